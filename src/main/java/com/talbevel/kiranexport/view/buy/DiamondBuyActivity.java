/*
 * Shows a cart summary for the diamonds passed in through the launching intent and lets the user
 * order them. setModelAndBinding creates the service, progress dialog, API helper, binding and
 * empty model lists. initViews then copies the intent's stones into the model, attaches the
 * adapter and builds summary rows that compare stones whose status is available with those on
 * hold. The totals come from helper methods that filter the stone list by status. A tap on the
 * last row calls callOrderCreationApi, which sends the comma-joined lot IDs and closes the screen
 * with RESULT_OK when the reply carries a message.
 */
package com.talbevel.kiranexport.view.buy;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DiamondBuyAdapter;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.apimodels.order.OrderCreationResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.ActivityDiamondBuyBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.diamond.BuyRowModel;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondCompareModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class DiamondBuyActivity extends BaseActivity implements View.OnClickListener {
    private DiamondCompareModel model;
    private ActivityDiamondBuyBinding binding;
    private BaseApiCall baseApiCall;
    /**
     * Holds the most recent order request so onDestroy can cancel it; it stays null until
     * callOrderCreationApi runs.
     */
    private Call apiCall;
    private TalbevelService service;

    @Override
    public void initDependency() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any order request still pending when the screen is destroyed.
        if (apiCall != null)
            apiCall.cancel();
    }

    private CustomProgressDialog dialog;

    /**
     * Dismisses any showing dialog before showing it again, so repeated calls show it once; any
     * error is only logged.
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
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }
    @Override
    public void setModelAndBinding() {
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder().activityContextModule(new ActivityContextModule(this))
                .customDialogModule(new CustomDialogModule(1)).build().getCustomProgressDialog();
        baseApiCall=  DaggerBaseApiComponent.builder().
                activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
        //Binding resources
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diamond_buy);
        //Setting model
        model = new DiamondCompareModel();
        // Both lists must exist before initViews, which adds to them; the buy list instance is
        // also the one handed to the adapter, so later addAll calls show up after
        // notifyDataSetChanged.
        model.setBuyArrayList(new ArrayList<>());
        model.setArrayList(new ArrayList<>());

        binding.setDiamondCompareModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.included.txtTitle.setText(getString(R.string.menuMyCart));
    }

    @Override
    public void initViews() {
        // With no list in the intent, no adapter is attached and no rows are built, so the screen
        // stays empty.
        if (getIntent().getParcelableArrayListExtra(getString(R.string.arrayList))!=null) {
            ArrayList<DiamondRowModel> arrayList = getIntent().getParcelableArrayListExtra(getString(R.string.arrayList));
            model.getArrayList().addAll(arrayList);
            // The discount may be null; callOrderCreationApi then sends "0.0" instead.
            model.setAdditionalDisc(getIntent().getStringExtra(getString(R.string.discount)));
            // setRecycler must run before fillArrayList, which calls getAdapter() on the recycler
            // view and would fail without an adapter.
            setRecycler();
            fillArrayList();
        }
    }

    /**
     * Builds nine rows: a header, six figure rows (pieces, carats, rap, discount, price per carat,
     * amount), an info row and a buy row. When every stone is on hold, the available column is
     * left blank.
     */
    private void fillArrayList() {
        ArrayList<BuyRowModel> arrayList=new ArrayList<>();
        if (isOnlyHold()){
             arrayList.add(getData("","",getString(R.string.hold)));
             arrayList.add(getData(getString(R.string.pcs),"",getCount(getString(R.string.hold))));
             arrayList.add(getData(getString(R.string.cts),"",AppConstant.getRoundPercentage(getCts(getString(R.string.hold)))));
             arrayList.add(getData(getString(R.string.rap),"",getRapPrice(getString(R.string.hold))));
             arrayList.add(getData(getString(R.string.discPer),"",getDisc(getString(R.string.hold))));
            arrayList.add(getData(getString(R.string.price)+" "+AppConstant.getCurrencySymbol(),"",getPrice(getString(R.string.hold))));
             arrayList.add(getData(getString(R.string.amtDoller),"",AppConstant.getRoundPrice(getAmt(getString(R.string.hold)))));
            arrayList.add(getInfoData(true));
            arrayList.add(getBuyData(true));

        }else {
            arrayList.add(getData("",getString(R.string.available),getString(R.string.hold)));
            arrayList.add(getData(getString(R.string.pcs),getCount(getString(R.string.available)),getCount(getString(R.string.hold))));
            arrayList.add(getData(getString(R.string.cts),AppConstant.getRoundPercentage(getCts(getString(R.string.available))),AppConstant.getRoundPercentage(getCts(getString(R.string.hold)))));
            arrayList.add(getData(getString(R.string.rap),getRapPrice(getString(R.string.available)),getRapPrice(getString(R.string.hold))));
            arrayList.add(getData(getString(R.string.discPer),getDisc(getString(R.string.available)),getDisc(getString(R.string.hold))));
            arrayList.add(getData(getString(R.string.price)+" "+AppConstant.getCurrencySymbol(),getPrice(getString(R.string.available)),getPrice(getString(R.string.hold))));
            arrayList.add(getData(getString(R.string.amtDoller),AppConstant.getRoundPrice(getAmt(getString(R.string.available))),AppConstant.getRoundPrice(getAmt(getString(R.string.hold)))));
            arrayList.add(getInfoData(false));
            arrayList.add(getBuyData(false));
        }
        model.getBuyArrayList().addAll(arrayList);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private BuyRowModel getInfoData(boolean isOnlyHold) {
        BuyRowModel buyRowModel=new BuyRowModel();
        buyRowModel.setTitle("");
        // The available-side message is blank when every stone is on hold.
        buyRowModel.setAvailabie(isOnlyHold?"":getString(R.string.buyMsg));
        buyRowModel.setHold(getString(R.string.buyRequestMsg));
        // The view type picks the row layout: 1 for figure rows, 2 for the info row, 3 for the buy
        // row, which is the only one whose clicks are handled.
        buyRowModel.setViewType(2);
        return buyRowModel;
    }

    private BuyRowModel getBuyData(boolean isOnlyHold) {
        BuyRowModel buyRowModel=new BuyRowModel();
        buyRowModel.setTitle("");
        buyRowModel.setAvailabie(isOnlyHold?"":getString(R.string.buyMsg));
        buyRowModel.setHold("");
        buyRowModel.setViewType(3);
        return buyRowModel;
    }

    private BuyRowModel getData(String title, String availabie, String hold) {
        BuyRowModel buyRowModel=new BuyRowModel();
        buyRowModel.setTitle(title);
        buyRowModel.setAvailabie(availabie);
        buyRowModel.setHold(hold);
        buyRowModel.setViewType(1);
        return buyRowModel;
    }

    /**
     * Counts stones whose status matches the title, ignoring case; three matches give "3 Pcs".
     */
    public String getCount(String title) {
        int count = 0;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if ((model.getArrayList().get(i)).getStatus().equalsIgnoreCase(title)) {
                count++;
            }
        }
        return  count + (" Pcs");
    }
    public double getCts(String title) {
        double count = 0;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if ((model.getArrayList().get(i)).getStatus().equalsIgnoreCase(title)) {
                // A null carat value adds 0, but a non-numeric one throws NumberFormatException.
                count += model.getArrayList().get(i).getCts() != null ? Double.parseDouble(model.getArrayList().get(i).getCts()) : 0;
            }
        }
        return count;
    }
    /**
     * getAvgPrice returns the sum of rap × carats, so dividing by total carats gives a
     * carat-weighted average rap. For example, 1.0 ct at 5000 and 2.0 ct at 4000 give (5000 +
     * 8000) / 3 = 4333.33. It is 0 when either total is not positive.
     */
    public String getRapPrice(String title) {
        Double rapPrice = 0D;
        Double avgPrice = getAvgPrice(title);
        Double cts = getCts(title);
        if (avgPrice > 0 && cts > 0) {
            rapPrice = avgPrice / cts;
        }
        return AppConstant.getRoundPercentage(rapPrice);
    }
    /**
     * Price per carat is the total amount over total carats; 9000 over 3.0 ct gives 3000. The
     * guard also avoids dividing by zero.
     */
    public String getPrice(String title) {
        Double rapPrice = 0D;
        Double amt = getAmt(title);
        Double cts = getCts(title);
        if (amt > 0 && cts > 0) {
            rapPrice = amt / cts;
        }
        return AppConstant.getRoundPrice(rapPrice);
    }
    /**
     * The discount is how far the amount falls below the total rap value: an amount of 9000
     * against a rap value of 13000 gives 100 − 69.23 = 30.77 %.
     */
    public String getDisc(String title) {
        Double disc = 0D;
        Double avgPrice = getAvgPrice(title);
        Double amount = getAmt(title);
        if (amount > 0 && avgPrice > 0) {
            disc = 100 - ((amount / avgPrice) * 100);
        }
        return AppConstant.getRoundPercentage(disc) + " %";
    }
    public double getAmt(String title) {
        double amt = 0;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if ((model.getArrayList().get(i)).getStatus().equalsIgnoreCase(title)) {
                amt += model.getArrayList().get(i).getAmt() != null ? Double.parseDouble(model.getArrayList().get(i).getAmt()) : 0;
            }
        }
        return amt;
    }
    /**
     * The result is a total, not an average. It parses rap and carats directly, without the null
     * check used in getCts and getAmt.
     */
    public double getAvgPrice(String title) {
        double avgRap = 0;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if ((model.getArrayList().get(i)).getStatus().equalsIgnoreCase(title)) {
                avgRap += Double.parseDouble(model.getArrayList().get(i).getRap()) * Double.parseDouble(model.getArrayList().get(i).getCts());
            }
        }
        return avgRap;
    }
    /**
     * Stops at the first stone not on hold. It returns true only for a non-empty list whose
     * statuses all equal hold, and false for an empty list.
     */
    private boolean isOnlyHold(){
        boolean isTrue=false;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if ((model.getArrayList().get(i)).getStatus().equalsIgnoreCase(getString(R.string.hold))) {
              isTrue=true;
            }else {
                isTrue=false;
                break;
            }
        }
        return isTrue;
    }
    private void setRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new DiamondBuyAdapter(this, model.getBuyArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int flag) {
                // 14: buy the available stones, 15: send a buy request for the held stones
                if ( model.getBuyArrayList().get(position).getViewType()==3) switch (flag) {
                    case 14:
                        callOrderCreationApi("BUY",getSelectedId(getString(R.string.available)));
                        break;
                    case 15:
                        callOrderCreationApi("BR",getSelectedId(getString(R.string.hold)));
                        break;
                }
            }
        }));
    }
    /**
     * Joins the lot IDs of matching stones with commas, for example "A1,B2". It returns an empty
     * string when none match.
     */
    public String getSelectedId(String title) {
        String list="";
        for (int i = 0; (model.getArrayList() != null && i < model.getArrayList().size()); i++) {
            if ((model.getArrayList().get(i)).getStatus().equalsIgnoreCase(title)) {
                list+=list.length()>0?",":"";
                list+=(model.getArrayList().get(i)).getLotId();
            }
        }
        return list;
    }
    private void callOrderCreationApi(String buy, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Command", buy);
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            // A null or blank discount is sent as "0.0".
            jsonObject.put("AdditionalDisc", model.getAdditionalDisc()!=null && model.getAdditionalDisc().length()>0?model.getAdditionalDisc():"0.0");
            jsonObject.put("LotId", id);

        } catch (JSONException e) {
            // A JSON error is only printed; the request is still sent with whatever fields were
            // already set.
            e.printStackTrace();
        }
        // The helper turns the endpoint path and the JSON fields into the query string. The call
        // is kept in apiCall so onDestroy can cancel it.
        apiCall = service.getOrderCreate(baseApiCall.getQueryString("/GemKOnline/mobileapi/createordercart/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                OrderCreationResp baseResponseModel = (OrderCreationResp) response.body();
                // The screen closes only when the reply has a body and a message. Otherwise the
                // dialog is dismissed and the user stays here.
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    mAlertDialogAndIntents.showShortToast(DiamondBuyActivity.this,baseResponseModel.getMessage());
                    // RESULT_OK tells the calling screen that the order request went through.
                    setResult(RESULT_OK);
                    closeActivity();
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if(strErrorMessage!=null){
                    mAlertDialogAndIntents.showShortToast(DiamondBuyActivity.this, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The toast text comes from the throwable and may be null.
                mAlertDialogAndIntents.showShortToast(DiamondBuyActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    @Override
    public void closeActivity() {
        finish();
        // Applies the slide animation to the finish transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void onClick(View v) {
        // The back image and the cancel button both close the screen in the same way.
        switch (v.getId()) {
            case R.id.imgBack:
            case R.id.btnCancel:
                closeActivity();
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }

        return super.onOptionsItemSelected(item);
    }


}
