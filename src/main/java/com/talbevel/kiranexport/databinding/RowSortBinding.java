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
 * Binding for the row_sort layout. When DiamondSortRowModel.isSelect is true, the name turns
 * actionbar-coloured and imgClose shows the check drawable with an actionbar tint. Otherwise the
 * row shows uncheck, txtColor_6a6a6a and a borderLine tint.
 */
public class RowSortBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view here has a bound expression and is reached through binding tags, so no id
        // table is needed.
        sViewsWithIds = null;
    }

    @Nullable
    private com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel mDiamondSortRowModel;
    /**
     * Starts at -1 so a first pass is pending. Bit 0x1 means the model changed, bit 0x2 means
     * invalidateAll was called, and the higher bits are set only on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtName;

    public RowSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 for linMain (the root), 1 for imgClose and 2 for txtName, so the count
        // is 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgClose = (android.widget.ImageView) bindings[1];
        this.imgClose.setTag(null);
        this.linMain = (android.widget.LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.txtName = (com.example.user.customwidgets.CustomTextView) bindings[2];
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
        // 76 must equal the id notified in setDiamondSortRowModel. An unknown id returns false and
        // changes nothing.
        if (76 == variableId) {
            setDiamondSortRowModel((com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Changing isSelect on the same model object does not rebind; the model must be set again, or
     * invalidateAll called, for colours and the drawable to update.
     */
    public void setDiamondSortRowModel(@Nullable com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel DiamondSortRowModel) {
        this.mDiamondSortRowModel = DiamondSortRowModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel getDiamondSortRowModel() {
        return mDiamondSortRowModel;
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
        java.lang.String diamondSortRowModelName = null;
        // With a null model this stays false, so the row renders as unselected with a null name.
        boolean diamondSortRowModelIsSelect = false;
        int diamondSortRowModelIsSelectTxtNameColorAndroidColorTxtColor6a6a6aTxtNameColorAndroidColorActionbar = 0;
        int diamondSortRowModelIsSelectImgCloseColorAndroidColorBorderLineImgCloseColorAndroidColorActionbar = 0;
        android.graphics.drawable.Drawable diamondSortRowModelIsSelectImgCloseAndroidDrawableUncheckImgCloseAndroidDrawableCheck = null;
        com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel diamondSortRowModel = mDiamondSortRowModel;

        // Colours and drawables are looked up again from resources on every pass, using the target
        // view's context.
        if ((dirtyFlags & 0x3L) != 0) {

            if (diamondSortRowModel != null) {
                // read diamondSortRowModel.name
                diamondSortRowModelName = diamondSortRowModel.getName();
                // read diamondSortRowModel.isSelect
                diamondSortRowModelIsSelect = diamondSortRowModel.isSelect();
            }
            // 0x8/0x20/0x80 record the selected branch of the three conditionals and 0x4/0x10/0x40
            // the unselected one. They exist only in the local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (diamondSortRowModelIsSelect) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read diamondSortRowModel.isSelect ? @color/actionbar : @color/borderLine
            diamondSortRowModelIsSelectImgCloseColorAndroidColorBorderLineImgCloseColorAndroidColorActionbar = ((diamondSortRowModelIsSelect) ? (getColorFromResource(imgClose, R.color.actionbar)) : (getColorFromResource(imgClose, R.color.borderLine)));
            // read diamondSortRowModel.isSelect ? @color/actionbar : @color/txtColor_6a6a6a
            diamondSortRowModelIsSelectTxtNameColorAndroidColorTxtColor6a6a6aTxtNameColorAndroidColorActionbar = ((diamondSortRowModelIsSelect) ? (getColorFromResource(txtName, R.color.actionbar)) : (getColorFromResource(txtName, R.color.txtColor_6a6a6a)));
            // read diamondSortRowModel.isSelect ? @drawable/check : @drawable/uncheck
            diamondSortRowModelIsSelectImgCloseAndroidDrawableUncheckImgCloseAndroidDrawableCheck = ((diamondSortRowModelIsSelect) ? (getDrawableFromResource(imgClose, R.drawable.check)) : (getDrawableFromResource(imgClose, R.drawable.uncheck)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgClose, diamondSortRowModelIsSelectImgCloseAndroidDrawableUncheckImgCloseAndroidDrawableCheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, diamondSortRowModelName);
            this.txtName.setTextColor(diamondSortRowModelIsSelectTxtNameColorAndroidColorTxtColor6a6a6aTxtNameColorAndroidColorActionbar);
            // setImageTintList exists only from API 21. On older devices the tint is skipped and
            // the drawable keeps its own colours, while the text colour still changes.
            if (getBuildSdkInt() >= 21) {

                this.imgClose.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(diamondSortRowModelIsSelectImgCloseColorAndroidColorBorderLineImgCloseColorAndroidColorActionbar));
            }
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
    public static RowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout params are applied.
        return bind(inflater.inflate(R.layout.row_sort, null, false), bindingComponent);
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
    public static RowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static RowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowSortBinding) DataBindingUtil.<RowSortBinding>inflate(inflater, R.layout.row_sort, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates and binds a view.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static RowSortBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return A new RowSortBinding for the given view.
     */
    @NonNull
    public static RowSortBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from row_sort carries this tag. Any other view throws.
        if (!"layout/row_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSortBinding(bindingComponent, view);
    }

    /**
     * Binds the given root, useful for injection.
     *
     * @param view
     *         The root view to bind.
     * @return A new RowSortBinding for the given view.
     */
    @NonNull
    public static RowSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
