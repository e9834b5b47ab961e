/*
 * Shows a paged list of diamonds from the server for one search and lets the user select rows,
 * sort, filter, compare, and add stones to the cart or watch list or send them by email. Arguments
 * and activity results put the search criteria into a DiamondListModel. callDiamondApi turns that
 * model into a JSON query and picks an endpoint. fillArrayList then appends each page into the
 * model's row list, which the list adapter holds. The model is the one shared state: next page,
 * total count, selection, sort choice and client companies. setModelValue must create its lists
 * before the adapters are built, because later code only changes those lists in place.
 */
package com.talbevel.kiranexport.view.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DiamondAdapter;
import com.talbevel.kiranexport.adapter.DiamondSortAdapter;
import com.talbevel.kiranexport.adapter.MorePopupAdapter;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondListResp;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.apimodels.compony.ComponyListResp;
import com.talbevel.kiranexport.apimodels.dashboard.DashboardResp;
import com.talbevel.kiranexport.apimodels.dashboard.RecentlySearchRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.CountryClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.OnScrollClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentDiamondBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.Configuration;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.basecomponent.FragmentFilterActivity;
import com.talbevel.kiranexport.view.cart.CartFragment;
import com.talbevel.kiranexport.view.cart.ClientListPopup;
import com.talbevel.kiranexport.view.diamond.DiamondCompareActivity;
import com.talbevel.kiranexport.view.diamond.detail.DiamondsDetailActivity;
import com.talbevel.kiranexport.view.track.TrackDiamondFragment;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondConstant;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel;
import com.talbevel.kiranexport.viewmodel.diamond.SearchListModel;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.example.user.customwidgets.util.FlipAnimation;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the click listener for the bottom bar, the sort panel, the scroll-up button and the
 * included more popup, so every tap on those views goes through onClick by view id.
 */
public class DiamondFragment extends BaseFragment implements View.OnClickListener {


    //region Declare Variable
    private FragmentDiamondBinding binding;
    /**
     * Holds the screen's state: search criteria, next page to load, total count, rows and their
     * selection, sort options, more-menu entries and client companies. It is also set as the
     * layout's binding variable.
     */
    private DiamondListModel model;

    public static final String TAG = "Diamonds";
    private TalbevelService service;
    /**
     * Only the most recently started request is kept here. Each API method reassigns it, so
     * onDestroy cancels that one request and not earlier ones that may still be running.
     */
    private Call apiCall;
    /**
     * Turns a JSON object into a query URL and runs Retrofit calls, reporting back through
     * RetrofitCallback.
     */
    private BaseApiCall baseApiCall;
    /**
     * Blocking progress dialog, used for first-page loads and for single actions such as add to
     * cart.
     */
    private CustomProgressDialog dialog;

    /**
     * Client company picker. The watch-list flow reuses it, while companyPopUp drops it before
     * every email flow so that flow starts with a fresh picker.
     */
    private ClientListPopup clientListDialogProvider;
    /**
     * Builds the search part of a request from a saved search, a recent search or a filter list.
     */
    private DiamondConstant diamondConstant;

    //endregion

    // Request codes: 17 = filter screen, 21 = compare screen, 22 = detail screen
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();

        // Only RESULT_OK results are handled, so a cancelled child screen leaves the list and
        // selection untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 17) {
                // A new filter result drops any recent search. It then takes either a saved search
                // or the filter list with its fancy flag (which picks the endpoint), and a missing
                // list clears the filter criteria. The reload starts again from page 1.
                model.setRecentlySearchRowModel(null);
                if (data.getBooleanExtra(getString(R.string.isSavedSearch), false)) {
                    SavedSearchRowModel savedSearchRowModel = data.getParcelableExtra(getString(R.string.data));
                    model.setSavedSearchRowModel(savedSearchRowModel);
                } else if (data.hasExtra(getString(R.string.arrayList))) {
                    ArrayList<SearchListModel> arrayList = data.getParcelableArrayListExtra(getString(R.string.arrayList));
                    model.setArrayListSearch(arrayList);
                    getArguments().putBoolean(getString(R.string.fancy), data.getBooleanExtra(getString(R.string.fancy), false));
                } else {
                    model.setArrayListSearch(null);
                }
                model.setPage(1);
                callDiamondApi();

            } else if (requestCode == 21) {
                ArrayList<DiamondRowModel> arrayList = null;

                // The compare screen returns delete=true together with the stones still in the
                // comparison. Selection is rebuilt from that list by lot id: every row is cleared
                // first, then each row whose lot id matches a returned stone is selected again.
                // Example: with A, B and C selected and compare returning A and C, B ends up
                // unselected. A missing or empty list leaves nothing selected.
                if (data != null && data.hasExtra(getString(R.string.delete)) && data.getBooleanExtra(getString(R.string.delete), false)) {

                    if (data.hasExtra(getString(R.string.arrayList)) && data.getParcelableArrayListExtra(getString(R.string.arrayList)) != null && data.getParcelableArrayListExtra(getString(R.string.arrayList)).size() > 0) {
                        arrayList = data.getParcelableArrayListExtra(getString(R.string.arrayList));
                    }

                    for (int i = 0; i < model.getArrayList().size(); i++) {
                        model.getArrayList().get(i).setSelected(false);
                    }

                    if (arrayList != null) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            for (int j = 0; j < model.getArrayList().size(); j++) {
                                if (arrayList.get(i).getLotId().equals(model.getArrayList().get(j).getLotId())) {
                                    model.getArrayList().get(j).setSelected(true);
                                }
                            }
                        }
                    }
                    binding.recyclerView.getAdapter().notifyDataSetChanged();

                } else {
                    // Without the delete flag, a back press that carries goToCart opens the cart
                    // in place of this list.
                    if (data != null && data.getBooleanExtra(getString(R.string.isBack), false) && data.hasExtra(getString(R.string.goToCart))) {
                        openCart();
                    }
                }

            } else if (requestCode == 22) {
                // The detail screen asks to jump on by returning isBack together with a goToCart
                // or goToWatchList extra. The cart takes precedence. isCallApi (an order was made)
                // reloads the list.
                if (data.getBooleanExtra(getString(R.string.isBack), false)) {
                    if (data.hasExtra(getString(R.string.goToCart))) {
                        openCart();
                    } else if (data.hasExtra(getString(R.string.goToWatchList))) {
                        openTrack();
                    }
                } else if (data.getBooleanExtra(getString(R.string.isCallApi), false)) {
                    model.setPage(1);
                    callDiamondApi();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Rebuilds the toolbar each time the fragment resumes, from the current total count and
        // select-all title.
        setToolbar();
        super.onResume();
    }

    private void setToolbar() {
        // openFrag is the host's fragment controller. When it is null no toolbar is set.
        if (openFrag != null) {
            // A back arrow is shown when the list was opened from any of five search flows.
            // Otherwise the plain diamond list title is used.
            boolean isBack = false;
            if (getArguments() != null) {
                if (getArguments().getBoolean(getString(R.string.isQuickSearch))) {
                    isBack = true;
                } else if (getArguments().getBoolean(getString(R.string.isSearch))) {
                    isBack = true;
                } else if (getArguments().getBoolean(getString(R.string.isStoneSearch))) {
                    isBack = true;
                } else if (getArguments().getBoolean(getString(R.string.isBidSearch))) {
                    isBack = true;
                } else if (getArguments().getBoolean(getString(R.string.isRecentlySearch))) {
                    isBack = true;
                }
            }

            // The right-hand toolbar text is the select-all or deselect-all title, and it is
            // passed only when the server reported at least one stone; null hides it. The
            // remaining flags are passed as fixed values.
            openFrag.setTitleAndToolbar(isBack ? getString(R.string.searchResult) : getString(R.string.diamond), getArguments() != null && isBack, false, false, false, false, false, model.getCount() > 0 ? model.getTitle() : null, false, false, false);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dependencies are rebuilt each time the view is created, so a recreated view starts with
        // a new service, dialog and API helper.
        diamondConstant = new DiamondConstant();
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).customDialogModule(new CustomDialogModule(1)).build().getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diamond, container, false);
        // A fresh model per view means page, count and selection all start over when the view is
        // recreated.
        model = new DiamondListModel();
        binding.setDiamondListModel(model);


        if (getArguments() != null) {
            // Full and bid searches carry either a saved search or a filter list. Recent searches
            // and stone searches carry their own parcelable model. Quick search keeps its values
            // in the arguments, and callDiamondApi reads them from there.
            if (getArguments().getBoolean(getString(R.string.isSearch)) || getArguments().getBoolean(getString(R.string.isBidSearch))) {
                if (getArguments().getBoolean(getString(R.string.isSavedSearch), false)) {
                    SavedSearchRowModel savedSearchRowModel = getArguments().getParcelable(getString(R.string.data));
                    model.setSavedSearchRowModel(savedSearchRowModel);
                } else {
                    ArrayList<SearchListModel> arrayList = getArguments().getParcelableArrayList(getString(R.string.arrayList));
                    model.setArrayListSearch(arrayList);
                }
            } else if (getArguments().getBoolean(getString(R.string.isRecentlySearch), false)) {
                RecentlySearchRowModel savedSearchRowModel = getArguments().getParcelable(getString(R.string.data));
                model.setRecentlySearchRowModel(savedSearchRowModel);
            } else if (getArguments().getBoolean(getString(R.string.isStoneSearch))) {
                model.setStoneSearchModel(getArguments().getParcelable(getString(R.string.stoneSearch)));
            }
        }

        initView();
        return binding.getRoot();
    }

    /**
     * Order matters here. setModelValue creates the lists that the adapters are built on. Each
     * recycler is set up before the method that fills it and calls notifyDataSetChanged on its
     * adapter. The first page is requested only at the end.
     */
    private void initView() {
        setModelValue();
        setClick();
        initSortRecycler();
        initRecycler();
        setSortData();
        initMoreRecycler();
        setMoreMenu();
        callDiamondApi();
    }

    private void setClick() {
        // The more button appears only when the configuration turns on the watch list or email,
        // since those are the only entries setMoreMenu can add.
        binding.linMore.setVisibility(Configuration.getInstance().getAddWatchList() || Configuration.getInstance().getEmail() ? View.VISIBLE : View.GONE);
        binding.linAll.setOnClickListener(this);
        binding.linCart.setOnClickListener(this);
        binding.linDeal.setOnClickListener(this);
        binding.linAppointment.setOnClickListener(this);
        binding.linAddToCart.setOnClickListener(this);
        binding.linAddAllToCart.setOnClickListener(this);
        binding.linClearSelection.setOnClickListener(this);
        binding.linMore.setOnClickListener(this);
        binding.linFilter.setOnClickListener(this);
        binding.linCompare.setOnClickListener(this);
        binding.linSort.setOnClickListener(this);
        binding.txtCancel.setOnClickListener(this);
        binding.linImgSort.setOnClickListener(this);
        binding.included.btnCancel.setOnClickListener(this);
        binding.included.linMorePopUp.setOnClickListener(this);
        binding.imgUpScroll.setOnClickListener(this);
    }


    private void initSortRecycler() {
        binding.sortRecyclerView.setHasFixedSize(true);
        binding.sortRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The sort adapter shares the model's sort list, so flipping the select flags below is
        // what changes the OrderBy sent with the next request.
        binding.sortRecyclerView.setAdapter(new DiamondSortAdapter(getActivity(), model.getSortArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Keeps the sort choice single: every option is cleared and only the tapped one is
                // marked.
                for (int i = 0; i < model.getSortArrayList().size(); i++) {
                    model.getSortArrayList().get(i).setSelect(false);
                }
                model.getSortArrayList().get(position).setSelect(true);
                binding.sortRecyclerView.getAdapter().notifyDataSetChanged();
                // Closes the sort panel, then reloads from page 1 so the whole list follows the
                // new order rather than only the next page.
                startAnimation(false);
                model.setPage(1);
                callDiamondApi();
            }
        }));
    }


    public void startAnimation(boolean isClick) {
        // The flag is stored in the model first and then read back to pick the animation, slide up
        // to open or slide out down to close.
        model.setSortClick(isClick);

        Animation RightSwipe = AnimationUtils.loadAnimation(getActivity(), model.isSortClick() ? R.anim.slide_up : R.anim.slide_out_down);
        // The loaded animation's duration is overridden to 500 ms. The more popup uses the same
        // value.
        RightSwipe.setDuration(500);
        binding.linSort.startAnimation(RightSwipe);
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the model's row list itself, so clearing or appending to that list
        // followed by a notify call is how the rows on screen change.
        binding.recyclerView.setAdapter(new DiamondAdapter(getActivity(), true, mAppConstant, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Type 0 is a tap that toggles a row's selection. Type 1 opens the detail screen
                // for that position.
                switch (type) {
                    case 0:
                        model.getArrayList().get(position).setSelected(!model.getArrayList().get(position).isSelected());
                        binding.recyclerView.getAdapter().notifyItemChanged(position);
                        // After a toggle the select-all title, the selection count and the bottom
                        // bar are brought up to date in that order. flipAnimation reads the new
                        // count, so the count must be set first.
                        setSelectedToolbar();
                        model.setSelectionCount(getSelectionCount());
                        flipAnimation();
                        break;
                    case 1:
                        swipeClose();
                        openDetail(position);
                        break;
                }
            }
        }));


        // Returns false so the touch is not consumed: scrolling and item clicks still work, and
        // any open swipe menu closes when the finger lifts.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    swipeClose();
                return false;
            }
        });

        // Loads the next page once the end of the list is reached
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more when the last visible row reaches the end of the list, the server has
                // more rows than are loaded, and no request is running. Example: 8 visible rows
                // starting at 92 gives 100 >= 100 loaded rows; with a total count of 250, page 2
                // is requested.
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager
                        .findFirstVisibleItemPosition();
                if ((visibleItemCount + firstVisibleItemPosition) >= recyclerView
                        .getLayoutManager().getItemCount() && model.getCount() > model.getArrayList().size() && !model.isApiCallActive()) {
                    callDiamondApi();
                }
            }
        });

        // Example: scrolling down with 8 attached children while row 20 is the last visible shows
        // the scroll-up button. Scrolling up until the last visible row index drops below the
        // child count hides it again.
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !binding.imgUpScroll.isShown() && recyclerView.getLayoutManager().getChildCount() < ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                    binding.imgUpScroll.setVisibility(View.VISIBLE);
                } else if (dy < 0 && recyclerView.getLayoutManager().getChildCount() > ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                    binding.imgUpScroll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }


    /**
     * Sets the toolbar title to deselect all when every row is selected, and to select all
     * otherwise. An empty list counts as all selected.
     */
    private void setSelectedToolbar() {
        boolean isAllSelected = true;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (!model.getArrayList().get(i).isSelected()) {
                isAllSelected = false;
                break;
            }
        }
        model.setTitle(isAllSelected ? getString(R.string.deSelectAll) : getString(R.string.selectAll));
        setToolbar();
    }

    private void swipeClose() {
        // Closes the swipe row that is currently open, if there is one, so that no open swipe menu
        // stays on screen when another action starts.
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.smoothClose();
        }
    }


    private void openDetail(int position) {
        // The detail screen gets the whole loaded list and the tapped position, so it can page
        // through the same stones. It answers with request code 22.
        Intent intent = new Intent(getActivity(), DiamondsDetailActivity.class);
        intent.putParcelableArrayListExtra(getString(R.string.arrayList), model.getArrayList());
        intent.putExtra(getString(R.string.position), position);
        intent.putExtra(getString(R.string.fromListType), 1);
        intent.putExtra(getString(R.string.isBidSearch), getArguments().getBoolean(getString(R.string.isBidSearch)));
        startActivityForResult(intent, 22);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }


    /**
     * Counts selected rows over the loaded list only. Rows on pages that are not yet loaded are
     * never counted.
     */
    private int getSelectionCount() {
        int count = 0;
        if (model.getArrayList().size() > 0) {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (model.getArrayList().get(i).isSelected())
                    count++;
            }
        }
        return count;
    }

    /**
     * Builds one page request from the current model state and starts it. Page 1 replaces the list
     * and later pages append to it; which happens is settled in fillArrayList from the model's
     * page.
     */
    private void callDiamondApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", model.getPage());
            // Pages hold 100 stones, which is the number the scroll check and the page counter
            // work in.
            jsonObject.put("Limit", 100);
            // In email mode, a buyer sends their own company id from preferences, and anyone else
            // sends the comma-joined ids of the client companies selected in the picker.
            if (model.isEmail()) {
                if (mAppConstant.isBuyer()) {
                    jsonObject.put("EmailCompanyId", BaseAppClass.getPreferences().getCompanyId());
                } else {
                    jsonObject.put("EmailCompanyId", getCompanyId());
                }
            }

            // An empty string is sent when the Default sort is chosen.
            jsonObject.put("OrderBy", getOrderBy());

            // Criteria come from one source only, checked in this order: quick-search arguments,
            // stone search, saved search, recent search, then the filter list. With none of them,
            // only token, paging and sort are sent.
            if (getArguments() != null && getArguments().getBoolean(getString(R.string.isQuickSearch))) {
                jsonObject.put("WeightFrom", getArguments().getString(getString(R.string.caratFrom)));
                jsonObject.put("WeightTo", getArguments().getString(getString(R.string.caratTo)));
                jsonObject.put("Clarity", getArguments().getString(getString(R.string.clarity)));
                jsonObject.put("Color", getArguments().getString(getString(R.string.color)));
            } else if (getArguments() != null && getArguments().getBoolean(getString(R.string.isStoneSearch))) {
                // The stone search model's selected item is compared against its three modes, and
                // each mode sends its own command with the entered numbers. A similar-stone search
                // sends those numbers as StoneNo as well.
                if (model.getStoneSearchModel().getSelectedItem() == model.getStoneSearchModel().stoneNo) {
                    jsonObject.put("Command", "stoneno");
                    jsonObject.put("StoneNo", model.getStoneSearchModel().getMultipleItem());
                } else if (model.getStoneSearchModel().getSelectedItem() == model.getStoneSearchModel().reportNo) {
                    jsonObject.put("Command", "reportno");
                    jsonObject.put("ReportNo", model.getStoneSearchModel().getMultipleItem());
                } else if (model.getStoneSearchModel().getSelectedItem() == model.getStoneSearchModel().similarDiamond) {
                    jsonObject.put("Command", "similarstone");
                    jsonObject.put("StoneNo", model.getStoneSearchModel().getMultipleItem());
                }
            } else if (model.getSavedSearchRowModel() != null) {
                diamondConstant.createSavedSearchRequest(jsonObject, model.getSavedSearchRowModel());
            } else if (model.getRecentlySearchRowModel() != null) {
                diamondConstant.createRecentlySavedSearchRequest(jsonObject, model.getRecentlySearchRowModel());
            } else if (model.getArrayListSearch() != null && model.getArrayListSearch().size() > 0) {
                diamondConstant.creatRequest(jsonObject, model.getArrayListSearch());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String queryUrl = "";
        // The endpoint is picked from the arguments: stone search first, then bid search, then the
        // fancy flag; the white-stone search is the fallback.
        if (getArguments() != null && getArguments().getBoolean(getString(R.string.isStoneSearch))) {
            queryUrl = baseApiCall.getQueryString("/GemKOnline/mobileapi/stoneandreportsearch/query?", jsonObject);
        } else if (getArguments() != null && getArguments().getBoolean(getString(R.string.isBidSearch))) {
            queryUrl = baseApiCall.getQueryString("/GemKOnline/mobileapi/bidsearch/query?", jsonObject);
        } else if (getArguments() != null && getArguments().getBoolean(getString(R.string.fancy))) {
            queryUrl = baseApiCall.getQueryString("/GemKOnline/mobileapi/fancysearch/query?", jsonObject);
        } else {
            queryUrl = baseApiCall.getQueryString("/GemKOnline/mobileapi/whitesearch/query?", jsonObject);
        }

        getApiName();

        apiCall = service.getDiamondList(queryUrl);

        // The blocking dialog appears only for a first page that is not a swipe refresh. Later
        // pages set the model's inline progress flag instead.
        if (model.getPage() == 1 && model.isSwipeRefress() == false) {
            showPb();
        }

        // Marks a request as running so the scroll listener does not start a second page load.
        // fillArrayList clears the mark on every outcome.
        model.setApiCallActive(true);
        model.setMakePbVisible(model.getPage() > 1 ? true : false);

        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                DiamondListResp diamondListResp = (DiamondListResp) response.body();
                if (diamondListResp != null) {
                    // The total count is taken only from the first page's response, and only when
                    // the string is present and not empty. For example, "250" sets the count to
                    // 250 and allows three pages of 100.
                    if (diamondListResp.getData() != null && model.getPage() == 1 && diamondListResp.getData().getTotalCount() != null && diamondListResp.getData().getTotalCount().length() > 0) {
                        model.setCount(Integer.parseInt(diamondListResp.getData().getTotalCount()));
                    }
                }
                // Email mode lasts for one successful request. The error and failure paths leave
                // the flag set.
                model.setEmail(false);
                fillArrayList(diamondListResp != null ? diamondListResp.getData() : null);
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {

                try {
                    dismissPb();
                    // Passing null to fillArrayList still clears the running and progress flags,
                    // and on page 1 it also empties the list, so the screen shows the no-data
                    // state.
                    fillArrayList(null);
                    if (strErrorMessage != null) {
                        mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
                fillArrayList(null);
            }
        });
    }

    /**
     * Returns the key of the first selected sort option, or an empty string if none is selected.
     */
    private String getOrderBy() {
        String name = "";
        for (int i = 0; i < model.getSortArrayList().size(); i++) {
            if (model.getSortArrayList().get(i).isSelect()) {

                name = model.getSortArrayList().get(i).getKey();
                break;
            }
        }
        return name;
    }


    private void getApiName() {
    }

    private void setSortData() {
        ArrayList<DiamondSortRowModel> arrayList = new ArrayList<>();
        // Builds seven fixed sort options. Default has an empty key and starts selected, so the
        // first request goes out with an empty OrderBy.
        for (int i = 0; i < 7; i++) {
            DiamondSortRowModel sortRowModel = new DiamondSortRowModel();
            switch (i) {
                case 0:
                    sortRowModel.setKey("");
                    sortRowModel.setName("Default");
                    sortRowModel.setAsc(false);
                    sortRowModel.setSelect(true);
                    arrayList.add(sortRowModel);
                    break;
                case 1:
                    sortRowModel.setKey("Discount");
                    sortRowModel.setName("Discount High to Low");
                    sortRowModel.setAsc(true);
                    sortRowModel.setSelect(false);
                    arrayList.add(sortRowModel);
                    break;
                case 2:
                    sortRowModel.setKey("PriceLowToHigh");
                    sortRowModel.setName("Price Low to High");
                    sortRowModel.setAsc(true);
                    sortRowModel.setSelect(false);
                    arrayList.add(sortRowModel);
                    break;
                case 3:
                    sortRowModel.setKey("Color");
                    sortRowModel.setName("Sort With Color");
                    sortRowModel.setAsc(false);
                    sortRowModel.setSelect(false);
                    arrayList.add(sortRowModel);
                    break;
                case 4:
                    sortRowModel.setKey("Clarity");
                    sortRowModel.setName("Sort With Clarity");
                    sortRowModel.setAsc(false);
                    sortRowModel.setSelect(false);
                    arrayList.add(sortRowModel);
                    break;
                case 5:
                    sortRowModel.setKey("CaratHighToLow");
                    sortRowModel.setName("Carat High to Low");
                    sortRowModel.setAsc(false);
                    sortRowModel.setSelect(false);
                    arrayList.add(sortRowModel);
                    break;

                case 6:
                    sortRowModel.setKey("CaratLowToHigh");
                    sortRowModel.setName("Carat Low to High");
                    sortRowModel.setAsc(false);
                    sortRowModel.setSelect(false);
                    arrayList.add(sortRowModel);
                    break;
            }
        }
        // The options are appended to the list the sort adapter already holds, and then the
        // adapter is notified.
        model.getSortArrayList().addAll(arrayList);
        binding.sortRecyclerView.getAdapter().notifyDataSetChanged();
    }


    /**
     * Applies one page result to the list. It is called on success, error and failure, so it
     * always clears the loading flags.
     */
    private void fillArrayList(DiamondListResp.Data data) {
        model.setMakePbVisible(false);
        model.setApiCallActive(false);

        // Page 1 replaces the list. Any later page appends to what is already there.
        if (model.getPage() == 1) {
            model.getArrayList().clear();
        }

        if (data != null && data.getStoneDetails() != null && data.getStoneDetails().size() > 0) {
            // When every row is already selected, as the deselect-all title shows, the new rows
            // are marked selected too, so the whole list stays selected.
            if (model.getTitle() != null && model.getTitle().equals(getString(R.string.deSelectAll))) {
                ArrayList<DiamondRowModel> arrayList = (ArrayList<DiamondRowModel>) data.getStoneDetails();
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelected(true);
                }
                model.getArrayList().addAll(arrayList);
            } else {
                model.getArrayList().addAll(data.getStoneDetails());
            }
            // The page counter moves only when rows arrived. An empty or failed page is asked for
            // again on the next attempt instead of being skipped.
            model.setPage(model.getPage() + 1);
        }

        // After any change the adapter, the selection count and the toolbar are refreshed, so the
        // select-all text appears once the count is greater than zero.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        model.setSelectionCount(getSelectionCount());
        setToolbar();
    }

    /**
     * Dismisses first so that repeated calls never stack two dialogs. Any exception is logged and
     * not passed on.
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

    /**
     * Dismisses only a dialog that is showing. Exceptions are logged in the same way as in showPb.
     */
    private void dismissPb() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The cancel button and a tap on the popup background both close the more popup.
            case R.id.btnCancel:
            case R.id.linMorePopUp:
                startMoreAnimation(false);
                swipeClose();
                break;
            case R.id.linMore:
                startMoreAnimation(true);
                swipeClose();
                break;
            // Tapping the open sort panel or its cancel text closes it. linImgSort is the button
            // that opens it.
            case R.id.linSort:
            case R.id.txtCancel:
                startAnimation(false);
                swipeClose();
                break;
            // Scrolls back to the first row and hides the button until the user scrolls down
            // again.
            case R.id.imgUpScroll:
                binding.recyclerView.smoothScrollToPosition(0);
                binding.imgUpScroll.setVisibility(View.GONE);
                break;
            // Unselects every loaded row, then updates the count and flips the bottom bar back.
            // The select-all title is not changed here.
            case R.id.linClearSelection:
                for (int i = 0; i < model.getArrayList().size(); i++) {
                    model.getArrayList().get(i).setSelected(false);
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                model.setSelectionCount(getSelectionCount());
                flipAnimation();

                break;
            case R.id.linImgSort:
                startAnimation(true);
                swipeClose();


                break;
            case R.id.linFilter:
                // From any of the four search flows, the filter button goes back to the search
                // screen. Otherwise it opens the filter screen with the current filter list, and
                // the result comes back as request code 17.
                if (getArguments() != null && getArguments().getBoolean(getString(R.string.isQuickSearch))) {
                    getActivity().onBackPressed();
                } else if (getArguments() != null && getArguments().getBoolean(getString(R.string.isSearch))) {
                    getActivity().onBackPressed();
                } else if (getArguments() != null && getArguments().getBoolean(getString(R.string.isBidSearch))) {
                    getActivity().onBackPressed();
                } else if (getArguments() != null && getArguments().getBoolean(getString(R.string.isStoneSearch))) {
                    getActivity().onBackPressed();
                } else {
                    Intent intent = new Intent(getActivity(), FragmentFilterActivity.class);
                    intent.putExtra(getString(R.string.viewIdentyNo), 3);

                    if (model.getArrayListSearch() != null && model.getArrayListSearch().size() > 0) {
                        intent.putExtra(getString(R.string.arrayList), model.getArrayListSearch());
                    }
                    startActivityForResult(intent, 17);
                    getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                }
                swipeClose();

                break;
            case R.id.linCompare:
                // Comparing needs at least two selected stones. Only the selected rows are sent,
                // and the result comes back as request code 21.
                if (model.getSelectionCount() >= 2) {
                    ArrayList<DiamondRowModel> arrayList = new ArrayList<>();
                    for (int i = 0; i < model.getArrayList().size(); i++) {
                        if (model.getArrayList().get(i).isSelected()) {
                            arrayList.add(model.getArrayList().get(i));
                        }
                    }

                    Intent intent = new Intent(getActivity(), DiamondCompareActivity.class);
                    intent.putExtra(getString(R.string.arrayList), arrayList);
                    startActivityForResult(intent, 21);
                    getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);

                } else if (model.getSelectionCount() == 1) {
                    mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.selectDiamond));
                } else {
                    mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.selectDiamond));
                }
                swipeClose();


                break;
            case R.id.linAddToCart:
                // Adds the selected stones when there are from 1 to 4999 of them. Zero or 5000 and
                // more only show a message.
                if (model.getSelectionCount() > 0) {
                    if (model.getSelectionCount() < 5000) {
                        callAddToCartApi(false);
                    } else {
                        mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.add_all_to_carterror_dimond_msg));
                    }
                } else {
                    mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.selectedDiamondMsg));
                }
                swipeClose();
                break;

            case R.id.linAddAllToCart:
                // The limit here uses the server's total count, not the loaded rows. Stone
                // searches add the loaded lot ids directly; the other flows ask the server to add
                // everything the search matches.
                if (model.getCount() < 5000) {
                    if (model.getArrayList().size() > 0) {
                        if (getArguments() != null && getArguments().getBoolean(getString(R.string.isStoneSearch))) {
                            callAddToCartApi(true);
                        } else {
                            addAllToCart();
                        }
                    }
                } else {
                    mAlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.add_all_to_cart_add_error_dimond_msg));
                }

                break;
        }
    }

    /**
     * Repeats the search request of callDiamondApi with the Addalltocart command, so the server
     * adds every stone that matches the current search without the client listing lot ids.
     */
    private void addAllToCart() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", model.getPage());
            jsonObject.put("Limit", 100);
            // The command is set before the criteria. A stone-search branch below replaces it with
            // its own command.
            jsonObject.put("Command", "Addalltocart");
            if (model.isEmail()) {
                if (mAppConstant.isBuyer()) {
                    jsonObject.put("EmailCompanyId", BaseAppClass.getPreferences().getCompanyId());
                } else {
                    jsonObject.put("EmailCompanyId", getCompanyId());
                }
            }

            jsonObject.put("OrderBy", getOrderBy());
            if (getArguments() != null && getArguments().getBoolean(getString(R.string.isQuickSearch))) {
                jsonObject.put("WeightFrom", getArguments().getString(getString(R.string.caratFrom)));
                jsonObject.put("WeightTo", getArguments().getString(getString(R.string.caratTo)));
                jsonObject.put("Clarity", getArguments().getString(getString(R.string.clarity)));
                jsonObject.put("Color", getArguments().getString(getString(R.string.color)));
            } else if (getArguments() != null && getArguments().getBoolean(getString(R.string.isStoneSearch))) {
                if (model.getStoneSearchModel().getSelectedItem() == model.getStoneSearchModel().stoneNo) {
                    jsonObject.put("Command", "stoneno");
                    jsonObject.put("StoneNo", model.getStoneSearchModel().getMultipleItem());
                } else if (model.getStoneSearchModel().getSelectedItem() == model.getStoneSearchModel().reportNo) {
                    jsonObject.put("Command", "reportno");
                    jsonObject.put("ReportNo", model.getStoneSearchModel().getMultipleItem());
                } else if (model.getStoneSearchModel().getSelectedItem() == model.getStoneSearchModel().similarDiamond) {
                    jsonObject.put("Command", "similarstone");
                    jsonObject.put("StoneNo", model.getStoneSearchModel().getMultipleItem());
                }
            } else if (model.getSavedSearchRowModel() != null) {
                diamondConstant.createSavedSearchRequest(jsonObject, model.getSavedSearchRowModel());
            } else if (model.getRecentlySearchRowModel() != null) {
                diamondConstant.createRecentlySavedSearchRequest(jsonObject, model.getRecentlySearchRowModel());
            } else if (model.getArrayListSearch() != null && model.getArrayListSearch().size() > 0) {
                diamondConstant.creatRequest(jsonObject, model.getArrayListSearch());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String queryUrl = "";
        if (getArguments() != null && getArguments().getBoolean(getString(R.string.isStoneSearch))) {
            queryUrl = baseApiCall.getQueryString("/GemKOnline/mobileapi/stoneandreportsearch/query?", jsonObject);
        } else if (getArguments() != null && getArguments().getBoolean(getString(R.string.isBidSearch))) {
            queryUrl = baseApiCall.getQueryString("/GemKOnline/mobileapi/bidsearch/query?", jsonObject);
        } else if (getArguments() != null && getArguments().getBoolean(getString(R.string.fancy))) {
            queryUrl = baseApiCall.getQueryString("/GemKOnline/mobileapi/fancysearch/query?", jsonObject);
        } else {
            queryUrl = baseApiCall.getQueryString("/GemKOnline/mobileapi/whitesearch/query?", jsonObject);
        }

        getApiName();

        // The URL goes to the add-to-cart service method in place of the list service.
        apiCall = service.addToCart(queryUrl);

        showPb();

        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();

                // A message in the response counts as success. The cart count is refreshed in the
                // background, and the user chooses between going to the cart and staying.
                if (baseResponseModel != null) {
                    if (baseResponseModel.getMessage() != null) {
                        callCartCountApi();

                        mAlertDialogAndIntents.showCreatePopUp(getActivity(), baseResponseModel.getMessage(), "", new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                openCart();
                            }

                            @Override
                            public void negativeClick() {
                                // Staying on the page reloads from page 1, so the list is rebuilt
                                // from the server.
                                model.setPage(1);
                                callDiamondApi();
                            }
                        }, getString(R.string.goToCart), getString(R.string.stayOnPage));
                    }
                }
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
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


    @Override
    public void onDestroy() {
        // Cancels the last request so that its callback does not run after the fragment is gone.
        super.onDestroy();
        if (apiCall != null) {
            apiCall.cancel();
        }
    }


    /**
     * Sets the starting state: page 1 for stones and for clients, the select-all title, and empty
     * lists for rows, sort options, more entries and companies.
     */
    private void setModelValue() {
        model.setNoDataMessage(getString(R.string.noDiamondFound));
        model.setPage(1);
        model.setClientPage(1);
        model.setTitle(getString(R.string.selectAll));
        model.setArrayList(new ArrayList<DiamondRowModel>());
        model.setSortArrayList(new ArrayList<DiamondSortRowModel>());
        model.setMoreArrayList(new ArrayList<PopUpListModel>());
        model.setCompanyArrayList(new ArrayList<PopUpListModel>());
    }


    /**
     * Swaps the bottom bar between its main and selection faces. The first row is used when
     * nothing is selected and the second when at least one stone is. Each branch flips only when
     * the current face does not match the count, so calling it twice does not flip back.
     */
    public void flipAnimation() {
        FlipAnimation flipAnimation = new FlipAnimation(binding.linMain, binding.linSub);

        if (model.getSelectionCount() > 0 && binding.linMain.getVisibility() == View.VISIBLE) {
            if (binding.linMain.getVisibility() == View.VISIBLE) {
                flipAnimation.reverse();
            }
        } else if (model.getSelectionCount() == 0 && binding.linMain.getVisibility() == View.GONE) {
            if (binding.linMain.getVisibility() == View.GONE) {
                flipAnimation.reverse();
            }
        }
    }


    /**
     * Sends lot ids to the cart. With isALL true every loaded row with a non-empty lot id is sent;
     * otherwise only selected rows are.
     */
    private void callAddToCartApi(boolean isALL) {
        String selectedDiamond = "";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());

            if (model.getArrayList() != null && model.getArrayList().size() > 0) {
                for (int i = 0; i < model.getArrayList().size(); i++) {
                    if (model.getArrayList().get(i).getLotId() != null && model.getArrayList().get(i).getLotId().length() > 0) {

                        if (isALL) {
                            // Ids are joined with commas. Example: A (selected), B, C (selected)
                            // with isALL false gives "A,C".
                            selectedDiamond = selectedDiamond + ( selectedDiamond.length() > 0 ? "," : "") +  model.getArrayList().get(i).getLotId();
                        } else {
                            if (model.getArrayList().get(i).isSelected()) {
                                selectedDiamond = selectedDiamond + ( selectedDiamond.length() > 0 ? "," : "") +  model.getArrayList().get(i).getLotId();
                            }
                        }
                    }
                }

                // Without any id the method stops before the dialog or request. This check applies
                // only when the list has rows; an empty list sends the token alone.
                if (selectedDiamond.length() == 0) {
                    return;
                }
                jsonObject.put("Command", "addtocart");
                jsonObject.put("LotId", selectedDiamond);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiCall = service.addToCart(baseApiCall.getQueryString("/GemKOnline/mobileapi/cartdetailjson/query?", jsonObject));
        showPb();

        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();

                if (baseResponseModel != null) {
                    if (baseResponseModel.getMessage() != null) {
                        callCartCountApi();

                        mAlertDialogAndIntents.showCreatePopUp(getActivity(), baseResponseModel.getMessage(), "", new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                openCart();
                            }

                            @Override
                            public void negativeClick() {
                                model.setPage(1);
                                callDiamondApi();
                            }
                        }, getString(R.string.goToCart), getString(R.string.stayOnPage));
                    }
                }
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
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
     * Asks the dashboard endpoint for the number of stones in the cart and stores it in
     * preferences. It runs after a successful cart add.
     */
    private void callCartCountApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "Addtocartstonecount");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String queryUrl = baseApiCall.getQueryString("/GemKOnline/mobileapi/dashboardjson/query?", jsonObject);

        // Replacing apiCall here means onDestroy cancels this count request rather than the add
        // that came before it.
        apiCall = service.getDashboard(queryUrl);

        baseApiCall.callApi(apiCall, false, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                DashboardResp dashboardResp = (DashboardResp) response.body();

                if (dashboardResp != null) {
                    if (dashboardResp.getData() != null) {
                        BaseAppClass.getPreferences().saveCartCount(dashboardResp.getData().getCartCount());
                    }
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
     * Opens the cart as a new fragment through openFrag, with the isDiamond flag set and this
     * fragment passed along.
     */
    private void openCart() {
        CartFragment cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(getString(R.string.isDiamond), true);
        cartFragment.setArguments(bundle);
        openFrag.addNewFragment(cartFragment, this, "My Cart");
    }

    /**
     * Adds at most two entries: add to watch list if the configuration allows it, and email if the
     * configuration allows it and the list came from a full search.
     */
    private void setMoreMenu() {
        ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            PopUpListModel popUpListModel = new PopUpListModel();

            if (i == 0) {
                if (Configuration.getInstance().getAddWatchList()) {
                    popUpListModel.setName(getString(R.string.addToWatchList));
                    popUpListModel.setCode(getString(R.string.addToWatchList));
                    arrayList.add(popUpListModel);
                }
            } else if (i == 1) {
                if (Configuration.getInstance().getEmail()) {
                    if (getArguments().getBoolean(getString(R.string.isSearch))) {
                        popUpListModel.setName(getString(R.string.email));
                        popUpListModel.setCode(getString(R.string.email));
                        arrayList.add(popUpListModel);
                    }
                }
            }
        }
        model.getMoreArrayList().addAll(arrayList);
        binding.included.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void initMoreRecycler() {
        binding.included.recyclerView.setHasFixedSize(true);
        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        MorePopupAdapter adapter = new MorePopupAdapter(getActivity(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Entries are matched by their code string. Buyers act at once; others first pick
                // client companies in the popup.
                if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.addToWatchList))) {
                    if (mAppConstant.isBuyer()) {
                        callAddToWishList();
                    } else {
                        model.setClientPage(1);
                        companyPopUp(false, true);
                    }
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.email))) {
                    if (mAppConstant.isBuyer()) {
                        model.setEmail(true);
                        model.setPage(1);
                        callDiamondApi();
                    } else {
                        model.setClientPage(1);
                        companyPopUp(false, false);
                    }
                }
                // The popup closes after any tap, including one on an entry that matched neither
                // case.
                startMoreAnimation(false);
            }
        });
        adapter.setArrayList(model.getMoreArrayList());
        binding.included.recyclerView.setAdapter(adapter);
    }

    /**
     * Unlike startAnimation, the flag is stored after the animation starts. The duration is the
     * same 500 ms.
     */
    public void startMoreAnimation(boolean isClick) {
        Animation RightSwipe = AnimationUtils.loadAnimation(getActivity(), isClick ? R.anim.slide_up : R.anim.slide_out_down);
        RightSwipe.setDuration(500);
        binding.included.linMorePopUp.startAnimation(RightSwipe);
        model.setMoreClick(isClick);
    }


    /**
     * Loads one page of client companies for the picker, filtered by a search string when one is
     * given.
     */
    private void callClientApi(ProgressBar progressBar, boolean isMultiSelection, boolean isShowPopUp, OnRecyclerItemClick itemClick, boolean fromWatchList, String search) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", model.getClientPage());
            // A limit of 50000 asks for the whole company list in one page.
            jsonObject.put("Limit", 50000);

            if (search.length() > 0) {
                jsonObject.put("LikeString", search);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String queryUrl = baseApiCall.getQueryString("/GemKOnline/mobileapi/companynamelistjson/query?", jsonObject);

        apiCall = service.getComponyList(queryUrl);

        // The first page uses the blocking dialog. Later pages show the picker's own progress bar.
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
                // Page 1 replaces the company list and later pages append to it.
                if (model.getClientPage() == 1)
                    model.getCompanyArrayList().clear();

                // Each company becomes a popup row with its name, its serial number as the code
                // and its company id as the id. getCompanyId later joins those ids.
                for (int i = 0; i < componyListResp.getData().getCompanyDetails().size(); i++) {
                    PopUpListModel popUpListModel = new PopUpListModel();
                    popUpListModel.setName(componyListResp.getData().getCompanyDetails().get(i).getCompanyName());
                    popUpListModel.setCode(componyListResp.getData().getCompanyDetails().get(i).getSrNo());
                    popUpListModel.setId(componyListResp.getData().getCompanyDetails().get(i).getCompanyId());
                    model.getCompanyArrayList().add(popUpListModel);
                }
                dismissPb();

                // Like the stone list, the total is read only from the first page's response.
                if (componyListResp.getData().getTotalCount() != null && model.getClientPage() == 1) {
                    model.setClientCount(Integer.parseInt(componyListResp.getData().getTotalCount()));
                }
                // Advances the client page after every success, so the picker's next scroll asks
                // for the following page.
                model.setClientPage(model.getClientPage() + 1);
                // When the picker is to be shown, it is created if needed and filled. Otherwise an
                // open picker is updated and told through itemClick with position 0 and type 3.
                if (isShowPopUp) {
                    if (clientListDialogProvider == null) {
                        clientListDialogProvider = new ClientListPopup(getActivity(), getString(R.string.client), new CountryClick() {
                            @Override
                            public void onItemClick(String id, String firmId, int position) {
                                if (fromWatchList) {
                                    callAddToWishList();
                                } else {
                                    model.setEmail(true);
                                    model.setPage(1);
                                    callDiamondApi();
                                }
                            }
                        }, isMultiSelection, true, !fromWatchList, new OnScrollClick() {
                            @Override
                            public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int type, String search, boolean isScroll) {
                                if (!isScroll)
                                    model.setClientPage(1);

                                if (!model.isClientApiCallActive()) {
                                    callClientApi(progressBar, isMultiSelection, isShowPopUp, itemClick, true, search);
                                }
                            }
                        }, mAppConstant);
                    }
                    // A client page of 2 means the first page has just loaded. Without a search
                    // that page is also stored as the picker's main list, which searches do not
                    // replace.
                    if (model.getClientPage() == 2 && search.length() == 0) {
                        clientListDialogProvider.setArrayListMain(model.getCompanyArrayList());
                    }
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
     * Adds the selected stones to the watch list and offers to open it afterwards.
     */
    private void callAddToWishList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "Addwatch");
            jsonObject.put("Page", 1);
            jsonObject.put("Limit", 100);
            // Only non-buyers send CompanyId, and only when at least one client company is
            // selected.
            if (getCompanySelectinCount() > 0) {
                if (!mAppConstant.isBuyer())
                    jsonObject.put("CompanyId", getCompanyId());
            }

            // Comma-joined lot ids of the selected rows. It is empty when nothing is selected.
            jsonObject.put("LotId", getLotID());
        } catch (Exception e) {
            e.printStackTrace();
        }

        apiCall = service.addToWishList(baseApiCall.getQueryString("/GemKOnline/mobileapi/watchlistdetailjson/query?", jsonObject));
        showPb();

        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();

                if (baseResponseModel != null) {
                    if (baseResponseModel.getMessage() != null) {
                        mAlertDialogAndIntents.showCreatePopUp(getActivity(), baseResponseModel.getMessage(), "", new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                openTrack();
                            }

                            // Staying on the page leaves the list and its selection as they are.
                            @Override
                            public void negativeClick() {

                            }
                        }, getString(R.string.goToWatchList), getString(R.string.stayOnPage));
                    }
                }
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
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
     * Opens the watch list as a new fragment through openFrag, with the isDiamond flag set and
     * this fragment passed along.
     */
    public void openTrack() {
        TrackDiamondFragment trackDiamondFragment = new TrackDiamondFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(getString(R.string.isDiamond), true);
        trackDiamondFragment.setArguments(bundle);
        openFrag.addNewFragment(trackDiamondFragment, this, "My Watch List");

    }

    /**
     * Joins the lot ids of the selected loaded rows with commas. Example: selected A and C gives
     * "A,C".
     */
    private String getLotID() {
        String lotId = "";
        if (getSelectionCount() > 0) {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (model.getArrayList().get(i).isSelected()) {
                    if (lotId.length() > 0) {
                        lotId = lotId + "," + model.getArrayList().get(i).getLotId();
                    } else {
                        lotId = model.getArrayList().get(i).getLotId();
                    }
                }
            }
        }
        return lotId;
    }


    /**
     * Counts the client companies marked as selected in the model's company list.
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
     * Joins the ids of the selected companies with commas, in list order. It is empty when none is
     * selected.
     */
    private String getCompanyId() {
        String name = "";
        for (int i = 0; i < model.getCompanyArrayList().size(); i++) {
            if (model.getCompanyArrayList().get(i).isSelected()) {
                if (name.length() > 0) {
                    name = name + "," + model.getCompanyArrayList().get(i).getId();
                } else {
                    name = model.getCompanyArrayList().get(i).getId();
                }
            }
        }
        return name;
    }


    /**
     * Handles a tap on the toolbar's right-hand text. The text shown decides whether every row is
     * selected or unselected, and the title then switches to the other choice.
     */
    public void toolBarClick(int id, String title) {

        switch (id) {
            case R.id.txtOtherText:
                // clearSelection(false) selects every loaded row. Rows loaded later are selected
                // too, because fillArrayList checks the deselect-all title.
                if (title.equals(getString(R.string.selectAll))) {
                    clearSelection(false);
                    model.setTitle(getString(R.string.deSelectAll));
                    setToolbar();
                    model.setSelectionCount(getSelectionCount());
                    flipAnimation();
                } else {
                    clearSelection(true);
                    model.setTitle(getString(R.string.selectAll));
                    setToolbar();
                    model.setSelectionCount(getSelectionCount());
                    flipAnimation();
                }
                break;
        }
    }

    /**
     * Sets every loaded row to the opposite of the flag: true unselects all rows and false selects
     * all rows.
     */
    private void clearSelection(boolean isClearSelection) {
        for (int j = 0; j < model.getArrayList().size(); j++) {
            model.getArrayList().get(j).setSelected(!isClearSelection);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Shows the client picker for the email or watch-list flow. The company list is loaded by the
     * picker's own scroll and search callbacks through callClientApi.
     */
    public void companyPopUp(boolean isMultiSelection, boolean fromWatchList) {
        // The email flow always starts from a new picker and an empty company list. The watch-list
        // flow keeps an existing picker and its earlier choices.
        if (!fromWatchList) {
            clientListDialogProvider = null;
            model.getCompanyArrayList().clear();
        }

        // Page 0 marks that no client page has loaded yet. The picker's first non-scroll request
        // resets it to 1.
        model.setClientPage(0);
        if (clientListDialogProvider == null) {

            clientListDialogProvider = new ClientListPopup(getActivity(), getString(R.string.client), new CountryClick() {
                @Override
                public void onItemClick(String id, String firmId, int position) {
                    // The picker's selection becomes the model's company list, which the
                    // watch-list and email requests then read.
                    model.setCompanyArrayList(clientListDialogProvider.getSelectedArray());
                    if (fromWatchList) {
                        callAddToWishList();
                    } else {
                        model.setEmail(true);
                        model.setPage(1);
                        callDiamondApi();
                    }
                }
            }, isMultiSelection, true, !fromWatchList, new OnScrollClick() {
                @Override
                public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int type, String search, boolean isScroll) {
                    // A new search or first load starts from page 1. A scroll keeps the page
                    // counter so the next page is appended.
                    if (!isScroll)
                        model.setClientPage(1);

                    if (!model.isClientApiCallActive()) {
                        callClientApi(progressBar, isMultiSelection, isShowPopUp, itemClick, true, search);
                    }
                }
            }, mAppConstant);
        }

        // The picker gets the current companies as already selected, and starts with an empty list
        // until its first load.
        clientListDialogProvider.setSelectedArray(model.getCompanyArrayList());
        clientListDialogProvider.setClientList(new ArrayList<PopUpListModel>());
        clientListDialogProvider.showDialog();
    }

}
