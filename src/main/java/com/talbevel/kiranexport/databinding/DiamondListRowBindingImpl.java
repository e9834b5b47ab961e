/*
 * Binds a single DiamondRowModel onto the views of one swipeable diamond list row. It copies the
 * model's text fields, background and image into those views and sets visibility based on its
 * colour value. The constructor finds every view once and then calls invalidateAll. Later changes
 * arrive through setVariable or setDiamondRowModel, or from the observable model through
 * onFieldChange. Each of these only sets bits in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits under the lock and writes the views. Bit 0x1
 * means the model changed and bit 0x2 means a full refresh, which alone also reapplies location
 * visibility.
 */
package com.talbevel.kiranexport.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.R;

public class DiamondListRowBindingImpl extends DiamondListRowBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that are found by id rather than by binding tag to their slots in the
     * bindings array. Slots 29 to 31 sit after the tagged views 0 to 28, which is why mapBindings
     * is asked for 32 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 29);
        sViewsWithIds.put(R.id.swipView, 30);
        sViewsWithIds.put(R.id.txtEdit, 31);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the first
     * invalidateAll narrows it to 0x2. It is read and written only while holding this object's
     * lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    /**
     * Views with no field in the base class are kept here under their slot number in the bindings
     * array; for example, mboundView10 comes from slot 10.
     */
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

    public DiamondListRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one slot per view so the private constructor can pull each view out
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DiamondListRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single
        // registration slot 0 used by setDiamondRowModel. The null fills a base-class view that
        // has no slot in this layout.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , null
            , (com.example.user.customwidgets.CustomTextView) bindings[31]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view; from here on
        // the views are reached only through these fields.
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
        // Ties the root view to this binding, then invalidateAll schedules the first full bind. No
        // view shows model data until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so a pending 0x1 is dropped; that is harmless because 0x2
        // makes executeBindings refresh everything 0x1 would.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted. Any other id leaves the model untouched and returns
        // false, telling the caller this layout has no such variable.
        if (75 == variableId) {
            setDiamondRowModel((com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiamondRowModel(@Nullable com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel DiamondRowModel) {
        // Registers a change listener on the new model in slot 0, replacing the one on any
        // previous model, so changes on an old model no longer reach onFieldChange. A null model
        // simply leaves slot 0 without a listener.
        updateRegistration(0, DiamondRowModel);
        this.mDiamondRowModel = DiamondRowModel;
        synchronized(this) {
            // Sets only the model bit; the OR keeps a pending 0x2 from invalidateAll so a full
            // refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about variable 75 first, and the views are updated later
        // when the scheduled rebind runs, not inside this call.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other local field id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDiamondRowModel((com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiamondRowModel(com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel DiamondRowModel, int fieldId) {
        // Only a change reported with field id 0 marks the row dirty and returns true to trigger a
        // rebind. A change reported for any other field id returns false and the views keep their
        // old values.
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
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change arriving while views are
        // being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable diamondRowModelGetBgColor = null;
        java.lang.String diamondRowModelCts = null;
        boolean colNotNullAndFancy = false;
        java.lang.String diamondRowModelFormatedWithoutDecimalPrice = null;
        java.lang.String cutPolSym = null;
        java.lang.String diamondRowModelDisc = null;
        java.lang.String diamondRowModelFormatedDisc = null;
        java.lang.String diamondRowModelCol = null;
        java.lang.String imgPath = null;
        boolean colNotNull = false;
        boolean diamondRowModelIsSelected = false;
        java.lang.String colDashClr = null;
        boolean colIsOtoZ = false;
        com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel diamondRowModel = mDiamondRowModel;
        java.lang.String clrForDisplay = null;
        int fancyVisibleElseGone = 0;
        java.lang.String diamondRowModelGetImage = null;
        java.lang.String diamondRowModelSym = null;
        java.lang.String shapeAndCts = null;
        java.lang.String diamondRowModelGetStoneNo = null;
        java.lang.String diamondRowModelGetRemark = null;
        java.lang.String diamondRowModelFlr = null;
        boolean colIsFancy = false;
        java.lang.String diamondRowModelClr = null;
        int fancyOrOtoZGoneElseVisible = 0;
        int fancyGoneElseVisible = 0;
        java.lang.String diamondRowModelCut = null;
        java.lang.String discPercent = null;
        java.lang.String diamondRowModelLoc = null;
        java.lang.String diamondRowModelLab = null;
        java.lang.String diamondRowModelPol = null;
        java.lang.String diamondRowModelShp = null;
        int otoZVisibleElseGone = 0;
        java.lang.String diamondRowModelGetSelectionImage = null;
        // With a null model every getter is skipped and the values stay null or false. The string
        // joins below still run and yield text such as "null%" or "null-null", because Java turns
        // a null operand into the word null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (diamondRowModel != null) {
                    diamondRowModelGetBgColor = diamondRowModel.getBgColor();
                    diamondRowModelCts = diamondRowModel.getCts();
                    diamondRowModelFormatedWithoutDecimalPrice = diamondRowModel.getFormatedWithoutDecimalPrice();
                    diamondRowModelDisc = diamondRowModel.getDisc();
                    diamondRowModelFormatedDisc = diamondRowModel.getFormatedDisc();
                    diamondRowModelCol = diamondRowModel.getCol();
                    diamondRowModelIsSelected = diamondRowModel.isSelected();
                    diamondRowModelSym = diamondRowModel.getSym();
                    diamondRowModelGetStoneNo = diamondRowModel.getStoneNo();
                    diamondRowModelGetRemark = diamondRowModel.getRemark();
                    diamondRowModelFlr = diamondRowModel.getFlr();
                    diamondRowModelClr = diamondRowModel.getClr();
                    diamondRowModelCut = diamondRowModel.getCut();
                    diamondRowModelLoc = diamondRowModel.getLoc();
                    diamondRowModelLab = diamondRowModel.getLab();
                    diamondRowModelPol = diamondRowModel.getPol();
                    diamondRowModelShp = diamondRowModel.getShp();
                }
                // the selected flag decides which image is read below
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= (diamondRowModelIsSelected) ? 0x20L : 0x10L;
                }
                // A discount of "12.5" becomes "12.5%", which mboundView25 shows.
                discPercent = diamondRowModelDisc + "%";
                colNotNull = diamondRowModelCol != null;
                java.lang.String colDash = diamondRowModelCol + "-";
                java.lang.String cutDash = diamondRowModelCut + "-";
                java.lang.String shpDash = diamondRowModelShp + "-";
                // The equality checks run only for a non-null col. They are exact and
                // case-sensitive, so "fancy" or "O - Z" counts as neither case.
                if (diamondRowModelCol != null) {
                    colIsOtoZ = diamondRowModelCol.equals("O-Z");
                    colIsFancy = diamondRowModelCol.equals("FANCY");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(colIsFancy) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Example: col "D" and clr "VS1" give "D-VS1"; cut "EX", pol "VG" and sym "EX"
                // give cutPolSym "EX-VG-EX"; shp "RD" and cts "1.01" give shapeAndCts "RD-1.01".
                colDashClr = colDash + diamondRowModelClr;
                java.lang.String cutDashPol = cutDash + diamondRowModelPol;
                shapeAndCts = shpDash + diamondRowModelCts;
                boolean colNotFancy = !colIsFancy;
                colNotNullAndFancy = colNotNull & colIsFancy;
                // The extra bits ORed into the local flags record which side of each colour test
                // was taken. They live only for this pass and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= (colNotNullAndFancy) ? (0x80L | 0x200L | 0x2000L) : (0x40L | 0x100L | 0x1000L);
                }
                java.lang.String cutDashPolDash = cutDashPol + "-";
                boolean colNotNullAndNotFancy = colNotNull & colNotFancy;
                // With col "FANCY", mboundView16 and mboundView6 are shown and mboundView3 is
                // hidden. Any other col, including null, does the reverse.
                fancyVisibleElseGone = colNotNullAndFancy ? android.view.View.VISIBLE : android.view.View.GONE;
                fancyGoneElseVisible = colNotNullAndFancy ? android.view.View.GONE : android.view.View.VISIBLE;
                cutPolSym = cutDashPolDash + diamondRowModelSym;
                // Only col exactly "O-Z" makes mboundView19 visible; a null col or any other value
                // keeps it gone.
                boolean colNotNullAndNotFancyAndOtoZ = colNotNullAndNotFancy & colIsOtoZ;
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= (colNotNullAndNotFancyAndOtoZ) ? 0x8000L : 0x4000L;
                }
                otoZVisibleElseGone = colNotNullAndNotFancyAndOtoZ ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                boolean colIsFancyOrOtoZ = colIsFancy ? true : colIsOtoZ;
                // A fancy colour shows the clarity value alone, so col "FANCY" with clr "Pink"
                // puts "Pink" in mboundView9. Col "D" with clr "VS1" puts "D-VS1" there instead.
                clrForDisplay = colNotNullAndFancy ? diamondRowModelClr : colDashClr;
                boolean colNotNullAndFancyOrOtoZ = colNotNull & colIsFancyOrOtoZ;
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= (colNotNullAndFancyOrOtoZ) ? 0x800L : 0x400L;
                }
                // mboundView13 is hidden for col "FANCY" or "O-Z" and shown for any other value or
                // a null col.
                fancyOrOtoZGoneElseVisible = colNotNullAndFancyOrOtoZ ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only one of the two image getters runs, chosen by the 0x10 or 0x20 bit derived from
        // isSelected above. With a null model both stay null, so imgPath is null.
        if ((dirtyFlags & 0x10L) != 0 && diamondRowModel != null) {
                diamondRowModelGetImage = diamondRowModel.getImage();
        }
        if ((dirtyFlags & 0x20L) != 0 && diamondRowModel != null) {
                diamondRowModelGetSelectionImage = diamondRowModel.getSelectionImage();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                imgPath = diamondRowModelIsSelected ? diamondRowModelGetSelectionImage : diamondRowModelGetImage;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written whenever either the model bit or the full-refresh bit is set.
            // There is no per-field tracking, so any change rewrites the whole row.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.linBg, diamondRowModelGetBgColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, diamondRowModelLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, cutPolSym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, diamondRowModelFlr);
            this.mboundView13.setVisibility(fancyOrOtoZGoneElseVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, diamondRowModelFormatedDisc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, diamondRowModelLab);
            this.mboundView16.setVisibility(fancyVisibleElseGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, diamondRowModelFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, diamondRowModelLab);
            this.mboundView19.setVisibility(otoZVisibleElseGone);
            // Both placeholder drawables passed here are null and the final flag is false. imgPath
            // itself may be null when no model is bound.
            com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(this.mboundView2, imgPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, diamondRowModelFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, diamondRowModelLab);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, shapeAndCts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, colDashClr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, cutPolSym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, discPercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, diamondRowModelGetStoneNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, diamondRowModelLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, diamondRowModelFlr);
            this.mboundView3.setVisibility(fancyGoneElseVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shapeAndCts);
            this.mboundView6.setVisibility(fancyVisibleElseGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, shapeAndCts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, clrForDisplay);
            // txtName receives the remark value, while txtStoneNo and mboundView26 both receive
            // the stone number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, diamondRowModelGetRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoneNo, diamondRowModelGetStoneNo);
        }
        // Location visibility is applied with an empty string and only on a full refresh, so
        // binding a new model alone does not reapply it to mboundView10.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talbevel.kiranexport.util.CustomBindingAdapter.setLocationVisibility(this.mboundView10, "");
        }
    }
}
