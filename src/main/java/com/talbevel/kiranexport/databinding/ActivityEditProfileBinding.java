/*
 * Binds an edit-profile screen to a ProfileModel in both directions: model values are pushed into
 * eight CustomEditText fields, and text the user types is written back through the model's
 * setters. Setters, model change events and the included toolbar binding mark bits in a shared
 * dirty mask under the object's lock. executeBindings later takes and clears that mask, re-reads
 * only the model getters whose bits are set, and updates only the matching fields. The text
 * watchers that carry edits back to the model are attached once, on the pass that follows
 * invalidateAll, and the toolbar binding is run at the end of every pass.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.kiranexport.R;

/**
 * Each instance owns the views of one inflated activity_edit_profile layout and at most one
 * ProfileModel; use bind or inflate to get one, since bind checks the root tag before the
 * constructor runs.
 */
public class ActivityEditProfileBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that the root, slot 0, contains one included toolbar_layout whose binding
     * goes into slot 9 of the 11 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no binding expression but are still exposed, found by resource id; here only
     * llMain, mapped to slot 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: 0 is the root, 1 to 8 are the edit texts, 9 is the included toolbar
        // and 10 is llMain.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {9},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llMain;
    /**
     * The root layout is kept only so that the constructor can clear its layout tag; no binding
     * expression targets it.
     */
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mEditName;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mEditEmail;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mEditMobile;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mEditLine1;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mEditLine2;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mEditPincode;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mEditCity;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mEditState;
    /**
     * Binding of the included toolbar layout, taken from slot 9 and registered as a contained
     * binding, so invalidation, pending checks and execution are passed on to it.
     */
    @Nullable
    public final com.talbevel.kiranexport.databinding.ToolbarLayoutBinding included;
    // variables
    @Nullable
    private com.talbevel.kiranexport.viewmodel.profile.ProfileModel mProfileModel;
    /**
     * Reverse half of the two-way binding for the name field; when the text changes, the current
     * text is read and handed to setName. If no model is set, the edit is simply not stored
     * anywhere.
     */
    private android.databinding.InverseBindingListener mEditNameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.name
            //         is profileModel.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEditName);
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;

            // The field is read once into a local, so a concurrent setProfileModel cannot swap the
            // model between the null check and the setter call.
            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {
                profileModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same reverse path as the name listener, feeding the email text into setEmail only while a
     * model is present.
     */
    private android.databinding.InverseBindingListener mEditEmailAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.email
            //         is profileModel.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEditEmail);
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;


            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {
                profileModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries mobile text back through setMobile; a null model makes the change a no-op.
     */
    private android.databinding.InverseBindingListener mEditMobileAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.mobile
            //         is profileModel.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEditMobile);
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;


            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {
                profileModel.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries the first address line back through setLine1, skipped when no model is set.
     */
    private android.databinding.InverseBindingListener mEditLine1AttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.line1
            //         is profileModel.setLine1((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEditLine1);
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;


            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {
                profileModel.setLine1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries the second address line back through setLine2, skipped when no model is set.
     */
    private android.databinding.InverseBindingListener mEditLine2AttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.line2
            //         is profileModel.setLine2((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEditLine2);
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;


            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {
                profileModel.setLine2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries the pincode text back as a String through setPincode; no parsing or checking happens
     * here.
     */
    private android.databinding.InverseBindingListener mEditPincodeAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.pincode
            //         is profileModel.setPincode((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEditPincode);
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;


            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {
                profileModel.setPincode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries the city text back through setCity, skipped when no model is set.
     */
    private android.databinding.InverseBindingListener mEditCityAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.city
            //         is profileModel.setCity((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEditCity);
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;


            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {
                profileModel.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries the state text back through setState, skipped when no model is set.
     */
    private android.databinding.InverseBindingListener mEditStateAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.state
            //         is profileModel.setState((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEditState);
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;
            // profileModel
            com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;


            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {
                profileModel.setState(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Called only from bind after the root tag check; it casts each mapped slot to its view type,
     * so a layout whose slot order differs from the one declared in the static block would fail
     * here with a ClassCastException.
     */
    public ActivityEditProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields this binding tracks: 0 is the profile
        // model and 1 is the included toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills an 11-element array by the index layout set up in the
        // static block, creating the included toolbar binding on the way.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.included = (com.talbevel.kiranexport.databinding.ToolbarLayoutBinding) bindings[9];
        // Registering the toolbar as a contained binding makes it report changes through
        // onFieldChange with local field id 1.
        setContainedBinding(this.included);
        this.llMain = (android.widget.LinearLayout) bindings[10];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker used during mapping, so these views no longer
        // look like binding roots.
        this.mRootLayout.setTag(null);
        this.mEditName = (com.example.user.customwidgets.CustomEditText) bindings[1];
        this.mEditName.setTag(null);
        this.mEditEmail = (com.example.user.customwidgets.CustomEditText) bindings[2];
        this.mEditEmail.setTag(null);
        this.mEditMobile = (com.example.user.customwidgets.CustomEditText) bindings[3];
        this.mEditMobile.setTag(null);
        this.mEditLine1 = (com.example.user.customwidgets.CustomEditText) bindings[4];
        this.mEditLine1.setTag(null);
        this.mEditLine2 = (com.example.user.customwidgets.CustomEditText) bindings[5];
        this.mEditLine2.setTag(null);
        this.mEditPincode = (com.example.user.customwidgets.CustomEditText) bindings[6];
        this.mEditPincode.setTag(null);
        this.mEditCity = (com.example.user.customwidgets.CustomEditText) bindings[7];
        this.mEditCity.setTag(null);
        this.mEditState = (com.example.user.customwidgets.CustomEditText) bindings[8];
        this.mEditState.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; without it the fields would stay empty and the text
        // watchers would never be attached.
        invalidateAll();
    }
    /**
     * Bit layout: 0x1 whole model, 0x2 toolbar, 0x4 name, 0x8 email, 0x10 mobile, 0x20 line1, 0x40
     * line2, 0x80 pincode, 0x100 city, 0x200 state, 0x400 full invalidate. The -1 start value is
     * replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped; that loses
                // nothing, because every field's update mask in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated too, so a full rebind of this screen also fully rebinds the
        // included layout.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a bit set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding as well, even when its
        // own mask is zero.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the profileModel variable id is accepted; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        boolean variableSet = true;
        // 30: profileModel
        if (30 == variableId) {
            // A variable of the wrong type fails here with a ClassCastException rather than being
            // ignored.
            setProfileModel((com.talbevel.kiranexport.viewmodel.profile.ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model marks bit 0x1, which appears in every getter mask, so the next pass
     * re-reads and re-sets all eight fields. Passing null clears them.
     */
    public void setProfileModel(@Nullable com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel) {
        // Moves the change listener from the old model to the new one under local field id 0,
        // which is how later property events reach onChangeProfileModel.
        updateRegistration(0, profileModel);
        this.mProfileModel = profileModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its profileModel variable changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(30);
        // Queues an executeBindings pass instead of updating the views right away, so several
        // changes made in a row are merged into one pass.
        super.requestRebind();
    }
    @Nullable
    public com.talbevel.kiranexport.viewmodel.profile.ProfileModel getProfileModel() {
        return mProfileModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change events by the local field id given in updateRegistration: 0 is the model
        // and 1 is the toolbar. Other ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModel((com.talbevel.kiranexport.viewmodel.profile.ProfileModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.kiranexport.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property event into one dirty bit. For example, an event with fieldId 82,
     * which the code pairs with email, sets 0x8. executeBindings then reads getEmail and updates
     * only the email field, since 0x8 matches the 0x409 mask and no other. An event with fieldId 0
     * means the whole model may have changed and sets 0x1. Unknown ids return false and trigger no
     * rebind.
     */
    private boolean onChangeProfileModel(com.talbevel.kiranexport.viewmodel.profile.ProfileModel ProfileModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // email
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // mobile
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // line1
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // line2
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // pincode
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // city
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // state
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.kiranexport.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only the toolbar's whole-object event is tracked; its bit 0x2 is outside every view mask
        // in executeBindings, so it changes no field here beyond starting a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's update pass and applies every change collected since the last pass.
     * Values are read first and the views are written afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives while views
        // are being updated sets a fresh bit and gets its own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileModelName = null;
        java.lang.String profileModelLine1 = null;
        java.lang.String profileModelLine2 = null;
        java.lang.String profileModelMobile = null;
        java.lang.String profileModelPincode = null;
        java.lang.String profileModelState = null;
        java.lang.String profileModelEmail = null;
        java.lang.String profileModelCity = null;
        // The model is read once, so every getter in this pass uses the same object even if
        // setProfileModel runs during the pass.
        com.talbevel.kiranexport.viewmodel.profile.ProfileModel profileModel = mProfileModel;

        // 0x7fd is every bit except the toolbar's 0x2; a pass started only by the toolbar skips
        // all model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {

                // Each read mask combines the field's own bit, the whole-model bit 0x1 and the
                // invalidate bit 0x400. For name that gives 0x4 | 0x1 | 0x400 = 0x405. When the
                // model is null the local stays null, and setText receives null.
                if ((dirtyFlags & 0x405L) != 0 && profileModel != null) {
                    // read profileModel.name
                    profileModelName = profileModel.getName();
                }
                if ((dirtyFlags & 0x421L) != 0 && profileModel != null) {
                    // read profileModel.line1
                    profileModelLine1 = profileModel.getLine1();
                }
                if ((dirtyFlags & 0x441L) != 0 && profileModel != null) {
                    // read profileModel.line2
                    profileModelLine2 = profileModel.getLine2();
                }
                if ((dirtyFlags & 0x411L) != 0 && profileModel != null) {
                    // read profileModel.mobile
                    profileModelMobile = profileModel.getMobile();
                }
                if ((dirtyFlags & 0x481L) != 0 && profileModel != null) {
                    // read profileModel.pincode
                    profileModelPincode = profileModel.getPincode();
                }
                // State uses bit 0x200, so its mask is 0x200 | 0x1 | 0x400 = 0x601.
                if ((dirtyFlags & 0x601L) != 0 && profileModel != null) {
                    // read profileModel.state
                    profileModelState = profileModel.getState();
                }
                if ((dirtyFlags & 0x409L) != 0 && profileModel != null) {
                    // read profileModel.email
                    profileModelEmail = profileModel.getEmail();
                }
                if ((dirtyFlags & 0x501L) != 0 && profileModel != null) {
                    // read profileModel.city
                    profileModelCity = profileModel.getCity();
                }
        }
        // The write mask for each field equals its read mask, so a field is only set in a pass
        // where its value was just fetched.
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEditName, profileModelName);
        }
        // Only the invalidate bit attaches the watchers, so they are installed on the first pass
        // and after each invalidateAll, and are not added again on each model change.
        if ((dirtyFlags & 0x400L) != 0) {

            // The three text callbacks are passed as null, and only the inverse listener is set,
            // so the watcher's only job is to report edits back to the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditEmailAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditMobileAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditLine1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditLine1AttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditLine2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditLine2AttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditPincode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditPincodeAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditCityAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditState, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditStateAttrChanged);
        }
        // Email's mask 0x409 is its bit 0x8 plus 0x1 and 0x400.
        if ((dirtyFlags & 0x409L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEditEmail, profileModelEmail);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEditMobile, profileModelMobile);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEditLine1, profileModelLine1);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEditLine2, profileModelLine2);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEditPincode, profileModelPincode);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEditCity, profileModelCity);
        }
        // State is written last, but the order of these writes does not matter because each
        // touches a different view.
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEditState, profileModelState);
        }
        // The toolbar is executed on every pass, whatever bits were set, after this layout's own
        // views are updated.
        executeBindingsOn(included);
    }

    /**
     * Inflates through DataBindingUtil with the default component, optionally attaching to the
     * given parent.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the parent and attach flag to DataBindingUtil, which inflates the layout and builds
     * this binding for it.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEditProfileBinding)android.databinding.DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, com.talbevel.kiranexport.R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then goes through bind, so the root tag check
     * still runs.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talbevel.kiranexport.R.layout.activity_edit_profile, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component; the view must be this layout's
     * root.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only the root view of this layout; any other view, including a child of it, fails
     * the tag check.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal "layout/activity_edit_profile_0"; a null or different tag throws a
        // RuntimeException that names the tag found.
        if (!"layout/activity_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor consumes the tag through mapping and setRootTag, so binding the same
        // root a second time fails this check.
        return new ActivityEditProfileBinding(bindingComponent, view);
    }

}
