/*
 * Hosts a chat conversation or conversation list from the RongIM kit inside this app's layout.
 * showConversation first copies title, targetId and type from the intent's Uri into dataHandler.
 * It then enables the more button for an existing private or group conversation. Finally it picks
 * a fragment, either from an explicit class name extra or from the Uri path, and adds it under
 * flContent. The more button opens ConversationSettingActivity, and a new title returned from
 * there updates the title text.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.databinding.ActivityChatBinding;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.RongIMClientWrapper;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.fragment.SubConversationListFragment;
import io.rong.imlib.model.Conversation;

import org.parceler.Parcel;

public class ChatActivity extends BaseActivity {

  private ActivityChatBinding binding;
  private DataHandler dataHandler;

  @Override
  protected void setupContent(ViewGroup contentContainer, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_chat, contentContainer, true);
    binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
    binding.setClickHandler(new ChatBackHandler(this));
  }

  @Override protected BaseDataHandler.UIConfig getUiConfig() {
    return dataHandler.uiConfig.get();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The inherited title bar is hidden. RESULT_OK is set up front, so whatever opened this screen
    // gets RESULT_OK when it closes.
    getUiConfig().setShowTitle(false);
    setResult(RESULT_OK);
    // A saved state means the fragment manager may already hold the restored fragment, and
    // showConversation then does not add it again.
    showConversation(savedInstanceState != null);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    DataHandler.save(outState, dataHandler);
  }

  /**
   * 初始化聊天界面，判断该进入哪一个Fragment
   */
  private void showConversation(boolean restoring) {
    Fragment fragment = null;

    if (getIntent() == null) {
      return;
    }

    // These run before the fragment is chosen because setupMoreButton and the fragment tag both
    // read dataHandler.type, which readUri fills from the Uri.
    readUri();
    setupMoreButton();

    // An explicit fragment class name in extra_fragment_content takes priority over the Uri.
    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("extra_fragment_content")) {
      fragment = Fragment.instantiate(this, getIntent().getExtras().getString("extra_fragment_content"));
    } else if (getIntent().getData() != null) {
      // The first path segment selects a single conversation, and otherwise the last segment
      // selects a list. For a path /conversation/private, the first segment is conversation, while
      // readUri stores the last one, private, as the type. An unmatched path leaves fragment null,
      // so nothing is added.
      String path = getIntent().getData().getPathSegments().get(0);

      if (path.equals("conversation")) {
        fragment = new ConversationFragment();
      } else if (getIntent().getData().getLastPathSegment().equals("conversationlist")) {
        fragment = new ConversationListFragment();
      } else if (getIntent().getData().getLastPathSegment().equals("subconversationlist")) {
        fragment = new SubConversationListFragment();
      }
    }

    // A fragment is added unless this is a restore and flContent already has one, which avoids
    // stacking a second copy. commitAllowingStateLoss lets the add go through even after state has
    // been saved.
    if (fragment != null && !(restoring && getSupportFragmentManager().findFragmentById(R.id.flContent) != null)) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.flContent, fragment, dataHandler.type.get());
      transaction.commitAllowingStateLoss();
    }

  }

  /**
   * 从Uri中读取会话标题、目标id和会话类型
   */
  private void readUri() {
    Uri uri = getIntent().getData();
    if (uri != null) {
      // Missing query parameters leave these fields null. Without a Uri, the fields keep what they
      // held, such as values restored from saved state.
      dataHandler.title.set(uri.getQueryParameter("title"));
      dataHandler.targetId.set(uri.getQueryParameter("targetId"));
      dataHandler.type.set(uri.getLastPathSegment());
    }
  }

  /**
   * 私聊或群聊会话存在时，点击更多按钮进入会话设置
   */
  private void setupMoreButton() {

    RongIM instance = RongIM.getInstance();
    RongIMClientWrapper rongIMClientWrapper = instance.getRongIMClient();
    if (instance != null && rongIMClientWrapper != null) {
      Conversation conversation = null;

      // The type string is matched case-insensitively against RongIM's private and group type
      // names. Any other type leaves the more button without a click listener.
      if (Conversation.ConversationType.PRIVATE.getName().equalsIgnoreCase(dataHandler.type.get())) {
        conversation = rongIMClientWrapper.getConversation(Conversation.ConversationType.PRIVATE, dataHandler.targetId.get());
      } else if (Conversation.ConversationType.GROUP.getName().equalsIgnoreCase(dataHandler.type.get())) {
        conversation = rongIMClientWrapper.getConversation(Conversation.ConversationType.GROUP, dataHandler.targetId.get());
      }
      if (conversation != null) {
        binding.moreImage.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            openSettings();
          }
        });
      }
    }
  }

  /**
   * 打开会话设置页
   */
  private void openSettings() {
    Intent conversation = new Intent(this, ConversationSettingActivity.class);
    // The settings Uri uses the rong scheme plus this package name, with the type as a path
    // segment and targetId and a fixed title as query parameters. ConversationSettingActivity
    // reads its title from that Uri.
    Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
        .appendPath("conversationSetting")
        .appendPath(dataHandler.type.get())
        .appendQueryParameter("targetId", dataHandler.targetId.get())
        .appendQueryParameter("title", "会话设置").build();
    conversation.setData(uri);
    // onActivityResult does not check request code 100. It accepts any OK result that carries
    // UPDATA_DISCUSSION_RESULT.
    startActivityForResult(conversation, 100);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // setIntent comes first because showConversation reads getIntent().
    setIntent(intent);
    showConversation(false);
    super.onNewIntent(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK){
      if (data != null){
        String result = data.getStringExtra("UPDATA_DISCUSSION_RESULT");
        if (!TextUtils.isEmpty(result)){
          // A non-empty result string replaces the title text directly on the view, not through
          // dataHandler.title.
          binding.titleText.setText(result);
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public static class ChatBackHandler extends ActivityHolder {
    private ChatActivity activity;

    public ChatBackHandler(ChatActivity activity) {
      super(activity);
      this.activity = activity;
    }

    public void onBackClick(View view) {
      activity.finish();
    }

  }


  @Parcel
  public static class DataHandler extends BaseDataHandler {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> targetId = new ObservableField<>();
    public ObservableField<String> type = new ObservableField<>();
  }
}
