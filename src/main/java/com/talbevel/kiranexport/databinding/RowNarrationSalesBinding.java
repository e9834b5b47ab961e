/*
 * Binds a NarrationRowModel to a row holding a label, an editable field (etFrom) and a drop-down
 * image, and sends text typed into the field back to the model. Setting the model through
 * setVariable or setNarrationRowModel sets dirty bit 0x1 and schedules a rebind. The next
 * executeBindings writes the model's name, hint and value into the views. The first full pass, bit
 * 0x2 set by invalidateAll from the constructor, also attaches a text watcher whose listener
 * copies every edit back through setValue. The static inflate and bind helpers create the binding
 * from the row_narration_sales layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.narration.NarrationRowModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class RowNarrationSalesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression still get slots in the mapped array:
        // linMain at 3 and imgDropDown at 4, which the constructor reads back by those indexes.
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.imgDropDown, 4);
    }

    @NonNull
    public final CustomEditText etFrom;
    @NonNull
    public final ImageView imgDropDown;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @Nullable
    private NarrationRowModel mNarrationRowModel;
    /**
     * The text watcher calls this on every change to etFrom. It reads mNarrationRowModel at that
     * moment, so a model swapped in later receives edits without the watcher being attached again.
     */
    private InverseBindingListener etFromandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of narrationRowModel.getValue() is narrationRowModel.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFrom);
            NarrationRowModel narrationRowModel = mNarrationRowModel;
            // narrationRowModel != null
            boolean narrationRowModelJavaLangObjectNull = false;

            // With no model bound, the edit is dropped. Typing before setNarrationRowModel is
            // called therefore reaches no model.
            narrationRowModelJavaLangObjectNull = (narrationRowModel) != (null);
            if (narrationRowModelJavaLangObjectNull) {
                narrationRowModel.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Bit 0x1 means a new model reference and bit 0x2 means a full rebind that includes attaching
     * the watcher. Starting at -1, with all bits set, keeps hasPendingBindings true until the
     * first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public RowNarrationSalesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and returns five views by index. Tagged bound views sit at 0 to
        // 2 and id-only views at 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etFrom = (CustomEditText) bindings[2];
        // The tag used to find this view while mapping is cleared once the view has been captured.
        this.etFrom.setTag(null);
        this.imgDropDown = (ImageView) bindings[4];
        this.linMain = (LinearLayout) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first executeBindings, which both fills the views and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is replaced. Because
            // executeBindings tests the mask 0x3 for view data, the model is still read on that
            // pass.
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
        // Only this variable id is accepted. Any other id returns false and leaves the binding
        // unchanged.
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
            // This takes the same lock that executeBindings uses to copy and clear the flags. A
            // bit set after that copy survives until the following pass instead of being lost.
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
        // No observable fields are tracked. Changes made inside the model after binding show only
        // when setNarrationRowModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags atomically, then does all view work outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String narrationRowModelValue = null;
        com.talbevel.kiranexport.viewmodel.narration.NarrationRowModel narrationRowModel = mNarrationRowModel;
        java.lang.String narrationRowModelHint = null;
        java.lang.String narrationRowModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three strings stay null, so the hint and both texts are
            // cleared instead of keeping the previous row's data.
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
            this.etFrom.setHint(narrationRowModelHint);
            TextViewBindingAdapter.setText(this.etFrom, narrationRowModelValue);
            TextViewBindingAdapter.setText(this.mboundView1, narrationRowModelName);
        }
        // Only the full pass hooks the watcher. A later setNarrationRowModel sets only 0x1, so it
        // skips this step and does not stack a second watcher.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etFrom, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etFromandroidTextAttrChanged);
        }
    }

    @NonNull
    public static RowNarrationSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNarrationSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowNarrationSalesBinding) DataBindingUtil.inflate(inflater, R.layout.row_narration_sales, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowNarrationSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNarrationSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_narration_sales, null, false), bindingComponent);
    }

    @NonNull
    public static RowNarrationSalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNarrationSalesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the row_narration_sales layout tag. A view from any other layout
        // throws a RuntimeException that includes the tag it found.
        if (!"layout/row_narration_sales_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowNarrationSalesBinding(bindingComponent, view);

    }
}
