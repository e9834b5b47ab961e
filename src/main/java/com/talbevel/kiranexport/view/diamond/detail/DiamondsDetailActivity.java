/*
 * Presents a swipeable detail screen for the diamonds passed in the launching intent and lets the
 * user act on the stone on the current page. Each page change refills one shared list of detail
 * sections for the selected stone, updates the counter and reruns setBottomView, which picks the
 * visible actions from the list type, the buyer role, the lock flag and stone statuses. Buttons go
 * through onClick to JSON requests sent with baseApiCall. For non-buyers, order actions first pass
 * through a company picker, whose choice reaches callApropriateApi; that method reads the status
 * type stored earlier on the model. Successful orders and deletions return an OK result carrying
 * an isCallApi flag and finish the activity.
 */
package com.talbevel.kiranexport.view.diamond.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DiamondSectionAdapter;
import com.talbevel.kiranexport.adapter.MorePopupAdapter;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.CartHistoryDetail.DownloadExcelResp;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.apimodels.cart.CartListResp;
import com.talbevel.kiranexport.apimodels.compony.ComponyListResp;
import com.talbevel.kiranexport.apimodels.dashboard.DashboardResp;
import com.talbevel.kiranexport.apimodels.trackinglist.TrackingListResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.CountryClick;
import com.talbevel.kiranexport.callbacks.EditTextListener;
import com.talbevel.kiranexport.callbacks.OnInnerRecyclerClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.OnScrollClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.ActivityDiamondsDetailPagerBinding;
import com.talbevel.kiranexport.databinding.DiamondsDetailBinding;
import com.talbevel.kiranexport.model.ImagesDataModel;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.Configuration;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.view.cart.ClientListPopup;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondConstant;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailPagerModel;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailSection;
import com.example.user.customwidgets.CustomLinearLayoutManager;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.example.user.customwidgets.util.SwipeDirection;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One onClick implementation serves every button in the toolbar, bottom bar and more-popup;
 * setClick registers this activity on each of them and the switch dispatches by view id.
 */
public class DiamondsDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDiamondsDetailPagerBinding binding;
    /**
     * Pager adapter created in setPager; every page it builds binds the same section list held by
     * the model.
     */
    private MyPagerAdapter adapter;
    /**
     * Screen state bound to the layout: the diamonds from the intent, the current stone's
     * sections, more-menu rows, company selections, client paging and the pending status type.
     */
    private DiamondDetailPagerModel model;
    private TalbevelService service;
    private BaseApiCall baseApiCall;
    /**
     * Holds only the most recent request; each API method overwrites it, so onDestroy can cancel
     * just that one.
     */
    private Call apiCall;
    /**
     * Company picker built lazily by CompanyPopUp or callClientApi and then reused, so options
     * passed when it is built, such as the multi-select flag, stay as first given.
     */
    private ClientListPopup clientListDialogProvider;
    /**
     * Blocking progress dialog shared by showPb and dismissPb.
     */
    private CustomProgressDialog dialog;

    @Override
    public void initDependency() {

    }

    /**
     * Cancels the last request stored in apiCall when the screen goes away; earlier requests that
     * were replaced in the field are not reached from here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (apiCall != null)
            apiCall.cancel();

    }

    /**
     * Creates the objects every other method dereferences (service, dialog, API helper, binding
     * and model), so it has to run before setToolBar, initViews or any click handler.
     */
    @Override
    public void setModelAndBinding() {
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        // The progress dialog comes from a Dagger component built for this activity, with the
        // activity as its context.
        dialog = DaggerCustomDialogComponent.builder().activityContextModule(new ActivityContextModule(this))
                .customDialogModule(new CustomDialogModule(1))
                .build()
                .getCustomProgressDialog();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diamonds_detail_pager);
        model = new DiamondDetailPagerModel();
        // The three lists start empty so later code can append to them without null checks;
        // initViews fills the diamonds, setMoreMenu the menu rows and fillArrayList the sections.
        model.setDiamondArrayList(new ArrayList<DiamondRowModel>());
        model.setArrayListSection(new ArrayList<DiamondDetailSection>());
        model.setMoreArrayList(new ArrayList<PopUpListModel>());
        // A missing list-type extra gives 0, which matches no branch in setBottomView or
        // setMoreMenu, so no extra bottom actions or menu rows are added.
        model.setFromListType(getIntent().getIntExtra(getString(R.string.fromListType), 0));
        binding.setDiamondDetailPagerModel(model);

    }

    @Override
    public void setToolBar() {
        binding.imgBack.setOnClickListener(this);
        binding.txtTitle.setText(R.string.diamondDetails);
        // Uses the start position from the intent; the total in the text is the size of the
        // diamond list at the moment of the call.
        setCount(getIntent().getIntExtra(getString(R.string.position), 0));
    }

    private void setCount(int position) {
        // Builds a one-based counter: position 2 with ten diamonds reads "3 out of 10".
        // onPageSelected calls it again on every swipe.
        binding.txtCount.setText((position + 1) + (" " + "out of" + " ") + model.getDiamondArrayList().size());
    }


    @Override
    public void initViews() {
        // Without the list extra the diamond list stays empty and the pager shows no pages.
        if (getIntent().getParcelableArrayListExtra(getString(R.string.arrayList)) != null) {
            ArrayList<DiamondRowModel> arrayList = getIntent().getParcelableArrayListExtra(getString(R.string.arrayList));
            model.getDiamondArrayList().addAll(arrayList);
        }
        // The lock flag is written only when the extra is present; otherwise the model keeps its
        // own default.
        if (getIntent().hasExtra(getString(R.string.isLock)))
            model.setLock(getIntent().getBooleanExtra(getString(R.string.isLock), false));
        // Client paging restarts at page 1, and an empty company list exists before any picker or
        // selection count reads it.
        model.setClientPage(1);
        model.setCompanyArrayList(new ArrayList<PopUpListModel>());
        // setPager creates the adapter that fillArrayList notifies, so it comes before any section
        // filling.
        setPager();
        setBottomView(getIntent().getIntExtra(getString(R.string.position), 0));
        setClick();
        // initMoreRecycler has to run before setMoreMenu, which calls notifyDataSetChanged on the
        // adapter attached here.
        initMoreRecycler();
        setMoreMenu();
    }

    /**
     * Wires the slide-up more-menu list. The adapter is handed the model's menu list, and
     * setMoreMenu later appends to that list and notifies the adapter.
     */
    private void initMoreRecycler() {
        binding.included.recyclerView.setHasFixedSize(true);
        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MorePopupAdapter adapter = new MorePopupAdapter(this, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Matches the tapped row by its code against resource strings and stores the
                // status type that callApropriateApi later turns into a command: memo 6, hold 5,
                // sold 7. The excel and invoice rows act at once without a status type.
                if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.memo))) {
                    model.setStatusType(6);
                    callOrderApi(6);
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.hold))) {
                    model.setStatusType(5);
                    callOrderApi(5);
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.sold))) {
                    model.setStatusType(7);
                    callOrderApi(7);
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.downloadExcel))) {
                    callDownloadExelApi();
                } else if (model.getMoreArrayList().get(position).getCode().equals(getString(R.string.downloadInvoice))) {
                    downloadInvoice();
                }

                // Runs for every tap, so the popup slides down even when the code matched no
                // branch.
                startAnimation(false);
            }

        });
        adapter.setArrayList(model.getMoreArrayList());
        binding.included.recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the invoice address from the intent extra; the menus and the bottom bar offer this
     * only when that extra is non-blank.
     */
    private void downloadInvoice() {
        mAlertDialogAndIntents.openUrl(this, getIntent().getStringExtra(getString(R.string.invoice)));

    }

    /**
     * Returns true when any diamond in the whole list, not just the current page, has the given
     * status, compared ignoring case; null statuses are skipped and an empty list gives false.
     * Example: statuses null, "HOLD", "Available" checked for the hold string give true at the
     * second item.
     */
    private boolean getStatus(String status) {
        boolean isHold = false;
        if (model.getDiamondArrayList().size() > 0) {
            for (int i = 0; i < model.getDiamondArrayList().size(); i++) {
                if (model.getDiamondArrayList().get(i).getStatus() != null && model.getDiamondArrayList().get(i).getStatus().equalsIgnoreCase(status)) {
                    isHold = true;
                }
            }
        }
        return isHold;
    }

    /**
     * Fills the more-menu only for list types 2 and 3, each row gated by a Configuration flag.
     * Type 2 offers hold, memo and sold. Type 3 offers the same plus excel and invoice downloads,
     * except that hold is left out once any stone in the list is already on hold.
     */
    private void setMoreMenu() {
        ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        // Type 2 rows use getMoreRow, which sets just the name and the code; the code is what the
        // click handler matches on.
        if (model.getFromListType() == 2) {
            if (Configuration.getInstance().getHold())
                arrayList.add(getMoreRow(getString(R.string.hold), getString(R.string.hold)));
            if (Configuration.getInstance().getMemo())
                arrayList.add(getMoreRow(getString(R.string.memo), getString(R.string.memo)));
            if (Configuration.getInstance().getSold())
                arrayList.add(getMoreRow(getString(R.string.sold), getString(R.string.sold)));
        } else if (model.getFromListType() == 3) {
            // Uses the list-wide status check, so one held stone anywhere removes the hold option
            // for every page.
            if (getStatus(getString(R.string.hold))) {
                if (Configuration.getInstance().getMemo())
                    arrayList.add(new PopUpListModel(getString(R.string.memo), "", getString(R.string.memo), false));
                if (Configuration.getInstance().getSold())
                    arrayList.add(new PopUpListModel(getString(R.string.sold), "", getString(R.string.sold), false));
                if (Configuration.getInstance().getDownloadExcel())
                    arrayList.add(new PopUpListModel(getString(R.string.downloadExcel), "", getString(R.string.downloadExcel), false));
                // The invoice row needs both the configuration flag and an invoice extra with text
                // left after trimming; a null or blank extra leaves the row out.
                if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                    arrayList.add(new PopUpListModel(getString(R.string.downloadInvoice), "", getString(R.string.downloadInvoice), false));
            } else {
                if (Configuration.getInstance().getHold())
                    arrayList.add(new PopUpListModel(getString(R.string.hold), "", getString(R.string.hold), false));
                if (Configuration.getInstance().getMemo())
                    arrayList.add(new PopUpListModel(getString(R.string.memo), "", getString(R.string.memo), false));
                if (Configuration.getInstance().getSold())
                    arrayList.add(new PopUpListModel(getString(R.string.sold), "", getString(R.string.sold), false));
                if (Configuration.getInstance().getDownloadExcel())
                    arrayList.add(new PopUpListModel(getString(R.string.downloadExcel), "", getString(R.string.downloadExcel), false));
                if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                    arrayList.add(new PopUpListModel(getString(R.string.downloadInvoice), "", getString(R.string.downloadInvoice), false));
            }
        }
        // Appends to whatever rows already exist; it is called once, from initViews.
        model.getMoreArrayList().addAll(arrayList);
        // Works only after initMoreRecycler has set the adapter, since getAdapter would otherwise
        // return null.
        binding.included.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * The local variable named model is a new popup row and hides the activity's model field
     * inside this method.
     */
    private PopUpListModel getMoreRow(String name, String code) {
        PopUpListModel model = new PopUpListModel();
        model.setName(name);
        model.setCode(code);
        return model;


    }

    /**
     * The watch-list icon shows only when the configuration allows it; the remaining lines route
     * taps to onClick.
     */
    private void setClick() {
        binding.imgWishList.setVisibility(Configuration.getInstance().getAddWatchList() ? View.VISIBLE : View.GONE);
        binding.linMore.setOnClickListener(this);
        binding.linConfirm.setOnClickListener(this);
        binding.imgAddToCart.setOnClickListener(this);
        binding.imgWishList.setOnClickListener(this);
        binding.imgAccept.setOnClickListener(this);
        binding.imgReject.setOnClickListener(this);
        binding.linDelete.setOnClickListener(this);
        binding.included.btnCancel.setOnClickListener(this);
        binding.included.linMorePopUp.setOnClickListener(this);
        binding.linInterestSlip.setOnClickListener(this);
        binding.linConfirm.setOnClickListener(this);
        binding.linBuyer.setOnClickListener(this);
        binding.linBuy.setOnClickListener(this);
        binding.linDownload.setOnClickListener(this);
        binding.linHistoryConfirm.setOnClickListener(this);
        binding.linBottomConfirm.setOnClickListener(this);
        binding.imgAddToCartTrack.setOnClickListener(this);
        binding.imgDelete.setOnClickListener(this);
        binding.txtBid.setOnClickListener(this);
        binding.linInvoice.setOnClickListener(this);
    }

    /**
     * Refreshes the stored cart count after a cart change; the result goes only to preferences,
     * not to any view on this screen.
     */
    private void callCartCountApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "Addtocartstonecount");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The endpoint path and the JSON are handed to getQueryString, and the resulting string is
        // the only argument of the Retrofit call.
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/dashboardjson/query?", jsonObject);
        apiCall = service.getDashboard(str);
        baseApiCall.callApi(apiCall, false, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                DashboardResp dashboardResp = (DashboardResp) response.body();
                // The count is saved only when both the body and its data are present; otherwise
                // the stored value stays as it was.
                if (dashboardResp != null && dashboardResp.getData() != null)
                    BaseAppClass.getPreferences().saveCartCount(dashboardResp.getData().getCartCount());
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Shows the bottom actions for the stone at position. It reruns on every page change but only
     * touches the views named in the chosen branch, so a view made visible for an earlier page
     * stays visible unless that branch hides it again. List type 4 and unknown types change
     * nothing.
     */
    private void setBottomView(int position) {
        if (model.getFromListType() == 1) {
            // List type 1: a stone on hold hides the confirm action; a buyer's action stays, as a
            // buy request for such a stone. Buyers in a bid search get the bid button in place of
            // add-to-cart.
            if (mAppConstant.isBuyer())
                binding.linBuyer.setVisibility(View.VISIBLE);
            else
                binding.linConfirm.setVisibility(getIsHold(position) ? View.GONE : View.VISIBLE);

            // The bid button replaces add-to-cart only for buyers who came from a bid search. In
            // every other case add-to-cart shows and the bid button hides, so both are reset on
            // each page.
            if (getIntent().getBooleanExtra(getString(R.string.isBidSearch), false) && mAppConstant.isBuyer()) {
                binding.txtBid.setVisibility(View.VISIBLE);
                binding.imgAddToCart.setVisibility(View.GONE);
            } else {
                binding.txtBid.setVisibility(View.GONE);
                binding.imgAddToCart.setVisibility(View.VISIBLE);
            }
        } else if (model.getFromListType() == 5) {
            // Type 5 shows the accept and reject bar only when the Status extra equals the pending
            // string exactly, case included; a missing extra hides it.
            if (getIntent().getStringExtra(getString(R.string.Status)) != null && getIntent().getStringExtra(getString(R.string.Status)).equals(getString(R.string.pending)))
                binding.linBidBottom.setVisibility(View.VISIBLE);
            else
                binding.linBidBottom.setVisibility(View.GONE);
        } else if (model.getFromListType() == 2) {
            // Type 2 decides by role first and then by the current stone alone. Buyers get delete,
            // interest slip and buy. For others, a held stone hides confirm and the more button,
            // and any other status shows them.
            if (mAppConstant.isBuyer()) {
                binding.linDelete.setVisibility(View.VISIBLE);
                binding.linInterestSlip.setVisibility(View.VISIBLE);
                binding.linBuy.setVisibility(View.VISIBLE);
            } else if (getIsHold(position)) {
                binding.linDelete.setVisibility(View.VISIBLE);
                binding.linInterestSlip.setVisibility(View.VISIBLE);
                binding.linBottomConfirm.setVisibility(View.GONE);
                binding.linMore.setVisibility(View.GONE);
            } else {
                binding.linDelete.setVisibility(View.VISIBLE);
                binding.linInterestSlip.setVisibility(View.VISIBLE);
                binding.linBottomConfirm.setVisibility(View.VISIBLE);
                binding.linMore.setVisibility(View.VISIBLE);
            }
        } else if (model.getFromListType() == 3) {
            // Type 3 for buyers checks list-wide statuses in priority order. Any interest-slip
            // stone shows buy; otherwise any sold stone shows download; otherwise download (if
            // configured), interest slip and buy show with delete hidden. The invoice button
            // follows in all three cases when configured and an invoice exists.
            if (mAppConstant.isBuyer()) {
                if (getStatus(getString(R.string.interestSlip))) {
                    binding.linBuy.setVisibility(View.VISIBLE);

                } else if (getStatus(getString(R.string.sold))) {
                    binding.linDownload.setVisibility(View.VISIBLE);
                } else {
                    binding.linDownload.setVisibility(Configuration.getInstance().getDownloadExcel() ? View.VISIBLE : View.GONE);
                    binding.linDelete.setVisibility(View.GONE);
                    binding.linInterestSlip.setVisibility(View.VISIBLE);
                    binding.linBuy.setVisibility(View.VISIBLE);
                }
                if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                    binding.linInvoice.setVisibility(View.VISIBLE);


            } else if (getStatus(getString(R.string.hold))) {
                // Non-buyer, type 3, with any held stone: a locked order offers only download,
                // interest slip and invoice, while an unlocked one offers the more menu, delete,
                // interest slip and confirm.
                if (model.isLock()) {
                    binding.linDownload.setVisibility(Configuration.getInstance().getDownloadExcel() ? View.VISIBLE : View.GONE);
                    binding.linInterestSlip.setVisibility(View.VISIBLE);
                    if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                        binding.linInvoice.setVisibility(View.VISIBLE);


                } else {
                    binding.linMore.setVisibility(View.VISIBLE);
                    binding.linDelete.setVisibility(View.VISIBLE);
                    binding.linInterestSlip.setVisibility(View.VISIBLE);
                    binding.linHistoryConfirm.setVisibility(View.VISIBLE);
                }


            } else if (getStatus(getString(R.string.sold))) {
                // With no held stone but a sold one, only download (if configured) and invoice (if
                // present) are shown.
                binding.linDownload.setVisibility(Configuration.getInstance().getDownloadExcel() ? View.VISIBLE : View.GONE);
                if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                    binding.linInvoice.setVisibility(View.VISIBLE);
            } else if (model.isLock()) {
                // With no held or sold stone, a locked order gets the same set as the locked hold
                // case, and an unlocked one falls through to the editable set below.
                binding.linInterestSlip.setVisibility(View.VISIBLE);

                binding.linDownload.setVisibility(Configuration.getInstance().getDownloadExcel() ? View.VISIBLE : View.GONE);
                binding.linInterestSlip.setVisibility(View.VISIBLE);
                if (Configuration.getInstance().getDownloadInvoice() && getIntent().getStringExtra(getString(R.string.invoice)) != null && getIntent().getStringExtra(getString(R.string.invoice)).trim().length() > 0)
                    binding.linInvoice.setVisibility(View.VISIBLE);
            } else {
                binding.linMore.setVisibility(View.VISIBLE);
                binding.linDelete.setVisibility(View.VISIBLE);
                binding.linInterestSlip.setVisibility(View.VISIBLE);
                binding.linHistoryConfirm.setVisibility(View.VISIBLE);
            }

        } else if (model.getFromListType() == 4) {

        }

    }

    /**
     * Stores whether the more-popup is open on the bound model and plays slide_up when opening or
     * slide_out_down when closing. The 500 ms duration set in code replaces the one from the
     * animation resource.
     */
    public void startAnimation(boolean isClick) {
        model.setMoreClick(isClick);
        Animation RightSwipe = AnimationUtils.loadAnimation(this, model.isMoreClick() ? R.anim.slide_up : R.anim.slide_out_down);
        RightSwipe.setDuration(500);
        binding.included.linMorePopUp.startAnimation(RightSwipe);

    }


    /**
     * Checks only the stone at position, ignoring case; position must be a valid index into the
     * diamond list, since get throws otherwise.
     */
    private boolean getIsHold(int position) {
        boolean isHold = false;
        if (model.getDiamondArrayList().get(position).getStatus() != null && model.getDiamondArrayList().get(position).getStatus().equalsIgnoreCase(getString(R.string.hold)))
            isHold = true;
        return isHold;
    }

    /**
     * Same test as getIsHold, but against the available string.
     */
    private boolean getIsAvailable(int position) {
        boolean isAvailable = false;
        if (model.getDiamondArrayList().get(position).getStatus() != null && model.getDiamondArrayList().get(position).getStatus().equalsIgnoreCase(getString(R.string.available)))
            isAvailable = true;
        return isAvailable;
    }

    /**
     * Rebuilds the shared section list for one stone. The first section holds just the type 4
     * summary row from getPager. Four more follow (details, certification, pricing, additional
     * information), each opening with a type 1 heading row followed by type 2 label-value rows.
     * Optional fields are skipped when null, and the pages are refreshed at the end.
     */
    private void fillArrayList(int position) {
        // Clearing first leaves exactly the selected stone's five sections in the list, and every
        // page of the pager reads this same list.
        model.getArrayListSection().clear();
        DiamondDetailSection diamondDetailSection = new DiamondDetailSection();
        diamondDetailSection.setArrayList(new ArrayList<DiamondDetailRowModel>());
        diamondDetailSection.getArrayList().add(getPager(position));
        model.getArrayListSection().add(diamondDetailSection);

        DiamondDetailSection diamondDetailSection1 = new DiamondDetailSection();
        diamondDetailSection1.setArrayList(new ArrayList<DiamondDetailRowModel>());
        diamondDetailSection1.getArrayList().add(addData(1, getString(R.string.details), "", "", false));
        // The stone id row is the one detail row created with the selected flag set to true.
        if (model.getDiamondArrayList().get(position).getStoneNo() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.stoneId), model.getDiamondArrayList().get(position).getStoneNo(), true));

        if (model.getDiamondArrayList().get(position).getShp() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.shape), model.getDiamondArrayList().get(position).getShp(), false));

        if (model.getDiamondArrayList().get(position).getCts() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.carat), model.getDiamondArrayList().get(position).getCts() + " cts", false));

        // For a FANCY colour, in any case, the row shows the remark instead; a null remark gives
        // "", which addData turns into "-".
        if (model.getDiamondArrayList().get(position).getCol() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.color), (model.getDiamondArrayList().get(position).getCol().equalsIgnoreCase("FANCY") ? (model.getDiamondArrayList().get(position).getRemark() != null ? model.getDiamondArrayList().get(position).getRemark() : "") : model.getDiamondArrayList().get(position).getCol()), false));

        if (model.getDiamondArrayList().get(position).getClr() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.clarity), model.getDiamondArrayList().get(position).getClr(), false));

        if (model.getDiamondArrayList().get(position).getCut() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.cut), model.getDiamondArrayList().get(position).getCut(), false));

        if (model.getDiamondArrayList().get(position).getPol() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.polish), model.getDiamondArrayList().get(position).getPol(), false));

        if (model.getDiamondArrayList().get(position).getSym() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.symmetry), model.getDiamondArrayList().get(position).getSym(), false));

        if (model.getDiamondArrayList().get(position).getFlr() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.fluorescence), model.getDiamondArrayList().get(position).getFlr(), false));

        // Location appears only when the configuration enables it and the stone has a value.
        if (Configuration.getInstance().isLocation() && model.getDiamondArrayList().get(position).getLoc() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.location), model.getDiamondArrayList().get(position).getLoc(), false));

        // Needs all three dimensions; for example min 6.40, max 6.45 and height 3.95 give "6.40 -
        // 6.45 * 3.95".
        if (model.getDiamondArrayList().get(position).getMin() != null && model.getDiamondArrayList().get(position).getMax() != null && model.getDiamondArrayList().get(position).getHgt() != null)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.measurements), model.getDiamondArrayList().get(position).getMin() + " - " + model.getDiamondArrayList().get(position).getMax() + " * " + model.getDiamondArrayList().get(position).getHgt(), false));

        // A bid date of one character or fewer is skipped; the row shows getForDate, not the raw
        // bid date.
        if (model.getDiamondArrayList().get(position).getBidDate() != null && model.getDiamondArrayList().get(position).getBidDate().length() > 1)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.bidDate), model.getDiamondArrayList().get(position).getForDate(), false));
        // Company names are shown only to non-buyers, and only when longer than one character.
        if (!mAppConstant.isBuyer() && model.getDiamondArrayList().get(position).getCompanyName() != null && model.getDiamondArrayList().get(position).getCompanyName().length() > 1)
            diamondDetailSection1.getArrayList().add(addData(2, "", getString(R.string.companyName), model.getDiamondArrayList().get(position).getCompanyName(), false));

        model.getArrayListSection().add(diamondDetailSection1);

        DiamondDetailSection diamondDetailSection2 = new DiamondDetailSection();
        diamondDetailSection2.setArrayList(new ArrayList<DiamondDetailRowModel>());
        diamondDetailSection2.getArrayList().add(addData(1, getString(R.string.certification), "", "", false));
        if (model.getDiamondArrayList().get(position).getLab() != null)
            diamondDetailSection2.getArrayList().add(addData(2, "", getString(R.string.laboratory), model.getDiamondArrayList().get(position).getLab(), false));
        // Type 5 row: the report number is the value, and the certificate address goes into the
        // row's disc field, which the page click handler opens for view type 5.
        if (model.getDiamondArrayList().get(position).getCertificate() != null && model.getDiamondArrayList().get(position).getRepNo() != null)
            diamondDetailSection2.getArrayList().add(addWebData(5, "", getString(R.string.certNo), model.getDiamondArrayList().get(position).getRepNo(), model.getDiamondArrayList().get(position).getCertificate(), true));

        model.getArrayListSection().add(diamondDetailSection2);


        DiamondDetailSection diamondDetailSection3 = new DiamondDetailSection();
        diamondDetailSection3.setArrayList(new ArrayList<DiamondDetailRowModel>());
        diamondDetailSection3.getArrayList().add(addData(1, getString(R.string.pricingDetail), "", "", false));
        // Currency labels come from getCountryNameLable, for example the rapaport label followed
        // by AppConstant.getCountryCurrency().
        if (model.getDiamondArrayList().get(position).getRap() != null)
            diamondDetailSection3.getArrayList().add(addData(2, "", getCountryNameLable(getString(R.string.rapaport)), model.getDiamondArrayList().get(position).getFormatedRapaport(), false));
        if (model.getDiamondArrayList().get(position).getDisc() != null)
            diamondDetailSection3.getArrayList().add(addData(2, "", getString(R.string.discounts), model.getDiamondArrayList().get(position).getFormatedDisc(), false));
        // Price needs non-empty price and carat text. Price and amount are parsed with
        // Double.parseDouble, so a non-numeric value throws NumberFormatException here.
        if (model.getDiamondArrayList().get(position).getPrice() != null && model.getDiamondArrayList().get(position).getPrice().length() > 0 && model.getDiamondArrayList().get(position).getCts() != null && model.getDiamondArrayList().get(position).getCts().length() > 0)
            diamondDetailSection3.getArrayList().add(addData(2, "", getLabel(getString(R.string.prices)), AppConstant.getRoundPrice(Double.parseDouble(model.getDiamondArrayList().get(position).getPrice())), false));
        if (model.getDiamondArrayList().get(position).getAmt() != null)
            diamondDetailSection3.getArrayList().add(addData(2, "", getCountryNameLable(getString(R.string.amount_dol)), AppConstant.getRoundPrice(Double.parseDouble(model.getDiamondArrayList().get(position).getAmt())), false));

        // Bid rows are independent: each appears when its own raw field is non-null and shows the
        // matching formatted getter.
        if (model.getDiamondArrayList().get(position).getBidRap() != null) {
            diamondDetailSection3.getArrayList().add(addData(2, "", getCountryNameLable(getString(R.string.bid_rap)), model.getDiamondArrayList().get(position).getBidFormatedRap(), false));
        }
        if (model.getDiamondArrayList().get(position).getBidDisc() != null) {
            diamondDetailSection3.getArrayList().add(addData(2, "", getString(R.string.bid_disc), model.getDiamondArrayList().get(position).getBidFormatedDisc(), false));
        }
        if (model.getDiamondArrayList().get(position).getBidPrice() != null) {
            diamondDetailSection3.getArrayList().add(addData(2, "", getCountryNameLable(getString(R.string.bid_price)), model.getDiamondArrayList().get(position).getBidFormatedPrice(), false));
        }
        if (model.getDiamondArrayList().get(position).getBidAmt() != null) {
            diamondDetailSection3.getArrayList().add(addData(2, "", getCountryNameLable(getString(R.string.bid_amount)), model.getDiamondArrayList().get(position).getBidFormatedAmount(), false));
        }
        model.getArrayListSection().add(diamondDetailSection3);

        DiamondDetailSection diamondDetailSection4 = new DiamondDetailSection();
        diamondDetailSection4.setArrayList(new ArrayList<DiamondDetailRowModel>());
        diamondDetailSection4.getArrayList().add(addData(1, getString(R.string.additionalInformation), "", "", false));
        // Percent fields go through getRoundPercentage and checkIsZero; a result of "0.00" becomes
        // "", which addData shows as "-". Example: if rounding yields "61.50", the row reads
        // "61.50 %".
        if (model.getDiamondArrayList().get(position).getTD() != null && model.getDiamondArrayList().get(position).getTD().length() > 0) {
            String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(model.getDiamondArrayList().get(position).getTD())));
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.totalDepth), data.length() > 0 ? (data + " %") : data, false));
        }
        if (model.getDiamondArrayList().get(position).getTbl() != null && model.getDiamondArrayList().get(position).getTbl().length() > 0) {
            String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(model.getDiamondArrayList().get(position).getTbl())));
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.table), data.length() > 0 ? (data + " %") : data, false));

        }
        // Angle and millimetre rows supply "-" themselves for a zero value and add the degree or
        // mm unit otherwise. These fields are parsed whenever they are non-null, with no length
        // check first.
        if (model.getDiamondArrayList().get(position).getCA() != null) {
            String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(model.getDiamondArrayList().get(position).getCA())));
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.crownAngle), data.length() > 0 ? (data + "°") : "-", false));
        }
        if (model.getDiamondArrayList().get(position).getCH() != null) {
            String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(model.getDiamondArrayList().get(position).getCH())));
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.crownHeight), data.length() > 0 ? (data + " mm") : "-", false));

        }
        if (model.getDiamondArrayList().get(position).getPA() != null) {
            String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(model.getDiamondArrayList().get(position).getPA())));
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.pavilionAngle), data.length() > 0 ? (data + "°") : "-", false));

        }
        if (model.getDiamondArrayList().get(position).getPD() != null) {
            String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(model.getDiamondArrayList().get(position).getPD())));
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.pavilionDepth), data.length() > 0 ? (data + " mm") : "-", false));

        }
        if (model.getDiamondArrayList().get(position).getGirdlePer() != null && model.getDiamondArrayList().get(position).getGirdlePer().length() > 0) {
            String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(model.getDiamondArrayList().get(position).getGirdlePer())));
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.girdle_per), data.length() > 0 ? (data + " %") : data, false));

        }
        if (model.getDiamondArrayList().get(position).getGirdle() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.girdle_name), model.getDiamondArrayList().get(position).getGirdle(), false));

        if (model.getDiamondArrayList().get(position).getLI() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.laserIncription), model.getDiamondArrayList().get(position).getLI(), false));

        if (model.getDiamondArrayList().get(position).getColTinge() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.colorTinge), model.getDiamondArrayList().get(position).getColTinge(), false));

        if (model.getDiamondArrayList().get(position).getLuster() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.luster), model.getDiamondArrayList().get(position).getLuster(), false));

        if (model.getDiamondArrayList().get(position).getRemark() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.remark), model.getDiamondArrayList().get(position).getRemark(), false));
        if (model.getDiamondArrayList().get(position).getHAndA() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.heartArrow), model.getDiamondArrayList().get(position).getHAndA(), false));

        if (model.getDiamondArrayList().get(position).getWIC() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.whiteinCenter), model.getDiamondArrayList().get(position).getWIC(), false));
        if (model.getDiamondArrayList().get(position).getBIC() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.blackinCenter), model.getDiamondArrayList().get(position).getBIC(), false));
        if (model.getDiamondArrayList().get(position).getBIS() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.blackinSide), model.getDiamondArrayList().get(position).getBIS(), false));
        // The LW value is rounded with getRoundPercentage but gets no unit and no zero check.
        if (model.getDiamondArrayList().get(position).getLW() != null && model.getDiamondArrayList().get(position).getLW().length() > 0)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.lenghWithRation), AppConstant.getRoundPercentage(Double.valueOf(Double.parseDouble(model.getDiamondArrayList().get(position).getLW()))), false));
        if (model.getDiamondArrayList().get(position).getKTS() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.keyToSymbol), model.getDiamondArrayList().get(position).getKTS(), false));
        if (model.getDiamondArrayList().get(position).getReportComment() != null)
            diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.reportComment), model.getDiamondArrayList().get(position).getReportComment(), false));

        // Only for list type 4 and a stone with a report number are old, target and current rate
        // rows appended to the additional section; the current rows reuse the disc, price and
        // amount fields.
        if (model.getDiamondArrayList().get(position).getRepNo() != null && model.getFromListType() == 4) {

            if (model.getDiamondArrayList().get(position).getOldRapaportRate() != null)
                diamondDetailSection4.getArrayList().add(addData(2, "", getCountryNameLable(getString(R.string.oldRapaport)), AppConstant.getRoundPrice(Double.parseDouble(model.getDiamondArrayList().get(position).getOldRapaportRate())), false));

            if (model.getDiamondArrayList().get(position).getOldDisc() != null)
                diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.oldDiscount), model.getDiamondArrayList().get(position).getFormatedOldDisc(), false));

            if (model.getDiamondArrayList().get(position).getOldPrice() != null)
                diamondDetailSection4.getArrayList().add(addData(2, "", getLabel(getString(R.string.oldPricePerCTS)), AppConstant.getRoundPrice(Double.parseDouble(model.getDiamondArrayList().get(position).getOldPrice())), false));


            if (model.getDiamondArrayList().get(position).getTargetDisc() != null)
                diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.tgtDiscount), model.getDiamondArrayList().get(position).getFormatedTrgDisc(), false));


            if (model.getDiamondArrayList().get(position).getRapaportRate() != null)
                diamondDetailSection4.getArrayList().add(addData(2, "", getCountryNameLable(getString(R.string.curRapaport)), AppConstant.getRoundPrice(Double.parseDouble(model.getDiamondArrayList().get(position).getRapaportRate())), false));
            if (model.getDiamondArrayList().get(position).getDisc() != null)
                diamondDetailSection4.getArrayList().add(addData(2, "", getString(R.string.curDiscount), model.getDiamondArrayList().get(position).getFormatedDisc(), false));
            if (model.getDiamondArrayList().get(position).getPrice() != null)
                diamondDetailSection4.getArrayList().add(addData(2, "", getLabel(getString(R.string.curPricePerCTS)), AppConstant.getRoundPrice(Double.parseDouble(model.getDiamondArrayList().get(position).getPrice())), false));
            if (model.getDiamondArrayList().get(position).getAmt() != null)
                diamondDetailSection4.getArrayList().add(addData(2, "", getCountryNameLable(getString(R.string.curAmount)), AppConstant.getRoundPrice(Double.parseDouble(model.getDiamondArrayList().get(position).getAmt())), false));

        }
        model.getArrayListSection().add(diamondDetailSection4);

        // Because the adapter returns POSITION_NONE, this notify rebuilds every live page against
        // the refilled sections.
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends the country currency text to a label.
     */
    private String getCountryNameLable(String string) {
        return string + AppConstant.getCountryCurrency();
    }

    /**
     * Appends the per-carat suffix to a label.
     */
    private String getLabel(String string) {
        return string + AppConstant.getPricePerCts();
    }

    /**
     * Treats only the exact text "0.00" as zero; "0.0" or "0" pass through unchanged.
     */
    private String checkIsZero(String value) {
        return value.equals("0.00") ? "" : value;


    }

    /**
     * Builds the summary row (view type 4) shown at the top of each page: short name, long title,
     * rounded price, discount and media list.
     */
    private DiamondDetailRowModel getPager(int position) {
        DiamondDetailRowModel rowModel = new DiamondDetailRowModel();
        // Example: cut EX, polish EX, symmetry VG and 1.01 carats give "EX - EX - VG - 1.01 ct"; a
        // null part prints as "null".
        rowModel.setName(model.getDiamondArrayList().get(position).getCut() + " - " + model.getDiamondArrayList().get(position).getPol() + " - " + model.getDiamondArrayList().get(position).getSym() + " - " + model.getDiamondArrayList().get(position).getCts() + " ct");
        // The title uses the shape name from DiamondConstant and leaves the colour out for FANCY
        // stones. getCol must be non-null here because equalsIgnoreCase is called on it.
        rowModel.setTitle(DiamondConstant.getShapeName(model.getDiamondArrayList().get(position).getShp()) + " - " + model.getDiamondArrayList().get(position).getCts() + (model.getDiamondArrayList().get(position).getCol().equalsIgnoreCase("FANCY") ? "" : (" - " + model.getDiamondArrayList().get(position).getCol())) + " - " + model.getDiamondArrayList().get(position).getClr() + " - " + model.getDiamondArrayList().get(position).getCut() + " - " + model.getDiamondArrayList().get(position).getPol() + " - " + model.getDiamondArrayList().get(position).getSym() + " - " + model.getDiamondArrayList().get(position).getFlr());
        rowModel.setViewType(4);
        // Price must be a non-null numeric string, since it is parsed without the checks used in
        // the pricing section.
        rowModel.setValue(AppConstant.getRoundPrice(Double.parseDouble(model.getDiamondArrayList().get(position).getPrice())));
        // A formatted discount that is just "-" after trimming is stored as "", so nothing is
        // shown.
        rowModel.setDisc(model.getDiamondArrayList().get(position).getFormatedDisc().trim().equals("-") ? "" : model.getDiamondArrayList().get(position).getFormatedDisc());
        rowModel.setImageArrayList(getImageArray(position));

        return rowModel;
    }

    // Media types: 1 image, 2 video, 3 certificate
    private ArrayList<ImagesDataModel> getImageArray(int position) {
        ArrayList<ImagesDataModel> arrayList = new ArrayList<>();
        // Media are added in the order video, daylight, certificate, heart, arrow, dimension. A
        // link of two characters or fewer counts as absent, so "" or "-" adds nothing.
        if (model.getDiamondArrayList().get(position).getVideo() != null && model.getDiamondArrayList().get(position).getVideo().length() > 2)
            arrayList.add(new ImagesDataModel(model.getDiamondArrayList().get(position).getVideo(), 2));

        if (model.getDiamondArrayList().get(position).getDaylight() != null && model.getDiamondArrayList().get(position).getDaylight().length() > 2)
            arrayList.add(new ImagesDataModel(model.getDiamondArrayList().get(position).getDaylight(), 1));

        if (model.getDiamondArrayList().get(position).getCertificate() != null && model.getDiamondArrayList().get(position).getCertificate().length() > 2)
            arrayList.add(new ImagesDataModel(model.getDiamondArrayList().get(position).getCertificate(), 3));

        if (model.getDiamondArrayList().get(position).getHeart() != null && model.getDiamondArrayList().get(position).getHeart().length() > 2)
            arrayList.add(new ImagesDataModel(model.getDiamondArrayList().get(position).getHeart(), 1));

        if (model.getDiamondArrayList().get(position).getArrow() != null && model.getDiamondArrayList().get(position).getArrow().length() > 2)
            arrayList.add(new ImagesDataModel(model.getDiamondArrayList().get(position).getArrow(), 1));

        if (model.getDiamondArrayList().get(position).getDimension() != null && model.getDiamondArrayList().get(position).getDimension().length() > 2)
            arrayList.add(new ImagesDataModel(model.getDiamondArrayList().get(position).getDimension(), 1));

        return arrayList;
    }

    /**
     * Generic section row. An empty value becomes "-", so every row shows something; a null value
     * would throw on length().
     */
    private DiamondDetailRowModel addData(int type, String title, String name, String value, boolean isSelected) {
        DiamondDetailRowModel rowModel = new DiamondDetailRowModel();
        rowModel.setName(name);
        rowModel.setTitle(title);
        rowModel.setValue(value.length() > 0 ? value : "-");
        rowModel.setViewType(type);
        rowModel.setSelect(isSelected);
        return rowModel;
    }

    /**
     * Like addData, but also keeps desc in the disc field, which holds the link the row opens.
     */
    private DiamondDetailRowModel addWebData(int type, String title, String name, String value, String desc, Boolean isSelected) {
        DiamondDetailRowModel rowModel = new DiamondDetailRowModel();
        rowModel.setName(name);
        rowModel.setTitle(title);
        rowModel.setValue(value.length() > 0 ? value : "-");
        rowModel.setDisc(desc);
        rowModel.setViewType(type);
        rowModel.setSelect(isSelected);
        return rowModel;
    }

    /**
     * Sets up the pager and selects the starting stone from the intent.
     */
    private void setPager() {
        adapter = new MyPagerAdapter(this);
        // Keeps one page on each side alive; those pages read the same shared sections as the
        // current one.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        // For a non-zero start, the jump is posted 100 ms later on the main thread, after the page
        // listener below is registered, so it arrives through onPageSelected. For position 0,
        // setCurrentItem would not change the page or fire the listener, so the sections are
        // filled directly.
        if (getIntent().getIntExtra(getString(R.string.position), 0) != 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.viewPager.setCurrentItem(getIntent().getIntExtra(getString(R.string.position), 0));
                }
            }, 100);
        } else
            fillArrayList(getIntent().getIntExtra(getString(R.string.position), 0));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Order on each swipe: counter, sections for the new stone, page refresh, then
                // bottom actions for that stone.
                setCount(position);
                fillArrayList(position);
                adapter.notifyDataSetChanged();
                setBottomView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Finishes with a slide transition; the back button and every action that leaves the screen
     * end here.
     */
    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {

    }

    /**
     * Dispatches each tap by view id. Order actions store the status type on the model before
     * calling callOrderApi, and callApropriateApi reads it later.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.btnCancel:
            case R.id.linMorePopUp:
                startAnimation(false);
                break;
            // Buyers add straight to the watch list. Others first pick a company, and status type
            // 8 makes the picker's selection lead to callAddToWishList.
            case R.id.imgWishList:
                if (mAppConstant.isBuyer()) {
                    callAddToWishList();
                } else {
                    model.setStatusType(8);
                    CompanyPopUp(false);
                }
                break;
            // Both cart icons send the same add-to-cart request for the current page's lot.
            case R.id.imgAddToCart:
            case R.id.imgAddToCartTrack:
                callAddToCartApi();
                break;
            case R.id.txtBid:
                openTermsAndConditionPopup();
                break;
            // All three confirm buttons map to status type 4, the Confirm command.
            case R.id.linConfirm:
                model.setStatusType(4);
                callOrderApi(4);
                break;
            case R.id.linMore:
                startAnimation(true);
                break;

            case R.id.linInvoice:
                downloadInvoice();
                break;
            case R.id.linDownload:
                callDownloadExelApi();
                break;
            // Interest slip is status type 1; callOrderApi restarts client paging for it before
            // opening the picker.
            case R.id.linInterestSlip:
                model.setStatusType(1);
                callOrderApi(1);
                break;
            case R.id.linBottomConfirm:
            case R.id.linHistoryConfirm:
                model.setStatusType(4);
                callOrderApi(4);
                break;
            // Cart deletion asks first; only the positive button sends the deletelot request.
            case R.id.linDelete:
                mAlertDialogAndIntents.showCreatePopUp(DiamondsDetailActivity.this, "Do you want to delete stone ?", "", new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        cartListApi(getDeleteRequest());
                    }

                    @Override
                    public void negativeClick() {

                    }
                }, getString(R.string.yes), getString(R.string.no));
                break;

            // Watch-list deletion uses the current stone's watch entry id rather than its lot id.
            case R.id.imgDelete:
                mAlertDialogAndIntents.showCreatePopUp(DiamondsDetailActivity.this, "Do you want to delete stone ?", "", new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        callTrackingApi(getWatchDeleteRequest());
                    }

                    @Override
                    public void negativeClick() {

                    }
                }, getString(R.string.yes), getString(R.string.no));
                break;
            case R.id.linBuyer:
            case R.id.linBuy:
                // A held current stone turns the buy action into a buy request ("BR") after a
                // confirmation; otherwise "BUY" is sent at once. Both skip callOrderApi and the
                // company picker.
                if (getIsHold(binding.viewPager.getCurrentItem())) {
                    mAlertDialogAndIntents.showCreatePopUp(DiamondsDetailActivity.this, getString(R.string.buyRequestMsg), "", new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            callBuy("BR");
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, getString(R.string.yes), getString(R.string.no));
                } else {
                    callBuy("BUY");
                }
                break;
            // Accept and reject differ only in the command string sent with the bid id.
            case R.id.imgAccept:
                callAcceptRejectApi("AcceptRequest");
                break;
            case R.id.imgReject:
                callAcceptRejectApi("RejectRequest");
                break;


        }
    }

    /**
     * Shows the bid terms as a formatted message with line-break tags; only Accept continues to
     * the bid entry popup.
     */
    private void openTermsAndConditionPopup() {
        String msg = "<font>1. The BID price/s would be considered as net COO payment ONLY.<br/> 2. Acceptence/Rejection of the BID will be notified within two working days BID.<br/> 3. The Rap of the BID day would be applicable, hence, it is advisable to consider Rap changes before bidding.<br/>4. There would be no other/additional discounts applicable.<br/>5. The BID purchases will not be clubbed with any other purchases from Example Gems.<br/>6. Example Gems reserves the right to accept or reject any Bid.<br/>7. KYC completion is must for delivery of diamond/s.<br/>8. Example Gems reserves the rights to make any changes in the rules and regulations with no prior information.</font>";
        String title = "Bid Terms & Condition";
        mAlertDialogAndIntents.showCreatePopUp(DiamondsDetailActivity.this, msg, title, new TwoButtonListener() {
            @Override
            public void positiveClick() {
                showbidPopUp();

            }

            @Override
            public void negativeClick() {

            }
        }, getString(R.string.accept), getString(R.string.cancel));

    }

    private void showbidPopUp() {
        String msg = "<font>1. Diamonds are subjected to availability.<br/>2. Acceptence/Rejection will be notified in two working days.<br/>3. Example Gems reserves the right to accept or reject of any bid.</font>";
        String title = "Bid";
        // Asks for the bid amount. The stone's isDiscZero flag is passed to the popup, and the
        // popup reports whether the entry is a discount or a price, which decides the field
        // callBidApi sends.
        mAlertDialogAndIntents.showEditTextPopup(DiamondsDetailActivity.this, title, msg, model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).isDiscZero(), getString(R.string.submit), getString(R.string.cancel), true, new EditTextListener() {
            @Override
            public void positiveClick(String data, boolean isDiscount) {
                callBidApi(data, isDiscount);
            }

            @Override
            public void negativeClick() {

            }
        });

    }

    /**
     * Request for deleting a watch entry. Page 1 and limit 100 travel with it, and the id comes
     * from the stone on the current page.
     */
    private JSONObject getWatchDeleteRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", 1);
            jsonObject.put("Limit", 100);
            jsonObject.put("Command", "deletewatch");
            jsonObject.put("WatchId", model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getWatchTranId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Sends the watch-list request. No progress dialog is shown beforehand, and dismissPb does
     * nothing unless one is showing. Any success response, whatever its body, sets the OK result
     * and closes.
     */
    private void callTrackingApi(JSONObject jsonObject) {
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/watchlistdetailjson/query?", jsonObject);
        apiCall = service.getTrackingList(str);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                TrackingListResp resp = (TrackingListResp) response.body();
                dismissPb();
                setResultAndCloseActivity();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Excel download for the order named by the OrderNo and ReceiveId extras; a null extra leaves
     * its key out, since JSONObject.put with a null value removes the key.
     */
    private void callDownloadExelApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("OrderNo", getIntent().getStringExtra(getString(R.string.orderNo)));
            jsonObject.put("ReceiveId", getIntent().getStringExtra(getString(R.string.receivedId)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiCall = service.downloadExcel(baseApiCall.getQueryString("/GemKOnline/mobileapi/orderexceldownload/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                DownloadExcelResp downloadExcelResp = (DownloadExcelResp) response.body();
                // The link opens only when the body, its data and a non-empty link are all
                // present; otherwise the dialog just closes.
                if (downloadExcelResp != null && downloadExcelResp.getData() != null && downloadExcelResp.getData().getDownloadlink() != null && downloadExcelResp.getData().getDownloadlink().length() > 0)
                    mAlertDialogAndIntents.openUrl(DiamondsDetailActivity.this, downloadExcelResp.getData().getDownloadlink());
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Accepts or rejects the bid on the current page.
     */
    private void callAcceptRejectApi(String command) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Command", command);
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("BidId", model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getBidID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiCall = service.getBidAcceptReject(baseApiCall.getQueryString("/GemKOnline/mobileapi/bidrequestjson/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                dismissPb();
                // A success with a message shows it and closes the screen without setting a
                // result; a success without a message only hides the dialog.
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, baseResponseModel.getMessage());
                    closeActivity();
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Places a bid on the current lot through the same endpoint as accept and reject, sending the
     * stone's rap value along with the entered text.
     */
    private void callBidApi(String data, boolean isDiscount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Command", " ");
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("LotId", model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getLotId());
            // The popup's flag picks the key: Disc when the entry is a discount, Price otherwise.
            if (isDiscount)
                jsonObject.put("Disc", data);
            else
                jsonObject.put("Price", data);
            jsonObject.put("RapaportRate", model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getRap());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiCall = service.getBidAcceptReject(baseApiCall.getQueryString("/GemKOnline/mobileapi/bidrequestjson/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                dismissPb();
                // Success only shows the message; the screen stays open.
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, baseResponseModel.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Buy and buy-request go to the order-based endpoint for list type 3 and to the cart-order
     * endpoint for every other type.
     */
    private void callBuy(String command) {
        if (model.getFromListType() == 3)
            callOrderCartCreationApi(command);
        else
            callOrderCreationApi(command);
    }

    /**
     * Request that removes the current lot through the cart endpoint; the delete confirmation uses
     * it.
     */
    private JSONObject getDeleteRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", 1);
            jsonObject.put("Limit", 100);
            jsonObject.put("Command", "deletelot");
            jsonObject.put("LotId", model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getLotId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * No items are handled here; every selection goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any success response closes the screen with the OK result and then starts the cart count
     * refresh.
     */
    public void cartListApi(JSONObject jsonObject) {
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/cartdetailjson/query?", jsonObject);
        apiCall = service.getCartList(str);
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                CartListResp resp = (CartListResp) response.body();
                setResultAndCloseActivity();
                callCartCountApi();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Returns OK with the isCallApi extra set to true and finishes; used after successful orders
     * and deletions.
     */
    private void setResultAndCloseActivity() {
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.isCallApi), true);
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    /**
     * Closes any dialog already showing before showing it again, so repeated calls leave a single
     * dialog; exceptions from show are logged, not thrown.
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

    /**
     * Acts only when the dialog exists and is showing, so callbacks may call it even when no
     * dialog was opened; errors are logged.
     */
    private void dismissPb() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    /**
     * Loads one page of companies for the picker. The first page shows the blocking dialog and
     * clears the old list; later pages show the picker's inline progress bar and append. After
     * each success the page counter moves on by one, and the total count is taken only from the
     * first page.
     */
    private void callClientApi(final ProgressBar progressBar, final boolean isMultiselction, final boolean isShowPopUp, final OnRecyclerItemClick itemClick, final String search) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", model.getClientPage());
            jsonObject.put("Limit", 50000);
            // LikeString is sent only for a non-empty search; search must be non-null, since
            // length() is called on it.
            if (search.length() > 0)
                jsonObject.put("LikeString", search);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = baseApiCall.getQueryString("/GemKOnline/mobileapi/companynamelistjson/query?", jsonObject);
        apiCall = service.getComponyList(str);
        if (model.getClientPage() == 1)
            showPb();
        // The inline bar is visible only from page 2 onward, when the full dialog is not used.
        progressBar.setVisibility(model.getClientPage() > 1 ? View.VISIBLE : View.GONE);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                progressBar.setVisibility(View.GONE);
                ComponyListResp componyListResp = (ComponyListResp) response.body();
                if (model.getClientPage() == 1)
                    model.getCompanyArrayList().clear();
                // Each company becomes a row: name from the company name, code from the serial
                // number, id from the company id. getCompanyId later joins these ids.
                for (int i = 0; i < componyListResp.getData().getCompanyDetails().size(); i++) {
                    PopUpListModel popUpListModel = new PopUpListModel();
                    popUpListModel.setName(componyListResp.getData().getCompanyDetails().get(i).getCompanyName());
                    popUpListModel.setCode(componyListResp.getData().getCompanyDetails().get(i).getSrNo());
                    popUpListModel.setId(componyListResp.getData().getCompanyDetails().get(i).getCompanyId());
                    model.getCompanyArrayList().add(popUpListModel);
                }
                dismissPb();
                // The total is parsed with Integer.parseInt, so it has to be numeric text.
                if (componyListResp.getData().getTotalCount() != null && model.getClientPage() == 1) {
                    model.setClientCount(Integer.parseInt(componyListResp.getData().getTotalCount()));
                }
                // Example: a request for page 1 leaves the counter at 2, and the next scroll
                // request asks for page 2.
                model.setClientPage(model.getClientPage() + 1);
                if (isShowPopUp) {
                    // The picker built here calls callApropriateApi directly on item click; the
                    // picker built by CompanyPopUp first copies its selection into the model.
                    if (clientListDialogProvider == null) {
                        clientListDialogProvider = new ClientListPopup(DiamondsDetailActivity.this, getString(R.string.client), getIntent().getStringExtra(getString(R.string.companyId)), getIntent().getStringExtra(getString(R.string.companyName)), new CountryClick() {
                            @Override
                            public void onItemClick(String id, String firmId, int position) {
                                callApropriateApi();
                            }
                        }, isMultiselction, true, false, new OnScrollClick() {
                            @Override
                            public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int type, String search, boolean isScroll) {
                                if (!isScroll)
                                    model.setClientPage(1);
                                if (!model.isClientApiCallActive())
                                    callClientApi(progressBar, isMultiselction, isShowPopUp, itemClick, search);
                            }
                        }, mAppConstant);

                    }
                    // A page counter of 2 after the increment means the first page just arrived;
                    // with no search text, that page also becomes the picker's main list.
                    if (model.getClientPage() == 2 && search.length() == 0)
                        clientListDialogProvider.setArrayListMain(model.getCompanyArrayList());

                    clientListDialogProvider.setClientList(model.getCompanyArrayList());
                    clientListDialogProvider.setTotalCount(model.getClientCount());
                    clientListDialogProvider.showDialog();
                } else {
                    // When the picker is not to be shown, its lists are updated and the caller's
                    // itemClick is told with position 0 and type 3; this path uses the picker
                    // created earlier.
                    clientListDialogProvider.setClientList(model.getCompanyArrayList());
                    clientListDialogProvider.setTotalCount(model.getClientCount());
                    itemClick.onClick(0, 3);
                }

            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Order command against an existing order, reached for list type 3. It sends the lot on the
     * current page with the OrderNo and ReceiveId extras and a fixed additional discount of 0.0.
     */
    private void callOrderCartCreationApi(String command) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("Command", command);
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            // Company id priority: a non-buyer's picker selection comes first. Otherwise the
            // intent's company id is sent, but only when both company extras exist and the picker
            // reports isContinue. Failing both, no CompanyId key is sent.
            if (getCompanySelectinCount() > 0 && !mAppConstant.isBuyer())
                jsonObject.put("CompanyId", getCompanyId());
            else if (getIntent().getStringExtra(getString(R.string.companyId)) != null && getIntent().getStringExtra(getString(R.string.companyName)) != null && clientListDialogProvider != null && clientListDialogProvider.isContinue)
                jsonObject.put("CompanyId", getIntent().getStringExtra(getString(R.string.companyId)));

            jsonObject.put("AdditionalDisc", "0.0");
            jsonObject.put("LotId", model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getLotId());
            jsonObject.put("OrderNo", getIntent().getStringExtra(getString(R.string.orderNo)));
            jsonObject.put("ReceiveId", getIntent().getStringExtra(getString(R.string.receivedId)));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiCall = service.getCartHistoryOrderCreate(baseApiCall.getQueryString("/GemKOnline/mobileapi/createorderbyorder/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                dismissPb();
                // Closing with a result needs a message in the body; a success without one only
                // hides the dialog.
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, baseResponseModel.getMessage());
                    setResultAndCloseActivity();
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Decides how an order action proceeds once the status type is stored. Buyers skip the picker
     * and send the command at once. For others, interest slip opens the picker with paging reset,
     * and list type 3 opens it too. Any other type needs at least one available stone somewhere in
     * the list, or a toast asks for one.
     */
    private void callOrderApi(int commandType) {
        if (mAppConstant.isBuyer()) {
            callApropriateApi();
        } else if (commandType == 1) {
            model.setClientPage(1);
            CompanyPopUp(false);
        } else if (model.getFromListType() == 3) {
            CompanyPopUp(false);
        } else if (getStatus(getString(R.string.available))) {
            CompanyPopUp(false);
        } else
            mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, getString(R.string.selectAvailableDiamond));
    }

    // Maps the selected status type to its order command
    private void callApropriateApi() {

        // Example: status 6 with list type 3 sends "Memo" through callOrderCartCreationApi, while
        // the same status from list type 2 goes to callOrderCreationApi. A status type outside 1
        // to 8 sends nothing.
        switch (model.getStatusType()) {


            case 1:
                if (model.getFromListType() == 3) {
                    callOrderCartCreationApi("IS");
                } else
                    callOrderCreationApi("IS");
                break;
            case 2:
                if (model.getFromListType() == 3) {
                    callOrderCartCreationApi("BUY");
                } else
                    callOrderCreationApi("BUY");
                break;
            case 3:
                if (model.getFromListType() == 3) {
                    callOrderCartCreationApi("BR");
                } else
                    callOrderCreationApi("BR");
                break;
            case 4:
                if (model.getFromListType() == 3) {
                    callOrderCartCreationApi("Confirm");
                } else
                    callOrderCreationApi("Confirm");
                break;
            case 5:
                if (model.getFromListType() == 3) {
                    callOrderCartCreationApi("Hold");
                } else
                    callOrderCreationApi("Hold");
                break;
            case 6:
                if (model.getFromListType() == 3) {
                    callOrderCartCreationApi("Memo");
                } else
                    callOrderCreationApi("Memo");
                break;
            case 7:
                if (model.getFromListType() == 3) {
                    callOrderCartCreationApi("Sold");
                } else
                    callOrderCreationApi("Sold");
                break;
            // Type 8 is the non-buyer watch-list path; when the selection came from CompanyPopUp's
            // picker it is already in the model, so callAddToWishList can add the CompanyId.
            case 8:
                callAddToWishList();
                break;

        }
    }

    /**
     * Cart-style order for the current lot. The additional discount comes from the intent and
     * defaults to "0.0" when null or empty, so an extra of "2.5" sends 2.5 and a missing one sends
     * 0.0.
     */
    private void callOrderCreationApi(String command) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Command", command);
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());

            // Only non-buyers with at least one selected company send a CompanyId.
            if (getCompanySelectinCount() > 0 && !mAppConstant.isBuyer())
                jsonObject.put("CompanyId", getCompanyId());

            String disc = getIntent().getStringExtra(getString(R.string.additionalDiscount));
            if (disc == null || disc.length() <= 0)
                disc = "0.0";
            jsonObject.put("AdditionalDisc", disc);
            jsonObject.put("LotId", model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getLotId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiCall = service.getOrderCreate(baseApiCall.getQueryString("/GemKOnline/mobileapi/createordercart/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                dismissPb();
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, baseResponseModel.getMessage());
                    setResultAndCloseActivity();
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Counts the selected companies in the model's list; zero means no CompanyId is sent.
     */
    private int getCompanySelectinCount() {
        int count = 0;
        for (int i = 0; i < model.getCompanyArrayList().size(); i++)
            if (model.getCompanyArrayList().get(i).isSelected()) {
                count++;
            }
        return count;
    }

    /**
     * Joins selected company ids with commas in list order: ids 12 and 40 selected give "12,40",
     * and no selection gives "".
     */
    private String getCompanyId() {
        String companyId = "";
        for (int i = 0; i < model.getCompanyArrayList().size(); i++) {
            if (model.getCompanyArrayList().get(i).isSelected()) {
                if (companyId.length() > 0)
                    companyId += (("," + model.getCompanyArrayList().get(i).getId()));
                else
                    companyId = model.getCompanyArrayList().get(i).getId();
            }
        }

        return companyId;
    }

    /**
     * Adds the current lot to the cart; a success with a message asks whether to go to the cart or
     * stay.
     */
    private void callAddToCartApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "addtocart");
            jsonObject.put("LotId", model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getLotId());

        } catch (Exception e) {
            e.printStackTrace();
        }
        apiCall = service.addToCart(baseApiCall.getQueryString("/GemKOnline/mobileapi/cartdetailjson/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    mAlertDialogAndIntents.showCreatePopUp(DiamondsDetailActivity.this, baseResponseModel.getMessage(), "",
                            new TwoButtonListener() {
                                @Override
                                public void positiveClick() {
                                    // Going to the cart returns a result keyed by the cart string,
                                    // then refreshes the cart count.
                                    setBack(getString(R.string.goToCart));
                                    callCartCountApi();
                                }

                                @Override
                                public void negativeClick() {

                                }
                            }, getString(R.string.goToCart), getString(R.string.stayOnPage));

                }
                // The dialog is hidden after the choice popup opens; without a message, hiding the
                // dialog is all that happens.
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Returns OK with a true extra keyed by the given name plus the isBack flag, then closes; the
     * key name is the only difference between the cart and watch-list exits.
     */
    private void setBack(String name) {
        Intent intent = new Intent();
        intent.putExtra(name, true);
        intent.putExtra(getString(R.string.isBack), true);
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    /**
     * Adds the current lot to the watch list, with a CompanyId for non-buyers who picked
     * companies; success offers to go to the watch list or stay.
     */
    private void callAddToWishList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Command", "Addwatch");
            jsonObject.put("Page", 1);
            jsonObject.put("Limit", 100);
            if (getCompanySelectinCount() > 0 && !mAppConstant.isBuyer())
                jsonObject.put("CompanyId", getCompanyId());
            jsonObject.put("LotId", model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getLotId());

        } catch (Exception e) {
            e.printStackTrace();
        }
        apiCall = service.addToWishList(baseApiCall.getQueryString("/GemKOnline/mobileapi/watchlistdetailjson/query?", jsonObject));
        showPb();
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                BaseResponseModel baseResponseModel = (BaseResponseModel) response.body();
                if (baseResponseModel != null && baseResponseModel.getMessage() != null) {
                    mAlertDialogAndIntents.showCreatePopUp(DiamondsDetailActivity.this, baseResponseModel.getMessage(), "",
                            new TwoButtonListener() {
                                @Override
                                public void positiveClick() {
                                    setBack(getString(R.string.goToWatchList));
                                }

                                @Override
                                public void negativeClick() {

                                }
                            }, getString(R.string.goToWatchList), getString(R.string.stayOnPage));

                }
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                dismissPb();
                if (strErrorMessage != null)
                    mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, strErrorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(DiamondsDetailActivity.this, t.getMessage());
                dismissPb();
            }
        });
    }

    /**
     * Opens the company picker, building it only once, so the multi-select parameter matters only
     * on that first build.
     */
    public void CompanyPopUp(final boolean isMultiselction) {
        if (clientListDialogProvider == null) {
            clientListDialogProvider = new ClientListPopup(DiamondsDetailActivity.this, getString(R.string.client), getIntent().getStringExtra(getString(R.string.companyId)), getIntent().getStringExtra(getString(R.string.companyName)), new CountryClick() {
                @Override
                public void onItemClick(String id, String firmId, int position) {
                    // The selection is copied into the model before sending, so getCompanyId and
                    // the selected count can see it.
                    model.setCompanyArrayList(clientListDialogProvider.getSelectedArray());
                    callApropriateApi();
                }
            }, isMultiselction, true, false, new OnScrollClick() {
                @Override
                public void onClick(ProgressBar progressBar, boolean isShowPopUp, OnRecyclerItemClick itemClick, int type, String search, boolean isScroll) {
                    // A non-scroll call is a fresh load or search, so paging restarts at 1, while
                    // scroll calls continue from the stored page; the model's
                    // isClientApiCallActive flag holds back a second request.
                    if (!isScroll)
                        model.setClientPage(1);
                    if (!model.isClientApiCallActive()) {
                        callClientApi(progressBar, isMultiselction, isShowPopUp, itemClick, search);
                    }
                }
            }, mAppConstant);

        }
        // Before each showing, the picker gets the model's current selections and an empty client
        // list; callClientApi, reached through the scroll callback, fills the rows.
        clientListDialogProvider.setSelectedArray(model.getCompanyArrayList());
        clientListDialogProvider.setClientList(new ArrayList<PopUpListModel>());
        clientListDialogProvider.showDialog();
    }

    /**
     * Pager adapter with one page per diamond; each page is a recycler over the shared section
     * list.
     */
    class MyPagerAdapter extends PagerAdapter {
        private Context context;

        public MyPagerAdapter(Context context) {
            this.context = context;
        }

        /**
         * Each page takes the full pager width.
         */
        @Override
        public float getPageWidth(int position) {
            return 1f;
        }

        /**
         * The page count follows the diamond list size; an empty list gives no pages.
         */
        @Override
        public int getCount() {
            return model.getDiamondArrayList().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {


            // Each page inflates its own layout and recycler but binds
            // model.getArrayListSection(), the list fillArrayList refills for the selected stone.
            final DiamondsDetailBinding diamondsDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.diamonds_detail, container, false);
            diamondsDetailBinding.recyclerView.setHasFixedSize(true);
            diamondsDetailBinding.recyclerView.setNestedScrollingEnabled(false);
            // The custom layout manager lets page rows switch vertical scrolling on and off
            // through the click callback below.
            final CustomLinearLayoutManager lm = new CustomLinearLayoutManager(getApplicationContext());
            lm.setScrollEnabled(true);
            diamondsDetailBinding.recyclerView.setLayoutManager(lm);
            diamondsDetailBinding.recyclerView.stopScroll();
            diamondsDetailBinding.recyclerView.setAdapter(new DiamondSectionAdapter(context, mAppConstant, model.getArrayListSection(), new OnInnerRecyclerClick() {
                @Override
                public void onClick(int ParentPosition, int mainPosition, int subPosition, int viewType, int type) {
                    // View type 5 rows open the link stored in their disc field, which is the
                    // certificate link from addWebData.
                    if (viewType == 5)
                        mAlertDialogAndIntents.openUrl(DiamondsDetailActivity.this, model.getArrayListSection().get(ParentPosition).getArrayList().get(mainPosition).getDisc());
                    else if (viewType == 4) {
                        // View type 4 is the summary row. It shares a text with the app name, the
                        // stone number, a line of grading values and the chosen media path,
                        // labelled Image, Video or Certificate for types 1, 2 and 3.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(getString(R.string.app_name) + " ::\n" +
                                model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getStoneNo() + "\n" + model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getShp() + " " + model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getCol() + " " + model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getClr() + " " + model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getCut() + " " + model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getPol() + " " + model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getSym() + " " + model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getCts() + " " + model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getLab() + " " + model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getRepNo() + " \n");

                        if (type == 1)
                            stringBuilder.append("Image : " + model.getArrayListSection().get(ParentPosition).getArrayList().get(mainPosition).getImageArrayList().get(subPosition).getPath());
                        else if (type == 2)
                            stringBuilder.append("Video : " + model.getArrayListSection().get(ParentPosition).getArrayList().get(mainPosition).getImageArrayList().get(subPosition).getPath());
                        else if (type == 3)
                            stringBuilder.append("Certificate : " + model.getArrayListSection().get(ParentPosition).getArrayList().get(mainPosition).getImageArrayList().get(subPosition).getPath());

                        mAlertDialogAndIntents.share(DiamondsDetailActivity.this, stringBuilder);


                    } else if (viewType == 6) {
                        // View type 6 opens the media gallery at the tapped item, passing the
                        // stone number and that row's media list.
                        Intent intent = new Intent(DiamondsDetailActivity.this, ImagePagerActivity.class);
                        intent.putExtra(getString(R.string.position), subPosition);
                        intent.putExtra(getString(R.string.stoneId), model.getDiamondArrayList().get(binding.viewPager.getCurrentItem()).getStoneNo());
                        intent.putParcelableArrayListExtra(getString(R.string.arrayList), model.getArrayListSection().get(ParentPosition).getArrayList().get(mainPosition).getImageArrayList());
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation, R.anim.animation2);

                    } else if (viewType == 7) {
                        lm.setScrollEnabled(true);
                        binding.viewPager.setAllowedSwipeDirection(SwipeDirection.all);
                    } else if (viewType == 8) {
                        // Type 8 locks both list scrolling and pager swiping; types 7 and 9 unlock
                        // both.
                        lm.setScrollEnabled(false);
                        binding.viewPager.setAllowedSwipeDirection(SwipeDirection.none);
                    } else if (viewType == 9) {
                        lm.setScrollEnabled(true);
                        binding.viewPager.setAllowedSwipeDirection(SwipeDirection.all);
                    }
                }
            }));


            container.addView(diamondsDetailBinding.getRoot());
            return diamondsDetailBinding.getRoot();
        }

        /**
         * Pages are removed from the container as the pager releases them.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged drop and re-create all live
         * pages, which is how refilled sections reach the screen.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }


}
