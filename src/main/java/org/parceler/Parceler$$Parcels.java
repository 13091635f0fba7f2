/*
 * Builds a lookup table for the Parceler library that maps each screen's DataHandler class, and
 * also the nested BaseDataHandler.UIConfig.HeaderButton type, to a small factory that wraps an
 * instance of that class in its generated $$Parcelable counterpart. The constructor fills one
 * HashMap with an entry per supported class. get() hands that same map to whoever reads the
 * Repository, so the Parceler runtime can find the factory by the object's class when the value
 * has to become a Parcelable. Each private converter keeps no state and only calls the matching
 * wrapper's constructor with the object it receives. The map is filled once, in the constructor,
 * and this class never changes it afterwards.
 */
package org.parceler;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.BaseDataHandler$UIConfig$HeaderButton$$Parcelable;
import com.calnenix.android.ballsoul.ui.WebViewActivity;
import com.calnenix.android.ballsoul.ui.WebViewActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.appoint.PlaceLocationActivity;
import com.calnenix.android.ballsoul.ui.appoint.PlaceLocationActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.appoint.PublishActivity;
import com.calnenix.android.ballsoul.ui.appoint.PublishActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.league.CityActivity;
import com.calnenix.android.ballsoul.ui.league.CityActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity;
import com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.league.DynamicDetailActivity;
import com.calnenix.android.ballsoul.ui.league.DynamicDetailActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity;
import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.login.ForgetActivity;
import com.calnenix.android.ballsoul.ui.login.ForgetActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.login.LoginActivity;
import com.calnenix.android.ballsoul.ui.login.LoginActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.login.RegisterActivity;
import com.calnenix.android.ballsoul.ui.login.RegisterActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.login.RegisterNextActivity;
import com.calnenix.android.ballsoul.ui.login.RegisterNextActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.login.SplashActivity;
import com.calnenix.android.ballsoul.ui.login.SplashActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.main.TeamDetailFragment;
import com.calnenix.android.ballsoul.ui.main.TeamDetailFragment$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.main.TeamListFragment;
import com.calnenix.android.ballsoul.ui.main.TeamListFragment$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.mine.AboutActivity;
import com.calnenix.android.ballsoul.ui.mine.AboutActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.mine.ChangeUserInfoActivity;
import com.calnenix.android.ballsoul.ui.mine.ChangeUserInfoActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.mine.CommonProblemActivity;
import com.calnenix.android.ballsoul.ui.mine.CommonProblemActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.mine.DataBaseActivity;
import com.calnenix.android.ballsoul.ui.mine.DataBaseActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.mine.NoticeActivity;
import com.calnenix.android.ballsoul.ui.mine.NoticeActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.mine.TeamActivity;
import com.calnenix.android.ballsoul.ui.mine.TeamActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.player.ChatActivity;
import com.calnenix.android.ballsoul.ui.player.ChatActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.player.ConversationSettingActivity;
import com.calnenix.android.ballsoul.ui.player.ConversationSettingActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.player.FriendFragment;
import com.calnenix.android.ballsoul.ui.player.FriendFragment$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.player.MyQRCoreActivity;
import com.calnenix.android.ballsoul.ui.player.MyQRCoreActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.player.NewFriendActivity;
import com.calnenix.android.ballsoul.ui.player.NewFriendActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.player.PhoneContactActivity;
import com.calnenix.android.ballsoul.ui.player.PhoneContactActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.player.TeamGroupActivity;
import com.calnenix.android.ballsoul.ui.player.TeamGroupActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDataActivity;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDataActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleHandleActivity;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleHandleActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleRecordActivity;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleRecordActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleRuleActivity;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleRuleActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity;
import com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.AddTeamActivity;
import com.calnenix.android.ballsoul.ui.team.AddTeamActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.BadgeListActivity;
import com.calnenix.android.ballsoul.ui.team.BadgeListActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.CreateActivity;
import com.calnenix.android.ballsoul.ui.team.CreateActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.InviteJoinTeamAcitvity;
import com.calnenix.android.ballsoul.ui.team.InviteJoinTeamAcitvity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.MomentActivity;
import com.calnenix.android.ballsoul.ui.team.MomentActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.MomentListActivity;
import com.calnenix.android.ballsoul.ui.team.MomentListActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.NewTimelineActivity;
import com.calnenix.android.ballsoul.ui.team.NewTimelineActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.TeamAppointActivity;
import com.calnenix.android.ballsoul.ui.team.TeamAppointActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.TeamDetailActivity;
import com.calnenix.android.ballsoul.ui.team.TeamDetailActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity;
import com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.TeamMateActivity;
import com.calnenix.android.ballsoul.ui.team.TeamMateActivity$DataHandler$$Parcelable;
import com.calnenix.android.ballsoul.ui.team.TimeLineActivity;
import com.calnenix.android.ballsoul.ui.team.TimeLineActivity$DataHandler$$Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements Repository with raw Class keys and raw ParcelableFactory values, so the compiler does
 * not check that a key and its factory agree. If a class were paired with a factory typed for a
 * different class, the mistake would only appear at run time, as a failed cast in that factory's
 * generic bridge method when buildParcelable is called.
 */
public class Parceler$$Parcels implements Repository<Parcels.ParcelableFactory> {
    /**
     * Lookups are keyed by the exact Class object, and HashMap compares Class objects by identity.
     * A lookup with the Class of a subclass of a registered DataHandler therefore finds nothing in
     * this map, because only the parent's own Class is a key. The map is created as a raw HashMap,
     * which is why no type arguments appear on the right-hand side.
     */
    private final Map<Class, Parcels.ParcelableFactory> converters = new HashMap();

    /**
     * Creates every converter eagerly, so one instance of each factory exists as soon as the
     * repository is built and is then reused for every wrap. The order of the put calls does not
     * affect lookups, because a HashMap keeps no insertion order. What matters is that each key
     * appears once, since putting the same Class twice would replace the earlier factory without
     * any error.
     */
    public Parceler$$Parcels() {
        // Each entry pairs a DataHandler nested in a screen class with the converter whose type
        // parameter is that same DataHandler. When a screen or its handler is renamed or moved,
        // the key here, the converter's generic type and the wrapper it builds all have to change
        // together.
        converters.put(SplashActivity.DataHandler.class, new SplashDataHandlerConverter());
        converters.put(RegisterNextActivity.DataHandler.class, new RegisterNextDataHandlerConverter());
        converters.put(ScheduleDataActivity.DataHandler.class, new ScheduleDataDataHandlerConverter());
        converters.put(ScheduleRecordActivity.DataHandler.class, new ScheduleRecordDataHandlerConverter());
        converters.put(ScheduleHandleActivity.DataHandler.class, new ScheduleHandleDataHandlerConverter());
        converters.put(MainActivity.DataHandler.class, new MainDataHandlerConverter());
        converters.put(NewFriendActivity.DataHandler.class, new NewFriendDataHandlerConverter());
        converters.put(CommonProblemActivity.DataHandler.class, new CommonProblemDataHandlerConverter());
        converters.put(MomentActivity.DataHandler.class, new MomentDataHandlerConverter());
        converters.put(TeamAppointActivity.DataHandler.class, new TeamAppointDataHandlerConverter());
        converters.put(TeamMateActivity.DataHandler.class, new TeamMateDataHandlerConverter());
        converters.put(MyQRCoreActivity.DataHandler.class, new MyQRCoreDataHandlerConverter());
        converters.put(ScheduleRuleActivity.DataHandler.class, new ScheduleRuleDataHandlerConverter());
        converters.put(AboutActivity.DataHandler.class, new AboutDataHandlerConverter());
        converters.put(MomentListActivity.DataHandler.class, new MomentListDataHandlerConverter());
        converters.put(PublishActivity.DataHandler.class, new PublishDataHandlerConverter());
        converters.put(FriendInfoActivity.DataHandler.class, new FriendInfoDataHandlerConverter());
        converters.put(SubstitutionActivity.DataHandler.class, new SubstitutionDataHandlerConverter());
        converters.put(RegisterActivity.DataHandler.class, new RegisterDataHandlerConverter());
        // Fragments register their nested DataHandler in exactly the same way as activities. The
        // map does not record what kind of component owns the class; it only records which factory
        // wraps it.
        converters.put(FriendFragment.DataHandler.class, new FriendFragmentDataHandlerConverter());
        converters.put(TeamListFragment.DataHandler.class, new TeamListFragmentDataHandlerConverter());
        converters.put(TimeLineActivity.DataHandler.class, new TimeLineDataHandlerConverter());
        converters.put(TeamGroupActivity.DataHandler.class, new TeamGroupDataHandlerConverter());
        converters.put(ScheduleDetailActivity.DataHandler.class, new ScheduleDetailDataHandlerConverter());
        converters.put(PlaceLocationActivity.DataHandler.class, new PlaceLocationDataHandlerConverter());
        converters.put(AddTeamActivity.DataHandler.class, new AddTeamDataHandlerConverter());
        converters.put(CreateActivity.DataHandler.class, new CreateDataHandlerConverter());
        converters.put(ForgetActivity.DataHandler.class, new ForgetDataHandlerConverter());
        converters.put(BadgeListActivity.DataHandler.class, new BadgeListDataHandlerConverter());
        converters.put(ConversationSettingActivity.DataHandler.class, new ConversationSettingDataHandlerConverter());
        converters.put(WebViewActivity.DataHandler.class, new WebViewDataHandlerConverter());
        converters.put(TeamActivity.DataHandler.class, new TeamDataHandlerConverter());
        converters.put(ApponitDetailActivity.DataHandler.class, new ApponitDetailDataHandlerConverter());
        converters.put(ChangeUserInfoActivity.DataHandler.class, new ChangeUserInfoDataHandlerConverter());
        converters.put(TeamDetailActivity.DataHandler.class, new TeamDetailDataHandlerConverter());
        converters.put(ChatActivity.DataHandler.class, new ChatDataHandlerConverter());
        // This is the one key in the table that is not a screen's DataHandler. HeaderButton is
        // nested inside BaseDataHandler.UIConfig, and giving it its own factory lets a
        // HeaderButton instance be wrapped directly when it is passed on its own.
        converters.put(BaseDataHandler.UIConfig.HeaderButton.class, new HeaderButtonConverter());
        converters.put(NewTimelineActivity.DataHandler.class, new NewTimelineDataHandlerConverter());
        converters.put(PhoneContactActivity.DataHandler.class, new PhoneContactDataHandlerConverter());
        converters.put(DynamicDetailActivity.DataHandler.class, new DynamicDetailDataHandlerConverter());
        converters.put(TeamLeagueActivity.DataHandler.class, new TeamLeagueDataHandlerConverter());
        converters.put(LoginActivity.DataHandler.class, new LoginDataHandlerConverter());
        converters.put(DataBaseActivity.DataHandler.class, new DataBaseDataHandlerConverter());
        converters.put(TeamDetailFragment.DataHandler.class, new TeamDetailFragmentDataHandlerConverter());
        // The converter's name does not follow the class name's spelling, which has no effect.
        // Only the Class key decides the lookup, so the converter's own name is never consulted.
        converters.put(InviteJoinTeamAcitvity.DataHandler.class, new InviteJoinTeamDataHandlerConverter());
        converters.put(ConfirmSignActivity.DataHandler.class, new ConfirmSignDataHandlerConverter());
        converters.put(NoticeActivity.DataHandler.class, new NoticeDataHandlerConverter());
        converters.put(LeagueDetailActivity.DataHandler.class, new LeagueDetailDataHandlerConverter());
        // After this last put the table is complete, and nothing later adds to it. A DataHandler
        // class with no line in this constructor gets no factory from this repository.
        converters.put(CityActivity.DataHandler.class, new CityDataHandlerConverter());
    }

    /**
     * Returns the field itself rather than a copy. Anything a caller adds to or removes from the
     * returned map therefore changes the contents seen by every later call on this repository.
     */
    @Override
    public Map<Class, Parcels.ParcelableFactory> get() {
        return this.converters;
    }

    /**
     * Keeps no fields and, being static, holds no reference to the enclosing repository. The
     * single instance created in the constructor can therefore be shared by every caller that
     * looks it up.
     */
    private static final class HeaderButtonConverter implements Parcels.ParcelableFactory<BaseDataHandler.UIConfig.HeaderButton> {
        @Override
        public BaseDataHandler$UIConfig$HeaderButton$$Parcelable buildParcelable(BaseDataHandler.UIConfig.HeaderButton headerButton) {
            // The return type is narrowed to the concrete wrapper class, which Java allows in an
            // overriding method. Callers that go through the map see only the interface's return
            // type. No null check is made here: the argument goes to the wrapper constructor
            // exactly as it arrived.
            return new BaseDataHandler$UIConfig$HeaderButton$$Parcelable(headerButton);
        }
    }

    /**
     * Has the same shape as every converter below. The generic parameter names the DataHandler
     * type, so a call made through a typed reference is checked by the compiler, while a call
     * through the raw map is checked only by the cast at run time.
     */
    private static final class TeamAppointDataHandlerConverter implements Parcels.ParcelableFactory<TeamAppointActivity.DataHandler> {
        @Override
        public TeamAppointActivity$DataHandler$$Parcelable buildParcelable(TeamAppointActivity.DataHandler dataHandler) {
            // Builds a new wrapper around the given handler on every call, so wrapping the same
            // handler twice yields two distinct wrapper objects.
            return new TeamAppointActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * Serves MomentActivity.DataHandler only. MomentListActivity has its own handler class and its
     * own converter further down, so the two screens never share a factory.
     */
    private static final class MomentDataHandlerConverter implements Parcels.ParcelableFactory<MomentActivity.DataHandler> {
        @Override
        public MomentActivity$DataHandler$$Parcelable buildParcelable(MomentActivity.DataHandler dataHandler) {
            return new MomentActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class CommonProblemDataHandlerConverter implements Parcels.ParcelableFactory<CommonProblemActivity.DataHandler> {
        @Override
        public CommonProblemActivity$DataHandler$$Parcelable buildParcelable(CommonProblemActivity.DataHandler dataHandler) {
            return new CommonProblemActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class NewFriendDataHandlerConverter implements Parcels.ParcelableFactory<NewFriendActivity.DataHandler> {
        @Override
        public NewFriendActivity$DataHandler$$Parcelable buildParcelable(NewFriendActivity.DataHandler dataHandler) {
            return new NewFriendActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * MainActivity.DataHandler gets its own entry like any other screen, even though the fragments
     * under the same main package register separate handlers of their own.
     */
    private static final class MainDataHandlerConverter implements Parcels.ParcelableFactory<MainActivity.DataHandler> {
        @Override
        public MainActivity$DataHandler$$Parcelable buildParcelable(MainActivity.DataHandler dataHandler) {
            return new MainActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * Registered last in the constructor but declared near the top here. The order of the nested
     * classes and the order of registration are independent, and neither affects which factory a
     * lookup returns.
     */
    private static final class CityDataHandlerConverter implements Parcels.ParcelableFactory<CityActivity.DataHandler> {
        @Override
        public CityActivity$DataHandler$$Parcelable buildParcelable(CityActivity.DataHandler dataHandler) {
            return new CityActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class LeagueDetailDataHandlerConverter implements Parcels.ParcelableFactory<LeagueDetailActivity.DataHandler> {
        @Override
        public LeagueDetailActivity$DataHandler$$Parcelable buildParcelable(LeagueDetailActivity.DataHandler dataHandler) {
            return new LeagueDetailActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class NoticeDataHandlerConverter implements Parcels.ParcelableFactory<NoticeActivity.DataHandler> {
        @Override
        public NoticeActivity$DataHandler$$Parcelable buildParcelable(NoticeActivity.DataHandler dataHandler) {
            return new NoticeActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class ConfirmSignDataHandlerConverter implements Parcels.ParcelableFactory<ConfirmSignActivity.DataHandler> {
        @Override
        public ConfirmSignActivity$DataHandler$$Parcelable buildParcelable(ConfirmSignActivity.DataHandler dataHandler) {
            return new ConfirmSignActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * The class name keeps its own spelling both in the generic parameter and in the wrapper type.
     * The factory is found by the Class object, so the spelling only has to be consistent with the
     * key put in the constructor.
     */
    private static final class InviteJoinTeamDataHandlerConverter implements Parcels.ParcelableFactory<InviteJoinTeamAcitvity.DataHandler> {
        @Override
        public InviteJoinTeamAcitvity$DataHandler$$Parcelable buildParcelable(InviteJoinTeamAcitvity.DataHandler dataHandler) {
            // The wrapper's name follows the pattern used throughout this file: the DataHandler's
            // binary name, with $ between the nesting levels, followed by $$Parcelable.
            return new InviteJoinTeamAcitvity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * This converter is separate from TeamDetailDataHandlerConverter.
     * TeamDetailFragment.DataHandler and TeamDetailActivity.DataHandler are distinct classes, so
     * each needs its own key and factory even though their names are close.
     */
    private static final class TeamDetailFragmentDataHandlerConverter implements Parcels.ParcelableFactory<TeamDetailFragment.DataHandler> {
        @Override
        public TeamDetailFragment$DataHandler$$Parcelable buildParcelable(TeamDetailFragment.DataHandler dataHandler) {
            return new TeamDetailFragment$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class DataBaseDataHandlerConverter implements Parcels.ParcelableFactory<DataBaseActivity.DataHandler> {
        @Override
        public DataBaseActivity$DataHandler$$Parcelable buildParcelable(DataBaseActivity.DataHandler dataHandler) {
            return new DataBaseActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class LoginDataHandlerConverter implements Parcels.ParcelableFactory<LoginActivity.DataHandler> {
        @Override
        public LoginActivity$DataHandler$$Parcelable buildParcelable(LoginActivity.DataHandler dataHandler) {
            return new LoginActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * One of several schedule converters (handle, record, detail, data, rule, substitution). Each
     * is keyed by a different activity's handler, so wrapping the handler of one schedule screen
     * never goes through another screen's factory.
     */
    private static final class ScheduleHandleDataHandlerConverter implements Parcels.ParcelableFactory<ScheduleHandleActivity.DataHandler> {
        @Override
        public ScheduleHandleActivity$DataHandler$$Parcelable buildParcelable(ScheduleHandleActivity.DataHandler dataHandler) {
            return new ScheduleHandleActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class TeamLeagueDataHandlerConverter implements Parcels.ParcelableFactory<TeamLeagueActivity.DataHandler> {
        @Override
        public TeamLeagueActivity$DataHandler$$Parcelable buildParcelable(TeamLeagueActivity.DataHandler dataHandler) {
            return new TeamLeagueActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class DynamicDetailDataHandlerConverter implements Parcels.ParcelableFactory<DynamicDetailActivity.DataHandler> {
        @Override
        public DynamicDetailActivity$DataHandler$$Parcelable buildParcelable(DynamicDetailActivity.DataHandler dataHandler) {
            return new DynamicDetailActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class PhoneContactDataHandlerConverter implements Parcels.ParcelableFactory<PhoneContactActivity.DataHandler> {
        @Override
        public PhoneContactActivity$DataHandler$$Parcelable buildParcelable(PhoneContactActivity.DataHandler dataHandler) {
            return new PhoneContactActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class NewTimelineDataHandlerConverter implements Parcels.ParcelableFactory<NewTimelineActivity.DataHandler> {
        @Override
        public NewTimelineActivity$DataHandler$$Parcelable buildParcelable(NewTimelineActivity.DataHandler dataHandler) {
            return new NewTimelineActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class ChatDataHandlerConverter implements Parcels.ParcelableFactory<ChatActivity.DataHandler> {
        @Override
        public ChatActivity$DataHandler$$Parcelable buildParcelable(ChatActivity.DataHandler dataHandler) {
            return new ChatActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * Pairs with the TeamDetailActivity.DataHandler key. A handler object whose runtime class is
     * the fragment's handler would be routed to TeamDetailFragmentDataHandlerConverter instead,
     * because lookup uses the object's exact class.
     */
    private static final class TeamDetailDataHandlerConverter implements Parcels.ParcelableFactory<TeamDetailActivity.DataHandler> {
        @Override
        public TeamDetailActivity$DataHandler$$Parcelable buildParcelable(TeamDetailActivity.DataHandler dataHandler) {
            return new TeamDetailActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class ChangeUserInfoDataHandlerConverter implements Parcels.ParcelableFactory<ChangeUserInfoActivity.DataHandler> {
        @Override
        public ChangeUserInfoActivity$DataHandler$$Parcelable buildParcelable(ChangeUserInfoActivity.DataHandler dataHandler) {
            return new ChangeUserInfoActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * The activity's name is used as it stands, both in the key and in the wrapper type, so any
     * rename must cover the import, the put call and this class together.
     */
    private static final class ApponitDetailDataHandlerConverter implements Parcels.ParcelableFactory<ApponitDetailActivity.DataHandler> {
        @Override
        public ApponitDetailActivity$DataHandler$$Parcelable buildParcelable(ApponitDetailActivity.DataHandler dataHandler) {
            return new ApponitDetailActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class TeamDataHandlerConverter implements Parcels.ParcelableFactory<TeamActivity.DataHandler> {
        @Override
        public TeamActivity$DataHandler$$Parcelable buildParcelable(TeamActivity.DataHandler dataHandler) {
            return new TeamActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * WebViewActivity sits directly in the ui package rather than in a feature subpackage, yet it
     * is registered the same way. The package location has no bearing on the lookup.
     */
    private static final class WebViewDataHandlerConverter implements Parcels.ParcelableFactory<WebViewActivity.DataHandler> {
        @Override
        public WebViewActivity$DataHandler$$Parcelable buildParcelable(WebViewActivity.DataHandler dataHandler) {
            return new WebViewActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * Keyed by ScheduleRecordActivity.DataHandler. It returns that activity's wrapper and nothing
     * else, so a handler from any other schedule screen cannot reach this factory through the map.
     */
    private static final class ScheduleRecordDataHandlerConverter implements Parcels.ParcelableFactory<ScheduleRecordActivity.DataHandler> {
        @Override
        public ScheduleRecordActivity$DataHandler$$Parcelable buildParcelable(ScheduleRecordActivity.DataHandler dataHandler) {
            return new ScheduleRecordActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class ConversationSettingDataHandlerConverter implements Parcels.ParcelableFactory<ConversationSettingActivity.DataHandler> {
        @Override
        public ConversationSettingActivity$DataHandler$$Parcelable buildParcelable(ConversationSettingActivity.DataHandler dataHandler) {
            return new ConversationSettingActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class BadgeListDataHandlerConverter implements Parcels.ParcelableFactory<BadgeListActivity.DataHandler> {
        @Override
        public BadgeListActivity$DataHandler$$Parcelable buildParcelable(BadgeListActivity.DataHandler dataHandler) {
            return new BadgeListActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class ForgetDataHandlerConverter implements Parcels.ParcelableFactory<ForgetActivity.DataHandler> {
        @Override
        public ForgetActivity$DataHandler$$Parcelable buildParcelable(ForgetActivity.DataHandler dataHandler) {
            return new ForgetActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class CreateDataHandlerConverter implements Parcels.ParcelableFactory<CreateActivity.DataHandler> {
        @Override
        public CreateActivity$DataHandler$$Parcelable buildParcelable(CreateActivity.DataHandler dataHandler) {
            return new CreateActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class AddTeamDataHandlerConverter implements Parcels.ParcelableFactory<AddTeamActivity.DataHandler> {
        @Override
        public AddTeamActivity$DataHandler$$Parcelable buildParcelable(AddTeamActivity.DataHandler dataHandler) {
            return new AddTeamActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class PlaceLocationDataHandlerConverter implements Parcels.ParcelableFactory<PlaceLocationActivity.DataHandler> {
        @Override
        public PlaceLocationActivity$DataHandler$$Parcelable buildParcelable(PlaceLocationActivity.DataHandler dataHandler) {
            return new PlaceLocationActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class ScheduleDetailDataHandlerConverter implements Parcels.ParcelableFactory<ScheduleDetailActivity.DataHandler> {
        @Override
        public ScheduleDetailActivity$DataHandler$$Parcelable buildParcelable(ScheduleDetailActivity.DataHandler dataHandler) {
            return new ScheduleDetailActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class TeamGroupDataHandlerConverter implements Parcels.ParcelableFactory<TeamGroupActivity.DataHandler> {
        @Override
        public TeamGroupActivity$DataHandler$$Parcelable buildParcelable(TeamGroupActivity.DataHandler dataHandler) {
            return new TeamGroupActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class TimeLineDataHandlerConverter implements Parcels.ParcelableFactory<TimeLineActivity.DataHandler> {
        @Override
        public TimeLineActivity$DataHandler$$Parcelable buildParcelable(TimeLineActivity.DataHandler dataHandler) {
            return new TimeLineActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * Like the other fragment converters, it wraps only the fragment's nested DataHandler. The
     * fragment itself is not a key in this map.
     */
    private static final class TeamListFragmentDataHandlerConverter implements Parcels.ParcelableFactory<TeamListFragment.DataHandler> {
        @Override
        public TeamListFragment$DataHandler$$Parcelable buildParcelable(TeamListFragment.DataHandler dataHandler) {
            return new TeamListFragment$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * Serves ScheduleDataActivity.DataHandler. The doubled word in the converter's name comes from
     * joining the activity's name to DataHandler; it has no other meaning in the code.
     */
    private static final class ScheduleDataDataHandlerConverter implements Parcels.ParcelableFactory<ScheduleDataActivity.DataHandler> {
        @Override
        public ScheduleDataActivity$DataHandler$$Parcelable buildParcelable(ScheduleDataActivity.DataHandler dataHandler) {
            return new ScheduleDataActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * Wraps FriendFragment.DataHandler. FriendInfoActivity has a separate handler and converter,
     * so data for the friend list and for a single friend are wrapped by different factories.
     */
    private static final class FriendFragmentDataHandlerConverter implements Parcels.ParcelableFactory<FriendFragment.DataHandler> {
        @Override
        public FriendFragment$DataHandler$$Parcelable buildParcelable(FriendFragment.DataHandler dataHandler) {
            return new FriendFragment$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class RegisterDataHandlerConverter implements Parcels.ParcelableFactory<RegisterActivity.DataHandler> {
        @Override
        public RegisterActivity$DataHandler$$Parcelable buildParcelable(RegisterActivity.DataHandler dataHandler) {
            return new RegisterActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class SubstitutionDataHandlerConverter implements Parcels.ParcelableFactory<SubstitutionActivity.DataHandler> {
        @Override
        public SubstitutionActivity$DataHandler$$Parcelable buildParcelable(SubstitutionActivity.DataHandler dataHandler) {
            return new SubstitutionActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class FriendInfoDataHandlerConverter implements Parcels.ParcelableFactory<FriendInfoActivity.DataHandler> {
        @Override
        public FriendInfoActivity$DataHandler$$Parcelable buildParcelable(FriendInfoActivity.DataHandler dataHandler) {
            return new FriendInfoActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class PublishDataHandlerConverter implements Parcels.ParcelableFactory<PublishActivity.DataHandler> {
        @Override
        public PublishActivity$DataHandler$$Parcelable buildParcelable(PublishActivity.DataHandler dataHandler) {
            return new PublishActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * The list screen's counterpart to MomentDataHandlerConverter. It is keyed by a different
     * class, so both entries can live in the same HashMap without one replacing the other.
     */
    private static final class MomentListDataHandlerConverter implements Parcels.ParcelableFactory<MomentListActivity.DataHandler> {
        @Override
        public MomentListActivity$DataHandler$$Parcelable buildParcelable(MomentListActivity.DataHandler dataHandler) {
            return new MomentListActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class AboutDataHandlerConverter implements Parcels.ParcelableFactory<AboutActivity.DataHandler> {
        @Override
        public AboutActivity$DataHandler$$Parcelable buildParcelable(AboutActivity.DataHandler dataHandler) {
            return new AboutActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class ScheduleRuleDataHandlerConverter implements Parcels.ParcelableFactory<ScheduleRuleActivity.DataHandler> {
        @Override
        public ScheduleRuleActivity$DataHandler$$Parcelable buildParcelable(ScheduleRuleActivity.DataHandler dataHandler) {
            return new ScheduleRuleActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class MyQRCoreDataHandlerConverter implements Parcels.ParcelableFactory<MyQRCoreActivity.DataHandler> {
        @Override
        public MyQRCoreActivity$DataHandler$$Parcelable buildParcelable(MyQRCoreActivity.DataHandler dataHandler) {
            return new MyQRCoreActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    private static final class TeamMateDataHandlerConverter implements Parcels.ParcelableFactory<TeamMateActivity.DataHandler> {
        @Override
        public TeamMateActivity$DataHandler$$Parcelable buildParcelable(TeamMateActivity.DataHandler dataHandler) {
            return new TeamMateActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * Keyed by RegisterNextActivity.DataHandler, which is separate from
     * RegisterActivity.DataHandler. Each registration step's handler is therefore wrapped by its
     * own factory and its own generated wrapper.
     */
    private static final class RegisterNextDataHandlerConverter implements Parcels.ParcelableFactory<RegisterNextActivity.DataHandler> {
        @Override
        public RegisterNextActivity$DataHandler$$Parcelable buildParcelable(RegisterNextActivity.DataHandler dataHandler) {
            return new RegisterNextActivity$DataHandler$$Parcelable(dataHandler);
        }
    }

    /**
     * Registered first in the constructor but declared last here. Like every converter in this
     * file, it only forwards its argument to the wrapper constructor and returns the new wrapper
     * without doing anything further to it.
     */
    private static final class SplashDataHandlerConverter implements Parcels.ParcelableFactory<SplashActivity.DataHandler> {
        @Override
        public SplashActivity$DataHandler$$Parcelable buildParcelable(SplashActivity.DataHandler dataHandler) {
            return new SplashActivity$DataHandler$$Parcelable(dataHandler);
        }
    }
}
