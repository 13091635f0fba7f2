/*
 * Stand-in for Umeng social (not served): no WeChat, QQ or Weibo app runs here, so sign-in, the
 * profile request and sharing answer "cancelled", unless a test's own call set a result first
 * (setPlatformProfile, setShareSucceeds). Answers arrive on the main thread, as from the SDK.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class UMShareAPI {

    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> profiles = new EnumMap<>(SHARE_MEDIA.class);
    private static boolean shareSucceeds;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** A test's own call: the profile a platform answers with; null cancels again. */
    public static void setPlatformProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            profiles.remove(platform);
        } else {
            profiles.put(platform, profile);
        }
    }

    /** A test's own call: whether a share reports success instead of cancel. */
    public static void setShareSucceeds(boolean succeeds) {
        shareSucceeds = succeeds;
    }

    static boolean shareSucceeds() {
        return shareSucceeds;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static void answer(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        final Map<String, String> profile = profiles.get(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (profile == null) {
                    listener.onCancel(platform, action);
                } else {
                    listener.onComplete(platform, action, profile);
                }
            }
        });
    }
}
