/*
 * Binds the cart history detail list layout to a DiamondListModel, keeping its totals text, list,
 * refresh spinner, progress bar, empty-state text and an included popup in step with the model.
 * The constructor maps the views out of the inflated tree. setDiamondListModel registers for the
 * model's property events, and onFieldChange turns each event into a bit in a shared dirty mask.
 * executeBindings then clears that mask and writes only the views whose bits were set. Every
 * access to the mask is synchronized on this object, and the included popup binding is
 * invalidated, checked and executed together with this one.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;
import com.example.user.customwidgets.CustomTextView;

public class CartHistoryDetailListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one include in this layout: the view at binding index 1 (frameLayout) holds
     * the more_popup layout, whose binding lands at index 14 of the mapped array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 15 to 29; these views are located by id during mapping, and
     * unlike indices 0 to 13 the constructor leaves their tags untouched.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The popup's root visibility is driven by the model's isMoreClick, and its invalidation,
     * pending state and execution are chained through this binding's own methods.
     */
    @Nullable
    public final com.talbevel.kiranexport.databinding.MorePopupBinding included;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgUpScroll;
    @NonNull
    public final LinearLayout linBottom;
    @NonNull
    public final LinearLayout linBuy;
    @NonNull
    public final LinearLayout linClearSelection;
    @NonNull
    public final LinearLayout linConfirm;
    @NonNull
    public final LinearLayout linDelete;
    @NonNull
    public final LinearLayout linDownload;
    @NonNull
    public final LinearLayout linInterestSlip;
    @NonNull
    public final LinearLayout linInvoice;
    @NonNull
    public final LinearLayout linMore;
    @NonNull
    public final LinearLayout linSub;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swiperefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView txtAmt;
    @NonNull
    public final CustomTextView txtName;
    @NonNull
    public final CustomTextView txtNodata;
    @NonNull
    public final CustomTextView txtRap;
    @NonNull
    public final CustomTextView txtTitle;
    @NonNull
    public final CustomTextView txtdisc;
    @NonNull
    public final CustomTextView txtprice;
    /**
     * Private views written only by executeBindings: contentLayout's visibility follows the list
     * size, and txtPcs, txtCts and txtDefaultAmt get their text there.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final CustomTextView txtPcs;
    @NonNull
    private final CustomTextView txtCts;
    @NonNull
    private final CustomTextView txtDefaultAmt;
    /**
     * Null until setDiamondListModel is called; executeBindings copies it into a local once per
     * pass, so every read in that pass uses the same instance.
     */
    @Nullable
    private DiamondListModel mDiamondListModel;

    static {
        // 30 is the total number of bound views, matching the array size passed to mapBindings in
        // the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1,
                new String[]{"more_popup"},
                new int[]{14},
                new int[]{R.layout.more_popup});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.imgBack, 16);
        sViewsWithIds.put(R.id.txtTitle, 17);
        sViewsWithIds.put(R.id.txtName, 18);
        sViewsWithIds.put(R.id.imgUpScroll, 19);
        sViewsWithIds.put(R.id.linBottom, 20);
        sViewsWithIds.put(R.id.linSub, 21);
        sViewsWithIds.put(R.id.linDelete, 22);
        sViewsWithIds.put(R.id.linInterestSlip, 23);
        sViewsWithIds.put(R.id.linConfirm, 24);
        sViewsWithIds.put(R.id.linBuy, 25);
        sViewsWithIds.put(R.id.linDownload, 26);
        sViewsWithIds.put(R.id.linInvoice, 27);
        sViewsWithIds.put(R.id.linClearSelection, 28);
        sViewsWithIds.put(R.id.linMore, 29);
    }

    /**
     * Bit mask of pending changes. Starting at -1 sets every bit, so the binding reports pending
     * work from the moment it exists, until the constructor's invalidateAll replaces it with
     * 0x4000. Bits 0x4 to 0x2000 each stand for one model property, 0x2 for the whole model
     * changing, 0x1 for the include, and 0x4000 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps all 30 views from the root in one pass and casts each slot to its view type. It
     * registers the include as a contained binding and ends with invalidateAll, so the first
     * executeBindings fills every view. The 2 passed to super is the number of observed local
     * fields: 0 for the include and 1 for the model.
     */
    public CartHistoryDetailListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.imgBack = (ImageView) bindings[16];
        this.imgUpScroll = (ImageView) bindings[19];
        this.included = (MorePopupBinding) bindings[14];
        setContainedBinding(this.included);
        this.linBottom = (LinearLayout) bindings[20];
        this.linBuy = (LinearLayout) bindings[25];
        this.linClearSelection = (LinearLayout) bindings[28];
        this.linConfirm = (LinearLayout) bindings[24];
        this.linDelete = (LinearLayout) bindings[22];
        this.linDownload = (LinearLayout) bindings[26];
        this.linInterestSlip = (LinearLayout) bindings[23];
        this.linInvoice = (LinearLayout) bindings[27];
        this.linMore = (LinearLayout) bindings[29];
        this.linSub = (LinearLayout) bindings[21];
        this.rootLayout = (LinearLayout) bindings[0];
        // This tag served only to locate the view during mapping and is cleared once the reference
        // is stored; the same holds for each setTag(null) below.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.txtPcs = (CustomTextView) bindings[3];
        this.txtPcs.setTag(null);
        this.txtCts = (CustomTextView) bindings[4];
        this.txtCts.setTag(null);
        this.txtDefaultAmt = (CustomTextView) bindings[8];
        this.txtDefaultAmt.setTag(null);
        this.progressBar = (ProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.recyclerView.setTag(null);
        this.swiperefresh = (SwipeRefreshLayout) bindings[10];
        this.swiperefresh.setTag(null);
        this.toolbar = (Toolbar) bindings[15];
        this.txtAmt = (CustomTextView) bindings[9];
        this.txtAmt.setTag(null);
        this.txtName = (CustomTextView) bindings[18];
        this.txtNodata = (CustomTextView) bindings[13];
        this.txtNodata.setTag(null);
        this.txtRap = (CustomTextView) bindings[5];
        this.txtRap.setTag(null);
        this.txtTitle = (CustomTextView) bindings[17];
        this.txtdisc = (CustomTextView) bindings[6];
        this.txtdisc.setTag(null);
        this.txtprice = (CustomTextView) bindings[7];
        this.txtprice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses plain assignment rather than OR, so any partly recorded bits are replaced by the single
     * full-refresh bit 0x4000. That bit is in every mask tested in executeBindings. The include is
     * invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        included.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the include does; the flag read
     * takes the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 15 is accepted and routed to setDiamondListModel; any other id returns false, so a
     * generic caller can tell the variable does not belong to this layout. An object of the wrong
     * type for id 15 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setDiamondListModel((DiamondListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the change listener to the new model under local field id 1, so its later property
     * events arrive through onFieldChange case 1. Bit 0x2 is in every model mask, so replacing the
     * model refreshes all model-driven views on the next pass. notifyPropertyChanged(15) reports
     * the variable change to observers of this binding.
     */
    public void setDiamondListModel(@Nullable DiamondListModel DiamondListModel) {
        updateRegistration(1, DiamondListModel);
        this.mDiamondListModel = DiamondListModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public DiamondListModel getDiamondListModel() {
        return mDiamondListModel;
    }

    /**
     * Dispatches an observed change by local field id: 0 is the include and 1 the model. Returning
     * true records that a rebind is needed, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((MorePopupBinding) object, fieldId);
            case 1:
                return onChangeDiamondListModel((DiamondListModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 is recorded, as bit 0x1; every other id is ignored and returns false.
     */
    private boolean onChangeIncluded(MorePopupBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns a property id into its dirty bit, which executeBindings tests to decide which getters
     * to re-read. Field id 0 sets 0x2, the same bit as replacing the model, so every view
     * refreshes. For example, fieldId 107 sets 0x2000, which only the 0x6002 mask contains, so
     * only isMoreClick is re-read and only the popup's visibility changes.
     */
    private boolean onChangeDiamondListModel(DiamondListModel DiamondListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so a change arriving mid-pass sets fresh
     * bits for another pass instead of being lost. Every getter read and view write is guarded by
     * a mask of 0x4000 (full refresh), 0x2 (model replaced) and that property's own bit, so one
     * property change touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model each block still runs when its bits are set, so views get null text, a
        // list size of 0, and GONE for the popup and progress bar.
        java.lang.String diamondListModelRapPrice = null;
        java.lang.String diamondListModelPriceJavaLangString = null;
        boolean diamondListModelIsMoreClick = false;
        boolean diamondListModelApiCallActive = false;
        boolean javaLangStringDiamondListModelNoDataMessageJavaLangStringEmpty = false;
        java.lang.String diamondListModelNoDataMessage = null;
        int diamondListModelPcs = 0;
        java.lang.String diamondListModelPcsAndJavaLangString = null;
        java.lang.String diamondListModelDisc = null;
        java.lang.String diamondListModelDiscAndJavaLangString = null;
        java.lang.String diamondListModelNoDataMessageJavaLangStringEmpty = null;
        int diamondListModelMoreClickViewVISIBLEViewGONE = 0;
        int diamondListModelArrayListSize = 0;
        boolean diamondListModelIsMakePbVisible = false;
        boolean diamondListModelIsSwipeRefress = false;
        java.lang.String diamondListModelCts = null;
        java.lang.String diamondListModelAmt = null;
        int diamondListModelMakePbVisibleViewVISIBLEViewGONE = 0;
        java.util.ArrayList<DiamondRowModel> diamondListModelArrayList = null;
        com.talbevel.kiranexport.viewmodel.home.DiamondListModel diamondListModel = mDiamondListModel;
        // 0x7ffe covers bits 0x2 through 0x4000, every bit that can require reading the model; a
        // pass triggered only by bit 0x1 skips all model reads.
        if ((dirtyFlags & 0x7ffeL) != 0) {
            if ((dirtyFlags & 0x4082L) != 0) {
                if (diamondListModel != null) {
                    // read diamondListModel.price
                    diamondListModelPriceJavaLangString = diamondListModel.getPrice();
                }
            }
            // read diamondListModel.arrayList.size()
            if ((dirtyFlags & 0x5006L) != 0) {
                // The list is read under 0x5006, which contains every bit of 0x4006, so the size
                // is ready whenever contentLayout and recyclerView are toggled. Bit 0x1000 joins
                // here because txtNodata's toggle also needs isApiCallActive. A null list leaves
                // the size at 0.
                if (diamondListModel != null) {
                    // read diamondListModel.arrayList
                    diamondListModelArrayList = diamondListModel.getArrayList();
                    // read diamondListModel.isApiCallActive()
                    diamondListModelApiCallActive = diamondListModel.isApiCallActive();
                }


                if (diamondListModelArrayList != null) {
                    // read diamondListModel.arrayList.size()
                    diamondListModelArrayListSize = diamondListModelArrayList.size();
                }
            }
            if ((dirtyFlags & 0x4022L) != 0) {
                if (diamondListModel != null) {
                    // read diamondListModel.rapPrice
                    diamondListModelRapPrice = diamondListModel.getRapPrice();
                }
            }
            // read diamondListModel.noDataMessage
            if ((dirtyFlags & 0x4802L) != 0) {
                if (diamondListModel != null) {
                    // read diamondListModel.noDataMessage
                    diamondListModelNoDataMessage = diamondListModel.getNoDataMessage();
                }
                // read diamondListModel.noDataMessage != null && diamondListModel.noDataMessage.length() > 0
                javaLangStringDiamondListModelNoDataMessageJavaLangStringEmpty = ((diamondListModelNoDataMessage != null) ? (((diamondListModelNoDataMessage != null ? diamondListModelNoDataMessage.length() : 0) > 0) ? true : false) : false);
                if ((dirtyFlags & 0x4802L) != 0) {
                    if (javaLangStringDiamondListModelNoDataMessageJavaLangStringEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                if (diamondListModel != null) {
                    // read diamondListModel.isMoreClick()
                    diamondListModelIsMoreClick = diamondListModel.isMoreClick();
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    if (diamondListModelIsMoreClick) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read diamondListModel.isMoreClick() ? View.VISIBLE : View.GONE
                diamondListModelMoreClickViewVISIBLEViewGONE = ((diamondListModelIsMoreClick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x4202L) != 0) {
                if (diamondListModel != null) {
                    // read diamondListModel.isSwipeRefress()
                    diamondListModelIsSwipeRefress = diamondListModel.isSwipeRefress();
                }
            }
            if ((dirtyFlags & 0x4402L) != 0) {
                if (diamondListModel != null) {
                    // read diamondListModel.isMakePbVisible()
                    diamondListModelIsMakePbVisible = diamondListModel.isMakePbVisible();
                }
                if ((dirtyFlags & 0x4402L) != 0) {
                    if (diamondListModelIsMakePbVisible) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read diamondListModel.isMakePbVisible() ? View.VISIBLE : View.GONE
                diamondListModelMakePbVisibleViewVISIBLEViewGONE = ((diamondListModelIsMakePbVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x400aL) != 0) {
                if (diamondListModel != null) {
                    // read diamondListModel.pcs
                    diamondListModelPcs = diamondListModel.getPcs();
                }
                // read diamondListModel.pcs + ""
                diamondListModelPcsAndJavaLangString = (diamondListModelPcs) + "";
            }
            if ((dirtyFlags & 0x4042L) != 0) {
                if (diamondListModel != null) {
                    // read diamondListModel.disc
                    diamondListModelDisc = diamondListModel.getDisc();
                }
                // read diamondListModel.disc + ""
                diamondListModelDiscAndJavaLangString = (diamondListModelDisc) + "";
            }
            if ((dirtyFlags & 0x4102L) != 0) {
                if (diamondListModel != null) {
                    // read diamondListModel.amt
                    diamondListModelAmt = diamondListModel.getAmt();
                }
            }
            if ((dirtyFlags & 0x4012L) != 0) {
                if (diamondListModel != null) {
                    // read diamondListModel.cts
                    diamondListModelCts = diamondListModel.getCts();
                }
            }
        }
        // Falls back to "" when the message is null or empty, so on this path txtNodata never
        // receives null.
        if ((dirtyFlags & 0x4802L) != 0) {
            // read
            // diamondListModel.noDataMessage.length()>0?diamondListModel.noDataMessage:""
            diamondListModelNoDataMessageJavaLangStringEmpty = ((javaLangStringDiamondListModelNoDataMessageJavaLangStringEmpty) ? (diamondListModelNoDataMessage) : (""));
        }

        if ((dirtyFlags & 0x6002L) != 0) {
            // The popup's root view is shown or hidden as a whole; the views inside it are written
            // by its own binding.
            this.included.getRoot().setVisibility(diamondListModelMoreClickViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4006L) != 0) {
            // Runs on full refresh, model replacement or a list change (0x4006). Both calls pass
            // the list size to the shared toggleVisibility adapter: contentLayout with the
            // R.bool.bool_false resource value, recyclerView with literal false, and false as the
            // last argument in both.
            com.talbevel.kiranexport.util.CustomBindingAdapter.toggleVisibility(this.contentLayout, diamondListModelArrayListSize, this.contentLayout.getResources().getBoolean(R.bool.bool_false), false);
            com.talbevel.kiranexport.util.CustomBindingAdapter.toggleVisibility(this.recyclerView, diamondListModelArrayListSize, false, false);
        }
        if ((dirtyFlags & 0x400aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPcs, diamondListModelPcsAndJavaLangString);
        }
        if ((dirtyFlags & 0x4012L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCts, diamondListModelCts);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Guarded only by 0x4000, so the default amount text is formatted from "" once per
            // full refresh (the first bind and each invalidateAll) and never on model changes.
            com.talbevel.kiranexport.util.CustomBindingAdapter.setAmtFormat(this.txtDefaultAmt, "");
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            this.progressBar.setVisibility(diamondListModelMakePbVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            // The spinner mirrors isSwipeRefress, so it stops only after the model sets that flag
            // false and reports the change.
            this.swiperefresh.setRefreshing(diamondListModelIsSwipeRefress);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmt, diamondListModelAmt);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNodata, diamondListModelNoDataMessageJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x5006L) != 0) {
            // txtNodata's toggle also takes the R.bool.is_no_data resource and isApiCallActive,
            // and its mask adds 0x1000, so it re-runs when the API-call flag changes even if the
            // list does not.
            com.talbevel.kiranexport.util.CustomBindingAdapter.toggleVisibility(this.txtNodata, diamondListModelArrayListSize, this.txtNodata.getResources().getBoolean(R.bool.is_no_data), diamondListModelApiCallActive);
        }
        if ((dirtyFlags & 0x4022L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRap, diamondListModelRapPrice);
        }
        if ((dirtyFlags & 0x4042L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtdisc, diamondListModelDiscAndJavaLangString);
        }
        if ((dirtyFlags & 0x4082L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtprice, diamondListModelPriceJavaLangString);
        }
        // Runs the include's own pending bindings at the end of this pass, after its root
        // visibility has been set above.
        executeBindingsOn(included);
    }

    /**
     * Uses the default binding component; root and attachToRoot follow LayoutInflater's usual
     * meaning.
     */
    @NonNull
    public static CartHistoryDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartHistoryDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CartHistoryDetailListBinding) DataBindingUtil.inflate(inflater, R.layout.cart_history_detail_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root carries no layout params
     * from a parent.
     */
    @NonNull
    public static CartHistoryDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartHistoryDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind, so the layout-tag check applies to the freshly inflated root.
        return bind(inflater.inflate(R.layout.cart_history_detail_list, null, false), bindingComponent);
    }

    @NonNull
    public static CartHistoryDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag names this layout's default variant; any other tag, including
     * null, throws a RuntimeException whose message shows the actual tag.
     */
    @NonNull
    public static CartHistoryDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/cart_history_detail_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartHistoryDetailListBinding(bindingComponent, view);
    }
}
