/*
 * Full-window confirmation for deleting a moment. Tapping delete returns RESULT_OK together with
 * the moment the caller passed in under EXTRA_MOMENT. Tapping cancel or the root view just closes
 * the screen without setting a result.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.MomentDeleteBinding;
import com.calnenix.android.ballsoul.ui.BaseActivity;

public class MomentDeleteActivity extends BaseActivity {
    public static final String EXTRA_MOMENT = "moment";

    private MomentDeleteBinding binding;

    @Override
    protected void setupContent(ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_moment_delete, viewGroup, true);

        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click finishes the activity. Only btnDelete sets a result first, echoing
                // back the same serializable extra so the caller knows which moment to remove.
                switch (v.getId()) {
                    case R.id.btnDelete:
                        Intent data = new Intent();
                        data.putExtra(EXTRA_MOMENT, getIntent().getSerializableExtra(EXTRA_MOMENT));
                        setResult(RESULT_OK, data);
                        break;
                }
                finish();
            }
        };

        binding.btnDelete.setOnClickListener(listener);
        binding.btnCancel.setOnClickListener(listener);
        binding.getRoot().setOnClickListener(listener);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // A new config is built on each call, with the title hidden.
        BaseDataHandler.UIConfig uiConfig = new BaseDataHandler.UIConfig(this);
        uiConfig.setShowTitle(false);
        return uiConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the window to fill the screen in both directions.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
