/*
 * Wraps a Retrofit call with a connectivity check and sends the outcome to a RetrofitCallback.
 * When the device is offline, callApi fails at once; otherwise it enqueues the call. Only
 * responses tagged ApiType.talbevel are parsed, by parseTalbevelResp, which reads the
 * BaseResponseModel body and ends in success, error, or a session-expiry dialog that clears stored
 * data through AppConstant. getQueryString builds the full URL, carrying the request JSON as an
 * encoded query value, that the URL-driven service methods take.
 */
package com.talbevel.kiranexport.asynctask;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.callbacks.RetrofitCallback;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;

import java.net.URLEncoder;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseApiCall<T> {

    private AlertDialogAndIntents mAlertDialogAndIntents;
    private AppConstant mAppConstant;
    private Activity contextActivity;

    public BaseApiCall(Activity contextActivity, AlertDialogAndIntents mAlertDialogAndIntents, AppConstant mAppConstant) {
        this.contextActivity = contextActivity;
        this.mAlertDialogAndIntents = mAlertDialogAndIntents;
        this.mAppConstant = mAppConstant;
    }

    /**
     * When offline, the callback gets onErrorResponse(null) synchronously, before any toast, and
     * the call is never enqueued, so callers must accept a null message.
     */
    public void callApi(Call<T> call, boolean showConnectionToast, final int apiType, final RetrofitCallback callback) {
        if (!mAppConstant.isOnline(contextActivity)) {
            callback.onErrorResponse(null);
            if (showConnectionToast)
                mAlertDialogAndIntents.showNoInternetToast(contextActivity);
        } else {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {

                    // Only ApiType.talbevel is parsed; for hotel, google or any other value the
                    // callback is never invoked.
                    switch (apiType) {
                        case ApiType.talbevel:
                            parseTalbevelResp(response, callback);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // Network or conversion failures report the generic server error string, not
                    // the Throwable.
                    callback.onErrorResponse(contextActivity.getString(R.string.serverErrorMessage));
                }
            });
        }
    }

    /**
     * A null body, which Retrofit gives for non-2xx responses, or a false flag without the expiry
     * code ends in onErrorResponse with the server message or the try-again text. The expiry
     * branch calls neither callback method, so a caller waiting on it gets no reply.
     */
    private void parseTalbevelResp(Response response, RetrofitCallback callback) {
        BaseResponseModel superObj = (BaseResponseModel) response.body();
        if (superObj != null && superObj.isFlag()) {
            callback.onSuccessResponse(null, response);
        } else if (superObj != null && superObj.getCode() == TalbevelApiPath.tokenExpiryCode) {
            showAlert(contextActivity);
        } else {
            callback.onErrorResponse(superObj != null ? superObj.getMessage() : BaseAppClass.getStringUtilContext().getString(R.string.tryAgain));
        }
    }

    // Session expired: clear stored data and ask the user to sign in again
    private void showAlert(final Activity context) {
        // Data is cleared before the dialog is posted, so it is gone even if the user dismisses
        // the dialog.
        mAppConstant.clearData();
        // Posting to the main looper lets the dialog be built even when this runs off the main
        // thread.
        Handler refresh = new Handler(Looper.getMainLooper());
        refresh.post(new Runnable() {
            public void run() {
                mAlertDialogAndIntents.showSingBtnClick(context,
                        context.getString(R.string.session_expire),
                        new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                mAppConstant.startSignInActivity(context);

                            }

                            @Override
                            public void negativeClick() {
                            }
                        },
                        context.getString(R.string.ok),
                        context.getString(R.string.cancel), false);

            }
        });
    }

    /**
     * Result is base_url + api + "jsonstring=" + the URL-encoded JSON; e.g. {"a":1} gives
     * ...jsonstring=%7B%22a%22%3A1%7D. If encoding throws, the string ends at "jsonstring=" with
     * no value.
     */
    public String getQueryString(String api, JSONObject jsonObject) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TalbevelApiPath.base_url);
        stringBuilder.append(api);
        stringBuilder.append("jsonstring");
        stringBuilder.append("=");
        try {
            stringBuilder.append(URLEncoder.encode(jsonObject.toString(), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Selects the parser in callApi; only talbevel has a branch there.
     */
    public interface ApiType {
        int talbevel = 1;
        int hotel = 2;
        int google = 3;
    }
}
