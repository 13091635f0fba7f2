/*
 * Hosts a pager of five tab fragments and a tab bar. The selected tab, the badge flags and the UI
 * config live in a DataHandler that is built from the saved Bundle and saved again with instance
 * state. Every tab change goes through selectTab, which moves the pager, marks the tab button and
 * reloads that tab's fragment if it is added. Launch and new intents may pick a tab, or carry a
 * push action that either starts another screen or is fed back into handleIntent. A local
 * broadcast receiver and onResume keep the badges in line with AppCache.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.databinding.ActivityMainBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.JPushAction;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import org.parceler.Parcel;

import cn.jpush.android.api.JPushInterface;

/**
 * 主界面: 赛事、约球、球友、球队、我的 五个标签
 */
public class MainActivity extends BaseActivity {

    public enum TabPosition {
        League, Appoint, Friend, Team, Mine
    }

    private ActivityMainBinding binding;
    private DataHandler dataHandler;
    /**
     * Filled by the pager adapter's instantiateItem. An entry stays null until its page exists,
     * which selectTab checks before reloading.
     */
    private final BaseFragment[] fragments = new BaseFragment[TabPosition.values().length];
    private BadgeReceiver badgeReceiver;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, container, true);
        // Must run before getUiConfig below and before selectTab, since both read the handler.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setPresenter(new TabClickHandler(this));
        getUiConfig().setShowTitle(false);

        binding.viewPager.setLocked(true);
        // With the offscreen limit equal to the tab count (5), no tab fragment that has been
        // created is dropped when switching.
        binding.viewPager.setOffscreenPageLimit(TabPosition.values().length);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return createTabFragment(TabPosition.values()[position]);
            }

            @Override
            public int getCount() {
                return TabPosition.values().length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter reuses a fragment the manager already holds, for example
                // after recreation, without calling getItem. Recording it here catches both new
                // and reused fragments.
                Object fragment = super.instantiateItem(container, position);
                fragments[position] = (BaseFragment) fragment;
                return fragment;
            }
        });
        // Applies the saved or default tab (League) so the pager, the buttons and the handler
        // agree from the start.
        selectTab(dataHandler.tabPosition.get());

        badgeReceiver = new BadgeReceiver();
        IntentFilter filter = new IntentFilter("RECEIVER_FRIEND_PUSH");
        filter.addAction("BROADCAST_CLEAR_FRIEND_REQUEST");
        filter.addAction("RECEIVER_NORMAL_PUSH");
        filter.addAction("RECEIVER_MATCH_PUSH");
        // Registered for four actions and unregistered in onDestroy. Every broadcast recomputes
        // the badges.
        LocalBroadcastManager.getInstance(this).registerReceiver(badgeReceiver, filter);

        handleIntent(getIntent());
    }

    private BaseFragment createTabFragment(TabPosition position) {
        switch (position) {
            case League:
                return LeagueFragment.newInstance();
            case Appoint:
                return AppointFragment.newInstance();
            case Friend:
                return PlayerFragment.newInstance();
            case Team:
                return BaseTeamFragment.newInstance();
            default:
                return MineFragment.newInstance();
        }
    }

    DataHandler getMainDataHandler() {
        return dataHandler;
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * A tab chosen by name (SP_KEY_MAIN_FLAG), a tapped notification (EXTRA_KEY_JPUSHACTION, or the
     * push service's own EXTRA_EXTRA), or a general notice (RECEIVER_NORMAL_PUSH, shown under Mine).
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String flag = intent.getStringExtra("SP_KEY_MAIN_FLAG");
        if (flag != null) {
            // valueOf needs an exact TabPosition name such as "Team"; any other string throws
            // IllegalArgumentException.
            selectTab(TabPosition.valueOf(flag));
        }
        if ("RECEIVER_NORMAL_PUSH".equals(intent.getAction())) {
            selectTab(TabPosition.Mine);
        }
        JPushAction action = (JPushAction) intent.getSerializableExtra("EXTRA_KEY_JPUSHACTION");
        if (action == null && intent.getStringExtra(JPushInterface.EXTRA_EXTRA) != null) {
            // A notification the push service showed itself: the receiver copied its extras here.
            action = ApiManager.gson.fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), JPushAction.class);
            if (action != null) {
                action.msgContent = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            }
        }
        if (action != null) {
            // Removing the extras stops a later pass over this same Intent object from running the
            // action again.
            intent.removeExtra("EXTRA_KEY_JPUSHACTION");
            intent.removeExtra(JPushInterface.EXTRA_EXTRA);
            Intent target = action.outApp(this);
            // A target naming another activity is started. One naming MainActivity, or with no
            // component, goes back through handleIntent so its tab flag is applied here.
            if (target != null && target.getComponent() != null
                    && !MainActivity.class.getName().equals(target.getComponent().getClassName())) {
                startActivity(target);
            } else if (target != null) {
                handleIntent(target);
            }
        }
        // Runs for every non-null intent, so the badges refresh even when no tab or action was
        // given.
        updateBadges();
    }

    void selectTab(TabPosition position) {
        dataHandler.tabPosition.set(position);
        binding.viewPager.setCurrentItem(position.ordinal(), false);
        // This order must match the declaration order of TabPosition, because index i is compared
        // with the ordinal. Team has ordinal 3, so messageTab is the button selected for Team.
        TextView[] tabs = {binding.tabButtonG, binding.tabButtonE, binding.tabButtonF, binding.messageTab, binding.tabButtonH};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position.ordinal());
        }
        BaseFragment fragment = fragments[position.ordinal()];
        // Skipped when that page has not been created or added yet, for example before the pager
        // builds it.
        if (fragment != null && fragment.isAdded()) {
            fragment.loadData();
        }
    }

    /** The badges: friend requests beside Friend, notices beside Mine. */
    private void updateBadges() {
        dataHandler.hasFriend.set(AppCache.isFriendPush());
        // Notices count as present when the normal-push flag is set or the match-push count is
        // above 0.
        dataHandler.hasNotice.set(AppCache.isNormalPush() || AppCache.getReceiverMatchPush() > 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads AppCache each time the screen returns to the front.
        updateBadges();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with DataHandler.create in setupContent, which receives this Bundle on recreation.
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onDestroy() {
        if (badgeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver);
        }
        super.onDestroy();
    }

    /**
     * Leaving the app: LoginActivity, which started this screen, closes too.
     */
    @Override
    public void onBackPressed() {
        // RESULT_OK reaches the starting activity only if this one was started for a result.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    // 设置windows背景灰度, [0,1]
    public void setWindowAlpha(float alpha) {
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        // The new alpha takes effect only through setAttributes, 400 ms after the call. For
        // example, 0.5f makes the window half transparent once that delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getWindow().setAttributes(params);
            }
        }, 400);
    }

    private class BadgeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BROADCAST_CLEAR_FRIEND_REQUEST".equals(intent.getAction())) {
                // Only this action changes the cache; the other three actions only trigger a
                // recompute from AppCache.
                AppCache.setFriendPush(false);
            }
            updateBadges();
        }
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Drives the Friend badge. updateBadges and PlayerFragment.updateFriendDot both set it
         * from AppCache.
         */
        public ObservableField<Boolean> hasFriend = new ObservableField<>(false);
        public ObservableField<Integer> count = new ObservableField<>(0);
        public ObservableField<Boolean> hasNotice = new ObservableField<>(false);
        /**
         * League until a tab is selected. selectTab keeps this current, so the chosen tab is
         * included when the handler is saved.
         */
        public ObservableField<TabPosition> tabPosition = new ObservableField<>(TabPosition.League);
    }

    /**
     * The tab bar's clicks; the tabs' own handlers extend it.
     */
    public static class TabClickHandler extends ActivityHolder<MainActivity> {
        /**
         * Each click method routes to selectTab, so a subclass can override one to act
         * differently, as PlayerFragment's handler does for the friend tab.
         */
        public TabClickHandler(MainActivity activity) {
            super(activity);
        }

        public void onLeagueTabClick(View view) {
            activity.selectTab(TabPosition.League);
        }

        public void onAppointTabClick(View view) {
            activity.selectTab(TabPosition.Appoint);
        }

        public void onFriendTabClick(View view) {
            activity.selectTab(TabPosition.Friend);
        }

        public void onTeamTabClick(View view) {
            activity.selectTab(TabPosition.Team);
        }

        public void onMineTabClick(View view) {
            activity.selectTab(TabPosition.Mine);
        }
    }
}
