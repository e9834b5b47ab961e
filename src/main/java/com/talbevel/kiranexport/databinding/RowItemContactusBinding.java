/*
 * Binds one contact row layout to a ContactUsRowModel. The static inflate and bind methods build
 * the binding over the row's views. setContactUsRowModel registers the model for change callbacks,
 * and onFieldChange turns each reported property into a bit in mDirtyFlags. requestRebind later
 * runs executeBindings, which takes and clears those bits under the object lock and rereads only
 * the getters whose masks match. It then pushes text, the logo and row visibility into the views,
 * and a missing or empty mobile, email, fax or address hides its row with View.GONE.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.contactus.ContactUsRowModel;
import com.example.user.customwidgets.AdvancedTextView;
import com.example.user.customwidgets.CustomTextView;

public class RowItemContactusBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cardView is located by its resource id. It goes into slot 12 of the bindings array,
        // after the tagged views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final CustomTextView txtCity;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final AdvancedTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    public final CustomTextView txtMobile;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    public final CustomTextView txtFax;
    @NonNull
    public final CustomTextView txtEmail;
    // variables
    @Nullable
    private ContactUsRowModel mContactUsRowModel;

    /**
     * Captures every view once, keeping typed references for executeBindings, then schedules the
     * first full pass.
     */
    public RowItemContactusBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, local field id 0, which updateRegistration and
        // onFieldChange use for the row model.
        super(bindingComponent, root, 1);
        // Walks the view tree into a 13-entry array whose positions follow the layout's binding
        // tags, with cardView at 12 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is captured; cardView, found by id,
        // is left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AdvancedTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtCity = (CustomTextView) bindings[2];
        this.txtCity.setTag(null);
        this.txtEmail = (CustomTextView) bindings[9];
        this.txtEmail.setTag(null);
        this.txtFax = (CustomTextView) bindings[11];
        this.txtFax.setTag(null);
        this.txtMobile = (CustomTextView) bindings[7];
        this.txtMobile.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Until the scheduled first pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask in executeBindings, so this
                // single bit already forces each property to be reread and every view to be set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of the field, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows nothing was set, and a non-null value of another type fails the cast.
        if (8 == variableId) {
            setContactUsRowModel((ContactUsRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactUsRowModel(@Nullable ContactUsRowModel ContactUsRowModel) {
        // Moves change tracking from the previous model to this one under local field id 0, so
        // later property callbacks arrive in onFieldChange.
        updateRegistration(0, ContactUsRowModel);
        this.mContactUsRowModel = ContactUsRowModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, or null, refreshes all views. With null
            // every getter is skipped, the strings stay null and the optional rows become GONE.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 8 changed, before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public ContactUsRowModel getContactUsRowModel() {
        return mContactUsRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the row model, is ever registered; callbacks for any other slot return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeContactUsRowModel((ContactUsRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactUsRowModel(ContactUsRowModel ContactUsRowModel, int fieldId) {
        // Field id 0 means every property may have changed, so it sets the same 0x1 bit as
        // replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            // Each other recognised id sets the one bit the flag mapping lists for that property.
            // For example, 101 sets 0x2, which only the logo mask 0x103 tests, so only the logo is
            // reloaded.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown ids set no bit and return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits under the lock. A change reported during this pass
        // then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 and false, which stand for an absent value whenever the
        // model or a string is null.
        int javaLangStringContactUsRowModelMobileLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String contactUsRowModelCity = null;
        java.lang.String contactUsRowModelFax = null;
        java.lang.String contactUsRowModelEmail = null;
        java.lang.String contactUsRowModelMobile = null;
        int javaLangStringContactUsRowModelFaxLengthInt0ViewVISIBLEViewGONE = 0;
        com.talbevel.kiranexport.viewmodel.contactus.ContactUsRowModel contactUsRowModel = mContactUsRowModel;
        java.lang.String contactUsRowModelAddress = null;
        int javaLangStringContactUsRowModelEmailLength = 0;
        int javaLangStringContactUsRowModelEmailLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String contactUsRowModelLogo = null;
        int javaLangStringContactUsRowModelLogoLength = 0;
        int javaLangStringContactUsRowModelAddressLength = 0;
        int javaLangStringContactUsRowModelAddressLengthInt0ViewVISIBLEViewGONE = 0;
        int javaLangStringContactUsRowModelFaxLength = 0;
        int javaLangStringContactUsRowModelMobileLength = 0;
        java.lang.String contactUsRowModelName = null;
        boolean javaLangStringContactUsRowModelEmailLengthInt0 = false;
        boolean javaLangStringContactUsRowModelFaxLengthInt0 = false;
        boolean javaLangStringContactUsRowModelMobileLengthInt0 = false;
        boolean javaLangStringContactUsRowModelAddressLengthInt0 = false;

        // 0x1ff covers bits 0 to 8, so any pending change enters this block; with no bits set
        // nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The city mask 0x105 is 0x100 | 0x4 | 0x1: a full refresh, a city change or a new
            // model. For example, a city-only change sets 0x4, so this branch runs while the email
            // mask 0x141 yields 0 and the email read is skipped.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (contactUsRowModel != null) {
                        // read ContactUsRowModel.city
                        contactUsRowModelCity = contactUsRowModel.getCity();
                    }
            }
            // Email is read on a full refresh, an email change (0x40) or a new model.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (contactUsRowModel != null) {
                        // read ContactUsRowModel.email
                        contactUsRowModelEmail = contactUsRowModel.getEmail();
                    }


                    // A null email keeps length 0, so it is handled exactly like an empty string
                    // and its row is hidden.
                    if (contactUsRowModelEmail != null) {
                        // read ContactUsRowModel.email.length()
                        javaLangStringContactUsRowModelEmailLength = contactUsRowModelEmail.length();
                    }


                    // read ContactUsRowModel.email.length() > 0
                    javaLangStringContactUsRowModelEmailLengthInt0 = (javaLangStringContactUsRowModelEmailLength) > (0);
                if((dirtyFlags & 0x141L) != 0) {
                    if(javaLangStringContactUsRowModelEmailLengthInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ContactUsRowModel.email.length() > 0 ? View.VISIBLE : View.GONE
                    javaLangStringContactUsRowModelEmailLengthInt0ViewVISIBLEViewGONE = ((javaLangStringContactUsRowModelEmailLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Fax, mobile and address repeat the email steps, each with its own bit (0x80, 0x20,
            // 0x10) combined with 0x101.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (contactUsRowModel != null) {
                        // read ContactUsRowModel.fax
                        contactUsRowModelFax = contactUsRowModel.getFax();
                    }


                    if (contactUsRowModelFax != null) {
                        // read ContactUsRowModel.fax.length()
                        javaLangStringContactUsRowModelFaxLength = contactUsRowModelFax.length();
                    }


                    // read ContactUsRowModel.fax.length() > 0
                    javaLangStringContactUsRowModelFaxLengthInt0 = (javaLangStringContactUsRowModelFaxLength) > (0);
                if((dirtyFlags & 0x181L) != 0) {
                    if(javaLangStringContactUsRowModelFaxLengthInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ContactUsRowModel.fax.length() > 0 ? View.VISIBLE : View.GONE
                    javaLangStringContactUsRowModelFaxLengthInt0ViewVISIBLEViewGONE = ((javaLangStringContactUsRowModelFaxLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (contactUsRowModel != null) {
                        // read ContactUsRowModel.mobile
                        contactUsRowModelMobile = contactUsRowModel.getMobile();
                    }


                    if (contactUsRowModelMobile != null) {
                        // read ContactUsRowModel.mobile.length()
                        javaLangStringContactUsRowModelMobileLength = contactUsRowModelMobile.length();
                    }


                    // read ContactUsRowModel.mobile.length() > 0
                    javaLangStringContactUsRowModelMobileLengthInt0 = (javaLangStringContactUsRowModelMobileLength) > (0);
                if((dirtyFlags & 0x121L) != 0) {
                    if(javaLangStringContactUsRowModelMobileLengthInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ContactUsRowModel.mobile.length() > 0 ? View.VISIBLE : View.GONE
                    javaLangStringContactUsRowModelMobileLengthInt0ViewVISIBLEViewGONE = ((javaLangStringContactUsRowModelMobileLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (contactUsRowModel != null) {
                        // read ContactUsRowModel.address
                        contactUsRowModelAddress = contactUsRowModel.getAddress();
                    }


                    if (contactUsRowModelAddress != null) {
                        // read ContactUsRowModel.address.length()
                        javaLangStringContactUsRowModelAddressLength = contactUsRowModelAddress.length();
                    }


                    // read ContactUsRowModel.address.length() > 0
                    javaLangStringContactUsRowModelAddressLengthInt0 = (javaLangStringContactUsRowModelAddressLength) > (0);
                if((dirtyFlags & 0x111L) != 0) {
                    if(javaLangStringContactUsRowModelAddressLengthInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ContactUsRowModel.address.length() > 0 ? View.VISIBLE : View.GONE
                    javaLangStringContactUsRowModelAddressLengthInt0ViewVISIBLEViewGONE = ((javaLangStringContactUsRowModelAddressLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The logo is kept as a length rather than a visibility constant, since
            // toggleVisibility below receives the length itself; a null logo passes 0.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (contactUsRowModel != null) {
                        // read ContactUsRowModel.logo
                        contactUsRowModelLogo = contactUsRowModel.getLogo();
                    }


                    if (contactUsRowModelLogo != null) {
                        // read ContactUsRowModel.logo.length()
                        javaLangStringContactUsRowModelLogoLength = contactUsRowModelLogo.length();
                    }
            }
            // Name gets no length test, so its text view is never hidden by this binding.
            if ((dirtyFlags & 0x109L) != 0) {
                    if (contactUsRowModel != null) {
                        // read ContactUsRowModel.name
                        contactUsRowModelName = contactUsRowModel.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {

            // The logo view's image source and its visibility both come from the same 0x103 pass,
            // with null drawables and false flags passed as fixed arguments.
            com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(this.mboundView1, contactUsRowModelLogo, (Drawable) null, (Drawable) null, false);
            com.talbevel.kiranexport.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, javaLangStringContactUsRowModelLogoLength, false, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The fax container and fax text share mask 0x181, so visibility and text always
            // change together. For example, fax "" gives GONE, and "12" (length 2) gives VISIBLE.
            this.mboundView10.setVisibility(javaLangStringContactUsRowModelFaxLengthInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtFax, contactUsRowModelFax);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactUsRowModelName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The address visibility is applied to both the container and the address text view
            // itself.
            this.mboundView4.setVisibility(javaLangStringContactUsRowModelAddressLengthInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contactUsRowModelAddress);
            this.mboundView5.setVisibility(javaLangStringContactUsRowModelAddressLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The mobile container is hidden or shown in the same pass that sets the mobile text.
            this.mboundView6.setVisibility(javaLangStringContactUsRowModelMobileLengthInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobile, contactUsRowModelMobile);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView8.setVisibility(javaLangStringContactUsRowModelEmailLengthInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, contactUsRowModelEmail);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // City text is set without any visibility change, so an empty city leaves an empty but
            // visible view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, contactUsRowModelCity);
        }
    }

    @NonNull
    public static RowItemContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; parent and attach choice are handed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and builds this binding for it, optionally
        // attaching to root.
        return (RowItemContactusBinding) DataBindingUtil.inflate(inflater, R.layout.row_item_contactus, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowItemContactusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches; the result still passes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.row_item_contactus, null, false), bindingComponent);
    }

    @NonNull
    public static RowItemContactusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemContactusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a view from another layout
        // is never cast into these fields.
        if (!"layout/row_item_contactus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowItemContactusBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactUsRowModel
        flag 1 (0x2L): contactUsRowModel.logo
        flag 2 (0x4L): contactUsRowModel.city
        flag 3 (0x8L): contactUsRowModel.name
        flag 4 (0x10L): contactUsRowModel.address
        flag 5 (0x20L): contactUsRowModel.mobile
        flag 6 (0x40L): contactUsRowModel.email
        flag 7 (0x80L): contactUsRowModel.fax
        flag 8 (0x100L): null
        flag 9 (0x200L): contactUsRowModel.mobile.length() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): contactUsRowModel.mobile.length() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): contactUsRowModel.fax.length() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): contactUsRowModel.fax.length() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): contactUsRowModel.email.length() > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): contactUsRowModel.email.length() > 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): contactUsRowModel.address.length() > 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): contactUsRowModel.address.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
