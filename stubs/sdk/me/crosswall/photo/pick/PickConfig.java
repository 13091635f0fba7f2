/*
 * Replacement for the crosswall photo picker (me.crosswall.photo.pick, not served): its Builder
 * starts the picker for PICK_REQUEST_CODE; the chosen paths come back in EXTRA_STRING_ARRAYLIST.
 * The picker lists images from a folder (see PickPhotosActiviy); showCamera and showGif are kept as
 * options only, as no camera runs here.
 */
package me.crosswall.photo.pick;

import android.app.Activity;
import android.content.Intent;

public class PickConfig {

    public static final int PICK_REQUEST_CODE = 10607;
    public static final String EXTRA_STRING_ARRAYLIST = "extra_string_array_list";
    public static final int MODE_SINGLE_PICK = 1;
    public static final int MODE_MULTIP_PICK = 2;

    public static class Builder {
        private final Activity activity;
        private int pickMode = MODE_SINGLE_PICK;
        private int maxPickSize = 1;
        private int spanCount = 3;
        private boolean showCamera;
        private boolean showGif;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder showGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        public void build() {
            Intent intent = new Intent(activity, PickPhotosActiviy.class);
            intent.putExtra(PickPhotosActiviy.EXTRA_MAX, pickMode == MODE_SINGLE_PICK ? 1 : maxPickSize);
            activity.startActivityForResult(intent, PICK_REQUEST_CODE);
        }
    }
}
