/*
 * Hosts one search or filter fragment chosen by the viewIdentyNo intent extra: SEARCH, CART_FILTER
 * and QUICK_SEARCH each place a new fragment in contentFrame with an empty argument bundle and a
 * fixed title. setTitleAndToolbar turns toolbar icons on or off and makes this activity their
 * click listener. After layout, it keeps the title centred by giving it equal side margins.
 * onClick closes the activity on back and passes every other toolbar click to the fragment
 * currently in contentFrame when that fragment is a SearchDiamondFragment or CartFilterFragment.
 */
package com.talbevel.kiranexport.view.basecomponent;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OpenFragment;
import com.talbevel.kiranexport.databinding.ActivityFragmentFilterBinding;
import com.talbevel.kiranexport.view.diamond.QuickSearchFragment;
import com.talbevel.kiranexport.view.diamond.SearchDiamondFragment;
import com.talbevel.kiranexport.view.filter.CartFilterFragment;

/**
 * <h1>FragmentFilterActivity</h1>
 * <p>This activity for setting fragment
 *
 */
public class FragmentFilterActivity extends BaseActivity implements OpenFragment, View.OnClickListener {
    /**
     * PRODUCT and INVESTOR have no case in setModelAndBinding, so launching with either leaves
     * contentFrame empty.
     */
    public static final int PRODUCT = 1;
    public static final int INVESTOR = 2;
    public static final int SEARCH = 3;
    public static final int QUICK_SEARCH = 4;
    public static final int CART_FILTER = 5;
    ActivityFragmentFilterBinding binding;
    /**
     * One LayoutParams instance for the title, created in setModelAndBinding and re-margined each
     * time setTitleAndToolbar's posted runnable runs.
     */
    private RelativeLayout.LayoutParams menuParam;

    @Override
    public void initDependency() {

    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_filter);
        Bundle bundle = new Bundle();

        // Starts as full width and height; only the margins set later narrow the title's area.
        menuParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // An absent extra reads as 0, which matches no case, so no fragment or title is set.
        switch (getIntent().getIntExtra(getString(R.string.viewIdentyNo), 0)) {
            case SEARCH:
                setFragment(new SearchDiamondFragment(),bundle,"Search");
                break;
            case CART_FILTER:
                setFragment(new CartFilterFragment(),bundle,"Filter");
                break;
            case QUICK_SEARCH:
                setFragment(new QuickSearchFragment(),bundle,"Quick Search");
                break;
        }
    }


    @Override
    public void setToolBar() {
    }

    @Override
    public void setTitleAndToolbar(String title, boolean isBack, boolean isAdd, boolean isCart, boolean isSearch, boolean isNotification, boolean isSelect, String otherText, boolean isFilter, boolean isDelete, boolean isRefresh) {
        setTitle(title);
        // Back is always shown here, whatever isBack says.
        binding.included.imgBack.setVisibility(View.VISIBLE);
        binding.included.imgAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        binding.included.imgDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        binding.included.imgFilter.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        binding.included.frameCart.setVisibility(isCart ? View.VISIBLE : View.GONE);
        binding.included.imgSearch.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        binding.included.imgrefresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        binding.included.imagMore.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        // setOnClickListener replaces any earlier listener, so calling this method repeatedly does
        // not stack duplicate handlers.
        binding.included.imgFilter.setOnClickListener(this);
        binding.included.imgAdd.setOnClickListener(this);
        binding.included.imgrefresh.setOnClickListener(this);
        // A null otherText hides the extra label, and a non-null one, even empty, shows it.
        if (otherText != null) {
            binding.included.txtOtherText.setVisibility(View.VISIBLE);
            binding.included.txtOtherText.setText(otherText);

        } else {
            binding.included.txtOtherText.setVisibility(View.GONE);
            binding.included.txtOtherText.setVisibility(View.GONE);
        }

        // Posting defers the measurement until after layout; getWidth read directly here could
        // still be 0 before the first layout pass.
        binding.included.linMain.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.included.linMain.getWidth();

                // The same margin goes on both sides so the title stays centred. It is linMain's
                // width when that is wider than 56dp, otherwise 56dp; for example, a 200px-wide
                // linMain wider than 56dp gives 200px left and right margins.
                if (width > mAppConstant.dp2px(FragmentFilterActivity.this, 56)) {
                    menuParam.setMargins(width, 0, width, 0);
                } else {
                    menuParam.setMargins(mAppConstant.dp2px(FragmentFilterActivity.this, 56), 0,mAppConstant.dp2px(FragmentFilterActivity.this, 56),  0);
                }
                binding.included.txtTitle.setLayoutParams(menuParam);
            }
        });


    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
    }


    private void setFragment(Fragment fragment, Bundle args, String title) {
        // Every caller here passes a non-null, empty bundle, so the fragments always receive
        // arguments.
        fragment.setArguments(args);
        makeFilterFragmentVisible(fragment, title);
    }


    public void makeFilterFragmentVisible(Fragment fragmentToShow, String title) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Replaces the content of contentFrame without a back stack entry, so onClick's lookup
        // finds this fragment.
        ft.replace(R.id.contentFrame, fragmentToShow);
        setTitle(title);
        ft.commit();
    }

    public void setTitle(String title) {
        binding.included.txtTitle.setText(title);
        // The colour is forced to white every time a title is set.
        binding.included.txtTitle.setTextColor(Color.WHITE);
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
    public void addNewFragment(Fragment fragToShow, Fragment fragToHide, String TAG) {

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
        // Sends the launching position extra back with RESULT_OK (0 if it was missing), then
        // closes with the same animation as back.
        i.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        setResult(RESULT_OK, i);
        closeActivity();
    }

    @Override
    public void onClick(View view) {
        // Looked up before the switch. If contentFrame is empty, this is null, both instanceof
        // checks fail, and the click is ignored.
        Fragment backStackedFrag = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            default:

                // The clicked view's id is forwarded with a null second argument, so the fragment
                // tells icons apart only by id.
                if (backStackedFrag instanceof SearchDiamondFragment) {
                    ((SearchDiamondFragment) backStackedFrag).toolBarClick(view.getId(), null);
                }
                if (backStackedFrag instanceof CartFilterFragment) {
                    ((CartFilterFragment) backStackedFrag).toolBarClick(view.getId(), null);
                }
                break;
        }
    }
}
