/*
 * Replacement for the maker's compress library (com.calnenix.android.compress, not served): the
 * same scaling and JPEG compression as com.calnenix.android.image.ImageProcessor, under the names
 * its callers use.
 */
package com.calnenix.android.compress;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ImageProcessor {

    public interface CompressCallback {
        void onSuccess(ArrayList<String> result);

        void onFailure(Exception e);
    }

    private final com.calnenix.android.image.ImageProcessor processor;

    private ImageProcessor(Context context) {
        processor = com.calnenix.android.image.ImageProcessor.with(context);
    }

    public static ImageProcessor from(Context context) {
        return new ImageProcessor(context);
    }

    public ImageProcessor load(List<String> paths) {
        processor.setPaths(paths);
        return this;
    }

    public ImageProcessor setMaxWidth(int maxWidth) {
        processor.setMaxWidth(maxWidth);
        return this;
    }

    public ImageProcessor setMaxHeight(int maxHeight) {
        processor.setMaxHeight(maxHeight);
        return this;
    }

    public ImageProcessor setCallback(final CompressCallback callback) {
        processor.setCallback(new com.calnenix.android.image.ImageProcessor.CompressCallback() {
            @Override
            public void onSuccess(ArrayList<String> compressedPaths) {
                callback.onSuccess(compressedPaths);
            }

            @Override
            public void onError(Exception e) {
                callback.onFailure(e);
            }
        });
        return this;
    }

    public void start() {
        processor.start();
    }
}
