/*
 * Binds a drawer_row layout to one Drawer view model: the name, a cart-count badge, and a row
 * background that follows the selected state. setDrawer stores the model, registers it in
 * observable slot 0, sets bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the flags under the lock, then recomputes every value and
 * writes all four views when either bit is set. Events from the model cause a rebind only when
 * they carry BR._all.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.BR;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.Drawer;
import com.example.user.customwidgets.CustomTextView;

public class DrawerRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgIcon has no binding expression, so it is located by id at index 4 and keeps its tag.
        // The other four views are found through their layout tags and cleared below.
        sViewsWithIds.put(R.id.imgIcon, 4);
    }
    // views
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout layoutCartCount;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final CustomTextView txtCartCount;
    @NonNull
    public final CustomTextView txtName;
    // variables
    @Nullable
    private Drawer mDrawer;

    public DrawerRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) in setDrawer uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[4];
        this.layoutCartCount = (LinearLayout) bindings[2];
        this.layoutCartCount.setTag(null);
        this.linMain = (LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.txtCartCount = (CustomTextView) bindings[3];
        this.txtCartCount.setTag(null);
        this.txtName = (CustomTextView) bindings[1];
        this.txtName.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flags to 0x2 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh flag. executeBindings tests mask 0x3, so this bit
            // refreshes the same expressions as a new Drawer.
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
        // Any other id returns false, which tells the caller the variable is not used here.
        if (BR.drawer == variableId) {
            setDrawer((Drawer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDrawer(@Nullable Drawer Drawer) {
        // Moves the property listener from the previous model to this one. Events from the old
        // model stop reaching onFieldChange.
        updateRegistration(0, Drawer);
        this.mDrawer = Drawer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to observers of this binding, then requests the pass that
        // reads the new bit.
        notifyPropertyChanged(BR.drawer);
        super.requestRebind();
    }
    @Nullable
    public Drawer getDrawer() {
        return mDrawer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawer((Drawer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawer(Drawer Drawer, int fieldId) {
        // Only an all-properties event marks the row dirty. A notification for a single Drawer
        // property returns false, and the views keep their values until setDrawer or invalidateAll
        // runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits set while this pass runs are kept for the
        // next pass rather than wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawer drawer = mDrawer;
        java.lang.String drawerName = null;
        int drawerCartCount = 0;
        int drawerIntViewType = 0;
        boolean drawerSelected = false;
        int drawerCartVisibility = 0;
        int drawerSelectedBackground = 0;
        java.lang.String stringValueOfDrawerCartCount = null;

        // Example: view type 3 with cart count 2 gives the text "2" and a visible badge. A count
        // of 0, or any other view type, hides the badge with GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no Drawer the defaults stand: name null, count 0 shown as "0", badge GONE, and
            // a white background since selected stays false.
            if (drawer != null) {
                // read drawer.name
                drawerName = drawer.getName();
                // read drawer.cartCount
                drawerCartCount = drawer.getCartCount();
                // read drawer.intViewType
                drawerIntViewType = drawer.getIntViewType();
                // read drawer.selected
                drawerSelected = drawer.isSelected();
            }
            // read String.valueOf(drawer.cartCount)
            stringValueOfDrawerCartCount = java.lang.String.valueOf(drawerCartCount);
            // read drawer.intViewType == 3 && drawer.cartCount > 0 ? View.VISIBLE : View.GONE
            drawerCartVisibility = ((drawerIntViewType == 3) && (drawerCartCount > 0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read drawer.selected ? @color/LightGray : @color/white
            drawerSelectedBackground = (drawerSelected) ? (getColorFromResource(linMain, R.color.LightGray)) : (getColorFromResource(linMain, R.color.white));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutCartCount.setVisibility(drawerCartVisibility);
            // The resolved color int is wrapped in a drawable because the background adapter takes
            // a Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.linMain, android.databinding.adapters.Converters.convertColorToDrawable(drawerSelectedBackground));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCartCount, stringValueOfDrawerCartCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, drawerName);
        }
    }

    @NonNull
    public static DrawerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DrawerRowBinding>inflate(inflater, R.layout.drawer_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.drawer_row, null, false), bindingComponent);
    }
    @NonNull
    public static DrawerRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/drawer_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerRowBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawer
        flag 1 (0x2L): null
    flag mapping end*/
}
