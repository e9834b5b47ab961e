/*
 * Binds the cal_activity_main layout, an included toolbar binding, and two variables: a
 * CalMainActivity handler and an observable CalendarActivityModel. setModel registers the model
 * for change callbacks at local field 1 and marks it dirty. Change events from the model or the
 * included toolbar set bits in mDirtyFlags through onFieldChange. executeBindings swaps the flags
 * out. It copies the model's trip days into tripDaysText when a model bit is set, attaches the
 * done listener on full invalidation, then runs the toolbar's bindings. Clicks on doneText come
 * back through _internalCallbackOnClick, which asks the model to set its result and close.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.view.cal.CalMainActivity;
import com.talbevel.kiranexport.viewmodel.Calendar.CalendarActivityModel;
import com.example.user.customwidgets.CustomTextView;

public class CalActivityMainBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine-slot bindings array. setIncludes(0, ...) states that the view in slot
        // 0, the root, includes toolbar_layout_new, whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_new"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout_new});
        // These ids fill slots 4 to 8. Slots 1 and 2 hold the text views found by their binding
        // tags, and they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.weekDays, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.calRecycler, 7);
        sViewsWithIds.put(R.id.calendarBtm, 8);
    }
    // views
    @NonNull
    public final RecyclerView calRecycler;
    @NonNull
    public final LinearLayout calendarBtm;
    /**
     * invalidateAll, hasPendingBindings and executeBindings call this binding without a null
     * check, so they rely on the include being present in the layout.
     */
    @Nullable
    public final ToolbarLayoutNewBinding includedToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView tripDaysText;
    @NonNull
    private final CustomTextView doneText;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout weekDays;
    // variables
    @Nullable
    private CalMainActivity mHandler;
    @Nullable
    private CalendarActivityModel mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CalActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: local field 0 for the included toolbar and 1 for the model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.calRecycler = (RecyclerView) bindings[7];
        this.calendarBtm = (LinearLayout) bindings[8];
        this.includedToolbar = (ToolbarLayoutNewBinding) bindings[3];
        // Ties the included binding to this one so that it follows this binding's lifecycle.
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 and 2 come from binding tags, which are cleared after the lookup.
        this.tripDaysText = (CustomTextView) bindings[1];
        this.tripDaysText.setTag(null);
        this.doneText = (CustomTextView) bindings[2];
        this.doneText.setTag(null);
        this.tabs = (TabLayout) bindings[4];
        this.textView = (TextView) bindings[6];
        this.weekDays = (LinearLayout) bindings[5];
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full invalidation. The toolbar binding is invalidated too, so
                // both redraw in the same pass.
                mDirtyFlags = 0x10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or the included toolbar still has work.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 91 and 105 are accepted. Anything else returns false, and a value of the wrong type
        // throws ClassCastException.
        if (91 == variableId) {
            setHandler((CalMainActivity) variable);
        }
        else if (105 == variableId) {
            setModel((CalendarActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable CalMainActivity Handler) {
        this.mHandler = Handler;
    }

    @Nullable
    public CalMainActivity getHandler() {
        return mHandler;
    }

    public void setModel(@Nullable CalendarActivityModel Model) {
        // Moves the slot-1 change registration to the new model; a null model leaves nothing
        // registered there.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the model variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Nullable
    public CalendarActivityModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarLayoutNewBinding) object, fieldId);
            case 1 :
                return onChangeModel((CalendarActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarLayoutNewBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(CalendarActivityModel Model, int fieldId) {
        // Field id 0 means the whole model changed (bit 0x2). Field id 159 marks one property (bit
        // 0x8). Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTripDays = null;
        com.talbevel.kiranexport.viewmodel.Calendar.CalendarActivityModel model = mModel;

        // 0x1a is 0x2 | 0x8 | 0x10: model replaced, property 159 changed, or full invalidation.
        // For example, a toolbar-only change sets 0x1, and 0x1 & 0x1a is 0, so tripDaysText is
        // left untouched. With a null model, modelTripDays stays null and the text is set to null.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (model != null) {
                    // read model.tripDays
                    modelTripDays = model.getTripDays();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tripDaysText, modelTripDays);
        }
        // Attached only on full invalidation. The click handler reads mModel when the click
        // happens, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.doneText.setOnClickListener(mCallback4);
        }
        // The include's bindings run on every pass, after this binding's own views.
        executeBindingsOn(includedToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // model
        com.talbevel.kiranexport.viewmodel.Calendar.CalendarActivityModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.setResultAndClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static CalActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CalActivityMainBinding)DataBindingUtil.<CalActivityMainBinding>inflate(inflater, R.layout.cal_activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CalActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind, so the tag check below
        // applies.
        return bind(inflater.inflate(R.layout.cal_activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static CalActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including one with a null tag, throws a
        // RuntimeException naming the tag found.
        if (!"layout/cal_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CalActivityMainBinding(bindingComponent, view);
    }
}
