/*
 * Shows the diamonds passed in through the launching intent side by side, as a fixed label column
 * next to a horizontal list with one column per diamond. Both adapters are built from the same
 * DiamondRowModel type: the label column gets one row whose fields hold localized captions, and
 * the diamond list gets the model's shared list. Clicks in a diamond column open media links,
 * remove that diamond, or send an add-to-cart request whose progress dialog is shown and dismissed
 * around the call. Outcomes reach the caller only through setResult, either the trimmed list after
 * a removal or a go-to-cart flag before closing. setToolBar and initViews read binding and model,
 * so they depend on setModelAndBinding having run first.
 */
package com.talbevel.kiranexport.view.diamond;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MenuItem;
import android.view.View;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DiamondCompareAdapter;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.ActivityDiamondCompareBinding;
import com.talbevel.kiranexport.helper.OnStartDragListener;
import com.talbevel.kiranexport.helper.SimpleItemTouchHelperCallback;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondCompareModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class DiamondCompareActivity extends BaseActivity implements View.OnClickListener, OnStartDragListener
{

    /**
     * Generated binding for the compare layout, holding both recycler views and the included
     * toolbar views.
     */
    private ActivityDiamondCompareBinding binding;
    /**
     * Owns the diamond list that the column adapter is given directly, so list edits made here are
     * what the adapter shows.
     */
    private DiamondCompareModel model;
    private TalbevelService service;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Becomes true after the first removal and is sent back in the result so the caller can tell
     * the list changed.
     */
    private boolean isDelete = false;

    private BaseApiCall baseApiCall;
    private CustomProgressDialog dialog;
    /**
     * Most recent add-to-cart request; each new request replaces it, so only the latest one can be
     * cancelled in onDestroy.
     */
    private Call apiCall;



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the last cart request, if any was started, once the activity is being destroyed.
        if (apiCall != null) {
            apiCall.cancel();
        }
    }


    @Override
    public void initDependency()
    {

    }

    @Override
    public void setModelAndBinding()
    {
        // Fetches the API service from the application-wide component; callAddToCartApi uses it to
        // build the request.
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();

        dialog = DaggerCustomDialogComponent.builder()
                .activityContextModule(new ActivityContextModule(this))
                .customDialogModule(new CustomDialogModule(1))
                .build()
                .getCustomProgressDialog();

        baseApiCall = DaggerBaseApiComponent
                .builder()
                .activityContextModule(new ActivityContextModule(this))
                .build()
                .getBaseApi();

        // Inflates the layout and sets it as the content view in one step, returning the binding
        // for later view access.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diamond_compare);
        model = new DiamondCompareModel();
        // An empty list is set up front, so the title count in setToolBar and the addAll in
        // initViews never see a null list; with no intent extras the title shows a count of 0.
        model.setArrayList(new ArrayList<DiamondRowModel>());
        binding.setDiamondCompareModel(model);
    }

    @Override
    public void setToolBar()
    {
        binding.included.imgBack.setOnClickListener(this);
        // Builds the title from two strings and the current count, for example "<compare> (3
        // <diamond>)" with three diamonds; it runs again after each removal to refresh the count.
        binding.included.txtTitle.setText(getString(R.string.compare) + " (" + model.getArrayList().size() + " " + getString(R.string.diamond) + ")");
    }

    @Override
    public void initViews()
    {
        // If the extra is missing, neither recycler view is set up and the list stays empty;
        // mItemTouchHelper is only created inside this branch.
        if (getIntent().getParcelableArrayListExtra(getString(R.string.arrayList)) != null)
        {
            ArrayList<DiamondRowModel> arrayList = getIntent().getParcelableArrayListExtra(getString
                    (R.string.arrayList));
            // Copies into the model's existing list instead of replacing it, keeping the same
            // instance that setRecycler hands to the adapter.
            model.getArrayList().addAll(arrayList);
            setRecycler();
            setTitleRecycler();
        }
    }

    /**
     * Builds the vertical label column: a one-item list whose adapter is created with the flag set
     * to true and with a click handler that does nothing.
     */
    private void setTitleRecycler()
    {
        binding.recyclerViewColorClarity.setHasFixedSize(true);
        binding.recyclerViewColorClarity.setLayoutManager(new LinearLayoutManager(this));
        DiamondCompareAdapter adapter = new DiamondCompareAdapter(this, true, new
                OnRecyclerItemClick()
                {
                    @Override
                    public void onClick(int position, int type)
                    {
                    }
                });
        adapter.setArrayList(getArrayList());
        binding.recyclerViewColorClarity.setAdapter(adapter);
    }

    private ArrayList<DiamondRowModel> getArrayList()
    {
        ArrayList<DiamondRowModel> arrayList = new ArrayList<>();
        arrayList.add(getData());
        return arrayList;
    }

    /**
     * Fills every field with its caption string so the adapter can draw the label column with the
     * same field bindings it uses for a real diamond.
     */
    private DiamondRowModel getData()
    {
        DiamondRowModel rowModel = new DiamondRowModel();
        rowModel.setSrNo(getString(R.string.srNo));
        rowModel.setStatus(getString(R.string.status));
        rowModel.setShp(getString(R.string.shape));
        rowModel.setCts(getString(R.string.carat));
        rowModel.setCol(getString(R.string.color));
        rowModel.setClr(getString(R.string.clarity));
        rowModel.setCut(getString(R.string.cut));
        rowModel.setPol(getString(R.string.polish));
        rowModel.setSym(getString(R.string.symmetry));
        rowModel.setFlr(getString(R.string.flou));
        rowModel.setLab(getString(R.string.laboratory));
        rowModel.setRap(getString(R.string.rap));
        rowModel.setDisc(getString(R.string.discount));
        rowModel.setPrice(getString(R.string.price));
        rowModel.setAmt(getString(R.string.amount));
        rowModel.setMax(getString(R.string.max));
        rowModel.setMin(getString(R.string.min));
        rowModel.setHgt(getString(R.string.hgt));
        rowModel.setTbl(getString(R.string.tbl));
        rowModel.setTD(getString(R.string.td));
        rowModel.setGirdle(getString(R.string.girdle));
        rowModel.setCA(getString(R.string.ca));
        rowModel.setCH(getString(R.string.ch));
        rowModel.setPA(getString(R.string.pa));
        rowModel.setCulet(getString(R.string.culet));
        rowModel.setKTS(getString(R.string.kts));
        rowModel.setLoc(getString(R.string.location));
        rowModel.setLW(getString(R.string.lw));
        rowModel.setHAndA(getString(R.string.handa));
        rowModel.setColTinge(getString(R.string.colTinge));
        rowModel.setLuster(getString(R.string.luster));
        rowModel.setRemark(getString(R.string.remark));
        rowModel.setBIC(getString(R.string.bic));
        rowModel.setBIS(getString(R.string.bis));
        rowModel.setWIC(getString(R.string.wic));
        rowModel.setLI(getString(R.string.li));
        rowModel.setCertType(getString(R.string.certificateType));
        rowModel.setRepNo(getString(R.string.rapNo));
        rowModel.setReportComment(getString(R.string.reportComment));
        rowModel.setGirdlePer(getString(R.string.girdlePer));
        rowModel.setVideo(getString(R.string.video));
        rowModel.setDaylight(getString(R.string.daylight));
        rowModel.setHeart(getString(R.string.heart));
        rowModel.setArrow(getString(R.string.arrow));
        rowModel.setPlotting(getString(R.string.plotting));
        rowModel.setDimension(getString(R.string.diamension));
        return rowModel;
    }

    @Override
    public void closeActivity()
    {
        // The transition is overridden after finish so the closing animation uses these two
        // animations.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls()
    {

    }

    @Override
    public void onClick(View view)
    {
        // Only the toolbar back icon is registered with this listener, so it is the only id
        // handled.
        switch (view.getId())
        {
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    private void setRecycler()
    {
        // Horizontal and not reversed, so each diamond is a column placed left to right beside the
        // label column.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));
        DiamondCompareAdapter adapter = new DiamondCompareAdapter(this, false, new OnRecyclerItemClick()
        {
            @Override
            public void onClick(int position, int type)
            {
                // type identifies which control of the row was clicked
                switch (type)
                {
                    // Opens the certificate link of the diamond in the clicked column.
                    case 0:
                        mAlertDialogAndIntents.openUrl(DiamondCompareActivity.this, model.getArrayList().get
                                (position).getCertificate());
                        break;
                    case 1:
                        // A removal is allowed only when more than two diamonds are listed, so at
                        // least two always remain; with three, one can go, while with two a toast
                        // explains why nothing happens.
                        if(model.getArrayList().size() >2 ) {
                            isDelete = true;
                            // The item leaves the shared list first, then the adapter is told
                            // about the same position, which keeps its item count in step with the
                            // list.
                            model.getArrayList().remove(position);
                            binding.recyclerView.getAdapter().notifyItemRemoved(position);
                            setToolBar();
                            // The result is rewritten after every removal, so whenever the
                            // activity finishes the caller gets the latest list.
                            setDeleteBack();
                        }
                        else
                        {
                            mAlertDialogAndIntents.showLongToast(DiamondCompareActivity.this, getString
                                    (R.string.deleteCompareDiamond));
                        }
                        break;
                    // Types 8 to 11 open, in order, the daylight, video, dimension and plotting
                    // links of the clicked diamond.
                    case 8:
                        mAlertDialogAndIntents.openUrl(DiamondCompareActivity.this, model.getArrayList().get
                                (position).getDaylight());
                        break;
                    case 9:
                        mAlertDialogAndIntents.openUrl(DiamondCompareActivity.this, model.getArrayList().get
                                (position).getVideo());
                        break;
                    case 10:
                        mAlertDialogAndIntents.openUrl(DiamondCompareActivity.this, model.getArrayList().get
                                (position).getDimension());
                        break;
                    case 11:
                        mAlertDialogAndIntents.openUrl(DiamondCompareActivity.this, model.getArrayList().get
                                (position).getPlotting());
                        break;
                    // Any click type not listed here is ignored.
                    case 7:
                        callAddToCartApi(position);
                        break;

                }
            }
        });
        adapter.setArrayList(model.getArrayList());
        binding.recyclerView.setAdapter(adapter);
        // The drag callback wraps the same adapter; onStartDrag later forwards drag requests from
        // rows to this helper.
        mItemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter));
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Packs the delete flag and the current list into a RESULT_OK intent; a later setBack replaces
     * this result with one that carries no list.
     */
    private void setDeleteBack()
    {
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.delete), isDelete);
        intent.putParcelableArrayListExtra(getString(R.string.arrayList), model.getArrayList());
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder)
    {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Builds a JSON body from the saved token, the fixed command and the clicked diamond's lot id,
     * then passes it with the endpoint path to getQueryString and the result to service.addToCart.
     */
    private void callAddToCartApi(int position)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "addtocart");
            jsonObject.put("LotId", model.getArrayList().get(position).getLotId());

        } catch (Exception e)
        {
            // A failed put is only logged, so the request is still sent with whatever fields were
            // added before the failure.
            e.printStackTrace();
        }

        apiCall = service.addToCart(baseApiCall.getQueryString("/GemKOnline/mobileapi/cartdetailjson/query?",
                jsonObject));

        // The progress dialog is shown before the call starts, and each of the three callbacks
        // below dismisses it.
        showPb();
        baseApiCall.callApi(apiCall, true, 1,
                new RetrofitCallback()
                {
                    @Override
                    public void onSuccessResponse(Call call, final Response response)
                    {
                        BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                        // The popup appears only when both the body and its message are present;
                        // otherwise the progress dialog is simply dismissed.
                        if (baseResponseModel != null&& baseResponseModel.getMessage() != null)
                        {
                            mAlertDialogAndIntents.showCreatePopUp(DiamondCompareActivity.this, baseResponseModel.getMessage(), "",
                                    new TwoButtonListener()
                                    {
                                        @Override
                                        public void positiveClick()
                                        {
                                            // Choosing go-to-cart returns a result keyed by the
                                            // go-to-cart string and closes this screen; the other
                                            // button leaves the user here.
                                            setBack(getString
                                                    (R.string.goToCart));
                                        }

                                        @Override
                                        public void negativeClick()
                                        {
                                        }
                                    }, getString(R.string.goToCart), getString(R.string.stayOnPage));
                        }
                        dismissPb();
                    }

                    @Override
                    public void onErrorResponse(String strErrorMessage)
                    {
                        dismissPb();
                        // A null error message dismisses the dialog without a toast.
                        if (strErrorMessage != null)
                        {
                            AlertDialogAndIntents.showShortToast(DiamondCompareActivity.this, strErrorMessage);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t)
                    {
                        // Any transport failure is shown as a short toast with the throwable's
                        // message.
                        AlertDialogAndIntents.showShortToast(DiamondCompareActivity.this, t.getMessage());
                        dismissPb();
                    }
                });
    }

    /**
     * Dismisses first so a dialog that is already showing is not shown a second time; exceptions
     * from showing, such as an invalid window, are only logged.
     */
    private void showPb()
    {
        try
        {
            if (dialog != null)
            {
                dismissPb();
                dialog.show();
            }
        }
        catch (Exception e)
        {
            Timber.e(e.toString());
        }
    }

    private void dismissPb()
    {
        try
        {
            // Dismisses only a dialog that is currently showing, so calling this twice is
            // harmless.
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
            }
        }
        catch (Exception e)
        {
            Timber.e(e.toString());
        }
    }

    /**
     * Sets the extra named by the argument and the back flag to true, stores them as a RESULT_OK
     * result, then closes with the exit animation.
     */
    private void setBack(String name)
    {
        Intent intent = new Intent();
        intent.putExtra(name, true);
        intent.putExtra(getString(R.string.isBack), true);
        setResult(RESULT_OK, intent);
        closeActivity();
    }
}
