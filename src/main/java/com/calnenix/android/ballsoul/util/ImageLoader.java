/*
 * Loads an image into an ImageView through Picasso, scaled to the view. loadHead and loadAvatar
 * both pass the same drawable as placeholder and error image to loadImage. loadImage chooses the
 * URI form, the target size and the drawables, then hands the request to the view.
 */
package com.calnenix.android.ballsoul.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageLoader {

    public static void loadHead(Context context, String path, ImageView imageView) {
        loadImage(context, path, R.drawable.img_head, R.drawable.img_head, imageView);
    }

    public static void loadAvatar(Context context, String path, ImageView imageView) {
        loadImage(context, path, R.drawable.img_head, R.drawable.img_head, imageView);
    }

    public static void loadImage(Context context, String path, int placeImageId, int errorImageId, ImageView imageView) {
        // A null or empty path returns at once, leaving the view's current image and setting no
        // placeholder.
        if (!TextUtils.isEmpty(path)) {
            RequestCreator requestCreator;
            if (path.startsWith("/")) {
                requestCreator = Picasso.with(context).load("file://" + path);
            } else if (path.startsWith("file")) {
                requestCreator = Picasso.with(context).load(path);
            } else {
                requestCreator = Picasso.with(context).load(path);
            }

            int width = imageView.getWidth();
            int height = imageView.getHeight();
            // A view not yet measured reports 0×0, so the zero height replaces both sides with
            // AppConstants.IMAGE_SIZE_DEFAULT.
            if (width < 0 || height <= 0) {
                width = AppConstants.IMAGE_SIZE_DEFAULT;
                height = AppConstants.IMAGE_SIZE_DEFAULT;
            }

            requestCreator.resize(width, height);
            requestCreator.onlyScaleDown();

            requestCreator.placeholder(placeImageId);
            requestCreator.error(errorImageId);
            requestCreator.into(imageView);
        }
    }

}
