/*
 * Payload of a push notification. It holds the ids it refers to (arrangement, match, team and
 * creating user), a message text and one int flag for each kind of event. Handling is passed to
 * PushIntentRouter: inApp dispatches the action directly, and outApp returns an Intent built from
 * it. getPendingIntent puts the whole object into a one-shot PendingIntent that opens
 * MainActivity.
 */
package com.calnenix.android.ballsoul.model;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calnenix.android.ballsoul.util.PushIntentRouter;
import com.calnenix.android.ballsoul.ui.main.MainActivity;

public class JPushAction extends BaseModel{


    public long isFriendRequest;
    public String summary;
    public String content;
    public long createUserId;

    public long balldateId;

    public long matchId;

    /**
     * 申请约球
     */
    public int isApplyBalldate;

    /**
     * 应约球
     */
    public int isChooseApply;

    /**
     * 约球为选择申请
     */
    public int isNotChooseApply;

    /**
     * 所在球队取消约球
     */
    public int isCancelBalldate;

    /**
     * 同意申请
     */
    public int isAgreeApply;

    /**
     * 申请球队
     */
    public int isApplyTeam;

    /**
     * 踢出球队
     */
    public int isDeletePlayer;

    /**
     * 球队申请约球
     */
    public int isApplyBalldateTeam;

    public int isMatchNotice;

    /**
     * 申请赛事
     */
    public int isManagerApplyMatch;

    /**
     * 用户是否解散过球队
     */
    public int isDropTeam;
    /**
     * 用户是否删除过球队
     */
    public int isDeleteTeam;

    /**
     * 用户是否记录战况
     */
    public int isRecordResult;

    public long teamId;

    public String msgContent;

    /**
     * These are non-static final fields, so every instance and its serialized form carry them as
     * values, not as shared class constants.
     */
    public final int TRUE = 1;

    public final int FALSE = 0;

    public void inApp(Context context) {
        PushIntentRouter.dispatch(context, this);
    }

    public Intent outApp(Context context) {
        return PushIntentRouter.buildIntent(context, this);
    }

    /**
     * 得到pending intent
     *
     * @param context     上下文
     * @param requestCode key
     * @return pending intent
     */
    public PendingIntent getPendingIntent(Context context, int requestCode) {
        Intent intent1 = new Intent(context, MainActivity.class);
        // The object travels as a Serializable extra under this key, so MainActivity has to read
        // it back with the same key.
        intent1.putExtra("EXTRA_KEY_JPUSHACTION", this);
        // FLAG_ONE_SHOT lets the PendingIntent fire only once. Extras are ignored when intents are
        // matched, so two notifications with the same requestCode would share one PendingIntent.
        return PendingIntent.getActivity(context,
                requestCode,
                intent1,
                PendingIntent.FLAG_ONE_SHOT);
    }

}
