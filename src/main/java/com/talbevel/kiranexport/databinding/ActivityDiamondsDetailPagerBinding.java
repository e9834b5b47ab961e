/*
 * Binds the diamond detail pager screen to a DiamondDetailPagerModel, holding typed references to
 * its views and to an included more_popup binding. The constructor maps the inflated view tree
 * into an index array, then marks every binding pending. Setting or changing the model ORs bits
 * into mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits,
 * recomputes which bottom containers and the popup are visible from the model's list type and
 * more-click state, and then runs the included binding's pass. The static inflate and bind helpers
 * are the entry points, and bind rejects any view whose tag does not name this layout.
 */
package com.talbevel.kiranexport.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.R;

public class ActivityDiamondsDetailPagerBinding extends android.databinding.ViewDataBinding {

    /**
     * Records that the root, index 0, holds one include, more_popup, stored at bindings index 5.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 33 is the total number of bound views, indices 0 to 32; it must match the count passed
        // to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(33);
        // The three arrays line up by position: the include's layout name, its index in the
        // bindings array, and its layout resource.
        sIncludes.setIncludes(0,
            new String[]{"more_popup"},
            new int[]{5},
            new int[]{ com.talbevel.kiranexport.R.layout.more_popup});
        // Views with ids take indices 6 to 32. Indices 1 to 4 are found by their binding tags
        // instead, and they are the views executeBindings changes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.txtCount, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.linAppointment, 11);
        sViewsWithIds.put(R.id.imgWishList, 12);
        sViewsWithIds.put(R.id.imgAddToCart, 13);
        sViewsWithIds.put(R.id.txtBid, 14);
        sViewsWithIds.put(R.id.linConfirm, 15);
        sViewsWithIds.put(R.id.linBuyer, 16);
        sViewsWithIds.put(R.id.llAccept, 17);
        sViewsWithIds.put(R.id.imgAccept, 18);
        sViewsWithIds.put(R.id.llReject, 19);
        sViewsWithIds.put(R.id.imgReject, 20);
        sViewsWithIds.put(R.id.llTrackAddToCart, 21);
        sViewsWithIds.put(R.id.imgAddToCartTrack, 22);
        sViewsWithIds.put(R.id.llTrackDelete, 23);
        sViewsWithIds.put(R.id.imgDelete, 24);
        sViewsWithIds.put(R.id.linDelete, 25);
        sViewsWithIds.put(R.id.linBuy, 26);
        sViewsWithIds.put(R.id.linBottomConfirm, 27);
        sViewsWithIds.put(R.id.linInterestSlip, 28);
        sViewsWithIds.put(R.id.linHistoryConfirm, 29);
        sViewsWithIds.put(R.id.linDownload, 30);
        sViewsWithIds.put(R.id.linInvoice, 31);
        sViewsWithIds.put(R.id.linMore, 32);
    }
    @NonNull
    public final android.widget.ImageView imgAccept;
    @NonNull
    public final android.widget.ImageView imgAddToCart;
    @NonNull
    public final android.widget.ImageView imgAddToCartTrack;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgReject;
    @NonNull
    public final android.widget.ImageView imgWishList;
    /**
     * Binding of the more_popup include; the visibility of its root view follows the model's
     * more-click state.
     */
    @Nullable
    public final com.talbevel.kiranexport.databinding.MorePopupBinding included;
    @NonNull
    public final android.widget.LinearLayout linAppointment;
    @NonNull
    public final android.widget.LinearLayout linBidBottom;
    @NonNull
    public final android.widget.LinearLayout linBottomConfirm;
    @NonNull
    public final android.widget.LinearLayout linBuy;
    @NonNull
    public final android.widget.LinearLayout linBuyer;
    @NonNull
    public final android.widget.LinearLayout linConfirm;
    @NonNull
    public final android.widget.LinearLayout linDelete;
    @NonNull
    public final android.widget.LinearLayout linDownload;
    @NonNull
    public final android.widget.LinearLayout linHistoryConfirm;
    @NonNull
    public final android.widget.LinearLayout linInterestSlip;
    @NonNull
    public final android.widget.LinearLayout linInvoice;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.widget.LinearLayout linMore;
    @NonNull
    public final android.widget.LinearLayout llAccept;
    @NonNull
    public final android.widget.LinearLayout llReject;
    @NonNull
    public final android.widget.LinearLayout llTrackAddToCart;
    @NonNull
    public final android.widget.LinearLayout llTrackDelete;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtBid;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtCount;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtTitle;
    @NonNull
    public final com.example.user.customwidgets.viewpager.BaseViewPager viewPager;
    /**
     * Current model. Null is allowed and hides every list-type container and the popup on the next
     * pass, because fromListType stays 0 and isMoreClick stays false.
     */
    @Nullable
    private com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailPagerModel mDiamondDetailPagerModel;
    /**
     * Root FrameLayout of the layout, index 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only when the list type is 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shown when the list type is 2 or 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityDiamondsDetailPagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed slots: slot 0 for the model and slot 1 for the included
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.imgAccept = (android.widget.ImageView) bindings[18];
        this.imgAddToCart = (android.widget.ImageView) bindings[13];
        this.imgAddToCartTrack = (android.widget.ImageView) bindings[22];
        this.imgBack = (android.widget.ImageView) bindings[7];
        this.imgDelete = (android.widget.ImageView) bindings[24];
        this.imgReject = (android.widget.ImageView) bindings[20];
        this.imgWishList = (android.widget.ImageView) bindings[12];
        this.included = (com.talbevel.kiranexport.databinding.MorePopupBinding) bindings[5];
        // Makes this binding the container of the include's binding.
        setContainedBinding(this.included);
        this.linAppointment = (android.widget.LinearLayout) bindings[11];
        this.linBidBottom = (android.widget.LinearLayout) bindings[2];
        // Clearing the tag removes the marker that mapBindings used to find this view; the same is
        // done for every view found by tag.
        this.linBidBottom.setTag(null);
        this.linBottomConfirm = (android.widget.LinearLayout) bindings[27];
        this.linBuy = (android.widget.LinearLayout) bindings[26];
        this.linBuyer = (android.widget.LinearLayout) bindings[16];
        this.linConfirm = (android.widget.LinearLayout) bindings[15];
        this.linDelete = (android.widget.LinearLayout) bindings[25];
        this.linDownload = (android.widget.LinearLayout) bindings[30];
        this.linHistoryConfirm = (android.widget.LinearLayout) bindings[29];
        this.linInterestSlip = (android.widget.LinearLayout) bindings[28];
        this.linInvoice = (android.widget.LinearLayout) bindings[31];
        this.linMain = (android.widget.LinearLayout) bindings[1];
        this.linMain.setTag(null);
        this.linMore = (android.widget.LinearLayout) bindings[32];
        this.llAccept = (android.widget.LinearLayout) bindings[17];
        this.llReject = (android.widget.LinearLayout) bindings[19];
        this.llTrackAddToCart = (android.widget.LinearLayout) bindings[21];
        this.llTrackDelete = (android.widget.LinearLayout) bindings[23];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.txtBid = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.txtCount = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.txtTitle = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.viewPager = (com.example.user.customwidgets.viewpager.BaseViewPager) bindings[10];
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings sets all visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies in every mask that executeBindings tests
                // (0x1d, 0x15, 0x19), so it forces a full recompute and replaces any other pending
                // bits.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include alone also counts, so flushing this binding flushes the
        // popup as well.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id this layout accepts. Any other id returns false, so callers
        // can tell it was ignored. An object of the wrong type throws ClassCastException at the
        // cast.
        if (74 == variableId) {
            setDiamondDetailPagerModel((com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailPagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiamondDetailPagerModel(@Nullable com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailPagerModel DiamondDetailPagerModel) {
        // Slot 0 moves observation from any previous model to the new one, so property changes
        // arrive in onChangeDiamondDetailPagerModel.
        updateRegistration(0, DiamondDetailPagerModel);
        this.mDiamondDetailPagerModel = DiamondDetailPagerModel;
        synchronized(this) {
            // Bit 0x1 lies in both 0x15 and 0x19, so a new model recomputes the list-type
            // visibilities and the popup visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailPagerModel getDiamondDetailPagerModel() {
        return mDiamondDetailPagerModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notifications by observed slot. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDiamondDetailPagerModel((com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailPagerModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.kiranexport.databinding.MorePopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiamondDetailPagerModel(com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailPagerModel DiamondDetailPagerModel, int fieldId) {
        // fieldId 0 marks a whole-object change, the same as a new model. 90 sets 0x4, which only
        // 0x15 tests, so only the list-type containers recompute. 107 sets 0x8, which only 0x19
        // tests, so only the popup recomputes. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.kiranexport.databinding.MorePopupBinding included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies outside every mask tested in executeBindings, so it only makes this
                    // binding pending; the include updates its own views through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int moreClickVisibility = 0;
        int fromListType = 0;
        com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailPagerModel diamondDetailPagerModel = mDiamondDetailPagerModel;
        int cartOrCartHistoryListVisibility = 0;
        boolean isMoreClick = false;
        boolean isCartHistoryList = false;
        int trackListVisibility = 0;
        int diamondListVisibility = 0;
        boolean isCartList = false;
        int bidListVisibility = 0;

        // 0x1d combines a new model, the two watched properties and invalidateAll; the include bit
        // 0x2 is not in it.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                if (diamondDetailPagerModel != null) {
                    // With a null model, fromListType stays 0, which matches none of the list
                    // types, so all four containers end up GONE.
                    fromListType = diamondDetailPagerModel.getFromListType();
                }

                // list types: 1 diamond list, 2 cart, 4 track, 5 bid
                boolean isDiamondList = (fromListType) == (1);
                boolean isBidList = (fromListType) == (5);
                isCartList = (fromListType) == (2);
                boolean isTrackList = (fromListType) == (4);

            // Each branch records in the local flags which side was taken. Of these bits, only
            // 0x200 (not a cart list) is read again below.
            if((dirtyFlags & 0x15L) != 0) {
                if(isDiamondList) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(isBidList) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(isCartList) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(isTrackList) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                diamondListVisibility = ((isDiamondList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                bidListVisibility = ((isBidList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                trackListVisibility = ((isTrackList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (diamondDetailPagerModel != null) {
                    // Read only when the model was replaced, property 107 changed, or all bindings
                    // were invalidated.
                    isMoreClick = diamondDetailPagerModel.isMoreClick();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(isMoreClick) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                moreClickVisibility = ((isMoreClick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // the cart history check is only needed when the list is not the cart
            isCartHistoryList = (fromListType) == (3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: type 2 gives true without the history check. Type 3 sets 0x200, so
            // isCartHistoryList becomes true and mboundView4 shows. Type 1 also sets 0x200 but
            // fails the check, so mboundView4 is GONE.
            boolean isCartOrCartHistoryList = (isCartList) ? (true) : (isCartHistoryList);

            if((dirtyFlags & 0x15L) != 0) {
                if(isCartOrCartHistoryList) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            cartOrCartHistoryListVisibility = ((isCartOrCartHistoryList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Shows or hides the whole included popup through its root view.
            this.included.getRoot().setVisibility(moreClickVisibility);
        }
        // Each list type shows at most one of these four containers: 1 shows linMain, 5 shows
        // linBidBottom, 4 shows mboundView3, and 2 or 3 shows mboundView4. Any other value hides
        // all four.
        if ((dirtyFlags & 0x15L) != 0) {
            this.linBidBottom.setVisibility(bidListVisibility);
            this.linMain.setVisibility(diamondListVisibility);
            this.mboundView3.setVisibility(trackListVisibility);
            this.mboundView4.setVisibility(cartOrCartHistoryListVisibility);
        }
        // Runs the include's pending bindings in the same pass, after this binding's visibilities
        // are set.
        executeBindingsOn(included);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityDiamondsDetailPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiamondsDetailPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDiamondsDetailPagerBinding)android.databinding.DataBindingUtil.<ActivityDiamondsDetailPagerBinding>inflate(inflater, com.talbevel.kiranexport.R.layout.activity_diamonds_detail_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiamondsDetailPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiamondsDetailPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(com.talbevel.kiranexport.R.layout.activity_diamonds_detail_pager, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDiamondsDetailPagerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiamondsDetailPagerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag that identifies this layout is required. A view from any other layout fails
        // here with a clear message, rather than later with a bad cast or a missing view.
        if (!"layout/activity_diamonds_detail_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiamondsDetailPagerBinding(bindingComponent, view);
    }
}
