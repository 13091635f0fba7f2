/*
 * Shows a popup of sharing targets and sends the current share content to the chosen social
 * platform through the Umeng share SDK. A constructor stores the activity and any share content,
 * gets the UMShareAPI instance and builds the views. One click listener maps the tapped item's
 * view id to a SHARE_MEDIA value, calls share, then closes the popup. share reads the title, text
 * and link fields when it runs, so updateShareContent changes what the next tap sends. Results
 * come back through shareListener, which shows a toast naming the platform.
 */
package com.calnenix.android.ballsoul.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.util.LogUtil;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

public class ShareDialog extends PopupWindow{

    /**
     * Used both to build views and share actions and as the context for every result toast, so it
     * must stay a live activity while a share can still report back.
     */
    private Activity activity;
    private String shareTitle;
    private String shareText;
    private String targetUrl;

    /**
     * Title, text and link stay null here until updateShareContent sets them.
     */
    public ShareDialog(Activity context) {
        activity = context;
        shareApi = UMShareAPI.get(activity.getApplicationContext());
        initViews();
    }

    public ShareDialog(Activity context, String shareTitle, String shareText, String targetUrl) {
        activity = context;
        this.shareTitle = shareTitle;
        this.shareText = shareText;
        this.targetUrl = targetUrl;
        shareApi = UMShareAPI.get(activity.getApplicationContext());
        initViews();
    }

    private UMShareAPI shareApi;
    private TextView shareDescribeView;
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent, so the layout's own root size is not applied; the width and
        // height set just below decide the popup's size instead.
        View view = inflater.inflate(R.layout.view_share, null);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setContentView(view);
        this.setFocusable(true);
        this.setTouchable(true);
        // Focusable plus outside-touchable lets a tap outside the content or the back key close
        // the popup.
        this.setOutsideTouchable(true);

        // A background drawable is set, fully transparent, because PopupWindow relies on having
        // one to close on outside touches on older Android versions.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        shareDescribeView = (TextView) view.findViewById(R.id.tvShareDescribe);

        TextView friendCircleIv = (TextView) view.findViewById(R.id.tvFriendCircle);
        TextView weChatIv = (TextView) view.findViewById(R.id.tvWeChat);
        TextView qqIv = (TextView) view.findViewById(R.id.tvQQ);
        TextView weiboIv = (TextView) view.findViewById(R.id.tvWeibo);
        TextView qzoneIv = (TextView) view.findViewById(R.id.tvQZone);
        TextView cancelView = (TextView) view.findViewById(R.id.tvCancel);
        // Shared by all six items: the clicked view's id picks the platform, and the cancel id
        // matches no platform, so it only falls through to dismiss.
        View.OnClickListener itemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvFriendCircle) {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (v.getId() == R.id.tvWeChat) {
                    share(SHARE_MEDIA.WEIXIN);
                } else if (v.getId() == R.id.tvQQ) {
                    share(SHARE_MEDIA.QQ);
                } else if (v.getId() == R.id.tvWeibo) {
                    share(SHARE_MEDIA.SINA);
                } else if (v.getId() == R.id.tvQZone) {
                    share(SHARE_MEDIA.QZONE);
                } else if (v.getId() == R.id.tvCancel) {
                }
                // Runs after every item, cancel included. share is called first, so the share
                // starts before the popup closes.
                dismiss();
            }
        };
        friendCircleIv.setOnClickListener(itemListener);
        weChatIv.setOnClickListener(itemListener);
        qqIv.setOnClickListener(itemListener);
        weiboIv.setOnClickListener(itemListener);
        qzoneIv.setOnClickListener(itemListener);
        cancelView.setOnClickListener(itemListener);
    }

    /**
     * Builds a new ShareAction on each tap from the fields as they are now, always attaching the
     * logo drawable as the image and shareListener as the callback.
     */
    private void share(SHARE_MEDIA share_media) {
        UMImage image = new UMImage(activity, R.drawable.ab_logo);
        new ShareAction(activity).setPlatform(share_media)//传入平台
                .withTitle(shareTitle)//分享消息的标题
                .withText(shareText)
                .setCallback(shareListener)//回调监听器
                .withMedia(image)
                .withTargetUrl(targetUrl)
                .share();
    }

    /**
     * Changes only the visible description line; what gets shared is unchanged.
     */
    public void setDescribe(String describe) {
        shareDescribeView.setText(describe);
    }

    /**
     * Replaces the description and all three share fields together, so a dialog made with the
     * one-argument constructor can be given content before it is shown.
     */
    public void updateShareContent(String describe, String shareTitle, String shareText, String targetUrl) {
        shareDescribeView.setText(describe);
        this.shareTitle = shareTitle;
        this.shareText = shareText;
        this.targetUrl = targetUrl;
    }

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtil.error("ShareView", "授权成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.showToast(activity, "授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showToast(activity, "授权取消");
        }
    };
    
    /**
     * Receives the outcome of every share started by share; each callback turns the platform into
     * a display name and toasts it with a success, failure or cancel suffix.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Starts empty so a platform outside the five listed ones yields a toast with the
            // suffix alone.
            String pn = "";
            switch (platform) {
                case WEIXIN_CIRCLE:
                    pn = "朋友圈";
                    break;
                case WEIXIN:
                    pn = "微信";
                    break;
                case QQ:
                    pn = "QQ";
                    break;
                case QZONE:
                    pn = "QQ空间";
                    break;
                case SINA:
                    pn = "新浪微博";
                    break;
                default:
                    break;
            }
            ToastUtil.showToast(activity, pn + "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Same mapping as onResult; only the suffix in the toast differs.
            String pn = "";
            switch (platform) {
                case WEIXIN_CIRCLE:
                    pn = "朋友圈";
                    break;
                case WEIXIN:
                    pn = "微信";
                    break;
                case QQ:
                    pn = "QQ";
                    break;
                case QZONE:
                    pn = "QQ空间";
                    break;
                case SINA:
                    pn = "新浪微博";
                    break;
                default:
                    break;
            }
            ToastUtil.showToast(activity, pn + "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Same mapping again; a cancelled share toasts the platform name with the cancel
            // suffix.
            String pn = "";
            switch (platform) {
                case WEIXIN_CIRCLE:
                    pn = "朋友圈";
                    break;
                case WEIXIN:
                    pn = "微信";
                    break;
                case QQ:
                    pn = "QQ";
                    break;
                case QZONE:
                    pn = "QQ空间";
                    break;
                case SINA:
                    pn = "新浪微博";
                    break;
                default:
                    break;
            }
            ToastUtil.showToast(activity, pn + "分享取消了");
        }
    };
}
