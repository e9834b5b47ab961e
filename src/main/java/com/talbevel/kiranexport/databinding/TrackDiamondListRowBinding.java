/*
 * Declares the typed view fields and the DiamondRowModel variable for the track_diamond_list_row
 * layout, leaving the setter to a concrete subclass. The static inflate and bind overloads route
 * through DataBindingUtil or ViewDataBinding.bind with the layout id. That machinery picks the
 * binding class registered for the layout, and each overload casts the result to this type.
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

public abstract class TrackDiamondListRowBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linBg;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout swipView;
    @NonNull
    public final CustomTextView txtCustomerName;
    @NonNull
    public final CustomTextView txtEdit;
    @NonNull
    public final CustomTextView txtName;
    /**
     * Holds the model for this row. It stays null until the subclass setter assigns it, and the
     * getter returns it unchanged.
     */
    protected DiamondRowModel mTrackDiamondRowModel;

    /**
     * The views arrive already located by the subclass, so this constructor only stores them.
     * localFieldCount passes straight to the base class.
     */
    protected TrackDiamondListRowBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount, CardView cardView, LinearLayout linBg, LinearLayout linMain, LinearLayout swipView, CustomTextView txtCustomerName, CustomTextView txtEdit, CustomTextView txtName) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.linBg = linBg;
        this.linMain = linMain;
        this.swipView = swipView;
        this.txtCustomerName = txtCustomerName;
        this.txtEdit = txtEdit;
        this.txtName = txtName;
    }

    /**
     * Each subclass decides how the given model, which may be null, reaches the row's views.
     */
    public abstract void setTrackDiamondRowModel(@Nullable DiamondRowModel trackDiamondRowModel);

    @Nullable
    public DiamondRowModel getTrackDiamondRowModel() {
        return mTrackDiamondRowModel;
    }

    @NonNull
    public static TrackDiamondListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackDiamondListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackDiamondListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackDiamondListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while the registered binding for this layout id is a subclass of
        // this type. Otherwise it throws ClassCastException.
        return (TrackDiamondListRowBinding) DataBindingUtil.inflate(inflater, R.layout.track_diamond_list_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrackDiamondListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row is not attached and parent layout params are not
        // applied.
        return (TrackDiamondListRowBinding) DataBindingUtil.inflate(inflater, R.layout.track_diamond_list_row, null, false, bindingComponent);
    }

    @NonNull
    public static TrackDiamondListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds by layout id, so the view must come from track_diamond_list_row for the returned
        // binding to match.
        return (TrackDiamondListRowBinding) bind(bindingComponent, view, R.layout.track_diamond_list_row);
    }
}
