/*
 * Binds the fragment_cart_filter layout and exposes its RecyclerView and apply button. The
 * constructor maps three slots, and invalidateAll then sets bit 2 and schedules a pass.
 * executeBindings only takes and clears the pending bits and writes to no view. setCartFilterModel
 * stores a FilterModel without registering it as an observed field.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.Filter.FilterModel;
import com.example.user.customwidgets.CustomButton;

public class FragmentCartFilterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are found by view id, and slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomButton btnApplay;
    @Nullable
    private FilterModel mCartFilterModel;
    /**
     * Bit 1 marks a whole-model change and bit 2 marks invalidate-all. Both are accessed under
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.btnApplay, 2);
    }

    public FragmentCartFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field slot, index 0, which onFieldChange routes to
        // onChangeCartFilterModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnApplay = (CustomButton) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared. recyclerView and btnApplay come from the id map.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2 and schedules a pass; there is no nested binding to invalidate.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is pending; this layout has no nested binding to consult.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 3 is handled, and it goes to setCartFilterModel; other ids return false. A
     * value for id 3 that is not a FilterModel throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setCartFilterModel((FilterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps the reference that getCartFilterModel returns. It sets no dirty bit and schedules no
     * pass.
     */
    public void setCartFilterModel(@Nullable FilterModel CartFilterModel) {
        this.mCartFilterModel = CartFilterModel;
    }

    @Nullable
    public FilterModel getCartFilterModel() {
        return this.mCartFilterModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCartFilterModel((FilterModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (id 0) sets bit 1. Any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeCartFilterModel(FilterModel CartFilterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Consumes the pending bits under the lock. No view reads them, so a pass changes nothing on
     * screen.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCartFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCartFilterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cart_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCartFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, then
        // checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_cart_filter, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCartFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/fragment_cart_filter_0. Any other view throws a
        // RuntimeException that includes its tag.
        if ("layout/fragment_cart_filter_0".equals(view.getTag())) {
            return new FragmentCartFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
