/*
 * Binds a bid-history screen's views to a BidModel. The constructor looks up 22 views from the
 * inflated layout. setBidModel and the model's change callbacks set bits in mDirtyFlags, and
 * executeBindings later reads the model and pushes values to the views. Each observed field id
 * maps to one bit from 0x1 to 0x100, and 0x200 means a full invalidation. Every update section
 * tests a mask that includes 0x1 and 0x200 plus its own field bits. Five filter toggles colour
 * their text and icon tint with actionbar when true and LightGray when false, while the list,
 * progress bar, refresh spinner and empty-state text follow the other fields.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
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
import com.talbevel.kiranexport.viewmodel.bid.BidModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.List;

/**
 * Generated-style binding class; all view references are final and assigned once in the
 * constructor from the mapBindings array, so the slot index used for each view must match the
 * layout's binding order.
 */
public class FragmentBidHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views that have an id but no binding expression
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 15 to 21, after slots 0 to 14 that hold views with expressions;
        // the constructor reads each one back from the bindings array at exactly these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linSub, 15);
        sViewsWithIds.put(R.id.llPending, 16);
        sViewsWithIds.put(R.id.llAccept, 17);
        sViewsWithIds.put(R.id.llReject, 18);
        sViewsWithIds.put(R.id.llCompany, 19);
        sViewsWithIds.put(R.id.llStoneNo, 20);
        sViewsWithIds.put(R.id.imgUpScroll, 21);
    }

    /**
     * The public id-only views below are never written by executeBindings, so any state they show
     * must be set by the code holding this binding.
     */
    @NonNull
    public final ImageView imgUpScroll;
    @NonNull
    public final LinearLayout linSub;
    @NonNull
    public final LinearLayout llAccept;
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final LinearLayout llPending;
    @NonNull
    public final LinearLayout llReject;
    @NonNull
    public final LinearLayout llStoneNo;
    // Main Layout
    @NonNull
    private final FrameLayout rootFrame;
    // Filter buttons
    @NonNull
    private final CustomTextView rejectText;
    @NonNull
    private final ImageView companyIcon;
    @NonNull
    private final CustomTextView companyText;
    @NonNull
    private final ImageView stoneNoIcon;
    @NonNull
    private final CustomTextView stoneNoText;
    @NonNull
    private final ImageView pendingIcon;
    @NonNull
    private final CustomTextView pendingText;
    @NonNull
    private final ImageView acceptIcon;
    @NonNull
    private final CustomTextView acceptText;
    @NonNull
    private final ImageView rejectIcon;
    // List
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Its visibility is driven only through CustomBindingAdapter.toggleVisibility using the
     * stone-detail count.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swiperefresh;
    /**
     * Gets both its text, from the model's no-data message, and its visibility from
     * toggleVisibility, in two separate dirty checks.
     */
    @NonNull
    public final CustomTextView txtNodata;

    // data variable
    @Nullable
    private BidModel mBidModel;
    // bit flags of the bindings that still need to be evaluated
    private long mDirtyFlags = -1L;

    public FragmentBidHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable local fields; slot 0 is the one setBidModel registers
        // the model under and onFieldChange switches on.
        super(bindingComponent, root, 1);

        // Walks the view tree under root and fills a 22-slot array, placing tagged bound views at
        // their own indexes and id-only views at the indexes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);

        this.imgUpScroll = (ImageView) bindings[21];
        this.linSub = (LinearLayout) bindings[15];
        this.llAccept = (LinearLayout) bindings[17];
        this.llCompany = (LinearLayout) bindings[19];
        this.llPending = (LinearLayout) bindings[16];
        this.llReject = (LinearLayout) bindings[18];
        this.llStoneNo = (LinearLayout) bindings[20];
        // Slot 0 is always the layout root, which here is the FrameLayout.
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag no longer carries the
        // binding marker; each bound view below is cleared the same way.
        this.rootFrame.setTag(null);
        // Reject
        this.rejectText = (CustomTextView) bindings[10];
        this.rejectText.setTag(null);
        this.companyIcon = (ImageView) bindings[11];
        this.companyIcon.setTag(null);
        this.companyText = (CustomTextView) bindings[12];
        this.companyText.setTag(null);
        this.stoneNoIcon = (ImageView) bindings[13];
        this.stoneNoIcon.setTag(null);
        this.stoneNoText = (CustomTextView) bindings[14];
        this.stoneNoText.setTag(null);
        this.pendingIcon = (ImageView) bindings[5];
        this.pendingIcon.setTag(null);
        this.pendingText = (CustomTextView) bindings[6];
        this.pendingText.setTag(null);
        this.acceptIcon = (ImageView) bindings[7];
        this.acceptIcon.setTag(null);
        this.acceptText = (CustomTextView) bindings[8];
        this.acceptText.setTag(null);
        this.rejectIcon = (ImageView) bindings[9];
        this.rejectIcon.setTag(null);
        // List
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swiperefresh = (SwipeRefreshLayout) bindings[1];
        this.swiperefresh.setTag(null);
        this.txtNodata = (CustomTextView) bindings[4];
        this.txtNodata.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // invalidate the state of the binding,
        //      forcing all existing bindings to re-evaluate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the bit present in every mask tested in executeBindings, so the next
            // pass refreshes every view even when no model field bit is set.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 or the 0x200 from invalidateAll, counts as
            // pending work.
            return mDirtyFlags != 0;
        }
    }

    //
    // Bind variables
    //
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // variable was ignored.
        boolean variableSet = true;

        if (2 == variableId) { // bidModel
            // Any non-null value that is not a BidModel makes this cast throw ClassCastException.
            setBidModel((BidModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Bind the variables
    public void setBidModel(@Nullable BidModel bidModel) {
        // Observe the new model
        updateRegistration(0, bidModel);
        this.mBidModel = bidModel;
        synchronized (this) {
            // Bit 0x1 is in every section mask, so swapping the model, or setting it to null,
            // recomputes every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id setVariable accepts for this model, so listeners on the binding
        // itself learn the variable changed.
        notifyPropertyChanged(2);
        // Only schedules the rebind; views change later when executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public BidModel getBidModel() {
        return mBidModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so any other localFieldId reports that nothing was
                // handled.
                return onChangeBidModel((BidModel) variable, fieldId);
        }
        return false;
    }

    //
    // Handle change events based on field id
    //
    private boolean onChangeBidModel(BidModel objectVariable, int fieldId) {
        boolean handled = true;
        // Field id 0 is the data-binding id for all properties, so it marks the whole model dirty
        // via 0x1, the same as replacing the model.
        if (fieldId == 0) { // all fields
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 153) { // swipe refresh
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == 147) { // stone details
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == 51) { // api call active
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else if (fieldId == 125) { // pending
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == 48) { // accept
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else if (fieldId == 129) { // reject
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else if (fieldId == 66) { // company
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        } else if (fieldId == 149) { // stone no
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
        } else {
            // Unknown field ids set no bit and return false, so no rebind work results from them.
            handled = false;
        }
        return handled;
    }

    //
    // Evaluates the dirty bindings and pushes the new values to the views.
    //
    @Override
    protected void executeBindings() { // Updating views
        // Copies the flags and clears the shared field under one lock; a change that arrives while
        // views are being updated sets bits again and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int TXT_companyIcon = 0;
        String TXT_txtNodata = null;
        String TXT_noDataText = null;
        boolean TXT_isNoDataMessage = false;
        int TXT_rejectIcon = 0;
        int TXT_stoneNoTextColor = 0;
        int TXT_pendingIcon = 0;
        int TXT_progressBar = 0;
        int TXT_acceptText = 0;
        int TXT_pendingText = 0;
        List<DiamondRowModel> TXT_stoneDetails = null;
        int TXT_stoneDetailsSize = 0;
        boolean TXT_stoneNo = false;
        boolean TXT_companyMake = false;
        int TXT_stoneNoIcon = 0;
        int TXT_companyTextColor = 0;
        // Reads the model once into a local, so one pass works against a single model even if
        // setBidModel runs meanwhile; when it is null every value below keeps its default (false,
        // 0 or null).
        BidModel bidModel = mBidModel;
        boolean TXT_swiperefress = false;
        boolean TXT_pending = false;
        int TXT_rejectText = 0;
        boolean TXT_apiCallActive = false;
        boolean TXT_reject = false;
        boolean TXT_makePbVisible = false;
        int TXT_acceptIcon = 0;
        boolean TXT_accept = false;

        // 0x3ff covers all ten bits, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x203L) != 0) {
                if (bidModel != null) {
                    // The spinner state is read under 0x203, the mask that also gates
                    // setRefreshing.
                    TXT_swiperefress = bidModel.isSwipeRefress();
                }
            }

            if ((dirtyFlags & 0x221L) != 0) {
                if (bidModel != null) {
                    // read isAccept
                    TXT_accept = bidModel.isAccept();
                }
                // The branch bits set here and in the matching blocks below go only into the local
                // copy; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x221L) != 0) {
                    if (TXT_accept) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if (TXT_accept) {
                    // Example: isAccept true gives the actionbar colour for both the accept icon
                    // tint and text; false or a null model gives LightGray for both.
                    TXT_acceptIcon = this.getColorFromResource(acceptIcon, R.color.actionbar);
                } else {
                    TXT_acceptIcon = this.getColorFromResource(acceptIcon, R.color.LightGray);
                }
                if (TXT_accept) {
                    TXT_acceptText = this.getColorFromResource(acceptText, R.color.actionbar);
                } else {
                    TXT_acceptText = this.getColorFromResource(acceptText, R.color.LightGray);
                }
            }

            if ((dirtyFlags & 0x281L) != 0) {
                if (bidModel != null) {
                    // read isCompany
                    TXT_companyMake = bidModel.isCompany();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (TXT_companyMake) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if (TXT_companyMake) {
                    TXT_companyTextColor = this.getColorFromResource(companyText, R.color.actionbar);
                } else {
                    TXT_companyTextColor = this.getColorFromResource(companyText, R.color.LightGray);
                }
                if (TXT_companyMake) {
                    TXT_companyIcon = this.getColorFromResource(companyIcon, R.color.actionbar);
                } else {
                    TXT_companyIcon = this.getColorFromResource(companyIcon, R.color.LightGray);
                }
            }

            if ((dirtyFlags & 0x201L) != 0) {
                if (bidModel != null) {
                    TXT_makePbVisible = bidModel.isMakePbVisible();
                    // read noDataMessage
                    TXT_txtNodata = bidModel.getNoDataMessage();
                }

                if ((dirtyFlags & 0x201L) != 0) {
                    if (TXT_makePbVisible) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // The progress bar is removed from layout (GONE) rather than hidden when the model
                // says not to show it.
                TXT_progressBar = TXT_makePbVisible ? View.VISIBLE : View.GONE;

                boolean matterTxtNoDataMessage = (TXT_txtNodata != null);
                boolean NoDataMessageLength = (TXT_txtNodata != null ? TXT_txtNodata.length() : 0) > 0 ? true : false;
                // A message counts only when it is non-null and non-empty; for example null gives
                // false and "abc" gives true.
                TXT_isNoDataMessage = matterTxtNoDataMessage & NoDataMessageLength;
                if ((dirtyFlags & 0x201L) != 0) {
                    if (TXT_isNoDataMessage) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }

            if ((dirtyFlags & 0x211L) != 0) {
                if (bidModel != null) {
                    // Pending uses bit 0x10, so mask 0x211 recomputes both pending colours
                    // together.
                    TXT_pending = bidModel.isPending();
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    if (TXT_pending) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if (TXT_pending) {
                    TXT_pendingIcon = this.getColorFromResource(pendingIcon, R.color.actionbar);
                } else {
                    TXT_pendingIcon = this.getColorFromResource(pendingIcon, R.color.LightGray);
                }
                if (TXT_pending) {
                    TXT_pendingText = this.getColorFromResource(pendingText, R.color.actionbar);
                } else {
                    TXT_pendingText = this.getColorFromResource(pendingText, R.color.LightGray);
                }
            }

            if ((dirtyFlags & 0x241L) != 0) {
                if (bidModel != null) {
                    // Reject uses bit 0x40; mask 0x241 covers both the reject text colour and icon
                    // tint.
                    TXT_reject = bidModel.isReject();
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    if (TXT_reject) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if (TXT_reject) {
                    TXT_rejectText = this.getColorFromResource(rejectText, R.color.actionbar);
                } else {
                    TXT_rejectText = this.getColorFromResource(rejectText, R.color.LightGray);
                }
                if (TXT_reject) {
                    TXT_rejectIcon = this.getColorFromResource(rejectIcon, R.color.actionbar);
                } else {
                    TXT_rejectIcon = this.getColorFromResource(rejectIcon, R.color.LightGray);
                }
            }

            if ((dirtyFlags & 0x20dL) != 0) {
                if (bidModel != null) {
                    // read isApiCallActive
                    TXT_apiCallActive = bidModel.isApiCallActive();
                    // read stoneDetails
                    TXT_stoneDetails = bidModel.getStoneDetails();
                }
                // A null list counts as size 0, so a missing model or missing details is treated
                // like an empty result.
                TXT_stoneDetailsSize = TXT_stoneDetails != null ? TXT_stoneDetails.size() : 0;
            }

            if ((dirtyFlags & 0x301L) != 0) {
                if (bidModel != null) {
                    // read isStoneNo
                    TXT_stoneNo = bidModel.isStoneNo();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (TXT_stoneNo) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (TXT_stoneNo) {
                    TXT_stoneNoTextColor = this.getColorFromResource(stoneNoText, R.color.actionbar);
                } else {
                    TXT_stoneNoTextColor = this.getColorFromResource(stoneNoText, R.color.LightGray);
                }
                if (TXT_stoneNo) {
                    TXT_stoneNoIcon = this.getColorFromResource(stoneNoIcon, R.color.actionbar);
                } else {
                    TXT_stoneNoIcon = this.getColorFromResource(stoneNoIcon, R.color.LightGray);
                }
            }
        }

        // Empty-state text falls back to "" when there is no message
        if ((dirtyFlags & 0x201L) != 0) {
            // Example: a message "abc" is shown as is, while null or "" both make the view show an
            // empty string instead.
            if (TXT_isNoDataMessage) {
                TXT_noDataText = TXT_txtNodata;
            } else {
                TXT_noDataText = "";
            }
        }

        if ((dirtyFlags & 0x241L) != 0) {
            // Text colour applies on every API level, but the icon tint below is set only on API
            // 21 and later, so older devices show the toggle state through text colour alone.
            this.rejectText.setTextColor(TXT_rejectText);
            // background tint needs api 21
            if (getBuildSdkInt() >= 21) {
                this.rejectIcon.setBackgroundTintList(Converters.convertColorToColorStateList(TXT_rejectIcon));
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.companyIcon.setBackgroundTintList(Converters.convertColorToColorStateList(TXT_companyIcon));
            }
            // As with the other toggles, the text colour here is set on every API level while the
            // icon tint above needs API 21 or later.
            this.companyText.setTextColor(TXT_companyTextColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.stoneNoIcon.setBackgroundTintList(Converters.convertColorToColorStateList(TXT_stoneNoIcon));
            }
            this.stoneNoText.setTextColor(TXT_stoneNoTextColor);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.pendingIcon.setBackgroundTintList(Converters.convertColorToColorStateList(TXT_pendingIcon));
            }
            this.pendingText.setTextColor(TXT_pendingText);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.acceptIcon.setBackgroundTintList(Converters.convertColorToColorStateList(TXT_acceptIcon));
            }
            this.acceptText.setTextColor(TXT_acceptText);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Visibility and no-data text share mask 0x201 because both come from values read in
            // the 0x201 block.
            this.progressBar.setVisibility(TXT_progressBar);
            TextViewBindingAdapter.setText(this.txtNodata, TXT_noDataText);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // Passes the stone-detail count, the bool_false resource and false to the shared
            // visibility adapter; with a null model the count is 0.
            CustomBindingAdapter.toggleVisibility(recyclerView, TXT_stoneDetailsSize, recyclerView.getResources()
                    .getBoolean(R.bool.bool_false), false);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // With a null model the spinner is turned off, since the flag defaults to false.
            this.swiperefresh.setRefreshing(TXT_swiperefress);
        }
        if ((dirtyFlags & 0x20dL) != 0) {
            // Unlike the list call, the last argument is the model's API-call flag, so both the
            // count and that flag decide this view's visibility, and changes to either (bits 0x4
            // or 0x8) rerun it.
            CustomBindingAdapter.toggleVisibility(txtNodata, TXT_stoneDetailsSize, txtNodata.getResources()
                    .getBoolean(R.bool.is_no_data), TXT_apiCallActive);
        }
    }

    /**
     * Fragment Binding
     */
    @NonNull
    public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching to root
        // only when attachToRoot is true.
        return (FragmentBidHistoryBinding) DataBindingUtil.<FragmentBidHistoryBinding>inflate(inflater, com.talbevel.kiranexport.R.layout.fragment_bid_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against a container, then checks the tag and builds the binding.
        return bind(inflater.inflate(com.talbevel.kiranexport.R.layout.fragment_bid_history, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBidHistoryBinding bind(@NonNull View view) {
        // Delegates with the default binding component; the view must come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBidHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly this layout's data-binding tag; a view from any
        // other layout, or with a null tag, throws here before any view lookup.
        if (!"layout/fragment_bid_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which looks up the views again and schedules a full
        // first pass.
        return new FragmentBidHistoryBinding(bindingComponent, view);
    }

}
