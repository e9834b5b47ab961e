/*
 * Shows a paged list of offer rows in a RecyclerView whose items live in an OfferListModel bound
 * to the layout. onCreateView gathers the API service, a progress dialog and the API helper,
 * inflates the binding, then builds the model, the adapter and the first rows in a fixed order.
 * Rows are filled locally with sample values, while scrolling to the end can start a paged request
 * through callOfferListApi. The model's page, count and apiCallActive flag are the state shared
 * between the scroll listener and the request callbacks.
 */
package com.talbevel.kiranexport.view.offer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.OfferAdapter;
import com.talbevel.kiranexport.apimodels.trackinglist.TrackingListResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentOfferBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.viewmodel.Offer.OfferListModel;
import com.talbevel.kiranexport.viewmodel.Offer.OfferListRowModel;
import com.talbevel.kiranexport.viewmodel.Offer.OfferRowModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class OfferFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "Save Offer";
    private FragmentOfferBinding binding;
    private OfferListModel model;
    private TalbevelService service;
    /**
     * Holds the most recent request created by callOfferListApi, replaced on each call.
     */
    private Call diamondApi;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder().activityContextModule
                (new ActivityContextModule(getActivity())).customDialogModule
                (new CustomDialogModule(1)).build().getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .build().getBaseApi();
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer, container, false);


        // Must run after the binding exists, since setModelValue hands the model to the binding.
        initView();

        return binding.getRoot();
    }

    /**
     * The order matters: the model must exist before initRecycler gives its list to the adapter,
     * and the adapter must exist before fillArrayList notifies it.
     */
    private void initView() {
        setModelValue();
        setClick();
        initRecycler();
        fillArrayList();
    }

    /**
     * Raises the page from 1 to 2 and appends 12 sample rows, each carrying three offer rows from
     * getRowData.
     */
    private void fillArrayList() {
        model.setPage(model.getPage() + 1);
        ArrayList<OfferListRowModel> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            OfferListRowModel rowModel = new OfferListRowModel();
            rowModel.setShp("RB");
            rowModel.setStonNo("0254896");
            rowModel.setCts("0.30");
            rowModel.setClr("GIA");
            rowModel.setCut("EX");
            rowModel.setPol("EX");
            rowModel.setSym("EX");

            rowModel.setOfferRowModelArrayList(getRowData());
            list.add(rowModel);
        }
        // This is the same list instance given to the adapter, so the adapter needs
        // notifyDataSetChanged to redraw it.
        model.getArrayList().addAll(list);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds three offer rows with identical amounts; index 0 keeps the model's default offer
     * type, while indexes 1 and 2 set types 1 and 2.
     */
    private ArrayList<OfferRowModel> getRowData() {

        ArrayList<OfferRowModel> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            OfferRowModel rowModel = new OfferRowModel();

            rowModel.setAmount("795.62");
            rowModel.setDiscount("36.62");
            rowModel.setPrice("912.62");

            if (i == 1) {
                rowModel.setOfferType(1);
            }
            if (i == 2) {
                rowModel.setOfferType(2);
            }

            rowModel.setKiran(true);
            list.add(rowModel);
        }


        return list;
    }

    private void setClick() {
    }

    private void setModelValue() {
        model = new OfferListModel();
        model.setNoDataMessage(getString(R.string.noOfferFound));
        model.setPage(1);
        // Starts with an empty list that the adapter will share, so later additions must go into
        // this instance.
        model.setArrayList(new ArrayList<OfferListRowModel>());
        binding.setOfferListModel(model);
    }

    @Override
    public void onResume() {
        super.onResume();
        openFrag.setTitleAndToolbar(getString(R.string.saveOffer), false,
                false, false, false, false,
                false, null, false,
                true, false);
    }

    @Override
    public void onClick(View view) {

    }

    private void initRecycler() {
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // some layout passes.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new OfferAdapter(getActivity(), mAppConstant, model.getArrayList(),
                new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int id) {

                        // The clicked row is found by position in the model's list; the id
                        // argument is not used.
                        mAlertDialogAndIntents.showOfferPopUp(getActivity(), model.getArrayList().get(position),
                                new TwoButtonListener() {
                                    @Override
                                    public void positiveClick() {

                                    }

                                    @Override
                                    public void negativeClick() {

                                    }
                                }, getString(R.string.cancel), getString(R.string.modify));
                    }
                }));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Example: with 10 children visible, the first at position 90 and 100 items, 10 +
                // 90 >= 100 counts as the end. A request also needs the reported total to exceed
                // the loaded size and no call already in flight. This runs on scroll-state
                // changes, not on each scrolled pixel.
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int firstVisibleItemPosition = ((LinearLayoutManager)
                        recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if ((visibleItemCount + firstVisibleItemPosition) >= recyclerView.getLayoutManager().getItemCount()
                        && model.getCount() > model.getArrayList().size() &&
                        !model.isApiCallActive()) {
                    callOfferListApi();
                }
            }
        });
    }

    /**
     * Puts the request fields into a JSONObject, turns them into a query string with baseApiCall,
     * and sends it through service.getTrackingList. The current page is sent, and up to 100 items
     * are asked for.
     */
    private void callOfferListApi() {


        JSONObject param = new JSONObject();
        try {
            param.put("Token", BaseAppClass.getPreferences().getToken());
            param.put("Page", model.getPage());
            param.put("Limit", 100);
            param.put("Command", "showwatch");
            param.put("CompanyId", "4");


        } catch (Exception e) {
            e.printStackTrace();
        }
        String oppenQryStr = "/GemKOnline/mobileapi/watchlistdetailjson/query?";
        String qryStr = baseApiCall.getQueryString(oppenQryStr, param);

        diamondApi = service.getTrackingList(qryStr);

        // Only the first page uses the full dialog, while later pages set makePbVisible instead.
        if (model.getPage() == 1) {
            showPb();
        }

        // Set before the call so the scroll listener does not start a second request while this
        // one runs.
        model.setApiCallActive(true);
        model.setMakePbVisible(model.getPage() > 1);
        baseApiCall.callApi(diamondApi, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call mDialog, Response response) {
                TrackingListResp resp = (TrackingListResp) response.body();
                if (model.getPage() == 1) {

                    // The total count is read only on page 1. Integer.parseInt throws
                    // NumberFormatException if the reported total is not numeric.
                    model.setCount(Integer.parseInt(resp.getData().getTotalCount()));
                }
                // The page advances only on success, so a failed page is asked for again on the
                // next trigger.
                model.setPage(model.getPage() + 1);

                model.setApiCallActive(false);
                model.setMakePbVisible(false);
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                model.setApiCallActive(false);
                model.setMakePbVisible(false);
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);

            }

            @Override
            public void onFailure(Call mCall, Throwable mT) {
                model.setApiCallActive(false);
                model.setMakePbVisible(false);
                mAlertDialogAndIntents.showShortToast(getActivity(), mT.getMessage());
                dismissPb();
            }
        });
    }

    private void showPb() {
        try {
            if (dialog != null) {
                // Dismissing first keeps a dialog that is already showing from being shown a
                // second time, and any exception is logged through Timber rather than thrown.
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void dismissPb() {
        try {
            // Dismisses only a dialog that is showing, and logs any exception in the same way.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }


}
