package com.calnenix.android.ballsoul;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments: loadData is called when a page needs (re)loading.
 */
public class BaseFragment extends Fragment {

    public void loadData() {
    }
}
