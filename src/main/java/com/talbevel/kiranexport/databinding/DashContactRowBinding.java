/*
 * Binds a contact row layout to a ContactsRowModel and copies its name, address, phone number,
 * email and fax into five text views. Setting the model sets a dirty bit under a lock and requests
 * a rebind. executeBindings later takes a snapshot of that bit mask and writes the views. The
 * static inflate and bind helpers build instances only for a view tagged with this layout.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.ContactsRowModel;
import com.example.user.customwidgets.CustomTextView;

public class DashContactRowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linEmail;
    @NonNull
    public final LinearLayout linFax;
    @NonNull
    public final LinearLayout linPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    @Nullable
    private ContactsRowModel mContactsRowModel;
    /**
     * Bit mask of pending work: 1 means the model was replaced and 2 means everything was
     * invalidated; executeBindings acts when either bit (mask 3) is set.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps the three container layouts to binding slots 6 to 8, so mapBindings finds them by
        // resource id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linPhone, 6);
        sViewsWithIds.put(R.id.linEmail, 7);
        sViewsWithIds.put(R.id.linFax, 8);
    }

    public DashContactRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots: indices 0 to 5 hold the tagged root and text views, and 6 to 8 hold the
        // id-mapped containers.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.linEmail = (LinearLayout) bindings[7];
        this.linFax = (LinearLayout) bindings[8];
        this.linPhone = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view has its tag cleared after lookup; the containers at slots 6 to 8 were
        // found by id and are not touched here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass writes all five text views even before any
        // model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this variable id is accepted; any other id returns false so the caller knows
            // this layout ignores it, and a value of the wrong type throws ClassCastException on
            // the cast.
            case 9:
                setContactsRowModel((ContactsRowModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContactsRowModel(@Nullable ContactsRowModel ContactsRowModel) {
        // Only the dirty bit is set under the lock, not this field, so executeBindings uses
        // whichever model was stored last.
        this.mContactsRowModel = ContactsRowModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ContactsRowModel getContactsRowModel() {
        return this.mContactsRowModel;
    }

    /**
     * Always false because the row observes no fields; changes inside a ContactsRowModel reach the
     * views only when setContactsRowModel is called again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a setter that runs during the copy
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContactsRowModel contactsRowModel = this.mContactsRowModel;
        String contactsRowModelFax = null;
        String contactsRowModelPhoneNumber = null;
        String contactsRowModelEmail = null;
        String contactsRowModelAddress = null;
        String contactsRowModelName = null;
        // With a null model the five locals stay null, so the views below get null text instead of
        // keeping a previous row's values.
        if ((dirtyFlags & 3) != 0 && contactsRowModel != null) {
            String fax = contactsRowModel.getFax();
            String phoneNumber = contactsRowModel.getPhoneNumber();
            String email = contactsRowModel.getEmail();
            String address = contactsRowModel.getAddress();
            contactsRowModelName = contactsRowModel.getName();
            contactsRowModelFax = fax;
            contactsRowModelPhoneNumber = phoneNumber;
            contactsRowModelEmail = email;
            contactsRowModelAddress = address;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, contactsRowModelName);
            TextViewBindingAdapter.setText(this.mboundView2, contactsRowModelAddress);
            TextViewBindingAdapter.setText(this.mboundView3, contactsRowModelPhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView4, contactsRowModelEmail);
            TextViewBindingAdapter.setText(this.mboundView5, contactsRowModelFax);
        }
    }

    @NonNull
    public static DashContactRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashContactRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DashContactRowBinding) DataBindingUtil.inflate(inflater, R.layout.dash_contact_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DashContactRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashContactRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dash_contact_row, null, false), bindingComponent);
    }

    @NonNull
    public static DashContactRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashContactRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view raises a
        // RuntimeException that names the tag found.
        if ("layout/dash_contact_row_0".equals(view.getTag())) {
            return new DashContactRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
