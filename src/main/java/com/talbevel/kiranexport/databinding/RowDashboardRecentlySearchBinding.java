/*
 * Holds the views of the row_dashboard_recently_search layout: a root FrameLayout, a LinearLayout
 * and a RecyclerView, with the last two exposed for callers to fill directly. A DashboardRowModel
 * can be stored and read back, but no view is bound from it, and executeBindings only clears the
 * dirty flags. Instances come from the static inflate overloads or from bind, which checks the
 * root's layout tag before constructing.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardRowModel;

public class RowDashboardRecentlySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array for views reached by id only; slot 0 is
        // the root, so these take 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private DashboardRowModel mDashboardRowModel;
    /**
     * Bit 0x2 means a full refresh is pending; the starting -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 0x2 before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public RowDashboardRecentlySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and fills a three-slot array: the root at 0 and the two id-mapped
        // views at the slots registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linMain = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // Leaves a refresh pending, so hasPendingBindings reports true until the first
        // executeBindings pass.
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
        // Only variable id 11 is accepted; any other id returns false, and a value that is not a
        // DashboardRowModel would fail the cast.
        if (11 == variableId) {
            setDashboardRowModel((DashboardRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it, so the views are left as they are.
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
        // Copies and clears the flags under the lock so a change made during this pass sets fresh
        // bits for a later one; nothing is bound from them here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowDashboardRecentlySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardRecentlySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowDashboardRecentlySearchBinding) DataBindingUtil.<RowDashboardRecentlySearchBinding>inflate(inflater, R.layout.row_dashboard_recently_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDashboardRecentlySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardRecentlySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_dashboard_recently_search, null, false), bindingComponent);
    }
    @NonNull
    public static RowDashboardRecentlySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardRecentlySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/row_dashboard_recently_search_0; any other view fails
        // here with a RuntimeException naming the tag it had.
        if (!"layout/row_dashboard_recently_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDashboardRecentlySearchBinding(bindingComponent, view);
    }
}
