/*
 * Binds the OTP entry layout to an OtpModel. The mobile field shows the model's mobile value and
 * writes user edits back through setMobile, and a click on the second bound text view calls
 * otpBtnClick. Setting the model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the parts
 * they cover. Every static inflate and bind method ends in the constructor, which maps the
 * layout's three views into fields.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.R;

public class ActivityOtpBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etMobile;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private com.talbevel.kiranexport.viewmodel.OtpModel mOtpModel;
    /**
     * The watcher on etMobile calls this on every text change to copy the current text into the
     * model; while no model is set the edit is not stored anywhere.
     */
    private android.databinding.InverseBindingListener etMobileAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobile
            //         is model.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            boolean modelJavaLangObjectNull = false;
            // model
            com.talbevel.kiranexport.viewmodel.OtpModel model = mOtpModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 marks a new model reference and bit 0x2 a full rebind of text and listeners;
     * starting at -1 sets every bit until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityOtpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The three slots hold the root LinearLayout at index 0, the mobile field at 1 and the
        // clickable text view at 2, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etMobile = (com.example.user.customwidgets.CustomEditText) bindings[1];
        this.etMobile.setTag(null);
        this.linMain = (android.widget.LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass so the watcher and click listener are attached even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1; this is harmless because every
            // check in executeBindings tests 0x2 alone or inside the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 120 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (120 == variableId) {
            setOtpModel((com.talbevel.kiranexport.viewmodel.OtpModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOtpModel(@Nullable com.talbevel.kiranexport.viewmodel.OtpModel otpModel) {
        this.mOtpModel = otpModel;
        synchronized (this) {
            // Sets only the model bit, so the next pass rewrites the text but does not attach the
            // watcher or click listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Nullable
    public com.talbevel.kiranexport.viewmodel.OtpModel getOtpModel() {
        return mOtpModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing inside the model is observed; changes within OtpModel reach
        // the view only through setOtpModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change made while bindings
            // run sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMobile = null;
        // model
        com.talbevel.kiranexport.viewmodel.OtpModel model = mOtpModel;
        // model.mobile
        if (((dirtyFlags & 0x3L) != 0) && (model != null)) {
            // With no model, modelMobile stays null, and that null is still written to the field
            // below whenever either bit is set.
            modelMobile = model.getMobile();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, modelMobile);
        }
        // Runs only on a full rebind: flags 0x1 from setOtpModel skip this block, while 0x2 or 0x3
        // run it.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, ((android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) (null)), ((android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) (null)), ((android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) (null)), etMobileAttrChanged);
            this.mboundView2.setOnClickListener(mCallback6);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, so a click while no model is set does nothing.
        boolean modelJavaLangObjectNull = false;
        // model
        com.talbevel.kiranexport.viewmodel.OtpModel model = mOtpModel;

        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.otpBtnClick();
        }
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_otp and returns the binding it creates for that
        // layout.
        return DataBindingUtil.<ActivityOtpBinding>inflate(inflater, R.layout.activity_otp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly, so the tag check in bind still
        // applies.
        return bind(inflater.inflate(R.layout.activity_otp, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for activity_otp; a view from any other layout fails here
        // with a RuntimeException.
        if (!"layout/activity_otp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtpBinding(bindingComponent, view);
    }
}
