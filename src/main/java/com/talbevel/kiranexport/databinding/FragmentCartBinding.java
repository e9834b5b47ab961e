/*
 * Keeps the cart screen's views in step with a CartModel. The constructor pulls every view,
 * including the nested more_popup binding, out of the inflated layout. invalidateAll then
 * schedules the first pass. setCartModel registers the model as observed local field 0, and
 * onFieldChange turns each property change it reports into one bit in mDirtyFlags. executeBindings
 * takes and clears those bits under the object lock and calls only the model getters whose bit is
 * set. It then writes the matching texts, visibilities and refresh state, and finally runs the
 * nested binding. Bit 4096 means everything, and every update mask includes it.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.util.CustomBindingAdapter;
import com.talbevel.kiranexport.viewmodel.cart.CartModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class FragmentCartBinding extends ViewDataBinding {
    /**
     * Declares one included layout, more_popup. It sits inside the root view (slot 0), and its
     * binding is stored at slot 15 of the bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 16 to 24. The constructor never clears the tags of
     * these views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nested binding for the more_popup layout. Its root visibility follows isMoreClick, and its
     * own changes arrive as local field 1.
     */
    @Nullable
    public final MorePopupBinding included;
    @NonNull
    public final ImageView imgUpScroll;
    @NonNull
    public final LinearLayout linSub;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final LinearLayout llClearSelection;
    @NonNull
    public final LinearLayout llConfirm;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llInterestSlip;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    private final CustomTextView boundAmt;
    @NonNull
    private final FrameLayout boundFrame;
    @NonNull
    private final LinearLayout boundNoData;
    @NonNull
    private final CustomTextView boundPcs;
    @NonNull
    private final LinearLayout boundStoneList;
    /**
     * The observed model, which may be null. With no model every getter is skipped and the views
     * show defaults, such as "0" pieces and empty no-data text.
     */
    @Nullable
    private CartModel mCartModel;
    /**
     * Pending-update bits, always read and written under synchronized(this). Bit 1 means the model
     * was replaced and bit 2 means the nested binding changed. Bits 4 through 2048 each stand for
     * one model property (see onChangeCartModel), and bit 4096 means invalidate everything.
     */
    private long mDirtyFlags;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swiperefresh;
    @NonNull
    public final CustomTextView txtAmt;
    @NonNull
    private final CustomTextView boundCts;
    @NonNull
    public final CustomTextView txtNodata;
    @NonNull
    public final CustomTextView txtRap;
    @NonNull
    public final CustomTextView txtSearch;
    @NonNull
    public final CustomTextView txtdisc;
    @NonNull
    public final CustomTextView txtprice;

    static {
        // Twenty-five slots, indices 0 to 24, matching the count passed to mapBindings in the
        // constructor.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"more_popup"}, new int[]{15}, new int[]{R.layout.more_popup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSearch, 16);
        sViewsWithIds.put(R.id.llDelete, 17);
        sViewsWithIds.put(R.id.llEmpty, 18);
        sViewsWithIds.put(R.id.llConfirm, 19);
        sViewsWithIds.put(R.id.llBuy, 20);
        sViewsWithIds.put(R.id.llInterestSlip, 21);
        sViewsWithIds.put(R.id.llClearSelection, 22);
        sViewsWithIds.put(R.id.llMore, 23);
        sViewsWithIds.put(R.id.imgUpScroll, 24);
    }

    /**
     * Every slot index cast here must agree with sIncludes and sViewsWithIds. A view at a slot of
     * another type throws ClassCastException.
     */
    public FragmentCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: 0 for the CartModel and 1 for the nested
        // popup binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // All bits stay set until invalidateAll narrows the flags to 4096 at the end of
        // construction.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.imgUpScroll = (ImageView) bindings[24];
        this.included = (MorePopupBinding) bindings[15];
        // Registers the popup binding as a child of this one, so pending work can be checked and
        // executed through this binding.
        setContainedBinding(this.included);
        this.linSub = (LinearLayout) bindings[14];
        // Clears the binding tag that mapBindings used to find this view, here and for each slot
        // below that calls setTag(null).
        this.linSub.setTag(null);
        this.llBuy = (LinearLayout) bindings[20];
        this.llClearSelection = (LinearLayout) bindings[22];
        this.llConfirm = (LinearLayout) bindings[19];
        this.llDelete = (LinearLayout) bindings[17];
        this.llEmpty = (LinearLayout) bindings[18];
        this.llInterestSlip = (LinearLayout) bindings[21];
        this.llMore = (LinearLayout) bindings[23];
        this.boundAmt = (CustomTextView) bindings[7];
        this.boundAmt.setTag(null);
        this.boundFrame = (FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        this.boundStoneList = (LinearLayout) bindings[1];
        this.boundStoneList.setTag(null);
        this.boundNoData = (LinearLayout) bindings[12];
        this.boundNoData.setTag(null);
        this.boundPcs = (CustomTextView) bindings[2];
        this.boundPcs.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.swiperefresh = (SwipeRefreshLayout) bindings[9];
        this.swiperefresh.setTag(null);
        this.txtAmt = (CustomTextView) bindings[8];
        this.txtAmt.setTag(null);
        this.boundCts = (CustomTextView) bindings[3];
        this.boundCts.setTag(null);
        this.txtNodata = (CustomTextView) bindings[13];
        this.txtNodata.setTag(null);
        this.txtRap = (CustomTextView) bindings[4];
        this.txtRap.setTag(null);
        this.txtSearch = (CustomTextView) bindings[16];
        this.txtdisc = (CustomTextView) bindings[5];
        this.txtdisc.setTag(null);
        this.txtprice = (CustomTextView) bindings[6];
        this.txtprice.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Schedules the first full pass. executeBindings runs later through requestRebind, not
        // inside the constructor.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 4096, which every update mask in executeBindings includes, so
     * the next pass rereads the model and rewrites all views. The nested binding is invalidated as
     * well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        this.included.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding holds any pending bit, and otherwise defers to the nested
     * popup binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.included.hasPendingBindings();
    }

    /**
     * Only variable id 6 is handled, and it goes to setCartModel. Any other id returns false,
     * telling the caller the variable does not belong to this layout. A value for id 6 that is not
     * a CartModel throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setCartModel((CartModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartModel(@Nullable CartModel CartModel) {
        // Moves observation from the old model to the new one as local field 0. From then on the
        // model's property changes reach onChangeCartModel.
        updateRegistration(0, CartModel);
        this.mCartModel = CartModel;
        synchronized (this) {
            // Bit 1 is in every update mask, so a new model refreshes every model-driven view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CartModel getCartModel() {
        return this.mCartModel;
    }

    /**
     * Dispatches on the local field index given to updateRegistration: 0 is the model and 1 is the
     * nested binding. The return value tells the framework whether a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCartModel((CartModel) object, fieldId);
            case 1:
                return onChangeIncluded((MorePopupBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a reported property id into one dirty bit, and id 0 sets bit 1 just as a model swap
     * does. For example, id 127 sets bit 128, so in executeBindings only the 4225 mask (4096 + 128
     * + 1) matches and only txtprice is rewritten. An unlisted id returns false and schedules
     * nothing.
     */
    private boolean onChangeCartModel(CartModel CartModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId != 107) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
    }

    /**
     * Only a whole-object change (id 0) of the nested binding marks bit 2. Other ids return false.
     */
    private boolean onChangeIncluded(MorePopupBinding Included, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * The flags are copied and cleared under the lock before any view work. A change arriving
     * during the pass therefore sets fresh bits and triggers another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String disc = null;
        String noDataMessage = null;
        String noDataText = null;
        boolean isMakePbVisible = false;
        boolean hasNoData = false;
        String amt = null;
        String cts = null;
        boolean isMoreClick = false;
        ArrayList<DiamondRowModel> stoneDetails = null;
        CartModel cartModel = this.mCartModel;
        int stoneDetailsSize = 0;
        boolean isTransactionRunning = false;
        String rapPrice = null;
        int pcs = 0;
        String pcsText = null;
        String discCurr = null;
        int progressBarVisibleInt = 0;
        String price = null;
        int morePopupVisibleInt = 0;
        boolean isSwipeRefress = false;
        // 8189 covers every bit from 1 through 4096 except 2, so the getter section is skipped
        // when only the nested binding changed.
        if ((8189 & dirtyFlags) != 0) {
            // 4097 is 4096 + 1, so the progress flag and no-data message are reread only on
            // invalidate or model replacement. No property bit covers them.
            if ((4097 & dirtyFlags) != 0) {
                if (cartModel != null) {
                    noDataMessage = cartModel.getNoDataMessage();
                    isMakePbVisible = cartModel.isMakePbVisible();
                }
                if ((4097 & dirtyFlags) != 0) {
                    if (isMakePbVisible) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                // hasNoData becomes true only for a non-null, non-empty message. For example, an
                // empty message leaves it false, and txtNodata later receives "".
                if (noDataMessage != null) {
                    hasNoData = noDataMessage.length() > 0;
                }
                boolean hasNoDataMessage = (noDataMessage != null) && hasNoData ;
                // 0 is View.VISIBLE and 8 is View.GONE.
                progressBarVisibleInt = isMakePbVisible ? 0 : 8;
                if ((4097 & dirtyFlags) != 0) {
                    if (hasNoDataMessage) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
            }
            if ((4161 & dirtyFlags) != 0) {
                if (cartModel != null) {
                    disc = cartModel.getDisc();
                }
                discCurr = disc + "";
            }
            // 5125 is 4096 + 1024 + 4 + 1. This block matches whenever the 4101 mask below does,
            // so stoneDetailsSize is current every time the list views are toggled.
            if ((5125 & dirtyFlags) != 0) {
                if (cartModel != null) {
                    stoneDetails = cartModel.getStoneDetails();
                    isTransactionRunning = cartModel.isApiCallActive();
                }
                // The size stays 0 when there is no model or the list is null.
                if (stoneDetails != null) {
                    stoneDetailsSize = stoneDetails.size();
                }
            }
            if ((4353 & dirtyFlags) != 0) {
                if (cartModel != null) {
                    amt = cartModel.getAmt();
                }
            }
            if ((4113 & dirtyFlags) != 0) {
                if (cartModel != null) {
                    cts = cartModel.getCts();
                }
            }
            if ((4105 & dirtyFlags) != 0) {
                if (cartModel != null) {
                    pcs = cartModel.getPcs();
                }
                // For example, pcs 12 becomes "12". With no model pcs stays 0 and the view shows
                // "0".
                pcsText = pcs + "";
            }
            if ((4129 & dirtyFlags) != 0) {
                if (cartModel != null) {
                    rapPrice = cartModel.getRapPrice();
                }
            }
            // 6145 is 4096 + 2048 + 1; bit 2048 comes from id 107.
            if ((6145 & dirtyFlags) != 0) {
                if (cartModel != null) {
                    isMoreClick = cartModel.isMoreClick();
                }
                if ((6145 & dirtyFlags) != 0) {
                    if (isMoreClick) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                // The popup root is shown only while isMoreClick is true, and is GONE otherwise.
                if (isMoreClick) {
                    morePopupVisibleInt = 0;
                } else {
                    morePopupVisibleInt = 8;
                }
            }
            if ((4225 & dirtyFlags) != 0) {
                if (cartModel != null) {
                    price = cartModel.getPrice();
                }
            }
            if ((4609 & dirtyFlags) != 0) {
                if (cartModel != null) {
                    isSwipeRefress = cartModel.isSwipeRefress();
                }
            }
        }
        if ((4097 & dirtyFlags) != 0) {
            if (hasNoData) {
                noDataText = noDataMessage;
            } else {
                noDataText = "";
            }
        }
        if ((6145 & dirtyFlags) != 0) {
            this.included.getRoot().setVisibility(morePopupVisibleInt);
        }
        // Each call passes the list size, a boolean (a literal false for linSub, a resource value
        // for the others) and a flag to CustomBindingAdapter.toggleVisibility, which decides the
        // visibility.
        if ((4101 & dirtyFlags) != 0) {
            CustomBindingAdapter.toggleVisibility(this.linSub, stoneDetailsSize, false, false);
            CustomBindingAdapter.toggleVisibility(this.boundStoneList, stoneDetailsSize, this.boundStoneList.getResources().getBoolean(R.bool.bool_false), false);
            CustomBindingAdapter.toggleVisibility(this.recyclerView, stoneDetailsSize, this.recyclerView.getResources().getBoolean(R.bool.bool_false), false);
        }
        if ((5125 & dirtyFlags) != 0) {
            // Unlike the calls above, this one also runs on bit 1024 and passes
            // isTransactionRunning.
            CustomBindingAdapter.toggleVisibility(this.boundNoData, stoneDetailsSize, this.boundNoData.getResources().getBoolean(R.bool.is_no_data), isTransactionRunning);
        }
        if ((4105 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.boundPcs, pcsText);
        }
        if ((4113 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.boundCts, cts);
        }
        // Runs only on the invalidate bit 4096, that is at construction and after invalidateAll,
        // and always passes an empty string. No model property change reaches it.
        if ((4096 & dirtyFlags) != 0) {
            CustomBindingAdapter.setAmtFormat(this.boundAmt, "");
        }
        if ((4097 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(progressBarVisibleInt);
            TextViewBindingAdapter.setText(this.txtNodata, noDataText);
        }


        if ((4609 & dirtyFlags) != 0) {
            // Drives the pull-to-refresh spinner from isSwipeRefress when bit 512 (id 153), a
            // model swap or invalidate is pending.
            this.swiperefresh.setRefreshing(isSwipeRefress);
        }

        if ((4353 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtAmt, amt);
        }

        if ((4129 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtRap, rapPrice);
        }

        if ((4161 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtdisc, discCurr);
        }

        if ((4225 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtprice, price);
        }

        // Runs last, so the nested popup binding applies its own pending work after its root
        // visibility has been set.
        executeBindingsOn(this.included);
    }

    /**
     * Inflates fragment_cart with the default binding component. When attachToRoot is true the
     * view is added to root.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCartBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, then binds
        // the new view.
        return bind(inflater.inflate(R.layout.fragment_cart, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/fragment_cart_0. Any other view throws a
        // RuntimeException that includes its tag.
        if ("layout/fragment_cart_0".equals(view.getTag())) {
            return new FragmentCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
