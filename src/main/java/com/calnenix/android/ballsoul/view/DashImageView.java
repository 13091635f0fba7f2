/*
 * Draws its image as usual and, while setShowDash(true) is in effect, a grey dashed rectangle on
 * top of it.
 */
package com.calnenix.android.ballsoul.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A photo slot: while empty (showDash) it draws a dashed frame around its image.
 */
public class DashImageView extends ImageView {

    private final Paint dash = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showDash;

    public DashImageView(Context context) {
        this(context, null);
    }

    public DashImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dash.setStyle(Paint.Style.STROKE);
        dash.setColor(0xFF999999);
        dash.setStrokeWidth(density);
        // All sizes scale with density: at density 2 the stroke is 2px, with 8px dashes and 6px
        // gaps.
        dash.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    public void setShowDash(boolean showDash) {
        this.showDash = showDash;
        // Redraws at once, so the frame appears or disappears right away.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDash) {
            // A stroke is centred on its path, so insetting by the stroke width keeps the whole
            // line inside the view. Drawing after super.onDraw puts the frame above the image.
            float inset = dash.getStrokeWidth();
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, dash);
        }
    }
}
