/*
 * Binds a filter row, made of a label and a from/to date pair, to a FilterRowModel.
 * setFilterRowModel registers the model, and onFieldChange turns its property callbacks into bits
 * in mDirtyFlags. executeBindings takes and clears those bits, then copies the label into a text
 * view and the from and to values into two edit fields. The label binding is two-way: a listener
 * attached on a full pass writes edits in the label view back through setLable.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel;
import com.example.user.customwidgets.CustomEditText;

public class RowItemFromToBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts for this row.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llDate is found only by its id in slot 4 and carries no binding, so its tag is never
        // cleared.
        sViewsWithIds.put(R.id.llDate, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final CustomEditText etFromDate;
    @NonNull
    public final CustomEditText etToDate;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    // variables
    @Nullable
    private FilterRowModel mFilterRowModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the label view's text changes. It reads the current text and stores it with
        // setLable only when a model is bound; with no model the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of filterRowModel.lable
            //         is filterRowModel.setLable((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            final com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel filterRowModel = mFilterRowModel;
            // filterRowModel != null
            final boolean filterRowModelJavaLangObjectNull = (filterRowModel) != (null);



            if (filterRowModelJavaLangObjectNull) {

                // The cast is a no-op, since getTextString already yields a String.
                filterRowModel.setLable(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RowItemFromToBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, local field id 0, is reserved for the filter row model.
        super(bindingComponent, root, 1);
        // Five views: the root cardView at 0, the label at 1, from at 2, to at 3, and llDate at 4
        // from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.etFromDate = (CustomEditText) bindings[2];
        this.etFromDate.setTag(null);
        this.etToDate = (CustomEditText) bindings[3];
        this.etToDate.setTag(null);
        this.llDate = (android.widget.LinearLayout) bindings[4];
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask and is the only bit that installs the label text listener
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 18 is the only accepted variable id; any other returns false and sets nothing.
        if (18 == variableId) {
            setFilterRowModel((FilterRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterRowModel(@Nullable FilterRowModel FilterRowModel) {
        // Moves change tracking to the new model so its callbacks reach onFieldChange under slot
        // 0.
        updateRegistration(0, FilterRowModel);
        this.mFilterRowModel = FilterRowModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread from, to and label; with a null model all three
            // views get null text.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told variable 18 changed before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public FilterRowModel getFilterRowModel() {
        return mFilterRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterRowModel((FilterRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterRowModel(FilterRowModel FilterRowModel, int fieldId) {
        // Field id 0 means every property may have changed, so it sets the same bit as a new
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 96) {
            // 96 sets 0x2, which only the label mask 0x7 includes; from and to are reread only
            // under 0x1 or 0x4.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other id sets no bit. A from or to change reported under its own id therefore leaves
        // the date fields as they are until the model is set again or invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change arriving mid-pass sets new bits and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterRowModelFrom = null;
        java.lang.String filterRowModelTo = null;
        java.lang.String filterRowModelLable = null;
        com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel filterRowModel = mFilterRowModel;

        // 0x7 covers every bit, so this block runs on any pending change, and the label is reread
        // inside it each time.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means a new model or a full refresh. For example, flags 0x2 give 0x2 & 0x5 = 0,
            // so from and to are skipped and only the label view is updated.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (filterRowModel != null) {
                        // read filterRowModel.from
                        filterRowModelFrom = filterRowModel.getFrom();
                        // read filterRowModel.to
                        filterRowModelTo = filterRowModel.getTo();
                    }
            }
                    if (filterRowModel != null) {
                        // read filterRowModel.lable
                        filterRowModelLable = filterRowModel.getLable();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFromDate, filterRowModelFrom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etToDate, filterRowModelTo);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, filterRowModelLable);
        }
        // The inverse listener is attached only on a pass carrying 0x4, that is after construction
        // or invalidateAll; setting a new model does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }

    @NonNull
    public static RowItemFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates row_item_from_to and returns this binding, optionally attaching
        // to root.
        return (RowItemFromToBinding) DataBindingUtil.inflate(inflater, R.layout.row_item_from_to, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowItemFromToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.row_item_from_to, null, false), bindingComponent);
    }

    @NonNull
    public static RowItemFromToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemFromToBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view not tagged as this layout's root, before the constructor casts its
        // children.
        if (!"layout/row_item_from_to_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowItemFromToBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterRowModel
        flag 1 (0x2L): filterRowModel.lable
        flag 2 (0x4L): null
    flag mapping end*/
}
