/*
 * Binds a DashboardModel to the dashboard layout, driving the swipe-refresh spinner, the no-data
 * text and whether the list and that text are shown. The static factories check the root view's
 * tag and build the binding. The constructor caches five views and schedules a first pass.
 * setDashboardModel and the model's property notifications OR bits into mDirtyFlags under a lock
 * on this; executeBindings later reads and clears them and updates each view only when its mask
 * matches. With no model set, the views get defaults: not refreshing, empty text, list size 0.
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
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.util.CustomBindingAdapter;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardRowModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

/**
 * Holds one observed variable, the model, in local field slot 0.
 */
public class FragmentDashboardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps linMain's id to slot 4; that view is found by its id and not by a binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private DashboardModel mDashboardModel;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swiperefresh;
    @NonNull
    public final CustomTextView txtNodata;
    /**
     * Bits: 0x1 means the model was replaced or fully changed, 0x2 through 0x10 each stand for one
     * property id handled in onChangeDashboardModel, and 0x20 means full invalidation. The field
     * starts with every bit set; the constructor's invalidateAll replaces it with 32.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.talbevel.kiranexport.R.id.linMain, 4);
    }

    public FragmentDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills five slots: 0 root, 1 swipe layout, 2 recycler and 3 no-data text from their tags,
        // and 4 linMain by id.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.linMain = ((LinearLayout) bindings[4]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        this.swiperefresh = ((SwipeRefreshLayout) bindings[1]);
        this.swiperefresh.setTag(null);
        this.txtNodata = ((CustomTextView) bindings[3]);
        this.txtNodata.setTag(null);
        setRootTag(root);

        // Schedules the first pass so the views match the model, or the defaults, as soon as they
        // are created.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which appears in every mask in executeBindings (0x35, 0x29, 0x23, 0x25),
            // so every view is refreshed.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 10 is accepted; any other id returns false, and a value of the wrong type fails at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 10:
                setDashboardModel((com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDashboardModel(@Nullable com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel dashboardModel) {
        // Moves the property listener onto this model in slot 0, so its notifications reach
        // onFieldChange.
        updateRegistration(0, dashboardModel);
        this.mDashboardModel = dashboardModel;
        synchronized (this) {
            // 0x1 is in every mask, so a new model refreshes all views.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel getDashboardModel() {
        return mDashboardModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDashboardModel((com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDashboardModel(com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel DashboardModel, int fieldId) {
        // Each known property id sets one bit, and the masks decide what it refreshes: 153 (0x2)
        // only the spinner, via 0x23; 53 (0x4) the list reads and the recycler, via 0x35 and 0x25;
        // 116 (0x8) the message, via 0x29; 51 (0x10) the list and api-call reads, via 0x35.
        if (fieldId == 0) {
            // whole model changed
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        // Unknown ids return false, so no rebind happens.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set new bits and are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<DashboardRowModel> dashboardModelArrayList = null;
        int dashboardModelNoDataMessageLength = 0;
        com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel dashboardModel = mDashboardModel;
        int dashboardModelArrayListSize = 0;
        boolean dashboardModelNoDataMessageHasText = false;
        boolean dashboardModelApiCallActive = false;
        java.lang.String dashboardModelNoDataMessageHasTextDashboardModelNoDataMessageString = null;
        java.lang.String dashboardModelNoDataMessage = null;
        boolean dashboardModelSwipeRefress = false;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x35 covers a new model, bit 0x4, bit 0x10 or full invalidation; in any of these the
            // list and the api-call flag are read again.
            if ((dirtyFlags & 0x35L) != 0) {
                if (dashboardModel != null) {
                    dashboardModelArrayList = dashboardModel.getArrayList();
                    dashboardModelApiCallActive = dashboardModel.isApiCallActive();
                }
                // A null list, or no model, counts as size 0.
                dashboardModelArrayListSize = ((dashboardModelArrayList) != (null)) ? (dashboardModelArrayList.size()) : (0);
            }
            // 0x29 covers a new model, bit 0x8 or full invalidation, and reads the message again;
            // a null message counts as length 0.
            if ((dirtyFlags & 0x29L) != 0) {
                    dashboardModelNoDataMessage = ((dashboardModel) != (null)) ? (dashboardModel.getNoDataMessage()) : (null);

                    dashboardModelNoDataMessageLength = ((dashboardModelNoDataMessage) != (null)) ? (dashboardModelNoDataMessage.length()) : (0);

                    // message is shown only when it is non-null and non-empty
                    dashboardModelNoDataMessageHasText = ((dashboardModelNoDataMessage) != (null)) & ((dashboardModelNoDataMessageLength) > (0));
                if ((dirtyFlags & 0x29L) != 0) {
                    if (dashboardModelNoDataMessageHasText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x23 covers a new model, bit 0x2 or full invalidation; with no model the value stays
            // false.
            if ((dirtyFlags & 0x23L) != 0 && dashboardModel != null) {
                    dashboardModelSwipeRefress = dashboardModel.isSwipeRefress();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // Trace: a null message or "" gives "", and a 7-character message passes through
                // unchanged, so the text view never receives null.
                dashboardModelNoDataMessageHasTextDashboardModelNoDataMessageString = ((dashboardModelNoDataMessageHasText) ? (dashboardModelNoDataMessage) : (""));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Mask 0x25 leaves out 0x10, so a change under that bit does not touch the recycler,
            // while the no-data text below is checked again.
            CustomBindingAdapter.toggleVisibility(this.recyclerView, dashboardModelArrayListSize, false, false);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // true shows the refresh spinner and false stops it.
            this.swiperefresh.setRefreshing(dashboardModelSwipeRefress);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.txtNodata, dashboardModelNoDataMessageHasTextDashboardModelNoDataMessageString);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Passes the list size, the boolean resource is_no_data and whether an api call is
            // active.
            CustomBindingAdapter.toggleVisibility(this.txtNodata, dashboardModelArrayListSize, txtNodata.getResources().getBoolean(R.bool.is_no_data), dashboardModelApiCallActive);
        }
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return ((FragmentDashboardBinding)(DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, com.talbevel.kiranexport.R.layout.fragment_dashboard, root, attachToRoot, bindingComponent)));
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks the root's tag and binds it.
        return bind(inflater.inflate(com.talbevel.kiranexport.R.layout.fragment_dashboard, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker string. Any other view, including
        // one with no tag, throws a RuntimeException before a binding is built.
        if (!("layout/fragment_dashboard_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardBinding(bindingComponent, view);
    }
}
