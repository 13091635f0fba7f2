/*
 * Keeps a growable list of items behind Android's BaseAdapter and leaves making and filling row
 * views to subclasses through createView and bindView. getView calls createView only when no
 * recycled view is passed in, and then always calls bindView with that row's item. None of the
 * methods that change the list calls notifyDataSetChanged, so an attached list view shows a change
 * only once that call is made.
 */
package com.calnenix.android.ballsoul.ui.player.setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base list adapter.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    Context context;
    List<T> items;

    public BaseListAdapter() {
        this.items = new ArrayList<T>();
    }

    public BaseListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<T>();
    }

    /**
     * The method's own T hides the class's T and is taken from the caller's assignment, so the
     * cast is unchecked and a wrong view type only fails with ClassCastException at the caller.
     */
    protected <T extends View> T findView(View view, int id) {
        return (T) view.findViewById(id);
    }

    /**
     * Scans from the last row to the first, so with duplicate items it returns the highest
     * matching index; -1 means none matched, and a null argument throws on equals.
     */
    public int indexOf(T t) {
        for (int i = getCount() - 1; i >= 0; --i) {
            if (t.equals(getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Compares getItemId for each row, again from the end, so ids that repeat give the last
     * position; -1 when none match.
     */
    public int positionOfId(long id) {
        for (int i = getCount() - 1; i >= 0; --i) {
            if (getItemId(i) == id) {
                return i;
            }
        }
        return -1;
    }

    public void addAll(Collection<T> its) {
        items.addAll(its);
    }

    @SuppressWarnings("unchecked")
    public void addItems(T... is) {
        for (T i : is) {
            items.add(i);
        }
    }

    public void add(T i) {
        items.add(i);
    }

    public void insert(T t, int position) {
        items.add(position, t);
    }

    public void removeAt(int n) {
        items.remove(n);
    }

    public void clear() {
        items.clear();
    }

    /** Replaces the items with these; null leaves the list empty. */
    public void setData(Collection<T> its) {
        items.clear();
        if (its != null) {
            items.addAll(its);
        }
    }

    public void reset() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // A position at or past the end gives null rather than an exception, but a negative
        // position still reaches List.get and throws.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = createView(context, position, parent);
        }
        bindView(view, position, getItem(position));
        return view;
    }

    protected abstract View createView(Context context, int position, ViewGroup parent);

    protected abstract void bindView(View view, int position, T item);
}
