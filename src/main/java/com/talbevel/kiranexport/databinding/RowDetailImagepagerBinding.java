/*
 * Binds a row layout, which holds an image pager, its navigation, share and zoom images, and four
 * text views, to a DiamondDetailRowModel. The constructor collects the views through mapBindings,
 * then marks everything dirty so that the first rebind fills the texts. setDiamondDetailRowModel,
 * called directly or through setVariable with id 13, stores a new model, sets dirty bit 1 and
 * schedules a rebind. executeBindings then reads and clears the flags under the object's lock and
 * copies the title, name, value and disc into the four text views. The bind methods check the root
 * view's layout tag before they build the binding.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel;
import com.example.user.customwidgets.CircleIndicator;
import com.example.user.customwidgets.CustomTextView;
import com.example.user.customwidgets.viewpager.NonSwipeableViewPager;

public class RowDetailImagepagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgPrevious;
    public final ImageView imgShare;
    public final ImageView imgZoom;
    public final ImageView imgnext;
    public final CircleIndicator indicator;
    public final FrameLayout layFrame;
    public final FrameLayout linFrame;
    public final LinearLayout linPager;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    private DiamondDetailRowModel mDiamondDetailRowModel;
    /**
     * Bit 1 marks a new model and bit 2 marks a full invalidation, while zero means nothing is
     * pending. After construction it is changed only inside synchronized blocks on this binding.
     */
    private long mDirtyFlags;
    public final NonSwipeableViewPager viewPager;

    public RowDetailImagepagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A value of -1 sets every bit, but invalidateAll below overwrites it with 2 before any
        // binding runs.
        this.mDirtyFlags = -1;
        // mapBindings fills a 13-slot array. Views carrying binding tags land at slots 0 to 4, and
        // views listed in sViewsWithIds land at the slot mapped to their id, 5 to 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgPrevious = (ImageView) bindings[11];
        this.imgShare = (ImageView) bindings[9];
        this.imgZoom = (ImageView) bindings[12];
        this.imgnext = (ImageView) bindings[10];
        this.indicator = (CircleIndicator) bindings[8];
        this.layFrame = (FrameLayout) bindings[5];
        this.linFrame = (FrameLayout) bindings[7];
        this.linPager = (LinearLayout) bindings[0];
        // The binding tags are no longer needed once the array is built, so they are cleared on
        // the tagged views only.
        this.linPager.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewPager = (NonSwipeableViewPager) bindings[6];
        setRootTag(root);
        // This sets the flags to 2, so the first executeBindings writes all four texts even before
        // a model is set; in that case they become null.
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
        // 13 is the only variable id this binding takes. Any other id returns false, so the caller
        // knows nothing was set, and a value of another type throws ClassCastException.
        if (13 == variableId) {
            setDiamondDetailRowModel((DiamondDetailRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setter stores the reference and sets bit 1 under the lock. notifyPropertyChanged then
     * tells listeners that id 13 changed, and requestRebind schedules executeBindings.
     */
    public void setDiamondDetailRowModel(@Nullable DiamondDetailRowModel DiamondDetailRowModel) {
        this.mDiamondDetailRowModel = DiamondDetailRowModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public DiamondDetailRowModel getDiamondDetailRowModel() {
        return this.mDiamondDetailRowModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String mboundView4AndroidTextViewValue;
        String mboundView3AndroidTextViewValue;
        String mboundView2AndroidTextViewValue;
        String mboundView1AndroidTextViewValue;
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setter that runs afterwards
        // sets its bit again and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiamondDetailRowModel diamondDetailRowModel = this.mDiamondDetailRowModel;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so with a null model all
        // four texts are cleared to null. With a model, the title goes to view 1, the name to view
        // 2, the value to view 3 and the disc to view 4.
        if ((dirtyFlags & 3) == 0 || diamondDetailRowModel == null) {
            mboundView4AndroidTextViewValue = null;
            mboundView3AndroidTextViewValue = null;
            mboundView2AndroidTextViewValue = null;
            mboundView1AndroidTextViewValue = null;
        } else {
            mboundView4AndroidTextViewValue = diamondDetailRowModel.getDisc();
            mboundView2AndroidTextViewValue = diamondDetailRowModel.getName();
            mboundView3AndroidTextViewValue = diamondDetailRowModel.getValue();
            mboundView1AndroidTextViewValue = diamondDetailRowModel.getTitle();
        }
        // Only bits 1 and 2 are ever set, so any pending rebind writes all four texts. The adapter
        // leaves a view alone when its text is unchanged.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidTextViewValue);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidTextViewValue);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidTextViewValue);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidTextViewValue);
        }
    }

    @NonNull
    public static RowDetailImagepagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDetailImagepagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowDetailImagepagerBinding) DataBindingUtil.inflate(inflater, R.layout.row_detail_imagepager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowDetailImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDetailImagepagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the layout tag check
        // still applies.
        return bind(inflater.inflate(R.layout.row_detail_imagepager, null, false), bindingComponent);
    }

    @NonNull
    public static RowDetailImagepagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDetailImagepagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag. Any other view fails here with a
        // RuntimeException rather than with a wrong cast later.
        if ("layout/row_detail_imagepager_0".equals(view.getTag())) {
            return new RowDetailImagepagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Views that have ids but no binding expression are mapped to slots 5 to 12, so the
        // constructor can pick them out of the array. This layout has no included layouts.
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.layFrame, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.linFrame, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.imgShare, 9);
        sViewsWithIds.put(R.id.imgnext, 10);
        sViewsWithIds.put(R.id.imgPrevious, 11);
        sViewsWithIds.put(R.id.imgZoom, 12);
    }
}
