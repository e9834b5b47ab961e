/*
 * Binds a one-text row layout to a SearchItemModel and shows the model's name. inflate or bind
 * checks the root tag and builds the binding, and the constructor resolves the two views and
 * requests a full pass. setSearchItemModel registers the model as observed field 0 and sets bit
 * 0x1. When the model reports a change of all properties, onFieldChange marks the binding dirty
 * again. executeBindings takes and clears the bits under the lock and writes the name text.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;

public class DashShapeRowBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view has an id mapping, so both views are found only through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    // variables
    @Nullable
    private com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel mSearchItemModel;

    /**
     * Bit 0x1 means the model changed or reported all properties changed, and 0x2 means a full
     * invalidation. The starting value -1 is replaced by 2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DashShapeRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which setSearchItemModel fills at local field
        // id 0.
        super(bindingComponent, root, 1);
        // Two slots: the root LinearLayout at 0 and the text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linMain = (android.widget.LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setSearchItemModel((com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchItemModel(@Nullable com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel SearchItemModel) {
        // Registers the new model in slot 0 before storing it, so its change events reach
        // onFieldChange with localFieldId 0. A null model leaves that slot with nothing to listen
        // to.
        updateRegistration(0, SearchItemModel);
        this.mSearchItemModel = SearchItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel getSearchItemModel() {
        return mSearchItemModel;
    }

    /**
     * Routes events from slot 0 to the handler below. Any other slot returns false, meaning no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItemModel((com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchItemModel(com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel SearchItemModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // Any other fieldId returns false without setting a bit, so a change reported for a
            // single property does not refresh the name.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String searchItemModelName = null;
        // Copies and clears the bits in one locked step, so changes made during the pass schedule
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel searchItemModel = mSearchItemModel;
        // Read from searchItemModel.name
        if ((dirtyFlags & 0x3L) != 0) {
            if (searchItemModel != null) {
                searchItemModelName = searchItemModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, searchItemModelName);
        }
    }

    @NonNull
    public static DashShapeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashShapeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dash_shape_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DashShapeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashShapeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return com.talbevel.kiranexport.databinding.DashShapeRowBinding.bind(inflater.inflate(R.layout.dash_shape_row, null, false), bindingComponent);
    }
    @NonNull
    public static DashShapeRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashShapeRowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/dash_shape_row_0" is accepted. Any other view gets a
        // RuntimeException before construction.
        if (!"layout/dash_shape_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.talbevel.kiranexport.databinding.DashShapeRowBinding(bindingComponent, view);
    }
}
