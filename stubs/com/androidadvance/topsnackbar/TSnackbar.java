// Stand-in for TSnackbar (com.androidadvance:topsnackbar), a snackbar shown at the top, which no registry here serves. It stays until dismissed.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.support.design.R;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TSnackbar {

    public static final int LENGTH_INDEFINITE = -2;

    private final ViewGroup parent;
    private final FrameLayout view;
    private final TextView textView;

    private TSnackbar(ViewGroup parent) {
        this.parent = parent;
        Context context = parent.getContext();
        view = new FrameLayout(context);
        textView = new TextView(context);
        textView.setId(R.id.snackbar_text);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        view.addView(textView);
    }

    /** view is the activity's content view (android.R.id.content), where the app shows its messages. */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        // The given view is used as the parent as it stands. The library's make() instead walks up
        // from it to a CoordinatorLayout or to the content FrameLayout.
        TSnackbar snackbar = new TSnackbar((ViewGroup) view);
        snackbar.setText(text);
        return snackbar;
    }

    public View getView() {
        return view;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setId(String id) {
        view.setTag(id);
    }

    public void show() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
    }

    public void dismiss() {
        parent.removeView(view);
    }

    public boolean isShown() {
        return view.isShown();
    }
}
