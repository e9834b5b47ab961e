package com.example.user.customwidgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A borderless, non-cancelable loading dialog: imageOrText 1 shows a spinning progress image,
 * any other value a "Loading..." text.
 */
public class CustomProgressDialog extends Dialog {

    private final int imageOrText;

    public CustomProgressDialog(Context context, int imageOrText, int theme) {
        super(context, theme);
        this.imageOrText = imageOrText;
        createProgressBar();
    }

    public CustomProgressDialog(int imageOrText, Context context) {
        super(context);
        this.imageOrText = imageOrText;
    }

    public CustomProgressDialog createProgressBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        View content;
        if (imageOrText == 1) {
            content = new ProgressBar(getContext());
        } else {
            TextView text = new TextView(getContext());
            text.setText("Loading...");
            content = text;
        }
        setContentView(content);
        return this;
    }
}
