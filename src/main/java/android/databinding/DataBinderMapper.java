/*
 * Turns Android layout resource ids into generated data-binding objects, turns root-view tag
 * strings back into those layout ids, and turns bindable property ids into their names. The
 * single-view getDataBinder picks one generated class per id and calls its static bind method with
 * the view and the binding component. getLayoutId produces exactly the int values that the id
 * switch tests, so its result can be passed straight to getDataBinder together with the tagged
 * view. convertBrIdToString reads only the static name table in InnerBrLookup. The methods shown
 * only read state and never write it, so they can be called in any order and each result depends
 * only on its arguments.
 */
package android.databinding;

import android.view.View;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.NoticeActivityBinding;
import com.calnenix.android.ballsoul.databinding.PhoneContactActivityBinding;
import com.calnenix.android.ballsoul.databinding.PlaceLocationActivityBinding;
import com.calnenix.android.ballsoul.databinding.ActivityPublishBinding;
import com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding;
import com.calnenix.android.ballsoul.databinding.RegisterNextActivityBinding;
import com.calnenix.android.ballsoul.databinding.ScheduleDataActivityBinding;
import com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding;
import com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding;
import com.calnenix.android.ballsoul.databinding.ActivityScheduleRecordBinding;
import com.calnenix.android.ballsoul.databinding.ActivityScheduleRuleBinding;
import com.calnenix.android.ballsoul.databinding.SplashActivityBinding;
import com.calnenix.android.ballsoul.databinding.SubstitutionActivityBinding;
import com.calnenix.android.ballsoul.databinding.TeamAppointActivityBinding;
import com.calnenix.android.ballsoul.databinding.TeamActivityBinding;
import com.calnenix.android.ballsoul.databinding.TeamDetailActivityBinding;
import com.calnenix.android.ballsoul.databinding.TeamGroupActivityBinding;
import com.calnenix.android.ballsoul.databinding.TeamLeagueActivityBinding;
import com.calnenix.android.ballsoul.databinding.TeamMateActivityBinding;
import com.calnenix.android.ballsoul.databinding.TimeLineActivityBinding;
import com.calnenix.android.ballsoul.databinding.WebViewActivityBinding;
import com.calnenix.android.ballsoul.databinding.DialogSignUpBinding;
import com.calnenix.android.ballsoul.databinding.AppointFragmentBinding;
import com.calnenix.android.ballsoul.databinding.BaseTeamFragmentBinding;
import com.calnenix.android.ballsoul.databinding.ConstitutionBinding;
import com.calnenix.android.ballsoul.databinding.AddTeamActivityBinding;
import com.calnenix.android.ballsoul.databinding.FriendFragmentBinding;
import com.calnenix.android.ballsoul.databinding.LeagueFragmentBinding;
import com.calnenix.android.ballsoul.databinding.LeagueRankingFragmentBinding;
import com.calnenix.android.ballsoul.databinding.FragmentMineBinding;
import com.calnenix.android.ballsoul.databinding.FragmentNewestBinding;
import com.calnenix.android.ballsoul.databinding.FragmentNoticeBinding;
import com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding;
import com.calnenix.android.ballsoul.databinding.FragmentRankingBinding;
import com.calnenix.android.ballsoul.databinding.FragmentRankingPlayerBinding;
import com.calnenix.android.ballsoul.databinding.FragmentRankingPlayerSingleBinding;
import com.calnenix.android.ballsoul.databinding.FragmentRankingTeamBinding;
import com.calnenix.android.ballsoul.databinding.FragmentRecentBinding;
import com.calnenix.android.ballsoul.databinding.FragmentScheduleBinding;
import com.calnenix.android.ballsoul.databinding.FragmentScheduleDataBinding;
import com.calnenix.android.ballsoul.databinding.FragmentScheduleRecordBinding;
import com.calnenix.android.ballsoul.databinding.ScheduleRecordEventBinding;
import com.calnenix.android.ballsoul.databinding.TeamDetailBinding;
import com.calnenix.android.ballsoul.databinding.TeamListBinding;
import com.calnenix.android.ballsoul.databinding.PopUpWindowSettingBinding;
import com.calnenix.android.ballsoul.databinding.ActivityHeaderBinding;
import com.calnenix.android.ballsoul.databinding.AppointBinding;
import com.calnenix.android.ballsoul.databinding.AppointDetailDialogBinding;
import com.calnenix.android.ballsoul.databinding.AppointDetailFootBinding;
import com.calnenix.android.ballsoul.databinding.AppointTeamDialogBinding;
import com.calnenix.android.ballsoul.databinding.ApponitDetailHeaderBinding;
import com.calnenix.android.ballsoul.databinding.ApponitDetailItemBinding;
import com.calnenix.android.ballsoul.databinding.ViewApponitTeamDialogItemBinding;
import com.calnenix.android.ballsoul.databinding.ViewApponitTeamItemBinding;
import com.calnenix.android.ballsoul.databinding.ViewBaseMapviewBinding;
import com.calnenix.android.ballsoul.databinding.ViewChildrenBinding;
import com.calnenix.android.ballsoul.databinding.ViewChoiceCityBinding;
import com.calnenix.android.ballsoul.databinding.CityHeaderBinding;
import com.calnenix.android.ballsoul.databinding.ContactNumBinding;
import com.calnenix.android.ballsoul.databinding.RefereeLoginDialogBinding;
import com.calnenix.android.ballsoul.databinding.ScheduleConfirmDialogBinding;
import com.calnenix.android.ballsoul.databinding.FriendContentBinding;
import com.calnenix.android.ballsoul.databinding.ViewFriHeadBinding;
import com.calnenix.android.ballsoul.databinding.ViewFriendHeaderBinding;
import com.calnenix.android.ballsoul.databinding.ViewGroupBinding;
import com.calnenix.android.ballsoul.databinding.ViewHeadDynamicDetailBinding;
import com.calnenix.android.ballsoul.databinding.ViewInviteFriendChildrenBinding;
import com.calnenix.android.ballsoul.databinding.InviteFriendFootBinding;
import com.calnenix.android.ballsoul.databinding.BadgeItemBinding;
import com.calnenix.android.ballsoul.databinding.DynamicItemBinding;
import com.calnenix.android.ballsoul.databinding.DynamicMessageItemBinding;
import com.calnenix.android.ballsoul.databinding.EventItemBinding;
import com.calnenix.android.ballsoul.databinding.LeagueItemBinding;
import com.calnenix.android.ballsoul.databinding.MomentItemBinding;
import com.calnenix.android.ballsoul.databinding.MyTeamItemBinding;
import com.calnenix.android.ballsoul.databinding.NoticeItemBinding;
import com.calnenix.android.ballsoul.databinding.PlayerItemBinding;
import com.calnenix.android.ballsoul.databinding.QuarterItemBinding;
import com.calnenix.android.ballsoul.databinding.RankingItemBinding;
import com.calnenix.android.ballsoul.databinding.RankingPlayerItemBinding;
import com.calnenix.android.ballsoul.databinding.RankingTeamItemBinding;
import com.calnenix.android.ballsoul.databinding.TeamItemBinding;
import com.calnenix.android.ballsoul.databinding.TeamMateItemBinding;
import com.calnenix.android.ballsoul.databinding.TeamMemberItemBinding;
import com.calnenix.android.ballsoul.databinding.TimelineItemBinding;
import com.calnenix.android.ballsoul.databinding.ScheduleItemBinding;
import com.calnenix.android.ballsoul.databinding.ViewPopupMoreTeamBinding;
import com.calnenix.android.ballsoul.databinding.ViewPropagandaPopBinding;
import com.calnenix.android.ballsoul.databinding.ViewPsnContentBinding;
import com.calnenix.android.ballsoul.databinding.ViewPsnHeadBinding;
import com.calnenix.android.ballsoul.databinding.SchedulePopupWindowBinding;
import com.calnenix.android.ballsoul.databinding.ScheduleRecordHeaderBinding;
import com.calnenix.android.ballsoul.databinding.SearchBinding;
import com.calnenix.android.ballsoul.databinding.ViewTeamDetailBinding;
import com.calnenix.android.ballsoul.databinding.ViewTeamGroupBinding;
import com.calnenix.android.ballsoul.databinding.TeamMembersBinding;
import com.calnenix.android.ballsoul.databinding.TimelineFooterBinding;
import com.calnenix.android.ballsoul.databinding.TimelineHeaderBinding;

/**
 * Maps layout resource ids to generated binding classes, maps root-view tags back to layout ids,
 * and maps bindable property ids to their names. The first two lookups work as a pair: a layout
 * that can be bound must appear in both the id switch and the tag switch. Each switch currently
 * holds 124 entries.
 */
class DataBinderMapper {

    /**
     * A static final int set from a literal is a compile-time constant, so any class that reads
     * DataBinderMapper.TARGET_MIN_SDK gets the value 14 copied into its own bytecode when it is
     * compiled. Changing the number here only reaches code that is recompiled against this class;
     * already-compiled readers keep the old value.
     */
    static final int TARGET_MIN_SDK = 14;

    /**
     * The class declares no instance fields and this constructor does no work, so every instance
     * behaves the same. Creating one per call or sharing one gives identical results. The class
     * has no public modifier, so despite the public constructor and method, only code in the
     * android.databinding package can reach it.
     */
    public DataBinderMapper() {
    }

    /**
     * Builds the binding for a layout whose root is a single view. The returned object's concrete
     * type is the generated class paired with layoutId below. Any id that is not listed, including
     * 0, gives null, so callers must check the result before casting or using it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Declared without an initial value, so the compiler's definite-assignment check requires
        // every path through the switch to store a value before the return below. The default
        // branch is what satisfies that check for unlisted ids. Without it the method would not
        // compile, instead of quietly returning something left over.
        ViewDataBinding viewDataBinding;
        // The case labels are R.layout fields. Java only accepts compile-time constants as case
        // labels, so this switch compiles only where those fields are final constants. Because ids
        // are matched by value, two layouts can never share a case.
        switch (layoutId) {
            // Binding class names do not always follow the layout file name. For example,
            // activity_about pairs with AboutActivityBinding and
            // activity_invite_join_team_acitvity pairs with ActivityInviteJoinTeamBinding. Look up
            // the pairing here rather than deriving it from the file name.
            case R.layout.activity_about:
                // The mapper passes view and bindingComponent on unchanged and never reads or
                // checks either one itself. What happens with a null view or a null component is
                // therefore decided inside each bind method, not here. Every bind call in this
                // switch receives the same two arguments in the same order, view first.
                viewDataBinding = com.calnenix.android.ballsoul.databinding.AboutActivityBinding.bind(view, bindingComponent);
                // Every case ends with break. Without it, control would fall into the next case's
                // bind call, and the caller would get a binding of the wrong class for this view.
                break;
            // This class is named through an import at the top of the file, while the cases above
            // use fully qualified names. Both forms name the same type in
            // com.calnenix.android.ballsoul.databinding, so the choice makes no difference at run
            // time. A new case can use either form, but an imported simple name must not clash
            // with another imported type.
            case R.layout.activity_add_team:
                viewDataBinding = AddTeamActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_apponit_detail:
                // The class name keeps the "Apponit" spelling of the layout name
                // activity_apponit_detail. The R.layout field and the class name must both be
                // written exactly as they stand. Correcting the spelling in only one place would
                // refer to a field or class that does not exist, and the file would no longer
                // compile.
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityApponitDetailBinding.bind(view, bindingComponent);
                break;
            // Here the activity prefix is dropped from the class name: activity_badge_list binds
            // to BadgeListBinding, not to an ActivityBadgeListBinding. The activity_base case just
            // below keeps the prefix in ActivityBaseBinding, so the pairing has to be read off
            // each case.
            case R.layout.activity_badge_list:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.BadgeListBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_base:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityBaseBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_change_user_info:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityChangeUserInfoBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_chat:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityChatBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_choice_address:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityChoiceAddressBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_city:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityCityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_common_problem:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityCommonProblemBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_confirm_sign:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityConfirmSignBinding.bind(view, bindingComponent);
                break;
            // activity_conversation binds to ConversationActivityBinding, with Activity moved to
            // the end. activity_chat just above binds to ActivityChatBinding with it in front, so
            // two layouts with related names can have binding classes named in different styles.
            case R.layout.activity_conversation:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ConversationActivityBinding.bind(view, bindingComponent);
                break;
            // activity_create binds to CreateActivityBinding, and activity_data_base below binds
            // to DataBaseActivityBinding, both with Activity at the end. activity_forget binds to
            // ActivityForgetBinding with Activity in front. The case order follows the layout
            // names, not the class names.
            case R.layout.activity_create:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.CreateActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_data_base:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.DataBaseActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_dynamic_detail:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.DynamicDetailActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_forget:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityForgetBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_friend_info:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityFriendInfoBinding.bind(view, bindingComponent);
                break;
            // The layout name is used here exactly as spelled. The tag switch matches it with
            // "layout/activity_invite_join_team_acitvity_0", so renaming the file means updating
            // both places.
            case R.layout.activity_invite_join_team_acitvity:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityInviteJoinTeamBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_league_detail:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.LeagueDetailActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_login:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.LoginActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_main:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.ActivityMainBinding.bind(view, bindingComponent);
                break;
            // The three moment layouts bind to MomentActivityBinding, MomentDeleteBinding and
            // MomentListBinding, and only the first keeps Activity in its class name. Their ids
            // are distinct R.layout fields, so each id reaches exactly one of these bind calls.
            case R.layout.activity_moment:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.MomentActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_moment_delete:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.MomentDeleteBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_moment_list:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.MomentListBinding.bind(view, bindingComponent);
                break;
            // The class name MyQRCoreBinding differs from the layout name activity_my_qrcore in
            // letter case as well as in the missing prefix. Java names are case-sensitive, so the
            // class must be written exactly as MyQRCoreBinding for this case to compile.
            case R.layout.activity_my_qrcore:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.MyQRCoreBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_new_friend:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.NewFriendBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_new_timeline:
                viewDataBinding = com.calnenix.android.ballsoul.databinding.NewTimelineActivityBinding.bind(view, bindingComponent);
                break;
            // From this case on, the classes are referred to by simple names imported at the top
            // of the file. A case whose class is neither imported nor fully qualified does not
            // compile, so adding a case here means adding its import as well, or writing the full
            // name.
            case R.layout.activity_notice:
                viewDataBinding = NoticeActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_phone_contact:
                viewDataBinding = PhoneContactActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_place_location:
                viewDataBinding = PlaceLocationActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_publish:
                viewDataBinding = ActivityPublishBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_register:
                viewDataBinding = ActivityRegisterBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_register_next:
                viewDataBinding = RegisterNextActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_schedule_data:
                viewDataBinding = ScheduleDataActivityBinding.bind(view, bindingComponent);
                break;
            // activity_schedule_detail binds to ScheduleDetailBinding, with no Activity in the
            // name. Three team-detail layouts further down each have their own class:
            // activity_team_detail gives TeamDetailActivityBinding, fragment_team_detail gives
            // TeamDetailBinding and view_team_detail gives ViewTeamDetailBinding. A similar layout
            // name does not mean a shared binding class.
            case R.layout.activity_schedule_detail:
                viewDataBinding = ScheduleDetailBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_schedule_handle:
                viewDataBinding = ActivityScheduleHandleBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_schedule_record:
                viewDataBinding = ActivityScheduleRecordBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_schedule_rule:
                viewDataBinding = ActivityScheduleRuleBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_splash:
                viewDataBinding = SplashActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_substitution:
                viewDataBinding = SubstitutionActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_team:
                viewDataBinding = TeamActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_team_appoint:
                viewDataBinding = TeamAppointActivityBinding.bind(view, bindingComponent);
                break;
            // TeamDetailActivityBinding is paired with activity_team_detail, and the shorter
            // TeamDetailBinding belongs to fragment_team_detail further down. Swapping the two
            // would hand callers a binding of a different class from the one that matches the view
            // they passed in.
            case R.layout.activity_team_detail:
                viewDataBinding = TeamDetailActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_team_group:
                viewDataBinding = TeamGroupActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_team_league:
                viewDataBinding = TeamLeagueActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_team_mate:
                viewDataBinding = TeamMateActivityBinding.bind(view, bindingComponent);
                break;
            // activity_timeline binds to TimeLineActivityBinding, with a capital L.
            // activity_new_timeline above gives NewTimelineActivityBinding and view_item_timeline
            // below gives TimelineItemBinding, both with a lowercase l, so the capital must be
            // kept exactly as written here.
            case R.layout.activity_timeline:
                viewDataBinding = TimeLineActivityBinding.bind(view, bindingComponent);
                break;
            case R.layout.activity_webview:
                viewDataBinding = WebViewActivityBinding.bind(view, bindingComponent);
                break;
            // dialog_sign_up goes through the same single-view path as the activity and fragment
            // layouts. The switch does not sort layouts by where they are used: dialogs, pop-ups,
            // list items and headers are all looked up the same way, by resource id alone.
            case R.layout.dialog_sign_up:
                viewDataBinding = DialogSignUpBinding.bind(view, bindingComponent);
                break;
            // fragment_appoint binds to AppointFragmentBinding, while view_appoint further down
            // binds to AppointBinding. The two layouts share the appoint stem but have separate
            // ids and separate binding classes.
            case R.layout.fragment_appoint:
                viewDataBinding = AppointFragmentBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_base_team:
                viewDataBinding = BaseTeamFragmentBinding.bind(view, bindingComponent);
                break;
            // fragment_constitution binds to ConstitutionBinding, with no Fragment in the class
            // name. Most fragment layouts here keep the word in front, for example fragment_mine
            // with FragmentMineBinding, and a few move it to the end, such as fragment_friend with
            // FriendFragmentBinding.
            case R.layout.fragment_constitution:
                viewDataBinding = ConstitutionBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_friend:
                viewDataBinding = FriendFragmentBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_league:
                viewDataBinding = LeagueFragmentBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_league_ranking:
                viewDataBinding = LeagueRankingFragmentBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_mine:
                viewDataBinding = FragmentMineBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_newest:
                viewDataBinding = FragmentNewestBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_notice:
                viewDataBinding = FragmentNoticeBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_player:
                viewDataBinding = FragmentPlayerBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_ranking:
                viewDataBinding = FragmentRankingBinding.bind(view, bindingComponent);
                break;
            // fragment_ranking_player gives FragmentRankingPlayerBinding, while the list-item
            // layout view_item_ranking_player below gives RankingPlayerItemBinding. A fragment and
            // its item layout have separate ids and classes, even when the remaining words are the
            // same.
            case R.layout.fragment_ranking_player:
                viewDataBinding = FragmentRankingPlayerBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_ranking_player_single:
                viewDataBinding = FragmentRankingPlayerSingleBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_ranking_team:
                viewDataBinding = FragmentRankingTeamBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_recent:
                viewDataBinding = FragmentRecentBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_schedule:
                viewDataBinding = FragmentScheduleBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_schedule_data:
                viewDataBinding = FragmentScheduleDataBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_schedule_record:
                viewDataBinding = FragmentScheduleRecordBinding.bind(view, bindingComponent);
                break;
            // fragment_schedule_record_event binds to ScheduleRecordEventBinding, while
            // fragment_schedule_record just above binds to FragmentScheduleRecordBinding. The case
            // labels are separate int fields compared by value, so the longer name can never match
            // the shorter one's case even though one name begins with the other.
            case R.layout.fragment_schedule_record_event:
                viewDataBinding = ScheduleRecordEventBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_team_detail:
                viewDataBinding = TeamDetailBinding.bind(view, bindingComponent);
                break;
            case R.layout.fragment_team_list:
                viewDataBinding = TeamListBinding.bind(view, bindingComponent);
                break;
            // pop_up_window_setting keeps every word in PopUpWindowSettingBinding, while
            // view_schedule_popup_window below binds to SchedulePopupWindowBinding. The two spell
            // pop-up differently, and each spelling must stay as written in both the case label
            // and the class name.
            case R.layout.pop_up_window_setting:
                viewDataBinding = PopUpWindowSettingBinding.bind(view, bindingComponent);
                break;
            // view_activity_header is a view layout despite the word activity in its name, and its
            // class ActivityHeaderBinding drops the view prefix. It has no link to the activity_
            // layouts at the top of this switch.
            case R.layout.view_activity_header:
                viewDataBinding = ActivityHeaderBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_appoint:
                viewDataBinding = AppointBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_appoint_detail_dialog:
                viewDataBinding = AppointDetailDialogBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_appoint_detail_foot:
                viewDataBinding = AppointDetailFootBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_appoint_team_dialog:
                viewDataBinding = AppointTeamDialogBinding.bind(view, bindingComponent);
                break;
            // view_apponit_detail_header and view_apponit_detail_item use the "apponit" spelling,
            // while view_appoint_detail_dialog and view_appoint_detail_foot above use "appoint".
            // Each name must match its R.layout field and its tag string exactly, so these layouts
            // cannot be grouped by a single name pattern.
            case R.layout.view_apponit_detail_header:
                viewDataBinding = ApponitDetailHeaderBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_apponit_detail_item:
                viewDataBinding = ApponitDetailItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_apponit_team_dialog_item:
                viewDataBinding = ViewApponitTeamDialogItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_apponit_team_item:
                viewDataBinding = ViewApponitTeamItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_base_mapview:
                viewDataBinding = ViewBaseMapviewBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_children:
                viewDataBinding = ViewChildrenBinding.bind(view, bindingComponent);
                break;
            // Three city layouts use three naming styles: view_choice_city gives
            // ViewChoiceCityBinding, view_city_header below gives CityHeaderBinding, and
            // activity_city above gives ActivityCityBinding.
            case R.layout.view_choice_city:
                viewDataBinding = ViewChoiceCityBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_city_header:
                viewDataBinding = CityHeaderBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_contact_num:
                viewDataBinding = ContactNumBinding.bind(view, bindingComponent);
                break;
            // view_dialog_referee_login binds to RefereeLoginDialogBinding, with the view prefix
            // dropped and Dialog moved to the end. view_dialog_schedule_confirm below follows the
            // same pattern with ScheduleConfirmDialogBinding.
            case R.layout.view_dialog_referee_login:
                viewDataBinding = RefereeLoginDialogBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_dialog_schedule_confirm:
                viewDataBinding = ScheduleConfirmDialogBinding.bind(view, bindingComponent);
                break;
            // Three friend layouts use three naming styles: view_fri_content gives
            // FriendContentBinding, view_fri_head gives ViewFriHeadBinding and view_friend_header
            // gives ViewFriendHeaderBinding. view_fri_head and view_friend_header are separate
            // layouts with separate ids and classes.
            case R.layout.view_fri_content:
                viewDataBinding = FriendContentBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_fri_head:
                viewDataBinding = ViewFriHeadBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_friend_header:
                viewDataBinding = ViewFriendHeaderBinding.bind(view, bindingComponent);
                break;
            // ViewGroupBinding is the generated class for view_group and is found through the
            // import at the top. It is a different type from android.view.ViewGroup, which this
            // file does not import.
            case R.layout.view_group:
                viewDataBinding = ViewGroupBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_head_dynamic_detail:
                viewDataBinding = ViewHeadDynamicDetailBinding.bind(view, bindingComponent);
                break;
            // view_invite_friend_children keeps the view prefix in
            // ViewInviteFriendChildrenBinding. view_invite_friend_foot just below drops it and
            // binds to InviteFriendFootBinding.
            case R.layout.view_invite_friend_children:
                viewDataBinding = ViewInviteFriendChildrenBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_invite_friend_foot:
                viewDataBinding = InviteFriendFootBinding.bind(view, bindingComponent);
                break;
            // Most view_item_ layouts from here on bind to a class named after the remaining words
            // plus ItemBinding, so view_item_badge gives BadgeItemBinding. The code applies no
            // such rule, though; each pairing is written out case by case and has to be checked
            // that way.
            case R.layout.view_item_badge:
                viewDataBinding = BadgeItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_dynamic:
                viewDataBinding = DynamicItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_dynamic_message:
                viewDataBinding = DynamicMessageItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_event:
                viewDataBinding = EventItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_league:
                viewDataBinding = LeagueItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_moment:
                viewDataBinding = MomentItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_my_team:
                viewDataBinding = MyTeamItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_notice:
                viewDataBinding = NoticeItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_player:
                viewDataBinding = PlayerItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_quarter:
                viewDataBinding = QuarterItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_ranking:
                viewDataBinding = RankingItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_ranking_player:
                viewDataBinding = RankingPlayerItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_ranking_team:
                viewDataBinding = RankingTeamItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_team:
                viewDataBinding = TeamItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_team_mate:
                viewDataBinding = TeamMateItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_team_member:
                viewDataBinding = TeamMemberItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_item_timeline:
                viewDataBinding = TimelineItemBinding.bind(view, bindingComponent);
                break;
            // The layout name is view_items_schedule, with a plural items, yet the class is
            // ScheduleItemBinding. The tag switch matches this layout only by that plural
            // spelling.
            case R.layout.view_items_schedule:
                viewDataBinding = ScheduleItemBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_popup_more_team:
                viewDataBinding = ViewPopupMoreTeamBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_propaganda_pop:
                viewDataBinding = ViewPropagandaPopBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_psn_content:
                viewDataBinding = ViewPsnContentBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_psn_head:
                viewDataBinding = ViewPsnHeadBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_schedule_popup_window:
                viewDataBinding = SchedulePopupWindowBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_schedule_record_header:
                viewDataBinding = ScheduleRecordHeaderBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_search:
                viewDataBinding = SearchBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_team_detail:
                viewDataBinding = ViewTeamDetailBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_team_group:
                viewDataBinding = ViewTeamGroupBinding.bind(view, bindingComponent);
                break;
            // view_team_members binds to TeamMembersBinding, a different class from
            // TeamMemberItemBinding, which belongs to view_item_team_member above. The two layouts
            // differ in their item prefix and in the plural form.
            case R.layout.view_team_members:
                viewDataBinding = TeamMembersBinding.bind(view, bindingComponent);
                break;
            case R.layout.view_timeline_footer:
                viewDataBinding = TimelineFooterBinding.bind(view, bindingComponent);
                break;
            // This is the last listed layout before default. A layout added to this switch also
            // needs a tag case in getLayoutId. Otherwise a caller that starts from the view's tag
            // gets 0 and never reaches the new bind call.
            case R.layout.view_timeline_header:
                viewDataBinding = TimelineHeaderBinding.bind(view, bindingComponent);
                break;
            // Unknown layout ids fall through to null rather than throwing. This covers layouts
            // that have no generated binding in this mapper.
            default:
                // As the last branch, default needs no break. null is the only sign of an unlisted
                // id: no exception is thrown and nothing is logged, so the caller has to test the
                // result.
                viewDataBinding = null;
        }
        // Single exit point: the value is either the result of exactly one bind call or the null
        // from default. No case returns early or calls bind twice.
        return viewDataBinding;
    }

    /**
     * Overload for layouts bound from several root views. It always returns null, so no layout
     * listed here can be bound through it; callers get no binding for any id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        // Neither parameter is read, so a null array, an empty array and any layout id all reach
        // this same return. Passing a layout that the single-view overload can bind still gives
        // null here.
        return null;
    }

    /**
     * Example of the two lookups chained: the tag "layout/activity_main_0" returns
     * R.layout.activity_main, and passing that id with the view to getDataBinder calls
     * ActivityMainBinding.bind. A tag without the "layout/" prefix, such as "activity_main_0",
     * matches no case and returns 0. Android never gives a resource 0 as its id, so 0 cannot be
     * confused with a real layout, and getDataBinder turns it into null.
     */
    int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so the null tag must be handled
        // before the switch is reached.
        if (tag == null) {
            // Gives the same not-found value as an unmatched tag, so a caller sees a null tag and
            // an unknown tag alike as 0.
            return 0;
        }
        // A String switch compares by hashCode and then equals, so the order of the cases here has
        // no effect and need not match the id switch. Matching is exact and case-sensitive. A tag
        // with any other suffix than "_0", or with extra characters, gets 0.
        switch (tag) {
            // Every tag listed here must have a matching case in the id switch. Otherwise a view
            // whose tag resolves here would get a layout id that the id switch turns into a null
            // binding.
            case "layout/activity_apponit_detail_0":
                // Each tag string is "layout/", then the layout name exactly as in R.layout, then
                // "_0". This entry keeps the "apponit" spelling, so a tag spelled "appoint" falls
                // through to 0.
                return R.layout.activity_apponit_detail;
            case "layout/view_item_dynamic_0":
                return R.layout.view_item_dynamic;
            // Exact matching means "layout/fragment_schedule_record_event_0" returns only this id.
            // It never returns the id of fragment_schedule_record, even though that layout's name
            // is a prefix of this one.
            case "layout/fragment_schedule_record_event_0":
                return R.layout.fragment_schedule_record_event;
            case "layout/view_head_dynamic_detail_0":
                return R.layout.view_head_dynamic_detail;
            case "layout/fragment_ranking_0":
                return R.layout.fragment_ranking;
            case "layout/view_apponit_detail_item_0":
                return R.layout.view_apponit_detail_item;
            case "layout/activity_about_0":
                return R.layout.activity_about;
            case "layout/view_timeline_footer_0":
                return R.layout.view_timeline_footer;
            case "layout/activity_data_base_0":
                return R.layout.activity_data_base;
            case "layout/fragment_schedule_data_0":
                return R.layout.fragment_schedule_data;
            case "layout/view_propaganda_pop_0":
                return R.layout.view_propaganda_pop;
            case "layout/view_apponit_team_item_0":
                return R.layout.view_apponit_team_item;
            case "layout/activity_register_next_0":
                return R.layout.activity_register_next;
            case "layout/view_item_team_member_0":
                return R.layout.view_item_team_member;
            case "layout/view_contact_num_0":
                return R.layout.view_contact_num;
            case "layout/view_item_event_0":
                return R.layout.view_item_event;
            case "layout/activity_badge_list_0":
                return R.layout.activity_badge_list;
            case "layout/view_item_team_mate_0":
                return R.layout.view_item_team_mate;
            case "layout/activity_publish_0":
                return R.layout.activity_publish;
            case "layout/activity_team_mate_0":
                return R.layout.activity_team_mate;
            case "layout/view_appoint_team_dialog_0":
                return R.layout.view_appoint_team_dialog;
            case "layout/fragment_base_team_0":
                return R.layout.fragment_base_team;
            case "layout/activity_confirm_sign_0":
                return R.layout.activity_confirm_sign;
            case "layout/activity_friend_info_0":
                return R.layout.activity_friend_info;
            // The plural "items" is part of the tag. "layout/view_item_schedule_0", in the
            // singular, is not listed and returns 0.
            case "layout/view_items_schedule_0":
                return R.layout.view_items_schedule;
            case "layout/fragment_team_list_0":
                return R.layout.fragment_team_list;
            case "layout/view_invite_friend_children_0":
                return R.layout.view_invite_friend_children;
            case "layout/fragment_newest_0":
                return R.layout.fragment_newest;
            case "layout/activity_moment_0":
                return R.layout.activity_moment;
            case "layout/view_psn_content_0":
                return R.layout.view_psn_content;
            case "layout/activity_new_timeline_0":
                return R.layout.activity_new_timeline;
            case "layout/activity_phone_contact_0":
                return R.layout.activity_phone_contact;
            case "layout/view_item_my_team_0":
                return R.layout.view_item_my_team;
            case "layout/fragment_mine_0":
                return R.layout.fragment_mine;
            case "layout/fragment_league_0":
                return R.layout.fragment_league;
            case "layout/fragment_notice_0":
                return R.layout.fragment_notice;
            case "layout/activity_common_problem_0":
                return R.layout.activity_common_problem;
            case "layout/view_dialog_referee_login_0":
                return R.layout.view_dialog_referee_login;
            case "layout/view_team_group_0":
                return R.layout.view_team_group;
            case "layout/view_invite_friend_foot_0":
                return R.layout.view_invite_friend_foot;
            case "layout/activity_league_detail_0":
                return R.layout.activity_league_detail;
            case "layout/view_activity_header_0":
                return R.layout.view_activity_header;
            case "layout/fragment_player_0":
                return R.layout.fragment_player;
            case "layout/view_item_league_0":
                return R.layout.view_item_league;
            case "layout/dialog_sign_up_0":
                return R.layout.dialog_sign_up;
            case "layout/view_item_notice_0":
                return R.layout.view_item_notice;
            case "layout/view_item_dynamic_message_0":
                return R.layout.view_item_dynamic_message;
            case "layout/view_item_quarter_0":
                return R.layout.view_item_quarter;
            case "layout/view_item_timeline_0":
                return R.layout.view_item_timeline;
            case "layout/view_item_badge_0":
                return R.layout.view_item_badge;
            case "layout/fragment_constitution_0":
                return R.layout.fragment_constitution;
            case "layout/view_group_0":
                return R.layout.view_group;
            case "layout/activity_schedule_record_0":
                return R.layout.activity_schedule_record;
            case "layout/view_item_player_0":
                return R.layout.view_item_player;
            case "layout/activity_forget_0":
                return R.layout.activity_forget;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_team_detail_0":
                return R.layout.activity_team_detail;
            case "layout/activity_schedule_data_0":
                return R.layout.activity_schedule_data;
            case "layout/activity_moment_list_0":
                return R.layout.activity_moment_list;
            case "layout/view_item_ranking_0":
                return R.layout.view_item_ranking;
            case "layout/view_apponit_detail_header_0":
                return R.layout.view_apponit_detail_header;
            // The tag and the R.layout field are both lowercase qrcore, while the class is
            // MyQRCoreBinding. A tag with uppercase letters, such as
            // "layout/activity_my_QRCore_0", would not match and would return 0.
            case "layout/activity_my_qrcore_0":
                return R.layout.activity_my_qrcore;
            case "layout/fragment_ranking_team_0":
                return R.layout.fragment_ranking_team;
            case "layout/view_appoint_detail_dialog_0":
                return R.layout.view_appoint_detail_dialog;
            case "layout/activity_conversation_0":
                return R.layout.activity_conversation;
            case "layout/activity_base_0":
                return R.layout.activity_base;
            case "layout/activity_chat_0":
                return R.layout.activity_chat;
            case "layout/activity_city_0":
                return R.layout.activity_city;
            case "layout/view_team_members_0":
                return R.layout.view_team_members;
            case "layout/fragment_schedule_record_0":
                return R.layout.fragment_schedule_record;
            case "layout/activity_schedule_rule_0":
                return R.layout.activity_schedule_rule;
            case "layout/view_item_ranking_team_0":
                return R.layout.view_item_ranking_team;
            case "layout/activity_team_league_0":
                return R.layout.activity_team_league;
            case "layout/activity_invite_join_team_acitvity_0":
                return R.layout.activity_invite_join_team_acitvity;
            case "layout/fragment_friend_0":
                return R.layout.fragment_friend;
            case "layout/view_friend_header_0":
                return R.layout.view_friend_header;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/fragment_schedule_0":
                return R.layout.fragment_schedule;
            case "layout/activity_schedule_handle_0":
                return R.layout.activity_schedule_handle;
            case "layout/view_item_team_0":
                return R.layout.view_item_team;
            case "layout/activity_new_friend_0":
                return R.layout.activity_new_friend;
            case "layout/activity_team_0":
                return R.layout.activity_team;
            case "layout/view_choice_city_0":
                return R.layout.view_choice_city;
            case "layout/fragment_league_ranking_0":
                return R.layout.fragment_league_ranking;
            case "layout/activity_notice_0":
                return R.layout.activity_notice;
            case "layout/view_team_detail_0":
                return R.layout.view_team_detail;
            case "layout/fragment_appoint_0":
                return R.layout.fragment_appoint;
            case "layout/fragment_recent_0":
                return R.layout.fragment_recent;
            case "layout/activity_place_location_0":
                return R.layout.activity_place_location;
            case "layout/view_dialog_schedule_confirm_0":
                return R.layout.view_dialog_schedule_confirm;
            case "layout/view_timeline_header_0":
                return R.layout.view_timeline_header;
            case "layout/activity_choice_address_0":
                return R.layout.activity_choice_address;
            case "layout/activity_create_0":
                return R.layout.activity_create;
            // The tag and the R.layout field share the lowercase spelling timeline. The capital L
            // in TimeLineActivityBinding plays no part in tag matching, which compares only these
            // strings.
            case "layout/activity_timeline_0":
                return R.layout.activity_timeline;
            case "layout/activity_dynamic_detail_0":
                return R.layout.activity_dynamic_detail;
            case "layout/activity_substitution_0":
                return R.layout.activity_substitution;
            case "layout/activity_webview_0":
                return R.layout.activity_webview;
            // view_fri_head here and view_friend_header, matched further up, are two different
            // layouts. A tag must use the exact short or long form to get the right id, and a name
            // that mixes the two forms matches neither.
            case "layout/view_fri_head_0":
                return R.layout.view_fri_head;
            case "layout/view_schedule_record_header_0":
                return R.layout.view_schedule_record_header;
            case "layout/view_children_0":
                return R.layout.view_children;
            case "layout/pop_up_window_setting_0":
                return R.layout.pop_up_window_setting;
            case "layout/fragment_team_detail_0":
                return R.layout.fragment_team_detail;
            case "layout/view_item_ranking_player_0":
                return R.layout.view_item_ranking_player;
            case "layout/activity_moment_delete_0":
                return R.layout.activity_moment_delete;
            case "layout/view_apponit_team_dialog_item_0":
                return R.layout.view_apponit_team_dialog_item;
            case "layout/activity_change_user_info_0":
                return R.layout.activity_change_user_info;
            case "layout/activity_schedule_detail_0":
                return R.layout.activity_schedule_detail;
            case "layout/fragment_ranking_player_0":
                return R.layout.fragment_ranking_player;
            case "layout/activity_team_appoint_0":
                return R.layout.activity_team_appoint;
            case "layout/view_appoint_detail_foot_0":
                return R.layout.view_appoint_detail_foot;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/activity_team_group_0":
                return R.layout.activity_team_group;
            case "layout/activity_add_team_0":
                return R.layout.activity_add_team;
            case "layout/view_item_moment_0":
                return R.layout.view_item_moment;
            case "layout/view_schedule_popup_window_0":
                return R.layout.view_schedule_popup_window;
            case "layout/view_search_0":
                return R.layout.view_search;
            case "layout/view_psn_head_0":
                return R.layout.view_psn_head;
            case "layout/view_base_mapview_0":
                return R.layout.view_base_mapview;
            case "layout/view_appoint_0":
                return R.layout.view_appoint;
            case "layout/activity_register_0":
                return R.layout.activity_register;
            case "layout/fragment_ranking_player_single_0":
                return R.layout.fragment_ranking_player_single;
            case "layout/view_city_header_0":
                return R.layout.view_city_header;
            case "layout/view_fri_content_0":
                return R.layout.view_fri_content;
            // This is the last tag case. The switch has no default, so any unmatched string leaves
            // the switch and reaches the return 0 below.
            case "layout/view_popup_more_team_0":
                return R.layout.view_popup_more_team;
        }
        // Reached for any tag not listed above, including the empty string.
        return 0;
    }

    /**
     * Returns the bindable property name stored at the given index of the name table. The argument
     * is used only as that index. Valid indexes run from 0 to 33, since the table holds 34 names:
     * 0 gives "_all" and 32 gives "user". A negative index or one of 34 or more gives null instead
     * of an exception.
     */
    String convertBrIdToString(int localizedLayoutId) {
        // Both bounds are checked here, so out-of-range input never reaches the array access and
        // never throws ArrayIndexOutOfBoundsException.
        if (localizedLayoutId < 0 || localizedLayoutId >= InnerBrLookup.sKeys.length) {
            // Example: -1 fails the first test, and 34 fails the second because sKeys.length is
            // 34; both return null. The upper bound is read from the array length, so it follows
            // the table if names are added or removed.
            return null;
        }
        // Example: index 5 returns "clickHandler". Indexes 8 and 9 hold "dataHandle" and
        // "dataHandler", which differ by one letter, so an id that is off by one here gives a name
        // that looks right but belongs to a different property.
        return InnerBrLookup.sKeys[localizedLayoutId];
    }

    // Names of the bindable properties, indexed by property id.
    private static class InnerBrLookup {
        /**
         * The names are in ASCII order, with "_all" first at index 0. Uppercase letters sort
         * before lowercase, so "teamRanking" and "teamWonderful" come before "teamline". The
         * position of a name is its id, so inserting or removing a name shifts every later id by
         * one. Any code that uses these ids must be changed in step with this table. The table
         * sits in a nested class, so Java builds it the first time it is read, not when this
         * mapper is loaded.
         */
        static String[] sKeys = {
            "_all",
            "badge",
            "balldate",
            "capital",
            "city",
            "clickHandler",
            "config",
            "createId",
            "dataHandle",
            "dataHandler",
            "dynamic",
            "dynamicMessage",
            "event",
            "identityCard",
            "index",
            "isFromNotice",
            "isManager",
            "isPublish",
            "isReferee",
            "match",
            "matchSchedule",
            "otherCard",
            "push",
            "ranking",
            "rule",
            "schedule",
            "showAcceptOrIgnore",
            "studentCard",
            "team",
            "teamRanking",
            "teamWonderful",
            "teamline",
            "user",
            "userRanking"};
    }
}
