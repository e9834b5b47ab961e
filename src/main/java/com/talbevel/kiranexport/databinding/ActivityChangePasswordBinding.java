/*
 * Data-binding class that keeps three password edit texts in two-way sync with a PasswordModel.
 * Model changes set bits in mDirtyFlags, either through setPasswordModel or through property
 * notices routed by onFieldChange. executeBindings later copies the affected values into the
 * fields. User edits flow back through three InverseBindingListeners that write field text into
 * the model's setters; the listeners are attached only on a full rebind. Instances come from the
 * static inflate and bind helpers, which check the root view's layout tag first.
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

import com.talbevel.kiranexport.BR;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.userAuth.PasswordModel;

public class ActivityChangePasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // update has no binding expression and is located by its id at slot 4. The edit texts and
        // the root come from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update, 4);
    }
    // views
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etConformPassword;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etCurrentPass;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etNewPass;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView update;
    // variables
    @Nullable
    private PasswordModel mPasswordModel;
    /**
     * Runs when etCurrentPass text changes and copies that text into the model's pass. While no
     * model is set it does nothing, so text typed before setPasswordModel never reaches a model.
     */
    private android.databinding.InverseBindingListener etCurrentPassandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordModel.pass
            //         is passwordModel.setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPass);
            PasswordModel passwordModel = mPasswordModel;
            if ((passwordModel) != (null)) {
                passwordModel.setPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etNewPass into newPass, skipped while the model is null.
     */
    private android.databinding.InverseBindingListener etNewPassandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordModel.newPass
            //         is passwordModel.setNewPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPass);
            PasswordModel passwordModel = mPasswordModel;
            if ((passwordModel) != (null)) {
                passwordModel.setNewPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etConformPassword into confirmPass, skipped while the model is null.
     */
    private android.databinding.InverseBindingListener etConformPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordModel.confirmPass
            //         is passwordModel.setConfirmPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etConformPassword);
            PasswordModel passwordModel = mPasswordModel;
            if ((passwordModel) != (null)) {
                passwordModel.setConfirmPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class to track one observable, the PasswordModel registered at
        // local field id 0.
        super(bindingComponent, root, 1);
        // Fills a 5-slot array from the view tree. The casts below depend on the slot order: root
        // 0, current 1, new 2, confirm 3, update 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etConformPassword = (com.example.user.customwidgets.CustomEditText) bindings[3];
        // The layout tags were only needed for the lookup above, so they are cleared from each
        // bound view.
        this.etConformPassword.setTag(null);
        this.etCurrentPass = (com.example.user.customwidgets.CustomEditText) bindings[1];
        this.etCurrentPass.setTag(null);
        this.etNewPass = (com.example.user.customwidgets.CustomEditText) bindings[2];
        this.etNewPass.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.update = (com.example.user.customwidgets.CustomTextView) bindings[4];
        // Stores this binding on the root view, so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind, which sets the texts and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts all ones, and this resets it to the full-rebind bit 0x10 alone.
            // Every mask in executeBindings includes 0x10, so all three texts and the watchers are
            // refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than passwordModel, so the caller knows it was
        // ignored.
        if (BR.passwordModel == variableId) {
            setPasswordModel((PasswordModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPasswordModel(@Nullable PasswordModel PasswordModel) {
        // Moves observation at slot 0 to the new model, so its property notices reach
        // onFieldChange and the old model's no longer do.
        updateRegistration(0, PasswordModel);
        this.mPasswordModel = PasswordModel;
        synchronized (this) {
            // Bit 0x1 alone refreshes all three fields, since each field mask (0x13, 0x15, 0x19)
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.passwordModel);
        // Queues a bind rather than running it now, so several changes in a row produce one pass.
        super.requestRebind();
    }
    @Nullable
    public PasswordModel getPasswordModel() {
        return mPasswordModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordModel((PasswordModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordModel(PasswordModel PasswordModel, int fieldId) {
        // BR._all means any property may have changed. It maps to the whole-model bit 0x1, which
        // refreshes every field.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pass) {
            // Each property gets its own bit so that only its field is rewritten: pass 0x2,
            // newPass 0x4, confirmPass 0x8.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.newPass) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPass) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown properties return false, telling the base class nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A change raised during this bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordModel passwordModel = mPasswordModel;
        java.lang.String passwordModelPass = null;
        java.lang.String passwordModelNewPass = null;
        java.lang.String passwordModelConfirmPass = null;

        // Example: after a newPass notice dirtyFlags is 0x4. 0x4 & 0x13 and 0x4 & 0x19 are 0,
        // while 0x4 & 0x15 is 0x4, so only newPass is read and written to its field.
        if ((dirtyFlags & 0x13L) != 0) {
            // With no model the values stay null, and null is still passed to setText for each
            // dirty field.
            if (passwordModel != null) {
                // read passwordModel.pass
                passwordModelPass = passwordModel.getPass();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (passwordModel != null) {
                // read passwordModel.newPass
                passwordModelNewPass = passwordModel.getNewPass();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (passwordModel != null) {
                // read passwordModel.confirmPass
                passwordModelConfirmPass = passwordModel.getConfirmPass();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // A model update echoing the user's own typing therefore does not reset the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPass, passwordModelPass);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPass, passwordModelNewPass);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etConformPassword, passwordModelConfirmPass);
        }
        // Watchers are attached only when the full-rebind bit 0x10 is set, that is on the first
        // bind or after invalidateAll. Ordinary model changes do not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentPassandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPassandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConformPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConformPasswordandroidTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // builds this binding.
        return DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/activity_change_password_0. A view from any
        // other layout throws here before any field is mapped.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordModel
        flag 1 (0x2L): passwordModel.pass
        flag 2 (0x4L): passwordModel.newPass
        flag 3 (0x8L): passwordModel.confirmPass
        flag 4 (0x10L): null
    flag mapping end*/
}
