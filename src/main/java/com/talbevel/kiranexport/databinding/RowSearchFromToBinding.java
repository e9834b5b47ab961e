/*
 * Binds a row with a label and two edit fields to a SearchItemModel, in both directions.
 * setSearchItemModel and model property callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies the model's name, from and to values into only the views whose bits
 * are set. The two InverseBindingListener fields push edited text back into the model, and they
 * are attached to the edit fields only after a full invalidation. Every static inflate and bind
 * path ends in the constructor, which maps the views and marks everything dirty.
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
import com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class RowSearchFromToBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CustomEditText etFrom;
    @NonNull
    public final CustomEditText etTo;
    @NonNull
    public final LinearLayout linMain;
    /**
     * Fires when etFrom's text changes and does nothing while mSearchItemModel is null, so text
     * typed before a model is set stays only in the view.
     */
    private InverseBindingListener fromTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to searchItemModel.from
            String viewModelFrom = TextViewBindingAdapter.getTextString(etFrom);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel viewModel = mSearchItemModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setFrom(((java.lang.String) (viewModelFrom)));
            }
        }
    };
    /**
     * Same round trip as fromTextListener but for etTo and setTo; with no model set, the edit is
     * not stored anywhere but the view.
     */
    private InverseBindingListener toTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to searchItemModel.to
            String viewModelTo = TextViewBindingAdapter.getTextString(etTo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel viewModel = mSearchItemModel;
            java.lang.String viewModelToValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelToValue = (viewModelTo);
                viewModel.setTo(((String) (viewModelToValue)));
            }
        }
    };
    /**
     * Pending update bits: 0x1 comes from setSearchItemModel or fieldId 0, 0x2 from fieldId 88,
     * 0x4 from fieldId 154, and 0x8 from invalidateAll. The initial all-ones value is replaced
     * with 0x8 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SearchItemModel mSearchItemModel;
    @NonNull
    private final CustomTextView boundView1;

    public RowSearchFromToBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the 4 tagged views by index: root at 0, label at 1, and the from and to fields
        // at 2 and 3, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etFrom = (CustomEditText) bindings[2];
        this.etFrom.setTag(null);
        this.etTo = (CustomEditText) bindings[3];
        this.etTo.setTag(null);
        this.linMain = (LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.boundView1 = (CustomTextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so the next pass rewrites all three
            // texts and reattaches both text watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set, including between a setter call and the pass that
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (37 == variableId) {
            setSearchItemModel((SearchItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchItemModel(@Nullable SearchItemModel searchItemModel) {
        // Observes the new model as slot 0 and stops observing the previous one, so the model's
        // property changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, searchItemModel);
        this.mSearchItemModel = searchItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 37 of this binding, the same id that setVariable accepts.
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
        // Turns the model's changed field id into a dirty bit and returns true; an unknown id
        // returns false and schedules nothing. For example, fieldId 88 sets 0x2, which only the
        // from mask 0xb includes, so only etFrom is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so bits set by a change during this pass stay
            // in mDirtyFlags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchItemModelFrom = null;
        java.lang.String searchItemModelTo = null;
        com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel searchItemModel = mSearchItemModel;
        java.lang.String searchItemModelName = null;

        // 0xf covers all four bits. Each inner mask calls its getter only if one of its bits is
        // set. A null model leaves the value null, and that null is passed to setText.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (searchItemModel != null) {
                        // read searchItemModel.from
                        searchItemModelFrom = searchItemModel.getFrom();
                    }
            }
            // 0xd is 0x1|0x4|0x8, so fieldId 154 (bit 0x4) refreshes the to text alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (searchItemModel != null) {
                        // read searchItemModel.to
                        searchItemModelTo = searchItemModel.getTo();
                    }
            }
            // 0x9 is 0x1|0x8: the name has no bit of its own, so it is re-read only when the model
            // is replaced, fieldId 0 arrives or everything is invalidated.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (searchItemModel != null) {
                        // read searchItemModel.name
                        searchItemModelName = searchItemModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.etFrom, searchItemModelFrom);
        }
        // Watchers are attached only on bit 0x8, so they are installed once per invalidateAll
        // rather than on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etFrom, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fromTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etTo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, toTextListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etTo, searchItemModelTo);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.boundView1, searchItemModelName);
        }
    }
    @NonNull
    public static RowSearchFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent; the four-argument overload lets
        // DataBindingUtil build the binding for row_search_from_to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSearchFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowSearchFromToBinding)DataBindingUtil.<RowSearchFromToBinding>inflate(inflater, com.talbevel.kiranexport.R.layout.row_search_from_to, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowSearchFromToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSearchFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any ViewGroup.
        return bind(inflater.inflate(com.talbevel.kiranexport.R.layout.row_search_from_to, null, false), bindingComponent);
    }
    @NonNull
    public static RowSearchFromToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSearchFromToBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException, naming the tag it found, unless the view carries this layout's
        // root tag, so the constructor's casts only see the expected views.
        if (!"layout/row_search_from_to_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSearchFromToBinding(bindingComponent, view);
    }

}
