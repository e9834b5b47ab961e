/*
 * Shows the signed-in user's profile, lets them edit and save it, change their password, and pick
 * a new profile picture. On view creation the bound model is first filled from stored preferences,
 * then a "showprofile" request fetches fresh data that replaces the model and is written back to
 * preferences. The edit text toggles edit mode on its first tap; on a later tap it validates and
 * sends an "updateprofile" request built from the same model. The picture flow runs through
 * activity results: the gallery picker (request 1) or camera (request 2) hands a file to the crop
 * screen (request 3), whose result sets the model image.
 */
package com.talbevel.kiranexport.view.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.profile.ProfileResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentProfileBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.Constants;
import com.talbevel.kiranexport.util.PermissionUtil;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.viewmodel.profile.ProfileModel;
import com.example.user.customwidgets.CropLib.ImageCropActivity;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.example.user.customwidgets.mediapicker.MediaOptions;
import com.example.user.customwidgets.mediapicker.activities.MediaPickerActivity;
import com.example.user.customwidgets.util.ImageUtil;

import java.io.File;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Profile. Profile and change Password.
 */

public class ProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView before initView runs, because the listeners, validation cursors and
     * progress snackbars all target its views.
     */
    private FragmentProfileBinding binding;
    /**
     * Bound to the layout; after a successful profile load it is replaced by the first returned
     * detail entry and rebound.
     */
    private ProfileModel model;
    /**
     * Holds the most recent request; profile load, profile update and password change all
     * overwrite it.
     */
    private Call<ProfileResp> profileApiCall;
    public static final String TAG = "Profile";
    /**
     * cameraDest is set by takePicture before the camera starts and is read back in
     * onActivityResult case 2; galaryDest is rewritten for each copied gallery item.
     */
    private File cameraDest = null, galaryDest = null;
    private TalbevelService service;
    /**
     * Progress dialog shown around every API call through showPb and dismissPb.
     */
    private CustomProgressDialog dialog;
    private BaseApiCall baseApiCall;
    /**
     * Reassigned each time the password popup is built, so the error callback in callChangePassApi
     * clears the fields of the most recently shown popup.
     */
    private EditText etOldPass, etNewPass, etconfirmPass;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        // The toolbar title is set to "Profile"; the boolean flags are passed as they stand to the
        // host's toolbar setup, which is skipped when openFrag is null.
        if (openFrag != null) {
            openFrag.setTitleAndToolbar("Profile", true, false, false, false, false, true, null, false, false, false);
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container. The model is created and
        // bound before initView, because initView reads both.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        model = new ProfileModel();
        binding.setProfileModel(model);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 is the gallery picker, 2 is the camera capture, 3 is the crop screen.
        // Paths 1 and 2 both end by starting the crop, which returns here as 3.
        switch (requestCode) {
            case 1:
                if (data == null) break;
                // Only the first selected item's origin URI is checked for "image". The picker is
                // opened with single selection, so the loop below normally runs once.
                if (MediaPickerActivity.getMediaItemSelected(data).get(0).getUriOrigin().toString().contains("image")) {
                    try {
                        for (int i = 0; i < MediaPickerActivity.getMediaItemSelected(data).size(); i++) {
                            // Each copy gets a timestamped name under Constants.imageDir, e.g. at
                            // 1234 ms the file is Img_1234.jpg.
                            galaryDest = new File(Constants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");
                            if (!galaryDest.exists()) {
                                // Creates the image directory before saveImage writes into it.
                                galaryDest.getParentFile().mkdirs();
                            }
                            // The crop starts only when the copy succeeded.
                            if (ImageUtil.saveImage(MediaPickerActivity.getMediaItemSelected(data).get(i).getPathOrigin(getContext()), galaryDest)) {
                                startCropImage(galaryDest.getPath());
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while copying is logged and swallowed, leaving the profile
                        // image unchanged.
                        Log.e(TAG, "Error while creating temp file", e);
                    }
                }
                break;
            case 2:
                // The camera writes straight to cameraDest through EXTRA_OUTPUT, so only the
                // result code is checked and data is not read.
                if (resultCode != Activity.RESULT_OK) break;
                startCropImage(cameraDest.getPath());
                break;
            case 3:
                if (data == null) break;
                // The crop screen returns the target path in the "path" extra, and the cropped
                // bitmap is read from the static ImageCropActivity.cropped. A null result means
                // the save failed and the image is left as it was.
                String thePath = ImageUtil.saveBitmap(ImageCropActivity.cropped, data.getStringExtra("path"));
                if (thePath != null) {
                    File imgFile = new File(data.getStringExtra("path"));
                    // The model image is set to a fixed base address followed by the local crop
                    // path.
                    model.setImage("http://media.example" + data.getStringExtra("path"));
                }
                break;
        }
        // Calling super after handling lets the base fragment also receive the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters: the dependencies must exist before userProfileApiCall uses the service, API
     * helper and progress dialog. Cached data is shown before the network load starts.
     */
    private void initView() {
        initDependency();
        setOnClick();
        setModelData();
        userProfileApiCall(false);

    }

    /**
     * Builds the service, progress dialog and API helper with the host activity as context, so the
     * fragment must already be attached; it is, in onCreateView.
     */
    public void initDependency() {
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder().activityContextModule(new ActivityContextModule(getActivity()))
                .customDialogModule(new CustomDialogModule(1)).build().getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();
    }

    /**
     * Copies the cached user fields from preferences into the model. After each successful
     * response it runs again, so the model receives the values just saved by saveUserDataToPref,
     * including the combined name.
     */
    private void setModelData() {
        model.setName(BaseAppClass.getPreferences().getUserName());
        model.setEmail(BaseAppClass.getPreferences().getUserEmail());
        model.setMobile(BaseAppClass.getPreferences().getUserMobile());
        model.setLine1(BaseAppClass.getPreferences().getUserLine1());
        model.setLine2(BaseAppClass.getPreferences().getUserLine2());
        model.setPincode(BaseAppClass.getPreferences().getPincode());
        model.setCity(BaseAppClass.getPreferences().getUserCity());
        model.setState(BaseAppClass.getPreferences().getUserState());

        // Applies the shared validation helper's cursor-selection setup to each of the eight
        // profile inputs.
        mValidation.setEditextCursorSelection(binding.etName);
        mValidation.setEditextCursorSelection(binding.etEmail);
        mValidation.setEditextCursorSelection(binding.etMobile);
        mValidation.setEditextCursorSelection(binding.etAddLine1);
        mValidation.setEditextCursorSelection(binding.etAddLine2);
        mValidation.setEditextCursorSelection(binding.etPinCode);
        mValidation.setEditextCursorSelection(binding.etCity);
        mValidation.setEditextCursorSelection(binding.etState);

    }

    private void setOnClick() {
        binding.txtEdit.setOnClickListener(this);
        binding.editImgProfile.setOnClickListener(this);
        binding.imgProfile.setOnClickListener(this);
        binding.txtChangePassword.setOnClickListener(this);
        binding.etState.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Pressing Done on the state field, the last input, works like a save. It consumes
                // the action even when validation fails, so the keyboard's default Done handling
                // does not run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isValidationDone())
                        userProfileApiCall(true);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtEdit:
                // The first tap only enables editing. Edit mode is turned off again only inside
                // the update success callback, so a failed save leaves the form editable.
                if (!model.isEdit()) {
                    model.setEdit(true);
                } else {
                    if (isValidationDone())
                        userProfileApiCall(true);
                }
                break;
            case R.id.txtChangePassword:
                showChangePasswordPopup();
                break;
            case R.id.imgProfile:
            case R.id.editImgProfile:
                showAlertDialog();
                break;
        }
    }

    /**
     * Checks stop at the first failure, in this order: name empty, email empty, email format,
     * mobile empty, mobile format. The failing field gets a message and the cursor. Address,
     * pincode, city and state are not checked.
     */
    private boolean isValidationDone() {
        boolean isValidationDone = false;
        if (mValidation.isStringEmpty(model.getName())) {
            // The field label is passed as both format arguments of empty_msg.
            mValidation.showMessageAndSetCursor(getActivity(), binding.etName, getString(R.string.empty_msg, getString(R.string.name), getString(R.string.name)));
        } else if (mValidation.isStringEmpty(model.getEmail())) {
            mValidation.showMessageAndSetCursor(getActivity(), binding.etEmail, getString(R.string.empty_msg, getString(R.string.email), getString(R.string.email)));
        } else if (!mValidation.isEmailValid(model.getEmail())) {
            mValidation.showMessageAndSetCursor(getActivity(), binding.etEmail, getString(R.string.invalid_email));
        } else if (mValidation.isStringEmpty(model.getMobile())) {
            mValidation.showMessageAndSetCursor(getActivity(), binding.etMobile, getString(R.string.empty_msg, getString(R.string.mobiles), getString(R.string.mobiles)));
        } else if (!mValidation.isMobileValid(model.getMobile())) {
            mValidation.showMessageAndSetCursor(getActivity(), binding.etMobile, getString(R.string.invalid_mobile));
        } else {
            isValidationDone = true;
        }
        return isValidationDone;
    }

    private void showChangePasswordPopup() {
        // Both callbacks are empty; all the work is done inside the popup by
        // changePassValidationDone.
        showChangePasswordAlert(getActivity(),
                new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                    }

                    @Override
                    public void negativeClick() {
                    }
                }, true);
    }

    public void showChangePasswordAlert(Context context, final TwoButtonListener btnListener, boolean isCancelable) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature must come before setContentView, because Android rejects window
        // features once content has been added. The window is made transparent and full width with
        // wrap-content height.
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.alert_popup_password);
        alertPopup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertPopup.setCancelable(isCancelable);
        Button btnUpdate = (Button) alertPopup.findViewById(R.id.btnUpdate);
        Button btnCancel = (Button) alertPopup.findViewById(R.id.btnCancel);
        etOldPass = (EditText) alertPopup.findViewById(R.id.etOldPass);
        etNewPass = (EditText) alertPopup.findViewById(R.id.etNewPass);
        etconfirmPass = (EditText) alertPopup.findViewById(R.id.etconfirmPass);

        // Update runs the validation. The popup closes and the request is sent only when every
        // check passes; otherwise the popup stays open with the message shown.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (btnListener != null)
                    changePassValidationDone(etOldPass, etNewPass, etconfirmPass, alertPopup);
                btnListener.positiveClick();

            }
        };
        btnUpdate.setOnClickListener(onClickListener);
        // Cancel hides the keyboard before dismissing, so the keyboard does not stay up over the
        // profile screen.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (btnListener != null)
                    btnListener.negativeClick();
                mAppConstant.hideKeyboard(getActivity(), etNewPass);
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        etNewPass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the new-password field triggers the same validation as the Update
                // button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changePassValidationDone(etOldPass, etNewPass, etconfirmPass, alertPopup);
                    return true;
                }
                return false;
            }
        });

        alertPopup.show();
    }

    private void changePassValidationDone(EditText etOldPass, EditText etNewPass, EditText etconfirmPass, Dialog alertPopup) {
        // Checks run in this order: old password empty, new password empty, confirm empty, then
        // new and confirm compared after trimming. For example, "abc " and "abc" pass as equal.
        if (mValidation.isStringEmpty(etOldPass.getText().toString())) {
            mValidation.showMessageAndSetCursor(getActivity(), etOldPass, getString(R.string.empty_msg, getString(R.string.old_password), getString(R.string.old_password)));
        } else if (mValidation.isStringEmpty(etNewPass.getText().toString())) {
            mValidation.showMessageAndSetCursor(getActivity(), etNewPass, getString(R.string.empty_msg, getString(R.string.new_password), getString(R.string.new_password)));
        } else if (mValidation.isStringEmpty(etconfirmPass.getText().toString())) {
            mValidation.showMessageAndSetCursor(getActivity(), etconfirmPass, BaseAppClass.getStringUtilContext().getString(R.string.please_enter) + " " + getString(R.string.conform_password));
        } else if (!(etNewPass.getText().toString().trim().equals(etconfirmPass.getText().toString().trim()))) {
            // On a mismatch the confirm field is cleared so the user retypes it.
            etconfirmPass.getText().clear();
            mValidation.showMessageAndSetCursor(getActivity(), etconfirmPass, BaseAppClass.getStringUtilContext().getString(R.string.confirm_pass_not_equal_with_pass));

        } else {
            // The keyboard is hidden and the popup dismissed before the request is built, so the
            // popup's EditText fields are still readable at that point.
            mAppConstant.hideKeyboard(getActivity(), etNewPass);
            alertPopup.dismiss();
            callChangePassApi(getChangePassRequest(etOldPass, etNewPass, etconfirmPass));
        }

    }

    /**
     * The request carries the stored token, the "updatepassword" command, the trimmed new password
     * and the stored user id. The old and confirm fields are accepted as parameters, but only the
     * new password is put into the object.
     */
    private JSONObject getChangePassRequest(EditText etOldPass, EditText etNewPass, EditText etconfirmPass) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "updatepassword");
            jsonObject.put("UserPassword", etNewPass.getText().toString().trim());
            jsonObject.put("UserId", BaseAppClass.getPreferences().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callChangePassApi(JSONObject changePassRequest) {

        // Uses the same endpoint as the profile requests; the Command value in the JSON selects
        // the operation.
        String url = baseApiCall.getQueryString("/GemKOnline/mobileapi/userprofiledetailjson/query?", changePassRequest);
        profileApiCall = service.profile(url);
        showPb();
        // callApi reports through exactly one of three callbacks, and each of them dismisses the
        // progress dialog.
        baseApiCall.callApi(profileApiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                ProfileResp profileResp = (ProfileResp) response.body();
                // The server message is toasted only when the response carries data.
                if (profileResp.getData() != null) {
                    AlertDialogAndIntents.showShortToast(getActivity(), profileResp.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), strErrorMessage);
                dismissPb();
                // On a server error the three password fields are cleared. The popup was already
                // dismissed, so they are cleared without being shown again.
                etOldPass.getText().clear();
                etNewPass.getText().clear();
                etconfirmPass.getText().clear();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissPb();
            }
        });
        // Runs right after the call is queued, without waiting for its result.
        mAppConstant.hideKeyboard(getActivity(), binding.etEmail);
    }

    /**
     * isUpdate false sends "showprofile" to load the profile; true sends "updateprofile" with the
     * edited model.
     */
    private void userProfileApiCall(final boolean isUpdate) {
        mAppConstant.hideKeyboard(getActivity(), binding.etEmail);
        String url = baseApiCall.getQueryString("/GemKOnline/mobileapi/userprofiledetailjson/query?", getRequest(isUpdate));
        profileApiCall = service.profile(url);
        showPb();
        baseApiCall.callApi(profileApiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                ProfileResp profileResp = (ProfileResp) response.body();
                if (profileResp.getData() != null) {
                    // A load that returns at least one detail replaces the model with the first
                    // entry. An update, or a load with an empty list, instead toasts the server
                    // message and leaves edit mode.
                    if (!isUpdate && profileResp.getData().getUserProfileDetail() != null && profileResp.getData().getUserProfileDetail().size() > 0) {
                        model = profileResp.getData().getUserProfileDetail().get(0);
                    } else {
                        AlertDialogAndIntents.showShortToast(getActivity(), profileResp.getMessage());
                        model.setEdit(false);
                    }
                    // Saves to preferences, reads back through setModelData, then rebinds. A new
                    // model object must be passed to the binding, because reassigning the field
                    // alone does not update the views. executePendingBindings refreshes them
                    // immediately.
                    saveUserDataToPref(model);
                    setModelData();
                    binding.setProfileModel(model);
                    binding.executePendingBindings();
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), strErrorMessage);
                dismissPb();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissPb();
            }
        });
        mAppConstant.hideKeyboard(getActivity(), binding.etEmail);
    }

    private void saveUserDataToPref(ProfileModel model) {
        // The display name is rebuilt from the first and last names, e.g. "X" and "Y Z" give "X Y
        // Z", and an empty last name gives "X". The last name must be non-null here.
        model.setName(model.getFirstName() + (model.getLastName().length() > 0 ? " " + model.getLastName() : ""));
        BaseAppClass.getPreferences().saveUserName(model.getName());
        BaseAppClass.getPreferences().saveUserEmail(model.getEmail());
        BaseAppClass.getPreferences().saveUserMobile(model.getMobile());
        BaseAppClass.getPreferences().saveUserLine1(model.getLine1());
        BaseAppClass.getPreferences().saveUserLine2(model.getLine2());
        BaseAppClass.getPreferences().savePincode(model.getPincode());
        BaseAppClass.getPreferences().saveUserCity(model.getCity());
        BaseAppClass.getPreferences().saveUserState(model.getState());
    }

    /**
     * Every request carries the stored token. A load sends only the command; an update sends the
     * whole model.
     */
    private JSONObject getRequest(boolean isUpdate) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            if (isUpdate) {
                jsonObject.put("Command", "updateprofile");
                // Must run before FirstName and LastName are put, so the edited full name is split
                // and sent rather than stale parts.
                setUserFirstAndLastName();
                jsonObject.put("UserId", model.getUserId());
                jsonObject.put("FirstName", model.getFirstName());
                jsonObject.put("LastName", model.getLastName());
                jsonObject.put("CompanyName", model.getCompanyName());
                jsonObject.put("Active", model.getActive());
                jsonObject.put("Address1", model.getLine1());
                jsonObject.put("Address2", model.getLine2());
                jsonObject.put("State", model.getState());
                jsonObject.put("City", model.getCity());
                jsonObject.put("PinCode", model.getPincode());
                jsonObject.put("CountryName", model.getCountryName());
                jsonObject.put("CountryId", model.getCountryId());
                jsonObject.put("PhoneCountryCode", model.getPhoneCountryCode());
                jsonObject.put("PhoneCity", model.getPhoneCity());
                jsonObject.put("PhoneNo", model.getPhoneNo());
                jsonObject.put("FaxCountryCode", model.getFaxCountryCode());
                jsonObject.put("FaxCity", model.getFaxCity());
                jsonObject.put("FaxNo", model.getFaxNo());
                jsonObject.put("Email", model.getEmail());
                jsonObject.put("MobileCountryCode", model.getMobileCountryCode());
                jsonObject.put("MobileNo", model.getMobile());
                jsonObject.put("WebSite", model.getWebSite());
                jsonObject.put("IMName", model.getiMName());
                jsonObject.put("IMId", model.getiMId());
                jsonObject.put("PhotoID", model.getPhotoId());
            } else {
                jsonObject.put("Command", "showprofile");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The text before the first space becomes the first name, and everything after it, trimmed,
     * becomes the last name. For example, "A B C" gives "A" and "B C". A name with no space, or a
     * null or empty name, becomes the whole first name with an empty last name.
     */
    private void setUserFirstAndLastName() {
        String[] splittedArrays = new String[0];
        String name = model.getName();
        if (name != null && name.length() > 0 && name.contains(" ")) {
            splittedArrays = name.split(" ");
        }
        if (splittedArrays.length > 1) {
            model.setFirstName(splittedArrays[0]);
            model.setLastName(name.substring(name.indexOf(" ") + 1).trim());
        } else {
            model.setFirstName(model.getName());
            model.setLastName("");
        }
    }

    private void showPb() {
        try {
            if (dialog != null) {
                // Dismissing first keeps repeated calls from stacking dialogs. Any exception from
                // showing is logged and ignored, so the API call still proceeds.
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void dismissPb() {
        try {
            // Dismisses only when the dialog is showing; any exception is logged and ignored.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    public void showAlertDialog() {

        // Index 0 is the gallery and index 1 is the camera, matching the switch below.
        String[] projection = new String[]{getResources().getString(R.string.keyGallery), getResources().getString(R.string.keyCamera)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(projection, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
                switch (position) {
                    case 0:
                        // On Android 6 or later, permission is checked at runtime; on older
                        // versions the action starts directly.
                        if (mAppConstant.isAndroid6()) {
                            // The gallery needs storage write permission. If a rationale is due,
                            // an indefinite snackbar's OK button requests both storage
                            // permissions; otherwise they are requested directly. Code 6 maps back
                            // to openGallery in onRequestPermissionsResult.
                            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    Snackbar.make(binding.llMain, getResources().getString(R.string.keystoragepermission), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.ok), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 6);
                                        }
                                    }).show();
                                } else {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 6);
                                }
                            } else {
                                openGallery();
                            }
                        } else openGallery();
                        break;
                    case 1:
                        if (mAppConstant.isAndroid6()) {
                            // The camera needs both CAMERA and storage read permission. When
                            // either is missing, both are requested with code 7, which maps back
                            // to takePicture.
                            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                takePicture();
                            } else {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    Snackbar.make(binding.llMain, getResources().getString(R.string.keycamerapermission), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.ok), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 7);
                                        }
                                    }).show();
                                } else {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 7);
                                }
                            }
                        } else takePicture();
                        break;
                }
            }
        });
        builder.show();
    }

    private void startCropImage(String strImagePath) {
        // The crop screen gets the source path, square mode and position -1. Its result returns as
        // request 3, and the transition animations are applied to the host activity.
        Intent intent = new Intent(getContext(), ImageCropActivity.class);
        intent.putExtra("image_path", strImagePath);
        intent.putExtra("type", "square");
        intent.putExtra("pos", -1);
        startActivityForResult(intent, 3);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openGallery() {
        // Single-photo picker; its result returns as request 1.
        MediaOptions options = new MediaOptions.Builder().canSelectMultiPhoto(false).build();
        MediaPickerActivity.open(this, 1, options);
    }


    private void takePicture() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraDest = null;
        // A fresh timestamped file is used for each capture and kept in cameraDest for
        // onActivityResult case 2.
        cameraDest = new File(Constants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");

        try {
            // The file is shared with the camera app as a FileProvider content URI. If no camera
            // app exists, the ActivityNotFoundException is swallowed and nothing happens.
            Uri mImageCaptureUri = FileProvider.getUriForFile(getContext(), "com.dnk.kiran_gems.provider", cameraDest);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            cameraIntent.putExtra("return-data", true);
            startActivityForResult(cameraIntent, 2);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Code 7 continues to the camera and code 6 to the gallery, but only when
        // verifyPermissions accepts the grant results. Any other code goes to super.
        if (requestCode == 7) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                takePicture();
            }
        } else if (requestCode == 6) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                openGallery();
            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
