/*
 * Holds the views of a card row containing a recycler view and keeps a DiamondDetailSection
 * reference for code that uses this binding. No expression reads the section, so the setter only
 * stores it and does not touch the dirty flags or request a rebind. executeBindings only clears
 * the flags. The inflate and bind methods follow the usual pattern and check the root view's
 * layout tag.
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

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailSection;

public class RowDiamondSectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    private DiamondDetailSection mDiamondDetailSection;
    /**
     * Set to 2 by invalidateAll and zeroed by executeBindings, so it only feeds
     * hasPendingBindings.
     */
    private long mDirtyFlags;
    public final RecyclerView recyclerView;

    public RowDiamondSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array has two slots: the card at 0 from its binding tag, and the recycler view at 1
        // from its id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // The recycler view was found by id rather than by a binding tag, so its tag is left
        // unchanged.
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Sets the flags to 2, so hasPendingBindings is true until the first rebind runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted here. Any other id returns false.
        if (14 == variableId) {
            setDiamondDetailSection((DiamondDetailSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the field changes. hasPendingBindings is not affected and no view is updated.
     */
    public void setDiamondDetailSection(@Nullable DiamondDetailSection DiamondDetailSection) {
        this.mDiamondDetailSection = DiamondDetailSection;
    }

    @Nullable
    public DiamondDetailSection getDiamondDetailSection() {
        return this.mDiamondDetailSection;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on the section, so a rebind only resets the pending flags to 0, which makes
     * hasPendingBindings return false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowDiamondSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDiamondSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowDiamondSectionBinding) DataBindingUtil.inflate(inflater, R.layout.row_diamond_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowDiamondSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDiamondSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root view's tag through bind.
        return bind(inflater.inflate(R.layout.row_diamond_section, null, false), bindingComponent);
    }

    @NonNull
    public static RowDiamondSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDiamondSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; any other view throws a
        // RuntimeException.
        if ("layout/row_diamond_section_0".equals(view.getTag())) {
            return new RowDiamondSectionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Maps the recycler view's id to slot 1, so mapBindings can place it without a binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
}
