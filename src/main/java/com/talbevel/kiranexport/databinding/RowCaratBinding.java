/*
 * Keeps the row_carat layout in sync with a SearchListModel. The model's from and to values fill
 * two edit fields, and its name sets the text and visibility of a label. Edits typed into etFrom
 * or etTo flow back into the model through the two inverse listeners. setSearchListModel,
 * invalidateAll and onFieldChange each set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The static inflate and bind methods are how callers build an instance.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.SearchListModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class RowCaratBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions get fixed slots 4 to 8 in the array
        // mapBindings fills, while slots 0 to 3 hold the bound views, so the constructor's casts
        // depend on these indices.
        sViewsWithIds.put(R.id.linContainer, 4);
        sViewsWithIds.put(R.id.linContainer2, 5);
        sViewsWithIds.put(R.id.wheelFrom, 6);
        sViewsWithIds.put(R.id.wheelTO, 7);
        sViewsWithIds.put(R.id.viewBottom, 8);
    }
    // views
    @NonNull
    public final CustomEditText etFrom;
    @NonNull
    public final CustomEditText etTo;
    @NonNull
    public final LinearLayout linContainer;
    @NonNull
    public final LinearLayout linContainer2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final WheelPicker wheelFrom;
    @NonNull
    public final WheelPicker wheelTO;
    // variables
    @Nullable
    private SearchListModel mSearchListModel;
    /**
     * Runs when etFrom's text changes and copies the text into the model with setFrom; with no
     * model set, the edit stays only in the view. It reads mSearchListModel at call time, so a
     * later setSearchListModel redirects edits without reinstalling the listener.
     */
    private InverseBindingListener etFromandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchListModel.from
            //         is searchListModel.setFrom((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFrom);
            // searchListModel != null
            boolean searchListModelJavaLangObjectNull = false;
            // searchListModel
            SearchListModel searchListModel = mSearchListModel;

            searchListModelJavaLangObjectNull = (searchListModel) != (null);
            if (searchListModelJavaLangObjectNull) {
                searchListModel.setFrom(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the etFrom listener for etTo, writing through setTo.
     */
    private InverseBindingListener etToandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchListModel.to
            //         is searchListModel.setTo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTo);
            // searchListModel != null
            boolean searchListModelJavaLangObjectNull = false;
            // searchListModel
            SearchListModel searchListModel = mSearchListModel;

            searchListModelJavaLangObjectNull = (searchListModel) != (null);
            if (searchListModelJavaLangObjectNull) {
                searchListModel.setTo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RowCaratBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 is the model, registered in
        // setSearchListModel and dispatched by onFieldChange.
        super(bindingComponent, root, 1);
        // 9 is the total view count, and bindings[i] is the view in slot i, found by binding tag
        // for slots 0 to 3 and by id through sViewsWithIds for slots 4 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etFrom = (CustomEditText) bindings[2];
        // Only the bound views have their mapping tags cleared after lookup; views found by id
        // keep their tags.
        this.etFrom.setTag(null);
        this.etTo = (CustomEditText) bindings[3];
        this.etTo.setTag(null);
        this.linContainer = (LinearLayout) bindings[4];
        this.linContainer2 = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewBottom = (View) bindings[8];
        this.wheelFrom = (WheelPicker) bindings[6];
        this.wheelTO = (WheelPicker) bindings[7];
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings installs the text watchers and, since 0x8 is
        // inside masks 0xb, 0xd and 0x9, also fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already reaches every refresh branch
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 38, telling the caller this binding does not hold
        // that variable.
        boolean variableSet = true;
        // 38: binding id of searchListModel
        if (38 == variableId) {
            setSearchListModel((SearchListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchListModel(@Nullable SearchListModel SearchListModel) {
        // Registering slot 0 before storing the model moves the observer from any previous model
        // to the new one, so its property changes reach onFieldChange.
        updateRegistration(0, SearchListModel);
        this.mSearchListModel = SearchListModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new model refreshes from, to and the name label
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public SearchListModel getSearchListModel() {
        return mSearchListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchListModel((SearchListModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed and sets 0x1, refreshing everything. 88 sets 0x2,
     * which only the etFrom mask 0xb includes, and 154 sets 0x4, which only the etTo mask 0xd
     * includes. Any other field returns false and the name label waits for a full model refresh.
     */
    private boolean onChangeSearchListModel(SearchListModel SearchListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchListModelFrom = null;
        java.lang.String searchListModelName = null;
        java.lang.String searchListModelTo = null;
        int searchListModelNameJavaLangStringLength = 0;
        boolean searchListModelNameJavaLangStringLengthGreaterThanInt0 = false;
        boolean searchListModelNameJavaLangStringNull = false;
        boolean searchListModelNameJavaLangStringNullSearchListModelNameJavaLangStringLengthGreaterThanInt0 = false;
        int searchListModelNameJavaLangStringNullSearchListModelNameJavaLangStringLengthGreaterThanInt0ViewVISIBLEViewGONE = 0;
        // variables
        SearchListModel searchListModel = mSearchListModel;

        // 0xf covers all four bits; with none set, no getter is called.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                    if (searchListModel != null) {
                        // read searchListModel.from
                        searchListModelFrom = searchListModel.getFrom();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (searchListModel != null) {
                        // read searchListModel.to
                        searchListModelTo = searchListModel.getTo();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (searchListModel != null) {
                        // read searchListModel.name
                        searchListModelName = searchListModel.getName();
                    }
                    // A null name leaves the length at 0, so the & below is false without a null
                    // dereference. For example, name "" gives length 0 and GONE, while "1.00"
                    // gives length 4 and VISIBLE.
                    if (searchListModelName != null) {
                        // read searchListModel.name.length()
                        searchListModelNameJavaLangStringLength = searchListModelName.length();
                    }

                    // read (searchListModel.name) != (null)
                    searchListModelNameJavaLangStringNull = (searchListModelName) != (null);
                    // read (searchListModel.name.length()) > (0)
                    searchListModelNameJavaLangStringLengthGreaterThanInt0 = (searchListModelNameJavaLangStringLength) > (0);
                    searchListModelNameJavaLangStringNullSearchListModelNameJavaLangStringLengthGreaterThanInt0 = searchListModelNameJavaLangStringNull & searchListModelNameJavaLangStringLengthGreaterThanInt0;
                    if((dirtyFlags & 0x9L) != 0) {
                        if(searchListModelNameJavaLangStringNullSearchListModelNameJavaLangStringLengthGreaterThanInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                // the name label is shown only for a non-empty name
                searchListModelNameJavaLangStringNullSearchListModelNameJavaLangStringLengthGreaterThanInt0ViewVISIBLEViewGONE = (searchListModelNameJavaLangStringNullSearchListModelNameJavaLangStringLengthGreaterThanInt0) ? View.VISIBLE : View.GONE;
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a value
        // the inverse listener just pushed into the model does not loop back or reset the cursor.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.etFrom, searchListModelFrom);
        }
        // Only bit 0x8 from invalidateAll attaches the watchers, so they are installed at
        // construction rather than on each model change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etFrom, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFromandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etToandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etTo, searchListModelTo);
        }
        // Text and visibility share mask 0x9, so the label is never shown with a stale name.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, searchListModelName);
            this.mboundView1.setVisibility(searchListModelNameJavaLangStringNullSearchListModelNameJavaLangStringLengthGreaterThanInt0ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static RowCaratBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCaratBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowCaratBinding) DataBindingUtil.inflate(inflater, R.layout.row_carat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowCaratBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCaratBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root; the caller must
        // add the view to a hierarchy itself.
        return bind(inflater.inflate(R.layout.row_carat, null, false), bindingComponent);
    }

    @NonNull
    public static RowCaratBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCaratBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the layout root must carry the generated layout tag
        if (!"layout/row_carat_0".equals(view.getTag())) {
            // A mismatched tag means the view came from another layout, and mapping slots by index
            // would cast the wrong views.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowCaratBinding(bindingComponent, view);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchListModel
        flag 1 (0x2L): searchListModel.from
        flag 2 (0x3L): searchListModel.to
        flag 3 (0x4L): null
        flag 4 (0x5L): name is null or empty
        flag 5 (0x6L): name is non-empty
    flag mapping end*/
}
