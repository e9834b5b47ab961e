/*
 * Shows the diamond rows handed over by the launching intent and lets the user pick a subset to
 * split off an order. A stone can be picked by tapping rows, with the toolbar select-all toggle,
 * or by typing comma-separated stone numbers. The model's row list is shared by the activity and
 * the adapter, and each row's selected flag is the single selection state. Every selection change
 * recomputes the count, the totals, the stone-number string and the toolbar label. On submit the
 * selected lot IDs go to the split-order API, and on success the activity returns RESULT_OK and
 * finishes.
 */
package com.talbevel.kiranexport.view.splitorder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DiamondAdapter;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.ActivitySplitOrderSelectionBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SplitOrderActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "Split By Selection";
    private TalbevelService service;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog dialog;
    private ActivitySplitOrderSelectionBinding binding;
    private DiamondListModel model;
    /**
     * Keeps the last split request so that onDestroy can cancel it if it is still pending.
     */
    private Call apiCall;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDependency() {
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        // The progress dialog and the API helper are both built with this activity as their
        // context.
        dialog = DaggerCustomDialogComponent.builder().activityContextModule(new ActivityContextModule(this))
                .customDialogModule(new CustomDialogModule(1)).build().getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this))
                .build().getBaseApi();
    }

    @Override
    public void setModelAndBinding() {
        // binding must be assigned here before setToolBar or initViews run, since both dereference
        // it without a null check.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_split_order_selection);
        model = new DiamondListModel();
        binding.setDiamondListModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.imgBack.setOnClickListener(this);
        binding.included.txtTitle.setText(R.string.splitBySelection);
        binding.included.txtOtherText.setVisibility(View.VISIBLE);
        // The toolbar label text also serves as the select-all state that toolBarClick reads back.
        setSelecteAllText(getString(R.string.selectAll));
    }


    private void setSelecteAllText(String text) {
        binding.included.txtOtherText.setText(text);
    }

    @Override
    public void initViews() {
        // Only digits and commas can be typed, and the comma is the separator startListSelection
        // splits on.
        binding.etvalue.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        binding.etvalue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard Done action applies the typed stone numbers; other actions are
                // left unhandled so the default behaviour still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    startSelection();
                    mAppConstant.hideKeyboard(SplitOrderActivity.this,binding.etvalue);
                    handled = true;
                }
                return handled;
            }
        });
        // This order matters: setModelValue creates the list, initRecycler gives that same list to
        // the adapter, and fillArrayList then needs the adapter to exist to call
        // notifyDataSetChanged.
        setModelValue();
        setClick();
        initRecycler();
        fillArrayList();
    }

    private void setModelValue() {
        model.setNoDataMessage(getString(R.string.noDiamondFound));
        model.setPage(1);
        model.setClientPage(1);
        model.setArrayList(new ArrayList());
        // The lock flag is only overwritten when the extra is present; otherwise the model keeps
        // its own default.
        if(getIntent().hasExtra(getString(R.string.isLock))) {
            model.setLock(getIntent().getBooleanExtra(getString(R.string.isLock), false));
        }
        // The orderNo extra must be present, or contains() fails on null. For an order number like
        // "A-17", the status becomes "A".
        if (getIntent().getStringExtra(getString(R.string.orderNo)).contains("-")) {
            model.setOrderStatus(getIntent().getStringExtra(getString(R.string.orderNo)).split("-")[0]);
        }
    }

    private void fillArrayList() {
        // Rows are appended to the same list instance the adapter holds, so notifying it is enough
        // to show them. Totals then cover all rows, because no row has been tapped yet.
        if (getIntent().hasExtra(getString(R.string.arrayList)) && getIntent().
                getParcelableArrayListExtra(getString(R.string.arrayList)) != null) {
            ArrayList<DiamondRowModel> arrayList = getIntent().
                    getParcelableArrayListExtra(getString(R.string.arrayList));
            model.getArrayList().addAll(arrayList);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            setTopCalcs();
        }
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setClick() {
        binding.txtRap.setSelected(true);
        binding.txtdisc.setSelected(true);
        binding.txtprice.setSelected(true);
        binding.txtAmt.setSelected(true);
        binding.imgUpScroll.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.included.txtOtherText.setOnClickListener(this);
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives model.getArrayList() itself, not a copy, so selection changes made
        // here show up after a notify call.
        binding.recyclerView.setAdapter(new DiamondAdapter(this,
                false, mAppConstant, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Type 0 is a row tap and type 1 only closes any open swipe menu.
                switch (type) {
                    case 0:
                        // After the first tap, each later tap toggles just that row, and only that
                        // row is redrawn.
                        if (model.isFrstRowClick()) {
                            model.getArrayList().get(position)
                                    .setSelected(!model.getArrayList().get(position).isSelected());
                            binding.recyclerView.getAdapter().notifyItemChanged(position);
                        } else {
                            // The first tap clears every selection that came with the intent data
                            // and selects only the tapped row, so a full redraw is needed.
                            for (int i = 0; i < model.getArrayList().size(); i++) {
                                model.getArrayList().get(i).setSelected(false);
                            }
                            model.getArrayList().get(position).setSelected(true);
                            model.setFrstRowClick(true);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                        // Every path that changes selection must refresh the count, totals, stone
                        // string and toolbar label together, or the header would show stale
                        // figures.
                        model.setSelectionCount(getSelectionCount());
                        setTopCalcs();
                        setStoneNo();
                        setSelectedToolbar();
                        break;
                    case 1:
                        swipeClose();
                        break;
                }
            }
        }));
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the RecyclerView still process the touch after any open
                // swipe menu is closed.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    swipeClose();
                return false;
            }
        });
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (binding.recyclerView != null)
                    if (binding.recyclerView != null && binding.recyclerView.getChildCount() != 0) {
                        binding.recyclerView.getChildAt(0).getTop();
                    }
                // The scroll-to-top arrow appears while scrolling down once the last visible
                // position passes the number of attached child views. It hides when scrolling up
                // brings that position back below the count.
                if (dy > 0 && !binding.imgUpScroll.isShown() && recyclerView.getLayoutManager().getChildCount() <
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                    binding.imgUpScroll.setVisibility(View.VISIBLE);
                } else if (dy < 0 && recyclerView.getLayoutManager().getChildCount() >
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                    binding.imgUpScroll.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Joins the lot IDs of selected rows with commas, in list order. For example, if rows L1, L2
     * and L3 have only L1 and L3 selected, the result is "L1,L3". With nothing selected it returns
     * an empty string.
     */
    public String getLotId() {
        String stoneNo = "";
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).isSelected()) {
                stoneNo += stoneNo.length() > 0 ? "," + model.getArrayList().get(i).getLotId() : model.getArrayList().get(i).getLotId();
            }
        }
        return stoneNo;
    }

    /**
     * Builds the same comma-joined string from stone numbers and stores it in the model, which
     * startListSelection later reads back. For an empty list the model's previous value is left as
     * it was.
     */
    private void setStoneNo() {
        String stoneNo = "";
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).isSelected()) {
                stoneNo += stoneNo.length() > 0 ? "," + model.getArrayList().get(i).getStoneNo() : model.getArrayList().get(i).getStoneNo();
            }
            model.setStoneNo(stoneNo);
        }
    }

    private void swipeClose() {
        // Closes whichever swipe menu the library currently caches; when none is cached nothing
        // happens.
        SwipeMenuLayout swipeMenuLayout = SwipeMenuLayout.getViewCache();
        if (swipeMenuLayout != null) {
            swipeMenuLayout.smoothClose();
        }
    }

    /**
     * Returns 0 for an empty list, which callers treat as meaning no selection.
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

    private void setTopCalcs() {
        // The piece count is the number of selected rows, or the whole list size when nothing is
        // selected.
        model.setPcs(getSelectionCount() > 0 ? getSelectionCount() : model.getArrayList().size());
        double cts = 0, rap = 0, amount = 0, price, disc = 0, avgPrice = 0, rapPrice = 0;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            // With any selection, only selected rows are summed; otherwise every row is summed. A
            // null field counts as zero, but a non-null field must be numeric or parseDouble
            // throws.
            if (getSelectionCount() > 0) {
                if (model.getArrayList().get(i).isSelected()) {
                    cts += model.getArrayList().get(i).getCts() != null ?
                            Double.parseDouble(model.getArrayList().get(i).getCts()) : 0;
                    rap += ((model.getArrayList().get(i).getCts() != null)
                            && model.getArrayList().get(i).getRap() != null) ?
                            (Double.parseDouble(model.getArrayList().get(i).getCts())
                                    + Double.parseDouble(model.getArrayList().get(i).getRap())) : 0; // Rap
                    amount += model.getArrayList().get(i).getAmt() != null ?
                            Double.parseDouble(model.getArrayList().get(i).getAmt()) : 0;
                    // avgPrice accumulates rap times carats per row, giving the total rap value
                    // used below.
                    avgPrice += ((model.getArrayList().get(i).getCts() != null)
                            && model.getArrayList().get(i).getRap() != null) ?
                            Double.parseDouble(model.getArrayList().get(i).getRap()) * Double.parseDouble(model.getArrayList().get(i).getCts()) : 0;
                }
            } else {
                cts += model.getArrayList().get(i).getCts() != null ?
                        Double.parseDouble(model.getArrayList().get(i).getCts()) : 0;
                rap += ((model.getArrayList().get(i).getCts() != null)
                        && model.getArrayList().get(i).getRap() != null) ?
                        (Double.parseDouble(model.getArrayList().get(i).getCts())
                                + Double.parseDouble(model.getArrayList().get(i).getRap())) : 0; // Rap
                amount += model.getArrayList().get(i).getAmt() != null ?
                        Double.parseDouble(model.getArrayList().get(i).getAmt()) : 0;
                avgPrice += ((model.getArrayList().get(i).getCts() != null)
                        && model.getArrayList().get(i).getRap() != null) ?
                        Double.parseDouble(model.getArrayList().get(i).getRap()) * Double.parseDouble(model.getArrayList().get(i).getCts()) : 0;
            }
        }

        // Example: two rows with carats 1 and 2, amounts 3000 and 9000, and rap 5000 and 6000 give
        // cts 3, amount 12000 and avgPrice 17000. That makes price 4000, rapPrice about 5666.67,
        // and disc 100 minus 70.59, which is 29.41. Each ratio falls back to 0 when its inputs are
        // not positive, which avoids dividing by zero.
        price = (amount > 0 && cts > 0) ? (amount / cts) : 0;
        rapPrice = (avgPrice > 0 && cts > 0) ? (avgPrice / cts) : 0;
        disc = (amount > 0 && avgPrice > 0) ? (100 - (((amount / avgPrice) * 100))) : 0;
        model.setDisc(AppConstant.getRoundPercentage(disc));
        model.setCts(AppConstant.getRoundPercentage(cts));
        model.setRapPrice(AppConstant.getRoundPercentage(rapPrice));
        model.setAmt(AppConstant.getRoundPrice(amount));
        model.setPrice(AppConstant.getRoundPrice(price));


    }

    private void showPb() {
        try {
            if (dialog != null) {
                // Dismissing a dialog that is already showing before showing it again keeps
                // repeated calls from stacking. Any exception from the dialog is only logged.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // A split needs at least one stone selected but not all of them; otherwise a toast
                // explains why nothing is sent.
                if (getSelectionCount() == 0) {
                    mAlertDialogAndIntents.showShortToast(this, getString(R.string.please_select_atleast_one_stone));
                } else if (isAllSelected()) {
                    mAlertDialogAndIntents.showShortToast(this, getString(R.string.you_van_not_select_all_stones));
                } else {
                    callSpliteSelectionApi();
                }
                break;
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.imgUpScroll:
                binding.recyclerView.smoothScrollToPosition(0);
                binding.imgUpScroll.setVisibility(View.GONE);
                break;
            case R.id.txtOtherText:
                // The label currently shown decides whether this click selects or clears
                // everything.
                toolBarClick(binding.included.txtOtherText.getText().toString());
                break;
        }
    }

    private void callSpliteSelectionApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Command", getString(R.string.api_SplitBySelection));
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            // CompanyId is sent only when the intent carries a non-null value. OrderNo and
            // ReceiveId are sent as given, even when missing.
            if (getIntent().hasExtra(getString(R.string.companyId)) && getIntent().getStringExtra(getString(R.string.companyId)) != null)
                jsonObject.put("CompanyId", getIntent().getStringExtra(getString(R.string.companyId)));
            jsonObject.put("OrderNo", getIntent().getStringExtra(getString(R.string.orderNo)));
            jsonObject.put("ReceiveId", getIntent().getStringExtra(getString(R.string.receivedId)));
            // SelectedStone carries the comma-joined lot IDs, not the stone numbers shown to the
            // user.
            jsonObject.put("SelectedStone", getLotId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is turned into a query string for the split endpoint, and the call is
        // stored for cancellation in onDestroy.
        apiCall = service.getSlitOrder(baseApiCall.getQueryString("/GemKOnline/mobileapi/ordersplitjson/query?",
                jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    mAlertDialogAndIntents.showShortToast(SplitOrderActivity.this, baseResponseModel.getMessage());
                }
                dismissPb();
                // A success toast shows the server message if there is one, then RESULT_OK tells
                // the caller the order changed before the screen closes.
                setResult(RESULT_OK);
                closeActivity();

            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                // Error and failure callbacks only hide the progress dialog and show a toast, so
                // the user stays on this screen with the selection intact.
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(SplitOrderActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(SplitOrderActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Stops at the first unselected row; an empty list counts as all selected.
     */
    private boolean isAllSelected() {
        boolean isAllSelected = true;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (!model.getArrayList().get(i).isSelected()) {
                isAllSelected = false;
                break;
            }
        }
        return isAllSelected;
    }

    private void setSelectedToolbar() {
        boolean isAllSelected = isAllSelected();
        // Keeps the toolbar label in step with manual selection, so selecting every row by hand
        // turns the toggle to deselect-all.
        setSelecteAllText(isAllSelected ? getString(R.string.deSelectAll) : getString(R.string.selectAll));
    }

    public void toolBarClick(String title) {
        // When the label shows select-all, every row is selected and the label flips; any other
        // label clears every row.
        if (title.equals(getString(R.string.selectAll))) {
            clearSelection(false);
            setSelecteAllText(getString(R.string.deSelectAll));
        } else {
            clearSelection(true);
            setSelecteAllText(getString(R.string.selectAll));
        }
        model.setSelectionCount(getSelectionCount());
        setStoneNo();
        setTopCalcs();
    }

    /**
     * When isClearSelection is true every row is deselected; when it is false every row is
     * selected.
     */
    private void clearSelection(boolean isClearSelection) {
        for (int j = 0; j < model.getArrayList().size(); j++) {
            model.getArrayList().get(j).setSelected(!isClearSelection);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending split request so that it does not keep running after the screen is
        // destroyed.
        if (apiCall != null)
            apiCall.cancel();
    }

    /**
     * Applies the typed stone numbers, then refreshes the count, toolbar label and totals. The
     * model's stone string itself is not rebuilt here.
     */
    private void startSelection() {
        startListSelection();
        model.setSelectionCount(getSelectionCount());
        setSelectedToolbar();
        setTopCalcs();
    }

    private void startListSelection() {
        // A string containing a comma is split into tokens. Each row is first deselected, then
        // reselected if its stone number equals any token exactly. For example, "S1,S3" selects
        // rows S1 and S3, and tokens that match no row are ignored.
        if (model.getStoneNo().contains(",")) {
            String[] stoneArray = model.getStoneNo().split(",");
            for (int j = 0; j < model.getArrayList().size(); j++) {
                model.getArrayList().get(j).setSelected(false);
                for (int i = 0; i < stoneArray.length; i++) {
                    if (model.getArrayList().get(j).getStoneNo().equals(stoneArray[i])) {
                        model.getArrayList().get(j).setSelected(true);
                    }
                }
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            // Without a comma, the whole string must equal a row's stone number, so at most the
            // matching rows stay selected and all others are cleared.
            for (int j = 0; j < model.getArrayList().size(); j++) {
                model.getArrayList().get(j).setSelected(false);
                if (model.getArrayList().get(j).getStoneNo().equals(model.getStoneNo())) {
                    model.getArrayList().get(j).setSelected(true);
                }
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }

    }
}
