/*
 * Binds a ContactUsModel to the contact-us layout, driving the progress bar, the no-data text and
 * whether the list and that text are shown. The static inflate and bind methods check the root
 * view's tag and build the binding. The constructor caches the views and schedules a first pass.
 * Setting the model, or a change the model reports, ORs a bit into mDirtyFlags under a lock on
 * this; executeBindings later reads and clears those bits and updates only the views whose mask
 * matches. With no model set, the views get defaults: bar GONE, empty text, list size 0.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.util.CustomBindingAdapter;
import com.talbevel.kiranexport.viewmodel.contactus.ContactUsModel;
import com.talbevel.kiranexport.viewmodel.contactus.ContactUsRowModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

/**
 * Holds the cached view references and one observed variable, the model, which sits in local field
 * slot 0.
 */
public class FragmentContactusBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the scroll view's resource id to slot 4 of the bindings array, because that view is
     * found by its id and not by a binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private ContactUsModel mContactUsModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView txtNodata;
    /**
     * Bits: 0x1 means the model was replaced or reported all of its properties changed, 0x2 and
     * 0x4 mean single property changes, and 0x8 means full invalidation. The field starts with
     * every bit set, then the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.talbevel.kiranexport.R.id.scrollView, 4);
    }

    public FragmentContactusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observable slot.
        super(bindingComponent, root, 1);
        // Walks the view tree and fills five slots: 0 root layout, 1 recycler, 2 progress bar and
        // 3 no-data text from their tags, and 4 the scroll view through viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clearing the tags removes the binding markers once they have been read.
        this.rootLayout.setTag(null);
        this.progressBar = ((ProgressBar) bindings[2]);
        this.progressBar.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        this.scrollView = ((NestedScrollView) bindings[4]);
        this.txtNodata = ((CustomTextView) bindings[3]);
        this.txtNodata.setTag(null);
        setRootTag(root);

        // Schedules the first executeBindings so the views show the model, or the defaults, right
        // after creation.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 on its own matches every mask in executeBindings (0x9, 0xb, 0xf), so every view is
            // refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has used up the flags.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Any id other than 7 returns false. A value of the wrong type under id 7 fails with a
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setContactUsModel((com.talbevel.kiranexport.viewmodel.contactus.ContactUsModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContactUsModel(@Nullable com.talbevel.kiranexport.viewmodel.contactus.ContactUsModel contactUsModel) {
        // Moves the property listener onto this model in slot 0, so its later notifications arrive
        // in onFieldChange.
        updateRegistration(0, contactUsModel);
        this.mContactUsModel = contactUsModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so replacing the model refreshes every view.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public com.talbevel.kiranexport.viewmodel.contactus.ContactUsModel getContactUsModel() {
        return mContactUsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContactUsModel((com.talbevel.kiranexport.viewmodel.contactus.ContactUsModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContactUsModel(com.talbevel.kiranexport.viewmodel.contactus.ContactUsModel ContactUsModel, int fieldId) {
        if (fieldId == 0) {
            // whole model changed
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactUsModelNoDataMessageHasTextContactUsModelNoDataMessageString = null;
        boolean contactUsModelMakePbVisible = false;
        int contactUsModelNoDataMessageLength = 0;
        java.lang.String contactUsModelNoDataMessage = null;
        int contactUsModelMakePbVisibleViewVISIBLEViewGONE = 0;
        boolean contactUsModelNoDataMessageHasText = false;
        ArrayList<ContactUsRowModel> contactUsModelArrayList = null;
        boolean contactUsModelApiCallActive = false;
        int contactUsModelArrayListSize = 0;
        // Read once, so the whole pass works on one model even if the setter runs at the same
        // time.
        com.talbevel.kiranexport.viewmodel.contactus.ContactUsModel contactUsModel = mContactUsModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means the model was replaced or everything was invalidated; only then are the
            // progress and message properties read again.
            if ((dirtyFlags & 0x9L) != 0) {
                if (contactUsModel != null) {
                    contactUsModelMakePbVisible = contactUsModel.isMakePbVisible();
                    contactUsModelNoDataMessage = contactUsModel.getNoDataMessage();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (contactUsModelMakePbVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // For example, isMakePbVisible true gives VISIBLE, while false or no model gives
                // GONE, so the bar takes no space.
                contactUsModelMakePbVisibleViewVISIBLEViewGONE = ((contactUsModelMakePbVisible) ? (View.VISIBLE) : (View.GONE));

                contactUsModelNoDataMessageLength = ((contactUsModelNoDataMessage) != (null)) ? (contactUsModelNoDataMessage.length()) : (0);

                // message is shown only when it is non-null and non-empty
                contactUsModelNoDataMessageHasText = ((contactUsModelNoDataMessage) != (null)) & ((contactUsModelNoDataMessageLength) > (0));
                if ((dirtyFlags & 0x9L) != 0) {
                    if (contactUsModelNoDataMessageHasText) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // The list and the api-call flag are read again on any dirty bit, because every bit
            // falls inside the 0xf mask used below.
            if (contactUsModel != null) {
                contactUsModelArrayList = contactUsModel.getArrayList();
                contactUsModelApiCallActive = contactUsModel.isApiCallActive();
            }
            // A null list, or no model, counts as size 0.
            contactUsModelArrayListSize = ((contactUsModelArrayList) != (null)) ? (contactUsModelArrayList.size()) : (0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Trace: a null message gives "", "" gives "", and a 7-character message passes
                // through unchanged, so the text view never receives null.
                contactUsModelNoDataMessageHasTextContactUsModelNoDataMessageString = ((contactUsModelNoDataMessageHasText) ? (contactUsModelNoDataMessage) : (""));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(contactUsModelMakePbVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtNodata, contactUsModelNoDataMessageHasTextContactUsModelNoDataMessageString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Whether the recycler is shown depends only on the list size here; both trailing
            // flags are fixed at false.
            CustomBindingAdapter.toggleVisibility(this.recyclerView, contactUsModelArrayListSize, false, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Passes the list size, the boolean resource is_no_data and whether an api call is
            // active.
            CustomBindingAdapter.toggleVisibility(this.txtNodata, contactUsModelArrayListSize, txtNodata.getResources().getBoolean(R.bool.is_no_data), contactUsModelApiCallActive);
        }
    }
    @NonNull
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return ((FragmentContactusBinding)(DataBindingUtil.<FragmentContactusBinding>inflate(inflater, com.talbevel.kiranexport.R.layout.fragment_contactus, root, attachToRoot, bindingComponent)));
    }
    @NonNull
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks and binds the root.
        return bind(inflater.inflate(com.talbevel.kiranexport.R.layout.fragment_contactus, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentContactusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker string. Any other view, including
        // one with no tag, throws a RuntimeException before a binding is built.
        if (!("layout/fragment_contactus_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactusBinding(bindingComponent, view);
    }
}
