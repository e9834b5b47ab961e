/*
 * Runs one screen that either registers a new user or edits the signed-in user's profile, chosen
 * by the boolean isUpdate intent extra. setModelAndBinding builds the services, progress dialog
 * and model. initViews then wires listeners and either fills the form at once or first fetches the
 * profile. fillArrayList turns the form into a list of SignUpItem rows shown by the main recycler.
 * checkValidation walks those rows and createRequest turns them into one JSON object that goes to
 * the register or update-profile call. The IM-name bottom sheet, the language and currency popups
 * and the change-password dialog all share the model's lists and one progress dialog.
 */
package com.talbevel.kiranexport.view.userauth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DiamondSortAdapter;
import com.talbevel.kiranexport.adapter.LanguageAdapter;
import com.talbevel.kiranexport.adapter.SignUpAdapter;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.language.CurrencyResp;
import com.talbevel.kiranexport.apimodels.language.LanguageResp;
import com.talbevel.kiranexport.apimodels.profile.ProfileResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.ActivitySignupBinding;
import com.talbevel.kiranexport.databinding.LanguagePopupBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.Configuration;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel;
import com.talbevel.kiranexport.viewmodel.profile.ProfileModel;
import com.talbevel.kiranexport.viewmodel.signup.SignUpItem;
import com.talbevel.kiranexport.viewmodel.signup.SignUpModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every click registered with this in initViews is routed to the single onClick switch below,
 * keyed by view id.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Layout binding; both recyclers and the included toolbar are reached through it, so it must
     * be set before initViews runs.
     */
    private ActivitySignupBinding binding;
    /**
     * Holds the form rows, the IM-name rows, the language and currency lists, the fetched profile
     * and the update and sheet-open flags.
     */
    private SignUpModel model;
    /**
     * One progress dialog shared by every request; showPb and dismissPb are the only code that
     * shows or hides it.
     */
    private CustomProgressDialog dialog;
    /**
     * Holds the latest registration, verify, language or currency call; each new request replaces
     * the reference.
     */
    private Call apiCall;
    private TalbevelService service;
    private BaseApiCall baseApiCall;
    /**
     * Holds the latest profile fetch, profile update or password change call.
     */
    private Call<ProfileResp> profileApiCall;
    AlertDialogAndIntents mAlertDialogAndIntents;
    /**
     * Set each time the change-password dialog is built, so callChangePassApi's error callback can
     * clear the same fields the user typed into.
     */
    private EditText etOldPass, etNewPass, etconfirmPass;

    /**
     * Does nothing here; every dependency is fetched in setModelAndBinding.
     */
    @Override
    public void initDependency() {
    }

    @Override
    public void setModelAndBinding() {
        // Reads the alert helper and the API service from the application-wide components; the
        // progress dialog and API helper are built next with this activity as context.
        mAlertDialogAndIntents = BaseAppClass.getAlertIntentComponent().getAlertIntent();
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder().activityContextModule(new ActivityContextModule(this)).customDialogModule(new CustomDialogModule(1)).build().getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
        // setContentView through DataBindingUtil both inflates the layout and returns the binding
        // used by every later step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        model = new SignUpModel();

        // Both row lists are created empty before any adapter exists. fillArrayList and
        // setIMIDList later change these same instances in place, so the adapters built in
        // initViews keep pointing at the live data.
        model.setArrayList(new ArrayList<>());
        model.setSortArrayList(new ArrayList<>());

        // The language and currency lists are created only when the extra is present; the code
        // that reads them runs only in update mode.
        if (getIntent().hasExtra(getString(R.string.isUpdate))) {
            model.setLanguageList(new ArrayList<>());
            model.setCurrencyList(new ArrayList<>());
            // A missing extra leaves update mode unset here, so a plain launch always shows the
            // registration form.
            model.setUpdate(getIntent().getBooleanExtra(getString(R.string.isUpdate), false));
        }
        // The model is handed to the layout only after its lists exist.
        binding.setSignUpModel(model);

    }

    @Override
    public void setToolBar() {
        // Reads model.isUpdate, so it needs setModelAndBinding to have run first.
        binding.included.txtTitle.setText(model.isUpdate() ? getString(R.string.editProfile) : getString(R.string.registration));
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeActivity so an open IM-name sheet is slid away before the screen
        // closes.
        closeActivity();
    }

    @Override
    public void initViews() {
        // Back arrow, sheet background and submit button are wired in both modes; the currency,
        // language and password controls only in update mode.
        binding.included.imgBack.setOnClickListener(this);
        binding.linSort.setOnClickListener(this);
        binding.btnSignUP.setOnClickListener(this);
        if (model.isUpdate()) {
            binding.btnSignUP.setText(getString(R.string.editProfile));
            // The currency label shows the stored currency and becomes clickable, and the currency
            // list is fetched now so the popup has entries.
            if (Configuration.getInstance().getChangeCurrency()) {
                binding.included.txtCurrency.setVisibility(View.VISIBLE);
                binding.included.txtCurrency.setText(BaseAppClass.getPreferences().getCurrency());
                binding.included.txtCurrency.setOnClickListener(this);
                callLanguageApi(false);
            }

            if (Configuration.getInstance().getChangeLanguage()) {
                // The language list is still empty at this point, so setLanguageEnable hides the
                // icon; setLanguage calls it again once the response fills the list.
                callLanguageApi(true);
                setLanguageEnable();
                binding.included.imgChangeLanguage.setOnClickListener(this);
            }
            // Only the edit-profile mode offers a password change, through the icon in the
            // toolbar.
            binding.included.imgChangePass.setVisibility(View.VISIBLE);
            binding.included.txtTitle.setGravity(Gravity.CENTER_VERTICAL);
            binding.included.imgChangePass.setOnClickListener(this);
        }

        // Both adapters must be attached before fillArrayList and setIMIDList run, because those
        // call notify methods on getAdapter() results.
        initRecycler();
        initIMIDRecycler();
        // Edit mode fills the form only after the profile arrives, since fillArrayList reads
        // values from model.getProfileModel(); sign-up fills it right away with empty values.
        if (model.isUpdate()) {
            userProfileApiCall(false, getRequest());
        } else {
            fillArrayList();
        }
    }

    /**
     * The language icon shows only when there is something to switch to: one language gives GONE,
     * two or more give VISIBLE.
     */
    private void setLanguageEnable() {
        if (Configuration.getInstance().getChangeLanguage()) {
            binding.included.imgChangeLanguage.setVisibility(model.getLanguageList().size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Serves both back routes. While linSort is visible it only plays the closing slide; once
     * hidden, the activity finishes.
     */
    @Override
    public void closeActivity() {
        if (binding.linSort.getVisibility() == View.VISIBLE) {
            startAnimation(false);
        } else {
            // RESULT_OK is returned on every finish, including a plain back press.
            setResult(Activity.RESULT_OK);
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the clicked view.
        switch (view.getId()) {
            case R.id.imgBack:
                mAppConstant.hideKeyboard(this, binding.included.imgBack);
                closeActivity();
                break;
            case R.id.btnSignUP:
                checkValidation();
                break;
            // A tap on the sheet background or on txtCancel closes the IM-name sheet.
            case R.id.linSort:
            case R.id.txtCancel:
                startAnimation(false);
                break;
            case R.id.imgChangeLanguage:
                showPopUp(true);
                break;
            case R.id.imgChangePass:
                showChangePasswordPopup();
                break;
            case R.id.txtCurrency:
                showPopUp(false);
                break;
        }
    }

    /**
     * Opens one shared popup for languages or currencies. The flag picks both the title and the
     * list, and a picked row's code is sent straight to callUpdateLangOrCurrency. For currencies,
     * the code is the currency name, as set in setCurrency.
     */
    private void showPopUp(boolean isLanguage) {

        showLanguageSelectionPopup(this, isLanguage ? getString(R.string.select_language) : getString(R.string.select_currency), isLanguage ? model.getLanguageList() : model.getCurrencyList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                callUpdateLangOrCurrency(isLanguage, isLanguage ? model.getLanguageList().get(position).getCode() : model.getCurrencyList().get(position).getCode());
            }
        });
    }


    /**
     * The adapter receives the model's live row list and the update flag. Its callback type
     * decides the action: type 9 opens the IM-name sheet, and type 6 may run a server uniqueness
     * check for the email or user-name row.
     */
    private void initRecycler() {

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new SignUpAdapter(this, model.isUpdate(), mAppConstant, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                if (type == 9) {
                    startAnimation(true);
                } else if (type == 6) {

                    // The trailing asterisk of a required label is stripped so it can be compared
                    // with the plain string resource, e.g. "Email*" becomes "Email".
                    String str = model.getArrayList().get(position).getLabel().replace("*", "");
                    if (str.equals(getString(R.string.email))) {
                        // The server check runs only for a row flagged isVerify that holds a
                        // non-empty value. A malformed address is reported locally and never sent.
                        if (model.getArrayList().get(position).isVerify() && model.getArrayList().get(position).getValue() != null && model.getArrayList().get(position).getValue().length() > 0) {
                            if (mValidation.checkEmail(model.getArrayList().get(position).getValue())) {

                                // The request body carries only the check command and the typed
                                // email; callVarifyApi adds nothing else to it.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("Command", "CheckUserEmailExit");
                                    jsonObject.put("EmailId", model.getArrayList().get(position).getValue());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                callVarifyApi(jsonObject, position);

                            } else {
                                showError(position, getString(R.string.please) + " " + getString(R.string.validEmaiMsg), true);
                            }
                        }
                    } else if (str.equals(getString(R.string.userNameLabel))) {
                        // The user-name check needs only a non-empty value; no format check is
                        // made before asking the server.
                        if (model.getArrayList().get(position).getValue() != null && model.getArrayList().get(position).getValue().length() > 0) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("Command", "CheckUserNameExit");
                                jsonObject.put("UserName", model.getArrayList().get(position).getValue());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callVarifyApi(jsonObject, position);
                        }
                    }

                }
            }
        }));

    }

    /**
     * Rebuilds the whole form in display order. Each row's key becomes a JSON key in
     * createRequest. Rows with empty keys and type 7 act as section headings and are never sent.
     * Values are taken from the fetched profile in edit mode and are empty otherwise.
     */
    private void fillArrayList() {
        // Clearing first means a repeat call replaces the rows instead of appending a second copy.
        model.getArrayList().clear();
        model.getArrayList().add(new SignUpItem("", getString(R.string.personalInformation), "", "", 7, 7, 0, false));

        model.getArrayList().add(new SignUpItem("FirstName", getString(R.string.firstName) + "*", getString(R.string.enterLabel) + " " + getString(R.string.firstName), model.isUpdate() ? model.getProfileModel().getFirstName() : "", 6, 1, 0, true));
        model.getArrayList().add(new SignUpItem("LastName", getString(R.string.lastName) + "*", getString(R.string.enterLabel) + " " + getString(R.string.lastName), model.isUpdate() ? model.getProfileModel().getLastName() : "", 6, 1, 0, true));
        model.getArrayList().add(new SignUpItem("Designation", getString(R.string.designation) + "*", getString(R.string.enterLabel) + " " + getString(R.string.designation), model.isUpdate() ? model.getProfileModel().getDesignation() : "", 6, 1, 0, true));
        model.getArrayList().add(new SignUpItem("CompanyName", getString(R.string.companyName) + "*", getString(R.string.enterLabel) + " " + getString(R.string.companyName), model.isUpdate() ? model.getProfileModel().getCompanyName() : "", 6, 1, 0, true));

        model.getArrayList().add(new SignUpItem("Address1", getString(R.string.address) + "*", getString(R.string.enterLabel) + " " + getString(R.string.address), model.isUpdate() ? model.getProfileModel().getLine1() : "", 6, 1, 0, true));
        model.getArrayList().add(new SignUpItem("City", getString(R.string.city), getString(R.string.enterLabel) + " " + getString(R.string.city), model.isUpdate() ? model.getProfileModel().getCity() : "", 6, 1, 0, false));
        model.getArrayList().add(new SignUpItem("State", getString(R.string.state), getString(R.string.enterLabel) + " " + getString(R.string.state), model.isUpdate() ? model.getProfileModel().getState() : "", 6, 1, 0, false));
        model.getArrayList().add(new SignUpItem("CountryName", getString(R.string.country), getString(R.string.enterLabel) + " " + getString(R.string.country), model.isUpdate() ? model.getProfileModel().getCountryName() : "", 6, 1, 0, false));

        model.getArrayList().add(new SignUpItem("PinCode", getString(R.string.postalZip), getString(R.string.enterLabel) + " " + getString(R.string.postalZip), model.isUpdate() ? model.getProfileModel().getPincode() : "", 6, 2, 6, false));


        // The phone row also carries its own JSON keys for the country and STD codes, which
        // createRequest sends as separate entries next to PhoneNo.
        SignUpItem item = new SignUpItem("PhoneNo", getString(R.string.phone_number) + "*", getString(R.string.enterLabel) + " " + getString(R.string.phone_number), model.isUpdate() ? model.getProfileModel().getPhoneNo() : "", 4, 2, 10, true);
        item.setCountryCodeHint(getString(R.string.countryCode));
        item.setCountryKey("PhoneCountryCode");
        item.setStdKey("PhoneCity");
        item.setStdCodeHint(getString(R.string.std));
        if (model.isUpdate()) {
            item.setCoutryCode(model.getProfileModel().getPhoneCountryCode());
            item.setStdcode(model.getProfileModel().getPhoneCity());
        }
        model.getArrayList().add(item);


        // Fax follows the same pattern as phone, with its own FaxCountryCode and FaxCity keys.
        SignUpItem item2 = new SignUpItem("FaxNo", getString(R.string.faxNumber), getString(R.string.enterLabel) + " " + getString(R.string.faxNumber), model.isUpdate() ? model.getProfileModel().getFaxNo() : "", 4, 2, 10, false);
        item2.setCountryCodeHint(getString(R.string.countryCode));
        item2.setCountryKey("FaxCountryCode");
        item2.setStdKey("FaxCity");
        item2.setStdCodeHint(getString(R.string.std));
        if (model.isUpdate()) {
            item2.setCoutryCode(model.getProfileModel().getFaxCountryCode());
            item2.setStdcode(model.getProfileModel().getFaxCity());
        }
        model.getArrayList().add(item2);


        // Mobile has a country code but no STD key, so createRequest never sends an area code for
        // it.
        SignUpItem item3 = new SignUpItem("MobileNo", getString(R.string.mobaileNo), getString(R.string.enterLabel) + " " + getString(R.string.mobaileNo), model.isUpdate() ? model.getProfileModel().getMobile() : "", 8, 2, 13, false);
        item3.setCountryCodeHint(getString(R.string.countryCode));
        item3.setCountryKey("MobileCountryCode");
        if (model.isUpdate()) {
            item3.setCoutryCode(model.getProfileModel().getMobileCountryCode());
        }
        model.getArrayList().add(item3);

        model.getArrayList().add(new SignUpItem("EmailId", getString(R.string.email) + "*", getString(R.string.enterLabel) + " " + getString(R.string.email), model.isUpdate() ? model.getProfileModel().getEmail() : "", 6, 5, 0, true, true));

        model.getArrayList().add(new SignUpItem("WebSite", getString(R.string.website), getString(R.string.enterLabel) + " " + getString(R.string.website), model.isUpdate() ? model.getProfileModel().getWebSite() : "", 6, 1, 0, false));

        // The IM row holds the IM id as its value and the IM name picked in the sheet; the name is
        // sent under IMName.
        SignUpItem item4 = new SignUpItem("IMId", getString(R.string.imidDetails), getString(R.string.enterLabel) + " " + getString(R.string.imid), model.isUpdate() ? model.getProfileModel().getiMId() : "", 9, 1, 0, true);
        item4.setImidHint(getString(R.string.selectIMName));
        item4.setImidKey("IMName");
        if (model.isUpdate()) {
            item4.setImidName(model.getProfileModel().getiMName());
        }
        model.getArrayList().add(item4);

        // Login rows are added only for sign-up, so an edit request never carries user name or
        // password. RetypePassword must stay directly after UserPassword because checkValidation
        // compares it with the previous row.
        if (!model.isUpdate()) {
            model.getArrayList().add(new SignUpItem("", getString(R.string.loginDetail), "", "", 7, 7, 0, false));
            model.getArrayList().add(new SignUpItem("UserName", getString(R.string.userNameLabel) + "*", getString(R.string.enterLabel) + " " + getString(R.string.userNameLabel), "", 6, 1, 0, true));
            model.getArrayList().add(new SignUpItem("UserPassword", getString(R.string.password) + "*", getString(R.string.enterLabel) + " " + getString(R.string.password), "", 6, 3, 0, true));
            model.getArrayList().add(new SignUpItem("RetypePassword", getString(R.string.reTypePassword) + "*", getString(R.string.enterLabel) + " " + getString(R.string.reTypePassword), "", 6, 3, 0, true));
        }
        // The promoter section is added only when the configuration enables it, in both modes.
        if (Configuration.getInstance().getCompanyPromoter()) {
            model.getArrayList().add(new SignUpItem("", getString(R.string.companyPromoter), "", "", 7, 7, 0, false));

            model.getArrayList().add(new SignUpItem("PromotorFirstName", getString(R.string.firstName) + "*", getString(R.string.enterLabel) + " " + getString(R.string.firstName), model.isUpdate() ? model.getProfileModel().getPromotorFirstName() : "", 6, 1, 0, true));
            model.getArrayList().add(new SignUpItem("PromotorLastName", getString(R.string.lastName) + "*", getString(R.string.enterLabel) + " " + getString(R.string.lastName), model.isUpdate() ? model.getProfileModel().getPromotorLastName() : "", 6, 1, 0, true));
            model.getArrayList().add(new SignUpItem("PromotorDesignation", getString(R.string.designation) + "*", getString(R.string.enterLabel) + " " + getString(R.string.designation), model.isUpdate() ? model.getProfileModel().getPromotorDesignation() : "", 6, 1, 0, true));
            model.getArrayList().add(new SignUpItem("PromotorEmailId", getString(R.string.email) + "*", getString(R.string.enterLabel) + " " + getString(R.string.email), model.isUpdate() ? model.getProfileModel().getPromotorEmailId() : "", 6, 5, true, true));

            SignUpItem item5 = new SignUpItem("PromotorMobileNo", getString(R.string.mobaileNo) + "*", getString(R.string.enterLabel) + " " + getString(R.string.mobaileNo), model.isUpdate() ? model.getProfileModel().getPromotorMobileNo() : "", 8, 2, 13, true);
            item5.setCountryCodeHint(getString(R.string.countryCode));
            // In sign-up mode the promoter's country code starts as an empty string.
            item5.setCoutryCode(model.isUpdate() ? model.getProfileModel().getPromotorIsdCode() : "");
            item5.setCountryKey("PromotorIsdCode");
            model.getArrayList().add(item5);
        }
        // One full refresh after all rows are added.
        binding.recyclerView.getAdapter().notifyDataSetChanged();

        // Fills the IM-name sheet now, since the update-mode preselection needs the profile that
        // fillArrayList has just used.
        setIMIDList();
    }

    /**
     * The sheet works as single-choice. A tap clears every flag, copies the picked name into the
     * IM row of the form, marks the picked row and slides the sheet away.
     */
    private void initIMIDRecycler() {

        binding.sortRecyclerView.setHasFixedSize(true);
        binding.sortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.sortRecyclerView.setAdapter(new DiamondSortAdapter(this, model.getSortArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

                for (int i = 0; i < model.getSortArrayList().size(); i++) {
                    model.getSortArrayList().get(i).setSelect(false);
                }
                // Finds the IM row by its label; a negative result skips the form update but still
                // marks the sheet selection.
                int pos = model.getViewPosiition(getString(R.string.imidDetails), true);
                if (pos >= 0) {
                    model.getArrayList().get(pos).setImidName(model.getSortArrayList().get(position).getName());
                    // Only the IM row is redrawn, so the other rows keep their state.
                    binding.recyclerView.getAdapter().notifyItemChanged(pos);
                }
                model.getSortArrayList().get(position).setSelect(true);
                binding.sortRecyclerView.getAdapter().notifyDataSetChanged();
                startAnimation(false);
            }
        }));
    }

    /**
     * Records whether the sheet is opening in the model, then plays slide_up to open or
     * slide_out_down to close. The 500 ms set here replaces whatever duration the animation
     * resource declares.
     */
    public void startAnimation(boolean isClick) {
        model.setSortClick(isClick);
        Animation RightSwipe = AnimationUtils.loadAnimation(this, model.isSortClick() ? R.anim.slide_up : R.anim.slide_out_down);
        RightSwipe.setDuration(500);
        binding.linSort.startAnimation(RightSwipe);
    }

    /**
     * Builds the fixed list of six IM names, none selected, then appends them to the live sheet
     * list.
     */
    private void setIMIDList() {
        ArrayList<DiamondSortRowModel> arrayList = new ArrayList<>();
        arrayList.add(new DiamondSortRowModel("Skype", false));
        arrayList.add(new DiamondSortRowModel("QQ", false));
        arrayList.add(new DiamondSortRowModel("HotMail", false));
        arrayList.add(new DiamondSortRowModel("MSN", false));
        arrayList.add(new DiamondSortRowModel("Gtalk", false));
        arrayList.add(new DiamondSortRowModel("Yahoo", false));

        // In edit mode the first name that matches the profile's IM name, ignoring case, is
        // preselected; "skype" would select "Skype". With no match nothing is selected.
        if (model.isUpdate()) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getName().equalsIgnoreCase(model.getProfileModel().getiMName())) {
                    arrayList.get(i).setSelect(true);
                    break;
                }
            }
        }
        model.getSortArrayList().addAll(arrayList);
        binding.sortRecyclerView.getAdapter().notifyDataSetChanged();

    }


    /**
     * Checks only compulsory rows, top to bottom, and stops at the first failure, so the user
     * always sees one error at a time. Optional rows such as fax are never checked. The request is
     * built only when every compulsory row passes.
     */
    private void checkValidation() {

        mAppConstant.hideKeyboard(this, binding.recyclerView);

        for (int i = 0; i < model.getArrayList().size(); i++) {

            // Country and city error flags are reset on each compulsory row before its checks, so
            // a highlight from an earlier attempt does not linger.
            if (model.getArrayList().get(i).isIscompulsory()) {
                model.getArrayList().get(i).setCountry(false);
                model.getArrayList().get(i).setCity(false);

                // Blank or whitespace-only values fail. The message is the please string followed
                // by the row's hint in lower case.
                if (model.getArrayList().get(i).getValue() == null || model.getArrayList().get(i).getValue().trim().length() == 0) {

                    showError(i, getString(R.string.please) + " " + model.getArrayList().get(i).getHint().toLowerCase(), true);
                    return;
                }
                String str = model.getArrayList().get(i).getLabel().replace("*", "");
                if (str.equals(getString(R.string.email))) {
                    if (!mValidation.checkEmail(model.getArrayList().get(i).getValue())) {
                        showError(i, getString(R.string.please) + " " + getString(R.string.validEmaiMsg), true);
                        return;
                    }

                } else if (str.equals(getString(R.string.reTypePassword))) {
                    // Compares the retyped password with the row just above it, exactly and
                    // without trimming.
                    if (!model.getArrayList().get(i).getValue().equals(model.getArrayList().get(i - 1).getValue())) {
                        showError(i, getString(R.string.reTypePassword) + " isn't match with " + getString(R.string.password), true);
                        return;
                    }

                } else if (str.equals(getString(R.string.reTypePassword))) {
                    if (!model.getArrayList().get(i).getValue().equals(model.getArrayList().get(i - 1).getValue())) {
                        showError(i, getString(R.string.reTypePassword) + " isn't match with " + getString(R.string.password), true);
                        return;
                    }

                } else if (str.equals(getString(R.string.imidDetails))) {
                    // A missing IM name shows a toast and opens the sheet instead of focusing a
                    // form row.
                    if (model.getArrayList().get(i).getImidName() == null || model.getArrayList().get(i).getImidName().trim().length() == 0) {

                        AlertDialogAndIntents.showShortToast(SignUpActivity.this, getString(R.string.please) + " " + model.getArrayList().get(i).getImidHint().toLowerCase());
                        startAnimation(true);
                        return;
                    }

                } else if (str.equals(getString(R.string.phone_number))) {
                    // The phone row needs its country code first and then its STD code. The flags
                    // record which sub-field failed before showError redraws the rows.
                    if ((model.getArrayList().get(i).getCoutryCode() == null || model.getArrayList().get(i).getCoutryCode().trim().length() == 0)) {
                        model.getArrayList().get(i).setCountry(true);
                        model.getArrayList().get(i).setCity(false);
                        showError(i, getString(R.string.please) + " enter " + model.getArrayList().get(i).getCountryCodeHint().toLowerCase(), true);
                        return;
                    }
                    if ((model.getArrayList().get(i).getStdcode() == null || model.getArrayList().get(i).getStdcode().trim().length() == 0)) {
                        model.getArrayList().get(i).setCountry(false);
                        model.getArrayList().get(i).setCity(true);
                        showError(i, getString(R.string.please) + " enter " + model.getArrayList().get(i).getStdCodeHint().toLowerCase() + " code", true);
                        return;
                    }
                } else if (str.equals(getString(R.string.mobaileNo))) {

                    // Mobile rows need only a country code; there is no STD check.
                    if ((model.getArrayList().get(i).getCoutryCode() == null || model.getArrayList().get(i).getCoutryCode().trim().length() == 0)) {
                        model.getArrayList().get(i).setCountry(true);
                        model.getArrayList().get(i).setCity(false);
                        showError(i, getString(R.string.please) + " enter " + model.getArrayList().get(i).getCountryCodeHint().toLowerCase(), true);
                        return;
                    }
                }
            }
        }
        createRequest();
    }

    /**
     * Turns the rows into one flat JSON object. Heading rows of type 7 are skipped. A value is
     * added only when it is non-blank, but the untrimmed text is what gets stored. Phone, fax and
     * mobile rows add their non-empty country and STD codes under their own keys. The IM row adds
     * its picked name.
     */
    private void createRequest() {
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).getType() != 7) {
                if (model.getArrayList().get(i).getValue() != null && model.getArrayList().get(i).getValue().trim().length() > 0) {
                    try {
                        jsonObject.put(model.getArrayList().get(i).getKey(), model.getArrayList().get(i).getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Labels are compared without the asterisk, as in checkValidation.
                String str = model.getArrayList().get(i).getLabel().replace("*", "");
                if (str.equals(getString(R.string.phone_number)) || str.equals(getString(R.string.faxNumber)) || str.equals(getString(R.string.mobaileNo))) {
                    if (model.getArrayList().get(i).getCoutryCode() != null && model.getArrayList().get(i).getCoutryCode().length() > 0) {
                        try {
                            jsonObject.put(model.getArrayList().get(i).getCountryKey(), model.getArrayList().get(i).getCoutryCode());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model.getArrayList().get(i).getStdcode() != null && model.getArrayList().get(i).getStdcode().length() > 0) {
                        try {
                            jsonObject.put(model.getArrayList().get(i).getStdKey(), model.getArrayList().get(i).getStdcode());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (str.equals(getString(R.string.imidDetails))) {

                    if (model.getArrayList().get(i).getImidName() != null && model.getArrayList().get(i).getImidName().length() > 0) {
                        try {
                            jsonObject.put(model.getArrayList().get(i).getImidKey(), model.getArrayList().get(i).getImidName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

        }
        // Edit mode adds the profile's user id and active flag, the update command and the token.
        // CountryId and PromotorId are sent as integers when the profile holds a value and as an
        // empty string otherwise. The same profile call then runs with isUpdate set to true.
        if (model.isUpdate()) {
            try {
                jsonObject.put("UserId", model.getProfileModel().getUserId());
                jsonObject.put("Active", model.getProfileModel().getActive());
                jsonObject.put("Command", "updateprofile");
                if (model.getProfileModel().getCountryId() != null && model.getProfileModel().getCountryId().length() > 0) {
                    jsonObject.put("CountryId", Integer.parseInt(model.getProfileModel().getCountryId()));
                } else {
                    jsonObject.put("CountryId", "");
                }
                // PromotorId is sent only when the promoter section is enabled, which matches when
                // fillArrayList adds the promoter rows.
                if (Configuration.getInstance().getCompanyPromoter()) {
                    if (model.getProfileModel().getPromotorId() != null && model.getProfileModel().getPromotorId().length() > 0) {
                        jsonObject.put("PromotorId", Integer.parseInt(model.getProfileModel().getPromotorId()));
                    } else {
                        jsonObject.put("PromotorId", "");
                    }
                }
                jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
                userProfileApiCall(true, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            // Sign-up sends the object through the registration call, which adds its own command.
            callRegisterApi(jsonObject);
        }
    }

    /**
     * Sets the focus flag on exactly one row, optionally shows a toast and scrolls the row into
     * view. After 50 ms the whole list is redrawn so the new focus and error flags appear, but
     * only if scrolling has stopped by then. It always returns true.
     */
    private boolean showError(int position, String msg, boolean isMessage) {
        for (int j = 0; j < model.getArrayList().size(); j++) {
            model.getArrayList().get(j).setFocus((position == j) ? true : false);
        }

        if (isMessage) {
            AlertDialogAndIntents.showShortToast(SignUpActivity.this, msg);
        }
        binding.recyclerView.scrollToPosition(position);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }, 50);
        return true;
    }


    /**
     * Adds the sign-up command and sends the object as a query string on the user-profile endpoint
     * through apiRegistration. The progress dialog is dismissed on every outcome.
     */
    private void callRegisterApi(JSONObject jsonObject) {

        try {
            jsonObject.put("Command", "NewUserSignUp");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/userprofiledetailjson/query?", jsonObject);
        apiCall = service.apiRegistration(str);
        showPb();

        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel responseModel = (BaseResponseModel) response.body();
                // The screen closes only when the reply carries a message; an empty body or a
                // missing message leaves the form open.
                if (responseModel != null && responseModel.getMessage() != null) {
                    AlertDialogAndIntents.showShortToast(SignUpActivity.this, responseModel.getMessage());
                    closeActivity();
                }
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null) {
                    AlertDialogAndIntents.showShortToast(SignUpActivity.this, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                AlertDialogAndIntents.showShortToast(SignUpActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }


    /**
     * Sends an email or user-name existence check. A success reply only hides the progress dialog.
     * An error reply clears the typed value, refocuses that row without a toast, and then shows
     * the server's message.
     */
    private void callVarifyApi(JSONObject jsonObject, final int pos) {

        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/userprofiledetailjson/query?", jsonObject);
        apiCall = service.apiRegistration(str);
        showPb();

        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                model.getArrayList().get(pos).setValue("");
                showError(pos, "", false);
                if (strErrorMessage != null) {
                    AlertDialogAndIntents.showShortToast(SignUpActivity.this, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                AlertDialogAndIntents.showShortToast(SignUpActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Dismisses any dialog already showing before showing it again, so back-to-back requests share
     * one visible dialog. Window errors are logged, not thrown.
     */
    private void showPb() {
        try {
            if (dialog != null) {
                dismissPb();
                dialog.show();
            }
        } catch (Exception ex) {
            Timber.e(ex.toString());
        }
    }

    /**
     * Hides the dialog only if it is showing; exceptions are logged rather than thrown.
     */
    private void dismissPb() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
            Timber.e(ex.toString());
        }
    }


    /**
     * Opens the password dialog with listeners that do nothing; the dialog's own validation and
     * request do the work.
     */
    private void showChangePasswordPopup() {
        showChangePasswordAlert(SignUpActivity.this, new TwoButtonListener() {
            @Override
            public void positiveClick() {
            }

            @Override
            public void negativeClick() {
            }
        }, true);
    }

    /**
     * Builds a borderless, full-width dialog from alert_popup_password. The three fields are
     * stored in the activity fields before any listener can run. Update and the keyboard's done
     * action on the new-password field both go through changePassValidationDone. Cancel hides the
     * keyboard and closes the dialog.
     */
    public void showChangePasswordAlert(Context context, final TwoButtonListener btnListener, boolean isCancelable) {

        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.alert_popup_password);
        alertPopup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertPopup.setCancelable(isCancelable);

        Button btnUpdate = (Button) alertPopup.findViewById(R.id.btnUpdate);
        Button btnCancel = (Button) alertPopup.findViewById(R.id.btnCancel);
        etOldPass = (EditText) alertPopup.findViewById(R.id.etOldPass);
        etNewPass = (EditText) alertPopup.findViewById(R.id.etNewPass);
        etconfirmPass = (EditText) alertPopup.findViewById(R.id.etconfirmPass);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnListener != null) {
                    changePassValidationDone(etOldPass, etNewPass, etconfirmPass, alertPopup);
                }
                btnListener.positiveClick();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnListener != null) {
                    btnListener.negativeClick();
                }
                mAppConstant.hideKeyboard(SignUpActivity.this, etNewPass);
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });


        // Only IME_ACTION_DONE is consumed; other editor actions return false and keep their
        // default handling.
        etNewPass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changePassValidationDone(etOldPass, etNewPass, etconfirmPass, alertPopup);
                    return true;
                }
                return false;
            }
        });

        alertPopup.show();
    }


    /**
     * Checks, in order, that the old, new and confirm fields are filled and that new and confirm
     * match after trimming. The first failure shows a message and moves the cursor to that field,
     * and a mismatch also clears the confirm field. On success the dialog closes before the
     * request is sent.
     */
    private void changePassValidationDone(EditText etOldPass, EditText etNewPass, EditText etconfirmPass, Dialog alertPopup) {
        if (mValidation.isStringEmpty(etOldPass.getText().toString())) {
            mValidation.showMessageAndSetCursor(this, etOldPass, getString(R.string.empty_msg, getString(R.string.old_password), getString(R.string.old_password)));
        } else if (mValidation.isStringEmpty(etNewPass.getText().toString())) {
            mValidation.showMessageAndSetCursor(this, etNewPass, getString(R.string.empty_msg, getString(R.string.new_password), getString(R.string.new_password)));
        } else if (mValidation.isStringEmpty(etconfirmPass.getText().toString())) {
            mValidation.showMessageAndSetCursor(this, etconfirmPass, BaseAppClass.getStringUtilContext().getString(R.string.please_enter) + " " + getString(R.string.conform_password));
        } else if (!etNewPass.getText().toString().trim().equals(etconfirmPass.getText().toString().trim())) {
            etconfirmPass.getText().clear();
            mValidation.showMessageAndSetCursor(this, etconfirmPass, BaseAppClass.getStringUtilContext().getString(R.string.confirm_pass_not_equal_with_pass));
        } else {
            mAppConstant.hideKeyboard(this, etNewPass);
            alertPopup.dismiss();
            JSONObject jsObject = getChangePassRequest(etOldPass, etNewPass, etconfirmPass);
            callChangePassApi(jsObject);
        }
    }

    /**
     * Builds the password update request from the stored token, the update command, the trimmed
     * new password and the stored user id.
     */
    private JSONObject getChangePassRequest(EditText etOldPass, EditText etNewPass, EditText etconfirmPass) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "updatepassword");
            jsonObject.put("UserPassword", etNewPass.getText().toString().trim());
            jsonObject.put("UserId", BaseAppClass.getPreferences().getUserId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Sends the password change on the user-profile endpoint through the profile service. A reply
     * with data shows its message as a toast. An error shows an alert and clears the three dialog
     * fields; a failure only hides the progress dialog.
     */
    private void callChangePassApi(JSONObject jsonObject) {
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/userprofiledetailjson/query?", jsonObject);
        profileApiCall = service.profile(str);
        showPb();
        baseApiCall.callApi(profileApiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {

                dismissPb();
                ProfileResp profileResp = (ProfileResp) response.body();
                if (profileResp.getData() != null) {
                    AlertDialogAndIntents.showShortToast(SignUpActivity.this, profileResp.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.singleButtonAlertDialog(SignUpActivity.this, getString(R.string.app_name), strErrorMessage);
                }
                dismissPb();

                etOldPass.getText().clear();
                etNewPass.getText().clear();
                etconfirmPass.getText().clear();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissPb();
            }
        });
        mAppConstant.hideKeyboard(this, binding.recyclerView);
    }


    /**
     * Serves two requests with one callback. With isUpdate false it is the profile fetch, and the
     * first detail fills the form. With isUpdate true it is the profile update, and its reply
     * message is shown before the screen closes. Both save the first returned detail to
     * preferences.
     */
    private void userProfileApiCall(boolean isUpdate, JSONObject jsonObject) {
        mAppConstant.hideKeyboard(this, binding.recyclerView);
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/userprofiledetailjson/query?", jsonObject);
        profileApiCall = service.profile(str);
        showPb();
        baseApiCall.callApi(profileApiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                ProfileResp profileResp = (ProfileResp) response.body();
                if (profileResp.getData() != null) {
                    if (profileResp.getData().getUserProfileDetail() != null && profileResp.getData().getUserProfileDetail().size() > 0) {
                        saveUserDataToPref(profileResp.getData().getUserProfileDetail().get(0));
                    }

                    // A fetch that returns no details falls through to the else branch, so it
                    // shows the message and closes, just as a finished update does.
                    if (!isUpdate && profileResp.getData().getUserProfileDetail() != null && profileResp.getData().getUserProfileDetail().size() > 0) {
                        model.setProfileModel(profileResp.getData().getUserProfileDetail().get(0));
                        fillArrayList();
                    } else {
                        AlertDialogAndIntents.showShortToast(SignUpActivity.this, profileResp.getMessage());
                        closeActivity();
                    }
                    binding.executePendingBindings();
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                if (strErrorMessage != null) {
                    mAlertDialogAndIntents.singleButtonAlertDialog(SignUpActivity.this, getString(R.string.app_name), strErrorMessage);
                }
                // A server error closes the screen in both modes.
                dismissPb();
                closeActivity();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissPb();
                // A network failure closes the screen only for the fetch; after a failed update
                // the form stays open with its values.
                if (!isUpdate) {
                    closeActivity();
                }
            }
        });
        mAppConstant.hideKeyboard(this, binding.recyclerView);
    }

    /**
     * Builds the body for the profile fetch: the stored token and the show-profile command.
     */
    private JSONObject getRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "showprofile");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Joins first and last name with a space only when the last name is non-empty, e.g. "Ann" and
     * "Lee" give "Ann Lee", and "Ann" and "" give "Ann". It then stores that name and the contact
     * and address fields in preferences.
     */
    private void saveUserDataToPref(ProfileModel profileModel) {
        profileModel.setName(profileModel.getFirstName() + (profileModel.getLastName().length() > 0 ? " " + profileModel.getLastName() : ""));
        BaseAppClass.getPreferences().saveUserName(profileModel.getName());
        BaseAppClass.getPreferences().saveUserEmail(profileModel.getEmail());
        BaseAppClass.getPreferences().saveUserMobile(profileModel.getMobile());
        BaseAppClass.getPreferences().saveUserLine1(profileModel.getLine1());
        BaseAppClass.getPreferences().saveUserLine2(profileModel.getLine2());
        BaseAppClass.getPreferences().savePincode(profileModel.getPincode());
        BaseAppClass.getPreferences().saveUserCity(profileModel.getCity());
        BaseAppClass.getPreferences().saveUserState(profileModel.getState());
    }

    /**
     * Shows a cancelable, full-width list dialog. The local binding here is the popup's own
     * binding and is separate from the activity's binding field. Item clicks are passed unchanged
     * to the caller's callback, and only txtCancel dismisses the dialog.
     */
    public void showLanguageSelectionPopup(final Context context, String title, ArrayList<PopUpListModel> arrayList, final OnRecyclerItemClick recyclerClick) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LanguagePopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.language_popup, null, false);
        binding.setStr("");
        alertPopup.setContentView(binding.getRoot());

        alertPopup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertPopup.setCancelable(true);

        binding.txtTitle.setText(title);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new LanguageAdapter(this, arrayList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                recyclerClick.onClick(position, type);
            }
        }));
        binding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        alertPopup.show();
    }

    /**
     * Builds at most two entries, English ("en") and Chinese ("zh"). Each is added only when its
     * configuration flag is on, and each is selected when its code equals the stored app language.
     */
    private ArrayList<PopUpListModel> getLanguage() {
        ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            PopUpListModel itemSelectModel = new PopUpListModel();
            if (i == 0) {
                itemSelectModel.setName(getString(R.string.english));
                itemSelectModel.setCode("en");
                itemSelectModel.setSelected(BaseAppClass.getPreferences().getAppLanguage(this).equals(itemSelectModel.getCode()));

                if (Configuration.getInstance().getEnglish()) {
                    arrayList.add(itemSelectModel);
                }
            } else if (i == 1) {

                itemSelectModel.setName(getString(R.string.chinese));
                itemSelectModel.setCode("zh");
                itemSelectModel.setSelected(BaseAppClass.getPreferences().getAppLanguage(this).equals(itemSelectModel.getCode()));

                if (Configuration.getInstance().getChinese()) {
                    arrayList.add(itemSelectModel);

                }
            }
        }
        return arrayList;
    }

    /**
     * Asks the language and exchange-rate endpoint for either the language list or the currency
     * list. The flag picks the command, the service method and the response type used to parse the
     * reply.
     */
    private void callLanguageApi(boolean isLanguage) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", BaseAppClass.getPreferences().getUserId());
            jsonObject.put("Command", isLanguage ? "ShowLanguage" : "ShowCurrencyType");
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/languageandexchangerate/query?", jsonObject);
        // Assigning apiCall here replaces any earlier reference, so after both update-mode
        // requests start, only the later one is held.
        apiCall = isLanguage ? service.getLanguage(str) : service.getCurrency(str);
        showPb();

        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                if (isLanguage) {
                    LanguageResp languageResp = (LanguageResp) response.body();
                    // Nothing is added when the reply has no data or no detail list, and the popup
                    // then opens empty.
                    if (languageResp.getData() != null && languageResp.getData().getLanguageDetail() != null) {
                        setLanguage(languageResp.getData());
                    }
                } else {
                    CurrencyResp currencyResp = (CurrencyResp) response.body();
                    if (currencyResp.getData() != null && currencyResp.getData().getCurrencyDetails() != null) {
                        setCurrency(currencyResp.getData());
                    }
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissPb();
            }
        });
    }

    /**
     * Appends one popup entry per returned language, with the name in upper case. An entry is
     * selected when the stored app language equals its code mapped by getLanguageCode, ignoring
     * case. The icon visibility is then recomputed from the new list size.
     */
    private void setLanguage(LanguageResp.Data data) {
        ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        for (int i = 0; i < data.getLanguageDetail().size(); i++) {
            PopUpListModel itemSelectModel = new PopUpListModel();
            itemSelectModel.setName(data.getLanguageDetail().get(i).getName().toUpperCase());
            itemSelectModel.setCode(data.getLanguageDetail().get(i).getCode());
            itemSelectModel.setSelected(BaseAppClass.getPreferences().getAppLanguage(this).equalsIgnoreCase(mAppConstant.getLanguageCode(itemSelectModel.getCode())));
            arrayList.add(itemSelectModel);
        }
        model.getLanguageList().addAll(arrayList);
        setLanguageEnable();
    }

    /**
     * Appends one entry per returned currency. The name is used as both display name and code, and
     * the id is kept beside them. An entry is selected when its name equals the stored currency,
     * ignoring case.
     */
    private void setCurrency(CurrencyResp.Data data) {
        ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        for (int i = 0; i < data.getCurrencyDetails().size(); i++) {
            PopUpListModel itemSelectModel = new PopUpListModel();
            itemSelectModel.setName(data.getCurrencyDetails().get(i).getCurrencyName());
            itemSelectModel.setCode(data.getCurrencyDetails().get(i).getCurrencyName());
            itemSelectModel.setId(data.getCurrencyDetails().get(i).getCurrencyId());
            itemSelectModel.setSelected(BaseAppClass.getPreferences().getCurrency().equalsIgnoreCase(itemSelectModel.getCode()));
            arrayList.add(itemSelectModel);
        }
        model.getCurrencyList().addAll(arrayList);
    }

    /**
     * Sends the chosen language or currency code with the stored user id and token. The flag picks
     * both the command and the payload key. On success the choice is stored locally and
     * startSplashActivity is called; errors and failures only hide the progress dialog.
     */
    private void callUpdateLangOrCurrency(boolean isLanguage, final String update) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", BaseAppClass.getPreferences().getUserId());
            jsonObject.put("Command", isLanguage ? "UpdateLanguage" : "UpdateCurrency");
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put(isLanguage ? "Language" : "CurrencyType", update);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/languageandexchangerate/query?", jsonObject);
        apiCall = service.updateCurrencyOrLanguage(str);
        showPb();

        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                if (isLanguage) {
                    // The language is stored after mapping through getLanguageCode, while the
                    // currency below is stored exactly as picked.
                    BaseAppClass.getPreferences().setLanguage(SignUpActivity.this, mAppConstant.getLanguageCode(update));
                    mAppConstant.startSplashActivity(SignUpActivity.this);
                } else {
                    BaseAppClass.getPreferences().saveCurrency(update);
                    mAppConstant.startSplashActivity(SignUpActivity.this);
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissPb();
            }
        });
    }


}
