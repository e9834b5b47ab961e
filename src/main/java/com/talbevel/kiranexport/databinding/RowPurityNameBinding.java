/*
 * Binds the row_purity_name layout, a LinearLayout root holding one CustomTextView, to a
 * PurityItem and shows the item's value as text. setPurityItem stores the item, sets dirty bit 0x1
 * and asks for a rebind; executeBindings later copies getValue() into the text view. The item is
 * not registered as an observable. So later changes inside the same PurityItem show only after
 * setPurityItem is called again or invalidateAll runs. The static inflate and bind methods are the
 * entry points, and bind checks the root's layout tag before constructing.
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
import com.talbevel.kiranexport.viewmodel.diamond.PurityItem;
import com.example.user.customwidgets.CustomTextView;

public class RowPurityNameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is located by id; both views are found by the binding tags set on them in the
        // layout.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout linMain;
    @NonNull
    private final CustomTextView txtName;
    @Nullable
    private PurityItem mPurityItem;
    /**
     * Bit 0x1 means the item was replaced and bit 0x2 means a full rebind. The field starts as all
     * ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowPurityNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 2: slot 0 holds the root LinearLayout, slot 1 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linMain = (LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.txtName = (CustomTextView) bindings[1];
        this.txtName.setTag(null);
        setRootTag(root);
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
        // Variable id 31 is the only one this layout takes; other ids change nothing and return
        // false.
        if (31 == variableId) {
            setPurityItem((PurityItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPurityItem(@Nullable PurityItem PurityItem) {
        this.mPurityItem = PurityItem;
        synchronized (this) {
            // Sets the bit under the same lock executeBindings uses, so it is not lost if a
            // binding pass is clearing flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 31 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public PurityItem getPurityItem() {
        return mPurityItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String purityItemValue = null;
        PurityItem purityItem = mPurityItem;
        // Mask 0x3 covers both the item bit and the full-rebind bit, so either a new item or
        // invalidateAll refreshes the text. Example: after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, so the value is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the string null, and null is what gets passed to setText.
            if (purityItem != null) {
                purityItemValue = purityItem.getValue();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtName, purityItemValue);
        }
    }

    @NonNull
    public static RowPurityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPurityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the row can be placed in, and optionally attached
        // to, the given parent.
        return DataBindingUtil.<RowPurityNameBinding>inflate(inflater, R.layout.row_purity_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowPurityNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPurityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.row_purity_name, null, false), bindingComponent);
    }

    @NonNull
    public static RowPurityNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPurityNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from row_purity_name carries this tag; anything else throws with
        // the tag it found.
        if (!"layout/row_purity_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowPurityNameBinding(bindingComponent, view);
    }

}
