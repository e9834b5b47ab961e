/*
 * Uploads, one after another, each document in the given list whose sync status is 0, behind a
 * non-cancelable progress dialog sized by the sum of their file sizes. The constructor collects
 * those documents into UploadingData entries numbered from 1 and starts the first Upload. Each
 * Upload's onPostExecute marks the matching document synced and then starts the next entry, so
 * requests never overlap. After the last one succeeds it hides the dialog and broadcasts
 * "uploadBroadcast" with uploadStatus true. A failure or the Cancel button goes through
 * uploadError, which clears the static isUploading flag and ends the chain.
 */
package com.talbevel.kiranexport.asynctask;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.model.DocumentDetail;
import com.talbevel.kiranexport.model.UploadingData;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AndroidMultiPartEntity;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.JSONData;
import com.example.user.customwidgets.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadSingleFiles {
    /**
     * Static, so every instance shares it: set true when the first Upload starts, and cleared
     * after the last file or on any error.
     */
    public static boolean isUploading = false;
    public static HttpPost httppost;
    public static HttpClient httpclient;
    public static AsyncTask<Void, Integer, String> uploadAttachments;
    ArrayList<DocumentDetail> uploadDocumentDetailArrayList;
    Context context;
    ArrayList<UploadingData> uploadDataList;
    /**
     * totalItems counts documents to upload, and currentItem is the file the progress listener
     * treats as in flight. uploadedItem counts Upload objects built so far, so when it runs ahead
     * of currentItem a new file has started.
     */
    int totalItems = 0, uploadedItem = 0, currentItem = 1;
    /**
     * Sum of each file's size in whole KB, truncated per file, e.g. files of 1500 and 2600 bytes
     * give 1 + 2 = 3.
     */
    long attachSize;
    long totalUploaded = 0;
    long uploadedSize = 0;
    private Dialog dialog;
    private Button btnCancel;
    private ProgressBar progressBarDialog;
    private boolean isCancelledByUser = false;
    private TextView txtMessage;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;
    @Inject
    AppConstant mAppConstant;

    public UploadSingleFiles(Context context, ArrayList<DocumentDetail> uploadDocumentDetailArrayList) {
        this.uploadDocumentDetailArrayList = uploadDocumentDetailArrayList;
        this.context = context;
        uploadDataList = new ArrayList<>();
        mAlertDialogAndIntents = BaseAppClass.getAlertIntentComponent().getAlertIntent();
        mAppConstant = BaseAppClass.getmAppConstantComponent().getAppConstant();
        //Collect the documents that are not synced yet
        for (int i = 0; i < uploadDocumentDetailArrayList.size(); i++) {
            // Documents with any sync value other than 0 are skipped entirely, adding nothing to
            // totalItems or attachSize.
            if (uploadDocumentDetailArrayList.get(i).getIsSync() != 0) {
                continue;
            }
            totalItems++;
            File f = new File(uploadDocumentDetailArrayList.get(i).getImgPath());
            attachSize += Long.parseLong(String.valueOf(f.length() / 1024));

            UploadingData uploadingData = new UploadingData();
            uploadingData.setAttachmentId(uploadDocumentDetailArrayList.get(i).getAttachmentId());
            uploadingData.setDocumentPath(uploadDocumentDetailArrayList.get(i).getImgPath());
            uploadingData.setFile(f);
            uploadingData.setType(uploadDocumentDetailArrayList.get(i).getType());
            // Positions run from 1 to totalItems in list order; Upload stores this as count, and
            // onPostExecute uses it both to detect the last file and as the index of the next
            // entry.
            uploadingData.setPosition(totalItems);
            uploadDataList.add(uploadingData);

        }
        // With nothing to upload, no dialog or task is created and the notification is closed at
        // once.
        if (totalItems > 0) {
            initProgressbar(context);
            if (uploadDataList.size() > 0) {
                isUploading = true;
                uploadAttachments = new Upload(uploadDataList.get(0).getPosition(), uploadDataList.get(0).getFile(),
                        uploadDataList.get(0).getDocumentId(), uploadDataList.get(0).getType(), uploadDataList.get(0).getDeleteImagePath(), uploadDataList.get(0).getAttachmentId())
                        .execute();
            }
        } else {
            mAppConstant.closeNotification(context);
        }
    }

    private void initProgressbar(Context context) {
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploading_attachment);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);

        txtMessage = dialog.findViewById(R.id.txtMessage);
        txtMessage.setText("Uploaded " + mAppConstant.getTwoDecimalDouble(uploadedSize / 1024.0) + " MB of " +
                mAppConstant.getTwoDecimalDouble(attachSize / 1024.0) + " MB");
        btnCancel = dialog.findViewById(R.id.btnCancel);
        progressBarDialog = dialog.findViewById(R.id.pBar);
        progressBarDialog.setIndeterminate(false);
        progressBarDialog.getIndeterminateDrawable().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set first so that uploadError skips its alert. Aborting the request
                // and cancelling the current task keeps its onPostExecute from running, so no next
                // file is started.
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
     * After an abort, the background execute fails and that task returns null.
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
     * Acts on the first element of files that parses: it finds the first document whose
     * attachmentId equals photoId, copies that element's absolute_path into it, sets isSync to 1
     * and returns. An element that throws is logged and the next is tried; if no document matches,
     * nothing changes.
     */
    private void updateDocumentStatus(JSONArray jsonArray, String photoId) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObjectat = jsonArray.getJSONObject(i);
                for (int j = 0; j < uploadDocumentDetailArrayList.size(); j++) {
                    if (uploadDocumentDetailArrayList.get(j).getAttachmentId() != null && uploadDocumentDetailArrayList.get(j).getAttachmentId().equals(photoId)) {
                        uploadDocumentDetailArrayList.get(j).setServerPath(JSONData.getString(jsonObjectat, "absolute_path"));
                        uploadDocumentDetailArrayList.get(j).setIsSync(1);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void uploadError() {
        // Clearing the flag first means no later onPostExecute starts another file; the alert
        // appears only when the user did not cancel.
        isUploading = false;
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
                    }, "OK", "", true);
        }
    }

    /**
     * Handles one file; count is its 1-based position in uploadDataList.
     */
    public class Upload extends AsyncTask<Void, Integer, String> {
        File f;
        String strId;
        int count, type;
        JSONArray delete_image_path;
        String attchmentId;

        //Constructor
        public Upload(int count, File f, String strId, int type, JSONArray delete_image_path, String attchmentId) {
            this.count = count;
            this.f = f;
            this.strId = strId;
            this.type = type;
            this.delete_image_path = delete_image_path;
            this.attchmentId = attchmentId;
            // Counting at construction lets the progress listener notice the switch to a new file,
            // because each later Upload is built only after the previous one has finished.
            uploadedItem++;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadVideo(f);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Runs on the main thread: the bar takes progress[0], and the text divides the KB
            // counters by 1024.0, so 2500 KB shows as about 2.44 MB.
            progressBarDialog.setProgress(progress[0]);
            txtMessage.setText("Uploaded " + mAppConstant.getTwoDecimalDouble(uploadedSize / 1024.0) + " MB of " +
                    mAppConstant.getTwoDecimalDouble(attachSize / 1024.0) + " MB");
        }

        @SuppressWarnings("deprecation")
        private String uploadVideo(File f) {
            HttpResponse response = null;
            HttpClient client = null;
            try {

                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long num) {
                        // The first callback after a new Upload is built raises the base to
                        // everything uploaded so far and adds nothing itself. Example with
                        // attachSize 500 and files of 300 and 200 KB: the first file brings
                        // uploadedSize to 300, the second's first callback sets totalUploaded to
                        // 300, and a later num of 102,400 bytes gives 300 + 100 = 400, which is
                        // 80%.
                        if (currentItem < uploadedItem) {
                            currentItem = uploadedItem;
                            totalUploaded = uploadedSize;
                        } else {
                            if ((totalUploaded + (num / 1024)) <= attachSize)
                                uploadedSize = totalUploaded + (num / 1024);
                        }

                        // attachSize is 0 only when every file is under 1 KB; progress then stays
                        // 0 instead of dividing by zero.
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
                response = client.execute(post);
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
                    Timber.e("Buffer Error %s ! ", "Error converting result " + e.toString());
                }
            } catch (IOException e) {
                Timber.e(e.getClass().getName() + " %s %s ! ", e.getMessage(), e);
            } finally {
                if (client != null) {
                    client.getConnectionManager().shutdown();
                }
            }
            // A null result comes from a failed request or read, and onPostExecute sends it to
            // uploadError.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null) {
                try {
                    JSONObject jObj = new JSONObject(s);
                    // A false flag counts as a failure here and stops the chain through
                    // uploadError.
                    if (jObj.getBoolean("flag")) {
                        JSONObject uploadData = JSONData.getJSONObject(jObj, context.getString(R.string.data));
                        JSONArray jsonArray = JSONData.getJSONArray(uploadData, "files");
                        // The document to update is found by attach_obj.attachmentId in the reply,
                        // not by this task's attchmentId.
                        updateDocumentStatus(jsonArray, JSONData.getString(JSONData.getJSONObject(uploadData, "attach_obj"), "attachmentId"));
                        // count equal to totalItems marks the last position: the dialog is hidden,
                        // the broadcast is sent, and clearing isUploading sends control to
                        // closeNotification below.
                        if (count == totalItems) {
                            dialog.hide();
                            Intent intent = new Intent("uploadBroadcast");
                            intent.putExtra("uploadStatus", true);
                            context.sendBroadcast(intent);
                            isUploading = false;
                        }
                        if (isUploading) {
                            // Positions start at 1, so index count holds the next file: with three
                            // files, the task at position 1 starts index 1 (position 2), and
                            // position 3 ends the chain. The count++ after execute changes only
                            // this finished task's field.
                            if (count < uploadDataList.size()) {
                                uploadAttachments = new Upload(uploadDataList.get(count).getPosition(), uploadDataList.get(count).getFile(), uploadDataList.get(count).getDocumentId(), uploadDataList.get(count).getType(),
                                        uploadDataList.get(count).getDeleteImagePath(), uploadDataList.get(count).getAttachmentId())
                                        .execute();
                                count++;
                            }
                        } else {
                            mAppConstant.closeNotification(context);
                        }
                    } else {
                        uploadError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    uploadError();
                }
            } else {
                uploadError();
            }
        }
    }
}
