/*
 * Uploads one file as a multipart HTTP POST with Apache HttpClient inside an AsyncTask, while a
 * full-screen dialog shows progress in MB and offers a cancel button. The constructor starts the
 * task only when the file exists; otherwise nothing runs and OnApiCalled is never called. The
 * client, request and task sit in static fields so taskCancel and the cancel handlers can abort
 * the latest upload; a second instance overwrites them. On completion, the JSON reply is parsed
 * into either an onSuccess path or an onError message.
 */
package com.talbevel.kiranexport.asynctask;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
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

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadAttachments {
    Context context;

    File file;
    private String folderName;

    private OnApiCalled apiCalled;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;
    @Inject
    AppConstant mAppConstant;
    public static HttpClient httpclient;
    public static HttpPost httppost;
    public static AsyncTask<Void, Integer, String> uploadAttachments;
    private Dialog dialog;
    private Button btnCancel;
    /**
     * Set by the cancel button so uploadError skips the interrupted-upload alert.
     */
    private boolean isCancelledByUser = false;
    private ProgressBar progressBarDialog;
    private TextView txtMessage;
    /**
     * Sizes are in KB (file length divided by 1024); the dialog divides again by 1024 to show MB.
     */
    long attachSize;
    long totalUploaded = 0, uploadedSize = 0;

    public UploadAttachments(Context context, File file, String folderName, OnApiCalled apiCalled) {
        this.context = context;
        this.file = file;
        this.folderName = folderName;
        this.apiCalled = apiCalled;
        mAlertDialogAndIntents = BaseAppClass.getAlertIntentComponent().getAlertIntent();
        mAppConstant = BaseAppClass.getmAppConstantComponent().getAppConstant();

        if (file.exists()) {
            // Integer division truncates: a 1,500-byte file gives attachSize 1, and a file under
            // 1024 bytes gives 0, which keeps progress at 0.
            attachSize = Long.parseLong(String.valueOf(file.length() / 1024));
            // Started from the constructor, which must therefore run on the main thread as
            // AsyncTask.execute requires; onPreExecute then builds the dialog.
            uploadAttachments = new UploadImage().execute();
        }
    }

    private void initProgressbar() {

        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.talbevel.kiranexport.R.layout.uploading_attachment);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Back press and outside touch do not close it; before the upload ends, only the cancel
        // button does.
        dialog.setCancelable(false);

        txtMessage = (TextView) dialog.findViewById(com.talbevel.kiranexport.R.id.txtMessage);
        TextView txtTitle = (TextView) dialog.findViewById(com.talbevel.kiranexport.R.id.txtTitle);
        txtTitle.setText("Uploading Profile Picture");
        txtMessage.setText("Uploaded " + mAppConstant.getTwoDecimalDouble(uploadedSize / 1024d) + " MB of " +
                mAppConstant.getTwoDecimalDouble(attachSize / 1024d) + " MB");

        btnCancel = (Button) dialog.findViewById(com.talbevel.kiranexport.R.id.btnCancel);
        progressBarDialog = (ProgressBar) dialog.findViewById(com.talbevel.kiranexport.R.id.pBar);

        progressBarDialog.setIndeterminate(false);
        progressBarDialog.getIndeterminateDrawable().setColorFilter(
                Color.RED, PorterDuff.Mode.MULTIPLY);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before uploadError runs, so the user gets no alert for their own
                // cancel. Cancelling the task also stops onPostExecute, so OnApiCalled hears
                // nothing after a user cancel.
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
     * Aborts the in-flight request and shuts down the client's connections; the null checks let it
     * be called repeatedly, and both statics end null.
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

    private void uploadError() {
        try {
            if (dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only interruptions not made by the user show the alert; its OK button repeats the
        // cancel.
        if (!isCancelledByUser) {
            mAlertDialogAndIntents.showTwoBtnAlert(context, "Uploading of attachments interrupted.",
                    new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            taskCancel();
                            uploadAttachments.cancel(true);
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, "OK", "");
        }
    }

    private class UploadImage extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            initProgressbar();
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadImage(file);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressBarDialog.setProgress(values[0]);
            txtMessage.setText("Uploaded " + mAppConstant.getTwoDecimalDouble(uploadedSize / 1024d) + " MB of " +
                    mAppConstant.getTwoDecimalDouble(attachSize / 1024d) + " MB");
        }


        private String uploadImage(File attchSelect) {
            String responseString = null;

            try {
                AndroidMultiPartEntity.ProgressListener progressListener = new AndroidMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long num) {

                        // num/1024 is added to totalUploaded and kept only if the sum stays within
                        // attachSize; totalUploaded then follows uploadedSize. E.g. attachSize
                        // 2048, totalUploaded 1024, num 524288 gives uploadedSize 1536 and
                        // progress 1536*100/2048 = 75.
                        if (totalUploaded + (num / 1024) <= attachSize)
                            uploadedSize = totalUploaded + (num / 1024);

                        totalUploaded = uploadedSize;
                        long totalSize = attachSize;
                        // A zero size yields 0 instead of dividing by zero.
                        long progress = totalSize > 0 ? (uploadedSize * 100) / totalSize : 0;
                        // publishProgress hands the percent to onProgressUpdate on the main
                        // thread, which also refreshes the MB text from the shared uploadedSize.
                        publishProgress((int) (progress));
                    }
                };
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(progressListener);

                HttpClient client = new DefaultHttpClient();
                httpclient = client;
                String url = "";
                HttpPost post = new HttpPost(url);
                httppost = post;
                post.setEntity(entity);

                // The reply is read line by line into one string, each line followed by a newline;
                // read errors are only logged, leaving responseString null, and the client is shut
                // down either way.
                HttpResponse response = client.execute(post);
                try (InputStream in = response.getEntity().getContent()) {
                    BufferedReader reader = null;
                    reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    responseString = sb.toString();
                } catch (Exception e) {
                    Log.e("Buffer Error", "Error converting result " + e.toString());
                } finally {
                    client.getConnectionManager().shutdown();
                }

            } catch (IOException e) {
                Log.e(e.getClass().getName(), e.getMessage(), e);
            }
            // Null on any read or I/O failure; onPostExecute turns that into the image upload
            // error.
            return responseString;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (dialog.isShowing())
                dialog.dismiss();
            // Success needs flag true and data.files[0].absolute_path; a missing key throws
            // JSONException and reports the same upload error as a null reply.
            if (s != null) {
                try {
                    JSONObject jObj = new JSONObject(s);
                    if (jObj.getBoolean("flag")) {
                        apiCalled.onSuccess(jObj.getJSONObject("data").getJSONArray("files").getJSONObject(0).getString("absolute_path"));
                    } else {
                        apiCalled.onError(JSONData.getString(jObj, "message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    apiCalled.onError(context.getString(R.string.img_upload_error));
                }
            } else {
                apiCalled.onError(context.getString(R.string.img_upload_error));
            }
        }
    }
}
