/*
 * Binds an OfferListRowModel into a card row: an image loaded from the model's image string, plus
 * four texts, some of them built by joining fields with hyphens. Setting the model sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then reads eight getters, builds the joined strings
 * and pushes the results into the views. The card, the background layout and the nested
 * RecyclerView are exposed as fields but receive no data here, so the RecyclerView's contents must
 * be supplied by whatever holds this binding. Data flows one way only, and changes inside the
 * model are not observed.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.util.CustomBindingAdapter;
import com.talbevel.kiranexport.viewmodel.Offer.OfferListRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowOfferListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views take slots after the six bound views: cardView at 6, linBg at 7 and
        // recyclerView at 8.
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.linBg, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linBg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private OfferListRowModel mOfferListRowModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind. The initial -1 keeps hasPendingBindings
     * true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RowOfferListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: bound views at 0 to 5 and id-only views at 6 to 8, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Id-only views keep their tags. Only the bound views have their tags cleared.
        this.cardView = (CardView) bindings[6];
        this.linBg = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2. Both bits fall inside the 0x3 mask, so either
            // one refreshes the image and all four texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the current model in place.
        if (26 == variableId) {
            setOfferListRowModel((OfferListRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOfferListRowModel(@Nullable OfferListRowModel OfferListRowModel) {
        this.mOfferListRowModel = OfferListRowModel;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so a bit set after the flags are
            // copied is kept for the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public OfferListRowModel getOfferListRowModel() {
        return mOfferListRowModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields. A model edited in place shows its new values only after
        // setOfferListRowModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, then does all view work outside the
            // lock.
            mDirtyFlags = 0;
        }
        java.lang.String offerListRowModelStonNo = null;
        java.lang.String offerListRowModelCutDashOfferListRowModelPolDashOfferListRowModelSym = null;
        java.lang.String cutDash = null;
        java.lang.String cutDashOfferListRowModelPol = null;
        java.lang.String shpDash = null;
        com.talbevel.kiranexport.viewmodel.Offer.OfferListRowModel offerListRowModel = mOfferListRowModel;
        java.lang.String offerListRowModelShpDashOfferListRowModelStonNo = null;
        java.lang.String offerListRowModelGetImage = null;
        java.lang.String offerListRowModelClr = null;
        java.lang.String offerListRowModelSym = null;
        java.lang.String offerListRowModelShp = null;
        java.lang.String offerListRowModelCut = null;
        java.lang.String offerListRowModelCts = null;
        java.lang.String offerListRowModelPol = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all eight strings null. The joins below still run, and the image
            // call receives a null source.
            if (offerListRowModel != null) {
                // read offerListRowModel.stonNo
                offerListRowModelStonNo = offerListRowModel.getStonNo();
                // read offerListRowModel.image
                offerListRowModelGetImage = offerListRowModel.getImage();
                // read offerListRowModel.clr
                offerListRowModelClr = offerListRowModel.getClr();
                // read offerListRowModel.sym
                offerListRowModelSym = offerListRowModel.getSym();
                // read offerListRowModel.cut
                offerListRowModelCut = offerListRowModel.getCut();
                // read offerListRowModel.cts
                offerListRowModelCts = offerListRowModel.getCts();
                // read offerListRowModel.shp
                offerListRowModelShp = offerListRowModel.getShp();
                // read offerListRowModel.pol
                offerListRowModelPol = offerListRowModel.getPol();
            }

            // read offerListRowModel.cut + "-"
            cutDash = offerListRowModelCut + "-";
            // read offerListRowModel.shp + "-"
            shpDash = offerListRowModelShp + "-";
            // read offerListRowModel.cut + "-" + offerListRowModel.pol
            cutDashOfferListRowModelPol = cutDash + offerListRowModelPol;
            // read offerListRowModel.shp + "-" + offerListRowModel.stonNo
            offerListRowModelShpDashOfferListRowModelStonNo = shpDash + offerListRowModelStonNo;
            // read offerListRowModel.cut + "-" + offerListRowModel.pol + "-"
            offerListRowModelCutDashOfferListRowModelPolDashOfferListRowModelSym = cutDashOfferListRowModelPol + "-";
            // read offerListRowModel.cut + "-" + offerListRowModel.pol + "-" + offerListRowModel.sym
            offerListRowModelCutDashOfferListRowModelPolDashOfferListRowModelSym =
                offerListRowModelCutDashOfferListRowModelPolDashOfferListRowModelSym + offerListRowModelSym;
        }
        // The joined strings are built as follows. With shp "A", stonNo "1", cut "B", pol "C" and
        // sym "D", mboundView2 shows "A-1" and mboundView5 shows "B-C-D". A null field is written
        // as "null" in these joins, so a null model gives "null-null" and "null-null-null".
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading goes through CustomBindingAdapter.loadImage with the model's image
            // string. The two drawable arguments are null and the flag is false on every pass.
            CustomBindingAdapter.loadImage(this.mboundView1, offerListRowModelGetImage, (Drawable) null, (Drawable) null, false);
            TextViewBindingAdapter.setText(this.mboundView2, offerListRowModelShpDashOfferListRowModelStonNo);
            // Carat and colour values are shown as returned, with no formatting, and are cleared
            // when null.
            TextViewBindingAdapter.setText(this.mboundView3, offerListRowModelCts);
            TextViewBindingAdapter.setText(this.mboundView4, offerListRowModelClr);
            TextViewBindingAdapter.setText(this.mboundView5, offerListRowModelCutDashOfferListRowModelPolDashOfferListRowModelSym);
        }
    }

    @NonNull
    public static RowOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowOfferListBinding) DataBindingUtil.inflate(inflater, R.layout.row_offer_list, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static RowOfferListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then validated and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.row_offer_list, null, false), bindingComponent);
    }

    @NonNull
    public static RowOfferListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOfferListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the row_offer_list layout tag. Any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/row_offer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowOfferListBinding(bindingComponent, view);

    }
}
