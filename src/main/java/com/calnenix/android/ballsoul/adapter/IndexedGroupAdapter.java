/*
 * Turns a flat list into alphabetic groups for an expandable list. setItems files each item by the
 * first letter of indexOf, sorts the letters, and keeps sections and groups as parallel lists, so
 * group n has the letter sections[n] and the items groups[n]. Subclasses supply the index string
 * and the child row, while group headers are GroupViews that show the letter. The same letters
 * serve SectionIndexer, where a section index is used directly as a group position.
 */
package com.calnenix.android.ballsoul.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.SectionIndexer;

import com.calnenix.android.ballsoul.component.GroupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Items grouped under their index letter (A-Z, then "#"), one group a letter, with the letters as
 * sections for the index bar of IndexableExpandableListView.
 */
public abstract class IndexedGroupAdapter<T> extends BaseExpandableListAdapter implements SectionIndexer {

    private final List<String> sections = new ArrayList<>();
    private final List<List<T>> groups = new ArrayList<>();

    /** The letter an item is filed under; anything but A-Z goes under "#". */
    protected abstract String indexOf(T item);

    protected abstract View getChildView(T item, View convertView, ViewGroup parent);

    protected void setItems(List<T> items) {
        // The TreeMap keeps the letters sorted; "#" would sort before "A", which is why it is held
        // back below and added last.
        Map<String, List<T>> byLetter = new TreeMap<>();
        if (items != null) {
            for (T item : items) {
                String index = indexOf(item);
                // For example, "beijing" gives "B", while null, "" or "3v3" give "#".
                String letter = index == null || index.isEmpty() ? "#" : index.substring(0, 1).toUpperCase();
                if (letter.charAt(0) < 'A' || letter.charAt(0) > 'Z') {
                    letter = "#";
                }
                List<T> group = byLetter.get(letter);
                if (group == null) {
                    group = new ArrayList<>();
                    byLetter.put(letter, group);
                }
                // Items keep their input order within a group.
                group.add(item);
            }
        }
        sections.clear();
        groups.clear();
        for (Map.Entry<String, List<T>> entry : byLetter.entrySet()) {
            if (!entry.getKey().equals("#")) {
                sections.add(entry.getKey());
                groups.add(entry.getValue());
            }
        }
        if (byLetter.containsKey("#")) {
            sections.add("#");
            groups.add(byLetter.get("#"));
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return sections.get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions and change when setItems regroups, which is why hasStableIds
        // reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupView view = convertView instanceof GroupView ? (GroupView) convertView : new GroupView(parent.getContext());
        view.setData(getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return getChildView(getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Clamps the index into range: with 5 letters, section 9 maps to group 4; with no letters
        // the result is 0.
        return Math.max(0, Math.min(sectionIndex, sections.size() - 1));
    }

    @Override
    public int getSectionForPosition(int position) {
        // A position is treated as a group position, the inverse of the one-to-one mapping in
        // getPositionForSection.
        return position;
    }
}
