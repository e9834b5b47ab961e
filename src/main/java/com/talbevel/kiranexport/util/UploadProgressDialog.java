/*
 * Shows a full-screen upload progress dialog as soon as it is constructed, with a cancel button
 * that reports to a TwoButtonListener. Callers pass processed and total counts to updateProgress,
 * which moves the bar and sets a size label formatted by the AppConstant. dismiss() closes the
 * dialog.
 */
package com.talbevel.kiranexport.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;

public class UploadProgressDialog {
    private Button btnCancel;
    private Dialog dialog;
    private ProgressBar progressBarDialog;
    private TextView txtMessage;
    private TwoButtonListener mTwoButtonListener;
    private AppConstant mAppConstant;

    /**
     * initProgressbar ends with show(), so creating the object already displays the dialog.
     */
    public UploadProgressDialog(Context context, AppConstant appConstant, TwoButtonListener twoButtonListener){
        this.mAppConstant = appConstant;
        this.mTwoButtonListener = twoButtonListener;
        initProgressbar(context);
    }

    /**
     * A totalSize of 0 leaves the percentage at 0 instead of dividing by zero. Otherwise 512 of
     * 2048 gives 0.25, times 100 is 25, and the int cast keeps 25. Each count is divided by 1024.0
     * before formatting for the label.
     */
    public void updateProgress(int processed, int totalSize){
        double per = 0.0;
        if(totalSize != 0) {
            per = ((float) processed / (float) totalSize);
        }
        per = per * 100;
        Log.d("UploadProgressDialog", "per:" + per + "---" + processed + "---" + totalSize);
        progressBarDialog.setProgress((int)per);
        txtMessage.setText("Uploaded " + mAppConstant.getTwoDecimalDouble(processed / 1024.0) + " MB of "
                + mAppConstant.getTwoDecimalDouble(totalSize / 1024.0) + " MB");
    }

    private void initProgressbar(Context context){
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploading_attachment);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // Coming after setCanceledOnTouchOutside(true), this leaves the dialog non-cancelable, so
        // neither back nor an outside touch closes it; only the cancel button or dismiss() does.
        dialog.setCancelable(false);
        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
        txtMessage.setText("");
        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        progressBarDialog = (ProgressBar) dialog.findViewById(R.id.pBar);
        progressBarDialog.setIndeterminate(false);
        progressBarDialog.setProgress(0);
        /*To change the color progress bar programmatically*/
        progressBarDialog.getIndeterminateDrawable().setColorFilter(0xFFFF0000, android.graphics.PorterDuff.Mode.MULTIPLY);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and the dialog closes on cancel whether or not one was
                // given.
                if(mTwoButtonListener != null)
                    mTwoButtonListener.negativeClick();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void dismiss(){
        try{
            // The isShowing check lets dismiss() be called more than once, and the catch stops a
            // failing dismiss from reaching the caller.
            if(dialog !=null && dialog.isShowing()){
                dialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
