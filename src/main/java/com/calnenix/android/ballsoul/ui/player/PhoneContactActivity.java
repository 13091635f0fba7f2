/*
 * Reads the device's contacts once READ_CONTACTS is granted and lists one row per non-empty phone
 * number. It then sends all numbers, comma-joined, to the server to get the matching User records
 * with their friend states. The adapter pairs contactList and userArrayList by position. Each
 * user's friendState decides whether a row shows a status text or an action button: add a friend,
 * or invite by SMS. A successful action sets the state locally and refreshes the list. The
 * DataHandler holds both lists plus the UI config and is written to the saved instance state.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.kayvannj.permission_utils.Func;
import com.kayvannj.permission_utils.PermissionUtil;
import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.PhoneContactActivityBinding;
import com.calnenix.android.ballsoul.model.PhoneContact;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.ToastUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PhoneContactActivity extends BaseActivity{
    private static final String TAG = PhoneContactActivity.class.getSimpleName();
    private static final int REQUEST_CODE_READ_CONTACTS = 1;

    private PhoneContactActivityBinding binding;
    private DataHandler dataHandler;
    private ContactAdapter contactAdapter;
    private PermissionUtil.PermissionRequestObject permissionRequest;

    @Override
    protected void setupContent(ViewGroup rootView, Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_phone_contact,
                rootView, true);
        // dataHandler is assigned only here. getUiConfig, readContacts and the adapter all
        // dereference it, so this must run before any of them.
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setPresenter(new ClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Throws NullPointerException if called before setupContent has assigned dataHandler.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on dataHandler having been set by setupContent by this point, since getUiConfig
        // dereferences it.
        BaseDataHandler.UIConfig uiConfig = getUiConfig();
        uiConfig.setTitle("手机联系人");

        // On grant the contacts are read; on denial a toast is shown and the screen closes. The
        // request object is kept in a field so onRequestPermissionsResult can hand the system's
        // answer back to it.
        permissionRequest = PermissionUtil.with(this).request(Manifest.permission.READ_CONTACTS).onAllGranted(new Func() {
            @Override
            protected void call() {
                readContacts();
            }
        }).onAnyDenied(new Func() {
            @Override
            protected void call() {
                messageHelper.showToast("请允许读取联系人");
                finish();
            }
        }).ask(REQUEST_CODE_READ_CONTACTS);

    }

    /**
     * Bound as the layout's presenter. The constructor casts its argument, so passing any activity
     * other than a PhoneContactActivity throws ClassCastException.
     */
    public class ClickHandler extends ActivityHolder {
        PhoneContactActivity activity;

        public ClickHandler(AppCompatActivity activity) {
            super(activity);
            this.activity = ((PhoneContactActivity) activity);
        }
    }

    /**
     * userArrayList starts null, meaning no server result yet, and the adapter then shows names
     * only. The Parcelable wrapper writes contactList, userArrayList and uiConfig, in that order.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ArrayList<User> userArrayList;
        public ArrayList<PhoneContact> contactList = new ArrayList<>();

    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only when a handler exists, so a missing handler never reaches DataHandler.save.
        if (dataHandler != null) {
            DataHandler.save(outState, dataHandler);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionRequest != null) {
            // Without this forwarding the granted and denied callbacks registered in onCreate
            // would never run.
            permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Queries every contact, then runs one phone query per contact id and adds a PhoneContact for
     * each non-empty number with its spaces removed. It also builds a comma list for the server.
     * For example, numbers "12 34" and "56" become entries "1234" and "56" and the string
     * "1234,56".
     */
    private void readContacts() {
        ContentResolver resolver = getContentResolver();
        // Cleared first so a second call does not duplicate rows.
        dataHandler.contactList.clear();
        String phoneNumbers = "";

        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        // Column indexes are looked up only when there are rows; with zero rows the loop never
        // runs, so the default 0 is never used.
        int idColumnIndex = 0, nameColumnIndex = 0;
        if(cursor.getCount() > 0) {
            idColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            nameColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        }
        while (cursor.moveToNext()) {

            String contactId = cursor.getString(idColumnIndex);
            String contactName = cursor.getString(nameColumnIndex);
            // The selection is built by concatenating the contact id into the string, with no
            // selection args.
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                    null, null);

            int phoneColumnIndex = 0;
            if (phoneCursor.getCount() > 0) {
                 phoneColumnIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            }
            while (phoneCursor.moveToNext()) {
                String phone = phoneCursor.getString(phoneColumnIndex);
                if (!TextUtils.isEmpty(phone)) {
                    // Only spaces are removed; other characters in the number are sent to the
                    // server as they are.
                    if(phone.contains(" ")){
                        phone = phone.replace(" ","");
                    }

                    PhoneContact phoneContact = new PhoneContact();
                    phoneContact.contactId = contactId;
                    phoneContact.contactName = contactName;
                    phoneContact.phone = phone;
                    dataHandler.contactList.add(phoneContact);
                    // Each number is followed by a comma; the trailing comma is trimmed after both
                    // loops.
                    phoneNumbers += phone + ",";
                }
            }
            phoneCursor.close();


        }
        cursor.close();

        // The adapter is attached before the network reply so local names show at once; rows get
        // states only once the user list fits.
        binding.phoneContactList.setAdapter(contactAdapter = new ContactAdapter(this));

        if(phoneNumbers.endsWith(",")){
            phoneNumbers = phoneNumbers.substring(0, phoneNumbers.length() -1);
        }
        // An empty string means no contact had a number, so the empty-list text is shown and no
        // request is sent.
        if (TextUtils.isEmpty(phoneNumbers)) {
            binding.noContactText.setVisibility(View.VISIBLE);
        } else {
            binding.noContactText.setVisibility(View.GONE);
            getUiConfig().setShowLoading(true);
            // 联网读取数据
            ApiManager.getService(getApplicationContext()).listPhoneContacts(phoneNumbers, new Callback<RequestListResult<User>>() {
                @Override
                public void success(RequestListResult<User> userRequestListResult, Response response) {
                    handleSuccess(userRequestListResult, response);
                }
                public void handleSuccess(RequestListResult<User> requestResult, Response response) {
                    getUiConfig().setShowLoading(false);
                    // Users are stored only when ApiManager.handleResult returns false; loading is
                    // cleared on both paths first.
                    if (!ApiManager.handleResult(PhoneContactActivity.this, requestResult)) {
                        // The adapter pairs this list with contactList by index and uses it only
                        // when both sizes are equal.
                        dataHandler.userArrayList = requestResult.data;
                        contactAdapter.notifyDataSetChanged();
                    }
                }
                @Override
                public void failure(RetrofitError error) {
                    getUiConfig().setShowLoading(false);
                    ApiManager.showError(PhoneContactActivity.this, error);
                }

            });
        }
    }

    /**
     * Caches one row's child views; it is stored as the row's tag so recycled rows skip the
     * findViewById lookups.
     */
    class ContactViewHolder {
        public ImageView photoView;
        public TextView localNameView;
        public TextView ballsoulNameView;
        public TextView stateView;
        public TextView operateView;
    }

    class ContactAdapter extends BaseAdapter {

        Context context;

        public ContactAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return dataHandler.contactList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null only when the list is empty; any other position goes straight to get.
            return dataHandler.contactList.size() == 0 ? null : dataHandler.contactList.get(position);

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
             final ContactViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ContactViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.view_item_phone_contact, null);
                viewHolder.photoView = (ImageView) convertView.findViewById(R.id.ivPhoto);
                viewHolder.localNameView = (TextView) convertView.findViewById(R.id.tvLocalName);
                viewHolder.ballsoulNameView = (TextView) convertView.findViewById(R.id.tvBallsoulName);
                viewHolder.stateView = (TextView) convertView.findViewById(R.id.tvState);
                viewHolder.operateView = (TextView) convertView.findViewById(R.id.tvOperating);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ContactViewHolder) convertView.getTag();
            }
            final PhoneContact contact = dataHandler.contactList.get(position);


            viewHolder.localNameView.setText(contact.contactName);
            // Recycled rows keep the previous row's visibility and click listener, so both are
            // reset before every bind.
            viewHolder.operateView.setVisibility(View.GONE);
            viewHolder.stateView.setVisibility(View.GONE);
            viewHolder.operateView.setOnClickListener(null);
            // 没有数据，应该是还没有网络请求，或者没有数据
            if(dataHandler.userArrayList != null && dataHandler.userArrayList.size() == dataHandler.contactList.size()){
                 final User user = dataHandler.userArrayList.get(position);
                if (contact.phone.equals(user.phone)){

                    // -1 and 4 show an add button, 1 shows friend text, 0 and 3 show added text, 2
                    // shows refused text, -2 shows invited text and -3 shows an invite button. Any
                    // other value leaves both views hidden.
                    switch (user.friendState){
                        case -1:
                        case 4:
                            viewHolder.operateView.setVisibility(View.VISIBLE);
                            viewHolder.operateView.setText("添加");
                            viewHolder.stateView.setVisibility(View.GONE);
                            viewHolder.operateView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getUiConfig().setShowLoading(true);
                                    // Sends the user's id; on success friendState is set to 3 so
                                    // the redraw shows the added text instead of the button.
                                    ApiManager.getService(context).addFriend(user.id, new Callback<RequestResult<?>>() {
                                        @Override
                                        public void success(RequestResult<?> requestResult, Response response) {
                                            handleSuccess(requestResult, response);
                                        }

                                        public void handleSuccess(RequestResult<?> result, Response response) {
                                            getUiConfig().setShowLoading(false);
                                            if (!ApiManager.handleResult(context, result)) {
                                                ToastUtil.showToast(context, "添加成功");
                                                // Uses the position captured when the row was bound
                                                // to index the current userArrayList.
                                                dataHandler.userArrayList.get(position).friendState = 3;
                                                contactAdapter.notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            getUiConfig().setShowLoading(false);
                                            ApiManager.showError(context, error);
                                        }
                                    });
                                }
                            });

                            break;
                        case 1: // 已经是好友

                            viewHolder.operateView.setVisibility(View.GONE);
                            viewHolder.stateView.setVisibility(View.VISIBLE);
                            viewHolder.stateView.setText("好友");

                            break;
                        case 0: // 已经添加
                        case 3:
                            viewHolder.operateView.setVisibility(View.GONE);
                            viewHolder.stateView.setVisibility(View.VISIBLE);
                            viewHolder.stateView.setText("已添加");

                            break;
                        case 2: // 已拒绝
                            viewHolder.operateView.setVisibility(View.GONE);
                            viewHolder.stateView.setVisibility(View.VISIBLE);
                            viewHolder.stateView.setText("已拒绝");

                            break;
                        case -2:
                            viewHolder.operateView.setVisibility(View.GONE);
                            viewHolder.stateView.setVisibility(View.VISIBLE);
                            viewHolder.stateView.setText("已邀请");
                            break;
                        case -3:
                            viewHolder.operateView.setVisibility(View.VISIBLE);
                            viewHolder.operateView.setText("邀请");
                            viewHolder.stateView.setVisibility(View.GONE);
                            // Clicking opens the SMS app and records the invite on the server.
                            viewHolder.operateView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 发送短信邀请
                                    sendInviteSms(contact, position, viewHolder);
                                }
                            });
                            break;
                    }
                }
            }



            return convertView;
        }
        // 发送短信邀请
        private void sendInviteSms(final PhoneContact contact, final int position, final ContactViewHolder viewHolder) {
            Uri smsToUri = Uri.parse("smsto:"  + contact.phone);
            Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
            User user = UserDao.getInstance(PhoneContactActivity.this).getUser();
            // The invite code is appended as a query parameter to the resolved share page URL.
            String shareUrl = ApiManager.resolveUrl("UserApi/sharePage") + "?invite_code=" + user.inviteCode;
            intent.putExtra("sms_body","快来和我一起加入球之道吧！在球之道你可以参加比赛，发起约球，观看篮球赛事等，更多精彩等你发现，下载地址："+shareUrl);
            startActivity(intent);
            getUiConfig().setShowLoading(true);
            ApiManager.getService(context).invitePhoneUser(contact.phone, new Callback<RequestResult<User>>() {
                @Override
                public void success(RequestResult<User> userRequestResult, Response response) {
                    handleSuccess(userRequestResult, response);
                }
				public void handleSuccess(RequestResult<User> requestResult, Response response) {
                    getUiConfig().setShowLoading(false);
                    if (!ApiManager.handleResult(context, requestResult)) {
                        ToastUtil.showToast(context, "邀请成功");
                        // Mutates the shared list in place by the captured position, then redraws
                        // the rows so the new state appears.
                        dataHandler.userArrayList.get(position).friendState = -2;
                        contactAdapter.notifyDataSetChanged();
                    }
				}
                @Override
                public void failure(RetrofitError error) {
                    getUiConfig().setShowLoading(false);
                    ApiManager.showError(context, error);
                }
            });


        }
    }

}
