/*
 * Posts and cancels status-bar notifications through one shared NotificationManager. getInstance
 * lazily creates a single instance from the first context it gets and keeps that context's
 * application context. show and showCustom branch on Build.VERSION.SDK_INT: from API 11 they use a
 * Notification.Builder, and below that they fill in a Notification field by field. Each path ends
 * in notify with the caller's id, so a repeated id replaces the earlier notification and cancel
 * removes it. The title field is only touched by its accessors; show takes its title as a
 * parameter.
 */
package com.calnenix.android.ballsoul.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.calnenix.android.ballsoul.R;

public final class NotificationUtil {

    public static final String TAG = "NotificationUtil";


    /**
     * Created on the first getInstance call; contexts passed to later calls are ignored.
     */
    private static NotificationUtil INSTANCE;

    private String title = "";

    public static final NotificationUtil getInstance(Context context) {
        if (INSTANCE == null) {
            // The second null test inside the lock stops two threads that both saw null from each
            // building an instance; the outer test skips locking once the instance exists.
            synchronized (NotificationUtil.class) {
                if (INSTANCE == null) INSTANCE = new NotificationUtil(context);
            }
        }
        return INSTANCE;
    }

    private Context context;
    private final NotificationManager notificationManager;

    private NotificationUtil(Context context) {
        // The application context is held rather than the caller's, since the static instance
        // outlives any single activity.
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Ids come from the caller; PushIntentRouter passes its push category here, so pushes of one
     * category share a slot.
     */
    public void show(int id, String title, String message, boolean autoCancel, Uri sound, PendingIntent contentIntent) {
        if (Build.VERSION.SDK_INT >= 11) {
            showNotification(id, title, message, autoCancel, sound, contentIntent);
        } else {
            showLegacy(id, title, message, autoCancel, sound, contentIntent);
        }
    }

    /**
     * Unlike show, autoCancel and ongoing are independent flags and no defaults are set, so only
     * an explicitly given sound plays.
     */
    public void showCustom(int id, RemoteViews contentView, boolean autoCancel, boolean ongoing, Uri sound, PendingIntent contentIntent) {
        if (Build.VERSION.SDK_INT >= 11) {
            showCustomNotification(id, contentView, autoCancel, ongoing, sound, contentIntent);
        } else {
            showCustomLegacy(id, contentView, autoCancel, ongoing, sound, contentIntent);
        }
    }


///////////////////////////////////////////////////////    below sdk 11     ///////////////////////////////////////////////////////////////////////////////


    private void showLegacy(int id, String title, String message, boolean autoCancel, Uri sound, PendingIntent contentIntent) {
        // message becomes the ticker text, and title (or the app name) becomes the content title.
        Notification notification = new Notification(R.drawable.ic_launcher, message, System.currentTimeMillis());
        notification.setLatestEventInfo(context, TextUtils.isEmpty(title) ? context.getResources().getString(R.string.app_name) : title, message, contentIntent);

        notification.when = System.currentTimeMillis();

        // On this path a false autoCancel marks the notification ongoing, so it cannot be swiped
        // away; the builder path only leaves auto-cancel off.
        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        }

        if (sound != null) {
            notification.sound = sound;
        }

        // DEFAULT_SOUND is only in defaults when no sound was given, so the sound field is played.
        notification.defaults = sound != null ? Notification.DEFAULT_VIBRATE : Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        notificationManager.notify(id, notification);
    }

    private void showCustomLegacy(int id, RemoteViews contentView, boolean autoCancel, boolean ongoing, Uri sound, PendingIntent contentIntent) {
        // The ticker is empty, and what the notification shows comes only from contentView.
        Notification notification = new Notification(R.drawable.ic_launcher, "", System.currentTimeMillis());
        notification.when = System.currentTimeMillis();

        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        if (ongoing) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        }
        if (sound != null) {
            notification.sound = sound;
        }

        notification.contentView = contentView;
        notification.contentIntent = contentIntent;

        notificationManager.notify(id, notification);
    }


    ///////////////////////////////////////////////////////    sdk 11 and above     ///////////////////////////////////////////////////////////////////////////////


    @TargetApi(16)
    private void showNotification(int id, String title, String message, boolean autoCancel, Uri sound, PendingIntent contentIntent) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentIntent(contentIntent);

        // Here the ticker is the title or the app name, while the legacy path uses the message as
        // the ticker.
        builder.setTicker(!TextUtils.isEmpty(title) ? title : context.getResources().getString(R.string.app_name));

        builder.setContentTitle(TextUtils.isEmpty(title) ? context.getResources().getString(R.string.app_name) : title);
        builder.setContentText(message);
        builder.setAutoCancel(autoCancel);
        builder.setSmallIcon(R.mipmap.ic_launcher);

        if (sound != null) {
            builder.setSound(sound);
        }

        // DEFAULT_SOUND is only used when no sound was given, so setSound takes effect.
        builder.setDefaults(sound != null ? Notification.DEFAULT_VIBRATE : Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

        // Notification.Builder.build() exists from API 16; on API 11 to 15, getNotification()
        // produces the notification instead.
        if (Build.VERSION.SDK_INT >= 16) {
            notificationManager.notify(id, builder.build());
        } else {
            notificationManager.notify(id, builder.getNotification());
        }
    }


    @TargetApi(16)
    private void showCustomNotification(int id, RemoteViews contentView, boolean autoCancel, boolean onGoing, Uri sound, PendingIntent contentIntent) {
        Notification.Builder builder = new Notification.Builder(context);

        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(autoCancel);
        builder.setOngoing(onGoing);

        builder.setSmallIcon(R.mipmap.ic_launcher);

        if (sound != null) {
            builder.setSound(sound);
        }

        // The custom RemoteViews replace the standard layout, so no title or text is set on this
        // path.
        builder.setContent(contentView);

        if (Build.VERSION.SDK_INT >= 16) {
            notificationManager.notify(id, builder.build());
        } else {
            notificationManager.notify(id, builder.getNotification());
        }
    }




    ///////////////////////////////////////////////////////    support lib     ///////////////////////////////////////////////////////////////////////////////

    private void showCompat(int id, String title, String message, boolean autoCancel, Uri sound, PendingIntent contentIntent) {
        // Support-library variant: the title is used as given with no app-name fallback, and no
        // defaults are set.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentIntent(contentIntent);

        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setAutoCancel(autoCancel);

        builder.setSmallIcon(R.mipmap.ic_launcher);

        if (sound != null) {
            builder.setSound(sound);
        }

        notificationManager.notify(id, builder.build());
    }

    /**
     * Support-library counterpart of showCustomNotification, with the same settings.
     */
    private void showCustomCompat(int id, RemoteViews contentView, boolean autoCancel, boolean ongoing, Uri sound, PendingIntent contentIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(autoCancel);
        builder.setOngoing(ongoing);

        builder.setSmallIcon(R.mipmap.ic_launcher);

        if (sound != null) {
            builder.setSound(sound);
        }

        builder.setContent(contentView);
        notificationManager.notify(id, builder.build());
    }


    /**
     * Removes the notification posted under id; an id with nothing posted has no effect.
     */
    public void cancel(int id) {
        notificationManager.cancel(id);
    }

}
