/*
 * Copies the content behind a Uri into a File through StorageUtil.savefile on a background thread.
 * It then reports the outcome on the main thread to an optional FileSaveCallback. The callback
 * gets onFileSaved with the file, or onFileSavingError when savefile returns null.
 */
package com.talbevel.kiranexport.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;

import com.talbevel.kiranexport.callbacks.FileSaveCallback;
import com.talbevel.kiranexport.util.StorageUtil;

import java.io.File;

public class SaveAttchmentTask extends AsyncTask<Void, Void, File> {

    private Activity context;

    private Uri uri;

    private int attachType;

    private ProgressDialog dialog;

    private FileSaveCallback mFileSaveCallback;

    public SaveAttchmentTask(Activity context, Uri uri, int attachType, FileSaveCallback fileSaveCallback) {
        this.context = context;
        this.uri = uri;
        this.attachType = attachType;
        this.mFileSaveCallback = fileSaveCallback;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected File doInBackground(Void... voids) {
        return StorageUtil.savefile(context, uri, attachType);
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // A null result from savefile counts as failure; when the callback is null the outcome is
        // dropped.
        if (file != null) {
            if (mFileSaveCallback != null) mFileSaveCallback.onFileSaved(file);
        } else {
            if (mFileSaveCallback != null) mFileSaveCallback.onFileSavingError();
        }
    }
}
