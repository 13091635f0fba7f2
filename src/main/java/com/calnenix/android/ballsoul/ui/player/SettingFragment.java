/*
 * Settings screen for a chat conversation, built on the RongIM dispatch fragment. When the view is
 * created it finds the delete button, the name row and a child fragment. It then reads the target
 * id(s) and conversation type from the hosting activity's intent URI and shows or hides views per
 * type, loading the discussion name for discussions. The targetId and conversationType fields set
 * here are read later by the click and callback code. Delete quits the discussion, removes its
 * conversation and returns to the main activity.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.util.ToastUtil;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.DispatchResultFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;

import java.util.Locale;

/**
 * 好友、聊天者设置
 */
public class SettingFragment extends DispatchResultFragment implements View.OnClickListener{
    private static final String TAG = SettingFragment.class.getSimpleName();
    /**
     * Begun in initData on the parent fragment manager with no operations added. It is committed
     * only in the chatroom, group and customer service branches.
     */
    private FragmentTransaction fragmentTransaction;
    private Fragment childFragment;
    private Button deleteButton;
    private RelativeLayout chatroomNameLayout;
    private TextView chatroomNameView;
    /**
     * targetId names one conversation and targetIds a set of them. Both come from URI query
     * parameters, and either may be null.
     */
    private String targetId, targetIds;
    private String discussionName;
    private Conversation.ConversationType conversationType;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_setting, container, false);
        deleteButton = (Button) view.findViewById(R.id.de_fr_delete);
        chatroomNameLayout = (RelativeLayout) view.findViewById(R.id.de_set_chatroom_name);
        chatroomNameView = (TextView) view.findViewById(R.id.de_chatroom_name);
        childFragment = getChildFragmentManager().findFragmentById(R.id.de_fr_to_top);
        // Runs after the views are found, because it attaches listeners and may change the
        // visibility and text of those views.
        initData();
        return view;
    }

    private void initData() {
        fragmentTransaction = getFragmentManager().beginTransaction();
        //获取启动当前Activity的Intent
        Intent intent = getActivity().getIntent();
        //监听
        deleteButton.setOnClickListener(this);
        chatroomNameLayout.setOnClickListener(this);
        //获取是否有targetId，
        if (intent.getData() != null) {
            targetId = intent.getData().getQueryParameter("targetId");
            targetIds = intent.getData().getQueryParameter("targetIds");
            if (targetId != null) {
                // The type is the URI's last path segment upper-cased, so a segment "discussion"
                // becomes DISCUSSION. A segment that matches no enum constant makes valueOf throw
                // IllegalArgumentException.
                conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.getDefault()));
                updateByConversationType(conversationType);

            } else if (targetIds != null) {
                // With only targetIds present, the type is stored but the views stay as laid out.
                conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.getDefault()));
            }

            // Registered on the shared RongContext instance. When member selection starts, it
            // re-reads the type from the intent instead of using the type passed in. The
            // getActivity() check avoids reading it after this fragment is detached.
            RongContext.getInstance().setOnMemberSelectListener(new RongIM.OnSelectMemberListener() {
                @Override
                public void startSelectMember(Context context, Conversation.ConversationType conversationType, String s) {
                    if (targetId != null && getActivity() != null) {
                        SettingFragment.this.conversationType = Conversation.ConversationType.valueOf(getActivity().getIntent().getData().getLastPathSegment().toUpperCase(Locale.getDefault()));
                    }
                }
            });
        }
    }

    private void updateByConversationType(Conversation.ConversationType conversationType) {

        // Discussions show both the delete button and the name row. The PRIVATE branch changes
        // nothing.
        if (conversationType.equals(Conversation.ConversationType.DISCUSSION)) {
            deleteButton.setVisibility(View.VISIBLE);
            chatroomNameLayout.setVisibility(View.VISIBLE);
            // The name arrives asynchronously. On error the row keeps its laid-out text.
            RongIM.getInstance().getRongIMClient().getDiscussion(targetId, new RongIMClient.ResultCallback<Discussion>() {
                @Override
                public void onSuccess(Discussion discussion) {
                    applyDiscussionName(discussion);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }

                public void applyDiscussionName(Discussion discussion) {
                    discussionName = discussion.getName();
                    chatroomNameView.setText(discussionName);
                }
            });
        } else if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {

        } else if (conversationType.equals(Conversation.ConversationType.CHATROOM)) {
            // Chatroom and customer service hide the child fragment found in onCreateView. Each of
            // the last three branches commits the transaction from initData exactly once.
            getChildFragmentManager().beginTransaction().hide(childFragment).commit();
            fragmentTransaction.commit();
        } else if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            fragmentTransaction.commit();
        } else if (conversationType.equals(Conversation.ConversationType.CUSTOMER_SERVICE)) {
            getChildFragmentManager().beginTransaction().hide(childFragment).commit();
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void initFragment(Uri uri) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the delete button is handled. A click on the name row matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.de_fr_delete:
                if (RongIM.getInstance() != null) {
                    // The two steps are chained: the conversation is removed only after the quit
                    // succeeds, and each failure shows its own toast.
                    RongIM.getInstance().getRongIMClient().quitDiscussion(targetId, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            RongIM.getInstance().getRongIMClient().removeConversation(Conversation.ConversationType.DISCUSSION, targetId, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // The Boolean result is not checked; any success callback
                                    // leads back to the main screen.
                                    onConversationRemoved(aBoolean);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode e) {
                                    ToastUtil.showToast(getActivity(), "删除失败,请重试.");
                                }

                                public void onConversationRemoved(Boolean aBoolean) {
                                    goToMain();
                                }
                            });
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            ToastUtil.showToast(getActivity(), "退出讨论组失败,请重试.");
                        }
                    });
                }
                break;

        }
    }

    private void goToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so the
        // chat and settings screens are dropped rather than stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
