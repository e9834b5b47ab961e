/*
 * Builds a search screen that edits a list of search-criteria rows and shows a collapsible list of
 * the user's saved searches. Criteria rows are built on a background task, either from the
 * launching intent or from DiamondConstant, and are then copied into the list the adapter holds.
 * Pressing search either returns the rows as an activity result or opens a DiamondFragment with
 * them, depending on the hosting activity. Saved searches are fetched when the saved-search header
 * is first tapped. Picking one opens DiamondFragment, and deleting one asks for confirmation and
 * then reloads the list. The two SearchModel lists are created once in onCreateView and only
 * cleared and refilled after that, so the adapters that hold them stay in step.
 */
package com.talbevel.kiranexport.view.diamond;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.SavedSearchAdapter;
import com.talbevel.kiranexport.adapter.SearchAapter;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.Diamond.savedSearchList.SavedSearchResp;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.EditTextListener;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.databinding.FragmentSearchBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.basecomponent.FragmentFilterActivity;
import com.talbevel.kiranexport.view.home.DiamondFragment;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondConstant;
import com.talbevel.kiranexport.viewmodel.diamond.SearchListModel;
import com.talbevel.kiranexport.viewmodel.diamond.SearchModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SearchDiamondFragment extends BaseFragment implements View.OnClickListener{

    private FragmentSearchBinding binding;
    /**
     * Holds both lists the adapters render, plus the show flag for the saved-search panel; the
     * lists are changed only through clear/addAll, never replaced.
     */
    private SearchModel model;
    private RelativeLayout.LayoutParams menuParam;
    private DiamondConstant diamondConstant;
    public static final String TAG = "Search";
    private CustomProgressDialog dialog;
    /**
     * The most recent request; every call method overwrites it.
     */
    private Call apiCall;
    private TalbevelService service;
    private BaseApiCall baseApiCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container,false);
        model = new SearchModel();
        diamondConstant = new DiamondConstant();
        // Both lists must exist before setRecycler and setRecyclerSavedSearch run, because those
        // pass these exact instances to their adapters.
        model.setArrayList(new ArrayList<>());
        model.setSavedSearchArrayList(new ArrayList<>());
        binding.setSearchModel(model);
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .build().getBaseApi();
        // One dialog instance is shared by all requests; showPb and dismissPb guard every use of
        // it.
        dialog = new CustomProgressDialog(1, getContext()).createProgressBar();
        dialog.setCancelable(true);
        initViews();
        return binding.getRoot();
    }

    /**
     * setRecycler must run before fillArrayList, because fillArrayList's onPostExecute notifies
     * recyclerView's adapter.
     */
    private void initViews() {
        setClicks();
        setRecycler();
        fillArrayList(false);
        setRecyclerSavedSearch();
    }

    /**
     * Sizes the saved-search list after each load. With more than five rows the list is fixed at
     * 160 dp (converted by dpToPx) and scrolls inside that box; for example, 6 rows gives 160 dp.
     * With five or fewer rows it wraps its content.
     */
    private void setRecyclerHeight() {
        LinearLayout.LayoutParams layoutParams;
        int h = 0;
        if(model.getSavedSearchArrayList().size()>5){
            h=160;
             layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mAppConstant.dpToPx(h,getActivity()));
        }else{
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.recyclerViewSaved.setLayoutParams(layoutParams);
    }

    private void setRecyclerSavedSearch(){
        binding.recyclerViewSaved.setHasFixedSize(true);
        binding.recyclerViewSaved.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The click type tells the two row actions apart: 0 selects the row and runs it, and 1
        // asks to delete it.
        binding.recyclerViewSaved.setAdapter(new SavedSearchAdapter(getActivity(), mAppConstant, model.getSavedSearchArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                switch (type){
                    case 0:
                        // Keeps a single selection by clearing every row before marking the tapped
                        // one; setSavedSearchRequest depends on that.
                        for(int i=0; i<model.getSavedSearchArrayList().size(); i++){
                            model.getSavedSearchArrayList().get(i).setSelected(false);
                        }
                        model.getSavedSearchArrayList().get(position).setSelected(true);
                        binding.recyclerViewSaved.getAdapter().notifyDataSetChanged();
                        setSavedSearchRequest();
                        break;
                    case 1:
                        mAlertDialogAndIntents.showCreatePopUp(getActivity(), getString(R.string.areYouSureYouWantDelete), getString(R.string.kiran_gems), new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                // The search id is read from the row at the captured position only
                                // when the user confirms.
                                callDeleteSaveSearchApi(model.getSavedSearchArrayList().get(position).getSearchId());
                            }

                            @Override
                            public void negativeClick() {

                            }
                        }, getString(R.string.yes), getString(R.string.no));
                        break;
                }
            }
        }));
    }

    /**
     * The loop keeps the last selected row. Because case 0 selects exactly one row, that is the
     * row just tapped.
     */
    private void setSavedSearchRequest(){
        SavedSearchRowModel model = null;
        for(int i=0; i<this.model.getSavedSearchArrayList().size(); i++){
            if(this.model.getSavedSearchArrayList().get(i).isSelected()){
                model = this.model.getSavedSearchArrayList().get(i);
            }
        }

        DiamondFragment fragment = new DiamondFragment();
        Bundle bundle = new Bundle();
        // DiamondFragment receives both the isSavedSearch and isSearch flags, plus the chosen row
        // under the data key.
        bundle.putBoolean(getString(R.string.isSavedSearch), true);
        bundle.putBoolean(getString(R.string.isSearch), true);
        bundle.putParcelable(getString(R.string.data), model);
        fragment.setArguments(bundle);
        openFrag.addNewFragment(fragment, this, "Quick Search");
    }

    /**
     * The save button and the saved-search header are shown only when the isSearch argument is
     * true. getArguments() is read here without a null check, so this fragment must be created
     * with arguments.
     */
    private void setClicks() {
        binding.btnSaveSearch.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.linSavedSearch.setOnClickListener(this);
        if(getArguments().getBoolean(getString(R.string.isSearch))){
            binding.btnSaveSearch.setVisibility(View.VISIBLE);
            binding.linSavedSearch.setVisibility(View.VISIBLE);
        }else{
            binding.btnSaveSearch.setVisibility(View.GONE);
            binding.linSavedSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        if(openFrag!=null){
            // b ends up true when either the isSearch or the isBidSearch argument is true, and it
            // is passed as the second toolbar argument. The title is the bid-search string only
            // when isBidSearch is set.
            boolean b = getArguments() != null && getArguments().getBoolean(getString(R.string.isSearch));
            if(getArguments()!=null && getArguments().getBoolean(getString(R.string.isSearch))){
                b = true;
            }else if(getArguments()!=null && getArguments().getBoolean(getString(R.string.isBidSearch))){
                b = true;
            }
            openFrag.setTitleAndToolbar(getArguments()!=null && getArguments().getBoolean(getString(R.string.isBidSearch))?
                    getString(R.string.bidSearch): getString(R.string.searchStock), getArguments() != null && b, false,false,false,false,false,
                    "",false,false, true);
        }
        super.onResume();
    }

    private void setRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The criteria adapter works directly on model.getArrayList(), and its item-click callback
        // does nothing.
        binding.recyclerView.setAdapter(new SearchAapter(getActivity(), mAppConstant, mAlertDialogAndIntents,model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSearch:
                // The keyboard is hidden before the screen may finish or be replaced.
                mAppConstant.hideKeyboard(getActivity(), binding.btnSearch);
                setDataAndResult();
                break;
            case R.id.btnSaveSearch:
                showSavedSearchPopUp();
                break;
            case R.id.linSavedSearch:
                // Once rows are loaded, taps only toggle the panel. While the list is empty, every
                // tap fetches from the server, and fillArraySaveSearchList then shows the panel.
                if(model.getSavedSearchArrayList()!=null && model.getSavedSearchArrayList().size()>0)
                    model.setShow(!model.isShow());
                else{
                    callSaveSearchListApi();
                }
                break;
        }
    }

    private void callSaveSearchListApi(){
        // The request is a JSON object of token and command that baseApiCall turns into the query
        // string. A failed put is only printed, so the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "showsavesearch");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String query = baseApiCall.getQueryString("/GemKOnline/mobileapi/savesearchjson/query?", jsonObject);
        apiCall = service.getSavedSearchList(query);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback<SavedSearchResp>() {
            @Override
            public void onSuccessResponse(Call<SavedSearchResp> call, Response<SavedSearchResp> response) {
                dismissPb();
                SavedSearchResp resp = response.body();
                // On success the rows are replaced, and the recycler is then resized for the new
                // count.
                fillArraySaveSearchList(resp);
                setRecyclerHeight();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                // A null error message shows no toast, but the progress dialog is still dismissed.
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call<SavedSearchResp> call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
            }
        });

    }

    /**
     * Deletes one saved search by id. On success the response body is not used; the list is
     * fetched again through callSaveSearchListApi, which shows its own progress dialog.
     */
    private void callDeleteSaveSearchApi(String searchId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "deletesavesearch");
            jsonObject.put("SearchId", searchId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String query = baseApiCall.getQueryString("/GemKOnline/mobileapi/savesearchjson/query?", jsonObject);
        apiCall = service.getSavedSearchList(query);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback<SavedSearchResp>() {
            @Override
            public void onSuccessResponse(Call<SavedSearchResp> call, Response<SavedSearchResp> response) {
                dismissPb();
                SavedSearchResp resp = response.body();
                callSaveSearchListApi();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call<SavedSearchResp> call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * resp must be non-null. The result replaces the rows in place, and the list is shown.
     */
    private void fillArraySaveSearchList(SavedSearchResp resp) {
        SavedSearchResp.Data data = resp.getData();
        // Clearing first means a missing data object or an empty detail list leaves the panel
        // shown but empty.
        model.getSavedSearchArrayList().clear();
        if(data!=null && data.getSavedSearchDetail()!=null && data.getSavedSearchDetail().size()>0){
            model.getSavedSearchArrayList().addAll(data.getSavedSearchDetail());
            model.setShow(true);
        }
        model.setShow(true);
        binding.recyclerViewSaved.getAdapter().notifyDataSetChanged();
    }

    private void showSavedSearchPopUp() {
        // The entered name is passed to callSaveSearchApi; the dialog gets the validation message
        // for empty input.
        mAlertDialogAndIntents.showSaveAndSearch(getActivity(), getString(R.string.save_search), getString(R.string.searchName), "", getString(R.string.submit), getString(R.string.cancel), true, getString(R.string.searchValidationMsg), new EditTextListener() {
            @Override
            public void positiveClick(String txt, boolean isNo) {
                callSaveSearchApi(txt);
            }

            @Override
            public void negativeClick() {

            }
        });
    }

    private void callSaveSearchApi(String editTextVal) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "savedetail");
            jsonObject.put("SearchSaveName", editTextVal);
            // The current criteria rows are added to the same JSON by creatRequest only when there
            // is at least one row, so with no rows only the name is sent.
            if(model.getArrayList()!=null && model.getArrayList().size()>0){
                diamondConstant.creatRequest(jsonObject, model.getArrayList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String query = baseApiCall.getQueryString("/GemKOnline/mobileapi/savesearchjson/query?", jsonObject);
        apiCall = service.saveSearch(query);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback<BaseResponseModel>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
                dismissPb();
                BaseResponseModel model = response.body();
                mAlertDialogAndIntents.showShortToast(getActivity(), model.getMessage());
                // After the server message is shown, the search runs as if the search button had
                // been pressed, so saving also leaves this screen.
                setDataAndResult();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseModel> call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
            }
        });
    }

    private void showPb() {
        try {
            if (dialog != null) {
                // Dismissing first keeps the shared dialog from being shown twice. Exceptions, for
                // example when the window is gone, are only logged.
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void dismissPb() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception exception) {
            Timber.e(exception.toString());
        }
    }

    /**
     * What happens depends on the host. In FragmentFilterActivity the rows and the fancy flag go
     * back with RESULT_OK and the activity finishes with a slide animation. In MainActivity a
     * DiamondFragment is opened instead. Any other host gets nothing.
     */
    private void setDataAndResult() {
        if(getActivity() instanceof FragmentFilterActivity){
            Intent data = new Intent();
            data.putExtra(getString(R.string.arrayList), model.getArrayList());
            data.putExtra(getString(R.string.fancy), getFacncy());
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }else if(getActivity() instanceof MainActivity){
            DiamondFragment fragment = new DiamondFragment();
            Bundle bundle = new Bundle();
            // The bid-search flag is passed on when it is present; otherwise the result is marked
            // as a plain search.
            if(getArguments()!=null && getArguments().getBoolean(getString(R.string.isBidSearch))){
                bundle.putBoolean(getString(R.string.isBidSearch), true);
            }else{
                bundle.putBoolean(getString(R.string.isSearch), true);
            }
            bundle.putBoolean(getString(R.string.fancy), getFacncy());
            bundle.putParcelableArrayList(getString(R.string.arrayList), model.getArrayList());
            fragment.setArguments(bundle);
            openFrag.addNewFragment(fragment, this, "Quick Search");
        }
    }

    /**
     * Returns true if any row has view type 7 and type 30. The loop does not break, so every row
     * is checked; for example, a single matching row at index 2 of 10 gives true.
     */
    private boolean getFacncy() {
        boolean b = false;
        for(int i=0; i<model.getArrayList().size(); i++){
            if(model.getArrayList().get(i).getViewType()==7
                    && model.getArrayList().get(i).getType()==30){
                b = true;
            }
        }
        return b;
    }

    /**
     * The new rows are built on a background thread; the list is cleared, refilled and the adapter
     * notified in onPostExecute on the UI thread.
     */
    private void fillArrayList(boolean isRefresh) {
        // Filled off the UI thread and copied into the adapter's list only in onPostExecute, so
        // the list the adapter holds is never changed in the background.
        final ArrayList<SearchListModel> fresh = new ArrayList<>();
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // On first load inside FragmentFilterActivity, the rows passed in the intent
                    // are restored. A refresh, or any other host, builds the default rows using
                    // the isFancySearch argument, which defaults to false.
                    if(isRefresh==false && getActivity() instanceof FragmentFilterActivity && getActivity().getIntent().hasExtra(getString(R.string.arrayList))){
                        ArrayList<SearchListModel> tempList = getActivity().getIntent().getParcelableArrayListExtra(getString(R.string.arrayList));
                        fresh.addAll(tempList);
                    }else{
                        fresh.addAll(diamondConstant.getSearchList(getArguments().getBoolean(getString(R.string.isFancySearch), false)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                try {
                    model.getArrayList().clear();
                    model.getArrayList().addAll(fresh);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();//calling for refreshing UI should be on the ui thread
                    if(isRefresh){
                        // Only a refresh scrolls back to the first row.
                        binding.recyclerView.smoothScrollToPosition(0);
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        }.execute();
    }

    /**
     * Called by the host for toolbar taps. Refresh rebuilds the criteria from defaults, hides the
     * saved-search panel and deselects every saved row.
     */
    public void toolBarClick(int id, String text) {
        switch (id){
            case R.id.imgrefresh:
                fillArrayList(true);
                model.setShow(false);
                clearSavedSearch();
                break;
        }
    }

    private void clearSavedSearch() {
        for(int i=0; i<model.getSavedSearchArrayList().size(); i++){
            model.getSavedSearchArrayList().get(i).setSelected(false);
        }
        binding.recyclerViewSaved.getAdapter().notifyDataSetChanged();
    }
}
