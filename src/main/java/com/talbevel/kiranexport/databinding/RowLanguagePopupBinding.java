/*
 * Shows one PopUpListModel as a row of row_language_popup: a name text and an image that is either
 * the check or the uncheck drawable. setPopUpListModel or setVariable stores the model, marks bit
 * 0x1 and requests a rebind. executeBindings then reads the name and the selected state and writes
 * both views. The model is never observed, since there are no field slots and onFieldChange
 * returns false. A change made inside the same model object therefore shows only after the setter
 * is called again or invalidateAll runs.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.BR;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.example.user.customwidgets.CustomTextView;

public class RowLanguagePopupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView imgSelected;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final CustomTextView txtName;
    // variables
    @Nullable
    private PopUpListModel mPopUpListModel;

    public RowLanguagePopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots means this binding never registers a listener on the model.
        super(bindingComponent, root, 0);
        // Three tagged views come back by layout index: 0 is the root LinearLayout, 1 the name
        // text and 2 the selection image. The assignments below follow those indices, not field
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgSelected = (ImageView) bindings[2];
        this.imgSelected.setTag(null);
        this.linMain = (LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.txtName = (CustomTextView) bindings[1];
        this.txtName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass shows null text and the uncheck image before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits outright rather than adding to them, and the 0x3 mask
            // still catches 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including the all-ones value a field holds
            // before the constructor body runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR id for PopUpListModel is accepted, and any other id returns false so the
        // caller knows nothing was set.
        if (BR.PopUpListModel == variableId) {
            setPopUpListModel((PopUpListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopUpListModel(@Nullable PopUpListModel PopUpListModel) {
        // There is no updateRegistration call, so calling this setter is the only model-driven way
        // to refresh the row.
        this.mPopUpListModel = PopUpListModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.PopUpListModel);
        // Asks the base class to schedule executeBindings, which reads whichever model is stored
        // when it runs.
        super.requestRebind();
    }

    @Nullable
    public PopUpListModel getPopUpListModel() {
        return mPopUpListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so every notification is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so bits set by a concurrent setter land
        // in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopUpListModel popUpListModel = mPopUpListModel;
        java.lang.String popUpListModelName = null;
        // Defaults to false, so a null model selects the uncheck drawable. For example, null model
        // gives selected false, which gives uncheck.
        boolean popUpListModelSelected = false;
        android.graphics.drawable.Drawable popUpListModelSelectedImgSelectedAndroidDrawableCheckImgSelectedAndroidDrawableUncheck = null;

        // Either bit 0x1 (a new model) or 0x2 (full invalidate) makes this true. For example, 0x2
        // & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (popUpListModel != null) {
                // read PopUpListModel.name
                popUpListModelName = popUpListModel.getName();
                // read PopUpListModel.selected
                popUpListModelSelected = popUpListModel.isSelected();
            }
            // read PopUpListModel.selected ? @drawable/check : @drawable/uncheck
            popUpListModelSelectedImgSelectedAndroidDrawableCheckImgSelectedAndroidDrawableUncheck = ((popUpListModelSelected) ? (getDrawableFromResource(imgSelected, R.drawable.check)) : (getDrawableFromResource(imgSelected, R.drawable.uncheck)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable is looked up again through getDrawableFromResource on each pass that
            // reaches here, and the text becomes null when there is no model.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, popUpListModelSelectedImgSelectedAndroidDrawableCheckImgSelectedAndroidDrawableUncheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, popUpListModelName);
        }
    }

    @NonNull
    public static RowLanguagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowLanguagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates row_language_popup and returns its binding, typed by the
        // explicit generic argument.
        return DataBindingUtil.<RowLanguagePopupBinding>inflate(inflater, R.layout.row_language_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowLanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowLanguagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.row_language_popup, null, false), bindingComponent);
    }

    @NonNull
    public static RowLanguagePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowLanguagePopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with the row_language_popup marker is accepted. Any other view throws
        // a RuntimeException that reports its tag.
        if (!"layout/row_language_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowLanguagePopupBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PopUpListModel
        flag 1 (0x2L): null
    flag mapping end*/
}
