/*
 * A list row for one team in an appointment's detail. setData binds the team and decides whether
 * the chat icon is shown and whether the row offers a select button or a state icon, based on the
 * team's chooseState, the Balldate's state and whether the logged-in user created it. Clicks on
 * the select text, the chat icon and the whole row are forwarded to one listener, always with the
 * team most recently passed to setData.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ApponitDetailItemBinding;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.util.AppUtils;

/**
 * 约定详情的Item
 */
public class AppointDetailItem extends RelativeLayout {

    public interface OnChoiceClickListener {

        /**
         * 选择或不选择
         *
         * @param team 选择或者不选择的球队
         */
        void onSelectClick(Team team);

        /**
         * 联系发起人点击
         *
         * @param team 点击的球队
         */
        void onChatClick(Team team);

        /**
         * 取消发起点击
         *
         * @param team 点击的球队
         */
        void onCancelClick(Team team);

    }

    private ApponitDetailItemBinding binding;
    /**
     * Read once when the row is built, so a user change afterwards is not seen by the creator
     * check in setData.
     */
    private User currentUser;
    private OnChoiceClickListener listener;
    private Team team;

    public AppointDetailItem(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_apponit_detail_item, this, true);
        currentUser = UserDao.getInstance(getContext()).getUser();
        // Wraps the chat icon in a pressed-state drawable so the icon gives touch feedback.
        binding.messageIcon.setBackgroundDrawable(AppUtils.createPressedStateDrawable(getResources().getDrawable(R.drawable.ic_list_chat)));

        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.choiceText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelectClick(team);
                }
            }
        });

        // A tap anywhere else on the row reports onCancelClick, while the select text and chat
        // icon report their own callbacks.
        binding.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancelClick(team);
                }
            }
        });

        binding.messageIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChatClick(team);
                }
            }
        });
    }

    /**
     * 设置球队数据
     *
     * @param team 球队
     * @param balldate 约定对象
     */
    public void setData(Team team, Balldate balldate) {
        // Stored before the null check, so after setData(null) every click callback receives null.
        this.team = team;
        if (null != team) {
            binding.setTeam(team);

            String rongUserId = team.rongUserId;
            // Hides the chat icon on the user's own team; team.rongUserId must be non-null, and
            // the current user is read fresh here rather than from currentUser.
            if (rongUserId.equals(UserDao.getInstance(getContext()).getUser().rongUserId)) {
                binding.messageIcon.setVisibility(GONE);
            } else {
                binding.messageIcon.setVisibility(VISIBLE);
            }

            // chooseState 1 always shows the selected icon and never the select text, whoever is
            // viewing.
            if (team.chooseState == 1) {
                binding.choiceText.setVisibility(GONE);
                binding.choiceIcon.setVisibility(VISIBLE);
                binding.choiceIcon.setImageResource(R.drawable.ic_list_select);
            } else {
                // The unselected icon differs by whether any team has applied first: no
                // firstApplyTeam gives the being-chosen icon, otherwise the not-selected one.
                binding.choiceIcon.setImageResource((balldate.firstApplyTeam == null) ? R.drawable.ic_list_beingchoice : R.drawable.ic_list_notselected);

                // Only the creator of a Balldate in state 0 sees the select text; for example, the
                // creator of a state 1 date, or any other user, sees just the icon.
                if (balldate.createUser != null && balldate.createUser.id == currentUser.id) {
                    if (balldate.state == 0) {
                        binding.choiceText.setVisibility(VISIBLE);
                        binding.choiceIcon.setVisibility(GONE);
                    } else {
                        binding.choiceText.setVisibility(GONE);
                        binding.choiceIcon.setVisibility(VISIBLE);
                    }
                } else {
                    binding.choiceText.setVisibility(GONE);
                    binding.choiceIcon.setVisibility(VISIBLE);
                }
            }
        }
    }

    public void setonClickChoiceListener(OnChoiceClickListener choiceListener) {
        this.listener = choiceListener;
    }

}
