/*
 * Binds the views of the activity_view_image_in_detail layout to public fields and holds one
 * optional DiamondDetailPagerModel variable. The static inflate and bind factories check the root
 * view's tag and call the constructor. The constructor looks up every tagged view once through
 * mapBindings and then schedules a first bind. mDirtyFlags is shared state guarded by
 * synchronizing on the binding: invalidateAll and onChangePager set bits in it, and
 * executeBindings reads and clears them. Callers update the views directly through the public view
 * fields.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailPagerModel;
import com.example.user.customwidgets.CircleIndicator;
import com.example.user.customwidgets.CustomTextView;
import com.example.user.customwidgets.viewpager.BaseViewPager;

public class ActivityViewImageInDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.layFrame, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.imgnext, 8);
        sViewsWithIds.put(R.id.imgPrevious, 9);
    }
    // views
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgPrevious;
    @NonNull
    public final ImageView imgnext;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final FrameLayout layFrame;
    /**
     * Root view taken from slot 0; it stays private because callers reach it through the binding's
     * root.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView txtName;
    @NonNull
    public final CustomTextView txtTitle;
    @NonNull
    public final BaseViewPager viewPager;
    // variables
    @Nullable
    private DiamondDetailPagerModel mPager;

    public ActivityViewImageInDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can register, matching local field
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The array size is 10: the root plus the nine ids above. Each cast below depends on the
        // slot numbers given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgBack = (ImageView) bindings[2];
        this.imgPrevious = (ImageView) bindings[9];
        this.imgnext = (ImageView) bindings[8];
        this.indicator = (CircleIndicator) bindings[7];
        this.layFrame = (FrameLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the lookup is done.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.txtName = (CustomTextView) bindings[4];
        this.txtTitle = (CustomTextView) bindings[3];
        this.viewPager = (BaseViewPager) bindings[6];
        setRootTag(root);
        // Runs last so that every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value is narrowed to the single
                // full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still outstanding; a zero value means everything is up
            // to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted. Any other id returns false so the caller can tell the
        // id is unknown. A value of the wrong type throws ClassCastException.
        if (28 == variableId) {
            setPager((DiamondDetailPagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPager(@Nullable DiamondDetailPagerModel Pager) {
        this.mPager = Pager;
    }

    @Nullable
    public DiamondDetailPagerModel getPager() {
        return mPager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered slot; any other id reports no change.
                return onChangePager((DiamondDetailPagerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePager(DiamondDetailPagerModel Pager, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 0x1. Every other field id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock so that bits set while binding is running are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityViewImageInDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityViewImageInDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation and binding go through DataBindingUtil, which attaches the view
        // only when attachToRoot is true.
        return (ActivityViewImageInDetailBinding)DataBindingUtil.<ActivityViewImageInDetailBinding>inflate(inflater, R.layout.activity_view_image_in_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityViewImageInDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityViewImageInDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach. The view then goes through bind, so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_view_image_in_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityViewImageInDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityViewImageInDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view throws a RuntimeException
        // naming the tag it found. Calling equals on the literal means a null tag fails the check
        // rather than throwing a NullPointerException.
        if (!"layout/activity_view_image_in_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityViewImageInDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): pager
        flag 1 (0x2L): null
    flag mapping end*/
}
