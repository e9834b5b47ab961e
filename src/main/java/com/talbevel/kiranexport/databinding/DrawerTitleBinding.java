/*
 * Binds the drawer_title header layout to a Drawer view model, writing the model's name into
 * txtName and its id into txtEmail. setDrawer registers the model in slot 0 and sets bit 0x1;
 * invalidateAll sets bit 0x2. A model event counts only when it carries BR._all. executeBindings
 * takes and clears the flags under the lock, then rereads both strings and writes both text views
 * when either bit is set.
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

public class DrawerTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgIcon is located by id, at index 3. It keeps its tag because no expression
        // targets it.
        sViewsWithIds.put(R.id.imgIcon, 3);
    }
    // views
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final CustomTextView txtEmail;
    @NonNull
    public final CustomTextView txtName;
    // variables
    @Nullable
    private Drawer mDrawer;

    public DrawerTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four views in all: index 0 is the root, 1 the name, 2 the id text and 3 the icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[3];
        this.linMain = (LinearLayout) bindings[0];
        this.linMain.setTag(null);
        this.txtEmail = (CustomTextView) bindings[2];
        this.txtEmail.setTag(null);
        this.txtName = (CustomTextView) bindings[1];
        this.txtName.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; invalidateAll narrows the flags to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh flag, covered by the 0x3 mask in executeBindings.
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
        // Any id other than BR.drawer returns false and leaves the model unchanged.
        if (BR.drawer == variableId) {
            setDrawer((Drawer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDrawer(@Nullable Drawer Drawer) {
        // Swaps the listener from the previous model to this one, so later events come only from
        // the current Drawer.
        updateRegistration(0, Drawer);
        this.mDrawer = Drawer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the drawer variable changed; the rebind request
        // then runs executeBindings with bit 0x1 set.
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
        // Property-specific notifications return false. A changed name alone therefore leaves
        // txtName stale until setDrawer or invalidateAll runs.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        Drawer drawer = mDrawer;
        java.lang.String drawerName = null;
        java.lang.String drawerId = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Drawer both strings stay null, and both text views receive null.
            if (drawer != null) {
                // read drawer.name
                drawerName = drawer.getName();
                // read drawer.id
                drawerId = drawer.getId();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // txtEmail is filled from drawer.getId(); the model is not asked for any other value
            // here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, drawerId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, drawerName);
        }
    }

    @NonNull
    public static DrawerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DrawerTitleBinding>inflate(inflater, R.layout.drawer_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.drawer_title, null, false), bindingComponent);
    }
    @NonNull
    public static DrawerTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/drawer_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerTitleBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawer
        flag 1 (0x2L): null
    flag mapping end*/
}
