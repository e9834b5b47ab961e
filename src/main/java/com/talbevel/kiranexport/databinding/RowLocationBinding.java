package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.viewmodel.LocationRowModel;

/**
 * Binds the row_location layout. The label text and the check image both come from a
 * LocationRowModel. The click handler is only held in a field.
 */
public class RowLocationBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // cardLocationRow has an id but no binding expression, so it is found by id and takes slot
        // 3, after the three tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.cardLocationRow, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout cardLocationRow;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView customTextLocation;
    @NonNull
    public final android.widget.ImageView imgSelected;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private OnRecyclerItemClick mItemClick;
    @Nullable
    private LocationRowModel mLocationRowModel;
    /**
     * With every bit set, hasPendingBindings is true from the start. The constructor then narrows
     * this to the invalidate-all bit.
     */
    private long mDirtyFlags = -1;

    public RowLocationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // There are 4 slots: 0 is rootLayout, 1 is imgSelected, 2 is customTextLocation and 3 is
        // cardLocationRow. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardLocationRow = (android.widget.LinearLayout) bindings[3];
        this.customTextLocation = (com.example.user.customwidgets.CustomTextView) bindings[2];
        // Removes the lookup tag that mapBindings used to find this view, so getTag on it returns
        // null afterwards.
        this.customTextLocation.setTag(null);
        this.imgSelected = (android.widget.ImageView) bindings[1];
        this.imgSelected.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it again
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything. Bit 0x2 means the model changed. Bits 0x8 and 0x10
            // record the isSelected branch.
            mDirtyFlags = 0x4L;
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
        // 95 routes to setItemClick and 22 to setLocationRowModel. Any other id returns false and
        // leaves this binding unchanged.
        if (95 == variableId) {
            setItemClick((OnRecyclerItemClick) variable);
        } else if (22 == variableId) {
            setLocationRowModel((LocationRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so changing only the handler does not refresh the
     * row.
     */
    public void setItemClick(@Nullable OnRecyclerItemClick ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Nullable
    public OnRecyclerItemClick getItemClick() {
        return mItemClick;
    }

    public void setLocationRowModel(@Nullable LocationRowModel LocationRowModel) {
        this.mLocationRowModel = LocationRowModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 22, that setVariable maps to this model.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public LocationRowModel getLocationRowModel() {
        return mLocationRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A setter that runs during the bind sets
        // its bit again and schedules another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationRowModelName = null;
        android.graphics.drawable.Drawable imgSelectedAndroidDrawableIconCheckbox2 = null;
        boolean locationRowModelIsSelected = false;
        com.talbevel.kiranexport.viewmodel.LocationRowModel locationRowModel = mLocationRowModel;

        // 0x6 covers the model bit (0x2) and the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


            // A null model leaves the name null and isSelected false, which clears the text and
            // the image.
            if (locationRowModel != null) {
                // read locationRowModel.name
                locationRowModelName = locationRowModel.getName();
                // read locationRowModel.isSelected
                locationRowModelIsSelected = locationRowModel.isSelected();
            }

            // Records the branch taken: 0x10 when selected, 0x8 when not. Nothing later in this
            // method reads these bits.
            if ((dirtyFlags & 0x6L) != 0) {
                if (locationRowModelIsSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read locationRowModel.isSelected ? @drawable/icon_checkbox_2 : null
            imgSelectedAndroidDrawableIconCheckbox2 = locationRowModelIsSelected ? getDrawableFromResource(imgSelected, R.drawable.icon_checkbox_2) : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customTextLocation, locationRowModelName);
            // A null drawable removes any check image left over from a recycled row.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, imgSelectedAndroidDrawableIconCheckbox2);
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
    public static RowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views included in the layout with the given {@code root} as the parent and
     * using the specified {@link LayoutInflater}.
     * <p>
     * The provided {@link DataBindingComponent} will be used to create an instance of
     * RowLocationBinding for the inflated View.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The parent view to which the included layout is added as a child.
     * @param bindingComponent The DataBindingComponent to be used in data binding.
     * @return The newly created instance of the included layout.
     */
    @NonNull
    public static RowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowLocationBinding>inflate(inflater, R.layout.row_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.row_location, null, false), bindingComponent);
    }


    @NonNull
    public static RowLocationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RowLocationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for row_location is accepted. Any other view throws instead of
        // having its children cast to the wrong types.
        if (!"layout/row_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowLocationBinding(bindingComponent, view);
    }
}
