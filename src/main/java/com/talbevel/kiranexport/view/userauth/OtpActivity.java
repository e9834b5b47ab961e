/*
 * Runs the mobile-number entry screen. It binds an OtpModel, which checks the number and reports
 * through onOtpBtnClick. A valid number opens OtpVerificationActivity with the number as an extra,
 * and the keyboard's Done action on the mobile field takes the same path as the model's button.
 * Back, the toolbar home item and imgBack all close the screen with a slide animation.
 */
package com.talbevel.kiranexport.view.userauth;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityOtpBinding;
import com.talbevel.kiranexport.util.Constants;
import com.talbevel.kiranexport.util.Validation;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.OtpModel;

import javax.inject.Inject;

public class OtpActivity extends BaseActivity implements OtpModel.BtnClick, View.OnClickListener {
    private OtpModel otpModel;
    private ActivityOtpBinding binding;
    /**
     * This field hides the base class's same-named field, so code in this class uses the value set
     * by OtpActivity_MembersInjector.
     */
    @Inject
    Validation mValidation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDependency() {

    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        setModel();
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initViews() {
        // Done calls otpModel.otpBtnClick, which reports back through onOtpBtnClick just as the
        // bound button does; other actions return false and keep their default handling.
        binding.etMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    otpModel.otpBtnClick();
                    handled = true;
                }
                return handled;
            }
        });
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                closeActivity();
                // Returns true so the home item is consumed and not passed to super.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void setModel() {
        otpModel = new OtpModel(this);
        // Validation is set on the model before it is bound, so checks made through the binding
        // have it available.
        otpModel.setValidation(mValidation);
        binding.setOtpModel(otpModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    @Override
    public void onOtpBtnClick(Constants.OtpButtonClickType type) {
        switch (type) {
            case EMPTY_MOBILE:
                // empty_msg is formatted with the mobile label as both of its format arguments.
                mValidation.showMessageAndSetCursor(OtpActivity.this, binding.etMobile, getString(R.string.empty_msg, getString(R.string.mobaileNo), getString(R.string.mobaileNo)));
                break;
            case INVALID_MOBILE:
                mValidation.showMessageAndSetCursor(OtpActivity.this, binding.etMobile, getString(R.string.invalid_mobile));
                break;
            case OTP:
                openVarification();
                break;
        }
    }

    @Override
    public void resendOtpClick() {

    }

    @Override
    public void verifyOtpClick() {

    }

    private void openVarification() {
        Intent intent = new Intent(this, OtpVerificationActivity.class);
        // The extra key is the text of a string resource, so the receiving screen must read it
        // through the same resource.
        intent.putExtra(getString(R.string.mobiles), otpModel.getMobile());
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
}
