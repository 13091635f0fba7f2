/*
 * Replacement for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): a dialog
 * with a year and a month wheel. A chosen month after the current one goes to onTimeAfterNow
 * instead of onTimeSelect (the app's copy of the library told the caller so).
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);

        void onTimeAfterNow();
    }

    private final Context context;
    private final Calendar time = Calendar.getInstance();
    private int startYear = 1900;
    private int endYear = 2100;
    private boolean cyclic;
    private boolean cancelable = true;
    private String title;
    private OnTimeSelectListener listener;

    /**
     * The type is ignored and only year and month wheels are built, while the library's other Type
     * values, which this stub does not define, choose other wheels such as day, hour and minute.
     */
    public TimePickerView(Context context, Type type) {
        this.context = context;
    }

    public void setTime(Date date) {
        time.setTime(date);
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker year = new NumberPicker(context);
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        year.setValue(Math.min(Math.max(time.get(Calendar.YEAR), startYear), endYear));
        year.setWrapSelectorWheel(cyclic);
        final NumberPicker month = new NumberPicker(context);
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(time.get(Calendar.MONTH) + 1);
        month.setWrapSelectorWheel(cyclic);
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(year, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(month, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        new AlertDialog.Builder(context).setTitle(title).setView(wheels).setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        select(year.getValue(), month.getValue());
                    }
                }).show();
    }

    /** Reports the first day of the chosen month. */
    void select(int year, int month) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(year, month - 1, 1);
        time.setTime(chosen.getTime());
        if (listener == null) {
            return;
        }
        if (chosen.after(Calendar.getInstance())) {
            listener.onTimeAfterNow();
        } else {
            listener.onTimeSelect(chosen.getTime());
        }
    }
}
