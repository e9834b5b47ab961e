/*
 * Binds the quick search layout: the constructor finds the root LinearLayout, a
 * HorizontalScrollView and three RecyclerViews, and exposes the last four as public fields. A
 * QuickSearchModel can be stored and read back, but executeBindings reads no model value and only
 * clears the dirty bits, and onFieldChange ignores every event. Inflation goes through the static
 * inflate and bind helpers, which check the root view's layout tag before constructing.
 */
package com.talbevel.kiranexport.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.QuickSearchModel;

public class FragmentQuickSearchBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four child views have no binding expressions and are located by id into slots 1 to
        // 4; slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerViewCarat, 1);
        sViewsWithIds.put(R.id.recyclerViewColorClarity, 2);
        sViewsWithIds.put(R.id.horizontalScrollView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScrollView;
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewCarat;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewColorClarity;
    // variables
    @Nullable
    private com.talbevel.kiranexport.viewmodel.diamond.QuickSearchModel mQuickSearchModel;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll uses 0x2 as its only flag.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuickSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since no observable object is ever registered here.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.horizontalScrollView = (android.widget.HorizontalScrollView) bindings[3];
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag, which is cleared once the root is found.
        this.rootLinearLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerViewCarat = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerViewColorClarity = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 33 is the only one accepted; any other id returns false.
        boolean variableSet = true;
        // 33: binding id of the QuickSearchModel variable
        if (33 == variableId) {
            setQuickSearchModel((QuickSearchModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuickSearchModel(@Nullable QuickSearchModel QuickSearchModel) {
        // Stores the model without setting a dirty bit or scheduling a rebind, so no binding pass
        // follows from this call.
        this.mQuickSearchModel = QuickSearchModel;
    }
    @Nullable
    public QuickSearchModel getQuickSearchModel() {
        return mQuickSearchModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, every change event is reported as not relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentQuickSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuickSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentQuickSearchBinding)android.databinding.DataBindingUtil.<FragmentQuickSearchBinding>inflate(inflater, com.talbevel.kiranexport.R.layout.fragment_quick_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuickSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuickSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talbevel.kiranexport.R.layout.fragment_quick_search, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentQuickSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuickSearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout's root tag is accepted; any other tag,
        // including null, throws RuntimeException with the tag in the message.
        if (!"layout/fragment_quick_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuickSearchBinding(bindingComponent, view);
    }
}
