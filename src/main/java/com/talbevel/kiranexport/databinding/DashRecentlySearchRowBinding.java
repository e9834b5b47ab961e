/*
 * Binds one recently-searched row layout to a RecentlySearchRowModel and shows its shp, col, clr,
 * ctsBox and formatted date in five text views. inflate and bind build the binding over the row's
 * views. The setter or setVariable sets a dirty bit and requests a rebind, and executeBindings
 * copies the model's strings into the views. These paths share the bits in mDirtyFlags, which are
 * guarded by a lock on this object.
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
import com.talbevel.kiranexport.apimodels.dashboard.RecentlySearchRowModel;

public class DashRecentlySearchRowBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardView is the only view looked up by id, in slot 6; slots 0 to 5 are found through
        // binding tags in the inflated tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    // variables
    @Nullable
    private RecentlySearchRowModel mRecentlySearchRowModel;

    public DashRecentlySearchRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps seven slots; the root and the five text views have their lookup tags cleared, while
        // cardView, found by id, keeps its tag and has no value bound in executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll schedules the first
        // pass, which writes null texts until a model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2), which the 0x3 mask in executeBindings treats like a model change, so
     * the next pass rereads everything.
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
        // Any nonzero bit, read under the setters' lock, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 35 is accepted; other ids return false and change nothing. A value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: binding variable id of recentlySearchRowModel
        if (35 == variableId) {
            setRecentlySearchRowModel((RecentlySearchRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets flag 0 (0x1), notifies property 35 and requests a rebind; null
     * is allowed and clears every view on the next pass.
     */
    public void setRecentlySearchRowModel(@Nullable RecentlySearchRowModel RecentlySearchRowModel) {
        this.mRecentlySearchRowModel = RecentlySearchRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public RecentlySearchRowModel getRecentlySearchRowModel() {
        return mRecentlySearchRowModel;
    }

    /**
     * No model field is observed, so edits inside the same model object appear only after the
     * setter or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.kiranexport.apimodels.dashboard.RecentlySearchRowModel recentlySearchRowModel = mRecentlySearchRowModel;
        java.lang.String recentlySearchRowModelCol = null;
        java.lang.String recentlySearchRowModelGetFormateDate = null;
        java.lang.String recentlySearchRowModelCtsBox = null;
        java.lang.String recentlySearchRowModelShp = null;
        java.lang.String recentlySearchRowModelClr = null;

        // Either bit in 0x3 triggers the read; with a null model all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (recentlySearchRowModel != null) {
                    // read recentlySearchRowModel.col
                    recentlySearchRowModelCol = recentlySearchRowModel.getCol();
                    // read recentlySearchRowModel.getFormateDate()
                    recentlySearchRowModelGetFormateDate = recentlySearchRowModel.getFormateDate();
                    // read recentlySearchRowModel.shp
                    recentlySearchRowModelShp = recentlySearchRowModel.getShp();
                    // read recentlySearchRowModel.ctsBox
                    recentlySearchRowModelCtsBox = recentlySearchRowModel.getCtsBox();
                    // read recentlySearchRowModel.clr
                    recentlySearchRowModelClr = recentlySearchRowModel.getClr();
                }
        }
        // Slot 1 shows shp, 2 col, 3 clr, 4 ctsBox and 5 the formatted date; a null value leaves
        // that view with no text.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recentlySearchRowModelShp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recentlySearchRowModelCol);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recentlySearchRowModelClr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recentlySearchRowModelCtsBox);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recentlySearchRowModelGetFormateDate);
        }
    }

    @NonNull
    public static DashRecentlySearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses DataBindingUtil with this row's layout; root and attachToRoot have the same meaning as
     * in LayoutInflater.inflate.
     */
    @NonNull
    public static DashRecentlySearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DashRecentlySearchRowBinding) DataBindingUtil.inflate(inflater, R.layout.dash_recently_search_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DashRecentlySearchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then routes the view through bind, so the tag check below applies.
     */
    @NonNull
    public static DashRecentlySearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dash_recently_search_row, null, false), bindingComponent);
    }

    @NonNull
    public static DashRecentlySearchRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashRecentlySearchRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this row layout is accepted; any other tag, or none, throws
        // RuntimeException with the tag in its message.
        if (!"layout/dash_recently_search_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DashRecentlySearchRowBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentlySearchRowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
