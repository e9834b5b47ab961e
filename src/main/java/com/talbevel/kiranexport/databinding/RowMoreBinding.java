package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

/**
 * Binds the row_more layout. txtName shows the name of a PopUpListModel.
 */
public class RowMoreBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // viewBottom has an id but no binding expression. It takes slot 2, after linMain in slot 0
        // and txtName in slot 1.
        sViewsWithIds.put(R.id.viewBottom, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtName;
    @NonNull
    public final android.view.View viewBottom;
    // variables
    @Nullable
    private PopUpListModel mPopUpListModel;
    /**
     * Every bit is set until invalidateAll narrows it, so pending bindings are reported from
     * construction on.
     */
    private long mDirtyFlags = -1;

    public RowMoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // There are 3 slots. The casts below assume linMain is 0, txtName is 1 and viewBottom is
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linMain = (android.widget.LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.txtName = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.txtName.setTag(null);
        // viewBottom is found by id rather than by a binding tag, so it has no tag to clear.
        this.viewBottom = (android.view.View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the model changed. executeBindings
            // tests both with the mask 0x3.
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
        // Only id 29 is accepted. Other ids return false.
        if (29 == variableId) {
            setPopUpListModel((PopUpListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopUpListModel(@Nullable PopUpListModel PopUpListModel) {
        this.mPopUpListModel = PopUpListModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 29, that setVariable routes to this setter.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public PopUpListModel getPopUpListModel() {
        return mPopUpListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setter that runs afterwards
        // sets its bit again and schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String popUpListModelName = null;
        com.talbevel.kiranexport.viewmodel.PopUpListModel popUpListModel = mPopUpListModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the name stays null, so txtName is cleared instead of keeping a
            // previous row's text.
            if (popUpListModel != null) {
                // read popUpListModel.name
                popUpListModelName = popUpListModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, popUpListModelName);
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
    public static RowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views included in the layout with the given {@code root} as the parent and
     * using the specified {@link LayoutInflater}.
     * <p>
     * The provided {@link DataBindingComponent} will be used to create an instance of
     * RowMoreBinding for the inflated View.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The parent view to which the included layout is added as a child.
     * @param bindingComponent The DataBindingComponent to be used in data binding.
     * @return The newly created instance of the included layout.
     */
    @NonNull
    public static RowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowMoreBinding>inflate(inflater, R.layout.row_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_more, null, false), bindingComponent);
    }


    @NonNull
    public static RowMoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RowMoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the row_more root. A wrong view would otherwise fail on
        // the casts in the constructor.
        if (!"layout/row_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowMoreBinding(bindingComponent, view);
    }
}
