/*
 * Data-binding class for the forgot-password screen. It keeps etEmail in two-way sync with the
 * SignInModel's userName and sends clicks on mboundView2 to SignInModel.forgotPass. Model changes
 * set bits in mDirtyFlags through setSignIn or onChangeSignIn, and executeBindings applies them.
 * The text watcher and the click listener are attached only on a full rebind. Instances come from
 * the inflate and bind helpers, which check the root's layout tag.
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
import com.talbevel.kiranexport.viewmodel.userAuth.SignInModel;

public class ActivityForgotBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imgBack and tvBackToLogin have no binding expressions and are found by id at slots 3 and
        // 4. This class sets no listener on either.
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvBackToLogin, 4);
    }
    // views
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etEmail;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView tvBackToLogin;
    // variables
    @Nullable
    private SignInModel mSignIn;
    /**
     * Copies etEmail text into the model's userName on each change. It does nothing while no
     * SignInModel is set, so earlier typing is not stored in any model.
     */
    private android.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signIn.userName
            //         is signIn.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            SignInModel signIn = mSignIn;
            if ((signIn) != (null)) {
                signIn.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityForgotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class to track one observable, the SignInModel at local field id 0.
        super(bindingComponent, root, 1);
        // Slot order is root 0, etEmail 1, mboundView2 2, imgBack 3, tvBackToLogin 4, and the
        // casts below rely on it.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etEmail = (com.example.user.customwidgets.CustomEditText) bindings[1];
        this.etEmail.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBackToLogin = (com.example.user.customwidgets.CustomTextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the first bind attaches it to
        // mboundView2. Its source id 1 is what _internalCallbackOnClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and lies inside the 0x7 mask. A full rebind therefore
            // sets the etEmail text and also attaches its watcher and the click listener.
            mDirtyFlags = 0x4L;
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
        // Any id other than signIn returns false, so the caller knows the variable was ignored.
        if (BR.signIn == variableId) {
            setSignIn((SignInModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSignIn(@Nullable SignInModel SignIn) {
        // Moves observation at slot 0 to the new model, so its userName notices reach
        // onChangeSignIn and the old model's stop.
        updateRegistration(0, SignIn);
        this.mSignIn = SignIn;
        synchronized (this) {
            // Bit 0x1 is inside the 0x7 mask, so setting a new model rewrites etEmail on the next
            // bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signIn);
        super.requestRebind();
    }
    @Nullable
    public SignInModel getSignIn() {
        return mSignIn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so other ids return false and trigger nothing.
                return onChangeSignIn((SignInModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignIn(SignInModel SignIn, int fieldId) {
        // _all maps to 0x1 and userName maps to 0x2. Both lie in the 0x7 mask, so either one
        // rewrites etEmail.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties of SignInModel return false, because nothing in this layout reads them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change raised during this bind sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInModel signIn = mSignIn;
        java.lang.String signInUserName = null;

        // Example: a userName notice leaves dirtyFlags at 0x2. 0x2 & 0x7 is nonzero, so userName
        // is re-read and written, while 0x2 & 0x4 is 0, so the watcher and listener are not
        // reattached.
        if ((dirtyFlags & 0x7L) != 0) {
            if (signIn != null) {
                // read signIn.userName
                signInUserName = signIn.getUserName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // setText skips the view when the text already matches, so echoing the user's own
            // input keeps the cursor in place.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, signInUserName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            // The click listener is set once per full rebind. The model is resolved only at click
            // time, inside _internalCallbackOnClick.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback created here. With no
        // model set, a click does nothing.
        SignInModel signIn = mSignIn;
        if ((signIn) != (null)) {
            signIn.forgotPass();
        }
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgotBinding>inflate(inflater, R.layout.activity_forgot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forgot, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForgotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/activity_forgot_0. A view from any other layout
        // throws before anything is mapped.
        if (!"layout/activity_forgot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgotBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signIn
        flag 1 (0x2L): signIn.userName
        flag 2 (0x4L): null
    flag mapping end*/
}
