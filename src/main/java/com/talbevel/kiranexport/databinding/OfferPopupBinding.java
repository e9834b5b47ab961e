/*
 * Binds the offer popup layout, which nests a row_offer_list layout whose own binding is exposed
 * as included. The static block declares that the nested layout sits inside view slot 1 and takes
 * slot 2. The constructor registers the nested binding as contained, and invalidateAll,
 * hasPendingBindings and executeBindings all reach into it. Setting the row model marks dirty bit
 * 4, notifies observers and requests a rebind, and executeBindings then passes that model down
 * before running the nested binding. The list model is only stored, and changes reported on
 * observed slot 0 or 1 set bit 1 or bit 2.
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
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.Offer.OfferListModel;
import com.talbevel.kiranexport.viewmodel.Offer.OfferListRowModel;
import com.example.user.customwidgets.CustomTextView;

public class OfferPopupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomTextView btnCancel;
    @NonNull
    public final CustomTextView btnOk;
    @Nullable
    public final RowOfferListBinding included;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final CustomTextView txtTitle;
    /**
     * The bits mean: 1 nested binding changed, 2 list model changed, 4 row model set, 8 full
     * rebind. For example, after setOfferListRowModel on a clean binding the value is 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OfferListModel mOfferListModel;
    @Nullable
    private OfferListRowModel mOfferListRowModel;

    public OfferPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Six slots: 0 is the root, 1 the inner layout, 2 the nested binding from the include
        // table, and 3 to 5 come from the id table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCancel = (CustomTextView)bindings[4];
        this.btnOk = (CustomTextView)bindings[5];
        // Slot 2 holds a binding object rather than a view because the include table maps that
        // slot to row_offer_list.
        this.included = (RowOfferListBinding)bindings[2];
        this.setContainedBinding(this.included);
        this.linMain = (LinearLayout)bindings[0];
        this.linMain.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        // Clears the tag that let mapBindings place this inner layout in slot 1.
        this.mboundView1.setTag(null);
        this.txtTitle = (CustomTextView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Sized to the six binding slots. setIncludes says that the view in slot 1 contains one
        // include, tagged row_offer_list, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"row_offer_list"}, new int[]{2}, new int[]{R.layout.row_offer_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit only; the nested binding is invalidated next so that both
            // levels rebind.
            this.mDirtyFlags = 8L;
        }

        this.included.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so the result is true if either level
        // still has flags.
        if (this.included.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25 and 118 select the two variables; any other id returns false.
        if (25 == variableId) {
            this.setOfferListModel((OfferListModel)variable);
        } else if (118 == variableId) {
            this.setOfferListRowModel((OfferListRowModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOfferListModel(@Nullable OfferListModel OfferListModel) {
        // Stores the list model only, with no flag, notification or rebind request.
        mOfferListModel = OfferListModel;
    }

    @Nullable
    public OfferListModel getOfferListModel() { return this.mOfferListModel; }

    public void setOfferListRowModel(@Nullable OfferListRowModel OfferListRowModel) {
        this.mOfferListRowModel = OfferListRowModel;
        synchronized(this) {
            // Bit 4 lets executeBindings see that the row model changed.
            this.mDirtyFlags |= 4L;
        }

        // Notifies property observers under 118, the same id that setVariable uses, then schedules
        // executeBindings.
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Nullable
    public OfferListRowModel getOfferListRowModel() {
        return this.mOfferListRowModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nested binding and slot 1 the list model; any other slot returns false.
        switch(localFieldId) {
            case 0:
                return this.onChangeIncluded((RowOfferListBinding) object, fieldId);
            case 1:
                return this.onChangeOfferListModel((OfferListModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncluded(RowOfferListBinding Included, int fieldId) {
        // Only field id 0 counts: it ORs bit 1 and returns true, and other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeOfferListModel(OfferListModel OfferListModel, int fieldId) {
        // Same rule as the nested binding, but marks bit 2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OfferListRowModel OfferListRowModel = this.mOfferListRowModel;
        // 12 is bits 4 and 8, so the row model is pushed down only after it was set or everything
        // was invalidated. For example, flags 4 pass this check, while flags 2 alone do not.
        if ((dirtyFlags & 12L) != 0L) {
            this.included.setOfferListRowModel(OfferListRowModel);
        }

        // Runs the nested binding's own pending work after it has received any new model, whether
        // or not this binding passed one down.
        executeBindingsOn(this.included);
    }

    @NonNull
    public static OfferPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfferPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that DataBindingUtil builds this binding class for
        // R.layout.offer_popup.
        return (OfferPopupBinding)DataBindingUtil.inflate(inflater, R.layout.offer_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OfferPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfferPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the tag
        // check applies.
        return bind(inflater.inflate(R.layout.offer_popup, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static OfferPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfferPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the offer_popup root tag, including a null tag, is rejected.
        if (!"layout/offer_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OfferPopupBinding(bindingComponent, view);
        }
    }
}
