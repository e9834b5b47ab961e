/*
 * Binds the fragment_notification layout to a NotificationModel, which drives a swipe-refresh
 * indicator, the visibility of the list and its empty-state text, a progress bar and the no-data
 * message. The model sits in observable slot 0, and each property id it reports sets its own dirty
 * bit, from 0x2 to 0x20. invalidateAll sets 0x40, and executeBindings recomputes and writes only
 * the groups whose mask meets a set bit. Bits 0x1 (a new model or field id 0) and 0x40 belong to
 * every mask, so either one refreshes everything. The scroll-up ImageView carries no expression
 * and is only exposed.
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
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.notification.NotificationDetailsItem;
import com.talbevel.kiranexport.util.CustomBindingAdapter;
import com.talbevel.kiranexport.viewmodel.notification.NotificationModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class FragmentNotificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imgUpScroll is located by id at index 5 and keeps its tag. The other five views come
        // through layout tags and are cleared below.
        sViewsWithIds.put(R.id.imgUpScroll, 5);
    }
    @NonNull
    public final ImageView imgUpScroll;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swiperefresh;
    @NonNull
    public final CustomTextView txtNodata;
    @Nullable
    private NotificationModel mNotificationModel;
    /**
     * -1 sets all bits until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, which updateRegistration(0, ...) in setNotificationModel uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgUpScroll = (ImageView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swiperefresh = (SwipeRefreshLayout) bindings[1];
        this.swiperefresh.setTag(null);
        this.txtNodata = (CustomTextView) bindings[4];
        this.txtNodata.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit and lies outside the bits that
            // onChangeNotificationModel can set.
            mDirtyFlags = 0x40L;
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
        // Id 24 is the only variable this binding accepts; any other id returns false.
        if (24 == variableId) {
            setNotificationModel((NotificationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotificationModel(@Nullable NotificationModel notificationModel) {
        // Moves the listener to the new model, so its property events arrive through onFieldChange
        // with local id 0.
        updateRegistration(0, notificationModel);
        this.mNotificationModel = notificationModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public NotificationModel getNotificationModel() {
        return mNotificationModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNotificationModel((NotificationModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotificationModel(NotificationModel NotificationModel, int fieldId) {
        // Each recognised field id sets one bit, and that bit picks the group it refreshes. 153
        // sets 0x2 for swipe refresh; 53 and 51 set 0x4 and 0x8 for list visibility; 103 sets 0x10
        // for the progress bar; 116 sets 0x20 for the no-data text. Id 0 sets 0x1 and refreshes
        // all groups. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set by events during the pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notificationModelSwipeRefress = false;
        ArrayList<NotificationDetailsItem> notificationModelArrayList = null;
        int notificationModelArrayListSize = 0;
        boolean notificationModelApiCallActive = false;
        boolean notificationModelMakePbVisible = false;
        int notificationModelMakePbVisibleInt0Int8 = 0;
        String notificationModelNoDataMessage = null;
        boolean notificationModelNoDataMessageNotEmpty = false;
        String notificationModelNoDataMessageOrEmpty = null;
        NotificationModel notificationModel = mNotificationModel;

        // 0x7f is the union of all seven bits, so the whole computation is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 combines the refresh bit, the swipe-refresh field bit and the new-model bit.
            if ((dirtyFlags & 0x43L) != 0) {
                if (notificationModel != null) {
                    notificationModelSwipeRefress = notificationModel.isSwipeRefress();
                }
            }
            // 0x4d combines 0x40, 0x8, 0x4 and 0x1. The list and the api-call flag are read
            // together here, so an event for either field rereads both.
            if ((dirtyFlags & 0x4dL) != 0) {
                if (notificationModel != null) {
                    notificationModelArrayList = notificationModel.getArrayList();
                    notificationModelApiCallActive = notificationModel.isApiCallActive();
                }
                // A null list counts as size 0, the same as an empty one.
                if (notificationModelArrayList != null) {
                    notificationModelArrayListSize = notificationModelArrayList.size();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (notificationModel != null) {
                    notificationModelMakePbVisible = notificationModel.isMakePbVisible();
                }
                // 0 and 8 are View.VISIBLE and View.GONE; a null model leaves the flag false and
                // the bar gone.
                notificationModelMakePbVisibleInt0Int8 = (notificationModelMakePbVisible) ? (0) : (8);
            }
            // 0x61 combines the refresh bit, the no-data field bit 0x20 and the new-model bit.
            if ((dirtyFlags & 0x61L) != 0) {
                if (notificationModel != null) {
                    notificationModelNoDataMessage = notificationModel.getNoDataMessage();
                }
                // The & evaluates both sides, but the length is read only behind its own null
                // check. Example: null and "" both give "", while "abc" stays "abc".
                notificationModelNoDataMessageNotEmpty = (notificationModelNoDataMessage != null)
                        & ((notificationModelNoDataMessage != null ? notificationModelNoDataMessage.length() : 0) > 0);
                notificationModelNoDataMessageOrEmpty = notificationModelNoDataMessageNotEmpty ? notificationModelNoDataMessage : "";
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Runs only for mask 0x43, so list or message events leave the refresh indicator
            // untouched.
            this.swiperefresh.setRefreshing(notificationModelSwipeRefress);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // The list gets its size with both extra flags false. txtNodata gets the same size
            // plus the is_no_data resource boolean and whether an API call is active.
            CustomBindingAdapter.toggleVisibility(this.recyclerView, notificationModelArrayListSize, false, false);
            CustomBindingAdapter.toggleVisibility(this.txtNodata, notificationModelArrayListSize,
                    this.txtNodata.getResources().getBoolean(R.bool.is_no_data), notificationModelApiCallActive);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.progressBar.setVisibility(notificationModelMakePbVisibleInt0Int8);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // This runs after the visibility calls in the same pass, so when masks 0x4d and 0x61
            // are both set, txtNodata is toggled before its text is written.
            TextViewBindingAdapter.setText(this.txtNodata, notificationModelNoDataMessageOrEmpty);
        }
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNotificationBinding) DataBindingUtil.<FragmentNotificationBinding>inflate(inflater, R.layout.fragment_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_notification, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException naming the tag found.
        if (!"layout/fragment_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationBinding(bindingComponent, view);
    }
}
