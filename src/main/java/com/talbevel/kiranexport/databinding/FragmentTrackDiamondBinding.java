/*
 * Binds the track-diamond fragment layout to a TrackingListModel by holding typed references to
 * its views and an included popup binding, then turning model changes into view updates. Changes
 * arrive through onFieldChange, which records them as bits in mDirtyFlags, while
 * setTrackingListModel and invalidateAll also set bits and request a rebind. executeBindings later
 * takes and clears those bits under a lock, reads only the model getters whose bits are set, and
 * pushes the results into visibility, refresh and text state. The included popup binding is
 * invalidated, checked and executed alongside this one.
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
import com.talbevel.kiranexport.viewmodel.trackDiamond.TrackingListModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class FragmentTrackDiamondBinding extends ViewDataBinding {

    /**
     * Declares one included layout: it sits under root slot 0 and its binding is stored at slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 13 so views without bound expressions can still be reached as
     * fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final MorePopupBinding included;
    @NonNull
    public final ImageView imgUpScroll;
    @NonNull
    public final LinearLayout linAddAllToCart;
    @NonNull
    public final LinearLayout linAddToCart;
    @NonNull
    public final LinearLayout linBottom;
    @NonNull
    public final LinearLayout linDelete;
    @NonNull
    public final LinearLayout linMore;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swiperefresh;
    @NonNull
    public final CustomTextView txtNodata;
    @NonNull
    public final CustomTextView txtSearch;
    /**
     * Pending-change bits: 256 marks everything dirty, 1 the included popup, 2 the whole model,
     * and 4 to 128 single model properties. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Stays null until set; executeBindings then falls back to empty size, hidden views and no
     * refresh.
     */
    @Nullable
    private TrackingListModel mTrackingListModel;

    static {
        // Fourteen slots, matching the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"more_popup"}, new int[]{7}, new int[]{R.layout.more_popup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSearch, 8);
        sViewsWithIds.put(R.id.linAddToCart, 9);
        sViewsWithIds.put(R.id.linAddAllToCart, 10);
        sViewsWithIds.put(R.id.linDelete, 11);
        sViewsWithIds.put(R.id.linMore, 12);
        sViewsWithIds.put(R.id.imgUpScroll, 13);
    }

    public FragmentTrackDiamondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, 0 for the included popup and 1 for the model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imgUpScroll = (ImageView) bindings[13];
        this.included = (MorePopupBinding) bindings[7];
        // Links the popup binding to this one so rebind requests from the popup are handled
        // through this binding.
        setContainedBinding(this.included);
        this.linAddAllToCart = (LinearLayout) bindings[10];
        this.linAddToCart = (LinearLayout) bindings[9];
        this.linBottom = (LinearLayout) bindings[6];
        // Tags are cleared only on views that carry bound expressions; id-only views such as
        // txtSearch are mapped without it.
        this.linBottom.setTag(null);
        this.linDelete = (LinearLayout) bindings[11];
        this.linMore = (LinearLayout) bindings[12];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swiperefresh = (SwipeRefreshLayout) bindings[1];
        this.swiperefresh.setTag(null);
        this.txtNodata = (CustomTextView) bindings[5];
        this.txtNodata.setTag(null);
        this.txtSearch = (CustomTextView) bindings[8];
        // Associates the root view with this binding so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first full pass so every view reflects the model, or the null defaults,
        // before display.
        invalidateAll();
    }

    @NonNull
    public static FragmentTrackDiamondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrackDiamondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout tag is accepted; a null or different tag
        // throws with that tag in the message.
        if ("layout/fragment_track_diamond_0".equals(view.getTag())) {
            return new FragmentTrackDiamondBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentTrackDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrackDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return bind(inflater.inflate(R.layout.fragment_track_diamond, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTrackDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrackDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTrackDiamondBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_track_diamond, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 256 is inside every mask executeBindings tests,
            // so all blocks rerun.
            this.mDirtyFlags = 256;
        }
        this.included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; only when none are pending is the popup asked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.included.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 46 is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (46 != variableId) {
            variableSet = false;
        } else {
            setTrackingListModel((TrackingListModel) variable);
        }
        return variableSet;
    }

    public void setTrackingListModel(@Nullable TrackingListModel TrackingListModel) {
        // Moves slot 1's change listener to the new model so changes on a replaced model no longer
        // mark this binding dirty.
        updateRegistration(1, TrackingListModel);
        this.mTrackingListModel = TrackingListModel;
        synchronized (this) {
            // Bit 2 is part of every read mask in executeBindings, so a new model causes all its
            // getters to be read again.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public TrackingListModel getTrackingListModel() {
        return this.mTrackingListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeIncluded;
        switch (localFieldId) {
            case 0:
                onChangeIncluded = onChangeIncluded((MorePopupBinding) object, fieldId);
                break;
            case 1:
                onChangeIncluded = onChangeTrackingListModel((TrackingListModel) object, fieldId);
                break;
            default:
                onChangeIncluded = false;
                break;
        }
        return onChangeIncluded;
    }

    private boolean onChangeIncluded(MorePopupBinding included2, int fieldId) {
        // Field id 0 signals a whole-object change of the popup; other popup field ids are ignored
        // here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrackingListModel(TrackingListModel TrackingListModel, int fieldId) {
        boolean refreshChange = true;
        // Each recognised field id sets one bit, and the masks in executeBindings show what it
        // refreshes: 4 only swipe refresh, 8 list-size views and the mboundView4 toggle, 16 the
        // progress bar, 32 only the mboundView4 toggle, 64 the no-data text, 128 the popup
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else if (fieldId == 153) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (fieldId == 53) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        } else if (fieldId == 103) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        } else if (fieldId == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        } else if (fieldId == 116) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
        } else if (fieldId == 107) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
        } else {
            // Unrecognised field ids return false so no rebind is scheduled for them.
            refreshChange = false;
        }
        return refreshChange;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ArrayList<DiamondRowModel> arrayList = null;
        boolean isMoreClick = false;
        boolean makePbVisible = false;
        boolean isApiCallActive = false;
        int moreClickVisibility = 0;
        int pbVisibility = 0;
        boolean isNoDataFlag = false;
        String noDataText = null;
        String noDataMessage = null;
        int noDataMessageLength = 0;
        boolean isSwipeRefress = false;
        int arrayListSize = 0;
        TrackingListModel trackingListModel = this.mTrackingListModel;
        // 510 covers bits 2 to 256, so when only the popup bit 1 is dirty the model is not read at
        // all.
        if ((dirtyFlags & 510) != 0) {
            // 298 is 256 plus 32, 8 and 2; a null model or list leaves size 0 and isApiCallActive
            // false.
            if ((dirtyFlags & 298) != 0) {
                if (trackingListModel != null) {
                    isApiCallActive = trackingListModel.isApiCallActive();
                    arrayList = trackingListModel.getArrayList();
                }
                if (arrayList != null) {
                    arrayListSize = arrayList.size();
                }
            }
            // 322 is 256 plus 64 and 2.
            if ((dirtyFlags & 322) != 0) {
                if (trackingListModel != null) {
                    noDataMessage = trackingListModel.getNoDataMessage();
                }
                if (noDataMessage != null) {
                    noDataMessageLength = noDataMessage.length();
                }
                // A null message is given length 0 first, so the flag is true only for a non-empty
                // message even though both sides are evaluated.
                isNoDataFlag = (noDataMessage != null) & (noDataMessageLength > 0);
                if ((dirtyFlags & 322) != 0) {
                    if (isNoDataFlag) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
            }
            // 274 is 256 plus 16 and 2; a false flag or null model gives 8, View.GONE, otherwise
            // the value stays 0, View.VISIBLE.
            if ((dirtyFlags & 274) != 0) {
                if (trackingListModel != null) {
                    makePbVisible = trackingListModel.isMakePbVisible();
                }
                if ((dirtyFlags & 274) != 0) {
                    if (makePbVisible) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if (!makePbVisible) {
                    pbVisibility = 8;
                }
            }
            // 386 is 256 plus 128 and 2; the popup root follows the same GONE or VISIBLE rule as
            // the progress bar.
            if ((dirtyFlags & 386) != 0) {
                if (trackingListModel != null) {
                    isMoreClick = trackingListModel.isMoreClick();
                }
                if ((dirtyFlags & 386) != 0) {
                    if (isMoreClick) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (!isMoreClick) {
                    moreClickVisibility = 8;
                }
            }
            // 262 is 256 plus 4 and 2; a null model leaves refreshing false.
            if ((dirtyFlags & 262) != 0 && trackingListModel != null) {
                isSwipeRefress = trackingListModel.isSwipeRefress();
            }
        }
        // Example: a message of length 0 makes the flag false, so the no-data text is set to an
        // empty string rather than kept.
        if ((dirtyFlags & 322) != 0) {
            if (isNoDataFlag) {
                noDataText = noDataMessage;
            } else {
                noDataText = "";
            }
        }
        if ((dirtyFlags & 386) != 0) {
            this.included.getRoot().setVisibility(moreClickVisibility);
        }
        if ((dirtyFlags & 266) != 0) {
            // 266 leaves out bit 32, so a change reported only on bit 32 does not touch these two
            // views.
            CustomBindingAdapter.toggleVisibility(this.linBottom, arrayListSize, false, false);
            CustomBindingAdapter.toggleVisibility(this.recyclerView, arrayListSize, false, false);
        }
        if ((dirtyFlags & 298) != 0) {
            // This view also receives the is_no_data boolean resource and the api-active flag, and
            // updates on bit 32 as well as bit 8.
            CustomBindingAdapter.toggleVisibility(this.mboundView4, arrayListSize, this.mboundView4.getResources().getBoolean(R.bool.is_no_data), isApiCallActive);
        }
        if ((dirtyFlags & 274) != 0) {
            this.progressBar.setVisibility(pbVisibility);
        }
        if ((dirtyFlags & 262) != 0) {
            this.swiperefresh.setRefreshing(isSwipeRefress);
        }
        if ((dirtyFlags & 322) != 0) {
            TextViewBindingAdapter.setText(this.txtNodata, noDataText);
        }
        // Runs on every pass, so a popup-only change, bit 1, still refreshes the included layout.
        executeBindingsOn(this.included);
    }
}
