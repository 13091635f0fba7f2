/*
 * Bridges the RongIM chat library to the app's screens. One shared handler turns portrait and
 * message taps into activities, logs incoming contact notifications and starts location picking.
 * Portrait taps open a friend profile built from the chat UserInfo. Long presses and image
 * messages open a photo viewer with a single path, and location messages open the location screen.
 * The location callback handed in by the library is kept on the single instance so it can be read
 * back later through getLocationCallback.
 */
package com.calnenix.android.ballsoul.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity;
import com.calnenix.android.ballsoul.ui.player.SOSOLocationActivity;
import com.calnenix.android.ballsoul.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;

import java.util.ArrayList;

import uk.co.senab.photoview.sample.PhotoViewActivity;

public class RongEventHandler implements RongIM.ConversationBehaviorListener,
        RongIM.LocationProvider, RongIMClient.OnReceiveMessageListener {

    private static final String TAG = "RongEvent";

    /**
     * Single shared instance, created lazily by getInstance; the stored location callback lives on
     * it.
     */
    private static RongEventHandler instance;
    /**
     * Set by onStartLocation or setLocationCallback, and null until one of them runs.
     */
    private RongIM.LocationProvider.LocationCallback locationCallback;

    private RongEventHandler() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static RongEventHandler getInstance() {
        if (instance == null) {
            synchronized (RongEventHandler.class) {
                instance = new RongEventHandler();
            }
        }
        return instance;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        User user = new User();
        user.avatar = String.valueOf(userInfo.getPortraitUri());
        user.rongUserId = userInfo.getUserId();
        user.nickname = userInfo.getName();
        openFriendInfo(context, user);

        return true;
    }

    private void openFriendInfo(Context context, User user) {
        Intent intent = new Intent(context, FriendInfoActivity.class);
        intent.putExtra("SP_KEY_USER", user);
        context.startActivity(intent);
    }

    /**
     * Connects with the given token: success only logs, an error shows a toast, and an incorrect
     * token has no effect. context is final because the anonymous callback uses it for the toast.
     */
    public void connect(final Context context, String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                logReconnectSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.showToast(context, "连接失败,请检查网络");
            }

            @Override
            public void onTokenIncorrect() {
            }

            private void logReconnectSuccess(String userId) {
                Log.d(TAG, "重连融云成功...");
            }
        });

    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        if (userInfo != null && userInfo.getPortraitUri() != null) {
            ArrayList<String> photoPaths = new ArrayList<>();
            photoPaths.add(userInfo.getPortraitUri().toString());
            openPhotoViewer(context, photoPaths, 0);
            return true;
        }

        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        if (message != null && message.getContent() != null) {
            if (message.getContent() instanceof ImageMessage) {
                Uri uri = ((ImageMessage) message.getContent()).getRemoteUri();
                if (uri != null) {
                    openImageUri(context, uri);
                    return true;
                }

                uri = ((ImageMessage) message.getContent()).getLocalUri();
                if (uri != null) {
                    openImageUri(context, uri);
                    return true;
                }

                uri = ((ImageMessage) message.getContent()).getThumUri();
                if (uri != null) {
                    openImageUri(context, uri);
                    return true;
                }
            } else if (message.getContent() instanceof LocationMessage) {
                Intent intent = new Intent(context, SOSOLocationActivity.class);
                intent.putExtra("location", message.getContent());
                context.startActivity(intent);
                return true;
            }
        }

        return false;
    }

    /**
     * Wraps one URI string in a list so the list-based viewer launch can be reused for single
     * images.
     */
    private void openImageUri(Context context, Uri uri) {
        ArrayList<String> photoPaths = new ArrayList<>();
        photoPaths.add(uri.toString());
        openPhotoViewer(context, photoPaths, 0);
    }

    /**
     * Shared by portrait and image clicks: the viewer receives the path list and the index to show
     * first.
     */
    private void openPhotoViewer(Context context, ArrayList<String> photoPaths, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("EXTRA_PHOTO_PATHS", photoPaths);
        intent.putExtra("EXTRA_POSITION", position);
        context.startActivity(intent);
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onReceived(Message message, int i) {
        MessageContent messageContent = message.getContent();
        if (messageContent instanceof ContactNotificationMessage) {
            ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) messageContent;
            Log.e(TAG, "onReceived-ContactNotificationMessage:getExtra;" + contactNotificationMessage.getExtra());
            Log.e(TAG, "onReceived-ContactNotificationMessage:+getmessage:" + contactNotificationMessage.getMessage().toString());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStartLocation(Context context, LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
        Intent intent = new Intent(context, SOSOLocationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns the callback stored last, or null if none has been stored.
     */
    public LocationCallback getLocationCallback() {
        return locationCallback;
    }

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

}
