/*
 * Fills one swipeable cart row from a DiamondRowModel. setStoneDetailsItem, or setVariable with id
 * 44, stores the model, observes it in slot 0, marks bit 0x1 of mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the instance lock, reads the model's
 * getters, builds dash-joined texts, picks section visibilities from the col value and the image
 * from the selected state, then writes everything to the views. Bit 0x2, set by invalidateAll from
 * the constructor, forces the first full pass and also runs the location-visibility adapter call.
 * onFieldChange marks the row again when the observed model reports a whole-object change.
 */
package com.talbevel.kiranexport.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;

/**
 * Keeps direct references to the row's views that the base class does not expose, and maps model
 * values onto them; every view write happens in executeBindings.
 */
public class RowItemCartBindingImpl extends RowItemCartBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are placed at the tail of the bindings
        // array (29 to 31), after the tagged views 0 to 28, and are then handed to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 29);
        sViewsWithIds.put(R.id.swipView, 30);
        sViewsWithIds.put(R.id.txtEdit, 31);
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView14;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView17;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView20;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView21;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView22;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView23;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView24;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView25;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView26;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView27;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;
    // runtime
    private long mDirtyFlags = -1L;
    public RowItemCartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, covering tagged indexes 0 to 28 plus the three
        // id-only views at 29, 30 and 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RowItemCartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses; only slot 0 (the
        // DiamondRowModel) is ever registered, in setStoneDetailsItem.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (com.example.user.customwidgets.CustomTextView) bindings[31]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        // Each bound view's layout tag only served to locate it during mapBindings, so it is
        // cleared once the reference has been captured.
        this.linBg.setTag(null);
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.example.user.customwidgets.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.example.user.customwidgets.CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.example.user.customwidgets.CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.example.user.customwidgets.CustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.example.user.customwidgets.CustomTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.example.user.customwidgets.CustomTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.example.user.customwidgets.CustomTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.example.user.customwidgets.CustomTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.example.user.customwidgets.CustomTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.example.user.customwidgets.CustomTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.example.user.customwidgets.CustomTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.example.user.customwidgets.CustomTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtName.setTag(null);
        this.txtStoneNo.setTag(null);
        // Links the root view back to this binding object before the first bind is requested.
        setRootTag(root);
        // Without this the views would keep their layout defaults until a model is set; it marks
        // bit 0x2 so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it also drops a pending 0x1, which loses nothing
                // because executeBindings treats either bit the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it is 0x1 from a model change or 0x2 from a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports to the caller whether the id belongs to this layout; only the stoneDetailsItem
        // variable (id 44) is accepted, and any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        // 44 is the id of the stoneDetailsItem binding variable
        if (44 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 44.
            setStoneDetailsItem((DiamondRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoneDetailsItem(@Nullable DiamondRowModel StoneDetailsItem) {
        // Moves slot 0's observer to the new model, so later change notifications from it arrive
        // in onFieldChange with localFieldId 0; a null model leaves the slot with nothing
        // observed.
        updateRegistration(0, StoneDetailsItem);
        this.mStoneDetailsItem = StoneDetailsItem;
        synchronized(this) {
            // Bit 0x1 alone is enough to make every view update, since executeBindings tests the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its stoneDetailsItem property (id 44) has a new
        // value.
        notifyPropertyChanged(44);
        // The view writes happen later in executeBindings, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; notifications from any other slot are ignored and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStoneDetailsItem((DiamondRowModel) object, fieldId);
        }
        // Returning false means the change does not require a rebind.
        return false;
    }
    private boolean onChangeStoneDetailsItem(DiamondRowModel StoneDetailsItem, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind; notifications for a single named
            // property fall through and return false, so they do not refresh the row.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stoneDetailsItemCol = null;
        boolean stoneDetailsItemColEqualsFANCY = false;
        android.graphics.drawable.GradientDrawable stoneDetailsItemBgColor = null;
        java.lang.String stoneDetailsItemShpCts = null;
        int stoneDetailsItemColEqualsOMinusZViewVISIBLEViewGONE = 0;
        java.lang.String stoneDetailsItemFormatedDisc = null;
        java.lang.String stoneDetailsItemFlr = null;
        boolean stoneDetailsItemColEqualsOMinusZ = false;
        int stoneDetailsItemColEqualsFANCYOrOMinusZViewGONEViewVISIBLE = 0;
        java.lang.String stoneDetailsItemCut = null;
        java.lang.String stoneDetailsItemLoc = null;
        java.lang.String stoneDetailsItemDiscPercent = null;
        java.lang.String stoneDetailsItemPol = null;
        java.lang.String stoneDetailsItemLab = null;
        boolean stoneDetailsItemColNotNullAndEqualsFANCY = false;
        java.lang.String stoneDetailsItemCutPolSym = null;
        java.lang.String stoneDetailsItemCts = null;
        java.lang.String stoneDetailsItemColClr = null;
        java.lang.String stoneDetailsItemDisc = null;
        java.lang.String stoneDetailsItemSelectionImageStoneDetailsItemImage = null;
        java.lang.String stoneDetailsItemFormatedWithoutDecimalPrice = null;
        java.lang.String stoneDetailsItemSelectionImage = null;
        java.lang.String stoneDetailsItemClr = null;
        java.lang.String stoneDetailsItemColorText = null;
        // Works on one snapshot of the model for the whole pass, even if setStoneDetailsItem
        // replaces the field meanwhile.
        com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel stoneDetailsItem = mStoneDetailsItem;
        int stoneDetailsItemColEqualsFANCYViewVISIBLEViewGONE = 0;
        java.lang.String stoneDetailsItemSym = null;
        java.lang.String stoneDetailsItemShp = null;
        boolean stoneDetailsItemColNotNull = false;
        int stoneDetailsItemColEqualsFANCYViewGONEViewVISIBLE = 0;
        java.lang.String stoneDetailsItemRemark = null;
        boolean stoneDetailsItemSelected = false;
        java.lang.String stoneDetailsItemStoneNo = null;
        java.lang.String stoneDetailsItemImage = null;

        // Either a new model (0x1) or a full invalidation (0x2) recomputes every derived value;
        // with neither bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every text stays null, selected stays false and col stays
                // null, so the null-col visibility rules below apply.
                if (stoneDetailsItem != null) {
                    // read stoneDetailsItem.col
                    stoneDetailsItemCol = stoneDetailsItem.getCol();
                    // read stoneDetailsItem.bgColor
                    stoneDetailsItemBgColor = stoneDetailsItem.getBgColor();
                    // read stoneDetailsItem.formatedDisc
                    stoneDetailsItemFormatedDisc = stoneDetailsItem.getFormatedDisc();
                    // read stoneDetailsItem.flr
                    stoneDetailsItemFlr = stoneDetailsItem.getFlr();
                    // read stoneDetailsItem.cut
                    stoneDetailsItemCut = stoneDetailsItem.getCut();
                    // read stoneDetailsItem.loc
                    stoneDetailsItemLoc = stoneDetailsItem.getLoc();
                    // read stoneDetailsItem.pol
                    stoneDetailsItemPol = stoneDetailsItem.getPol();
                    // read stoneDetailsItem.lab
                    stoneDetailsItemLab = stoneDetailsItem.getLab();
                    // read stoneDetailsItem.cts
                    stoneDetailsItemCts = stoneDetailsItem.getCts();
                    // read stoneDetailsItem.disc
                    stoneDetailsItemDisc = stoneDetailsItem.getDisc();
                    // read stoneDetailsItem.formatedWithoutDecimalPrice
                    stoneDetailsItemFormatedWithoutDecimalPrice = stoneDetailsItem.getFormatedWithoutDecimalPrice();
                    // read stoneDetailsItem.clr
                    stoneDetailsItemClr = stoneDetailsItem.getClr();
                    // read stoneDetailsItem.sym
                    stoneDetailsItemSym = stoneDetailsItem.getSym();
                    // read stoneDetailsItem.shp
                    stoneDetailsItemShp = stoneDetailsItem.getShp();
                    // read stoneDetailsItem.remark
                    stoneDetailsItemRemark = stoneDetailsItem.getRemark();
                    // read stoneDetailsItem.selected
                    stoneDetailsItemSelected = stoneDetailsItem.isSelected();
                    // read stoneDetailsItem.stoneNo
                    stoneDetailsItemStoneNo = stoneDetailsItem.getStoneNo();
                }
            // The selected state picks bit 0x200 or 0x100, and only the matching getter
            // (getSelectionImage or getImage) is called further down.
            if ((dirtyFlags & 0x3L) != 0) {
                if(stoneDetailsItemSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // A null col leaves both matches false; the comparisons are exact and
                // case-sensitive, so "fancy" is not treated as "FANCY".
                if (stoneDetailsItemCol != null) {
                    stoneDetailsItemColEqualsFANCY = stoneDetailsItemCol.equals("FANCY");
                    stoneDetailsItemColEqualsOMinusZ = stoneDetailsItemCol.equals("O-Z");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stoneDetailsItemColEqualsFANCY) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (stoneDetailsItem.col) + ("-")
                java.lang.String stoneDetailsItemColDash = (stoneDetailsItemCol) + ("-");
                // The non-null test is ANDed into each visibility condition, so a null col always
                // falls into the ordinary, non-FANCY, non-O-Z layout.
                stoneDetailsItemColNotNull = stoneDetailsItemCol != null;
                // read (stoneDetailsItem.cut) + ("-")
                java.lang.String stoneDetailsItemCutDash = (stoneDetailsItemCut) + ("-");
                // read (stoneDetailsItem.disc) + ("%")
                stoneDetailsItemDiscPercent = (stoneDetailsItemDisc) + ("%");
                // read (stoneDetailsItem.shp) + ("-")
                java.lang.String stoneDetailsItemShpDash = (stoneDetailsItemShp) + ("-");
                boolean stoneDetailsItemColNotEqualsFANCY = !stoneDetailsItemColEqualsFANCY;
                // read ((stoneDetailsItem.col) + ("-")) + (stoneDetailsItem.clr)
                stoneDetailsItemColClr = (stoneDetailsItemColDash) + (stoneDetailsItemClr);
                stoneDetailsItemColNotNullAndEqualsFANCY = (stoneDetailsItemColNotNull) & (stoneDetailsItemColEqualsFANCY);
                // read ((stoneDetailsItem.cut) + ("-")) + (stoneDetailsItem.pol)
                java.lang.String stoneDetailsItemCutPol = (stoneDetailsItemCutDash) + (stoneDetailsItemPol);
                // read ((stoneDetailsItem.shp) + ("-")) + (stoneDetailsItem.cts)
                stoneDetailsItemShpCts = (stoneDetailsItemShpDash) + (stoneDetailsItemCts);
            if((dirtyFlags & 0x3L) != 0) {
                if(stoneDetailsItemColNotNullAndEqualsFANCY) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                boolean stoneDetailsItemColNotNullAndNotEqualsFANCY = (stoneDetailsItemColNotNull) & (stoneDetailsItemColNotEqualsFANCY);
                // For col "FANCY" this gives VISIBLE for the sections at mboundView16 and
                // mboundView6 and GONE for mboundView3; any other col, or null, gives the
                // opposite.
                stoneDetailsItemColEqualsFANCYViewVISIBLEViewGONE = ((stoneDetailsItemColNotNullAndEqualsFANCY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stoneDetailsItemColEqualsFANCYViewGONEViewVISIBLE = ((stoneDetailsItemColNotNullAndEqualsFANCY) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (((stoneDetailsItem.cut) + ("-")) + (stoneDetailsItem.pol)) + ("-")
                java.lang.String stoneDetailsItemCutPolDash = (stoneDetailsItemCutPol) + ("-");
                // Since col cannot equal both strings, this is in effect col equals "O-Z".
                boolean stoneDetailsItemColNotNullAndNotFANCYAndOMinusZ = (stoneDetailsItemColNotNullAndNotEqualsFANCY) & (stoneDetailsItemColEqualsOMinusZ);
                // read ((((stoneDetailsItem.cut) + ("-")) + (stoneDetailsItem.pol)) + ("-")) + (stoneDetailsItem.sym)
                stoneDetailsItemCutPolSym = (stoneDetailsItemCutPolDash) + (stoneDetailsItemSym);
            if((dirtyFlags & 0x3L) != 0) {
                if(stoneDetailsItemColNotNullAndNotFANCYAndOMinusZ) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Only col "O-Z" shows the section at mboundView19.
                stoneDetailsItemColEqualsOMinusZViewVISIBLEViewGONE = ((stoneDetailsItemColNotNullAndNotFANCYAndOMinusZ) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // True when col is "FANCY" or "O-Z"; the conditional form skips the second
                // comparison when the first already matched.
                boolean stoneDetailsItemColEqualsFANCYOrOMinusZ = stoneDetailsItemColEqualsFANCY ? true : stoneDetailsItemColEqualsOMinusZ;
                // fancy colours show only the clr value, others show col-clr
                stoneDetailsItemColorText = stoneDetailsItemColNotNullAndEqualsFANCY ? stoneDetailsItemClr : stoneDetailsItemColClr;
                boolean stoneDetailsItemColNotNullAndFANCYOrOMinusZ = (stoneDetailsItemColNotNull) & (stoneDetailsItemColEqualsFANCYOrOMinusZ);
            if((dirtyFlags & 0x3L) != 0) {
                if(stoneDetailsItemColNotNullAndFANCYOrOMinusZ) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // mboundView13 is hidden for FANCY and O-Z and shown otherwise, so exactly one of
                // mboundView13, mboundView16 and mboundView19 is visible for any col value, null
                // included.
                stoneDetailsItemColEqualsFANCYOrOMinusZViewGONEViewVISIBLE = ((stoneDetailsItemColNotNullAndFANCYOrOMinusZ) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when selected set bit 0x200 earlier; with a null model the image string
        // stays null.
        if ((dirtyFlags & 0x200L) != 0 && stoneDetailsItem != null) {
            // read stoneDetailsItem.selectionImage
            stoneDetailsItemSelectionImage = stoneDetailsItem.getSelectionImage();
        }
        if ((dirtyFlags & 0x100L) != 0 && stoneDetailsItem != null) {
            // read stoneDetailsItem.image
            stoneDetailsItemImage = stoneDetailsItem.getImage();
        }
        // The image shown follows the selection state: selectionImage when selected, the plain
        // image otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            if(stoneDetailsItemSelected) {
                stoneDetailsItemSelectionImageStoneDetailsItemImage = stoneDetailsItemSelectionImage;
            }
            else {
                stoneDetailsItemSelectionImageStoneDetailsItemImage = stoneDetailsItemImage;
            }
        }

        // Every view is written on each pass, even when only one model property changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The row background is the GradientDrawable returned by the model, applied to linBg.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.linBg, stoneDetailsItemBgColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stoneDetailsItemLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stoneDetailsItemCutPolSym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stoneDetailsItemFlr);
            // Section visible only for cols that are neither FANCY nor O-Z (including null).
            this.mboundView13.setVisibility(stoneDetailsItemColEqualsFANCYOrOMinusZViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stoneDetailsItemFormatedDisc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stoneDetailsItemLab);
            // Section visible only for a FANCY col.
            this.mboundView16.setVisibility(stoneDetailsItemColEqualsFANCYViewVISIBLEViewGONE);
            // The price text is written to two views, mboundView17 and mboundView20, and the lab
            // value to three (15, 18 and 21).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stoneDetailsItemFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stoneDetailsItemLab);
            // Section visible only for an O-Z col.
            this.mboundView19.setVisibility(stoneDetailsItemColEqualsOMinusZViewVISIBLEViewGONE);
            com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(this.mboundView2, stoneDetailsItemSelectionImageStoneDetailsItemImage, (Drawable) null, (Drawable) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, stoneDetailsItemFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, stoneDetailsItemLab);
            // shp and cts joined by a dash, for example "RD" and "1.01" give "RD-1.01"; the same
            // text also goes to mboundView4 and mboundView7.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, stoneDetailsItemShpCts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, stoneDetailsItemColClr);
            // cut, pol and sym joined by dashes, for example "EX", "EX", "VG" give "EX-EX-VG";
            // mboundView11 shows the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, stoneDetailsItemCutPolSym);
            // The disc value with a percent sign appended, for example "-30" becomes "-30%".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, stoneDetailsItemDiscPercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, stoneDetailsItemStoneNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, stoneDetailsItemLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, stoneDetailsItemFlr);
            this.mboundView3.setVisibility(stoneDetailsItemColEqualsFANCYViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stoneDetailsItemShpCts);
            this.mboundView6.setVisibility(stoneDetailsItemColEqualsFANCYViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stoneDetailsItemShpCts);
            // For a FANCY col only the clr value is shown, for example "Pink"; otherwise col and
            // clr are joined, so "D" and "VS1" give "D-VS1".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stoneDetailsItemColorText);
            // txtName shows the remark field, while txtStoneNo and mboundView26 both show the
            // stone number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, stoneDetailsItemRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoneNo, stoneDetailsItemStoneNo);
        }
        // Only bit 0x2 reaches this call, so it runs on the constructor's first pass or after
        // invalidateAll, and not when a new model merely sets 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talbevel.kiranexport.util.CustomBindingAdapter.setLocationVisibility(this.mboundView10, "");
        }
    }
}
