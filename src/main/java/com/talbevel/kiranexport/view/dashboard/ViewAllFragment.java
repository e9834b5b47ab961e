/*
 * Shows a paged list of either saved searches or recent orders, chosen by the integer "type"
 * argument (2 or 3). onCreateView gets the service, a progress dialog and the API helper, inflates
 * the binding, and then initView builds a DashboardModel holding one row for the chosen list, sets
 * up the recycler and fetches the first page. fillArrayList appends each response, advances the
 * page and refreshes the adapter. Scrolling to the end asks for the next page while fewer items
 * are loaded than the server's total. Tapping a row opens a saved-search diamond list or an order
 * detail screen.
 */
package com.talbevel.kiranexport.view.dashboard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DashboardRecentOrderAdapter;
import com.talbevel.kiranexport.adapter.DashboardSaveSearchAdapter;
import com.talbevel.kiranexport.apimodels.dashboard.DashboardResp;
import com.talbevel.kiranexport.apimodels.dashboard.RecentOrderRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentViewAllBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.cart.CartHistoryDetailActivity;
import com.talbevel.kiranexport.view.home.DiamondFragment;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardRowModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/******************************************************************************
 * @file ViewAllFragment
 * @brief This Fragment is used to show client dashboard completely/wholly
 * @details This Fragment is used to show client dashboard completely/wholly
 ******************************************************************************
 */
public class ViewAllFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "Dashboard";
    private FragmentViewAllBinding binding;
    /**
     * Holds the paging state shared by the fetch, scroll and fill code: current page, server total
     * count, and the flag marking a request in flight.
     */
    private DashboardModel model;
    private TalbevelService service;
    /**
     * The most recent dashboard request handed to baseApiCall.
     */
    private Call apiCall;
    private BaseApiCall baseApiCall;
    private DashboardRecentOrderAdapter orderAdapter;
    private DashboardSaveSearchAdapter saveAdapter;
    private CustomProgressDialog dialog;
    public ViewAllFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent
                .builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .customDialogModule(new CustomDialogModule(1))
                .build()
                .getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();
        // The binding must exist before initView, because every step there reads or writes
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_all, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * method to init view
     */
    private void initView() {
        // The order matters: setModelValue creates the row list that initRecycler gives to the
        // adapter, and callDashboardApi reads the model's page, so the model must exist first.
        setModelValue();
        setClick();
        initRecycler();
        callDashboardApi();
    }

    /**
     * method to set click listener on views
     */
    private void setClick() {
binding.imgUpScroll.setOnClickListener(this);
    }


    /**
     * method to set value in dashboardModel
     */
    private void setModelValue() {
        // The page starts at 1, so the first request shows the blocking progress dialog and clears
        // the list before filling it.
        model = new DashboardModel();
        model.setNoDataMessage(getString(R.string.noDiamondFound));
        model.setPage(1);
        model.setArrayList(new ArrayList<>());
        ArrayList<DashboardRowModel> arrayList = new ArrayList<>();
        DashboardRowModel rowModel = new DashboardRowModel();
        // Only types 2 and 3 add the single row at index 0 that every later get(0) call reads, so
        // the fragment expects one of these two types.
        if (getArguments().getInt(getString(R.string.type)) == 2) {
            rowModel.setSavedSearchArrayList(new ArrayList<>());
            arrayList.add(rowModel);
            model.getArrayList().addAll(arrayList);
        } else if (getArguments().getInt(getString(R.string.type)) == 3) {
            rowModel.setRecentOrderArrayList(new ArrayList<>());
            arrayList.add(rowModel);
            model.getArrayList().addAll(arrayList);
        }

        // The model is bound to the layout here, so later changes to it are available to the bound
        // views.
        binding.setDashboardModel(model);
    }

    @Override
    public void onResume() {
        super.onResume();
        String title = "";
        // The toolbar title uses the same type test, and any other type leaves the title empty.
        if (getArguments().getInt(getString(R.string.type)) == 2) {
            title = getString(R.string.savedSearch);
        } else if (getArguments().getInt(getString(R.string.type)) == 3) {
            title = getString(R.string.recentOrders);
        }
        openFrag.setTitleAndToolbar(title, true, false, false,
                false, false, false, null, false, false, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgUpScroll:
                // Jumps back to the first item and hides the button; the onScrolled listener shows
                // it again once the user scrolls down past the first screen.
                binding.recyclerView.smoothScrollToPosition(0);
                binding.imgUpScroll.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * method to init recyclerView
     */
    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Adapters are created only when the isDashboard flag is true, because getBoolean defaults
        // to false when the key is missing.
        if (getArguments() != null && getArguments().getBoolean(getString(R.string.isDashboard), false)) {
            if (getArguments().getInt(getString(R.string.type)) == 2) {
                saveAdapter = new DashboardSaveSearchAdapter(getActivity(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int type) {
                        // The clicked position indexes the model's saved-search list, the same
                        // list given to the adapter below.
                        callDiamondFragment((SavedSearchRowModel) model.getArrayList().get(0).getSavedSearchArrayList().get(position));
                    }
                });
                saveAdapter.setArrayList(model.getArrayList().get(0).getSavedSearchArrayList());
                binding.recyclerView.setAdapter(saveAdapter);
            } else if (getArguments().getInt(getString(R.string.type)) == 3) {
                orderAdapter = new DashboardRecentOrderAdapter(getActivity(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int type) {
                        OpenCartHistoryList((RecentOrderRowModel) model.getArrayList().get(0).getRecentOrderArrayList().get(position));
                    }
                });
                orderAdapter.setArrayList(model.getArrayList().get(0).getRecentOrderArrayList());
                binding.recyclerView.setAdapter(orderAdapter);
            }
        }
        // Paging trigger: for example, with the first visible position 92, 8 visible children and
        // 100 items, 92 + 8 >= 100 means the end is reached, and another page is requested if more
        // exist.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstVisible + visibleItemCount >= recyclerView.getLayoutManager().getItemCount()) {
                    if (getArguments().getInt(getString(R.string.type)) == 2) {
                        // For example, with a total count of 250 and 100 items loaded, another
                        // page is fetched; once all 250 are loaded, 250 > 250 fails and paging
                        // stops.
                        if (model.getCount() > model.getArrayList().get(0).getSavedSearchArrayList().size()) {
                            // Scroll-state changes can arrive several times before a response, so
                            // this flag stops duplicate requests for the same page.
                            if (!model.isApiCallActive()) {
                                callDashboardApi();
                            }
                        }
                    } else if (getArguments().getInt(getString(R.string.type)) == 3) {
                        if (model.getCount() > model.getArrayList().get(0).getRecentOrderArrayList().size()) {
                            if (!model.isApiCallActive()) {
                                callDashboardApi();
                            }
                        }
                    }
                }
            }
        });

        // A second listener that only toggles the scroll-to-top button, kept apart from the paging
        // listener above.
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down: if 8 children are attached and the last visible position is 12,
                // then 8 < 12 and the button appears; isShown avoids setting it again while
                // visible.
                if(dy > 0) {
                    // Recycle view scrolling downwards...
                    if(!binding.imgUpScroll.isShown() && recyclerView.getLayoutManager().getChildCount() < ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()){
                        binding.imgUpScroll.setVisibility(View.VISIBLE);
                    }
                } else if(dy < 0) {
                    // Recycle view scrolling upwards...
                    if(recyclerView.getLayoutManager().getChildCount() > ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()){
                        binding.imgUpScroll.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    /**
     * method to call CartHistoryDetailActivity
     *
     * @param recentOrderRowModel
     */
    private void OpenCartHistoryList(RecentOrderRowModel recentOrderRowModel) {
        // The detail screen gets the order number and received id taken from the clicked row.
        Intent intent = new Intent(getActivity(), CartHistoryDetailActivity.class);
        intent.putExtra(getString(R.string.orderNo), recentOrderRowModel.getOrderNo());
        intent.putExtra(getString(R.string.receivedId), recentOrderRowModel.getReceiveId());
        startActivity(intent);
        // Must run right after startActivity so the custom enter and exit animations apply to this
        // transition.
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * method to call DiamondFragment to show Diamond List on basis of saved search
     * ID selected
     *
     * @param savedSearchRowModel
     */
    private void callDiamondFragment(SavedSearchRowModel savedSearchRowModel) {
        DiamondFragment diamondFragment = new DiamondFragment();
        Bundle bundle = new Bundle();
        // Both flags plus the parcelable row tell DiamondFragment to run the search stored in this
        // saved search.
        bundle.putBoolean(getString(R.string.isSavedSearch), true);
        bundle.putBoolean(getString(R.string.isSearch), true);
        bundle.putParcelable(getString(R.string.data), savedSearchRowModel);
        diamondFragment.setArguments(bundle);
        openFrag.addNewFragment(diamondFragment, this, "Quick Search");
    }

    /**
     * method to call dashboard api
     */
    private void callDashboardApi() {
        // The request body is JSON holding the token, the command, the page and a fixed limit of
        // 100 rows per page.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            // With isDashboard true, type 2 asks for saved-search detail and any other type asks
            // for recent-order detail; without the flag no Command is sent.
            if (getArguments() != null && getArguments().getBoolean(getString(R.string.isDashboard))) {
                if (getArguments().getInt(getString(R.string.type)) == 2) {
                    jsonObject.put("Command", "savesearchdetail");
                } else {
                    jsonObject.put("Command", "recentorderdetail");
                }
            }
            jsonObject.put("Page", model.getPage());
            jsonObject.put("Limit", 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // baseApiCall turns the endpoint path and the JSON object into the query string passed to
        // the service.
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/dashboardjson/query?", jsonObject);
        apiCall = service.getDashboard(str);
        // Only the first page blocks the screen with the dialog; later pages set makePbVisible
        // instead, a flag the bound layout can read.
        if (model.getPage() == 1) {
            showPb();
        }
        // Marked active before the call is sent, so the paging listener cannot start a second
        // request while this one is pending.
        model.setApiCallActive(true);
        model.setMakePbVisible(model.getPage() > 1 ? true : false);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                // The response body is cast to DashboardResp, and its data part is appended to the
                // list.
                DashboardResp dashboardResp = (DashboardResp) response.body();
                fillArrayList(dashboardResp.getData());
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                // Both failure paths pass null to fillArrayList so that the flags are reset and
                // the list is still refreshed.
                dismissPb();
                fillArrayList(null);
                if (strErrorMessage != null)
                    AlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure shows the throwable's message as a toast.
                AlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
                fillArrayList(null);
            }
        });
    }

    /**
     * method to fill arrayList in dashboardModel
     *
     * @param data
     */
    private void fillArrayList(DashboardResp.Data data) {
        // Clearing both flags first lets the next scroll to the end request again, even after a
        // failed call.
        model.setMakePbVisible(false);
        model.setApiCallActive(false);
        // A page-1 load replaces the list instead of appending, so a failed first page leaves the
        // list empty.
        if (model.getPage() == 1) {
            if (getArguments().getInt(getString(R.string.type)) == 2) {
                model.getArrayList().get(0).getSavedSearchArrayList().clear();
            } else if (getArguments().getInt(getString(R.string.type)) == 3) {
                model.getArrayList().get(0).getRecentOrderArrayList().clear();
            }
        }
        if (data != null) {
            if (model.getPage() == 1) {
                // The total count arrives as a string and is read only on the first page; if it is
                // null or empty, the earlier count is kept.
                if (data.getTotalCount() != null && data.getTotalCount().length() > 0)
                    model.setCount(Integer.parseInt(data.getTotalCount()));
            }
            if (getArguments().getInt(getString(R.string.type)) == 2) {
                if (data.getSavedSearchList() != null) {
                    model.getArrayList().get(0).getSavedSearchArrayList().addAll(data.getSavedSearchList());
                    // The page advances only when a list came back, so after a failure or a
                    // missing list the next scroll requests the same page again.
                    model.setPage(model.getPage() + 1);
                }
            } else if (getArguments().getInt(getString(R.string.type)) == 3) {
                if (data.getRecentOrderList() != null) {
                    model.getArrayList().get(0).getRecentOrderArrayList().addAll(data.getRecentOrderList());
                    model.setPage(model.getPage() + 1);
                }
            }
        }
        // Redraws whichever adapter initRecycler set, so the new or cleared rows appear.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * method to show progress dialog
     */
    private void showPb() {
        // Any dialog already showing is dismissed before show is called again, and exceptions from
        // either call are only logged.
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
     * method to dismiss progress dialog
     */
    private void dismissPb() {
        try {
            // Checking isShowing first means dismiss runs only on a visible dialog, and any
            // exception is logged rather than thrown.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }
}
