/*
 * Shows the stored profile of the signed-in user on an edit screen built with data binding.
 * setModelAndBinding creates the binding and model, which setToolBar and initViews then use, so it
 * has to run before them. initViews copies saved preference values into the bound ProfileModel,
 * and both the toolbar back image and the system back key leave through closeActivity.
 */
package com.talbevel.kiranexport.view.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityEditProfileBinding;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.profile.ProfileModel;

public class EditProfileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Also used as the toolbar title text.
     */
    public final String TAG = "Edit Account";
    private ProfileModel model;
    private ActivityEditProfileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDependency() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setModelAndBinding() {
        // Sets the activity's content view and returns its binding in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        model = new ProfileModel();
        binding.setProfileModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(TAG);
        binding.included.imgDone.setVisibility(View.VISIBLE);
        binding.included.imgDone.setImageDrawable(getResources().getDrawable(R.drawable.ic_done));
        // Only the back image is given this listener, and its clicks go to onClick.
        binding.included.imgBack.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        setModelData();
    }

    /**
     * Copies each saved user field from preferences into the model, which the layout reads through
     * the binding.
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
    }

    @Override
    public void onBackPressed() {
        // Routed through closeActivity so the system back key plays the same exit animation as the
        // toolbar back image.
        closeActivity();
    }

    @Override
    public void closeActivity() {
        finish();
        // Called right after finish so these animations apply to the closing transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.logout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The logout item consumes the event by returning true, while other items return false so
        // normal menu handling continues.
        if (id == R.id.logout) {
            return true;
        }

        return false;
    }
}
