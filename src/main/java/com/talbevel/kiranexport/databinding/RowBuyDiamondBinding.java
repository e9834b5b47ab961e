/*
 * Binds one BuyRowModel to a row layout holding an availabie text and a hold text. A model is set
 * through setBuyRowModel or setVariable, which marks a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and copies the model's
 * three strings into the title, availabie and hold views. The availabie view is shown only when
 * its text is non-null and non-empty. Static inflate and bind methods build the binding from the
 * row_buy_diamond layout and check its root tag.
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

public class RowBuyDiamondBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout linMain;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation, and executeBindings refreshes when
     * either is set (mask 3). It starts at -1 so every bit is set, but the constructor's
     * invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CustomTextView titleView;
    @NonNull
    private final CustomTextView availabieView;
    @NonNull
    private final CustomTextView holdView;
    @Nullable
    private BuyRowModel mBuyRowModel;

    public RowBuyDiamondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 4 tagged views under root: index 0 is the LinearLayout, then the title,
        // availabie and hold text views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.linMain = (LinearLayout) bindings[0];
        // Clears each view's binding marker tag once it has been captured in its field.
        this.linMain.setTag(null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.availabieView = (CustomTextView) bindings[2];
        this.availabieView.setTag(null);
        this.holdView = (CustomTextView) bindings[3];
        this.holdView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first pass so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 alone already triggers the full refresh in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setter call.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one id is handled, the same id later passed to notifyPropertyChanged. Any
        // other id returns false so the caller knows nothing was applied, and a value of the wrong
        // type throws ClassCastException.
        if (56 == variableId) {
            setBuyRowModel((BuyRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBuyRowModel(@Nullable BuyRowModel BuyRowModel) {
        // The field is written before the dirty bit is set, so the pass that sees bit 1 reads the
        // new model.
        this.mBuyRowModel = BuyRowModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners under the same id that setVariable accepts, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public BuyRowModel getBuyRowModel() {
        return this.mBuyRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String holdAndroidDatabindingAddedx = null;
        String titleAndroidDatabindingAddedx = null;
        String availabieAndroidDatabindingAddedx = null;
        boolean availabieAndroidDatabindingAddedxIsNotNullAndroidDatabindingAddedxIntGreaterThan0 = false;
        int availabieViewAndroidDatabindingAddedxGONEAvailabieViewAndroidDatabindingAddedxVISIBLE = 0;
        // Snapshot and clear under the lock: a setter call during this pass sets a fresh bit and
        // requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BuyRowModel buyRowModel = this.mBuyRowModel;
        // Runs for a new model (bit 1) or a full invalidation (bit 2). With a null model all three
        // strings stay null.
        if ((dirtyFlags & 3) != 0) {
            if (buyRowModel != null) {
                availabieAndroidDatabindingAddedx = buyRowModel.getAvailabie();
                titleAndroidDatabindingAddedx = buyRowModel.getTitle();
                holdAndroidDatabindingAddedx = buyRowModel.getHold();
            }
            // Availabie counts as present only when it is non-null and its length is above zero.
            // For "12" the length is 2, so the flag is true; for "" the length is 0, so it is
            // false.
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
            // 0 is View.VISIBLE and 8 is View.GONE, so a null or empty availabie text removes that
            // view from the row's layout.
            availabieViewAndroidDatabindingAddedxGONEAvailabieViewAndroidDatabindingAddedxVISIBLE = availabieAndroidDatabindingAddedxIsNotNullAndroidDatabindingAddedxIntGreaterThan0 ? 0 : 8;
        }
        if ((3 & dirtyFlags) != 0) {
            // All view updates run together under the same mask, and the availabie text is set
            // even when that view is hidden.
            TextViewBindingAdapter.setText(this.titleView, titleAndroidDatabindingAddedx);
            TextViewBindingAdapter.setText(this.availabieView, availabieAndroidDatabindingAddedx);
            this.availabieView.setVisibility(availabieViewAndroidDatabindingAddedxGONEAvailabieViewAndroidDatabindingAddedxVISIBLE);
            TextViewBindingAdapter.setText(this.holdView, holdAndroidDatabindingAddedx);
        }
    }

    @NonNull
    public static RowBuyDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBuyDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the cast relies on
        // R.layout.row_buy_diamond mapping to this class.
        return (RowBuyDiamondBinding) DataBindingUtil.inflate(inflater, R.layout.row_buy_diamond, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowBuyDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBuyDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root view directly.
        return bind(inflater.inflate(R.layout.row_buy_diamond, null, false), bindingComponent);
    }

    @NonNull
    public static RowBuyDiamondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBuyDiamondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of the row_buy_diamond layout carries this tag. Any other view,
        // including one with a null tag, throws instead of being bound.
        if ("layout/row_buy_diamond_0".equals(view.getTag())) {
            return new RowBuyDiamondBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
