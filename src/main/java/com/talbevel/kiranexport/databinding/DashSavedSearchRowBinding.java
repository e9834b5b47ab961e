/*
 * Binds a saved-search row layout to one SavedSearchRowModel and copies its values into the row's
 * text views. A caller builds it through inflate or bind, which checks the root view's tag and
 * then runs the constructor. The constructor resolves the views and marks everything dirty.
 * setSavedSearchRowModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings, run after requestRebind, takes and clears those bits under the instance lock
 * and reads the model's fields. It then shows or hides the range container and writes all texts.
 * The model is not observed, so later changes inside it appear only after the model is set again
 * or invalidateAll is called.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;

public class DashSavedSearchRowBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids are placed at the array slots given here: linMain at 11 and recyclerView
     * at 12. Slots 0 to 10 are filled from the binding tags on the views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtName;
    // variables
    @Nullable
    private com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel mSavedSearchRowModel;

    /**
     * Bit 0x1 means the model changed and 0x2 means a full invalidation. Bits 0x4 to 0x20 are only
     * set on the local copy inside executeBindings. The starting value -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DashSavedSearchRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots are needed, one for each tagged or id-mapped view, indices 0 through 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.linMain = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to find the view, so the
        // view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[12];
        this.txtName = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.txtName.setTag(null);
        // Tags the root with this binding so that later lookups on the root view can find it.
        setRootTag(root);
        // Sets the first pending pass, so the texts and the range visibility are written at least
        // once even when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: any pending 0x1 bit is dropped, which is harmless because
            // the model is read whenever bit 0x1 or 0x2 is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 36 is the same id the setter passes to notifyPropertyChanged. Other ids return false so
        // the caller knows this layout has no such variable.
        if (36 == variableId) {
            setSavedSearchRowModel((com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSavedSearchRowModel(@Nullable com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel SavedSearchRowModel) {
        // No updateRegistration call here, and onFieldChange always returns false, so property
        // changes raised by the model itself never mark this binding dirty.
        this.mSavedSearchRowModel = SavedSearchRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding under id 36 before the rebind is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel getSavedSearchRowModel() {
        return mSavedSearchRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during the pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read from savedSearchRowModel.clarityId(clr)
        java.lang.String model8ClarityIdClr = null;
        // Read from savedSearchRowModel.colorId(col)
        java.lang.String model8ColorIdCol = null;
        // Read from savedSearchRowModel.ctsTo != null && savedSearchRowModel.ctsTo.length() > 0
        boolean modelCtsToLength0 = false;
        int ctsToLength = 0;
        // Read from savedSearchRowModel.ctsFrom
        java.lang.String modelCtsFrom = null;
        // Read from savedSearchRowModel.ctsFrom != null && savedSearchRowModel.ctsFrom.length() > 0
        boolean modelCtsFromLength0 = false;
        int ctsFromLength = 0;
        // Read from savedSearchRowModel.cpsId(cut)
        java.lang.String model8CpsIdCutCut = null;
        // Read from savedSearchRowModel.cpsId(pol)
        java.lang.String model8CpsIdPolPol = null;
        // Read from savedSearchRowModel.cpsId(sym)
        java.lang.String model8CpsIdSymSym = null;
        // Read from savedSearchRowModel.col
        java.lang.String modelCol = null;
        // Read from savedSearchRowModel.forDate
        java.lang.String modelForDate = null;
        // Read from savedSearchRowModel.ctsTo
        java.lang.String modelCtsTo = null;
        // Read from savedSearchRowModel.pol
        java.lang.String modelPol = null;
        // Read from savedSearchRowModel.searchName
        java.lang.String modelSearchName = null;
        // Read from savedSearchRowModel.clr
        java.lang.String modelClr = null;
        // Read from savedSearchRowModel.sym
        java.lang.String modelSym = null;
        // Read from savedSearchRowModel.cut
        java.lang.String modelCut = null;
        // Read from (ctsFrom not empty) || (ctsTo not empty)
        boolean model8CtsFrom9OrModel8CtsTo12 = false;

        java.lang.String modelFormatCtsFromCtsTo = null;

        int model8CtsFrom9OrModel8CtsTo12VISIBLEGONE = 0;

        com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel savedSearchRowModel = mSavedSearchRowModel;

        // Either a new model (0x1) or a full invalidation (0x2) recomputes every model-derived
        // value. With a null model the values stay null, and the range flags stay false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (savedSearchRowModel != null) {
                // read savedSearchRowModel.clr
                modelClr = savedSearchRowModel.getClr();
                // read savedSearchRowModel.ctsFrom
                modelCtsFrom = savedSearchRowModel.getCtsFrom();
                // read savedSearchRowModel.col
                modelCol = savedSearchRowModel.getCol();
                // read savedSearchRowModel.ctsTo
                modelCtsTo = savedSearchRowModel.getCtsTo();
                // read savedSearchRowModel.searchName
                modelSearchName = savedSearchRowModel.getSearchName();
                // read savedSearchRowModel.pol
                modelPol = savedSearchRowModel.getPol();
                // read savedSearchRowModel.cut
                modelCut = savedSearchRowModel.getCut();
                // read savedSearchRowModel.forDate
                modelForDate = savedSearchRowModel.getForDate();
                // read savedSearchRowModel.sym
                modelSym = savedSearchRowModel.getSym();
            }
            // The id lookups take the raw values read just above. For example, getCpsId is called
            // three times, with pol, cut and sym.
            if (savedSearchRowModel != null) {
                // read savedSearchRowModel.clarityId(clr)
                model8ClarityIdClr = savedSearchRowModel.getClarityId(modelClr);
                // read savedSearchRowModel.colorId(col)
                model8ColorIdCol = savedSearchRowModel.getColorId(modelCol);
                // read savedSearchRowModel.cpsId(pol)
                model8CpsIdPolPol = savedSearchRowModel.getCpsId(modelPol);
                // read savedSearchRowModel.cpsId(cut)
                model8CpsIdCutCut = savedSearchRowModel.getCpsId(modelCut);
                // read savedSearchRowModel.cpsId(sym)
                model8CpsIdSymSym = savedSearchRowModel.getCpsId(modelSym);
            }

            if (modelCtsFrom != null) {
                ctsFromLength = modelCtsFrom.length();
            }
            // read ctsFrom + " - " + ctsTo
            modelFormatCtsFromCtsTo = modelCtsFrom + " - " + modelCtsTo;
            // read savedSearchRowModel.ctsFrom != null && savedSearchRowModel.ctsFrom.length() > 0
            modelCtsFromLength0 = (modelCtsFrom != null) & (ctsFromLength > 0);

            // Marks 0x8 for a non-empty ctsFrom or 0x4 for an empty one, and only 0x4 leads to the
            // ctsTo length check below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCtsFromLength0) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // ctsTo is only evaluated when ctsFrom is empty
        if ((dirtyFlags & 0x4L) != 0) {
            // When bit 0x4 was not set, modelCtsToLength0 stays false, which does not matter
            // because the choice below then takes the ctsFrom branch.
            if (modelCtsTo != null) {
                ctsToLength = modelCtsTo.length();
            }
            // read savedSearchRowModel.ctsTo != null && savedSearchRowModel.ctsTo.length() > 0
            modelCtsToLength0 = (modelCtsTo != null) & (ctsToLength > 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (ctsFrom not empty) || (ctsTo not empty)
                model8CtsFrom9OrModel8CtsTo12 = modelCtsFromLength0 ? true : modelCtsToLength0;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (model8CtsFrom9OrModel8CtsTo12) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read ((ctsFrom not empty) || (ctsTo not empty)) ? View.VISIBLE : View.GONE
                model8CtsFrom9OrModel8CtsTo12VISIBLEGONE = (model8CtsFrom9OrModel8CtsTo12) ? View.VISIBLE : View.GONE;
        }

        // Every model-derived text is written together on each model or full pass. Null values go
        // to TextViewBindingAdapter.setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, model8CpsIdSymSym);
            TextViewBindingAdapter.setText(this.mboundView2, modelForDate);
            // mboundView3 is the container of the range row, and it is hidden entirely when
            // neither end of the range has text.
            this.mboundView3.setVisibility(model8CtsFrom9OrModel8CtsTo12VISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView5, modelFormatCtsFromCtsTo);
            TextViewBindingAdapter.setText(this.mboundView6, model8ColorIdCol);
            TextViewBindingAdapter.setText(this.mboundView7, model8ClarityIdClr);
            TextViewBindingAdapter.setText(this.mboundView8, model8CpsIdCutCut);
            TextViewBindingAdapter.setText(this.mboundView9, model8CpsIdPolPol);
            TextViewBindingAdapter.setText(this.txtName, modelSearchName);
        }
        // Only a full invalidation writes this label, because it depends on resources and not on
        // the model. Setting a new model leaves it unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/carat + ":"
                TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(R.string.carat) + ":");

        }
    }

    /**
     * Uses the default binding component. DataBindingUtil inflates dash_saved_search_row and
     * returns this binding type.
     */
    @NonNull
    public static DashSavedSearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashSavedSearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dash_saved_search_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DashSavedSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashSavedSearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the same tag check
        // applies.
        return com.talbevel.kiranexport.databinding.DashSavedSearchRowBinding.bind(inflater.inflate(R.layout.dash_saved_search_row, null, false), bindingComponent);
    }
    @NonNull
    public static DashSavedSearchRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashSavedSearchRowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals "layout/dash_saved_search_row_0" is accepted. Any other
        // view, including one with a null tag, gets a RuntimeException before construction.
        if (!"layout/dash_saved_search_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.talbevel.kiranexport.databinding.DashSavedSearchRowBinding(bindingComponent, view);
    }
}
