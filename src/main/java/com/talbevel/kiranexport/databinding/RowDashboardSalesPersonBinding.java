/*
 * Shows one SalesPersonRowModel in the row_dashboard_sales_person layout, where three text views
 * receive the account manager name, mobile number and email id. The setter stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies
 * and clears the flags, then refreshes all three texts when either bit is set. cardView, linPhone
 * and linEmail are exposed to callers, and the static inflate and bind methods build instances
 * after checking the root's layout tag.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.SalesPersonRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowDashboardSalesPersonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id rather than by a binding expression take slots 4 to 6, after the
        // root at 0 and the three bound text views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.linPhone, 5);
        sViewsWithIds.put(R.id.linEmail, 6);
    }
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linEmail;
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
    @Nullable
    private SalesPersonRowModel mSalesPersonRowModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full refresh; the initial -1 is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowDashboardSalesPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[4];
        this.linEmail = (LinearLayout) bindings[6];
        this.linPhone = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags of the bound views are cleared once they are captured; setRootTag below
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        // Id 130 is the only variable accepted; it goes through the typed setter so the dirty bit
        // and rebind happen, and other ids return false.
        if (130 == variableId) {
            setSalesPersonRowModel((SalesPersonRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSalesPersonRowModel(@Nullable SalesPersonRowModel salesPersonRowModel) {
        this.mSalesPersonRowModel = salesPersonRowModel;
        // Set under the same monitor that executeBindings uses to read and clear the flags, so no
        // update is lost between the two.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 130 changed, before the
        // rebind is requested.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Nullable
    public SalesPersonRowModel getSalesPersonRowModel() {
        return mSalesPersonRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String salesPersonRowModelAccountManagerName = null;
        String salesPersonRowModelMobileNo = null;
        String salesPersonRowModelEmailId = null;
        SalesPersonRowModel salesPersonRowModel = mSalesPersonRowModel;

        // 0x3 matches either a new model (0x1) or invalidateAll (0x2); after
        // setSalesPersonRowModel the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three strings stay null, and the texts below are set to null,
            // emptying the row.
            if (salesPersonRowModel != null) {
                salesPersonRowModelAccountManagerName = salesPersonRowModel.getAccountManagerName();
                salesPersonRowModelMobileNo = salesPersonRowModel.getMobileNo();
                salesPersonRowModelEmailId = salesPersonRowModel.getEmailId();
            }
        }
        // Uses the same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, salesPersonRowModelAccountManagerName);
            TextViewBindingAdapter.setText(this.mboundView2, salesPersonRowModelMobileNo);
            TextViewBindingAdapter.setText(this.mboundView3, salesPersonRowModelEmailId);
        }
    }

    @NonNull
    public static RowDashboardSalesPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardSalesPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowDashboardSalesPersonBinding) DataBindingUtil.<RowDashboardSalesPersonBinding>inflate(inflater, R.layout.row_dashboard_sales_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDashboardSalesPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardSalesPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_dashboard_sales_person, null, false), bindingComponent);
    }
    @NonNull
    public static RowDashboardSalesPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDashboardSalesPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not layout/row_dashboard_sales_person_0 by throwing a
        // RuntimeException that includes the actual tag.
        if (!"layout/row_dashboard_sales_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDashboardSalesPersonBinding(bindingComponent, view);
    }
}
