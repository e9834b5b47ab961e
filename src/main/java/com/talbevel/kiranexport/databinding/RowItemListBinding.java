/*
 * Binds a card row to a FilterRowModel in both directions, keeping the model's lable and a custom
 * text view in step, and exposes the card, a RecyclerView and two inner LinearLayouts as public
 * fields. Setting the model, or a property change on it, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits and rewrites the text for any of them. It
 * installs the inverse text watcher only on a full refresh. The static inflate and bind factories
 * build the binding over the row_item_list layout and refuse a root that lacks that layout's tag.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowItemListBinding extends ViewDataBinding {
    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Views without binding expressions are found by id and placed in slots 2 to 4, after the root
     * (0) and the text view (1).
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.linContainer, 3);
        viewsWithIds.put(R.id.linContainer2, 4);
    }

    /**
     * Slot 0, the layout root.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linContainer;
    @NonNull
    public final LinearLayout linContainer2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final CustomTextView lableView;
    @Nullable
    private FilterRowModel mFilterRowModel;
    /**
     * Installed as the text view's watcher during a full refresh; copies each text change into the
     * model's lable.
     */
    private InverseBindingListener lableTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copy the edited text back into the model
            String lableViewDataValue = TextViewBindingAdapter.getTextString(lableView);
            FilterRowModel filterRowModel = mFilterRowModel;
            boolean filterRowModelJavaLangObjectNull = false;

            // With no model bound, the edited text is not stored.
            filterRowModelJavaLangObjectNull = (filterRowModel) != (null);
            if (filterRowModelJavaLangObjectNull) {
                filterRowModel.setLable(((String) (lableViewDataValue)));
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowItemListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 is the card root, 1 the text view, 2 the recycler view, and 3 and 4 the
        // inner containers.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.cardView = ((CardView) (bindings[0]));
        this.cardView.setTag(null);
        // Views located by id get no setTag(null); only the tag-marked root and text view have
        // their tags cleared.
        this.linContainer = ((LinearLayout) (bindings[3]));
        this.linContainer2 = ((LinearLayout) (bindings[4]));
        this.lableView = ((CustomTextView) (bindings[1]));
        this.lableView.setTag(null);
        this.recyclerView = ((RecyclerView) (bindings[2]));
        // Stores the binding on the root so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit here: it lies inside the 0x7 text mask and alone
            // installs the watcher, so replacing the pending bits loses no work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 18 is accepted; any other id returns false.
        boolean variableSet = true;
        // 18: filterRowModel
        if (18 == variableId) {
            setFilterRowModel(((FilterRowModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterRowModel(@Nullable FilterRowModel FilterRowModel) {
        // Moves listener slot 0 to the new model so its property changes reach onFieldChange.
        updateRegistration(0, FilterRowModel);
        this.mFilterRowModel = FilterRowModel;
        synchronized (this) {
            // Bit 0x1 marks that the model reference changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public FilterRowModel getFilterRowModel() {
        return mFilterRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeFilterRowModel(((FilterRowModel) (object)), fieldId);
        }
        return false;
    }

    /**
     * Returns true, scheduling a rebind, for whole-object and lable changes; other property ids
     * are ignored.
     */
    private boolean onChangeFilterRowModel(FilterRowModel FilterRowModel, int fieldId) {
        // 0: whole object changed, 96: lable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                // The lable bit is 0x2 here, not 0x4 as in RowItemLableBinding, because 0x4 is
                // this class's full-refresh bit.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock keeps bits that are set during the update for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterRowModelLable = null;
        com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel filterRowModel = mFilterRowModel;

        // 0x7 covers 0x1, 0x2 and 0x4; for example, right after invalidateAll the value is 0x4,
        // and 0x4 & 0x7 = 4, so the text is written even if no model was ever set.
        if (((dirtyFlags & 0x7L) != 0)) {
            // Without a model, the text is set to null, which clears the view.
            if (filterRowModel != null) {
                // read filterRowModel.lable
                filterRowModelLable = filterRowModel.getLable();
            }
        }
        if (((dirtyFlags & 0x7L) != 0)) {
            // The adapter skips identical text, so an edit copied into the model is not written
            // back over itself.
            TextViewBindingAdapter.setText(this.lableView, filterRowModelLable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only when 0x4 is set, which happens after construction or
            // invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.lableView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null
                    , lableTextAttrChanged);
        }
    }

    @NonNull
    public static RowItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates row_item_list and returns the binding for it.
        return ((RowItemListBinding) (DataBindingUtil.<RowItemListBinding>inflate(inflater, R.layout.row_item_list, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static RowItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.row_item_list, null, false), bindingComponent);
    }

    @NonNull
    public static RowItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws a RuntimeException instead of binding to the wrong layout.
        if (!"layout/row_item_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowItemListBinding(bindingComponent, view);
    }
}
