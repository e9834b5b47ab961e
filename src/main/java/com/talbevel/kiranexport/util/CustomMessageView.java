/*
 * Keeps one top snackbar for the whole app. init builds it over an activity's content view and
 * registers lifecycle callbacks, show replaces its text and displays it, and dismiss hides it.
 * init must run before show has any effect. When that activity is destroyed, the callback drops
 * the reference.
 */
package com.talbevel.kiranexport.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.talbevel.kiranexport.R;

public class CustomMessageView {
    private static CustomMessageView ourInstance = new CustomMessageView();
    private TSnackbar snackbar;
    public static final String VIEW = "View";

    public static CustomMessageView getInstance() {
        return ourInstance;
    }

    private CustomMessageView() {
    }

    public void init(Activity context) {
        if (context != null) {
            // LENGTH_INDEFINITE keeps the bar on screen until dismiss runs or a later show
            // replaces it.
            snackbar = TSnackbar.make(context.findViewById(android.R.id.content), "", TSnackbar.LENGTH_INDEFINITE);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(context.getResources().getColor(R.color.black));
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            // Captured so that destroying an older activity clears snackbar only if no later init
            // has replaced it.
            final TSnackbar created = snackbar;
            context.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (activity == context) {
                        if (snackbar == created) {
                            snackbar = null;
                        }
                        // Each init registers its own callback, which removes itself once its
                        // activity is destroyed.
                        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
    }

    public void show(String strMessage,String strOrderId) {
        if (snackbar != null) {
            // Dismissing a visible bar first lets the new message appear as a fresh showing.
            if (snackbar.isShown()) {
                snackbar.dismiss();
            }

            snackbar.setText(strMessage);
            snackbar.setId(strOrderId);
            snackbar.show();
        }
    }

    public void dismiss() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

}
