/*
 * Gathers every unsynced attachment from a list of form rows, then uploads them one at a time as
 * multipart POSTs while a full-screen dialog shows a percent bar and the megabytes sent. The
 * constructor builds uploadDataList and starts the first Upload task. Each task's onPostExecute
 * updates the matching AttachmentItem, moves its local file to the server's file name and starts
 * the next task, so uploads run strictly in sequence. Sizes and progress are kept in kilobytes, in
 * fields shared by the progress listener and the dialog. The static client, request and task
 * fields let taskCancel abort the request in flight from the Cancel button or the error alert.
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
import com.talbevel.kiranexport.model.UploadingData;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AndroidMultiPartEntity;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.JSONData;
import com.talbevel.kiranexport.util.StorageUtil;
import com.talbevel.kiranexport.viewmodel.AttachmentItem;
import com.talbevel.kiranexport.viewmodel.DemoModel;
import com.example.user.customwidgets.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadFiles {

    /**
     * Static so that taskCancel and the error alert can reach the request in flight without an
     * UploadFiles reference; each new Upload overwrites them.
     */
    public static HttpClient httpclient;
    public static HttpPost httppost;
    public static AsyncTask<Void, Integer, String> uploadAttachments;
    /**
     * True from the first Upload until the last item succeeds or uploadError runs; onPostExecute
     * checks it before chaining the next task.
     */
    public static boolean isUploading = false;
    @Inject
    AppConstant mAppConstant;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;
    ArrayList<DemoModel> uploadDocumentDetailArrayList;
    ArrayList<UploadingData> uploadDataList;
    /**
     * totalItems counts queued attachments. uploadedItem is raised by each Upload constructor and
     * currentItem trails it, which lets the progress listener notice that a new file has started.
     */
    int totalItems = 0, uploadedItem = 0, currentItem = 1;
    /**
     * All in kilobytes: attachSize is the sum over every queued file, totalUploaded is what
     * finished before the current file, and uploadedSize is the running total shown in the dialog.
     */
    long totalUploaded = 0, uploadedSize = 0, attachSize;
    Context context;
    private Dialog dialog;
    private OnApiCalled onApiCalled;
    private ProgressBar progressBarDialog;
    private Button btnCancel;
    private TextView txtMessage;
    private boolean isCancelledByUser = false;

    /**
     * Gets its dependencies from the app's components rather than through injection. It queues
     * every unsynced attachment and, if any exist, opens the dialog and starts the first upload,
     * so it must run on the UI thread.
     */
    public UploadFiles(Context context, ArrayList<DemoModel> mUploadDocumentDetailArrayList, OnApiCalled onApiCalled) {
        this.onApiCalled = onApiCalled;
        this.uploadDocumentDetailArrayList = mUploadDocumentDetailArrayList;
        this.context = context;
        this.uploadDataList = new ArrayList<>();
        mAlertDialogAndIntents = BaseAppClass.getAlertIntentComponent().getAlertIntent();
        mAppConstant = BaseAppClass.getmAppConstantComponent().getAppConstant();
        // Only rows of view type 11 are scanned for attachments, and rows whose attachment list is
        // null are skipped.
        for (int i = 0; i < uploadDocumentDetailArrayList.size(); i++) {
            if (uploadDocumentDetailArrayList.get(i).getViewType() == 11) {
                if (uploadDocumentDetailArrayList.get(i).getAttachmentItems() == null) {
                    continue;
                }
                for (int j = 0; j < uploadDocumentDetailArrayList.get(i).getAttachmentItems().size(); j++) {
                    // Attachments already synced (isSync not 0) are left out of both the count and
                    // the queue.
                    if (uploadDocumentDetailArrayList.get(i).getAttachmentItems().get(j).getIsSync() == 0) {
                        totalItems++;
                        File file = new File(uploadDocumentDetailArrayList.get(i).getAttachmentItems().get(j).getImgPath());
                        // Integer division truncates to whole kilobytes: a 2,500,000-byte file
                        // adds 2441, and a missing file has length 0 and adds nothing.
                        attachSize += Long.parseLong(String.valueOf(file.length() / 1024));
                        UploadingData uploadingData = new UploadingData();
                        uploadingData.setAttachmentId(uploadDocumentDetailArrayList.get(i).getAttachmentItems().get(j).getAttachmentId());
                        uploadingData.setDocumentPath(uploadDocumentDetailArrayList.get(i).getAttachmentItems().get(j).getImgPath());
                        uploadingData.setFile(file);
                        uploadingData.setType(uploadDocumentDetailArrayList.get(i).getAttachmentItems().get(j).getType());
                        // The position is 1-based because totalItems was already incremented;
                        // Upload later uses it both to detect the last item and as the list index
                        // of the next one.
                        uploadingData.setPosition(totalItems);
                        // The folder follows the parent row's type: 1 gives topic-image, 3 gives
                        // topic-docs, and any other type leaves the folder name unset.
                        switch (uploadDocumentDetailArrayList.get(i).getType()) {
                            case 1:
                                uploadingData.setFolderName("topic-image");
                                break;

                            case 3:
                                uploadingData.setFolderName("topic-docs");
                                break;
                        }
                        uploadDataList.add(uploadingData);
                    }
                }
            }
        }
        // With nothing to upload, no dialog is shown and the notification is closed at once.
        if (totalItems > 0) {
            initProgressbar(context);
            if (uploadDataList.size() > 0) {
                isUploading = true;
                // Only the first item starts here; each later one is launched from the previous
                // task's onPostExecute.
                uploadAttachments = new Upload(uploadDataList.get(0).getPosition(), uploadDataList.get(0).getFile(), uploadDataList.get(0).getDocumentId()
                        , uploadDataList.get(0).getType(), uploadDataList.get(0).getDeleteImagePath(), uploadDataList.get(0).getAttachmentId()
                        , uploadDataList.get(0).getFolderName());
                uploadAttachments.execute();
            }
        } else {
            mAppConstant.closeNotification(context);
        }
    }

    /**
     * Must run before any Upload task, because onProgressUpdate and onPostExecute use dialog,
     * progressBarDialog and txtMessage.
     */
    private void initProgressbar(Context context) {
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploading_attachment);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        dialog.setCancelable(false);
        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
        // Kilobytes divided by 1024 give megabytes, so 2441 KB shows as about 2.38 MB.
        txtMessage.setText("Uploaded " + mAppConstant.getTwoDecimalDouble(uploadedSize / 1024d) + " MB of " + mAppConstant.getTwoDecimalDouble(attachSize / 1024d) + " MB");
        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        progressBarDialog = (ProgressBar) dialog.findViewById(R.id.pBar);
        progressBarDialog.setIndeterminate(false);
        progressBarDialog.getIndeterminateDrawable().setColorFilter(0xFFFF0000, android.graphics.PorterDuff.Mode.MULTIPLY);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag first makes uploadError skip its interrupted alert. Aborting
                // the request before cancelling the task lets the blocked network call in
                // doInBackground end.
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
     * Aborts the active request, shuts down the client's connections and clears both fields. When
     * both fields are already null it has no effect.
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
     * Stores the reply's absolute_path as the server path of the attachment whose id matches
     * attchmentId, marks it synced, and renames its local file to the server's file name inside
     * the folder for its type. It returns at the first match, so in practice only the first entry
     * of the array is applied.
     */
    private void updateDocumentStatus(JSONArray uploadFilePath, String attchmentId) {
        for (int i = 0; i < uploadFilePath.length(); i++) {
            try {
                JSONObject imagePath = uploadFilePath.getJSONObject(i);
                for (int j = 0; j < uploadDocumentDetailArrayList.size(); j++) {
                    // The null check sits in the loop condition, so a row without attachments ends
                    // the inner loop at once.
                    for (int k = 0; uploadDocumentDetailArrayList.get(j).getAttachmentItems() != null && k < uploadDocumentDetailArrayList.get(j).getAttachmentItems().size(); k++) {
                        if (uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).getAttachmentId() != null
                                && (uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).getAttachmentId()).equals(attchmentId)) {
                            uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).setServerPath(JSONData.getString(imagePath, "absolute_path"));
                            uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).setIsSync(1);
                            File imgOld = new File(uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).getImgPath());
                            // The host is prefixed only so that URL can parse the server path.
                            // getFile then gives the path, and the text after its last slash
                            // becomes the new name: /uploads/abc/photo.jpg gives photo.jpg.
                            URL url = new URL("http://files.example"
                                    + uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).getServerPath());
                            File fileNew = null;
                            // Types 1 to 4 pick the image, video, docs or audio folder; any other
                            // type leaves fileNew null and the file is not moved.
                            if (uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).getType() == 1) {
                                fileNew = new File(StorageUtil.imageDir, url.getFile().substring(url.getFile().lastIndexOf('/') + 1));
                            } else if (uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).getType() == 2) {
                                fileNew = new File(StorageUtil.videoDir, url.getFile().substring(url.getFile().lastIndexOf('/') + 1));
                            } else if (uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).getType() == 3) {
                                fileNew = new File(StorageUtil.docsDir, url.getFile().substring(url.getFile().lastIndexOf('/') + 1));
                            } else if (uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).getType() == 4) {
                                fileNew = new File(StorageUtil.audioDir, url.getFile().substring(url.getFile().lastIndexOf('/') + 1));
                            }
                            // The rename is tried only when the old file and its folder exist;
                            // otherwise the stored path keeps pointing at the old file.
                            if (imgOld.getParentFile().exists()) {
                                if (imgOld.exists() && fileNew != null) {
                                    imgOld.renameTo(fileNew);
                                    uploadDocumentDetailArrayList.get(j).getAttachmentItems().get(k).setImgPath(fileNew.getPath());
                                }
                            }
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends the batch after a failure or a cancel: it clears isUploading, closes the dialog and,
     * unless the user pressed Cancel, shows a one-button alert.
     */
    private void uploadError() {
        isUploading = false;
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isCancelledByUser) {
            AlertDialogAndIntents.showSingBtnClick(context, "Uploading of attachments interrupted.",
                    new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            // Pressing OK aborts any request still running and cancels the current
                            // task.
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
     * Runs one task per attachment. count holds the item's 1-based position, which onPostExecute
     * uses to spot the last item and to index the next one.
     */
    public class Upload extends AsyncTask<Void, Integer, String> {
        int count, type;
        File f;
        String strId, attchmentId, folderName;
        JSONArray delete_image_path;

        public Upload(int count, File f, String strId, int type, JSONArray delete_image_path, String attchmentId, String folderName) {
            this.count = count;
            this.f = f;
            this.strId = strId;
            this.type = type;
            this.delete_image_path = delete_image_path;
            this.attchmentId = attchmentId;
            // Counting here, before the task runs, is what the progress listener compares against
            // currentItem to learn that a new file has begun.
            uploadedItem++;
            this.folderName = folderName;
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
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // values[0] is the batch percent from the listener; the label is rebuilt from the
            // shared kilobyte counters.
            progressBarDialog.setProgress(values[0]);
            txtMessage.setText("Uploaded " + mAppConstant.getTwoDecimalDouble(uploadedSize / 1024d) + " MB of " + mAppConstant.getTwoDecimalDouble(attachSize / 1024d) + " MB");
        }

        /**
         * Sends a POST whose body is a progress-reporting multipart entity, with a bearer token
         * from the stored preferences, and returns the response body or null. The client and
         * request go into the static fields before execute, so taskCancel can abort them.
         */
        private String uploadVideo(File file) {
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long num) {
                        // When a new Upload has been built since the last callback, the total so
                        // far becomes the base for this file. For example, if the first file ended
                        // at 800 KB, the second file's first callback sets totalUploaded to 800.
                        if (currentItem < uploadedItem) {
                            currentItem = uploadedItem;
                            totalUploaded = uploadedSize;
                        } else {
                            // Otherwise the running total is the base plus this file's count
                            // divided by 1024. Updates that would pass attachSize are dropped, so
                            // the bar stays at or below 100.
                            if (!((totalUploaded + (num / 1024)) > attachSize)) {
                                uploadedSize = totalUploaded + (num / 1024);
                            }
                        }
                        // Percent of the whole batch: 500 of 2000 KB gives 25. An all-empty batch
                        // gives 0 instead of dividing by zero.
                        long progress = attachSize > 0 ? uploadedSize * 100 / attachSize : 0;
                        publishProgress((int) (progress));
                    }
                });

                HttpClient client = new DefaultHttpClient();
                httpclient = client;
                String url = "";
                HttpPost post = new HttpPost(url);
                httppost = post;
                post.addHeader("Authorization", "Bearer " + BaseAppClass.getPreferences().getToken());
                post.setEntity(entity);
                // Blocks until the server answers; meanwhile taskCancel on the UI thread can abort
                // the request.
                HttpResponse response = client.execute(post);
                String serverResponse = null;
                try (InputStream inputStream = response.getEntity().getContent()) {
                    // The body is read as UTF-8, and every line gets a trailing "\n".
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);

                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    inputStream.close();
                    serverResponse = sb.toString();
                } catch (Exception e) {
                    Timber.e("Buffer Error %s ! ", "Error converting result " + e.toString());
                } finally {
                    // The connection manager is shut down whether or not reading succeeded.
                    client.getConnectionManager().shutdown();
                }
                // Null here means the body could not be read, which onPostExecute treats as a
                // failure.
                return serverResponse;
            } catch (IOException e) {
                Timber.tag(e.getClass().getName()).e(e.getMessage() + " %s ! ", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A null body, a reply whose flag is false, or unparsable JSON all end the batch
            // through uploadError and onError.
            if (s != null) {
                try {
                    JSONObject jObj = new JSONObject(s);
                    // The success callback runs before the local record is updated, so a listener
                    // sees the raw reply while the attachment is still marked unsynced.
                    if (jObj.getBoolean("flag")) {
                        onApiCalled.onSuccess(s);
                        updateDocumentStatus(JSONData.getJSONArray(jObj, "files"), attchmentId);
                        // For the last queued item, the dialog is hidden, an uploadBroadcast
                        // intent with uploadStatus true is sent, and isUploading is cleared so
                        // that the branch below closes the notification.
                        if (count == totalItems) {
                            dialog.hide();
                            Intent intent = new Intent("uploadBroadcast");
                            intent.putExtra("uploadStatus", true);
                            context.sendBroadcast(intent);
                            isUploading = false;
                        }
                        if (isUploading) {
                            // Because count is 1-based, uploadDataList.get(count) is the item
                            // right after this one: after position 1 it starts index 1, the second
                            // file.
                            if (count < uploadDataList.size()) {
                                uploadAttachments = new Upload(uploadDataList.get(count).getPosition(), uploadDataList.get(count).getFile(),
                                        uploadDataList.get(count).getDocumentId(), uploadDataList.get(count).getType(),
                                        uploadDataList.get(count).getDeleteImagePath(), uploadDataList.get(count).getAttachmentId(),
                                        uploadDataList.get(count).getFolderName());
                                uploadAttachments.execute();
                                count++;
                            }
                        } else {
                            mAppConstant.closeNotification(context);
                        }
                    } else {
                        uploadError();
                        onApiCalled.onError(s);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onApiCalled.onError(s);
                    uploadError();
                }
            } else {
                onApiCalled.onError(s);
                uploadError();
            }
        }
    }
}
