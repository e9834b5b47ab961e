/*
 * Binds a row made of a linear container and a custom text view to a FilterRowModel in both
 * directions: the model's lable is written into the text view, and an inverse listener copies text
 * edits back into the model. Setters and model change callbacks OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits and updates
 * only what they cover. The static inflate and bind factories build the binding over the
 * row_item_lable layout, and bind rejects any view whose tag does not name that layout.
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

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowItemLableBinding extends ViewDataBinding {
    /**
     * Both are null because this layout has no included layouts and no views found by id, so
     * mapBindings locates the two views by their tags alone.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Slot 0 of the mapped views, the layout root.
     */
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final CustomTextView lableView;
    @Nullable
    private FilterRowModel mFilterRowModel;
    /**
     * Installed as the text view's watcher only during a full refresh; on each text change it
     * reads the current text and stores it as the model's lable.
     */
    private InverseBindingListener lableTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copy the edited text back into the model
            String lableViewDataValue = TextViewBindingAdapter.getTextString(lableView);
            FilterRowModel filterRowModel = mFilterRowModel;
            boolean filterRowModelJavaLangObjectNull = false;

            // With no model bound, the edit is dropped rather than stored anywhere.
            filterRowModelJavaLangObjectNull = (filterRowModel) != (null);
            if (filterRowModelJavaLangObjectNull) {
                filterRowModel.setLable(((String) (lableViewDataValue)));
            }
        }
    };
    @Nullable
    private OnRecyclerItemClick mItemClick;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public RowItemLableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots: bindings[0] is the root LinearLayout and bindings[1] is the custom text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.containerLayout = ((LinearLayout) (bindings[0]));
        // The tag that let mapBindings find this view is cleared once the view is held in a field.
        this.containerLayout.setTag(null);
        this.lableView = ((CustomTextView) (bindings[1]));
        this.lableView.setTag(null);
        // Stores this binding on the root so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings both writes the text and installs the inverse
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x8 lies inside the 0xd mask used for the text, so
            // pending 0x1 and 0x4 work is still done, and 0x8 is the only bit that installs the
            // watcher.
            mDirtyFlags = 0x8L;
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
        // Any id other than the two below returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 95: itemClick, 18: filterRowModel
        if (95 == variableId) {
            setItemClick(((OnRecyclerItemClick) (variable)));
        } else if (18 == variableId) {
            setFilterRowModel(((FilterRowModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemClick(@Nullable OnRecyclerItemClick ItemClick) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mItemClick = ItemClick;
    }

    @Nullable
    public OnRecyclerItemClick getItemClick() {
        return mItemClick;
    }

    public void setFilterRowModel(@Nullable FilterRowModel FilterRowModel) {
        // Points listener slot 0 at the new model so its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, FilterRowModel);
        this.mFilterRowModel = FilterRowModel;
        synchronized (this) {
            // Bit 0x1 marks that the model reference itself changed.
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
        // Slot 0 is the only observed object; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFilterRowModel(((FilterRowModel) (object)), fieldId);
        }
        return false;
    }

    /**
     * Maps model property ids to dirty bits and returns true so a rebind is scheduled; any other
     * property id returns false and leaves the view untouched.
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
                // A lable change gets its own bit, 0x4, which the 0xd mask in executeBindings
                // picks up.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterRowModelLable = null;
        com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel filterRowModel = mFilterRowModel;

        // 0xd is 0x1, 0x4 and 0x8 together; for example, a lable-only change leaves 0x4, and 0x4 &
        // 0xd = 0x4, so the lable is read again.
        if (((dirtyFlags & 0xdL) != 0)) {
            // A null model leaves the text null, which clears the view.
            if (filterRowModel != null) {
                // read filterRowModel.lable
                filterRowModelLable = filterRowModel.getLable();
            }
        }
        if (((dirtyFlags & 0xdL) != 0)) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an
            // edit copied into the model is not written back over the view it came from.
            TextViewBindingAdapter.setText(this.lableView, filterRowModelLable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full refresh (bit 0x8) installs the watcher, so it is attached once per
            // invalidateAll rather than on every model change.
            TextViewBindingAdapter.setTextWatcher(this.lableView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , lableTextAttrChanged);
        }
    }

    @NonNull
    public static RowItemLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates row_item_lable and returns the binding it creates for that
        // layout.
        return ((RowItemLableBinding) (DataBindingUtil.<RowItemLableBinding>inflate(inflater, R.layout.row_item_lable, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static RowItemLableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.row_item_lable, null, false), bindingComponent);
    }

    @NonNull
    public static RowItemLableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemLableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the row_item_lable tag; any other view, including one with a null
        // tag, throws a RuntimeException.
        if (!"layout/row_item_lable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowItemLableBinding(bindingComponent, view);
    }
}
