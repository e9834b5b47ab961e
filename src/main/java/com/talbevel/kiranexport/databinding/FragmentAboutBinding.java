/*
 * Binds the fragment_about layout's version, email and website text views to an AboutRowModel in
 * both directions. The constructor maps the inflated views by index and marks everything dirty, so
 * the first rebind installs the text watchers. setAboutRowModel and onChangeAboutRowModel set bits
 * in mDirtyFlags. executeBindings then takes and clears those bits under a lock, calls only the
 * getters that the bits need, and pushes the values into the views. Text edits flow back through
 * the three InverseBindingListeners into the model's setters, and the static inflate and bind
 * methods are the ways to create this binding.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.contactus.AboutRowModel;
import com.example.user.customwidgets.CustomTextView;

public class FragmentAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtAboutUs, 4);
        sViewsWithIds.put(R.id.imgFacebook, 5);
        sViewsWithIds.put(R.id.imgInsta, 6);
        sViewsWithIds.put(R.id.imgPintrest, 7);
        sViewsWithIds.put(R.id.imgTwiter, 8);
        sViewsWithIds.put(R.id.imgYoutube, 9);
    }

    /**
     * Reverse binding for txtVersion: reads the view's current text and writes it into the model's
     * version. When no model is set, the edit is dropped.
     */
    private InverseBindingListener txtVersionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtVersionandroidTextAttr = TextViewBindingAdapter.getTextString(txtVersion);
            AboutRowModel aboutRowModel = mAboutRowModel;

            boolean aboutRowModelJavaLangObjectNull = false;
            boolean aboutRowModelJavaLangObjectNull1 = false;

            // The two flags always end up equal, so the setter below runs exactly when the model
            // is non-null.
            aboutRowModelJavaLangObjectNull = (aboutRowModel) != (null);
            if (aboutRowModelJavaLangObjectNull) {


                aboutRowModelJavaLangObjectNull1 = true;
            }
            if (aboutRowModelJavaLangObjectNull1) {

                aboutRowModel.setVersion(((String) (txtVersionandroidTextAttr)));
            }
        }
    };
    /**
     * Same reverse path as txtVersion, but writes txtEmail's text into the model's email, only
     * while a model is set.
     */
    private InverseBindingListener txtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtEmailandroidTextAttr = TextViewBindingAdapter.getTextString(txtEmail);
            AboutRowModel aboutRowModel = mAboutRowModel;

            boolean aboutRowModelJavaLangObjectNull = false;
            boolean aboutRowModelJavaLangObjectNull1 = false;

            aboutRowModelJavaLangObjectNull = (aboutRowModel) != (null);
            if (aboutRowModelJavaLangObjectNull) {


                aboutRowModelJavaLangObjectNull1 = true;
            }
            if (aboutRowModelJavaLangObjectNull1) {

                aboutRowModel.setEmail(((String) (txtEmailandroidTextAttr)));
            }
        }
    };
    /**
     * Same reverse path again, writing txtWebsite's text into the model's link.
     */
    private InverseBindingListener txtWebsiteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtWebsiteandroidTextAttr = TextViewBindingAdapter.getTextString(txtWebsite);
            AboutRowModel aboutRowModel = mAboutRowModel;

            boolean aboutRowModelJavaLangObjectNull = false;
            boolean aboutRowModelJavaLangObjectNull1 = false;

            aboutRowModelJavaLangObjectNull = (aboutRowModel) != (null);
            if (aboutRowModelJavaLangObjectNull) {


                aboutRowModelJavaLangObjectNull1 = true;
            }
            if (aboutRowModelJavaLangObjectNull1) {

                aboutRowModel.setLink(((String) (txtWebsiteandroidTextAttr)));
            }
        }
    };
    /**
     * The one bindable variable: written by setAboutRowModel, read by executeBindings and by the
     * three listeners.
     */
    @Nullable
    private AboutRowModel mAboutRowModel;
    // views
    @NonNull
    public final LinearLayout baseAboutLayout;
    @NonNull
    public final ImageView imgFacebook;
    @NonNull
    public final ImageView imgInsta;
    @NonNull
    public final ImageView imgPintrest;
    @NonNull
    public final ImageView imgTwiter;
    @NonNull
    public final ImageView imgYoutube;
    @NonNull
    public final CustomTextView txtAboutUs;
    @NonNull
    public final CustomTextView txtEmail;
    @NonNull
    public final CustomTextView txtWebsite;
    @NonNull
    private final CustomTextView txtVersion;
    /**
     * Bits: 0x1 model replaced or fieldId 0, 0x2 fieldId 162 (version), 0x4 fieldId 82 (email),
     * 0x8 fieldId 99 (link), 0x10 full invalidate. It starts at -1 with every bit set, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is declared; setAboutRowModel uses slot 0 to listen to the model.
        super(bindingComponent, root, 1);
        // Fills a 10-element array from the view tree: slots 0 to 3 are the tagged views that
        // carry expressions, and slots 4 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.baseAboutLayout = ((LinearLayout) (bindings[0]));
        this.baseAboutLayout.setTag(null);
        this.imgFacebook = ((ImageView) (bindings[5]));
        this.imgInsta = ((ImageView) (bindings[6]));
        this.imgPintrest = ((ImageView) (bindings[7]));
        this.imgTwiter = ((ImageView) (bindings[8]));
        this.imgYoutube = ((ImageView) (bindings[9]));
        this.txtVersion = ((CustomTextView) (bindings[1]));
        this.txtVersion.setTag(null);
        this.txtAboutUs = ((CustomTextView) (bindings[4]));
        this.txtEmail = ((CustomTextView) (bindings[2]));
        this.txtEmail.setTag(null);
        this.txtWebsite = ((CustomTextView) (bindings[3]));
        this.txtWebsite.setTag(null);
        setRootTag(root);
        // Sets only the 0x10 bit, which every mask in executeBindings includes, so the first pass
        // sets all three texts and adds the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, because 0x10 alone already selects every
            // branch.
            mDirtyFlags = 0x10L;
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
        // Only variable id 1, the same id passed to notifyPropertyChanged, is accepted; any other
        // id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setAboutRowModel(((AboutRowModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutRowModel(@Nullable AboutRowModel AboutRowModel) {
        // Moves slot 0's observer from the old model to the new one, so later property changes
        // arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, AboutRowModel);
        this.mAboutRowModel = AboutRowModel;
        synchronized (this) {
            // Bit 0x1 is in all three read masks, so all three texts refresh; with a null model
            // each view is set to null text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AboutRowModel getAboutRowModel() {
        return mAboutRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeAboutRowModel(((AboutRowModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeAboutRowModel(AboutRowModel AboutRowModel, int fieldId) {
        // Returning true asks for a rebind; a fieldId outside 0, 162, 82 and 99 sets no bit and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them in one locked step means a change made while
            // bindings run sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutRowModelVersion = null;
        java.lang.String aboutRowModelLink = null;
        java.lang.String aboutRowModelEmail = null;
        com.talbevel.kiranexport.viewmodel.contactus.AboutRowModel aboutRowModel = mAboutRowModel;

        // Skips all getters when no relevant bit is set. Example: only fieldId 162 fired, so
        // dirtyFlags is 0x2; 0x2 & 0x13 is non-zero, so version is read, while 0x2 & 0x19 and 0x2
        // & 0x15 are zero, so link and email are not read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x13L) != 0) && (aboutRowModel != null)) {
                // read aboutRowModel.version
                aboutRowModelVersion = aboutRowModel.getVersion();
            }
            if (((dirtyFlags & 0x19L) != 0) && (aboutRowModel != null)) {
                // read aboutRowModel.link
                aboutRowModelLink = aboutRowModel.getLink();
            }
            if (((dirtyFlags & 0x15L) != 0) && (aboutRowModel != null)) {
                // read aboutRowModel.email
                aboutRowModelEmail = aboutRowModel.getEmail();
            }
        }
        // Uses the same mask as the version read above, so a stale null is never written when
        // version did not change.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, aboutRowModelVersion);
        }
        // Watchers are attached only on a full invalidate, that is at construction or after
        // invalidateAll, not on every property change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtVersion, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, txtVersionandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, txtEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtWebsite, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, txtWebsiteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, aboutRowModelEmail);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtWebsite, aboutRowModelLink);
        }
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_about under root and returns the binding it
        // creates for that layout, cast to this type.
        return ((FragmentAboutBinding) (DataBindingUtil.inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.fragment_about, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a view from another layout
        // cannot be bound as this one.
        if (!"layout/fragment_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutBinding(bindingComponent, view);
    }

}
