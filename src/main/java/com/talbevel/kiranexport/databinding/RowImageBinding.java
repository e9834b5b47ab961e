/*
 * Binds one ImagesDataModel to a row layout that holds an image, a video frame with a WebView and
 * a document frame with a second WebView, and shows only the part that matches the model's type.
 * Callers get an instance from inflate or bind, then pass a model through setImagesDataModel or
 * setVariable; both set a dirty bit and request a rebind. When executeBindings runs, it reads and
 * clears those bits under the instance lock, derives three visibilities from the type and applies
 * them, along with the model's path, to the views. The setter, invalidateAll, hasPendingBindings
 * and executeBindings all share the dirty-bit field, so each access to it goes through
 * synchronized (this).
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
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.model.ImagesDataModel;
import com.talbevel.kiranexport.util.CustomBindingAdapter;

@SuppressWarnings("unchecked")
public class RowImageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has an android id to a fixed slot, 6 to 8, in the bindings array. Slots
     * 0 to 5 hold the views that the constructor reads without ids, which is why the array size is
     * 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBarVideo, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout imageView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarVideo;
    @NonNull
    public final WebView webView;
    @NonNull
    public final WebView webViewPdf;
    @Nullable
    private ImagesDataModel mImagesDataModel;
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists;
     * the constructor then replaces this with 0x2 through invalidateAll. Bit 0x1 means a new model
     * was set and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public RowImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads a hard-coded slot, so these slot numbers and the count 9 must stay
        // in step with the row_image layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        // Tags are cleared only on the views read from slots 0 to 5; imageView and the two
        // progress bars come from id slots and are left as they are.
        this.image.setTag(null);
        this.imageView = (FrameLayout) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBarVideo = (ProgressBar) bindings[6];
        this.webView = (WebView) bindings[3];
        this.webView.setTag(null);
        this.webViewPdf = (WebView) bindings[5];
        this.webViewPdf.setTag(null);
        // Links this binding to the root view before invalidateAll schedules the first pass, so
        // the row is filled in even if no model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits instead of OR-ing into them, which drops a pending 0x1;
            // that loses nothing, because executeBindings tests 0x1 and 0x2 together as the mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the initial all-ones value, or from any setter or invalidateAll
            // call, until executeBindings clears the field.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is applied; for any other id the object is ignored and false tells
        // the caller it was not used. A non-ImagesDataModel object for id 20 fails the cast.
        if (20 == variableId) {
            setImagesDataModel((ImagesDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 and then notifies observers of property 20; the
     * views change only later, in executeBindings. A null model is accepted and hides all three
     * sections.
     */
    public void setImagesDataModel(@Nullable ImagesDataModel ImagesDataModel) {
        this.mImagesDataModel = ImagesDataModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public ImagesDataModel getImagesDataModel() {
        return mImagesDataModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field-change callback reports that no rebind
        // is needed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass sets a new bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageVisibility = 0;
        ImagesDataModel imagesDataModel = mImagesDataModel;
        int imagesDataModelType = 0;
        int documentVisibility = 0;
        int videoVisibility = 0;
        String imagesDataModelPath = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the type stays 0 and the path stays null, so none of the three
            // type checks match.
            if (imagesDataModel != null) {
                imagesDataModelType = imagesDataModel.getType();
                imagesDataModelPath = imagesDataModel.getPath();
            }
            // attachment types: 1 = image, 2 = video, 3 = document
            boolean isImage = imagesDataModelType == 1;
            boolean isVideo = imagesDataModelType == 2;
            boolean isDocument = imagesDataModelType == 3;

            if ((dirtyFlags & 0x3L) != 0) {
                if (isImage) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isVideo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDocument) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: type 2 gives image GONE, video VISIBLE and document GONE; type 0 or any
            // value above 3 hides all three.
            imageVisibility = (isImage) ? (View.VISIBLE) : (View.GONE);
            videoVisibility = (isVideo) ? (View.VISIBLE) : (View.GONE);
            documentVisibility = (isDocument) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setVisibility(imageVisibility);
            // Loads the path into the image even when it is hidden; with no model the path passed
            // here is null.
            CustomBindingAdapter.loadImage(this.image, imagesDataModelPath, getDrawableFromResource(this.image, R.drawable.diamond), getDrawableFromResource(this.image, R.drawable.diamond), false);
            // The video frame and its WebView share one visibility, and so do the document frame
            // and its WebView.
            this.mboundView2.setVisibility(videoVisibility);
            this.mboundView4.setVisibility(documentVisibility);
            this.webView.setVisibility(videoVisibility);
            this.webViewPdf.setVisibility(documentVisibility);
        }
    }


    @NonNull
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form has DataBindingUtil inflate
        // row_image and attach it to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowImageBinding) DataBindingUtil.inflate(inflater, R.layout.row_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates row_image with no parent and then goes through bind, so the layout tag check
        // still applies.
        return bind(inflater.inflate(R.layout.row_image, null, false), bindingComponent);
    }

    @NonNull
    public static RowImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RowImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the row_image marker gets a RuntimeException that names the
        // tag found, so the constructor never runs its fixed-slot casts on a different layout.
        if (!"layout/row_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowImageBinding(bindingComponent, view);
    }
}
