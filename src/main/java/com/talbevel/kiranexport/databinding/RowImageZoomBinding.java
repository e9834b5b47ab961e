/*
 * Binds one ImagesDataModel to a zoom layout: a squared frame holding a TouchImageView, a video
 * WebView, and a document frame holding a second WebView. Each part is shown only when the model's
 * type matches it. A model comes in through setImagesDataModel or setVariable, which set a dirty
 * bit and request a rebind. executeBindings later takes and clears the bits under the instance
 * lock, then applies the visibilities and the image path. The dirty-bit field is shared by these
 * methods, invalidateAll and hasPendingBindings, and is always touched inside synchronized (this).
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.model.ImagesDataModel;
import com.talbevel.kiranexport.util.CustomBindingAdapter;
import com.example.user.customwidgets.SquaredFrameLayout;
import com.example.user.customwidgets.TouchImageView;

@SuppressWarnings("unchecked")
public class RowImageZoomBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the progress bar is found by id, in slot 6; slots 0 to 5 hold the views read without
     * ids, so the bindings array has 7 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SquaredFrameLayout mboundView1;
    @NonNull
    private final TouchImageView mboundView2;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final WebView webViewPdf;
    @Nullable
    private ImagesDataModel mImagesDataModel;
    /**
     * All bits start set, so hasPendingBindings is true right after construction; invalidateAll in
     * the constructor then narrows the field to the refresh bit 0x2, while 0x1 marks a new model.
     */
    private long mDirtyFlags = -1L;

    public RowImageZoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot numbers in the casts below and the count 7 must change together with the
        // row_image_zoom layout, or a cast reads the wrong view or runs past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on every view read from slots 0 to 5; the progress bar in slot 6 is
        // left unchanged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SquaredFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TouchImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.webView = (WebView) bindings[3];
        this.webView.setTag(null);
        this.webViewPdf = (WebView) bindings[5];
        this.webViewPdf.setTag(null);
        // The first pass is scheduled only after the root is linked, so the views get their
        // visibilities even when no model is ever supplied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2; a dropped 0x1 makes no difference, because
            // executeBindings treats both bits through the single mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false and ignores the object for every id except 20; for id 20 the object must be an
     * ImagesDataModel or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setImagesDataModel((ImagesDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImagesDataModel(@Nullable ImagesDataModel ImagesDataModel) {
        // The field is set before the dirty bit, so the pass that follows reads the new model;
        // null is allowed and leads to all sections being hidden.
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
        // Reading and resetting the bits together under the lock keeps a model set during this
        // pass from being lost, because its bit lands in the cleared field and schedules another
        // pass.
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
            // A missing model leaves type 0 and a null path.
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

            // Example: type 3 gives document VISIBLE and image and video GONE; type 1 shows only
            // the image, and type 0 from a null model hides everything.
            imageVisibility = (isImage) ? (View.VISIBLE) : (View.GONE);
            videoVisibility = (isVideo) ? (View.VISIBLE) : (View.GONE);
            documentVisibility = (isDocument) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The squared frame and the TouchImageView inside it both take the image visibility,
            // while the video has no frame of its own here: only webView follows the video
            // visibility.
            this.mboundView1.setVisibility(imageVisibility);
            this.mboundView2.setVisibility(imageVisibility);
            // The path is loaded into the TouchImageView even when it is hidden.
            CustomBindingAdapter.loadImage(this.mboundView2, imagesDataModelPath, getDrawableFromResource(this.mboundView2, R.drawable.diamond), getDrawableFromResource(this.mboundView2, R.drawable.diamond), false);
            this.mboundView4.setVisibility(documentVisibility);
            this.webView.setVisibility(videoVisibility);
            this.webViewPdf.setVisibility(documentVisibility);
        }
    }


    @NonNull
    public static RowImageZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; the four-argument form lets DataBindingUtil
        // inflate row_image_zoom and attach it to root when requested.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RowImageZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowImageZoomBinding) DataBindingUtil.inflate(inflater, R.layout.row_image_zoom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RowImageZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout tag check runs before
        // the constructor.
        return bind(inflater.inflate(R.layout.row_image_zoom, null, false), bindingComponent);
    }

    @NonNull
    public static RowImageZoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RowImageZoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged with anything other than the row_image_zoom marker is rejected with a
        // RuntimeException that shows the tag found, before any slot cast can run on it.
        if (!"layout/row_image_zoom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowImageZoomBinding(bindingComponent, view);
    }
}
