/*
 * Binds the views of the toolbar_layout layout to typed public fields so callers reach each
 * toolbar control directly. A static table gives each view id a slot number. The constructor has
 * ViewDataBinding.mapBindings walk the root into a 25-slot array and casts each slot into its
 * field. setVariable, onFieldChange and executeBindings hold no expressions and only keep the
 * dirty-flag bookkeeping. Instances come from the inflate overloads or from bind, which first
 * checks the root view's tag.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.example.user.customwidgets.CustomTextView;

public class ToolbarLayoutBinding extends ViewDataBinding {
    /**
     * Null means the layout holds no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which needs no
     * entry, so slots run 1 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameToolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.linMain, 5);
        sViewsWithIds.put(R.id.imgSearch, 6);
        sViewsWithIds.put(R.id.imgDelete, 7);
        sViewsWithIds.put(R.id.imgAdd, 8);
        sViewsWithIds.put(R.id.imgChangeLanguage, 9);
        sViewsWithIds.put(R.id.imgChangePass, 10);
        sViewsWithIds.put(R.id.frameCart, 11);
        sViewsWithIds.put(R.id.addtoCart, 12);
        sViewsWithIds.put(R.id.layoutCartCount, 13);
        sViewsWithIds.put(R.id.txtCartCount, 14);
        sViewsWithIds.put(R.id.imgFilter, 15);
        sViewsWithIds.put(R.id.imgrefresh, 16);
        sViewsWithIds.put(R.id.imgDone, 17);
        sViewsWithIds.put(R.id.imagMore, 18);
        sViewsWithIds.put(R.id.txtOtherText, 19);
        sViewsWithIds.put(R.id.txtCurrency, 20);
        sViewsWithIds.put(R.id.toolbarSearch, 21);
        sViewsWithIds.put(R.id.imgClose, 22);
        sViewsWithIds.put(R.id.searchView, 23);
        sViewsWithIds.put(R.id.viewBottom, 24);
    }

    @NonNull
    public final ImageView addtoCart;
    @NonNull
    public final FrameLayout frameCart;
    @NonNull
    public final FrameLayout frameToolbar;
    @NonNull
    public final ImageView imagMore;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgChangeLanguage;
    @NonNull
    public final ImageView imgChangePass;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgDone;
    @NonNull
    public final ImageView imgFilter;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView imgrefresh;
    @NonNull
    public final LinearLayout layoutCartCount;
    @NonNull
    public final LinearLayout linMain;
    /**
     * The root LinearLayout in slot 0. It is kept private and has no id entry in the table above.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Toolbar toolbarSearch;
    @NonNull
    public final CustomTextView txtCartCount;
    @NonNull
    public final CustomTextView txtCurrency;
    @NonNull
    public final CustomTextView txtOtherText;
    @NonNull
    public final CustomTextView txtTitle;
    @NonNull
    public final View viewBottom;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor calls
     * invalidateAll. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ToolbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 25 must exceed the highest slot number, 24. Otherwise the view in slot 24
        // would have no place in the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.addtoCart = (ImageView) bindings[12];
        this.frameCart = (FrameLayout) bindings[11];
        this.frameToolbar = (FrameLayout) bindings[1];
        this.imagMore = (ImageView) bindings[18];
        this.imgAdd = (ImageView) bindings[8];
        this.imgBack = (ImageView) bindings[3];
        this.imgChangeLanguage = (ImageView) bindings[9];
        this.imgChangePass = (ImageView) bindings[10];
        this.imgClose = (ImageView) bindings[22];
        this.imgDelete = (ImageView) bindings[7];
        this.imgDone = (ImageView) bindings[17];
        this.imgFilter = (ImageView) bindings[15];
        this.imgSearch = (ImageView) bindings[6];
        this.imgrefresh = (ImageView) bindings[16];
        this.layoutCartCount = (LinearLayout) bindings[13];
        this.linMain = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked before construction.
        this.mboundView0.setTag(null);
        this.searchView = (SearchView) bindings[23];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbarSearch = (Toolbar) bindings[21];
        this.txtCartCount = (CustomTextView) bindings[14];
        this.txtCurrency = (CustomTextView) bindings[20];
        this.txtOtherText = (CustomTextView) bindings[19];
        this.txtTitle = (CustomTextView) bindings[4];
        this.viewBottom = (View) bindings[24];
        // Links the root view to this binding so the view can later be traced back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables whose changes need
            // tracking separately.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id but stores nothing, because no variable is declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so an invalidateAll from another
            // thread is not lost halfway. No view updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // creates the binding.
        return DataBindingUtil.<ToolbarLayoutBinding>inflate(inflater, R.layout.toolbar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result. Layout params that a parent would supply
        // are therefore not applied.
        return bind(inflater.inflate(R.layout.toolbar_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is a way to ensure that the root has not changed.
        if (!"layout/toolbar_layout_0".equals(view.getTag())) {
            // A view inflated from another layout carries a different tag and ends up here rather
            // than being bound to the wrong fields.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarLayoutBinding(bindingComponent, view);
    }
}
