/*
 * Binds the row_search layout to a SearchListModel: the model's name goes into a CustomTextView,
 * which is shown only when that name is non-empty. The other views are two LinearLayout
 * containers, a RecyclerView and a bottom View. They are found by id and exposed as public fields
 * for callers to fill and style, and no model property touches them. setSearchListModel registers
 * the model in observable slot 0. A notification that all of the model's properties changed then
 * marks the row dirty, and the next executeBindings reads getName() again. Instances come from the
 * static inflate and bind methods, which check the root's layout tag.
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

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.SearchListModel;
import com.example.user.customwidgets.CustomTextView;

public class RowSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views are located by id into slots 2 to 5; slots 0 and 1, the root and the
        // name view, are found by their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.linContainer, 3);
        sViewsWithIds.put(R.id.linContainer2, 4);
        sViewsWithIds.put(R.id.viewBottom, 5);
    }

    @NonNull
    public final LinearLayout linContainer;
    @NonNull
    public final LinearLayout linContainer2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View viewBottom;
    @NonNull
    private final LinearLayout linRoot;
    @NonNull
    private final CustomTextView txtName;
    @Nullable
    private SearchListModel mSearchListModel;
    /**
     * Bit 0x1 means the model was replaced or all its properties changed; bit 0x2 means a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public RowSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved for the model.
        super(bindingComponent, root, 1);
        // Six slots in all: 0 is the root, 1 the name view, and 2 to 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linContainer = (LinearLayout) bindings[3];
        this.linContainer2 = (LinearLayout) bindings[4];
        this.linRoot = (LinearLayout) bindings[0];
        this.linRoot.setTag(null);
        this.txtName = (CustomTextView) bindings[1];
        this.txtName.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.viewBottom = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (38 == variableId) {
            setSearchListModel((SearchListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchListModel(@Nullable SearchListModel SearchListModel) {
        // Moves the listener to the new model in slot 0; null just removes it.
        updateRegistration(0, SearchListModel);
        this.mSearchListModel = SearchListModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 38, then schedules a binding pass.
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
            case 0:
                return onChangeSearchListModel((SearchListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchListModel(SearchListModel SearchListModel, int fieldId) {
        // Only the all-properties notification (fieldId 0) is handled. A change to one property,
        // including the name, returns false and does not refresh the row until the model is set
        // again or invalidateAll runs.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchListModelNameBoolean = false;
        String searchListModelName = null;
        int txtNameVISIBLEGONE = 0;
        boolean searchListModelNameJavaLangObjectNull = false;
        int searchListModelNameLength = 0;
        boolean searchListModelNameLengthLength0 = false;
        SearchListModel searchListModel = mSearchListModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the name null and the length 0.
            if (searchListModel != null) {
                searchListModelName = searchListModel.getName();
            }
            if (searchListModelName != null) {
                searchListModelNameLength = searchListModelName.length();
            }
            searchListModelNameJavaLangObjectNull = (searchListModelName) != (null);
            // Worked example: the name "Round" has length 5, so the view is VISIBLE and shows that
            // text. An empty string gives length 0, and null fails the null check, so both hide
            // the view with GONE.
            searchListModelNameLengthLength0 = (searchListModelNameLength) > (0);
            // name is shown only when it is non-null and non-empty
            searchListModelNameBoolean = searchListModelNameJavaLangObjectNull & searchListModelNameLengthLength0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (searchListModelNameBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            txtNameVISIBLEGONE = searchListModelNameBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set even when the view is hidden, so a null or empty name still replaces
            // whatever text the view held before.
            TextViewBindingAdapter.setText(this.txtName, searchListModelName);
            this.txtName.setVisibility(txtNameVISIBLEGONE);
        }
    }

    @NonNull
    public static RowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the row can be placed in, and optionally attached
        // to, the given parent.
        return DataBindingUtil.<RowSearchBinding>inflate(inflater, R.layout.row_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.row_search, null, false), bindingComponent);
    }

    @NonNull
    public static RowSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from row_search carries this tag; any other view throws with the
        // tag it had.
        if (!"layout/row_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSearchBinding(bindingComponent, view);
    }

}
