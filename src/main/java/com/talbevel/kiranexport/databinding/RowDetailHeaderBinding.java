/*
 * Shows a section header row in which the single text view, txtHeader, displays the title of a
 * DiamondDetailRowModel, the same model type the detail row binding uses. Setting the model marks
 * bit 0x1 of mDirtyFlags and requests a rebind, and invalidateAll marks 0x2. executeBindings takes
 * and clears those bits and writes the title. The model is not observed, so a title changed inside
 * the same model appears only after the model is set again or invalidateAll is called. The static
 * inflate and bind methods create instances for the row_detail_header layout.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel;

public class RowDetailHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private DiamondDetailRowModel mDiamondDetailRowModel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtHeader;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public RowDetailHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, hence the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root layout and 1 is the header text, both found by binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHeader = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.txtHeader.setTag(null);
        setRootTag(root);
        // Initial full pass; without a model the header text is set to null and shows empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 13, and any other id returns false. A value for id 13 that is not a
        // DiamondDetailRowModel throws ClassCastException.
        if (13 == variableId) {
            setDiamondDetailRowModel((DiamondDetailRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiamondDetailRowModel(@Nullable DiamondDetailRowModel DiamondDetailRowModel) {
        // The model is stored without registering a listener, so a new title appears only through
        // this setter or invalidateAll.
        this.mDiamondDetailRowModel = DiamondDetailRowModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public DiamondDetailRowModel getDiamondDetailRowModel() {
        return mDiamondDetailRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a bit set by a concurrent
        // setter is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diamondDetailRowModelTitle = null;
        com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel diamondDetailRowModel = mDiamondDetailRowModel;

        // Only the title is read from the model; with a null model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (diamondDetailRowModel != null) {
                // read DiamondDetailRowModel.title
                diamondDetailRowModelTitle = diamondDetailRowModel.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, diamondDetailRowModelTitle);
        }
    }

    @NonNull
    public static RowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowDetailHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.row_detail_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, and the inflated view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.row_detail_header, null, false), bindingComponent);
    }

    @NonNull
    public static RowDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/row_detail_header_0; otherwise a RuntimeException names
        // the tag it found, so a view from another layout cannot be wrapped.
        if (!"layout/row_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDetailHeaderBinding(bindingComponent, view);
    }
}
