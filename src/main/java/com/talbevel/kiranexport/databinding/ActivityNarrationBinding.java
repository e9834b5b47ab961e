/*
 * Binds the activity_narration layout: a root LinearLayout with a back image, a title, a
 * RecyclerView and two buttons, all found by id. The binding has no includes and no observed
 * fields. The constructor fills six slots and then marks everything dirty, and executeBindings
 * only clears the dirty bits. A NarrationModel can be handed in through setVariable or its setter;
 * it is stored and read back but not pushed into any view. The static inflate and bind methods are
 * the entry points, with bind enforcing the layout's root tag.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.narration.NarrationModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

public class ActivityNarrationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The array is created in its field initializer, which runs before the static block below, so
     * the puts always have a map to fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 5 are the id-mapped views in this order; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnReset, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }

    @NonNull
    public final CustomButton btnReset;
    @NonNull
    public final CustomButton btnSubmit;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView txtTitle;
    /**
     * Held only for getNarrationModel; the bind steps never read it.
     */
    @Nullable
    private NarrationModel mNarrationModel;
    /**
     * All bits set at first; invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityNarrationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0);
        // No includes and five id entries, giving six slots in all once the root is counted.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnReset = (CustomButton) bindings[4];
        this.btnSubmit = (CustomButton) bindings[5];
        this.imgBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag means a later bind() on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.txtTitle = (CustomTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no child bindings, 0x1 is the only bit this class ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since nothing is included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Exactly one variable id selects the model. The value is cast, so a wrong type throws
        // ClassCastException, and any other id returns false and is ignored.
        if (110 == variableId) {
            setNarrationModel((NarrationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only assigns the field; no dirty bit is set and no rebind is requested.
     */
    public void setNarrationModel(@Nullable NarrationModel NarrationModel) {
        this.mNarrationModel = NarrationModel;
    }

    @Nullable
    public NarrationModel getNarrationModel() {
        return mNarrationModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero observed fields passed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock; no view is updated in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNarrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNarrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, honouring the optional parent and attachToRoot.
        return DataBindingUtil.<ActivityNarrationBinding>inflate(inflater, R.layout.activity_narration, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNarrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNarrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root to bind() for the tag check.
        return bind(inflater.inflate(R.layout.activity_narration, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNarrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNarrationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag on the root throws a RuntimeException that quotes it.
        if (!"layout/activity_narration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNarrationBinding(bindingComponent, view);
    }
}
