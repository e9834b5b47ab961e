/*
 * Binds the activity_diamond_compare layout: a root LinearLayout with an included toolbar, a
 * ScrollView and two RecyclerViews, one of them held as recyclerViewColorClarity, all exposed as
 * public fields. The inflate and bind methods verify the root's tag and pass it to the
 * constructor, which maps the tree into five slots and links the toolbar as a contained binding.
 * Pending work lives in a dirty-flag bit mask guarded by this binding's lock: invalidateAll and
 * toolbar changes set bits, hasPendingBindings reports them together with the toolbar's state, and
 * executeBindings clears them and refreshes the toolbar. A DiamondCompareModel can be set through
 * setVariable or the setter and read back with the getter.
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
import android.widget.ScrollView;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondCompareModel;

public class ActivityDiamondCompareBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that the root in slot 0 contains the toolbar_layout include, whose binding
     * belongs in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Gives the slots for the views found by id: 2 for the ScrollView, 3 and 4 for the two
     * RecyclerViews.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    public final ToolbarLayoutBinding included;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewColorClarity;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at first, so the binding counts as pending from creation; invalidateAll
     * then sets 0x4, and a toolbar change adds 0x1.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private DiamondCompareModel mDiamondCompareModel;

    public ActivityDiamondCompareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed, the included toolbar, known as local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The 5 must match the size given to IncludedLayouts in the static block, since both
        // describe the same slot array.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        included = (ToolbarLayoutBinding) bindings[1];
        // The toolbar binding becomes a child of this one, so its rebinds are routed through this
        // binding.
        setContainedBinding(included);
        rootLayout = (LinearLayout) bindings[0];
        // Drops the tag used during mapping; setRootTag below then ties this binding to the root
        // view.
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        recyclerViewColorClarity = (RecyclerView) bindings[3];
        scrollView = (ScrollView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityDiamondCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiamondCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDiamondCompareBinding) DataBindingUtil.inflate(inflater, R.layout.activity_diamond_compare, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiamondCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiamondCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached; the new view is passed to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_diamond_compare, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDiamondCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiamondCompareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of this layout, or that has no tag, ends in a
        // RuntimeException.
        if (!"layout/activity_diamond_compare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiamondCompareBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is marked for a full refresh as well, and requestRebind then schedules the
        // pass.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero own mask answers true at once; otherwise the answer depends on whether the
            // toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the generated binding variable id of the DiamondCompareModel
        if (12 == variableId) {
            setDiamondCompareModel((DiamondCompareModel) variable);
        } else {
            // Ids other than 12 are reported as not accepted, and the stored model stays as it
            // was.
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiamondCompareModel(@Nullable DiamondCompareModel diamondCompareModel) {
        this.mDiamondCompareModel = diamondCompareModel;
    }

    @Nullable
    public DiamondCompareModel getDiamondCompareModel() {
        return mDiamondCompareModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The included toolbar is the one observed field; any other local id returns false, so
            // no rebind is requested.
            case 0:
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(ToolbarLayoutBinding included, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step keeps a change that arrives mid-refresh
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(included);
    }

    static {
        // Five slots: 0 is the root LinearLayout and 1 the toolbar binding, the rest are filled
        // from viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 2);
        viewsWithIds.put(R.id.recyclerViewColorClarity, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }
}
