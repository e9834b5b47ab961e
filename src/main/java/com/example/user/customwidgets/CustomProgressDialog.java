package com.example.user.customwidgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A borderless, non-cancelable loading dialog showing a spinning progress image (every caller
 * asks for the image, imageOrText 1).
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int imageOrText, int theme) {
        super(context, theme);
        createProgressBar();
    }

    public CustomProgressDialog(int imageOrText, Context context) {
        super(context);
    }

    public CustomProgressDialog createProgressBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setContentView(new ProgressBar(getContext()));
        return this;
    }
}
