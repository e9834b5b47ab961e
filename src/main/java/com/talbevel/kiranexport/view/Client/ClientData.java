/*
 * Loads a page of companies from the local Room table, filtered by a name search, and hands it to
 * a ClientListCallback as PopUpListModel rows with selection flags, while keeping that table
 * filled from the server. The constructor starts a background count of stored companies. If the
 * table is empty, or the last recorded download is not less than 6 whole hours old, callClientApi
 * requests one page with a limit of 50000. insertData then writes the rows, records the time, and
 * reloads the current page once setClientData has supplied a selection list. setClientData stores
 * the search text, paging and selection state that getQuery and the list task read when they run.
 * All database work runs as DbCall tasks on the AsyncTask thread pool, and results are handled
 * back in onPostExecute.
 */
package com.talbevel.kiranexport.view.Client;

import android.app.Activity;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.content.Context;
import android.os.AsyncTask;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.apimodels.compony.CompanyDetailModel;
import com.talbevel.kiranexport.apimodels.compony.ComponyListResp;
import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.callbacks.ClientListCallback;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.component.DaggerBaseApiComponent;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.roomdb.RoomDb;
import com.talbevel.kiranexport.roomdb.dbaccess.DbCall;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.DateUtils;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.example.user.customwidgets.CustomProgressDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ClientData {

    Context context;
    @Inject
    public AlertDialogAndIntents mAlertDialogAndIntents;  //For dialog initialize
    /**
     * Receives each finished page; it is called from the list task's onPostExecute, which runs on
     * the main thread.
     */
    private ClientListCallback clientListCallback;
    /**
     * Current list query task; a still-running one is cancelled before a new one is created, so an
     * older page is not delivered after a newer request.
     */
    private DbCall dbCall;
    /**
     * Startup count task; once set it is never recreated, so the download check runs at most once
     * per instance.
     */
    private DbCall dbCount;
    /**
     * Search text matched anywhere in CompanyName; null or empty means no filter.
     */
    private String str;
    /**
     * Zero-based page index and page size; the list query skips page * limit rows.
     */
    private int page,limit;
    /**
     * Rows already chosen, matched by id; it must be non-null when isAllSelected is false, because
     * the list task iterates it.
     */
    private ArrayList<PopUpListModel> selectedArray;
    private boolean isAllSelected;
    private TalbevelService service;
    private Call apiCall;
    private BaseApiCall baseApiCall;
    private DbCall dbInsert;
    private CustomProgressDialog dialog;

    public ClientData()
    {

    }

    /**
     * The context must be an Activity because it is cast for ActivityContextModule; any other
     * context throws ClassCastException. The count task started last can lead to callClientApi,
     * which needs service and baseApiCall.
     */
    public ClientData(Context context, ClientListCallback mCallback)
    {
        this.context = context;
        this.clientListCallback = mCallback;
        mAlertDialogAndIntents = BaseAppClass.getAlertIntentComponent().getAlertIntent();
        service = BaseAppClass.getTalbevelComponent().getTalbevelService();
        baseApiCall =  DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule((Activity) this.context))
                .build()
                .getBaseApi();
        getTotalCountFromDb();
    }

    /**
     * Stores the values that getQuery and the list task read when they run, then starts the query;
     * call it again with new values for another page or search.
     */
    public void setClientData(String str,int page,int limit,ArrayList<PopUpListModel> selectedArray,boolean isAllSelected)
    {
        this.str = str;
        this.page = page;
        this.limit = limit;
        this.selectedArray = selectedArray;
        this.isAllSelected = isAllSelected;
        getListFromDb();
    }

    /**
     * A count of 0 always downloads; a non-empty table downloads only when checkTime returns
     * false, meaning the time was never saved or is 6 or more hours old.
     */
    private void checkCondition(int count) {

        if(count == 0)
        {
            callClientApi();
        }
        else {
            if (!checkTime()) {
                callClientApi();
            }
        }
    }

    /**
     * With AsyncTask, a cancelled task gets onCancelled instead of onPostExecute, so a superseded
     * task never reaches the callback.
     */
    private void getListFromDb() {
        if (dbCall != null && !dbCall.isCancelled())
            dbCall.cancel(true);
        initDbCall();
    }

    private void initDbCall() {
        dbCall = new DbCall() {
            int count;
            List<CompanyDetailModel> arrayList;


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Both queries read the same str, so the returned count is the number of rows
                // matching the filter, not only the rows on this page.
                RoomDb db = RoomDb.getAppDataBase();
                arrayList = db.companyDao().getCompanyList(getQuery(false));
                count = db.companyDao().getCount(getQuery(true));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                ArrayList<PopUpListModel> popUpListModelArrayList = new ArrayList<>();
                for (int i = 0; i < arrayList.size(); i++) {
                    PopUpListModel model = new PopUpListModel();
                    model.setId(arrayList.get(i).getCompanyId());
                    model.setName(arrayList.get(i).getCompanyName());
                    model.setSrNo(arrayList.get(i).getSrNo());
                    // isAllSelected marks every row; otherwise a row is selected when any entry in
                    // selectedArray has an equal id, found by a linear scan for each row.
                    if(isAllSelected)
                    {
                        model.setSelected(true);
                    }else
                        {
                            for (int j = 0; j < selectedArray.size(); j++) {
                                if (selectedArray.get(j).getId().equals(model.getId()))
                                {
                                    model.setSelected(true);
                                }
                            }
                        }

                    popUpListModelArrayList.add(model);
                }
                // The third argument is true for every page after page 0.
                clientListCallback.getList(popUpListModelArrayList,count,page!=0);
            }

            @Override
            protected void onCancelled(Void aVoid) {
                super.onCancelled(aVoid);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
            }
        };
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Example: str "ab", page 2 and limit 20 give SELECT * FROM company where CompanyName like ?
     * LIMIT 40 , 20 with the argument %ab%, which is rows 41 to 60. The count variant has no
     * LIMIT, so it counts every match.
     */
    private SupportSQLiteQuery getQuery(boolean isCount) {
        String condition="";
        // Stays null when there is no search text, so the unfiltered query gets no bind arguments.
        Object[] args = null;
        if (str != null && str.length() > 0) {
            // search text is passed as a bind argument, not concatenated into the SQL
            condition = " where  CompanyName like ? ";
            args = new Object[]{"%" + str + "%"};
        }
        String query = "";
        if (isCount)
            query = "SELECT Count(*) FROM company " + condition;
        else
            query = "SELECT * FROM company " + condition + " LIMIT " + (page * limit) + " , " + limit;

        SupportSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, args);
        return simpleSQLiteQuery;
    }

    /**
     * Only the first call starts the count; later calls do nothing because dbCount stays set.
     */
    private void getTotalCountFromDb() {
        if (dbCount == null) {
            initCount();
        }
    }

    private void initCount() {
        dbCount = new DbCall() {
            int count;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb db = RoomDb.getAppDataBase();
                // Counts the whole table without the search filter, because this count only
                // decides whether a download is needed.
                count = db.companyDao().getTotalCount();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                checkCondition(count);
            }

            @Override
            protected void onCancelled(Void aVoid) {
                super.onCancelled(aVoid);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
            }
        };
        dbCount.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** True when the company list was stored less than 6 hours ago. */
    private boolean checkTime() {
        // A stored value of 0 means no download was recorded, so the result stays false and a
        // download follows.
        boolean isTime = false;
        if (BaseAppClass.getPreferences().getCompanyTimesStore() != 0) {
            long difference = Calendar.getInstance().getTimeInMillis() - BaseAppClass.getPreferences().getCompanyTimesStore();
            // The long division truncates to whole hours before the result is widened to float.
            // For example, 5 h 59 min gives 5 and counts as fresh, while exactly 6 h gives 6 and
            // does not.
            float hoursBetween = (difference / (1000 * 60 * 60));
            if (hoursBetween < 6) {
                isTime = true;
            } else {
                isTime = false;
            }
        }
        return isTime;
    }

    /**
     * Public, so callers can force a refresh; it ignores str, page and limit and always asks for
     * page 1 with a limit of 50000.
     */
    public void callClientApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", BaseAppClass.getPreferences().getToken());
            jsonObject.put("Page", "1");
            jsonObject.put("Limit", 50000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = baseApiCall.getQueryString("/GemKOnline/mobileapi/companynamelistjson/query?", jsonObject);
        apiCall = service.getComponyList(url);
        baseApiCall.callApi(apiCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                ComponyListResp componyListResp = (ComponyListResp) response.body();
                // A null body skips the insert, so the stored time is left as it was.
                if (componyListResp != null) {
                    insertData(componyListResp.getData().getCompanyDetails());
                }
            }

            @Override
            public void onErrorResponse(String strErrorMessage) {
                // A null error message shows no toast.
                if (strErrorMessage != null) {
                    AlertDialogAndIntents.showShortToast(context, strErrorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                AlertDialogAndIntents.showShortToast(context, t.getMessage());
            }
        });
    }

    /**
     * The current time is recorded only after insertAll returns. The list is reloaded only when
     * selectedArray is set, which happens once setClientData has run.
     */
    private void insertData(List<CompanyDetailModel> arrayList) {
        new DbCall() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb.getAppDataBase().companyDao().insertAll(arrayList);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                BaseAppClass.getPreferences().saveCompanyTimeStore(DateUtils.getCurrentTimeStamp());
                if (selectedArray != null)
                    getListFromDb();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
