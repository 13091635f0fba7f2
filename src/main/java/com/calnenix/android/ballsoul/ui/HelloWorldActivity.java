package com.calnenix.android.ballsoul.ui;

import android.os.Bundle;
import android.support.annotation.y;
import android.support.v7.app.g;
import android.widget.TextView;

/**
 * A minimal screen whose text view is built in code instead of from a layout resource.
 */
public class HelloWorldActivity extends g {
    @Override
    protected void onCreate(@y Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("Hello world");
        setContentView(textView);
    }
}
