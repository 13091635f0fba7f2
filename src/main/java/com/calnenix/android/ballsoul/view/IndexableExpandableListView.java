/*
 * Draws the section labels of a SectionIndexer adapter down a 20dp strip at the right edge, each
 * in an equal slice of the height. Touches in that strip jump to the matching group. The bar
 * appears only when the adapter comes through setIndexableAdapter and is a SectionIndexer.
 * Otherwise the list acts as a plain ExpandableListView.
 */
package com.calnenix.android.ballsoul.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.SectionIndexer;

/**
 * An expandable list with an index bar on its right: the adapter's sections (letters), touching
 * one jumps to its group.
 */
public class IndexableExpandableListView extends ExpandableListView {

    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SectionIndexer indexer;

    public IndexableExpandableListView(Context context) {
        this(context, null);
    }

    public IndexableExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        letterPaint.setColor(0xFF666666);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexableAdapter(ExpandableListAdapter adapter) {
        // Any adapter that is not a SectionIndexer clears indexer, so sections() turns empty and
        // the bar disappears.
        indexer = adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
        setAdapter(adapter);
    }

    private float barWidth() {
        return 20 * getResources().getDisplayMetrics().density;
    }

    private Object[] sections() {
        return indexer == null ? new Object[0] : indexer.getSections();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Object[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        float step = getHeight() / (float) Math.max(sections.length, 1);
        float x = getWidth() - barWidth() / 2;
        for (int i = 0; i < sections.length; i++) {
            // Each label is centred in its slice, and the textSize/3 shift moves the baseline down
            // so the glyphs sit about mid-slice. With height 260 and 26 sections the slice is 10,
            // so the first baseline is at 5 plus textSize/3.
            canvas.drawText(String.valueOf(sections[i]), x, step * i + step / 2 + letterPaint.getTextSize() / 3, letterPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Object[] sections = sections();
        // A non-empty section list means indexer is set, since sections() returns an empty array
        // without one.
        if (sections.length > 0 && ev.getX() >= getWidth() - barWidth()) {
            // With height 260 and 26 sections, y 95 gives section 9, while y 260 gives 26 and is
            // clamped to 25 on the next line.
            int section = (int) (ev.getY() / (getHeight() / (float) sections.length));
            section = Math.max(0, Math.min(section, sections.length - 1));
            int group = indexer.getPositionForSection(section);
            setSelection(getFlatListPosition(getPackedPositionForGroup(group)));
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
