package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.narration.NarrationRowModel;

/**
 * Binds the row_narration_cal layout from the same NarrationRowModel as RowNarrationBinding. Here
 * etFrom shows date instead of value, and there is no listener, so typed text never reaches the
 * model.
 */
public class RowNarrationCalBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null means no views are located by id alone. Every view this class holds is found through a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etFrom;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView txtLabel;
    // variables
    @Nullable
    private NarrationRowModel mNarrationRowModel;
    /**
     * Every bit is set until invalidateAll narrows it in the constructor.
     */
    private long mDirtyFlags = -1;

    public RowNarrationCalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // There are 3 slots. The casts assume linMain, the root, is 0, txtLabel is 1 and etFrom is
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etFrom = (com.example.user.customwidgets.CustomEditText) bindings[2];
        this.etFrom.setTag(null);
        this.linMain = (android.widget.LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.txtLabel = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.txtLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the model changed. Both are tested
            // with the mask 0x3.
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
        // Same id as RowNarrationBinding, so one setVariable(111, model) call fills either row
        // type.
        if (111 == variableId) {
            setNarrationRowModel((NarrationRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNarrationRowModel(@Nullable NarrationRowModel NarrationRowModel) {
        this.mNarrationRowModel = NarrationRowModel;
        // Only bit 0x1 is set, which is enough for the 0x3 mask to refresh all three views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Nullable
    public NarrationRowModel getNarrationRowModel() {
        return mNarrationRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter racing this bind sets its bit
        // again rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String narrationRowModelDate = null;
        java.lang.String narrationRowModelHint = null;
        java.lang.String narrationRowModelName = null;
        com.talbevel.kiranexport.viewmodel.narration.NarrationRowModel narrationRowModel = mNarrationRowModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves the date, hint and name null, which clears etFrom and the label.
            if (narrationRowModel != null) {
                // read narrationRowModel.date
                narrationRowModelDate = narrationRowModel.getDate();
                // read narrationRowModel.hint
                narrationRowModelHint = narrationRowModel.getHint();
                // read narrationRowModel.name
                narrationRowModelName = narrationRowModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.etFrom.setHint(narrationRowModelHint);
            // Shows the date field, not value. Edits typed into etFrom stay only in the view until
            // the next rebind overwrites them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFrom, narrationRowModelDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, narrationRowModelName);
        }
    }

    /**
     * Inflates the views included in the layout with the given {@code root} as the parent and
     * using the specified {@link LayoutInflater}.
     * <p>
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The parent view to which the included layout is added as a child.
     * @return The newly created instance of the included layout.
     */
    @NonNull
    public static RowNarrationCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views included in the layout with the given {@code root} as the parent and
     * using the specified {@link LayoutInflater}.
     * <p>
     * The provided {@link DataBindingComponent} will be used to create an instance of
     * RowNarrationCalBinding for the inflated View.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The parent view to which the included layout is added as a child.
     * @param bindingComponent The DataBindingComponent to be used in data binding.
     * @return The newly created instance of the included layout.
     */
    @NonNull
    public static RowNarrationCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowNarrationCalBinding>inflate(inflater, R.layout.row_narration_cal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowNarrationCalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RowNarrationCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_narration_cal, null, false), bindingComponent);
    }


    @NonNull
    public static RowNarrationCalBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RowNarrationCalBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the row_narration_cal root.
        if (!"layout/row_narration_cal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowNarrationCalBinding(bindingComponent, view);
    }
}
