/*
 * Binds an OfferRowModel into a row of four text views: the offer name, the discount with a
 * percent sign appended, the price and the amount. Setting the model sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then reads the four values and writes them into the views.
 * Data flows one way only, from model to views, and changes inside the model are not observed. The
 * static inflate and bind helpers create the binding from the row_offer layout.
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
import com.talbevel.kiranexport.viewmodel.Offer.OfferRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowOfferBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout linMain;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @Nullable
    private OfferRowModel mOfferRowModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind. The initial -1 keeps hasPendingBindings
     * true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RowOfferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root LinearLayout at 0 and the four text views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linMain = (LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2. Both bits fall inside the 0x3 mask that executeBindings
            // tests, so either one triggers a refresh of all four texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable was not applied.
        if (27 == variableId) {
            setOfferRowModel((OfferRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOfferRowModel(@Nullable OfferRowModel OfferRowModel) {
        this.mOfferRowModel = OfferRowModel;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so a bit set after the flags are
            // copied waits for the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public OfferRowModel getOfferRowModel() {
        return mOfferRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields. An OfferRowModel edited after binding shows its new values only
        // after setOfferRowModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, then does all view work outside the
            // lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerRowModelDiscountJavaLangString = null;
        java.lang.String offerRowModelPrice = null;
        com.talbevel.kiranexport.viewmodel.Offer.OfferRowModel offerRowModel = mOfferRowModel;
        java.lang.String offerRowModelDiscount = null;
        java.lang.String offerRowModelOfferName = null;
        java.lang.String offerRowModelAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the name, price, discount and amount null. The name, price and
            // amount texts are then cleared.
            if (offerRowModel != null) {
                // read offerRowModel.price
                offerRowModelPrice = offerRowModel.getPrice();
                // read offerRowModel.discount
                offerRowModelDiscount = offerRowModel.getDiscount();
                // read offerRowModel.offerName()
                offerRowModelOfferName = offerRowModel.offerName();
                // read offerRowModel.amount
                offerRowModelAmount = offerRowModel.getAmount();
            }

            // read offerRowModel.discount + "%"
            offerRowModelDiscountJavaLangString = offerRowModelDiscount + "%";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, offerRowModelOfferName);
            // The percent sign is added by string concatenation. A discount of "10" shows "10%",
            // while a null discount or a null model shows the text "null%".
            TextViewBindingAdapter.setText(this.mboundView2, offerRowModelDiscountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, offerRowModelPrice);
            TextViewBindingAdapter.setText(this.mboundView4, offerRowModelAmount);
        }
    }

    @NonNull
    public static RowOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowOfferBinding) DataBindingUtil.inflate(inflater, R.layout.row_offer, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static RowOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then validated and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.row_offer, null, false), bindingComponent);
    }

    @NonNull
    public static RowOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOfferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the row_offer layout tag. Any other view throws a RuntimeException
        // naming the tag it found.
        if (!"layout/row_offer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowOfferBinding(bindingComponent, view);

    }
}
