/*
 * Connects the views of the fragment_diamond layout to a DiamondListModel through the Android data
 * binding library. The constructor maps the inflated view tree into a 29-slot array, keeps
 * references to the named views and to the included more_popup binding, and then schedules a full
 * rebind. Model changes reach onFieldChange, which sets bits in mDirtyFlags. executeBindings later
 * copies and clears those bits, then recomputes and applies only the values whose masks match. The
 * static inflate and bind factories create instances, and bind refuses any view whose tag is not
 * the fragment_diamond layout tag.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;

public class FragmentDiamondBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single include: inside the view at binding index 1, the more_popup layout
     * fills slot 9 of the 29-slot array that mapBindings builds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"more_popup",},
            new int[] {9},
            new int[] {R.layout.more_popup});
        // Views that have an id but no binding expression get slots 10 to 28 here so the
        // constructor can take them out of the bindings array. Slots 0 to 8 are views found
        // through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.linImgSort, 12);
        sViewsWithIds.put(R.id.linFilter, 13);
        sViewsWithIds.put(R.id.linCompare, 14);
        sViewsWithIds.put(R.id.cardViewOrderInfo, 15);
        sViewsWithIds.put(R.id.linFlip, 16);
        sViewsWithIds.put(R.id.linMain, 17);
        sViewsWithIds.put(R.id.linAll, 18);
        sViewsWithIds.put(R.id.linCart, 19);
        sViewsWithIds.put(R.id.linDeal, 20);
        sViewsWithIds.put(R.id.linAppointment, 21);
        sViewsWithIds.put(R.id.linAddToCart, 22);
        sViewsWithIds.put(R.id.linAddAllToCart, 23);
        sViewsWithIds.put(R.id.linClearSelection, 24);
        sViewsWithIds.put(R.id.linMore, 25);
        sViewsWithIds.put(R.id.imgUpScroll, 26);
        sViewsWithIds.put(R.id.txtCancel, 27);
        sViewsWithIds.put(R.id.sortRecyclerView, 28);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.support.v7.widget.CardView cardViewOrderInfo;
    @NonNull
    public final android.widget.ImageView imgUpScroll;
    /**
     * Filled from slot 9, the more_popup include. Its root visibility follows the model's
     * moreClick flag, and its own bindings run at the end of every executeBindings pass.
     */
    @Nullable
    public final MorePopupBinding included;
    @NonNull
    public final android.widget.LinearLayout linAddAllToCart;
    @NonNull
    public final android.widget.LinearLayout linAddToCart;
    @NonNull
    public final android.widget.LinearLayout linAll;
    @NonNull
    public final android.widget.LinearLayout linAppointment;
    @NonNull
    public final android.widget.LinearLayout linCart;
    @NonNull
    public final android.widget.LinearLayout linClearSelection;
    @NonNull
    public final android.widget.LinearLayout linCompare;
    @NonNull
    public final android.widget.LinearLayout linDeal;
    @NonNull
    public final android.widget.LinearLayout linFilter;
    @NonNull
    public final android.widget.LinearLayout linFlip;
    @NonNull
    public final android.widget.LinearLayout linImgSort;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.widget.LinearLayout linMore;
    @NonNull
    public final android.widget.LinearLayout linSort;
    @NonNull
    public final android.widget.LinearLayout linSub;
    /**
     * The four private views carry binding expressions but have no id. mboundView0 is the layout
     * root, mboundView1 is the frame at index 1 that holds the include, and mboundView2 and
     * mboundView3 display the two count texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView sortRecyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtCancel;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtNodata;
    // variables
    @Nullable
    private DiamondListModel mDiamondListModel;

    /**
     * The 2 passed to super is the number of observed local fields. Slot 0 is the included binding
     * and slot 1 is the model, and these match the two cases in onFieldChange. mapBindings walks
     * root once and fills the array by tag for slots 0 to 8 and by id for the rest.
     */
    public FragmentDiamondBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[10];
        this.cardViewOrderInfo = (android.support.v7.widget.CardView) bindings[15];
        this.imgUpScroll = (android.widget.ImageView) bindings[26];
        this.included = (MorePopupBinding) bindings[9];
        // Registers the included binding as contained, so it is tracked together with this
        // binding.
        setContainedBinding(this.included);
        this.linAddAllToCart = (android.widget.LinearLayout) bindings[23];
        this.linAddToCart = (android.widget.LinearLayout) bindings[22];
        this.linAll = (android.widget.LinearLayout) bindings[18];
        this.linAppointment = (android.widget.LinearLayout) bindings[21];
        this.linCart = (android.widget.LinearLayout) bindings[19];
        this.linClearSelection = (android.widget.LinearLayout) bindings[24];
        this.linCompare = (android.widget.LinearLayout) bindings[14];
        this.linDeal = (android.widget.LinearLayout) bindings[20];
        this.linFilter = (android.widget.LinearLayout) bindings[13];
        this.linFlip = (android.widget.LinearLayout) bindings[16];
        this.linImgSort = (android.widget.LinearLayout) bindings[12];
        this.linMain = (android.widget.LinearLayout) bindings[17];
        this.linMore = (android.widget.LinearLayout) bindings[25];
        this.linSort = (android.widget.LinearLayout) bindings[8];
        // Views located through binding tags have their tag cleared once they are captured. The
        // root tag is restored later by setRootTag.
        this.linSort.setTag(null);
        this.linSub = (android.widget.LinearLayout) bindings[7];
        this.linSub.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.sortRecyclerView = (android.support.v7.widget.RecyclerView) bindings[28];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[11];
        this.txtCancel = (com.example.user.customwidgets.CustomTextView) bindings[27];
        this.txtNodata = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.txtNodata.setTag(null);
        // invalidateAll must come last because it dereferences included and requests a rebind that
        // reads every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of the include, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits are replaced. Every view mask in
                // executeBindings contains 0x200, for example 0x202, 0x24a and 0x302, so the next
                // pass recomputes all bound values.
                mDirtyFlags = 0x200L;
        }
        included.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either this binding or the included one still has dirty bits. The lock is
     * released before the included binding is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 15, so a caller can tell that the id does not
     * belong to this layout. A non-DiamondListModel value for id 15 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the binding id of the diamondListModel variable
        if (15 == variableId) {
            setDiamondListModel((DiamondListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) moves the change listener in local slot 1 to the new model, or
     * clears it when the model is null. Bit 0x2 is part of every model-driven mask, so swapping
     * the model refreshes every bound view on the next pass.
     */
    public void setDiamondListModel(@Nullable DiamondListModel DiamondListModel) {
        updateRegistration(1, DiamondListModel);
        this.mDiamondListModel = DiamondListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public DiamondListModel getDiamondListModel() {
        return mDiamondListModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. 0 is the include and 1 is the model. A
     * true return means a bit was set and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((MorePopupBinding) object, fieldId);
            case 1 :
                return onChangeDiamondListModel((DiamondListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) of the include is recorded. Any other property id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeIncluded(MorePopupBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId is the binding id of the changed model property; 0 means all properties
    private boolean onChangeDiamondListModel(DiamondListModel DiamondListModel, int fieldId) {
        // Each known property id sets one bit that executeBindings tests. For example, 68 sets
        // 0x4, which only the count block (mask 0x206) checks. 53 sets 0x8, which is in the
        // list-size masks 0x20a and 0x24a. Unknown ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<DiamondRowModel> arrayListGet = null;
        int diamondListModelCount = 0;
        com.talbevel.kiranexport.viewmodel.home.DiamondListModel diamondListModel = mDiamondListModel;
        int diamondListModelListCount = 0;
        java.lang.String diamondListModelMListCountResourcesGetStringRDiamondOutOf = null;
        java.lang.String diamondListModelCount1 = null;
        int arrayListSize = 0;
        boolean diamondListModelNoDataMessageNotNullAndLengthGt0 = false;
        int diamondListModelMakePbVisibleInt8 = 0;
        java.lang.String noDataMessage = null;
        int diamondListModelMoreClickGONE = 0;
        boolean diamondListModelIsSortClick = false;
        boolean diamondListModelMoreClick = false;
        boolean diamondListModelMakePbVisible = false;
        boolean diamondListModelNoDataMessageNotNull = false;
        int diamondListModelNoDataMessageLength = 0;
        boolean diamondListModelNoDataMessageLengthGt0 = false;
        boolean diamondListModelApiCallActive = false;
        int GONEDiamondListModelIsSortClickInt8 = 0;
        java.lang.String diamondListModelNoDataMessageText = null;

        // 0x3fe covers bits 0x2 through 0x200. Any model bit or a full invalidate enters the
        // compute section, while bit 0x1 alone skips it.
        if ((dirtyFlags & 0x3feL) != 0) {


                // Runs when the model was replaced or invalidated. With listCount 40 the text
                // becomes "40 " followed by the diamondOutOf string. A null model gives "0 " plus
                // that string.
                if ((dirtyFlags & 0x202L) != 0) {

                        if (diamondListModel != null) {
                            // read diamondListModel.listCount
                            diamondListModelListCount = diamondListModel.getListCount();
                        }


                        // read (diamondListModel.listCount) + (" ")
                        diamondListModelCount1 = new StringBuilder().append("").append(diamondListModelListCount).append(" ").toString();
                        // read ((diamondListModel.listCount) + (" ")) + (mboundView2.getResources().getString(R.string.diamondOutOf))
                        diamondListModelMListCountResourcesGetStringRDiamondOutOf = new StringBuilder().append(diamondListModelCount1).append(mboundView2.getResources().getString(R.string.diamondOutOf)).toString();

                }
                // The list and apiCallActive are read together because txtNodata needs both. A
                // null model or null list leaves the size at 0.
                if ((dirtyFlags & 0x24aL) != 0) {

                        if (diamondListModel != null) {
                            // read diamondListModel.arrayList
                            arrayListGet = diamondListModel.getArrayList();
                            // read diamondListModel.apiCallActive
                            diamondListModelApiCallActive = diamondListModel.isApiCallActive();
                        }


                        if (arrayListGet != null) {
                            // read diamondListModel.arrayList.size()
                            arrayListSize = arrayListGet.size();
                        }
                }
                // Every mask that enters the 0x202 block also enters this one, so this block
                // overwrites diamondListModelCount1 and it ends up holding the count string. For
                // example, count 12 gives " 12" for mboundView3.
                if ((dirtyFlags & 0x206L) != 0) {

                        if (diamondListModel != null) {
                            // read diamondListModel.count
                            diamondListModelCount = diamondListModel.getCount();
                        }


                        // read (" ") + (diamondListModel.count)
                        diamondListModelCount1 = new StringBuilder().append(" ").append(diamondListModelCount).toString();
                }
                // A null model, a null message and an empty message all make the combined flag
                // false. The length is read only when the message is non-null.
                if ((dirtyFlags & 0x222L) != 0) {

                        if (diamondListModel != null) {
                            // read diamondListModel.noDataMessage
                            noDataMessage = diamondListModel.getNoDataMessage();
                        }


                        // read diamondListModel.noDataMessage != null
                        diamondListModelNoDataMessageNotNull = noDataMessage != null;
                        // read diamondListModel.noDataMessage.length()
                        diamondListModelNoDataMessageLength = noDataMessage != null ? noDataMessage.length() : 0;
                        // read diamondListModel.noDataMessage.length() > 0
                        diamondListModelNoDataMessageLengthGt0 = diamondListModelNoDataMessageLength > 0;
                        // read (diamondListModel.noDataMessage != null) && (diamondListModel.noDataMessage.length() > 0)
                        diamondListModelNoDataMessageNotNullAndLengthGt0 = diamondListModelNoDataMessageNotNull & diamondListModelNoDataMessageLengthGt0;
                    // The chosen branch is recorded in the local dirtyFlags copy only. mDirtyFlags
                    // is not touched.
                    if ((dirtyFlags & 0x222L) != 0) {
                        if(diamondListModelNoDataMessageNotNullAndLengthGt0)
                            dirtyFlags |= 0x8000L;
                        else
                            dirtyFlags |= 0x4000L;
                    }
                }
                // moreClick true maps to View.VISIBLE and false, including a null model, maps to
                // View.GONE. The result drives the include's root.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (diamondListModel != null) {
                            // read diamondListModel.moreClick
                            diamondListModelMoreClick = diamondListModel.isMoreClick();
                        }
                    if ((dirtyFlags & 0x302L) != 0) {
                        if(diamondListModelMoreClick)
                            dirtyFlags |= 0x800L;
                        else
                            dirtyFlags |= 0x400L;
                    }
                        // read diamondListModel.moreClick ? View.VISIBLE : View.GONE
                        diamondListModelMoreClickGONE = diamondListModelMoreClick ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Progress bar visibility uses the same mapping: makePbVisible true gives VISIBLE,
                // and otherwise GONE.
                if ((dirtyFlags & 0x212L) != 0) {

                        if (diamondListModel != null) {
                            // read diamondListModel.makePbVisible
                            diamondListModelMakePbVisible = diamondListModel.isMakePbVisible();
                        }
                    if ((dirtyFlags & 0x212L) != 0) {
                        if(diamondListModelMakePbVisible)
                            dirtyFlags |= 0x2000L;
                        else
                            dirtyFlags |= 0x1000L;
                    }
                        // read diamondListModel.makePbVisible ? View.VISIBLE : View.GONE
                        diamondListModelMakePbVisibleInt8 = diamondListModelMakePbVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The sort panel linSort is shown only while isSortClick is true. A null model
                // hides it.
                if ((dirtyFlags & 0x282L) != 0) {

                        if (diamondListModel != null) {
                            // read diamondListModel.isSortClick
                            diamondListModelIsSortClick = diamondListModel.isSortClick();
                        }
                    if ((dirtyFlags & 0x282L) != 0) {
                        if(diamondListModelIsSortClick)
                            dirtyFlags |= 0x20000L;
                        else
                            dirtyFlags |= 0x10000L;
                    }
                        // read diamondListModel.isSortClick ? View.VISIBLE : View.GONE
                        GONEDiamondListModelIsSortClickInt8 = diamondListModelIsSortClick ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }

        // txtNodata is given "" whenever the message is null or empty, so no stale text remains
        // from an earlier model.
        if ((dirtyFlags & 0x222L) != 0) {

                // read (diamondListModel.noDataMessage != null) && (diamondListModel.noDataMessage.length() > 0) ? diamondListModel.noDataMessage : ""
                diamondListModelNoDataMessageText = diamondListModelNoDataMessageNotNullAndLengthGt0 ? noDataMessage : "";
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Visibility is set on the include's root view, not on the binding itself.
            this.included.getRoot().setVisibility(diamondListModelMoreClickGONE);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.linSort.setVisibility(GONEDiamondListModelIsSortClickInt8);
        }
        // The list size used here is always computed, because 0x20a is contained in the 0x24a mask
        // that reads it. Both linSub and recyclerView receive the same size and two false flags.
        if ((dirtyFlags & 0x20aL) != 0) {

            com.talbevel.kiranexport.util.CustomBindingAdapter.toggleVisibility(this.linSub, arrayListSize, false, false);
            com.talbevel.kiranexport.util.CustomBindingAdapter.toggleVisibility(this.recyclerView, arrayListSize, 
            false, false);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // Both text setters run through TextViewBindingAdapter.setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, diamondListModelMListCountResourcesGetStringRDiamondOutOf);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, diamondListModelCount1);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            this.progressBar.setVisibility(diamondListModelMakePbVisibleInt8);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNodata, diamondListModelNoDataMessageText);
        }
        if ((dirtyFlags & 0x24aL) != 0) {

            // txtNodata receives the list size, the is_no_data boolean resource and apiCallActive.
            // Its text was set just above under the 0x222 mask.
            com.talbevel.kiranexport.util.CustomBindingAdapter.toggleVisibility(this.txtNodata, arrayListSize, this.txtNodata.getResources().getBoolean(R.bool.is_no_data), diamondListModelApiCallActive);
        }
        // Runs the included binding's pending work in the same pass, so its state stays in step
        // with the visibility applied above.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The inflate and bind overloads without a component argument use DataBindingUtil's default
     * DataBindingComponent.
     */
    @NonNull
    public static FragmentDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the library can match the layout id to this class and
        // attach to root when attachToRoot is true.
        return DataBindingUtil.<FragmentDiamondBinding>inflate(inflater, R.layout.fragment_diamond, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds through bind.
        return bind(inflater.inflate(R.layout.fragment_diamond, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDiamondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiamondBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is compared against the tag, so a view with no tag fails this check with a
        // RuntimeException instead of a NullPointerException, and the message shows the actual
        // tag.
        if (!"layout/fragment_diamond_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiamondBinding(bindingComponent, view);
    }
}
