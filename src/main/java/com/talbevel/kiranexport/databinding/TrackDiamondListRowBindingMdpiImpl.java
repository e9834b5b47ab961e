/*
 * Binds one row of a diamond tracking list to a DiamondRowModel. The model arrives through
 * setTrackDiamondRowModel or setVariable, and executeBindings copies its values into the row's
 * texts, image, background and view visibility. A dirty-flag long links the two: bit 0x1 marks a
 * new or wholly changed model and bit 0x2 a full invalidation. Setters and change callbacks set a
 * bit and request a rebind, and executeBindings later reads and clears the flags under the
 * object's lock. The model's col value picks the row layout, with "FANCY", "O-Z" and any other
 * value each showing a different group of views.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.R;

/**
 * Keeps the row views that the parent binding type does not already expose, each found once in the
 * constructor and then only written by executeBindings.
 */
public class TrackDiamondListRowBindingMdpiImpl extends TrackDiamondListRowBinding  {

    // generated variable id of trackDiamondRowModel
    private static final int TRACK_DIAMOND_ROW_MODEL_ID = 158;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills, so these four views
        // land in slots 25 to 28 next to the data-bound views in slots 0 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 25);
        sViewsWithIds.put(R.id.cardView, 26);
        sViewsWithIds.put(R.id.swipView, 27);
        sViewsWithIds.put(R.id.txtEdit, 28);
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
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
    private final com.example.user.customwidgets.CustomTextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView22;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView23;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    public TrackDiamondListRowBindingMdpiImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, covering slots 0 through 28, so the highest slot
        // used, 28, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TrackDiamondListRowBindingMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration slot 0 used
        // for the model. The parent receives slots 26, 1, 25, 27, 24, 28 and 5 in the order of its
        // own constructor parameters.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (com.example.user.customwidgets.CustomTextView) bindings[24]
            , (com.example.user.customwidgets.CustomTextView) bindings[28]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        this.linBg.setTag(null);
        // Each view is cast from its fixed slot and then has its tag cleared. A slot holding a
        // different view type would fail here with ClassCastException.
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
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
        this.mboundView19 = (com.example.user.customwidgets.CustomTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.example.user.customwidgets.CustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.example.user.customwidgets.CustomTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.example.user.customwidgets.CustomTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtCustomerName.setTag(null);
        this.txtName.setTag(null);
        // Attaches this binding to the root view so the row's binding can be found again from that
        // view.
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the first pass of executeBindings fills every
        // view and also runs the location-visibility step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial -1L. Bit 0x2 alone is enough, because
                // executeBindings treats either of bits 0x3 as a reason to rebind every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter called after the last pass, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the row-model id is accepted. The cast throws ClassCastException if a non-null
        // object of another type is passed with this id.
        if (TRACK_DIAMOND_ROW_MODEL_ID == variableId) {
            setTrackDiamondRowModel((com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel) variable);
        }
        else {
            // For any other id the value is ignored and false tells the caller that this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackDiamondRowModel(@Nullable com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel TrackDiamondRowModel) {
        // Registers the new model in observer slot 0 in place of the previous one, so its change
        // events reach onFieldChange with localFieldId 0.
        updateRegistration(0, TrackDiamondRowModel);
        this.mTrackDiamondRowModel = TrackDiamondRowModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a model set before the first pass still gets the
            // full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(TRACK_DIAMOND_ROW_MODEL_ID);
        // The rebind happens later, not inside this call, so several setter calls before it merge
        // into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object, so every other localFieldId returns false
                // and triggers no rebind.
                return onChangeTrackDiamondRowModel((com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackDiamondRowModel(com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel TrackDiamondRowModel, int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind. Events for any single property
            // return false, so they leave the row as it is until the whole model is replaced or
            // signalled.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A change that arrives while views are
        // being written sets a bit again and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trackDiamondRowModelFlr = null;
        java.lang.String trackDiamondRowModelSym = null;
        boolean trackDiamondRowModelDiscZero = false;
        java.lang.String trackDiamondRowModelStoneNo = null;
        java.lang.String trackDiamondRowModelCol = null;
        java.lang.String trackDiamondRowModelFormatedWithoutDecimalPrice = null;
        java.lang.String trackDiamondRowModelWatchForDate = null;
        java.lang.String trackDiamondRowModelRemark = null;
        java.lang.String trackDiamondRowModelLoc = null;
        java.lang.String trackDiamondRowModelCut = null;
        boolean trackDiamondRowModelSelected = false;
        java.lang.String trackDiamondRowModelFormatedDisc = null;
        android.graphics.drawable.GradientDrawable trackDiamondRowModelBgColor = null;
        java.lang.String trackDiamondRowModelCts = null;
        java.lang.String trackDiamondRowModelShp = null;
        java.lang.String trackDiamondRowModelLab = null;
        java.lang.String trackDiamondRowModelPol = null;
        java.lang.String trackDiamondRowModelCompanyName = null;
        java.lang.String trackDiamondRowModelImage = null;
        java.lang.String trackDiamondRowModelSelectionImage = null;
        java.lang.String trackDiamondRowModelFormatedPrice = null;
        java.lang.String trackDiamondRowModelClr = null;
        java.lang.String trackDiamondRowModelFormatedOldDisc = null;
        java.lang.String trackDiamondRowModelPriceDisc = null;
        java.lang.String trackDiamondRowModelFormatedOldPrice = null;
        boolean colNotNull = false;
        boolean colIsFancy = false;
        boolean colIsOtoz = false;
        boolean colNotNullAndFancy = false;
        java.lang.String colorDash = null;
        java.lang.String colorDashClarity = null;
        java.lang.String shapeAndCts = null;
        java.lang.String cutPolSym = null;
        java.lang.String dollarOldPrice = null;
        java.lang.String colorText = null;
        java.lang.String imageUrl = null;
        java.lang.String priceOrDisc = null;
        java.lang.String oldPriceOrOldDisc = null;
        int fancyViewVISIBLEViewGONE = 0;
        int fancyViewGONEViewVISIBLE = 0;
        int fancyViewGONEViewGONE = 0;
        int notFancyAndOtozViewVISIBLEViewGONE = 0;
        int fancyOrOtozViewGONEViewVISIBLE = 0;
        // Reading the field once gives this whole pass a single model, even if the setter runs
        // while the pass is in progress.
        com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel trackDiamondRowModel = mTrackDiamondRowModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default of null or false. The texts are
                // then cleared, and the row is laid out as non-selected, with a non-zero discount,
                // and with no col value.
                if (trackDiamondRowModel != null) {
                    trackDiamondRowModelFlr = trackDiamondRowModel.getFlr();
                    trackDiamondRowModelSym = trackDiamondRowModel.getSym();
                    trackDiamondRowModelDiscZero = trackDiamondRowModel.isDiscZero();
                    trackDiamondRowModelStoneNo = trackDiamondRowModel.getStoneNo();
                    trackDiamondRowModelCol = trackDiamondRowModel.getCol();
                    trackDiamondRowModelFormatedWithoutDecimalPrice = trackDiamondRowModel.getFormatedWithoutDecimalPrice();
                    trackDiamondRowModelWatchForDate = trackDiamondRowModel.getWatchForDate();
                    trackDiamondRowModelRemark = trackDiamondRowModel.getRemark();
                    trackDiamondRowModelLoc = trackDiamondRowModel.getLoc();
                    trackDiamondRowModelCut = trackDiamondRowModel.getCut();
                    trackDiamondRowModelSelected = trackDiamondRowModel.isSelected();
                    trackDiamondRowModelFormatedDisc = trackDiamondRowModel.getFormatedDisc();
                    trackDiamondRowModelBgColor = trackDiamondRowModel.getBgColor();
                    trackDiamondRowModelCts = trackDiamondRowModel.getCts();
                    trackDiamondRowModelShp = trackDiamondRowModel.getShp();
                    trackDiamondRowModelLab = trackDiamondRowModel.getLab();
                    trackDiamondRowModelPol = trackDiamondRowModel.getPol();
                    trackDiamondRowModelCompanyName = trackDiamondRowModel.getCompanyName();
                }

            // pick which price / discount values are read further down
            if((dirtyFlags & 0x3L) != 0) {
                // The 0x8000/0x200000 pair later fetches old price and price, and the
                // 0x4000/0x100000 pair fetches old and current discount. Only one pair is set, so
                // each pass reads only the getters it will display.
                if(trackDiamondRowModelDiscZero) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // pick which image is read further down
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x80 leads to getSelectionImage and bit 0x40 to getImage, so only the image
                // for the current selected state is read.
                if(trackDiamondRowModelSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // equals is exact and case-sensitive. For example, "fancy" or "O-Z " count as neither
            // case, and a null col leaves both tests false.
            colNotNull = trackDiamondRowModelCol != null;
            if (trackDiamondRowModelCol != null) {
                colIsFancy = trackDiamondRowModelCol.equals("FANCY");
                colIsOtoz = trackDiamondRowModelCol.equals("O-Z");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(colIsFancy) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Concatenation turns null into the text "null". For example, shp "A" with cts "1.01"
            // gives "A-1.01", and a null model gives "null-null".
            shapeAndCts = ((trackDiamondRowModelShp) + ("-")) + (trackDiamondRowModelCts);
            // Non-short-circuit &, which still gives false for a null col because colIsFancy was
            // left false.
            colNotNullAndFancy = colNotNull & colIsFancy;
            if((dirtyFlags & 0x3L) != 0) {
                // Of bits 0x800 and 0x400, only 0x400 (non-fancy) later builds the col-dash-clr
                // text. Both bits lead to clr being read.
                if(colNotNullAndFancy) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // For example, cut "X", pol "Y" and sym "Z" give "X-Y-Z".
            cutPolSym = ((((trackDiamondRowModelCut) + ("-")) + (trackDiamondRowModelPol)) + ("-")) + (trackDiamondRowModelSym);
            // For col "FANCY" the views using this value show and the stone-number view hides. Any
            // other col, including null, gives the reverse.
            fancyViewVISIBLEViewGONE = ((colNotNullAndFancy) ? (View.VISIBLE) : (View.GONE));
            fancyViewGONEViewVISIBLE = ((colNotNullAndFancy) ? (View.GONE) : (View.VISIBLE));
            fancyViewGONEViewGONE = ((colNotNullAndFancy) ? (View.GONE) : (View.GONE));
            // True only for col exactly "O-Z", which makes the group in mboundView16 visible.
            boolean notFancyAndOtoz = colNotNull & !colIsFancy & colIsOtoz;
            if((dirtyFlags & 0x3L) != 0) {
                if(notFancyAndOtoz) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            notFancyAndOtozViewVISIBLEViewGONE = ((notFancyAndOtoz) ? (View.VISIBLE) : (View.GONE));
        }
        // Built only for non-fancy rows. For example, col "D" gives "D-", and the clr value is
        // appended later.
        if((dirtyFlags & 0x400L) != 0) {
                colorDash = (trackDiamondRowModelCol) + ("-");
        }
        if((dirtyFlags & 0x3L) != 0) {
            // True for "FANCY" or "O-Z". mboundView10 is then hidden, so that group shows only for
            // other col values, including null.
            boolean fancyOrOtoz = colNotNull & ((colIsFancy) ? (true) : (colIsOtoz));
            if((dirtyFlags & 0x3L) != 0) {
                if(fancyOrOtoz) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            fancyOrOtozViewGONEViewVISIBLE = ((fancyOrOtoz) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x40L) != 0 && trackDiamondRowModel != null) {
                trackDiamondRowModelImage = trackDiamondRowModel.getImage();
        }
        if ((dirtyFlags & 0x80L) != 0 && trackDiamondRowModel != null) {
                trackDiamondRowModelSelectionImage = trackDiamondRowModel.getSelectionImage();
        }
        if ((dirtyFlags & 0x200000L) != 0 && trackDiamondRowModel != null) {
                trackDiamondRowModelFormatedPrice = trackDiamondRowModel.getFormatedPrice();
        }
        // 0xc00 covers both 0x400 and 0x800, one of which is always set on a model pass, so clr is
        // read each time. The joined text is built only for non-fancy rows: col "D" with clr "E"
        // gives "D-E".
        if((dirtyFlags & 0xc00L) != 0) {
                if (trackDiamondRowModel != null) {
                    trackDiamondRowModelClr = trackDiamondRowModel.getClr();
                }
                if((dirtyFlags & 0x400L) != 0) {
                    colorDashClarity = (colorDash) + (trackDiamondRowModelClr);
                }
        }
        if ((dirtyFlags & 0x4000L) != 0 && trackDiamondRowModel != null) {
                trackDiamondRowModelFormatedOldDisc = trackDiamondRowModel.getFormatedOldDisc();
        }
        if ((dirtyFlags & 0x100000L) != 0 && trackDiamondRowModel != null) {
                // This branch takes the current discount through getFormatedDisc, the same getter
                // already used for mboundView11.
                trackDiamondRowModelPriceDisc = trackDiamondRowModel.getFormatedDisc();
        }
        if((dirtyFlags & 0x8000L) != 0) {
                if (trackDiamondRowModel != null) {
                    // Read only when discZero is true. For example, "1,200" becomes "$1,200", and
                    // a null result becomes "$null".
                    trackDiamondRowModelFormatedOldPrice = trackDiamondRowModel.getFormatedOldPrice();
                }
                dollarOldPrice = ("$") + (trackDiamondRowModelFormatedOldPrice);
        }
        if((dirtyFlags & 0x3L) != 0) {
                // Each choice repeats the branch that picked the flags above, so the value chosen
                // is always one that was actually fetched. Fancy rows show clr alone, and other
                // rows show the col-dash-clr text.
                imageUrl = ((trackDiamondRowModelSelected) ? (trackDiamondRowModelSelectionImage) : (trackDiamondRowModelImage));
                colorText = ((colNotNullAndFancy) ? (trackDiamondRowModelClr) : (colorDashClarity));
                oldPriceOrOldDisc = ((trackDiamondRowModelDiscZero) ? (dollarOldPrice) : (trackDiamondRowModelFormatedOldDisc));
                // Rows with discZero show price and "$"-prefixed old price; other rows show the
                // current and old discount texts.
                priceOrDisc = ((trackDiamondRowModelDiscZero) ? (trackDiamondRowModelFormatedPrice) : (trackDiamondRowModelPriceDisc));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The model supplies a GradientDrawable as the row background. A null model passes
            // null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.linBg, trackDiamondRowModelBgColor);
            this.mboundView10.setVisibility(fancyOrOtozViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, trackDiamondRowModelFormatedDisc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, trackDiamondRowModelLab);
            this.mboundView13.setVisibility(fancyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, trackDiamondRowModelFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, trackDiamondRowModelLab);
            this.mboundView16.setVisibility(notFancyAndOtozViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, trackDiamondRowModelFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, trackDiamondRowModelLab);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, priceOrDisc);
            // The image URL is chosen by the selected flag. This call goes to the project's own
            // adapter with both drawable arguments null and a false flag.
            com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(this.mboundView2, imageUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, oldPriceOrOldDisc);
            this.mboundView21.setVisibility(fancyViewGONEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, trackDiamondRowModelRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, trackDiamondRowModelWatchForDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shapeAndCts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, trackDiamondRowModelStoneNo);
            this.mboundView4.setVisibility(fancyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, colorText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, trackDiamondRowModelLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, cutPolSym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, trackDiamondRowModelFlr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCustomerName, trackDiamondRowModelCompanyName);
            // txtName shows remark and is visible only for "FANCY" rows, while mboundView22 also
            // receives the same remark text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, trackDiamondRowModelRemark);
            this.txtName.setVisibility(fancyViewVISIBLEViewGONE);
        }
        // Runs only on a pass that includes bit 0x2, such as the first pass after the constructor,
        // and not when only the model has changed.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talbevel.kiranexport.util.CustomBindingAdapter.setLocationVisibility(this.mboundView7, "");
        }
    }
}
