/*
 * Keeps the cart-history fragment layout in step with a CartHistoryModel: it looks the views up
 * once, then writes the model's counts, texts, flags and list size into them. The model's property
 * changes arrive through onFieldChange and are turned into bits in mDirtyFlags. requestRebind
 * later runs executeBindings, which reads and clears those bits and updates only the views they
 * cover. Setting a new model or calling invalidateAll marks every view for refresh. The static
 * inflate and bind methods are the ways to create an instance, and bind refuses views from any
 * other layout.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryRowModel;
import com.talbevel.kiranexport.util.CustomBindingAdapter;
import com.talbevel.kiranexport.viewmodel.cart.CartHistoryModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class FragmentCartHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtSearch, 16);
        sViewsWithIds.put(R.id.imgUpScroll, 17);
        sViewsWithIds.put(R.id.linMerge, 18);
        sViewsWithIds.put(R.id.linDelete, 19);
        sViewsWithIds.put(R.id.linClearSelection, 20);
    }

    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    public final ImageView imgUpScroll;
    @NonNull
    public final LinearLayout linClearSelection;
    @NonNull
    public final LinearLayout linDelete;
    @NonNull
    public final LinearLayout linMerge;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swiperefresh;
    @NonNull
    public final CustomTextView txtAmt;
    @NonNull
    public final CustomTextView txtCts;
    @NonNull
    public final CustomTextView txtNodata;
    @NonNull
    public final CustomTextView txtPcs;
    @NonNull
    public final CustomTextView txtPriceCts;
    @NonNull
    public final CustomTextView txtSearch;
    @Nullable
    private CartHistoryModel mCartHistoryModel;
    /**
     * Bit set of pending view updates, guarded by synchronized(this). It starts at -1 so a pass is
     * pending even before invalidateAll runs. Bits 0x1 to 0x100 mark model properties and 0x200
     * marks a full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView2;


    public FragmentCartHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects. It matches the single slot 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Builds a 21-entry view array. Slots 0 to 15 come from layout tags and slots 16 to 20
        // from the sViewsWithIds ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.imgUpScroll = (ImageView) bindings[17];
        this.linClearSelection = (LinearLayout) bindings[20];
        this.linDelete = (LinearLayout) bindings[19];
        this.linMerge = (LinearLayout) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on bound views are cleared after lookup. The five views found by id (slots 16 to
        // 20) are left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.swiperefresh = (SwipeRefreshLayout) bindings[9];
        this.swiperefresh.setTag(null);
        this.txtAmt = (CustomTextView) bindings[8];
        this.txtAmt.setTag(null);
        this.txtCts = (CustomTextView) bindings[5];
        this.txtCts.setTag(null);
        this.txtNodata = (CustomTextView) bindings[13];
        this.txtNodata.setTag(null);
        this.txtPcs = (CustomTextView) bindings[4];
        this.txtPcs.setTag(null);
        this.txtPriceCts = (CustomTextView) bindings[6];
        this.txtPriceCts.setTag(null);
        this.txtSearch = (CustomTextView) bindings[16];
        setRootTag(root);
        // Schedules the first pass so the views show the model's values, or defaults while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask that executeBindings tests, so the next pass rewrites
            // all bound views, including mboundView7, which only 0x200 covers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any model
            // change until it is applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id this binding uses for the model variable; the same id is passed to
        // notifyPropertyChanged in setCartHistoryModel. Any other id leaves the binding unchanged
        // and returns false.
        if (4 == variableId) {
            setCartHistoryModel((CartHistoryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartHistoryModel(@Nullable CartHistoryModel CartHistoryModel) {
        // Observes the new model in slot 0 so that its property changes reach onFieldChange. This
        // must happen before the field is assigned and the rebind is requested.
        updateRegistration(0, CartHistoryModel);
        this.mCartHistoryModel = CartHistoryModel;
        synchronized (this) {
            // Bit 0x1 is in every property mask, so replacing the model (or setting null)
            // refreshes all model-driven views. mboundView7 is the exception, since only a full
            // refresh touches it.
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public CartHistoryModel getCartHistoryModel() {
        return mCartHistoryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed object. Changes from any other slot are reported as
                // unhandled.
                return onChangeCartHistoryModel((CartHistoryModel) object, fieldId);
        }
        return false;
    }

    // Maps generated property ids of the model to dirty flag bits
    private boolean onChangeCartHistoryModel(CartHistoryModel CartHistoryModel, int fieldId) {
        // Each id sets one bit, and executeBindings refreshes just the views whose mask contains
        // it. For example, id 124 sets 0x10, which only mask 0x211 contains, so only txtPcs is
        // rewritten. Id 0 means the whole object changed and sets 0x1. Ids not listed return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // during this pass therefore sets fresh bits and is picked up by a later pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model is null. mboundView1 stays visible
        // (0), pcs and orderNo show "0", the progress bar is gone (8), the texts are null and
        // txtNodata shows "".
        int apiCallActiveVisibility = 0;
        int pcs = 0;
        int progressBarVisibility = 0;
        ArrayList<CartHistoryRowModel> arrayList = null;
        String price = null;
        String cts = null;
        String amt = null;
        boolean apiCallActive = false;
        String pcsText = null;
        boolean isMakePbVisible = false;
        String noDataText = null;
        String noDataMessage = null;
        CartHistoryModel cartHistoryModel = mCartHistoryModel;
        String orderNoText = null;
        boolean hasNoDataMessage = false;
        int orderNo = 0;
        boolean swipeRefresh = false;
        int arrayListSize = 0;
        int noDataMessageLength = 0;

        // 0x3ff covers all ten pending bits. Model values are read only for the groups whose bits
        // are set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x211L) != 0) {
                if (cartHistoryModel != null) {
                    pcs = cartHistoryModel.getPcs();
                }
                // Turns the int into text, e.g. pcs 3 becomes "3".
                pcsText = String.valueOf(pcs) + "";
            }
            // The list and apiCallActive are read together because the mboundView12 toggle needs
            // both. Under mask 0x205 alone, apiCallActive is also read but only the list size is
            // used.
            if ((dirtyFlags & 0x207L) != 0) {
                if (cartHistoryModel != null) {
                    arrayList = cartHistoryModel.getArrayList();
                    apiCallActive = cartHistoryModel.isApiCallActive();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if (apiCallActive) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (arrayList != null) {
                    // A null list counts as size 0 for every toggleVisibility call.
                    arrayListSize = arrayList.size();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    // apiCallActive ? View.GONE : View.VISIBLE
                    if (apiCallActive) {
                        apiCallActiveVisibility = 8;
                    } else {
                        apiCallActiveVisibility = 0;
                    }
                }
            }
            if ((dirtyFlags & 0x241L) != 0 && cartHistoryModel != null) {
                price = cartHistoryModel.getPrice();
            }
            if ((dirtyFlags & 0x221L) != 0 && cartHistoryModel != null) {
                cts = cartHistoryModel.getCts();
            }
            if ((dirtyFlags & 0x281L) != 0 && cartHistoryModel != null) {
                amt = cartHistoryModel.getAmt();
            }
            // The progress flag and no-data message are read only when bit 0x1 or 0x200 is set,
            // that is, when the model is replaced or everything is refreshed. No observed property
            // id maps to them alone.
            if ((dirtyFlags & 0x201L) != 0) {
                if (cartHistoryModel != null) {
                    isMakePbVisible = cartHistoryModel.isMakePbVisible();
                    noDataMessage = cartHistoryModel.getNoDataMessage();
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (isMakePbVisible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // makePbVisible ? View.VISIBLE : View.GONE
                if (isMakePbVisible) {
                    progressBarVisibility = 0;
                } else {
                    progressBarVisibility = 8;
                }
                boolean noDataMessageNotNull;
                if (noDataMessage != null) {
                    noDataMessageNotNull = true;
                } else {
                    noDataMessageNotNull = false;
                }
                if (noDataMessage != null) {
                    noDataMessageLength = noDataMessage.length();
                }
                boolean noDataMessageNotEmpty;
                if (noDataMessageLength > 0) {
                    noDataMessageNotEmpty = true;
                } else {
                    noDataMessageNotEmpty = false;
                }
                // True only for a non-null, non-empty message. For example, "Cart empty" gives
                // true, while null or "" gives false.
                hasNoDataMessage = noDataMessageNotNull & noDataMessageNotEmpty;
                if ((dirtyFlags & 0x201L) != 0) {
                    if (hasNoDataMessage) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (cartHistoryModel != null) {
                    orderNo = cartHistoryModel.getOrderNo();
                }
                // Same conversion as pcs, e.g. orderNo 12 becomes "12".
                orderNoText = String.valueOf(orderNo) + "";
            }
            if ((dirtyFlags & 0x301L) != 0 && cartHistoryModel != null) {
                // Uses the model's isSwipeRefress getter as named; it drives swiperefresh's
                // refreshing state.
                swipeRefresh = cartHistoryModel.isSwipeRefress();
            }
        }
        // A missing or empty message becomes "", so txtNodata is always given a string, never
        // null.
        if ((dirtyFlags & 0x201L) != 0) {
            if (hasNoDataMessage) {
                noDataText = noDataMessage;
            } else {
                noDataText = "";
            }
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.mboundView1.setVisibility(apiCallActiveVisibility);
        }
        if ((dirtyFlags & 0x207L) != 0) {
            // Only mboundView12 is passed apiCallActive and the R.bool.is_no_data value. The other
            // toggles get R.bool.bool_false or a literal false.
            CustomBindingAdapter.toggleVisibility(this.mboundView12, arrayListSize,
                    this.mboundView12.getResources().getBoolean(R.bool.is_no_data), apiCallActive);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            CustomBindingAdapter.toggleVisibility(this.mboundView14, arrayListSize,
                    this.mboundView14.getResources().getBoolean(R.bool.bool_false), false);
            CustomBindingAdapter.toggleVisibility(this.mboundView15, arrayListSize,
                    this.mboundView15.getResources().getBoolean(R.bool.bool_false), false);
            CustomBindingAdapter.toggleVisibility(this.mboundView2, arrayListSize,
                    this.mboundView2.getResources().getBoolean(R.bool.bool_false), false);
            // recyclerView has no resource flag and receives false for both booleans.
            CustomBindingAdapter.toggleVisibility(this.recyclerView, arrayListSize, false, false);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, orderNoText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on a full refresh, with an empty string. No model property feeds this
            // view.
            CustomBindingAdapter.setAmtFormat(this.mboundView7, "");
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            // Progress visibility and the no-data text share mask 0x201, so they are always
            // updated together.
            TextViewBindingAdapter.setText(this.txtNodata, noDataText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.swiperefresh.setRefreshing(swipeRefresh);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.txtAmt, amt);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.txtCts, cts);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.txtPcs, pcsText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.txtPriceCts, price);
        }
    }


    @NonNull
    public static FragmentCartHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent is used for layout params and for
        // attachment when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCartHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCartHistoryBinding>inflate(inflater, R.layout.fragment_cart_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCartHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCartHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is never attached, then checks and wraps it
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_cart_history, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCartHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCartHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound. Any other view, or one with no tag,
        // causes a RuntimeException that names the tag found.
        if (!"layout/fragment_cart_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCartHistoryBinding(bindingComponent, view);
    }

}
