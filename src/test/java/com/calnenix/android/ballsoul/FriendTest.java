/*
 * End-to-end Robolectric tests of the friend screens: the friend list, friend requests, profiles,
 * chats and their settings, QR scanning and phone contacts. Each test gets a new AppRunner in
 * setUp and stops it in tearDown. A test logs in as an account identified by phone number and
 * password, and changes server state through runner.call with a REST method and a callback. It
 * then starts activities, drives them by their visible text, and checks the results both on screen
 * and with follow-up server calls. The befriend and friends helpers bundle several server steps,
 * and friendTab opens the main screen on its friend tab. Contacts serves a fixed two-person
 * address book to the contacts test.
 */
package com.calnenix.android.ballsoul;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ActivityChatBinding;
import com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding;
import com.calnenix.android.ballsoul.databinding.NewFriendBinding;
import com.calnenix.android.ballsoul.databinding.ViewChildrenBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserInfoCache;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.ui.main.PlayerFragment;
import com.calnenix.android.ballsoul.ui.player.ChatActivity;
import com.calnenix.android.ballsoul.ui.player.ConversationSettingActivity;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity;
import com.calnenix.android.ballsoul.ui.player.MyQRCoreActivity;
import com.calnenix.android.ballsoul.ui.player.NewFriendActivity;
import com.calnenix.android.ballsoul.ui.player.PhoneContactActivity;
import com.calnenix.android.ballsoul.ui.player.ScanActivity;
import com.calnenix.android.ballsoul.ui.player.ScanResultActivity;
import com.calnenix.android.ballsoul.ui.player.TeamGroupActivity;
import com.calnenix.android.ballsoul.ui.mine.DataBaseActivity;
import com.calnenix.android.ballsoul.ui.mine.TeamActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imkit.KollwayRongIM;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The friend jobs: the list, new friends, profiles, chats and their settings, scanning, phone contacts. */
@RunWith(RobolectricTestRunner.class)
public class FriendTest {

    /**
     * A new runner is made for every test, so logins and started activities never carry over
     * between tests.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    /**
     * Makes two accounts friends in four steps. It logs in as the first account and keeps its id,
     * then sends a friend request to other. It logs in as the second account, reads page 1 of its
     * incoming requests, and accepts (validFriend with 1) the request whose sender id matches. If
     * that request is not on page 1, nothing is accepted. The second account stays logged in
     * afterwards.
     */
    private void befriend(String phone, String password, long other, String otherPhone, String otherPassword) throws Exception {
        long me = runner.login(phone, password).id;
        runner.<RequestResult<?>>call((rest, cb) -> rest.addFriend(other, cb));
        runner.login(otherPhone, otherPassword);
        for (User request : runner.<RequestListResult<User>>call((rest, cb) -> rest.listRequestFriends(1, cb)).data) {
            if (request.id == me) {
                runner.<RequestResult<?>>call((rest, cb) -> rest.validFriend(request.requestId, 1, cb));
            }
        }
    }

    /**
     * The server's friend list for whichever account is logged in at the moment.
     */
    private List<User> friends() throws Exception {
        return runner.<RequestListResult<User>>call((rest, cb) -> rest.listFriends(cb)).data;
    }

    /**
     * Starts MainActivity and clicks the "球友" tab.
     */
    private MainActivity friendTab() {
        MainActivity main = (MainActivity) runner.start(new Intent(runner.app, MainActivity.class));
        runner.click(main, "球友");
        return main;
    }

    @Test
    public void theFriendTabListsFriendsCachesThemAndOpensAProfile() throws Exception {
        // Both calls make friends with account 11 and leave it logged in, so its list holds two
        // friends.
        befriend("13900000012", "player12", 11, "13900000011", "player11");
        befriend("13900000022", "player22", 11, "13900000011", "player11");
        MainActivity main = friendTab();
        // Switching to the "消息" page and back to "好友" must still show the list and its count.
        runner.click(main, "消息");
        runner.click(main, "好友");
        runner.waitForText(main, "共有2位好友");
        // The expandable list that holds 陈杰's row. Its groups are letters, with friends as
        // children: "C" holds 陈杰 and comes before "L".
        android.widget.ExpandableListAdapter groups = ((android.widget.ExpandableListView) AppRunner.row(main, "陈杰").getParent()).getExpandableListAdapter();
        assertEquals("C", groups.getGroup(0));
        assertEquals("陈杰", ((User) groups.getChild(0, 0)).nickname);
        assertEquals("L", groups.getGroup(1));
        // Loading the list also fills UserInfoCache, keyed by the friend's id as a string; id 12
        // maps to 李强.
        assertEquals("李强", UserInfoCache.getInstance().queryUserInfo("12").getName());
        runner.clickItem(main, "李强");
        Activity profile = runner.expectStarted(FriendInfoActivity.class);
        runner.waitForText(profile, "发消息");
    }

    @Test
    public void anEmptyFriendListStillShowsItsCount() throws Exception {
        runner.login("13900000011", "player11");
        MainActivity main = friendTab();
        runner.waitForText(main, "共有0位好友");
    }

    @Test
    public void newFriendsAreAcceptedIgnoredSearchedAndAdded() throws Exception {
        // Accounts 21 and 22 each send account 11 a request before 11 logs in, with the new-friend
        // push flag raised.
        runner.login("13900000021", "player21");
        runner.<RequestResult<?>>call((rest, cb) -> rest.addFriend(11, cb));
        runner.login("13900000022", "player22");
        runner.<RequestResult<?>>call((rest, cb) -> rest.addFriend(11, cb));
        runner.login("13900000011", "player11");
        AppCache.setFriendPush(true);
        MainActivity main = friendTab();
        runner.waitForText(main, "新的朋友");
        runner.click(main, "新的朋友");
        Activity requests = runner.expectStarted(NewFriendActivity.class);
        // Resuming the main screen after the request list has opened clears the push flag, as the
        // next assertion checks.
        runner.resume(main);
        assertEquals(false, AppCache.isFriendPush());
        runner.waitForText(requests, "刘洋");
        ViewChildrenBinding liu = android.databinding.DataBindingUtil.getBinding(AppRunner.row(requests, "刘洋"));
        // On a request row, relationText accepts the request. The server is polled until 21 is
        // 11's only friend, so 刘洋 is account 21.
        liu.relationText.performClick();
        runner.waitFor(() -> friends().size() == 1 && friends().get(0).id == 21);
        // back from a request's profile, the list keeps its rows
        runner.clickItem(requests, "刘洋");
        // Answers the profile that was opened for a result with RESULT_OK and FRIEND_STATE 1. The
        // other rows, such as 陈杰's, must still be listed afterwards.
        shadowOf(requests).receiveResult(shadowOf(requests).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("FRIEND_STATE", 1));
        runner.idle();
        assertTrue(AppRunner.visibleTexts(requests).contains("陈杰"));
        ViewChildrenBinding chen = android.databinding.DataBindingUtil.getBinding(AppRunner.row(requests, "陈杰"));
        // Ignoring 陈杰's request shows up on the server as friendState 2 for user 22.
        chen.ignoreText.performClick();
        runner.waitFor(() -> runner.<RequestResult<User>>call((rest, cb) -> rest.userInfo(22, "", cb)).data.friendState == 2);

        NewFriendBinding page = AppRunner.content(requests);
        // Searching with an empty box only shows a toast.
        page.actionText.performClick();
        assertEquals("搜索的内容不能为空", ShadowToast.getTextOfLatestToast());
        page.searchEdit.setText("赵");
        page.actionText.performClick();
        runner.waitForText(requests, "赵鹏");
        ViewChildrenBinding zhao = android.databinding.DataBindingUtil.getBinding(AppRunner.row(requests, "赵鹏"));
        // Adding a search result, 赵鹏 with id 23, leaves that user at friendState 3.
        zhao.relationText.performClick();
        runner.waitFor(() -> runner.<RequestResult<User>>call((rest, cb) -> rest.userInfo(23, "", cb)).data.friendState == 3);
    }

    @Test
    public void aProfileChatsWithAFriendAndDeletesThem() throws Exception {
        runner.login("13900000012", "player12");
        // A birth month exactly twenty years back makes the profile show the age "20", whatever
        // the date of the run.
        String born = (java.time.Year.now().getValue() - 20) + "-01";
        runner.<RequestResult<User>>call((rest, cb) -> rest.updateInfo("李强", null, 1, 190, 80f, born, 5, "", "", cb));
        befriend("13900000012", "player12", 11, "13900000011", "player11");
        User li = runner.<RequestResult<User>>call((rest, cb) -> rest.userInfo(12, "", cb)).data;
        // The profile takes the whole User as a serializable extra under "SP_KEY_USER".
        Activity profile = runner.start(new Intent(runner.app, FriendInfoActivity.class).putExtra("SP_KEY_USER", li));
        runner.waitForText(profile, "发消息");
        assertTrue(AppRunner.visibleTexts(profile).contains("20"));
        runner.click(profile, "头像");
        // Tapping the avatar opens the photo viewer, whose first path is the avatar's resolved
        // URL.
        assertEquals(ApiManager.resolveUrl(li.avatar), runner.expectStarted(uk.co.senab.photoview.sample.PhotoViewActivity.class)
                .getIntent().getStringArrayListExtra("EXTRA_PHOTO_PATHS").get(0));
        runner.click(profile, "球队");
        Activity teams = runner.expectStarted(TeamActivity.class);
        // The team screen gets the user's id as a long extra under the same "SP_KEY_USER" key.
        assertEquals(12, teams.getIntent().getLongExtra("SP_KEY_USER", 0));
        runner.waitForText(teams, "西湖猛龙");
        runner.click(profile, "数据");
        assertEquals(12, runner.expectStarted(DataBaseActivity.class).getIntent().getLongExtra("SP_KEY_USER_ID", 0));

        runner.click(profile, "发消息");
        // "发消息" starts the chat through a "rong" scheme URI. The test gives that intent
        // ChatActivity explicitly so the runner can start it.
        Intent chatIntent = shadowOf(runner.app).getNextStartedActivity();
        assertEquals("rong", chatIntent.getData().getScheme());
        Activity chat = runner.start(chatIntent.setClass(runner.app, ChatActivity.class));
        runner.waitForText(chat, "李强");

        // Deleting asks for confirmation; the positive button confirms. After that the profile
        // finishes, the server list is empty and the cache entry for "12" is gone.
        runner.click(profile, "删除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.waitFor(profile::isFinishing);
        assertTrue(friends().isEmpty());
        assertNull(UserInfoCache.getInstance().queryUserInfo("12"));
    }

    @Test
    public void aTeamGroupOpensItsChatAndItsSettings() throws Exception {
        runner.login("13900000011", "player11");
        MainActivity main = friendTab();
        runner.waitForText(main, "群聊");
        runner.click(main, "群聊");
        Activity groups = runner.expectStarted(TeamGroupActivity.class);
        runner.waitForText(groups, "西湖猛龙");
        runner.clickItem(groups, "西湖猛龙");
        Intent chatIntent = shadowOf(runner.app).getNextStartedActivity();
        // A team group opens its chat with "group" as the URI's last path segment.
        assertEquals("group", chatIntent.getData().getLastPathSegment());
        Activity chat = runner.start(chatIntent.setClass(runner.app, ChatActivity.class));
        runner.waitForText(chat, "西湖猛龙");
        // The more icon opens the conversation settings for a result; the test starts that intent
        // itself to check the page title.
        AppRunner.<ActivityChatBinding>content(chat).moreImage.performClick();
        Intent settings = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ConversationSettingActivity.class.getName(), settings.getComponent().getClassName());
        runner.waitForText(runner.start(settings), "会话设置");
    }

    @Test
    public void aDiscussionIsNamedAndLeftFromItsSettings() throws Exception {
        runner.login("13900000011", "player11");
        // Opens discussion "d1" with a title, so the settings page below has a name to show.
        KollwayRongIM.startPrivateChat(runner.app, Conversation.ConversationType.DISCUSSION, "d1", "周末约球群");
        Intent chatIntent = shadowOf(runner.app).getNextStartedActivity();
        Uri settings = Uri.parse("rong://" + runner.app.getPackageName()).buildUpon().appendPath("conversationSetting")
                .appendPath("discussion").appendQueryParameter("targetId", "d1").build();
        Activity setting = runner.start(new Intent(runner.app, ConversationSettingActivity.class).setData(settings));
        runner.waitForText(setting, "周末约球群");
        // Leaving the discussion returns to MainActivity and removes the conversation from the IM
        // client.
        setting.findViewById(R.id.de_fr_delete).performClick();
        runner.expectStarted(MainActivity.class);
        assertNull(io.rong.imkit.RongIM.getInstance().getRongIMClient().getConversation(Conversation.ConversationType.DISCUSSION, "d1"));
        assertTrue(chatIntent.getData().toString().contains("discussion"));
    }

    @Test
    public void scanningAUserCardOpensTheirProfileAndOtherTextItsResult() throws Exception {
        runner.login("13900000011", "player11");
        User li = runner.<RequestResult<User>>call((rest, cb) -> rest.userInfo(12, "", cb)).data;
        // Reads user 12's QR image from the server and expects the card text "qiuzhidao_12".
        String card = decode(new java.net.URL(ApiManager.resolveUrl(li.qrcodeImg)));
        assertEquals("qiuzhidao_12", card);
        MainActivity main = friendTab();
        // The friend tab's PlayerFragment opens a popup menu from layoutThird; its first item
        // starts the scanner.
        for (android.support.v4.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PlayerFragment) {
                ((FragmentPlayerBinding) android.databinding.DataBindingUtil.getBinding(tab.getView())).layoutThird.performClick();
            }
        }
        android.widget.PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().getItem(0));
        Intent scan = runner.expectStarted(ScanActivity.class).getIntent();
        // Restarts the scan intent with a result extra, as the capture screen would. A user card
        // opens that user's profile and finishes the scanner.
        Activity scanner = runner.start(new Intent(scan).putExtra(com.zxinglib.BaseCaptureActivity.EXTRA_SCAN_RESULT, card));
        User shown = (User) runner.expectStarted(FriendInfoActivity.class).getIntent().getSerializableExtra("SP_KEY_USER");
        assertEquals("李强", shown.nickname);
        assertTrue(scanner.isFinishing());

        // Text that is not a user card goes to ScanResultActivity unchanged, under the "result"
        // extra.
        Activity other = runner.start(new Intent(scan).putExtra(com.zxinglib.BaseCaptureActivity.EXTRA_SCAN_RESULT, "http://example.org"));
        assertEquals("http://example.org", runner.expectStarted(ScanResultActivity.class).getIntent().getStringExtra("result"));
        runner.click(other, "我的二维码");
        runner.expectStarted(MyQRCoreActivity.class);
    }

    /**
     * Loads the image with ImageIO and copies its ARGB pixels row by row, with a scan width equal
     * to the image width. ZXing's QRCodeReader then decodes them through a HybridBinarizer. If no
     * code is found, ZXing throws and the test fails.
     */
    private static String decode(java.net.URL url) throws Exception {
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(url);
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    @Test
    public void phoneContactsAreAddedOrInvitedBySms() throws Exception {
        // Registers Contacts under the contacts authority, so the screen's queries reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        runner.login("13900000011", "player11");
        shadowOf(runner.app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity contacts = runner.start(new Intent(runner.app, PhoneContactActivity.class));
        runner.waitForText(contacts, "添加");
        runner.click(contacts, "添加");
        runner.waitForText(contacts, "已添加");
        // Adding the contact who has an account, 李强 or user 12, leaves that user at friendState 3.
        assertEquals(3, runner.<RequestResult<User>>call((rest, cb) -> rest.userInfo(12, "", cb)).data.friendState);
        runner.click(contacts, "邀请");
        Intent sms = shadowOf(runner.app).getNextStartedActivity();
        // Inviting 老同学 opens an SMS to 13811112222, which is the provider's "138 1111 2222" with
        // its spaces removed.
        assertEquals("smsto:13811112222", sms.getDataString());
        runner.waitForText(contacts, "已邀请");
    }

    @Test
    public void phoneContactsWithoutPermissionClose() throws Exception {
        runner.login("13900000011", "player11");
        shadowOf(runner.app).denyPermissions(Manifest.permission.READ_CONTACTS);
        Activity contacts = runner.start(new Intent(runner.app, PhoneContactActivity.class));
        // The denied permission result is delivered by hand with the request code the activity
        // asked with. The screen must then toast and finish.
        contacts.onRequestPermissionsResult(shadowOf(contacts).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.READ_CONTACTS}, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("请允许读取联系人", ShadowToast.getTextOfLatestToast());
        assertTrue(contacts.isFinishing());
    }

    /** The phone's address book: 李强, who plays here, and 老同学, who does not yet. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The contacts URI gives two contacts, with ids 1 and 2. Every other query, such as a
         * phone lookup, gets one number: contact 1, chosen by a selection ending in "=1", gets
         * "139 0000 0012", which is account 13900000012. Any other selection gets "138 1111 2222",
         * a number with no account.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
                cursor.addRow(new Object[] {"1", "李强"});
                cursor.addRow(new Object[] {"2", "老同学"});
                return cursor;
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[] {selection.endsWith("=1") ? "139 0000 0012" : "138 1111 2222"});
            return cursor;
        }

        /**
         * The remaining provider methods do nothing and return null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
