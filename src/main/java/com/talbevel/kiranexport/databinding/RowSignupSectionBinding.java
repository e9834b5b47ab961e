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
 * Binding for the row_signup_section layout. Its single variable, SignUpSectionModel, supplies the
 * name shown in the text view held in slot 1. The card root and that text view are the only views
 * updated from the model.
 */
public class RowSignupSectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // linMain and imgDropDown have ids but no bound expressions, so they are found by id and
        // placed in slots 2 and 3. Their tags are never cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.imgDropDown, 3);
    }

    @Nullable
    private com.talbevel.kiranexport.viewmodel.signup.SignUpSectionModel mSignUpSectionModel;
    /**
     * Starts at -1 (all bits set) so hasPendingBindings is true before the first pass. Bit 0x1
     * marks a new model and bit 0x2 marks a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView imgDropDown;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;

    public RowSignupSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 4 must cover the highest slot index used below, which is 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgDropDown = (android.widget.ImageView) bindings[3];
        this.linMain = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Views reached through binding tags have those tags cleared once they are mapped.
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set here, but it falls inside the 0x3 mask in executeBindings, so every
            // expression is recomputed.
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
        // 43 must match the id passed to notifyPropertyChanged in the setter. Any other id returns
        // false, so callers can tell the variable is not part of this layout.
        if (43 == variableId) {
            setSignUpSectionModel((com.talbevel.kiranexport.viewmodel.signup.SignUpSectionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted; the next pass then sets the text to null.
     */
    public void setSignUpSectionModel(@Nullable com.talbevel.kiranexport.viewmodel.signup.SignUpSectionModel SignUpSectionModel) {
        this.mSignUpSectionModel = SignUpSectionModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public com.talbevel.kiranexport.viewmodel.signup.SignUpSectionModel getSignUpSectionModel() {
        return mSignUpSectionModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during binding sets
        // its bit again and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpSectionModelName = null;
        com.talbevel.kiranexport.viewmodel.signup.SignUpSectionModel signUpSectionModel = mSignUpSectionModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if (signUpSectionModel != null) {
                // read signUpSectionModel.name
                signUpSectionModelName = signUpSectionModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signUpSectionModelName);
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
    public static RowSignupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout params are applied.
        return bind(inflater.inflate(R.layout.row_signup_section, null, false), bindingComponent);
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
    public static RowSignupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static RowSignupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowSignupSectionBinding) DataBindingUtil.<RowSignupSectionBinding>inflate(inflater, R.layout.row_signup_section, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates and binds a view.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static RowSignupSectionBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return A new RowSignupSectionBinding for the given view.
     */
    @NonNull
    public static RowSignupSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from row_signup_section carries this tag. Any other view throws.
        if (!"layout/row_signup_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSignupSectionBinding(bindingComponent, view);
    }

    /**
     * Binds the given root, useful for injection.
     *
     * @param view
     *         The root view to bind.
     * @return A new RowSignupSectionBinding for the given view.
     */
    @NonNull
    public static RowSignupSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
