/*
 * Holds references to the views of the row_purity_list layout: a root LinearLayout and a
 * RecyclerView. It also exposes a QuickSearchItemModel variable. Instances come from the static
 * inflate and bind methods, which check the root's layout tag and then call the constructor. The
 * model is stored, but no binding expression reads it. So executeBindings only clears the dirty
 * flags and leaves the views as they are, and callers fill the RecyclerView themselves through its
 * public field.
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
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.QuickSearchItemModel;

public class RowPurityListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array from mapBindings is the RecyclerView, found by this id; slot 0 is
        // the root, found by its binding tag.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private QuickSearchItemModel mQuickSearchItemModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowPurityListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observable slots, so no model can call back into onFieldChange here.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array of 2 slots, filled by tag and by the id
        // map in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linMain = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.linMain.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, so hasPendingBindings reports true until executeBindings
            // clears it.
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
        // Only variable id 32 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (32 == variableId) {
            setQuickSearchItemModel((QuickSearchItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuickSearchItemModel(@Nullable QuickSearchItemModel QuickSearchItemModel) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and no view reads
        // it.
        this.mQuickSearchItemModel = QuickSearchItemModel;
    }

    @Nullable
    public QuickSearchItemModel getQuickSearchItemModel() {
        return mQuickSearchItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flags under the lock, so bits set during the pass are kept for
            // the next one; nothing here depends on their value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowPurityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPurityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the layout can be inflated into, and optionally attached
        // to, the given parent.
        return DataBindingUtil.<RowPurityListBinding>inflate(inflater, R.layout.row_purity_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowPurityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPurityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then binds the result.
        return bind(inflater.inflate(R.layout.row_purity_list, null, false), bindingComponent);
    }

    @NonNull
    public static RowPurityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPurityListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of row_purity_list carries this tag; a view from any other layout fails here,
        // with its actual tag in the message.
        if (!"layout/row_purity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowPurityListBinding(bindingComponent, view);
    }

}
