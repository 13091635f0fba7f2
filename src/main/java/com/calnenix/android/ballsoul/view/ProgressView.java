/*
 * Draws a grey track across the whole view, then an orange fill from the left whose width is
 * currentCount percent of the view's width.
 */
package com.calnenix.android.ballsoul.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled to the current count out of 100 (a team's win rate).
 */
public class ProgressView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentCount;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(0xFFE0E0E0);
        fill.setColor(0xFFE8751A);
        setMinimumHeight((int) (6 * getResources().getDisplayMetrics().density));
    }

    public void setCurrentCount(int currentCount) {
        // Clamped to 0..100, so the fill never leaves the track; redraws at once.
        this.currentCount = Math.max(0, Math.min(100, currentCount));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), track);
        // Multiplies before dividing by 100f: a count of 45 on a 200px view fills to 90px.
        canvas.drawRect(0, 0, getWidth() * currentCount / 100f, getHeight(), fill);
    }
}
