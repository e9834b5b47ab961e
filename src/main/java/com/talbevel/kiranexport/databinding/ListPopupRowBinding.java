/*
 * Wraps one row of a popup list: the root LinearLayout is exposed as container, and the name text,
 * selection image and bottom view as fields found once in the constructor. The row has no data
 * expressions, so executeBindings only clears the pending bits and onFieldChange returns false.
 * The model string, set through setModel or setVariable with id 105, is only stored; it sets no
 * dirty bit and no view reads it, so none of these views change when it is set.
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

public class ListPopupRowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The three child views have ids but no expressions, so they take slots 1 to 3 after the
        // root at slot 0.
        sViewsWithIds.put(R.id.txtName, 1);
        sViewsWithIds.put(R.id.imgSelected, 2);
        sViewsWithIds.put(R.id.viewBottom, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView imgSelected;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtName;
    @NonNull
    public final android.view.View viewBottom;
    // variables
    @Nullable
    private java.lang.String mModel;

    /**
     * Starts at -1 (all bits); the constructor narrows it to 0x2, the invalidateAll bit and the
     * only bit used here.
     */
    private long mDirtyFlags = -1L;

    public ListPopupRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observables: nothing in this row is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose binding tag is cleared; the id-only views keep theirs.
        this.container.setTag(null);
        this.imgSelected = (android.widget.ImageView) bindings[2];
        this.txtName = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.viewBottom = (android.view.View) bindings[3];
        setRootTag(root);
        // Requests one pass, which here only resets the dirty bits.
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
        // 105 is the binding id for model; any other id returns false.
        if (105 == variableId) {
            setModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
    }
    @Nullable
    public java.lang.String getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change applies here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock is all this pass does, leaving
            // hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListPopupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListPopupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListPopupRowBinding) DataBindingUtil.inflate(inflater, R.layout.list_popup_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListPopupRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListPopupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.list_popup_row, null, false), bindingComponent);
    }

    @NonNull
    public static ListPopupRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListPopupRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for list_popup_row is accepted; any other view raises a
        // RuntimeException naming the tag found.
        if (!"layout/list_popup_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListPopupRowBinding(bindingComponent, view);
    }
}
