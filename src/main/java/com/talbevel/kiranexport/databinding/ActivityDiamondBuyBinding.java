/*
 * Binds the activity_diamond_buy layout: a root LinearLayout holding an included toolbar layout, a
 * RecyclerView and a cancel text view, all exposed as public fields. Creation goes through inflate
 * or bind, which check the root's tag and hand the view to the constructor. The constructor maps
 * the view tree into a fixed slot array and links the toolbar as a contained binding. A long bit
 * mask of dirty flags, guarded by locking on this binding, records pending work: invalidateAll and
 * toolbar changes set bits, hasPendingBindings reads them, and executeBindings clears them before
 * refreshing the toolbar. A DiamondCompareModel can be set through setVariable or its setter and
 * read back with the getter.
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
import com.talbevel.kiranexport.viewmodel.diamond.DiamondCompareModel;
import com.example.user.customwidgets.CustomTextView;

public class ActivityDiamondBuyBinding extends ViewDataBinding {
    /**
     * Says which slot of the view tree receives the included toolbar layout; it is filled once in
     * the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to their slot in the bindings array, so mapBindings can place the RecyclerView
     * and the cancel view.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final CustomTextView btnCancel;
    @Nullable
    public final ToolbarLayoutBinding included;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 0x4, and onChangeIncluded adds 0x1.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private DiamondCompareModel mDiamondCompareModel;

    public ActivityDiamondBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the included toolbar is that field, with
        // local id 0 as handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree into 4 slots using the static tables: 0 is the root LinearLayout, 1 the
        // toolbar binding, 2 the RecyclerView and 3 the cancel view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        btnCancel = (CustomTextView) bindings[3];
        included = (ToolbarLayoutBinding) bindings[1];
        // Marks the toolbar binding as contained in this one, so its rebinds run through this
        // binding.
        setContainedBinding(included);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that identified the root during mapping; setRootTag then stores this
        // binding on the root view.
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityDiamondBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiamondBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDiamondBuyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_diamond_buy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiamondBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiamondBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // applies on this path too.
        return bind(inflater.inflate(R.layout.activity_diamond_buy, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDiamondBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiamondBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view fails with a
        // RuntimeException before the constructor runs.
        if (!"layout/activity_diamond_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiamondBuyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full refresh also covers the included layout.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the toolbar is asked only when they are zero.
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
            // Any other id returns false and leaves the model unchanged; a value of the wrong type
            // for id 12 fails with a ClassCastException.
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
            case 0:
                // Local field 0 is the included toolbar; no other field is observed, so every
                // other id returns false.
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(ToolbarLayoutBinding included, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids leave the flags alone.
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
        // Flags are taken and reset in one locked step, so bits set by a change that arrives
        // during the refresh are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }

    static {
        // Sized to the same 4 slots; entry 0 says the root in slot 0 includes toolbar_layout,
        // placed in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.btnCancel, 3);
    }
}
