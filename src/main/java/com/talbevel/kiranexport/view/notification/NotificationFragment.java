/*
 * Loads the user's notifications from the server one page at a time into a RecyclerView.
 * NotificationModel holds the shared state: page number, total count, loaded list, and flags for
 * an active call and a swipe refresh. The scroll listener, swipe-to-refresh and the API callback
 * all read and update this state. The first page is requested when the view is created, a swipe
 * resets to page 1, and reaching the end of the list requests the next page. Replies from
 * superseded requests are dropped by comparing each call with the latest one stored.
 */
package com.talbevel.kiranexport.view.notification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.NotificationAdapter;
import com.talbevel.kiranexport.apimodels.notification.NotificationDetailsItem;
import com.talbevel.kiranexport.apimodels.notification.NotificationResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.component.DaggerCustomDialogComponent;
import com.talbevel.kiranexport.databinding.FragmentNotificationBinding;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.viewmodel.notification.NotificationModel;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "Notification";
    private FragmentNotificationBinding binding;
    private NotificationModel model;
    private TalbevelService service;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog dialog;
    /**
     * Holds the most recent request; the success callback ignores any reply whose call is no
     * longer this one.
     */
    private Call apiCall;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        // The title is set only when openFrag has been set; it uses the notification menu string
        // with all the boolean options off.
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(BaseAppClass.getStringUtilContext().getString(R.string.menuNotification), false, false, false, false, false, false, null, false, false, false);
        }
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        service = BaseAppClass.getTalbevelComponent().getTalbevelService();


        dialog = DaggerCustomDialogComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).customDialogModule(new CustomDialogModule(1)).build().getCustomProgressDialog();


        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        // The model starts with an empty list, which is handed to the adapter in initRecycler.
        // Later loads clear and append to the model's list and then notify the adapter.
        model = new NotificationModel();
        model.setArrayList(new ArrayList<NotificationDetailsItem>() {
        });

        binding.setNotificationModel(model);
        // initView runs after the model is bound because it reads and writes model state.
        initView();
        return binding.getRoot();
    }


    private void initView() {

        // The page is set to 1 before the recycler and the first request, because the request
        // reads the page number.
        setModelValue();
        initRecycler();
        callNotificationListApi();
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe flag makes the page-one request skip the blocking dialog. Page 1 makes
                // the reply replace the list and reread the total count.
                model.setSwipeRefress(true);
                model.setPage(1);
                callNotificationListApi();
            }
        });

        binding.imgUpScroll.setOnClickListener(this);

    }

    private void setModelValue() {
        model.setPage(1);
        model.setNoDataLable(getString(R.string.nothing));
        model.setNoDataMessage(getString(R.string.no_notification_found));
        model.setNoDataImage(getResources().getDrawable(R.drawable.round_cart));
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new NotificationAdapter(getActivity(), mAppConstant, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

            }
        }));

        // Requests the next page when scrolling leaves the last item on screen. For example, 10
        // visible rows starting at position 90 of 100 loaded gives 100 >= 100. It then loads only
        // if the total count, say 250, exceeds the 100 loaded and no call is active.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && model.getCount() > model.getArrayList().size() && !model.isApiCallActive()) {
                    callNotificationListApi();
                }
            }
        });

        // This second listener handles only the refresh gesture and the scroll-to-top button;
        // paging stays with the listener added above.
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Top edge of the first attached row, or 0 when nothing is laid out, so an empty
                // list counts as scrolled to the top.
                int topRowVerticalPosition = (binding.recyclerView == null || binding.recyclerView.getChildCount() == 0) ? 0 : binding.recyclerView.getChildAt(0).getTop();
                // Swipe-to-refresh is enabled only when item 0 is visible and its top is not
                // scrolled above the list edge. Otherwise a pull in mid-list would start a
                // refresh.
                binding.swiperefresh.setEnabled((((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0 && topRowVerticalPosition >= 0));

                if (dy > 0) // scroll down
                {
                    // When scrolling down, the button appears once the last visible position
                    // passes the number of attached rows. For example, 8 attached rows with row 12
                    // last visible shows it.
                    if (!binding.imgUpScroll.isShown() && recyclerView.getLayoutManager().getChildCount() < ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                        binding.imgUpScroll.setVisibility(View.VISIBLE);
                    }
                } else if (dy < 0) // scroll up
                {
                    // When scrolling up, the button is hidden once the last visible position drops
                    // below the attached row count, which happens near the top of the list.
                    if (recyclerView.getLayoutManager().getChildCount() > ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {
                        binding.imgUpScroll.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgUpScroll:
                binding.recyclerView.smoothScrollToPosition(0);
                binding.imgUpScroll.setVisibility(View.GONE);
                break;
        }
    }


    public void toolBarClick(int childId, String typeTabPosition) {

        switch (childId) {
            case R.id.imgDelete: {
                // Asks for confirmation before clearing, with cancel and clear as the button
                // labels.
                AlertDialogAndIntents.showTwoBtnAlertNew(getContext(), getString(R.string.clear_notification), getString(R.string.are_you_sure_notification_delete), new TwoButtonListener() {
                    @Override
                    public void positiveClick() {

                    }

                    @Override
                    public void negativeClick() {

                    }
                }, getString(R.string.cancel), getString(R.string.clear), true);

            }
            break;


        }
    }

    private void showPb() {
        try {
            if (dialog != null) {
                // Any open dialog is dismissed first so that repeated calls do not stack dialogs.
                // Exceptions from showing or dismissing are logged, not rethrown.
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


    private void callNotificationListApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Errors while building the JSON are only printed, and the request is still sent with
            // whatever fields were added.
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("UserId", BaseAppClass.getPreferences().getUserId());
            jsonObject.put("Page", "" + model.getPage());
            jsonObject.put("Limit", 100);
            jsonObject.put("Command", "ShowNotification");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The query string is built from the endpoint path and the JSON fields.
        String quertyString = baseApiCall.getQueryString("/GemKOnline/mobileapi/notification/query?", jsonObject);
        final Call thisCall = service.getNotificationList(quertyString);
        apiCall = thisCall;

        // The blocking dialog appears only for a first-page load that is not a swipe refresh.
        // Later pages use the model's makePbVisible flag instead.
        if (model.getPage() == 1 && !model.isSwipeRefress()) {
            showPb();
        }
        // Marking the call active before sending stops the scroll listener from requesting the
        // same page again while this one is in flight.
        model.setApiCallActive(true);
        model.setMakePbVisible(model.getPage() > 1);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                // A stale reply is dropped without touching the flags. The newer call in apiCall
                // resets them when it finishes.
                if (thisCall != apiCall) {
                    return;
                }
                NotificationResp notificationResp = (NotificationResp) response.body();
                if (notificationResp != null && notificationResp.getData() != null && notificationResp.getData().getNotificationDetails() != null) {
                    // Page 1 replaces the list and reads the total count from the reply's string
                    // field; parseInt throws if that field is not numeric.
                    if (model.getPage() == 1) {
                        model.getArrayList().clear();
                        model.setCount(Integer.parseInt(notificationResp.getData().getTotalCount()));
                    }

                    // The page advances only when the reply carries details, so after page 1
                    // succeeds the next scroll asks for page 2. A failed page is asked for again.
                    model.setPage(model.getPage() + 1);
                    model.getArrayList().addAll(notificationResp.getData().getNotificationDetails());
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
                // The flags and dialog are reset even when the reply body or its details are null.
                model.setMakePbVisible(false);
                model.setSwipeRefress(false);
                model.setApiCallActive(false);
                dismissPb();
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                // Unlike the success path, this does not check for a stale call. The toast appears
                // only when a message is given.
                dismissPb();
                model.setMakePbVisible(false);
                model.setSwipeRefress(false);
                model.setApiCallActive(false);
                if (strErrorMessage != null) {
                    AlertDialogAndIntents.showShortToast(getActivity(), strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The throwable's message is shown as a toast, then the same reset as the error
                // path runs.
                AlertDialogAndIntents.showShortToast(getActivity(), t.getMessage());
                dismissPb();
                model.setMakePbVisible(false);
                model.setSwipeRefress(false);
                model.setApiCallActive(false);
            }
        });
    }
}
