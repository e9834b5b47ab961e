/*
 * Binds one DiamondRowModel to a compare column inflated from the row_compare layout: the
 * constructor collects the layout's views into a 50-slot array, and executeBindings copies the
 * model's title flag, colour and text getters onto them. Changes reach the views through bits in
 * mDirtyFlags. setDiamondRowModel and onChangeDiamondRowModel set bit 0x1, and invalidateAll sets
 * bit 0x2; either bit makes executeBindings reread the whole model and rewrite every bound view in
 * one batch. The model is watched through registration slot 0, so when it announces a change with
 * field id 0, a rebind is scheduled without a new setter call. Instances come from the inflate
 * overloads or from bind, and bind rejects any view whose tag does not name this layout.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;

/**
 * Binds one DiamondRowModel to a compare column. The title column (isTitle) holds the labels and
 * hides the delete and cart buttons; link cells show the model's link texts.
 */
public class RowCompareBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts; mapBindings finds every bound view either
     * through its binding tag or through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that are found by resource id rather than by binding tag to their slots
     * in the bindings array. The constructor reads txtDelete from slot 48 and imgAddtoCart from
     * slot 49, so a slot changed here must be changed there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDelete, 48);
        sViewsWithIds.put(R.id.imgAddtoCart, 49);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgAddtoCart;
    /**
     * Root of the column, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout linMain;
    /**
     * txtDaylight, txtDimension, txtPlotting and txtVideo sit in slots 44 to 47 and receive only
     * text, from the model's daylight, dimension, plotting and video text getters.
     */
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtDaylight;
    /**
     * executeBindings never writes to txtDelete or imgAddtoCart, so any content or listener they
     * carry must be set by the code that holds this binding.
     */
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtDelete;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtDimension;
    /**
     * Public cell that shows getLoc(); it is rewritten on every rebind, so text set on it from
     * outside does not last.
     */
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtLocation;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtPlotting;
    /**
     * Public cell that shows getRepNo(); like txtLocation, its text is replaced on each rebind.
     */
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtRepNO;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtVideo;
    /**
     * Container whose visibility follows isTitle(): INVISIBLE for the title column and VISIBLE
     * otherwise. Because it never becomes GONE, it keeps its space in the layout in both cases.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 through mboundView43 are private, so executeBindings is the only writer, and
     * each shows one model getter; mboundView2 shows getSrNo(). There is no mboundView13 or
     * mboundView19 because slots 13 and 19 hold the public txtRepNO and txtLocation.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    /**
     * Gets two bindings: its text from getStatus(), and its background from getColor() passed
     * through CustomBindingAdapter.convertColorToDrawable.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView12;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView14;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView15;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView16;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView17;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView18;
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
    private final com.example.user.customwidgets.CustomTextView mboundView29;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView30;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView31;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView32;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView33;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView34;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView35;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView36;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView37;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView38;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView39;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView40;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView41;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView42;
    /**
     * Last private cell, bound to getArrow(); the slots after it, 44 to 47, belong to the public
     * text-link cells.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView43;
    // variables
    @Nullable
    private com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel mDiamondRowModel;

    /**
     * Takes the inflated root, collects every bound view into the bindings array and casts each
     * slot to its field's type. If the layout holds a view of a different type at a slot,
     * construction fails here with a ClassCastException.
     */
    public RowCompareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable registration slot, the one that setDiamondRowModel
        // fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // 50 is the size of the slot array. Slots 0 to 47 are found through the layout's binding
        // tags, and slots 48 and 49 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        this.imgAddtoCart = (android.widget.ImageView) bindings[49];
        this.linMain = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, which leaves getTag free for
        // other code. txtDelete and imgAddtoCart were found by id, so their tags are not touched.
        this.linMain.setTag(null);
        this.txtDaylight = (com.example.user.customwidgets.CustomTextView) bindings[45];
        this.txtDaylight.setTag(null);
        this.txtDelete = (com.example.user.customwidgets.CustomTextView) bindings[48];
        this.txtDimension = (com.example.user.customwidgets.CustomTextView) bindings[46];
        this.txtDimension.setTag(null);
        this.txtLocation = (com.example.user.customwidgets.CustomTextView) bindings[19];
        this.txtLocation.setTag(null);
        this.txtPlotting = (com.example.user.customwidgets.CustomTextView) bindings[47];
        this.txtPlotting.setTag(null);
        this.txtRepNO = (com.example.user.customwidgets.CustomTextView) bindings[13];
        this.txtRepNO.setTag(null);
        this.txtVideo = (com.example.user.customwidgets.CustomTextView) bindings[44];
        this.txtVideo.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.example.user.customwidgets.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.example.user.customwidgets.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.example.user.customwidgets.CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.example.user.customwidgets.CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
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
        this.mboundView29 = (com.example.user.customwidgets.CustomTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (com.example.user.customwidgets.CustomTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.example.user.customwidgets.CustomTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.example.user.customwidgets.CustomTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.example.user.customwidgets.CustomTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.example.user.customwidgets.CustomTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.example.user.customwidgets.CustomTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.example.user.customwidgets.CustomTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.example.user.customwidgets.CustomTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.example.user.customwidgets.CustomTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (com.example.user.customwidgets.CustomTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (com.example.user.customwidgets.CustomTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.example.user.customwidgets.CustomTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (com.example.user.customwidgets.CustomTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (com.example.user.customwidgets.CustomTextView) bindings[43];
        this.mboundView43.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) returns
        // it later.
        setRootTag(root);
        // Must stay last, because it schedules the first executeBindings, which reads every view
        // field assigned above.
        invalidateAll();
    }

    /**
     * Replaces all earlier bits with bit 0x2 alone. Since 0x2 & 0x3 = 0x2 is non-zero, the next
     * pass is a full rebind even if no model was ever set; in that case every text is bound to
     * null and the container is VISIBLE.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. mDirtyFlags starts as all ones, so a new binding
     * reports pending work until its first executeBindings clears the bits.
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
     * Lets generic callers set the model by variable id. Only id 75 is recognised; any other id
     * returns false and leaves all state unchanged. An object of the wrong type passed with id 75
     * fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setDiamondRowModel((com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * First moves the change listener in slot 0 from the previous model to the new one, then
     * stores the model and sets bit 0x1. Passing null unregisters the old model, and the next pass
     * binds null to every text.
     */
    public void setDiamondRowModel(@Nullable com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel DiamondRowModel) {
        updateRegistration(0, DiamondRowModel);
        this.mDiamondRowModel = DiamondRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 75 changed. requestRebind then
        // schedules executeBindings instead of running it now, so call executePendingBindings when
        // the views must update immediately, for example before measuring a recycled row.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Returns the last model passed to setDiamondRowModel, or null if none was ever set.
     */
    @Nullable
    public com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel getDiamondRowModel() {
        return mDiamondRowModel;
    }

    /**
     * Called when an observed object reports a change, with localFieldId as the registration slot.
     * Slot 0, the model, is the only slot in use, so any other slot returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiamondRowModel((com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. A change reported
     * under any other field id returns false, and the views keep their old values until the next
     * setter or invalidateAll call.
     */
    private boolean onChangeDiamondRowModel(com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel DiamondRowModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change made during this pass sets fresh
     * bits and triggers another pass instead of being lost. It then reads the model once and
     * writes every view in one batch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so that a concurrent setDiamondRowModel cannot swap models between the
        // reads below.
        com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel diamondRowModel = mDiamondRowModel;
        // These defaults are what a null model binds: title false gives VISIBLE, the colour is 0,
        // and every text is null.
        boolean diamondRowModelTitle = false;
        int diamondRowModelTitleViewINVISIBLEViewVISIBLE = 0;
        int diamondRowModelColor = 0;
        java.lang.String diamondRowModelSrNo = null;
        java.lang.String diamondRowModelStatus = null;
        java.lang.String diamondRowModelShp = null;
        java.lang.String diamondRowModelCts = null;
        java.lang.String diamondRowModelCol = null;
        java.lang.String diamondRowModelClr = null;
        java.lang.String diamondRowModelCut = null;
        java.lang.String diamondRowModelPol = null;
        java.lang.String diamondRowModelSym = null;
        java.lang.String diamondRowModelFlr = null;
        java.lang.String diamondRowModelLab = null;
        java.lang.String diamondRowModelRepNo = null;
        java.lang.String diamondRowModelCertType = null;
        java.lang.String diamondRowModelRap = null;
        java.lang.String diamondRowModelDisc = null;
        java.lang.String diamondRowModelPrice = null;
        java.lang.String diamondRowModelAmt = null;
        java.lang.String diamondRowModelLoc = null;
        java.lang.String diamondRowModelMax = null;
        java.lang.String diamondRowModelMin = null;
        java.lang.String diamondRowModelHgt = null;
        java.lang.String diamondRowModelTbl = null;
        java.lang.String diamondRowModelTD = null;
        java.lang.String diamondRowModelGirdle = null;
        java.lang.String diamondRowModelGirdlePer = null;
        java.lang.String diamondRowModelCA = null;
        java.lang.String diamondRowModelCH = null;
        java.lang.String diamondRowModelPA = null;
        java.lang.String diamondRowModelCulet = null;
        java.lang.String diamondRowModelKTS = null;
        java.lang.String diamondRowModelLW = null;
        java.lang.String diamondRowModelHAndA = null;
        java.lang.String diamondRowModelColTinge = null;
        java.lang.String diamondRowModelLuster = null;
        java.lang.String diamondRowModelBIC = null;
        java.lang.String diamondRowModelBIS = null;
        java.lang.String diamondRowModelWIC = null;
        java.lang.String diamondRowModelLI = null;
        java.lang.String diamondRowModelRemark = null;
        java.lang.String diamondRowModelReportComment = null;
        java.lang.String diamondRowModelHeart = null;
        java.lang.String diamondRowModelArrow = null;
        java.lang.String diamondRowModelVideoText = null;
        java.lang.String diamondRowModelDaylightText = null;
        java.lang.String diamondRowModelDimensionText = null;
        java.lang.String diamondRowModelPlottingText = null;

        // Either bit 0x1 (model set or changed) or bit 0x2 (invalidateAll) triggers the reads. For
        // example, dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, which is non-zero. A single bit covers
        // the whole model, so all getters run even if only one property changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model none of the getters run, so every local keeps its default.
                if (diamondRowModel != null) {
                    // read diamondRowModel.title
                    diamondRowModelTitle = diamondRowModel.isTitle();
                    // read diamondRowModel.color
                    diamondRowModelColor = diamondRowModel.getColor();
                    // read diamondRowModel.srNo
                    diamondRowModelSrNo = diamondRowModel.getSrNo();
                    // read diamondRowModel.status
                    diamondRowModelStatus = diamondRowModel.getStatus();
                    // read diamondRowModel.shp
                    diamondRowModelShp = diamondRowModel.getShp();
                    // read diamondRowModel.cts
                    diamondRowModelCts = diamondRowModel.getCts();
                    // read diamondRowModel.col
                    diamondRowModelCol = diamondRowModel.getCol();
                    // read diamondRowModel.clr
                    diamondRowModelClr = diamondRowModel.getClr();
                    // read diamondRowModel.cut
                    diamondRowModelCut = diamondRowModel.getCut();
                    // read diamondRowModel.pol
                    diamondRowModelPol = diamondRowModel.getPol();
                    // read diamondRowModel.sym
                    diamondRowModelSym = diamondRowModel.getSym();
                    // read diamondRowModel.flr
                    diamondRowModelFlr = diamondRowModel.getFlr();
                    // read diamondRowModel.lab
                    diamondRowModelLab = diamondRowModel.getLab();
                    // read diamondRowModel.repNo
                    diamondRowModelRepNo = diamondRowModel.getRepNo();
                    // read diamondRowModel.certType
                    diamondRowModelCertType = diamondRowModel.getCertType();
                    // read diamondRowModel.rap
                    diamondRowModelRap = diamondRowModel.getRap();
                    // read diamondRowModel.disc
                    diamondRowModelDisc = diamondRowModel.getDisc();
                    // read diamondRowModel.price
                    diamondRowModelPrice = diamondRowModel.getPrice();
                    // read diamondRowModel.amt
                    diamondRowModelAmt = diamondRowModel.getAmt();
                    // read diamondRowModel.loc
                    diamondRowModelLoc = diamondRowModel.getLoc();
                    // read diamondRowModel.max
                    diamondRowModelMax = diamondRowModel.getMax();
                    // read diamondRowModel.min
                    diamondRowModelMin = diamondRowModel.getMin();
                    // read diamondRowModel.hgt
                    diamondRowModelHgt = diamondRowModel.getHgt();
                    // read diamondRowModel.tbl
                    diamondRowModelTbl = diamondRowModel.getTbl();
                    // read diamondRowModel.TD
                    diamondRowModelTD = diamondRowModel.getTD();
                    // read diamondRowModel.girdle
                    diamondRowModelGirdle = diamondRowModel.getGirdle();
                    // read diamondRowModel.girdlePer
                    diamondRowModelGirdlePer = diamondRowModel.getGirdlePer();
                    // read diamondRowModel.CA
                    diamondRowModelCA = diamondRowModel.getCA();
                    // read diamondRowModel.CH
                    diamondRowModelCH = diamondRowModel.getCH();
                    // read diamondRowModel.PA
                    diamondRowModelPA = diamondRowModel.getPA();
                    // read diamondRowModel.culet
                    diamondRowModelCulet = diamondRowModel.getCulet();
                    // read diamondRowModel.KTS
                    diamondRowModelKTS = diamondRowModel.getKTS();
                    // read diamondRowModel.LW
                    diamondRowModelLW = diamondRowModel.getLW();
                    // read diamondRowModel.hAndA
                    diamondRowModelHAndA = diamondRowModel.getHAndA();
                    // read diamondRowModel.colTinge
                    diamondRowModelColTinge = diamondRowModel.getColTinge();
                    // read diamondRowModel.luster
                    diamondRowModelLuster = diamondRowModel.getLuster();
                    // read diamondRowModel.BIC
                    diamondRowModelBIC = diamondRowModel.getBIC();
                    // read diamondRowModel.BIS
                    diamondRowModelBIS = diamondRowModel.getBIS();
                    // read diamondRowModel.WIC
                    diamondRowModelWIC = diamondRowModel.getWIC();
                    // read diamondRowModel.LI
                    diamondRowModelLI = diamondRowModel.getLI();
                    // read diamondRowModel.remark
                    diamondRowModelRemark = diamondRowModel.getRemark();
                    // read diamondRowModel.reportComment
                    diamondRowModelReportComment = diamondRowModel.getReportComment();
                    // read diamondRowModel.heart
                    diamondRowModelHeart = diamondRowModel.getHeart();
                    // read diamondRowModel.arrow
                    diamondRowModelArrow = diamondRowModel.getArrow();
                    // read diamondRowModel.videoText
                    diamondRowModelVideoText = diamondRowModel.getVideoText();
                    // read diamondRowModel.daylightText
                    diamondRowModelDaylightText = diamondRowModel.getDaylightText();
                    // read diamondRowModel.dimensionText
                    diamondRowModelDimensionText = diamondRowModel.getDimensionText();
                    // read diamondRowModel.plottingText
                    diamondRowModelPlottingText = diamondRowModel.getPlottingText();
                }
            // Records which side of the title choice was taken, 0x8 for a title column and 0x4
            // otherwise, in the local copy only; the view writes below test just 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(diamondRowModelTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read diamondRowModel.title ? View.INVISIBLE : View.VISIBLE
                diamondRowModelTitleViewINVISIBLEViewVISIBLE = ((diamondRowModelTitle) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the visibility worked out above: true from isTitle() gives INVISIBLE, and false
            // or a null model gives VISIBLE.
            this.mboundView1.setVisibility(diamondRowModelTitleViewINVISIBLEViewVISIBLE);
            // convertColorToDrawable runs on every pass that reaches this block, including with
            // colour 0 when the model is null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, com.talbevel.kiranexport.util.CustomBindingAdapter.convertColorToDrawable(diamondRowModelColor));
            // Each text goes through TextViewBindingAdapter.setText, which leaves the view alone
            // when the new text has the same contents as the current one, so rebinding an
            // unchanged model does little work.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, diamondRowModelSym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, diamondRowModelFlr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, diamondRowModelLab);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, diamondRowModelCertType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, diamondRowModelRap);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, diamondRowModelDisc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, diamondRowModelPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, diamondRowModelAmt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, diamondRowModelSrNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, diamondRowModelMax);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, diamondRowModelMin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, diamondRowModelHgt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, diamondRowModelTbl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, diamondRowModelTD);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, diamondRowModelGirdle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, diamondRowModelGirdlePer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, diamondRowModelCA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, diamondRowModelCH);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, diamondRowModelPA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, diamondRowModelStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, diamondRowModelCulet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, diamondRowModelKTS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, diamondRowModelLW);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, diamondRowModelHAndA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, diamondRowModelColTinge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, diamondRowModelLuster);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, diamondRowModelBIC);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, diamondRowModelBIS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, diamondRowModelWIC);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, diamondRowModelLI);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, diamondRowModelShp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, diamondRowModelRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, diamondRowModelReportComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, diamondRowModelHeart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, diamondRowModelArrow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, diamondRowModelCts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, diamondRowModelCol);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, diamondRowModelClr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, diamondRowModelCut);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, diamondRowModelPol);
            // The four link cells in slots 44 to 47 get plain text here, the same way as the other
            // cells.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDaylight, diamondRowModelDaylightText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDimension, diamondRowModelDimensionText);
            // Public cells are written like the private ones, so outside edits to txtLocation or
            // txtRepNO are lost on the next pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, diamondRowModelLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlotting, diamondRowModelPlottingText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRepNO, diamondRowModelRepNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideo, diamondRowModelVideoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates row_compare into the given parent, using the default DataBindingComponent.
     */
    @NonNull
    public static RowCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout and builds the binding in one step; with
     * attachToRoot true the row is also added to root.
     */
    @NonNull
    public static RowCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowCompareBinding>inflate(inflater, R.layout.row_compare, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default DataBindingComponent.
     */
    @NonNull
    public static RowCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attaching, so the root's layout_ attributes from the XML
     * are not turned into layout params; bind then checks the tag and builds the binding.
     */
    @NonNull
    public static RowCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_compare, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view, using the default DataBindingComponent.
     */
    @NonNull
    public static RowCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as this layout's root, and the exception message includes the tag
     * it found instead. Each call builds a new binding, whose constructor schedules a full first
     * bind.
     */
    @NonNull
    public static RowCompareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/row_compare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowCompareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): diamondRowModel
        flag 1 (0x2L): null
        flag 2 (0x4L): diamondRowModel.title ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): diamondRowModel.title ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
