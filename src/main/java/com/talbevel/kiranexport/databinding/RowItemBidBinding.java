/*
 * Fills one bid row of the row_item_bid layout from a DiamondRowModel: executeBindings reads the
 * item's fields and writes shape, colour, cut, price, date, remark and image values into its
 * views. The constructor resolves all 18 views by index, tags the root and calls invalidateAll, so
 * the first pass fills every view. Setting the item, or a whole-object change notification from
 * it, ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * flags under the lock, adds local bits that pick which price and colour getters to call, then
 * pushes the results to the views.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;

public class RowItemBidBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that carry an id but no binding expression; their indices 13 to 17 come after the bound
   * views 0 to 12, so mapBindings puts them in those slots of the array.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 13);
    sViewsWithIds.put(R.id.linBg, 14);
    sViewsWithIds.put(R.id.linName, 15);
    sViewsWithIds.put(R.id.swipView, 16);
    sViewsWithIds.put(R.id.txtEdit, 17);
  }
  // views
  @NonNull
  public final android.support.v7.widget.CardView cardView;
  @NonNull
  public final android.widget.ImageView imgStatus;
  @NonNull
  public final android.widget.LinearLayout linBg;
  @NonNull
  public final android.widget.LinearLayout linName;
  @NonNull
  private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final com.example.user.customwidgets.CustomTextView mboundView2;
  @NonNull
  private final com.example.user.customwidgets.CustomTextView mboundView3;
  @NonNull
  private final com.example.user.customwidgets.CustomTextView mboundView4;
  @NonNull
  private final com.example.user.customwidgets.CustomTextView mboundView5;
  @NonNull
  private final com.example.user.customwidgets.CustomTextView mboundView7;
  @NonNull
  private final com.example.user.customwidgets.CustomTextView mboundView8;
  @NonNull
  private final com.example.user.customwidgets.CustomTextView mboundView9;
  @NonNull
  public final android.widget.LinearLayout swipView;
  @NonNull
  public final com.example.user.customwidgets.CustomTextView txtEdit;
  @NonNull
  public final com.example.user.customwidgets.CustomTextView txtName;
  @NonNull
  public final com.example.user.customwidgets.CustomTextView txtOtherRemark;
  @NonNull
  public final com.example.user.customwidgets.CustomTextView txtRemark;
  // variables
  @Nullable
  private DiamondRowModel mStoneDetailsItem;
  @Nullable
  private OnRecyclerItemClick mItemClick;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The 1 passed to super reserves one observable slot, slot 0, which setStoneDetailsItem
   * registers the item into.
   */
  public RowItemBidBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);

    // The returned array has 18 slots, and the casts below must match the view types the layout
    // has at each index, or the constructor throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.cardView = (android.support.v7.widget.CardView) bindings[13];
    this.imgStatus = (android.widget.ImageView) bindings[6];
    // Bound views (indices 0 to 12) get their layout tag cleared once mapped; the id-only views 13
    // to 17 are left as they are.
    this.imgStatus.setTag(null);
    this.linBg = (android.widget.LinearLayout) bindings[14];
    this.linName = (android.widget.LinearLayout) bindings[15];
    this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.swipView = (android.widget.LinearLayout) bindings[16];
    this.txtEdit = (com.example.user.customwidgets.CustomTextView) bindings[17];
    this.txtName = (com.example.user.customwidgets.CustomTextView) bindings[10];
    this.txtName.setTag(null);
    this.txtOtherRemark = (com.example.user.customwidgets.CustomTextView) bindings[12];
    this.txtOtherRemark.setTag(null);
    this.txtRemark = (com.example.user.customwidgets.CustomTextView) bindings[11];
    this.txtRemark.setTag(null);
    // Marks the root as owned by this binding before the first rebind is requested.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 means everything is dirty; executeBindings tests 0x5 (0x1 | 0x4), so this bit
            // alone refreshes every view.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any invalidate or item change until executeBindings resets the flags to 0.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 95 routes to setItemClick and id 44 to setStoneDetailsItem; for any other id nothing is
    // stored and false is returned. A wrong object type for a matched id throws ClassCastException
    // at the cast.
    if (95 == variableId) {
      setItemClick((OnRecyclerItemClick) variable);
    }
    else if (44 == variableId) {
      setStoneDetailsItem((DiamondRowModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the listener; no dirty bit is set and no rebind is requested, so executeBindings
   * is not run by this call.
   */
  public void setItemClick(@Nullable OnRecyclerItemClick ItemClick) {
    this.mItemClick = ItemClick;
  }
  @Nullable
  public OnRecyclerItemClick getItemClick() {
    return mItemClick;
  }

  public void setStoneDetailsItem(@Nullable DiamondRowModel StoneDetailsItem) {
    // Moves the slot-0 observer onto the new item, so its later change notifications reach
    // onFieldChange with localFieldId 0.
    updateRegistration(0, StoneDetailsItem);
    this.mStoneDetailsItem = StoneDetailsItem;
    synchronized(this) {
      // Bit 0x1 makes the next executeBindings re-read every item field, same as 0x4 would.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that variable 44 changed; the rebind request after it
    // schedules executeBindings.
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Nullable
  public DiamondRowModel getStoneDetailsItem() {
    return mStoneDetailsItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other localFieldId returns false and leaves
    // the flags unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeStoneDetailsItem((DiamondRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStoneDetailsItem(DiamondRowModel StoneDetailsItem, int fieldId) {
    // Only fieldId 0, the all-properties id, marks the row dirty; notifications for any single
    // property return false and do not trigger a rebind.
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
    // The flags are copied and cleared under the lock, so a change arriving while views are being
    // set adds fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String stoneDetailsItemCol = null;
        java.lang.String stoneDetailsItemCts = null;
        boolean stoneDetailsItemIsDiscZero = false;
        java.lang.String stoneDetailsItemGetFormatedPrice = null;
        boolean stoneDetailsItemCol_EQUALS_DiamondConstantFANCY = false;
        java.lang.String stoneDetailsItemSym = null;
        boolean stoneDetailsItemColJavaLangObjectNullStoneDetailsItemColEqualsDiamondConstantFANCY = false;
        java.lang.String stoneDetailsItemCompanyName = null;
        java.lang.String stoneDetailsItemGetStatusImage = null;
        java.lang.String stoneDetailsItemShp = null;
        java.lang.String stoneDetailsItemShpJavaLangString_StoneDetailsItemCts = null;
        java.lang.String stoneDetailsItemRemark = null;
        java.lang.String stoneDetailsItemGetBidFormatedDisc = null;
        java.lang.String stoneDetailsItemCutJavaLangStringStoneDetailsItemPolJavaLangStringStoneDetailsItemSym = null;
        java.lang.String stoneDetailsItemIsDiscZeroStoneDetailsItemGetFormatedPriceStoneDetailsItemGetFormatedDisc = null;
        java.lang.String stoneDetailsItemCut = null;
        java.lang.String stoneDetailsItemGetImage = null;
        java.lang.String stoneDetailsItemPol = null;
        java.lang.String stoneDetailsItemLab = null;
        java.lang.String stoneDetailsItemColJavaLangString_StoneDetailsItemClr = null;
        java.lang.String stoneDetailsItemGetForDate = null;
        java.lang.String stoneDetailsItemGetBidFormatedPrice = null;
        java.lang.String stoneDetailsItemIsDiscZeroStoneDetailsItemGetBidFormatedPriceStoneDetailsItemGetBidFormatedDisc = null;
        java.lang.String stoneDetailsItemGetFormatedDisc = null;
        java.lang.String stoneDetailsItemClr = null;
        java.lang.String stoneDetailsItemColJavaLangString = null;
        // The field is read once, so every value in this pass comes from the same item even if the
        // setter runs meanwhile.
        DiamondRowModel stoneDetailsItem = mStoneDetailsItem;
        java.lang.String stoneDetailsItemColJavaLangObjectNullStoneDetailsItemColEqualsDiamondConstantFANCYStoneDetailsItemClrStoneDetailsItemColJavaLangStringStoneDetailsItemClr = null;

        // 0x5 is 0x1 (item changed) or 0x4 (invalidateAll); with neither bit set, nothing below it
        // runs and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item every string stays null and isDiscZero stays false, so the
                // non-zero-discount branches are chosen.
                if (stoneDetailsItem != null) {
                    // read stoneDetailsItem.col
                    stoneDetailsItemCol = stoneDetailsItem.getCol();
                    // read stoneDetailsItem.cts
                    stoneDetailsItemCts = stoneDetailsItem.getCts();
                    // read stoneDetailsItem.isDiscZero
                    stoneDetailsItemIsDiscZero = stoneDetailsItem.isDiscZero();
                    // read stoneDetailsItem.getCompanyName()
                    stoneDetailsItemCompanyName = stoneDetailsItem.getCompanyName();
                    // read stoneDetailsItem.getStatusImage()
                    stoneDetailsItemGetStatusImage = stoneDetailsItem.getStatusImage();
                    // read stoneDetailsItem.shp
                    stoneDetailsItemShp = stoneDetailsItem.getShp();
                    // read stoneDetailsItem.remark
                    stoneDetailsItemRemark = stoneDetailsItem.getRemark();
                    // read stoneDetailsItem.sym
                    stoneDetailsItemSym = stoneDetailsItem.getSym();
                    // read stoneDetailsItem.cut
                    stoneDetailsItemCut = stoneDetailsItem.getCut();
                    // read stoneDetailsItem.getImage()
                    stoneDetailsItemGetImage = stoneDetailsItem.getImage();
                    // read stoneDetailsItem.pol
                    stoneDetailsItemPol = stoneDetailsItem.getPol();
                    // read stoneDetailsItem.lab
                    stoneDetailsItemLab = stoneDetailsItem.getLab();
                    // read stoneDetailsItem.forDate
                    stoneDetailsItemGetForDate = stoneDetailsItem.getForDate();
                }
            // Picks which getters to call later: a zero discount sets 0x10 (bid price) and 0x100
            // (price), otherwise 0x8 (bid discount) and 0x80 (discount). Only the getters for the
            // chosen bits run.
            if((dirtyFlags & 0x5L) != 0) {
                if(stoneDetailsItemIsDiscZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // The null check keeps equals from throwing when col is missing. Java string
                // concatenation turns a null part into the text null, so shp "RD" and cts "1.01"
                // give "RD-1.01", while a null cts gives "RD-null". Cut, pol, sym of "EX", "EX",
                // "VG" give "EX-EX-VG".
                if (stoneDetailsItemCol != null) {
                    // read stoneDetailsItem.col.equals("FANCY")
                    stoneDetailsItemCol_EQUALS_DiamondConstantFANCY = stoneDetailsItemCol.equals("FANCY");
                }
                // read (stoneDetailsItem.col) != (null)
                boolean stoneDetailsItemColJavaLangObjectNull = (stoneDetailsItemCol) != (null);
                // read (stoneDetailsItem.cut) + ("-")
                java.lang.String stoneDetailsItemCutJavaLangString = (stoneDetailsItemCut) + ("-");
                // read (stoneDetailsItem.shp) + ("-")
                java.lang.String stoneDetailsItemShpJavaLangString = (stoneDetailsItemShp) + ("-");
                // read (stoneDetailsItem.col) != (null) & stoneDetailsItem.col.equals("FANCY")
                stoneDetailsItemColJavaLangObjectNullStoneDetailsItemColEqualsDiamondConstantFANCY = stoneDetailsItemColJavaLangObjectNull & stoneDetailsItemCol_EQUALS_DiamondConstantFANCY;
                // read ((stoneDetailsItem.cut) + ("-")) + (stoneDetailsItem.pol)
                java.lang.String stoneDetailsItemCutJavaLangStringStoneDetailsItemPol = (stoneDetailsItemCutJavaLangString) + (stoneDetailsItemPol);
                // read ((stoneDetailsItem.shp) + ("-")) + (stoneDetailsItem.cts)
                stoneDetailsItemShpJavaLangString_StoneDetailsItemCts = (stoneDetailsItemShpJavaLangString) + (stoneDetailsItemCts);


                // A col equal to "FANCY" sets 0x40, and the row shows clr alone; any other col,
                // including null, sets 0x20, and the row shows col and clr joined.
                if((dirtyFlags & 0x5L) != 0) {
                    if(stoneDetailsItemColJavaLangObjectNullStoneDetailsItemColEqualsDiamondConstantFANCY) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (((stoneDetailsItem.cut) + ("-")) + (stoneDetailsItem.pol)) + ("-")
                java.lang.String stoneDetailsItemCutJavaLangStringStoneDetailsItemPolJavaLangString = (stoneDetailsItemCutJavaLangStringStoneDetailsItemPol) + ("-");
                // read ((((stoneDetailsItem.cut) + ("-")) + (stoneDetailsItem.pol)) + ("-")) + (stoneDetailsItem.sym)
                stoneDetailsItemCutJavaLangStringStoneDetailsItemPolJavaLangStringStoneDetailsItemSym = (stoneDetailsItemCutJavaLangStringStoneDetailsItemPolJavaLangString) + (stoneDetailsItemSym);
        }
        // Runs only when the discount is zero in this pass, so getFormatedPrice is called just
        // when its text will be shown.
        if ((dirtyFlags & 0x100L) != 0) {

                if (stoneDetailsItem != null) {
                    // read stoneDetailsItem.getFormatedPrice()
                    stoneDetailsItemGetFormatedPrice = stoneDetailsItem.getFormatedPrice();
                }
        }
        // Runs only when the discount is non-zero; the result feeds the same view as the price
        // above.
        if ((dirtyFlags & 0x80L) != 0) {

                if (stoneDetailsItem != null) {
                    // read stoneDetailsItem.getFormatedDisc()
                    stoneDetailsItemGetFormatedDisc = stoneDetailsItem.getFormatedDisc();
                }
        }
        // Zero-discount case for the bid column; its text goes to mboundView7.
        if ((dirtyFlags & 0x10L) != 0) {

                if (stoneDetailsItem != null) {
                    // read stoneDetailsItem.getBidFormatedPrice()
                    stoneDetailsItemGetBidFormatedPrice = stoneDetailsItem.getBidFormatedPrice();
                }
        }
        // 0x60 covers both colour bits, so clr is read whichever colour branch was picked.
        if ((dirtyFlags & 0x60L) != 0) {

                if (stoneDetailsItem != null) {
                    // read stoneDetailsItem.clr
                    stoneDetailsItemClr = stoneDetailsItem.getClr();
                }
        }
        // Non-fancy case: col "D" and clr "VS1" give "D-VS1"; a null col gives "null-VS1".
        if ((dirtyFlags & 0x20L) != 0) {

                // read (stoneDetailsItem.col) + ("-")
                stoneDetailsItemColJavaLangString = (stoneDetailsItemCol) + ("-");
                // read ((stoneDetailsItem.col) + ("-")) + (stoneDetailsItem.clr)
                stoneDetailsItemColJavaLangString_StoneDetailsItemClr = (stoneDetailsItemColJavaLangString) + (stoneDetailsItemClr);
        }
        // Non-zero-discount case for the bid column, the alternative to getBidFormatedPrice above.
        if ((dirtyFlags & 0x8L) != 0) {

                if (stoneDetailsItem != null) {
                    // read stoneDetailsItem.getBidFormatedDisc()
                    stoneDetailsItemGetBidFormatedDisc = stoneDetailsItem.getBidFormatedDisc();
                }
        }

        // Each ternary chooses between two values, of which only the one whose bit was set this
        // pass was fetched; the other stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                if(stoneDetailsItemIsDiscZero) {
                    stoneDetailsItemIsDiscZeroStoneDetailsItemGetBidFormatedPriceStoneDetailsItemGetBidFormatedDisc = stoneDetailsItemGetBidFormatedPrice;
                }
                else {
                    stoneDetailsItemIsDiscZeroStoneDetailsItemGetBidFormatedPriceStoneDetailsItemGetBidFormatedDisc = stoneDetailsItemGetBidFormatedDisc;
                }
                if(stoneDetailsItemColJavaLangObjectNullStoneDetailsItemColEqualsDiamondConstantFANCY) {
                    stoneDetailsItemColJavaLangObjectNullStoneDetailsItemColEqualsDiamondConstantFANCYStoneDetailsItemClrStoneDetailsItemColJavaLangStringStoneDetailsItemClr = stoneDetailsItemClr;
                }
                else {
                    stoneDetailsItemColJavaLangObjectNullStoneDetailsItemColEqualsDiamondConstantFANCYStoneDetailsItemClrStoneDetailsItemColJavaLangStringStoneDetailsItemClr = stoneDetailsItemColJavaLangString_StoneDetailsItemClr;
                }
                if(stoneDetailsItemIsDiscZero) {
                    stoneDetailsItemIsDiscZeroStoneDetailsItemGetFormatedPriceStoneDetailsItemGetFormatedDisc = stoneDetailsItemGetFormatedPrice;
                }
                else {
                    stoneDetailsItemIsDiscZeroStoneDetailsItemGetFormatedPriceStoneDetailsItemGetFormatedDisc = stoneDetailsItemGetFormatedDisc;
                }
        }
        // Writes the chosen values to the views; txtRemark and txtOtherRemark both receive the
        // same remark string.
        if ((dirtyFlags & 0x5L) != 0) {

            // Status and item image values from the model are passed to
            // CustomBindingAdapter.loadImage with null for both drawable arguments and false for
            // the last one.
            com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(this.imgStatus, stoneDetailsItemGetStatusImage, (Drawable) null, (Drawable) null, false);
            com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(this.mboundView1, stoneDetailsItemGetImage, (Drawable) null, (Drawable) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stoneDetailsItemShpJavaLangString_StoneDetailsItemCts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stoneDetailsItemColJavaLangObjectNullStoneDetailsItemColEqualsDiamondConstantFANCYStoneDetailsItemClrStoneDetailsItemColJavaLangStringStoneDetailsItemClr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stoneDetailsItemCutJavaLangStringStoneDetailsItemPolJavaLangStringStoneDetailsItemSym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stoneDetailsItemLab);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stoneDetailsItemIsDiscZeroStoneDetailsItemGetBidFormatedPriceStoneDetailsItemGetBidFormatedDisc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stoneDetailsItemIsDiscZeroStoneDetailsItemGetFormatedPriceStoneDetailsItemGetFormatedDisc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stoneDetailsItemGetForDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, stoneDetailsItemCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtOtherRemark, stoneDetailsItemRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemark, stoneDetailsItemRemark);
        }
  }

  @NonNull
  public static RowItemBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowItemBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates row_item_bid into the given parent and returns the binding built
    // for it.
    return android.databinding.DataBindingUtil.<RowItemBidBinding>inflate(inflater, R.layout.row_item_bid, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowItemBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowItemBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then goes through bind, so the root's tag is checked.
    return bind(inflater.inflate(R.layout.row_item_bid, null, false), bindingComponent);
  }
  @NonNull
  public static RowItemBidBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowItemBidBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only a root carrying the "layout/row_item_bid_0" tag is accepted; any other view, or one
    // with a null tag, throws RuntimeException before a binding is built.
    if (!"layout/row_item_bid_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RowItemBidBinding(bindingComponent, view);
  }
}
