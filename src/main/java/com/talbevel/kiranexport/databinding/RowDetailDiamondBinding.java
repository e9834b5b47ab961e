/*
 * Fills a two-text row from a DiamondDetailRowModel. The first text view gets the model's name and
 * the second gets its value; the second is made user-selectable when the model's select flag is
 * true. The model is held but not observed, so only setDiamondDetailRowModel or invalidateAll
 * marks mDirtyFlags and requests a rebind, and changes inside the model show only after one of
 * those calls. executeBindings snapshots and clears the flags, then reads the model and updates
 * both views. The static inflate and bind methods create instances for the row_detail_diamond
 * layout.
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

public class RowDetailDiamondBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @Nullable
    private DiamondDetailRowModel mDiamondDetailRowModel;
    /**
     * Bit 0x1 marks a new model and 0x2 a full refresh; -1 sets every bit, so a pass stays pending
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public RowDetailDiamondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields means no listener is placed on the model, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // No id map is used, so all three views in slots 0 to 2 come from binding tags, and each
        // tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linMain = (android.widget.LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // First full pass; with no model both texts are null and selection is off.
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
        // Id 13 is the only variable handled, and any other id returns false. A value of the wrong
        // type for id 13 throws ClassCastException.
        if (13 == variableId) {
            setDiamondDetailRowModel((DiamondDetailRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiamondDetailRowModel(@Nullable DiamondDetailRowModel DiamondDetailRowModel) {
        // Unlike the search-row binding, no updateRegistration call is made here, so later
        // property changes inside the model do not trigger a rebind.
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
        // No fields are observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set new bits and
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diamondDetailRowModelName = null;
        boolean diamondDetailRowModelSelect = false;
        java.lang.String diamondDetailRowModelValue = null;
        com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel diamondDetailRowModel = mDiamondDetailRowModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves name and value null and select false, so both texts are cleared
            // and the value view is not selectable.
            if (diamondDetailRowModel != null) {
                // read DiamondDetailRowModel.name
                diamondDetailRowModelName = diamondDetailRowModel.getName();
                // read DiamondDetailRowModel.select
                diamondDetailRowModelSelect = diamondDetailRowModel.isSelect();
                // read DiamondDetailRowModel.value
                diamondDetailRowModelValue = diamondDetailRowModel.getValue();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, diamondDetailRowModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, diamondDetailRowModelValue);
            // setTextIsSelectable exists only from API 11, so on older builds the select flag is
            // read but never applied.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView2.setTextIsSelectable(diamondDetailRowModelSelect);
            }
        }
    }

    @NonNull
    public static RowDetailDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDetailDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowDetailDiamondBinding) DataBindingUtil.inflate(inflater, R.layout.row_detail_diamond, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowDetailDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDetailDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.row_detail_diamond, null, false), bindingComponent);
    }

    @NonNull
    public static RowDetailDiamondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDetailDiamondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/row_detail_diamond_0 is accepted; anything else throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/row_detail_diamond_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDetailDiamondBinding(bindingComponent, view);
    }
}
