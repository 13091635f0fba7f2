/*
 * Shows the text from the "result" extra in a padded, selectable TextView under a fixed title,
 * with a BaseDataHandler holding the UI configuration.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.ui.BaseActivity;

/**
 * 扫描结果: a scanned code that is not a user card, shown as text.
 */
public class ScanResultActivity extends BaseActivity {

    private BaseDataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        // Created first because getUiConfig reads from it on the next line.
        dataHandler = BaseDataHandler.create(savedInstanceState, BaseDataHandler.class);
        getUiConfig().setTitle("扫描结果");
        TextView result = new TextView(this);
        // 16 dp in pixels, e.g. 32 px at density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        result.setPadding(padding, padding, padding, padding);
        // Selectable so that the scanned text can be copied.
        result.setTextIsSelectable(true);
        result.setText(getIntent().getStringExtra("result"));
        container.addView(result);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }
}
