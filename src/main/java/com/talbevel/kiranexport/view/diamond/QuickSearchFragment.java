/*
 * Shows a diamond quick search: a horizontal list of carat weight ranges, a vertical color list
 * and a purity grid beside it, both built from one shared list of color rows. Picking a range
 * clears the rows and asks the quick search API for data for that range, then fills one row per
 * returned stone detail, each with seven purity cells. Tapping a cell opens DiamondFragment with
 * the chosen carat range, color and clarity. The color list and grid scroll together, and a
 * progress dialog covers each request, with responses from superseded requests ignored.
 */
package com.talbevel.kiranexport.view.diamond;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.QuickSearchCaratAapter;
import com.talbevel.kiranexport.adapter.QuickSearchColorAapter;
import com.talbevel.kiranexport.adapter.QuickSearchPurityListAapter;
import com.talbevel.kiranexport.apimodels.Diamond.QuickSearchResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.databinding.FragmentQuickSearchBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.basecomponent.FragmentFilterActivity;
import com.talbevel.kiranexport.view.home.DiamondFragment;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondConstant;
import com.talbevel.kiranexport.viewmodel.diamond.PurityItem;
import com.talbevel.kiranexport.viewmodel.diamond.QuickSearchItemModel;
import com.talbevel.kiranexport.viewmodel.diamond.QuickSearchModel;
import com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class QuickSearchFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "Quick Search";

    private FragmentQuickSearchBinding binding;
    private RelativeLayout.LayoutParams menuParam;

    private QuickSearchModel model;

    private BaseApiCall baseApiCall;
    private TalbevelService service;
    private CustomProgressDialog dialog;
    /**
     * Holds the most recently started request; response callbacks compare their own call with it
     * to drop results that belong to an earlier range selection.
     */
    private Call<QuickSearchResp> quickSearchApiCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_search, container, false);

        // The lists are created once here and later only cleared and refilled, never replaced, so
        // the instances handed to the adapters in setRecycler stay the ones being updated.
        model = new QuickSearchModel();
        model.setArrayList(new ArrayList<QuickSearchItemModel>());
        model.setArrayListCarat(new ArrayList<SearchItemModel>());

        binding.setQuickSearchModel(model);

        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();
        dialog = new CustomProgressDialog(1, getContext()).createProgressBar();
        dialog.setCancelable(true);

        // Runs last because initViews fills the adapters and sends the first request, which needs
        // the binding, model, service, baseApiCall and dialog set above.
        initViews();

        return binding.getRoot();
    }

    private void initViews() {

        // Reloads the carat ranges and selects the first one, so a toolbar refresh also resets the
        // selection to the first range before the rows are requested again.
        model.getArrayListCarat().clear();
        model.getArrayListCarat().addAll(new DiamondConstant().getQuickSearchWeight());
        // Marking index 0 gives getSelectedCaratPosition a real choice; with an empty list nothing
        // is marked and callQuichSearchApi sends no request.
        if (model.getArrayListCarat().size() > 0)
            model.getArrayListCarat().get(0).setSelected(true);


        setRecycler();

        callQuichSearchApi();
    }

    /**
     * The second toolbar flag is true only when arguments exist and carry isQuickSearch set to
     * true.
     */
    public void onResume() {
        if (openFrag != null) {
            boolean isBack = false;
            if (getArguments() != null) {
                if (getArguments().getBoolean(getString(R.string.isQuickSearch)))
                    isBack = true;
            }
            openFrag.setTitleAndToolbar(getString(R.string.quickSearch), getArguments() != null && isBack,
                    false, false, false, false, false, "", false, false, false);

        }
        super.onResume();
    }

    private void setRecycler() {

        binding.recyclerViewCarat.setHasFixedSize(true);
        binding.recyclerViewCarat.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Single selection: every range's flag is rewritten, so tapping position 2 of four ranges
        // leaves false, false, true, false, and the rows are then reloaded for that range.
        binding.recyclerViewCarat.setAdapter(new QuickSearchCaratAapter(getActivity(), model.getArrayListCarat(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int isWebsite) {
                for (int i = 0; i < model.getArrayListCarat().size(); i++) {
                    model.getArrayListCarat().get(i).setSelected(position == i);
                }
                callQuichSearchApi();
            }
        }));

        binding.recyclerView.setHasFixedSize(true);
        // A one-span grid lays out one color row per line, matching the color list beside it row
        // for row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.recyclerView.setAdapter(new QuickSearchPurityListAapter(getActivity(), model.getArrayList(), new OnRecyclerClick() {
            @Override
            public void onClick(int mainPosition, int subPosition, int viewType, int type) {
                DiamondFragment diamondFragment = new DiamondFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(getString(R.string.isQuickSearch), true);
                bundle.putString(getString(R.string.caratFrom), model.getArrayListCarat().get(getSelectedCaratPosition()).getFrom());
                bundle.putString(getString(R.string.caratTo), model.getArrayListCarat().get(getSelectedCaratPosition()).getTo());
                bundle.putString(getString(R.string.color), model.getArrayList().get(mainPosition).getColorId());
                bundle.putString(getString(R.string.clarity), model.getArrayList().get(mainPosition).getArrayList().get(subPosition).getId());

                diamondFragment.setArguments(bundle);
                // The tag passed here is the same text as TAG.
                openFrag.addNewFragment(diamondFragment, QuickSearchFragment.this, "Quick Search");
            }
        }));
        binding.recyclerView.setNestedScrollingEnabled(false);


        binding.recyclerViewColorClarity.setHasFixedSize(true);
        binding.recyclerViewColorClarity.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Taps on the color list are received but do nothing.
        binding.recyclerViewColorClarity.setAdapter(new QuickSearchColorAapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int isWebsite) {

            }
        }));
        // Keeps the color list and the purity grid scrolling together
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The listener removes itself from the list it is about to scroll, forwards dy,
                // then re-adds itself, so the scroll it causes there does not call back and push
                // the first list again; dragging the color list by 30 pixels moves the grid by 30
                // and stops there.
                if (recyclerView == binding.recyclerViewColorClarity) {
                    binding.recyclerView.removeOnScrollListener(this);
                    binding.recyclerView.scrollBy(0, dy);
                    binding.recyclerView.addOnScrollListener(this);
                } else if (recyclerView == binding.recyclerView) {
                    binding.recyclerViewColorClarity.removeOnScrollListener(this);
                    binding.recyclerViewColorClarity.scrollBy(0, dy);
                    binding.recyclerViewColorClarity.addOnScrollListener(this);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        // Clearing before adding keeps a refresh, which calls setRecycler again, from leaving two
        // copies of the sync listener that would move each list twice.
        binding.recyclerViewColorClarity.clearOnScrollListeners();
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerViewColorClarity.addOnScrollListener(onScrollListener);
        binding.recyclerView.addOnScrollListener(onScrollListener);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSearch:
                setDataAndResult();
                break;
        }
    }


    /**
     * Only acts when hosted in FragmentFilterActivity: the current color rows go back as the
     * result extra and the activity closes with a slide animation; in any other host the click
     * does nothing.
     */
    private void setDataAndResult() {
        if (getActivity() instanceof FragmentFilterActivity) {
            Intent intent = new Intent();
            intent.putExtra(getString(R.string.arrayList), model.getArrayList());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    /**
     * The refresh icon repeats the whole setup, re-selecting the first range and re-requesting
     * rows.
     */
    public void toolBarClick(int imgId, String imgName) {
        switch (imgId) {
            case R.id.imgrefresh:
                initViews();
                break;
        }
    }

    private void callQuichSearchApi() {
        if (model.getArrayListCarat().size() != 0) {

            // Old rows are removed and both adapters notified before the request, so stale data is
            // not shown while loading.
            model.getArrayList().clear();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            binding.recyclerViewColorClarity.getAdapter().notifyDataSetChanged();

            JSONObject jsonObject = new JSONObject();
            // If building the JSON throws, the exception is only printed and the request still
            // goes out with whatever keys were already added.
            try {
                int pos = getSelectedCaratPosition();
                jsonObject.put("WeightFrom", model.getArrayListCarat().get(pos).getFrom());
                jsonObject.put("WeightTo", model.getArrayListCarat().get(pos).getTo());
                jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // baseApiCall turns the path and the JSON fields into the query string that the
            // service call uses.
            String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/quicksearchjson/query?", jsonObject);

            quickSearchApiCall = service.quickSearch(str);
            // The call is captured in a final local so the callback can tell whether a newer
            // request has replaced it.
            final Call<QuickSearchResp> currentCall = quickSearchApiCall;

            showPb();

            baseApiCall.callApi(quickSearchApiCall, true, 1, new RetrofitCallback() {

                @Override
                public void onSuccessResponse(Call call, Response response) {

                    // A newer range selection reassigns quickSearchApiCall, so an older response
                    // returns here without touching rows or the dialog, leaving the dialog for the
                    // newer request.
                    if (currentCall != quickSearchApiCall)
                        return;

                    dismissPb();

                    QuickSearchResp quickSearchResp = (QuickSearchResp) response.body();
                    // Cleared again so the rows reflect only this response.
                    model.getArrayList().clear();

                    // A null stone detail list leaves the rows empty; otherwise each detail
                    // becomes one color row whose cells come from getPurityItem.
                    for (int i = 0; quickSearchResp.getData().getStoneDetails() != null && i < quickSearchResp.getData().getStoneDetails().size(); i++) {
                        QuickSearchResp.Data.StoneDetailsItem stoneDetailsItem = quickSearchResp.getData().getStoneDetails().get(i);
                        model.getArrayList().add(new QuickSearchItemModel(
                                stoneDetailsItem.getSrNo(),
                                stoneDetailsItem.getIsFancy(),
                                stoneDetailsItem.getColorId(),
                                stoneDetailsItem.getColorName(),
                                getPurityItem(stoneDetailsItem.getPurityName())
                        ));
                    }


                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    binding.recyclerViewColorClarity.getAdapter().notifyDataSetChanged();


                }

                @Override
                public void onErrorResponse(String strErrorMessage) {
                    // The dialog is dismissed only when an error message is supplied.
                    if (strErrorMessage != null)
                        dismissPb();
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    dismissPb();
                }
            });
        }
    }

    /**
     * Builds the purity cells in a fixed order of seven, each with id, label and value; the
     * clarity sent on a grid tap is the id of the cell at subPosition, so this order decides which
     * clarity a column means. A null purity object yields an empty list and a row with no cells.
     */
    public ArrayList<PurityItem> getPurityItem(QuickSearchResp.Data.StoneDetailsItem.PurityName purityName) {
        ArrayList<PurityItem> arrayList = new ArrayList<>();
        if (purityName != null) {
            arrayList.add(new PurityItem(purityName.getFLIFID(), "FL/IF", purityName.getFLIF()));
            arrayList.add(new PurityItem(purityName.getVVS1ID(), "VVS1", purityName.getVVS1()));
            arrayList.add(new PurityItem(purityName.getVVS2ID(), "VVS2", purityName.getVVS2()));
            arrayList.add(new PurityItem(purityName.getVS1ID(), "VS1", purityName.getVS1()));
            arrayList.add(new PurityItem(purityName.getVS2ID(), "VS2", purityName.getVS2()));
            arrayList.add(new PurityItem(purityName.getSI1ID(), "SI1", purityName.getSI1()));
            arrayList.add(new PurityItem(purityName.getSI2ID(), "SI2 &-", purityName.getSI2()));
        }
        return arrayList;
    }


    /**
     * Dismissing first keeps a second request from showing the dialog over one already open; any
     * exception while showing is logged with Timber rather than thrown.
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
     * The isShowing check makes this a no-op when no dialog is up, so callbacks can call it
     * unconditionally.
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

    /**
     * Returns the first index whose flag is set, falling back to 0 when none is; flags false,
     * true, true give 1.
     */
    private int getSelectedCaratPosition() {
        int pos = 0;

        for (int i = 0; i < model.getArrayListCarat().size(); i++) {
            if (model.getArrayListCarat().get(i).isSelected()) {
                pos = i;
                break;
            }
        }

        return pos;
    }
}
