/*
 * Stand-in for the zxinglib capture screen (not served): no camera runs here. The scanned text comes
 * in the starting intent under EXTRA_SCAN_RESULT and goes to handleResult; the screen offers the
 * user's own QR code through openMyQRCode.
 */
package com.zxinglib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseCaptureActivity extends Activity {

    public static final String EXTRA_SCAN_RESULT = "scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView hint = new TextView(this);
        hint.setText("将二维码放入框内，即可自动扫描");
        root.addView(hint);
        Button mine = new Button(this);
        mine.setText("我的二维码");
        mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMyQRCode();
            }
        });
        root.addView(mine);
        setContentView(root);
        String scanned = getIntent().getStringExtra(EXTRA_SCAN_RESULT);
        if (scanned != null) {
            handleResult(scanned);
        }
    }

    /** A code was read. */
    protected void handleResult(String result) {
    }

    /** The user asked for their own QR code. */
    protected void openMyQRCode() {
    }
}
