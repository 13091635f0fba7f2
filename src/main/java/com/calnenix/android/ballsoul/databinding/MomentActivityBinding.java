/*
 * Binds the activity_moment layout to a MomentActivity.DataHandler. The constructor pulls every
 * view out of the inflated tree by index and tags the nine image cells with their slot numbers. A
 * call to setDataHandler() or a change notification from the handler marks the binding dirty and
 * schedules executeBindings(). That method reads, for slots 0 to 8, the image path and the
 * selected, exists, add and show-dash states, plus the handler's inputText, and pushes them into
 * the text box, cell containers, number labels and dash image views. Every change path shares one
 * mDirtyFlags word, updated and cleared under a lock on the binding, and the static bind() refuses
 * any root whose tag is not this layout's.
 */
package com.calnenix.android.ballsoul.databinding;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.team.MomentActivity;
import com.calnenix.android.ballsoul.view.DashImageView;

/**
 * Each instance wraps one inflated activity_moment root and keeps direct references to its views,
 * so nothing here searches the view tree after construction.
 */
public class MomentActivityBinding extends android.databinding.ViewDataBinding {
    /**
     * Null tells mapBindings() that there are no included layouts to bind.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array. Indices 29 to 33 come after the 0 to 28
     * used by the tagged views, so the 34 passed to mapBindings() in the constructor must stay above the
     * highest index here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set only through setDataHandler(). executeBindings() copies it into a local once per pass,
     * and null is an accepted value.
     */
    private MomentActivity.DataHandler dataHandler;
    public final ImageView btnLeft;
    public final TextView btnSend;
    public final EditText etInput;
    private final DashImageView ivImage0;
    private final DashImageView ivImage1;
    private final DashImageView ivImage2;
    private final DashImageView ivImage3;
    private final DashImageView ivImage4;
    private final DashImageView ivImage5;
    private final DashImageView ivImage6;
    private final DashImageView ivImage7;
    private final DashImageView ivImage8;
    private final LinearLayout llContent;
    public final GridLayout layoutImage;
    /**
     * Bit 0 means the handler was replaced or reported a change, and bit 1 means invalidateAll()
     * ran. Apart from the -1 written in the constructor, only these two bits are ever stored.
     * Every read and write holds the lock on this binding.
     */
    private long mDirtyFlags;
    public final RelativeLayout rlHeaderLayout;
    private final RelativeLayout rlItem0;
    private final RelativeLayout rlItem1;
    private final RelativeLayout rlItem2;
    private final RelativeLayout rlItem3;
    private final RelativeLayout rlItem4;
    private final RelativeLayout rlItem5;
    private final RelativeLayout rlItem6;
    private final RelativeLayout rlItem7;
    private final RelativeLayout rlItem8;
    private final TextView tvLabel0;
    public final TextView tvNum1;
    public final TextView tvNum2;
    public final TextView tvNum3;
    public final TextView tvNum4;
    public final TextView tvNum5;
    public final TextView tvNum6;
    public final TextView tvNum7;
    public final TextView tvNum8;
    public final TextView tvTitle;

    static {
        // These five views carry ids but no bound expressions, so they only land in the bindings
        // array and executeBindings() never touches them.
        sViewsWithIds.put(R.id.rlHeaderLayout, 29);
        sViewsWithIds.put(R.id.btnLeft, 30);
        sViewsWithIds.put(R.id.tvTitle, 31);
        sViewsWithIds.put(R.id.btnSend, 32);
        sViewsWithIds.put(R.id.layoutImage, 33);
    }

    public MomentActivityBinding(android.databinding.DataBindingComponent component, View root) {
        // The last argument reserves one observed-field slot in the base class: local field id 0,
        // under which setDataHandler() registers the handler.
        super(component, root, 1);
        // -1 sets every bit, so anything reading the flags before invalidateAll() runs sees everything as
        // dirty.
        this.mDirtyFlags = -1;
        // mapBindings() walks the tree and returns 34 slots. The root lands at 0, tagged views
        // land at the index in their tag, and the five id-only views land at the indices from
        // sViewsWithIds.
        Object[] bindings = mapBindings(component, root, 34, sIncludes, sViewsWithIds);
        this.btnLeft = (ImageView) bindings[30];
        this.btnSend = (TextView) bindings[32];
        this.etInput = (EditText) bindings[1];
        // Clearing the tag drops the binding marker that mapBindings() used to find the view.
        // etInput, the root and all nine image views end up with no tag at all.
        this.etInput.setTag(null);
        // Slot views follow a fixed index pattern: slot k has its container at 2 + 3k, its image
        // at 3 + 3k and its label at 4 + 3k. So slot 1 uses 5, 6 and 7, and slot 8 uses 26, 27 and
        // 28. Each container and label then gets k as a string tag in place of the marker, so
        // tvNum1 gets "1".
        this.tvNum1 = (TextView) bindings[7];
        this.tvNum1.setTag("1");
        this.tvNum2 = (TextView) bindings[10];
        this.tvNum2.setTag("2");
        this.tvNum3 = (TextView) bindings[13];
        this.tvNum3.setTag("3");
        this.tvNum4 = (TextView) bindings[16];
        this.tvNum4.setTag("4");
        this.tvNum5 = (TextView) bindings[19];
        this.tvNum5.setTag("5");
        this.tvNum6 = (TextView) bindings[22];
        this.tvNum6.setTag("6");
        this.tvNum7 = (TextView) bindings[25];
        this.tvNum7.setTag("7");
        this.tvNum8 = (TextView) bindings[28];
        this.tvNum8.setTag("8");
        this.layoutImage = (GridLayout) bindings[33];
        this.llContent = (LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.rlItem3 = (RelativeLayout) bindings[11];
        this.rlItem3.setTag("3");
        this.ivImage3 = (DashImageView) bindings[12];
        this.ivImage3.setTag(null);
        this.rlItem4 = (RelativeLayout) bindings[14];
        this.rlItem4.setTag("4");
        this.ivImage4 = (DashImageView) bindings[15];
        this.ivImage4.setTag(null);
        this.rlItem5 = (RelativeLayout) bindings[17];
        this.rlItem5.setTag("5");
        this.ivImage5 = (DashImageView) bindings[18];
        this.ivImage5.setTag(null);
        this.rlItem0 = (RelativeLayout) bindings[2];
        this.rlItem0.setTag("0");
        this.rlItem6 = (RelativeLayout) bindings[20];
        this.rlItem6.setTag("6");
        this.ivImage6 = (DashImageView) bindings[21];
        this.ivImage6.setTag(null);
        this.rlItem7 = (RelativeLayout) bindings[23];
        this.rlItem7.setTag("7");
        this.ivImage7 = (DashImageView) bindings[24];
        this.ivImage7.setTag(null);
        this.rlItem8 = (RelativeLayout) bindings[26];
        this.rlItem8.setTag("8");
        this.ivImage8 = (DashImageView) bindings[27];
        this.ivImage8.setTag(null);
        this.ivImage0 = (DashImageView) bindings[3];
        this.ivImage0.setTag(null);
        // Slot 0 follows the same index pattern, but its label is tvLabel0 at index 4 rather than
        // a tvNum field, and it is tagged "0" like its container.
        this.tvLabel0 = (TextView) bindings[4];
        this.tvLabel0.setTag("0");
        this.rlItem1 = (RelativeLayout) bindings[5];
        this.rlItem1.setTag("1");
        this.ivImage1 = (DashImageView) bindings[6];
        this.ivImage1.setTag(null);
        this.rlItem2 = (RelativeLayout) bindings[8];
        this.rlItem2.setTag("2");
        this.ivImage2 = (DashImageView) bindings[9];
        this.ivImage2.setTag(null);
        this.rlHeaderLayout = (RelativeLayout) bindings[29];
        this.tvTitle = (TextView) bindings[31];
        // Stores this binding on the root view so the data binding library can hand the same
        // instance back for that root later.
        setRootTag(root);
        // Leaves bit 1 set, so the first pass through executeBindings() fills every view even though no handler
        // has been set yet.
        invalidateAll();
    }

    /**
     * Marks bit 1 only. Since executeBindings() tests dirtyFlags & 3, either this bit or the handler's bit 0
     * triggers the same full refresh: 2 & 3 = 2, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        // Locking on this matches executeBindings(), which reads and zeroes the flags under the
        // same lock, so a flag written here is either seen by the current pass or left for the
        // next one.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // requestRebind() schedules executeBindings() rather than running it here, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is still set. executeBindings() clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 9 is the only id handled. Any other id returns false so the caller knows it
        // was not applied, and a value that is not a DataHandler makes the cast throw
        // ClassCastException.
        switch (variableId) {
            case 9:
                setDataHandler((MomentActivity.DataHandler) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Replacing the handler sets bit 0 and reports id 9, the same id accepted by setVariable(int, Object). A
     * null handler is allowed; executeBindings() then shows every slot as missing.
     */
    public void setDataHandler(MomentActivity.DataHandler dataHandler) {
        // Local field id 0 here is the id that onFieldChange routes to
        // onChangeDataHandler, so the two must stay equal.
        updateRegistration(0, dataHandler);
        this.dataHandler = dataHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // This id must match the case in setVariable(). It notifies whoever observes this
        // binding's own properties, separately from the rebind scheduled below.
        notifyPropertyChanged(9);
        // The scheduled pass sees bit 0 and refreshes every view from the new handler, or from the
        // null defaults.
        super.requestRebind();
    }

    /**
     * Returns whatever was last passed to setDataHandler(), possibly null.
     */
    public MomentActivity.DataHandler getDataHandler() {
        return this.dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable reports a change, and a true
        // return makes it schedule a rebind. Local field 0 is the handler, the only registration
        // this binding makes.
        switch (localFieldId) {
            case 0:
                return onChangeDataHandler((MomentActivity.DataHandler) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataHandler(MomentActivity.DataHandler DataHandler, int fieldId) {
        // Only field id 0, the id for a change to all of an observable's properties, marks the
        // handler dirty. A notification for any specific property id returns false, so the views
        // keep their current values until something else triggers a pass.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step. A change that arrives while the views
        // below are being updated sets fresh bits and requests another pass instead of being wiped
        // out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults only reach the views when the refresh block runs. The null-handler branch
        // relies on the path, text and show-dash defaults, because it assigns only the add, exists
        // and selected flags.
        int rlItem6Visibility = 0;
        Drawable ivImage3Drawable = null;
        String imagePath5 = null;
        String imagePath6 = null;
        String imagePath3 = null;
        int rlItem8Visibility = 0;
        String imagePath4 = null;
        String imagePath7 = null;
        String imagePath8 = null;
        String imagePath1 = null;
        String imagePath2 = null;
        String imagePath0 = null;
        Drawable ivImage4Drawable = null;
        int tvNum5Visibility = 0;
        Drawable ivImage0Drawable = null;
        Drawable ivImage1Drawable = null;
        int tvNum2Visibility = 0;
        int rlItem1Visibility = 0;
        Drawable ivImage6Drawable = null;
        int tvNum4Visibility = 0;
        int rlItem4Visibility = 0;
        int tvNum3Visibility = 0;
        Drawable ivImage5Drawable = null;
        // Read once so every value in this pass comes from the same handler, even if
        // setDataHandler() replaces it meanwhile.
        MomentActivity.DataHandler dataHandler = this.dataHandler;
        Drawable ivImage8Drawable = null;
        int rlItem7Visibility = 0;
        String inputText = null;
        Drawable ivImage7Drawable = null;
        int rlItem3Visibility = 0;
        int tvNum8Visibility = 0;
        int rlItem5Visibility = 0;
        int rlItem0Visibility = 0;
        boolean showDash3 = false;
        boolean showDash2 = false;
        boolean showDash1 = false;
        boolean showDash0 = false;
        int tvNum1Visibility = 0;
        int rlItem2Visibility = 0;
        boolean showDash7 = false;
        boolean showDash6 = false;
        boolean showDash5 = false;
        boolean showDash4 = false;
        boolean showDash8 = false;
        int tvNum7Visibility = 0;
        int tvNum6Visibility = 0;
        int tvLabel0Visibility = 0;
        Drawable ivImage2Drawable = null;
        // Either bit 0 or bit 1 starts a full refresh. There is no per-slot dirty tracking, so any
        // change recomputes all nine slots.
        if ((dirtyFlags & 3) != 0) {
            boolean selected0;
            boolean selected1;
            boolean selected2;
            boolean selected3;
            boolean selected4;
            boolean selected5;
            boolean selected6;
            boolean selected7;
            boolean selected8;
            boolean exists0;
            boolean exists1;
            boolean exists2;
            boolean exists3;
            boolean exists4;
            boolean exists5;
            boolean exists6;
            boolean exists7;
            boolean exists8;
            boolean add0;
            boolean add1;
            boolean add2;
            boolean add3;
            boolean add4;
            boolean add5;
            boolean add6;
            boolean add7;
            boolean add8;
            if (dataHandler != null) {
                // Each of the nine slots is asked by index for its image path and its selected,
                // exists, add and show-dash states. inputText is read as a field rather than
                // through a method.
                imagePath5 = dataHandler.getImagePath(5);
                imagePath6 = dataHandler.getImagePath(6);
                imagePath3 = dataHandler.getImagePath(3);
                imagePath4 = dataHandler.getImagePath(4);
                imagePath7 = dataHandler.getImagePath(7);
                imagePath8 = dataHandler.getImagePath(8);
                imagePath1 = dataHandler.getImagePath(1);
                imagePath2 = dataHandler.getImagePath(2);
                imagePath0 = dataHandler.getImagePath(0);
                selected8 = dataHandler.isSelected(8);
                selected1 = dataHandler.isSelected(1);
                selected0 = dataHandler.isSelected(0);
                selected3 = dataHandler.isSelected(3);
                selected2 = dataHandler.isSelected(2);
                selected5 = dataHandler.isSelected(5);
                selected4 = dataHandler.isSelected(4);
                selected7 = dataHandler.isSelected(7);
                selected6 = dataHandler.isSelected(6);
                inputText = dataHandler.inputText;
                exists8 = dataHandler.isExists(8);
                exists7 = dataHandler.isExists(7);
                exists0 = dataHandler.isExists(0);
                exists2 = dataHandler.isExists(2);
                exists1 = dataHandler.isExists(1);
                exists4 = dataHandler.isExists(4);
                exists3 = dataHandler.isExists(3);
                exists6 = dataHandler.isExists(6);
                exists5 = dataHandler.isExists(5);
                showDash3 = dataHandler.isShowDash(3);
                showDash2 = dataHandler.isShowDash(2);
                showDash1 = dataHandler.isShowDash(1);
                showDash0 = dataHandler.isShowDash(0);
                add4 = dataHandler.isAdd(4);
                showDash7 = dataHandler.isShowDash(7);
                add5 = dataHandler.isAdd(5);
                showDash6 = dataHandler.isShowDash(6);
                add2 = dataHandler.isAdd(2);
                showDash5 = dataHandler.isShowDash(5);
                add3 = dataHandler.isAdd(3);
                showDash4 = dataHandler.isShowDash(4);
                add0 = dataHandler.isAdd(0);
                add1 = dataHandler.isAdd(1);
                showDash8 = dataHandler.isShowDash(8);
                add8 = dataHandler.isAdd(8);
                add6 = dataHandler.isAdd(6);
                add7 = dataHandler.isAdd(7);
            } else {
                // With no handler, every slot gets add, exists and selected false. Each container
                // becomes INVISIBLE, each number label stays VISIBLE, and each image gets
                // image_default with a null path. etInput receives null text.
                add7 = false;
                add6 = false;
                add8 = false;
                add1 = false;
                add0 = false;
                add3 = false;
                add2 = false;
                add5 = false;
                add4 = false;
                exists5 = false;
                exists6 = false;
                exists3 = false;
                exists4 = false;
                exists1 = false;
                exists2 = false;
                exists0 = false;
                exists7 = false;
                exists8 = false;
                selected6 = false;
                selected4 = false;
                selected5 = false;
                selected2 = false;
                selected3 = false;
                selected0 = false;
                selected8 = false;
                selected1 = false;
                selected7 = false;
            }
            // The bits above the lowest two only record which branch each condition took
            if ((dirtyFlags & 3) != 0) {
                // Inside this block each of these tests is always true, because ORing higher bits
                // never clears bits 0 and 1. The bits set here live only in the local copy and are
                // never written back to mDirtyFlags.
                dirtyFlags = selected8 ? dirtyFlags | 0x8000000000L : dirtyFlags | 0x4000000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = selected1 ? dirtyFlags | 0x200000000000L : dirtyFlags | 0x100000000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = selected0 ? dirtyFlags | 0x20000000000000L : dirtyFlags | 0x10000000000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = selected3 ? dirtyFlags | 0x8000000L : dirtyFlags | 0x4000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = selected2 ? dirtyFlags | 0x20000L : dirtyFlags | 0x10000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = selected5 ? dirtyFlags | 0x800L : dirtyFlags | 0x400L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = selected4 ? dirtyFlags | 0x800000L : dirtyFlags | 0x400000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = selected7 ? dirtyFlags | 0x2000000000000L : dirtyFlags | 0x1000000000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = selected6 ? dirtyFlags | 0x8000000000000L : dirtyFlags | 0x4000000000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = exists8 ? dirtyFlags | 0x80L : dirtyFlags | 0x40L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = exists7 ? dirtyFlags | 0x200000000L : dirtyFlags | 0x100000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = exists0 ? dirtyFlags | 0x80000000000L : dirtyFlags | 0x40000000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = exists2 ? dirtyFlags | 0x800000000000L : dirtyFlags | 0x400000000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = exists1 ? dirtyFlags | 0x80000L : dirtyFlags | 0x40000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = exists4 ? dirtyFlags | 0x2000000L : dirtyFlags | 0x1000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = exists3 ? dirtyFlags | 0x2000000000L : dirtyFlags | 0x1000000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = exists6 ? dirtyFlags | 8L : dirtyFlags | 4L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = exists5 ? dirtyFlags | 0x20000000000L : dirtyFlags | 0x10000000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = add4 ? dirtyFlags | 0x200L : dirtyFlags | 0x100L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = add5 ? dirtyFlags | 0x20000000L : dirtyFlags | 0x10000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = add2 ? dirtyFlags | 0x80000000000000L : dirtyFlags | 0x40000000000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = add3 ? dirtyFlags | 0x20L : dirtyFlags | 0x10L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = add0 ? dirtyFlags | 0x2000L : dirtyFlags | 0x1000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = add1 ? dirtyFlags | 0x8000L : dirtyFlags | 0x4000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = add8 ? dirtyFlags | 0x80000000L : dirtyFlags | 0x40000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = add6 ? dirtyFlags | 0x200000L : dirtyFlags | 0x100000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = add7 ? dirtyFlags | 0x800000000L : dirtyFlags | 0x400000000L;
            }
            // Selected slots hide their number (GONE), missing slots are INVISIBLE
            tvNum8Visibility = selected8 ? 8 : 0;
            tvNum1Visibility = selected1 ? 8 : 0;
            // When slot 0 is selected, it hides tvLabel0 rather than a tvNum label.
            tvLabel0Visibility = selected0 ? 8 : 0;
            tvNum3Visibility = selected3 ? 8 : 0;
            tvNum2Visibility = selected2 ? 8 : 0;
            tvNum5Visibility = selected5 ? 8 : 0;
            tvNum4Visibility = selected4 ? 8 : 0;
            tvNum7Visibility = selected7 ? 8 : 0;
            tvNum6Visibility = selected6 ? 8 : 0;
            rlItem8Visibility = exists8 ? 0 : 4;
            rlItem7Visibility = exists7 ? 0 : 4;
            rlItem0Visibility = exists0 ? 0 : 4;
            rlItem2Visibility = exists2 ? 0 : 4;
            rlItem1Visibility = exists1 ? 0 : 4;
            rlItem4Visibility = exists4 ? 0 : 4;
            rlItem3Visibility = exists3 ? 0 : 4;
            rlItem6Visibility = exists6 ? 0 : 4;
            rlItem5Visibility = exists5 ? 0 : 4;
            // Each image view gets a placeholder drawable resolved from its own context:
            // bg_img_add when isAdd() is true for the slot, and image_default otherwise. The
            // drawable goes to loadImage() together with the slot's path.
            ivImage4Drawable = add4 ? android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage4, R.drawable.bg_img_add)
                    : android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage4, R.drawable.image_default);
            ivImage5Drawable = add5 ? android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage5, R.drawable.bg_img_add)
                    : android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage5, R.drawable.image_default);
            ivImage2Drawable = add2 ? android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage2, R.drawable.bg_img_add)
                    : android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage2, R.drawable.image_default);
            ivImage3Drawable = add3 ? android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage3, R.drawable.bg_img_add)
                    : android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage3, R.drawable.image_default);
            ivImage0Drawable = add0 ? android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage0, R.drawable.bg_img_add)
                    : android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage0, R.drawable.image_default);
            ivImage1Drawable = add1 ? android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage1, R.drawable.bg_img_add)
                    : android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage1, R.drawable.image_default);
            ivImage8Drawable = add8 ? android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage8, R.drawable.bg_img_add)
                    : android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage8, R.drawable.image_default);
            ivImage6Drawable = add6 ? android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage6, R.drawable.bg_img_add)
                    : android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage6, R.drawable.image_default);
            ivImage7Drawable = add7 ? android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage7, R.drawable.bg_img_add)
                    : android.databinding.DynamicUtil.getDrawableFromResource(this.ivImage7, R.drawable.image_default);
        }
        // Uses the same test as the computing block, so views are only written with values that
        // block has just produced.
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, inputText);
            this.tvNum1.setVisibility(tvNum1Visibility);
            this.tvNum2.setVisibility(tvNum2Visibility);
            this.tvNum3.setVisibility(tvNum3Visibility);
            this.tvNum4.setVisibility(tvNum4Visibility);
            this.tvNum5.setVisibility(tvNum5Visibility);
            this.tvNum6.setVisibility(tvNum6Visibility);
            this.tvNum7.setVisibility(tvNum7Visibility);
            this.tvNum8.setVisibility(tvNum8Visibility);
            this.rlItem3.setVisibility(rlItem3Visibility);
            // Each slot is written in the same order: container visibility, then the dash flag,
            // then the image load with its placeholder. Slot 0's container is set apart from its
            // image, a few lines below.
            this.ivImage3.setShowDash(showDash3);
            BindingAdapters.loadImage(this.ivImage3, imagePath3, ivImage3Drawable);
            this.rlItem4.setVisibility(rlItem4Visibility);
            this.ivImage4.setShowDash(showDash4);
            BindingAdapters.loadImage(this.ivImage4, imagePath4, ivImage4Drawable);
            this.rlItem5.setVisibility(rlItem5Visibility);
            this.ivImage5.setShowDash(showDash5);
            BindingAdapters.loadImage(this.ivImage5, imagePath5, ivImage5Drawable);
            this.rlItem0.setVisibility(rlItem0Visibility);
            this.rlItem6.setVisibility(rlItem6Visibility);
            this.ivImage6.setShowDash(showDash6);
            BindingAdapters.loadImage(this.ivImage6, imagePath6, ivImage6Drawable);
            this.rlItem7.setVisibility(rlItem7Visibility);
            this.ivImage7.setShowDash(showDash7);
            BindingAdapters.loadImage(this.ivImage7, imagePath7, ivImage7Drawable);
            this.rlItem8.setVisibility(rlItem8Visibility);
            this.ivImage8.setShowDash(showDash8);
            BindingAdapters.loadImage(this.ivImage8, imagePath8, ivImage8Drawable);
            this.ivImage0.setShowDash(showDash0);
            BindingAdapters.loadImage(this.ivImage0, imagePath0, ivImage0Drawable);
            this.tvLabel0.setVisibility(tvLabel0Visibility);
            this.rlItem1.setVisibility(rlItem1Visibility);
            this.ivImage1.setShowDash(showDash1);
            BindingAdapters.loadImage(this.ivImage1, imagePath1, ivImage1Drawable);
            this.rlItem2.setVisibility(rlItem2Visibility);
            this.ivImage2.setShowDash(showDash2);
            BindingAdapters.loadImage(this.ivImage2, imagePath2, ivImage2Drawable);
        }
    }

    public static MomentActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component configured on DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // DataBindingUtil.inflate() looks up the binding class for activity_moment itself, so the
        // cast relies on that layout mapping to this class.
        return (MomentActivityBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_moment, root, attachToRoot, component);
    }

    public static MomentActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates without a parent, so layout params on the XML root are not applied, then goes
        // through the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_moment, null, false), component);
    }

    /**
     * Uses the default component, as the inflate() overloads without a component do.
     */
    public static MomentActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentActivityBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The data binding build tags this layout's root with "layout/activity_moment_0". A view
        // from any other layout, or one whose tag was changed, fails the check and throws
        // RuntimeException naming the tag found. Each successful call builds a new binding and
        // runs mapBindings() again.
        if ("layout/activity_moment_0".equals(view.getTag())) {
            return new MomentActivityBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
