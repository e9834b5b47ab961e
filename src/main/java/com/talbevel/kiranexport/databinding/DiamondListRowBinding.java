/*
 * Declares the views and the DiamondRowModel slot shared by every density variant of the
 * diamond_list_row layout; the concrete variant subclasses supply the views and implement the
 * setter. Subclasses pass their mapped views to the protected constructor, which stores them in
 * public final fields. The static inflate and bind methods return this base type, and the library
 * picks the concrete variant from the inflated layout.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.example.user.customwidgets.CustomTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Base of the diamond_list_row bindings. Only the mdpi variant maps swipeLib; the other variants
 * have the same SwipeMenuLayout as their root, so swipeLib falls back to it and is set for every
 * density.
 */
public abstract class DiamondListRowBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linBg;
    @NonNull
    public final LinearLayout swipView;
    @Nullable
    public final SwipeMenuLayout swipeLib;
    @NonNull
    public final CustomTextView txtEdit;
    @NonNull
    public final CustomTextView txtName;
    @NonNull
    public final CustomTextView txtStoneNo;
    /**
     * This class never writes the field, so it stays null unless a subclass assigns it.
     */
    protected DiamondRowModel mDiamondRowModel;

    /**
     * localFieldCount goes straight to the superclass and is the number of observed fields chosen
     * by the subclass.
     */
    protected DiamondListRowBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount, CardView cardView, LinearLayout linBg, LinearLayout swipView, SwipeMenuLayout swipeLib, CustomTextView txtEdit, CustomTextView txtName, CustomTextView txtStoneNo) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.linBg = linBg;
        this.swipView = swipView;
        // The explicit argument wins. If it is null, a root that is a SwipeMenuLayout is used; a
        // null root fails instanceof, so the field ends up null.
        this.swipeLib = swipeLib != null ? swipeLib : root instanceof SwipeMenuLayout ? (SwipeMenuLayout) root : null;
        this.txtEdit = txtEdit;
        this.txtName = txtName;
        this.txtStoneNo = txtStoneNo;
    }

    /**
     * Each variant decides how the model is stored and whether a rebind is requested.
     */
    public abstract void setDiamondRowModel(@Nullable DiamondRowModel diamondRowModel);

    @Nullable
    public DiamondRowModel getDiamondRowModel() {
        // Returns whatever the subclass last put into mDiamondRowModel.
        return mDiamondRowModel;
    }

    @NonNull
    public static DiamondListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiamondListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiamondListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiamondListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the variant binding; the cast narrows it
        // to this base type.
        return (DiamondListRowBinding) DataBindingUtil.inflate(inflater, R.layout.diamond_list_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DiamondListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is left detached.
        return (DiamondListRowBinding) DataBindingUtil.inflate(inflater, R.layout.diamond_list_row, null, false, bindingComponent);
    }

    @NonNull
    public static DiamondListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the inherited static bind with the layout id, which looks up the variant binding
        // for this view and returns null or throws, as the library does, when the view does not
        // belong to that layout.
        return (DiamondListRowBinding) bind(bindingComponent, view, R.layout.diamond_list_row);
    }
}
