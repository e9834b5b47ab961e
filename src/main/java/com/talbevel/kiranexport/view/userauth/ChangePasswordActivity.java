/*
 * Runs the change-password screen. It binds a PasswordModel to the layout and checks its three
 * password fields when the update button is pressed or the keyboard's Done action fires on the
 * confirm field. The checks run in a fixed order: current password present and valid, new password
 * present and valid, confirm password present, then confirm matching the new password. They stop
 * at the first failure, show a message and put the cursor in that field. The toolbar home item
 * finishes the screen with a slide animation.
 */
package com.talbevel.kiranexport.view.userauth;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityChangePasswordBinding;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.Validation;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.userAuth.PasswordModel;

import javax.inject.Inject;

/**
 * The activity is its own click listener, so onClick dispatches on the clicked view's id.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    private ActivityChangePasswordBinding binding;
    private PasswordModel model;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;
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
        // Inflates the layout and returns its binding; initViews reads binding.update and
        // binding.etConformPassword, so this must have run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // A new model is built each time, so entered text lives only in this model and the two-way
        // bound views.
        model=new PasswordModel();
        binding.setPasswordModel(model);
    }

    @Override
    public void setToolBar() {

    }


    @Override
    public void initViews() {
        binding.update.setOnClickListener(this);
        // Done on the last field runs the same checks as the update button. Returning true
        // consumes the action; any other action returns false and keeps its default handling.
        binding.etConformPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkValidation();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Each branch is an else-if, so only one message is ever shown. For example, a current
     * password that is not empty but fails isPasswordValid puts the cursor in etCurrentPass, and
     * the new-password checks are never reached.
     */
    public void checkValidation(){
        // The keyboard is hidden before any check, whichever branch is taken.
        mAppConstant.hideKeyboard(this,binding.etConformPassword);
        if (mValidation.isStringEmpty(model.getPass())) {
            mValidation.showMessageAndSetCursor(this, binding.etCurrentPass,BaseAppClass.getStringUtilContext().getString(R.string.please_enter)+
            " "+getString(R.string.current_password));
        } else if (!mValidation.isPasswordValid(model.getPass())) {
            mValidation.showMessageAndSetCursor(this, binding.etCurrentPass,BaseAppClass.getStringUtilContext().getString(R.string.please_enter)+
                    " valid Current Password");
        } else if(mValidation.isStringEmpty(model.getNewPass())){
            mValidation.showMessageAndSetCursor(this, binding.etNewPass,BaseAppClass.getStringUtilContext().getString(R.string.please_enter)+
                    " "+getString(R.string.new_password));
        } else if (!mValidation.isPasswordValid(model.getNewPass())) {
            mValidation.showMessageAndSetCursor(this, binding.etNewPass,BaseAppClass.getStringUtilContext().getString(R.string.please_enter)+
                    " valid New Password");
        } else if(mValidation.isStringEmpty(model.getConfirmPass())){
            mValidation.showMessageAndSetCursor(this, binding.etConformPassword,BaseAppClass.getStringUtilContext().getString(R.string.please_enter)+
                    " "+getString(R.string.conform_password));
        } else if(!model.getNewPass().trim().equals(model.getConfirmPass().trim())){
            mValidation.showMessageAndSetCursor(this, binding.etConformPassword,BaseAppClass.getStringUtilContext().getString(R.string.confirm_pass_not_equal_with_pass));
        }
    }

    @Override
    public void closeActivity() {
        // overridePendingTransition is called right after finish so the closing uses this custom
        // animation pair.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {

    }


    @Override
    public void onClick(View view) {
        // Only the update button is registered in initViews; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.update:
                checkValidation();
                break;
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Home closes the screen, but the switch breaks rather than returning, so super's
            // result is still returned.
            case android.R.id.home:
                closeActivity();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
