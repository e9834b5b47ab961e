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

/**
 * Binding for the save_list_row layout. SavedSearchRowModel supplies the search name for txtName
 * and the selection state that picks imgSelected's checkbox drawable.
 */
public class SaveListRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // imgDelete has an id but no bound expression, so it is found by id into slot 3 and keeps
        // its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 3);
    }

    @Nullable
    private com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel mSavedSearchRowModel;
    /**
     * Starts at -1 so a first pass is pending. Bit 0x1 means the model changed and bit 0x2 means
     * invalidateAll was called.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgSelected;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtName;

    public SaveListRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 for linMain (the root), 1 for txtName, 2 for imgSelected and 3 for
        // imgDelete, so the count is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgDelete = (android.widget.ImageView) bindings[3];
        this.imgSelected = (android.widget.ImageView) bindings[2];
        this.imgSelected.setTag(null);
        this.linMain = (android.widget.LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.txtName = (com.example.user.customwidgets.CustomTextView) bindings[1];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132 must equal the id notified in setSavedSearchRowModel. An unknown id returns false.
        if (132 == variableId) {
            setSavedSearchRowModel((com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Toggling isSelected on the same model object does not redraw the checkbox; the model must be
     * set again, or invalidateAll called.
     */
    public void setSavedSearchRowModel(@Nullable com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel SavedSearchRowModel) {
        this.mSavedSearchRowModel = SavedSearchRowModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Nullable
    public com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel getSavedSearchRowModel() {
        return mSavedSearchRowModel;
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
        // A null model leaves this false, so the row shows icon_checkbox_1 and a null name.
        boolean savedSearchRowModelIsSelected = false;
        java.lang.String savedSearchRowModelSearchName = null;
        com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel savedSearchRowModel = mSavedSearchRowModel;
        android.graphics.drawable.Drawable savedSearchRowModelIsSelectedImgSelectedAndroidDrawableIcCheckbox2ImgSelectedAndroidDrawableIcCheckbox1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (savedSearchRowModel != null) {
                // read savedSearchRowModel.searchName
                savedSearchRowModelSearchName = savedSearchRowModel.getSearchName();
                // read savedSearchRowModel.isSelected
                savedSearchRowModelIsSelected = savedSearchRowModel.isSelected();
            }
            // 0x8 marks the selected branch and 0x4 the unselected one. These bits are set only on
            // the local copy, never on mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (savedSearchRowModelIsSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read savedSearchRowModel.isSelected ? @drawable/icon_checkbox_2 : @drawable/icon_checkbox_1
            savedSearchRowModelIsSelectedImgSelectedAndroidDrawableIcCheckbox2ImgSelectedAndroidDrawableIcCheckbox1 = ((savedSearchRowModelIsSelected) ? (getDrawableFromResource(imgSelected, R.drawable.icon_checkbox_2)) : (getDrawableFromResource(imgSelected, R.drawable.icon_checkbox_1)));
        }
        // The drawable and the text are both applied whenever bit 0x1 or 0x2 was set, even if only
        // one of them changed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, savedSearchRowModelIsSelectedImgSelectedAndroidDrawableIcCheckbox2ImgSelectedAndroidDrawableIcCheckbox1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, savedSearchRowModelSearchName);
        }
    }

    /**
     * Inflates and binds a view.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the view.
     * @param bindingComponent
     *         The component to use when binding the views, including any
     *         {@link android.databinding.BindingAdapter} annotated methods.
     * @return The binding.
     */
    @NonNull
    public static SaveListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout params are applied.
        return bind(inflater.inflate(R.layout.save_list_row, null, false), bindingComponent);
    }

    /**
     * Inflates and binds a view.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the view.
     * @param root
     *         The view group to attach the inflated view to.
     * @param attachToRoot
     *         true to attach to the root, false otherwise.
     * @return The binding.
     */
    @NonNull
    public static SaveListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a view.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the view.
     * @param root
     *         The view group to attach the inflated view to.
     * @param attachToRoot
     *         true to attach to the root, false otherwise.
     * @param bindingComponent
     *         The component to use when binding the views, including any
     *         {@link android.databinding.BindingAdapter} annotated methods.
     * @return The binding.
     */
    @NonNull
    public static SaveListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SaveListRowBinding) DataBindingUtil.<SaveListRowBinding>inflate(inflater, R.layout.save_list_row, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates and binds a view.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static SaveListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root, useful for injection.
     *
     * @param view
     *         The root view to bind.
     * @param bindingComponent
     *         The component to use when binding the views, including any
     *         {@link android.databinding.BindingAdapter} annotated methods.
     * @return A new SaveListRowBinding for the given view.
     */
    @NonNull
    public static SaveListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from save_list_row carries this tag. Any other view throws.
        if (!"layout/save_list_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaveListRowBinding(bindingComponent, view);
    }

    /**
     * Binds the given root, useful for injection.
     *
     * @param view
     *         The root view to bind.
     * @return A new SaveListRowBinding for the given view.
     */
    @NonNull
    public static SaveListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
