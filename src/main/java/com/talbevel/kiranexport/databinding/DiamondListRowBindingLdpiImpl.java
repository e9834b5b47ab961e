/*
 * Binds one diamond list row to a DiamondRowModel and pushes its values into the row's views.
 * setVariable or setDiamondRowModel registers the model for change notices, sets a dirty bit and
 * requests a rebind. executeBindings later reads the model's getters, builds joined strings and
 * visibility values, and writes them to the views. All these methods share a long mDirtyFlags,
 * read and written while synchronized on this instance: bit 0x1 marks a new or fully changed
 * model, bit 0x2 a full invalidation. The constructor maps and caches every view before calling
 * invalidateAll, so the first pass finds all fields set.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.kiranexport.BR;
import com.talbevel.kiranexport.R;

/**
 * Holds direct references to the row's views, so a rebind can write text, visibility, background
 * and image without searching the view tree.
 */
public class DiamondListRowBindingLdpiImpl extends DiamondListRowBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that get no expression to fixed slots in the bindings array, so
     * mapBindings can place them past the tagged views in slots 0 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 29 to 31 are read back by the private constructor as the base class's card view,
        // swipe view and edit text.
        sViewsWithIds.put(R.id.cardView, 29);
        sViewsWithIds.put(R.id.swipView, 30);
        sViewsWithIds.put(R.id.txtEdit, 31);
    }
    /**
     * Each mboundViewN field holds the view found in slot N of the bindings array; they are final
     * and set once in the constructor.
     */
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

    /**
     * Public entry point: mapBindings walks the root's hierarchy and returns an array of 32 slots
     * (0 to 31), which the private constructor unpacks.
     */
    public DiamondListRowBindingLdpiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 must match the highest slot index used below plus one, or the casts of bindings[29]
        // to bindings[31] would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; each cast must match the view type actually inflated at
     * that slot, or a ClassCastException is thrown.
     */
    private DiamondListRowBindingLdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observed local fields, matching the single registration
        // slot 0 used by setDiamondRowModel and onFieldChange. One view argument is passed as
        // null, so that base field stays null in this layout.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , null
            , (com.example.user.customwidgets.CustomTextView) bindings[31]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        // Clears the tag each bound view carried for mapping, so the tag is free for other use
        // once the view is cached in a field.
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
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; before this, mDirtyFlags still
        // holds its all-ones start value.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 rather than OR-ing, which is enough because 0x2 passes
     * both the 0x3 checks and the 0x2 check in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from a set or change notice until
     * executeBindings takes and clears the bits.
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
     * Routes the generic variable setter. Only id 75 is accepted; any other id leaves the binding
     * unchanged and returns false so the caller knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id of the diamondRowModel variable
        if (75 == variableId) {
            // The cast throws if a non-null object of another type is passed under id 75; null is
            // accepted and clears the row on the next pass.
            setDiamondRowModel((com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters: registration first, so later notices from the new model reach
     * onFieldChange, then the field, then the dirty bit and the rebind request.
     */
    @Override
    public void setDiamondRowModel(@Nullable com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel DiamondRowModel) {
        // Slot 0 ties this model to localFieldId 0 in onFieldChange; registering a new object in
        // the same slot replaces the previous listener.
        updateRegistration(0, DiamondRowModel);
        this.mDiamondRowModel = DiamondRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its variable 75 changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Dispatches change notices from observed objects by registration slot; only slot 0 exists, so
     * any other id is ignored and returns false.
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
     * Only a whole-object notice (BR._all) marks the row dirty. A notice naming a single property
     * returns false and does not trigger a rebind, so the model must report a full change for the
     * row to refresh.
     */
    private boolean onChangeDiamondRowModel(com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel DiamondRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It runs after requestRebind and uses only the flags
     * captured at its start.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable diamondRowModelBgColor = null;
        java.lang.String diamondRowModelCts = null;
        boolean colNotNullAndFancy = false;
        java.lang.String diamondRowModelFormatedWithoutDecimalPrice = null;
        java.lang.String cutPolSym = null;
        java.lang.String diamondRowModelDisc = null;
        java.lang.String diamondRowModelFormatedDisc = null;
        java.lang.String diamondRowModelCol = null;
        java.lang.String rowImage = null;
        boolean colNotNull = false;
        boolean diamondRowModelSelected = false;
        java.lang.String colClr = null;
        boolean colEqualsOZ = false;
        // Reads the model once into a local, so a concurrent setDiamondRowModel cannot swap it
        // partway through this pass.
        com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel diamondRowModel = mDiamondRowModel;
        java.lang.String fancyClrOrColClr = null;
        int fancyVisibility = 0;
        java.lang.String diamondRowModelImage = null;
        java.lang.String diamondRowModelSym = null;
        java.lang.String shpCts = null;
        java.lang.String diamondRowModelStoneNo = null;
        java.lang.String diamondRowModelRemark = null;
        java.lang.String diamondRowModelFlr = null;
        boolean colEqualsFancy = false;
        java.lang.String diamondRowModelClr = null;
        int fancyOrOZGoneVisibility = 0;
        int fancyGoneVisibility = 0;
        java.lang.String diamondRowModelCut = null;
        java.lang.String discPercent = null;
        java.lang.String diamondRowModelLoc = null;
        java.lang.String diamondRowModelLab = null;
        java.lang.String diamondRowModelPol = null;
        java.lang.String diamondRowModelShp = null;
        int notFancyOZVisibility = 0;
        java.lang.String diamondRowModelSelectionImage = null;

        // Bit 0x1 (model set or changed) or 0x2 (full invalidation) means every derived value must
        // be recomputed. With a null model, all getter results stay null.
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
            if((dirtyFlags & 0x3L) != 0) {
                if(diamondRowModelSelected) {
                        // Records which image branch is needed: 0x20 for selected, 0x10 otherwise,
                        // so only the matching image getter is called further down.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (diamondRowModel.disc) + ("%")
                discPercent = (diamondRowModelDisc) + ("%");
                // read (diamondRowModel.col) != (null)
                colNotNull = (diamondRowModelCol) != (null);
                // Java string concatenation turns null into "null", so with a null colour this
                // gives "null-"; the same holds for the cut and shape pieces.
                java.lang.String colDash = (diamondRowModelCol) + ("-");
                java.lang.String cutDash = (diamondRowModelCut) + ("-");
                java.lang.String shpDash = (diamondRowModelShp) + ("-");
            // Guarded because col may be null; in that case colEqualsOZ and colEqualsFancy both
            // stay false and the row is treated as non-fancy.
            if (diamondRowModelCol != null) {
                // read diamondRowModel.col.equals("O-Z")
                colEqualsOZ = diamondRowModelCol.equals("O-Z");
                // read diamondRowModel.col.equals("FANCY")
                colEqualsFancy = diamondRowModelCol.equals("FANCY");
            }
            // Records the fancy or non-fancy branch in the local flags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (colEqualsFancy) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (diamondRowModel.col + "-") + (diamondRowModel.clr)
                colClr = (colDash) + (diamondRowModelClr);
                java.lang.String cutPol = (cutDash) + (diamondRowModelPol);
                // read (diamondRowModel.shp + "-") + (diamondRowModel.cts)
                shpCts = (shpDash) + (diamondRowModelCts);
                boolean notFancy = !colEqualsFancy;
                // Non-short-circuit and; both sides are plain booleans that were already computed,
                // so evaluating both has no side effect.
                colNotNullAndFancy = colNotNull & colEqualsFancy;
            if ((dirtyFlags & 0x3L) != 0) {
                if (colNotNullAndFancy) {
                        dirtyFlags |= 0x80L | 0x200L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L | 0x1000L;
                }
            }
                // Adds the separator before the symmetry value, so cut "EX", pol "VG" and sym "EX"
                // yield "EX-VG-EX".
                java.lang.String cutPolDash = (cutPol) + ("-");
                boolean colNotNullAndNotFancy = colNotNull & notFancy;
                // read fancy colour ? View.VISIBLE : View.GONE
                fancyVisibility = ((colNotNullAndFancy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fancy colour ? View.GONE : View.VISIBLE
                fancyGoneVisibility = ((colNotNullAndFancy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read cut-pol-sym
                cutPolSym = (cutPolDash) + (diamondRowModelSym);
                // True only for a non-null colour that is not "FANCY" and equals "O-Z".
                boolean notFancyAndOZ = colNotNullAndNotFancy & colEqualsOZ;
            if ((dirtyFlags & 0x3L) != 0) {
                if (notFancyAndOZ) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read non-fancy O-Z colour ? View.VISIBLE : View.GONE
                notFancyOZVisibility = ((notFancyAndOZ) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // True when the colour is "FANCY" or "O-Z"; combined with colNotNull below, this
                // hides the section for both of those grades.
                boolean fancyOrOZ = ((colEqualsFancy) ? (true) : (colEqualsOZ));
                // fancy colours show only the clarity, others show colour-clarity
                fancyClrOrColClr = ((colNotNullAndFancy) ? (diamondRowModelClr) : (colClr));
                boolean colNotNullAndFancyOrOZ = colNotNull & fancyOrOZ;
            if ((dirtyFlags & 0x3L) != 0) {
                if (colNotNullAndFancyOrOZ) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read fancy or O-Z colour ? View.GONE : View.VISIBLE
                fancyOrOZGoneVisibility = ((colNotNullAndFancyOrOZ) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reads the plain image only when the unselected branch was recorded and a model exists;
        // otherwise it stays null.
        if ((dirtyFlags & 0x10L) != 0 && diamondRowModel != null) {
                // read diamondRowModel.image
                diamondRowModelImage = diamondRowModel.getImage();
        }
        // Reads the selection image only when the selected branch was recorded and a model exists.
        if ((dirtyFlags & 0x20L) != 0 && diamondRowModel != null) {
                // read diamondRowModel.selectionImage
                diamondRowModelSelectionImage = diamondRowModel.getSelectionImage();
        }
        // Chooses one of the two values read above; the other stays null, which is harmless
        // because it is never used.
        if ((dirtyFlags & 0x3L) != 0) {
                // read diamondRowModel.selected ? diamondRowModel.selectionImage : diamondRowModel.image
                rowImage = ((diamondRowModelSelected) ? (diamondRowModelSelectionImage) : (diamondRowModelImage));
        }
        // Writes every derived value in one block, so a single model change refreshes the whole
        // row; a null model clears texts and background.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable, as from a null model, removes the row background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.linBg, diamondRowModelBgColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, diamondRowModelLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, cutPolSym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, diamondRowModelFlr);
            // The visibility values were all computed in the 0x3 blocks above, which share this
            // block's condition, so no stale default is ever applied here.
            this.mboundView13.setVisibility(fancyOrOZGoneVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, diamondRowModelFormatedDisc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, diamondRowModelLab);
            this.mboundView16.setVisibility(fancyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, diamondRowModelFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, diamondRowModelLab);
            this.mboundView19.setVisibility(notFancyOZVisibility);
            // Passes the chosen image string with two null drawables and false; how the image is
            // fetched is left to CustomBindingAdapter.
            com.talbevel.kiranexport.util.CustomBindingAdapter.loadImage(this.mboundView2, rowImage, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, diamondRowModelFormatedWithoutDecimalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, diamondRowModelLab);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, shpCts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, colClr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, cutPolSym);
            // With a null disc value this shows "null%", following Java's concatenation rule.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, discPercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, diamondRowModelStoneNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, diamondRowModelLoc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, diamondRowModelFlr);
            this.mboundView3.setVisibility(fancyGoneVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shpCts);
            this.mboundView6.setVisibility(fancyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, shpCts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, fancyClrOrColClr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, diamondRowModelRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoneNo, diamondRowModelStoneNo);
        }
        // Runs only on a full invalidation (bit 0x2), as from the constructor or an explicit
        // invalidateAll. Replacing or changing the model sets only 0x1 and does not repeat this
        // call.
        if ((dirtyFlags & 0x2L) != 0) {

                // read CustomBindingAdapter.setLocationVisibility(mboundView10, "")
                com.talbevel.kiranexport.util.CustomBindingAdapter.setLocationVisibility(this.mboundView10, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
