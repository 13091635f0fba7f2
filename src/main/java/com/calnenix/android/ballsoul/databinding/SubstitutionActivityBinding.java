/*
 * Drives the substitution screen's countdown text and confirm button from two variables.
 * setDataHandler and setListener store a value, set their dirty bit and request a rebind, while
 * changes inside the handler or its countDown field come back through onFieldChange as bits 0x1
 * and 0x2. executeBindings takes and clears the flags, then recomputes only the groups whose bits
 * are set: the formatted countdown for tvCountDown and a reused ClickListener adapter for
 * tvConfirm. The grids gvIn and gvOut are exposed to the caller but never written here.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity;

public class SubstitutionActivityBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		// gvIn and gvOut are found by id into slots 3 and 4; tvConfirm, tvCountDown and the root
		// come from binding tags in slots 1, 2 and 0.
		viewsWithIds.put(R.id.gvIn, 3);
		viewsWithIds.put(R.id.gvOut, 4);
	}
	private final RelativeLayout rootLayout;
	private final TextView tvCountDown;
	public final GridView gvIn;
	public final GridView gvOut;
	public final TextView tvConfirm;
	// variables
	private SubstitutionActivity.DataHandler dataHandler;
	/**
	 * Read only during executeBindings, so replacing it changes nothing on screen until the next
	 * pass.
	 */
	private SubstitutionActivity.SubmitClickListener listener;
	// listeners
	private ClickListener clickListener;
	// 0x1: dataHandler, 0x2: dataHandler.countDown, 0x4: listener, 0x8: everything invalidated
	private long mDirtyFlags = -1L;

	public SubstitutionActivityBinding(android.databinding.DataBindingComponent bindingComponent,
			View root) {
		// Two registration slots: 0 watches the data handler and 1 watches its countDown field.
		super(bindingComponent, root, 2);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, includes,
				viewsWithIds);
		this.gvIn = (GridView) bindings[3];
		this.gvOut = (GridView) bindings[4];
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvCountDown = (TextView) bindings[2];
		// tvCountDown and tvConfirm lose their binding tags here, while the grids found by id keep
		// theirs.
		this.tvCountDown.setTag(null);
		this.tvConfirm = (TextView) bindings[1];
		this.tvConfirm.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The 0x8 bit alone is enough, because both masks in executeBindings include it.
			mDirtyFlags = 0x8L;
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
		case 9: // dataHandler
			setDataHandler((com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity.DataHandler) variable);
			break;
		case 5: // listener
			setListener((com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity.SubmitClickListener) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setDataHandler(
			com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity.DataHandler dataHandler) {
		// Moves observation to the new handler, or drops it on null, before storing it, so later
		// changes in that object raise bit 0x1.
		updateRegistration(0, dataHandler);
		this.dataHandler = dataHandler;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// Tells observers of this binding that the variable changed; this is separate from the
		// view rebind requested next.
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	public com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity.DataHandler getDataHandler() {
		return dataHandler;
	}

	public void setListener(
			com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity.SubmitClickListener listener) {
		this.listener = listener;
		synchronized (this) {
			// Sets only bit 0x4, so the next pass rewires the click listener without reformatting
			// the countdown.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	public com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity.SubmitClickListener getListener() {
		return listener;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeDataHandler(
					(com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity.DataHandler) object,
					fieldId);
		case 1:
			// Slot 1 holds whichever countDown field was registered during the last
			// executeBindings.
			return onChangeCountDown((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeDataHandler(
			com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity.DataHandler dataHandler,
			int fieldId) {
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

	private boolean onChangeCountDown(ObservableField<String> countDown,
			int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				// Bit 0x2 falls in mask 0xb only, so a new countDown value refreshes the text and
				// leaves the click listener alone.
				mDirtyFlags |= 0x2L;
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Variables are copied into locals so the whole pass works from one consistent set of
		// values.
		SubstitutionActivity.DataHandler dataHandler = this.dataHandler;
		ObservableField<String> countDown = null;
		String countDownText = null;
		SubstitutionActivity.SubmitClickListener listener = this.listener;
		ClickListener submitClickListener = null;

		// Mask 0xb is 0x1, 0x2 and 0x8 combined; flags of 0x2 give 0x2 & 0xb = 2 and refresh the
		// text, while 0x4 & 0xb = 0 skips it.
		if ((dirtyFlags & 0xbL) != 0) {

			if (dataHandler != null) {
				// read dataHandler.countDown
				countDown = dataHandler.countDown;
			}
			// Registers the current field in slot 1 and replaces the earlier one; with no handler
			// the slot is cleared and no countdown is observed.
			updateRegistration(1, countDown);

			// read dataHandler.countDown.get()
			String countDownValue = countDown != null ? countDown.get() : null;
			// The value is passed as the format argument of the count_down string; with no handler
			// or no value that argument is null.
			countDownText = this.tvCountDown.getResources().getString(
					R.string.count_down, countDownValue);
		}
		// Mask 0xc is 0x4 and 0x8 combined: after a lone setListener the flags are 0x4, so only
		// this block and the matching setter run.
		if ((dirtyFlags & 0xcL) != 0) {

			// With a null listener submitClickListener stays null and tvConfirm is left with no
			// click listener.
			if (listener != null) {
				// read listener::onSubmitClick
				if (clickListener == null) {
					clickListener = new ClickListener();
				}
				// Returns the adapter itself for a non-null target, so the same object is handed
				// to setOnClickListener on every pass.
				submitClickListener = clickListener.setListener(listener);
			}
		}
		// Views are written only after every value is computed, using the same masks as the
		// computing blocks.
		if ((dirtyFlags & 0xbL) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown,
					countDownText);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			this.tvConfirm
					.setOnClickListener(submitClickListener);
		}
	}

	// Listener Stub Implementations
	public static class ClickListener implements
			android.view.View.OnClickListener {
		/**
		 * Target of each click; onClick forwards the clicked view to it unchanged.
		 */
		private com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity.SubmitClickListener value;

		public ClickListener setListener(
				com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity.SubmitClickListener value) {
			this.value = value;
			// A null return lets the caller clear the view's listener instead of installing a
			// handler with nothing to call.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View view) {
			value.onSubmitClick(view);
		}
	}

	public static SubstitutionActivityBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static SubstitutionActivityBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			android.databinding.DataBindingComponent bindingComponent) {
		return (SubstitutionActivityBinding) android.databinding.DataBindingUtil
				.inflate(
						inflater,
						com.calnenix.android.ballsoul.R.layout.activity_substitution,
						root, attachToRoot, bindingComponent);
	}

	public static SubstitutionActivityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static SubstitutionActivityBinding inflate(LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates without a parent and unattached, then goes through the tag check in bind.
		return bind(
				inflater.inflate(
						com.calnenix.android.ballsoul.R.layout.activity_substitution,
						null, false), bindingComponent);
	}

	public static SubstitutionActivityBinding bind(View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static SubstitutionActivityBinding bind(View view,
			android.databinding.DataBindingComponent bindingComponent) {
		// The root must still carry this layout's marker tag; otherwise the exception reports the
		// tag it actually found.
		if (!"layout/activity_substitution_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new SubstitutionActivityBinding(bindingComponent, view);
	}
}
