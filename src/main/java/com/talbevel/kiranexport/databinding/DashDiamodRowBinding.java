/*
 * Binds a card row layout to a DashboardDiamondRowModel, writing the model's color to the card
 * background, its drawable to an image view and its name to a text view. Setting the model sets a
 * dirty bit and requests a rebind. executeBindings then takes a snapshot of that bit mask and
 * copies the values once. The static inflate and bind helpers build instances only for a view
 * tagged with this row layout.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardDiamondRowModel;
import com.example.user.customwidgets.CustomTextView;

public class DashDiamodRowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @Nullable
    private DashboardDiamondRowModel mModel;
    /**
     * Bit 1 marks a new model and bit 2 marks a full invalidation; mask 3 in executeBindings
     * covers both.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No views are located by id; all four bound views are found through their layout tags,
        // which is why each one is cleared below.
        sViewsWithIds = null;
    }

    public DashDiamodRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: root at 0, card at 1, image at 2 and text at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass writes the card color, image and name even when no model is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this id is accepted; other ids return false, and a value of another type fails
            // the cast.
            case 105:
                setModel((DashboardDiamondRowModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(@Nullable DashboardDiamondRowModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Nullable
    public DashboardDiamondRowModel getModel() {
        return this.mModel;
    }

    /**
     * Returns false because no fields are observed; changes inside the model show only after
     * setModel is called again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a setModel call that arrives during
            // the pass leaves a new bit and triggers another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable image = null;
        // These defaults apply when the model is null: color 0 for the card background, no image
        // and null text, so a reused row drops its old values.
        int color = 0;
        DashboardDiamondRowModel model = this.mModel;
        String name = null;
        if ((dirtyFlags & 3) != 0 && model != null) {
            image = model.getImage();
            color = model.getColor();
            name = model.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            this.cardView.setCardBackgroundColor(color);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, image);
            TextViewBindingAdapter.setText(this.mboundView3, name);
        }
    }

    @NonNull
    public static DashDiamodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashDiamodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DashDiamodRowBinding) DataBindingUtil.inflate(inflater, R.layout.dash_diamod_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DashDiamodRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashDiamodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dash_diamod_row, null, false), bindingComponent);
    }

    @NonNull
    public static DashDiamodRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashDiamodRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that lacks this layout's tag with a RuntimeException that includes the
        // tag found.
        if ("layout/dash_diamod_row_0".equals(view.getTag())) {
            return new DashDiamodRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
