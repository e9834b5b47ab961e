/*
 * Shows the user's watch list of stones as a paged list that can be refreshed by pulling down, and
 * lets the user select, delete, add to cart or filter entries by client. onCreateView leads to
 * initView, which builds a shared TrackingListModel and then sends the first 'showwatch' request.
 * Each list or delete request goes through callTrackingApi, and its three callbacks end in
 * fillArrayList. fillArrayList clears the list on page 1, appends results and advances the page
 * counter. Scrolling to the end, pulling to refresh, returning from the detail screen, deleting
 * and choosing clients each set model.getPage() before calling callTrackingApi, so that value
 * decides both the request and whether old rows are dropped.
 */
package com.talbevel.kiranexport.view.track;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.talbevel.kiranexport.adapter.MorePopupAdapter;
import com.talbevel.kiranexport.adapter.TrackDiamondAdapter;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.dashboard.DashboardResp;
import com.talbevel.kiranexport.apimodels.trackinglist.TrackingListResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.ClientListCallback;
import com.talbevel.kiranexport.callbacks.CountryClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.OnScrollClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentTrackDiamondBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.cart.CartFragment;
import com.talbevel.kiranexport.view.cart.ClientListPopup;
import com.talbevel.kiranexport.view.diamond.detail.DiamondsDetailActivity;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.trackDiamond.TrackingListModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own click listener for the footer and popup buttons. It is also the
 * ClientListCallback that receives pages of clients for the filter popup.
 */
public class TrackDiamondFragment extends BaseFragment implements View.OnClickListener,ClientListCallback {

    /**
     * Also passed as the back-stack label when the add-to-cart confirmation opens the cart.
     */
    public static final String TAG = "My Watch List";
    /**
     * Shared state read by data binding and by the handlers: the stone list, selection count, page
     * counters, loading flags and client filter lists. It is created in setModelValue before
     * anything else uses it.
     */
    private TrackingListModel model;
    private FragmentTrackDiamondBinding binding;
    private TalbevelService service;
    /**
     * Holds the most recently started request; each call method overwrites it.
     */
    private Call apiCall;
    /**
     * Blocking progress dialog shown for first-page loads and for add-to-cart.
     */
    private CustomProgressDialog dialog;
    private BaseApiCall baseApiCall;
    /**
     * Created on the first CompanyPopUp call and reused afterwards, so its selection state is kept
     * between openings.
     */
    private ClientListPopup clientListDialogProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The service, dialog and API helper must be ready before initView, because initView sends
        // the first list request through them right away.
        service= BaseAppClass.getTalbevelComponent().getTalbevelService();
        //dialog component
        dialog= DaggerCustomDialogComponent
                .builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .customDialogModule(new CustomDialogModule(1))
                .build()
                .getCustomProgressDialog();
        baseApiCall= DaggerBaseApiComponent
                .builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .build()
                .getBaseApi();
        // The binding has to exist before initView, since setModelValue attaches the model to it
        // and every later step reaches views through it.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_track_diamond, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Handles the return from the detail screen launched with request code 22 in openDetail. A
     * true isCallApi extra reloads from page 1. Otherwise a true isBack extra together with a
     * goToCart extra opens the cart. Other result codes and a null intent are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == getActivity().RESULT_OK && requestCode == 22) {
            //DiamondDetailactivity result
            if (data!=null) {
                if (data.hasExtra(getString(R.string.isCallApi)) && data.getBooleanExtra(getString(R.string.isCallApi), false)) {
                    // Clearing before setting page 1 empties the screen at once; fillArrayList
                    // would also clear on page 1, but only when the response arrives.
                    model.getArrayList().clear();
                    model.setPage(1);
                    callTrackingApi(getListRequest());
                } else if (data.getBooleanExtra(getString(R.string.isBack), false)) {
                    if (data.hasExtra(getString(R.string.goToCart))) {
                        openCart();
                    }
                }
            }

        }
    }

    /**
     * Opens the cart with isDiamond set to true, added through the host's openFrag with this
     * fragment as the source and "My Cart" as its label.
     */
    private void openCart() {
        CartFragment cartFragment=new CartFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean(getString(R.string.isDiamond), true);
        cartFragment.setArguments(bundle);
        openFrag.addNewFragment(cartFragment,this, "My Cart");
    }

    @Override
    public void onResume() {
        // Refreshes the toolbar each time the fragment is resumed; when openFrag is null the
        // toolbar is left unchanged. The second argument comes from the isDiamond argument, and
        // one option is enabled only when the stored privilege level id equals 4.
        if (openFrag!=null)
        openFrag.setTitleAndToolbar(getString(R.string.watchlist), (getArguments() != null
                        && getArguments().getBoolean(getString(R.string.isDiamond)))
                , false, false, false, false, false, null, BaseAppClass.getPreferences().getPriviledgeLevelId()==4,
                false,false);
        super.onResume();
    }

    /**
     * The order matters. The model must exist before the recyclers bind to its lists. The
     * more-popup adapter must be attached before setMoreMenu notifies it. The request goes last so
     * the list adapter is in place when fillArrayList notifies it.
     */
    private void initView() {
        setModelValue();
        setClick();
        initRecycler();
        initMoreRecycler();
        setMoreMenu();
        callTrackingApi(getListRequest());
    }

    /**
     * Rows of the more popup are matched by their code string, not their position, so the same
     * handler works whether or not the client filter row is present.
     */
    private void initMoreRecycler() {
        binding.included.recyclerView.setHasFixedSize(true);
        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        MorePopupAdapter adapter=new MorePopupAdapter(getActivity(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                    // Clear selection unselects every stone, redraws the whole list and recomputes
                    // the count, which ends up at 0.
                    if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.clearSelection))){
                        for (int i=0;i<model.getArrayList().size();i++){
                            model.getArrayList().get(i).setSelected(false);
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        model.setSelectionCount(getSelectionCount());
                    }
                else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.filterByClientName))){
                        //company
                        CompanyPopUp();
                    }
                // A tap on either row closes the popup afterwards.
                startMoreAnimation(false);
            }
        });
        adapter.setArrayList(model.getMoreArrayList());
        binding.included.recyclerView.setAdapter(adapter);
    }

    /**
     * Stores the open state in the model before choosing the animation: true slides the popup up
     * and false slides it down. The duration is set to 500 ms whatever the animation resource
     * says.
     */
    public void startMoreAnimation(boolean isClick){
        model.setMoreClick(isClick);
        Animation RightSwipe=AnimationUtils.loadAnimation(getActivity(), model.isMoreClick()?R.anim.slide_up:R.anim.slide_out_down);
        RightSwipe.setDuration(500);
        binding.included.linMorePopUp.startAnimation(RightSwipe);
    }

    /**
     * Builds at most two rows. Clear selection is always added, and filter by client name only
     * when the stored privilege level id is 4, so other users get a single row. Name and code are
     * the same string, which the click handler in initMoreRecycler compares against.
     */
    private void setMoreMenu() {
        ArrayList<PopUpListModel> arrayList=new ArrayList<>();
        for (int i=0;i<2;i++){
            PopUpListModel popUpListModel=new PopUpListModel();
            if (i==0){
                popUpListModel.setName(getString(R.string.clearSelection));
                popUpListModel.setCode(getString(R.string.clearSelection));
                arrayList.add(popUpListModel);
            }
            else  if (i==1 && BaseAppClass.getPreferences().getPriviledgeLevelId()==4){
                popUpListModel.setName(getString(R.string.filterByClientName));
                popUpListModel.setCode(getString(R.string.filterByClientName));
                arrayList.add(popUpListModel);
            }
        }
        model.getMoreArrayList().addAll(arrayList);
        binding.included.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * All these views share this fragment's onClick, which tells them apart by view id.
     */
    private void setClick() {
        binding.included.btnCancel.setOnClickListener(this);
        binding.included.linMorePopUp.setOnClickListener(this);
        binding.linAddAllToCart.setOnClickListener(this);
        binding.linAddToCart.setOnClickListener(this);
        binding.linDelete.setOnClickListener(this);
        binding.linMore.setOnClickListener(this);
        binding.txtSearch.setOnClickListener(this);
        binding.imgUpScroll.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Cancel and a tap on the popup area both close the more popup.
            case R.id.btnCancel:
            case R.id.linMorePopUp:
                startMoreAnimation(false);
                break;
            case R.id.linDelete:
                // Delete needs at least one selected stone; otherwise only a toast is shown.
                if (getSelectionCount()>0) {
                    mAlertDialogAndIntents.showCreatePopUp(getActivity(), "Do you want to delete selected stone(s) from your Track?", "", new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            //delete api call
                            model.setPage(1);
                            // The delete command answers with a page of the list, so the page is
                            // reset to 1 and the normal fill path replaces the rows.
                            callTrackingApi(getDeleteRequest());
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, getString(R.string.yes), getString(R.string.no));
                }
                else {
                    mAlertDialogAndIntents.showShortToast(getActivity(),"Please select stone(s) to delete from your Track");
                }
                break;
            case R.id.linMore:
                startMoreAnimation(true);
                break;
            case R.id.imgUpScroll:
                // Hides the jump-to-top button right away instead of waiting for the scroll
                // listener.
                binding.recyclerView.smoothScrollToPosition(0);
                binding.imgUpScroll.setVisibility(View.GONE);
                break;
            case R.id.txtSearch:
                openSearchDiamond();
                break;
            case R.id.linAddToCart:
                // Adding selected stones needs at least one selection; otherwise only a toast is
                // shown.
                if (getSelectionCount()>0) {
                    callAddToCartApi(false);
                }
                else
                    mAlertDialogAndIntents.showShortToast(getActivity(),getString(R.string.selectedDiamondMsg));
                break;
            case R.id.linAddAllToCart:
                // Add-all does nothing on an empty list, with no message.
                if (model.getArrayList().size()>0) {
                    callAddToCartApi(true);
                }
                break;
        }
    }

    /**
     * Search is reached through the dashboard, which only MainActivity can open; under any other
     * host the tap does nothing.
     */
    private void openSearchDiamond() {
        if (getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).openDashboard();
        }
    }

    /**
     * Uses the same endpoint as the list request, with the deletewatch command, the current page,
     * limit 100 and the selected watch ids. CompanyId is added only while a client filter is
     * active, so the returned list stays filtered. JSON errors are printed and the partly filled
     * object is still returned.
     */
    private JSONObject getDeleteRequest() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("Token",BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page",model.getPage());
            jsonObject.put("Limit",100);
            jsonObject.put("Command","deletewatch");
            jsonObject.put("WatchId",getWatchID());
            if (getCompanySelectinCount()>0)
                jsonObject.put("CompanyId",getCompanyId());
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Joins the watch transaction ids of selected rows with commas in list order; for example,
     * selected rows with ids 7 and 9 give "7,9". With nothing selected it returns an empty string.
     */
    private String getWatchID() {
        String watchId="";
        if (getSelectionCount()>0)
        for (int i=0;i<model.getArrayList().size();i++){
            if (model.getArrayList().get(i).isSelected()){
                if (watchId.length()>0){
                    watchId+=","+model.getArrayList().get(i).getWatchTranId();
                }
                else watchId=model.getArrayList().get(i).getWatchTranId();
            }
        }
        return watchId;
    }

    /**
     * Starts the stone list at page 1 and the client list at page 0; getList treats client page 0
     * as the signal to replace rather than append. All four lists start empty and non-null, so
     * later code can call size() and addAll without null checks.
     */
    private void setModelValue() {
        model=new TrackingListModel();
        model.setNoDataMessage(getString(R.string.noDiamondFound));
        model.setPage(1);
        model.setClientPage(0);
        model.setArrayList(new ArrayList<>());
        model.setMoreArrayList(new ArrayList<>());
        model.setSelectedCompArrayList(new ArrayList<>());
        model.setCompanyArrayList(new ArrayList<>());
        binding.setTrackingListModel(model);
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the model's own list object, so changes to model.getArrayList()
        // appear after a notify call.
        binding.recyclerView.setAdapter(new TrackDiamondAdapter(getActivity(), mAppConstant, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Type 0 toggles a row's selection, and type 1 opens its details.
                switch (type){
                    case 0:
                        //selection
                        model.getArrayList().get(position).setSelected(!model.getArrayList().get(position).isSelected());
                        // Only the toggled row is redrawn, but the count is recomputed from the
                        // whole list.
                        binding.recyclerView.getAdapter().notifyItemChanged(position);
                        model.setSelectionCount(getSelectionCount());
                        break;
                    case 1:
                        //item open
                        swipeClose();
                        openDetail(position);
                        break;
                }
            }
        }));
        // Returning false lets the RecyclerView keep handling the touch; the listener only closes
        // an open swipe menu when a finger lifts.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_UP){
                    swipeClose();
                }
                return false;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount=recyclerView.getLayoutManager().getChildCount();
                // The end is reached when visible rows plus the first visible index reach the item
                // count; for example, 10 visible rows from index 90 of 100 items. A new page is
                // requested only if the server total exceeds the loaded size and no request is in
                // flight, which prevents duplicate loads.
                if (visibleItemCount+((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition()>=recyclerView.getLayoutManager().getItemCount()){
                    // end scroll
                    if (model.getCount()>model.getArrayList().size() && !model.isApiCallActive()){
                        callTrackingApi(getListRequest());
                    }
                }
            }
        });

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe flag keeps callTrackingApi from showing the blocking dialog on top of
                // the refresh spinner.
                model.setSwipeRefress(true);
                model.setPage(1);
                callTrackingApi(getListRequest());
            }
        });
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Top of the first attached child, or 0 when no rows are attached.
                int topRowVerticalPosition =
                        (binding.recyclerView == null || binding.recyclerView.getChildCount() == 0) ?
                                0 : binding.recyclerView.getChildAt(0).getTop();

                // Pull to refresh is enabled only while the first item is visible and scrolled
                // fully to its top, so dragging down mid-list scrolls instead of refreshing.
                binding.swiperefresh.setEnabled((((LinearLayoutManager)binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) &&
                        (topRowVerticalPosition >= 0));
                // The jump-to-top button appears when scrolling down once the last visible index
                // exceeds the number of attached rows, which means roughly a screenful has been
                // passed. It hides when scrolling up back within that range.
                if (dy > 0 && !binding.imgUpScroll.isShown() && recyclerView.getLayoutManager().getChildCount()
                        < ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition()){
                    binding.imgUpScroll.setVisibility(View.VISIBLE);
                }
                else if (dy < 0 && recyclerView.getLayoutManager().getChildCount()>((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition()){
                    binding.imgUpScroll.setVisibility(View.GONE);
                }
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }



    /**
     * Passes the whole loaded list and the tapped position to the detail screen, with list type 4.
     * Request code 22 is what onActivityResult checks for.
     */
    private void openDetail(int position) {
        Intent intent=new Intent(getActivity(), DiamondsDetailActivity.class);
        intent.putParcelableArrayListExtra(getString(R.string.arrayList),model.getArrayList());
        intent.putExtra(getString(R.string.position),position);
        intent.putExtra(getString(R.string.fromListType),4);
        startActivityForResult(intent,22);
        // The transition is set right after starting the activity so that it applies to this
        // launch.
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void swipeClose(){
        // SwipeMenuLayout keeps a static reference to a cached menu view; when it is null there is
        // nothing to close.
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache!=null)
           viewCache.smoothClose();
    }

    /**
     * Counts selected rows by scanning the whole list; returns 0 for an empty list.
     */
    private int getSelectionCount() {
        int count=0;
        if (model.getArrayList().size()>0)
        for (int i=0;i<model.getArrayList().size();i++){
            if (model.getArrayList().get(i).isSelected())
                count++;
        }
        return count;
    }

    /**
     * Requests one page of the watch list with limit 100. The page is read from the model when the
     * request is built, so callers must set the page before calling this.
     */
    private JSONObject getListRequest() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("Token",BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page",model.getPage());
            jsonObject.put("Limit",100);
            jsonObject.put("Command","showwatch");
            if (getCompanySelectinCount()>0){
                jsonObject.put("CompanyId",getCompanyId());
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Counts clients marked selected in the filter list; 0 means no CompanyId is sent.
     */
    private int getCompanySelectinCount() {
        int count=0;
        for (int i=0;i<model.getSelectedCompArrayList().size();i++){
            if (model.getSelectedCompArrayList().get(i).isSelected())
                count++;
        }
        return count;
    }

    /**
     * Joins the ids of selected clients with commas; for example, ids 3 and 5 give "3,5".
     */
    private String getCompanyId() {
        String compId="";
        for (int i=0;i<model.getSelectedCompArrayList().size();i++){
            if (model.getSelectedCompArrayList().get(i).isSelected()){
                if (compId.length()>0)compId+=","+model.getSelectedCompArrayList().get(i).getId();
                else compId=model.getSelectedCompArrayList().get(i).getId();
            }

        }
        return compId;
    }

    /**
     * Shared sender for list and delete requests. The blocking dialog is shown only for a page 1
     * load that is not a swipe refresh. Later pages set makePbVisible instead, for the bound
     * layout. apiCallActive stays true until fillArrayList runs, and the end-of-scroll check waits
     * on it.
     */
    private void callTrackingApi(JSONObject jsonObject) {
        String strQueryString=baseApiCall.getQueryString("/GemKOnline/mobileapi/watchlistdetailjson/query?",jsonObject);
        apiCall=service.getTrackingList(strQueryString);
        if (model.getPage()==1 && !model.isSwipeRefress()){
            showPb();
        }
        model.setApiCallActive(true);
        model.setMakePbVisible(model.getPage()>1);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                final TrackingListResp trackingListResp=(TrackingListResp)response.body();
                // The total count is taken only from page 1 responses with a non-empty value;
                // later pages keep the earlier total, which the scroll listener compares against.
                if (trackingListResp.getData()!=null
                        && model.getPage()==1 && trackingListResp.getData().getTotalCount()!=null
                        && trackingListResp.getData().getTotalCount().length()>0){
                    model.setCount(Integer.parseInt(trackingListResp.getData().getTotalCount()));
                }
                // Success, error and failure each call fillArrayList so the loading flags are
                // reset. On error and failure it gets null, which clears the list on page 1 and
                // leaves loaded rows on later pages.
                fillArrayList(trackingListResp.getData());
                dismissPb();
                model.setSwipeRefress(false);
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                model.setSwipeRefress(false);
                fillArrayList(null);
                if (strErrorMessage!=null)
                mAlertDialogAndIntents.showShortToast(getActivity(),strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(),t.getMessage());
                dismissPb();
                fillArrayList(null);
                model.setSwipeRefress(false);
            }
        });
    }

    /**
     * Page 1 replaces the list and later pages append. The page counter advances only when stones
     * arrive, so an empty or failed page is asked for again with the same number. For example,
     * after page 1 returns 100 stones the page becomes 2, and the next scroll request asks for
     * page 2.
     */
    private void fillArrayList(TrackingListResp.Data data) {
        model.setMakePbVisible(false);
        model.setApiCallActive(false);
        if (model.getPage()==1)
        model.getArrayList().clear();
        if (data!=null && data.getStoneDetails()!=null && data.getStoneDetails().size()>0) {
            model.getArrayList().addAll(data.getStoneDetails());
            model.setPage(model.getPage() + 1);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Dismisses first so a repeated call does not show the dialog twice. Exceptions from showing
     * are logged rather than thrown.
     */
    private void showPb() {
        try {
            if(dialog!=null) {
                dismissPb();
                dialog.show();
            }
        }
        catch (Exception e){
            Timber.e(e.toString());
        }
    }

    /**
     * Dismisses only when the dialog is showing; exceptions are logged.
     */
    private void dismissPb() {
        try {
            if (dialog!=null && dialog.isShowing()){
                dialog.dismiss();
            }
        }
        catch (Exception e){
            Timber.e(e.toString());
        }
    }

    /**
     * Collects lot ids from every row when isALL is true, or from selected rows otherwise,
     * skipping rows with a missing or empty lot id. If no ids result, the method returns without
     * calling the server. After a reply carrying a message, the user can open the cart, which also
     * fetches the cart count.
     */
    private void callAddToCartApi(boolean isALL) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("Token",BaseAppClass.getPreferences().getToken());
            if (model.getArrayList()!=null && model.getArrayList().size()>0){
                String lotId="";
                for (int i=0;i<model.getArrayList().size();i++){
                    if (model.getArrayList().get(i).getLotId()!=null && model.getArrayList().get(i).getLotId().length()>0){
                        if (isALL){
                            // A comma is added only once the string already holds an id; for
                            // example, ids A1 then B2 give "A1,B2".
                            lotId+=lotId.length()>0?",":"";
                            lotId+=model.getArrayList().get(i).getLotId();
                        }
                        else {
                            if (model.getArrayList().get(i).isSelected()){
                                lotId+=lotId.length()>0?",":"";
                                lotId+=model.getArrayList().get(i).getLotId();
                            }
                        }
                    }
                }
                if (lotId.length()==0)
                    return;
                jsonObject.put("Command","addtocart");
                jsonObject.put("LotId",lotId);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        apiCall=service.addToCart(baseApiCall.getQueryString("/GemKOnline/mobileapi/cartdetailjson/query?",jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel=(BaseResponseModel)response.body();
                if (baseResponseModel!=null && baseResponseModel.getMessage()!=null){
                    mAlertDialogAndIntents.showCreatePopUp(getActivity(), baseResponseModel.getMessage(), "", new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            CartFragment cartFragment=new CartFragment();
                            Bundle bundle=new Bundle();
                            bundle.putBoolean(getString(R.string.isDiamond), true);
                            cartFragment.setArguments(bundle);
                            // Uses TAG as the back-stack label for the cart.
                            openFrag.addNewFragment(cartFragment,TrackDiamondFragment.this, TAG);
                            // Fetches the updated cart count after moving to the cart.
                            callCartCountApi();
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, getString(R.string.goToCart), getString(R.string.stayOnPage));
                }
                // The dialog is dismissed whether or not a message popup was shown.
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage!=null)
                mAlertDialogAndIntents.showShortToast(getActivity(),strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(),t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Asks the dashboard endpoint for the cart stone count and stores it in preferences. No
     * progress dialog is shown for this call.
     */
    private void callCartCountApi() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "Addtocartstonecount");
        }
        catch (Exception e){
            e.printStackTrace();
        }
        String strQueryString=baseApiCall.getQueryString("/GemKOnline/mobileapi/dashboardjson/query?",jsonObject);
        apiCall=service.getDashboard(strQueryString);
        baseApiCall.callApi(apiCall, false, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                DashboardResp dashboardResp=(DashboardResp)response.body();
                if (dashboardResp!=null && dashboardResp.getData()!=null){
                    BaseAppClass.getPreferences().saveCartCount(dashboardResp.getData().getCartCount());
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                if (strErrorMessage!=null)
                mAlertDialogAndIntents.showShortToast(getActivity(),strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(),t.getMessage());
            }
        });
    }

    /**
     * Any toolbar action routed here opens the client filter, whatever id and object are passed.
     */
    public void toolBarClick(int id, Object o) {
        //company
        CompanyPopUp();
    }

    /**
     * Resets the client page to 0 so the next list delivered to getList replaces the stored
     * clients instead of appending. The popup's item callback reloads the stone list from page 1,
     * using the popup's selection as the new filter. Current selections, cached clients and the
     * client total are passed to the popup before it is shown.
     */
    public void CompanyPopUp(){
        model.setClientPage(0);
        if (clientListDialogProvider==null)
            clientListDialogProvider=new ClientListPopup(getActivity(), getString(R.string.client), new CountryClick() {
                @Override
                public void onItemClick(String name, String code, int type) {
                    model.setPage(1);
                    model.setSelectedCompArrayList(clientListDialogProvider.getSelectedArray());
                    callTrackingApi(getListRequest());
                }
            }, false, true,false, new OnScrollClick() {
                @Override
                public void onClick(ProgressBar pb, boolean isSwipeRefresh, OnRecyclerItemClick callback, int type, String search, boolean isBranch) {

                }
            },mAppConstant);
        clientListDialogProvider.setSelectedArray(model.getSelectedCompArrayList());
        clientListDialogProvider.setClientList(model.getCompanyArrayList());
        clientListDialogProvider.setTotalCount(model.getClientCount());
        clientListDialogProvider.showDialog();
    }

    /**
     * Receives a page of clients from the popup. When the stored list is empty, the model takes
     * over the popup's list object. Page 0 clears the stored list and later pages append to it.
     * The page counter then advances, and the popup gets the merged list and the total.
     */
    @Override
    public void getList(ArrayList<PopUpListModel> arrayList, int totalCount, boolean isPaging) {
        //get client list
        if (model.getCompanyArrayList().size()==0){
            model.setCompanyArrayList(clientListDialogProvider.getArrayList());
        }
        // Client page 0 is set by CompanyPopUp, so reopening the popup rebuilds the list from the
        // first page delivered.
        if (model.getClientPage()==0){
            model.getCompanyArrayList().clear();

        }
        model.getCompanyArrayList().addAll(arrayList);
        model.setClientPage(model.getClientPage()+1);
        model.setClientCount(totalCount);

        // The popup is given the merged list and total, then told to redraw.
        clientListDialogProvider.setClientList(model.getCompanyArrayList());
        clientListDialogProvider.setTotalCount(model.getClientCount());
        clientListDialogProvider.notifyRecycler();


    }
}
