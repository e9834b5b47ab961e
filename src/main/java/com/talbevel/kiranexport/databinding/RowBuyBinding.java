/*
 * Binds one buy row: the constructor maps the row's views, and the row's BuyRowModel decides
 * whether the inner layout is shown. Setting the model marks bit 1, notifies observers and
 * requests a rebind. executeBindings then reads the model's availability text and shows the inner
 * layout only when that text is non-empty, hiding it otherwise. The two text views are exposed as
 * fields but are not written here.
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
import com.talbevel.kiranexport.viewmodel.diamond.BuyRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowBuyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final CustomTextView txtBuy;
    @NonNull
    public final CustomTextView txtBuyRequest;
    /**
     * Bit 1 is a model change and bit 2 a full rebind. Bits 4 and 8 are set only on the local copy
     * in executeBindings, to record which visibility branch was chosen.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BuyRowModel mBuyRowModel;

    public RowBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the inner layout, and 2 and 3 the text views from the id
        // table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.linMain = (LinearLayout)bindings[0];
        this.linMain.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.txtBuy = (CustomTextView)bindings[2];
        this.txtBuyRequest = (CustomTextView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // Only the two text views need ids here; the root and inner layout reach slots 0 and 1
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtBuy, 2);
        sViewsWithIds.put(R.id.txtBuyRequest, 3);
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit, which executeBindings treats the same as a model change.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 56 selects the row model; any other id returns false.
        if (56 == variableId) {
            this.setBuyRowModel((BuyRowModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBuyRowModel(@Nullable BuyRowModel BuyRowModel) {
        // Records bit 1, notifies observers under id 56, then asks for a rebind so that the
        // visibility follows the new model.
        this.mBuyRowModel = BuyRowModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public BuyRowModel getBuyRowModel() {
        return this.mBuyRowModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed slots, so every reported change returns false.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, after the flags are taken. The locals below start at the values that apply
        // when the model or its text is missing.
        BuyRowModel BuyRowModel = this.mBuyRowModel;
        String buyRowModelAvailabie = null;
        int buyRowModelAvailabieLength = 0;
        boolean buyRowModelAvailabieLengthInt0Boolean = false;
        int buyRowModelAvailabieLengthInt0ViewVISIBLEViewGONE = 0;
        // 3 covers bits 1 and 2, so the visibility is worked out only after the model was set or
        // everything was invalidated.
        if ((dirtyFlags & 3L) != 0L) {
            if (BuyRowModel != null) {
                buyRowModelAvailabie = BuyRowModel.getAvailabie();
            }

            // A null model leaves the text null, and null text keeps the length at 0, so both
            // cases hide the inner layout.
            if (buyRowModelAvailabie != null) {
                buyRowModelAvailabieLength = buyRowModelAvailabie.length();
            }

            // For example, text "3" gives length 1 and true, while empty text gives length 0 and
            // false.
            buyRowModelAvailabieLengthInt0Boolean = buyRowModelAvailabieLength > 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (buyRowModelAvailabieLengthInt0Boolean) {
                    // Marks the chosen branch on the local copy only; the value is not stored back
                    // into mDirtyFlags.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden inner layout takes no space in the
            // row.
            buyRowModelAvailabieLengthInt0ViewVISIBLEViewGONE = buyRowModelAvailabieLengthInt0Boolean ? 0 : 8;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Skipped when neither bit 1 nor bit 2 was set, which leaves the last visibility in
            // place.
            this.mboundView1.setVisibility(buyRowModelAvailabieLengthInt0ViewVISIBLEViewGONE);
        }

    }

    @NonNull
    public static RowBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that DataBindingUtil builds this binding class for R.layout.row_buy.
        return (RowBuyBinding)DataBindingUtil.inflate(inflater, R.layout.row_buy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then calls bind so that the tag check
        // runs.
        return bind(inflater.inflate(R.layout.row_buy, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static RowBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not the row_buy root tag, including a view with no tag.
        if (!"layout/row_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RowBuyBinding(bindingComponent, view);
        }
    }
}
