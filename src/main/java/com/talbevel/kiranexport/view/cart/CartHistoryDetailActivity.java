/*
 * Shows the stones of one saved cart order and lets the user act on them: select rows, see totals,
 * delete, confirm, buy, request an interest slip, hold, memo, sell, split the order, edit a
 * discount or narration, and download the Excel sheet or invoice. Data flows from the launching
 * Intent (order number, receive id, company, invoice, lock flag) into the JSON queries sent
 * through the injected service. Replies land in one shared DiamondListModel that the adapters and
 * data binding read. Every page load ends in fillArrayList, which recomputes the totals, the
 * bottom action bar and the "more" popup menu. Requests that change the order either reload page 1
 * or set RESULT_OK and close the screen.
 */
package com.talbevel.kiranexport.view.cart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DiamondAdapter;
import com.talbevel.kiranexport.adapter.MorePopupAdapter;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.CartHistoryDetail.DownloadExcelResp;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondListResp;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel;
import com.talbevel.kiranexport.apimodels.compony.CompanyDetailModel;
import com.talbevel.kiranexport.apimodels.compony.ComponyListResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.CountryClick;
import com.talbevel.kiranexport.callbacks.EditTextListener;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.OnScrollClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.CartHistoryDetailListBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.Configuration;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.view.diamond.detail.DiamondsDetailActivity;
import com.talbevel.kiranexport.view.splitorder.SplitOrderActivity;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CartHistoryDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tag string kept on the class; nothing in this class reads it.
     */
    public final static String TAG = "Diamonds";
    /**
     * Binding for the cart history detail layout; created in setModelAndBinding, so every method
     * that touches views must run after it.
     */
    private CartHistoryDetailListBinding binding;
    private TalbevelService service;
    private BaseApiCall baseApiCall;
    /**
     * Shared screen state: the stone rows, paging counters, selection count, totals, lock flag,
     * order status and pending command type. The adapters hold references to its lists.
     */
    private DiamondListModel model;
    private CustomProgressDialog dialog;
    /**
     * Holds whichever request was started most recently, because every API method overwrites it.
     * onDestroy cancels only that one.
     */
    private Call apiCall;
    /**
     * Client picker dialog, built lazily on first use by CompanyPopUp or callClientApi and then
     * reused, so the companies selected earlier survive between opens.
     */
    private ClientListPopup clientListDialogProvider;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 22) {
                // The detail screen asks for a reload only through a true boolean extra. The list
                // is cleared first so the reloaded page 1 replaces the rows instead of being added
                // to them.
                if (data != null && data.hasExtra(getString(R.string.isCallApi)) && data.getBooleanExtra(getString(R.string.isCallApi), false)) {
                    model.getArrayList().clear();
                    model.setPage(1);
                    callDiamondApi();
                }
            } else if (requestCode == 25) {
                // A narration edit reloads from page 1. fillArrayList clears the list itself when
                // the page is 1, so no explicit clear is needed here.
                model.setPage(1);
                callDiamondApi();
            } else if (requestCode == 33) {
                // A finished split changes the order, so this screen passes RESULT_OK back to its
                // own caller and closes instead of reloading.
                setResult(RESULT_OK);
                closeActivity();
            }
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initDependency() {
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder().activityContextModule(new ActivityContextModule(this)).customDialogModule(new CustomDialogModule(1)).build().getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
    }


    @Override
    public void setModelAndBinding() {
        // Inflates the layout through data binding and binds a fresh model. setToolBar and
        // initViews dereference both, so this has to run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.cart_history_detail_list);
        model = new DiamondListModel();
        binding.setDiamondListModel(model);
    }

    @Override
    public void setToolBar() {
        binding.imgBack.setOnClickListener(this);
        binding.txtTitle.setText(R.string.cartHistoryDetail);
        // The order number from the launching Intent is shown as the subtitle and is also sent
        // with every order request below.
        binding.txtName.setText(getIntent().getStringExtra(getString(R.string.orderNo)));
    }

    @Override
    public void initViews() {
        setModelValue();
        setClick();
        initRecycler();
        initMoreRecycler();
        setMoreMenu();
        callDiamondApi();
    }

    /**
     * Picks which bottom buttons appear from three inputs: whether the user is a buyer, whether
     * every row shares one status (getStatus), and the lock flag. The order status parsed from the
     * order-number prefix then hides single buttons: an "IS" order has no interest-slip button,
     * and a "CH" order has no buy or confirm button. The bar itself is hidden while the list is
     * empty.
     */
    private void setBottomView() {
        binding.linBottom.setVisibility(model.getArrayList().size() > 0 ? View.VISIBLE : View.GONE);
        if (mAppConstant.isBuyer()) {
            if (getStatus(getString(R.string.interestSlip))) {
                if (model.isLock()) {
                    if (model.getOrderStatus().equals("IS"))
                        binding.linInterestSlip.setVisibility(View.GONE);
                    else
                        binding.linInterestSlip.setVisibility(View.VISIBLE);
                    // Excel download is gated by the app configuration. The invoice button
                    // additionally needs a non-blank invoice extra in the Intent; the same
                    // three-part check repeats in each branch below.
                    binding.linDownload.setVisibility(Configuration.getInstance().getDownloadExcel() ? View.VISIBLE : View.GONE);
                    binding.linClearSelection.setVisibility(View.VISIBLE);
                    if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                        binding.linInvoice.setVisibility(View.VISIBLE);
                } else {
                    if (model.getOrderStatus().equals("CH"))
                        binding.linBuy.setVisibility(View.GONE);
                    else
                        binding.linBuy.setVisibility(View.VISIBLE);
                }
            } else if (getStatus(getString(R.string.sold))) {
                binding.linDownload.setVisibility(Configuration.getInstance().getDownloadExcel() ? View.VISIBLE : View.GONE);
                binding.linClearSelection.setVisibility(View.VISIBLE);
                if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                    binding.linInvoice.setVisibility(View.VISIBLE);
            } else {
                if (model.isLock()) {
                    binding.linInterestSlip.setVisibility(View.VISIBLE);
                    binding.linDownload.setVisibility(Configuration.getInstance().getDownloadExcel() ? View.VISIBLE : View.GONE);
                    binding.linClearSelection.setVisibility(View.VISIBLE);
                    if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                        binding.linInvoice.setVisibility(View.VISIBLE);
                } else {
                    // Buyer with mixed or non-matching statuses on an unlocked order: the "more"
                    // menu is shown and delete stays hidden, because delete is offered only to
                    // non-buyers.
                    binding.linMore.setVisibility(View.VISIBLE);
                    binding.linDelete.setVisibility(View.GONE);
                    if (model.getOrderStatus().equals("IS"))
                        binding.linInterestSlip.setVisibility(View.GONE);
                    else
                        binding.linInterestSlip.setVisibility(View.VISIBLE);
                    if (model.getOrderStatus().equals("CH"))
                        binding.linBuy.setVisibility(View.GONE);
                    else
                        binding.linBuy.setVisibility(View.VISIBLE);

                }
            }

        } else {
            // Non-buyer path: the "more" button is turned visible up front, and only the all-sold
            // branch hides it again.
            binding.linMore.setVisibility(View.VISIBLE);
            if (getStatus(getString(R.string.hold))) {
                if (model.getOrderStatus().equals("IS"))
                    binding.linInterestSlip.setVisibility(View.GONE);
                else
                    binding.linInterestSlip.setVisibility(View.VISIBLE);
                if (model.isLock()) {
                    binding.linDownload.setVisibility(Configuration.getInstance().getDownloadExcel() ? View.VISIBLE : View.GONE);
                    binding.linClearSelection.setVisibility(View.VISIBLE);
                    if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                        binding.linInvoice.setVisibility(View.VISIBLE);
                } else {
                    binding.linMore.setVisibility(View.VISIBLE);
                    binding.linDelete.setVisibility(View.VISIBLE);
                    if (model.getOrderStatus().equals("CH"))
                        binding.linConfirm.setVisibility(View.GONE);
                    else
                        binding.linConfirm.setVisibility(View.VISIBLE);

                }
            } else if (getStatus(getString(R.string.sold))) {

                binding.linMore.setVisibility(View.GONE);
                binding.linDownload.setVisibility(Configuration.getInstance().getDownloadExcel() ? View.VISIBLE : View.GONE);
                binding.linClearSelection.setVisibility(View.VISIBLE);
                if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                    binding.linInvoice.setVisibility(View.VISIBLE);
            } else {
                if (model.getOrderStatus().equals("IS"))
                    binding.linInterestSlip.setVisibility(View.GONE);
                else
                    binding.linInterestSlip.setVisibility(View.VISIBLE);
                if (model.isLock()) {
                    binding.linDownload.setVisibility(Configuration.getInstance().getDownloadExcel() ? View.VISIBLE : View.GONE);
                    binding.linClearSelection.setVisibility(View.VISIBLE);
                    if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                        binding.linInvoice.setVisibility(View.VISIBLE);
                } else {
                    binding.linMore.setVisibility(View.VISIBLE);
                    binding.linDelete.setVisibility(View.VISIBLE);
                    if (model.getOrderStatus().equals("CH"))
                        binding.linConfirm.setVisibility(View.GONE);
                    else
                        binding.linConfirm.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns true when every row's status equals the given string, ignoring case, by counting the
     * rows that differ. For example, statuses Hold, hold, Sold checked against "hold" give other =
     * 1, so the result is false. An empty list gives other = 0 and returns true, so the first
     * status branch is taken before any rows arrive.
     */
    private boolean getStatus(String status) {
        int other = 0;
        if (model.getArrayList().size() > 0) {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (!model.getArrayList().get(i).getStatus().equalsIgnoreCase(status)) {
                    other++;
                }
            }
        }
        return other <= 0;
    }

    /**
     * Close the activity with transition
     */
    @Override
    public void closeActivity() {
        // The exit animation pair plays after finish(), matching the forward animations used when
        // child screens are opened.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The item id is read but not used; every menu item falls through to the base class.
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void setClick() {

        // Selecting these header text views (rap, discount, price, amount) allows their text to
        // marquee when it is too long.
        binding.txtRap.setSelected(true);
        binding.txtdisc.setSelected(true);
        binding.txtprice.setSelected(true);
        binding.txtAmt.setSelected(true);

        binding.linDelete.setOnClickListener(this);
        binding.linInterestSlip.setOnClickListener(this);
        binding.linConfirm.setOnClickListener(this);
        binding.linDownload.setOnClickListener(this);
        binding.linInvoice.setOnClickListener(this);
        binding.linClearSelection.setOnClickListener(this);
        binding.linMore.setOnClickListener(this);
        binding.linBuy.setOnClickListener(this);
        // The cancel button and the popup container are both wired to close the "more" popup, so
        // tapping outside the menu list also dismisses it.
        binding.included.btnCancel.setOnClickListener(this);
        binding.included.linMorePopUp.setOnClickListener(this);
        binding.imgUpScroll.setOnClickListener(this);
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marking a swipe refresh stops callDiamondApi from also showing the modal
                // progress dialog, since the refresh layout already shows its spinner. Resetting
                // to page 1 makes fillArrayList replace the rows.
                model.setSwipeRefress(true);
                model.setPage(1);
                callDiamondApi();
            }
        });
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the model's list itself, not a copy. Every later change to that
        // list must be followed by a notify call for the rows to redraw.
        binding.recyclerView.setAdapter(new DiamondAdapter(this, true, mAppConstant, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(final int position, int type) {
                // Type 0 is a row tap that changes selection; type 1 opens the stone detail
                // screen.
                switch (type) {
                    case 0:
                        // The first tap after the list is loaded clears any earlier selection,
                        // including the rows preselected for "IS" orders, and selects only the
                        // tapped row. Later taps toggle single rows. Either way the count and
                        // totals are recomputed so the header reflects the selection.
                        if (model.isFrstRowClick()) {
                            model.getArrayList().get(position).setSelected(!model.getArrayList().get(position).isSelected());
                            binding.recyclerView.getAdapter().notifyItemChanged(position);
                        } else {
                            for (int i = 0; i < model.getArrayList().size(); i++) {
                                model.getArrayList().get(i).setSelected(false);
                            }
                            model.getArrayList().get(position).setSelected(true);
                            model.setFrstRowClick(true);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                        model.setSelectionCount(getSelectionCount());
                        setTopCalcs();
                        break;
                    case 1:
                        // An open swipe menu is closed before leaving the screen so it is not
                        // still open on return.
                        swipeClose();
                        openDetail(position);
                        break;
                }
            }
        }));
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting a finger anywhere on the list closes an open swipe row. Returning false
                // lets the RecyclerView still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    swipeClose();
                }
                return false;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                // Loads the next page once the last row is reachable. For example, with a total
                // count of 250 and 100 rows loaded, reaching the end asks for page 2. The
                // apiCallActive flag prevents a second request while one is still running.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + visibleItemCount >= recyclerView.getLayoutManager().getItemCount()) {
                    if (model.getCount() > model.getArrayList().size() && !model.isApiCallActive()) {
                        callDiamondApi();
                    }
                }
            }
        });

        // A second listener is set through the older single-listener setter; it is kept apart from
        // the list added above, which handles paging.
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reads the top of the first child so swipe-to-refresh is enabled only when the
                // list is at its very top. A partly scrolled first row has a negative top.
                int topRowVerticalPosition =
                        (binding.recyclerView == null || binding.recyclerView.getChildCount() == 0) ?
                                0 : binding.recyclerView.getChildAt(0).getTop();
                binding.swiperefresh.setEnabled(((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0 && topRowVerticalPosition >= 0);
                // The scroll-to-top button appears when scrolling down once the last visible index
                // passes the number of attached children. For example, with 8 children and last
                // visible index 12, the button shows. Scrolling up with the relation reversed
                // hides it again.
                if (dy > 0 && !binding.imgUpScroll.isShown() && recyclerView.getLayoutManager().getChildCount() < ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                    binding.imgUpScroll.setVisibility(View.VISIBLE);
                } else if (dy < 0 && recyclerView.getLayoutManager().getChildCount() > ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                    binding.imgUpScroll.setVisibility(View.GONE);
                }
            }
        });
    }

    private void swipeClose() {
        // The swipe library keeps a static reference to the currently open row, if any; that row
        // is closed with an animation.
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.smoothClose();
        }
    }

    private void openDetail(int position) {
        Intent intent = new Intent(this, DiamondsDetailActivity.class);
        // The detail screen receives the whole row list plus the tapped index, so it can page
        // between stones. Its result comes back with request code 22.
        intent.putParcelableArrayListExtra(getString(R.string.arrayList), model.getArrayList());
        intent.putExtra(getString(R.string.position), position);
        intent.putExtra(getString(R.string.orderNo), getIntent().getStringExtra(getString(R.string.orderNo)));
        intent.putExtra(getString(R.string.receivedId), getIntent().getStringExtra(getString(R.string.receivedId)));
        intent.putExtra(getString(R.string.isLock), model.isLock());
        // Company id and name are forwarded only as a pair; if either one is missing, neither is
        // sent.
        if (getIntent().getStringExtra(getString(R.string.companyId)) != null && getIntent().getStringExtra(getString(R.string.companyName)) != null) {
            intent.putExtra(getString(R.string.companyId), getIntent().getStringExtra(getString(R.string.companyId)));
            intent.putExtra(getString(R.string.companyName), getIntent().getStringExtra(getString(R.string.companyName)));
        }
        intent.putExtra(getString(R.string.additionalDiscount), model.getAdditionalDiscount());
        // The value 3 tells the detail screen which list type opened it.
        intent.putExtra(getString(R.string.fromListType), 3);
        startActivityForResult(intent, 22);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Counts the selected rows; returns 0 for an empty list. Several decisions below depend on
     * whether this is zero: the totals, the lot ids sent and the buy message.
     */
    private int getSelectionCount() {
        int count = 0;
        if (model.getArrayList().size() > 0) {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (model.getArrayList().get(i).isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }


    // function to call service for get data
    private void callDiamondApi() {
        // Query for one page of order rows, 100 per page. The page number comes from the model and
        // is advanced only in fillArrayList after rows arrive.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", model.getPage());
            jsonObject.put("Limit", 100);
            jsonObject.put("OrderNo", getIntent().getStringExtra(getString(R.string.orderNo)));
            jsonObject.put("ReceiveId", getIntent().getStringExtra(getString(R.string.receivedId)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/orderdetailjson/query?", jsonObject);
        apiCall = service.getCartHistoryDetailList(queryString);
        // The modal dialog is shown only for a first page that did not come from a swipe refresh.
        // Later pages set makePbVisible instead, which the layout binds for an inline loading
        // indicator.
        if (model.getPage() == 1 && !model.isSwipeRefress()) {
            showPb();
        }
        model.setApiCallActive(true);
        model.setMakePbVisible(model.getPage() > 1);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {

            @Override
            public void onSuccessResponse(Call call, Response response) {
                DiamondListResp diamondListResp = (DiamondListResp) response.body();
                if (diamondListResp != null) {
                    if (diamondListResp.getData() != null) {
                        // The total count is taken from page 1 only and drives the paging check in
                        // the scroll listener. A missing or empty total leaves the previous count
                        // in place.
                        model.setAdditionalDiscount(diamondListResp.getData().getAdditionalDiscount());
                        if (model.getPage() == 1 && diamondListResp.getData().getTotalCount() != null && diamondListResp.getData().getTotalCount().length() > 0) {
                            model.setCount(Integer.parseInt(diamondListResp.getData().getTotalCount()));
                        }
                    }
                }
                // Success, server error and network failure all end in fillArrayList, so the busy
                // flags are always reset and the page-1 list is cleared even when the load fails.
                fillArrayList(diamondListResp != null ? diamondListResp.getData() : null);
                dismissPb();
                model.setSwipeRefress(false);
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                model.setSwipeRefress(false);
                fillArrayList(null);
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, t.getMessage());
                dismissPb();
                fillArrayList(null);
                model.setSwipeRefress(false);
            }
        });
    }

    // Function to fill arraylist for adapter
    private void fillArrayList(DiamondListResp.Data data) {
        // Receives one page of stones or null, resets the loading flags, appends the rows, then
        // refreshes everything derived from the list: totals, bottom bar and "more" menu.
        model.setMakePbVisible(false);
        model.setApiCallActive(false);
        // On page 1 the old rows are dropped before adding, which makes reloads and refreshes
        // replace the list rather than append to it.
        if (model.getPage() == 1) {
            model.getArrayList().clear();
        }
        if (data != null && data.getStoneDetails() != null && data.getStoneDetails().size() > 0) {

            // The narration comes with each non-empty page; a missing value is stored as an empty
            // string so the narration screen receives a non-null extra.
            if (data.getNarration() != null && data.getNarration().length() > 0) {
                model.setNarration(data.getNarration());
            } else {
                model.setNarration("");
            }

            model.getArrayList().addAll(data.getStoneDetails());
            setTopCalcs();
            // For orders whose status prefix is "IS", every row not marked Available starts out
            // selected.
            if (model.getOrderStatus().equalsIgnoreCase("IS")) {
                for (int i = 0; i < model.getArrayList().size(); i++) {
                    if (!model.getArrayList().get(i).getStatus().equalsIgnoreCase("Available")) {
                        model.getArrayList().get(i).setSelected(true);
                    }
                }
            }
            // The page advances only when rows came back, so a failed or empty response retries
            // the same page next time.
            model.setPage(model.getPage() + 1);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // With no rows the earlier setTopCalcs call was skipped, so the totals are reset to zero
        // here.
        if (model.getArrayList().size() == 0) {
            setTopCalcs();
        }
        setBottomView();
        setMoreMenu();
    }

    // calculation for top Amount fields
    private void setTopCalcs() {
        // Totals cover only the selected rows when any are selected, and otherwise all rows. The
        // piece count follows the same rule.
        model.setPcs(getSelectionCount() > 0 ? getSelectionCount() : model.getArrayList().size());
        double cts = 0.0;
        double rap = 0.0;
        double amount = 0.0;
        double disc;
        double avgPrice = 0.0;
        double rapPrice = 0.0;
        double pricePerCts = 0.0;

        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (getSelectionCount() > 0) {
                if (model.getArrayList().get(i).isSelected()) {
                    // Numeric fields arrive as strings and are parsed on every pass; a null field
                    // counts as zero.
                    cts += model.getArrayList().get(i).getCts() != null ? Double.parseDouble(model.getArrayList().get(i).getCts()) : 0.0;
                    rap += model.getArrayList().get(i).getCts() != null && model.getArrayList().get(i).getRap() != null ?
                            (Double.parseDouble(model.getArrayList().get(i).getCts()) + Double.parseDouble(model.getArrayList().get(i).getRap())) : 0.0;
                    amount += model.getArrayList().get(i).getAmt() != null ? Double.parseDouble(model.getArrayList().get(i).getAmt()) : 0.0;
                    // avgPrice sums rap times carats, the list value of each stone. For example,
                    // stones of 1.0 ct at rap 500 and 2.0 ct at rap 400 give 500 + 800 = 1300.
                    avgPrice += model.getArrayList().get(i).getCts() != null && model.getArrayList().get(i).getRap() != null ?
                            (Double.parseDouble(model.getArrayList().get(i).getRap()) * Double.parseDouble(model.getArrayList().get(i).getCts())) : 0.0;
                }
            } else {
                cts += model.getArrayList().get(i).getCts() != null ? Double.parseDouble(model.getArrayList().get(i).getCts()) : 0.0;
                rap += model.getArrayList().get(i).getCts() != null && model.getArrayList().get(i).getRap() != null ?
                        (Double.parseDouble(model.getArrayList().get(i).getCts()) + Double.parseDouble(model.getArrayList().get(i).getRap())) : 0.0;
                amount += model.getArrayList().get(i).getAmt() != null ? Double.parseDouble(model.getArrayList().get(i).getAmt()) : 0.0;
                avgPrice += model.getArrayList().get(i).getCts() != null && model.getArrayList().get(i).getRap() != null ?
                        (Double.parseDouble(model.getArrayList().get(i).getRap()) * Double.parseDouble(model.getArrayList().get(i).getCts())) : 0.0;
            }

        }
        // Each ratio is computed only when both of its inputs are positive, which avoids dividing
        // by zero. Continuing the example with amounts 300 + 900: 1200 / 3 ct gives a price of 400
        // per carat, and 1300 / 3 gives a rap price of about 433.33.
        if (amount > 0 && cts > 0) {
            pricePerCts = (amount / cts);
        }
        if (avgPrice > 0 && cts > 0) {
            rapPrice = (avgPrice / cts);
        }
        if (amount > 0 && avgPrice > 0) {
            // The discount is the percentage below list value. In the example, 100 - (1200 / 1300
            // × 100) gives about 7.69.
            disc = 100 - ((amount / avgPrice) * 100);
        } else {
            disc = 0.0;
        }
        // Percent-type values and price-type values go through different rounding helpers before
        // being stored for display.
        model.setDisc(AppConstant.getRoundPercentage(disc));
        model.setCts(AppConstant.getRoundPercentage(cts));
        model.setRapPrice(AppConstant.getRoundPercentage(rapPrice));
        model.setAmt(AppConstant.getRoundPrice(amount));
        model.setPrice(AppConstant.getRoundPrice(pricePerCts));
    }


    // function to show progress bar
    private void showPb() {
        // Any dialog already showing is dismissed first, so only one is on screen. Errors from
        // showing, such as a window that is already gone, are logged instead of crashing.
        try {
            if (dialog != null) {
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    // function to hide progress bar
    private void dismissPb() {
        try {
            // Dismissal is skipped when the dialog is not showing. Several callbacks call this
            // twice in a row, which is harmless for that reason.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
            case R.id.linMorePopUp:
                startMoreAnimation(false);
                break;
            case R.id.imgBack:
                closeActivity();
                break;
            // Each order action first stores its status type. callApropriateApi later reads that
            // value, possibly after the client picker closes, to choose the command sent.
            case R.id.linConfirm:
                model.setStatusType(4);
                callOrderApi(4);
                break;
            case R.id.linDelete:
                // Delete acts only on the selected rows and asks for confirmation first; with no
                // selection a toast asks the user to select stones.
                if (getSelectionCount() > 0) {
                    String msg = "Are you sure you want to delete selected data?";
                    mAlertDialogAndIntents.showCreatePopUp(this, msg, "", new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            callDeleteApi();
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, getString(R.string.yes), getString(R.string.no));
                } else {
                    mAlertDialogAndIntents.showShortToast(this, getString(R.string.selectDiamondMsg));
                }
                break;
            case R.id.linBuy:
                // When every row is on hold, a buy request goes straight to order creation with
                // command "BR", skipping the client picker.
                if (getStatus(getString(R.string.hold))) {
                    mAlertDialogAndIntents.showCreatePopUp(this, getString(R.string.buyRequestMsg), "", new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            callOrderCreationApi("BR");
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, getString(R.string.yes), getString(R.string.no));
                } else {
                    // Otherwise the prompt counts the selected stones, or all stones when none are
                    // selected, matching the lot ids that getLotID will send.
                    String message = "Do you want to put " + (getSelectionCount() > 0 ? getSelectionCount() : model.getArrayList().size()) + " stones(s) to buy?";
                    mAlertDialogAndIntents.showCreatePopUp(this, message, "", new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            model.setStatusType(2);
                            callOrderApi(2);
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, getString(R.string.yes), getString(R.string.no));
                }
                break;
            case R.id.linInterestSlip:
                model.setStatusType(1);
                callOrderApi(1);
                break;
            case R.id.linDownload:
                callDownloadExelApi();
                break;
            case R.id.linInvoice:
                downloadInvoice();
                break;
            case R.id.linMore:
                startMoreAnimation(true);
                break;
            case R.id.imgUpScroll:
                binding.recyclerView.smoothScrollToPosition(0);
                binding.imgUpScroll.setVisibility(View.GONE);
                break;
            case R.id.linClearSelection:
                // Clears every selection and also refreshes the selection count and totals, unlike
                // clearSelection below, which leaves the count unchanged.
                for (int i = 0; i < model.getArrayList().size(); i++) {
                    model.getArrayList().get(i).setSelected(false);
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                model.setSelectionCount(getSelectionCount());
                setTopCalcs();
                break;

        }
    }


    /**
     * Buyers send the pending command at once. Non-buyers first pick a client in the popup, which
     * calls callApropriateApi on selection. For any command except the interest slip, an active
     * row selection blocks the action with a toast.
     */
    private void callOrderApi(int commandType) {
        if (mAppConstant.isBuyer()) {
            callApropriateApi();
        } else {

            if (model.getStatusType() == 1) {
                // The interest slip also resets client paging to 1 before the picker opens.
                model.setClientPage(1);
                CompanyPopUp();
            } else if (getSelectionCount() > 0) {
                mAlertDialogAndIntents.showShortToast(this, getString(R.string.removeSelection));
            } else {

                CompanyPopUp();

            }
        }
    }

    // function to call service for buy, hold, memo, sold, interest slip etc.
    private void callOrderCreationApi(String command) {
        // Builds the order-creation request for the given command. The lot ids are either the
        // selected rows or all rows, and a blank additional discount is sent as "0.0".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Command", command);
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            // The company comes from the popup's selected clients for non-buyers. Failing that, it
            // comes from the Intent, but only when both company extras exist and the popup reports
            // isContinue.
            if (getCompanySelectinCount() > 0 && !mAppConstant.isBuyer()) {
                jsonObject.put("CompanyId", getCompanyId());
            } else if (getIntent().getStringExtra(getString(R.string.companyId)) != null && getIntent().getStringExtra(getString(R.string.companyName)) != null
                    && clientListDialogProvider != null && clientListDialogProvider.isContinue) {
                jsonObject.put("CompanyId", getIntent().getStringExtra(getString(R.string.companyId)));
            }
            jsonObject.put("AdditionalDisc", model.getAdditionalDiscount() != null && model.getAdditionalDiscount().length() > 0 ? model.getAdditionalDiscount() : "0.0");
            jsonObject.put("LotId", getLotID());
            jsonObject.put("OrderNo", getIntent().getStringExtra(getString(R.string.orderNo)));
            jsonObject.put("ReceiveId", getIntent().getStringExtra(getString(R.string.receivedId)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiCall = service.getCartHistoryOrderCreate(baseApiCall.getQueryString("/GemKOnline/mobileapi/createorderbyorder/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, baseResponseModel.getMessage());
                }
                dismissPb();
                // A successful order change ends this screen with RESULT_OK, so the launching
                // screen can refresh its list.
                setResult(RESULT_OK);
                closeActivity();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    // function to call service for delete api
    private void callDeleteApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("OrderNo", getIntent().getStringExtra(getString(R.string.orderNo)));
            jsonObject.put("ReceiveId", getIntent().getStringExtra(getString(R.string.receivedId)));
            // Deletes the selected rows only; delete is offered only when the selection is
            // non-empty, so the lot id list is not empty here.
            jsonObject.put("LotId", getLotID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/orderstonedeletejson/query?", jsonObject);
        apiCall = service.getDeleteOrderList(queryString);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel responseModel = (BaseResponseModel) response.body();
                if (responseModel != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, responseModel.getMessage());
                }
                dismissPb();
                // After a delete the list reloads from page 1; fillArrayList then clears the old
                // rows.
                model.setPage(1);
                callDiamondApi();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the request held in apiCall is cancelled, the last one started; earlier calls still
        // finish and run their callbacks.
        if (apiCall != null)
            apiCall.cancel();
    }

    // function to initilize data to model
    private void setModelValue() {
        // Fresh lists are created here before the adapters capture them. The adapters keep these
        // list objects, so later code must change their contents rather than replace them.
        // CompanyPopUp replacing the company list is the one exception.
        model.setNoDataMessage(getString(R.string.noDiamondFound));
        model.setPage(1);
        model.setClientPage(1);
        model.setArrayList(new ArrayList<DiamondRowModel>());
        model.setSortArrayList(new ArrayList<DiamondSortRowModel>());
        model.setMoreArrayList(new ArrayList<PopUpListModel>());
        model.setCompanyArrayList(new ArrayList<PopUpListModel>());

        if (getIntent().hasExtra(getString(R.string.isLock))) {
            model.setLock(getIntent().getBooleanExtra(getString(R.string.isLock), false));
        }
        // The order number must be present in the Intent. Its part before the first "-" becomes
        // the order status used by setBottomView and setMoreMenu; for example "IS-1024" gives
        // "IS". With no "-", the status keeps its initial value.
        if (getIntent().getStringExtra(getString(R.string.orderNo)).contains("-")) {
            model.setOrderStatus(getIntent().getStringExtra(getString(R.string.orderNo)).split("-")[0]);
        }
    }

    // function to initilize data to menu arraylist
    private void setMoreMenu() {
        // Rebuilt after every load because some entries depend on the rows. Split order needs more
        // than one row, and the hold check needs statuses. The click handler matches entries by
        // comparing getCode() with these same resource strings.
        model.getMoreArrayList().clear();
        ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        if (mAppConstant.isBuyer()) {
            if (Configuration.getInstance().getDownloadExcel())
                arrayList.add(new PopUpListModel(getString(R.string.downloadExcel), "", getString(R.string.downloadExcel), false));
            if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                arrayList.add(new PopUpListModel(getString(R.string.downloadInvoice), "", getString(R.string.downloadInvoice), false));
            arrayList.add(new PopUpListModel(getString(R.string.clearSelection), "", getString(R.string.clearSelection), false));
        } else {
            // A locked order offers only calculator, narration and split, each enabled by the app
            // configuration.
            if (model.isLock()) {

                if (Configuration.getInstance().getCalculateDiscount())
                    arrayList.add(new PopUpListModel(getString(R.string.calculator), "", getString(R.string.calculator), false));
                if (Configuration.getInstance().getNarration())
                    arrayList.add(new PopUpListModel(getString(R.string.narration), "", getString(R.string.narration), false));
                if (Configuration.getInstance().getSplitOrder() && model.getArrayList().size() > 1)
                    arrayList.add(new PopUpListModel(getString(R.string.split_order), "", getString(R.string.split_order), false));
            } else {

                if (getStatus(getString(R.string.hold))) {
                    // Memo is hidden for "@H" orders, and sold is hidden for any of the listed
                    // sold-type prefixes. The same checks repeat in the non-hold branch below,
                    // which also offers hold unless the prefix is "H".
                    if (Configuration.getInstance().getMemo() && !model.getOrderStatus().equals("@H"))
                        arrayList.add(new PopUpListModel(getString(R.string.memo), "", getString(R.string.memo), false));
                    if (Configuration.getInstance().getSold() && (!model.getOrderStatus().equals("S") && !model.getOrderStatus().equals("SB") &&
                            !model.getOrderStatus().equals("SC") && !model.getOrderStatus().equals("SD") && !model.getOrderStatus().equals("SHK") &&
                            !model.getOrderStatus().equals("SHK1") && !model.getOrderStatus().equals("SM")))
                        arrayList.add(new PopUpListModel(getString(R.string.sold), "", getString(R.string.sold), false));
                    if (Configuration.getInstance().getCalculateDiscount())
                        arrayList.add(new PopUpListModel(getString(R.string.calculator), "", getString(R.string.calculator), false));
                    if (Configuration.getInstance().getNarration())
                        arrayList.add(new PopUpListModel(getString(R.string.narration), "", getString(R.string.narration), false));
                    if (Configuration.getInstance().getSplitOrder() && model.getArrayList().size() > 1)
                        arrayList.add(new PopUpListModel(getString(R.string.split_order), "", getString(R.string.split_order), false));
                    if (Configuration.getInstance().getDownloadExcel())
                        arrayList.add(new PopUpListModel(getString(R.string.downloadExcel), "", getString(R.string.downloadExcel), false));
                    if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                        arrayList.add(new PopUpListModel(getString(R.string.downloadInvoice), "", getString(R.string.downloadInvoice), false));
                    arrayList.add(new PopUpListModel(getString(R.string.clearSelection), "", getString(R.string.clearSelection), false));

                } else {
                    if (Configuration.getInstance().getHold() && !model.getOrderStatus().equals("H"))
                        arrayList.add(new PopUpListModel(getString(R.string.hold), "", getString(R.string.hold), false));
                    if (Configuration.getInstance().getMemo() && !model.getOrderStatus().equals("@H"))
                        arrayList.add(new PopUpListModel(getString(R.string.memo), "", getString(R.string.memo), false));
                    if (Configuration.getInstance().getSold() && (!model.getOrderStatus().equals("S") && !model.getOrderStatus().equals("SB") &&
                            !model.getOrderStatus().equals("SC") && !model.getOrderStatus().equals("SD") && !model.getOrderStatus().equals("SHK") &&
                            !model.getOrderStatus().equals("SHK1") && !model.getOrderStatus().equals("SM")))
                        arrayList.add(new PopUpListModel(getString(R.string.sold), "", getString(R.string.sold), false));
                    if (Configuration.getInstance().getCalculateDiscount())
                        arrayList.add(new PopUpListModel(getString(R.string.calculator), "", getString(R.string.calculator), false));
                    if (Configuration.getInstance().getNarration())
                        arrayList.add(new PopUpListModel(getString(R.string.narration), "", getString(R.string.narration), false));
                    if (Configuration.getInstance().getSplitOrder() && model.getArrayList().size() > 1)
                        arrayList.add(new PopUpListModel(getString(R.string.split_order), "", getString(R.string.split_order), false));
                    if (Configuration.getInstance().getDownloadExcel())
                        arrayList.add(new PopUpListModel(getString(R.string.downloadExcel), "", getString(R.string.downloadExcel), false));
                    if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                        arrayList.add(new PopUpListModel(getString(R.string.downloadInvoice), "", getString(R.string.downloadInvoice), false));
                    arrayList.add(new PopUpListModel(getString(R.string.clearSelection), "", getString(R.string.clearSelection), false));
                }
            }
        }
        // The list object is kept and refilled, because the popup adapter holds it.
        model.getMoreArrayList().addAll(arrayList);
        binding.included.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void initMoreRecycler() {
        binding.included.recyclerView.setHasFixedSize(true);
        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MorePopupAdapter adapter = new MorePopupAdapter(this, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Maps the tapped entry's code to an action. Memo, hold and sold store status
                // types 6, 5 and 7 and go through callOrderApi like the bottom buttons. Every
                // branch then closes the popup.
                if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.memo))) {
                    model.setStatusType(6);
                    callOrderApi(6);
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.hold))) {
                    model.setStatusType(5);
                    callOrderApi(5);
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.sold))) {
                    model.setStatusType(7);
                    callOrderApi(7);
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.downloadExcel))) {
                    callDownloadExelApi();
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.downloadInvoice))) {
                    downloadInvoice();
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.clearSelection))) {
                    // clearSelection does not update the selection count, so totals are recomputed
                    // here explicitly.
                    clearSelection();
                    setTopCalcs();
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.calculator))) {
                    // The calculator popup returns its fields as a JSON string. Token, command and
                    // order identifiers are added to it before it is sent as an
                    // additional-discount update.
                    mAlertDialogAndIntents.showCalculatorPopup(CartHistoryDetailActivity.this, mValidation, model, true, new EditTextListener() {
                        @Override
                        public void positiveClick(String request, boolean isDiscount) {
                            try {
                                JSONObject jsonObject = new JSONObject(request);
                                jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
                                jsonObject.put("Command", "AdditionalDiscount");
                                jsonObject.put("OrderNo", getIntent().getStringExtra(getString(R.string.orderNo)));
                                jsonObject.put("ReceiveId", getIntent().getStringExtra(getString(R.string.receivedId)));

                                callAdditionaDiscountApi(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void negativeClick() {

                        }
                    });
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.narration))) {
                    Intent intent = new Intent(CartHistoryDetailActivity.this, NarrationActivity.class);
                    intent.putExtra(getString(R.string.orderNo), getIntent().getStringExtra(getString(R.string.orderNo)));
                    intent.putExtra(getString(R.string.receivedId), getIntent().getStringExtra(getString(R.string.receivedId)));
                    intent.putExtra(getString(R.string.narration), model.getNarration());
                    // The narration screen receives the current narration; code 25 reloads the
                    // list when it returns OK.
                    startActivityForResult(intent, 25);
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.split_order))) {
                    openSplitOrderPopUp();
                }
                startMoreAnimation(false);
            }
        });
        // The adapter shares the model's menu list, which setMoreMenu fills after this runs.
        adapter.setArrayList(model.getMoreArrayList());
        binding.included.recyclerView.setAdapter(adapter);
    }

    private void openSplitOrderPopUp() {
        // The split dialog's boolean chooses the mode. True opens the manual split screen with all
        // rows and request code 33. False asks the server to split by location at once.
        mAlertDialogAndIntents.showSplitOrderPopup(CartHistoryDetailActivity.this, getString(R.string.split_order), getString(R.string.splitMsg), new EditTextListener() {
            @Override
            public void positiveClick(String request, boolean isSelection) {
                if (isSelection) {
                    Intent intent = new Intent(CartHistoryDetailActivity.this, SplitOrderActivity.class);
                    intent.putParcelableArrayListExtra(getString(R.string.arrayList), model.getArrayList());
                    intent.putExtra(getString(R.string.orderNo), getIntent().getStringExtra(getString(R.string.orderNo)));
                    intent.putExtra(getString(R.string.companyId), getIntent().getStringExtra(getString(R.string.companyId)));
                    intent.putExtra(getString(R.string.receivedId), getIntent().getStringExtra(getString(R.string.receivedId)));
                    intent.putExtra(getString(R.string.isLock), model.isLock());
                    startActivityForResult(intent, 33);
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                } else {
                    callSpliteSelectionApi();
                }
            }

            @Override
            public void negativeClick() {

            }
        });
    }

    // function to call service for spilt order
    private void callSpliteSelectionApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Split-by-location command. CompanyId is added only when both company extras exist,
            // as in openDetail.
            jsonObject.put("Command", getString(R.string.api_SplitByLocation));
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            if (getIntent().hasExtra(getString(R.string.companyId)) && getIntent().getStringExtra(getString(R.string.companyId)) != null && getIntent().getStringExtra(getString(R.string.companyName)) != null) {
                jsonObject.put("CompanyId", getIntent().getStringExtra(getString(R.string.companyId)));
            }
            jsonObject.put("OrderNo", getIntent().getStringExtra(getString(R.string.orderNo)));
            jsonObject.put("ReceiveId", getIntent().getStringExtra(getString(R.string.receivedId)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiCall = service.getSlitOrder(baseApiCall.getQueryString("/GemKOnline/mobileapi/ordersplitjson/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, baseResponseModel.getMessage());
                }
                dismissPb();
                // Like order creation, a successful split closes the screen with RESULT_OK.
                setResult(RESULT_OK);
                closeActivity();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    // function to call service for additional discount api
    private void callAdditionaDiscountApi(JSONObject jsonObject) {
        // Sends the additional discount to the narration/discount endpoint. apiCallActive is set
        // so the scroll listener does not start a page load meanwhile, and all three callbacks
        // clear it.
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/narrationdiscountaddedit/query?", jsonObject);
        apiCall = service.getNarration(queryString);
        showPb();
        model.setApiCallActive(true);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel responseModel = (BaseResponseModel) response.body();
                model.setApiCallActive(false);
                dismissPb();
                if (responseModel != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, responseModel.getMessage());
                    // A non-null reply reloads page 1, so totals and rows show the new discount.
                    model.setPage(1);
                    callDiamondApi();
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                model.setApiCallActive(false);
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                model.setApiCallActive(false);
                mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    // function to open the invoice url
    private void downloadInvoice() {
        // Opens the invoice address passed in the Intent; the button and menu entry that lead here
        // exist only when that extra is non-blank.
        mAlertDialogAndIntents.openUrl(this, getIntent().getStringExtra(getString(R.string.invoice)));
    }

    // Function to call service for download excel
    private void callDownloadExelApi() {
        // Requests an Excel export of this order; the reply carries a download link that is opened
        // only when non-empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("OrderNo", getIntent().getStringExtra(getString(R.string.orderNo)));
            jsonObject.put("ReceiveId", getIntent().getStringExtra(getString(R.string.receivedId)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiCall = service.downloadExcel(baseApiCall.getQueryString("/GemKOnline/mobileapi/orderexceldownload/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                DownloadExcelResp downloadExcelResp = (DownloadExcelResp) response.body();
                if (downloadExcelResp != null && downloadExcelResp.getData() != null) {
                    if (downloadExcelResp.getData().getDownloadlink() != null && downloadExcelResp.getData().getDownloadlink().length() > 0) {
                        String url = downloadExcelResp.getData().getDownloadlink();
                        mAlertDialogAndIntents.openUrl(CartHistoryDetailActivity.this, url);
                    }
                }
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Deselects every row and redraws the list; the model's selection count is left as it was.
     */
    private void clearSelection() {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            model.getArrayList().get(i).setSelected(false);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Start MorePopUp Linear Animation
     *
     * @param isClick true for slide up and false for slide down
     */
    public void startMoreAnimation(boolean isClick) {
        // The flag is stored before the animation is chosen, so the bound layout and the animation
        // agree: slide up to open, slide down to close, each over 500 ms.
        model.setMoreClick(isClick);
        Animation RightSwipe = AnimationUtils.loadAnimation(this, model.isMoreClick() ? R.anim.slide_up : R.anim.slide_out_down);
        RightSwipe.setDuration(500);
        binding.included.linMorePopUp.startAnimation(RightSwipe);
    }

    // function to call service for company list
    private void callClientApi(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, String search) {

        // Requests the client list, up to 50000 per page, with an optional name filter; the search
        // string must be non-null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", model.getClientPage());
            jsonObject.put("Limit", 50000);
            if (search.length() > 0)
                jsonObject.put("LikeString", search);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/companynamelistjson/query?", jsonObject);
        apiCall = service.getComponyList(queryString);
        // The first page shows the modal dialog; later pages use the popup's own progress bar.
        if (model.getClientPage() == 1) {
            showPb();
        }
        progressBar.setVisibility(model.getClientPage() > 1 ? View.VISIBLE : View.GONE);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                progressBar.setVisibility(View.GONE);
                ComponyListResp componyListResp = (ComponyListResp) response.body();
                // Page 1 replaces the client list and later pages append to it. The total count is
                // read only on page 1, and the page counter always advances afterwards.
                if (model.getClientPage() == 1) {
                    model.getCompanyArrayList().clear();
                }
                for (int i = 0; i < componyListResp.getData().getCompanyDetails().size(); i++) {
                    PopUpListModel popUpListModel = new PopUpListModel();
                    popUpListModel.setName(componyListResp.getData().getCompanyDetails().get(i).getCompanyName());
                    popUpListModel.setCode(componyListResp.getData().getCompanyDetails().get(i).getSrNo());
                    popUpListModel.setId(componyListResp.getData().getCompanyDetails().get(i).getCompanyId());
                    model.getCompanyArrayList().add(popUpListModel);
                }
                dismissPb();
                if (componyListResp.getData().getTotalCount() != null && model.getClientPage() == 1) {
                    model.setClientCount(Integer.parseInt(componyListResp.getData().getTotalCount()));
                }
                model.setClientPage(model.getClientPage() + 1);
                // When showing the popup, it is created on first use with a scroll callback that
                // pages through this same method. The full-list snapshot is stored only after an
                // unfiltered first page, when the counter has just become 2. Otherwise the popup's
                // list is updated and the caller is told through itemClick with type 3.
                if (isShowPopUp) {
                    if (clientListDialogProvider == null) {
                        clientListDialogProvider = new ClientListPopup(CartHistoryDetailActivity.this, getString(R.string.client), getIntent().getStringExtra(getString(R.string.companyId)), getIntent().getStringExtra(getString(R.string.companyName)), new CountryClick() {
                            @Override
                            public void onItemClick(String id, String firmId, int position) {
                                callApropriateApi();
                            }
                        }, false, true, false, new OnScrollClick() {
                            @Override
                            public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int type, String search, boolean isScroll) {
                                if (!isScroll) {
                                    model.setClientPage(1);
                                }
                                if (!model.isClientApiCallActive()) {
                                    callClientApi(progressBar, isShowPopUp, itemClick, search);
                                }
                            }
                        }, mAppConstant);
                    }
                    if (model.getClientPage() == 2 && search.length() == 0)
                        clientListDialogProvider.setArrayListMain(model.getCompanyArrayList());
                    clientListDialogProvider.setClientList(model.getCompanyArrayList());
                    clientListDialogProvider.setTotalCount(model.getClientCount());
                    clientListDialogProvider.showDialog();
                } else {
                    clientListDialogProvider.setClientList(model.getCompanyArrayList());
                    clientListDialogProvider.setTotalCount(model.getClientCount());
                    itemClick.onClick(0, 3);
                }

            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(CartHistoryDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    public void CompanyPopUp() {
        // Built once and reused. Choosing a client copies the popup's selection into the model and
        // runs the pending command. This popup's scroll callback is empty, so it never requests
        // more clients.
        if (clientListDialogProvider == null) {
            clientListDialogProvider = new ClientListPopup(this, getString(R.string.client), getIntent().getStringExtra(getString(R.string.companyId)), getIntent().getStringExtra(getString(R.string.companyName)), new CountryClick() {
                @Override
                public void onItemClick(String id, String firmId, int position) {
                    model.setCompanyArrayList(clientListDialogProvider.getSelectedArray());
                    callApropriateApi();
                }
            }, false, true, false, new OnScrollClick() {
                @Override
                public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int type, String search, boolean isScroll) {
                }
            }, mAppConstant);
        }
        // The popup starts from the current selection, with an empty visible list.
        clientListDialogProvider.setSelectedArray(model.getCompanyArrayList());
        clientListDialogProvider.setClientList(new ArrayList<PopUpListModel>());
        clientListDialogProvider.showDialog();
    }


    private void callApropriateApi() {
        // Maps the status type stored by the click handlers to a command: 1 IS, 2 BUY, 3 BR, 4
        // Confirm, 5 Hold, 6 Memo, 7 Sold. Any other value sends nothing.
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
     * Joins lot ids with commas, using the selected rows when there are any and all rows
     * otherwise. For example, selected lots A1 and B2 give "A1,B2"; an empty list gives "".
     */
    private String getLotID() {
        String lotId = "";
        if (getSelectionCount() > 0) {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (model.getArrayList().get(i).isSelected()) {
                    if (lotId.length() > 0) {
                        lotId += "," + model.getArrayList().get(i).getLotId();
                    } else {
                        lotId = (model.getArrayList().get(i).getLotId());
                    }
                }
            }
        } else {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (lotId.length() > 0) {
                    lotId += "," + model.getArrayList().get(i).getLotId();
                } else {
                    lotId = (model.getArrayList().get(i).getLotId());
                }
            }
        }
        return lotId;
    }

    /**
     * Counts the selected clients in the popup's list; callOrderCreationApi uses it to decide
     * whether to send their ids.
     */
    private int getCompanySelectinCount() {
        int count = 0;
        for (int i = 0; i < model.getCompanyArrayList().size(); i++) {
            if (model.getCompanyArrayList().get(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Joins the selected clients' ids with commas, in list order, as the CompanyId value.
     */
    private String getCompanyId() {
        String companyId = "";
        for (int i = 0; i < model.getCompanyArrayList().size(); i++) {
            if (model.getCompanyArrayList().get(i).isSelected()) {
                if (companyId.length() > 0) {
                    companyId += "," + model.getCompanyArrayList().get(i).getId();
                } else {
                    companyId = (model.getCompanyArrayList().get(i).getId());
                }
            }
        }
        return companyId;
    }
}
