/*
 * Stand-in for the customised IMKit entry (not served): starting a chat records the conversation
 * and opens the app's own chat screen through its rong://<package>/conversation/<type> filter.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.model.Conversation;

public class KollwayRongIM {

    public static void startPrivateChat(Context context, Conversation.ConversationType type, String targetId, String title) {
        RongIM.getInstance().getRongIMClient().open(type, targetId, title);
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
