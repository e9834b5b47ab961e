/*
 * Holds references to a popup layout's root LinearLayout, title and cancel text views and
 * RecyclerView, found once in the constructor. Nothing in the layout is bound to data: no
 * observable is registered, onFieldChange returns false and executeBindings only clears the dirty
 * bits. The str variable can be set directly or through setVariable with id 150, but setStr only
 * stores it; it sets no dirty bit and requests no rebind, so no view changes. Instances come from
 * the static inflate and bind methods, which check the root's layout tag.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;

public class LanguagePopupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // All three child views have ids but no expressions, so they take slots 1 to 3 and keep
        // their own tags; only the root at slot 0 has its tag cleared.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.txtCancel, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtCancel;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtTitle;
    // variables
    @Nullable
    private java.lang.String mStr;

    /**
     * Starts at -1; the constructor narrows it to 0x2, the invalidateAll bit and the only bit this
     * class sets.
     */
    private long mDirtyFlags = -1L;

    public LanguagePopupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observables: this binding watches no model.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.txtCancel = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.txtTitle = (com.example.user.customwidgets.CustomTextView) bindings[1];
        setRootTag(root);
        // Schedules one pass, which here only resets the dirty bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 150 is the binding id for str; any other id returns false.
        if (150 == variableId) {
            setStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStr(@Nullable java.lang.String Str) {
        this.mStr = Str;
    }
    @Nullable
    public java.lang.String getStr() {
        return mStr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change applies here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits is all this pass does, which makes hasPendingBindings
            // return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LanguagePopupBinding) DataBindingUtil.inflate(inflater, R.layout.language_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.language_popup, null, false), bindingComponent);
    }

    @NonNull
    public static LanguagePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguagePopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException naming the tag found, any view not tagged as the
        // language_popup root.
        if (!"layout/language_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LanguagePopupBinding(bindingComponent, view);
    }
}
