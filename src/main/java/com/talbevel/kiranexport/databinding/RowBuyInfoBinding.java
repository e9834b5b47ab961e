/*
 * Binds a BuyRowModel to a row that shows only its availabie and hold strings; the model's title
 * is never read here. Setters record a dirty bit and request a rebind. executeBindings then
 * snapshots and clears the bits under the lock, copies both strings into their views, and hides
 * the availabie view when its text is null or empty. Static inflate and bind methods create the
 * binding from the row_buy_info layout after checking the root view's tag.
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
import com.talbevel.kiranexport.viewmodel.diamond.BuyRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowBuyInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout linMain;
    /**
     * Bit 1 means the model changed and bit 2 means everything must be redrawn; any bit in mask 3
     * triggers a refresh. The initial -1 is replaced by 2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CustomTextView availabieView;
    @NonNull
    private final CustomTextView holdView;
    @Nullable
    private BuyRowModel mBuyRowModel;

    public RowBuyInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 tagged views: index 0 is the LinearLayout, 1 the availabie view and 2 the
        // hold view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linMain = (LinearLayout) bindings[0];
        // Drops the binding marker tag once the view is held in a field.
        this.linMain.setTag(null);
        this.availabieView = (CustomTextView) bindings[1];
        this.availabieView.setTag(null);
        this.holdView = (CustomTextView) bindings[2];
        this.holdView.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Guarantees an initial pass so the views are set even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because bit 2 alone causes a full refresh.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, and becomes true again after any
            // setter call.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only this id, the same one given to notifyPropertyChanged; other ids return
        // false and leave the binding unchanged. A value that is not a BuyRowModel throws
        // ClassCastException.
        if (56 == variableId) {
            setBuyRowModel((BuyRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBuyRowModel(@Nullable BuyRowModel BuyRowModel) {
        // Written before bit 1 is set, so the next pass that sees that bit reads this model.
        this.mBuyRowModel = BuyRowModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners the model changed under the id used by setVariable, then schedules the
        // rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public BuyRowModel getBuyRowModel() {
        return this.mBuyRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String holdAndroidDatabindingAddedx = null;
        String availabieAndroidDatabindingAddedx = null;
        boolean availabieAndroidDatabindingAddedxIsNotNullAndroidDatabindingAddedxIntGreaterThan0 = false;
        int availabieViewAndroidDatabindingAddedxGONEAvailabieViewAndroidDatabindingAddedxVISIBLE = 0;
        // Reading and clearing in one locked step means a setter running during the pass leaves a
        // new bit and another rebind request.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BuyRowModel buyRowModel = this.mBuyRowModel;
        // A null model leaves both strings null, so both texts are set from null values and the
        // availabie view is hidden.
        if ((dirtyFlags & 3) != 0) {
            if (buyRowModel != null) {
                availabieAndroidDatabindingAddedx = buyRowModel.getAvailabie();
                holdAndroidDatabindingAddedx = buyRowModel.getHold();
            }
            // The availabie text counts only if non-null with length above zero: "3" gives length
            // 1 and a true flag, "" gives length 0 and a false one.
            boolean availabieAndroidDatabindingAddedxIsNotNullAndroidDatabindingAddedx = availabieAndroidDatabindingAddedx != null;
            int availabieAndroidDatabindingAddedxLengthAndroidDatabindingAddedx = availabieAndroidDatabindingAddedx != null ? availabieAndroidDatabindingAddedx.length() : 0;
            if (availabieAndroidDatabindingAddedxLengthAndroidDatabindingAddedx > 0) {
                availabieAndroidDatabindingAddedxIsNotNullAndroidDatabindingAddedxIntGreaterThan0 = true;
            }
            availabieAndroidDatabindingAddedxIsNotNullAndroidDatabindingAddedxIntGreaterThan0 = availabieAndroidDatabindingAddedxIsNotNullAndroidDatabindingAddedxIntGreaterThan0 & availabieAndroidDatabindingAddedxIsNotNullAndroidDatabindingAddedx;
            if ((dirtyFlags & 3) != 0) {
                if (availabieAndroidDatabindingAddedxIsNotNullAndroidDatabindingAddedxIntGreaterThan0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the hidden view takes no space in the row.
            availabieViewAndroidDatabindingAddedxGONEAvailabieViewAndroidDatabindingAddedxVISIBLE = availabieAndroidDatabindingAddedxIsNotNullAndroidDatabindingAddedxIntGreaterThan0 ? 0 : 8;
        }
        if ((3 & dirtyFlags) != 0) {
            // Both texts and the visibility are applied together whenever mask 3 matched.
            TextViewBindingAdapter.setText(this.availabieView, availabieAndroidDatabindingAddedx);
            this.availabieView.setVisibility(availabieViewAndroidDatabindingAddedxGONEAvailabieViewAndroidDatabindingAddedxVISIBLE);
            TextViewBindingAdapter.setText(this.holdView, holdAndroidDatabindingAddedx);
        }
    }

    @NonNull
    public static RowBuyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBuyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.row_buy_info and returns its binding; the cast relies
        // on that layout mapping to this class.
        return (RowBuyInfoBinding) DataBindingUtil.inflate(inflater, R.layout.row_buy_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowBuyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBuyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root view.
        return bind(inflater.inflate(R.layout.row_buy_info, null, false), bindingComponent);
    }

    @NonNull
    public static RowBuyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBuyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying the row_buy_info root tag; any other tag, or none, raises a
        // RuntimeException that shows the tag found.
        if ("layout/row_buy_info_0".equals(view.getTag())) {
            return new RowBuyInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
