/*
 * Drives the form for publishing a ball appointment. The user enters a title, a date and time, one
 * of their teams, a place and an address chosen on another screen, and picks from game-mode and
 * payment radio groups. Form values live in a data-bound DataHandler that is saved into the
 * instance Bundle, while the radio choices sit in plain int fields. On creation the activity loads
 * the user's teams, the service phone and the lock time from the API. publish validates the fields
 * in order, checks that the picked time is at least lockTime minutes ahead, and sends a single
 * request, guarded by isClickPublish.
 */
package com.calnenix.android.ballsoul.ui.appoint;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.component.AppointTeamDialogView;
import com.calnenix.android.ballsoul.component.DateTimePickerDialog;
import com.calnenix.android.ballsoul.databinding.ActivityPublishBinding;
import com.calnenix.android.ballsoul.databinding.ViewPropagandaPopBinding;
import com.calnenix.android.ballsoul.model.Address;
import com.calnenix.android.ballsoul.model.Phone;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.TextFormats;
import com.calnenix.android.ballsoul.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PublishActivity extends BaseActivity {


    /**
     * Target of the layout's click bindings; each method forwards to the matching private step of
     * the activity it was built with.
     */
    static public class PublishClickHandler extends ActivityHolder<PublishActivity> {
        private PublishActivity activity;

        public PublishClickHandler(PublishActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onPickTimeClick(View view){
            activity.showDateTimePicker();
        }
        public void onTeamClick(View view){
            activity.showTeamDialog();
        }
        public void onPropagandaClick(View view){
            activity.showPropagandaDialog();
        }
        public void onAddressClick(View view){
            activity.chooseAddress();
        }
        public void onPublishClick(View view){
            activity.publish();
        }
        public void onGiveUpClick(View view){
            activity.confirmGiveUp();
        }

    }
    /**
     * Inflates the layout into parent and wires the click handler and the DataHandler into the
     * binding; DataHandler.create receives the saved state so a recreated activity can get its
     * form back.
     */
    @Override
    protected void setupContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_publish, parent, true);
        binding.setListener(new PublishClickHandler(this));

        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setHandler(dataHandler);

    }

    /**
     * Reads uiConfig from dataHandler, so it works only after setupContent has set dataHandler.
     */
    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    /**
     * Form state bound to the layout; the Parcel wrapper writes these fields together with
     * uiConfig so they can go into a Bundle.
     */
    @Parcel public static class DataHandler extends BaseDataHandler {

        public ObservableField<String> title = new ObservableField();
        public ObservableField<String> place = new ObservableField();
        public ObservableField<Address> address = new ObservableField();
        public ObservableField<ArrayList<Team>> teamList = new ObservableField();
        public ObservableField<Team> choiceTeam = new ObservableField();
        public ObservableBoolean isClickPublish = new ObservableBoolean();
        public ObservableBoolean isClickTime = new ObservableBoolean();
        public ObservableField<String> phone = new ObservableField();
        /**
         * Minimum number of minutes between now and the picked time, loaded from the server; null
         * until that call succeeds.
         */
        public ObservableField<Integer> lockTime = new ObservableField();
        public ObservableField<String> showTime = new ObservableField();


    }

    private DataHandler dataHandler;
    private ActivityPublishBinding binding;
    private AppointTeamDialogView teamSelectView;
    private AlertDialog teamDialog;
    /**
     * Game mode is 0, 1 or 2, and payment is 0 to 3; both stay 0 until a button is checked. They
     * are not saved with the DataHandler, so recreation resets them to 0.
     */
    private int typeIndex;
    private int levelIndex;

    /**
     * Uses binding and dataHandler right after super.onCreate, so both must be set by then. The
     * two API calls are asynchronous and fill teamList, phone and lockTime only when they answer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUiConfig().setShowTitle(false);
        loadUserTeams();
        setupChoiceGroups();
        loadAppointRules();

    }

    /**
     * Fills phone and lockTime; both stay unchanged when the result is handled as an error or
     * carries no data.
     */
    private void loadAppointRules() {
        ApiManager.getService(this).appointPhone(new Callback<RequestResult<Phone>>() {
            @Override
            public void success(RequestResult<Phone> requestResult, Response response) {
                if (!ApiManager.handleResult(PublishActivity.this, requestResult)) {
                    if (requestResult.data != null) {
                        dataHandler.phone.set(requestResult.data.phone);
                        dataHandler.lockTime.set(requestResult.data.lockTime);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                ApiManager.showError(PublishActivity.this, retrofitError);
            }
        });
    }

    /**
     * Maps radio ids to indexes: for game mode, rbThree gives 0, rbFour 1 and any other id 2; for
     * payment, rbFree gives 0, rbAA 1, rbFeast 2 and any other id 3. The two text watchers copy
     * the title and place inputs into dataHandler on every change.
     */
    private void setupChoiceGroups() {
        binding.rgGameMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                radioGroup.check(resId);
                if (resId == binding.rbThree.getId()){
                    typeIndex = 0;
                }else if (resId == binding.rbFour.getId()){
                    typeIndex = 1;
                }else {
                    typeIndex = 2;
                }

            }
        });
        binding.rgPayStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                radioGroup.check(resId);
                if (resId == binding.rbFree.getId()){
                   levelIndex = 0;
                }
                else if(resId == binding.rbAA.getId()){
                    levelIndex = 1;
                }else if(resId == binding.rbFeast.getId()){
                    levelIndex = 2;
                }else {
                    levelIndex = 3;
                }
            }
        });
        binding.etTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                String temp = text.toString();
                dataHandler.title.set(temp);
            }
        });
        binding.etPosition.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                String temp = text.toString();
                dataHandler.place.set(temp);
            }
        });

    }

    /**
     * Shows a borderless dialog with a transparent background, sized to its content. Tapping its
     * phone view dials the service number; while phone is still null it shows a toast instead and
     * keeps the dialog open.
     */
    public void showPropagandaDialog(){
        ViewPropagandaPopBinding sessionbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_propaganda_pop, null, false);

        final  Dialog dialog = new Dialog(this);
        Window dialogWindow = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sessionbinding.getRoot());
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));


        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度


        dialogWindow.setAttributes(lp);

        dialog.show();
        sessionbinding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dataHandler.phone.get() == null){
                    ToastUtil.showToast(PublishActivity.this,"当前网络有问题，获取不到电话号码");
                }else {
                    callServicePhone();
                    dialog.dismiss();
                }
            }
        });




    }

    /**
     * Opens the dialer with the service number rather than placing the call. On large screens it
     * first requires a SIM state other than unknown or absent; smaller screens skip that check.
     */
    private void callServicePhone() {

        TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = manager.getSimState();
        if (isLargeScreen(this)){
            if (simState != TelephonyManager.SIM_STATE_UNKNOWN && simState != TelephonyManager.SIM_STATE_ABSENT){
                Uri uri = Uri.parse("tel:" + dataHandler.phone.get());
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
            else {
                ToastUtil.showToast(this,"当前拨打不了电话");
            }
        }else {

            Uri uri = Uri.parse("tel:" + dataHandler.phone.get());
            Intent it = new Intent(Intent.ACTION_DIAL, uri);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }
    }

    /**
     * Masks the size bits out of screenLayout; large and extra-large screens pass because their
     * values compare at or above SCREENLAYOUT_SIZE_LARGE.
     */
    private boolean isLargeScreen(Context context) {
        int flag = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return flag >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Passes the current address, possibly null, and waits on request code 100; onActivityResult
     * reads the chosen address back.
     */
    private void chooseAddress() {
        Intent it = new Intent();
        it.setClass(this,ChoiceAddressActivity.class);
        it.putExtra("SP_KEY_CHOICE_ADDRESS",dataHandler.address.get());
        startActivityForResult(it, 100);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the form so setupContent can rebuild it after recreation.
        DataHandler.save(outState, dataHandler);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the give-up confirmation instead of closing; the activity finishes only if
        // the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            confirmGiveUp();
            return false;

        }
        return false;
    }

    private void confirmGiveUp() {

        // The first listener finishes the activity; the second only dismisses the dialog.
        DialogUtils.showConfirm(this, getString(R.string.giveup_publish_apponit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * With no logged-in user it shows a toast and leaves teamList null, so showTeamDialog then
     * does nothing. Otherwise the returned team list is stored once the call succeeds.
     */
    private void loadUserTeams() {
        User user = userSession.getUser();
        if(user == null){
            ToastUtil.showToast(this, "您还未登录");
            return;
        }
        ApiManager.getService(this).userTeams(user.id, 0, 1, new Callback<RequestListResult<Team>>() {
            @Override
            public void success(RequestListResult<Team> requestListResult, Response response) {
                if (!ApiManager.handleResult(PublishActivity.this, requestListResult)) {
                    if (requestListResult.data != null) {
                        ArrayList<Team> teams = requestListResult.data;
                        dataHandler.teamList.set(teams);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                ApiManager.showError(PublishActivity.this, retrofitError);
            }
        });
    }

    /**
     * Returns at once while a request is in flight. It checks title, time, team, place, address
     * and city name in that order and stops with a toast at the first failure; only after all pass
     * does it check lockTime and send the request.
     */
    private void publish(){
        if (dataHandler.isClickPublish.get()){
            return;
        }
        String title = dataHandler.title.get();
        // Time comes from the displayed text and must parse as yyyy-MM-dd HH:mm, the layout the
        // picker writes into showTime.
        String time = binding.tvShowTime.getText().toString().trim();
        String place = binding.etPosition.getText().toString().trim();
        Address addr  = dataHandler.address.get();
        Team team = dataHandler.choiceTeam.get();
        if (TextUtils.isEmpty(title)){
            ToastUtil.showToast(this,"请输入约球名称");
        }
        else {
            Date date = TextFormats.parseDate(time,"yyyy-MM-dd HH:mm");
            if (TextUtils.isEmpty(time) || date == null){
                ToastUtil.showToast(this,"请选择约球时间");
            }else if(team == null){
                ToastUtil.showToast(this,"请选择球队");
            }else if (TextUtils.isEmpty(place)){
                ToastUtil.showToast(this,"请输入比赛场地");
            }else if (addr == null){
                ToastUtil.showToast(this,"请选择地址");
            }else if(addr.cityName == null || addr.cityName.equals("")){
                ToastUtil.showToast(this,"选择的城市不存在");
            }else {
                // The sent address joins the chosen address detail and the typed place with no
                // separator.
                String address = addr.detail + place;
                // Seconds since the epoch: 1,700,000,000,000 ms becomes "1700000000".
                String timestamp = String.valueOf(date.getTime() / 1000);
                long currend = date.getTime() - System.currentTimeMillis();
                if (dataHandler.lockTime.get() == null){
                    ToastUtil.showToast(this,"当前网络有问题，获取不到约球时间限制");
                }else if (currend / 1000 < dataHandler.lockTime.get() * 60){
                    ToastUtil.showToast(this,"约球时间需要超过当前时间" + String.valueOf(dataHandler.lockTime.get()) + "分钟");
                }
                else {
                    double lat = 0;
                    double lng = 0;
                    if(dataHandler.address.get() != null){
                        lat = dataHandler.address.get().lat;
                        lng = dataHandler.address.get().lng;
                    }
                    // Set before the call so further taps return early. It is cleared on failure
                    // or on a result treated as an error; on success the activity finishes with
                    // RESULT_OK.
                    dataHandler.isClickPublish.set(true);

                    getUiConfig().setShowLoading(true);
                    ApiManager.getService(this).publishBalldate(title, timestamp, team.id, address, lat, lng,  addr.cityName, typeIndex, levelIndex, new Callback<RequestResult<Team>>() {
                        @Override
                        public void success(RequestResult<Team> requestResult, Response response) {
                            getUiConfig().setShowLoading(false);
                            // A false return from handleResult is taken as success.
                            if (!ApiManager.handleResult(PublishActivity.this, requestResult)){
                                PublishActivity.this.setResult(Activity.RESULT_OK);
                                PublishActivity.this.finish();


                            }else {
                                dataHandler.isClickPublish.set(false);
                            }

                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            dataHandler.isClickPublish.set(false);
                            getUiConfig().setShowLoading(false);
                            ApiManager.showError(PublishActivity.this, retrofitError);
                        }
                    });

                }


            }
        }


    }

    /**
     * selectedTimeMillis is reset to now on every call. Only on the first pick, while pickDay is
     * still -1, are the picker values seeded with now plus lockTime minutes and one extra minute:
     * at 10:00 with lockTime 30, the picker opens at 10:31. Later calls keep the last chosen
     * values. lockTime is unboxed only in that first case, and showDateTimePicker ensures it is
     * non-null then.
     */
    private void initPickTime() {
        selectedTimeMillis = System.currentTimeMillis();
        if (pickDay == -1) {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // 间隔时间
            selectedTimeMillis += dataHandler.lockTime.get() * 60 * 1000;
            calendar.setTimeInMillis(selectedTimeMillis);
            pickYear = calendar.get(Calendar.YEAR);
            pickMonth = calendar.get(Calendar.MONTH);
            pickDay = calendar.get(Calendar.DAY_OF_MONTH);
            pickHour = calendar.get(Calendar.HOUR_OF_DAY);
            pickMinute = calendar.get(Calendar.MINUTE) + 1;
        }
    }
    /**
     * Hold the picker's last values, with the month zero-based as in Calendar; pickDay at -1 means
     * nothing has been picked yet.
     */
    private long selectedTimeMillis;
    private int pickYear = -1;
    private int pickMonth = -1;
    private int pickDay = -1;
    private int pickHour = -1;
    private int pickMinute = -1;

    /**
     * Refuses only when nothing has been picked and lockTime is unknown, the one case where
     * initPickTime needs lockTime. isClickTime stops a second dialog from opening until the first
     * is set or cancelled.
     */
    private void showDateTimePicker() {
        if (dataHandler.lockTime.get() == null && pickDay == -1){
            ToastUtil.showToast(this,"当前网络有问题，获取不到约球时间限制");
            return;
        }
        if (!dataHandler.isClickTime.get()){
            dataHandler.isClickTime.set(true);
            initPickTime();
            DateTimePickerDialog dialog = new DateTimePickerDialog(this, new DateTimePickerDialog.DateTimeListener() {
                @Override
                public void onDateTimeSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth,
                                          TimePicker timePicker, int hour, int minute) {
                    dataHandler.isClickTime.set(false);

                    // Zero-pads each part and adds 1 to the zero-based month, so monthOfYear 0
                    // appears as 01 and minute 7 as 07.
                    final String dateText = String.format("%02d-%02d-%02d %02d:%02d", year,
                            monthOfYear + 1,
                            dayOfMonth,
                            hour,
                            minute);
                    dataHandler.showTime.set(dateText);
                    pickYear = year;
                    pickMonth = monthOfYear;
                    pickDay = dayOfMonth;
                    pickHour = hour;
                    pickMinute = minute;
                    // 记录选择的时间
                    Calendar calendar = Calendar.getInstance();
                    // Seconds and milliseconds keep the values from the current Calendar instance,
                    // so selectedTimeMillis is accurate only to the minute.
                    calendar.set(year, monthOfYear, dayOfMonth, hour, minute);
                    selectedTimeMillis = calendar.getTimeInMillis();
                }

                @Override
                public void onCancel() {
                    dataHandler.isClickTime.set(false);
                }
            });
            dialog.setDate(pickYear, pickMonth, pickDay);
            dialog.setTime(pickHour, pickMinute);
            dialog.show();
        }
    }

    /**
     * Clears the views of any previous selector and builds a new dialog on each call. Nothing
     * happens while teamList is null, and an empty list shows a toast. Picking a team stores it in
     * choiceTeam and closes the dialog.
     */
    private void showTeamDialog() {
        if (teamSelectView != null){
            teamSelectView.removeAllViews();
        }
        ArrayList<Team> teams = dataHandler.teamList.get();
        if(teams != null){
            if (teams.size() <= 0){
                ToastUtil.showToast(this,"您还没有球队哦，赶紧加入球队吧~");
            }else {
                teamSelectView = new AppointTeamDialogView(this);
                teamDialog = new AlertDialog.Builder(this).setView(teamSelectView).create();
                teamDialog.show();
                teamSelectView.setData(teams);
                teamSelectView.setonClickDialogListener(new AppointTeamDialogView.AppointTeamListener() {
                    @Override
                    public void onTeamSelected(Team team) {
                        dataHandler.choiceTeam.set(team);
                        onButtonClick();

                    }

                    @Override
                    public void onButtonClick() {

                        teamDialog.dismiss();
                    }
                });

            }

        }

    }

    /**
     * Dismisses the team dialog so it does not outlive the activity window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(teamDialog != null){
            teamDialog.dismiss();
        }
    }

    /**
     * An OK result takes the address extra, which may be null, and shows its detail in the label;
     * a null address leaves the label text unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            dataHandler.address.set((Address) data.getSerializableExtra("address"));
            if(dataHandler.address.get() != null){
                binding.tvChoiceAddress.setText(dataHandler.address.get().detail);
            }else {
                dataHandler.address.set(null);
            }
        }
    }
}
