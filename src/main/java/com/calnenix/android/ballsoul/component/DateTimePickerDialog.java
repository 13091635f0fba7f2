/*
 * A two-step date-then-time picker dialog that reports the chosen moment to a DateTimeListener;
 * that moment must lie after now. The constructor seeds year, month, day, hour and minute from the
 * current clock. It then builds the buttons, the inflated content and both pickers, and the dialog
 * starts on the date step. The positive button first swaps the date picker for the time picker. On
 * the time step it validates the selection, then either reports it and closes or shows a toast and
 * stays open. The title mirrors the picker values, and both picker states are saved to and
 * restored from a Bundle.
 */
package com.calnenix.android.ballsoul.component;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.calnenix.android.ballsoul.R;

import java.lang.reflect.Field;
import java.util.Calendar;

public class DateTimePickerDialog extends AlertDialog implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    private final static String KEY_YEAR = "year";
    private final static String KEY_MONTH = "month";
    private final static String KEY_DAY = "day";
    private final static String KEY_HOUR = "hour";
    private final static String KEY_IS_24_HOUR = "is_24_hour";
    private final static String KEY_MINUTE = "minute";

    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /**
     * True while the date picker is showing. The positive button reads it to decide whether to
     * advance to the time step or to finish.
     */
    private boolean dateStep;

    private DateTimeListener listener;
    private DatePicker datePicker;

    private TimePicker timePicker;

    public DateTimePickerDialog(Context context, DateTimeListener listener) {
        super(context);
        this.listener = listener;

        // The back key cannot close the dialog, so the listener hears onCancel only through the
        // negative button.
        setCancelable(false);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        initButtons();
    }

    private void initButtons() {
        setTitle("选择时间");
        // The null handlers here only create the buttons. setupListeners later replaces them with
        // handlers that can keep the dialog open.
        setButton(BUTTON_POSITIVE, "设置", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);

        initContentView();
    }

    private void initContentView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_date_time, null);
        setView(view);

        initPickers(view);
        setupListeners();
    }

    private void initPickers(View view) {
        datePicker = (DatePicker) view.findViewById(R.id.datePicker);
        timePicker = (TimePicker) view.findViewById(R.id.timePicker);
        // This runs after both pickers are found, so timePicker is non-null and dateStep becomes
        // true; the dialog opens on the date step.
        showDateStep();
    }

    private void setupListeners() {


        // 24-hour mode is set before the seeded hour, which is in the range 0–23, is applied.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        timePicker.setOnTimeChangedListener(this);

        // init also registers this dialog as the date listener, so every date change refreshes the
        // title.
        datePicker.init(year, month, day, this);


        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
            // On this path the buttons' click listeners are replaced after the dialog is shown.
            // This bypasses the default handling that closes the dialog after a button press, so
            // it closes only through the explicit dismiss calls below.
            setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button okButton = DateTimePickerDialog.this.getButton(BUTTON_POSITIVE);
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first press on the date step only switches pickers and clears
                            // dateStep; the next press validates and finishes.
                            if (dateStep) {
                                timePicker.setVisibility(View.VISIBLE);
                                datePicker.setVisibility(View.GONE);
                                dateStep = false;
                            } else {
                                if (validateSelection()) {
                                    notifyResult();
                                    dismiss();
                                }
                            }
                        }
                    });

                    Button cancelButton = DateTimePickerDialog.this.getButton(BUTTON_NEGATIVE);
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            notifyCancel();
                            dismiss();
                        }
                    });
                }
            });
        } else {
            // On older platforms the standard button handler closes the dialog after onClick.
            // setDialogShowing therefore toggles the showing flag: false keeps the dialog open
            // after a step switch or a failed check, and true lets the close go ahead.
            setButton(BUTTON_POSITIVE, "设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dateStep) {
                        timePicker.setVisibility(View.VISIBLE);
                        datePicker.setVisibility(View.GONE);
                        dateStep = false;
                        setDialogShowing(dialog, false);
                    } else {
                        if (validateSelection()) {
                            notifyResult();
                            setDialogShowing(dialog, true);
                            dismiss();
                        } else {
                            setDialogShowing(dialog, false);
                        }
                    }
                }
            });
            setButton(BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    notifyCancel();
                    setDialogShowing(dialog, true);
                }
            });
        }
    }

    /**
     * Writes the private showing flag of Dialog by reflection. The dialog's own dismiss step after
     * a button press leaves the window open when it sees this flag as false.
     */
    private void setDialogShowing(DialogInterface dialog, boolean isShowing) {
        try {
            // The field is looked up on the Dialog class, which declares it. If it is
            // absent, the exception is only printed.
            Field field = android.app.Dialog.class.getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, isShowing);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls before the pickers exist are ignored. The month is zero-based, as DatePicker expects.
     */
    public void setDate(int year, int month, int day) {
        if (datePicker != null) {
            datePicker.updateDate(year, month, day);
        }
    }

    public void setTime(int hour, int minute) {
        if (timePicker != null) {
            timePicker.setCurrentHour(hour);
            timePicker.setCurrentMinute(minute);
        }
    }

    /**
     * Has no effect before the time picker exists. The date picker is shown again.
     */
    public void showDateStep() {
        if (timePicker != null) {
            dateStep = true;
            timePicker.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);
        }
    }

    // --------------------
    // Listeners
    // --------------------
    private void notifyResult() {
        if (listener != null) {
            listener.onDateTimeSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        }
    }

    private void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    // --------------------
    // Validation
    // --------------------
    private boolean validateSelection() {
        // Chooses the date-only check on the date step and the full date-time check otherwise. The
        // buttons call it only after leaving the date step, so the date-time check applies there.
        return dateStep ? validateDate() : validateDateTime();
    }

    /**
     * Both calendars keep the current time of day and differ only in date. Any later date passes,
     * and today or earlier is rejected. For today, compareCalendars returns 0 (same second) or 1
     * (c2 crossed into the next second), and both results show the toast.
     */
    private boolean validateDate() {
        boolean canDirectlySet = true;
        Calendar c1 = Calendar.getInstance();
        c1.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        Calendar c2 = Calendar.getInstance();
        c2.set(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DATE));
        int ret = compareCalendars(c1, c2);
        if(ret != -1){
            Toast.makeText(getContext(), "选择的时间必须大于当前时间", Toast.LENGTH_SHORT).show();
            canDirectlySet = false;
        }

        return canDirectlySet;
    }

    /**
     * Returns 1 when anotherCalendar is later, 0 when both fall in the same whole second, and -1
     * when it is earlier. Dividing by 1000 drops the milliseconds.
     */
    private int compareCalendars(Calendar calendar, Calendar anotherCalendar) {
        if (calendar == null || anotherCalendar == null) {
            throw new NullPointerException("anotherCalendar == null");
        }
        long currentTime = calendar.getTimeInMillis() / 1000;
        long anotherTime = anotherCalendar.getTimeInMillis() / 1000;
        return anotherTime > currentTime ? 1 : (anotherTime == currentTime ? 0 : -1);
    }

    /**
     * c1 takes the picked date, hour and minute but keeps the seconds and milliseconds of the
     * moment it was created, and c2 is created after it. Picking the current minute makes c2 equal
     * or later, so compareTo returns 0 or 1 and the choice is rejected. From the next minute
     * onward it returns -1 and passes.
     */
    private boolean validateDateTime() {
        boolean result = true;
        Calendar c1 = Calendar.getInstance();
        c1.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        Calendar c2 = Calendar.getInstance();
        int ret = c2.compareTo(c1);
        if(ret != -1){
            Toast.makeText(getContext(), "选择的时间必须大于当前时间", Toast.LENGTH_SHORT).show();
            result = false;
        }
        return result;
    }

    // --------------------
    // Titles
    // --------------------

    @Override
    public void show() {
        super.show();
        // This runs after super.show, so the formatted picker values replace the fixed title set
        // at construction.
        updateTitle();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the title changes here. The year and other fields keep the constructor's values,
        // and the results are read from the pickers directly.
        updateTitle();
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        updateTitle();
    }

    private void updateTitle() {
        // Example: month index 0 prints as 01, and hour 9 with minute 5 prints as 09:05. The year
        // passes through unchanged because %02d only pads values below two digits.
        String string = String.format("%02d/%02d/%02d %02d:%02d",
                datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        setTitle(string);
    }

    // --------------------
    // State
    // --------------------

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // These keys match those written in onSaveInstanceState. A missing key reads as 0 or
        // false.
        int year = savedInstanceState.getInt(KEY_YEAR);
        int month = savedInstanceState.getInt(KEY_MONTH);
        int day = savedInstanceState.getInt(KEY_DAY);
        datePicker.updateDate(year, month, day);

        int hour = savedInstanceState.getInt(KEY_HOUR);
        int minute = savedInstanceState.getInt(KEY_MINUTE);
        timePicker.setIs24HourView(savedInstanceState.getBoolean(KEY_IS_24_HOUR));
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }

    @Override
    public Bundle onSaveInstanceState() {
        // The picker values go into the Bundle produced by AlertDialog, so its own saved state is
        // kept alongside them.
        Bundle savedInstanceState = super.onSaveInstanceState();
        savedInstanceState.putInt(KEY_YEAR, datePicker.getYear());
        savedInstanceState.putInt(KEY_MONTH, datePicker.getMonth());
        savedInstanceState.putInt(KEY_DAY, datePicker.getDayOfMonth());

        savedInstanceState.putBoolean(KEY_IS_24_HOUR, timePicker.is24HourView());
        savedInstanceState.putInt(KEY_HOUR, timePicker.getCurrentHour());
        savedInstanceState.putInt(KEY_MINUTE, timePicker.getCurrentMinute());

        return savedInstanceState;
    }

    /**
     * onDateTimeSet gives a zero-based month. onCancel fires only from the negative button.
     */
    public static interface DateTimeListener {
        public void onDateTimeSet(DatePicker view, int year, int monthOfYear, int dayOfMonth, TimePicker timePicker, int hour, int minute);

        public void onCancel();
    }
}
