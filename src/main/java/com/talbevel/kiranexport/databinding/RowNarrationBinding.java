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
 * Two-way binding for the row_narration layout. etFrom shows NarrationRowModel.value, and edits
 * the user types are written back through etFromListener.
 */
public class RowNarrationBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // linMain (slot 3) and imgDropDown (slot 4) have ids but no binding expressions, so they
        // are looked up by id.
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.imgDropDown, 4);
    }

    // views
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etFrom;
    @NonNull
    public final android.widget.ImageView imgDropDown;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView txtLabel;
    // variables
    @Nullable
    private NarrationRowModel mNarrationRowModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etFromListener = new android.databinding.InverseBindingListener() {
        // Runs after etFrom's text changes and copies the current text into the model's value. If
        // no model is set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of narrationRowModel.value
            //         is narrationRowModel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etFrom);
            // localize variables for thread safety
            // narrationRowModel
            com.talbevel.kiranexport.viewmodel.narration.NarrationRowModel narrationRowModel = mNarrationRowModel;
            // narrationRowModel != null
            boolean narrationRowModelJavaLangObjectNull = false;
            // mNarrationRowModel is read once into a local variable. A setter running at the same
            // time therefore cannot null it between the check and the setValue call.
            narrationRowModelJavaLangObjectNull = (narrationRowModel) != (null);

            if (narrationRowModelJavaLangObjectNull) {
                narrationRowModel.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Every bit is set until invalidateAll narrows it in the constructor.
     */
    private long mDirtyFlags = -1;

    public RowNarrationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // There are 5 slots: 0 is rootLayout, 1 is txtLabel, 2 is etFrom, 3 is linMain and 4 is
        // imgDropDown. The casts depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etFrom = (com.example.user.customwidgets.CustomEditText) bindings[2];
        this.etFrom.setTag(null);
        this.imgDropDown = (android.widget.ImageView) bindings[4];
        // Views found by id carry no lookup tag, so no setTag(null) is needed here.
        this.linMain = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtLabel = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.txtLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the model changed. Only bit 0x2
            // also installs the text watcher.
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
        // 111 is the only id accepted. RowNarrationCalBinding uses the same id for the same model.
        if (111 == variableId) {
            setNarrationRowModel((NarrationRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNarrationRowModel(@Nullable NarrationRowModel NarrationRowModel) {
        this.mNarrationRowModel = NarrationRowModel;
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
        // The flags are read and cleared under the lock, so a setter that runs during the bind
        // re-marks the binding and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String narrationRowModelValue = null;
        java.lang.String narrationRowModelHint = null;
        java.lang.String narrationRowModelName = null;
        com.talbevel.kiranexport.viewmodel.narration.NarrationRowModel narrationRowModel = mNarrationRowModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model clears the hint, the field text and the label.
            if (narrationRowModel != null) {
                // read narrationRowModel.value
                narrationRowModelValue = narrationRowModel.getValue();
                // read narrationRowModel.hint
                narrationRowModelHint = narrationRowModel.getHint();
                // read narrationRowModel.name
                narrationRowModelName = narrationRowModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The hint is applied with a direct setter, not through a binding adapter.
            this.etFrom.setHint(narrationRowModelHint);
            // setText skips text equal to what is already shown. Without that, echoing back a
            // value the listener just wrote would reset the cursor or loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFrom, narrationRowModelValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, narrationRowModelName);
        }
        // The watcher is attached only on a full rebind. Replacing the model sets only 0x1, so the
        // existing listener is kept and reads the new model on its next change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change callback is used, and it goes to etFromListener. The other two
            // callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFrom, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etFromListener);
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
    public static RowNarrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views included in the layout with the given {@code root} as the parent and
     * using the specified {@link LayoutInflater}.
     * <p>
     * The provided {@link DataBindingComponent} will be used to create an instance of
     * RowNarrationBinding for the inflated View.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The parent view to which the included layout is added as a child.
     * @param bindingComponent The DataBindingComponent to be used in data binding.
     * @return The newly created instance of the included layout.
     */
    @NonNull
    public static RowNarrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowNarrationBinding>inflate(inflater, R.layout.row_narration, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowNarrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RowNarrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_narration, null, false), bindingComponent);
    }


    @NonNull
    public static RowNarrationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RowNarrationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as the row_narration root is accepted. Anything else throws before
        // any cast is attempted.
        if (!"layout/row_narration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowNarrationBinding(bindingComponent, view);
    }
}
