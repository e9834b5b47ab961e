/*
 * Hosts one location list picked by an integer intent extra stored under the viewIdentyNo key. For
 * the COUNTRY, STATE and CITY values it builds a LocationFragment, gives it the identifier, the
 * incoming id extra and a display name as arguments, and swaps it into the container. The binding
 * field is assigned only in setModelAndBinding, so the toolbar, click and title methods depend on
 * that having run first. When a row is picked, LocationFragment calls selectedData, which sends
 * RESULT_OK back to the caller and closes with a slide animation.
 */
package com.talbevel.kiranexport.view.basecomponent;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OpenFragment;
import com.talbevel.kiranexport.databinding.ActivityFragmentContainerBinding;

/**
 * <h1>FragmentContainerActivity</h1>
 * <p>This activity for setting fragment
 *
 */

public class FragmentContainerActivity extends BaseActivity implements OpenFragment,View.OnClickListener {
    /**
     * Screen identifiers read from the launching intent. COUNTRY, STATE and CITY are also copied
     * into the fragment arguments so LocationFragment can branch on them; the other three values
     * are not handled by this activity's switch.
     */
    public static final int COUNTRY = 1;
    public static final int STATE = 2;
    public static final int CITY = 3;
    public static final int CART = 4;
    public static final int CUSTOMER_CHAT = 5;
    public static final int EMI_SCHEDULER = 6;


    ActivityFragmentContainerBinding binding;

    @Override
    public void initDependency() {

    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_container);

        Bundle bundle = new Bundle();
        // The default of 0 matches no case, so an intent without this extra leaves the container
        // empty and sets no title.
        switch (getIntent().getIntExtra(getString(R.string.viewIdentyNo), 0)) {
            case COUNTRY:
                LocationFragment fragment = new LocationFragment();
                bundle.putInt(getString(R.string.viewIdentyNo), COUNTRY);
                // The id extra is passed on unchanged. If it is absent, getStringExtra yields
                // null, and LocationFragment's null checks see that null.
                bundle.putString(getString(R.string.id), getIntent().getStringExtra(getString(R.string.id)));
                bundle.putString(getString(R.string.name), getString(R.string.country));
                setFragment(fragment, bundle, "Country");
                break;
            case STATE:
                LocationFragment fragmentstate = new LocationFragment();
                bundle.putInt(getString(R.string.viewIdentyNo), STATE);
                bundle.putString(getString(R.string.id), getIntent().getStringExtra(getString(R.string.id)));
                bundle.putString(getString(R.string.name), getString(R.string.state));
                setFragment(fragmentstate, bundle, "State");
                break;
            case CITY:
                LocationFragment fragmentcity = new LocationFragment();
                bundle.putInt(getString(R.string.viewIdentyNo), CITY);
                bundle.putString(getString(R.string.id), getIntent().getStringExtra(getString(R.string.id)));
                bundle.putString(getString(R.string.name), getString(R.string.city));
                setFragment(fragmentcity, bundle, "City");
                break;

        }
    }

   
    @Override
    public void onBackPressed() {
        // Back goes through closeActivity so the hardware back button also plays the custom exit
        // animation.
        closeActivity();
    }

    @Override
    public void setToolBar() {
        binding.included.imgBack.setImageDrawable(getResources().getDrawable(R.drawable.back));
        binding.included.imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
    }

    

    /**
     * Arguments must be attached before the transaction runs. A null bundle simply skips
     * setArguments.
     */
    private void setFragment(Fragment fragment, Bundle args, String title) {
        if (args != null) {
            fragment.setArguments(args);
        }
        makeFilterFragmentVisible(fragment, title);
    }

    /**
     * replace removes whatever fragment was in R.id.container, so only one is ever shown. The
     * transaction is not added to the back stack, so nothing can be popped back to.
     */
    public void makeFilterFragmentVisible(Fragment fragmentToShow, String title) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.container, fragmentToShow);
        setTitle(title);
        ft.commit();
    }

    @Override
    public void closeActivity() {
        finish();
        // Called right after finish so the given enter and exit animations replace the default
        // transition for this close.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void addNewFragment(Fragment fragToShow, Fragment fragToHide, String TAG) {

    }

    /**
     * Only the title and the back, add, delete, cart and search icons react here; the
     * notification, done, otherText, expand and clock arguments are ignored.
     */
    @Override
    public void setTitleAndToolbar(String title, boolean isBack, boolean isAdd, boolean isCart, boolean isSearch, boolean isNotification, boolean isDone, String otherText, boolean isExpand, boolean isDelete, boolean isClock) {
        setTitle(title);
        binding.included.imgBack.setVisibility(isBack ? View.VISIBLE : View.GONE);
        binding.included.imgAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        binding.included.imgDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        binding.included.frameCart.setVisibility(isCart ? View.VISIBLE : View.GONE);
        binding.included.imgSearch.setVisibility(isSearch ? View.VISIBLE : View.GONE);

    }

    private void setTitle(String title) {
        // A null title is shown as an empty string rather than passed to setText.
        binding.included.txtTitle.setText(title == null ? "" : title);
    }

    @Override
    public void setToolbarHeight(int height) {

    }

    @Override
    public void setToolbarMenuIcon(int icon) {

    }

    @Override
    public void selectedData() {
        Intent i = new Intent();
        // Returns the position extra the activity was launched with (0 if absent) under the same
        // key. The picked location is not put in this intent; LocationFragment stores it in
        // SelectData before calling this method.
        i.putExtra(getString(R.string.position),getIntent().getIntExtra(getString(R.string.position),0));
        i.putExtra(getString(R.string.position),getIntent().getIntExtra(getString(R.string.position),0));
        setResult(RESULT_OK, i);
        closeActivity();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }
}
