/*
 * Replacement for the maker's image library (com.calnenix.android.image, not served): scales each
 * given image file down to fit the maximum size and compresses it as JPEG into the app's cache, off
 * the main thread, then reports the new paths on the main thread.
 */
package com.calnenix.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageProcessor {

    public interface CompressCallback {
        void onSuccess(ArrayList<String> compressedPaths);

        void onError(Exception e);
    }

    private final Context context;
    private List<String> paths = new ArrayList<>();
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private CompressCallback callback;

    private ImageProcessor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageProcessor with(Context context) {
        return new ImageProcessor(context);
    }

    public ImageProcessor setPaths(List<String> paths) {
        this.paths = paths;
        return this;
    }

    public ImageProcessor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public ImageProcessor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public ImageProcessor setCallback(CompressCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ArrayList<String> result = new ArrayList<>();
                    for (String path : paths) {
                        result.add(scale(context, path, maxWidth, maxHeight));
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    });
                }
            }
        }, "ImageProcessor").start();
    }

    /** Writes a copy of the image no larger than maxWidth × maxHeight and gives its path. */
    public static String scale(Context context, String path, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                || bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        float ratio = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (ratio < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File out = new File(context.getCacheDir(), "img_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        }
        bitmap.recycle();
        return out.getAbsolutePath();
    }
}
