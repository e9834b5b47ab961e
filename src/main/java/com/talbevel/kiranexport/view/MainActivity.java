/*
 * Runs the main screen: a navigation drawer whose rows come from Configuration flags, and one
 * content frame that shows one screen fragment at a time. A drawer tap reads the row's item type
 * and swaps in the matching fragment through makeFilterFragmentVisible, which empties the back
 * stack first. It also records that type in mCurrentSelectedPosition so the same screen is not
 * rebuilt. Fragments call setTitleAndToolbar to set up the shared toolbar, and onClick sends each
 * toolbar tap to whichever fragment is in the content frame. Back handling checks in a fixed
 * order: drawer, search bar, stacked fragment, then dashboard or exit. The cart count and logout
 * requests are Retrofit calls built by baseApiCall; a successful logout clears stored data and
 * local tables before opening sign-in.
 */
package com.talbevel.kiranexport.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DrawerAdapter;
import com.talbevel.kiranexport.apimodels.dashboard.DashboardResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.OpenFragment;
import com.talbevel.kiranexport.callbacks.RateUsListener;
import com.talbevel.kiranexport.callbacks.ReplaceFragmentCallback;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.db.BaseDatabaseAdapter;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.roomdb.RoomDb;
import com.talbevel.kiranexport.roomdb.dbaccess.DbCall;
import com.talbevel.kiranexport.util.Configuration;
import com.talbevel.kiranexport.util.Constants;
import com.talbevel.kiranexport.util.StringUtil;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.view.basecomponent.FragmentContainerActivity;
import com.talbevel.kiranexport.view.bid.BidHistoryFragment;
import com.talbevel.kiranexport.view.cart.CartFragment;
import com.talbevel.kiranexport.view.cart.CartHistoryFragment;
import com.talbevel.kiranexport.view.contactus.AboutFragment;
import com.talbevel.kiranexport.view.contactus.ContactUsFragment;
import com.talbevel.kiranexport.view.contactus.TermsAndConditionsFragment;
import com.talbevel.kiranexport.view.dashboard.DashBoardFragment;
import com.talbevel.kiranexport.view.diamond.QuickSearchFragment;
import com.talbevel.kiranexport.view.diamond.SearchDiamondFragment;
import com.talbevel.kiranexport.view.diamond.StoneSearchFragment;
import com.talbevel.kiranexport.view.filter.CartFilterFragment;
import com.talbevel.kiranexport.view.home.DiamondFragment;
import com.talbevel.kiranexport.view.notification.NotificationFragment;
import com.talbevel.kiranexport.view.notification.SendNotificationFragment;
import com.talbevel.kiranexport.view.offer.OfferFragment;
import com.talbevel.kiranexport.view.track.TrackDiamondFragment;
import com.talbevel.kiranexport.view.userauth.SignUpActivity;
import com.talbevel.kiranexport.viewmodel.Drawer;
import com.talbevel.kiranexport.viewmodel.MainActivityModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.CustomTextView;
import com.example.user.customwidgets.log.Timber;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements MainActivityModel.BottomBtnClick, OpenFragment, View.OnClickListener, ReplaceFragmentCallback {
    /**
     * Static flag set to true in onCreate; nothing in this class resets it.
     */
    public static boolean isOpened = false;
    /**
     * Updated only when a back press pops the stack onto a DiamondFragment or
     * TrackDiamondFragment.
     */
    public Fragment currentFragment;
    public ImageView imgBack, imgClock;
    /**
     * Holds the item type of the screen now shown, not a list index. DrawerItemClick compares
     * against it to skip reopening the current screen, and setSelection receives the list index
     * separately.
     */
    public int mCurrentSelectedPosition;
    public CustomTextView txtOtherText;
    public ImageView imgFilter;
    /**
     * A single LayoutParams instance that every setTitleAndToolbar call reuses to set the title's
     * side margins.
     */
    private RelativeLayout.LayoutParams menuParam;
    private MainActivityModel model;
    public ImageView imgAdd, imagMore, imgDelete;
    private ActivityMainBinding binding;
    private ArrayList<Drawer> drawerArrayList;
    private CustomProgressDialog dialog;
    private TalbevelService service;
    /**
     * Holds the most recently started request; callCartCountApi and callLogoutApi each overwrite
     * it.
     */
    private Call apiCall;
    private BaseApiCall baseApiCall;

    /**
     * Marks the activity as opened after the base class has run its own creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpened = true;
    }

    /**
     * Takes the shared Retrofit service from the application component. Through Dagger it also
     * builds a progress dialog and a BaseApiCall tied to this activity, which the API methods
     * below use.
     */
    @Override
    public void initDependency() {
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        dialog = DaggerCustomDialogComponent.builder()
                .activityContextModule(new ActivityContextModule(this))
                .customDialogModule(new CustomDialogModule(1))
                .build()
                .getCustomProgressDialog();

        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build()
                .getBaseApi();
    }


    @Override
    protected void onResume() {
        super.onResume();
        setCartCount();
    }

    /**
     * Copies the stored cart count onto the drawer row found by getPosittion(3) and redraws the
     * list. It does nothing while drawerArrayList is still null. A count saved by callCartCountApi
     * appears in the drawer only on the next call here.
     */
    private void setCartCount() {
        if (drawerArrayList != null && binding.recyclerView != null) {
            drawerArrayList.get(getPosittion(3)).setCartCount(BaseAppClass.getPreferences().getCartCount());
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Builds the view model with this activity as both arguments, inflates activity_main through
     * data binding and wires the fixed toolbar and drawer-footer buttons to onClick. binding is
     * assigned only here, so every method that touches views depends on this having run first.
     */
    @Override
    public void setModelAndBinding() {
        BaseAppClass.setStringUtil(new StringUtil(this));
        model = new MainActivityModel(
                this,
                this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setMainActivityModel(model);

        binding.linLogout.setOnClickListener(this);
        binding.linRateUs.setOnClickListener(this);
        binding.included.frameCart.setOnClickListener(this);
        binding.included.imgSearch.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
        binding.included.imgrefresh.setOnClickListener(this);


        binding.included.imgClose.setOnClickListener(this);
        binding.included.imgAdd.setOnClickListener(this);
        binding.included.imagMore.setOnClickListener(this);

        imgBack = binding.included.imgBack;
        imgClock = binding.included.imgrefresh;
        txtOtherText = binding.included.txtOtherText;
        imgFilter = binding.included.imgFilter;
        // Match-parent params whose side margins are set later by the posted step in
        // setTitleAndToolbar.
        menuParam = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {


            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }


            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void setToolBar() {
        // Shows the toolbar with the menu icon in the back slot. setTitleAndToolbar swaps it for a
        // back arrow when a fragment passes isBack.
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            binding.included.imgBack.setVisibility(View.VISIBLE);
            binding.included.imgBack.setImageDrawable(getResources().getDrawable(R.drawable.menu));
        }
    }

    /**
     * Builds the drawer list before the dashboard is shown, so drawerArrayList exists for any
     * later setSelection, setCartCount or getPosittion call.
     */
    @Override
    public void initViews() {
        setSearchToolbar();
        // Locked closed stops the user from swiping the drawer open, but openDrawer can still open
        // it from code via the home item or the toolbar back button.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // These toolbar views are read from the binding again here. makeFilterFragmentVisible
        // below calls setImageResource on imgFilter, so imgFilter must be set before that call.
        imgDelete = binding.included.imgDelete;
        imgAdd = binding.included.imgAdd;
        imgFilter = binding.included.imgFilter;
        txtOtherText = binding.included.txtOtherText;
        imagMore = binding.included.imagMore;

        setRecyclerView("");
        // The dashboard becomes the single root back-stack entry, named by its TAG.
        makeFilterFragmentVisible(new DashBoardFragment(), DashBoardFragment.TAG);

        // The dashboard item type matches the fragment opened just above.
        mCurrentSelectedPosition = Constants.DASHBOARD;
    }

    public void closeNavigationDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.START);

    }

    /**
     * Dismisses any dialog already showing before showing it again, so repeated calls leave one
     * dialog visible. An exception from show or dismiss is logged instead of thrown.
     */
    private void showPb() {
        try {
            if (dialog != null) {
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
    public void onDestroy() {
        super.onDestroy();
        // Only the latest request is held, so an earlier request still in flight is not cancelled
        // here.
        if (apiCall != null) {
            apiCall.cancel();
        }
    }

    private void setSelection(int position) {
        // At most one row stays selected: all rows are cleared before the one at the given list
        // index, if it is not negative, is marked.
        for (int i = 0; i < drawerArrayList.size(); i++) {
            drawerArrayList.get(i).setSelected(false);
        }

        if (position >= 0) {
            drawerArrayList.get(position).setSelected(true);
        }

        // Redraws every row, because any number of rows may have changed their selected flag.
        // position must be -1 or a valid index: -1 from openDashboard clears all highlights.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * The home item opens the drawer; the base class still receives the item afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home: {
                openDrawer();
                break;
            }
            default: {
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the keyboard before opening the drawer, then scrolls the list to its top row when the
     * list has entries.
     */
    public void openDrawer() {
        mAppConstant.hideKeyboard(this, binding.included.toolbar);
        binding.drawerLayout.openDrawer(binding.leftDrawer);
        if (binding.recyclerView != null && drawerArrayList != null && drawerArrayList.size() > 0) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * A hardware back press takes the path that can show the exit prompt or return to the
     * dashboard. The toolbar back button passes false and opens the drawer instead when at the
     * root.
     */
    @Override
    public void onBackPressed() {
        manageBackPress(true);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {

    }

    /**
     * Acts only when the tag differs from the stored one and names the home image. Any other tag
     * is ignored and the stored tag is left unchanged, so tapping home twice does not rebuild the
     * dashboard.
     */
    @Override
    public void onBottomBtnClick(Fragment fragToReplace, String tag) {

        if (!model.getStrBottomImgTag().equals(tag)) {
            if (tag.equals(getString(R.string.img_home))) {
                makeFilterFragmentVisible(new DashBoardFragment(), DashBoardFragment.TAG);
                model.setStrBottomImgTag(tag);
            }
        }
    }

    /**
     * Resolves a back action in priority order. An open drawer is closed; otherwise a visible
     * search bar is closed; otherwise a stacked fragment is popped. With only the root entry left,
     * a hardware back prompts to close the app on the dashboard or returns to the dashboard from
     * any other root screen. A toolbar back opens the drawer.
     */
    private void manageBackPress(boolean isBackPress) {
        mAppConstant.hideKeyboard(this, binding.included.imgBack);
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {

            // performClick goes through onClick's imgClose case, so the query is cleared and the
            // toolbars swapped exactly as a real tap would do.
            if (binding.included.toolbarSearch.getVisibility() == View.VISIBLE){
                binding.included.imgClose.performClick();
            }else {

                FragmentManager fragMgr = getSupportFragmentManager();
                // makeFilterFragmentVisible leaves a single root entry, so a count above one comes
                // from addNewFragment stacking screens on top of it.
                if (fragMgr.getBackStackEntryCount() > 1) {
                    // The pop runs immediately, so findFragmentById below already sees the
                    // fragment that has been revealed.
                    fragMgr.popBackStackImmediate();
                    Fragment backStackedFrag = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
                    if (backStackedFrag instanceof DiamondFragment) {
                        currentFragment = (DiamondFragment) backStackedFrag;
                    } else if (backStackedFrag instanceof TrackDiamondFragment) {
                        currentFragment = (TrackDiamondFragment) backStackedFrag;
                    }

                    // A fragment shown again by undoing a hide stays resumed and gets no new
                    // lifecycle call, so onResume is called directly to let it refresh.
                    backStackedFrag.onResume();
                } else if (isBackPress) {
                    Fragment backStackedFrag = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
                    if (backStackedFrag instanceof DashBoardFragment) {
                        mAlertDialogAndIntents.closeAppPopup(this);
                    } else {
                        openDashboard();
                    }

                } else {
                    binding.drawerLayout.openDrawer(binding.leftDrawer);


                }
            }
        }
    }

    /**
     * Replaces the content with a new root screen and resets the filter icon to its default image.
     * popBackStack only queues a pop, so the count read by the loop does not shrink and one pop is
     * queued per entry; the replace commit runs after them. Example: with two entries, two pops
     * are queued, and the replace then leaves a stack of one entry named by title.
     */
    public void makeFilterFragmentVisible(Fragment fragmentToShow, String title) {
        imgFilter.setImageResource(R.drawable.filter);
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.contentFrame, fragmentToShow);
        ft.addToBackStack(title);
        ft.commit();

    }

    /**
     * Stacks a screen on top of the current one instead of replacing it. The old fragment is
     * hidden, keeping its views and state, and popping this entry shows it again (see
     * manageBackPress).
     */
    @Override
    public void addNewFragment(Fragment fragToShow, Fragment fragToHide, String TAG) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.contentFrame, fragToShow);
        ft.hide(fragToHide);
        ft.addToBackStack(TAG);
        ft.commit();
    }

    /**
     * Fragments call this to set the shared toolbar: the title, a back arrow or menu icon, and
     * each action view, shown when its flag is true and gone otherwise. isSelect controls the
     * imagMore button. A null otherText hides the text action, and any other value becomes its
     * label. Click listeners are attached again on every call.
     */
    @Override
    public void setTitleAndToolbar(String title, boolean isBack, boolean isAdd, boolean isCart, boolean isSearch, boolean isNotification, boolean isSelect, String otherText, boolean isFilter, boolean isDelete, boolean isRefresh) {
        setTitle(title);
        if (isBack) {
            binding.included.imgBack.setImageResource(R.drawable.back);
        } else {

            binding.included.imgBack.setImageResource(R.drawable.menu);

        }


        // GONE rather than INVISIBLE, so a hidden action also gives up its space in the toolbar
        // layout.
        binding.included.imgAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        binding.included.imgDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        binding.included.imgFilter.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        binding.included.frameCart.setVisibility(isCart ? View.VISIBLE : View.GONE);
        binding.included.imgSearch.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        binding.included.imgrefresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        binding.included.imagMore.setVisibility(isSelect ? View.VISIBLE : View.GONE);


        binding.included.imgFilter.setOnClickListener(this);

        binding.included.imgAdd.setOnClickListener(this);
        binding.included.imgrefresh.setOnClickListener(this);
        binding.included.imgDelete.setOnClickListener(this);
        binding.included.txtOtherText.setOnClickListener(this);


        // An empty string still counts as non-null here, so it shows the text view with no text.
        if (otherText != null) {
            binding.included.txtOtherText.setVisibility(View.VISIBLE);
            binding.included.txtOtherText.setText(otherText);

        } else {
            binding.included.txtOtherText.setVisibility(View.GONE);
        }


        // Keep the title centred: reserve at least 56dp on both sides for the toolbar icons
        binding.included.linMain.post(new Runnable() {
            @Override
            public void run() {

                // Posted so that it runs after layout, when getWidth returns the measured width
                // rather than 0. Example at density 2: 56dp is 112px, so a linMain width of 150px
                // gives margins of 150 on each side, and a width of 80px gives 112.
                int width = binding.included.linMain.getWidth();
                if (width > mAppConstant.dp2px(MainActivity.this, 56)) {
                    menuParam.setMargins(width, 0, width, 0);
                } else {

                    menuParam.setMargins(mAppConstant.dp2px(MainActivity.this, 56), 0, mAppConstant.dp2px(MainActivity.this, 56), 0);

                }

                // The title takes the shared menuParam, so these margins replace the ones from the
                // previous call.
                binding.included.txtTitle.setLayoutParams(menuParam);


            }
        });


    }


    /**
     * A null title becomes empty text rather than reaching setText as null.
     */
    private void setTitle(String title) {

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

    }


    /**
     * Finds the fragment in the content frame once, before dispatching by view id, so each toolbar
     * action goes to the screen now showing. An action that the current screen does not handle
     * falls through and does nothing.
     */
    @Override
    public void onClick(View view) {
        Fragment backStackedFrag = getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        switch (view.getId()) {
            // The toolbar back takes the non-hardware path, then refreshes the drawer's cart badge
            // from stored preferences.
            case R.id.imgBack: {
                manageBackPress(false);
                setCartCount();
                break;
            }
            // Delete is forwarded only when the notification screen is showing.
            case R.id.imgDelete: {
                if (backStackedFrag instanceof NotificationFragment) {
                    ((NotificationFragment) backStackedFrag).toolBarClick(view.getId(), null);

                }
                break;
            }
            case R.id.lin_rate_us: {
                mAlertDialogAndIntents.showRateUSPopUp(this, getString(R.string.rate_us),
                        getString(R.string.rate_us_message), getString(R.string.thank_you),
                        getString(R.string.cancel), new RateUsListener() {
                            @Override
                            public void positiveClick(float rate) {

                            }

                            @Override
                            public void negativeClick() {

                            }
                        });

                break;
            }
            // The logout footer asks for confirmation through isLogout before any request is sent.
            case R.id.lin_logout: {
               isLogout(this);
                break;
            }


            // Restores the normal toolbar, submits an empty query (which setSearchToolbar's
            // listener does not consume), then hides the search bar.
            case R.id.imgClose: {
                    binding.included.toolbar.setVisibility(View.VISIBLE);
                    binding.included.searchView.setQuery("", true);
                    binding.included.toolbarSearch.setVisibility(View.GONE);
                break;
            }
            // Swaps the toolbar for the search bar and expands the SearchView with an empty,
            // unsubmitted query so it is ready for typing.
            case R.id.imgSearch: {

                binding.included.toolbar.setVisibility(View.GONE);
                binding.included.toolbarSearch.setVisibility(View.VISIBLE);
                binding.included.searchView.setFocusable(true);
                binding.included.searchView.setIconified(false);
                binding.included.searchView.setQuery("", false);
                binding.included.searchView.onActionViewExpanded();


                break;
            }
            // Opens FragmentContainerActivity with view number 4 under request code 5.
            // onActivityResult handles only code 23, so this result goes straight to the base
            // class.
            case R.id.frameCart: {
                Intent intent = new Intent(this, FragmentContainerActivity.class);
                intent.putExtra(getString(R.string.viewIdentyNo), 4);
                startActivityForResult(intent,5);
                overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
            }
            // The filter icon is forwarded only to CartHistoryFragment and TrackDiamondFragment.
            case R.id.imgFilter: {
                if (backStackedFrag instanceof CartHistoryFragment) {
                    ((CartHistoryFragment) backStackedFrag).toolBarClick(view.getId(), null);
                } else if (backStackedFrag instanceof TrackDiamondFragment) {
                    ((TrackDiamondFragment) backStackedFrag).toolBarClick(view.getId(), null);
                }
                break;
            }
            // Refresh is forwarded with R.id.imgrefresh to the search, stone search, quick search,
            // cart filter and bid history screens. Any other screen, CartFragment included,
            // receives nothing.
            case R.id.imgrefresh: {
                if (backStackedFrag instanceof SearchDiamondFragment) {
                    ((SearchDiamondFragment) backStackedFrag).toolBarClick(R.id.imgrefresh, null);
                } else if (backStackedFrag instanceof StoneSearchFragment) {
                    ((StoneSearchFragment) backStackedFrag).toolBarClick(R.id.imgrefresh, null);
                } else if (backStackedFrag instanceof QuickSearchFragment) {
                    ((QuickSearchFragment) backStackedFrag).toolBarClick(R.id.imgrefresh, null);
                } else if (backStackedFrag instanceof CartFilterFragment) {
                    ((CartFilterFragment) backStackedFrag).toolBarClick(R.id.imgrefresh, null);
                } else if (backStackedFrag instanceof BidHistoryFragment) {
                    ((BidHistoryFragment) backStackedFrag).toolBarClick(R.id.imgrefresh, null);
                } else if (backStackedFrag instanceof CartFragment) {

                }


                break;
            }
            // Shows the logout popup anchored below the more button.
            case R.id.imagMore: {
                showLogout(view);
                break;
            }
            // Passes the label text now shown, along with the view id, to the cart or diamond
            // screen.
            case R.id.txtOtherText: {

                if (backStackedFrag instanceof CartFragment) {
                    ((CartFragment) backStackedFrag).toolBarClick(R.id.txtOtherText, txtOtherText.getText().toString());

                } else if (backStackedFrag instanceof DiamondFragment) {
                    ((DiamondFragment) backStackedFrag).toolBarClick(R.id.txtOtherText, txtOtherText.getText().toString());

                }

                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Both callbacks return false, so the SearchView keeps its default handling for submit and
     * text changes.
     */
    private void setSearchToolbar(){
        binding.included.searchView.setFocusable(true);
        binding.included.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                return false;
            }
        });
    }
    /**
     * Code 23 is the profile edit started from DrawerItemClick. On return, the profile row is
     * refreshed from the stored email and name, whatever the resultCode. getPosittion(0) falls
     * back to 0 when no row matches, and index 0 is where setRecyclerView always puts the profile
     * row. Other codes pass to super unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 23: {
                drawerArrayList.get(getPosittion(0)).setId(BaseAppClass.getPreferences().getUserEmail());
                drawerArrayList.get(getPosittion(0)).setName(BaseAppClass.getPreferences().getUserName());
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
            break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // Index of the first drawer item with the given view type, or 0 if there is none
    private int getPosittion(int type) {
        // drawerArrayList must already be built. Example: with view types [1, 1, 3, 1], a lookup
        // of 3 returns 2 and a lookup of 7 returns 0.
        int position = 0;
        for (int i = 0; i < drawerArrayList.size(); i++) {
            if (drawerArrayList.get(i).getIntViewType() == type) {
                position = i;
                break;
            }
        }

        return position;
    }

    @Override
    public void replaceFragment(Fragment fragToShow, String TAG, int type) {
        closeNavigationDrawer();
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds the drawer rows in display order. The profile row is always added first, and each
     * following row appears only when its Configuration flag is on. Because row indexes vary with
     * configuration, rows are found by type (openDashboard) or view type (getPosittion), not by
     * fixed position. Send Notification also needs a non-buyer with the send-notification
     * preference set, and Terms and Conditions needs a buyer. The cart row starts with the stored
     * cart count.
     */
    private void setRecyclerView(String userType) {
        drawerArrayList = new ArrayList<>();

        drawerArrayList.add(new Drawer(BaseAppClass.getPreferences().getUserEmail(), BaseAppClass.getPreferences().getUserName(), 1, R.drawable.profile_icon, 0, 0, false, false, 0));

        if (Configuration.getInstance().getDashboard())
            drawerArrayList.add(new Drawer("", getString(R.string.dashboard), Constants.DASHBOARD, R.drawable.dashboard, R.drawable.dashboard, 1, true, true, 0));

        if (Configuration.getInstance().getCart())
            drawerArrayList.add(new Drawer("", getString(R.string.menuMyCart), Constants.MY_CART, R.drawable.shoppin_menu, R.drawable.shoppin_menu, 3, true, false,BaseAppClass.getPreferences().getCartCount()));

        if (Configuration.getInstance().getOrderHistory())
            drawerArrayList.add(new Drawer("", getString(R.string.menuOrderHistory), Constants.ORDER_HISTORY, R.drawable.cart_history_menu, R.drawable.cart_history_menu, 1, true, false, 0));

        if (Configuration.getInstance().getBidHistory())
            drawerArrayList.add(new Drawer("", getString(R.string.menuBidHistory), Constants.BID_HISTORY, R.drawable.bid_history_menu, R.drawable.bid_history_menu, 1, true, false, 0));

        if (Configuration.getInstance().getMyWatchList())
            drawerArrayList.add(new Drawer("", getString(R.string.menuWatchlist), Constants.WATCHLIST, R.drawable.watchlist_menu, R.drawable.watchlist_menu, 2, false, false, 0));

        if (Configuration.getInstance().getNotification())
            drawerArrayList.add(new Drawer("", getString(R.string.menuNotification), 9, R.drawable.notification_menu, R.drawable.notification_menu, 1, true, false, 0));

        if (Configuration.getInstance().getSendNotification() && !mAppConstant.isBuyer() && BaseAppClass.getPreferences().IsNotificationSend())
            drawerArrayList.add(new Drawer("", getString(R.string.menuSendNotification), 18, R.drawable.notification_menu, R.drawable.notification_menu, 1, true, false, 0));

        if (Configuration.getInstance().getAboutUS())
            drawerArrayList.add(new Drawer("", getString(R.string.menuAboutUs), 10, R.drawable.aboutus_menu, R.drawable.aboutus_menu, 1, true, false, 0));

        if (Configuration.getInstance().getContactUs())
            drawerArrayList.add(new Drawer("", getString(R.string.menuContactUs), 11, R.drawable.contact_us_menu, R.drawable.contact_us_menu, 1, true, false, 0));

        if (Configuration.getInstance().getTermsAndCondition() && mAppConstant.isBuyer())
            drawerArrayList.add(new Drawer("", getString(R.string.menuTermsAndConditions), 17, R.drawable.terms_condition, R.drawable.terms_condition, 1, true, false, 0));

        if (Configuration.getInstance().getLogout())
            drawerArrayList.add(new Drawer("", getString(R.string.menuLogout), 12, R.drawable.logout_menu, R.drawable.logout_menu, 1, true, false, 0));

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports the tapped list index. DrawerItemClick uses that index to read the
        // row's type from drawerArrayList.
        binding.recyclerView.setAdapter(new DrawerAdapter(this, mAppConstant, drawerArrayList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

                DrawerItemClick(position, type);
            }
        }));
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * On every tap, closes the drawer and requests a fresh cart count, then acts on the row's item
     * type. Most screen cases do nothing when mCurrentSelectedPosition already equals their type.
     * Otherwise they replace the root fragment, record the type and highlight the tapped row.
     * Example: tapping My Cart on the dashboard sets mCurrentSelectedPosition to
     * Constants.MY_CART, and tapping it again only closes the drawer.
     */
    private void DrawerItemClick(int position, int type) {
        closeNavigationDrawer();
        callCartCountApi();

        switch (drawerArrayList.get(position).getType()) {
            // Opens SignUpActivity in update mode under request code 23, which onActivityResult
            // handles. When Configuration disables profile editing, the tap only closes the drawer
            // and requests the cart count.
            case 1 : {
                if (Configuration.getInstance().isEditProfile()) {
                    Intent intent = new Intent(this, SignUpActivity.class);
                    intent.putExtra(getString(R.string.isUpdate), true);
                    startActivityForResult(intent, 23);
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                }
                break;
            }

            case 2: {
                if (mCurrentSelectedPosition != 2) {
                    makeFilterFragmentVisible(new DiamondFragment(), "Diamonds");
                    mCurrentSelectedPosition = 2;
                    setSelection(position);
                }
                break;
            }
            case 3: {
                if (mCurrentSelectedPosition != 3) {
                    SearchDiamondFragment searchDiamondFragment = new SearchDiamondFragment();
                    makeFilterFragmentVisible(searchDiamondFragment, "Search");
                    mCurrentSelectedPosition = 3;
                    setSelection(position);
                }
                break;
            }
            case 4: {
                if (mCurrentSelectedPosition != 4) {
                    QuickSearchFragment quickSearchFragment = new QuickSearchFragment();
                    makeFilterFragmentVisible(quickSearchFragment,"Quick Search");
                    mCurrentSelectedPosition = 4;
                    setSelection(position);
                }
                break;
            }
            case 5: {
                if (mCurrentSelectedPosition != 5) {
                    StoneSearchFragment fragment = new StoneSearchFragment();
                    makeFilterFragmentVisible(fragment,"Stone Search");
                    mCurrentSelectedPosition = 5;
                    setSelection(position);
                }
                break;
            }

            case Constants.ORDER_HISTORY: {
                if (mCurrentSelectedPosition != Constants.ORDER_HISTORY) {
                    CartFilterFragment fragment = new CartFilterFragment();
                    makeFilterFragmentVisible(fragment,"Filter");
                    mCurrentSelectedPosition = Constants.ORDER_HISTORY;
                    setSelection(position);
                }
                break;
            }
            case Constants.MY_CART: {
                if (mCurrentSelectedPosition != Constants.MY_CART) {
                    CartFragment fragment = new CartFragment();
                    makeFilterFragmentVisible(fragment,"My Cart");
                    mCurrentSelectedPosition = Constants.MY_CART;
                    setSelection(position);
                }
                break;
            }
            case Constants.WATCHLIST: {
                if (mCurrentSelectedPosition != Constants.WATCHLIST) {
                    TrackDiamondFragment fragment = new TrackDiamondFragment();
                    makeFilterFragmentVisible(fragment,"My Watch List");
                    mCurrentSelectedPosition = Constants.WATCHLIST;
                    setSelection(position);
                }
                break;
            }
            case 9: {
                if (mCurrentSelectedPosition != 9) {
                    NotificationFragment fragment = new NotificationFragment();
                    makeFilterFragmentVisible(fragment,"Notification");
                    mCurrentSelectedPosition = 9;
                    setSelection(position);
                }
                break;
            }

            case 10: {
                if (mCurrentSelectedPosition != 10) {
                    AboutFragment fragment = new AboutFragment();
                    makeFilterFragmentVisible(fragment,"About Brightstone");
                    mCurrentSelectedPosition = 10;
                    setSelection(position);
                }
                break;
            }
            case 11: {
                if (mCurrentSelectedPosition != 11) {
                    ContactUsFragment fragment = new ContactUsFragment();
                    makeFilterFragmentVisible(fragment,"Contact Us");
                    mCurrentSelectedPosition = 11;
                    setSelection(position);
                }
                break;
            }
            // This bid-search variant records 3, the same value as the plain search case. After
            // either one opens, tapping the other is ignored until another screen is chosen. Its
            // arguments mark the fragment as a bid search.
            case 13: {

                if (mCurrentSelectedPosition != 3) {
                    SearchDiamondFragment searchDiamondFragment = new SearchDiamondFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(getString(R.string.isBidSearch), true);
                    searchDiamondFragment.setArguments(bundle);
                    makeFilterFragmentVisible(searchDiamondFragment,"Search");
                    mCurrentSelectedPosition = 3;
                    setSelection(position);
                }
                break;
            }
            // Logout leaves the selection and mCurrentSelectedPosition unchanged; it only shows
            // the confirmation.
            case 12: {
                isLogout(this);

                break;
            }
            case 14: {
                if (mCurrentSelectedPosition != 14) {
                    OfferFragment fragment = new OfferFragment();
                    makeFilterFragmentVisible(fragment,"Save Offer");
                    mCurrentSelectedPosition = 14;
                    setSelection(position);
                }
                break;
            }
            case Constants.BID_HISTORY: {
                if (mCurrentSelectedPosition != Constants.BID_HISTORY) {
                    BidHistoryFragment fragment = new BidHistoryFragment();
                    makeFilterFragmentVisible(fragment,"Bid History");
                    mCurrentSelectedPosition = Constants.BID_HISTORY;
                    setSelection(position);
                }
                break;
            }

            // Delegates to openDashboard, which does nothing when the dashboard is already in the
            // content frame.
            case Constants.DASHBOARD: {
                openDashboard(position);
                break;
            }
            case 17: {
                if (mCurrentSelectedPosition != 17) {
                    TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();
                    makeFilterFragmentVisible(fragment,"Terms & Conditions");
                    mCurrentSelectedPosition = 17;
                    setSelection(position);
                }
                break;
            }

            case 18: {
                if (mCurrentSelectedPosition != 18) {
                    SendNotificationFragment fragment = new SendNotificationFragment();
                    makeFilterFragmentVisible(fragment,"Send Notification");
                    mCurrentSelectedPosition = 18;
                    setSelection(position);
                }
                break;
            }

        }

    }

    /**
     * The dashboard row is found by its item type. When Configuration disables it, -1 leaves no
     * row highlighted.
     */
    public void openDashboard() {
        int dashboardIndex = -1;
        for (int i = 0; i < drawerArrayList.size(); i++) {
            if (drawerArrayList.get(i).getType() == Constants.DASHBOARD) {
                dashboardIndex = i;
                break;
            }
        }
        openDashboard(dashboardIndex);
    }

    /**
     * Checks the fragment actually in the frame, not mCurrentSelectedPosition, which back
     * navigation does not update. A position of -1 clears every highlight; a valid index
     * highlights that row.
     */
    public void openDashboard(int position) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (!(fragment instanceof DashBoardFragment)) {
            makeFilterFragmentVisible(new DashBoardFragment(), DashBoardFragment.TAG);
            mCurrentSelectedPosition = Constants.DASHBOARD;
            setSelection(position);
        }
    }

    /**
     * Inflates logout_popup into a wrap-content popup shown below the anchor. It is focusable and
     * outside-touchable. The transparent background set before showing is replaced by an empty
     * BitmapDrawable afterwards. Elevation is set only on API 21 and up, where setElevation
     * exists.
     */
    protected void showLogout(View anchorView) {
        final PopupWindow popup = new PopupWindow(this);
        final View layout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.logout_popup, null);
        popup.setContentView(layout);
        // Closes the popup window when touch outside.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAsDropDown(anchorView);
        popup.setBackgroundDrawable(new BitmapDrawable());
        if (Build.VERSION.SDK_INT >= 21) {
            popup.setElevation(10);
        }
    }

    /**
     * Requests the server's cart count for the stored token and, on success, saves it to
     * preferences; error and failure responses change nothing. If filling the JSON object throws,
     * the error is printed and the request is still sent with whatever fields were added.
     */
    private void callCartCountApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "Addtocartstonecount");


        } catch (Exception e) {
            e.printStackTrace();
        }

        // baseApiCall builds the query string from the endpoint path and the JSON payload; the
        // resulting call is stored in apiCall.
        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/dashboardjson/query?", jsonObject);
        apiCall = service.getDashboard(queryString);

        baseApiCall.callApi(apiCall, false, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                DashboardResp dashboardResp = (DashboardResp) response.body();
                if (dashboardResp != null && dashboardResp.getData() != null) {
                    BaseAppClass.getPreferences().saveCartCount(dashboardResp.getData().getCartCount());

                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {

            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });

    }

    /**
     * Shows a yes/no confirmation, and only the positive button calls callLogoutApi. Returns true
     * as soon as the dialog is shown, before the user answers.
     */
    public boolean isLogout(Context context) {

        mAlertDialogAndIntents.showTwoBtnAlert(context, context.getString(R.string.logout_msg), new TwoButtonListener() {
            @Override
            public void positiveClick() {
                callLogoutApi();

            }

            @Override
            public void negativeClick() {

            }
        }, context.getString(R.string.yes), context.getString(R.string.no), true);


        return true;

    }

    /**
     * Sends the logout request with the token and user id while the progress dialog is showing.
     */
    private void callLogoutApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "LogOut");
            jsonObject.put("UserId", BaseAppClass.getPreferences().getUserId());

        } catch (Exception e) {
            e.printStackTrace();
        }

        String queryString = baseApiCall.getQueryString("/GemKOnline/mobileapi/logoutuser/query?", jsonObject);
        apiCall = service.getLogout(queryString);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                // Clears stored data, empties the Room tables on a background thread and the
                // SQLite tables through BaseDatabaseAdapter, then opens sign-in. clearTable is not
                // awaited, so its deletes may still be running after sign-in starts. An
                // SQLException from the adapter skips its remaining steps, but sign-in still
                // follows.
                mAppConstant.clearData();
                try {
                    clearTable();
                    BaseDatabaseAdapter baseDatabaseAdapter = new BaseDatabaseAdapter(MainActivity.this);

                    baseDatabaseAdapter.open();
                    baseDatabaseAdapter.clearTableData();
                    baseDatabaseAdapter.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                mAppConstant.startSignInActivity(MainActivity.this);
                dismissPb();

            }

            // A server error dismisses the dialog and shows the message only when one is given.
            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(MainActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {

                mAlertDialogAndIntents.showShortToast(MainActivity.this, t.getMessage());
                dismissPb();
            }
        });

    }

    /**
     * Deletes the cart, cart history and company tables on AsyncTask's thread pool instead of its
     * serial executor, so the task does not wait behind other queued tasks. The three deletes
     * share one try, so an exception in one skips those after it; the exception is printed and the
     * task still completes.
     */
    private void clearTable() {
        new DbCall() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    RoomDb db = RoomDb.getAppDataBase();
                    db.cartDao().delete();
                    db.cartHistoryDao().delete();
                    db.companyDao().delete();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
