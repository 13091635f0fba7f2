/*
 * Stand-in for RongCloud IMKit (not served): no IM server runs here. init and connect let the app's
 * code run (connect succeeds for a non-empty token and reports an incorrect token for an empty
 * one); the providers and listeners the app registers are kept for the stand-in's screens.
 */
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface LocationProvider {
        interface LocationCallback {
            void onSuccess(LocationMessage message);

            void onFailure(String message);
        }

        void onStartLocation(Context context, LocationCallback callback);
    }

    public interface OnSelectMemberListener {
        void startSelectMember(Context context, Conversation.ConversationType type, String targetId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static Context appContext;
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static ConversationBehaviorListener behaviorListener;
    private static LocationProvider locationProvider;
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    private static String token;

    private RongIMClientWrapper client = new RongIMClientWrapper();

    /** A process start: the conversations kept in memory start empty. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        INSTANCE.client = new RongIMClientWrapper();
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public RongIMClientWrapper getRongIMClient() {
        return client;
    }

    /** The stand-in knows a user only by the token they connect with. */
    public static void connect(final String userToken, final RongIMClient.ConnectCallback callback) {
        // This stub never calls the callback's onError; the real connect reports a failed
        // connection to the IM server through onError.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(userToken)) {
                    token = null;
                    callback.onTokenIncorrect();
                } else {
                    token = userToken;
                    callback.onSuccess(userToken);
                }
            }
        });
    }

    /** The token of the connected user, or null. */
    public static String getConnectedToken() {
        return token;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * This stub ignores the cache flag; the real IMKit uses it to decide whether to cache the user
     * info the provider returns.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean cache) {
        userInfoProvider = provider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /**
     * As with the user provider, this stub ignores the cache flag that the real IMKit uses to
     * cache group info.
     */
    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean cache) {
        groupInfoProvider = provider;
    }

    public static GroupInfoProvider getGroupInfoProvider() {
        return groupInfoProvider;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        behaviorListener = listener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return behaviorListener;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static RongIMClient.OnReceiveMessageListener getOnReceiveMessageListener() {
        return receiveMessageListener;
    }
}
