/*
 * Binds the activity_main layout: a DrawerLayout root with an inner LinearLayout that holds an
 * included toolbar, plus a content frame, a left drawer with a RecyclerView, and two clickable
 * rows found by id. The constructor maps eight slots into public fields and registers the toolbar
 * binding as a child. A MainActivityModel can be attached through setVariable or its setter, but
 * it is only stored. The dirty bits, declared at the end of the class, are guarded by
 * synchronized(this). invalidateAll and toolbar callbacks set them, and executeBindings clears
 * them and runs the toolbar's bindings. The static inflate and bind methods create instances after
 * a tag check.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.BR;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.MainActivityModel;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the DrawerLayout root, 1 the inner LinearLayout, 2 the toolbar
        // include, and 3 to 7 the views from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include lives inside slot 1, the inner LinearLayout, not the root, which is why the
        // parent index here is 1.
        sIncludes.setIncludes(1, new String[] {"toolbar_layout"}, new int[] {2}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 3);
        sViewsWithIds.put(R.id.leftDrawer, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.lin_rate_us, 6);
        sViewsWithIds.put(R.id.lin_logout, 7);
    }
    // views
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout leftDrawer;
    @NonNull
    public final LinearLayout linLogout;
    @NonNull
    public final LinearLayout linRateUs;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private MainActivityModel mMainActivityModel;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar binding, delivered to onFieldChange as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[3];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // The two views without ids, slots 0 and 1, have their layout tags cleared; clearing the
        // root's tag also makes a second bind() on it fail.
        this.drawerLayout.setTag(null);
        this.included = (ToolbarLayoutBinding) bindings[2];
        setContainedBinding(this.included);
        this.leftDrawer = (LinearLayout) bindings[4];
        this.linLogout = (LinearLayout) bindings[7];
        this.linRateUs = (LinearLayout) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        // Field initializers such as mDirtyFlags run before this constructor body wherever they
        // sit in the class, so the invalidateAll call below always overwrites the all-ones start
        // value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, discarding any pending toolbar bit, and then
            // invalidates the child as well.
            mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar binding's pending work is reported here too, so callers see the combined
        // state.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the mainActivityModel id is accepted. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false without storing anything.
        if (BR.mainActivityModel == variableId) {
            setMainActivityModel((MainActivityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; no flag is set and no rebind is requested, so nothing in the view
     * changes from this call alone.
     */
    public void setMainActivityModel(@Nullable MainActivityModel MainActivityModel) {
        this.mMainActivityModel = MainActivityModel;
    }
    @Nullable
    public MainActivityModel getMainActivityModel() {
        return mMainActivityModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        // Only the BR._all field id sets the toolbar bit; a change to a single named field returns
        // false.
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
            // Reading and clearing under the lock keeps a change that lands mid-pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is not read here; the toolbar binding's pending bindings are the only work.
        executeBindingsOn(included);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the optional parent and builds the binding for
        // R.layout.activity_main.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then runs bind(), which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; otherwise a RuntimeException reports the
        // tag found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
