/*
 * Fills the row_item_cart_history layout, a swipe-menu row, from one CartHistoryRowModel. Seven
 * text views receive the order number, formatted date, company name, pieces, carat, formatted
 * price and narration, and the inner llMain gets the model's GradientDrawable as its background.
 * setCartHistoryRowModel stores the model, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears the flags, then reads every getter and writes
 * every view when either bit is set. Static inflate and bind methods create instances after
 * checking the root's layout tag.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryRowModel;
import com.example.user.customwidgets.CustomTextView;

/**
 * Binds one CartHistoryRowModel to row_item_cart_history. The model is not observable, so the
 * row refreshes only when the model is set again or on invalidateAll.
 */
public class RowItemCartHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only cardView and swipView are found by id, in slots 9 and 10, after the root and the
        // eight tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.swipView, 10);
    }

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    private final SwipeMenuLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final CustomTextView mboundView8;
    @NonNull
    public final LinearLayout swipView;
    @NonNull
    public final CustomTextView txtName;
    @Nullable
    private CartHistoryRowModel mCartHistoryRowModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full refresh; the initial -1 is replaced by 0x2 in
     * the constructor.
     */
    private long mDirtyFlags = -1;

    public RowItemCartHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root SwipeMenuLayout at 0, llMain at 1, the text views at 2 to 8 with
        // txtName at 4, and the two id-mapped views at 9 and 10.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[9];
        this.llMain = (LinearLayout) bindings[1];
        this.llMain.setTag(null);
        this.mboundView0 = (SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.swipView = (LinearLayout) bindings[10];
        // txtName is both public and bound, so text a caller writes to it is overwritten with the
        // company name on the next pass.
        this.txtName = (CustomTextView) bindings[4];
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 5 is the only one accepted; it goes through the typed setter so the change
        // is flagged and rebound, while any other id returns false.
        if (5 == variableId) {
            setCartHistoryRowModel((CartHistoryRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartHistoryRowModel(@Nullable CartHistoryRowModel CartHistoryRowModel) {
        this.mCartHistoryRowModel = CartHistoryRowModel;
        // Set under the lock shared with executeBindings, which clears the flags when it takes
        // them.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CartHistoryRowModel getCartHistoryRowModel() {
        return mCartHistoryRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cartHistoryRowModelOrderNo = null;
        String cartHistoryRowModelFormatedDate = null;
        String cartHistoryRowModelCompanyName = null;
        String cartHistoryRowModelPcs = null;
        String cartHistoryRowModelFormCarat = null;
        String cartHistoryRowModelFormatePrice = null;
        String cartHistoryRowModelNarration = null;
        GradientDrawable cartHistoryRowModelBgColor = null;
        // The model is read once into a local, so the whole pass works on one reference even if
        // the setter runs meanwhile.
        CartHistoryRowModel cartHistoryRowModel = mCartHistoryRowModel;

        // Mask 0x3 catches either cause: after a setter call the flags are 0x1 and after
        // invalidateAll they are 0x2, and in both cases the AND is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves every value null, so the texts below are set to null and
            // llMain's background is set to null.
            if (cartHistoryRowModel != null) {
                cartHistoryRowModelOrderNo = cartHistoryRowModel.getOrderNo();
                cartHistoryRowModelFormatedDate = cartHistoryRowModel.getFormatedDate();
                cartHistoryRowModelCompanyName = cartHistoryRowModel.getCompanyName();
                cartHistoryRowModelPcs = cartHistoryRowModel.getPcs();
                cartHistoryRowModelFormCarat = cartHistoryRowModel.getFormCarat();
                cartHistoryRowModelFormatePrice = cartHistoryRowModel.getformatePrice();
                cartHistoryRowModelNarration = cartHistoryRowModel.getNarration();
                cartHistoryRowModelBgColor = cartHistoryRowModel.getBgColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // llMain's background is replaced on every pass, so a drawable set on it elsewhere
            // lasts only until the next rebind.
            ViewBindingAdapter.setBackground(this.llMain, cartHistoryRowModelBgColor);
            TextViewBindingAdapter.setText(this.mboundView2, cartHistoryRowModelOrderNo);
            TextViewBindingAdapter.setText(this.mboundView3, cartHistoryRowModelFormatedDate);
            TextViewBindingAdapter.setText(this.txtName, cartHistoryRowModelCompanyName);
            TextViewBindingAdapter.setText(this.mboundView5, cartHistoryRowModelPcs);
            TextViewBindingAdapter.setText(this.mboundView6, cartHistoryRowModelFormCarat);
            TextViewBindingAdapter.setText(this.mboundView7, cartHistoryRowModelFormatePrice);
            TextViewBindingAdapter.setText(this.mboundView8, cartHistoryRowModelNarration);
        }
    }

    @NonNull
    public static RowItemCartHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemCartHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and returns the binding, attaching the row to
        // root only when attachToRoot is true.
        return DataBindingUtil.<RowItemCartHistoryBinding>inflate(inflater, R.layout.row_item_cart_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowItemCartHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemCartHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the row is inflated detached and then passed through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.row_item_cart_history, null, false), bindingComponent);
    }

    @NonNull
    public static RowItemCartHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemCartHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/row_item_cart_history_0 makes bind throw a
        // RuntimeException that shows the tag it found.
        if (!"layout/row_item_cart_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowItemCartHistoryBinding(bindingComponent, view);
    }
}
