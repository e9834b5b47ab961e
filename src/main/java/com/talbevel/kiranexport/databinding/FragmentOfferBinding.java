/*
 * Connects the offer-list fragment layout (a LinearLayout root holding a RecyclerView, a
 * ProgressBar and a CustomTextView) to an OfferListModel. Assigning the model, or a property
 * change reported by the registered model, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, reads only the model
 * properties the set bits cover, and pushes visibility and text onto the three views. The static
 * inflate and bind helpers build instances, and bind first checks the layout tag.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.util.CustomBindingAdapter;
import com.talbevel.kiranexport.viewmodel.Offer.OfferListModel;
import com.talbevel.kiranexport.viewmodel.Offer.OfferListRowModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class FragmentOfferBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView txtNodata;
    @Nullable
    private OfferListModel mOfferListModel;
    /**
     * Bit set of views needing refresh, guarded by this object's lock: 0x1 model replaced,
     * 0x2/0x4/0x8/0x10 single-property changes, 0x20 full refresh; it starts at -1 so every bit
     * reads as pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentOfferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which is the model registered as local id 0 in
        // setOfferListModel.
        super(bindingComponent, root, 1);
        // Collects the four tagged views of the layout by index: 0 root, 1 recyclerView, 2
        // progressBar, 3 txtNodata.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.txtNodata = (CustomTextView) bindings[3];
        this.txtNodata.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask executeBindings tests (0x3f, 0x33, 0x25, 0x29, 0x23),
            // so the next pass refreshes all views.
            mDirtyFlags = 0x20L;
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
        // Only variable id 25 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (25 == variableId) {
            setOfferListModel((OfferListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOfferListModel(@Nullable OfferListModel offerListModel) {
        // Moves the change listener from the previous model to the new one under local id 0, so
        // its later property changes come back through onFieldChange.
        updateRegistration(0, offerListModel);
        this.mOfferListModel = offerListModel;
        synchronized (this) {
            // Bit 0x1 lies in every refresh mask, so swapping the model, including to null,
            // redraws everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public OfferListModel getOfferListModel() {
        return mOfferListModel;
    }

    /**
     * Only local id 0 (the model) is observed; changes from anything else are ignored and return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOfferListModel((OfferListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOfferListModel(OfferListModel OfferListModel, int fieldId) {
        // Field id 0 is the whole-object change, so it is treated like a new model; the ids below
        // each mark one bit, and the masks in executeBindings tie 53 to the list, 103 to the
        // progress bar, 116 to the message and 51 to the api-call flag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean offerListModelNoDataMessageNotEmpty = false;
        boolean offerListModelApiCallActive = false;
        int offerListModelArrayListSize = 0;
        ArrayList<OfferListRowModel> offerListModelArrayList = null;
        String offerListModelNoDataMessageOrEmpty = null;
        int offerListModelNoDataMessageLength = 0;
        int offerListModelMakePbVisibleInt0Int8 = 0;
        boolean offerListModelMakePbVisible = false;
        String offerListModelNoDataMessage = null;

        // A null model leaves every local at its default: list size 0, api call false, progress
        // bar 8 (GONE) and an empty message.
        OfferListModel offerListModel = mOfferListModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x33 (full, model, list, api-call) also covers the recyclerView mask 0x23, so
            // the size is always current when either view uses it.
            if ((dirtyFlags & 0x33L) != 0) {
                if (offerListModel != null) {
                    // read offerListModel.apiCallActive
                    offerListModelApiCallActive = offerListModel.isApiCallActive();
                    // read offerListModel.arrayList
                    offerListModelArrayList = offerListModel.getArrayList();
                }
                if (offerListModelArrayList != null) {
                    // read offerListModel.arrayList.size()
                    offerListModelArrayListSize = offerListModelArrayList.size();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (offerListModel != null) {
                    // read offerListModel.makePbVisible
                    offerListModelMakePbVisible = offerListModel.isMakePbVisible();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (offerListModelMakePbVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read makePbVisible ? 0 : 8
                offerListModelMakePbVisibleInt0Int8 = (offerListModelMakePbVisible) ? (0) : (8);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (offerListModel != null) {
                    // read offerListModel.getNoDataMessage
                    offerListModelNoDataMessage = offerListModel.getNoDataMessage();
                }
                // The length defaults to 0 when the message is null, so the non-short-circuit &
                // below cannot fail: null gives false, "" gives false, "abc" gives length 3 and
                // true.
                if (offerListModelNoDataMessage != null) {
                    // read offerListModel.getNoDataMessage.length()
                    offerListModelNoDataMessageLength = offerListModelNoDataMessage.length();
                }

                // read getNoDataMessage != null & getNoDataMessage.length() > 0
                offerListModelNoDataMessageNotEmpty = (offerListModelNoDataMessage != null)
                        & (offerListModelNoDataMessageLength > 0);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (offerListModelNoDataMessageNotEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // Mask 0x29 lies inside 0x3f, so the message and its flag were computed above before this
        // choice; a null or empty message shows as "".
        if ((dirtyFlags & 0x29L) != 0) {
            // message when present and non-empty, otherwise ""
            offerListModelNoDataMessageOrEmpty = offerListModelNoDataMessageNotEmpty ? offerListModelNoDataMessage : "";
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.progressBar.setVisibility(offerListModelMakePbVisibleInt0Int8);
        }
        // The recyclerView depends only on the list size, so an api-call change (0x10) alone does
        // not touch it.
        if ((dirtyFlags & 0x23L) != 0) {
            CustomBindingAdapter.toggleVisibility(this.recyclerView, offerListModelArrayListSize, false, false);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.txtNodata, offerListModelNoDataMessageOrEmpty);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // The no-data view gets the list size, a boolean resource read at bind time, and the
            // api-call flag; its mask 0x33 includes 0x10 so an api-call change alone refreshes it.
            CustomBindingAdapter.toggleVisibility(this.txtNodata, offerListModelArrayListSize,
                    this.txtNodata.getResources().getBoolean(R.bool.is_no_data), offerListModelApiCallActive);
        }
    }
    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, inflation and binding are left to DataBindingUtil using the
        // fragment_offer layout.
        return (FragmentOfferBinding)DataBindingUtil.<FragmentOfferBinding>inflate(inflater, R.layout.fragment_offer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then routes through bind so the layout tag is
        // still checked.
        return bind(inflater.inflate(R.layout.fragment_offer, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOfferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from fragment_offer lacks this tag, and binding it would cast the
        // wrong views, so it fails fast with the actual tag in the message.
        if (!"layout/fragment_offer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOfferBinding(bindingComponent, view);
    }
}
