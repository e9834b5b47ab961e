/*
 * Binds a fragment layout's views to a DashboardModel: a progress bar, a RecyclerView, a no-data
 * text view and an up-scroll image are found once in the constructor and exposed as fields.
 * Setting the model registers it as observable slot 0, so its later property changes arrive
 * through onFieldChange, which turns each known property id into a dirty bit. requestRebind
 * schedules executeBindings, which takes and clears those bits and updates only the views whose
 * inputs changed. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag first.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;

public class FragmentViewAllBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with an id but no binding expression get a fixed slot in the bindings array;
        // imgUpScroll takes slot 4, after the four expression-bound slots 0 to 3.
        sViewsWithIds.put(R.id.imgUpScroll, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgUpScroll;
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtNodata;
    // variables
    @Nullable
    private com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel mDashboardModel;

    /**
     * Pending work as bits: 0x1 model replaced or fully changed, 0x2, 0x4, 0x8 and 0x10 for model
     * property ids 53, 103, 116 and 51, and 0x20 for invalidateAll. Starts at -1 (all bits) and
     * the constructor narrows it to 0x20; every read and write is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentViewAllBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable objects this binding can watch; the model uses local
        // id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns five views by slot: 0 root, 1 recyclerView, 2
        // progressBar, 3 txtNodata, 4 imgUpScroll.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgUpScroll = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on each expression-bound view; imgUpScroll has no expression and
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.txtNodata = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.txtNodata.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the views start from the null-model values: progress bar
        // GONE, empty message, list size 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough: every mask tested in executeBindings contains it, so all views
            // are rebound.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 is the binding id for dashboardModel, the same id passed to notifyPropertyChanged
        // below; any other id returns false so the caller knows this layout has no such variable.
        if (71 == variableId) {
            setDashboardModel((com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDashboardModel(@Nullable com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel DashboardModel) {
        // Moves the change listener for slot 0 to the new model before it is stored, so property
        // changes on it reach onFieldChange.
        updateRegistration(0, DashboardModel);
        this.mDashboardModel = DashboardModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel getDashboardModel() {
        return mDashboardModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the DashboardModel.
                return onChangeDashboardModel((com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardModel(com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel DashboardModel, int fieldId) {
        // Field id 0 means all properties changed and is treated like a new model. The others each
        // set one bit: 53 (0x2) drives recycler and no-data visibility, 51 (0x10) only no-data
        // visibility, 103 (0x4) the progress bar and 116 (0x8) the message text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNoDataMessage = null;
        boolean modelIsApiCallActive = false;
        boolean javaLangStringNoDataMessageJavaLangStringEmpty = false;
        boolean modelMPb = false;
        java.util.ArrayList<com.talbevel.kiranexport.viewmodel.dashboard.DashboardRowModel> modelArrayList = null;
        int modelArrayListSize = 0;
        int modelMPbViewVISIBLEViewGONE = 0;
        boolean modelNoDataMessageJavaLangStringEmpty = false;
        boolean modelNoDataMessageJavaLangStringEmptyJavaLangObjectNull = false;
        // Read once into a local so every read in this pass comes from the same model instance.
        com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel dashboardModel = mDashboardModel;

        // 0x3f covers all six change bits; with none set nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {

                // List size and API-call flag both feed txtNodata, so they are read together; with
                // a null model or null list the size stays 0 and the flag false.
                if ((dirtyFlags & 0x33L) != 0) {
                if (dashboardModel != null) {
                    // read dashboardModel.isApiCallActive
                    modelIsApiCallActive = dashboardModel.isApiCallActive();
                    // read dashboardModel.arrayList
                    modelArrayList = dashboardModel.getArrayList();
                }
                if (modelArrayList != null) {
                    // read dashboardModel.arrayList.size()
                    modelArrayListSize = modelArrayList.size();
                }
                }
            // isMakePbVisible true gives VISIBLE; false or a null model gives GONE.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (dashboardModel != null) {
                        modelMPb = dashboardModel.isMakePbVisible();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(modelMPb) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    modelMPbViewVISIBLEViewGONE = modelMPb ? View.VISIBLE : View.GONE;
            }
            // Tests null before length(), so a null message never reaches length(); the result is
            // true only for a non-null message of length above 0.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (dashboardModel != null) {
                        // read dashboardModel.noDataMessage
                        modelNoDataMessage = dashboardModel.getNoDataMessage();
                    }


                    // read dashboardModel.noDataMessage != null
                    javaLangStringNoDataMessageJavaLangStringEmpty = (modelNoDataMessage) != (null);
                    // read dashboardModel.noDataMessage.length() > 0
                    modelNoDataMessageJavaLangStringEmpty = ((modelNoDataMessage != null)?(modelNoDataMessage.length()):(0)) > (0);
                    // message is non-null and not empty
                    modelNoDataMessageJavaLangStringEmptyJavaLangObjectNull = (javaLangStringNoDataMessageJavaLangStringEmpty) ? (modelNoDataMessageJavaLangStringEmpty) : (false);
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelNoDataMessageJavaLangStringEmptyJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // The message is kept only when that test passed: null and "" both become "", while "No
        // data" is shown as is.
        if ((dirtyFlags & 0x29L) != 0) {

                // non-empty message, otherwise ""
                modelNoDataMessage = (modelNoDataMessageJavaLangStringEmptyJavaLangObjectNull)?(modelNoDataMessage):("");
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.progressBar.setVisibility(modelMPbViewVISIBLEViewGONE);
        }
        // Recycler visibility depends only on list size, so it reruns on 0x1, 0x2 and 0x20 but not
        // on the API-call bit 0x10.
        if ((dirtyFlags & 0x23L) != 0) {

            com.talbevel.kiranexport.util.CustomBindingAdapter.toggleVisibility(this.recyclerView, modelArrayListSize, false, false);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.txtNodata, modelNoDataMessage);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // No-data visibility combines list size, the is_no_data boolean resource and the
            // API-call flag, and reruns whenever any of them may have changed.
            com.talbevel.kiranexport.util.CustomBindingAdapter.toggleVisibility(this.txtNodata, modelArrayListSize, this.txtNodata.getResources().getBoolean(R.bool.is_no_data), modelIsApiCallActive);
        }
    }

    @NonNull
    public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout; the cast holds only because
        // R.layout.fragment_view_all is passed.
        return (FragmentViewAllBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_view_all, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_view_all, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentViewAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view raises a
        // RuntimeException that names the tag found, rather than being mapped into the wrong
        // slots.
        if (!"layout/fragment_view_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentViewAllBinding(bindingComponent, view);
    }
}
