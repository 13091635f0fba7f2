package com.calnenix.android.ballsoul;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnenix.android.ballsoul.util.TextFormats;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * Static helpers the binding classes call from executeBindings.
 */
public class BindingAdapters {

    /**
     * Shows the placeholder, then the image at url (a server URL or a local path) once Picasso has
     * it; the placeholder stays when the image can't be loaded.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
            return;
        }
        RequestCreator request = url.startsWith("/")
                ? Picasso.with(view.getContext()).load(new File(url))
                : Picasso.with(view.getContext()).load(url);
        if (placeholder != null) {
            request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    /** The header's right icon; 0 hides it. */
    public static void setImageRes(ImageView view, int resId) {
        if (resId == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(resId);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** A new-friends row: what the relation is or what a tap does. */
    public static void setFriendStatus(TextView view, int friendState) {
        view.setText(TextFormats.joinStatusText(friendState));
    }

    /** The profile's main action: add, chat, wait, or accept the request. */
    public static void setFriendInfoStatus(TextView view, int friendState) {
        switch (friendState) {
            case 1:
                view.setText("发消息");
                break;
            case 3:
                view.setText("已发送请求");
                break;
            case 4:
                view.setText("通过验证");
                break;
            default:
                view.setText("加为好友");
                break;
        }
    }

    /** A team mate's position: 0 centre, 1 forward, 2 guard. */
    public static void setMatePosition(TextView view, int teamRole) {
        switch (teamRole) {
            case 0:
                view.setText("中锋");
                break;
            case 1:
                view.setText("前锋");
                break;
            case 2:
                view.setText("后卫");
                break;
            default:
                view.setText("");
                break;
        }
    }
}
