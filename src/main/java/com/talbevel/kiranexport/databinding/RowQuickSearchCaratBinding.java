/*
 * Binds the row_quick_search_carat layout to a SearchItemModel and styles its one CustomTextView
 * by the model's selected state. A selected model gets the actionbar color and the
 * border_squre_actionbar background; anything else gets the txtColor color and the
 * border_squre_gray background. setSearchItemModel registers the model in observable slot 0.
 * Property-change callbacks from the model then reach onFieldChange and onChangeSearchItemModel,
 * which set dirty bits and request a rebind. executeBindings reads isSelected() once per pass and
 * applies the color and background together. The static inflate and bind methods check the root's
 * layout tag and construct the binding.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

public class RowQuickSearchCaratBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final CustomTextView txtCarat;
    @Nullable
    private SearchItemModel mSearchItemModel;
    /**
     * Bit 0x1 means the model was replaced or all its properties changed, bit 0x2 means property
     * 133 changed, and bit 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public RowQuickSearchCaratBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, index 0, which updateRegistration uses in
        // setSearchItemModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linMain = (LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.txtCarat = (CustomTextView) bindings[1];
        this.txtCarat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it lies inside the 0x7 mask that executeBindings tests.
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
        if (37 == variableId) {
            setSearchItemModel((SearchItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchItemModel(@Nullable SearchItemModel SearchItemModel) {
        // Moves the change listener from any earlier model to this one in slot 0; passing null
        // only removes it.
        updateRegistration(0, SearchItemModel);
        this.mSearchItemModel = SearchItemModel;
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
                // Slot 0 is the only registered observable, so any other slot returns false and
                // causes no rebind.
                return onChangeSearchItemModel((SearchItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchItemModel(SearchItemModel SearchItemModel, int fieldId) {
        // fieldId 0 means all of the model's properties changed, so it is handled like a new
        // model.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int txtCaratColorId = 0;
        boolean searchItemModelSelected = false;
        Drawable txtCaratAndroidBackground = null;
        SearchItemModel searchItemModel = mSearchItemModel;
        // Any of the three bits triggers a refresh. Example: the model fires property 133, the
        // flags become 0x2, and 0x2 & 0x7 is non-zero, so isSelected() is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model keeps the selected value false, so the row gets the unselected color
            // and background.
            if (searchItemModel != null) {
                searchItemModelSelected = searchItemModel.isSelected();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (searchItemModelSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            if (searchItemModelSelected) {
                // Resolves the color resource through the text view's context into a color int for
                // setTextColor.
                txtCaratColorId = getColorFromResource(txtCarat, R.color.actionbar);
            } else {
                txtCaratColorId = getColorFromResource(txtCarat, R.color.txtColor);
            }
            if (searchItemModelSelected) {
                txtCaratAndroidBackground = getDrawableFromResource(txtCarat, R.drawable.border_squre_actionbar);
            } else {
                txtCaratAndroidBackground = getDrawableFromResource(txtCarat, R.drawable.border_squre_gray);
            }
        }

        // Background and text color are applied in the same pass from one isSelected() reading, so
        // they always agree.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.txtCarat, txtCaratAndroidBackground);
            this.txtCarat.setTextColor(txtCaratColorId);
        }
    }

    @NonNull
    public static RowQuickSearchCaratBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowQuickSearchCaratBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the row can be placed in, and optionally attached
        // to, the given parent.
        return DataBindingUtil.<RowQuickSearchCaratBinding>inflate(inflater, R.layout.row_quick_search_carat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowQuickSearchCaratBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowQuickSearchCaratBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.row_quick_search_carat, null, false), bindingComponent);
    }

    @NonNull
    public static RowQuickSearchCaratBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowQuickSearchCaratBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from row_quick_search_carat carries this tag; any other view throws
        // and reports the tag it had.
        if (!"layout/row_quick_search_carat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowQuickSearchCaratBinding(bindingComponent, view);
    }

}
