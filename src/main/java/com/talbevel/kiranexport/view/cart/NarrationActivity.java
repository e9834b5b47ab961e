/*
 * Edits the narration details of an order as a list of fourteen typed rows, prefilled from a
 * comma-separated intent extra, and posts them back to the server. The rows live in the model's
 * array list, which the recycler adapter shares, so any change to the rows is followed by
 * notifyDataSetChanged. The sales-person row is filled from a server list loaded by callClientApi
 * and chosen in a list popup from openDialog; the choice is kept in the model's selected list.
 * Submit builds the request in getRequestObject, sends it through callSubmitApi, and closes with
 * RESULT_OK when the server answers.
 */
package com.talbevel.kiranexport.view.cart;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.Dialog.AlertDialog;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.NarrationAdapter;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.narration.SalesPersonResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnCompleteListener;
import com.talbevel.kiranexport.callbacks.OnPopupListener;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.ActivityNarrationBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.narration.NarrationModel;
import com.talbevel.kiranexport.viewmodel.narration.NarrationRowModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NarrationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityNarrationBinding binding;
    private NarrationModel model;
    private ClientListPopup clientListDialogProvider;
    private AlertDialog alertDialog;
    /**
     * Holds the most recent request, either the sales-person list or the submit, so cancelCalls
     * can cancel it; each new request replaces the one before.
     */
    private Call apiCall;
    private TalbevelService service;
    private CustomProgressDialog dialog;
    private BaseApiCall baseApiCall;
    private boolean isOpenKeyBoard = false;

    /**
     * Gets the service from the application component, a progress dialog bound to this activity,
     * and the helper that builds query strings and runs calls; the callApi paths below use all
     * three.
     */
    @Override
    public void initDependency() {
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder()
                .activityContextModule(new ActivityContextModule(this))
                .customDialogModule(new CustomDialogModule(1))
                .build().getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();

    }

    /**
     * Inflates the layout through data binding and attaches a fresh NarrationModel, so binding and
     * model exist for every later setup step.
     */
    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_narration);
        model = new NarrationModel();
        binding.setNarrationModel(model);
    }

    @Override
    public void setToolBar() {
        binding.imgBack.setOnClickListener(this);
        binding.txtTitle.setText(R.string.narration);
    }

    /**
     * Order matters here: setModelValue creates the row list before initRecycler hands that same
     * list to the adapter, and the adapter must exist before setNarrationData notifies it.
     */
    @Override
    public void initViews() {
        setModelValue();
        setClick();
        initRecycler();
        // The sales-person list is fetched up front only when a saved narration was passed in, so
        // the stored id in row 7 can be turned into a name without opening the popup.
        if (getIntent().getStringExtra(getString(R.string.narration)) != null && getIntent().getStringExtra(getString(R.string.narration)).length() > 0)
            callApi();
        setNarrationData(false);

    }

    /**
     * Passes isUpadte as true, so a successful load only resolves the prefilled sales person and
     * never opens the popup.
     */
    private void callApi() {
        callClientApi(new ProgressBar(this), false, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

            }
        }, "", true);
    }

    /**
     * Builds all fourteen rows in a fixed order, each with a type code 1 to 14 that getPosition
     * and getRequestObject later use to find it. The extra is split on commas by position, so
     * "100,5" fills list price with 100, slab discount with 5, and leaves the rest blank. Java's
     * split drops trailing empty parts, so "100,5,," also yields two parts; the length checks keep
     * short input from going out of bounds.
     */
    private void setNarrationData(boolean isReset) {

        String narration = getIntent().getStringExtra(getString(R.string.narration));
        String[] narrationArray = new String[0];
        if (narration != null && narration.length() > 0) {
            narrationArray = narration.split(",");
        }

        model.getArrayList().add(getNarration(getString(R.string.listPrice), "00", 1, 1, true, narrationArray.length > 0 ? narrationArray[0] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.slab_disc), getString(R.string.zero), 2, 4, true, narrationArray.length > 1 ? narrationArray[1] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.terms), getString(R.string.terms), 3, 1, false, narrationArray.length > 2 ? narrationArray[2] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.party), getString(R.string.party), 4, 1, false, narrationArray.length > 3 ? narrationArray[3] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.pcsDot), "0", 5, 1, true, narrationArray.length > 4 ? narrationArray[4] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.deliveryTerm), getString(R.string.deliveryTerm), 6, 1, false, narrationArray.length > 5 ? narrationArray[5] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.salesPerson), getString(R.string.salesPerson), 7, 2, false, narrationArray.length > 6 ? narrationArray[6] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.broker), getString(R.string.broker), 8, 1, false, narrationArray.length > 7 ? narrationArray[7] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.rate), getString(R.string.zero), 9, 1, true, narrationArray.length > 8 ? narrationArray[8] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.invoiceNo), getString(R.string.invoiceNo), 10, 1, true, narrationArray.length > 9 ? narrationArray[9] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.invoice_date), getString(R.string.invoice_date), 11, 1, false, narrationArray.length > 10 ? narrationArray[10] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.daysInterest), getString(R.string.zero), 12, 4, true, narrationArray.length > 11 ? narrationArray[11] : "", isReset));
        // Adat is read only when the extra has exactly 13 or 14 parts, and additional info only
        // when it has 14. With 15 or more parts both rows stay blank.
        model.getArrayList().add(getNarration(getString(R.string.adat), getString(R.string.zero), 13, 4, true, narrationArray.length == 13 || narrationArray.length == 14 ? narrationArray[12] : "", isReset));
        model.getArrayList().add(getNarration(getString(R.string.additionalInfo), getString(R.string.additionalInfo), 14, 1, false, narrationArray.length == 14 ? narrationArray[13] : "", isReset));

        // The adapter holds a reference to this list, so it only needs to be told that the data
        // changed.
        binding.recyclerView.getAdapter().notifyDataSetChanged();

        // A 100 ms delay lets the recycler lay out its rows before the keyboard is shown for it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAlertDialogAndIntents.showKeyBoard(NarrationActivity.this, binding.recyclerView);
            }
        }, 100);

    }

    /**
     * Creates one row. When isReset is true the value is never set, so a reset leaves every row at
     * the model's default value instead of the saved narration.
     */
    private NarrationRowModel getNarration(String name, String hint, int type, int viewType, boolean isNumeric, String value, boolean isReset) {
        NarrationRowModel narrationModel = new NarrationRowModel();
        narrationModel.setName(name);
        narrationModel.setHint(hint);
        narrationModel.setType(type);
        if (!isReset)
            narrationModel.setValue(value);
        narrationModel.setViewType(viewType);
        narrationModel.setNumeric(isNumeric);
        return narrationModel;
    }

    /**
     * Starts empty lists for the rows, the full sales-person list, the filtered list shown in the
     * popup, and the selection. Later code clears and refills these same instances and never
     * replaces them.
     */
    private void setModelValue() {
        model.setArrayList(new ArrayList<NarrationRowModel>());
        model.setPage(1);
        model.setSalesPersonList(new ArrayList<PopUpListModel>());
        model.setSelectedPersonList(new ArrayList<PopUpListModel>());
        model.setSalesPersonListMain(new ArrayList<PopUpListModel>());

    }

    private void setClick() {
        binding.btnReset.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * The adapter reports clicks with a type. Type 12 opens the sales-person picker, and fetches
     * the list first when none has been loaded yet.
     */
    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new NarrationAdapter(this, mAppConstant, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                switch (type) {
                    case 12:

                        // When the full list is already loaded the popup opens straight away.
                        // Otherwise the load runs with isUpadte false, so the popup opens once the
                        // list arrives.
                        if (model.getSalesPersonListMain() != null && model.getSalesPersonListMain().size() > 0)
                            openDialog();
                        else
                            callClientApi(new ProgressBar(NarrationActivity.this), true, new OnRecyclerItemClick() {
                                @Override
                                public void onClick(int position, int type) {

                                }
                            }, "", false);
                        break;
                }
            }
        }));
    }


    /**
     * Sends the session token, plus a LikeString filter when search is not empty, as a query
     * string to the sales-person endpoint. isUpadte decides whether the popup opens after a
     * successful load.
     */
    private void callClientApi(final ProgressBar progressBar, boolean isShowPopUp, final OnRecyclerItemClick itemClick, String search, final boolean isUpadte) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            if (search.length() > 0)
                jsonObject.put("LikeString", search);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The model's busy flag is set before the call and cleared on success.
        model.setApiCallActive(true);
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/salepersondetailjson/query?", jsonObject);
        apiCall = service.getSalesPersonList(queryString);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                progressBar.setVisibility(View.GONE);
                model.setApiCallActive(false);
                SalesPersonResp personResp = (SalesPersonResp) response.body();
                // The full list and the popup list are rebuilt from scratch on every load, so
                // repeated loads never duplicate entries. The popup list then holds the same entry
                // objects as the full list.
                model.getSalesPersonListMain().clear();
                model.getSalesPersonList().clear();
                for (int i = 0; i < personResp.getData().getSalesPersonDetails().size(); i++) {
                    PopUpListModel popUpListModel = new PopUpListModel();
                    popUpListModel.setName(personResp.getData().getSalesPersonDetails().get(i).getName());
                    popUpListModel.setCode(personResp.getData().getSalesPersonDetails().get(i).getSrNo());
                    popUpListModel.setId(personResp.getData().getSalesPersonDetails().get(i).getId());
                    model.getSalesPersonListMain().add(popUpListModel);
                }
                model.getSalesPersonList().addAll(model.getSalesPersonListMain());

                // Row 7 may hold a sales-person id from the saved narration. Each entry with an
                // equal id is marked selected and copied into the selection, and the row then
                // shows the first match's name; if nothing matches, the row is cleared.
                if (model.getArrayList().get(getPosition(7)).getValue() != null && model.getArrayList().get(getPosition(7)).getValue().length() > 0) {
                    model.getSelectedPersonList().clear();

                    for (int i = 0; i < model.getSalesPersonListMain().size(); i++) {
                        if (model.getArrayList().get(getPosition(7)).getValue().equals(model.getSalesPersonListMain().get(i).getId())) {
                            model.getSalesPersonListMain().get(i).setSelected(true);
                            PopUpListModel listModel = new PopUpListModel();
                            listModel.setName(model.getSalesPersonList().get(i).getName());
                            listModel.setId(model.getSalesPersonList().get(i).getId());
                            model.getSelectedPersonList().add(listModel);
                        }
                    }


                }
                if (model.getSelectedPersonList().size() > 0) {
                    model.getArrayList().get(getPosition(7)).setValue(model.getSelectedPersonList().get(0).getName());
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    model.getArrayList().get(getPosition(7)).setValue("");
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
                // This second dismiss leaves no progress dialog on screen before the popup opens.
                dismissPb();

                if (!isUpadte)
                    openDialog();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(NarrationActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(NarrationActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }


    /**
     * Rebuilds the selection from the full list's selected flags, which the popup sets on those
     * shared entries. The arguments play no part in the result.
     */
    private void setCompanylist(String name, String id) {
        model.getSelectedPersonList().clear();
        for (int i = 0; i < model.getSalesPersonListMain().size(); i++) {
            if (model.getSalesPersonListMain().get(i).isSelected()) {
                model.getSelectedPersonList().add(model.getSalesPersonListMain().get(i));
            }
        }
    }

    /**
     * Method to show progress bar.
     */
    private void showPb() {
        // Dismisses any dialog already showing before showing it again, so overlapping calls never
        // stack dialogs. Errors from the window are logged, not thrown.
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
     * Method to dismiss progress bar.
     */
    private void dismissPb() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    /**
     * Hides the keyboard before finishing so it does not stay over the previous screen, then plays
     * the custom slide transition.
     */
    @Override
    public void closeActivity() {
        mAppConstant.hideKeyboard(this, binding.recyclerView);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * Only the call stored last is cancelled, because each request overwrites apiCall.
     */
    @Override
    public void cancelCalls() {
        if (apiCall != null)
            apiCall.cancel();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button closes the screen the same way as the back image.
            case android.R.id.home:
                closeActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                mAppConstant.hideKeyboard(this, binding.imgBack);
                closeActivity();
                break;
            case R.id.btnSubmit:
                callSubmitApi();
                break;
            // Reset clears the rows and the selection and turns off every selected flag. Because
            // the popup list holds the same objects as the full list, this also clears the full
            // list's flags. The rows are then rebuilt with empty values, not from the intent
            // extra.
            case R.id.btnReset:
                model.getArrayList().clear();
                model.getSelectedPersonList().clear();
                for (int i = 0; i < model.getSalesPersonList().size(); i++) {
                    model.getSalesPersonList().get(i).setSelected(false);
                }
                setNarrationData(true);
                break;
        }
    }

    /**
     * Posts the rows as a Narration command to the narration endpoint, using the same progress
     * dialog and busy flag as the sales-person load.
     */
    private void callSubmitApi() {
        JSONObject jsonObject = getRequestObject();
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/narrationdiscountaddedit/query?", jsonObject);
        apiCall = service.getNarration(queryString);
        showPb();
        model.setApiCallActive(true);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel responseModel = (BaseResponseModel) response.body();
                // Only a non-null parsed body toasts the server message, sets RESULT_OK and
                // closes, so the caller learns of the change only after the server confirms it.
                if (responseModel != null) {
                    model.setApiCallActive(false);
                    mAlertDialogAndIntents.showShortToast(NarrationActivity.this, responseModel.getMessage());
                    dismissPb();
                    setResult(Activity.RESULT_OK);
                    closeActivity();

                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(NarrationActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(NarrationActivity.this, t.getMessage());
                dismissPb();
            }


        });
    }

    /**
     * Builds the submit payload: token, command, and order and receive ids from the intent, then
     * one key per row chosen by the row's type code, not by its position. Blank numeric rows
     * default to "0.0", Pcs to "0" and text rows to "". For example, a list price of "250" with a
     * blank rate sends ListPrice "250" and Rate "0.0".
     */
    private JSONObject getRequestObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "Narration");
            jsonObject.put("OrderNo", getIntent().getStringExtra(getString(R.string.orderNo)));
            jsonObject.put("ReceiveId", getIntent().getStringExtra(getString(R.string.receivedId)));

            for (int i = 0; i < model.getArrayList().size(); i++) {

                switch (model.getArrayList().get(i).getType()) {
                    case 1:
                        jsonObject.put("ListPrice", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "0.0");
                        break;
                    case 2:
                        jsonObject.put("SlabDiscount", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "0.0");
                        break;
                    case 3:
                        jsonObject.put("Terms", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "");
                        break;
                    case 4:
                        jsonObject.put("Party", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "");
                        break;
                    case 5:
                        jsonObject.put("Pcs", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "0");
                        break;
                    case 6:
                        jsonObject.put("DeliveryTerm", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "");
                        break;
                    // The executive is sent as the id of the first selected person, not the name
                    // shown in row 7, and as "0" when none is selected.
                    case 7:
                        jsonObject.put("ExecutiveId", model.getSelectedPersonList().size() > 0 ? model.getSelectedPersonList().get(0).getId() : "0");
                        break;
                    case 8:
                        jsonObject.put("Broker", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "");
                        break;
                    case 9:
                        jsonObject.put("Rate", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "0.0");
                        break;
                    case 10:
                        jsonObject.put("InvNo", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "");
                        break;
                    case 11:
                        jsonObject.put("InvDate", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "");
                        break;
                    case 12:
                        jsonObject.put("DaysInt", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "0.0");
                        break;
                    case 13:
                        jsonObject.put("Adat", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "0.0");
                        break;
                    case 14:
                        jsonObject.put("AdditionalInfo", model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().length() > 0 ? model.getArrayList().get(i).getValue() : "");
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private boolean isValidate() {
        if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(1)).getValue())) {
            notifyRecycler(1, getString(R.string.listPrice));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(2)).getValue())) {
            notifyRecycler(2, getString(R.string.slab_disc));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(3)).getValue())) {
            notifyRecycler(3, getString(R.string.terms));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(4)).getValue())) {
            notifyRecycler(4, getString(R.string.party));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(5)).getValue())) {
            notifyRecycler(5, "Pcs");
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(6)).getValue())) {
            notifyRecycler(6, getString(R.string.deliveryTerm));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(7)).getValue())) {
            notifyRecycler(7, getString(R.string.salesPerson));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(8)).getValue())) {
            notifyRecycler(8, getString(R.string.broker));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(9)).getValue())) {
            notifyRecycler(9, getString(R.string.rate));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(10)).getValue())) {
            notifyRecycler(10, getString(R.string.invoiceNo));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(11)).getValue())) {
            notifyRecycler(11, getString(R.string.invoice_date));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(12)).getValue())) {
            notifyRecycler(12, getString(R.string.daysInterest));
        } else if (mValidation.isStringEmpty(model.getArrayList().get(getPosition(13)).getValue())) {
            notifyRecycler(13, getString(R.string.adat));
        } else {
            return true;
        }
        return false;
    }

    private void notifyRecycler(int type, String msg) {

        for (int i = 0; i < model.getArrayList().size(); i++) {
            model.getArrayList().get(i).setCursor(false);
        }
        model.getArrayList().get(getPosition(type)).setCursor(true);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        mAlertDialogAndIntents.showShortToast(this, getString(R.string.empty_msg, msg, msg));
    }

    /**
     * Returns the index of the first row with the given type code, or 0 when no row has it. With
     * all fourteen rows built, every code from 1 to 14 is found.
     */
    private int getPosition(int type) {
        int position = 0;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (type == model.getArrayList().get(i).getType()) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * The popup is created once and kept. Later calls reshow the same list popup, which still
     * holds the lists it was first given, and those same list instances are refilled by
     * callClientApi.
     */
    private void openDialog() {
        if (alertDialog == null)
            alertDialog = new AlertDialog(this, 3, mAppConstant, mAlertDialogAndIntents);
        if (alertDialog.listPopupDialog != null) {
            alertDialog.showListPouup();

        } else
            alertDialog.initListPopup(true, model.getSalesPersonList(), model.getSalesPersonListMain(), false, getString(R.string.salesPerson), getString(R.string.no_data), getString(R.string.search), new OnPopupListener() {
                @Override
                public void onClick(int position, int type, String search, OnCompleteListener onCompleteListener) {
                    switch (type) {
                        case 0:
                            // Type 0 means the selection changed. Row 7 then shows the
                            // comma-joined names of all selected people, and the picks are kept
                            // for the request.
                            setCompanylist(null, null);
                            model.getArrayList().get(getPosition(7)).setValue(getSelectedSalesPersionList(false));
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                            break;
                        // Type 1 is a search. Entries from the full list whose name, lowercased
                        // with the default locale, contains the search text are added to the shown
                        // list, and the listener is told the search has finished. An empty name is
                        // skipped.
                        case 1:
                            for (int i = 0; i < model.getSalesPersonListMain().size(); i++) {
                                try {
                                    if (model.getSalesPersonListMain().get(i).getName().length() > 0 && model.getSalesPersonListMain().get(i).getName().toLowerCase(Locale.getDefault()).contains(search))
                                        model.getSalesPersonList().add(model.getSalesPersonListMain().get(i));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            onCompleteListener.OnComplete(true);
                            break;
                    }
                }
            }, null, null);
    }


    /**
     * Joins the selected entries of the full list with commas, as ids when isId is true and as
     * names otherwise; for example, "Asha" and "Ravi" both selected give "Asha,Ravi", and no
     * selection gives "".
     */
    private String getSelectedSalesPersionList(boolean isId) {
        String result = "";

        for (int i = 0; i < model.getSalesPersonListMain().size(); i++) {
            if (model.getSalesPersonListMain().get(i).isSelected()) {
                if (isId)
                    result = result + (result.length() == 0 ? "" : ",") + model.getSalesPersonListMain().get(i).getId();
                else
                    result = result + (result.length() == 0 ? "" : ",") + model.getSalesPersonListMain().get(i).getName();
            }
        }
        return result;
    }

}
