/*
 * Declares the views and the item field of the row_item_cart binding, plus the static entry points
 * that create one. The constructor only stores the view references it is handed; showing the item
 * is left to subclasses through the abstract setStoneDetailsItem. Each inflate and bind overload
 * passes R.layout.row_item_cart to the data binding library, and the overloads without a component
 * use the default one.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;

public abstract class RowItemCartBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.support.v7.widget.CardView cardView;
  @NonNull
  public final android.widget.LinearLayout linBg;
  @NonNull
  public final android.widget.LinearLayout swipView;
  @NonNull
  public final com.example.user.customwidgets.CustomTextView txtEdit;
  @NonNull
  public final com.example.user.customwidgets.CustomTextView txtName;
  @NonNull
  public final com.example.user.customwidgets.CustomTextView txtStoneNo;
  // variables
  protected DiamondRowModel mStoneDetailsItem;

  /**
   * Views arrive already resolved; _localFieldCount tells the base class how many observable slots
   * to keep.
   */
  protected RowItemCartBinding(@Nullable android.databinding.DataBindingComponent _bindingComponent, @Nullable View _root, int _localFieldCount
    , android.support.v7.widget.CardView cardView, android.widget.LinearLayout linBg, android.widget.LinearLayout swipView, com.example.user.customwidgets.CustomTextView txtEdit, com.example.user.customwidgets.CustomTextView txtName, com.example.user.customwidgets.CustomTextView txtStoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.linBg = linBg;
    this.swipView = swipView;
    this.txtEdit = txtEdit;
    this.txtName = txtName;
    this.txtStoneNo = txtStoneNo;
  }
  /**
   * Subclasses store the item in mStoneDetailsItem and decide how the row shows it.
   */
  public abstract void setStoneDetailsItem(@Nullable DiamondRowModel StoneDetailsItem);
  /**
   * Returns the last item a subclass stored, or null before any is set.
   */
  @Nullable
  public DiamondRowModel getStoneDetailsItem() {
    return mStoneDetailsItem;
  }

  @NonNull
  public static RowItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowItemCartBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowItemCartBinding>inflate(inflater, com.talbevel.kiranexport.R.layout.row_item_cart, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false.
    return android.databinding.DataBindingUtil.<RowItemCartBinding>inflate(inflater, com.talbevel.kiranexport.R.layout.row_item_cart, null, false, bindingComponent);
  }
  @NonNull
  public static RowItemCartBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Lets ViewDataBinding.bind build the binding for row_item_cart on this view, then casts the
    // result to this type.
    return (RowItemCartBinding) bind(bindingComponent, view, com.talbevel.kiranexport.R.layout.row_item_cart);
  }
}
