/*
 * Shows an order history list that is fetched from a server endpoint, written into the local
 * cartHistory Room table, and then read back out of that table 100 rows at a time into a
 * RecyclerView. Calls chain in a fixed order: callApplyApi clears the table and sends the request,
 * insertData stores the returned rows, setArrayList pages them into the shared model list, and
 * setHeaderCalc aggregates counts and sums for the header. Row selection is kept in two places,
 * the in-memory list and the table's Selected column, and both are updated together. Delete and
 * merge requests act on the selected rows and then reload the list. The model's page offset,
 * apiCallActive and swipe-refresh flags are shared by the network, database and scroll code.
 */
package com.talbevel.kiranexport.view.cart;

import android.app.Activity;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.CartHistoryAdapter;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryResp;
import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryRowModel;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentCartHistoryBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.roomdb.RoomDb;
import com.talbevel.kiranexport.roomdb.dbaccess.DbCall;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel;
import com.talbevel.kiranexport.viewmodel.cart.CartHistoryModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment that owns the order history screen: the network calls, the local table and the list
 * adapter all work through the single CartHistoryModel held in model.
 */
public class CartHistoryFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "Order History";
    private FragmentCartHistoryBinding binding;
    private CartHistoryModel model;
    private CustomProgressDialog dialog;
    /**
     * Holds only the most recent request; each API method overwrites it, and onDestroy cancels
     * whatever it points to at that time.
     */
    private Call apiCall;
    private TalbevelService service;
    private BaseApiCall baseApiCall;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Activity activity = getActivity();
        // Only RESULT_OK results are handled; a cancelled child screen leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Code 19 carries filter rows; when the extra is absent the filter is cleared. The
            // page is reset to 0, but no reload is started from this branch.
            if (requestCode == 19) {
                if (data.hasExtra(getString(R.string.arrayList))) {
                    ArrayList<FilterRowModel> arrayList = data.getParcelableArrayListExtra(getString(R.string.arrayList));
                    model.setFilterRowModels(arrayList);
                } else {
                    model.setFilterRowModels(null);
                }
                model.setPage(0);
            }
            // Code 24 is the request code used by openDetail, so returning from the detail screen
            // resets the page and fetches the whole history again.
            if (requestCode == 24) {
                model.setPage(0);
                callApplyApi();
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        setToolbar();
        super.onResume();
    }

    /**
     * The title becomes "N Selected" while any row is selected (for example "3 Selected"),
     * otherwise the order history menu string. The back flag is true only when the arguments carry
     * isCartSearch set to true.
     */
    private void setToolbar() {

        if (openFrag != null) {
            boolean isBack = false;
            if (getArguments() != null && getArguments().getBoolean(getString(R.string.isCartSearch))) {
                isBack = true;
            }
            openFrag.setTitleAndToolbar(getSelectionCount() > 0 ? getSelectionCount() + " Selected" : getString(R.string.menuOrderHistory), getArguments() != null && isBack, false, false, false, false, false, null, true, false, false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The service, progress dialog and API helper are built before the binding, because
        // initView ends in callApplyApi, which needs all three.
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();

        dialog = DaggerCustomDialogComponent.builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .customDialogModule(new CustomDialogModule(1))
                .build().getCustomProgressDialog();

        baseApiCall = DaggerBaseApiComponent
                .builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .build().getBaseApi();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_history, container,
                false);
        model = new CartHistoryModel();
        // The list instance created here is the one handed to the adapter in initRecycler; later
        // code clears and refills it in place so the adapter keeps seeing the same list.
        model.setArrayList(new ArrayList<>());
        binding.setCartHistoryModel(model);
        initView();
        return binding.getRoot();
    }


    /**
     * Order matters: the recycler and its adapter must exist before callApplyApi, because the
     * reload path calls notifyDataSetChanged on the adapter.
     */
    private void initView() {
        setModelValue();
        setOnClick();
        initRecycler();
        callApplyApi();
    }


    private void setOnClick() {
        binding.txtAmt.setSelected(true);
        binding.txtCts.setSelected(true);
        binding.txtPcs.setSelected(true);
        binding.txtPriceCts.setSelected(true);
        binding.linClearSelection.setOnClickListener(this);
        binding.linDelete.setOnClickListener(this);
        binding.linMerge.setOnClickListener(this);
        binding.txtSearch.setOnClickListener(this);
        binding.imgUpScroll.setOnClickListener(this);

        // Pull-to-refresh sets the swipe flag first so that callApplyApi skips the progress dialog
        // while the refresh spinner is already showing, and resets the page so the list rebuilds
        // from the first row.
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                      @Override
                                                      public void onRefresh() {
                                                          model.setSwipeRefress(true);
                                                          model.setPage(0);
                                                          callApplyApi();


                                                      }
                                                  }
        );
    }

    /**
     * Writes the header totals into the model. Price per carat is computed only when the table is
     * not empty and both the amount and the carats are positive, which avoids dividing by zero;
     * for example AMT 5000 and CTS 2.5 give 2000. In all other cases it stays 0.0.
     */
    private void setTopCalcs(int count, int PCS, double CTS, double AMT) {

        model.setOrderNo(count);
        double pricePerCts = 0.0;
        if (model.getTotalcount() > 0 && AMT > 0 && CTS > 0) {
            pricePerCts = AMT / CTS;
        }
        model.setPcs(PCS);
        model.setCts(mAppConstant.getRoundPercentage(CTS));
        model.setAmt(mAppConstant.getRoundPrice(AMT));
        model.setPrice(mAppConstant.getRoundPrice(pricePerCts));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linDelete:
                // With nothing selected, only a toast is shown. With a selection, a yes/no dialog
                // is shown and the delete request is sent only on yes.
                if (getSelectionCount() > 0) {
                    String msg;
                    if (getSelectionCount() > 0) {
                        msg = getString(R.string.order_delete_msg);
                    } else {
                        msg = getString(R.string.delete_selection_order_history_msg);
                    }
                    mAlertDialogAndIntents.showCreatePopUp(getActivity(), msg, "", new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            callDeleteApi(getSelectionCount() > 0 ? false : true);
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, getString(R.string.yes), getString(R.string.no));
                } else {
                    mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.delete_selection_order_history_msg));
                }
                setToolbar();
                break;
            case R.id.imgUpScroll:
                binding.recyclerView.smoothScrollToPosition(0);
                binding.imgUpScroll.setVisibility(View.GONE);
                break;

            case R.id.linClearSelection:
                // Each row is deselected in memory and written back to the table through
                // updateData, so one background task is started per row.
                for (int i = 0; i < model.getArrayList().size(); i++) {
                    model.getArrayList().get(i).setSelected(false);
                    updateData(model.getArrayList().get(i).getAutoSrNo(), model.getArrayList().get(i).isSelected());
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                // With no selection left, the header totals are recalculated over every row in the
                // table.
                setHeaderCalc(false);
                setToolbar();
                break;

            case R.id.txtSearch:
                // The search entry point on this screen just returns to the previous screen.
                getActivity().onBackPressed();
                break;

            case R.id.linMerge:
                MegerData();
                break;
        }
    }

    /**
     * Runs the merge checks in a fixed order: at least two rows selected, each selected order
     * number has an accepted prefix, consistent lock state, the same prefix, and the same company.
     * The first check that fails shows its own toast, and the merge request is sent only when all
     * of them pass.
     */
    private void MegerData() {
        if (getSelectionCount() >= 2) {
            if (isBelongToOrder()) {
                if (isSameLock()) {
                    if (isSameStatus()) {
                        if (isSameCompanyName()) {
                            callMergeApi();
                        } else {
                            mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.belongToSameCompanyName));
                        }
                    } else {
                        mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.belongToSameOrderStatus));
                    }
                } else {
                    mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.notMergeThisTypeOfOrder));
                }
            } else {
                mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.notMergeThisTypeOfOrder));

            }
        } else {
            mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.minimum_Merge));
        }
    }

    /**
     * Opens the dashboard only when this fragment is hosted by MainActivity; with any other host
     * it does nothing.
     */
    private void openSearchDiamond() {
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).openDashboard();
    }

    /**
     * Builds a statement that removes the single table row whose autoSrNo matches; the int id is
     * appended directly into the SQL text.
     */
    private SimpleSQLiteQuery deleteQuery(int id) {
        String query = "DELETE  FROM cartHistory  WHERE autoSrNo = " + id;
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, (Object[]) null);
        return simpleSQLiteQuery;
    }

    /**
     * Stores the selection as 1 or 0 in the Selected column for one row, so the SQL aggregates in
     * setHeaderCalc can filter on Selected = 1.
     */
    private SimpleSQLiteQuery updateQuery(int id, boolean selected) {
        String query = "UPDATE cartHistory SET Selected = " + (selected ? 1 : 0) + " WHERE autoSrNo = " + id;
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, (Object[]) null);
        return simpleSQLiteQuery;

    }

    /**
     * Persists one row's selection on a pool thread and then counts the selected rows in the
     * table. If any rows are still selected, the header shows totals for the selection; otherwise
     * it shows totals for all rows. For example, deselecting the last selected row gives a count
     * of 0, so the header switches back to whole-table totals.
     */
    private void updateData(int id, boolean selected) {
        new DbCall() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                roomDb.cartHistoryDao().Update(updateQuery(id, selected));
                int count = roomDb.cartHistoryDao().getSelectedCount(getSelectedQuery(true));
                setHeaderCalc(count > 0 ? true : false);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The first selected row's company name becomes the reference, and any later selected row with
     * a different name makes the result false. With no rows selected, the result is true.
     */
    private boolean isSameCompanyName() {
        boolean isSame = true;
        String name = "";
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).isSelected()) {
                if (name.length() == 0) {
                    name = model.getArrayList().get(i).getCompanyName();
                } else {
                    if (!model.getArrayList().get(i).getCompanyName().equals(name))
                        isSame = false;
                }
            }
        }
        return isSame;
    }

    /**
     * Passes when no selected row is locked or when every selected row is locked. A mix fails: for
     * example, three rows selected with one of them locked gives 1 != 3, so the result is false.
     */
    private boolean isSameLock() {
        boolean isSame = true;
        int isLockCount = 0;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).isSelected()) {
                if (model.getArrayList().get(i).isLock()) {
                    isLockCount++;
                }
            }
        }
        if (isLockCount > 0 && isLockCount != getSelectionCount())
            isSame = false;
        return isSame;
    }

    /**
     * Compares the part of each selected order number before its first "-". For example, "AB-12"
     * and "AB-40" match, while "AB-12" and "CD-3" do not.
     */
    private boolean isSameStatus() {
        boolean isSame = true;
        String name = "";
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).isSelected()) {
                if (name.length() == 0) {
                    name = model.getArrayList().get(i).getOrderNo().split("-")[0];
                } else {
                    if (!model.getArrayList().get(i).getOrderNo().split("-")[0].equals(name))
                        isSame = false;

                }
            }
        }
        return isSame;
    }

    /**
     * Returns false at the first selected row whose order-number prefix is not one of the three
     * listed values. If no rows are selected, the result is true.
     */
    private boolean isBelongToOrder() {
        boolean isSame = true;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).isSelected()) {
                String name = model.getArrayList().get(i).getOrderNo().split("-")[0];
                if (name.equals("@H") || name.equals("CH") || name.equals("H")) {
                    isSame = true;
                } else {
                    return false;
                }
            }
        }
        return isSame;
    }

    /**
     * Counts selection from the in-memory list, not from the table, so it reflects only rows that
     * have already been paged in.
     */
    private int getSelectionCount() {
        int count = 0;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).isSelected())
                count++;
        }
        return count;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the request stored in apiCall, which is whichever call was started most
        // recently.
        if (apiCall != null)
            apiCall.cancel();
    }

    private void showPb() {

        try {
            if (dialog != null) {
                // Dismisses any showing dialog first, so repeated calls do not stack dialogs;
                // exceptions from show or dismiss are logged and ignored.
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void dismissPb() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    public void toolBarClick(int id, String title) {
        switch (id) {
            // The filter icon in the toolbar returns to the previous screen.
            case R.id.imgFilter:
                getActivity().onBackPressed();
                break;

        }
    }

    /**
     * Sends the token, the comma-joined selected order numbers and a company id. The company id is
     * taken from the last selected row, and the earlier company-name check means all selected rows
     * share one company. On success it shows the server message and refetches the history from
     * page 0.
     */
    private void callMergeApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("OrderNo", getOrderNo(false));
            jsonObject.put("CompanyId", getCompanyId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/ordermergejson/query?", jsonObject);
        apiCall = service.getMergeList(queryString);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel responseModel = (BaseResponseModel) response.body();
                mAlertDialogAndIntents.showShortToast(getActivity(), responseModel.getMessage());
                dismissPb();
                model.setPage(0);
                callApplyApi();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Walks the whole list and keeps overwriting the value, so the last selected row wins. With
     * nothing selected, the result is an empty string.
     */
    private String getCompanyId() {
        String companyId = "";
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).isSelected()) {
                companyId = model.getArrayList().get(i).getCompanyId();
            }
        }
        return companyId;
    }

    /**
     * Joins order numbers with commas, taking either every row or only the selected rows. For
     * example, selected rows "A1" and "B2" give "A1,B2", and no matching rows give "".
     */
    private String getOrderNo(boolean isAll) {
        String companyId = "";
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (isAll) {
                if (companyId.length() > 0) {
                    companyId += "," + model.getArrayList().get(i).getOrderNo();
                } else {
                    companyId = model.getArrayList().get(i).getOrderNo();
                }
            } else if (model.getArrayList().get(i).isSelected()) {
                if (companyId.length() > 0) {
                    companyId += "," + model.getArrayList().get(i).getOrderNo();
                } else {
                    companyId = model.getArrayList().get(i).getOrderNo();
                }
            }
        }
        return companyId;
    }

    /**
     * Builds the same kind of comma-joined string as getOrderNo, but from receive ids; the two
     * strings are sent side by side in the delete request.
     */
    private String getRecievedId(boolean isAll) {
        String companyId = "";
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (isAll) {
                if (companyId.length() > 0) {
                    companyId += "," + model.getArrayList().get(i).getReceiveId();
                } else {
                    companyId = model.getArrayList().get(i).getReceiveId();
                }
            } else if (model.getArrayList().get(i).isSelected()) {
                if (companyId.length() > 0) {
                    companyId += "," + model.getArrayList().get(i).getReceiveId();
                } else {
                    companyId = model.getArrayList().get(i).getReceiveId();
                }
            }
        }
        return companyId;
    }

    /**
     * On success, the matching local rows are removed and the list is rebuilt from the table; the
     * server is not queried again. On error or failure, only the dialog is closed and a message is
     * shown.
     */
    private void callDeleteApi(boolean isAll) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("OrderNo", getOrderNo(isAll));
            jsonObject.put("ReceiveId", getRecievedId(isAll));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/orderdeletejson/query?", jsonObject);
        apiCall = service.getDeleteOrderList(queryString);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel responseModel = (BaseResponseModel) response.body();
                mAlertDialogAndIntents.showShortToast(getActivity(), responseModel.getMessage());
                dismissPb();
                deleteData(isAll);
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
            }
        });
    }

    private void deleteData(boolean isAll) {
        new DbCall() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                // When isAll is true, the whole table is emptied; otherwise each selected row is
                // deleted by its autoSrNo, reading the selection from the in-memory list.
                if (isAll) {
                    roomDb.cartHistoryDao().delete();
                } else {
                    for (int i = 0; i < model.getArrayList().size(); i++) {
                        if (model.getArrayList().get(i).isSelected()) {
                            roomDb.cartHistoryDao().delete(deleteQuery(model.getArrayList().get(i).getAutoSrNo()));
                            setHeaderCalc(false);
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The page is reset so that setArrayList clears the in-memory list and reloads the
                // remaining rows from the first offset.
                model.setPage(0);
                setArrayList();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Starts a full refetch. The table is cleared in its own background task, and the request is
     * built from the JSON string stored under the request argument key. If that string is missing
     * or cannot be parsed, the exception is printed and jsonObject stays null when it is passed to
     * getQueryString.
     */
    private void callApplyApi() {


        clearData();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(getArguments().getString(getString(R.string.request)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/orderhistorydetailjson/query?", jsonObject);
        apiCall = service.getCartHistoryList(queryString);
        // The progress dialog is skipped during pull-to-refresh, because the refresh spinner
        // already shows progress.
        if (!model.isSwipeRefress())
            showPb();
        // Marks a load as running, so the scroll listener does not start paging while this request
        // is in progress.
        model.setApiCallActive(true);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                CartHistoryResp cartHistoryResp = (CartHistoryResp) response.body();
                // When the response carries no row list, nothing is inserted and both flags are
                // reset, which leaves the table as clearData left it.
                if (cartHistoryResp.getData().getArratList() != null)
                    insertData(cartHistoryResp.getData());
                else {
                    model.setSwipeRefress(false);
                    model.setApiCallActive(false);
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                model.setSwipeRefress(false);
                model.setApiCallActive(false);
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
                model.setSwipeRefress(false);
                model.setApiCallActive(false);
            }
        });
    }

    /**
     * Empties the table so that the next response replaces the stored history instead of being
     * added to it.
     */
    private void clearData() {
        new DbCall() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                roomDb.cartHistoryDao().delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads one page of up to 100 rows from the table. Page 0 clears the list and shows the full
     * dialog, while later pages only set the inline progress flag. The background step reads the
     * total row count, which the scroll listener compares against the list size, and then advances
     * the offset by 100. For example, offset 0 loads rows 1 to 100 and leaves the offset at 100.
     */
    private void setArrayList() {
        model.setMakePbVisible(model.getPage() != 0);
        model.setApiCallActive(true);
        if (model.getPage() == 0) {
            model.getArrayList().clear();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        new DbCall() {
            private ArrayList<CartHistoryRowModel> list;

            @Override
            protected void onPreExecute() {
                if (model.getPage() == 0) {
                    showPb();
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                model.setTotalcount(roomDb.cartHistoryDao().getCount());
                list = (ArrayList<CartHistoryRowModel>) roomDb.cartHistoryDao().getList(getQuery());
                model.setPage(model.getPage() + 100);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dismissPb();
                model.setSwipeRefress(false);
                Log.i(TAG, "onPostExecute:==========");
                model.setMakePbVisible(false);
                model.setApiCallActive(false);
                // Rows are appended rather than replaced, so successive pages build up one
                // continuous list.
                model.getArrayList().addAll(list);
                binding.recyclerView.getAdapter().notifyDataSetChanged();

                // After each page, the header totals are recalculated over the whole table, not
                // just over the rows loaded so far.
                setHeaderCalc(false);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs four aggregate queries on a pool thread, over either the selected rows only or the
     * whole table depending on isSelected, and passes the results to setTopCalcs.
     */
    private void setHeaderCalc(boolean isSelected) {
        new DbCall() {
            @Override
            protected void onPreExecute() {

            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                int count = roomDb.cartHistoryDao().getSelectedCount(getSelectedQuery(isSelected));
                int pcs = roomDb.cartHistoryDao().getSelectedPcsSum(getSelectedPcs(isSelected));
                double cts = roomDb.cartHistoryDao().getSelectedCtsSum(getSelectedCts(isSelected));
                double amt = roomDb.cartHistoryDao().getSelectedAmtSum(getSelectedAmt(isSelected));
                setTopCalcs(count, pcs, cts, amt);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * With isSelected true, only rows whose Selected column is 1 are counted; otherwise every row
     * is counted. The three sum builders below follow the same rule.
     */
    private SimpleSQLiteQuery getSelectedQuery(boolean isSelected) {
        String query = "";
        if (isSelected) {
            query = "SELECT Count(*) FROM cartHistory  WHERE Selected = 1";
        } else {
            query = "SELECT Count(*) FROM cartHistory";
        }
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, (Object[]) null);
        return simpleSQLiteQuery;
    }


    private SimpleSQLiteQuery getSelectedAmt(boolean isSelected) {
        String query = "";
        if (isSelected) {
            query = "SELECT SUM(Amt) FROM cartHistory  WHERE Selected = 1";
        } else {
            query = "SELECT SUM(Amt) FROM cartHistory";
        }

        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, (Object[]) null);
        return simpleSQLiteQuery;
    }

    private SimpleSQLiteQuery getSelectedPcs(boolean isSelected) {
        String query = "";
        if (isSelected) {
            query = "SELECT SUM(Pcs) FROM cartHistory  WHERE Selected = 1";
        } else {
            query = "SELECT SUM(Pcs) FROM cartHistory";
        }
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, (Object[]) null);
        return simpleSQLiteQuery;
    }

    private SimpleSQLiteQuery getSelectedCts(boolean isSelected) {
        String query = "";
        if (isSelected) {
            query = "SELECT SUM(Cts) FROM cartHistory  WHERE Selected = 1";
        } else {
            query = "SELECT SUM(Cts) FROM cartHistory";
        }
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, (Object[]) null);
        return simpleSQLiteQuery;
    }

    /**
     * Uses SQLite's "LIMIT offset, count" form, so a page value of 200 returns rows 201 to 300 of
     * the table.
     */
    private SimpleSQLiteQuery getQuery() {
        String query = "SELECT * FROM cartHistory  LIMIT " + model.getPage() + " , 100";
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, (Object[]) null);
        return simpleSQLiteQuery;
    }

    private void insertData(CartHistoryResp.Data data) {
        new DbCall() {

            @Override
            protected void onPreExecute() {
                showPb();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                // Inserts the whole response list in one DAO call; onPostExecute then pages it
                // into the screen through setArrayList.
                roomDb.cartHistoryDao().insertAll(data.getArratList());
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dismissPb();
                setArrayList();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void setModelValue() {

        model.setNoDataMessage(getString(R.string.no_data));
        model.setNoDataImage(getResources().getDrawable(R.drawable.cart));

    }

    private void initRecycler() {

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Click type 0 toggles selection. It updates the flag in memory, persists it, redraws only
        // that row, and refreshes the "N Selected" title. Click type 1 closes any open swipe menu
        // before opening the detail screen.
        binding.recyclerView.setAdapter(new CartHistoryAdapter(getActivity(), mAppConstant, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                switch (type) {
                    case 0:
                        model.getArrayList().get(position).setSelected(!model.getArrayList().get(position).isSelected());
                        updateData(model.getArrayList().get(position).getAutoSrNo(), model.getArrayList().get(position).isSelected());
                        binding.recyclerView.getAdapter().notifyItemChanged(position);
                        setToolbar();
                        break;

                    case 1:
                        swipeClose();
                        openDetail(position);
                        break;
                }
            }
        }));

        // Paging listener. When the last item is on screen, it loads the next table page only
        // while fewer rows are shown than the table holds and no load is already running. For
        // example, with 10 rows visible starting at position 90 of 100, 10 + 90 >= 100, so the
        // next page is loaded if the total is above 100.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if ((visibleItemCount) + firstVisibleItemPosition >= recyclerView.getLayoutManager().getItemCount()) {
                    // load the next page from the local table once the end of the list is reached
                    if (model.getTotalcount() > model.getArrayList().size() && !model.isApiCallActive()) {
                        setArrayList();
                    }
                }

            }

        });


        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The top offset of the first child is used so that swipe-to-refresh is enabled
                // only when the list is scrolled fully to the top; pulling down mid-list scrolls
                // the list instead of refreshing it.
                int topRowVerticalPosition =
                        (binding.recyclerView == null || binding.recyclerView.getChildCount() == 0) ?
                                0 : binding.recyclerView.getChildAt(0).getTop();
                binding.swiperefresh.setEnabled(((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0 && topRowVerticalPosition >= 0);
                // The up-scroll button appears when scrolling down takes the last visible position
                // past the number of attached children, meaning the user is beyond the first
                // screenful. It hides again when scrolling up brings that position back below the
                // child count.
                if (dy > 0) {
                    if (!binding.imgUpScroll.isShown()) {
                        if (recyclerView.getLayoutManager().getChildCount() < ((LinearLayoutManager) recyclerView.getLayoutManager())
                                .findLastVisibleItemPosition())
                            binding.imgUpScroll.setVisibility(View.VISIBLE);
                    }
                } else if (dy < 0) {
                    if ((recyclerView.getLayoutManager().getChildCount()
                            > ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()))
                        binding.imgUpScroll.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Passes the row's identifying fields to the detail screen. Request code 24 makes
     * onActivityResult refetch the history when that screen returns RESULT_OK.
     */
    private void openDetail(int position) {
        Intent intent = new Intent(getActivity(), CartHistoryDetailActivity.class);
        intent.putExtra(getString(R.string.companyId), model.getArrayList().get(position).getCompanyId());
        intent.putExtra(getString(R.string.companyName), model.getArrayList().get(position).getCompanyName());
        intent.putExtra(getString(R.string.orderNo), model.getArrayList().get(position).getOrderNo());
        intent.putExtra(getString(R.string.receivedId), model.getArrayList().get(position).getReceiveId());
        intent.putExtra(getString(R.string.invoice), model.getArrayList().get(position).getInvoice());
        intent.putExtra(getString(R.string.isLock), model.getArrayList().get(position).isLock());
        startActivityForResult(intent, 24);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Closes the swipe menu cached by the library, if one is open, so that no row stays swiped
     * open behind the detail screen.
     */
    private void swipeClose() {
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.smoothClose();
        }
    }

    /**
     * Replaces the list contents either with the given rows or, for a search launch, with the
     * parcelable rows passed in the arguments. When neither applies, the list is left empty.
     */
    private void fillArrayList(boolean isApiCallData, List<CartHistoryRowModel> arrayList) {
        model.getArrayList().clear();
        if (isApiCallData) {
            model.getArrayList().addAll(arrayList);
        } else {
            if (getArguments() != null && getArguments().getBoolean(getString(R.string.isCartSearch))) {
                ArrayList<CartHistoryRowModel> arrayListData = getArguments().getParcelableArrayList(getString(R.string.arrayList));
                model.getArrayList().addAll(arrayListData);
            }
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
