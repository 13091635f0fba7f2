/*
 * Minimal screen whose only content is a TextView reading "Hello world", built in code with no
 * layout file.
 */
package com.calnenix.android.ballsoul.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class HelloWorldActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("Hello world");
        setContentView(textView);
    }
}
