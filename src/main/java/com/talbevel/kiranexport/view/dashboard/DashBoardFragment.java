/*
 * Loads one dashboard request and turns the reply into a list of typed DashboardRowModel rows
 * shown in a RecyclerView. onCreateView builds the service, progress dialog and API helper, then
 * initView binds a model, attaches the adapter to the model's list and sends the request;
 * pull-to-refresh sends it again. Every callback ends in fillArrayList, which appends rows to that
 * shared list and notifies the adapter. When the isDashboard argument is true, only the one
 * section chosen by the type argument is shown; otherwise a search-shortcut row comes first,
 * followed by each section present in the reply, and a forced-update check runs. Taps are routed
 * by the tapped row's view type to navigation, email, call or link actions.
 */
package com.talbevel.kiranexport.view.dashboard;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DashBoardAdapter;
import com.talbevel.kiranexport.apimodels.dashboard.ContactsRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.DashboardResp;
import com.talbevel.kiranexport.apimodels.dashboard.GuidelinesRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.RecentOrderRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.RecentlySearchRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.SalesPersonRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentDashboardBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.Configuration;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.cart.CartHistoryDetailActivity;
import com.talbevel.kiranexport.view.diamond.QuickSearchFragment;
import com.talbevel.kiranexport.view.diamond.SearchDiamondFragment;
import com.talbevel.kiranexport.view.diamond.StoneSearchFragment;
import com.talbevel.kiranexport.view.home.DiamondFragment;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardDiamondRowModel;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardRowModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class DashBoardFragment extends BaseFragment {
    /**
     * Used as the back-stack tag when ViewAllFragment is opened from setSavedAndResentClick.
     */
    public static String TAG = "Dashboard";
    private FragmentDashboardBinding binding;
    private DashboardModel model;
    private BaseApiCall baseApiCall;
    /**
     * Holds the latest Retrofit call so onDestroy can cancel it; each refresh overwrites it, so
     * only the most recent request is cancelled.
     */
    private Call apiCall;
    private CustomProgressDialog dialog;
    private TalbevelService service;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The service, dialog and API helper must exist before initView, because callDashboardApi
        // uses all three on its first run.
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).customDialogModule(new CustomDialogModule(1)).build().getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();
        // Inflated before initView because setViewModel and initRecyclerView both write into the
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Order matters: the model and its list must exist before initRecyclerView hands
        // model.getArrayList() to the adapter, and both must be in place before the response
        // arrives and fills that list.
        setViewModel();
        initRecyclerView();
        callDashboardApi();
    }

    private void callDashboardApi() {
        // Request parameters are the saved Token plus a View value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            // View is the string "all" when the isDashboard argument is true; otherwise it is the
            // number 5.
            if (getArguments() != null && getArguments().getBoolean(getString(R.string.isDashboard)))
                jsonObject.put("View", "all");
            else
                jsonObject.put("View", 5);


        } catch (Exception e) {
            // A failed put is only printed, and the request is still sent with whatever keys were
            // set before the failure.
            e.printStackTrace();
        }
        // getQueryString joins the path and the JSON parameters into the string passed to
        // getDashboard.
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/dashboardjson/query?", jsonObject);
        apiCall = service.getDashboard(str);
        // When onRefresh started this call, isSwipeRefress is already true, so the blocking
        // progress dialog is skipped.
        if (!model.isSwipeRefress())
            showPb();
        // Set true here and cleared at the top of fillArrayList, which each of the three callbacks
        // reaches.
        model.setApiCallActive(true);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                // Clearing first makes a refresh replace the rows instead of appending them. In
                // the isDashboard mode this is the only clear, because fillArrayList clears only
                // in the other mode.
                model.getArrayList().clear();
                DashboardResp dashboardResp = (DashboardResp) response.body();
                fillArrayList(dashboardResp);
                dismissPb();
                // The refresh flag is reset on every outcome, so the next call shows the dialog
                // again unless another pull starts it.
                model.setSwipeRefress(false);
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                // Passing null still clears apiCallActive. In the non-isDashboard mode it also
                // rebuilds the shortcut row. In the isDashboard mode nothing clears the list on
                // this path, so the earlier rows stay.
                fillArrayList(null);
                model.setSwipeRefress(false);
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A transport failure takes the same cleanup path as an error response, after
                // showing the throwable's message.
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
                fillArrayList(null);
                model.setSwipeRefress(false);
            }
        });
    }

    private void showPb() {
        try {
            if (dialog != null) {
                // Dismissing first prevents a second show on a dialog that is already visible.
                // Exceptions from either step are logged and not rethrown.
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void dismissPb() {
        try {
            // Dismiss only when showing. Failures are logged so that callbacks arriving late
            // cannot crash through this method.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request still in flight when the fragment is destroyed.
        if (apiCall != null)
            apiCall.cancel();
    }

    @Override
    public void onResume() {
        // openFrag may be null, in which case the toolbar is left as it is. The second argument
        // repeats the isDashboard flag; the remaining flags are fixed.
        if (openFrag != null)
            openFrag.setTitleAndToolbar(
                    getString(R.string.dashboard)
                    , getArguments() != null && getArguments().getBoolean(getString(R.string.isDashboard)), false, false, false, false, false, null, false, false, false
            );
        super.onResume();
    }


    private void fillArrayList(DashboardResp dashboardResp) {
        // Cleared before any branch, so every response path, including null, ends the active
        // state.
        model.setApiCallActive(false);

        if (getArguments() != null && getArguments().getBoolean(getString(R.string.isDashboard), false)) {
            if (dashboardResp != null && dashboardResp.getData() != null) {
                // With type 2, only saved searches are shown, capped at two by getSaveSearch.
                if (getArguments().getInt(getString(R.string.type)) == 2)
                    if (dashboardResp.getData().getSavedSearchList() != null && dashboardResp.getData().getSavedSearchList().size() > 0)
                        model.getArrayList().add(getSaveSearch(dashboardResp.getData().getSavedSearchList()));

                // With type 3, the recent-order row is built by DataSet and added later in
                // onPostExecute. The notify at the end of this method therefore runs before that
                // row exists, and DataSet notifies again.
                if (getArguments().getInt(getString(R.string.type)) == 3)
                    if (dashboardResp.getData().getRecentOrderList() != null && dashboardResp.getData().getRecentOrderList().size() > 0)
                        new DataSet(dashboardResp.getData().getRecentOrderList()).execute();
            }
        } else {
            // The list is cleared again and the shortcut row goes first, even when the response is
            // null, so failures still leave the search shortcuts usable.
            model.getArrayList().clear();
            model.getArrayList().add(getDiamondList());
            if (dashboardResp != null && dashboardResp.getData() != null) {
                // For buyers, the company id of the first user-detail entry is saved to
                // preferences.
                if (mAppConstant.isBuyer())
                    if (dashboardResp.getData().getUserDetail() != null && dashboardResp.getData().getUserDetail().size() > 0)
                        BaseAppClass.getPreferences().saveCompanyId(dashboardResp.getData().getUserDetail().get(0).getCompanyId());

                // The cart count comes from the first counter entry only.
                if (dashboardResp.getData().getCartStoneCounter() != null && dashboardResp.getData().getCartStoneCounter().size() > 0)
                    BaseAppClass.getPreferences().saveCartCount(dashboardResp.getData().getCartStoneCounter().get(0).getCartStoneCounter());

                // The order of these additions is the on-screen order: recent searches (type 4),
                // saved searches (2), recent orders (3), sales person (6), guidelines (7). Each is
                // added only when its list is non-empty.
                if (dashboardResp.getData().getRecentlySearchList() != null && dashboardResp.getData().getRecentlySearchList().size() > 0)
                    model.getArrayList().add(getRecentlySearch(dashboardResp.getData().getRecentlySearchList()));

                if (dashboardResp.getData().getSavedSearchList() != null && dashboardResp.getData().getSavedSearchList().size() > 0)
                    model.getArrayList().add(getSaveSearch(dashboardResp.getData().getSavedSearchList()));

                if (dashboardResp.getData().getRecentOrderList() != null && dashboardResp.getData().getRecentOrderList().size() > 0) {
                    model.getArrayList().add(getRecentlOrder(dashboardResp.getData().getRecentOrderList()));

                }

                // The sales-person and guideline sections need both a Configuration flag and
                // non-empty data.
                if (Configuration.getInstance().getSalesPerson())
                    if (dashboardResp.getData().getSalesPersonDetail() != null && dashboardResp.getData().getSalesPersonDetail().size() > 0)
                        model.getArrayList().add(getSalesPerson(dashboardResp.getData().getSalesPersonDetail()));

                if (Configuration.getInstance().getPolicyBlock())
                    if (dashboardResp.getData().getGuidelinesDetail() != null && dashboardResp.getData().getGuidelinesDetail().size() > 0)
                        model.getArrayList().add(getGuideline(dashboardResp.getData().getGuidelinesDetail()));
                // The installed versionName must parse as a decimal number. An empty string skips
                // the whole check.
                String strVersion = getVersionInfo();
                if (strVersion != null && strVersion.length() > 0) {
                    // Versions compare as doubles, so a name such as 1.10 becomes 1.1. For
                    // example, installed 1.2 against server 1.3 gives 1.2 < 1.3, and the popup
                    // appears.
                    double version = Double.parseDouble(strVersion);
                    if (dashboardResp.getData().getAppVersion() != null && dashboardResp.getData().getAppVersion().size() > 0)
                        if (dashboardResp.getData().getAppVersion().get(0).getAndroid() != null && dashboardResp.getData().getAppVersion().get(0).getAndroid().getVersion() != null)
                            if (dashboardResp.getData().getAppVersion().get(0).getAndroid().isIsHardUpdate()) {
                                double server = Double.parseDouble(dashboardResp.getData().getAppVersion().get(0).getAndroid().getVersion());
                                if (version < server) {
                                    // The positive button opens the Play Store listing.
                                    mAlertDialogAndIntents.showAppVersionPopup(getActivity(), getString(R.string.appVersionMsg), new TwoButtonListener() {
                                        @Override
                                        public void positiveClick() {
                                            mAlertDialogAndIntents.openPlayStore(getActivity());
                                        }

                                        @Override
                                        public void negativeClick() {
                                            // The negative button finishes this activity and those
                                            // below it with the same affinity, so the app cannot
                                            // be used without updating.
                                            getActivity().finishAffinity();
                                        }
                                    }, getString(R.string.update), getString(R.string.cancel), false);
                                }
                            }
                }
            }
        }

        // One notify covers all the rows added above. The adapter was given this same list object,
        // so no new list needs to be passed.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds the capped recent-order row in doInBackground and adds it to the list on the main
     * thread in onPostExecute.
     */
    class DataSet extends AsyncTask<Object, Object, Object> {
        /**
         * The recent-order list from the response, read in doInBackground.
         */
        List<RecentOrderRowModel> recentOrderList;

        public DataSet(List<RecentOrderRowModel> recentOrderList) {
            this.recentOrderList = recentOrderList;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Runs off the main thread. getRecentlOrder only copies up to two entries and sets
            // view type 3.
            return getRecentlOrder(recentOrderList);
        }

        @Override
        protected void onPostExecute(Object o) {
            // Adding and notifying happen in onPostExecute, which runs on the main thread that
            // owns the RecyclerView. The cast matches what doInBackground returns.
            model.getArrayList().add((DashboardRowModel) o);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private DashboardRowModel getSaveSearch(List<SavedSearchRowModel> savedSearchList) {
        DashboardRowModel rowModel = new DashboardRowModel();
        List<SavedSearchRowModel> list = new ArrayList<>();
        // Copies at most the first two entries: a list of 5 gives 2, a list of 1 gives 1. The
        // source list is not modified.
        for (int i = 0; i < savedSearchList.size() && i < 2; i++)
            list.add(savedSearchList.get(i));
        rowModel.setSavedSearchArrayList(list);
        // View type 2 is what onClick checks to route saved-search taps.
        rowModel.setViewType(2);
        return rowModel;
    }

    private DashboardRowModel getRecentlySearch(List<RecentlySearchRowModel> savedSearchList) {
        DashboardRowModel rowModel = new DashboardRowModel();
        // Unlike saved searches and orders, the whole recent-search list is used as given, without
        // a copy or a cap.
        rowModel.setRecentlySearchesArraylist(savedSearchList);
        rowModel.setViewType(4);
        return rowModel;
    }

    private DashboardRowModel getRecentlOrder(List<RecentOrderRowModel> savedSearchList) {
        DashboardRowModel rowModel = new DashboardRowModel();
        List<RecentOrderRowModel> list = new ArrayList<>();
        // Uses the same two-item cap as getSaveSearch. The tag is view type 3.
        for (int i = 0; i < savedSearchList.size() && i < 2; i++)
            list.add(savedSearchList.get(i));
        rowModel.setRecentOrderArrayList(list);
        rowModel.setViewType(3);
        return rowModel;
    }

    private DashboardRowModel getContact(List<ContactsRowModel> savedSearchList) {
        DashboardRowModel rowModel = new DashboardRowModel();
        rowModel.setContactsArrayList(savedSearchList);
        rowModel.setViewType(5);
        return rowModel;
    }

    private DashboardRowModel getGuideline(List<GuidelinesRowModel> guidelinesArraylist) {
        DashboardRowModel rowModel = new DashboardRowModel();
        rowModel.setGuidelinesArrayList(guidelinesArraylist);
        // View type 7 routes taps to setGuideClickClick.
        rowModel.setViewType(7);
        return rowModel;
    }

    private DashboardRowModel getSalesPerson(List<SalesPersonRowModel> personRowModelList) {
        DashboardRowModel rowModel = new DashboardRowModel();
        // View type 6 routes taps to setSalesPersonClick.
        rowModel.setViewType(6);
        rowModel.setSalesPersonArrayList(personRowModelList);
        return rowModel;
    }

    /**
     * Builds the type 1 shortcut row from five fixed slots: white, fancy, bid, quick and stone
     * search. Each slot is added only when its Configuration flag is on, so the row holds between
     * zero and five tiles, always in this order.
     */
    private DashboardRowModel getDiamondList() {
        DashboardRowModel rowModel = new DashboardRowModel();
        ArrayList<DashboardDiamondRowModel> rowList = new ArrayList<>();
        rowModel.setViewType(1);
        for (int i = 0; i < 5; i++) {
            DashboardDiamondRowModel dashboardDiamondRowModel = new DashboardDiamondRowModel();
            switch (i) {
                case 0:
                    if (Configuration.getInstance().getWhiteSearch()) {
                        dashboardDiamondRowModel.setColor(getResources().getColor(R.color.search));
                        // The tile name is the localized string that setDiamondClick later
                        // compares against, so a name is also the tile's dispatch key.
                        dashboardDiamondRowModel.setName(getString(R.string.whiteSearch));
                        dashboardDiamondRowModel.setImage(getResources().getDrawable(R.drawable.stone_dash));
                        rowList.add(dashboardDiamondRowModel);
                    }
                    break;
                case 1:
                    if (Configuration.getInstance().getFancySearch()) {
                        dashboardDiamondRowModel.setColor(getResources().getColor(R.color.actionbar));
                        dashboardDiamondRowModel.setName(getString(R.string.fancySearch));
                        dashboardDiamondRowModel.setImage(getResources().getDrawable(R.drawable.stone_dash));
                        rowList.add(dashboardDiamondRowModel);
                    }
                    break;
                case 2:
                    if (Configuration.getInstance().getBidSearch()) {
                        dashboardDiamondRowModel.setColor(getResources().getColor(R.color.bid));
                        dashboardDiamondRowModel.setName(getString(R.string.bidSearch));
                        dashboardDiamondRowModel.setImage(getResources().getDrawable(R.drawable.bid_dash));
                        rowList.add(dashboardDiamondRowModel);
                    }
                    break;
                case 3:
                    if (Configuration.getInstance().getQuickSearch()) {
                        dashboardDiamondRowModel.setColor(getResources().getColor(R.color.quick));
                        dashboardDiamondRowModel.setName(getString(R.string.quickSearch));
                        dashboardDiamondRowModel.setImage(getResources().getDrawable(R.drawable.quick_dash));
                        rowList.add(dashboardDiamondRowModel);
                    }
                    break;
                case 4:
                    if (Configuration.getInstance().getStoneSearch()) {
                        dashboardDiamondRowModel.setColor(getResources().getColor(R.color.stone));
                        dashboardDiamondRowModel.setName(getString(R.string.stoneSearch));
                        dashboardDiamondRowModel.setImage(getResources().getDrawable(R.drawable.stone_dash));
                        rowList.add(dashboardDiamondRowModel);
                    }
                    break;
            }

        }

        // The row keeps only the tiles that were enabled, so subPosition in setDiamondClick
        // indexes this filtered list and not the slot number.
        rowModel.setDiamondModelArrayList(rowList);
        return rowModel;
    }

    private void setViewModel() {
        // One list instance is created here and shared with the adapter. Later code mutates it in
        // place and never replaces it.
        model = new DashboardModel();
        model.setArrayList(new ArrayList<DashboardRowModel>());
        binding.setDashboardModel(model);
    }

    private void initRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // The second argument comes out to the isDashboard flag, or false when there are no
        // arguments or the key is absent.
        binding.recyclerView.setAdapter(new DashBoardAdapter(getActivity(), getArguments() != null && getArguments().getBoolean(getString(R.string.isDashboard), false) ? getArguments().getBoolean(getString(R.string.isDashboard), false) : false, mAppConstant, model.getArrayList(), new OnRecyclerClick() {
            @Override
            public void onClick(int mainPosition, int subPosition, int viewType, int type) {
                // mainPosition selects the row in the model list, subPosition selects an item
                // inside that row, and type selects the control that was tapped. The row's view
                // type picks the handler.
                if (model.getArrayList().get(mainPosition).getViewType() == 1)
                    setDiamondClick(mainPosition, subPosition, type);
                else if (model.getArrayList().get(mainPosition).getViewType() == 2) {
                    // For saved searches, type 1 opens the view-all screen for section 2, and type
                    // 0 opens the tapped saved search.
                    if (type == 1)
                        setSavedAndResentClick(mainPosition, 2);
                    else if (type == 0)
                        callDiamondFragment(model.getArrayList().get(mainPosition).getSavedSearchArrayList().get(subPosition));
                } else if (model.getArrayList().get(mainPosition).getViewType() == 3) {

                    // For recent orders, type 1 opens the view-all screen for section 3, and type
                    // 0 opens that order's detail.
                    if (type == 1)
                        setSavedAndResentClick(mainPosition, 3);
                    else if (type == 0)
                        OpenCartHistoryList(model.getArrayList().get(mainPosition).getRecentOrderArrayList().get(subPosition));
                } else if (model.getArrayList().get(mainPosition).getViewType() == 4)
                    callRecentlyDiamondFragment(model.getArrayList().get(mainPosition).getRecentlySearchesArraylist().get(subPosition));
                else if (model.getArrayList().get(mainPosition).getViewType() == 5)
                    setContactClick(mainPosition, subPosition, type);
                else if (model.getArrayList().get(mainPosition).getViewType() == 6)
                    setSalesPersonClick(mainPosition, subPosition, type);
                else if (model.getArrayList().get(mainPosition).getViewType() == 7)
                    setGuideClickClick(mainPosition, subPosition, type);
            }
        }));

        // Pull-to-refresh is only enabled while the list is scrolled to its very top
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Uses 0 when there are no children, otherwise the first child's top. For example,
                // first item visible with top at 0 enables refresh; a top of -10 after scrolling
                // disables it.
                int topRowVerticalPosition =
                        (binding.recyclerView == null || binding.recyclerView.getChildCount() == 0) ?
                                0 : binding.recyclerView.getChildAt(0).getTop();
                binding.swiperefresh.setEnabled(((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0 &&
                        topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the call so callDashboardApi skips the progress dialog.
                model.setSwipeRefress(true);
                callDashboardApi();
            }
        });

    }

    private void OpenCartHistoryList(RecentOrderRowModel recentOrderRowModel) {
        Intent intent = new Intent(getActivity(), CartHistoryDetailActivity.class);
        // The detail activity receives the order number and the receive id under the shared string
        // keys.
        intent.putExtra(getString(R.string.orderNo), recentOrderRowModel.getOrderNo());
        intent.putExtra(getString(R.string.receivedId), recentOrderRowModel.getReceiveId());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void callDiamondFragment(SavedSearchRowModel savedSearchRowModel) {
        DiamondFragment diamondFragment = new DiamondFragment();
        Bundle bundle = new Bundle();
        // A saved search opens DiamondFragment with both isSavedSearch and isSearch set, plus the
        // row itself as a Parcelable.
        bundle.putBoolean(getString(R.string.isSavedSearch), true);
        bundle.putBoolean(getString(R.string.isSearch), true);

        bundle.putParcelable(getString(R.string.data), savedSearchRowModel);
        diamondFragment.setArguments(bundle);
        openFrag.addNewFragment(diamondFragment, this, "Diamonds");
    }

    private void callRecentlyDiamondFragment(RecentlySearchRowModel savedSearchRowModel) {
        DiamondFragment diamondFragment = new DiamondFragment();
        Bundle bundle = new Bundle();
        // A recent search sets only isRecentlySearch, along with the row as a Parcelable.
        bundle.putBoolean(getString(R.string.isRecentlySearch), true);
        bundle.putParcelable(getString(R.string.data), savedSearchRowModel);
        diamondFragment.setArguments(bundle);
        openFrag.addNewFragment(diamondFragment, this, "Diamonds");
    }

    private void setSavedAndResentClick(int mainPosition, int type) {
        ViewAllFragment viewAllFragment = new ViewAllFragment();
        Bundle bundle = new Bundle();
        // isDashboard true plus the section type are the arguments fillArrayList reads to show a
        // single section: 2 for saved searches, 3 for recent orders.
        bundle.putBoolean(getString(R.string.isDashboard), true);
        bundle.putInt(getString(R.string.type), type);
        viewAllFragment.setArguments(bundle);
        openFrag.addNewFragment(viewAllFragment, this, TAG);
    }

    private void setSalesPersonClick(int mainPosition, int subPosition, int type) {
        // Type 4 sends an email and type 5 places a call. Any other type is ignored.
        switch (type) {
            case 4:
                mAlertDialogAndIntents.sendEmail(getActivity(), model.getArrayList().get(mainPosition).getSalesPersonArrayList().get(subPosition).getEmailId());
                break;
            case 5:
                mAlertDialogAndIntents.makeCall(getActivity(), model.getArrayList().get(mainPosition).getSalesPersonArrayList().get(subPosition).getMobileNo());
                break;
        }
    }

    private void setContactClick(int mainPosition, int subPosition, int type) {
        // Type 4 emails the contact, type 5 calls the phone number and type 6 passes the fax
        // number to makeCall. Other types do nothing.
        switch (type) {
            case 4:
                mAlertDialogAndIntents.sendEmail(getActivity(), model.getArrayList().get(mainPosition).getContactsArrayList().get(subPosition).getEmail());
                break;
            case 5:
                mAlertDialogAndIntents.makeCall(getActivity(), model.getArrayList().get(mainPosition).getContactsArrayList().get(subPosition).getPhoneNumber());
                break;
            case 6:
                mAlertDialogAndIntents.makeCall(getActivity(), model.getArrayList().get(mainPosition).getContactsArrayList().get(subPosition).getFax());
                break;
        }

    }

    private void setGuideClickClick(int mainPosition, int subPosition, int type) {
        switch (type) {
            // Only type 0 is handled; it opens the guideline's link.
            case 0:
                mAlertDialogAndIntents.openUrl(getActivity(), model.getArrayList().get(mainPosition).getGuidelinesArrayList().get(subPosition).getGuidelineLink());
                break;
        }
    }

    private void setDiamondClick(int mainPosition, int subPosition, int type) {
        // Tiles are matched by name against the localized strings used in getDiamondList. White
        // and fancy open SearchDiamondFragment with isSearch, and fancy also sets isFancySearch.
        if (model.getArrayList().get(mainPosition).getDiamondModelArrayList().get(subPosition).getName().equals(getString(R.string.whiteSearch))) {
            SearchDiamondFragment searchDiamondFragment = new SearchDiamondFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(getString(R.string.isSearch), true);
            searchDiamondFragment.setArguments(bundle);
            openFrag.addNewFragment(searchDiamondFragment, this, "Search");

        } else if (model.getArrayList().get(mainPosition).getDiamondModelArrayList().get(subPosition).getName().equals(getString(R.string.fancySearch))) {
            SearchDiamondFragment searchDiamondFragment = new SearchDiamondFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(getString(R.string.isSearch), true);
            bundle.putBoolean(getString(R.string.isFancySearch), true);
            searchDiamondFragment.setArguments(bundle);
            openFrag.addNewFragment(searchDiamondFragment, this, "Search");
        } else if (model.getArrayList().get(mainPosition).getDiamondModelArrayList().get(subPosition).getName().equals(getString(R.string.bidSearch))) {
            SearchDiamondFragment searchDiamondFragment = new SearchDiamondFragment();
            Bundle bundle = new Bundle();
            // Bid search sets only isBidSearch, without isSearch.
            bundle.putBoolean(getString(R.string.isBidSearch), true);
            searchDiamondFragment.setArguments(bundle);
            openFrag.addNewFragment(searchDiamondFragment, this, "Search");
        } else if (model.getArrayList().get(mainPosition).getDiamondModelArrayList().get(subPosition).getName().equals(getString(R.string.quickSearch))) {
            QuickSearchFragment quickSearchFragment = new QuickSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(getString(R.string.isQuickSearch), true);
            quickSearchFragment.setArguments(bundle);
            openFrag.addNewFragment(quickSearchFragment, this, "Quick Search");
        } else if (model.getArrayList().get(mainPosition).getDiamondModelArrayList().get(subPosition).getName().equals(getString(R.string.stoneSearch))) {
            StoneSearchFragment stoneSearchFragment = new StoneSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(getString(R.string.isStoneSearch), true);
            stoneSearchFragment.setArguments(bundle);
            openFrag.addNewFragment(stoneSearchFragment, this, "Stone Search");
        }
    }

    /**
     * Returns the installed versionName. If the package lookup fails it returns an empty string,
     * which makes fillArrayList skip the update check.
     */
    private String getVersionInfo() {
        String strVersion = "";
        try {
            PackageInfo info;
            info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            strVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return strVersion;

    }
}
