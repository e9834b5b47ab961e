/*
 * Shows a dialog that lists client records 100 at a time and lets the user pick one or several of
 * them, depending on isMultiSelection. Rows come from ClientData, which receives this object as
 * its ClientListCallback and delivers each page to getList. Every handler reads and changes the
 * one list held by the adapter, so row selection flags live in those row objects. selectedArray
 * keeps the last confirmed choice; it is sent with every request and used to re-mark rows when the
 * dialog is closed. Done reports the chosen names and ids through CountryClick, while Clear either
 * resets the choice or, when a company was given, acts as a continue step.
 */
package com.talbevel.kiranexport.view.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.ListPopuPopupAdapter;
import com.talbevel.kiranexport.callbacks.ClientClearCallback;
import com.talbevel.kiranexport.callbacks.ClientListCallback;
import com.talbevel.kiranexport.callbacks.CountryClick;
import com.talbevel.kiranexport.callbacks.LocationClick;
import com.talbevel.kiranexport.callbacks.OnScrollClick;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.view.Client.ClientData;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

/**
 * Implements ClientListCallback so that ClientData can hand loaded pages back through getList.
 */
public class ClientListPopup implements ClientListCallback {

    public boolean issearch;
    /**
     * Set to true by the Clear button in company mode and back to false by Done; nothing here
     * reads it.
     */
    public boolean isContinue = false;

    /**
     * Toggled by the select-all row and passed to ClientData only when setArrayList triggers a
     * reload.
     */
    private boolean allSelected;
    private ArrayList<PopUpListModel> arrayListMain;
    /**
     * The last selection confirmed with Done, passed with every page request; it is read without a
     * null check, so setSelectedArray must be called before the close, Clear or search handlers
     * can run.
     */
    private ArrayList<PopUpListModel> selectedArray;
    private CountryClick itemClick;
    private Dialog locationPopup;
    private ImageView imgSelected;
    private TextView txtNoDataFound;
    private RecyclerView recyclerView;
    private ListPopuPopupAdapter locationAdapter;
    private SearchView searchView;
    private AppConstant appConstant;
    private Context context;
    private ProgressBar progressBar;
    /**
     * Zero-based page index; each request asks for 100 rows, so page n covers rows n*100 up to
     * n*100+99.
     */
    private int page = 0;
    private boolean isMultiSelection, isCheckSelection, isSearchShow;
    private String title, companyId, companyName;
    /**
     * Holds the count from the latest getList call; this class does not read it.
     */
    private int totalCount = 0;
    private OnScrollClick scrollClick;
    private ClientData mClientData;
    private ClientClearCallback clientClearCallback;


    /**
     * ClientData is created with this object as its callback before initDialog builds the views;
     * companyId and companyName stay null, so the dialog shows the plain Clear and Done labels.
     */
    public ClientListPopup(Context context, String title, CountryClick locationItemClick, boolean isMultiSelection, boolean
            isSearchShow, boolean isCheckSelection, OnScrollClick scrollClick, AppConstant appConstant) {
        this.context = context;
        this.itemClick = locationItemClick;
        this.scrollClick = scrollClick;
        this.isMultiSelection = isMultiSelection;
        this.isCheckSelection = isCheckSelection;
        this.isSearchShow = isSearchShow;
        this.appConstant = appConstant;
        this.title = title;
        this.mClientData = new ClientData(context, this);
        initDialog();
    }


    /**
     * The company values must be set before initDialog runs, because initDialog uses them to show
     * the company row and relabel Clear and Done; calling setCompanyId later changes the Clear
     * branch but not those labels.
     */
    public ClientListPopup(Context context, String title, String companyId, String companyName, CountryClick locationItemClick, boolean
            isMultiSelection, boolean isSearchShow, boolean isCheckSelection, OnScrollClick scrollClick, AppConstant appConstant) {
        this.context = context;
        this.itemClick = locationItemClick;
        this.scrollClick = scrollClick;
        this.isMultiSelection = isMultiSelection;
        this.isCheckSelection = isCheckSelection;
        this.isSearchShow = isSearchShow;
        this.appConstant = appConstant;
        this.title = title;
        this.companyId = companyId;
        this.companyName = companyName;
        this.mClientData = new ClientData(context, this);
        initDialog();
    }

    public ClientClearCallback getClientClearCallback() {
        return clientClearCallback;
    }

    public void setClientClearCallback(ClientClearCallback clientClearCallback) {
        this.clientClearCallback = clientClearCallback;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public Dialog getLocationPopup() {
        return locationPopup;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the adapter's own list, not a copy, so the loops in this class change the rows the
     * adapter displays.
     */
    public ArrayList<PopUpListModel> getArrayList() {
        return locationAdapter.getList();
    }

    /**
     * With nothing loaded yet, or an empty dataList, dataList is not used: the first page is
     * requested instead and shown when getList is called. Nothing happens before the adapter exists.
     */
    public void setArrayList(ArrayList<PopUpListModel> dataList) {
        if (locationAdapter != null) {
            if (getArrayList().size() > 0 && dataList.size() > 0) {
                this.locationAdapter.setArrayList(dataList);
            } else {
                page = 0;
                // Requests page 0 with an empty query and the current allSelected flag, and
                // restarts paging.
                mClientData.setClientData("", page, 100, selectedArray, allSelected);
            }
        }
    }


    /**
     * Unlike notifyData, this does not toggle the empty-state text.
     */
    public void notifyRecycler() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }


    public void setClientList(ArrayList<PopUpListModel> dataList) {
        setArrayList(dataList);
    }

    public ArrayList<PopUpListModel> getArrayListMain() {
        // A null field yields a new empty list that is not stored, so adding to it has no lasting
        // effect.
        return arrayListMain == null ? new ArrayList<PopUpListModel>() : arrayListMain;
    }

    public void setArrayListMain(ArrayList<PopUpListModel> arrayListMain) {
        this.arrayListMain = arrayListMain;
    }

    public OnScrollClick getScrollClick() {
        return scrollClick;
    }

    public void setScrollClick(OnScrollClick scrollClick) {
        this.scrollClick = scrollClick;
    }

    /**
     * Called from both constructors; a second call would build a fresh Dialog and adapter and drop
     * the loaded rows.
     */
    public void initDialog() {
        //Create popup
        locationPopup = new Dialog(context);
        // Clears the window background so only the layout's own background is drawn.
        locationPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationPopup.setContentView(R.layout.location_popup);
        // The dialog is as wide as its content and as tall as the screen.
        locationPopup.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Touching outside does not close the dialog; Back still cancels it, which runs both the
        // cancel and the dismiss listeners.
        locationPopup.setCanceledOnTouchOutside(false);

        CardView cardViewSearch = (CardView) locationPopup.findViewById(R.id.cardViewSearch);
        LinearLayout searchLinLay = (LinearLayout) locationPopup.findViewById(R.id.searchLay);
        LinearLayout linMulti = (LinearLayout) locationPopup.findViewById(R.id.linMulti);

        LinearLayout linSelectAll = (LinearLayout) locationPopup.findViewById(R.id.linSelectAll);
        imgSelected = (ImageView) locationPopup.findViewById(R.id.imgSelected);

        progressBar = (ProgressBar) locationPopup.findViewById(R.id.progressBar);

        // The select-all row appears only when both multi-selection and check selection are on.
        if (isMultiSelection && isCheckSelection) {
            linSelectAll.setVisibility(View.VISIBLE);
        } else {
            linSelectAll.setVisibility(View.GONE);
        }

        if (isMultiSelection) {//Multi selection

        }

        linMulti.setVisibility(View.VISIBLE);
        searchLinLay.setVisibility(isSearchShow ? View.VISIBLE : View.GONE);
        cardViewSearch.setVisibility(View.VISIBLE);

        searchView = (SearchView) locationPopup.findViewById(R.id.searchView);
        searchView.setFocusable(false);
        // The query listener is not attached yet, so clearing the text here does not trigger a
        // load.
        searchView.setQuery("", false);
        recyclerView = (RecyclerView) locationPopup.findViewById(R.id.recyclerView);
        TextView txtTitle = (TextView) locationPopup.findViewById(R.id.txtTitle);
        TextView txtClear = (TextView) locationPopup.findViewById(R.id.txtClear);
        TextView txtDone = (TextView) locationPopup.findViewById(R.id.txtSelect);
        TextView txtCompany = (TextView) locationPopup.findViewById(R.id.txtCompany);
        LinearLayout linClient = (LinearLayout) locationPopup.findViewById(R.id.linClient);
        txtNoDataFound = (TextView) locationPopup.findViewById(R.id.txtNoDataFound);

        ImageView imgClose = (ImageView) locationPopup.findViewById(R.id.imgClose);

        // Only rows already loaded are changed; rows on later pages arrive with whatever state
        // ClientData gives them.
        linSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAllSelected(!isAllSelected());
                if (isAllSelected()) {
                    for (int i = 0; i < getArrayList().size(); i++) {
                        getArrayList().get(i).setSelected(true);
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                    // After selecting everything, getUnSelectedCount returns false and the second
                    // checkbox icon is shown.
                    setAllSelection(getUnSelectedCount(getArrayList()));
                } else {
                    for (int i = 0; i < getArrayList().size(); i++) {
                        getArrayList().get(i).setSelected(false);
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                    setAllSelection(getUnSelectedCount(getArrayList()));
                }
            }
        });


        // Closes without reporting anything to itemClick.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setFocusable(false);
                searchView.setIconified(false);
                searchView.clearFocus();
                appConstant.hideKeyboard(context, searchView);
                locationPopup.dismiss();
                ArrayList<PopUpListModel> listModels = new ArrayList<PopUpListModel>();
                // Restore the previously confirmed selection
                if (selectedArray.size() > 0) {
                    // Rows whose id matches a confirmed entry are marked again; rows ticked after
                    // the last Done keep their current flag.
                    for (int i = 0; i < getArrayList().size(); i++) {
                        for (int j = 0; j < selectedArray.size(); j++) {
                            if (getArrayList().get(i).getId().equals(selectedArray.get(j).getId())) {
                                getArrayList().get(i).setSelected(true);
                            }
                        }
                    }
                }
            }
        });

        // Builds the result from the rows selected in list order; for rows "A" (id 7) and "C" (id
        // 9) it reports name "A , C" and id "7 , 9".
        txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = "";
                String id = "";
                int count = 0;
                ArrayList<PopUpListModel> modelArrayList = new ArrayList<PopUpListModel>();
                for (int i = 0; i < getArrayList().size(); i++) {
                    searchView.setFocusable(false);
                    appConstant.hideKeyboard(context, searchView);
                    if (getArrayList().get(i).isSelected()) {
                        modelArrayList.add(getArrayList().get(i));
                        if (count == 0) {
                            name = getArrayList().get(i).getName();
                            id = getArrayList().get(i).getId();
                        } else {
                            name = name + " , " + getArrayList().get(i).getName();
                            id = id + " , " + getArrayList().get(i).getId();
                        }
                        count++;
                    }
                }
                // With nothing selected the dialog stays open and a toast is shown.
                if (getSelectedCount() > 0) {
                    // The collected rows become the new confirmed selection before the caller is
                    // told, with code 1.
                    setSelectedArray(modelArrayList);
                    isContinue = false;
                    itemClick.onItemClick(name, id, 1);
                    locationPopup.dismiss();
                } else {
                    Toast.makeText(context, "Please select one", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Deselects every loaded row first, then takes one of two paths depending on whether
        // company values are set.
        txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < getArrayList().size(); i++) {
                    getArrayList().get(i).setSelected(false);
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                setAllSelection(getUnSelectedCount(getArrayList()));
                if (companyId != null && companyName != null) {
                    isContinue = true;
                    // In company mode the dialog stays open and the caller gets empty name and id
                    // with code 13.
                    itemClick.onItemClick("", "", 13);
                } else {
                    // Without a company, the confirmed selection is emptied in place and the
                    // optional clientClearCallback is told.
                    selectedArray.clear();
                    locationPopup.dismiss();
                    if (clientClearCallback != null) {
                        clientClearCallback.clearList();
                    }
                }
            }
        });

        // Runs on every dismissal, so the keyboard is hidden however the dialog closes.
        locationPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                appConstant.hideKeyboard(context, searchView);
                searchView.setFocusable(false);
                searchView.setIconified(false);
                searchView.clearFocus();
            }
        });

        locationPopup.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                appConstant.hideKeyboard(context, searchView);
                searchView.setFocusable(false);
                searchView.setIconified(false);
                searchView.clearFocus();
            }
        });


        txtTitle.setText("Select " + title);
        txtNoDataFound.setText("No " + title + " Found");
        // The adapter must exist before the scroll and search listeners, which read getArrayList.
        initRecyclerView();
        setRecyclerViewListener();
        initSearch();
        if (companyId != null && companyName != null) {
            txtCompany.setText(companyName);
            linClient.setVisibility(View.VISIBLE);
            txtClear.setText(context.getString(R.string.continueLabel));
            txtDone.setText(context.getString(R.string.change));
        }

    }

    /**
     * SearchView reports a text change when setQuery replaces the text, so this empties the search
     * and also requests page 0 again.
     */
    public void setQueryString() {
        if (searchView != null) {
            searchView.setQuery("", false);
        }
    }

    /**
     * Uses icon_checkbox_1 when any loaded row is unselected, and icon_checkbox_2 otherwise,
     * including for an empty list.
     */
    private void setAllSelection(boolean isunSelected) {

        imgSelected.setImageDrawable(isunSelected ? BaseAppClass.getInstance().getResources().getDrawable(R.drawable.icon_checkbox_1) :
                BaseAppClass.getInstance().getResources().getDrawable(R.drawable.icon_checkbox_2));
    }

    /**
     * Returns true at the first unselected row; an empty list returns false.
     */
    private boolean getUnSelectedCount(ArrayList<PopUpListModel> arrayList) {
        boolean isUnselected = false;
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).isSelected()) {
                isUnselected = true;
                break;
            }
        }
        return isUnselected;
    }

    /**
     * Stops at the first selected row, so it yields 1 when any row is selected and 0 otherwise;
     * Done uses it only as a yes or no test.
     */
    private int getSelectedCount() {
        int isSelected = 0;
        for (int i = 0; i < getArrayList().size(); i++) {
            if (getArrayList().get(i).isSelected()) {
                isSelected = isSelected + 1;
                break;
            }
        }
        return isSelected;
    }

    public void showDialog() {
        locationPopup.show();
    }

    public void hideDialog() {
        locationPopup.dismiss();
    }

    /**
     * Both submitting and every text change restart from page 0 with allSelected passed as false.
     */
    private void initSearch() {
        searchView.setFocusable(false);
        appConstant.setSearchtextSize(searchView, 14);
        searchView.setQueryHint("Search " + title);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String strName) {
                searchView.clearFocus();
                page = 0;
                mClientData.setClientData(strName, page, 100, selectedArray, false);
                // Refreshes with the list as it stands right after the request; getList refreshes
                // again when rows arrive through it.
                notifyData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String strName) {
                page = 0;
                mClientData.setClientData(strName, page, 100, selectedArray, false);
                notifyData();
                return false;
            }
        });
    }

    /**
     * An empty list hides the RecyclerView and shows the "No ... Found" text instead.
     */
    private void notifyData() {
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.setVisibility(getArrayList().size() == 0 ? View.GONE : View.VISIBLE);
        txtNoDataFound.setVisibility(getArrayList().size() != 0 ? View.GONE : View.VISIBLE);
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // In single mode a tap clears every loaded row and selects only the tapped one, so tapping
        // row 3 after row 1 leaves just row 3 selected; in multi mode the tap flips that row
        // alone.
        locationAdapter = new ListPopuPopupAdapter(context, null, new LocationClick() {
            @Override
            public void onItemClick(int Position) {
                appConstant.hideKeyboard(context, recyclerView);
                if (!isMultiSelection) {
                    for (int i = 0; i < getArrayList().size(); i++) {
                        getArrayList().get(i).setSelected(false);
                    }
                    getArrayList().get(Position).setSelected(true);
                    recyclerView.getAdapter().notifyDataSetChanged();
                    setAllSelection(getUnSelectedCount(getArrayList()));
                } else {
                    getArrayList().get(Position).setSelected(!getArrayList().get(Position).isSelected());
                    recyclerView.getAdapter().notifyDataSetChanged();
                    setAllSelection(getUnSelectedCount(getArrayList()));
                }

            }
        });
        recyclerView.setAdapter(locationAdapter);
    }

    /**
     * The size check stops paging after a short page: on page 1 with 160 rows loaded, 160 is below
     * 200, so nothing more is requested.
     */
    private void setRecyclerViewListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is requested when a scroll state change happens with the last
                // loaded row visible and every page requested so far has arrived in full. For
                // example, on page 0, 10 visible rows from position 90 out of 100
                // loaded gives 100 >= 100, so the page number goes up by one and the current query
                // is sent again.
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Load the next page once the end of the list is reached
                if ((visibleItemCount + firstVisibleItemPosition) >= recyclerView.getLayoutManager().getItemCount()
                        && getArrayList().size() >= (page + 1) * 100) {
                    page = page + 1;
                    // Requests the next page using the text now in the search box, so paging keeps
                    // the current filter.
                    mClientData.setClientData((searchView.getQuery().toString()), page, 100, selectedArray, false);
                }
            }
        });
    }

    /**
     * A non-paginated result replaces the loaded rows; a paginated one is appended after them.
     */
    @Override
    public void getList(ArrayList<PopUpListModel> dbList, int count, boolean isPaginated) {
        if (!isPaginated) {
            getArrayList().clear();
        }
        getArrayList().addAll(dbList);
        locationAdapter.notifyDataSetChanged();
        setTotalCount(count);
        notifyData();
    }

    public ArrayList<PopUpListModel> getSelectedArray() {
        return selectedArray;
    }

    /**
     * A null argument becomes a new empty list, so later size and clear calls always have a list
     * to work on.
     */
    public void setSelectedArray(ArrayList<PopUpListModel> selectedArray) {
        if (selectedArray == null) {
            this.selectedArray = new ArrayList<>();
        } else {
            this.selectedArray = selectedArray;
        }
    }
}
