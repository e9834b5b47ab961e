/*
 * Binds one SearchItemModel to a card row: the model's background drawable goes on an inner
 * LinearLayout, its display image on an ImageView and its name on a text view. Callers get the
 * binding from inflate or bind, then pass a model through setSearchItemModel or setVariable.
 * Either call sets a bit in mDirtyFlags and requests a rebind, and executeBindings later takes and
 * clears the flags and pushes the model values into the views. The model is registered as
 * observable slot 0, so its change notifications arrive through onFieldChange.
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

public class RowShapeBinding extends ViewDataBinding {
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

  public RowShapeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 declares one observed object slot, which setSearchItemModel fills at index 0 through
    // updateRegistration.
    super(bindingComponent, root, 1);
    // mapBindings fills a 4-slot array whose indexes 0 to 3 match the casts below, so the count
    // and indexes must change together with the layout's bound views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    // The per-view tags were cleared once each view was found; the root is then tagged with this
    // binding so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. Flag 0x2 alone passes the 0x3 tests in executeBindings, so
      // all three views are refreshed from whatever model is set, even none.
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
    // 37: id of the searchItemModel variable
    if (37 == variableId) {
      setSearchItemModel((SearchItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchItemModel(@Nullable SearchItemModel SearchItemModel) {
    // Registering first moves the change listener from the old model to the new one, and a null
    // model just drops the old registration.
    updateRegistration(0, SearchItemModel);
    this.mSearchItemModel = SearchItemModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Nullable
  public SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchItemModel((SearchItemModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object notification (fieldId 0) marks the model dirty and returns true; a
   * single-property id returns false and the views stay as they are.
   */
  private boolean onChangeSearchItemModel(SearchItemModel SearchItemModel, int fieldId) {
    // field id 0 means all properties changed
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
    // Copying and resetting under the lock means a flag set while the views are being bound is
    // kept for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchItemModelDisplayImage = null;
    android.graphics.drawable.GradientDrawable searchItemModelBgColor = null;
    com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel searchItemModel = mSearchItemModel;
    java.lang.String searchItemModelName = null;

    // Flags 0x1 from setSearchItemModel or 0x2 from invalidateAll both give a non-zero mask, so
    // all three getters are read. With a null model the locals stay null, and the background,
    // image and text are then set to null.
    if ((dirtyFlags & 0x3L) != 0) {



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

      android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, searchItemModelBgColor);
      // The image string is passed with two null drawables and false, and
      // CustomBindingAdapter.loadImage decides what those mean.
      com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(this.mboundView2, searchItemModelDisplayImage, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, searchItemModelName);
    }
  }

  @NonNull
  public static RowShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowShapeBinding) DataBindingUtil.inflate(inflater, R.layout.row_shape, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.row_shape, null, false), bindingComponent);
  }

  @NonNull
  public static RowShapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowShapeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a row_shape root carries this tag. Any other view, including one with a null tag,
    // throws here instead of being cast into the wrong slots.
    if (!"layout/row_shape_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RowShapeBinding(bindingComponent, view);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchItemModel
      flag 1 (0x2L): null
    flag mapping end*/
}
