/*
 * Replacement for the crosswall photo picker's screen (not served): the maker's picture selector
 * replacement, answering under the crosswall extra.
 */
package me.crosswall.photo.pick;

import com.calnenix.imageselector.activity.PictureSelectorActivity;

public class PickPhotosActiviy extends PictureSelectorActivity {

    @Override
    protected String resultExtra() {
        return PickConfig.EXTRA_STRING_ARRAYLIST;
    }
}
