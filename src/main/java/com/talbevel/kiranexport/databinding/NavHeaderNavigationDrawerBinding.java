/*
 * Binds the navigation drawer header layout: the constructor maps the header's views into typed
 * fields, and the binding holds a Drawer variable. It passes one observed-field slot to the base
 * class, and onFieldChange treats a change reported on slot 0 as a Drawer change, which sets dirty
 * bit 1. Only invalidateAll asks for a rebind. executeBindings takes and clears the flags without
 * writing to any view, and setDrawer only stores the model.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.Drawer;
import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomTextView;

public class NavHeaderNavigationDrawerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final LinearLayout linHeader;
    @NonNull
    public final LinearLayout profileLayout;
    @NonNull
    public final CustomTextView txtAddress;
    @NonNull
    public final CustomTextView txtName;
    /**
     * Bit 1 marks a reported Drawer field change and bit 2 a full rebind. The constructor replaces
     * the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Drawer mDrawer;

    public NavHeaderNavigationDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills five slots: slot 0 is the header root and slots 1 to 4 come from the id table, so
        // the casts below depend on that order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgProfile = (CircleImageView)bindings[2];
        this.linHeader = (LinearLayout)bindings[0];
        // Clears the layout tag from the root before setRootTag links the root to this binding.
        this.linHeader.setTag(null);
        this.profileLayout = (LinearLayout)bindings[1];
        this.txtAddress = (CustomTextView)bindings[4];
        this.txtName = (CustomTextView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot that the constructor casts. Moving an id here without
        // changing the matching cast would give the wrong view type.
        sViewsWithIds.put(R.id.profileLayout, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.txtAddress, 4);
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit. Any pending Drawer bit is dropped because a full
            // rebind covers it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, for example 2 right after construction or 1
            // after a reported Drawer change.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 79 is recognised; every other id reports false.
        if (79 == variableId) {
            this.setDrawer((Drawer)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDrawer(@Nullable Drawer Drawer) {
        // Stores the model only: no dirty bit is set and no rebind is requested.
        this.mDrawer = Drawer;
    }

    @Nullable
    public Drawer getDrawer() {
        return this.mDrawer;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other slot id returns false, meaning nothing
        // changed.
        switch(localFieldId) {
            case 0:
                return this.onChangeDrawer((Drawer)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDrawer(Drawer Drawer, int fieldId) {
        // Only field id 0 counts as a change. It ORs bit 1 into the flags and returns true to tell
        // the base class that the binding needs rebinding; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Takes and clears all bits under the lock; no view update depends on them here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static NavHeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavHeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that DataBindingUtil builds this binding class for
        // R.layout.nav_header_navigation_drawer.
        return (NavHeaderNavigationDrawerBinding)DataBindingUtil.inflate(inflater, R.layout.nav_header_navigation_drawer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NavHeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavHeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then calls bind, so the root-tag
        // check still runs.
        return bind(inflater.inflate(R.layout.nav_header_navigation_drawer, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static NavHeaderNavigationDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavHeaderNavigationDrawerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this header's root layout tag, including a null
        // tag.
        if (!"layout/nav_header_navigation_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new NavHeaderNavigationDrawerBinding(bindingComponent, view);
        }
    }
}
