/*
 * Lets the user pick clients from a paged, searchable popup and send them a notification with a
 * title and message. onCreateView builds the binding and a SendNotification model bound to the
 * layout. Tapping the popup row either reuses the loaded company list or fetches it through
 * callClientApi, and the ClientListPopup scroll callback advances clientPage and reloads when no
 * load is running. The send button checks the selection, title and message before callApplyApi
 * submits the request, and a successful reply resets the form through initView. The model's page
 * counter, busy flag and selected-client list are shared by the popup callbacks and the Retrofit
 * callbacks, and apiCall holds the latest request for onDestroy to cancel.
 */
package com.talbevel.kiranexport.view.notification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.compony.ComponyListResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.CountryClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.OnScrollClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentSendNotificationBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.cart.ClientListPopup;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.notification.SendNotification;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SendNotificationFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "Send Notification";
    FragmentSendNotificationBinding binding;
    private CustomProgressDialog dialog;
    private SendNotification model;
    private BaseApiCall baseApiCall;
    private TalbevelService service;
    private ClientListPopup clientListDialogProvider;
    /**
     * Holds only the most recent request; each API method overwrites it, so onDestroy cancels only
     * the last one started.
     */
    private Call apiCall;

    @Override
    public void onResume() {
        // Sets the toolbar title only when the host has supplied openFrag, with every toolbar
        // option turned off.
        if (openFrag != null)
            openFrag.setTitleAndToolbar(getString(R.string.menuSendNotification), false, false, false, false, false, false, null, false, false, false);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        // The progress dialog and the API helper are built with the hosting activity as context,
        // so this must run while the fragment is attached.
        dialog = DaggerCustomDialogComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).customDialogModule(new CustomDialogModule(1)).build().getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();
        // Inflates without attaching to the container; the returned root is attached by the
        // fragment system.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_notification, container, false);
        // Must follow the inflate, because setModelValue hands the new model to the binding.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        setModelValue();
        setClick();
    }

    /**
     * Creates a fresh, empty model, so calling it again after a successful send clears the title,
     * message and selection shown by the layout.
     */
    private void setModelValue() {
        model = new SendNotification();
        model.setPage(1);
        model.setClientPage(1);
        model.setCompanyArrayList(new ArrayList<>());
        model.setSelectedClient(new ArrayList<>());
        binding.setSendNotification(model);
    }

    private void setClick() {
        binding.btnSendNotification.setOnClickListener(this);
        binding.linPopup.setOnClickListener(this);
    }

    /**
     * Fetches one page of companies, optionally filtered, and merges it into the model's list;
     * search must not be null, since its length is read.
     */
    private void callClientApi(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, String search) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", model.getClientPage());
            // The high limit lets one page usually carry the whole client list.
            jsonObject.put("Limit", 50000);
            // The filter key is sent only for a non-empty search, so "" returns the unfiltered
            // list.
            if (search.length() > 0)
                jsonObject.put("LikeString", search);
        } catch (Exception e) {
            // A failed put is only logged, and the request is still sent with the fields added so
            // far.
            e.printStackTrace();
        }

        // Set before the request so the popup's scroll listener skips starting a second load while
        // this one runs. Every callback clears it.
        model.setClientApiCallActive(true);
        // The page is captured now because scrolling can change clientPage before the reply
        // arrives.
        final int requestedPage = model.getClientPage();
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/companynamelistjson/query?", jsonObject);
        apiCall = service.getComponyList(str);

        // Page 1 shows the full-screen dialog and hides the inline bar; for example, page 3 leaves
        // the dialog alone and shows the bar inside the popup.
        if (model.getClientPage() == 1)
            showPb();
        progressBar.setVisibility(model.getClientPage() > 1 ? View.VISIBLE : View.GONE);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                progressBar.setVisibility(View.GONE);
                model.setClientApiCallActive(false);
                ComponyListResp componyListResp = (ComponyListResp) response.body();
                // A first page replaces the list, as after a new search, while later pages are
                // appended.
                if (model.getClientPage() == 1) {
                    model.getCompanyArrayList().clear();
                }
                for (int i = 0; i < componyListResp.getData().getCompanyDetails().size(); i++) {
                    PopUpListModel popUpListModel = new PopUpListModel();
                    popUpListModel.setName(componyListResp.getData().getCompanyDetails().get(i).getCompanyName());
                    popUpListModel.setCode(componyListResp.getData().getCompanyDetails().get(i).getSrNo());
                    popUpListModel.setId(componyListResp.getData().getCompanyDetails().get(i).getCompanyId());
                    // Rows whose id is already in the selection come back ticked, so choices
                    // survive reloads and searches.
                    for (int j = 0; j < model.getSelectedClient().size(); j++) {
                        if (model.getSelectedClient().get(j).getId().equals(popUpListModel.getId())) {
                            popUpListModel.setSelected(true);
                        }
                    }
                    model.getCompanyArrayList().add(popUpListModel);
                }
                dismissPb();
                // The total is taken only from a first-page reply; Integer.parseInt throws if the
                // server sends a non-numeric count.
                if (componyListResp.getData().getTotalCount() != null && requestedPage == 1)
                    model.setClientCount(Integer.parseInt(componyListResp.getData().getTotalCount()));
                openPopup(isShowPopUp, true, search, itemClick);
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                model.setClientApiCallActive(false);
                if (strErrorMessage != null)
                    AlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                model.setClientApiCallActive(false);
                AlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Re-applies the selection to the loaded list, then either shows the popup, creating it on
     * first use, or refreshes the existing popup and reports back through itemClick.
     */
    private void openPopup(boolean isShowPopUp, boolean isDefalut, String search, OnRecyclerItemClick itemClick) {
        if (model.getSelectedClient().size() > 0) {
            for (int i = 0; i < model.getCompanyArrayList().size(); i++) {
                for (int j = 0; j < model.getSelectedClient().size(); j++) {
                    if (model.getSelectedClient().get(j).getId().equals(model.getCompanyArrayList().get(i).getId())) {
                        model.getCompanyArrayList().get(i).setSelected(true);
                    }
                }
            }
        }
        if (isShowPopUp) {
            if (clientListDialogProvider == null) {
                // The popup is created once and reused, so these callbacks stay the same for its
                // lifetime.
                clientListDialogProvider = new ClientListPopup(getActivity(), getString(R.string.client), new CountryClick() {
                    @Override
                    public void onItemClick(String id, String str, int position) {
                        // The callback's first argument is split as names and its second as ids.
                        setCompanylist(id, str);
                        // Shows "All" when the selection covers every client, and otherwise
                        // the callback's first argument.
                        if (model.getClientCount() == model.getSelectedClient().size())
                            model.setSelectedName("All");
                        else
                            model.setSelectedName(id);
                    }
                }, true, true, true, new OnScrollClick() {
                    @Override
                    public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int selPosition, String strCountry, boolean isScrolled) {
                        // A scroll asks for the next page, while any other trigger, such as a new
                        // search, restarts from page 1.
                        if (isScrolled)
                            model.setClientPage(model.getClientPage() + 1);
                        else
                            model.setClientPage(1);
                        // Skips a load while another is running, so scroll events cannot stack
                        // requests.
                        if (!model.isClientApiCallActive())
                            callClientApi(progressBar, isShowPopUp, itemClick, strCountry);
                    }
                }, mAppConstant);
            }
            clientListDialogProvider.setClientList(model.getCompanyArrayList());
            clientListDialogProvider.setTotalCount(model.getClientCount());
            clientListDialogProvider.showDialog();
        } else {
            // This branch needs the popup to exist already, since it is not created here.
            clientListDialogProvider.setClientList(model.getCompanyArrayList());
            clientListDialogProvider.setTotalCount(model.getClientCount());
            // Tells the caller that the refreshed list is in place.
            itemClick.onClick(0, 3);
        }
    }

    /**
     * Rebuilds the selection by splitting both strings on " , " and pairing them by index; for
     * example, "A , B" with "7 , 9" gives A→7 and B→9, and unequal counts leave the selection
     * empty.
     */
    private void setCompanylist(String title, String id) {
        model.getSelectedClient().clear();
        String[] nameArrry = title.split(" , ");
        String[] idArrry = id.split(" , ");

        if (nameArrry.length == idArrry.length) {
            for (int i = 0; i < idArrry.length; i++) {
                PopUpListModel popUpListModel = new PopUpListModel();
                popUpListModel.setName(nameArrry[i]);
                popUpListModel.setId(idArrry[i]);
                model.getSelectedClient().add(popUpListModel);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the last request so its callbacks do not touch the view after the fragment is
        // gone.
        if (apiCall != null)
            apiCall.cancel();
    }

    private void showPb() {
        try {
            if (dialog != null) {
                // Dismissing first means repeated calls never stack dialogs; show or dismiss
                // errors, such as a window that has gone, are only logged.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linPopup:
                // With companies already loaded, the popup reopens from the cached list; otherwise
                // a fetch starts with a ProgressBar that is not in any layout.
                if (model.getCompanyArrayList() != null && model.getCompanyArrayList().size() > 0)
                    openPopup(true, true, "", new OnRecyclerItemClick() {
                        @Override
                        public void onClick(int position, int type) {

                        }
                    });
                else
                    callClientApi(new ProgressBar(getActivity()), true, new OnRecyclerItemClick() {
                        @Override
                        public void onClick(int position, int type) {

                        }
                    }, "");

                // Runs after either branch, so the popup can open before the first fetch returns
                // and is refilled when the results arrive.
                CompanyPopUp();
                break;
            case R.id.btnSendNotification:
                // Checks run in a fixed order (client, then title, then message), and only the
                // first failure is shown.
                if (getCompanySelectinCount() == 0) {
                    mAlertDialogAndIntents.showLongToast(getContext(), getString(R.string.pleaseSelectClient));
                } else if (model.getTitle() == null || model.getTitle().trim().length() == 0) {
                    mAlertDialogAndIntents.showLongToast(getContext(), getString(R.string.pleaseEnterTitle));
                } else if (model.getMessage() == null || model.getMessage().trim().length() == 0) {
                    mAlertDialogAndIntents.showLongToast(getContext(), getString(R.string.pleaseEnterMessage));
                } else {
                    callApplyApi();
                }
                break;
        }
    }

    /**
     * Page 0 makes the first scroll request page 1, because the scroll handler adds one; the popup
     * is reused if openPopup already created it.
     */
    public void CompanyPopUp() {
        model.setClientPage(0);
        if (clientListDialogProvider == null) {

            clientListDialogProvider = new ClientListPopup(getActivity(), getString(R.string.client), new CountryClick() {
                @Override
                public void onItemClick(String id, String str, int position) {
                    // Takes the selection straight from the popup's own array rather than parsing
                    // the callback strings.
                    model.setSelectedClient(clientListDialogProvider.getSelectedArray());
                    if (model.getClientCount() == model.getSelectedClient().size())
                        model.setSelectedName("All");
                    else
                        model.setSelectedName(id);
                }
            }, true, true, true, new OnScrollClick() {
                @Override
                public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int selPosition, String strCountry, boolean isScrolled) {
                    if (isScrolled)
                        model.setClientPage(model.getClientPage() + 1);
                    else
                        model.setClientPage(1);
                    if (!model.isClientApiCallActive())
                        callClientApi(progressBar, isShowPopUp, itemClick, strCountry);
                }
            }, mAppConstant);
        }
        // The selection is pushed before the list so that the popup can tick the matching rows.
        clientListDialogProvider.setSelectedArray(model.getSelectedClient());
        clientListDialogProvider.setClientList(model.getCompanyArrayList());
        clientListDialogProvider.showDialog();
    }

    /**
     * Builds and sends the notification request; a recipient field is added only for non-buyer
     * users.
     */
    private void callApplyApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Body", model.getMessage());
            jsonObject.put("Title", model.getTitle());
            jsonObject.put("Command", " ");

            // For example, with a client total of 120 and 3 selected, the three ids are sent
            // joined by commas.
            if (!mAppConstant.isBuyer()) {

                // Compares against the server's client total, so "ALL" is sent only when every
                // client is selected, not every row of a filtered list.
                if (model.getSelectedClient().size() != model.getClientCount())
                    jsonObject.put("UserId", getCompanyId());
                else {/*when all company selected then send ALL else send selected CompanyId*/
                    jsonObject.put("UserId", "ALL");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/notification/query?", jsonObject);
        apiCall = service.sendNotification(str);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                // The form resets only when the reply carries a message; otherwise the entered
                // values stay.
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    AlertDialogAndIntents.showShortToast(getActivity(), baseResponseModel.getMessage());
                    initView();
                    // Forces the new model's empty values onto the views at once instead of on the
                    // next frame.
                    binding.executePendingBindings();
                }
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null) {
                    AlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                AlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Counts only entries flagged as selected, not the size of the selection list.
     */
    private int getCompanySelectinCount() {
        int count = 0;
        for (int i = 0; i < model.getSelectedClient().size(); i++) {
            if (model.getSelectedClient().get(i).isSelected())
                count++;
        }
        return count;
    }

    /**
     * Joins the selected ids with a bare comma; for example, ids 7 and 9 give "7,9", and an empty
     * selection gives "".
     */
    private String getCompanyId() {
        String id = "";
        for (int i = 0; i < model.getSelectedClient().size(); i++) {
            if (id.length() > 0)
                id = id + "," + model.getSelectedClient().get(i).getId();
            else
                id = model.getSelectedClient().get(i).getId();
        }
        return id;
    }
}
