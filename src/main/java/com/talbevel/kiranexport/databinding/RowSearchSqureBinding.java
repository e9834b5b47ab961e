/*
 * Binds a label row to a SearchItemModel, showing the model's name and colouring the text by its
 * selected state. The row also exposes viewRight, which is found by id and takes no data.
 * setSearchItemModel and model property callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits, then updates txtName's text and colour only where
 * they are set. Every static inflate and bind path reaches the constructor, which maps the views
 * and marks everything dirty.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel;
import com.example.user.customwidgets.CustomTextView;

public class RowSearchSqureBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Tells mapBindings to find R.id.viewRight by id and put it in slot 2 of the bindings
        // array, alongside the two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewRight, 2);
    }

    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final CustomTextView txtName;
    @NonNull
    public final View viewRight;
    /**
     * Pending update bits: 0x1 comes from setSearchItemModel or fieldId 0, 0x2 from fieldId 133,
     * and 0x4 from invalidateAll. The constructor's invalidateAll call replaces the all-ones start
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SearchItemModel mSearchItemModel;

    public RowSearchSqureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 3 slots: the root at 0, the label at 1, and viewRight at 2 from the id table.
        // viewRight's tag is not cleared here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linMain = (LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.txtName = (CustomTextView) bindings[1];
        this.txtName.setTag(null);
        this.viewRight = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks 0x5 and 0x7, so the next pass rewrites the text and the
            // colour.
            mDirtyFlags = 0x4L;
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
        // Accepts only variable id 37; any other id is ignored and returns false.
        if (37 == variableId) {
            setSearchItemModel((SearchItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchItemModel(@Nullable SearchItemModel searchItemModel) {
        // Observes the new model as slot 0 so its property changes reach onFieldChange; the old
        // model stops being observed.
        updateRegistration(0, searchItemModel);
        this.mSearchItemModel = searchItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public SearchItemModel getSearchItemModel() {
        return mSearchItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchItemModel((SearchItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchItemModel(SearchItemModel SearchItemModel, int fieldId) {
        // fieldId 133 sets 0x2, which is in the colour mask 0x7 but not the name mask 0x5, so only
        // the colour is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change arriving mid-pass keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchItemModelSelected = false;
        int txtNameAndroidColorWhiteTxtNameAndroidColorActionbar = 0;
        com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel searchItemModel = mSearchItemModel;
        boolean selectedNot = false;
        java.lang.String searchItemModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null model counts as not selected. isSelected() true gives the white colour; false
            // or null gives the actionbar colour.
            if (searchItemModel != null) {
                // read searchItemModel.selected
                searchItemModelSelected = searchItemModel.isSelected();
            }
            // read !searchItemModel.selected
            selectedNot = !(searchItemModelSelected);
            if ((dirtyFlags & 0x7L) != 0) {
                if (selectedNot) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read !searchItemModel.selected ? @color/actionbar : @color/white
            txtNameAndroidColorWhiteTxtNameAndroidColorActionbar = selectedNot ? getColorFromResource(txtName, R.color.actionbar) : getColorFromResource(txtName, R.color.white);
            // 0x5 is 0x1|0x4, so the name is re-read only on a model swap, fieldId 0 or a full
            // invalidation.
            if ((dirtyFlags & 0x5L) != 0) {

                if (searchItemModel != null) {
                    // read searchItemModel.name
                    searchItemModelName = searchItemModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.txtName, searchItemModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.txtName.setTextColor(txtNameAndroidColorWhiteTxtNameAndroidColorActionbar);
        }
    }

    @NonNull
    public static RowSearchSqureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSearchSqureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for row_search_squre, attaching the root to the
        // parent only when attachToRoot is true.
        return (RowSearchSqureBinding) DataBindingUtil.<RowSearchSqureBinding>inflate(inflater, R.layout.row_search_squre, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowSearchSqureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSearchSqureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.row_search_squre, null, false), bindingComponent);
    }

    @NonNull
    public static RowSearchSqureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSearchSqureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's root tag, so the
        // constructor's casts only see the expected views.
        if (!"layout/row_search_squre_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSearchSqureBinding(bindingComponent, view);
    }

}
