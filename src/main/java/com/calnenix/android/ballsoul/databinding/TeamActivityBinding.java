/*
 * Binds the team layout, whose root is itself a PullListView, and exposes that list to the screen.
 * The constructor maps the single root view, stores the binding on it and marks it invalid, and
 * the inflate and bind overloads lead to DataBindingUtil or to the tag-checked constructor. The
 * dirty-flag word, changed under the instance lock, is the only state, and executeBindings just
 * resets it because no view value depends on a variable.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.grumoon.pulllistview.PullListView;

public class TeamActivityBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * No id lookups are needed, since the only mapped view is the root, found through its tag.
	 */
	private static final SparseIntArray viewsWithIds = null;
	// 0x1: dataHandler changed, 0x2: everything invalidated
	private long mDirtyFlags = -1L;
	public final PullListView pullListView;

	public TeamActivityBinding(android.databinding.DataBindingComponent bindingComponent,
			View root) {
		// One registration slot, matching local field 0 in onFieldChange.
		super(bindingComponent, root, 1);
		// An array of size 1: the root PullListView at index 0 is the only view bound here.
		final Object[] bindings = mapBindings(bindingComponent, root, 1, includes,
				viewsWithIds);
		this.pullListView = (PullListView) bindings[0];
		// Removes the layout's marker tag, so this view cannot pass the check in bind a second
		// time.
		this.pullListView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so any earlier bits collapse into the single invalidate
			// bit.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		// Id 9 is accepted and ignored; returning true keeps the caller from treating it as
		// unknown, while any other id returns false.
		case 9: // dataHandler
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	/**
	 * Stores nothing, so getDataHandler returns null whatever is passed here.
	 */
	public void setDataHandler(
			com.calnenix.android.ballsoul.ui.mine.TeamActivity.DataHandler dataHandler) {
	}

	public com.calnenix.android.ballsoul.ui.mine.TeamActivity.DataHandler getDataHandler() {
		return null;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeDataHandler(
					(com.calnenix.android.ballsoul.ui.mine.TeamActivity.DataHandler) object,
					fieldId);
		}
		return false;
	}

	private boolean onChangeDataHandler(
			com.calnenix.android.ballsoul.ui.mine.TeamActivity.DataHandler dataHandler,
			int fieldId) {
		// Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other ids return
		// false.
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and zeroing under the lock lets a change during the pass set bits that
			// survive for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	public static TeamActivityBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static TeamActivityBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			android.databinding.DataBindingComponent bindingComponent) {
		return (TeamActivityBinding) android.databinding.DataBindingUtil
				.inflate(
						inflater,
						com.calnenix.android.ballsoul.R.layout.activity_team,
						root, attachToRoot, bindingComponent);
	}

	public static TeamActivityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static TeamActivityBinding inflate(LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates without a parent and unattached, then relies on bind for the tag check.
		return bind(
				inflater.inflate(
						com.calnenix.android.ballsoul.R.layout.activity_team,
						null, false), bindingComponent);
	}

	public static TeamActivityBinding bind(View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static TeamActivityBinding bind(View view,
			android.databinding.DataBindingComponent bindingComponent) {
		// A view without this layout's marker tag, including one already bound, makes this throw
		// with the tag it carries.
		if (!"layout/activity_team_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new TeamActivityBinding(bindingComponent, view);
	}
}
