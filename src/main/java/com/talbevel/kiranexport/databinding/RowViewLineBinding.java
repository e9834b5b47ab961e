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
 * Binding for the row_view_line layout. It holds only the root LinearLayout, and the
 * DiamondDetailRowModel variable drives nothing in the view.
 */
public class RowViewLineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @Nullable
    private com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel mDiamondDetailRowModel;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowViewLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only the root occupies a slot, so the count is 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // 13 is the only variable id this binding accepts. Others return false.
        if (13 == variableId) {
            setDiamondDetailRowModel((com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setter only stores the model. It sets no dirty bit and requests no rebind, so calling it
     * never changes the view.
     */
    public void setDiamondDetailRowModel(@Nullable com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel diamondDetailRowModel) {
        this.mDiamondDetailRowModel = diamondDetailRowModel;
    }

    @Nullable
    public com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel getDiamondDetailRowModel() {
        return mDiamondDetailRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags. After that,
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
    public static RowViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout params are applied.
        return bind(inflater.inflate(R.layout.row_view_line, null, false), bindingComponent);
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
    public static RowViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static RowViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowViewLineBinding) DataBindingUtil.<RowViewLineBinding>inflate(inflater, R.layout.row_view_line, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates and binds a view.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static RowViewLineBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return A new RowViewLineBinding for the given view.
     */
    @NonNull
    public static RowViewLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from row_view_line carries this tag. Any other view throws.
        if (!"layout/row_view_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowViewLineBinding(bindingComponent, view);
    }

    /**
     * Binds the given root, useful for injection.
     *
     * @param view
     *         The root view to bind.
     * @return A new RowViewLineBinding for the given view.
     */
    @NonNull
    public static RowViewLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
