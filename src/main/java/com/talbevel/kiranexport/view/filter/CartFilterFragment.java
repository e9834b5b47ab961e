/*
 * Shows the cart-history filter screen as a list of rows for a date range, client, account
 * manager, status and location, and turns the chosen values into a JSON request. Rows live in the
 * FilterModel, and every click and popup edits that shared model before refreshing the adapter.
 * Account managers are fetched from the sales-person API into a master list and a display list,
 * and clients are picked in a list popup. When Apply passes its checks, the request is either
 * returned to FragmentFilterActivity as a result or passed to a new CartHistoryFragment inside
 * MainActivity.
 */
package com.talbevel.kiranexport.view.filter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.Dialog.AlertDialog;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.FilterAdapter;
import com.talbevel.kiranexport.apimodels.compony.ComponyListResp;
import com.talbevel.kiranexport.apimodels.narration.SalesPersonResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.ClientClearCallback;
import com.talbevel.kiranexport.callbacks.CountryClick;
import com.talbevel.kiranexport.callbacks.OnCompleteListener;
import com.talbevel.kiranexport.callbacks.OnDateTimeSelection;
import com.talbevel.kiranexport.callbacks.OnPopupListener;
import com.talbevel.kiranexport.callbacks.OnRecyclerClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.OnScrollClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentCartFilterBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.Configuration;
import com.talbevel.kiranexport.util.DateUtils;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.basecomponent.FragmentFilterActivity;
import com.talbevel.kiranexport.view.cart.CartHistoryFragment;
import com.talbevel.kiranexport.view.cart.ClientListPopup;
import com.talbevel.kiranexport.viewmodel.Filter.FilterDetailModel;
import com.talbevel.kiranexport.viewmodel.Filter.FilterModel;
import com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CartFilterFragment extends BaseFragment implements View.OnClickListener {

    FragmentCartFilterBinding binding;
    /**
     * Shared state for the screen: the filter rows, the selected clients, the company list, and
     * the master and display lists of account managers. The adapter and all popups read and write
     * these.
     */
    private FilterModel model;
    public static final String TAG = "Filter";
    private TalbevelService service;
    private CustomProgressDialog dialog;
    private BaseApiCall baseApiCall;
    /**
     * The single sales-person request in flight, kept so that a new request or onDestroy can
     * cancel it.
     */
    private Call apiCall;
    /**
     * Account-manager popup, created lazily by openSalesPersionPopup and reused after that.
     */
    private ClientListPopup accountManager;
    /**
     * List dialog for choosing account managers, created on first use by openDialog and reused on
     * later opens.
     */
    private AlertDialog alertDialog;
    /**
     * Client popup, created lazily by companyPopUp. Refresh sets it to null so the next open
     * builds a new one.
     */
    private ClientListPopup clientListDialogProvider;


    @Override
    public void onResume() {
        // The toolbar is set only when a host has provided openFrag. The title is the TAG value.
        if(openFrag!=null)
        openFrag.setTitleAndToolbar(TAG,false,false,false,false,false,false,null,false,false,true);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Dependencies are resolved here, before the view exists: the REST service from the app
        // component, and a progress dialog and API helper from Dagger components bound to the
        // hosting activity.
        service= BaseAppClass.getTalbevelComponent().getTalbevelService();

        dialog = DaggerCustomDialogComponent
                .builder()
                .activityContextModule(new
                        ActivityContextModule(getActivity()))
                .customDialogModule(new CustomDialogModule(1))
                .build()
                .getCustomProgressDialog();


        baseApiCall= DaggerBaseApiComponent.builder()
                .activityContextModule(new
                        ActivityContextModule(getActivity()))
                .build()
                .getBaseApi();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_filter, container, false);
        // Every list in the model is given an empty ArrayList before binding and before the
        // adapter is built. The adapter and later code then call methods on these lists without
        // null checks.
        model=new FilterModel();
        model.setArrayList(new ArrayList<FilterRowModel>());
        model.setCompanyArrayList(new ArrayList<PopUpListModel>());
        model.setSalesPersonList(new ArrayList<PopUpListModel>());
        model.setSalesPersonListMain(new ArrayList<PopUpListModel>());
        binding.setCartFilterModel(model);

        initRecycler();
        // The rows are built about 100 ms later on the main looper instead of straight away. The
        // adapter set here shows an empty list until then.
        callHandler(100);

        return binding.getRoot();
    }

    /**
     * Posts initView to a new Handler after the given delay in milliseconds. A Handler created on
     * the main thread runs it there, so the binding can be touched.
     */
    public void callHandler(long time){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initView();
            }
        }, time);
    }


    /**
     * Resets paging and selections, connects Apply, rebinds the adapter to the same row list, and
     * then fills the rows. getDetailArrayList must run last because it calls notify on the adapter
     * set just before.
     */
    private void initView() {
        setModelValue();
        setClick();
        initRecycler();
        getDetailArrayList();
    }

    private void setModelValue() {
        // Paging restarts at page 1. The company list and the selected clients are replaced with
        // new empty lists, so earlier choices are lost.
        model.setPage(1);
        model.setClientPage(1);
        model.setCompanyArrayList(new ArrayList<PopUpListModel>());
        model.setSelectedClient(new ArrayList<PopUpListModel>());
    }

    private void setClick() {
        binding.btnApplay.setOnClickListener(this);
    }

    private void initRecycler(){
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the row list by reference, so rows added or changed in
        // model.getArrayList() show up after notifyDataSetChanged.
        binding.recyclerView.setAdapter(new FilterAdapter(getActivity(),model.getArrayList(), new OnRecyclerClick() {
            @Override
            public void onClick(final int mainPosition, final int subPosition , int viewType, int type) {

                // type picks the kind of row tapped. 2 is a date row, 4 is a tap on a checkbox
                // option, and 5 is a popup row. mainPosition is the row index and subPosition is
                // the option index inside it.
                switch (type){

                    case 2:
                        // viewType 1 edits the from date and viewType 2 the to date. Both pickers
                        // start at the row's current value and cap at the end of today, so future
                        // dates can't be picked.
                        if(viewType==1) {
                            mAlertDialogAndIntents.showDateSelectionPopup(getContext(), model.getArrayList().get(mainPosition).getFromDate(), 0, "", DateUtils.getEndOfTheDay(DateUtils.getCurrentIsoDate()), new OnDateTimeSelection() {
                                @Override
                                public void onDateTimeSelected(String date) {
                                    model.getArrayList().get(mainPosition).setFromDate(date);
                                }

                                @Override
                                public void onDateTimeCancel() {

                                }
                            });
                        }
                        else if(viewType==2){
                            mAlertDialogAndIntents.showDateSelectionPopup(getContext(), model.getArrayList().get(mainPosition).getToDate(), 0, "", DateUtils.getEndOfTheDay(DateUtils.getCurrentIsoDate()), new OnDateTimeSelection() {
                                @Override
                                public void onDateTimeSelected(String date) {
                                    model.getArrayList().get(mainPosition).setToDate(date);
                                }

                                @Override
                                public void onDateTimeCancel() {

                                }
                            });
                        }

                        break;

                    case 4:
                        // Only the Location and Status rows hold option lists. A tap flips the
                        // option's selected flag, for example false to true, and redraws every
                        // row.
                        if(model.getArrayList().get(mainPosition).getLable().equals(getString(R.string.location))
                                ) {
                            model.getArrayList().get(mainPosition).getArrayList().get(subPosition).setSelected(model.getArrayList().get(mainPosition).getArrayList().get(subPosition).isSelected()?false:true);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                        else if(model.getArrayList().get(mainPosition).getLable().equals(getString(R.string.Status)) ){
                            model.getArrayList().get(mainPosition).getArrayList().get(subPosition).setSelected(model.getArrayList().get(mainPosition).getArrayList().get(subPosition).isSelected()?false:true);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();

                        }
                        break;

                    case 5:

                        // If account managers are already cached, the dialog opens at once.
                        // Otherwise they are fetched first. callAccountApi is passed
                        // isUpadte=false, so it opens the dialog itself when the response arrives.
                        // The ProgressBar passed in is a new one that is not attached to any
                        // layout.
                        if (model.getArrayList().get(mainPosition).getLable().equals(getString(R.string.accontManager))) {
                            if (model.getSalesPersonListMain() != null && model.getSalesPersonListMain().size() > 0) {
                               openDialog();
                            } else {
                                callAccountApi(new ProgressBar(getActivity()), true, new OnRecyclerItemClick() {
                                    @Override
                                    public void onClick(int position, int type) {

                                    }
                                }, "", false);
                            }

                        }
                        else {
                            // Every other popup row, which is the client-name row, opens the
                            // client picker.
                            companyPopUp();
                        }
                        break;
                    default:
                        break;
                }
            }
        }));
    }

    // Returns true when the first date is after the second, or when either date is empty or unparsable
    public boolean compareDates(String d1,String d2){
        if(d1.equalsIgnoreCase("")){
            return true;
        }
        if(d2.equalsIgnoreCase("")) {
            return true;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        try {
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);
            // Parses with the pattern dd/MM/yy. Example: d1 "10/05/24" and d2 "01/05/24" gives
            // true, because date1 is after date2. Equal dates give false.
            return !date1.before(date2) && !date1.equals(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    public void getDetailArrayList(){
        // Clears the rows and builds them again in a fixed order: date, client, account manager,
        // status, location. The date row is always first, which the Apply check relies on when it
        // reads index 0.
        model.getArrayList().clear();

        FilterRowModel info = new FilterRowModel();
        info.setViewType(2);
        info.setLable(getString(R.string.date));

        // The default range runs from one month ago to today.
        info.setFromDate(DateUtils.getOneMonthAgoDate());
        info.setToDate(DateUtils.getCurrentIsoDate());
        model.getArrayList().add(info);


        FilterRowModel info1 = new FilterRowModel();
        info1.setViewType(5);
        info1.setLable(getString(R.string.clientName));
        // The client and account-manager rows are left out for buyers. A buyer sees only the date
        // and status rows, plus location when the config enables it for non-buyers.
        if(!mAppConstant.isBuyer()){
            model.getArrayList().add(info1);
        }


        FilterRowModel info2 = new FilterRowModel();
        info2.setViewType(5);
        info2.setLable(getString(R.string.accontManager));
        if(!mAppConstant.isBuyer()){
            model.getArrayList().add(info2);
        }



        FilterRowModel info3 = new FilterRowModel();
        info3.setViewType(3);
        info3.setLable(getString(R.string.Status));
        // Status options come from the current Configuration flags, so the status row can have no
        // options at all when every flag is off.
        info3.setArrayList(fillStatusArrayList());
        model.getArrayList().add(info3);

        FilterRowModel info4 = new FilterRowModel();
        info4.setViewType(3);
        info4.setLable(getString(R.string.location));
        info4.setArrayList(fillLocationArrayList());

        // The location options are always built but are added only when location is enabled and
        // the user is not a buyer.
        if(Configuration.getInstance().isLocation() && !mAppConstant.isBuyer()){
            model.getArrayList().add(info4);
        }


        binding.recyclerView.getAdapter().notifyDataSetChanged();

    }

    private ArrayList<FilterDetailModel> fillLocationArrayList() {
        // Three arrays are matched by index: name i goes with locationId i and locationCode i. The
        // loop runs over locationName.length, so the other two arrays need at least as many
        // entries. Add any new location at the same index in all three.
        String[] locationName = {getString(R.string.india),getString(R.string.belgium),getString(R.string.dubai),getString(R.string.china),getString(R.string.hongkong),getString(R.string.usa)};
        String [] locationId={"2","4","5","6","3","8"};
        String [] locationCode={"IND","BEL","DUB","CHN","HK","USA"};
        ArrayList<FilterDetailModel>arrayList=new ArrayList<>();

        for (int i=0;i<locationName.length;i++){
            FilterDetailModel filterDetailModel=new FilterDetailModel();
            filterDetailModel.setName(locationName[i]);
            filterDetailModel.setId(locationId[i]);
            filterDetailModel.setCode(locationCode[i]);
            filterDetailModel.setSelected(false);
            arrayList.add(filterDetailModel);
        }

        binding.recyclerView.getAdapter().notifyDataSetChanged();
        return arrayList;
    }

    private ArrayList<FilterDetailModel> fillStatusArrayList() {
        // Each status is added only when its Configuration flag is on, so both the list and its
        // indexes change with the config. The string code is what getRequestData sends as
        // OrderType.
        ArrayList<FilterDetailModel>arrayList=new ArrayList<>();

        if(Configuration.getInstance().getInterstSlip()){
            arrayList.add(new FilterDetailModel("1",getString(R.string.interest_slip),"IS",false));
        }

        if(Configuration.getInstance().getBuyRequest()){
            arrayList.add(new FilterDetailModel("2",getString(R.string.buy_request),"BR",false));
        }

        if(Configuration.getInstance().getHold()){
            arrayList.add(new FilterDetailModel("3",getString(R.string.hold_title),"H",true));
        }

        if(Configuration.getInstance().getSold()){
            arrayList.add(new FilterDetailModel("4",getString(R.string.sold_title),"S",false));
        }

        if(Configuration.getInstance().getMemo()){
            arrayList.add(new FilterDetailModel("5",getString(R.string.memo_title),"@H",true));
        }

        if(Configuration.getInstance().getConfirm()){
            arrayList.add(new FilterDetailModel("6",getString(R.string.confirm_title),"CH",true));
        }

        if(Configuration.getInstance().getBid()){
            arrayList.add(new FilterDetailModel("7",getString(R.string.bid_title),"BID",true));
        }

        if(Configuration.getInstance().getDeal()){
            arrayList.add(new FilterDetailModel("8",getString(R.string.deal),"Deal",true));
        }

        return  arrayList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btnApplay:
                // Row 0 is the date row. Apply is blocked when both values are set and
                // compareDates returns true, which happens when from is after to or when either
                // value is empty or can't be parsed. With either value null the date check is
                // skipped.
                if(model.getArrayList().get(0).getFrom()!=null && model.getArrayList().get(0).getTo()!=null && compareDates(model.getArrayList().get(0).getFrom(),model.getArrayList().get(0).getTo())){

                    mAlertDialogAndIntents.showLongToast(getContext(),"TO date must be greater than FROM date.");
                }
                else if(getSelectionCount(getString(R.string.Status))==0){
                    mAlertDialogAndIntents.showLongToast(getContext(),"Please select Status.");
                }
                else {
                    callApplyApi();
                }
                break;
        }
    }

    /**
     * Counts the checked options across every row with this label. It returns 0 when no row has
     * the label.
     */
    private int getSelectionCount(String lable) {
        int count=0;
        for (int i=0;i<model.getArrayList().size();i++) {
            if (model.getArrayList().get(i).getLable().equals(lable)) {
                for (int j=0;j<model.getArrayList().get(i).getArrayList().size();j++){
                    if(model.getArrayList().get(i).getArrayList().get(j).isSelected()){
                        count++;
                    }
                }
            }
        }

        return count;
    }

    /**
     * Builds the request. Token, OrderType, FromDate and ToDate are always set. CompanyId,
     * AccountManagerId and Location are added only for non-buyers, and each falls back to "" when
     * nothing is chosen.
     */
    private void callApplyApi() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            if(!mAppConstant.isBuyer()) {
                if (model.getSelectedClient().size() > 0) {
                    jsonObject.put("CompanyId", getCompanyId());
                } else {
                    jsonObject.put("CompanyId", "");
                }

                String idList = getSelectedSalesPersionList(true);
                if (idList.length() > 0) {
                    jsonObject.put("AccountManagerId", idList);
                }
                else {
                   jsonObject.put("AccountManagerId", "");
                }

                if(getSelectionCount(getString(R.string.location))>0) {
                    jsonObject.put("Location",getRequestData(getString(R.string.location)));
                }
                else{
                    jsonObject.put("Location", "");
                }
            }


            jsonObject.put("OrderType",getRequestData(getString(R.string.Status)));
            // The dates come from the row that getPosition finds for the date label, read through
            // getFrom and getTo.
            jsonObject.put("FromDate",model.getArrayList().get(getPosition(getString(R.string.date))).getFrom());
            jsonObject.put("ToDate",model.getArrayList().get(getPosition(getString(R.string.date))).getTo());

        }
        catch (Exception e){
            // If any put throws, the error is only printed. The keys already put stay in the
            // object, and the partial object is still sent on below.
            e.printStackTrace();
        }

        setDataAndResult(jsonObject);

    }

    /**
     * Counts the company entries whose selected flag is set.
     */
    private int getCompanySelectinCount() {
        int count=0;
        for (int i=0;i<model.getCompanyArrayList().size();i++){
            if(model.getCompanyArrayList().get(i).isSelected()){
                count++;
            }
        }
        return count;
    }

    /**
     * Joins the ids of the selected clients with commas. Example: ids "12" and "7" give "12,7". An
     * empty selection gives "".
     */
    private String getCompanyId(){
        String str="";
        for (int i=0;i<model.getSelectedClient().size();i++){
            if(str.length()>0){
                str=str+","+model.getSelectedClient().get(i).getId();
            }
            else{
                str=model.getSelectedClient().get(i).getId();
            }

        }

        return str;
    }

    /**
     * Returns the index of the last row whose label matches, or 0 when none does. Example: for a
     * buyer with rows [date, status], getPosition(location) returns 0, which is the date row.
     */
    private int getPosition(String lable) {
        int position=0;

        for (int i=0;i<model.getArrayList().size();i++){
            if(model.getArrayList().get(i).getLable().equals(lable)){
                position=i;
            }
        }


        return position;
    }

    /**
     * Only the refresh id is handled. Any other id falls through and does nothing.
     */
    public void toolBarClick(int id, String tag) {
        switch (id){


            // Refresh rebuilds all rows, which resets dates, statuses and locations to their
            // defaults. It also clears chosen account managers and clients and drops the client
            // popup, so the next open builds a fresh one.
            case R.id.imgrefresh:
                getDetailArrayList();
                for (int i = 0; i < model.getSalesPersonListMain().size(); i++) {
                    model.getSalesPersonListMain().get(i).setSelected(false);
                }
                model.getSelectedClient().clear();
                clientListDialogProvider=null;
                break;
        }
    }

    private void setDataAndResult(JSONObject jsonObject) {
        // How the result is delivered depends on the host. FragmentFilterActivity gets RESULT_OK
        // with the request JSON as a string and then finishes. MainActivity opens
        // CartHistoryFragment with the same JSON and the merge flag. Any other host gets nothing.
        if (getActivity() instanceof FragmentFilterActivity) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(getString(R.string.isCartSearch), true);
            returnIntent.putExtra(getString(R.string.request), jsonObject.toString());
            ((FragmentFilterActivity) getActivity()).setResult(Activity.RESULT_OK, returnIntent);
            ((FragmentFilterActivity) getActivity()).finish();
            ((FragmentFilterActivity) getActivity()).overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
        else if (getActivity() instanceof MainActivity) {
            CartHistoryFragment cartHistoryFragment = new CartHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(getString(R.string.isCartSearch), true);
            bundle.putString(getString(R.string.request), jsonObject.toString());
            bundle.putBoolean(getString(R.string.isMerge),isMerge());
            cartHistoryFragment.setArguments(bundle);
            openFrag.addNewFragment(cartHistoryFragment, this, "Order History");
        }
    }

    private boolean isMerge() {
        int count=0;
        String name="";
        // The status row is found again on every loop pass by label, which means getPosition runs
        // on each iteration.
        for(int i=0;i<model.getArrayList().get(getPosition(getString(R.string.Status))).getArrayList().size();i++){
            if(model.getArrayList().get(getPosition(getString(R.string.Status))).getArrayList().get(i).isSelected()){
                count++;
                name=model.getArrayList().get(getPosition(getString(R.string.Status))).getArrayList().get(i).getName();
            }
        }
        boolean isMerge=false;
        // True only when exactly one status is selected and its display name is the Hold, Memo
        // or Confirm label. Hold and Memo together give false. Names are compared with the same
        // string resources, so translated labels match too.
        if(count==1 && (name.equals(getString(R.string.hold_title)) || name.equals(getString(R.string.memo_title)) || name.equals(getString(R.string.confirm_title)))){
            isMerge=true;
        }
        return isMerge;
    }


    /**
     * Joins the checked options of the row with this label using commas. Location sends ids and
     * Status sends codes. Example: checking the Hold and Sold statuses gives "H,S". Any other
     * label returns "".
     */
    private String getRequestData(String lable) {
        String code="";
        if(lable.equals(getString(R.string.location))){
            for (int i=0;i<model.getArrayList().size();i++) {
                if (model.getArrayList().get(i).getLable().equals(lable)) {
                    for (int j=0;j<model.getArrayList().get(i).getArrayList().size();j++){
                        if (model.getArrayList().get(i).getArrayList().get(j).isSelected()){
                            if(code.length()>0) {
                                code =code+','+ model.getArrayList().get(i).getArrayList().get(j).getId();
                            }
                            else {
                                code =model.getArrayList().get(i).getArrayList().get(j).getId();
                            }
                        }
                    }
                }
            }
        }

        else  if(lable.equals(getString(R.string.Status))){
            for (int i=0;i<model.getArrayList().size();i++) {
                if (model.getArrayList().get(i).getLable().equals(lable)) {
                    for (int j=0;j<model.getArrayList().get(i).getArrayList().size();j++){
                        if (model.getArrayList().get(i).getArrayList().get(j).isSelected()){
                            if(code.length()>0) {
                                code =code+','+ model.getArrayList().get(i).getArrayList().get(j).getCode();
                            }
                            else {
                                code =model.getArrayList().get(i).getArrayList().get(j).getCode();
                            }
                        }
                    }
                }
            }
        }

        return code;
    }


    private void callAccountApi(final ProgressBar progressBar, final boolean isShowPopUp, final OnRecyclerItemClick itemClick, final String search, final boolean isUpadte)
    {
        // Cancels any earlier request first, so only the latest search or refresh can fill the
        // lists.
        if(apiCall!=null)
            apiCall.cancel();
        JSONObject jsonRequest = new JSONObject();

        try
        {
            jsonRequest.put("Token", BaseAppClass.getPreferences().getToken());

            // LikeString is added only for a non-empty search. Without it the request carries just
            // the token.
            if (search.length() > 0)
                jsonRequest.put("LikeString", search);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        String LIST_URL = "/GemKOnline/mobileapi/salepersondetailjson/query?";
        // The JSON request is encoded into the query string of the sales-person endpoint by
        // baseApiCall.
        String url = baseApiCall.getQueryString(LIST_URL, jsonRequest);

        apiCall = service.getSalesPersonList(url);
        showPb();
        baseApiCall.callApi(apiCall, true,1, new RetrofitCallback()
        {
            @Override
            public void onSuccessResponse(Call call, Response response)
            {
                dismissPb();

                progressBar.setVisibility(View.GONE);
                SalesPersonResp personResp = (SalesPersonResp) response.body();
                // The master list is replaced with the response, mapping each person's name, SrNo
                // (as the code) and id. The display list is then reset to a full copy of the
                // master list. The selected flags on the old entries are lost.
                model.getSalesPersonListMain().clear();
                for (int i = 0; i < personResp.getData().getSalesPersonDetails().size(); i++)
                {
                    PopUpListModel popUpListModel = new PopUpListModel();
                    popUpListModel.setName(personResp.getData().getSalesPersonDetails().get(i).getName());
                    popUpListModel.setCode(personResp.getData().getSalesPersonDetails().get(i).getSrNo());
                    popUpListModel.setId(personResp.getData().getSalesPersonDetails().get(i).getId());
                    model.getSalesPersonListMain().add(popUpListModel);
                }

                model.getSalesPersonList().clear();
                model.getSalesPersonList().addAll(model.getSalesPersonListMain());

               dismissPb();

                // isUpadte=false means the caller wanted the picker, so it opens once the data has
                // arrived.
                if(!isUpadte){
                    openDialog();
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage)
            {
                dismissPb();
                // The error text is shown only when there is some. The progress dialog is closed
                // in every outcome.
                if (strErrorMessage != null)
                {
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                }

            }

            @Override
            public void onFailure(Call call, Throwable t)
            {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * With isShowPopUp true the popup is created if needed, loaded with the display list and
     * shown. With it false the popup only gets the list, and itemClick is called with (0, 3). That
     * branch needs accountManager to exist already.
     */
    private void openSalesPersionPopup(boolean isShowPopUp, boolean isDefalut, String search, OnRecyclerItemClick itemClick) {
        if (isShowPopUp) {
            if (accountManager == null) {
                accountManager = new ClientListPopup(getActivity(), getString(R.string.accontManager), new CountryClick() {
                    @Override
                    public void onItemClick(String selectedCountryCode, String selectedCountryName, int position) {

                        model.getArrayList().get(getPosition(getString(R.string.accontManager))).setName(selectedCountryCode);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }, true,true, false, new OnScrollClick() {
                    @Override
                    public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int position, String search, boolean isFromRefresh) {
                        // Paging or searching in the popup fetches again with isUpadte=false,
                        // which also opens the account-manager dialog.
                        callAccountApi(progressBar, isShowPopUp, itemClick, search,false);
                    }
                }, mAppConstant);


            }
            accountManager.setClientList(model.getSalesPersonList());
            accountManager.setTotalCount(model.getSalesPersonList().size());
            accountManager.showDialog();
        } else {
            accountManager.setClientList(model.getSalesPersonList());
            accountManager.setTotalCount(model.getSalesPersonList().size());
            itemClick.onClick(0, 3);

        }
    }


    private void openDialog() {
        if (alertDialog == null)
            alertDialog = new AlertDialog(getActivity(), 3, mAppConstant, mAlertDialogAndIntents);

        // If the list popup already exists it is only shown again. The callbacks and lists are
        // wired just once, on first init.
        if (alertDialog.listPopupDialog != null)
            alertDialog.showListPouup();
        else
            alertDialog.initListPopup(true, model.getSalesPersonList(), model.getSalesPersonListMain(), true, getString(R.string.accontManager),
                    getString(R.string.no_data), getString(R.string.search), new OnPopupListener() {
                        @Override
                        public void onClick(int position, int type, String value, final OnCompleteListener onCompleteListener) {
                            switch (type) {
                                // search
                                case 1:
                                    // Search: each master entry with a non-empty name whose
                                    // lowercase form contains the typed value is added to the
                                    // display list. onCompleteListener is then told to redraw. The
                                    // typed value is not lowercased here, so an uppercase query
                                    // can miss matches.
                                    for (int i = 0; i < model.getSalesPersonListMain().size(); i++) {
                                        try {
                                            if (model.getSalesPersonListMain().get(i).getName().length() > 0) {
                                                if (model.getSalesPersonListMain().get(i).getName().toLowerCase(Locale.getDefault()).contains(value))
                                                    model.getSalesPersonList().add(model.getSalesPersonListMain().get(i));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    onCompleteListener.OnComplete(true);

                                    break;

                                // selection confirmed
                                case 2:
                                    // Confirm: the account-manager row shows the selected names
                                    // joined with commas, taken from the master list.
                                    model.getArrayList().get(getPosition(getString(R.string.accontManager))).setName((getSelectedSalesPersionList(false)));
                                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                                    break;
                            }
                        }
                    }, null, null);
    }

    /**
     * Walks the master list and joins the ids (isId true) or names of the checked entries with
     * commas. Example: with two checked entries whose ids are "3" and "9", the ids result is
     * "3,9". Nothing checked gives "".
     */
    private String getSelectedSalesPersionList(boolean isId) {
        String str="";
        for(int i=0;i<model.getSalesPersonListMain().size();i++){
            if(model.getSalesPersonListMain().get(i).isSelected()) {
                if(isId) {
                    str += str.length() == 0 ? "" : ",";
                    str += model.getSalesPersonListMain().get(i).getId();
                }
                else {
                    str += str.length() == 0 ? "" : ",";
                    str += model.getSalesPersonListMain().get(i).getName();
                }
            }
        }

        return str;
    }

    public void companyPopUp() {
        if (clientListDialogProvider == null) {
            // Built once and then reused. The click callback saves the popup's selection and also
            // splits the joined strings into selected clients. The client row then shows the
            // joined names.
            clientListDialogProvider = new ClientListPopup(getActivity(), getString(R.string.client), new CountryClick() {
                @Override
                public void onItemClick(String selectedCountryCode, String selectedCountryName, int position) {
                    model.setSelectedClient(clientListDialogProvider.getSelectedArray());
                    setCompanylist(selectedCountryCode,selectedCountryName);
                    model.getArrayList().get(getPosition(getString(R.string.clientName))).setName(selectedCountryCode);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }, true, true, false, new OnScrollClick() {
                // The scroll callback is left empty, so the client popup never triggers a fetch or
                // a next page.
                @Override
                public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int position, String search, boolean isFromRefresh) {

                }


            }, mAppConstant);
            // Clearing inside the popup copies its selection back to the model and blanks the
            // client row's text.
            clientListDialogProvider.setClientClearCallback(new ClientClearCallback() {
                @Override
                public void clearList() {
                    model.setSelectedClient(clientListDialogProvider.getSelectedArray());
                    model.getArrayList().get(getPosition(getString(R.string.clientName))).setName("");
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            });

        }
        // Each open passes in the current selection and the company list, so the popup reflects
        // the model and not its own earlier state.
        clientListDialogProvider.setSelectedArray(model.getSelectedClient());
        clientListDialogProvider.setClientList(model.getCompanyArrayList());
        clientListDialogProvider.showDialog();
    }
    /**
     * Rebuilds the selected clients from two strings joined with " , ": names from the first and
     * ids from the second. Example: "A , B" with "3 , 9" gives A/3 and B/9. If the counts differ,
     * the list is left empty.
     */
    private void setCompanylist(String selectedCountryCode, String selectedCountryName) {
        model.getSelectedClient().clear();
        String loc[]=selectedCountryCode.split(" , ");
        String id[]=selectedCountryName.split(" , ");
        if(loc.length==id.length) {
            for (int i = 0; i < id.length; i++) {
                PopUpListModel model1 = new PopUpListModel();
                model1.setName(loc[i]);
                model1.setId(id[i]);
                model.getSelectedClient().add(model1);
            }
        }

    }

    private void fillArrayList(ComponyListResp.Data data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request in flight when the fragment is destroyed.
        if (apiCall != null)
            apiCall.cancel();
    }

    /**
     * Dismisses before showing so the dialog is never shown twice at once. Errors from a window
     * that is already gone are logged, not thrown.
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
     * Dismisses only if the dialog is showing, so calling this repeatedly, as the success callback
     * does, has no effect after the first call.
     */
    private void dismissPb() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

}
