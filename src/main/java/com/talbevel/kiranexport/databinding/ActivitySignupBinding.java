/*
 * Binds the sign-up screen, which embeds a toolbar layout, to a SignUpModel whose sortClick flag
 * shows or hides the linSort panel. The toolbar binding is nested in this one: invalidateAll,
 * hasPendingBindings and executeBindings each pass through to it, so it refreshes along with this
 * screen. setSignUpModel and model notifications only set bits in mDirtyFlags. executeBindings
 * takes and clears those bits, updates linSort's visibility when the model bit or the full-refresh
 * bit is set, and then runs the toolbar's own bindings.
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
import com.talbevel.kiranexport.viewmodel.signup.SignUpModel;

public class ActivitySignupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the bindings array. Slot 1 (mboundView1) hosts the toolbar_layout
        // include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"toolbar_layout"}
            , new int[] {3}
            , new int[] {R.layout.toolbar_layout});
        // Slots 4 to 7 are found by id. Slots 0 to 2 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.btnSignUP, 5);
        sViewsWithIds.put(R.id.txtCancel, 6);
        sViewsWithIds.put(R.id.sortRecyclerView, 7);
    }
    // views
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnSignUP;
    @Nullable
    public final com.talbevel.kiranexport.databinding.ToolbarLayoutBinding included;
    @NonNull
    public final android.widget.LinearLayout linSort;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView sortRecyclerView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtCancel;
    // variables
    @Nullable
    private SignUpModel mSignUpModel;

    public ActivitySignupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the included toolbar binding and 1 for the model registered
        // in setSignUpModel.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSignUP = (com.example.user.customwidgets.CustomButton) bindings[5];
        this.included = (com.talbevel.kiranexport.databinding.ToolbarLayoutBinding) bindings[3];
        // Marks the toolbar binding as contained in this one. This class then drives its
        // invalidation and execution in invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.included);
        this.linSort = (android.widget.LinearLayout) bindings[2];
        this.linSort.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.sortRecyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.txtCancel = (com.example.user.customwidgets.CustomTextView) bindings[6];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 with the toolbar invalidated, so the first pass sets linSort's
        // visibility even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-refresh bit and is included in the 0x6 mask in executeBindings.
                // With no model set, linSort is then made GONE.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full refresh rebuilds both bindings.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it too.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id setSignUpModel also passes to notifyPropertyChanged. Other ids return
        // false.
        if (42 == variableId) {
            setSignUpModel((SignUpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpModel(@Nullable SignUpModel SignUpModel) {
        // Registers the new model under local id 1, so its notifications reach
        // onChangeSignUpModel.
        updateRegistration(1, SignUpModel);
        this.mSignUpModel = SignUpModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public SignUpModel getSignUpModel() {
        return mSignUpModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding and 1 is the model. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.kiranexport.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSignUpModel((SignUpModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.kiranexport.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Marks bit 0x1 and asks for a rebind. Each pass then runs executeBindingsOn(included).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpModel(SignUpModel signUpModel, int fieldId) {
        // Only a whole-object notification (field 0) is handled. A change reported for a single
        // property returns false, so linSort keeps its visibility until the model is set again or
        // a field-0 notification arrives.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so bits set during the pass trigger another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean signUpModelSortClick = false;
        int signUpModelSortClickViewVISIBLEViewGONE = 0;
        com.talbevel.kiranexport.viewmodel.signup.SignUpModel signUpModel = mSignUpModel;

        // Runs when the model was set or notified (0x2) or on a full refresh (0x4). For example,
        // sortClick true gives View.VISIBLE, while false or a null model gives View.GONE, which
        // also removes the panel from layout.
        if ((dirtyFlags & 0x6L) != 0) {



                if (signUpModel != null) {
                    // read signUpModel.sortClick
                    signUpModelSortClick = signUpModel.isSortClick();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(signUpModelSortClick) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read signUpModel.sortClick ? View.VISIBLE : View.GONE
                signUpModelSortClickViewVISIBLEViewGONE = ((signUpModelSortClick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applied under the same mask that computed the value, so the visibility is never set from
        // the unset initial 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.linSort.setVisibility(signUpModelSortClickViewVISIBLEViewGONE);
        }
        // The toolbar's pending bindings run after this layout's on every pass, whatever
        // dirtyFlags held.
        executeBindingsOn(included);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySignupBinding>inflate(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_signup, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_signup_0 is accepted. Any other view, or a null tag,
        // throws before a binding is built.
        if (!"layout/activity_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignupBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): signUpModel
        flag 2 (0x4L): null
        flag 3 (0x8L): signUpModel.sortClick ? View.VISIBLE : View.GONE
        flag 4 (0x10L): signUpModel.sortClick ? View.VISIBLE : View.GONE
    flag mapping end*/
}
