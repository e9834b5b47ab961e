/*
 * Binds a row made of a linear layout and two text views to a DiamondDetailRowModel, showing the
 * model's name in the unnamed text view and its value in txtValue. The constructor collects three
 * views through mapBindings and sets the dirty flags to 2, so the first rebind writes both texts.
 * setDiamondDetailRowModel, called directly or through setVariable with id 13, stores the model,
 * sets bit 1 and schedules a rebind. executeBindings clears the flags under the object's lock and
 * copies the strings, and bind accepts only a view whose tag names this layout.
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
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowDiamondButtonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    private DiamondDetailRowModel mDiamondDetailRowModel;
    /**
     * Bit 1 means a new model and bit 2 a full invalidation, and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    public final CustomTextView txtValue;

    public RowDiamondButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // sViewsWithIds is null, so all three slots come from binding tags, and each of the three
        // views has its tag cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtValue = (CustomTextView) bindings[2];
        this.txtValue.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, overriding the -1 above, so the first rebind writes both texts even
        // while the model is null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted. Any other id returns false without touching the model.
        if (13 == variableId) {
            setDiamondDetailRowModel((DiamondDetailRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting null is allowed. It still marks bit 1, and the next rebind clears both texts.
     */
    public void setDiamondDetailRowModel(@Nullable DiamondDetailRowModel DiamondDetailRowModel) {
        this.mDiamondDetailRowModel = DiamondDetailRowModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public DiamondDetailRowModel getDiamondDetailRowModel() {
        return this.mDiamondDetailRowModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed together under the lock, so a setter that runs during the
        // rebind keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiamondDetailRowModel diamondDetailRowModel = this.mDiamondDetailRowModel;
        String mboundView1AndroidTextViewValue = null;
        String txtValueAndroidTextViewValue = null;
        // Example: flags of 1 with a null model leave both strings null, so both texts are
        // cleared. With flags of 0, neither the model nor the views are touched.
        if (!((dirtyFlags & 3) == 0 || diamondDetailRowModel == null)) {
            mboundView1AndroidTextViewValue = diamondDetailRowModel.getName();
            txtValueAndroidTextViewValue = diamondDetailRowModel.getValue();
        }
        // Any pending bit writes both views, because the mask 3 covers the only two bits in use.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidTextViewValue);
            TextViewBindingAdapter.setText(this.txtValue, txtValueAndroidTextViewValue);
        }
    }

    @NonNull
    public static RowDiamondButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDiamondButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowDiamondButtonBinding) DataBindingUtil.inflate(inflater, R.layout.row_diamond_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowDiamondButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDiamondButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind, so a view without this layout's tag throws a RuntimeException.
        return bind(inflater.inflate(R.layout.row_diamond_button, null, false), bindingComponent);
    }

    @NonNull
    public static RowDiamondButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDiamondButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies the root view of this layout, and any other tag, including null,
        // fails.
        if ("layout/row_diamond_button_0".equals(view.getTag())) {
            return new RowDiamondButtonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Neither included layouts nor id-only views exist here, so mapBindings relies on tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
