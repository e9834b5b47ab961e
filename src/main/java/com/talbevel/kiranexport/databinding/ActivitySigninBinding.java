/*
 * Connects the sign-in screen's views to a SignInModel. It finds the layout's views once and
 * pushes the model's user name, password and a label that depends on `mobile` into them. It also
 * routes three clicks and two text-edit streams back to the model. Setters and model notifications
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose masks match, while listeners and text watchers are
 * attached only on a full refresh. Every path back into the model checks mSignIn for null first,
 * so the screen works with no model set.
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

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.userAuth.SignInModel;

public class ActivitySigninBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts here, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 6 to 20 are found by id, while slots 0
     * to 5 are the views found by their binding tags, which is why only those views get
     * setTag(null) in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 6);
        sViewsWithIds.put(R.id.imgView, 7);
        sViewsWithIds.put(R.id.txtThe, 8);
        sViewsWithIds.put(R.id.txtWorld, 9);
        sViewsWithIds.put(R.id.txtLargest, 10);
        sViewsWithIds.put(R.id.txtManufacturer, 11);
        sViewsWithIds.put(R.id.txtOf, 12);
        sViewsWithIds.put(R.id.txtDiamond, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.cardView3, 15);
        sViewsWithIds.put(R.id.cardView4, 16);
        sViewsWithIds.put(R.id.imgShowPassword, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.checkbox, 19);
        sViewsWithIds.put(R.id.linCreateAccount, 20);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView3;
    @NonNull
    public final android.support.v7.widget.CardView cardView4;
    @NonNull
    public final com.example.user.customwidgets.CustomCheckBox checkbox;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView customTextView3;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etPassword;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etUserName;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imgShowPassword;
    @NonNull
    public final android.widget.ImageView imgView;
    @NonNull
    public final android.widget.LinearLayout linCreateAccount;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtDiamond;
    @NonNull
    public final android.widget.LinearLayout txtHeader;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtLargest;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtManufacturer;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtOf;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtThe;
    @NonNull
    public final android.widget.TextView txtWorld;
    // variables
    @Nullable
    private SignInModel mSignIn;
    /**
     * This is the two-way path for the password field. setTextWatcher registers it on a full
     * refresh, and it copies etPassword's current text into the model through setPass. mSignIn is
     * read once into a local, so a concurrent setSignIn cannot swap it between the null check and
     * the call. With no model, the edit is not copied anywhere.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getPass()
            //         is model.setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // model
            SignInModel model = mSignIn;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the password listener, but it reads etUserName and writes through setUserName. Edits
     * made while mSignIn is null are not copied into any model.
     */
    private android.databinding.InverseBindingListener etUserNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getUserName()
            //         is model.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.talbevel.kiranexport.viewmodel.userAuth.SignInModel model = mSignIn;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 1 for
     * mboundView3, 2 for customTextView3 and 3 for mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The third super argument reserves one observable slot, which setSignIn uses as local id 0.
     * mapBindings sizes its array at 21 so that slots 0 to 20 all fit. The callbacks are created
     * after the views are assigned, and invalidateAll runs last.
     */
    public ActivitySigninBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);//findview
        this.cardView3 = (android.support.v7.widget.CardView) bindings[15];
        this.cardView4 = (android.support.v7.widget.CardView) bindings[16];
        this.checkbox = (com.example.user.customwidgets.CustomCheckBox) bindings[19];
        this.customTextView3 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.customTextView3.setTag(null);
        this.etPassword = (com.example.user.customwidgets.CustomEditText) bindings[2];
        this.etPassword.setTag(null);
        this.etUserName = (com.example.user.customwidgets.CustomEditText) bindings[1];
        this.etUserName.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[14];
        this.imgShowPassword = (android.widget.ImageView) bindings[17];
        this.imgView = (android.widget.ImageView) bindings[7];
        this.linCreateAccount = (android.widget.LinearLayout) bindings[20];
        this.linearLayout = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtDiamond = (com.example.user.customwidgets.CustomTextView) bindings[13];
        this.txtHeader = (android.widget.LinearLayout) bindings[6];
        this.txtLargest = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.txtManufacturer = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.txtOf = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.txtThe = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.txtWorld = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x10, so the first pass takes
        // the full-refresh branch: it attaches listeners and fills the label and both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR. Every mask in executeBindings (0x1f, 0x19,
                // 0x15, 0x13 and 0x10) includes bit 0x10, so this one bit refreshes everything and
                // any earlier bits are covered by it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means executeBindings still has work
        // to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the id that setSignIn also passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this binding has no such variable.
        if (141 == variableId) {
            setSignIn((SignInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignIn(@Nullable SignInModel SignIn) {
        // Moves the change observer to the new model under local id 0, so that model's
        // notifications reach onFieldChange case 0 and then onChangeSignIn.
        updateRegistration(0, SignIn);
        this.mSignIn = SignIn;
        synchronized(this) {
            // Bit 0x1 refreshes the label, user name and password (masks 0x19, 0x13 and 0x15) but
            // not the listeners. Those stay attached from the first full pass and read mSignIn
            // when an event fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public SignInModel getSignIn() {
        return mSignIn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSignIn((SignInModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model notification into a dirty bit. Field 0 sets 0x1 and refreshes all text. 160
     * sets 0x2, which re-reads only the user name. 122 sets 0x4, for the password only, and 104
     * sets 0x8, for the label only. Returning true asks for a rebind, while other field ids return
     * false and change nothing.
     */
    private boolean onChangeSignIn(SignInModel signIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signInPass = null;
        // The model is read once, so every read in this pass uses the same object even if
        // setSignIn runs meanwhile.
        com.talbevel.kiranexport.viewmodel.userAuth.SignInModel signIn = mSignIn;
        java.lang.String signInUserName = null;
        boolean signInMobile = false;
        java.lang.String signInMobileCustomTextView3ResourcesGetStringR_string_login_label_getOtpCustomTextView3ResourcesGetStringR_string_login_label = null;

        // 0x1f covers every input bit, so if none is set there is nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The label is recomputed when the model is replaced (0x1), `mobile` is notified (0x8)
            // or on a full refresh (0x10). For example, `mobile` true picks
            // R.string.login_label_get_otp, while false or a null model leaves signInMobile false
            // and picks R.string.login_label.
            if ((dirtyFlags & 0x19L) != 0) {

                if (signIn != null) {
                    // read signIn.mobile
                    signInMobile = signIn.isMobile();
                }
            if ((dirtyFlags & 0x19L) != 0) {
                if(signInMobile) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read signIn.mobile ? @string/login_label_get_otp : @string/login_label
                signInMobileCustomTextView3ResourcesGetStringR_string_login_label_getOtpCustomTextView3ResourcesGetStringR_string_login_label = (signInMobile) ? (customTextView3.getResources().getString(R.string.login_label_get_otp)) : (customTextView3.getResources().getString(R.string.login_label));
            }
        }
        // The user name is re-read on bits 0x1, 0x2 or 0x10. A null model leaves it null, and that
        // null is then passed to etUserName's setText.
        if ((dirtyFlags & 0x13L) != 0) {



                if (signIn != null) {
                    // read signIn.userName
                    signInUserName = signIn.getUserName();
                }
        }
        // The password follows the same rule, with bit 0x4 in place of 0x2.
        if ((dirtyFlags & 0x15L) != 0) {



                if (signIn != null) {
                    // read signIn.pass
                    signInPass = signIn.getPass();
                }
        }
        // Applied under the same 0x19 mask that computed the string, so the label is never set
        // from the string's unset initial null.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView3, signInMobileCustomTextView3ResourcesGetStringR_string_login_label_getOtpCustomTextView3ResourcesGetStringR_string_login_label);
        }
        // Only a full refresh attaches the click callbacks and the two text watchers. Replacing
        // the model reuses them, since each one reads mSignIn at event time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.customTextView3.setOnClickListener(mCallback2);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        // Uses the value read under 0x15. When no matching bit is set, the field keeps whatever
        // the user typed.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, signInPass);
        }
        // Uses the value read under 0x13, as the password does with 0x15.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, signInUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // sourceId comes from the listeners built in the constructor: 1 calls forgotPass, 2
            // calls signInBtn and 3 calls signUpBtn. Each case reads mSignIn once and drops the
            // click when no model is set, and an id outside 1 to 3 does nothing.
            case 1: {
                // signIn
                SignInModel signIn = mSignIn;
                // signIn != null
                boolean signInJavaLangObjectNull = false;



                signInJavaLangObjectNull = (signIn) != (null);
                if (signInJavaLangObjectNull) {


                    signIn.forgotPass();
                }
                break;
            }
            // Source 2 belongs to customTextView3, the view whose label switches with `mobile`.
            case 2: {
                // signIn
                SignInModel signIn = mSignIn;
                // signIn != null
                boolean signInJavaLangObjectNull = false;



                signInJavaLangObjectNull = (signIn) != (null);
                if (signInJavaLangObjectNull) {


                    signIn.signInBtn();
                }
                break;
            }
            // Source 3 belongs to mboundView5.
            case 3: {
                // signIn
                SignInModel signIn = mSignIn;
                // signIn != null
                boolean signInJavaLangObjectNull = false;



                signInJavaLangObjectNull = (signIn) != (null);
                if (signInJavaLangObjectNull) {


                    signIn.signUpBtn();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers that have none of their own can use this
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySigninBinding>inflate(inflater, R.layout.activity_signin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then passes the view to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.activity_signin, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigninBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly layout/activity_signin_0. Any other view, including one
        // with a null tag, throws before a binding is built.
        if (!"layout/activity_signin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySigninBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signIn
        flag 1 (0x2L): signIn.userName
        flag 2 (0x4L): signIn.pass
        flag 3 (0x8L): signIn.mobile
        flag 4 (0x10L): null
        flag 5 (0x20L): signIn.mobile ? @string/login_label_get_otp : @string/login_label
        flag 6 (0x40L): signIn.mobile ? @string/login_label_get_otp : @string/login_label
    flag mapping end*/
}
