/*
 * Binds the stone search screen to a StoneSearchModel. Three option icons and a label show which
 * option equals the model's selected item, and the edit text is bound both ways to the model's
 * multiple-item text. Setters and model callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and reapplies only the
 * views those bits cover. Bit 0x1 means the model was replaced or wholly changed, 0x2 and 0x4 mark
 * the two observed fields, and 0x8 forces a full refresh.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.diamond.StoneSearchModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class FragmentStoneSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6 to 10 for views that have no binding expression; slots 0 to
     * 5 are found through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.linStoneNo, 7);
        sViewsWithIds.put(R.id.linReportNo, 8);
        sViewsWithIds.put(R.id.linSimilarDiamond, 9);
        sViewsWithIds.put(R.id.btnSearch, 10);
    }

    @NonNull
    public final CustomButton btnSearch;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomEditText etvalue;
    @NonNull
    public final LinearLayout linReportNo;
    @NonNull
    public final LinearLayout linSimilarDiamond;
    @NonNull
    public final LinearLayout linStoneNo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView stoneNoIcon;
    @NonNull
    private final ImageView reportNoIcon;
    @NonNull
    private final ImageView similarDiamondIcon;
    @NonNull
    private final CustomTextView reportNoLabel;
    // writes the edited text back into the model
    private InverseBindingListener etvalueTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no model set, the typed text is stored nowhere, and the next model bound
            // overwrites it.
            String etvalueTextString = TextViewBindingAdapter.getTextString(etvalue);

            StoneSearchModel stoneSearchModel = mStoneSearchModel;
            boolean stoneSearchModelJavaLangObjectNull = false;
            stoneSearchModelJavaLangObjectNull = (stoneSearchModel) != (null);
            if (stoneSearchModelJavaLangObjectNull) {
                stoneSearchModel.setMultipleItem(etvalueTextString);
            }
        }
    };
    /**
     * Registered as observable local field 0 by setStoneSearchModel, so its change callbacks
     * arrive in onFieldChange.
     */
    @Nullable
    private StoneSearchModel mStoneSearchModel;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x8; every
     * read and write is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentStoneSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields, matching the single model registration
        // at index 0.
        super(bindingComponent, root, 1);
        // Fills 11 slots: the root at 0, the tagged views at 1 to 5, and the id-mapped views at 6
        // to 10 as listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnSearch = (CustomButton) bindings[10];
        this.cardView = (CardView) bindings[6];
        this.etvalue = (CustomEditText) bindings[5];
        // The lookup tags of the bound views are cleared once they have been mapped.
        this.etvalue.setTag(null);
        this.linReportNo = (LinearLayout) bindings[8];
        this.linSimilarDiamond = (LinearLayout) bindings[9];
        this.linStoneNo = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stoneNoIcon = (ImageView) bindings[1];
        this.stoneNoIcon.setTag(null);
        this.reportNoIcon = (ImageView) bindings[2];
        this.reportNoIcon.setTag(null);
        this.similarDiamondIcon = (ImageView) bindings[3];
        this.similarDiamondIcon.setTag(null);
        this.reportNoLabel = (CustomTextView) bindings[4];
        this.reportNoLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the icons, label and text watcher are set up before any
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only 0x8 remains. Every mask in executeBindings (0xb,
            // 0xd, 0x8) includes it, so the next pass refreshes all views and reinstalls the text
            // watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the only variable id this binding accepts; any other id returns false and the
        // value is ignored.
        if (45 == variableId) {
            setStoneSearchModel((StoneSearchModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStoneSearchModel(@Nullable StoneSearchModel StoneSearchModel) {
        // Moves the observation from the previous model to the new one, which may be null, as
        // local field 0.
        updateRegistration(0, StoneSearchModel);
        this.mStoneSearchModel = StoneSearchModel;
        synchronized (this) {
            // Bit 0x1 falls in both masks 0xb and 0xd, so the icons, label and text are all
            // recomputed from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public StoneSearchModel getStoneSearchModel() {
        return mStoneSearchModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeStoneSearchModel((StoneSearchModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStoneSearchModel(StoneSearchModel StoneSearchModel, int fieldId) {
        // fieldId 0 signals that any property may have changed, so it sets the same bit as
        // replacing the model. For example, field 134 sets 0x2, which only mask 0xb covers, so the
        // icons and label are redone and the edit text is left alone. Field 108 sets 0x4, which
        // only 0xd covers, so only the edit text is reset. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears inside the lock, so changes that arrive while views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable stoneNoIconCheck = null;
        Drawable stoneNoIconBackground = null;
        String reportNoLabelText = null;
        Drawable similarDiamondIconCheck = null;
        Drawable similarDiamondIconBackground = null;
        int stoneSearchModelReportNo = 0;
        int stoneSearchModelSelectedItem = 0;
        int stoneSearchModelSimilarDiamond = 0;
        StoneSearchModel stoneSearchModel = mStoneSearchModel;
        Drawable reportNoIconCheck = null;
        Drawable reportNoIconBackground = null;
        int stoneSearchModelStoneNo = 0;
        java.lang.String stoneSearchModelMultipleItem = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1, 0x2 or 0x8: the model was replaced, field 134 changed, or a full refresh
            // is due.
            if ((dirtyFlags & 0xbL) != 0) {
                // With no model, all four ints stay 0, so all three comparisons below are true.
                // Every icon then shows the check on a filled circle, and the label takes the
                // reportNo string.
                if (stoneSearchModel != null) {
                    // read stoneSearchModel.reportNo
                    stoneSearchModelReportNo = stoneSearchModel.getReportNo();
                    // read stoneSearchModel.selectedItem
                    stoneSearchModelSelectedItem = stoneSearchModel.getSelectedItem();
                    // read stoneSearchModel.similarDiamond
                    stoneSearchModelSimilarDiamond = stoneSearchModel.getSimilarDiamond();
                    // read stoneSearchModel.stoneNo
                    stoneSearchModelStoneNo = stoneSearchModel.getStoneNo();
                }

                // Each option counts as selected when its value equals the selected item, so two
                // options holding the same value would both show as selected.
                boolean reportNoSelected = stoneSearchModelSelectedItem == stoneSearchModelReportNo;
                boolean similarDiamondSelected = stoneSearchModelSelectedItem == stoneSearchModelSimilarDiamond;
                boolean stoneNoSelected = stoneSearchModelSelectedItem == stoneSearchModelStoneNo;

                if ((dirtyFlags & 0xbL) != 0) {
                    if (reportNoSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (similarDiamondSelected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (stoneNoSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // The label shows the reportNo string only when the report option is selected;
                // otherwise it shows the stoneNo string, even when similar diamond is selected.
                reportNoLabelText = reportNoSelected
                        ? reportNoLabel.getResources().getString(R.string.reportNo)
                        : reportNoLabel.getResources().getString(R.string.stoneNo);

                // the selected option shows a check mark on a filled circle
                reportNoIconCheck = reportNoSelected ? getDrawableFromResource(reportNoIcon, R.drawable.check) : null;
                // An unselected option gets the gray circle background and no image, because its
                // check drawable stays null.
                reportNoIconBackground = reportNoSelected
                        ? getDrawableFromResource(reportNoIcon, R.drawable.border_circle_fill_actionbar)
                        : getDrawableFromResource(reportNoIcon, R.drawable.border_circle_gray);
                similarDiamondIconCheck = similarDiamondSelected ? getDrawableFromResource(similarDiamondIcon, R.drawable.check) : null;
                similarDiamondIconBackground = similarDiamondSelected
                        ? getDrawableFromResource(similarDiamondIcon, R.drawable.border_circle_fill_actionbar)
                        : getDrawableFromResource(similarDiamondIcon, R.drawable.border_circle_gray);
                stoneNoIconCheck = stoneNoSelected ? getDrawableFromResource(stoneNoIcon, R.drawable.check) : null;
                stoneNoIconBackground = stoneNoSelected
                        ? getDrawableFromResource(stoneNoIcon, R.drawable.border_circle_fill_actionbar)
                        : getDrawableFromResource(stoneNoIcon, R.drawable.border_circle_gray);
            }
            // 0xd is 0x1, 0x4 or 0x8. With a null model the text stays null and clears the field.
            if ((dirtyFlags & 0xdL) != 0) {
                if (stoneSearchModel != null) {
                    // read stoneSearchModel.multipleItem
                    stoneSearchModelMultipleItem = stoneSearchModel.getMultipleItem();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(etvalue, stoneSearchModelMultipleItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full refresh (0x8), so the listener is not re-added on every
            // model change.
            TextViewBindingAdapter.setTextWatcher(etvalue, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etvalueTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The drawables and label are applied together and only when 0xb is set; otherwise the
            // views keep what they last showed.
            ViewBindingAdapter.setBackground(stoneNoIcon, stoneNoIconBackground);
            ImageViewBindingAdapter.setImageDrawable(stoneNoIcon, stoneNoIconCheck);
            ViewBindingAdapter.setBackground(reportNoIcon, reportNoIconBackground);
            ImageViewBindingAdapter.setImageDrawable(reportNoIcon, reportNoIconCheck);
            ViewBindingAdapter.setBackground(similarDiamondIcon, similarDiamondIconBackground);
            ImageViewBindingAdapter.setImageDrawable(similarDiamondIcon, similarDiamondIconCheck);
            TextViewBindingAdapter.setText(reportNoLabel, reportNoLabelText);
        }
    }

    @NonNull
    public static FragmentStoneSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoneSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_stone_search through DataBindingUtil, optionally attaching it to root.
        return (FragmentStoneSearchBinding)DataBindingUtil.<FragmentStoneSearchBinding>inflate(inflater, R.layout.fragment_stone_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStoneSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoneSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params are applied, then binds the
        // result.
        return bind(inflater.inflate(R.layout.fragment_stone_search, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentStoneSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoneSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // fails here with a RuntimeException that names the tag found.
        if (!"layout/fragment_stone_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStoneSearchBinding(bindingComponent, view);
    }

}
