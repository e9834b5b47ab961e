/*
 * Binds the split-order selection screen's views to a DiamondListModel and keeps them in step with
 * it. The constructor maps the inflated layout's views into fields, including a nested toolbar
 * binding, then calls invalidateAll to schedule a first full pass. Model change notices arrive in
 * onFieldChange, which turns each field id into one bit of mDirtyFlags. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose masks match. Text
 * typed into etvalue flows the other way, through an inverse listener that writes it back into the
 * model.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.util.CustomBindingAdapter;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class ActivitySplitOrderSelectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomTextView btnCancel;
    @NonNull
    public final CustomEditText etvalue;
    @NonNull
    public final ImageView imgUpScroll;
    @Nullable
    public final ToolbarLayoutBinding included;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView8;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView txtAmt;
    @NonNull
    public final CustomTextView txtNodata;
    @NonNull
    public final CustomTextView txtRap;
    @NonNull
    public final CustomTextView txtdisc;
    @NonNull
    public final CustomTextView txtprice;

    /**
     * Set up in the constructor and attached to etvalue only during a full rebind (bit 0x2000), so
     * typing copies the text into the model.
     */
    private InverseBindingListener etvalueTextAttrChanged;
    @Nullable
    private DiamondListModel mDiamondListModel;
    /**
     * One bit per pending change: bit 1 is the toolbar, bit 2 a new model, bits 4 to 4096 single
     * model fields, and 8192 a full invalidation. Every read and write holds the instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{14}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUpScroll, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
    }

    public ActivitySplitOrderSelectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: 0 is the included toolbar and 1 is the
        // model.
        super(bindingComponent, root, 2);
        this.etvalueTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads etvalue's current text as a String on each text change.
                String textString = TextViewBindingAdapter.getTextString(ActivitySplitOrderSelectionBinding.this.etvalue);
                DiamondListModel diamondListModel = ActivitySplitOrderSelectionBinding.this.mDiamondListModel;
                boolean diamondListModelJavaLangObjectNull = false;
                if (diamondListModel != null) {
                    diamondListModelJavaLangObjectNull = true;
                }
                // The flag is true only when a model is bound, so with no model the typed text is
                // dropped and nothing throws.
                if (diamondListModelJavaLangObjectNull) {
                    diamondListModel.setStoneNo(textString);
                }
            }
        };
        this.mDirtyFlags = -1;
        // Walks the inflated tree and fills a 17-slot array, using sIncludes for the nested
        // toolbar and sViewsWithIds for slots 15 and 16.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnCancel = (CustomTextView) bindings[16];
        this.etvalue = (CustomEditText) bindings[10];
        // Clearing the binding tag on each tagged view lets the later bind tag check see only the
        // root's tag.
        this.etvalue.setTag(null);
        this.imgUpScroll = (ImageView) bindings[15];
        this.included = (ToolbarLayoutBinding) bindings[14];
        setContainedBinding(this.included);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar = (ProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.recyclerView.setTag(null);
        this.txtAmt = (CustomTextView) bindings[9];
        this.txtAmt.setTag(null);
        this.txtNodata = (CustomTextView) bindings[13];
        this.txtNodata.setTag(null);
        this.txtRap = (CustomTextView) bindings[5];
        this.txtRap.setTag(null);
        this.txtdisc = (CustomTextView) bindings[6];
        this.txtdisc.setTag(null);
        this.txtprice = (CustomTextView) bindings[7];
        this.txtprice.setTag(null);
        setRootTag(root);
        // Overrides the -1 set above with just the full-rebind bit and asks for the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing 8192 drops any single-field bits, since the full-rebind
            // bit already matches every view mask in executeBindings.
            this.mDirtyFlags = 8192;
        }
        // Passes the invalidation down so the toolbar also rebinds in full.
        this.included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts too, even when this binding's own flags are
        // zero.
        if (this.included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean diamondListModel = true;
        // Only variable id 15 is accepted here; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (15 != variableId) {
            return false;
        }
        setDiamondListModel((DiamondListModel) variable);
        return diamondListModel;
    }

    public void setDiamondListModel(@Nullable DiamondListModel DiamondListModel) {
        // Moves the change listener from the old model to the new one under local field id 1, so
        // later notices from the model reach onFieldChange.
        updateRegistration(1, DiamondListModel);
        this.mDiamondListModel = DiamondListModel;
        synchronized (this) {
            // Bit 2 is part of every per-view mask in executeBindings, so swapping the model
            // refreshes all model-driven views.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public DiamondListModel getDiamondListModel() {
        return this.mDiamondListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the toolbar registered through setContainedBinding in the
                // constructor.
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
            case 1:
                return onChangeDiamondListModel((DiamondListModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        // Only a whole-object change (field id 0) on the toolbar is recorded; any other field id
        // is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDiamondListModel(DiamondListModel diamondListModel, int fieldId) {
        // Each field id maps to one dirty bit. For example, field id 50 sets 256 (0x100), which
        // only the 0x2102 mask in executeBindings tests, so just the amount text is reread and
        // set. An unlisted field id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId != 51) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a notice that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String diamondListModelPrice = null;
        int progressBarVisibility = 0;
        String noDataText = null;
        ArrayList<DiamondRowModel> diamondListModelArrayList = null;
        String diamondListModelRapPrice = null;
        String diamondListModelNoDataMessage = null;
        boolean diamondListModelMakePbVisible = false;
        int diamondListModelArrayListSize = 0;
        int diamondListModelNoDataMessageLength = 0;
        String diamondListModelPcsString = null;
        String diamondListModelStoneNo = null;
        String diamondListModelDiscString = null;
        boolean diamondListModelApiCallActive = false;
        int diamondListModelPcs = 0;
        String diamondListModelDisc = null;
        String diamondListModelAmt = null;
        String diamondListModelCts = null;
        DiamondListModel diamondListModel = this.mDiamondListModel;
        boolean hasNoDataMessage = false;
        // 0x3ffe covers bits 2 through 8192. A change marked only by bit 1, from the toolbar,
        // skips all model reads and reaches only executeBindingsOn at the end.
        if ((0x3ffeL & dirtyFlags) != 0L) {
            // 0x2082 is full rebind, new model, or bit 128 from field id 127; it feeds txtprice.
            if ((0x2082L & dirtyFlags) != 0L && diamondListModel != null) {
                diamondListModelPrice = diamondListModel.getPrice();
            }
            // The list size and the api-call flag are read together because txtNodata's visibility
            // below depends on both. Bit 4096 is in this mask but not in 0x2006, so it refreshes
            // only txtNodata.
            if ((0x3006L & dirtyFlags) != 0L) {
                if (diamondListModel != null) {
                    diamondListModelArrayList = diamondListModel.getArrayList();
                    diamondListModelApiCallActive = diamondListModel.isApiCallActive();
                }
                // A missing list leaves the size at 0, so the size-driven views get the same input
                // as an empty list.
                if (diamondListModelArrayList != null) {
                    diamondListModelArrayListSize = diamondListModelArrayList.size();
                }
            }
            if ((0x2022L & dirtyFlags) != 0L && diamondListModel != null) {
                diamondListModelRapPrice = diamondListModel.getRapPrice();
            }
            // Bit 2048 (field id 116) drives the no-data text; a message counts only when it is
            // non-null and at least one character long.
            if ((0x2802L & dirtyFlags) != 0L) {
                if (diamondListModel != null) {
                    diamondListModelNoDataMessage = diamondListModel.getNoDataMessage();
                }
                boolean noDataMessageNotNull = diamondListModelNoDataMessage != null;
                if (diamondListModelNoDataMessage != null) {
                    diamondListModelNoDataMessageLength = diamondListModelNoDataMessage.length();
                }
                boolean noDataMessageNotEmpty = diamondListModelNoDataMessageLength > 0;
                hasNoDataMessage = noDataMessageNotNull & noDataMessageNotEmpty;
                if ((0x2802L & dirtyFlags) != 0L) {
                    if (hasNoDataMessage) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Bit 1024 (field id 103) drives the progress bar; with no model the flag stays false
            // and the bar ends up GONE.
            if ((0x2402L & dirtyFlags) != 0L) {
                if (diamondListModel != null) {
                    diamondListModelMakePbVisible = diamondListModel.isMakePbVisible();
                }
                if ((0x2402L & dirtyFlags) != 0L) {
                    if (diamondListModelMakePbVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // View.VISIBLE when the progress bar is requested, otherwise View.GONE
                progressBarVisibility = diamondListModelMakePbVisible ? 0 : 8;
            }
            if ((0x2202L & dirtyFlags) != 0L && diamondListModel != null) {
                diamondListModelStoneNo = diamondListModel.getStoneNo();
            }
            // Pieces count as text, e.g. 3 becomes "3", and with no model it shows "0".
            if ((0x200aL & dirtyFlags) != 0L) {
                if (diamondListModel != null) {
                    diamondListModelPcs = diamondListModel.getPcs();
                }
                diamondListModelPcsString = diamondListModelPcs + "";
            }
            // Concatenation turns a null discount into the text "null" rather than leaving the
            // view empty.
            if ((0x2042L & dirtyFlags) != 0L) {
                if (diamondListModel != null) {
                    diamondListModelDisc = diamondListModel.getDisc();
                }
                diamondListModelDiscString = diamondListModelDisc + "";
            }
            if ((0x2102L & dirtyFlags) != 0L && diamondListModel != null) {
                diamondListModelAmt = diamondListModel.getAmt();
            }
            if ((0x2012L & dirtyFlags) != 0L && diamondListModel != null) {
                diamondListModelCts = diamondListModel.getCts();
            }
        }
        // Chooses the no-data text: a null or empty message, e.g. "", gives length 0, so the view
        // gets "" rather than null.
        if ((0x2802L & dirtyFlags) != 0L) {
            if (hasNoDataMessage) {
                noDataText = diamondListModelNoDataMessage;
            } else {
                noDataText = "";
            }
        }
        if ((0x2202L & dirtyFlags) != 0L) {
            // Pushes the model's stone number into etvalue when the stone number (bit 512, field
            // id 149) or the model changes.
            TextViewBindingAdapter.setText(this.etvalue, diamondListModelStoneNo);
        }
        if ((0x2000L & dirtyFlags) != 0L) {
            // Only the after-change listener is attached, and only on a full rebind, so the
            // watcher is installed once per invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.etvalue, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.etvalueTextAttrChanged);
            // mboundView8 has no model input; it is formatted from a constant empty string on each
            // full rebind.
            CustomBindingAdapter.setAmtFormat(this.mboundView8, "");
        }
        if ((0x2006L & dirtyFlags) != 0L) {
            // mboundView2 and recyclerView get the same list size but different flag arguments,
            // one of them read from a boolean resource.
            CustomBindingAdapter.toggleVisibility(this.mboundView2, diamondListModelArrayListSize,
                    this.mboundView2.getResources().getBoolean(R.bool.bool_false), false);
            CustomBindingAdapter.toggleVisibility(this.recyclerView, diamondListModelArrayListSize, false, false);
        }
        if ((0x200aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, diamondListModelPcsString);
        }
        if ((0x2012L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, diamondListModelCts);
        }
        if ((0x2402L & dirtyFlags) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((0x2102L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.txtAmt, diamondListModelAmt);
        }
        if ((0x2802L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.txtNodata, noDataText);
        }
        if ((0x3006L & dirtyFlags) != 0L) {
            // txtNodata also gets the api-call flag and its own boolean resource, unlike the two
            // calls above.
            CustomBindingAdapter.toggleVisibility(this.txtNodata, diamondListModelArrayListSize,
                    this.txtNodata.getResources().getBoolean(R.bool.is_no_data), diamondListModelApiCallActive);
        }
        if ((0x2022L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.txtRap, diamondListModelRapPrice);
        }
        if ((0x2042L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.txtdisc, diamondListModelDiscString);
        }
        if ((0x2082L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.txtprice, diamondListModelPrice);
        }
        // Runs the toolbar's pending bindings last, on every pass, whatever bits were set.
        executeBindingsOn(this.included);
    }

    @NonNull
    public static ActivitySplitOrderSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplitOrderSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it.
        return (ActivitySplitOrderSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_split_order_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplitOrderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplitOrderSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check below
        // still applies.
        return bind(inflater.inflate(R.layout.activity_split_order_selection, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySplitOrderSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplitOrderSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_split_order_selection carries this tag; any other view fails with a
        // RuntimeException naming the tag it did have.
        if ("layout/activity_split_order_selection_0".equals(view.getTag())) {
            return new ActivitySplitOrderSelectionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
