/*
 * Binds one row layout to a SearchListModel and keeps it in step both ways. The constructor looks
 * up the row's views once. After that, setSearchListModel or a change notice from the model sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes those bits and writes only
 * the affected values to the views, so several changes can fold into one pass. The fancy-color
 * flag picks the tabs' visibility, backgrounds and text colors, the name decides whether the label
 * shows, and colorShade fills the edit field. Text typed into that field flows back through
 * etFromTextAttrChanged into setColorShade.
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
import com.talbevel.kiranexport.viewmodel.diamond.SearchListModel;

public class RowColorFancyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get fixed slots 6 to 9 in the array that
        // mapBindings fills. Slots 0 to 5 hold the tagged, bound views that the constructor reads.
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.linContainer, 7);
        sViewsWithIds.put(R.id.linContainer2, 8);
        sViewsWithIds.put(R.id.viewBottom, 9);
    }
    // views
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etFrom;
    @NonNull
    public final android.widget.LinearLayout linContainer;
    @NonNull
    public final android.widget.LinearLayout linContainer2;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView colorLabel;
    @NonNull
    private final android.widget.LinearLayout linFancy;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtColor;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtFancy;
    @NonNull
    public final android.view.View viewBottom;
    // variables
    @Nullable
    private SearchListModel mSearchListModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etFromTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in etFrom. It reads the current text and writes it into
        // colorShade only when a model is bound. With no model, the typed text stays in the field
        // and reaches no model.
        @Override
        public void onChange() {
            // Inverse of searchListModel.colorShade
            //         is searchListModel.setColorShade((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etFrom);
            // localize variables for thread safety
            // searchListModel
            SearchListModel searchListModel = mSearchListModel;
            // searchListModel != null
            boolean searchListModelJavaLangObjectNull = false;


            searchListModelJavaLangObjectNull = (searchListModel) != (null);
            if (searchListModelJavaLangObjectNull) {




                searchListModel.setColorShade(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * The base gets 1 as the count of observed fields, and slot 0 is the model registered in
     * setSearchListModel. mapBindings walks the root and fills 10 slots. The bound views have
     * their layout tags cleared after lookup, and the views found by id keep theirs. The final
     * invalidateAll schedules the first full bind.
     */
    public RowColorFancyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etFrom = (com.example.user.customwidgets.CustomEditText) bindings[5];
        this.etFrom.setTag(null);
        this.linContainer = (android.widget.LinearLayout) bindings[7];
        this.linContainer2 = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorLabel = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.colorLabel.setTag(null);
        this.linFancy = (android.widget.LinearLayout) bindings[4];
        this.linFancy.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.txtColor = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.txtColor.setTag(null);
        this.txtFancy = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.txtFancy.setTag(null);
        this.viewBottom = (android.view.View) bindings[9];
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x4 alone, which executeBindings treats as a full refresh. 0x4 passes both
            // the 0x5 and 0x7 masks, and it is the only bit that attaches the text watcher. The
            // plain assignment replaces any pending bits rather than adding to them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. The field starts as all ones and the
            // constructor resets it to 0x4, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is accepted. It goes through setSearchListModel, so registration and
        // the dirty bit happen as well. Any other id changes nothing and returns false. An object
        // of the wrong type for id 38 throws ClassCastException.
        if (38 == variableId) {
            setSearchListModel((SearchListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchListModel(@Nullable SearchListModel SearchListModel) {
        // The new model is registered as observed field 0 before it is stored, so its property
        // changes reach onFieldChange. The registration replaces whatever held slot 0 before, and
        // null leaves the slot empty.
        updateRegistration(0, SearchListModel);
        this.mSearchListModel = SearchListModel;
        synchronized(this) {
            // Bit 0x1 marks the whole model as changed, so every model-driven value is recomputed.
            // notifyPropertyChanged(38) then tells this binding's own listeners before the rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public SearchListModel getSearchListModel() {
        return mSearchListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed. Any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchListModel((SearchListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchListModel(SearchListModel SearchListModel, int fieldId) {
        // Field id 0 is a change report that names no single property, so everything is marked
        // through 0x1. Id 64 sets only 0x2, which the flag mapping ties to colorShade. Any other
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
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
        // Snapshots and clears the pending bits under the lock. Changes that arrive while this
        // pass runs then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // searchListModel.fancyColor
        boolean languageOne = false;
        // languageOne ? View.VISIBLE : View.GONE
        int colorEtFrompViewVISIBLEViewGONE = 0;
        // languageOne ? R.drawable.border_left_round_actionbar : R.drawable.border_left_round_fill_actionbar
        android.graphics.drawable.Drawable colorTxtColorpViewGetDrawableFromResourceTxtColorLanguageOneRDrawableBorderLeftRoundActionbarRDrawableBorderLeftRoundFillActionbar = null;
        // languageOne ? R.drawable.border_right_round_fill_actionbar : R.drawable.border_right_round_actionbar
        android.graphics.drawable.Drawable colorTxtFancypViewGetDrawableFromResourceTxtFancyLanguageOneRDrawableBorderRightRoundFillActionbarRDrawableBorderRightRoundActionbar = null;
        // languageOne ? View.GONE : View.VISIBLE
        int colorVARLanguageOneViewGONEViewVISIBLE = 0;
        // searchListModel
        SearchListModel searchListModel = mSearchListModel;
        // languageOne ? colorLabel.getResources().getString(R.string.color) : colorLabel.getResources().getString(R.string.color)
        java.lang.String colorColorLabelpViewGetResourcesGetStringColorColorLabelpViewGetResourcesGetStringColor = null;
        // languageOne ? R.color.actionbar : R.color.white
        int colorTxtColorpViewGetResourcesGetColorRColorActionbarTxtColorpViewGetResourcesGetColorRColorWhite = 0;
        // !languageOne ? R.color.actionbar : R.color.white
        int colorTxtFancypViewGetResourcesGetColorRColorActionbarTxtFancypViewGetResourcesGetColorRColorWhite = 0;
        // searchListModel.name
        java.lang.String name = null;
        // name != null
        boolean javaNameJavaLangObjectNull = false;
        // name.length()
        int nameLength = 0;
        // name.length() > 0
        boolean javaNameJavaLangObjectNullNameLength0 = false;
        // name != null && name.length() > 0
        boolean javaNameJavaLangObjectNullNameLength0JavaNameJavaLangObjectNullNameLength0 = false;
        // name != null && name.length() > 0 ? View.VISIBLE : View.GONE
        int colorJavaNameJavaLangObjectNullNameLength0JavaNameJavaLangObjectNullNameLength0ViewVISIBLEViewGONE = 0;
        // searchListModel.colorShade
        java.lang.String colorShade = null;

        // colorShade is read when any of the three low bits is set. Example: after only a
        // colorShade change, dirtyFlags is 0x2. This block runs, the 0x5 block below is skipped,
        // and only etFrom's text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
                if (searchListModel != null) {
                    // read searchListModel.colorShade
                    colorShade = searchListModel.getColorShade();
                }
        }
        // A model swap (0x1) or a full refresh (0x4) recomputes every other value. With no model,
        // languageOne stays false and name stays null. The result is etFrom hidden, linFancy shown
        // and colorLabel hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                if (searchListModel != null) {
                    // read searchListModel.fancyColor
                    languageOne = searchListModel.isFancyColor();
                    // read searchListModel.name
                    name = searchListModel.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(languageOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // languageOne ? View.VISIBLE : View.GONE
                colorEtFrompViewVISIBLEViewGONE = languageOne ? android.view.View.VISIBLE : android.view.View.GONE;
                // languageOne ? R.drawable.border_left_round_actionbar : R.drawable.border_left_round_fill_actionbar
                colorTxtColorpViewGetDrawableFromResourceTxtColorLanguageOneRDrawableBorderLeftRoundActionbarRDrawableBorderLeftRoundFillActionbar = languageOne ? getDrawableFromResource(txtColor, R.drawable.border_left_round_actionbar) : getDrawableFromResource(txtColor, R.drawable.border_left_round_fill_actionbar);
                // languageOne ? R.drawable.border_right_round_fill_actionbar : R.drawable.border_right_round_actionbar
                colorTxtFancypViewGetDrawableFromResourceTxtFancyLanguageOneRDrawableBorderRightRoundFillActionbarRDrawableBorderRightRoundActionbar = languageOne ? getDrawableFromResource(txtFancy, R.drawable.border_right_round_fill_actionbar) : getDrawableFromResource(txtFancy, R.drawable.border_right_round_actionbar);
                // languageOne ? View.GONE : View.VISIBLE
                colorVARLanguageOneViewGONEViewVISIBLE = languageOne ? android.view.View.GONE : android.view.View.VISIBLE;
                // languageOne ? colorLabel.getResources().getString(R.string.color) : colorLabel.getResources().getString(R.string.color)
                colorColorLabelpViewGetResourcesGetStringColorColorLabelpViewGetResourcesGetStringColor = languageOne ? colorLabel.getResources().getString(R.string.color) : colorLabel.getResources().getString(R.string.color);
                // languageOne ? R.color.actionbar : R.color.white
                colorTxtColorpViewGetResourcesGetColorRColorActionbarTxtColorpViewGetResourcesGetColorRColorWhite = languageOne ? getColorFromResource(txtColor, R.color.actionbar) : getColorFromResource(txtColor, R.color.white);
                // name != null
                javaNameJavaLangObjectNull = (name) != (null);

            // The fancy flag swaps the two tabs' looks. When it is set, txtColor gets
            // border_left_round_actionbar with actionbar-colored text, and txtFancy gets the fill
            // drawable with white text. When it is clear, txtColor gets the fill drawable with
            // white text and txtFancy gets the non-fill one with actionbar text.
            if((dirtyFlags & 0x5L) != 0) {
                if(!languageOne) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // name.length()
                nameLength = javaNameJavaLangObjectNull ? name.length() : 0;
                // !languageOne ? R.color.actionbar : R.color.white
                colorTxtFancypViewGetResourcesGetColorRColorActionbarTxtFancypViewGetResourcesGetColorRColorWhite = !languageOne ? getColorFromResource(txtFancy, R.color.actionbar) : getColorFromResource(txtFancy, R.color.white);
                // name.length() > 0
                javaNameJavaLangObjectNullNameLength0 = nameLength > 0;
                // name != null && name.length() > 0
                javaNameJavaLangObjectNullNameLength0JavaNameJavaLangObjectNullNameLength0 = javaNameJavaLangObjectNull && javaNameJavaLangObjectNullNameLength0;

            // The label shows only for a non-null name of length above zero. A null name never
            // calls length(), because nameLength falls back to 0. An empty name also gives 0, so
            // both hide the label.
            if((dirtyFlags & 0x5L) != 0) {
                if(javaNameJavaLangObjectNullNameLength0JavaNameJavaLangObjectNullNameLength0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // name != null && name.length() > 0 ? View.VISIBLE : View.GONE
                colorJavaNameJavaLangObjectNullNameLength0JavaNameJavaLangObjectNullNameLength0ViewVISIBLEViewGONE = javaNameJavaLangObjectNullNameLength0JavaNameJavaLangObjectNullNameLength0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Any of the three low bits rewrites etFrom's text, so a full refresh, a new model or a
        // colorShade change each set it. The value is written as read, null included.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFrom, colorShade);
        }
        // These writes use the same 0x5 mask as the block that computed their values, so each one
        // uses a value set earlier in this same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etFrom.setVisibility(colorEtFrompViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.colorLabel, colorColorLabelpViewGetResourcesGetStringColorColorLabelpViewGetResourcesGetStringColor);
            this.colorLabel.setVisibility(colorJavaNameJavaLangObjectNullNameLength0JavaNameJavaLangObjectNullNameLength0ViewVISIBLEViewGONE);
            this.linFancy.setVisibility(colorVARLanguageOneViewGONEViewVISIBLE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.txtColor, colorTxtColorpViewGetDrawableFromResourceTxtColorLanguageOneRDrawableBorderLeftRoundActionbarRDrawableBorderLeftRoundFillActionbar);
            this.txtColor.setTextColor(colorTxtColorpViewGetResourcesGetColorRColorActionbarTxtColorpViewGetResourcesGetColorRColorWhite);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.txtFancy, colorTxtFancypViewGetDrawableFromResourceTxtFancyLanguageOneRDrawableBorderRightRoundFillActionbarRDrawableBorderRightRoundActionbar);
            this.txtFancy.setTextColor(colorTxtFancypViewGetResourcesGetColorRColorActionbarTxtFancypViewGetResourcesGetColorRColorWhite);
        }
        // The watcher feeding etFromTextAttrChanged is attached only on a full refresh. A model
        // swap needs no reattach, because the listener reads mSearchListModel when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFrom, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFromTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchListModel
        flag 1 (0x2L): searchListModel.colorShade
        flag 2 (0x4L): null
        flag 3 (0x8L): null
        flag 4 (0x10L): null
        flag 5 (0x20L): null
        flag 6 (0x40L): null
        flag 7 (0x80L): null
        flag 8 (0x100L): null
        flag 9 (0x200L): null
        flag 10 (0x400L): null
        flag 11 (0x800L): null
        flag 12 (0x1000L): null
        flag 13 (0x2000L): null
        flag 14 (0x4000L): null
        flag 15 (0x8000L): null
        flag 16 (0x10000L): null
        flag 17 (0x20000L): null
        flag 18 (0x40000L): null
    flag mapping end*/
    @NonNull
    public static RowColorFancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowColorFancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates row_color_fancy and builds the binding for it. When
        // attachToRoot is true, the row is also added to root.
        return (RowColorFancyBinding)DataBindingUtil.<RowColorFancyBinding>inflate(inflater, R.layout.row_color_fancy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowColorFancyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowColorFancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then hands the view to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.row_color_fancy, null, false), bindingComponent);
    }
    @NonNull
    public static RowColorFancyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowColorFancyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker is accepted. A null tag or any other
        // tag throws a RuntimeException that shows the tag found.
        if (!"layout/row_color_fancy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowColorFancyBinding(bindingComponent, view);
    }
}
