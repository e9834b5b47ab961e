/*
 * Sends one authenticated multipart POST on an AsyncTask as soon as the object is built, while a
 * full-screen, non-cancelable dialog shows progress against the size of file f. The entity's
 * listener updates uploadedSize on the background thread, and onProgressUpdate turns it into a
 * percentage and MB text on the main thread. A reply whose "flag" is true goes to the OnApiCalled
 * callback; anything else ends in a toast or an "interrupted" alert. The request, client and
 * running task sit in static fields, so taskCancel and the Cancel button act on whichever upload
 * was started last.
 */
package com.talbevel.kiranexport.asynctask;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AndroidMultiPartEntity;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.JSONData;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadProfilePicTask {
    @Inject
    AppConstant mAppConstant;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;
    Context context;
    File f;
    private boolean isCancelledByUser = false;
    private Dialog dialog;
    private boolean isUpdate;
    private JSONObject userInfo;
    private Button btnCancel;
    private ProgressBar progressBarDialog;
    private TextView txtMessage;
    private OnApiCalled onApiCalled;
    /**
     * These are static, so every instance shares them: a second upload started before the first
     * ends replaces them, and taskCancel then reaches only the newer request.
     */
    public static HttpPost httppost;
    public static HttpClient httpclient;
    public static AsyncTask<Void, Integer, String> uploadAttachments;
    /**
     * All three sizes are whole kilobytes: attachSize is the file size, uploadedSize is what the
     * text shows, and totalUploaded is the base the next listener callback adds to.
     */
    long totalUploaded = 0;
    long uploadedSize = 0;
    long attachSize;

    /**
     * The task starts inside the constructor, so building the object begins the upload;
     * AsyncTask.execute must be called on the main thread, so this constructor must be too.
     */
    public UploadProfilePicTask(Context context, File f, boolean isUpdate, OnApiCalled onApiCalled) {
        this.context = context;
        this.f = f;
        this.isUpdate = isUpdate;
        mAlertDialogAndIntents = BaseAppClass.getAlertIntentComponent().getAlertIntent();
        mAppConstant = BaseAppClass.getmAppConstantComponent().getAppConstant();
        this.userInfo = userInfo;
        // Integer division truncates to whole KB, e.g. a 2,560,000-byte file gives 2500, and a
        // file under 1024 bytes gives 0.
        attachSize = Long.parseLong(String.valueOf(f.length() / 1024));
        // onApiCalled is assigned after execute, but onPostExecute is posted to the main thread,
        // so it cannot run before a constructor called there returns.
        uploadAttachments = new UploadImage().execute();
        this.onApiCalled = onApiCalled;
    }

    /**
     * Must run before any progress update, because onProgressUpdate writes to txtMessage and
     * progressBarDialog; UploadImage calls it from onPreExecute for that reason.
     */
    private void initProgressbar(Context context) {
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploading_attachment);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);

        txtMessage = dialog.findViewById(R.id.txtMessage);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        txtTitle.setText("Uploading Profile Picture");
        txtMessage.setText("Uploaded " + mAppConstant.getTwoDecimalDouble(uploadedSize / 1024.0) + " MB of " +
                mAppConstant.getTwoDecimalDouble(attachSize / 1024.0) + " MB");
        btnCancel = dialog.findViewById(R.id.btnCancel);
        progressBarDialog = dialog.findViewById(R.id.pBar);
        progressBarDialog.setIndeterminate(false);
        progressBarDialog.getIndeterminateDrawable().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set first so that uploadError, called last, skips its alert.
                // Aborting the post makes the background execute fail, and cancel(true) keeps
                // onPostExecute from running, so the result path does not report the abort a
                // second time.
                isCancelledByUser = true;
                taskCancel();
                uploadAttachments.cancel(true);
                dialog.dismiss();
                uploadError();
            }
        });
        dialog.show();
    }

    /**
     * Each static field is null-checked, so calling this with no request stored does nothing.
     */
    public static void taskCancel() {
        if (httppost != null) {
            httppost.abort();
            httppost = null;
        }
        if (httpclient != null) {
            httpclient.getConnectionManager().shutdown();
        }
        httpclient = null;
    }

    /**
     * Shared failure path for a null result, bad JSON and the Cancel button; an exception from
     * dismiss is printed and ignored so the alert below can still appear.
     */
    private void uploadError() {
        try {
            if (dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isCancelledByUser) {
            mAlertDialogAndIntents.showSingBtnClick(context, "Uploading of attachments interrupted.",
                    new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            taskCancel();
                            uploadAttachments.cancel(true);
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, "OK", "", false);
        }
    }

    private class UploadImage extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before doInBackground, so the dialog exists
            // before the first progress callback.
            initProgressbar(context);
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadImage(f);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            progressBarDialog.setProgress(progress[0]);
            txtMessage.setText("Uploaded " + mAppConstant.getTwoDecimalDouble(uploadedSize / 1024.0) + " MB of " +
                    mAppConstant.getTwoDecimalDouble(attachSize / 1024.0) + " MB");
        }

        /**
         * Returns the whole response body with a newline after each line, or null if execute or
         * the read throws; the finally block shuts the client down on every path.
         */
        private String uploadImage(File f) {
            HttpClient client = null;
            try {

                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {

                    @Override
                    public void transferred(long num) {
                        // The sum is used only while it stays within attachSize, so uploadedSize
                        // never passes the file size and the percentage stays at or below 100.
                        // Example with attachSize 2500: totalUploaded 0 and num 1,024,000 give
                        // 1000 KB, then 1000 * 100 / 2500 = 40%, and 1000 becomes the base for the
                        // next call.
                        if ((totalUploaded + (num / 1024)) <= attachSize)
                            uploadedSize = totalUploaded + (num / 1024);

                        totalUploaded = uploadedSize;
                        // attachSize is 0 for a file under 1 KB; progress then stays 0 instead of
                        // dividing by zero.
                        long dataUploaded = attachSize > 0 ? (uploadedSize * 100 / attachSize) : 0;
                        publishProgress((int) dataUploaded);
                    }
                });
                client = new DefaultHttpClient();
                httpclient = client;
                String ulr = "https://uploads.example";
                HttpPost post = new HttpPost(ulr);
                httppost = post;
                post.addHeader("Authorization", "Bearer " + BaseAppClass.getPreferences().getToken());
                post.setEntity(entity);
                HttpResponse response = client.execute(post);
                HttpEntity r_entity = response.getEntity();
                try (InputStream is = r_entity.getContent()) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    is.close();
                    String result = sb.toString();
                    return result;
                } catch (Exception e) {
                    Log.e("Buffer Error", "Error converting result " + e.toString());
                }
            } catch (IOException e) {
                Log.e(e.getClass().getName(), e.getMessage(), e);
            } finally {
                if (client != null) {
                    client.getConnectionManager().shutdown();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is closed before the reply is examined, so the success, toast and error
            // cases all leave it closed.
            if (dialog.isShowing())
                dialog.dismiss();
            // A null result, from a failed request or an unreadable reply, gets the "interrupted"
            // alert through uploadError.
            if (s != null) {
                try {
                    JSONObject jObj = new JSONObject(s);
                    // getBoolean throws JSONException when "flag" is missing or not a boolean, and
                    // that ends in uploadError too. When flag is false, the server's "message" is
                    // shown as a toast.
                    if (jObj.getBoolean("flag")) {
                        // The callback receives JSON re-serialised from jObj, not the raw body
                        // string.
                        onApiCalled.onSuccess(jObj.toString());
                    } else {
                        mAlertDialogAndIntents.showShortToast(context, JSONData.getString(jObj, "message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    uploadError();
                }
            } else {
                uploadError();
            }
        }

    }//end upload image
}
