package com.calnenix.android.ballsoul;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.CreateActivityBinding;
import com.calnenix.android.ballsoul.databinding.TeamItemBinding;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.ui.mine.TeamActivity;
import com.calnenix.android.ballsoul.ui.team.CreateActivity;
import com.calnenix.android.ballsoul.ui.team.TeamDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The team jobs: the team tab, the list and applying, creating, the detail, mates, timeline, moments. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        UserDao.getInstance(runner.app).logout();
        runner.stop();
    }

    private Team team(long id) throws Exception {
        RequestResult<Team> result = runner.call((rest, cb) -> rest.teamDetail(id, cb));
        return result.data;
    }

    private MainActivity teamTab() throws Exception {
        MainActivity main = (MainActivity) runner.start(new Intent(runner.app, MainActivity.class));
        runner.click(main, "球队");
        return main;
    }

    @Test
    public void aPlayerWithoutATeamSearchesTheListAndAppliesWithANumber() throws Exception {
        runner.login("13900000001", "referee1");
        MainActivity main = teamTab();
        ListView list = main.findViewById(R.id.lvTeam);
        runner.waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);
        int row = list.getHeaderViewsCount() + 1;
        TeamItemBinding item = android.databinding.DataBindingUtil.getBinding(list.getAdapter().getView(row, null, list));
        item.actionButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.idle();
        assertEquals("请输入球衣号码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtNumber)).setText("99");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.waitFor(() -> team(102).applyState == 1);

        ((EditText) main.findViewById(R.id.etSearch)).setText("西湖");
        runner.click(main, "搜索");
        runner.waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1);
        runner.clickItem(main, "西湖猛龙");
        runner.expectStarted(TeamDetailActivity.class);
    }

    @Test
    public void aTeamIsCreatedWithItsAvatarAndShownOnTheTeamTab() throws Exception {
        runner.login("13900000001", "referee1");
        CreateActivity create = (CreateActivity) runner.start(new Intent(runner.app, CreateActivity.class));
        CreateActivityBinding form = AppRunner.content(create);
        form.confirmButton.performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        runner.choosePhoto(create, form.avatar);
        form.teamName.setText("裁判联队");
        form.confirmButton.performClick();
        assertEquals("请输入球队口号", ShadowToast.getTextOfLatestToast());
        form.summary.setText("公正");
        form.confirmButton.performClick();
        MainActivity main = (MainActivity) runner.expectStarted(MainActivity.class);
        assertEquals("Team", main.getIntent().getStringExtra("SP_KEY_MAIN_FLAG"));
        RequestListResult<Team> mine = runner.call((rest, cb) -> rest.userTeams(1, 1, 1, cb));
        assertEquals("裁判联队", mine.data.get(0).name);
        assertTrue(mine.data.get(0).avatar.startsWith("/uploads/"));
        runner.waitForText(main, "裁判联队");
    }

    @Test
    public void aMemberLeavesTheTeamFromItsDetail() throws Exception {
        User member = runner.login("13900000013", "player13");
        Activity mine = runner.start(new Intent(runner.app, TeamActivity.class).putExtra("SP_KEY_USER", member.id));
        runner.waitForText(mine, "西湖猛龙");
        runner.clickItem(mine, "西湖猛龙");
        Activity detail = runner.expectStarted(TeamDetailActivity.class);
        runner.waitForText(detail, "退出球队");
        runner.click(detail, "退出球队");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.waitFor(detail::isFinishing);
        assertEquals(0, team(101).applyState);
        User user = runner.<RequestResult<User>>call((rest, cb) -> rest.refresh(cb)).data;
        assertEquals(0, user.hasTeam);
    }
}
