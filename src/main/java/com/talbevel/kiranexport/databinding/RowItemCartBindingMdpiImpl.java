/*
 * Binds one cart row layout to a DiamondRowModel: the constructor finds the row's 32 views once,
 * and executeBindings later copies model fields into them as text, background, visibility and an
 * image. Setting the model through setVariable or setStoneDetailsItem, or a whole-object change
 * notice from the observed model, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object's lock and refreshes what they cover. Bit 0x1
 * means the model changed and bit 0x2 means a full invalidate; either one refreshes every
 * model-driven view, and 0x2 also triggers the location visibility call.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.util.CustomBindingAdapter;

/**
 * Row binding whose superclass keeps linBg, txtName, txtStoneNo and the other views passed to its
 * constructor; every other tagged view is held here as an mboundView field whose number matches
 * its slot in the bindings array.
 */
public class RowItemCartBindingMdpiImpl extends RowItemCartBinding  {

    /**
     * No other layout is included in this row, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to fixed slots in the bindings array,
     * after the slots used by expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 29, 30 and 31 follow the tagged views numbered 0 to 28, which is why mapBindings
        // is asked for 32 entries.
        sViewsWithIds.put(R.id.cardView, 29);
        sViewsWithIds.put(R.id.swipView, 30);
        sViewsWithIds.put(R.id.txtEdit, 31);
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    /**
     * mboundView10 shows the location text and is also the target of the location visibility call
     * that runs only on a full invalidate.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView12;
    /**
     * Container hidden when the colour is "FANCY" or "O-Z" and shown for any other value,
     * including a null colour.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView14;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView15;
    /**
     * Container shown only when the colour is "FANCY", with the same visibility as mboundView6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView17;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView18;
    /**
     * Container shown only when the colour is exactly "O-Z".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Image view filled by CustomBindingAdapter.loadImage with either the selection image or the
     * normal image, depending on the model's selected state.
     */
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
    /**
     * Container shown for every colour except "FANCY", the opposite of mboundView6 and
     * mboundView16.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    /**
     * Shows the colour text, which is the clarity alone for "FANCY" rows and colour-clarity for
     * the rest.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;

    /**
     * Takes an already inflated row root; mapBindings walks its view tree once and returns 32
     * entries indexed by tag number or by the sViewsWithIds slots, which the private constructor
     * then casts.
     */
    public RowItemCartBindingMdpiImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RowItemCartBindingMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields this binding tracks, matching the single
        // observation slot 0 used for the row model.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (com.example.user.customwidgets.CustomTextView) bindings[31]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        // Clearing the tag after lookup removes the marker mapBindings used to find the view,
        // leaving the view's tag free; every mapped view below gets the same treatment.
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
        // setRootTag attaches this binding to the root view so it can be looked up from the view
        // later; invalidateAll then replaces the all-ones initial dirty value with 0x2 and
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes every 0x3
     * test in executeBindings and also runs the 0x2-only block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a setter or change notice and the next
     * executeBindings, which clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 44 is known here, and its value is cast to DiamondRowModel, so a value of
     * another type throws ClassCastException; any other id changes nothing and returns false so
     * the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setStoneDetailsItem((DiamondRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in observation slot 0 before storing it, so its change notices reach
     * onFieldChange, and passing null drops that observer. Bit 0x1 marks the model as changed,
     * notifyPropertyChanged(44) informs listeners on this binding, and the rebind is requested
     * through the superclass.
     */
    @Override
    public void setStoneDetailsItem(@Nullable DiamondRowModel StoneDetailsItem) {
        updateRegistration(0, StoneDetailsItem);
        this.mStoneDetailsItem = StoneDetailsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Routes change notices by local slot; only slot 0, the row model, exists, so any other slot
     * is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoneDetailsItem((DiamondRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which the data binding library uses for a change of the whole object, marks
     * the row dirty; a notice for a single property id returns false and causes no rebind, so the
     * model must announce its changes as a whole for this row to refresh.
     */
    private boolean onChangeStoneDetailsItem(DiamondRowModel StoneDetailsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a change that arrives during the bind
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stoneDetailsItemCol = null;
        boolean stoneDetailsItemColEqualsFANCY = false;
        android.graphics.drawable.GradientDrawable stoneDetailsItemBgColor = null;
        java.lang.String stoneDetailsItemShpHyphenCts = null;
        int colNotNullAndNotFancyAndOZViewVISIBLEViewGONE = 0;
        java.lang.String stoneDetailsItemFormatedDisc = null;
        java.lang.String stoneDetailsItemFlr = null;
        boolean stoneDetailsItemColEqualsOZ = false;
        int colNotNullAndFancyOrOZViewGONEViewVISIBLE = 0;
        java.lang.String stoneDetailsItemCut = null;
        java.lang.String stoneDetailsItemLoc = null;
        java.lang.String stoneDetailsItemDiscPercent = null;
        java.lang.String stoneDetailsItemPol = null;
        java.lang.String stoneDetailsItemLab = null;
        boolean colNotNullAndFancy = false;
        java.lang.String stoneDetailsItemCutHyphenPolHyphenSym = null;
        java.lang.String stoneDetailsItemCts = null;
        java.lang.String stoneDetailsItemColHyphenClr = null;
        java.lang.String stoneDetailsItemDisc = null;
        java.lang.String stoneDetailsItemSelectedSelectionImageImage = null;
        java.lang.String stoneDetailsItemFormatedWithoutDecimalPrice = null;
        java.lang.String stoneDetailsItemSelectionImage = null;
        java.lang.String stoneDetailsItemClr = null;
        java.lang.String colNotNullAndFancyClrColHyphenClr = null;
        com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel stoneDetailsItem = mStoneDetailsItem;
        int colNotNullAndFancyViewVISIBLEViewGONE = 0;
        java.lang.String stoneDetailsItemSym = null;
        java.lang.String stoneDetailsItemShp = null;
        boolean stoneDetailsItemColNotNull = false;
        int colNotNullAndFancyViewGONEViewVISIBLE = 0;
        java.lang.String stoneDetailsItemRemark = null;
        boolean stoneDetailsItemSelected = false;
        java.lang.String stoneDetailsItemStoneNo = null;
        java.lang.String stoneDetailsItemImage = null;

        // Either bit 0x1 (model set or changed) or 0x2 (full invalidate) recomputes every derived
        // value; with a null model all getter reads are skipped, the strings stay null and
        // selected stays false.
        if ((dirtyFlags & 0x3L) != 0) {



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
            // The branch bits added to the local dirtyFlags copy record which side of each
            // conditional is needed; of these, only 0x100 and 0x200 are tested later, to pick
            // which image getter to call.
            if ((dirtyFlags & 0x3L) != 0) {
                if (stoneDetailsItemSelected) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }


                // A null col leaves both equality flags false, so it yields the same visibilities
                // as an ordinary grade such as "G".
                if (stoneDetailsItemCol != null) {
                    // read stoneDetailsItem.col.equals("FANCY")
                    stoneDetailsItemColEqualsFANCY = stoneDetailsItemCol.equals("FANCY");
                    // read stoneDetailsItem.col.equals("O-Z")
                    stoneDetailsItemColEqualsOZ = stoneDetailsItemCol.equals("O-Z");
                }
            // The strings built next use Java concatenation, which writes a null part as "null":
            // shp "RD" with cts "1.01" gives "RD-1.01", cut "EX", pol "VG", sym "EX" gives
            // "EX-VG-EX", disc "25" gives "25%", and a null cts would give "RD-null".
            if ((dirtyFlags & 0x3L) != 0) {
                if(stoneDetailsItemColEqualsFANCY) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (stoneDetailsItem.col) + ("-")
                java.lang.String stoneDetailsItemColHyphen = (stoneDetailsItemCol) + ("-");
                // read (stoneDetailsItem.col != null)
                stoneDetailsItemColNotNull = (stoneDetailsItemCol != null);
                // read (stoneDetailsItem.cut) + ("-")
                java.lang.String stoneDetailsItemCutHyphen = (stoneDetailsItemCut) + ("-");
                // read (stoneDetailsItem.disc) + ("%")
                stoneDetailsItemDiscPercent = (stoneDetailsItemDisc) + ("%");
                // read (stoneDetailsItem.shp) + ("-")
                java.lang.String stoneDetailsItemShpHyphen = (stoneDetailsItemShp) + ("-");
                // read !stoneDetailsItem.col.equals("FANCY")
                boolean stoneDetailsItemColNotEqualsFANCY = !stoneDetailsItemColEqualsFANCY;
                // read ((stoneDetailsItem.col) + ("-")) + (stoneDetailsItem.clr)
                stoneDetailsItemColHyphenClr = (stoneDetailsItemColHyphen) + (stoneDetailsItemClr);
                // read ((stoneDetailsItem.col != null)) & (stoneDetailsItem.col.equals("FANCY"))
                colNotNullAndFancy = (stoneDetailsItemColNotNull) & (stoneDetailsItemColEqualsFANCY);
                // read ((stoneDetailsItem.cut) + ("-")) + (stoneDetailsItem.pol)
                java.lang.String stoneDetailsItemCutHyphenPol = (stoneDetailsItemCutHyphen) + (stoneDetailsItemPol);
                // read ((stoneDetailsItem.shp) + ("-")) + (stoneDetailsItem.cts)
                stoneDetailsItemShpHyphenCts = (stoneDetailsItemShpHyphen) + (stoneDetailsItemCts);
            // colNotNullAndFancy drives three visibilities and the colour text: mboundView3 is
            // shown for rows that are not "FANCY", while mboundView6 and mboundView16 are shown
            // only for "FANCY" rows.
            if ((dirtyFlags & 0x3L) != 0) {
                if(colNotNullAndFancy) {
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


                // read ((stoneDetailsItem.col != null)) & (!stoneDetailsItem.col.equals("FANCY"))
                boolean colNotNullAndNotFancy = (stoneDetailsItemColNotNull) & (stoneDetailsItemColNotEqualsFANCY);
                // read (colNotNullAndFancy) ? (View.VISIBLE) : (View.GONE)
                colNotNullAndFancyViewVISIBLEViewGONE = ((colNotNullAndFancy) ? (View.VISIBLE) : (View.GONE));
                // read (colNotNullAndFancy) ? (View.GONE) : (View.VISIBLE)
                colNotNullAndFancyViewGONEViewVISIBLE = ((colNotNullAndFancy) ? (View.GONE) : (View.VISIBLE));
                // read (((stoneDetailsItem.cut) + ("-")) + (stoneDetailsItem.pol)) + ("-")
                java.lang.String stoneDetailsItemCutHyphenPolHyphen = (stoneDetailsItemCutHyphenPol) + ("-");
                // read (colNotNullAndNotFancy) & (stoneDetailsItem.col.equals("O-Z"))
                boolean colNotNullAndNotFancyAndOZ = (colNotNullAndNotFancy) & (stoneDetailsItemColEqualsOZ);
                // read ((((stoneDetailsItem.cut) + ("-")) + (stoneDetailsItem.pol)) + ("-")) + (stoneDetailsItem.sym)
                stoneDetailsItemCutHyphenPolHyphenSym = (stoneDetailsItemCutHyphenPolHyphen) + (stoneDetailsItemSym);
            // colNotNullAndNotFancyAndOZ is true only when col is exactly "O-Z", and it alone
            // makes mboundView19 visible.
            if ((dirtyFlags & 0x3L) != 0) {
                if(colNotNullAndNotFancyAndOZ) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (colNotNullAndNotFancyAndOZ) ? (View.VISIBLE) : (View.GONE)
                colNotNullAndNotFancyAndOZViewVISIBLEViewGONE = ((colNotNullAndNotFancyAndOZ) ? (View.VISIBLE) : (View.GONE));
        }

        // fancyOrOZ is true for "FANCY" without the O-Z test, so together with the non-null check
        // it hides mboundView13 for either special colour. The colour text for mboundView9 is clr
        // alone for "FANCY", e.g. "VS1", and col-clr otherwise, e.g. "G-VS1", while mboundView23
        // always gets the col-clr form.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (stoneDetailsItem.col.equals("FANCY")) ? (true) : (stoneDetailsItem.col.equals("O-Z"))
                boolean fancyOrOZ = ((stoneDetailsItemColEqualsFANCY) ? (true) : (stoneDetailsItemColEqualsOZ));
                // read (colNotNullAndFancy) ? (stoneDetailsItem.clr) : (((stoneDetailsItem.col) + ("-")) + (stoneDetailsItem.clr))
                colNotNullAndFancyClrColHyphenClr = ((colNotNullAndFancy) ? (stoneDetailsItemClr) : (stoneDetailsItemColHyphenClr));
                // read ((stoneDetailsItem.col != null)) & (fancyOrOZ)
                boolean colNotNullAndFancyOrOZ = (stoneDetailsItemColNotNull) & (fancyOrOZ);
            if ((dirtyFlags & 0x3L) != 0) {
                if(colNotNullAndFancyOrOZ) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (colNotNullAndFancyOrOZ) ? (View.GONE) : (View.VISIBLE)
                colNotNullAndFancyOrOZViewGONEViewVISIBLE = ((colNotNullAndFancyOrOZ) ? (View.GONE) : (View.VISIBLE));
        }
        // Only the getter for the chosen branch is called: 0x200 was set when selected is true and
        // 0x100 when it is false, so one image getter runs per pass.
        if ((dirtyFlags & 0x200L) != 0) {

                if (stoneDetailsItem != null) {
                    // read stoneDetailsItem.getSelectionImage()
                    stoneDetailsItemSelectionImage = stoneDetailsItem.getSelectionImage();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (stoneDetailsItem != null) {
                    // read stoneDetailsItem.getImage()
                    stoneDetailsItemImage = stoneDetailsItem.getImage();
                }
        }

        // With a null model, selected is false and the plain image string stays null, so loadImage
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read stoneDetailsItem.selected ? stoneDetailsItem.getSelectionImage() : stoneDetailsItem.getImage()
                stoneDetailsItemSelectedSelectionImageImage = ((stoneDetailsItemSelected) ? (stoneDetailsItemSelectionImage) : (stoneDetailsItemImage));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.linBg, stoneDetailsItemBgColor);
            // Several strings feed more than one view: loc goes to mboundView10 and 27, lab to
            // mboundView15, 18 and 21, shp-cts to mboundView4, 7 and 22, and the cut-pol-sym
            // string to mboundView11 and 24, so reformatting one view must leave the shared
            // variable as it is.
            TextViewBindingAdapter.setText(this.mboundView10, stoneDetailsItemLoc);
            TextViewBindingAdapter.setText(this.mboundView11, stoneDetailsItemCutHyphenPolHyphenSym);
            TextViewBindingAdapter.setText(this.mboundView12, stoneDetailsItemFlr);
            this.mboundView13.setVisibility(colNotNullAndFancyOrOZViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView14, stoneDetailsItemFormatedDisc);
            TextViewBindingAdapter.setText(this.mboundView15, stoneDetailsItemLab);
            this.mboundView16.setVisibility(colNotNullAndFancyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView17, stoneDetailsItemFormatedWithoutDecimalPrice);
            TextViewBindingAdapter.setText(this.mboundView18, stoneDetailsItemLab);
            this.mboundView19.setVisibility(colNotNullAndNotFancyAndOZViewVISIBLEViewGONE);
            // Passes the chosen image string with both drawable arguments null.
            CustomBindingAdapter.loadImage(this.mboundView2, stoneDetailsItemSelectedSelectionImageImage, (Drawable) null, (Drawable) null, false);
            TextViewBindingAdapter.setText(this.mboundView20, stoneDetailsItemFormatedWithoutDecimalPrice);
            TextViewBindingAdapter.setText(this.mboundView21, stoneDetailsItemLab);
            TextViewBindingAdapter.setText(this.mboundView22, stoneDetailsItemShpHyphenCts);
            TextViewBindingAdapter.setText(this.mboundView23, stoneDetailsItemColHyphenClr);
            TextViewBindingAdapter.setText(this.mboundView24, stoneDetailsItemCutHyphenPolHyphenSym);
            TextViewBindingAdapter.setText(this.mboundView25, stoneDetailsItemDiscPercent);
            TextViewBindingAdapter.setText(this.mboundView26, stoneDetailsItemStoneNo);
            TextViewBindingAdapter.setText(this.mboundView27, stoneDetailsItemLoc);
            TextViewBindingAdapter.setText(this.mboundView28, stoneDetailsItemFlr);
            this.mboundView3.setVisibility(colNotNullAndFancyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, stoneDetailsItemShpHyphenCts);
            this.mboundView6.setVisibility(colNotNullAndFancyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, stoneDetailsItemShpHyphenCts);
            TextViewBindingAdapter.setText(this.mboundView9, colNotNullAndFancyClrColHyphenClr);
            // txtName shows the model's remark, and txtStoneNo the stone number that mboundView26
            // also shows.
            TextViewBindingAdapter.setText(this.txtName, stoneDetailsItemRemark);
            TextViewBindingAdapter.setText(this.txtStoneNo, stoneDetailsItemStoneNo);
        }
        // Runs only when bit 0x2 is set, at construction and on invalidateAll, not when a new
        // model is set; it passes an empty string to setLocationVisibility for mboundView10.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            CustomBindingAdapter.setLocationVisibility(this.mboundView10, "");
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stoneDetailsItem
        flag 1 (0x2L): null
        flag 2 (0x3L): stoneDetailsItem.col.equals("FANCY") false
        flag 3 (0x4L): stoneDetailsItem.col.equals("FANCY") true
        flag 4 (0x10L): (col != null) & !col.equals("FANCY") & col.equals("O-Z") false
        flag 5 (0x20L): (col != null) & !col.equals("FANCY") & col.equals("O-Z") true
        flag 6 (0x40L): (col != null) & (col.equals("FANCY") ? true : col.equals("O-Z")) false
        flag 7 (0x80L): (col != null) & (col.equals("FANCY") ? true : col.equals("O-Z")) true
        flag 8 (0x100L): stoneDetailsItem.selected false
        flag 9 (0x200L): stoneDetailsItem.selected true
        flags 10-15 (0x400L - 0x8000L): (col != null) & col.equals("FANCY") false / true
    flag mapping end*/
    //end
}
