/*
 * Static helpers for pixel conversion, screen metrics, foreground and screen-state checks, a
 * same-day test in UTC+8, launching the camera into a temporary file, a darkened pressed-state
 * drawable, quarter- and half-turn bitmap rotation, and downsampled, size-capped image decoding.
 * The methods share no state. decodeScaledBitmap first reads only the image bounds to pick a
 * sample size, then passes the decoded bitmap to compressToLimit.
 */
package com.calnenix.android.ballsoul.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.calnenix.android.ballsoul.manager.AppCache;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.output.ByteArrayOutputStream;

public class AppUtils {

    /**
     * dip2px
     */
    public static float dipToPx(Context context, float dip) {
        float result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
        return result;
    }

    public static float floatToPx(Context context, float px) {
        // With COMPLEX_UNIT_PX the display metrics do not change the value, so the input comes
        // back as given.
        float result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, px, context.getResources().getDisplayMetrics());
        return result;
    }

    /**
     * get screen dimensions
     */
    public static DisplayMetrics getScreenMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static boolean isAppOnTop(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested, and get(0) requires that the returned list is not empty.
        List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo topTaskInfo = taskInfoList.get(0);
        String packageName = topTaskInfo.topActivity.getPackageName();
        if(!TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * check if application is in background
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isInBackground = true;
        // On newer releases, any running process with importance 100 (foreground) that lists this
        // package marks the app as in the foreground. Older releases compare the top task's
        // package instead.
        if (Build.VERSION.SDK_INT > 20) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcess : am.getRunningAppProcesses()) {
                if (runningAppProcess.importance == 100) {
                    String[] activeProcesses = runningAppProcess.pkgList;
                    for (String activeProcess : activeProcesses) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        }else{
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
            ComponentName componentInfo = taskInfoList.get(0).topActivity;
            if(!componentInfo.getPackageName().equals(context.getPackageName())) {
                isInBackground = true;
            }else{
                isInBackground = false;
            }
        }

        // With the screen off or not interactive, the app always counts as in the background.
        if(isScreenInteractive(context)){
            return isInBackground;
        } else {
            return true;
        }
    }

    public static Boolean isScreenInteractive(Context context) {
        PowerManager powerManager;
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isInteractive is used from API 20 on, and isScreenOn on older releases.
        return (Build.VERSION.SDK_INT < 20 ? powerManager.isScreenOn() : powerManager.isInteractive());
    }

    public static boolean hasNonZero(int first, int second) {
        return first != 0 || second != 0;
    }

    /**
     * Check if specified timestamp is to day (UTC+8)
     * @param timestamp seconds or milliseconds
     */
    public static boolean isToday(long timestamp) {
        // A 10-digit value is treated as seconds and converted to milliseconds. Any other length
        // is taken as milliseconds already.
        if (String.valueOf(timestamp).length() == 10) {
            timestamp = timestamp * 1000;
        }
        Date now = new Date();
        // Adding 8 hours and taking the remainder of a day gives the time elapsed since local
        // midnight in UTC+8. Example: at 20:00 UTC it is 04:00 in UTC+8, the remainder is 4 hours,
        // and todayBegin is 16:00 UTC, which is midnight in UTC+8.
        long todayBegin = now.getTime() - (now.getTime() + 8 * 60 * 60 * 1000) % (24 * 60 * 60 * 1000);
        long todayEnd = todayBegin + (24 * 60 * 60 * 1000);
        return todayBegin <= timestamp && timestamp < todayEnd;
    }

    /**
     * Take a photo
     * @return photo saved path
     */
    @Nullable
    public static String takePhoto(Activity activity, int requestCode) {
        // Stays null when no camera app resolves the intent or file creation throws. In that case
        // no activity is started.
        String photoPath = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!storageDir.exists()) {
                    storageDir.mkdirs();
                }
                File photoFile = File.createTempFile("take_photo", ".jpg", storageDir);
                if (photoFile.exists()) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    photoPath = photoFile.getAbsolutePath();
                    // The path is also stored through AppCache.setPhotoPath before the camera
                    // starts.
                    AppCache.setPhotoPath(photoPath);
                    activity.startActivityForResult(takePictureIntent, requestCode);
                } else {
                    ToastUtil.showToast(activity, "创建临时文件失败,请检查SD卡");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return photoPath;
    }

    /**
     * Create darkened selector drawable
     *
     * @param normalDrawable The normal drawable
     * @return Selector drawable
     */
    public static StateListDrawable createPressedStateDrawable(Drawable normalDrawable) {
        StateListDrawable drawable = new StateListDrawable();

        // The drawable must be a BitmapDrawable, otherwise this cast throws.
        Bitmap bitmap = ((BitmapDrawable) normalDrawable).getBitmap();
        Bitmap srcBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // The matrix subtracts 67 from each colour channel and leaves alpha unchanged. Example:
        // pixel (200, 100, 50) becomes (133, 33, 0), since values clamp at zero.
        float brightness = -67;
        ColorMatrix colorMatrix = new ColorMatrix(new float[]
                {
                        1, 0, 0, 0, brightness,
                        0, 1, 0, 0, brightness,
                        0, 0, 1, 0, brightness,
                        0, 0, 0, 1, 0
                });
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        Canvas canvas = new Canvas(srcBitmap);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        Drawable pressedDrawable = new BitmapDrawable(srcBitmap);

        // StateListDrawable uses the first matching state, so pressed and selected show the
        // darkened copy and the enabled state falls back to the original.
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        drawable.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);
        drawable.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        return drawable;
    }

    public static Bitmap rotateBitmap(Bitmap img, int degree) {
        Matrix matrix = new Matrix();

        // Rotates about the centre, then post-translates so the rotated image starts at the origin
        // of the output bitmap.
        matrix.setRotate(degree, img.getWidth() / 2f, img.getHeight() / 2f);
        float translateX = 0, translateY = 0;
        if (degree == 90) {
            // Example: a 100×50 image rotated 90 maps (x, y) to (50−y, x), so it lands inside a
            // 50-wide, 100-high bitmap.
            translateX = img.getHeight();
        } else if (degree == 180) {
            translateX = img.getWidth();
            translateY = img.getHeight();
        } else {
            // Every degree other than 90 and 180 takes this placement, which fits a 270-degree
            // turn. Example: a 100×50 image rotated 270 maps (x, y) to (y, 100−x), which fills a
            // 50×100 output.
            translateY = img.getWidth();
        }

        float[] values = new float[9];
        matrix.getValues(values);

        float x1 = values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MTRANS_Y];

        matrix.postTranslate(translateX - x1, translateY - y1);

        // Width and height are swapped for the quarter-turn output; a half turn keeps them.
        Bitmap bm1 = degree == 180
                ? Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(img.getHeight(), img.getWidth(), Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        Canvas canvas = new Canvas(bm1);
        canvas.drawBitmap(img, matrix, paint);

        return bm1;
    }

    public static Bitmap decodeScaledBitmap(String picPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass decodes only the bounds, so outWidth and outHeight are known without
        // allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picPath, opts);
        opts.inJustDecodeBounds = false;
        float picW = opts.outWidth;
        float picH = opts.outHeight;
        int sampleSize = 1;
        // Landscape images are scaled by width against 480 and portrait images by height against
        // 800. Example: 1920×1080 gives (int)(1920/480) = 4, and 1080×1920 gives (int)(1920/800) =
        // 2. Square images keep a sample size of 1.
        if (picW > picH && picW > 480) {
            sampleSize = (int) (opts.outWidth / 480f);
        } else if (picW < picH && picH > 800) {
            sampleSize = (int) (opts.outHeight / 800f);
        }
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        opts.inSampleSize = sampleSize;
        return compressToLimit(BitmapFactory.decodeFile(picPath,opts));
    }

    private static Bitmap compressToLimit(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        // Re-encodes at falling JPEG quality (100, 100, 90, …, 0) until the output is at most 100
        // KB. It stops after quality 0 even if the output is still larger.
        while (outputStream.toByteArray().length / 1024 > 100 && quality >= 0) {
            outputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            quality -= 10;
        }
        // Returns a new bitmap decoded from the final JPEG bytes, not the bitmap that was passed
        // in.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()), null, null);
    }

}
