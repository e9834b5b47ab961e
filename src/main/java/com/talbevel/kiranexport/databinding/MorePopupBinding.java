/*
 * Holds typed references to the views of the more_popup layout and keeps a PopUpListModel variable
 * for it. A binding is made in one of two ways: by inflating that layout, or by wrapping a root
 * that is already inflated after its tag is checked. Either way the constructor finds the views
 * through the id table built in the static block. invalidateAll marks the binding dirty and asks
 * for a rebind. executeBindings takes and clears the dirty flags without updating any view, and
 * the model can be set through its typed setter or through setVariable with id 29.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.example.user.customwidgets.CustomTextView;

public class MorePopupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomTextView btnCancel;
    @NonNull
    public final LinearLayout linMorePopUp;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView txtTitle;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set at first, and the constructor's invalidateAll then replaces this with 2.
     * Bit 2 is the only bit this binding uses, and it means everything must be rebound.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PopUpListModel mPopUpListModel;

    public MorePopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree into a five-slot array, with slot 0 holding the root and
        // slots 1 to 4 coming from the id table below. The casts that follow rely on those index
        // pairs matching.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCancel = (CustomTextView) bindings[4];
        this.linMorePopUp = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag once it is mapped; setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.txtTitle = (CustomTextView) bindings[2];
        this.setRootTag(root);
        // Starts the binding in the dirty state so that the first pending pass runs
        // executeBindings.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the constructor's array. A pair changed here must be
        // changed in the constructor's casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMorePopUp, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, under the same lock that
            // executeBindings uses to read and clear them.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind is still owed. For example, the value is 2 right after
            // construction and 0 after executeBindings has run.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is handled. Any other id returns false, so a caller setting variables by id
        // learns that this layout has no such variable.
        if (29 == variableId) {
            this.setPopUpListModel((PopUpListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopUpListModel(@Nullable PopUpListModel PopUpListModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so setting it alone
        // schedules no executeBindings pass.
        this.mPopUpListModel = PopUpListModel;
    }

    @Nullable
    public PopUpListModel getPopUpListModel() { return this.mPopUpListModel; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed slots to the base class, so no reported field change
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a flag set after this point stays
            // set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil when none is given.
        return MorePopupBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.more_popup and builds the binding for it. The cast
        // assumes that the returned binding is this class.
        return (MorePopupBinding) DataBindingUtil.inflate(inflater, R.layout.more_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MorePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return MorePopupBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the
        // root-tag check still applies.
        return MorePopupBinding.bind(inflater.inflate(R.layout.more_popup, null, false), bindingComponent);
    }

    @NonNull
    public static MorePopupBinding bind(@NonNull View view) {
        return MorePopupBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the more_popup root tag, including a view with no tag,
        // so a view from another layout is never cast into these fields.
        if (!"layout/more_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MorePopupBinding(bindingComponent, view);
    }

}
