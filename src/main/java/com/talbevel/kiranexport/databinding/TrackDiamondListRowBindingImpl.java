/*
 * Binds one diamond row model to a swipeable list row layout. The constructor finds every view
 * through mapBindings and asks for a full rebind. setTrackDiamondRowModel, or a whole-model change
 * notice, marks the row dirty, and executeBindings later copies model getters into texts,
 * visibilities, a background and an image. A long of dirty bits, guarded by synchronized(this), is
 * the shared state: bit 0x1 means the model changed and bit 0x2 means everything must be rebound.
 * Higher bits are added only inside executeBindings, to pick which optional getters to call. The
 * col value picks which block of price views shows, and the disc-zero flag picks whether prices or
 * discounts fill them.
 */
package com.talbevel.kiranexport.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.R;

public class TrackDiamondListRowBindingImpl extends TrackDiamondListRowBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have an id but no binding expression to fixed slots 25 to 28
     * of the bindings array. The private constructor hands slots 25 to 28 to the superclass fields
     * linMain, cardView, swipView and txtEdit.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linMain, 25);
        sViewsWithIds.put(R.id.cardView, 26);
        sViewsWithIds.put(R.id.swipView, 27);
        sViewsWithIds.put(R.id.txtEdit, 28);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x2.
     * Every read and write happens under synchronized(this), because change notices may set bits
     * on a different thread from the one running executeBindings.
     */
    private long dirtyFlags = -1;
    /**
     * The number in each boundView name is the slot in the bindings array it was cast from. Slots
     * 1, 5 and 24 to 28 belong to superclass fields instead.
     */
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView12;
    @NonNull
    private final android.widget.LinearLayout boundView13;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView14;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView15;
    @NonNull
    private final android.widget.LinearLayout boundView16;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView17;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView18;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView19;
    @NonNull
    private final android.widget.ImageView boundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView20;
    @NonNull
    private final android.widget.LinearLayout boundView21;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView22;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView23;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView9;

    /**
     * The size 29 makes room for slots 0 to 28, which covers every index used in the private
     * constructor.
     */
    public TrackDiamondListRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TrackDiamondListRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks. Slot 0 is the one that
        // setTrackDiamondRowModel registers the model in.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (com.example.user.customwidgets.CustomTextView) bindings[24]
            , (com.example.user.customwidgets.CustomTextView) bindings[28]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it, so
        // the tag is free for other use once the view is held in a field.
        this.linBg.setTag(null);
        this.boundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.widget.LinearLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.LinearLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (com.example.user.customwidgets.CustomTextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.LinearLayout) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (com.example.user.customwidgets.CustomTextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (com.example.user.customwidgets.CustomTextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (com.example.user.customwidgets.CustomTextView) bindings[19];
        this.boundView19.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView20 = (com.example.user.customwidgets.CustomTextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.widget.LinearLayout) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (com.example.user.customwidgets.CustomTextView) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (com.example.user.customwidgets.CustomTextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.boundView9.setTag(null);
        this.txtCustomerName.setTag(null);
        this.txtName.setTag(null);
        // setRootTag must come before invalidateAll so the root is tied to this binding before the
        // first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 158, which is the same id setTrackDiamondRowModel notifies. Any
     * other id leaves the binding unchanged and returns false, so the caller can tell the variable
     * was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (158 == variableId) {
                setTrackDiamondRowModel((com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registers the new model in observable slot 0, so its later change notices reach
     * onFieldChange. It then stores the model, sets bit 0x1, notifies listeners of property 158
     * and schedules a rebind. A null model is accepted: executeBindings then leaves every text
     * null, every flag false and the image source null.
     */
    public void setTrackDiamondRowModel(@Nullable com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel TrackDiamondRowModel) {
        updateRegistration(0, TrackDiamondRowModel);
        this.mTrackDiamondRowModel = TrackDiamondRowModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrackDiamondRowModel((com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice with field id 0 sets bit 0x1 and returns true. A notice naming a single
     * property returns false and leaves the row as it is until the whole model is reported changed
     * or set again.
     */
    private boolean onChangeTrackDiamondRowModel(com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel TrackDiamondRowModel, int fieldId) {
        // field id 0 means the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives while
        // binding is running then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
        boolean trackDiamondRowModelNotNullColumn = false;
        boolean trackDiamondRowModelColFancy = false;
        boolean trackDiamondRowModelColOtoz = false;
        boolean trackDiamondRowModelNotNullColumnAndColFancy = false;
        java.lang.String trackDiamondRowModelShpDashCts = null;
        java.lang.String trackDiamondRowModelCutDashPolDashSym = null;
        int trackDiamondRowModelColFancyViewVISIBLEViewGONE = 0;
        int trackDiamondRowModelColFancyViewGONEViewVISIBLE = 0;
        int trackDiamondRowModelColFancyViewGONEViewGONE = 0;
        int trackDiamondRowModelColOtozViewVISIBLEViewGONE = 0;
        int trackDiamondRowModelColFancyOrColOtozViewGONEViewVISIBLE = 0;
        java.lang.String trackDiamondRowModelColDash = null;
        java.lang.String trackDiamondRowModelClr = null;
        java.lang.String trackDiamondRowModelColDashClr = null;
        java.lang.String trackDiamondRowModelColClrText = null;
        java.lang.String trackDiamondRowModelImage = null;
        java.lang.String trackDiamondRowModelSelectionImage = null;
        java.lang.String trackDiamondRowModelSelectedSelectionImageImage = null;
        java.lang.String trackDiamondRowModelFormatedPrice = null;
        java.lang.String trackDiamondRowModelFormatedOldDisc = null;
        java.lang.String trackDiamondRowModelDiscFormatedDisc = null;
        java.lang.String trackDiamondRowModelFormatedOldPrice = null;
        java.lang.String trackDiamondRowModelDiscZeroFormatedOldPriceFormatedOldDisc = null;
        java.lang.String trackDiamondRowModelDiscZeroFormatedPriceFormatedDisc = null;
        com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel trackDiamondRowModel = mTrackDiamondRowModel;

        // Mask 0x3 is true when the model was set or changed (0x1) or a full rebind was asked for
        // (0x2). Every getter read and view update below depends on it.
        if ((dirtyFlags & 0x3L) != 0) {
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
                // Adds 0x2000 and 0x200000 when the discount is zero, or 0x1000 and 0x100000
                // otherwise. These local bits later make sure only the getters for the chosen
                // branch are called: old price and price, or old disc and disc.
                if((dirtyFlags & 0x3L) != 0) {
                    if(trackDiamondRowModelDiscZero) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Adds 0x80 for a selected row or 0x40 otherwise, so later only getSelectionImage
                // or only getImage is called.
                if((dirtyFlags & 0x3L) != 0) {
                    if(trackDiamondRowModelSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read trackDiamondRowModel.col != null
                trackDiamondRowModelNotNullColumn = trackDiamondRowModelCol != null;
                // read trackDiamondRowModel.cut + "-"
                java.lang.String trackDiamondRowModelCutDash = (trackDiamondRowModelCut) + ("-");
                // read trackDiamondRowModel.shp + "-"
                java.lang.String trackDiamondRowModelShpDash = (trackDiamondRowModelShp) + ("-");

                // Both comparisons are exact and case-sensitive, so "fancy" does not match. With a
                // null col both flags stay false.
                if (trackDiamondRowModelCol != null) {
                    trackDiamondRowModelColFancy = trackDiamondRowModelCol.equals("FANCY");
                    trackDiamondRowModelColOtoz = trackDiamondRowModelCol.equals("O-Z");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(trackDiamondRowModelColFancy) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read (trackDiamondRowModel.cut + "-") + trackDiamondRowModel.pol
                java.lang.String trackDiamondRowModelCutDashPol = (trackDiamondRowModelCutDash) + (trackDiamondRowModelPol);
                // read (trackDiamondRowModel.shp + "-") + trackDiamondRowModel.cts
                trackDiamondRowModelShpDashCts = (trackDiamondRowModelShpDash) + (trackDiamondRowModelCts);
                // Negating colFancy here is safe even for a null col, because colFancy was left
                // false in that case.
                boolean trackDiamondRowModelNotColFancy = !(trackDiamondRowModelColFancy);
                // read trackDiamondRowModel.col != null && trackDiamondRowModel.col.equals("FANCY")
                trackDiamondRowModelNotNullColumnAndColFancy = trackDiamondRowModelNotNullColumn & trackDiamondRowModelColFancy;

                // Adds 0x400 when col is not FANCY. That bit later builds the col-dash-clr text.
                // The FANCY branch adds 0x800, so the 0xc00 test below still reads clr.
                if((dirtyFlags & 0x3L) != 0) {
                    if(trackDiamondRowModelNotNullColumnAndColFancy) {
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

                // Example: cut "EX", pol "VG" and sym "G" give "EX-VG-" here and "EX-VG-G" two
                // steps later.
                java.lang.String trackDiamondRowModelCutDashPolDash = (trackDiamondRowModelCutDashPol) + ("-");
                // read trackDiamondRowModel.col != null && !trackDiamondRowModel.col.equals("FANCY")
                boolean trackDiamondRowModelNotNullColumnAndNotColFancy = trackDiamondRowModelNotNullColumn & trackDiamondRowModelNotColFancy;

                // FANCY col makes boundView13 and txtName visible and hides boundView4.
                trackDiamondRowModelColFancyViewVISIBLEViewGONE = ((trackDiamondRowModelNotNullColumnAndColFancy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                trackDiamondRowModelColFancyViewGONEViewVISIBLE = ((trackDiamondRowModelNotNullColumnAndColFancy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Both branches yield GONE, so boundView21 is hidden on every rebind that covers
                // bits 0x3.
                trackDiamondRowModelColFancyViewGONEViewGONE = ((trackDiamondRowModelNotNullColumnAndColFancy) ? (android.view.View.GONE) : (android.view.View.GONE));

                // read cut + "-" + pol + "-" + sym
                trackDiamondRowModelCutDashPolDashSym = (trackDiamondRowModelCutDashPolDash) + (trackDiamondRowModelSym);
                // True only for a non-null col equal to "O-Z". Because FANCY and O-Z cannot both
                // match, the not-FANCY term never changes the result when col is O-Z.
                boolean trackDiamondRowModelNotNullColumnAndNotColFancyAndOtoz = trackDiamondRowModelNotNullColumnAndNotColFancy & trackDiamondRowModelColOtoz;
                if((dirtyFlags & 0x3L) != 0) {
                    if(trackDiamondRowModelNotNullColumnAndNotColFancyAndOtoz) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                trackDiamondRowModelColOtozViewVISIBLEViewGONE = ((trackDiamondRowModelNotNullColumnAndNotColFancyAndOtoz) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when col is not FANCY, or when col is null, since the else branch above set
        // 0x400 in those cases.
        if ((dirtyFlags & 0x400L) != 0) {
                // read (trackDiamondRowModel.col) + ("-")
                trackDiamondRowModelColDash = (trackDiamondRowModelCol) + ("-");
        }
        // boundView10 gets GONE when col is FANCY or O-Z and VISIBLE for any other col, including
        // null. The null check matters only in form, since both equals flags are false for a null
        // col.
        if ((dirtyFlags & 0x3L) != 0) {
                // read trackDiamondRowModel.col.equals("FANCY") || trackDiamondRowModel.col.equals("O-Z")
                boolean trackDiamondRowModelColFancyOrColOtoz = ((trackDiamondRowModelColFancy) ? (true) : (trackDiamondRowModelColOtoz));
                boolean trackDiamondRowModelNotNullColumnAndColFancyOrColOtoz = trackDiamondRowModelNotNullColumn & trackDiamondRowModelColFancyOrColOtoz;
                if((dirtyFlags & 0x3L) != 0) {
                    if(trackDiamondRowModelNotNullColumnAndColFancyOrColOtoz) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                trackDiamondRowModelColFancyOrColOtozViewGONEViewVISIBLE = ((trackDiamondRowModelNotNullColumnAndColFancyOrColOtoz) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the image the row will show is fetched. A selected row reads getSelectionImage
        // (0x80) and skips getImage (0x40), and the reverse for an unselected row.
        if ((dirtyFlags & 0x40L) != 0 && trackDiamondRowModel != null) {
                trackDiamondRowModelImage = trackDiamondRowModel.getImage();
        }
        if ((dirtyFlags & 0x80L) != 0 && trackDiamondRowModel != null) {
                trackDiamondRowModelSelectionImage = trackDiamondRowModel.getSelectionImage();
        }
        if ((dirtyFlags & 0x200000L) != 0 && trackDiamondRowModel != null) {
                trackDiamondRowModelFormatedPrice = trackDiamondRowModel.getFormatedPrice();
        }
        // 0xc00 covers both colour branches, so clr is read on every model rebind. It is joined
        // with col only in the non-FANCY case. Example: col "G" and clr "VS2" give "G-VS2", while
        // a FANCY col shows just "VS2".
        if ((dirtyFlags & 0xc00L) != 0) {
                if (trackDiamondRowModel != null) {
                    trackDiamondRowModelClr = trackDiamondRowModel.getClr();
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    // read (trackDiamondRowModel.col + "-") + trackDiamondRowModel.clr
                    trackDiamondRowModelColDashClr = (trackDiamondRowModelColDash) + (trackDiamondRowModelClr);
                }
        }
        if ((dirtyFlags & 0x1000L) != 0 && trackDiamondRowModel != null) {
                trackDiamondRowModelFormatedOldDisc = trackDiamondRowModel.getFormatedOldDisc();
        }
        // The same getFormatedDisc value was read earlier for boundView11. Here it is read again
        // only when the discount is non-zero, to fill the price-or-discount text.
        if ((dirtyFlags & 0x100000L) != 0 && trackDiamondRowModel != null) {
                trackDiamondRowModelDiscFormatedDisc = trackDiamondRowModel.getFormatedDisc();
        }
        if ((dirtyFlags & 0x2000L) != 0 && trackDiamondRowModel != null) {
                trackDiamondRowModelFormatedOldPrice = trackDiamondRowModel.getFormatedOldPrice();
        }
        // With discZero true, boundView19 shows formatedPrice and boundView20 shows
        // formatedOldPrice. Otherwise they show formatedDisc and formatedOldDisc. The getters for
        // the unchosen branch were skipped above, so those locals stay null and are never
        // displayed.
        if ((dirtyFlags & 0x3L) != 0) {
                // read trackDiamondRowModel.selected ? trackDiamondRowModel.selectionImage : trackDiamondRowModel.image
                trackDiamondRowModelSelectedSelectionImageImage = ((trackDiamondRowModelSelected) ? (trackDiamondRowModelSelectionImage) : (trackDiamondRowModelImage));
                // read trackDiamondRowModel.col != null && trackDiamondRowModel.col.equals("FANCY") ? trackDiamondRowModel.clr : trackDiamondRowModel.col + "-" + trackDiamondRowModel.clr
                trackDiamondRowModelColClrText = ((trackDiamondRowModelNotNullColumnAndColFancy) ? (trackDiamondRowModelClr) : (trackDiamondRowModelColDashClr));
                // read trackDiamondRowModel.discZero ? trackDiamondRowModel.formatedOldPrice : trackDiamondRowModel.formatedOldDisc
                trackDiamondRowModelDiscZeroFormatedOldPriceFormatedOldDisc = ((trackDiamondRowModelDiscZero) ? (trackDiamondRowModelFormatedOldPrice) : (trackDiamondRowModelFormatedOldDisc));
                // read trackDiamondRowModel.discZero ? trackDiamondRowModel.formatedPrice : trackDiamondRowModel.formatedDisc
                trackDiamondRowModelDiscZeroFormatedPriceFormatedDisc = ((trackDiamondRowModelDiscZero) ? (trackDiamondRowModelFormatedPrice) : (trackDiamondRowModelDiscFormatedDisc));
        }
        // Pushes every computed value into its view in one pass. boundView11, boundView14 and
        // boundView17 and the lab views show the same values in the default, FANCY and O-Z blocks,
        // and the visibilities decide which block the user sees.
        if((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.linBg, trackDiamondRowModelBgColor);
            this.boundView10.setVisibility(trackDiamondRowModelColFancyOrColOtozViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, trackDiamondRowModelFormatedDisc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView12, trackDiamondRowModelLab);
            this.boundView13.setVisibility(trackDiamondRowModelColFancyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView14, trackDiamondRowModelFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView15, trackDiamondRowModelLab);
            this.boundView16.setVisibility(trackDiamondRowModelColOtozViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView17, trackDiamondRowModelFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView18, trackDiamondRowModelLab);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView19, trackDiamondRowModelDiscZeroFormatedPriceFormatedDisc);
            // Loads the selection or plain image into boundView2 through the app's own adapter,
            // with no placeholder or error drawable and the last flag false.
            com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(this.boundView2, trackDiamondRowModelSelectedSelectionImageImage, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView20, trackDiamondRowModelDiscZeroFormatedOldPriceFormatedOldDisc);
            this.boundView21.setVisibility(trackDiamondRowModelColFancyViewGONEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView22, trackDiamondRowModelRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView23, trackDiamondRowModelWatchForDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, trackDiamondRowModelShpDashCts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, trackDiamondRowModelStoneNo);
            this.boundView4.setVisibility(trackDiamondRowModelColFancyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, trackDiamondRowModelColClrText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, trackDiamondRowModelLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, trackDiamondRowModelCutDashPolDashSym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, trackDiamondRowModelFlr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCustomerName, trackDiamondRowModelCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, trackDiamondRowModelRemark);
            this.txtName.setVisibility(trackDiamondRowModelColFancyViewVISIBLEViewGONE);
        }
        // Bit 0x2 is only present after invalidateAll, which includes the constructor's first
        // bind. So setLocationVisibility runs on boundView7 after its text was set in the same
        // pass, and not when only the model changed.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talbevel.kiranexport.util.CustomBindingAdapter.setLocationVisibility(this.boundView7, "");
        }
    }
}
