/*
 * Shows the user's cart and turns the chosen stones into orders. Each cart list reply from the
 * server replaces the local Room "cart" table: the old rows are deleted, the reply's stones are
 * inserted, and rows with hold status are marked selected. The table is then read back 100 rows at
 * a time into the model's list, which is the same list object the recycler adapter draws from.
 * Selection changes are written to the table by UPDATE statements, and the header totals are
 * recomputed from SQL sums. Order actions go through a confirm popup for buyers or a client
 * chooser for other users, then call the order creation API and reload the cart. Most database
 * work runs as DbCall tasks on AsyncTask.SERIAL_EXECUTOR, so delete, insert, update and read steps
 * run in the order they are submitted.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.CartAdapter;
import com.talbevel.kiranexport.adapter.MorePopupAdapter;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.apimodels.cart.CartListResp;
import com.talbevel.kiranexport.apimodels.dashboard.DashboardResp;
import com.talbevel.kiranexport.apimodels.order.OrderCreationResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.CountryClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.OnScrollClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentCartBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.roomdb.RoomDb;
import com.talbevel.kiranexport.roomdb.dbaccess.DbCall;
import com.talbevel.kiranexport.util.Configuration;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.buy.DiamondBuyActivity;
import com.talbevel.kiranexport.view.diamond.detail.DiamondsDetailActivity;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.cart.CartModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.example.user.customwidgets.util.FlipAnimation;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>
 * Call APi and and then insert that data array data into DB
 * Reload all data from DB in Async Task
 */
public class CartFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Tag used when logging the size of each page read from the table.
     */
    public static final String TAG = "My Cart";
    /**
     * Created in onCreateView; every view access in the fragment goes through this binding.
     */
    private FragmentCartBinding binding;
    /**
     * Blocking progress dialog, built in onCreateView from a module given the argument 1.
     */
    private CustomProgressDialog dialog;
    /**
     * Holds the loaded rows, the row offset used for paging, the selection count, header totals
     * and UI flags; it is bound to the layout.
     */
    private CartModel model;
    private TalbevelService service;
    private BaseApiCall baseApiCall;
    /**
     * The most recent Retrofit call; each cart list, order or count request overwrites it.
     */
    private Call apiCall;
    /**
     * Created on the first CompanyPopUp call and reused afterwards, so earlier choices can be
     * handed back to it.
     */
    private ClientListPopup clientListDialogProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The toolbar is refreshed before super.onResume so the title and select text match the
     * current model each time the screen returns.
     */
    @Override
    public void onResume() {
        setToolbar();
        super.onResume();
    }

    /**
     * set toolbar
     */
    private void setToolbar() {
        // Runs only when openFrag is set. The second argument is the isDiamond flag from the
        // arguments, or false when there are none. The select text is passed only when the model's
        // total row count is above zero, so an empty cart shows no select text.
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(BaseAppClass.getStringUtilContext().getString(R.string.menuMyCart),
                    getArguments() != null ? getArguments().getBoolean(getString(R.string.isDiamond)) : false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    model.getCount() > 0 ? model.getToolbarTitle() : null,
                    false,
                    false,
                    false);
        }
    }

    /**
     * Request 22 comes from openDetail and 32 from openBuyActivity. For 22 the cart reloads only
     * when the isCallApi extra is true; for 32 it reloads on any RESULT_OK. Clearing the list and
     * resetting the page to 0 makes fillArrayList start again from the first row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity act = this.getActivity();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 22) {
                if (data != null && data.hasExtra(getString(R.string.isCallApi)) && data.getBooleanExtra(getString(R.string.isCallApi), false)) {
                    model.getStoneDetails().clear();
                    model.setPage(0);
                    cartListApi(getRequest());
                }
            } else if (requestCode == 32) {
                model.getStoneDetails().clear();
                model.setPage(0);
                cartListApi(getRequest());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dependencies are built here, not in onCreate, so they exist before initView sends the
        // first request.
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .customDialogModule(new CustomDialogModule(1))
                .build().getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .build().getBaseApi();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        // A new model is made on each view creation; the empty lists set below are the instances
        // the adapters keep, so later code clears and fills them in place and never replaces them.
        model = new CartModel();
        // The privilege level from preferences is stored as the user type.
        model.setUserType(BaseAppClass.getPreferences().getPriviledgeLevelId());
        model.setStoneHeader(new ArrayList<>());
        model.setStoneDetails(new ArrayList<DiamondRowModel>());
        model.setMoreArrayList(new ArrayList<PopUpListModel>());
        model.setCompanyArrayList(new ArrayList<PopUpListModel>());
        binding.setCartModel(model);
        initView();
        return binding.getRoot();
    }

    /**
     * Initially called
     */
    private void initView() {
        // Order matters: both adapters must exist before setMoreMenu notifies the popup adapter,
        // and click handlers are set before the first load starts.
        setModelValue();
        initRecycler();
        initMoreRecycler();
        setMoreMenu();
        setOnClick();
        cartListApi(getRequest());
    }

    /**
     * The More popup list maps the tapped row's code to a command type: interest slip 1, hold 5,
     * memo 6, sold 7. Clear selection resets both the list and the table. The popup is slid away
     * after every tap.
     */
    private void initMoreRecycler() {
        binding.included.recyclerView.setHasFixedSize(true);
        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        MorePopupAdapter adapter = new MorePopupAdapter(getActivity(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Codes are compared with resource strings, the same strings setMoreMenu stored as
                // each row's code.
                if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.interestSlip)))
                    callOrderApi(1);
                else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.hold)))
                    callOrderApi(5);
                else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.memo)))
                    callOrderApi(6);
                else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.sold)))
                    callOrderApi(7);
                else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.clearSelection))) {
                    clearSelection(true);
                    clearSelectionData(true);
                }
                startAnimation(false);
            }
        });
        // The adapter gets the model's list, which is still empty here; setMoreMenu fills it
        // afterwards.
        adapter.setArrayList(model.getMoreArrayList());
        binding.included.recyclerView.setAdapter(adapter);
    }

    /**
     * clear selection
     *
     * @param isClearSelection
     */
    private void clearSelection(boolean isClearSelection) {
        // Sets every loaded row to the opposite of isClearSelection: true deselects all, false
        // selects all. Only the in-memory list changes, so callers pair this with
        // clearSelectionData to update the table.
        for (int j = 0; j < model.getStoneDetails().size(); j++) {
            model.getStoneDetails().get(j).setSelected(isClearSelection ? false : true);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * call appropriate Api
     *
     * @param commandType
     */
    private void callApropriateApi(int commandType) {
        // The command string depends on the status type stored by callOrderApi, not on the
        // argument. 1 sends IS, 2 BUY, 3 BR, 4 Confirm, 5 Hold, 6 Memo and 7 Sold; any other value
        // sends nothing.
        switch (model.getStatusType()) {
            case 1:
                callOrderCreationApi("IS");
                break;
            case 2:
                callOrderCreationApi("BUY");
                break;
            case 3:
                callOrderCreationApi("BR");
                break;
            case 4:
                callOrderCreationApi("Confirm");
                break;
            case 5:
                callOrderCreationApi("Hold");
                break;
            case 6:
                callOrderCreationApi("Memo");
                break;
            case 7:
                callOrderCreationApi("Sold");
                break;

        }
    }

    /**
     * call order api
     *
     * @param commandType
     */
    private void callOrderApi(int commandType) {
        // The command type is stored first because callApropriateApi reads it back later, after a
        // popup or the client chooser.
        model.setStatusType(commandType);
        if (mAppConstant.isBuyer()) {
            // Starts a background read that joins the lot ids into the model; callOrderCreationApi
            // reads that value once the user confirms.
            getLotID();
            String msg = "";
            if (commandType == 2) {
                // The count covers the selected rows, or the whole list when none are selected.
                // For example, 3 selected out of 10 gives "Do you want to put 3 stones(s) to Buy
                // ?". Other command types leave the message empty.
                msg = "Do you want to put " + (getSelectionCount() > 0 ? getSelectionCount() : model.getStoneDetails().size()) + " stones(s) to Buy ?";
            } else if (commandType == 1) {
                msg = "Do you want to put " + (getSelectionCount() > 0 ? getSelectionCount() : model.getStoneDetails().size()) + " stones(s) to interest slip ?";
            }
            mAlertDialogAndIntents.showCreatePopUp(getActivity(), msg, "", new TwoButtonListener() {
                @Override
                public void positiveClick() {
                    callApropriateApi(commandType);
                }

                @Override
                public void negativeClick() {

                }
            }, getString(R.string.yes), getString(R.string.no));
        } else {
            // Non-buyers pick clients in a popup. The interest slip command opens it without a
            // status check, and the client page is set to 1 after CompanyPopUp has set it to 0.
            // Every other command first requires all stones in scope to be available, otherwise it
            // shows a toast.
            if (commandType == 1) {
                CompanyPopUp();
                model.setClientPage(1);
            } else {
                if (getStatus(getString(R.string.available))) {
                    CompanyPopUp();
                } else
                    mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.selectAvailableDiamond));
            }
        }
    }

    /**
     * Counts rows in scope whose status differs from the given one, ignoring case. The scope is
     * the selected rows, or all rows when none are selected. It returns true only when that count
     * is zero, so an empty list also gives true. For example, selected statuses Available and Hold
     * checked against Available give 1, so the result is false.
     */
    private boolean getStatus(String status) {
        int other = 0;
        if (model.getStoneDetails().size() > 0) {
            if (getSelectionCount() > 0) {
                for (int i = 0; i < model.getStoneDetails().size(); i++) {
                    if (model.getStoneDetails().get(i).isSelected())
                        if (!model.getStoneDetails().get(i).getStatus().equalsIgnoreCase(status))
                            other++;
                }
            } else {
                for (int i = 0; i < model.getStoneDetails().size(); i++) {
                    if (!model.getStoneDetails().get(i).getStatus().equalsIgnoreCase(status))
                        other++;
                }
            }
        }
        return other > 0 ? false : true;
    }

    /**
     * get Company Selectin Count
     *
     * @return
     */
    private int getCompanySelectinCount() {
        // Counts the clients marked selected in the model's company list, which the client popup
        // fills.
        int count = 0;
        for (int i = 0; i < model.getCompanyArrayList().size(); i++) {
            if (model.getCompanyArrayList().get(i).isSelected())
                count++;
        }
        return count;
    }

    /**
     * order creation Api
     *
     * @param command
     */
    private void callOrderCreationApi(String command) {
        // Builds the order request. CompanyId is added only for non-buyers with at least one
        // selected client. AdditionalDisc defaults to "0.0" when missing or empty, and LotId is
        // the comma list gathered by getLotID. If a JSONException occurs it is printed and the
        // request is still sent with the keys already added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Command", command);
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            if (getCompanySelectinCount() > 0) {
                if (!mAppConstant.isBuyer())
                    jsonObject.put("CompanyId", getCompanyId());
            }
            jsonObject.put("AdditionalDisc", model.getAdditionalDiscount() != null && model.getAdditionalDiscount().length() > 0 ? model.getAdditionalDiscount() : "0.0");
            jsonObject.put("LotId", model.getLotId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/createordercart/query?", jsonObject);
        apiCall = service.getOrderCreate(str);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                // The reply's message, when present, is shown in a popup whose first button opens
                // the created order in cart history.
                OrderCreationResp baseResponseModel = (OrderCreationResp) response.body();
                if (baseResponseModel != null) {
                    if (baseResponseModel.getMessage() != null)
                        mAlertDialogAndIntents.showCreatePopUp(getActivity(), baseResponseModel.getMessage(), "", new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                openCartHistory(baseResponseModel.getData());
                            }

                            @Override
                            public void negativeClick() {

                            }
                        }, getString(R.string.goToCartHistory), getString(R.string.stayOnPage));
                }
                // After any success the cart is reloaded from page 0, whether or not the reply had
                // a body, because the ordered stones may have left the cart.
                dismissPb();
                model.getStoneDetails().clear();
                model.setPage(0);
                cartListApi(getRequest());
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                // Error and failure paths only hide the progress dialog and show a toast; the cart
                // is not reloaded.
                dismissPb();
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * open cart history
     *
     * @param data
     */
    private void openCartHistory(OrderCreationResp.Data data) {
        Intent intent = new Intent(getActivity(), CartHistoryDetailActivity.class);
        // When the order number holds several comma-separated numbers, only the first is passed.
        // For example, "A12,A13" opens "A12".
        intent.putExtra(getString(R.string.orderNo), data.getOrderNo().contains(",") ? data.getOrderNo().split(",")[0] : data.getOrderNo());
        intent.putExtra(getString(R.string.receivedId), data.getReceiveId());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * getCompany id
     *
     * @return company id
     */
    private String getCompanyId() {
        // Joins the ids of the selected clients with commas, in list order. For example, ids 4 and
        // 9 selected give "4,9"; with none selected the result is empty.
        String companyId = "";
        for (int i = 0; i < model.getCompanyArrayList().size(); i++) {
            if (model.getCompanyArrayList().get(i).isSelected()) {
                if (companyId.length() > 0)
                    companyId += "," + model.getCompanyArrayList().get(i).getId();
                else
                    companyId = model.getCompanyArrayList().get(i).getId();
            }
        }
        return companyId;
    }

    /**
     * getlotid
     */
    private void getLotID() {
        // Runs on THREAD_POOL_EXECUTOR, so it can run in parallel with the serial table tasks. The
        // fields of the anonymous task carry the result from the background thread to
        // onPostExecute.
        new DbCall() {
            String[] lotIdArray;
            String lotId = "";

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                int count = roomDb.cartDao().getSelectedCount(getSelectedQuery(true));
                // Reads lot ids from the selected rows when the table has any selected rows,
                // otherwise from every row.
                lotIdArray = roomDb.cartDao().getLotId(new SimpleSQLiteQuery(count > 0 ? "SELECT LotId FROM cart  WHERE Selected = 1" : "SELECT LotId FROM cart", null));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                for (int i = 0; i < lotIdArray.length; i++) {
                    // Joins the ids with commas. For example, L1, L2 and L3 give "L1,L2,L3".
                    lotId = lotId.length() > 0 ? lotId + "," + lotIdArray[i] : lotIdArray[i];
                }
                model.setLotId(lotId);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * set on click
     */
    private void setOnClick() {
        binding.txtRap.setSelected(true);
        binding.txtdisc.setSelected(true);
        binding.txtprice.setSelected(true);
        binding.txtAmt.setSelected(true);
        binding.llDelete.setOnClickListener(this);
        binding.llInterestSlip.setOnClickListener(this);
        binding.llEmpty.setOnClickListener(this);
        binding.llMore.setOnClickListener(this);
        binding.llBuy.setOnClickListener(this);
        binding.llConfirm.setOnClickListener(this);
        binding.llClearSelection.setOnClickListener(this);
        binding.txtSearch.setOnClickListener(this);
        binding.included.btnCancel.setOnClickListener(this);
        binding.included.linMorePopUp.setOnClickListener(this);
        binding.imgUpScroll.setOnClickListener(this);
        // A swipe refresh sets the swipe flag, so cartListApi skips the blocking dialog, and
        // resets the offset to reload from the first row.
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                model.setSwipeRefress(true);
                model.setPage(0);
                cartListApi(getRequest());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtSearch:
                openSearchDiamond();
                break;
            case R.id.btnCancel:
            case R.id.linMorePopUp:
                startAnimation(false);
                break;
            case R.id.llDelete:
                // Delete needs at least one selected row. After confirming, the deletelot request
                // is sent to the cart list endpoint, and its reply is treated as the new cart
                // list.
                if (getSelectionCount() > 0)
                    mAlertDialogAndIntents.showCreatePopUp(getActivity(), "Do you want to delete selected stone(s) from your cart?", "", new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            model.setPage(0);
                            cartListApi(getDeleteRequest());
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, getString(R.string.yes), getString(R.string.no));
                else
                    mAlertDialogAndIntents.showShortToast(getActivity(), "Please select stone(s) to delete from the cart");
                break;
            case R.id.llEmpty:
                // Empty cart sends deleteall to the same cart list endpoint. With page 0,
                // fillArrayList clears the shown list before reading the table again.
                mAlertDialogAndIntents.showCreatePopUp(getActivity(), "Do you want to empty your cart?", "", new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        model.setPage(0);
                        cartListApi(getDeleteAllRequest());
                    }

                    @Override
                    public void negativeClick() {

                    }
                }, getString(R.string.yes), getString(R.string.no));
                break;
            case R.id.llConfirm:
                callOrderApi(4);
                break;
            case R.id.llBuy:
                // If any row in scope has hold status, the buy screen opens (result 32 reloads the
                // cart). Otherwise the buy command 2 goes through callOrderApi.
                if (getIsHold(getSelectionCount() > 0 ? true : false))
                    openBuyActivity();
                else
                    callOrderApi(2);
                break;
            case R.id.llInterestSlip:
                callOrderApi(1);
                break;
            case R.id.llClearSelection:
                clearSelection(true);
                clearSelectionData(true);
                break;
            case R.id.llMore:
                startAnimation(true);
                break;
            // Scrolls back to the first row and hides the up arrow, which the scroll listener
            // shows again on the next downward scroll.
            case R.id.imgUpScroll:
                binding.recyclerView.smoothScrollToPosition(0);
                binding.imgUpScroll.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * open buy activity
     */
    private void openBuyActivity() {
        Intent intent = new Intent(getActivity(), DiamondBuyActivity.class);
        // The selected rows are passed, or the whole cart when nothing is selected.
        intent.putExtra(getString(R.string.arrayList), getSelectionCount() > 0 ? getSelectedArraylist() : model.getStoneDetails());
        intent.putExtra(getString(R.string.discount), model.getAdditionalDiscount());
        // Result code 32 is handled in onActivityResult by always reloading the cart when the
        // result is OK.
        startActivityForResult(intent, 32);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * get selected array list
     *
     * @return
     */
    private ArrayList<DiamondRowModel> getSelectedArraylist() {
        // Builds a new list holding the selected row objects, in list order.
        ArrayList<DiamondRowModel> arrayList = new ArrayList<>();
        for (int i = 0; i < model.getStoneDetails().size(); i++) {
            if (model.getStoneDetails().get(i).isSelected())
                arrayList.add(model.getStoneDetails().get(i));
        }
        return arrayList;
    }

    /**
     * open search
     */
    private void openSearchDiamond() {
        // Opens the dashboard only when the fragment is hosted in MainActivity; in any other host
        // the tap does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openDashboard();
        }
    }

    /**
     * get if hold if selected at call buy only hold selected then call this function other wise call for all
     *
     * @param isSelected
     * @return
     */
    private boolean getIsHold(boolean isSelected) {
        // Returns true at the first row in scope whose status equals the hold string, ignoring
        // case. The scope is the selected rows when isSelected is true, otherwise all rows.
        boolean isHold = false;
        if (isSelected) {
            for (int i = 0; i < model.getStoneDetails().size(); i++) {
                if (model.getStoneDetails().get(i).isSelected()) {
                    if (model.getStoneDetails().get(i).getStatus().equalsIgnoreCase(getString(R.string.hold))) {
                        isHold = true;
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < model.getStoneDetails().size(); i++) {
                if (model.getStoneDetails().get(i).getStatus().equalsIgnoreCase(getString(R.string.hold))) {
                    isHold = true;
                    break;
                }
            }
        }
        return isHold;
    }

    /**
     * call buy
     *
     * @param commandType
     */
    private void callBuy(int commandType) {
        // Same count rule as callOrderApi: selected rows, or the whole list when none are
        // selected.
        String msg = "Do you want to put " + (getSelectionCount() > 0 ? getSelectionCount() : model.getStoneDetails().size()) + " stones(s) to Buy ?";
        mAlertDialogAndIntents.showCreatePopUp(getActivity(), msg, "", new TwoButtonListener() {
            @Override
            public void positiveClick() {
                callOrderApi(commandType);
            }

            @Override
            public void negativeClick() {

            }
        }, getString(R.string.yes), getString(R.string.no));

    }

    /**
     * pop up animation
     */
    public void startAnimation(boolean isClick) {
        // The flag is stored before the animation is loaded because it chooses between sliding the
        // popup up and sliding it out downward, over 500 ms.
        model.setMoreClick(isClick);
        Animation RightSwipe = AnimationUtils.loadAnimation(getActivity(), model.isMoreClick() ? R.anim.slide_up : R.anim.slide_out_down);
        RightSwipe.setDuration(500);
        binding.included.linMorePopUp.startAnimation(RightSwipe);
    }

    private void setMoreMenu() {
        // Buyers get interest slip, when configured, and clear selection. Other users get interest
        // slip, hold, memo and sold, each only when Configuration enables it, and always clear
        // selection last. Each row's code equals its name, which initMoreRecycler matches on.
        ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        if (mAppConstant.isBuyer()) {
            if (Configuration.getInstance().getInterstSlip())
                arrayList.add(getMoreRow(getString(R.string.interestSlip), getString(R.string.interestSlip)));
            arrayList.add(getMoreRow(getString(R.string.clearSelection), getString(R.string.clearSelection)));
        } else {
            if (Configuration.getInstance().getInterstSlip())
                arrayList.add(getMoreRow(getString(R.string.interestSlip), getString(R.string.interestSlip)));
            if (Configuration.getInstance().getHold())
                arrayList.add(getMoreRow(getString(R.string.hold), getString(R.string.hold)));
            if (Configuration.getInstance().getMemo())
                arrayList.add(getMoreRow(getString(R.string.memo), getString(R.string.memo)));
            if (Configuration.getInstance().getSold())
                arrayList.add(getMoreRow(getString(R.string.sold), getString(R.string.sold)));

            arrayList.add(getMoreRow(getString(R.string.clearSelection), getString(R.string.clearSelection)));
        }
        model.getMoreArrayList().addAll(arrayList);
        // Only the popup adapter is notified here; initMoreRecycler must already have set it.
        binding.included.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private PopUpListModel getMoreRow(String name, String code) {
        // This local variable shadows the fragment's model field, which is left unchanged.
        PopUpListModel model = new PopUpListModel();
        model.setName(name);
        model.setCode(code);
        return model;
    }

    /**
     * set modle value
     */
    private void setModelValue() {
        // Sets the empty-state text and image, client page 1, and a first toolbar text of Select
        // All.
        model.setNoDataMessage(getString(R.string.no_data));
        model.setNoDataImage(getResources().getDrawable(R.drawable.cart));
        model.setClientPage(1);
        model.setToolbarTitle(getString(R.string.selectAll));
    }

    private void setTopCalcs() {
        // Computes header totals from the in-memory list: rows in scope are the selected ones, or
        // all rows when none are selected. The ratios are total amount over carats for price per
        // carat, sum of rap times carats over carats for rap price, and 100 minus amount over that
        // sum times 100 for discount.
        model.setPcs(getSelectionCount() > 0 ? getSelectionCount() : (model.getStoneDetails() != null ? model.getStoneDetails().size() : 0));
        double cts = 0, rap = 0, rapPrice = 0, amt = 0, avgPrice = 0, disc = 0, perCt = 0;
        if (model.getStoneDetails() != null && model.getStoneDetails().size() > 0) {
            for (int i = 0; i < model.getStoneDetails().size(); i++) {
                if (getSelectionCount() > 0) {
                    if (model.getStoneDetails().get(i).isSelected()) {
                        cts += model.getStoneDetails().get(i).getCts() != null ? Double.parseDouble(model.getStoneDetails().get(i).getCts()) : 0D;
                        rap += model.getStoneDetails().get(i).getCts() != null && model.getStoneDetails().get(i).getRap() != null ? Double.parseDouble(model.getStoneDetails().get(i).getCts()) + Double.parseDouble(model.getStoneDetails().get(i).getRap()) : 0D;
                        amt += model.getStoneDetails().get(i).getAmt() != null ? Double.parseDouble(model.getStoneDetails().get(i).getAmt()) : 0D;
                        avgPrice += (Double.parseDouble(model.getStoneDetails().get(i).getRap()) * Double.parseDouble(model.getStoneDetails().get(i).getCts()));
                    }
                } else {
                    cts += model.getStoneDetails().get(i).getCts() != null ? Double.parseDouble(model.getStoneDetails().get(i).getCts()) : 0D;
                    rap += model.getStoneDetails().get(i).getCts() != null && model.getStoneDetails().get(i).getRap() != null ? Double.parseDouble(model.getStoneDetails().get(i).getCts()) + Double.parseDouble(model.getStoneDetails().get(i).getRap()) : 0D;
                    amt += model.getStoneDetails().get(i).getAmt() != null ? Double.parseDouble(model.getStoneDetails().get(i).getAmt()) : 0D;
                    avgPrice += (Double.parseDouble(model.getStoneDetails().get(i).getRap()) * Double.parseDouble(model.getStoneDetails().get(i).getCts()));
                }
            }
            // For example, one stone of 2 carats with rap 5000 and amount 8000 gives a sum of
            // 10000, a price per carat of 4000, a rap price of 5000 and a discount of 100 - 80 =
            // 20.
            perCt = (amt / cts);
            rapPrice = (avgPrice / cts);
            disc = 100 - (amt / avgPrice) * 100;
        }

        model.setDisc(mAppConstant.getRoundPercentage(disc));
        model.setCts(mAppConstant.getRoundPercentage(cts));
        model.setRapPrice(mAppConstant.getRoundPercentage(rapPrice));
        model.setAmt(mAppConstant.getRoundPrice(amt));
        model.setPrice(mAppConstant.getRoundPrice(perCt));

    }

    /**
     * Fills the header from totals already summed in SQL. Each ratio is computed only when both of
     * its operands are positive; otherwise it stays 0. For example, count 2, sum 10000, 2 carats
     * and amount 8000 give 4000 per carat, rap 5000 and discount 20. setHeaderCalc calls this from
     * its background thread.
     */
    private void setTopCalcs(int count, double avgPrice, double cts, double amount) {
        model.setPcs(count);
        double rapPrice = 0,  perCt = 0, disc = 0;
        if (amount > 0 && cts > 0)
            perCt = (amount / cts);
        if (avgPrice > 0 && cts > 0)
            rapPrice = (avgPrice / cts);
        if (avgPrice > 0 && amount > 0)
            disc = 100 - (amount / avgPrice) * 100;
        model.setRapPrice(mAppConstant.getRoundPercentage(rapPrice));
        model.setDisc(mAppConstant.getRoundPercentage(disc));
        model.setCts(mAppConstant.getRoundPercentage(cts));
        model.setAmt(mAppConstant.getRoundPrice(amount));
        model.setPrice(mAppConstant.getRoundPrice(perCt));
    }

    private void setSelectedToolbar() {
        // Starts as true and stays true when the list is empty, so an empty list also sets the
        // text to Deselect All.
        boolean isSelected = true;
        for (int i = 0; i < model.getStoneDetails().size(); i++) {
            if (!model.getStoneDetails().get(i).isSelected()) {
                isSelected = false;
                break;
            }
        }
        model.setToolbarTitle(isSelected ? getString(R.string.deSelectAll) : getString(R.string.selectAll));
        setToolbar();
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the model's list itself, so later clear and addAll calls on that
        // list show up after notifyDataSetChanged. Click type 0 changes selection and type 1 opens
        // the detail screen.
        binding.recyclerView.setAdapter(new CartAdapter(getActivity(), mAppConstant, model.getStoneDetails(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                switch (type) {
                    case 0:
                        // The first row tap in a session deselects every row in memory and in the
                        // table, including the hold rows that insertData preselected, then selects
                        // only the tapped row. Later taps just toggle the tapped row.
                        if (model.isFrstRowClick()) {
                            model.getStoneDetails().get(position).setSelected(!model.getStoneDetails().get(position).isSelected());
                        } else {
                            for (int i = 0; i < model.getStoneDetails().size(); i++) {
                                model.getStoneDetails().get(i).setSelected(false);
                                // Each row gets its own serial update task, all queued before the
                                // tapped row's update below.
                                updateData(model.getStoneDetails().get(i).getAutoSrNo(), model.getStoneDetails().get(i).isSelected());
                            }
                            model.getStoneDetails().get(position).setSelected(true);
                            model.setFrstRowClick(true);
                        }
                        updateData(model.getStoneDetails().get(position).getAutoSrNo(), model.getStoneDetails().get(position).isSelected());
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        setSelectedToolbar();
                        break;
                    case 1:
                        swipeClose();
                        openDetail(position);
                        break;
                }
            }
        }));

        // On finger up any open swipe menu is closed. Returning false lets the recycler still
        // handle the touch.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        swipeClose();
                        break;
                }
                return false;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                // Loads the next 100 rows when the last visible index reaches the loaded count,
                // the table holds more rows than are loaded, and no load is running. For example,
                // first visible 92 plus 8 children reaches 100 loaded rows out of 250, so reading
                // resumes at offset 100.
                if ((((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + visibleItemCount) >= recyclerView.getLayoutManager().getItemCount()
                        && model.getCount() > model.getStoneDetails().size() && !model.isApiCallActive()) {
                    // Set before fillArrayList so repeated scroll events do not queue a second
                    // read of the same page.
                    model.setApiCallActive(true);
                    fillArrayList();
                }
            }
        });
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh only when the list is scrolled to its very top
                int topRowVerticalPosition =
                        (binding.recyclerView == null || binding.recyclerView.getChildCount() == 0) ?
                                0 : binding.recyclerView.getChildAt(0).getTop();
                // findFirstVisibleItemPosition must be 0 and that row's top must not be above the
                // list edge.
                binding.swiperefresh.setEnabled((((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) == 0 && topRowVerticalPosition >= 0);
                // The up arrow appears while scrolling down once the last visible position exceeds
                // the child count, for example 8 children with last position 15, and disappears
                // while scrolling up when the child count exceeds that position.
                if (dy > 0 && !binding.imgUpScroll.isShown() && recyclerView.getLayoutManager().getChildCount() < ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition())
                    binding.imgUpScroll.setVisibility(View.VISIBLE);
                else if (dy < 0 && recyclerView.getLayoutManager().getChildCount() > ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition())
                    binding.imgUpScroll.setVisibility(View.GONE);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

        });
    }

    /**
     * swipeClose open
     */
    private void swipeClose() {
        // Closes the swipe menu that the library caches as open, if there is one.
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.smoothClose();
        }
    }

    /**
     * update selection in RoomDb
     *
     * @param id
     * @param selected
     */
    private void updateData(int id, boolean selected) {
        // The update, the recount and the header refresh run on the serial executor after earlier
        // table tasks. The header is summed over the selected rows when any are selected,
        // otherwise over the whole cart.
        new DbCall() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                roomDb.cartDao().Update(updateQuery(id, selected));
                int count = roomDb.cartDao().getSelectedCount(getSelectedQuery(true));
                model.setSelectionCount(count);
                // setHeaderCalc queues another serial task, which runs after this one finishes.
                setHeaderCalc(count > 0 ? true : false);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    private void clearSelectionData(boolean isClearSelection) {
        // Sets Selected on every row in the table to 0 when clearing, or 1 when selecting all,
        // then recounts and refreshes the header in the same way as updateData.
        new DbCall() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                roomDb.cartDao().Update(clearSelectionQuery(isClearSelection));
                int count = roomDb.cartDao().getSelectedCount(getSelectedQuery(true));
                model.setSelectionCount(count);
                setHeaderCalc(count > 0 ? true : false);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

    }

    private void getAllIsHold() {
        // Counts rows whose status is not hold, comparing in lower case, so setBottom can choose
        // which buttons to show. It uses the thread pool, so it is not ordered with the serial
        // table tasks.
        new DbCall() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                int count = roomDb.cartDao().getHold(new SimpleSQLiteQuery("SELECT Count(*) FROM cart  WHERE LOWER ( Status ) != LOWER ('" + getString(R.string.hold) + "')", null));
                model.setIsOtherStatus(count);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                setBottom();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private SimpleSQLiteQuery clearSelectionQuery(boolean isClearSelection) {
        // For example, true gives "UPDATE cart SET Selected = 0" for every row.
        String query = "UPDATE cart SET Selected = " + (isClearSelection ? 0 : 1);
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, null);
        return simpleSQLiteQuery;
    }


    /**
     * update query
     *
     * @param id
     * @param selected
     * @return
     */
    private SimpleSQLiteQuery updateQuery(int id, boolean selected) {
        // For example, (42, true) gives "UPDATE cart SET Selected = 1 WHERE autoSrNo = 42".
        String query = "UPDATE cart SET Selected = " + (selected ? 1 : 0) + " WHERE autoSrNo = " + id;
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, null);
        return simpleSQLiteQuery;
    }

    /**
     * open detail activity
     *
     * @param position
     */
    private void openDetail(int position) {
        // Passes all loaded rows, the tapped position, the additional discount (defaulting to
        // "0.0") and list type 2. The reply comes back as request 22.
        Intent intent = new Intent(getActivity(), DiamondsDetailActivity.class);
        intent.putParcelableArrayListExtra(getString(R.string.arrayList), model.getStoneDetails());
        intent.putExtra(getString(R.string.position), position);
        intent.putExtra(getString(R.string.additionalDiscount), model.getAdditionalDiscount() != null && model.getAdditionalDiscount().length() > 0 ? model.getAdditionalDiscount() : "0.0");
        intent.putExtra(getString(R.string.fromListType), 2);
        startActivityForResult(intent, 22);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * get flip animation
     */
    public void flipAnimation() {
        FlipAnimation flipAnimation = new FlipAnimation(binding.linSub, binding.linSub);
        // Runs forward only when rows are selected and the section is visible; otherwise reverse
        // is called on the animation before it starts.
        if (model.getSelectionCount() > 0 && binding.linSub.getVisibility() == View.VISIBLE)
            binding.linSub.startAnimation(flipAnimation);
        else
            flipAnimation.reverse();
        binding.linSub.startAnimation(flipAnimation);
    }

    /**
     * call cart List Api
     *
     * @param jsonObject
     */
    public void cartListApi(final JSONObject jsonObject) {
        // The request JSON becomes a query string on the cart detail path. The same method serves
        // show, deletelot and deleteall, chosen by the Command in the JSON.
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/cartdetailjson/query?", jsonObject);
        apiCall = service.getCartList(str);
        // The blocking dialog appears only for a first-page load that is not a swipe refresh;
        // later pages rely on the model's progress flag.
        if (model.getPage() == 0 && !model.isSwipeRefress())
            showPb();
        model.setApiCallActive(true);
        model.setMakePbVisible(model.getPage() > 0 ? true : false);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                // Each successful list reply first deletes every row of the local cart table. The
                // rows from the reply are then written back by insertData.
                clearData();
                CartListResp cartListResp = (CartListResp) response.body();
                // Without data the additional discount is set to an empty string, which the order
                // request and detail screen turn into "0.0".
                if (cartListResp.getData() != null) {
                    model.setAdditionalDiscount(cartListResp.getData().getAdditionalDiscount());
                } else {
                    model.setAdditionalDiscount("");
                }
                if (cartListResp.getData() != null && cartListResp.getData().getStoneDetails() != null) {
                    insertData(cartListResp.getData());
                } else {
                    // With no stones in the reply, fillArrayList runs after the queued delete, so
                    // it reads an empty table and the list ends empty.
                    fillArrayList();
                }
                dismissPb();
                model.setSwipeRefress(false);
                // After each successful list load, the server's cart count is fetched and saved in
                // preferences.
                callCartCountApi();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                model.setSwipeRefress(false);
                model.setMakePbVisible(false);
                // Clearing the active flag on error lets the scroll listener start another load
                // later.
                model.setApiCallActive(false);
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
                model.setSwipeRefress(false);
                model.setMakePbVisible(false);
                model.setApiCallActive(false);
            }
        });
    }

    /**
     * Insert Data into RoomDB
     *
     * @param data
     */
    private void insertData(CartListResp.Data data) {
        // The dialog is shown before the background insert; the table is read again in
        // onPostExecute.
        new DbCall() {
            @Override
            protected void onPreExecute() {
                showPb();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    RoomDb roomDb = RoomDb.getAppDataBase();
                    roomDb.cartDao().insertAll(data.getStoneDetails());
                    // Rows with hold status, compared in lower case, are stored as selected.
                    roomDb.cartDao().Update(new SimpleSQLiteQuery("UPDATE cart SET Selected = 1 WHERE LOWER ( Status ) = LOWER ('" + getString(R.string.hold) + "')", null));
                } catch (Exception e) {
                    // An insert or update error is printed, and the table is still read back
                    // afterwards.
                    e.printStackTrace();
                }
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                try {
                    dismissPb();
                    fillArrayList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * clear all data from db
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
                // Deletes every row of the local cart table.
                roomDb.cartDao().delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }


    /**
     * getList
     */
    private void fillArrayList() {
        // The model's page is a row offset that grows by 100 on each read. At offset 0 the shown
        // list is cleared first, so a reload does not append to old rows.
        model.setMakePbVisible(model.getPage() != 0 ? true : false);
        if (model.getPage() == 0) {
            model.getStoneDetails().clear();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        new DbCall() {
            ArrayList<DiamondRowModel> list;

            @Override
            protected void onPreExecute() {
                if (model.getPage() == 0)
                    showPb();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb roomDb = RoomDb.getAppDataBase();
                // The total row count is stored so the scroll listener knows whether more rows
                // remain.
                model.setCount(roomDb.cartDao().getCount());
                list = (ArrayList<DiamondRowModel>) roomDb.cartDao().getList(getQuery());
                Log.i(TAG, "doInBackground: Size====" + list.size());
                // The offset is advanced after getQuery has read it. For example, a read at offset
                // 100 returns rows 101 to 200 and leaves the offset at 200.
                model.setPage(model.getPage() + 100);
                roomDb.cartDao().getSelectedCount(getSelectedQuery(true));
                // The header totals are recomputed over the whole cart after each page read, even
                // when some rows are selected.
                setHeaderCalc(false);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dismissPb();
                model.setMakePbVisible(false);
                // Clearing the active flag here reopens scroll loading once the page is shown.
                model.setApiCallActive(false);
                // The rows from the background read are appended and the adapter is notified here
                // on the main thread.
                model.getStoneDetails().addAll(list);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                // The hold count and setBottom run again in getAllIsHold's onPostExecute, once the
                // count is known.
                getAllIsHold();
                setToolbar();
                setBottom();
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * calculate from DB
     *
     * @param isSelected
     */
    private void setHeaderCalc(boolean isSelected) {
        // Runs four aggregate queries on the serial executor: count, sum of rap times carats, sum
        // of carats and sum of amount. Each covers the selected rows when isSelected is true,
        // otherwise the whole table. The results go to setTopCalcs.
        new DbCall() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Void doInBackground(Void... voids) {
                double avgPrice = 0.0;
                RoomDb roomDb = RoomDb.getAppDataBase();
                int count = roomDb.cartDao().getSelectedCount(getSelectedQuery(isSelected));
                avgPrice = roomDb.cartDao().getSelectedAvgPriceSum(getSelectedAvgPrice(isSelected));
                double cts = roomDb.cartDao().getSelectedCtsSum(getSelectedCts(isSelected));
                double amt = roomDb.cartDao().getSelectedAmtSum(getSelectedAmt(isSelected));
                setTopCalcs(count, avgPrice, cts, amt);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * getSelectedQuery
     *
     * @param isSelected
     * @return
     */
    private SimpleSQLiteQuery getSelectedQuery(boolean isSelected) {
        // Counts the selected rows when isSelected is true, otherwise all rows.
        String query = isSelected ? "SELECT Count(*) FROM cart  WHERE Selected = 1" : "SELECT Count(*) FROM cart";
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, null);
        return simpleSQLiteQuery;
    }

    /**
     * sum of amount, of the selected rows only if isSelected
     */
    private SimpleSQLiteQuery getSelectedAmt(boolean isSelected) {
        String query = isSelected ? "SELECT SUM(Amt) FROM cart  WHERE Selected = 1" : "SELECT SUM(Amt) FROM cart";
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, null);
        return simpleSQLiteQuery;
    }

    /**
     * sum of rap * carats, of the selected rows only if isSelected
     */
    private SimpleSQLiteQuery getSelectedAvgPrice(boolean isSelected) {
        String query = isSelected ? "SELECT SUM(Rap * Cts) FROM cart  WHERE Selected = 1" : "SELECT SUM(Rap * Cts) FROM cart";
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, null);
        return simpleSQLiteQuery;
    }

    /**
     * sum of carats, of the selected rows only if isSelected
     */
    private SimpleSQLiteQuery getSelectedCts(boolean isSelected) {
        String query = isSelected ? "SELECT SUM(Cts) FROM cart  WHERE Selected = 1" : "SELECT SUM(Cts) FROM cart";
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, null);
        return simpleSQLiteQuery;
    }


    private SimpleSQLiteQuery getQuery() {
        // SQLite reads "LIMIT a , b" as an offset of a and a count of b, so each call returns at
        // most 100 rows starting at the current page offset.
        String query = "SELECT * FROM cart  LIMIT " + model.getPage() + " , " + (100);
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, null);
        return simpleSQLiteQuery;
    }

    /**
     * call cart count Api
     */
    private void callCartCountApi() {
        // Asks the dashboard endpoint for the cart stone count, then saves it in preferences.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "Addtocartstonecount");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/dashboardjson/query?", jsonObject);
        apiCall = service.getDashboard(str);
        baseApiCall.callApi(apiCall, false, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                DashboardResp dashboardResp = (DashboardResp) response.body();
                if (dashboardResp != null && dashboardResp.getData() != null) {
                    BaseAppClass.getPreferences().saveCartCount(dashboardResp.getData().getCartCount());
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
            }
        });
    }

    /**
     * set Bottom According
     */
    private void setBottom() {
        // Buyers always get delete, empty, buy and more. Other users get confirm and more when any
        // row is not on hold, with interest slip and clear selection hidden. When every row is on
        // hold, or the cart is empty, those two sets are swapped.
        if (mAppConstant.isBuyer()) {
            binding.llDelete.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.llBuy.setVisibility(View.VISIBLE);
            binding.llMore.setVisibility(View.VISIBLE);
        } else {
            if (model.getIsOtherStatus() > 0) {
                binding.llDelete.setVisibility(View.VISIBLE);
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.llConfirm.setVisibility(View.VISIBLE);
                binding.llInterestSlip.setVisibility(View.GONE);
                binding.llClearSelection.setVisibility(View.GONE);
                binding.llMore.setVisibility(View.VISIBLE);
            } else {
                binding.llDelete.setVisibility(View.VISIBLE);
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.llConfirm.setVisibility(View.GONE);
                binding.llMore.setVisibility(View.GONE);
                binding.llInterestSlip.setVisibility(View.VISIBLE);
                binding.llClearSelection.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Show Progress
     */
    private void showPb() {
        // Any dialog already showing is dismissed before showing it again, so calls do not stack.
        // Errors from show or dismiss are only logged.
        try {
            if (dialog != null) {
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    /**
     * Dismiss Progress
     */
    private void dismissPb() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    /**
     * @return number of selected stones in the list
     */
    private int getSelectionCount() {
        // Counts the selected rows in the in-memory list only, not in the table, so it covers only
        // the pages loaded so far.
        int count = 0;
        if (model.getStoneDetails().size() > 0) {
            for (int i = 0; i < model.getStoneDetails().size(); i++) {
                if (model.getStoneDetails().get(i).isSelected())
                    count++;
            }
        }
        return count;
    }

    /**
     * getRequest
     *
     * @return
     */
    private JSONObject getRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            // Asks for page 1 with up to 5000 rows, so the whole cart comes in one reply and the
            // 100-row paging happens only on the local table.
            jsonObject.put("Page", 1);
            jsonObject.put("Limit", 5000);
            jsonObject.put("Command", "showcart");
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * get Delete Request
     *
     * @return
     */
    private JSONObject getDeleteRequest() {
        String selectedId = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", 1);
            jsonObject.put("Limit", 5000);
            jsonObject.put("Command", "deletelot");
            // getSelectedId runs once for each selected row, each time over the whole list, so the
            // result is the same as one call. With no selected rows LotId is empty.
            for (int i = 0; i < model.getStoneDetails().size(); i++) {
                if (model.getStoneDetails().get(i).isSelected()) {
                    selectedId = getSelectedId(model.getStoneDetails());
                }
            }
            jsonObject.put("LotId", selectedId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Joins the lot ids of the selected rows with commas, in list order. For example, L1 and L3
     * selected give "L1,L3". A null or empty list gives "".
     */
    public String getSelectedId(ArrayList<DiamondRowModel> arrayList) {
        String str = "";
        for (int i = 0; arrayList != null && i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected()) {
                str = str + (str.length() > 0 ? "," : "") + arrayList.get(i).getLotId();
            }
        }
        return str;
    }

    /**
     * delete all data  put in json object
     *
     * @return
     */
    private JSONObject getDeleteAllRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", 1);
            jsonObject.put("Limit", 5000);
            jsonObject.put("Command", "deleteall");
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * toolBar Click
     *
     * @param id
     * @param title
     */
    public void toolBarClick(int id, String title) {
        switch (id) {
            case R.id.txtOtherText:
                // Select All selects every row in memory and in the table, then switches the text
                // to Deselect All; any other text clears the selection and switches back.
                if (title.equals(getString(R.string.selectAll))) {
                    clearSelection(false);
                    clearSelectionData(false);
                    model.setToolbarTitle(getString(R.string.deSelectAll));
                    setToolbar();
                } else {
                    clearSelection(true);
                    clearSelectionData(true);
                    model.setToolbarTitle(getString(R.string.selectAll));
                    setToolbar();
                }
                break;
        }
    }

    /**
     * companyPopUp
     */
    public void CompanyPopUp() {
        // Starts gathering lot ids and sets the client page to 0. The popup is created on the
        // first call only.
        getLotID();
        model.setClientPage(0);
        if (clientListDialogProvider == null) {
            clientListDialogProvider = new ClientListPopup(getActivity(), getString(R.string.client), new CountryClick() {
                @Override
                public void onItemClick(String id,String firmId, int position) {
                    // When a client is chosen, the popup's selected clients are copied into the
                    // model, then the stored status type picks the order command.
                    model.setCompanyArrayList(clientListDialogProvider.getSelectedArray());
                    callApropriateApi(model.getStatusType());
                }
            }, false, true, false,new OnScrollClick() {
                @Override
                public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int type, String search, boolean isScroll) {

                }
            }, mAppConstant);
        }
        // Before showing, the popup gets the model's current client selection and a new empty
        // client list.
        clientListDialogProvider.setSelectedArray(model.getCompanyArrayList());
        clientListDialogProvider.setClientList(new ArrayList<PopUpListModel>());
        clientListDialogProvider.showDialog();
    }
}
