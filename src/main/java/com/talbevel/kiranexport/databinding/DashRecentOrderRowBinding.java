/*
 * Binds one recent-order row layout to a RecentOrderRowModel and copies its order number, piece
 * count, date, carat, company name, price and amount into text views. Callers get an instance
 * through inflate or bind, which build it over the row's view tree; the constructor finds the
 * views and schedules a first pass. Setting the model through setRecentOrderRowModel or
 * setVariable sets a dirty bit and requests a rebind, and executeBindings then reads the model and
 * pushes its strings into the views. mDirtyFlags is the state these paths share, and it is read
 * and written under a lock on this object.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.RecentOrderRowModel;

public class DashRecentOrderRowBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views looked up by id, and
     * every view below is found through its binding tag in the inflated tree.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtAmount;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtClientName;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtOrderNo;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtPrice;
    // variables
    @Nullable
    private RecentOrderRowModel mRecentOrderRowModel;

    /**
     * Maps eight slots, 0 to 7, and clears each lookup tag once the view is held in a field; the
     * slot fixes which view shows which field, e.g. slot 2 is the order number and slot 7 the
     * amount.
     */
    public DashRecentOrderRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtAmount = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.txtAmount.setTag(null);
        this.txtClientName = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.txtClientName.setTag(null);
        this.txtOrderNo = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.txtOrderNo.setTag(null);
        this.txtPrice = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.txtPrice.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first pass, which writes null texts until a model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 1 (0x2). executeBindings masks with 0x3, so this bit
     * forces the same full read as a model change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use; any nonzero bit means a pass is
        // still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 34 is accepted; any other id leaves the binding unchanged and returns
     * false. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: binding variable id of recentOrderRowModel
        if (34 == variableId) {
            setRecentOrderRowModel((RecentOrderRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting flag 0 (0x1), so the pass that follows sees the new object.
     * A null model is allowed and clears every view on the next pass. Notifying property 34 tells
     * observers of this binding that the variable changed.
     */
    public void setRecentOrderRowModel(@Nullable RecentOrderRowModel RecentOrderRowModel) {
        this.mRecentOrderRowModel = RecentOrderRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public RecentOrderRowModel getRecentOrderRowModel() {
        return mRecentOrderRowModel;
    }

    /**
     * Returns false for every field, so changes inside the same model object show only after the
     * setter is called again or invalidateAll runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a setter that runs during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentOrderRowModelOrderNo = null;
        com.talbevel.kiranexport.apimodels.dashboard.RecentOrderRowModel recentOrderRowModel = mRecentOrderRowModel;
        java.lang.String recentOrderRowModelGetForCarat = null;
        java.lang.String recentOrderRowModelOrderNoRecentOrderRow = null;
        java.lang.String recentOrderRowModelGetForAmount = null;
        java.lang.String recentOrderRowModelCompanyName = null;
        java.lang.String recentOrderRowModelPcs = null;
        java.lang.String recentOrderRowModelGetForPrice = null;
        java.lang.String recentOrderRowModelGetForDate = null;

        // Bit 0x1 (model set) or 0x2 (invalidateAll) triggers the read; with a null model every
        // string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (recentOrderRowModel != null) {
                    // read recentOrderRowModel.orderNo
                    recentOrderRowModelOrderNo = recentOrderRowModel.getOrderNo();
                    // read recentOrderRowModel.getForCarat()
                    recentOrderRowModelGetForCarat = recentOrderRowModel.getForCarat();
                    // read recentOrderRowModel.getForAmount()
                    recentOrderRowModelGetForAmount = recentOrderRowModel.getForAmount();
                    // read recentOrderRowModel.companyName
                    recentOrderRowModelCompanyName = recentOrderRowModel.getCompanyName();
                    // read recentOrderRowModel.pcs
                    recentOrderRowModelPcs = recentOrderRowModel.getPcs();
                    // read recentOrderRowModel.getForPrice()
                    recentOrderRowModelGetForPrice = recentOrderRowModel.getForPrice();
                    // read recentOrderRowModel.getForDate()
                    recentOrderRowModelGetForDate = recentOrderRowModel.getForDate();
                }


                // read ("#") + (recentOrderRowModel.orderNo)
                recentOrderRowModelOrderNoRecentOrderRow = ("#") + (recentOrderRowModelOrderNo);
        }
        // txtOrderNo gets the "#" form, so order number 1042 shows as "#1042"; Java string
        // concatenation turns a null order number or a null model into the text "#null", while the
        // other views get null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recentOrderRowModelPcs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recentOrderRowModelGetForDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recentOrderRowModelGetForCarat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, recentOrderRowModelGetForAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtClientName, recentOrderRowModelCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderNo, recentOrderRowModelOrderNoRecentOrderRow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, recentOrderRowModelGetForPrice);
        }
    }

    /**
     * Uses the default binding component; root and attachToRoot have the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static DashRecentOrderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashRecentOrderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DashRecentOrderRowBinding) DataBindingUtil.inflate(inflater, R.layout.dash_recent_order_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DashRecentOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout params on the row's root element are not resolved
     * against a parent, then passes the view through bind and its tag check.
     */
    @NonNull
    public static DashRecentOrderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dash_recent_order_row, null, false), bindingComponent);
    }

    @NonNull
    public static DashRecentOrderRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashRecentOrderRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag that marks this layout; any other view, including one
        // with no tag, throws RuntimeException and is not mapped.
        if (!"layout/dash_recent_order_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DashRecentOrderRowBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentOrderRowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
