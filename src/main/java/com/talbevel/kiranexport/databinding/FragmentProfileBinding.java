/*
 * Connects the profile form layout to a ProfileModel in both directions. The constructor pulls the
 * form's views out of the inflated tree and calls invalidateAll. setProfileModel and
 * property-change callbacks from the model set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later clears those bits, reads only the model getters whose bits are set, and
 * pushes the values into the edit texts, their enabled state and the edit label. In the other
 * direction, a listener on each edit text copies typed text back through the matching model
 * setter, using the bit layout listed in the flag mapping block at the end.
 */
package com.talbevel.kiranexport.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.profile.ProfileModel;

/**
 * Each public view field is final and set once in the constructor; mProfileModel may be null, and
 * then a binding pass leaves every text null and every field that follows isEdit disabled.
 */
public class FragmentProfileBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id and given fixed slots 10 to
        // 13 in the bindings array, after the tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_profile, 10);
        sViewsWithIds.put(R.id.imgProfile, 11);
        sViewsWithIds.put(R.id.editImgProfile, 12);
        sViewsWithIds.put(R.id.txtChangePassword, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView editImgProfile;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etAddLine1;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etAddLine2;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etCity;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etEmail;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etMobile;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etName;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etPinCode;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etState;
    @NonNull
    public final android.widget.FrameLayout frameProfile;
    @NonNull
    public final com.example.user.customwidgets.CircleImageView imgProfile;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtChangePassword;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtEdit;
    // variables
    @Nullable
    private ProfileModel mProfileModel;
    /**
     * Starts as -1L with every bit set, so hasPendingBindings reports true even before the
     * constructor narrows it to the invalidateAll bit 0x400; every read and write of it is guarded
     * by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAddLine1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etAddLine1's text changes, once executeBindings has attached the watcher; the
        // current text is written into the model, and nothing is written while no model is set.
        @Override
        public void onChange() {
            // Inverse of profileModel.line1
            //         is profileModel.setLine1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddLine1);
            // localize variables for thread safety
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;



            // The field is read once into a local, so the null check and the setter call act on
            // the same model even if setProfileModel runs in between.
            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {




                profileModel.setLine1(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener etAddLine2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the listener above, for etAddLine2 and line2; all eight listeners differ
        // only in the view they read and the setter they call.
        @Override
        public void onChange() {
            // Inverse of profileModel.line2
            //         is profileModel.setLine2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddLine2);
            // localize variables for thread safety
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;



            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {




                profileModel.setLine2(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener etCityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.city
            //         is profileModel.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;



            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {




                profileModel.setCity(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.email
            //         is profileModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;



            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {




                profileModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.mobile
            //         is profileModel.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;



            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {




                profileModel.setMobile(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.name
            //         is profileModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;



            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {




                profileModel.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener etPinCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.pincode
            //         is profileModel.setPincode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPinCode);
            // localize variables for thread safety
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;



            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {




                profileModel.setPincode(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener etStateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.state
            //         is profileModel.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etState);
            // localize variables for thread safety
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;



            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {




                profileModel.setState(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Expects a root view already tagged for this layout; the static bind method checks that tag
     * before calling here.
     */
    public FragmentProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which setProfileModel registers with
        // updateRegistration and onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Slots 0 to 9 hold views found by their binding tags and 10 to 13 those listed in
        // sViewsWithIds, so the casts below rely on the layout having exactly these views in these
        // slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.editImgProfile = (android.widget.ImageView) bindings[12];
        this.etAddLine1 = (com.example.user.customwidgets.CustomEditText) bindings[5];
        // The binding tag is cleared once the view has been found; views located by id in slots 10
        // to 13 are left as they are.
        this.etAddLine1.setTag(null);
        this.etAddLine2 = (com.example.user.customwidgets.CustomEditText) bindings[6];
        this.etAddLine2.setTag(null);
        this.etCity = (com.example.user.customwidgets.CustomEditText) bindings[8];
        this.etCity.setTag(null);
        this.etEmail = (com.example.user.customwidgets.CustomEditText) bindings[3];
        this.etEmail.setTag(null);
        this.etMobile = (com.example.user.customwidgets.CustomEditText) bindings[4];
        this.etMobile.setTag(null);
        this.etName = (com.example.user.customwidgets.CustomEditText) bindings[2];
        this.etName.setTag(null);
        this.etPinCode = (com.example.user.customwidgets.CustomEditText) bindings[7];
        this.etPinCode.setTag(null);
        this.etState = (com.example.user.customwidgets.CustomEditText) bindings[9];
        this.etState.setTag(null);
        this.frameProfile = (android.widget.FrameLayout) bindings[10];
        this.imgProfile = (com.example.user.customwidgets.CircleImageView) bindings[11];
        this.llMain = (android.widget.LinearLayout) bindings[0];
        this.llMain.setTag(null);
        this.txtChangePassword = (com.example.user.customwidgets.CustomTextView) bindings[13];
        this.txtEdit = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.txtEdit.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass; that pass is also the only kind that attaches the text
        // watchers, since they are set only when bit 0x400 is dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x400 alone is enough because every mask in
                // executeBindings includes it, so the next pass refreshes all views and
                // re-attaches the watchers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 30 is recognised; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 30: binding id of the profileModel variable
        if (30 == variableId) {
            setProfileModel((ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfileModel(@Nullable ProfileModel ProfileModel) {
        // The new model is registered in observable slot 0 before it is stored, so its change
        // events arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, ProfileModel);
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes every
            // bound value, but not the text watchers, which need 0x400.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its variable with id 30 changed.
        notifyPropertyChanged(30);
        // Schedules executeBindings to run later, so several changes before that run are merged
        // into one pass.
        super.requestRebind();
    }
    @Nullable
    public ProfileModel getProfileModel() {
        return mProfileModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the profile model, is observed; events for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModel((ProfileModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the binding ids of the observed ProfileModel properties
    private boolean onChangeProfileModel(ProfileModel ProfileModel, int fieldId) {
        // fieldId 0 sets the same bit as a new model and so refreshes every bound view; each other
        // id marks only its own property, e.g. fieldId 80 sets 0x2 (isEdit), which the 0x403 masks
        // pick up to re-read isEdit and reset the enabled state. Unknown ids return false and set
        // no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so changes that arrive while views are
        // being updated set fresh bits and are handled by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileModelEmail = null;
        java.lang.String profileModelIsEditLabel = null;
        java.lang.String profileModelName = null;
        boolean profileModelIsEdit = false;
        java.lang.String profileModelCity = null;
        java.lang.String profileModelLine2 = null;
        // Read once so the whole pass uses one model; with a null model every getter is skipped,
        // leaving texts null and isEdit false, which empties the fields and disables them.
        com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;
        java.lang.String profileModelPincode = null;
        java.lang.String profileModelLine1 = null;
        java.lang.String profileModelState = null;
        java.lang.String profileModelMobile = null;

        // 0x7ff covers all eleven flags, bits 0 to 10, so a pass with no dirty bits reads no
        // getters.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the property's own bit plus 0x1 (model) and 0x400 (invalidateAll); for
            // example 0x409 = 0x400 | 0x8 | 0x1, so getEmail is called only after a new model, a
            // full invalidation or an email change.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.email
                        profileModelEmail = profileModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.city
                        profileModelCity = profileModel.getCity();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.name
                        profileModelName = profileModel.getName();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.line1
                        profileModelLine1 = profileModel.getLine1();
                    }
            }
            // isEditLabel has no property bit of its own, so 0x401 re-reads it only for a new
            // model or a full invalidation, not when isEdit alone changes.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.isEditLabel
                        profileModelIsEditLabel = profileModel.isEditLabel();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.isEdit
                        profileModelIsEdit = profileModel.isEdit();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.line2
                        profileModelLine2 = profileModel.getLine2();
                    }
            }
            // 0x601 = 0x400 | 0x200 | 0x1: the state getter runs for a full invalidation, a state
            // change or a new model.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.state
                        profileModelState = profileModel.getState();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.mobile
                        profileModelMobile = profileModel.getMobile();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.pincode
                        profileModelPincode = profileModel.getPincode();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x403L) != 0) {

            // Only seven edit texts follow isEdit; etEmail's enabled state is not set here.
            this.etAddLine1.setEnabled(profileModelIsEdit);
            this.etAddLine2.setEnabled(profileModelIsEdit);
            this.etCity.setEnabled(profileModelIsEdit);
            this.etMobile.setEnabled(profileModelIsEdit);
            this.etName.setEnabled(profileModelIsEdit);
            this.etPinCode.setEnabled(profileModelIsEdit);
            this.etState.setEnabled(profileModelIsEdit);
        }
        // The same mask as the read above, so the text is written only in passes where
        // profileModelLine1 was actually fetched.
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddLine1, profileModelLine1);
        }
        // Watchers are attached only on a full invalidation; swapping the model keeps the same
        // listeners, which read mProfileModel at call time.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddLine1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddLine1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddLine2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddLine2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etState, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddLine2, profileModelLine2);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, profileModelCity);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, profileModelEmail);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, profileModelMobile);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, profileModelName);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPinCode, profileModelPincode);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etState, profileModelState);
        }
        // txtEdit shows the string returned by isEditLabel.
        if ((dirtyFlags & 0x401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEdit, profileModelIsEditLabel);
        }
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fragment_profile layout, adds it to root only when
        // attachToRoot is true, and returns a binding of this type.
        return (FragmentProfileBinding)android.databinding.DataBindingUtil.<FragmentProfileBinding>inflate(inflater, com.talbevel.kiranexport.R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the new root view through bind, which checks
        // its tag.
        return bind(inflater.inflate(com.talbevel.kiranexport.R.layout.fragment_profile, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout's root tag is accepted; any other tag,
        // including null, throws RuntimeException with the tag in the message.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): profileModel
        flag 1 (0x2L): profileModel.isEdit
        flag 2 (0x4L): profileModel.name
        flag 3 (0x8L): profileModel.email
        flag 4 (0x10L): profileModel.mobile
        flag 5 (0x20L): profileModel.line1
        flag 6 (0x40L): profileModel.line2
        flag 7 (0x80L): profileModel.pincode
        flag 8 (0x100L): profileModel.city
        flag 9 (0x200L): profileModel.state
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
