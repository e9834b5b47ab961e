/*
 * Holds the views of the row_dashboard_saved_search layout: a card with a title, a view-all link
 * and a RecyclerView, all exposed as public fields for callers to fill or attach listeners to. A
 * DashboardRowModel can be stored and read back, but executeBindings writes nothing to the views
 * and only clears the dirty flags. Instances are built by the inflate overloads or by bind, which
 * checks the root's layout tag first.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowDashboardSavedSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five non-root views are reached by id only, in slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.linViewAll, 3);
        sViewsWithIds.put(R.id.txtViewAll, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linViewAll;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView txtTitle;
    @NonNull
    public final CustomTextView txtViewAll;
    @Nullable
    private DashboardRowModel mDashboardRowModel;
    /**
     * Only bit 0x2 is ever set, by invalidateAll; the starting -1 is overwritten when the
     * constructor calls it.
     */
    private long mDirtyFlags = -1L;

    public RowDashboardSavedSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[1];
        this.linViewAll = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here; setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.txtTitle = (CustomTextView) bindings[2];
        this.txtViewAll = (CustomTextView) bindings[4];
        setRootTag(root);
        // Leaves a refresh pending, so hasPendingBindings is true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 11 is the only variable accepted; other ids return false, and a value that is not a
        // DashboardRowModel would fail the cast.
        if (11 == variableId) {
            setDashboardRowModel((DashboardRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: there is no dirty bit, no rebind and no callback notification,
     * and executeBindings never reads it.
     */
    public void setDashboardRowModel(@Nullable DashboardRowModel DashboardRowModel) {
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
        // Reads and resets the flags under the lock so hasPendingBindings turns false; no view is
        // updated from them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowDashboardSavedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardSavedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns its binding, attaching
        // the row to root when attachToRoot is true.
        return (RowDashboardSavedSearchBinding) DataBindingUtil.<RowDashboardSavedSearchBinding>inflate(inflater, R.layout.row_dashboard_saved_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDashboardSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardSavedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_dashboard_saved_search, null, false), bindingComponent);
    }
    @NonNull
    public static RowDashboardSavedSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardSavedSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the actual tag unless the root is tagged
        // layout/row_dashboard_saved_search_0.
        if (!"layout/row_dashboard_saved_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDashboardSavedSearchBinding(bindingComponent, view);
    }
}
