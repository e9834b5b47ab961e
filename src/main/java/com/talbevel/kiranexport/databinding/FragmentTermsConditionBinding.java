/*
 * Binds the terms and conditions layout, exposing its root FrameLayout, WebView and ProgressBar so
 * callers can drive them directly. An AboutRowModel can be stored through setVariable or its
 * setter. However, executeBindings only takes and clears the dirty flags and writes no view
 * properties, so this class never changes the views itself. Instances come from the static inflate
 * or bind methods, which check the layout tag first.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.contactus.AboutRowModel;

public class FragmentTermsConditionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are mapped by view id; the root at slot 0 is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    @NonNull
    public final FrameLayout baseAboutLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @Nullable
    private AboutRowModel mAboutRowModel;
    /**
     * Starts with all bits set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTermsConditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, index 0, which onFieldChange routes to the
        // model handler.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.baseAboutLayout = (FrameLayout) bindings[0];
        // Clears the root's lookup tag once it has been mapped.
        this.baseAboutLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.webView = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x1 is set only when the model reports a change.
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
        // Variable id 1 is the only id accepted; any other returns false.
        if (1 == variableId) {
            setAboutRowModel((AboutRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutRowModel(@Nullable AboutRowModel AboutRowModel) {
        // Only stores the reference: it registers no observer, sets no dirty bit and requests no
        // rebind, so replacing the model triggers no binding pass.
        this.mAboutRowModel = AboutRowModel;
    }

    @Nullable
    public AboutRowModel getAboutRowModel() {
        return mAboutRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAboutRowModel((AboutRowModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAboutRowModel(AboutRowModel AboutRowModel, int fieldId) {
        // fieldId 0 means the whole object changed; it sets 0x1 and returns true so a rebind is
        // requested.
        if (fieldId == 0) {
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
        // Clearing the bits makes hasPendingBindings report false after a pass, even though no
        // view is updated from them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_terms_condition through DataBindingUtil, optionally attaching it to
        // root.
        return (FragmentTermsConditionBinding)DataBindingUtil.<FragmentTermsConditionBinding>inflate(inflater, R.layout.fragment_terms_condition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.fragment_terms_condition, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTermsConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTermsConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/fragment_terms_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTermsConditionBinding(bindingComponent, view);
    }

}
