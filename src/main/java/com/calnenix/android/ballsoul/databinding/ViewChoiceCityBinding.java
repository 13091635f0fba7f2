/*
 * Shows a city's name in a selectable row through data binding. setCity stores the city, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings copies and clears the flags. When the city
 * bit or the invalidation bit 0x2 is set, it writes the city's name to the text view, or null when
 * no city is set. The check icon is only exposed as a field; no binding writes to it. The inflate
 * and bind factories check the root view's layout tag before constructing.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.model.City;

public class ViewChoiceCityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The check icon is placed by id alone in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView checkIcon;
    public final TextView nameText;
    private City mCity;
    /**
     * Bit 0x1 marks a new city and 0x2 marks a full invalidation. The initial -1 counts as pending
     * until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.ivCheck, 2);
    }

    public ViewChoiceCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the name text and 2 the check icon.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write the name even if setCity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 4 is the city. Any other id returns false, so the caller can see this
            // layout does not declare it.
            case 4 :
                setCity((City) variable);
                return true;
        }
        return false;
    }

    public void setCity(City City) {
        this.mCity = City;
        synchronized(this) {
            // The bit is set before notify and rebind, so the scheduled pass sees the new city.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public City getCity() {
        return mCity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setCity call made during the pass set a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        City city = mCity;
        java.lang.String cityName = null;

        // 0x3 is the city bit plus the invalidate bit. After setCity, dirty is 0x1 and 0x1 & 0x3 =
        // 1, so the name is rewritten.
        if (((dirtyFlags & 0x3L) != 0)) {



                // A null city leaves cityName null, and that null is what the text view receives.
                if (city != null) {
                    // read city.name
                    cityName = city.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The name is passed unformatted, with no empty-string substitution.
            TextViewBindingAdapter.setText(this.nameText, cityName);
        }
    }
    public static ViewChoiceCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewChoiceCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewChoiceCityBinding)DataBindingUtil.inflate(inflater, R.layout.view_choice_city, root, attachToRoot, bindingComponent);
    }
    public static ViewChoiceCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewChoiceCityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check applies.
        return bind(inflater.inflate(R.layout.view_choice_city, null, false), bindingComponent);
    }
    public static ViewChoiceCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewChoiceCityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/view_choice_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChoiceCityBinding(bindingComponent, view);
    }
}
