/*
 * Stand-in for IMKit's base fragment (not served): hands the hosting screen's Uri to initFragment
 * and takes handler messages.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

public abstract class DispatchResultFragment extends Fragment implements Handler.Callback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        initFragment(uri);
    }

    protected abstract void initFragment(Uri uri);
}
