/*
 * Connects one row layout to a SearchListModel. The two date fields show the model's formatted
 * from and to dates, and a text view shows the model's name; that text view is hidden when the
 * name is null or empty. Setting the model, or a notification from it with field id 0, sets bit
 * 0x1 of mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings later
 * takes and clears those bits and writes the values into the views. The static inflate and bind
 * methods create an instance from the layout or from a view that is already inflated.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.SearchListModel;
import com.example.user.customwidgets.CustomEditText;

public class RowDateFromToBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewBottom, 4);
    }

    @NonNull
    public final CustomEditText etFromDate;
    @NonNull
    public final CustomEditText etToDate;
    @NonNull
    public final View viewBottom;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @Nullable
    private SearchListModel mSearchListModel;
    /**
     * Bit 0x1 means the model was replaced or reported a change, and bit 0x2 means a full refresh.
     * Starting at -1 sets every bit, so hasPendingBindings is true before the first binding pass.
     */
    private long mDirtyFlags = -1;

    public RowDateFromToBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the model is observed as local field 0
        // through updateRegistration in setSearchListModel.
        super(bindingComponent, root, 1);
        // Produces a five-slot array: slots 0 to 3 come from the layout's binding tags, and slot 4
        // comes from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etFromDate = (com.example.user.customwidgets.CustomEditText) bindings[2];
        // Each tagged view has its binding tag cleared once it is captured; viewBottom gets no
        // such call because it was matched by id.
        this.etFromDate.setTag(null);
        this.etToDate = (com.example.user.customwidgets.CustomEditText) bindings[3];
        this.etToDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewBottom = (View) bindings[4];
        setRootTag(root);
        // Forces a first full pass so the views are filled even if no model is ever set; with no
        // model every text is null and the name view is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces earlier bits with the full-refresh bit;
            // executeBindings treats either bit the same through the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // Only variable id 38 is accepted; any other id returns false so the caller knows this
        // binding has no such variable. A value of the wrong type for id 38 throws
        // ClassCastException.
        if (38 == variableId) {
            setSearchListModel((SearchListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchListModel(@Nullable SearchListModel SearchListModel) {
        // Moves the observer at local field 0 onto the new model, or drops it for null, so later
        // notifications from this model reach onFieldChange.
        updateRegistration(0, SearchListModel);
        this.mSearchListModel = SearchListModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 38 to listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public SearchListModel getSearchListModel() {
        return mSearchListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; any other id falls through and returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeSearchListModel((SearchListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchListModel(SearchListModel SearchListModel, int fieldId) {
        // Only field id 0 marks the binding dirty; a notification for any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchListModelName = null;
        java.lang.String searchListModelGetFormatedFromDate = null;
        java.lang.String searchListModelGetFormatedToDate = null;
        int searchListModelNameJavaLangObjectNullSearchListModelNameLengthInt0ViewVISIBLEViewGONE = 0;
        boolean searchListModelNameJavaLangObjectNullSearchListModelNameLengthInt0 = false;
        boolean searchListModelNameJavaLangObjectNull = false;
        int searchListModelNameLength = 0;
        boolean searchListModelNameLengthInt0 = false;
        com.talbevel.kiranexport.viewmodel.diamond.SearchListModel searchListModel = mSearchListModel;

        // Runs when either the model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the three strings stay null, which empties both date fields and
            // hides the name view.
            if (searchListModel != null) {
                // read searchListModel.name
                searchListModelName = searchListModel.getName();
                // read searchListModel.getFormatedFromDate()
                searchListModelGetFormatedFromDate = searchListModel.getFormatedFromDate();
                // read searchListModel.getFormatedToDate()
                searchListModelGetFormatedToDate = searchListModel.getFormatedToDate();
            }

            // read searchListModel.name != null
            searchListModelNameJavaLangObjectNull = (searchListModelName) != (null);
            // Length is read only for a non-null name, so a null name leaves the length at 0 and
            // the name view ends up GONE. Example: a name of length 5 gives VISIBLE, and "" gives
            // length 0 and GONE.
            if (searchListModelName != null) {
                // read searchListModel.name.length()
                searchListModelNameLength = searchListModelName.length();
            }
            // read searchListModel.name.length() > 0
            searchListModelNameLengthInt0 = (searchListModelNameLength) > (0);

            // read searchListModel.name != null ? searchListModel.name.length() > 0
            searchListModelNameJavaLangObjectNullSearchListModelNameLengthInt0 = ((searchListModelNameJavaLangObjectNull) ? (searchListModelNameLengthInt0) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(searchListModelNameJavaLangObjectNullSearchListModelNameLengthInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read searchListModel.name != null ? searchListModel.name.length() > 0 ? View.VISIBLE : View.GONE
            searchListModelNameJavaLangObjectNullSearchListModelNameLengthInt0ViewVISIBLEViewGONE = ((searchListModelNameJavaLangObjectNullSearchListModelNameLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The name view's text and visibility are written together from the same read, so they
        // always match the current model.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string from a missing model is passed straight to the adapter, which leaves
            // the field empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFromDate, searchListModelGetFormatedFromDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etToDate, searchListModelGetFormatedToDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchListModelName);
            this.mboundView1.setVisibility(searchListModelNameJavaLangObjectNullSearchListModelNameLengthInt0ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static RowDateFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with a parent and attachToRoot the layout goes through
        // DataBindingUtil, which returns this class for row_date_from_to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDateFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowDateFromToBinding) DataBindingUtil.inflate(inflater, R.layout.row_date_from_to, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowDateFromToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDateFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind, which checks the root tag before
        // wrapping it.
        return bind(inflater.inflate(R.layout.row_date_from_to, null, false), bindingComponent);
    }

    @NonNull
    public static RowDateFromToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDateFromToBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/row_date_from_to_0; a view from any other layout
        // fails here with a RuntimeException that names the tag it found.
        if (!"layout/row_date_from_to_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDateFromToBinding(bindingComponent, view);
    }
}
