/*
 * Wraps the row_dashboard_diamond layout: the constructor maps its root LinearLayout and its
 * RecyclerView, and the static inflate and bind methods build an instance from a LayoutInflater or
 * an existing view. A DashboardRowModel can be stored and read back, while executeBindings writes
 * nothing to the views and only clears the pending bits.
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
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardRowModel;

public class RowDashboardDiamondBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id, into slot 1. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private DashboardRowModel mDashboardRowModel;

    public RowDashboardDiamondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so nothing is ever registered and onFieldChange is never fed a
        // model change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linMain = (android.widget.LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the refresh bit. The next executeBindings clears it, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and any other id returns false. An object of the wrong
        // type for id 11 throws ClassCastException.
        if (11 == variableId) {
            setDashboardRowModel((DashboardRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardRowModel(@Nullable DashboardRowModel DashboardRowModel) {
        // Stores the reference only. No registration, dirty bit or rebind follows, so
        // hasPendingBindings stays unchanged.
        this.mDashboardRowModel = DashboardRowModel;
    }
    @Nullable
    public DashboardRowModel getDashboardRowModel() {
        return mDashboardRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits under the lock. Since nothing depends on them
            // here, the clear is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardRowModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static RowDashboardDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowDashboardDiamondBinding)DataBindingUtil.<RowDashboardDiamondBinding>inflate(inflater, R.layout.row_dashboard_diamond, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDashboardDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_dashboard_diamond, null, false), bindingComponent);
    }
    @NonNull
    public static RowDashboardDiamondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardDiamondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag other than this layout's marker throws a RuntimeException that shows
        // the tag found.
        if (!"layout/row_dashboard_diamond_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDashboardDiamondBinding(bindingComponent, view);
    }
}
