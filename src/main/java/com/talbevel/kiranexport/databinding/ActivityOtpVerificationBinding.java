/*
 * Binds the OTP verification layout to an OtpModel. Two text views show a title and a prompt
 * chosen by model.isMobile(), and clicks on two others call verifyOtpClick and resendOtpClick. The
 * six OTP fields, the resend and waiting layouts and the wait message are only looked up by id and
 * exposed as fields; nothing here sets their content. setOtpModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, rewrites
 * both texts and, on a full rebind, attaches the click listeners. Every static inflate and bind
 * method ends in the constructor.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.R;

public class ActivityOtpVerificationBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives each view that is found only by id its slot in the bindings array; the slots start
        // at 5 because slot 0 is the root and slots 1 to 4 are the text views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etOtp1, 5);
        sViewsWithIds.put(R.id.etOtp2, 6);
        sViewsWithIds.put(R.id.etOtp3, 7);
        sViewsWithIds.put(R.id.etOtp4, 8);
        sViewsWithIds.put(R.id.etOtp5, 9);
        sViewsWithIds.put(R.id.etOtp6, 10);
        sViewsWithIds.put(R.id.linResend, 11);
        sViewsWithIds.put(R.id.linWaiting, 12);
        sViewsWithIds.put(R.id.otpwaitmsg, 13);
    }

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etOtp1;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etOtp2;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etOtp3;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etOtp4;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etOtp5;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etOtp6;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.widget.LinearLayout linResend;
    @NonNull
    public final android.widget.LinearLayout linWaiting;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView otpwaitmsg;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    /**
     * Each callback carries its own source id, 2 here and 1 for mCallback7, and both route to
     * _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private com.talbevel.kiranexport.viewmodel.OtpModel mOtpModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind; starting at -1 sets every bit until the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityOtpVerificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: root at 0, the four expression-bound text views at 1 to 4, and the nine
        // id-only views at 5 to 13 as listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etOtp1 = (com.example.user.customwidgets.CustomEditText) bindings[5];
        this.etOtp2 = (com.example.user.customwidgets.CustomEditText) bindings[6];
        this.etOtp3 = (com.example.user.customwidgets.CustomEditText) bindings[7];
        this.etOtp4 = (com.example.user.customwidgets.CustomEditText) bindings[8];
        this.etOtp5 = (com.example.user.customwidgets.CustomEditText) bindings[9];
        this.etOtp6 = (com.example.user.customwidgets.CustomEditText) bindings[10];
        this.linMain = (android.widget.LinearLayout) bindings[0];
        // Only the root and the expression-bound views have their tags cleared; the id-only views
        // are mapped by id and keep their tags.
        this.linMain.setTag(null);
        this.linResend = (android.widget.LinearLayout) bindings[11];
        this.linWaiting = (android.widget.LinearLayout) bindings[12];
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.otpwaitmsg = (com.example.user.customwidgets.CustomTextView) bindings[13];
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass so both texts are set and both click listeners are attached even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1; the full pass still rewrites the
            // texts because their checks use the mask 0x3.
            mDirtyFlags = 0x2L;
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
        // 120 is the only variable id this binding accepts; any other id returns false and nothing
        // changes.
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
            // Sets only the model bit, so the next pass rewrites both texts but leaves the click
            // listeners as they are.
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
        // Always false because nothing inside the model is observed; if isMobile changes on the
        // same model, the texts update only after setOtpModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change made during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIsMobileMobileVerificationJavaLangObjectemailVerification = null;
        java.lang.String otpModelIsMobilePleaseEnterTheOtpSendToYourMobileNumberOtpModelIsMobilePleaseEnterTheOtpSendToYourEmail = null;
        // model
        com.talbevel.kiranexport.viewmodel.OtpModel model = mOtpModel;
        // Stays false when no model is set, so a null model selects the email strings below.
        boolean modelIsMobile = false;
        // model.isMobile ? R.string.mobile_verification : R.string.email_verification

        if (((dirtyFlags & 0x3L) != 0)) {

            if (model != null) {
                // read model.isMobile
                modelIsMobile = model.isMobile();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsMobile) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // Both texts follow one flag, read through each view's own resources: isMobile true
            // gives mobile_verification as the title and the mobile-number prompt, while false or
            // no model gives email_verification and the email prompt.
            modelIsMobileMobileVerificationJavaLangObjectemailVerification = ((modelIsMobile) ? (mboundView1.getResources().getString(R.string.mobile_verification)) : (mboundView1.getResources().getString(R.string.email_verification)));
            otpModelIsMobilePleaseEnterTheOtpSendToYourMobileNumberOtpModelIsMobilePleaseEnterTheOtpSendToYourEmail = ((modelIsMobile) ? (mboundView2.getResources().getString(R.string.please_enter_the_otp_send_to_your_mobile_number)) : (mboundView2.getResources().getString(R.string.please_enter_the_otp_send_to_your_email)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set, so invalidateAll alone also rewrites both texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelIsMobileMobileVerificationJavaLangObjectemailVerification);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, otpModelIsMobilePleaseEnterTheOtpSendToYourMobileNumberOtpModelIsMobilePleaseEnterTheOtpSendToYourEmail);
        }
        // Runs only on a full rebind: flags of just 0x1 from setOtpModel leave the listeners as
        // they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mOtpModel at click time and drops the click if no model is set; a
        // sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                boolean modelJavaLangObjectNull = false;
                // model
                com.talbevel.kiranexport.viewmodel.OtpModel model = mOtpModel;

                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.verifyOtpClick();
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull1 = false;
                // model
                com.talbevel.kiranexport.viewmodel.OtpModel model1 = mOtpModel;

                // model != null
                modelJavaLangObjectNull1 = (model1) != (null);
                if (modelJavaLangObjectNull1) {
                    model1.resendOtpClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_otp_verification and returns the binding it creates
        // for that layout.
        return DataBindingUtil.<ActivityOtpVerificationBinding>inflate(inflater, R.layout.activity_otp_verification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly, so the tag check in bind still
        // applies.
        return bind(inflater.inflate(R.layout.activity_otp_verification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOtpVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpVerificationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for activity_otp_verification; a view from any other layout
        // fails here with a RuntimeException.
        if (!"layout/activity_otp_verification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtpVerificationBinding(bindingComponent, view);
    }
}
