/*
 * Binds a guideline row layout to a GuidelinesRowModel and shows its guideline message in one text
 * view. Setting the model sets a dirty bit under a lock and requests a rebind. executeBindings
 * later takes a snapshot of that mask, clears it, and writes the text when either a new model or a
 * full invalidation is pending. The static inflate and bind helpers create instances only for a
 * view tagged with this layout.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.GuidelinesRowModel;
import com.example.user.customwidgets.CustomTextView;

public class DashGuidelineRowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linGuide;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @Nullable
    private GuidelinesRowModel mGuidelinesRowModel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is found by its resource id at slot 2, so unlike the tagged views it gets
        // no setTag(null) below.
        sViewsWithIds.put(R.id.linGuide, 2);
    }

    public DashGuidelineRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: the tagged root at 0, the text view at 1 and the id-mapped container at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linGuide = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes the message, or null text when no model has been set.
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
        switch (variableId) {
            // Only this id is handled; any other id returns false, and a value that is not a
            // GuidelinesRowModel fails the cast.
            case 19:
                setGuidelinesRowModel((GuidelinesRowModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGuidelinesRowModel(@Nullable GuidelinesRowModel GuidelinesRowModel) {
        this.mGuidelinesRowModel = GuidelinesRowModel;
        synchronized (this) {
            // Or-ing keeps a pending invalidation bit 2 in place; either bit alone is enough to
            // pass mask 3 in executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public GuidelinesRowModel getGuidelinesRowModel() {
        return this.mGuidelinesRowModel;
    }

    /**
     * False because no fields are observed; edits inside the model appear only after
     * setGuidelinesRowModel runs again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock means a setter that runs during the pass sets a new bit and
            // gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GuidelinesRowModel guidelinesRowModel = this.mGuidelinesRowModel;
        String guidelineMessage = null;
        // With a null model the message stays null and the text view is cleared.
        if ((dirtyFlags & 3) != 0 && guidelinesRowModel != null) {
            guidelineMessage = guidelinesRowModel.getGuidelineMessage();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, guidelineMessage);
        }
    }

    @NonNull
    public static DashGuidelineRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashGuidelineRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DashGuidelineRowBinding) DataBindingUtil.inflate(inflater, R.layout.dash_guideline_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DashGuidelineRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashGuidelineRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.dash_guideline_row, null, false), bindingComponent);
    }

    @NonNull
    public static DashGuidelineRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashGuidelineRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag raises a RuntimeException that shows the tag it had.
        if ("layout/dash_guideline_row_0".equals(view.getTag())) {
            return new DashGuidelineRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
