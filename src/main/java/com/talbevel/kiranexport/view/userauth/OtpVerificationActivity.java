/*
 * Collects a six-digit one-time code through six single-character fields and shows a one-minute
 * countdown before the resend row appears. An OtpModel holds the combined code: text watchers
 * rebuild it from the fields on every edit, and a receiver for the "SmsBroadcast" action can push
 * a code in that setOtp spreads back across the fields. The model is built with this activity as
 * its BtnClick callback, so its resend and verify calls land in resendOtpClick and verifyOtpClick
 * here. The receiver lives from onResume to onPause, and the timer lives from setModelAndBinding
 * to onDestroy.
 */
package com.talbevel.kiranexport.view.userauth;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityOtpVerificationBinding;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.Constants;
import com.talbevel.kiranexport.util.Validation;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.OtpModel;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpVerificationActivity extends BaseActivity implements OtpModel.BtnClick, View.OnClickListener {

    /**
     * Intent extra keys; the value under REQUEST_OBJ must be a JSON string, which initViews
     * parses.
     */
    public static String REQUEST_OBJ = "REQUEST_OBJ";
    public static String IS_FORGOT_PASS = "is_forgot_pwd";
    public static String IS_LOGIN_OTP = "is_login_otp";
    public static String IS_EMAIL_OTP = "is_email_verification";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String MOBILE = "mobile";
    /**
     * Read as a boolean that defaults to false when absent and is passed to the model in
     * setModelAndBinding.
     */
    public static final String IS_MOBILE = "isMobile";
    @Inject
    Validation mValidation;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;

    private ActivityOtpVerificationBinding binding;
    private BroadcastReceiver smsReceiver;
    private CountDownTimer countDownTimer;
    /**
     * The value is in milliseconds: 1 * 60 * 1000 = 60000, a one-minute countdown.
     */
    private static final long SECONDS = 1 * 60 * 1000;
    /**
     * One tick per 1000 ms, so the on-screen count drops by one second each time.
     */
    private static final long INTERVAL = 1000;
    /**
     * Stays null if the REQUEST_OBJ extra fails to parse.
     */
    private JSONObject jsonObject;
    private OtpModel otpModel;

    /**
     * Swaps between the waiting row, shown while ticking, and the resend row, shown once the
     * minute runs out.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            setResendClickable();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.linResend.setVisibility(View.GONE);
            binding.linWaiting.setVisibility(View.VISIBLE);
            binding.otpwaitmsg.setClickable(false);
            binding.otpwaitmsg.setText("" + millisUntilFinished);
            // Integer division turns milliseconds into whole seconds, for example 45300 becomes
            // 45, placed between the wait_for and resendOtp strings.
            binding.otpwaitmsg.setText(getString(R.string.wait_for) + " " + millisUntilFinished / 1000 + " " + getString(R.string.resendOtp));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume creates and registers a new receiver, matching the unregister in onPause.
        registerSMSReciever();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the instance created by the most recent onResume.
        unregisterReceiver(smsReceiver);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops ticking and touching views after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDependency() {

    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification);
        setModel();
        // The countdown starts as soon as the layout and model are bound.
        countDownTimer = new MyCountDownTimer(SECONDS, INTERVAL);
        countDownTimer.start();
        checkPermissionForSMS();
        otpModel.setMobile(getIntent().getBooleanExtra(IS_MOBILE, false));
        setTextWatcher();
    }
    /**
     * Empty fields add nothing, so fields "1", "", "3" give "13", shorter than six characters.
     */
    private void setOptFromEditText() {
        otpModel.setOtp(binding.etOtp1.getText().toString() +
                binding.etOtp2.getText().toString() +
                binding.etOtp3.getText().toString() +
                binding.etOtp4.getText().toString() +
                binding.etOtp5.getText().toString() +
                binding.etOtp6.getText().toString());
    }

    /**
     * Each watcher keeps its own field so it knows which field should take focus next.
     */
    private void setTextWatcher() {
        binding.etOtp1.addTextChangedListener(new GenericTextWatcher(binding.etOtp1));
        binding.etOtp2.addTextChangedListener(new GenericTextWatcher(binding.etOtp2));
        binding.etOtp3.addTextChangedListener(new GenericTextWatcher(binding.etOtp3));
        binding.etOtp4.addTextChangedListener(new GenericTextWatcher(binding.etOtp4));
        binding.etOtp5.addTextChangedListener(new GenericTextWatcher(binding.etOtp5));
        binding.etOtp6.addTextChangedListener(new GenericTextWatcher(binding.etOtp6));
    }

    private void setResendClickable() {
        // Cancelling lets this run before the timer ends; it is also reached from onFinish.
        countDownTimer.cancel();
        binding.otpwaitmsg.setClickable(true);
        binding.linResend.setVisibility(View.VISIBLE);
        binding.linWaiting.setVisibility(View.GONE);
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initViews() {
        try {
            // On a JSONException the stack trace is printed and jsonObject stays null.
            jsonObject = new JSONObject(getIntent().getStringExtra(REQUEST_OBJ));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The keyboard action on the last field copies the model's code back into the fields and
        // asks the model to verify only for IME_ACTION_DONE; returning true consumes that action.
        binding.etOtp6.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isDone = false;
                setOtp();
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isDone = true;
                    otpModel.verifyOtpClick();
                }
                return isDone;
            }
        });
    }

    private void registerSMSReciever() {
        // Matches broadcasts whose action is "SmsBroadcast"; the priority matters only for ordered
        // broadcasts.
        IntentFilter filterBatteryLow = new IntentFilter("SmsBroadcast");
        filterBatteryLow.setPriority(1000);
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // The broadcast's "code" extra becomes the model's code; any exception is
                    // printed instead of thrown, so a malformed broadcast does not crash the
                    // screen.
                    otpModel.setOtp(intent.getStringExtra("code"));
                    try{
                        setOtp();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        registerReceiver(smsReceiver, filterBatteryLow);
    }

    /**
     * Acts only when the model's code has exactly six characters; "482913" puts "4" in the first
     * field through "3" in the sixth. Each setText fires that field's watcher, which rebuilds the
     * code and moves focus, and the sixth field's watcher calls the model's verifyOtpClick.
     */
    private void setOtp(){
        if(otpModel.getOtp().length() == 6) {
            binding.etOtp1.setText(String.valueOf(otpModel.getOtp().charAt(0)));
            binding.etOtp2.setText(String.valueOf(otpModel.getOtp().charAt(1)));
            binding.etOtp3.setText(String.valueOf(otpModel.getOtp().charAt(2)));
            binding.etOtp4.setText(String.valueOf(otpModel.getOtp().charAt(3)));
            binding.etOtp5.setText(String.valueOf(otpModel.getOtp().charAt(4)));
            binding.etOtp6.setText(String.valueOf(otpModel.getOtp().charAt(5)));
            // Puts the cursor after the last field's text, then gives that field focus.
            binding.etOtp6.setSelection(binding.etOtp6.getText().toString().trim().length());
            binding.etOtp6.requestFocus();
        }
    }

    /**
     * Does nothing unless mAppConstant.isAndroid6() is true or RECEIVE_SMS is already granted.
     * Otherwise it shows an indefinite Snackbar whose OK action requests the permission when a
     * rationale is due, or else requests it directly, using request code 6 in both cases.
     */
    private void checkPermissionForSMS() {
        if (!mAppConstant.isAndroid6())
            return;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.RECEIVE_SMS)) {
                Snackbar.make(binding.etOtp1, getString(R.string.keySmspermission), Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityCompat.requestPermissions(OtpVerificationActivity.this,
                                        new String[]{Manifest.permission.RECEIVE_SMS},
                                        6);
                            }
                        }).show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECEIVE_SMS},
                        6);
            }
        }
    }

    @Override
    public void closeActivity() {
        finish();
        // Leaving through this method pairs finish with the left_to_right and right_to_left
        // animations.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result
                = false;
        // The toolbar home item closes with the same animation as back; other items go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                closeActivity();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Back is routed through closeActivity so it uses the same exit animation.
        closeActivity();
    }

    private void setModel() {
        // The activity is passed as the model's BtnClick callback; mValidation must already be
        // injected when this runs.
        otpModel = new OtpModel(this);
        otpModel.setValidation(mValidation);
        binding.setOtpModel(otpModel);
    }

    @Override
    public void onClick(View view) {
        // Only the imgBack view is handled; clicks from other views do nothing.
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }


    @Override
    public void onOtpBtnClick(Constants.OtpButtonClickType oneOneCallOtpBtnClickType) {

    }

    @Override
    public void resendOtpClick() {
        // Each clear fires that field's watcher, so the model's code is rebuilt down to an empty
        // string before focus returns to the first field.
        binding.etOtp1.getText().clear();
        binding.etOtp2.getText().clear();
        binding.etOtp3.getText().clear();
        binding.etOtp4.getText().clear();
        binding.etOtp5.getText().clear();
        binding.etOtp6.getText().clear();
        binding.etOtp1.requestFocus();
    }

    @Override
    public void verifyOtpClick() {
        // Hides the keyboard first; if any of the six fields is empty, it shows an "Enter OTP"
        // toast.
        mAppConstant.hideKeyboard(this, binding.etOtp6);
        if (binding.etOtp1.getText().length() > 0 && binding.etOtp2.getText().length() > 0 && binding.etOtp3.getText().length() > 0
                && binding.etOtp4.getText().length() > 0 && binding.etOtp5.getText().length() > 0 && binding.etOtp6.getText().length() > 0) {



        } else {
            mAlertDialogAndIntents.showShortToast(this, "Enter OTP");
        }
    }


    /**
     * After every edit it rebuilds the model's code, then moves focus forward once its field holds
     * one character. Deleting a character does not move focus back.
     */
    private class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            // The code is rebuilt before focus moves, so the model sees the latest field contents.
            setOptFromEditText();
            String text = editable.toString();
            switch (view.getId()) {
                case R.id.etOtp1:
                    if (text.length() == 1)
                        binding.etOtp2.requestFocus();
                    break;
                case R.id.etOtp2:
                    if (text.length() == 1)
                        binding.etOtp3.requestFocus();
                    break;
                case R.id.etOtp3:
                    if (text.length() == 1)
                        binding.etOtp4.requestFocus();
                    break;
                case R.id.etOtp4:
                    if (text.length() == 1)
                        binding.etOtp5.requestFocus();
                    break;
                case R.id.etOtp5:
                    if (text.length() == 1)
                        binding.etOtp6.requestFocus();
                    break;
                case R.id.etOtp6:
                    if (text.length() == 1)
                        otpModel.verifyOtpClick();
                    break;
            }
        }
    }

    /**
     * Returns RESULT_OK with an empty Intent to the caller, then closes with the usual animation.
     */
    private void setResult() {
        Intent i = new Intent();
        setResult(Activity.RESULT_OK, i);
        closeActivity();
    }






}
