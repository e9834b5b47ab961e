/*
 * Binds the activity_fragment_filter layout: a root LinearLayout with an included toolbar layout
 * and a FrameLayout looked up by id. The constructor fills three slots through mapBindings and
 * keeps them in final fields. Dirty bits in a long, guarded by synchronized(this), record pending
 * work. invalidateAll and toolbar change callbacks set those bits, requestRebind schedules
 * executeBindings, and executeBindings clears them and forwards to the toolbar binding. Callers go
 * through the static inflate and bind methods, and bind only accepts a view whose tag names this
 * layout.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;

public class ActivityFragmentFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include placed inside slot 0, and slot 2 the
        // contentFrame from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 2);
    }
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set, so the binding reads as pending until invalidateAll in the constructor
     * replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFragmentFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar binding, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[2];
        this.included = (ToolbarLayoutBinding) bindings[1];
        // Links the toolbar binding as a child, so its pending state and field changes propagate
        // to this binding.
        setContainedBinding(this.included);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout tag means a later bind() on this same root no longer matches the
        // expected string and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any toolbar bit with the full-rebind bit, then also invalidates the child
            // so both bindings rerun.
            mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here even when this binding's own
        // flags are 0.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable ids; the value is ignored and false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        // Field id 0 marks the toolbar bit; other ids return false and change nothing.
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
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }

    @NonNull
    public static ActivityFragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil with the optional parent and binding
        // component.
        return (ActivityFragmentFilterBinding) DataBindingUtil.<ActivityFragmentFilterBinding>inflate(inflater, R.layout.activity_fragment_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind() to validate the root tag.
        return bind(inflater.inflate(R.layout.activity_fragment_filter, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFragmentFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFragmentFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag that differs from this layout's string, including null after an earlier bind,
        // throws a RuntimeException naming the tag found.
        if (!"layout/activity_fragment_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFragmentFilterBinding(bindingComponent, view);
    }
}
