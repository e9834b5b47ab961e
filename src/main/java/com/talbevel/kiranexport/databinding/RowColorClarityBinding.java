/*
 * Shows the colorName of a QuickSearchItemModel in the single text view of the row_color_clarity
 * layout, one way only, from model to view. setQuickSearchItemModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and rewrites
 * the text if either bit is set. The model is never registered as observed, so changes inside it
 * appear only after the model is set again or the binding is invalidated.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.QuickSearchItemModel;
import com.example.user.customwidgets.CustomTextView;

public class RowColorClarityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    // variables
    @Nullable
    private QuickSearchItemModel mQuickSearchItemModel;

    public RowColorClarityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields means nothing is ever registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        // With sViewsWithIds null, only the two tagged views are mapped: the root in slot 0 and
        // the text view in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the text even before any model is set;
        // with no model the text view receives null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: binding id of quickSearchItemModel
        if (32 == variableId) {
            setQuickSearchItemModel((QuickSearchItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuickSearchItemModel(@Nullable QuickSearchItemModel QuickSearchItemModel) {
        // Stores the reference without registering a listener, so only this call and invalidateAll
        // trigger a refresh of the text.
        this.mQuickSearchItemModel = QuickSearchItemModel;
        synchronized(this) {
            // Bit 0x1 is enough because executeBindings tests the mask 0x3, which includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public QuickSearchItemModel getQuickSearchItemModel() {
        return mQuickSearchItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock leaves a bit set by a racing setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quickSearchItemModelColorName = null;
        // variables
        QuickSearchItemModel quickSearchItemModel = mQuickSearchItemModel;

        // Both checks use 0x3, the model bit 0x1 or the invalidate bit 0x2. For example, after the
        // constructor only 0x2 is set, 0x2 & 0x3 is nonzero, and the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (quickSearchItemModel != null) {
                        // read quickSearchItemModel.colorName
                        quickSearchItemModelColorName = quickSearchItemModel.getColorName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, quickSearchItemModelColorName);
        }
    }

    @NonNull
    public static RowColorClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowColorClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowColorClarityBinding) DataBindingUtil.inflate(inflater, R.layout.row_color_clarity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowColorClarityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowColorClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.row_color_clarity, null, false), bindingComponent);
    }

    @NonNull
    public static RowColorClarityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowColorClarityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the layout root must carry the generated layout tag
        if (!"layout/row_color_clarity_0".equals(view.getTag())) {
            // The tag check stops bind from casting views of a different layout into these fields.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowColorClarityBinding(bindingComponent, view);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickSearchItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
