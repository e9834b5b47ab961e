/*
 * Binds one SearchModel to a search screen. The model's show flag opens or closes a section and
 * picks its arrow icon, and the size of the model's saved-search list chooses between a list and a
 * no-data label. setSearchModel registers the model as local field 0, and onFieldChange turns the
 * model's property changes into bits in mDirtyFlags. executeBindings later reads and clears those
 * bits to decide which views to update. The static bind and inflate methods build the binding only
 * from a view whose root tag matches this layout, and the id-only views are public fields that
 * callers use directly.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.viewmodel.diamond.SearchModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class FragmentSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomButton btnSaveSearch;
    @NonNull
    public final CustomButton btnSearch;
    @NonNull
    public final LinearLayout linSavedSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewSaved;
    @NonNull
    public final CustomTextView txtNodata;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private SearchModel mSearchModel;
    /**
     * Dirty bits: 1 marks a new or wholly changed model, 2 and 4 each mark one property change,
     * and 8 marks invalidateAll. Starting at -1 sets every bit, so hasPendingBindings reports true
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Id-only views without binding expressions, mapped to their slots 5 to 8 in the bindings
        // array; slots 0 to 4 are the bound views that mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linSavedSearch, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btnSearch, 7);
        sViewsWithIds.put(R.id.btnSaveSearch, 8);
    }

    public FragmentSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 9 is the total slot count, covering both the bound views and the four id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSaveSearch = (CustomButton) bindings[8];
        this.btnSearch = (CustomButton) bindings[7];
        this.linSavedSearch = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located these views through their tags; clearing them leaves only the root
        // marked, by setRootTag.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerViewSaved = (RecyclerView) bindings[3];
        this.recyclerViewSaved.setTag((Object) null);
        this.txtNodata = (CustomTextView) bindings[4];
        this.txtNodata.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_search carries this root tag, so any other view,
        // including an untagged one, fails here instead of having its children cast into the wrong
        // slots.
        if (!"layout/fragment_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentSearchBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_search, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchBinding) DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bit 8 replaces any pending bits. Masks 15, 11 and
            // 13 in executeBindings all include bit 8, so every bound view refreshes.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, registered by setSearchModel; any other id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0:
                return this.onChangeSearchModel((SearchModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchModel(SearchModel searchModel, int fieldId) {
        // Field id 0 sets bit 1, which both view groups check. Each of the other two ids sets a
        // bit that only one group reads, so a single property change redraws only its own views.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else if (fieldId == 137) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being set adds fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean show = false;
        ArrayList<SavedSearchRowModel> savedSearchList = null;
        boolean hasSavedSearches = false;
        int noDataVisibility = 0;
        Drawable dropDrawable = null;
        int showVisibility = 0;
        int savedListVisibility = 0;
        SearchModel searchModel = this.mSearchModel;
        if ((15L & dirtyFlags) != 0) {
            // Bits 1 and 2: the "show" state changed
            if ((11L & dirtyFlags) != 0) {
                if (searchModel != null) {
                    // A null model leaves show false, so the section stays collapsed with the
                    // drop_down arrow.
                    show = searchModel.isShow();
                }

                if ((11L & dirtyFlags) != 0) {
                    if (show) {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 256L;
                    }
                }

                // Example: show true gives showVisibility 0 (View.VISIBLE) and the drop_up icon,
                // while show false gives 8 (View.GONE) and drop_down.
                if (show) {
                    showVisibility = 0;
                } else {
                    showVisibility = 8;
                }

                if (show) {
                    dropDrawable = this.getDrawableFromResource(this.mboundView1, R.drawable.drop_up);
                } else {
                    dropDrawable = this.getDrawableFromResource(this.mboundView1, R.drawable.drop_down);
                }
            }

            // Bits 1 and 4: the saved search list changed
            if ((13L & dirtyFlags) != 0) {
                if (searchModel != null) {
                    savedSearchList = searchModel.getSavedSearchArrayList();
                }

                int savedSearchCount = 0;
                if (savedSearchList != null) {
                    savedSearchCount = savedSearchList.size();
                }

                // A null model or null list counts as 0. Example: 3 rows make hasSavedSearches
                // true, so recyclerViewSaved becomes VISIBLE (0) and txtNodata GONE (8). An empty
                // list keeps noDataVisibility at 0, which shows the label and hides the list.
                if (savedSearchCount > 0) {
                    hasSavedSearches = true;
                }

                if ((13L & dirtyFlags) != 0) {
                    if (hasSavedSearches) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 1024L;
                    }
                }

                if (hasSavedSearches) {
                    savedListVisibility = 0;
                } else {
                    savedListVisibility = 8;
                }

                if (hasSavedSearches) {
                    noDataVisibility = 8;
                }
            }
        }

        // Example: if only bit 2 was set, mask 11 matches but 13 does not, so the arrow and
        // section change while the saved list and label are left as they were.
        if ((11L & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dropDrawable);
            this.mboundView2.setVisibility(showVisibility);
        }

        if ((13L & dirtyFlags) != 0) {
            this.recyclerViewSaved.setVisibility(savedListVisibility);
            this.txtNodata.setVisibility(noDataVisibility);
        }

    }

    @Nullable
    public SearchModel getSearchModel() {
        return this.mSearchModel;
    }

    public void setSearchModel(@Nullable SearchModel searchModel) {
        // Moves the change listener from any previous model to the new one, so later property
        // changes on the old object no longer reach onFieldChange.
        this.updateRegistration(0, searchModel);
        this.mSearchModel = searchModel;
        synchronized (this) {
            // Both groups read bit 1, so a new model, or null, refreshes every bound view on the
            // next pass.
            this.mDirtyFlags |= 1;
        }

        // Uses the same variable id that setVariable accepts, so observers of this binding learn
        // that the model was replaced.
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is not a variable of this layout, and returning false tells the caller the
        // value was not taken.
        if (39 == variableId) {
            this.setSearchModel((SearchModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
