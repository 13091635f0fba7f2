package com.calnenix.android.ballsoul;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.manager.LocationHelper;
import com.calnenix.android.ballsoul.model.storage.GroupInfoDatabase;
import com.calnenix.android.ballsoul.model.storage.MatchScheduleDatabase;
import com.calnenix.android.ballsoul.model.storage.UserInfoCache;
import com.calnenix.android.ballsoul.receiver.RongEventHandler;
import com.calnenix.android.ballsoul.util.FileNameUtil;
import com.umeng.analytics.MobclickAgent;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;

/**
 * The app: sets up the caches, the local databases, location, chat and push before any screen
 * runs. The splash screen calls the init hooks again as permissions are granted; each is safe to
 * repeat.
 */
public class MyApplication extends Application {

    public static Handler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        mainHandler = new Handler(Looper.getMainLooper());
        FileNameUtil.init(this);
        AppCache.init(this);
        UserInfoCache.init(this);
        GroupInfoDatabase.initialize(this);
        MatchScheduleDatabase.initialize(this);
        LocationHelper.init(this);
        JPushInterface.init(this);
        initRongIm();
    }

    /** Chat: the kit, and who answers for users, groups, message taps, locations and messages. */
    public void initRongIm() {
        RongIM.init(this);
        RongIM.setUserInfoProvider(UserInfoCache.getInstance(), true);
        RongIM.setGroupInfoProvider(GroupInfoDatabase.getInstance(), true);
        RongIM.setConversationBehaviorListener(RongEventHandler.getInstance());
        RongIM.setLocationProvider(RongEventHandler.getInstance());
        RongIM.setOnReceiveMessageListener(RongEventHandler.getInstance());
    }

    /** Crashes are reported with the analytics. */
    public void initCrashReporting() {
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    /** Everything the permissions guard, for systems that grant them at install. */
    public void initAfterPermissionsGranted() {
        initRongIm();
        initCrashReporting();
    }
}
