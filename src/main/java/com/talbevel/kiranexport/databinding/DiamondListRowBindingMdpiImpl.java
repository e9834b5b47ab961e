/*
 * Keeps the views of one diamond list row in step with a DiamondRowModel. The constructor finds
 * every view through mapBindings, clears its lookup tag and calls invalidateAll so the first pass
 * binds everything. setDiamondRowModel and property changes on the model set bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings takes those bits under the lock and
 * reads the model's getters. It builds the joined texts and the visibility values, then writes
 * them all to the views in one block. The model field, the listener registered in slot 0 and
 * mDirtyFlags are shared between these methods, and every access to the flags is synchronized on
 * this.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;

/**
 * Row binding that adds the model's text, image, background and visibility rules to the views the
 * DiamondListRowBinding base class already exposes.
 */
public class DiamondListRowBindingMdpiImpl extends DiamondListRowBinding  {

    /**
     * Null because the row layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 29 to 31 are reserved for these id-only views, and the private constructor reads
        // them back from the same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 29);
        sViewsWithIds.put(R.id.swipView, 30);
        sViewsWithIds.put(R.id.txtEdit, 31);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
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
    /**
     * The only image view in the row; executeBindings loads either the selection image or the
     * normal image into it.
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

    /**
     * Public entry point: the 32-slot size covers indexes 0 to 31, and bindings[0] is the root,
     * cast to SwipeMenuLayout in the super call.
     */
    public DiamondListRowBindingMdpiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type at that index in the layout, or construction fails
     * with a ClassCastException.
     */
    private DiamondListRowBindingMdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 passed here matches the single observed field, the model registered in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[31]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        // Each bound view has its lookup tag cleared, so the tag is free once the view has been
        // found.
        this.linBg.setTag(null);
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
        this.swipeLib.setTag(null);
        this.txtName.setTag(null);
        this.txtStoneNo.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; until then the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, which is harmless because executeBindings treats
        // 0x1 and 0x2 alike under the 0x3 mask, except at the final 0x2-only step.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, a model swap or a model property change,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the same variable id that setDiamondRowModel passes to notifyPropertyChanged; a
        // value passed with it must be a DiamondRowModel or null, or the cast throws.
        if (75 == variableId) {
            setDiamondRowModel((DiamondRowModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this binding has no variable with that id and nothing
            // was stored.
            return variableSet;
    }

    @Override
    public void setDiamondRowModel(@Nullable DiamondRowModel DiamondRowModel) {
        // Registers this binding as listener on the new model in slot 0 and drops the previous
        // model's listener, so property changes on it reach onFieldChange; a null model simply
        // leaves nothing observed.
        updateRegistration(0, DiamondRowModel);
        this.mDiamondRowModel = DiamondRowModel;
        synchronized(this) {
            // OR-ing the bit keeps any 0x2 already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know its model variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so only the model's notifications are handled and
        // any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeDiamondRowModel((DiamondRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the catch-all field id, which marks the row dirty; changes reported
     * for a specific property id return false and cause no rebind.
     */
    private boolean onChangeDiamondRowModel(DiamondRowModel DiamondRowModel, int fieldId) {
        // field id 0 stands for any property of the model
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
        // Working copy of the flags; the branch bits below are OR-ed into this local, never into
        // the shared field.
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable diamondRowModelBgColor = null;
        java.lang.String diamondRowModelCts = null;
        boolean diamondRowModelColNotNullAndColIsFancy = false;
        java.lang.String diamondRowModelFormatedWithoutDecimalPrice = null;
        java.lang.String diamondRowModelCutPolSym = null;
        java.lang.String diamondRowModelDisc = null;
        java.lang.String diamondRowModelFormatedDisc = null;
        java.lang.String diamondRowModelCol = null;
        java.lang.String diamondRowModelSelectedSelectionImageImage = null;
        boolean diamondRowModelColNotNull = false;
        boolean diamondRowModelSelected = false;
        java.lang.String diamondRowModelColClr = null;
        boolean diamondRowModelColIsOtoZ = false;
        // Reads the field once so the whole pass works on a single model, even if
        // setDiamondRowModel swaps it meanwhile.
        com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel diamondRowModel = mDiamondRowModel;
        java.lang.String diamondRowModelClrText = null;
        int diamondRowModelFancyViewVISIBLEViewGONE = 0;
        java.lang.String diamondRowModelImage = null;
        java.lang.String diamondRowModelSym = null;
        java.lang.String diamondRowModelShpCts = null;
        java.lang.String diamondRowModelStoneNo = null;
        java.lang.String diamondRowModelRemark = null;
        java.lang.String diamondRowModelFlr = null;
        boolean diamondRowModelColIsFancy = false;
        java.lang.String diamondRowModelClr = null;
        int diamondRowModelFancyOrOtoZViewGONEViewVISIBLE = 0;
        int diamondRowModelFancyViewGONEViewVISIBLE = 0;
        java.lang.String diamondRowModelCut = null;
        java.lang.String diamondRowModelDiscPercentage = null;
        java.lang.String diamondRowModelLoc = null;
        java.lang.String diamondRowModelLab = null;
        java.lang.String diamondRowModelPol = null;
        java.lang.String diamondRowModelShp = null;
        int diamondRowModelOtoZViewVISIBLEViewGONE = 0;
        java.lang.String diamondRowModelSelectionImage = null;

        // With a null model every string stays null and every boolean stays false, and the code
        // below still runs on those defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (diamondRowModel != null) {
                        // read diamondRowModel.bgColor
                        diamondRowModelBgColor = diamondRowModel.getBgColor();
                        // read diamondRowModel.cts
                        diamondRowModelCts = diamondRowModel.getCts();
                        // read diamondRowModel.formatedWithoutDecimalPrice
                        diamondRowModelFormatedWithoutDecimalPrice = diamondRowModel.getFormatedWithoutDecimalPrice();
                        // read diamondRowModel.disc
                        diamondRowModelDisc = diamondRowModel.getDisc();
                        // read diamondRowModel.formatedDisc
                        diamondRowModelFormatedDisc = diamondRowModel.getFormatedDisc();
                        // read diamondRowModel.col
                        diamondRowModelCol = diamondRowModel.getCol();
                        // read diamondRowModel.selected
                        diamondRowModelSelected = diamondRowModel.isSelected();
                        // read diamondRowModel.sym
                        diamondRowModelSym = diamondRowModel.getSym();
                        // read diamondRowModel.stoneNo
                        diamondRowModelStoneNo = diamondRowModel.getStoneNo();
                        // read diamondRowModel.remark
                        diamondRowModelRemark = diamondRowModel.getRemark();
                        // read diamondRowModel.flr
                        diamondRowModelFlr = diamondRowModel.getFlr();
                        // read diamondRowModel.clr
                        diamondRowModelClr = diamondRowModel.getClr();
                        // read diamondRowModel.cut
                        diamondRowModelCut = diamondRowModel.getCut();
                        // read diamondRowModel.loc
                        diamondRowModelLoc = diamondRowModel.getLoc();
                        // read diamondRowModel.lab
                        diamondRowModelLab = diamondRowModel.getLab();
                        // read diamondRowModel.pol
                        diamondRowModelPol = diamondRowModel.getPol();
                        // read diamondRowModel.shp
                        diamondRowModelShp = diamondRowModel.getShp();
                    }
                // Bit 0x20 (selected) or 0x10 (not selected) decides which of the two image
                // getters is read further down, so only the image that will be shown is fetched.
                if((dirtyFlags & 0x3L) != 0) {
                    if(diamondRowModelSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read (diamondRowModel.disc) + ("%")
                    diamondRowModelDiscPercentage = (diamondRowModelDisc) + ("%");
                    // read diamondRowModel.col != null
                    diamondRowModelColNotNull = (diamondRowModelCol) != (null);
                    // read (diamondRowModel.col) + ("-")
                    java.lang.String diamondRowModelColDash = (diamondRowModelCol) + ("-");
                    // read (diamondRowModel.cut) + ("-")
                    java.lang.String diamondRowModelCutDash = (diamondRowModelCut) + ("-");
                    // read (diamondRowModel.shp) + ("-")
                    java.lang.String diamondRowModelShpDash = (diamondRowModelShp) + ("-");

                    // The equals checks are guarded here, so a null col leaves both flags false
                    // instead of throwing.
                    if (diamondRowModelCol != null) {
                        // read diamondRowModel.col.equals("O-Z")
                        diamondRowModelColIsOtoZ = diamondRowModelCol.equals("O-Z");
                        // read diamondRowModel.col.equals("FANCY")
                        diamondRowModelColIsFancy = diamondRowModelCol.equals("FANCY");
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(diamondRowModelColIsFancy) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read ((diamondRowModel.col) + ("-")) + (diamondRowModel.clr)
                    diamondRowModelColClr = (diamondRowModelColDash) + (diamondRowModelClr);
                    // read ((diamondRowModel.cut) + ("-")) + (diamondRowModel.pol)
                    java.lang.String diamondRowModelCutPol = (diamondRowModelCutDash) + (diamondRowModelPol);
                    // read ((diamondRowModel.shp) + ("-")) + (diamondRowModel.cts)
                    diamondRowModelShpCts = (diamondRowModelShpDash) + (diamondRowModelCts);
                    // read !(diamondRowModel.col.equals("FANCY"))
                    boolean diamondRowModelColNotFancy = !(diamondRowModelColIsFancy);
                    // read diamondRowModel.col != null && diamondRowModel.col.equals("FANCY")
                    diamondRowModelColNotNullAndColIsFancy = (diamondRowModelColNotNull) & (diamondRowModelColIsFancy);
                if((dirtyFlags & 0x3L) != 0) {
                    if(diamondRowModelColNotNullAndColIsFancy) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                    // read ((diamondRowModel.cut) + ("-") + (diamondRowModel.pol)) + ("-")
                    java.lang.String diamondRowModelCutPolDash = (diamondRowModelCutPol) + ("-");
                    // read diamondRowModel.col != null && !(diamondRowModel.col.equals("FANCY"))
                    boolean diamondRowModelColNotNullAndColNotFancy = (diamondRowModelColNotNull) & (diamondRowModelColNotFancy);
                    // read diamondRowModel.col != null && diamondRowModel.col.equals("FANCY") ? View.VISIBLE : View.GONE
                    diamondRowModelFancyViewVISIBLEViewGONE = (diamondRowModelColNotNullAndColIsFancy) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read diamondRowModel.col != null && diamondRowModel.col.equals("FANCY") ? View.GONE : View.VISIBLE
                    diamondRowModelFancyViewGONEViewVISIBLE = (diamondRowModelColNotNullAndColIsFancy) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read ((diamondRowModel.cut) + ("-") + (diamondRowModel.pol) + ("-")) + (diamondRowModel.sym)
                    diamondRowModelCutPolSym = (diamondRowModelCutPolDash) + (diamondRowModelSym);
                    // read diamondRowModel.col != null && !(diamondRowModel.col.equals("FANCY")) && diamondRowModel.col.equals("O-Z")
                    boolean diamondRowModelColNotNullAndColNotFancyAndColIsOtoZ = (diamondRowModelColNotNullAndColNotFancy) & (diamondRowModelColIsOtoZ);
                if((dirtyFlags & 0x3L) != 0) {
                    if(diamondRowModelColNotNullAndColNotFancyAndColIsOtoZ) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read diamondRowModel.col != null && !(diamondRowModel.col.equals("FANCY")) && diamondRowModel.col.equals("O-Z") ? View.VISIBLE : View.GONE
                    diamondRowModelOtoZViewVISIBLEViewGONE = (diamondRowModelColNotNullAndColNotFancyAndColIsOtoZ) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // read diamondRowModel.col.equals("FANCY") ? true : diamondRowModel.col.equals("O-Z")
                    boolean diamondRowModelColIsFancyOrOtoZ = (diamondRowModelColIsFancy) ? (true) : (diamondRowModelColIsOtoZ);
                    // read diamondRowModel.col != null && diamondRowModel.col.equals("FANCY") ? diamondRowModel.clr : (diamondRowModel.col) + ("-") + (diamondRowModel.clr)
                    diamondRowModelClrText = (diamondRowModelColNotNullAndColIsFancy) ? (diamondRowModelClr) : (diamondRowModelColClr);
                    // read diamondRowModel.col != null && (diamondRowModel.col.equals("FANCY") || diamondRowModel.col.equals("O-Z"))
                    boolean diamondRowModelColNotNullAndColIsFancyOrOtoZ = (diamondRowModelColNotNull) & (diamondRowModelColIsFancyOrOtoZ);
                if((dirtyFlags & 0x3L) != 0) {
                    if(diamondRowModelColNotNullAndColIsFancyOrOtoZ) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read diamondRowModel.col != null && (diamondRowModel.col.equals("FANCY") || diamondRowModel.col.equals("O-Z")) ? View.GONE : View.VISIBLE
                    diamondRowModelFancyOrOtoZViewGONEViewVISIBLE = (diamondRowModelColNotNullAndColIsFancyOrOtoZ) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Only the image for the unselected state is read here, and only when the selection branch
        // above set 0x10.
        if((dirtyFlags & 0x10L) != 0) {
                    if (diamondRowModel != null) {
                        // read diamondRowModel.image
                        diamondRowModelImage = diamondRowModel.getImage();
                    }
        }
        // Likewise, the selection image is read only when the row is selected (bit 0x20).
        if((dirtyFlags & 0x20L) != 0) {
                    if (diamondRowModel != null) {
                        // read diamondRowModel.selectionImage
                        diamondRowModelSelectionImage = diamondRowModel.getSelectionImage();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // read diamondRowModel.selected ? diamondRowModel.selectionImage : diamondRowModel.image
                    diamondRowModelSelectedSelectionImageImage = (diamondRowModelSelected) ? (diamondRowModelSelectionImage) : (diamondRowModelImage);
        }
        // Every bound view is rewritten on any change, since the whole row depends on the one
        // model variable.
        if ((dirtyFlags & 0x3L) != 0) {
            // The background comes straight from the model's GradientDrawable, so a null model
            // passes null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.linBg, diamondRowModelBgColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, diamondRowModelLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, diamondRowModelCutPolSym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, diamondRowModelFlr);
            this.mboundView13.setVisibility(diamondRowModelFancyOrOtoZViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, diamondRowModelFormatedDisc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, diamondRowModelLab);
            this.mboundView16.setVisibility(diamondRowModelFancyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, diamondRowModelFormatedWithoutDecimalPrice);
            // Lab text is written to three views (15, 18 and 21), and price and the shape/carat
            // text are each written to several views; these views sit in different groups whose
            // visibility is set from col.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, diamondRowModelLab);
            this.mboundView19.setVisibility(diamondRowModelOtoZViewVISIBLEViewGONE);
            // The image string chosen by the selected flag is passed with two null Drawable
            // arguments and a false flag, all fixed here.
            com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(
                    this.mboundView2,
                    diamondRowModelSelectedSelectionImageImage,
                    (android.graphics.drawable.Drawable) null,
                    (android.graphics.drawable.Drawable) null,
                    false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, diamondRowModelFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, diamondRowModelLab);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, diamondRowModelShpCts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, diamondRowModelColClr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, diamondRowModelCutPolSym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, diamondRowModelDiscPercentage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, diamondRowModelStoneNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, diamondRowModelLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, diamondRowModelFlr);
            // Hidden for fancy rows and shown otherwise, which is the opposite of mboundView6 and
            // mboundView16.
            this.mboundView3.setVisibility(diamondRowModelFancyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, diamondRowModelShpCts);
            this.mboundView6.setVisibility(diamondRowModelFancyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, diamondRowModelShpCts);
            // Uses the col-dependent colour text, not the plain dashed join written to
            // mboundView23.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, diamondRowModelClrText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, diamondRowModelRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoneNo, diamondRowModelStoneNo);
        }
        // Bit 0x2 is set only by invalidateAll, so this call runs on the first bind and after
        // explicit invalidation, not on model swaps or property changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes a constant argument that does not depend on the model.
            com.talbevel.kiranexport.util.CustomBindingAdapter.setLocationVisibility(this.mboundView10, "");
        }
    }
}
