/*
 * A GridView that keeps its column count equal to the adapter's item count, so all items sit in
 * one row. An observer registered on the adapter updates the count on every data change.
 */
package com.calnenix.android.ballsoul.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * The adapter's items in one row, each tappable as an AdapterView item.
 */
public class HorizontalListView extends GridView {

    private final DataSetObserver columns = new DataSetObserver() {
        @Override
        public void onChanged() {
            // At least one column, even when the adapter is empty.
            setNumColumns(Math.max(getAdapter().getCount(), 1));
        }
    };

    public HorizontalListView(Context context) {
        super(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter before super replaces it, while getAdapter still
        // returns the old one.
        if (getAdapter() != null) {
            getAdapter().unregisterDataSetObserver(columns);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(columns);
            // Sets the columns for the current items at once; the observer fires only on later
            // changes.
            columns.onChanged();
        }
    }
}
