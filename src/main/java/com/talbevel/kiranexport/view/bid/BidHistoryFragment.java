/*
 * Shows the bid history for the stored token as a paged, filterable list of stones and keeps each
 * request in step with the filters. Filter taps, the stone-number dialog, the company popup, swipe
 * refresh and the toolbar refresh all edit the shared BidModel, reset its page to 1 and call
 * bidHistoryListApi with the JSON built by getRequest. Each response goes through fillArrayList,
 * which replaces the rows on page 1, appends them otherwise and advances the page, so the scroll
 * listener can fetch further pages until the server's total count is loaded. Tapping rows toggles
 * selection and updates carat, amount, price and discount totals, or opens the detail screen.
 */
package com.talbevel.kiranexport.view.bid;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.BidAdapter;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondListResp;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.ClientClearCallback;
import com.talbevel.kiranexport.callbacks.CountryClick;
import com.talbevel.kiranexport.callbacks.EditTextListener;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.OnScrollClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentBidHistoryBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.cart.ClientListPopup;
import com.talbevel.kiranexport.view.diamond.detail.DiamondsDetailActivity;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.bid.BidModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Clicks on the status, company and stone-number rows and on the scroll-to-top image all arrive at
 * onClick; toolBarClick is public and acts only on the refresh icon.
 */
public class BidHistoryFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "Bid History";
    private FragmentBidHistoryBinding binding;
    private BidModel model;

    /**
     * Built lazily by CompanyPopUp and set back to null by clearAllFilter, so the first popup
     * after a reset is built fresh with its callbacks.
     */
    private ClientListPopup clientListDialogProvider;
    private TalbevelService service;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog dialog;
    /**
     * Holds the most recent list request; each bidHistoryListApi call replaces it.
     */
    private Call apiCall;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        // openFrag may be null, in which case the toolbar is left unchanged.
        if (openFrag != null)
            openFrag.setTitleAndToolbar(BaseAppClass.getStringUtilContext().getString(R.string.menuBidHistory), false, false, false, false, false, false, null, false, false, true);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The service, progress dialog and API helper are fetched again each time the view is
        // created, bound to the current activity.
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .customDialogModule(new CustomDialogModule(1)).build().getCustomProgressDialog();

        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bid_history, container,
                false);
        // Every list in the model is set to an empty list before the binding and the adapter get
        // it, so the loops, clear and addAll calls below start from empty lists.
        model = new BidModel();
        model.setUserType(BaseAppClass.getPreferences().getPriviledgeLevelId());
        model.setStoneHeader(new ArrayList<>());
        model.setStoneDetails(new ArrayList<DiamondRowModel>());
        model.setMoreArrayList(new ArrayList<>());
        model.setCompanyArrayList(new ArrayList<PopUpListModel>());
        model.setSelCompanyArrayList(new ArrayList<PopUpListModel>());
        binding.setBidModel(model);

        // Order matters: setModelValue sets page 1 and the Pending filter before the first request
        // is built, so that request asks for page 1 with Status 1.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        setModelValue();
        initRecycler();
        setOnClick();
        bidHistoryListApi(getRequest());
    }

    /**
     * The company filter counts as on only if at least one entry is selected. Page 1 is reset in
     * either case.
     */
    private void setCompanySelection() {
        model.setPage(1);
        if (model.getSelCompanyArrayList().size() > 0) {
            for (int i = 0; i < model.getSelCompanyArrayList().size(); i++) {
                if (model.getSelCompanyArrayList().get(i).isSelected()) {
                    model.setCompany(true);
                    model.setPage(1);
                    break;
                } else model.setCompany(false);
            }
        } else model.setCompany(false);
    }

    /**
     * Joins the ids of selected companies with commas in list order; selected ids 12 and 40 give
     * "12,40". With nothing selected the result is empty, and getRequest still sends it as
     * CompanyId.
     */
    private String getCompanyId() {
        String companyId = "";
        for (int i = 0; i < model.getSelCompanyArrayList().size(); i++) {
            if (model.getSelCompanyArrayList().get(i).isSelected()) {
                if (companyId.length() > 0)
                    companyId = companyId + "," + model.getSelCompanyArrayList().get(i).getId();
                else
                    companyId = model.getSelCompanyArrayList().get(i).getId();
            }
        }
        return companyId;
    }


    private void setOnClick() {
        // The company row is hidden for buyers, but its click listener is still set below.
        if (mAppConstant.isBuyer())
            binding.llCompany.setVisibility(View.GONE);
        else binding.llCompany.setVisibility(View.VISIBLE);
        binding.llPending.setOnClickListener(this);
        binding.llAccept.setOnClickListener(this);
        binding.llReject.setOnClickListener(this);
        binding.llCompany.setOnClickListener(this);
        binding.llStoneNo.setOnClickListener(this);
        binding.imgUpScroll.setOnClickListener(this);
    }

    /**
     * Drops every filter, returns to page 1 and reloads; any other id is ignored.
     */
    public void toolBarClick(int id, String value) {
        switch (id) {
            case R.id.imgrefresh: {
                clearAllFilter();
                model.setPage(1);
                bidHistoryListApi(getRequest());
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // enable is always true, so each status case below just flips its flag.
        boolean enable = true;
        switch (v.getId()) {
            case R.id.llAccept: {
                model.setPage(1);
                model.setAccept(model.isAccept() ? !enable : enable);
                // After a toggle, setPendingSelection turns Pending back on if no status is left,
                // so the Status field never goes out empty: with only Pending on, tapping Pending
                // leaves it on and the request still asks for status 1.
                setPendingSelection();
                bidHistoryListApi(getRequest());
            }
            break;
            case R.id.llReject: {
                model.setPage(1);
                model.setReject(model.isReject() ? !enable : enable);
                setPendingSelection();
                bidHistoryListApi(getRequest());
            }
            break;
            case R.id.imgUpScroll: {
                // Scrolls back to the first row and hides the button; onScrolled shows it again
                // once the user scrolls down far enough.
                binding.recyclerView.smoothScrollToPosition(0);
                binding.imgUpScroll.setVisibility(View.GONE);
            }
            break;
            case R.id.llPending: {
                model.setPage(1);
                model.setPending(model.isPending() ? !enable : enable);
                setPendingSelection();
                bidHistoryListApi(getRequest());
            }
            break;
            case R.id.llCompany: {
                CompanyPopUp();
            }
            break;
            case R.id.llStoneNo: {
                showStoneNo();
            }
            break;
            default:
                break;
        }
    }

    private void showStoneNo() {
        // The positive click stores the entered text, returns to page 1 and reloads; the negative
        // click leaves the filters unchanged. getRequest adds StoneNo only when the text is
        // non-empty.
        mAlertDialogAndIntents.showSaveAndSearch(getActivity(), getString(R.string.stoneNo) + ".", getString(R.string.enterStoneNo), "",
                getString(R.string.submit), getString(R.string.cancel), true,
                getString(R.string.stoneNoMsg), new EditTextListener() {
                    @Override
                    public void positiveClick(String searchName, boolean isDiscount) {
                        model.setSearchStoneNo(searchName);
                        model.setPage(1);
                        model.setStoneNo(true);
                        bidHistoryListApi(getRequest());

                    }

                    @Override
                    public void negativeClick() {

                    }
                });
    }

    private void setPendingSelection() {
        if (isAllClear()) {
            model.setPending(true);
        }
    }

    /**
     * True only when Pending, Accept and Reject are all off.
     */
    private boolean isAllClear() {
        boolean isAllClear = false;
        if (!model.isPending() && !model.isAccept() && !model.isReject()) {
            isAllClear = true;
        }
        return isAllClear;
    }

    /**
     * Resets to the start state: Pending only, no company, no stone number. Company entries are
     * unticked before both lists are emptied, and the popup is dropped so CompanyPopUp rebuilds
     * it. The page is left alone; the caller resets it.
     */
    private void clearAllFilter() {
        model.setPending(true);
        model.setAccept(false);
        model.setReject(false);
        model.setCompany(false);
        model.setStoneNo(false);
        model.setSearchStoneNo(null);
        for (int i = 0; i < model.getCompanyArrayList().size(); i++) {
            model.getCompanyArrayList().get(i).setSelected(false);
        }
        if (model.getSelCompanyArrayList() != null) {
            model.getSelCompanyArrayList().clear();
        }
        model.getCompanyArrayList().clear();
        clientListDialogProvider = null;
    }


    /**
     * Start state for a fresh view: first page, Pending filter on, client page 1.
     */
    private void setModelValue() {
        model.setNoDataMessage(getString(R.string.no_data));
        model.setNoDataImage(getResources().getDrawable(R.drawable.cart));
        model.setPage(1);
        model.setPending(true);
        model.setClientPage(1);
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is given the model's row list; fillArrayList changes that list in place and
        // then calls notifyDataSetChanged on this adapter.
        BidAdapter adapter = new BidAdapter(getActivity(), mAppConstant, model.getStoneDetails(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                // clickType 0 toggles the row's selection; 1 opens the row.
                switch (clickType) {
                    case 0: {
                        model.getStoneDetails().get(position).setSelected(!model.getStoneDetails().get(position).isSelected());
                        model.setPcs(getSelectionCount());
                        model.setCts(getSelectedSum(0));
                        model.setAmt(getSelectedSum(1));
                        // Totals cover selected rows only. For two selected rows of 1.5 and 0.5
                        // carats, amounts 3000 and 1000 and rap 3750 and 1250: cts 2.0, amt 4000,
                        // price 2000, rapPrice 2500, disc (1 - 2000/2500) * 100 = 20.
                        model.setPrice(getSelectedSum(1) / getSelectedSum(0));
                        model.setRapPrice(getSelectedSum(2) / getSelectedSum(0));
                        model.setDisc((1 - model.getPrice() / model.getRapPrice()) * 100);
                        model.setSelectionCount(getSelectionCount());
                        // While any row stays selected the click ends here and the detail screen
                        // is not opened.
                        if (getSelectionCount() > 0) {
                            return;
                        } else {
                            setTotalValue();
                            binding.linSub.setVisibility(View.GONE);
                        }
                    }
                    // with nothing selected, fall through and open the detail screen
                    case 1: {
                        // An open swipe menu is closed before leaving for the detail screen.
                        swipeClose();
                        openDetail(position);
                    }
                    break;
                    default:
                        break;
                }

            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                int visibleItemCount = rv.getLayoutManager().getChildCount();
                // Fires on scroll state changes with the last loaded row in view. A next page is
                // requested only while fewer rows are loaded than the server's total and no
                // request is running: with a total of 250 and a limit of 100, pages 1 to 3 load
                // 100, 100 and 50 rows and then requests stop.
                if ((((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() + visibleItemCount) >= rv.getLayoutManager().getItemCount()) {
                    if ((model.getCount() > model.getStoneDetails().size()) && !model.isApiCallActive()) {
                        bidHistoryListApi(getRequest());
                    }
                }
            }
        });
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the RecyclerView, so scrolling and item
                // clicks still work after the swipe menu is closed.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    swipeClose();
                }
                return false;
            }
        });

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // swipeRefress makes bidHistoryListApi skip the blocking dialog for this page-1
                // reload; all three callbacks clear it again.
                model.setSwipeRefress(true);
                model.setPage(1);
                bidHistoryListApi(getRequest());
            }
        });

        // This listener is set in addition to the one added above, and both receive scroll events.
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int topRowVerticalPosition =
                        (binding.recyclerView == null || binding.recyclerView.getChildCount() == 0) ?
                                0 : binding.recyclerView.getChildAt(0).getTop();
                // Pull-to-refresh is allowed only with the list at its very top: the first visible
                // row is position 0 and its top edge is not above the list. With no children the
                // top counts as 0.
                binding.swiperefresh.setEnabled(
                        ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0
                                && topRowVerticalPosition >= 0);
                if (dy > 0) {
                    if (!binding.imgUpScroll.isShown()) {
                        // While scrolling down, the up button appears once the last visible
                        // position passes the number of attached children, about one screen of
                        // rows. Scrolling up hides it once that no longer holds.
                        if (recyclerView.getLayoutManager().getChildCount() < ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                            binding.imgUpScroll.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (dy < 0) {
                    if (recyclerView.getLayoutManager().getChildCount() > ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                        binding.imgUpScroll.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void swipeClose() {
        // Closes the swipe menu held in the library's view cache, if there is one.
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.smoothClose();
        }
    }

    public void bidHistoryListApi(JSONObject obj) {
        // Turns the JSON filters into a query string on the bid history endpoint; the resulting
        // call is kept in apiCall.
        String loginString = baseApiCall.getQueryString("/GemKOnline/mobileapi/bidhistoryjson/query?", obj);
        apiCall = service.getDiamondList(loginString);
        // The blocking dialog appears only for a fresh page-1 load that is not a swipe refresh;
        // later pages set makePbVisible instead.
        if (model.getPage() == 1 && !model.isSwipeRefress()) {
            showPb();
        }
        // apiCallActive stays true until fillArrayList runs in one of the three callbacks, which
        // keeps the scroll listener from sending a second request for the same page.
        model.setApiCallActive(true);
        model.setMakePbVisible(model.getPage() > 1);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                DiamondListResp res = (DiamondListResp) response.body();
                if (res != null && res.getData() != null) {
                    // The total count is read only on page 1 and only when the server sends a
                    // non-empty value; later pages keep the earlier count for the scroll check.
                    if (model.getPage() == 1) {
                        if (res.getData().getTotalCount() != null && res.getData().getTotalCount().length() > 0) {
                            model.setCount(Integer.parseInt(res.getData().getTotalCount()));
                        }
                    }
                }
                model.setMakePbVisible(false);
                model.setApiCallActive(false);
                fillArrayList(res != null ? res.getData() : null);
                dismissPb();
                model.setSwipeRefress(false);

            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                model.setSwipeRefress(false);
                // With null, page 1 clears the rows, while on later pages the loaded rows stay and
                // the page is not advanced, so the next scroll asks for the same page again.
                fillArrayList(null);
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
                fillArrayList(null);
                model.setSwipeRefress(false);

            }
        });
    }


    private void fillArrayList(DiamondListResp.Data stoneList) {
        model.setMakePbVisible(false);
        model.setApiCallActive(false);
        // Page 1 replaces the rows; any later page appends to them.
        if (model.getPage() == 1)
            model.getStoneDetails().clear();
        if (stoneList != null && stoneList.getStoneDetails() != null)
            if (stoneList.getStoneDetails().size() > 0) {
                model.getStoneDetails().addAll(stoneList.getStoneDetails());
                // The page moves on only when rows arrived, so getPage names the next page to
                // fetch.
                model.setPage(model.getPage() + 1);
            }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Runs after the last selection is cleared; for each loaded row it writes pcs, cts, amt,
     * price, rapPrice and disc into the model from getCountValue, so the values built from the
     * final row's strings remain.
     */
    private void setTotalValue() {
        for (int i = 0; i < model.getStoneDetails().size(); i++) {
            model.setPcs(model.getStoneDetails().size());
            model.setCts(getCountValue(model.getStoneDetails().get(i).getCts(), false));
            model.setAmt(getCountValue(model.getStoneDetails().get(i).getAmt(), false));
            model.setPrice(getCountValue(model.getStoneDetails().get(i).getAmt(), false) / getCountValue(model.getStoneDetails().get(i).getCts(), false));
            model.setRapPrice(getCountValue(model.getStoneDetails().get(i).getRap(), false) / getCountValue(model.getStoneDetails().get(i).getCts(), false));
            model.setDisc((1 - model.getPrice() / model.getRapPrice()) * 100);
        }
    }

    /**
     * Any showing dialog is dismissed first so show is not stacked; exceptions from the dialog are
     * logged with Timber rather than thrown.
     */
    private void showPb() {
        try {
            if (dialog != null) {
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void dismissPb() {
        try {
            if (dialog != null) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    /**
     * Counts rows whose selected flag is set; an empty list gives 0.
     */
    private int getSelectionCount() {
        int count = 0;
        if (model.getStoneDetails().size() > 0)
            for (int i = 0; i < model.getStoneDetails().size(); i++) {
                if (model.getStoneDetails().get(i).isSelected()) {
                    count++;
                }
            }
        return count;
    }

    /**
     * Adds the parsed value once per counted row: every row, or only selected ones when
     * isSelectionOnly is true. With "2.5" and four counted rows the result is 10.0. A value that
     * does not parse yields 0.
     */
    private double getCountValue(String value, boolean isSelectionOnly) {
        double sum = 0;
        double total = 0;
        if (model.getStoneDetails().size() > 0)
            for (int i = 0; i < model.getStoneDetails().size(); i++) {
                if (isSelectionOnly) {
                    if (model.getStoneDetails().get(i).isSelected()) {
                        sum = 0;
                        try {
                            total = total + Double.parseDouble(value);
                            sum = total;
                        } catch (NumberFormatException e) {
                        }
                    }
                } else {
                    sum = 0;
                    try {
                        total = total + Double.parseDouble(value);
                        sum = total;
                    } catch (NumberFormatException e) {
                    }
                }
            }
        return sum;
    }

    /**
     * Sums one field over the selected rows: 0 for carats, 1 for amount, 2 for rap. Unparsable
     * values are skipped.
     */
    private double getSelectedSum(int field) {
        double total = 0;
        for (int i = 0; i < model.getStoneDetails().size(); i++) {
            DiamondRowModel row = model.getStoneDetails().get(i);
            if (row.isSelected()) {
                String value = field == 0 ? row.getCts() : field == 1 ? row.getAmt() : row.getRap();
                try {
                    total = total + Double.parseDouble(value);
                } catch (NumberFormatException e) {
                }
            }
        }
        return total;
    }


    /**
     * Asks for 100 rows per page. Status comes from getStatusTypes and CompanyId from
     * getCompanyId; if any put fails, the stack trace is printed and the partly filled object is
     * still returned.
     */
    private JSONObject getRequest() {
        JSONObject requestrObj = new JSONObject();
        try {
            requestrObj.put("Token", BaseAppClass.getPreferences().getToken());
            requestrObj.put("Page", model.getPage());
            requestrObj.put("Limit", 100);
            requestrObj.put("Status", getStatusTypes());
            requestrObj.put("CompanyId", getCompanyId());
            if (model.getSearchStoneNo() != null && model.getSearchStoneNo().length() > 0)
                requestrObj.put("StoneNo", model.getSearchStoneNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestrObj;
    }

    /**
     * Builds a comma list of status codes in fixed order: Pending 1, Accept 2, Reject 3. Pending
     * and Reject on gives "1,3"; all three give "1,2,3".
     */
    private String getStatusTypes() {
        String type = "";
        if (model.isPending()) {
            if (type.length() > 0) {
                type = type + ",1";
            } else {
                type = type + "1";
            }
        }
        if (model.isAccept()) {
            if (type.length() > 0) {
                type = type + ",2";
            } else {
                type = type + "2";
            }
        }
        if (model.isReject()) {
            if (type.length() > 0) {
                type = type + ",3";
            } else {
                type = type + "3";
            }
        }
        return type;
    }


    /**
     * Hands the detail screen the whole loaded row list with the tapped position, list type 5 and
     * that row's bid status; the cast needs the model's list to be an ArrayList of Parcelable
     * rows.
     */
    private void openDetail(int position) {
        Intent intent = new Intent(getActivity(), DiamondsDetailActivity.class);
        intent.putParcelableArrayListExtra(getString(R.string.arrayList), (ArrayList<? extends Parcelable>) model.getStoneDetails());
        intent.putExtra(getString(R.string.position), position);
        intent.putExtra(getString(R.string.fromListType), 5);
        intent.putExtra(getString(R.string.Status), model.getStoneDetails().get(position).getBidStatus());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }


    /**
     * The client page is set to 0 on each open. The popup is built once and reused, and each open
     * hands it the current selection and company list before showing.
     */
    public void CompanyPopUp() {
        model.setClientPage(0);
        if (clientListDialogProvider == null) {
            clientListDialogProvider = new ClientListPopup(getActivity(), getString(R.string.client), new CountryClick() {
                @Override
                public void onItemClick(String countryId, String dialerCode, int position) {
                    // Picking a client copies the popup's selection into the model, recomputes the
                    // company flag with page 1 and reloads.
                    model.setSelCompanyArrayList(clientListDialogProvider.getSelectedArray());
                    setCompanySelection();
                    bidHistoryListApi(getRequest());
                }
            }, false, true, false, new OnScrollClick() {
                @Override
                public void onClick(ProgressBar pb, boolean isLoadMore, OnRecyclerItemClick onRecyclerItemClick, int page, String strEnteredText, boolean isScroll) {

                }
            }, mAppConstant);


            clientListDialogProvider.setClientClearCallback(new ClientClearCallback() {
                @Override
                public void clearList() {
                    // Clearing in the popup empties the selection, returns to page 1 and reloads;
                    // setPendingSelection keeps at least one status on.
                    model.getSelCompanyArrayList().clear();
                    model.setCompany(false);
                    model.setPage(1);
                    setPendingSelection();
                    bidHistoryListApi(getRequest());
                }
            });
        }
        clientListDialogProvider.setSelectedArray(model.getSelCompanyArrayList());
        clientListDialogProvider.setClientList(model.getCompanyArrayList());
        clientListDialogProvider.showDialog();
    }

}
