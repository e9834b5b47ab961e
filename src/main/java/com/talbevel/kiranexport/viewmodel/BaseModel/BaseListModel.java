/*
 * Observable state for a paged, sortable, filterable list screen: the raw item list, current page,
 * total count, filter query, progress and API-running flags, and whether sort and filter controls
 * are shown or active. Every setter of a @Bindable property calls notifyChange, which tells bound
 * views that all properties may have changed, not just the one that was set. StartSelection and
 * name are plain fields with no notification.
 */
package com.talbevel.kiranexport.viewmodel.BaseModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class BaseListModel extends BaseObservable {

//    bindable field -> implement getter and setter of bindable type

    private List baseList;
    private boolean isShowPb;
    private String filterQuery;
    private boolean isApiRunning;
    private int page;
    /**
     * Starts at 1 rather than 0, and setStartSelection does not notify, so changing it alone
     * triggers no binding update.
     */
    private int StartSelection = 1;
    private String name;
    private int totalCount;
    /**
     * Sort and filter controls are shown by default, while isSort and isFilter start false.
     */
    private boolean showSort = true;
    private boolean showFilter = true;
    private boolean isSort;
    private boolean isFilter;

    @Bindable
    public String getFilterQuery() {
        return filterQuery;
    }

    public void setFilterQuery(String filterQuery) {
        this.filterQuery = filterQuery;
        notifyChange();
    }

    @Bindable
    public boolean isShowPb() {
        return isShowPb;
    }

    public void setShowPb(boolean showPb) {
        isShowPb = showPb;
        notifyChange();
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyChange();
    }


    @Bindable
    public boolean isApiRunning() {
        return isApiRunning;
    }

    public void setApiRunning(boolean apiRunning) {
        isApiRunning = apiRunning;
        notifyChange();
    }

    public int getStartSelection() {
        return StartSelection;
    }

    public void setStartSelection(int startSelection) {
        StartSelection = startSelection;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        notifyChange();
    }

    @Bindable
    public boolean isShowSort() {
        return showSort;
    }

    public void setShowSort(boolean showSort) {
        this.showSort = showSort;
        notifyChange();
    }

    @Bindable
    public boolean isShowFilter() {
        return showFilter;
    }

    public void setShowFilter(boolean showFilter) {
        this.showFilter = showFilter;
        notifyChange();
    }

    @Bindable
    public boolean isSort() {
        return isSort;
    }

    public void setSort(boolean sort) {
        isSort = sort;
        notifyChange();
    }

    @Bindable
    public boolean isFilter() {
        return isFilter;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
        notifyChange();
    }

    @Bindable
    public List getBaseList() {
        return baseList;
    }

    /**
     * Replaces the list reference and notifies; items added to or removed from the existing list
     * in place raise no change event.
     */
    public void setBaseList(List baseList) {
        this.baseList = baseList;
        notifyChange();
    }


}
