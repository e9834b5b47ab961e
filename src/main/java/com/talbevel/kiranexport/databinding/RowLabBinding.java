/*
 * Connects a SearchItemModel to the row_lab card by writing the model's background drawable, image
 * string and name into a LinearLayout, an ImageView and a CustomTextView. A caller inflates or
 * binds the layout through the static factories, then passes a model to setSearchItemModel or
 * setVariable. Each of those ORs a bit into mDirtyFlags and asks the base class for a rebind. The
 * base class then runs executeBindings, which takes and clears the flags and rewrites all three
 * views in one pass. The model is registered as observed slot 0, so a whole-object change
 * notification from it also marks the row dirty.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel;
import com.example.user.customwidgets.CustomTextView;

/**
 * Binds one laboratory option (SearchItemModel) to row_lab: background, logo and name.
 */
public class RowLabBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  public final CardView cardView;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final CustomTextView mboundView3;
  @Nullable
  private SearchItemModel mSearchItemModel;

  public RowLabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observed-field slot, which setSearchItemModel fills as slot 0 through
    // updateRegistration.
    super(bindingComponent, root, 1);
    // Returns the four tagged views indexed 0 to 3 in layout order, and the casts below depend on
    // that order.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.cardView = (CardView) bindings[0];
    // Each tag served only to find its view, so it is cleared once the view is held.
    this.cardView.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Starts the first full bind with flag 0x2, so executeBindings runs its 0x3-masked branch even
    // before any model is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so a full invalidation replaces any pending bits,
      // including the all-ones start value, with 0x2.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 37 is accepted, the same id this class passes to notifyPropertyChanged. Any
    // other id returns false, which tells the caller the variable was not taken.
    if (37 == variableId) {
      setSearchItemModel((SearchItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchItemModel(@Nullable SearchItemModel SearchItemModel) {
    // Moves the slot-0 observer onto the new model, or drops it for null, so that model's
    // notifications reach onFieldChange with localFieldId 0.
    updateRegistration(0, SearchItemModel);
    this.mSearchItemModel = SearchItemModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    // Binding is not done here: the base class schedules executeBindings, which reads whatever
    // model is current at that time.
    super.requestRebind();
  }
  @Nullable
  public SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchItemModel((SearchItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchItemModel(SearchItemModel SearchItemModel, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      // Returning true after setting 0x1 asks for a rebind. Notifications for a single non-zero
      // property id return false and leave the views as they are.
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
    // Reading and resetting under one lock means a setter racing with this pass sets fresh bits
    // for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchItemModelDisplayImage = null;
    android.graphics.drawable.GradientDrawable searchItemModelBgColor = null;
    com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel searchItemModel = mSearchItemModel;
    java.lang.String searchItemModelName = null;

    // Mask 0x3 covers the model bit and the full-invalidate bit. For example, after
    // setSearchItemModel dirtyFlags is 0x1, 0x1 & 0x3 = 1, and the getters run.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model all three locals stay null, and null is what the views receive.
        if (searchItemModel != null) {
          // read searchItemModel.displayImage
          searchItemModelDisplayImage = searchItemModel.getDisplayImage();
          // read searchItemModel.bgColor
          searchItemModelBgColor = searchItemModel.getBgColor();
          // read searchItemModel.name
          searchItemModelName = searchItemModel.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // There is no per-property bit, so any change rewrites the background, the image and the
      // text together.
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, searchItemModelBgColor);
      // Only the image string comes from the model. The two drawable arguments are null and the
      // flag is false.
      com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(this.mboundView2, searchItemModelDisplayImage, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, searchItemModelName);
    }
  }

  @NonNull
  public static RowLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates row_lab and creates its binding, and the cast assumes that layout
    // maps to this class.
    return (RowLabBinding) DataBindingUtil.inflate(inflater, R.layout.row_lab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, leaves the view unattached, then checks the tag and wraps the view
    // through bind.
    return bind(inflater.inflate(R.layout.row_lab, null, false), bindingComponent);
  }

  @NonNull
  public static RowLabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from any other layout carries a different root tag and is rejected with a
    // RuntimeException that reports the tag it found.
    if (!"layout/row_lab_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RowLabBinding(bindingComponent, view);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchItemModel
      flag 1 (0x2L): null
    flag mapping end*/
}
