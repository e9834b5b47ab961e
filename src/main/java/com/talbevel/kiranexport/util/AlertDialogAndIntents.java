/*
 * Groups the app's dialogs, toasts, snackbars and outgoing intents behind one injectable helper.
 * Most popups follow the same recipe: a title-less Dialog with a transparent or tinted window, a
 * layout resource, views looked up by id, and click handlers that call a listener and then
 * dismiss. Except in the date picker, dismiss listeners are empty, so closing a dialog with back
 * or an outside tap reaches no callback. The injected AppConstant supplies keyboard handling,
 * session clearing and sign-in navigation. The list popups share mutable PopUpListModel objects
 * with their callers, so selection flags set in the dialog show up in the caller's data. Several
 * intent helpers try an app-specific URI or package first and fall back to a web address.
 */
package com.talbevel.kiranexport.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.ListPopuPopupAdapter;
import com.talbevel.kiranexport.adapter.OfferRowAdapter;
import com.talbevel.kiranexport.callbacks.CountryClick;
import com.talbevel.kiranexport.callbacks.EditTextListener;
import com.talbevel.kiranexport.callbacks.LocationClick;
import com.talbevel.kiranexport.callbacks.OnDateTimeSelection;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.callbacks.OnScrollClick;
import com.talbevel.kiranexport.callbacks.PreferenceListener;
import com.talbevel.kiranexport.callbacks.RateUsListener;
import com.talbevel.kiranexport.callbacks.SnackbarClick;
import com.talbevel.kiranexport.callbacks.TwoButtonListener;
import com.talbevel.kiranexport.databinding.OfferPopupBinding;
import com.talbevel.kiranexport.db.BaseDatabaseAdapter;
import com.talbevel.kiranexport.viewmodel.Offer.OfferListRowModel;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;
import com.talbevel.kiranexport.viewmodel.narration.SplitOrdrSelModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomRadioButton;
import com.example.user.customwidgets.CustomTextView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AlertDialogAndIntents {
    /**
     * Static, so it can be called without an injected instance; a null message shows nothing
     * instead of a toast with no text.
     */
    public static void showShortToast(Context context, String strToast) {
        if (strToast != null) {
            Toast.makeText(context, strToast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike showShortToast, this one has no null check, so the string goes straight to
     * Toast.makeText.
     */
    public void showLongToast(Context context, String strToast) {
        Toast.makeText(context, strToast, Toast.LENGTH_LONG).show();
    }

    /**
     * Uses the shared no-connection string resource, so every network failure shows the same
     * wording.
     */
    public void showNoInternetToast(Context context) {
        Toast.makeText(context, context.getString(R.string.search_no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks whether to leave the app, reusing the generic alert_popup layout with the yes and no
     * labels. The Yes button finishes the host activity, so context must be an Activity.
     */
    public void closeAppPopup(final Context context) {
        final Dialog alertPopup = new Dialog(context);
        // A transparent window background lets the layout draw its own card shape; the window is
        // then stretched to fill the screen so the layout controls placement and dimming.
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.alert_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        Button btnOk = alertPopup.findViewById(R.id.btnOk);
        Button btnCancel = alertPopup.findViewById(R.id.btnCancel);
        TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        txtTitle.setText(context.getString(R.string.app_name));
        txtMessage.setText(context.getString(R.string.app_exit));
        btnOk.setText(context.getString(R.string.yes));
        btnCancel.setText(context.getString(R.string.no));
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
                alertPopup.dismiss();
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertPopup.dismiss();
            }
        });
        // Nothing runs on dismiss, so cancelling with back or an outside tap just closes the popup
        // and leaves the activity open.
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        alertPopup.show();
    }

    /**
     * Set once by the injected constructor and used by the instance methods for clearing the
     * session, starting sign-in and showing or hiding the keyboard. The static helpers cannot
     * reach it.
     */
    AppConstant appConstant;

    @Inject
    public AlertDialogAndIntents(AppConstant appConstant) {
        this.appConstant = appConstant;
    }

    /**
     * Shows a themed AlertDialog with one OK button that only dismisses. Any exception while
     * building or showing it is caught and printed, so a bad context fails without crashing the
     * caller.
     */
    public void singleButtonAlertDialog(Context context, String strTitle, String strMsg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogMaterialStyle);
            builder.setTitle(strTitle);
            builder.setMessage(strMsg);
            // The OK label comes from the application singleton rather than the passed context, so
            // it follows the application's resources, not the activity's.
            builder.setPositiveButton(BaseAppClass.getInstance().getApplicationContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(true);
            AlertDialog alert = builder.create();

            alert.show();
            // AlertDialog creates its buttons only during show(), so getButton returns null before
            // that call; the colour can only be set after the dialog is shown.
            Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            pbutton.setTextColor(context.getResources().getColor(R.color.btn_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens strUrl with ACTION_VIEW. A null or unparsable URL, or no app able to handle it, ends
     * in the catch block instead of a crash.
     */
    public void openUrl(Context context, String strUrl) {

        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
            context.startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses ACTION_VIEW with a tel: URI, not ACTION_CALL, so it opens a handler with the number
     * filled in. There is no try block, so a device without a handler throws
     * ActivityNotFoundException to the caller.
     */
    public void makeCall(Context context, String phoneNo) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tel:" + phoneNo));
        context.startActivity(intent);
    }

    /**
     * Builds a chooser around an rfc822 email intent addressed to emailId, then adds matching mail
     * apps found on the device as extra chooser entries.
     */
    public void sendEmail(Context context, String emailId) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setAction(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
        emailIntent.setType("message/rfc822");
        PackageManager pm = context.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The chooser wraps emailIntent. Packages added later through EXTRA_INITIAL_INTENTS appear
        // beside whatever handles the rfc822 type.
        Intent openInChooser = Intent.createChooser(emailIntent, "Send Email");
        // Asks for every activity that accepts a plain-text SEND. Their package names then decide
        // which get special handling below.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo resolveInfo = resInfo.get(i);
            String packageName = resolveInfo.activityInfo.packageName;
            // Package names are matched by substring, so any package containing "android.email"
            // qualifies, and when several match, the last one wins the setPackage call.
            if (packageName.contains("android.email")) {
                emailIntent.setPackage(packageName);
            } else if (packageName.contains("android.gm")) {
                Intent gmailIntent = new Intent();
                gmailIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                gmailIntent.setAction(Intent.ACTION_SEND);
                gmailIntent.setType("text/plain");
                if (packageName.contains("android.gm")) {
                    gmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
                    gmailIntent.setType("message/rfc822");
                }

                // LabeledIntent keeps the app's own label and icon, so the extra entry looks like
                // that app in the chooser.
                intentList.add(new LabeledIntent(gmailIntent, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon));
            }
        }
        // An empty intentList gives a zero-length array, and the chooser then shows only the
        // handlers of the base email intent.
        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);

        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        context.startActivity(openInChooser);
    }

    /**
     * Static two-button confirm dialog with the app name as title. Either button calls the
     * matching listener method when one is given and then dismisses; isCancelable decides whether
     * back or an outside tap may close it without any callback.
     */
    public static void showTwoBtnAlert(Context context, String msg, final TwoButtonListener btnListener, String positiveText, String negativeText, boolean isCancelable) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.alert_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(isCancelable);

        Button btnOk = alertPopup.findViewById(R.id.btnOk);
        Button btnCancel = alertPopup.findViewById(R.id.btnCancel);
        TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        txtTitle.setText(context.getString(R.string.app_name));
        txtMessage.setText(msg);
        btnOk.setText(positiveText);
        btnCancel.setText(negativeText);
        // The listener runs before dismiss(), so a listener that opens another dialog or starts an
        // activity does so while this one is still on screen.
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null)
                    btnListener.positiveClick();
                alertPopup.dismiss();

            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null)
                    btnListener.negativeClick();
                alertPopup.dismiss();
            }
        });
        // The dismiss hook is empty, so a cancel by back or outside tap never reaches btnListener.
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        alertPopup.show();

    }

    /**
     * Same flow as showTwoBtnAlert, but with the alert_popup_new layout, a caller-supplied title,
     * and both title and message rendered from HTML.
     */
    public static void showTwoBtnAlertNew(Context context, String title, String msg, final TwoButtonListener btnListener, String positiveText, String negativeText, boolean isCancelable) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.alert_popup_new);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(isCancelable);

        Button btnConfirm = alertPopup.findViewById(R.id.btnConfirm);
        Button btnCancel = alertPopup.findViewById(R.id.btnCancel);
        TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        // Html.fromHtml turns tags such as <b> into styled spans, so callers can pass markup.
        // Plain text with a literal '<' or '&' may render differently.
        txtTitle.setText(Html.fromHtml(title));
        txtMessage.setText(Html.fromHtml(msg));
        btnConfirm.setText(positiveText);
        btnCancel.setText(negativeText);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null)
                    btnListener.positiveClick();
                alertPopup.dismiss();

            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null)
                    btnListener.negativeClick();
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        alertPopup.show();

    }

    /**
     * A one-button variant of the alert_popup layout: the cancel button is hidden, so only
     * positiveClick can be reached by tapping.
     */
    public static void showSingBtnClick(Context context, String msg, final TwoButtonListener btnListener, String positiveText, String negativeText, boolean isCancabel) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.alert_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(isCancabel);

        Button btnOk = alertPopup.findViewById(R.id.btnOk);
        Button btnCancel = alertPopup.findViewById(R.id.btnCancel);
        TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        txtTitle.setText(context.getString(R.string.app_name));
        txtMessage.setText(msg);
        btnOk.setText(positiveText);
        btnCancel.setText(negativeText);
        // negativeText is still written to the hidden button, so it never appears and
        // negativeClick is never called from this dialog.
        btnCancel.setVisibility(View.GONE);
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null)
                    btnListener.positiveClick();
                alertPopup.dismiss();

            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        alertPopup.show();

    }

    /**
     * Shows the version_popup with a single update button. Tapping it calls positiveClick but does
     * not dismiss, so with isCancabel false the popup stays until the listener leaves the screen.
     */
    public static void showAppVersionPopup(Context context, String msg, final TwoButtonListener btnListener, String positiveText, String negativeText, boolean isCancabel) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.version_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(isCancabel);

        Button btnUpdate = alertPopup.findViewById(R.id.btnUpdate);
        TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        txtTitle.setText(context.getString(R.string.app_name));
        txtMessage.setText(msg);
        // No dismiss() here, unlike the other popups. Repeated taps call positiveClick each time.
        btnUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null)
                    btnListener.positiveClick();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        alertPopup.show();

    }

    /**
     * Shows a logout confirmation and returns at once. The true result only means the dialog was
     * shown; the logout happens later, on Yes.
     */
    public boolean isLogout(final Context context) {
        showTwoBtnAlert(context, context.getString(R.string.logout_msg), new TwoButtonListener() {
            @Override
            public void positiveClick() {
                // Clears the stored session first, then empties the local tables. A SQLException
                // is only printed, and navigation to sign-in still follows.
                appConstant.clearData();
                try {
                    BaseDatabaseAdapter baseDatabaseAdapter = new BaseDatabaseAdapter(context);
                    baseDatabaseAdapter.open();
                    baseDatabaseAdapter.clearTableData();
                    baseDatabaseAdapter.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                // The cast needs an Activity context; appConstant takes the user to the sign-in
                // screen after the data is cleared.
                appConstant.startSignInActivity((Activity) context);

            }

            @Override
            public void negativeClick() {

            }
        }, context.getString(R.string.yes), context.getString(R.string.no), true);
        // Always true, whatever the user later picks, because the dialog result is delivered
        // through the listener rather than returned.
        return true;
    }

    /**
     * Date popup that starts at date (or now when date is null or empty), limits the picker to
     * minDate and maxDate, and reports the pick through onDateTimeSelection.
     */
    public void showDateSelectionPopup(Context context, String date, int pickerType, String minDate, String maxDate, final OnDateTimeSelection onDateTimeSelection) {
        final Calendar calendar = Calendar.getInstance();
        // calendar stays at the current moment when no date is given; both the date and time
        // pickers are seeded from it below.
        if (date != null && date.length() > 0) {
            calendar.setTimeInMillis(DateUtils.getTimeStampUtc(date));
        }
        final Dialog alertPopup = new Dialog(context, R.style.MyDialogTheme);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.date_time_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);

        Button btnOk = alertPopup.findViewById(R.id.btnOk);
        Button btnCancel = alertPopup.findViewById(R.id.btnCancel);
        final TextView txtDate = alertPopup.findViewById(R.id.txtDate);
        final TextView txtTime = alertPopup.findViewById(R.id.txtTime);
        final DatePicker datePicker = alertPopup.findViewById(R.id.datePicker);
        final TimePicker timePicker = alertPopup.findViewById(R.id.timePicker);
        // The time tab is hidden, so the time picker can never be shown, and OK writes back the
        // hour and minute it was seeded with.
        txtTime.setVisibility(View.GONE);
        if (minDate != null && minDate.length() > 0) {
            // The bound is placed 1000 ms (one second) before the given timestamp. For example,
            // 1,700,000,000,000 becomes 1,699,999,999,000. The same rule applies to maxDate below.
            datePicker.setMinDate(DateUtils.getTimeStampUtc(minDate) - 1000);
        }
        if (maxDate != null && maxDate.length() > 0) {
            datePicker.setMaxDate((DateUtils.getTimeStampUtc(maxDate)) - 1000);
        }
        // Calendar.MONTH and DatePicker both count months from 0, so the value passes through
        // unchanged in both directions.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        txtDate.setBackgroundColor(BaseAppClass.getInstance().getResources().getColor(R.color.color_base));
        txtDate.setTextColor(BaseAppClass.getInstance().getResources().getColor(R.color.txtColor));
        txtTime.setBackgroundColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
        txtTime.setTextColor(BaseAppClass.getInstance().getResources().getColor(R.color.color_base));
        // Date tab: shows the date picker and swaps the highlight colours so this tab looks
        // selected and the time tab does not.
        txtDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.setVisibility(View.VISIBLE);
                timePicker.setVisibility(View.GONE);
                txtDate.setBackgroundColor(BaseAppClass.getInstance().getResources().getColor(R.color.color_base));
                txtDate.setTextColor(BaseAppClass.getInstance().getResources().getColor(R.color.txtColor));
                txtTime.setBackgroundColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
                txtTime.setTextColor(BaseAppClass.getInstance().getResources().getColor(R.color.color_base));
            }
        });
        // Time tab: the mirror image of the date tab's handler. It cannot be reached while txtTime
        // is GONE.
        txtTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.setVisibility(View.GONE);
                timePicker.setVisibility(View.VISIBLE);
                txtTime.setBackgroundColor(BaseAppClass.getInstance().getResources().getColor(R.color.color_base));
                txtTime.setTextColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
                txtDate.setBackgroundColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
                txtDate.setTextColor(BaseAppClass.getInstance().getResources().getColor(R.color.color_base));

            }
        });
        // Copies the picked values into the shared calendar, so seconds and milliseconds from the
        // seed date (or from now) remain in the result.
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDateTimeSelection != null) {
                    calendar.set(Calendar.YEAR, datePicker.getYear());
                    calendar.set(Calendar.MONTH, datePicker.getMonth());
                    calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                    calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                    calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                    // The result is the string DateUtils.getISOTime builds from the calendar's
                    // millis; nothing is sent when the callback is null.
                    onDateTimeSelection.onDateTimeSelected(DateUtils.getISOTime(calendar.getTimeInMillis()));
                }
                alertPopup.dismiss();

            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                alertPopup.dismiss();

            }
        });
        // Runs on every dismiss, including after OK, so a caller receives onDateTimeSelected and
        // then onDateTimeCancel. Back, outside tap and Cancel give only onDateTimeCancel.
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDateTimeSelection != null)
                    onDateTimeSelection.onDateTimeCancel();
            }
        });

        alertPopup.show();
    }

    /**
     * Checks a server response for the session-expired code. It returns false when the code field
     * is missing or holds another value; on a match it logs the user out locally and shows a
     * blocking notice.
     */
    public boolean isTokenExpire(final Context context, JSONObject jsonObject) {
        boolean isExpired = false;
        // The JSON key name comes from a string resource, so the response field and that resource
        // must match.
        if (jsonObject.has(context.getString(R.string.code))) {
            if (JSONData.getInt(jsonObject, context.getString(R.string.code)) == Constants.tokenExpire) {
                // Session data is cleared at once, before the user sees or answers the popup.
                appConstant.clearData();
                // Non-cancelable single-button popup; its only exit is OK, which opens sign-in, so
                // context must be an Activity.
                showSingBtnClick(context, context.getString(R.string.session_expire), new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        appConstant.startSignInActivity((Activity) context);
                    }

                    @Override
                    public void negativeClick() {

                    }
                }, context.getString(R.string.ok), context.getString(R.string.cancel), false);
                // true tells the caller the response was an expiry and should not be handled as
                // normal data.
                isExpired = true;
            }
        }
        return isExpired;
    }

    /**
     * One-button popup on a half-transparent white window. The title row hides itself when empty,
     * and the message is rendered from HTML.
     */
    public void showSingeBtnPopUp(Context context, String title, String msg, String positiveText, final TwoButtonListener btnListener) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(R.color.white_alpha_50);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.two_btn_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);

        CustomButton btnOk = alertPopup.findViewById(R.id.btnOk);
        TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        TextView txttitle = alertPopup.findViewById(R.id.txtTitle);
        // Calls title.length(), so title must be non-null; pass "" to hide the title.
        txttitle.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        txttitle.setText(title);
        txtMessage.setText(Html.fromHtml(msg));
        btnOk.setText(positiveText);
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null)
                    btnListener.positiveClick();
                alertPopup.dismiss();
            }
        });

        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });


        alertPopup.show();

    }

    /**
     * Rating prompt that starts at two stars. The positive action passes the current star value as
     * a float, and the negative action passes nothing.
     */
    public void showRateUSPopUp(Context context, String title, String msg, String positiveText, String negativeText, final RateUsListener btnListener) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(R.color.white_alpha_50);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.two_btn_rate_us_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        CustomTextView btnOk = alertPopup.findViewById(R.id.txtPostitive);
        CustomTextView btnCancel = alertPopup.findViewById(R.id.txtNagetive);
        TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        RatingBar ratingBar = alertPopup.findViewById(R.id.rating);
        // The starting value shown before the user touches the bar; if the user never changes it,
        // positiveClick receives 2.0.
        ratingBar.setRating(2);
        txtTitle.setText(title);
        txtMessage.setText(msg);
        btnOk.setText(positiveText);
        btnCancel.setText(negativeText);
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the rating at tap time, so the listener gets whatever the user last set,
                // including half values if the layout's step allows them.
                if (btnListener != null)
                    btnListener.positiveClick(ratingBar.getRating());
                alertPopup.dismiss();

            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null)
                    btnListener.negativeClick();
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        alertPopup.show();
    }

    /**
     * Asks for a preference name. Unlike most popups here, OK never dismisses; the listener
     * receives the Dialog and must close it itself.
     */
    public void showSavePrefencePopUp(final Context context, String title, String positiveText, final PreferenceListener btnListener) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(R.color.white_alpha_50);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.preference_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        CustomTextView btnConfirm = alertPopup.findViewById(R.id.txtConform);
        TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        CustomEditText txtName = alertPopup.findViewById(R.id.txtName);
        txtName.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        btnConfirm.setText(positiveText);
        // With a null listener the button does nothing at all, not even hiding the keyboard.
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null) {
                    appConstant.hideKeyboard(context, txtName);
                    // Blank or whitespace-only names get a toast and the dialog stays open.
                    // Non-blank names are passed untrimmed, so " Gold " arrives with its spaces.
                    if (txtName.getText().toString().trim().length() > 0)
                        btnListener.positiveClick(txtName.getText().toString(), alertPopup);
                    else
                        showShortToast(context, "Please enter preference name");
                }
            }
        });
        alertPopup.show();
    }


    /**
     * Black snackbar with white text. With a click handler it stays until acted on and offers an
     * "Ok" action; without one it shows briefly.
     */
    public void showSnackBar(View view, String strMessage, final SnackbarClick onClick) {
        Snackbar snackbar = Snackbar
                .make(view, strMessage, onClick == null ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_INDEFINITE);

        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(Color.BLACK);
        // snackbar_text is the design library's id for the message TextView inside the snackbar
        // view.
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        if (onClick != null) {
            // The action reports true through snackBarClicked; Snackbar hides itself after the
            // action is tapped.
            snackbar.setAction("Ok", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick.snackBarClicked(true);
                }
            });
        }
        snackbar.show();
    }


    /**
     * Instance overload of showTwoBtnAlert without the isCancelable flag: always cancelable,
     * always the app name as title.
     */
    public void showTwoBtnAlert(Context context, String msg, final TwoButtonListener btnlistener, String positiveText, String negativeText) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.alert_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);

        Button btnOk = alertPopup.findViewById(R.id.btnOk);
        Button btnCancel = alertPopup.findViewById(R.id.btnCancel);
        TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        txtTitle.setText(context.getString(R.string.app_name));
        txtMessage.setText(msg);
        btnOk.setText(positiveText);
        btnCancel.setText(negativeText);
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check in this overload, so btnlistener must be non-null or a
                // tap throws NullPointerException.
                btnlistener.positiveClick();
                alertPopup.dismiss();

            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btnlistener.negativeClick();
                alertPopup.dismiss();

            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        alertPopup.show();

    }

    /**
     * Account-creation prompt on its own layout. An empty title falls back to the app-name string,
     * and the message is HTML.
     */
    public void showCreatePopUp(Context context, String msg, String title, final TwoButtonListener btnlistener, String positiveText, String negativeText) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.create_account_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);

        CustomTextView btnOk = alertPopup.findViewById(R.id.btnOk);
        CustomTextView btnCancel = alertPopup.findViewById(R.id.btnCancel);
        CustomTextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        CustomTextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        // An empty title gives the fallback string; a null title throws on length(), so callers
        // pass "" rather than null.
        txtTitle.setText(title.length() > 0 ? title : context.getString(R.string.kiran_gems));
        txtMessage.setText(Html.fromHtml(msg));
        btnOk.setText(positiveText);
        btnCancel.setText(negativeText);
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also requires a non-null listener; the callback runs before the popup is
                // dismissed.
                btnlistener.positiveClick();
                alertPopup.dismiss();

            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btnlistener.negativeClick();
                alertPopup.dismiss();

            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        alertPopup.show();

    }

    /**
     * Offer details dialog built with data binding: the row model fills the layout, and its row
     * list feeds a RecyclerView.
     */
    public void showOfferPopUp(Context context, OfferListRowModel model, final TwoButtonListener btnlistener, String positiveText, String negativeText) {
        final Dialog alertPopup = new Dialog(context);

        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so setContentView below supplies the layout parameters for the
        // root.
        OfferPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.offer_popup, null, false);

        binding.setOfferListRowModel(model);
        alertPopup.setContentView(binding.getRoot());
        // Height wraps content here, unlike the full-screen popups, so the dialog is only as tall
        // as the offer rows need.
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        alertPopup.setCancelable(true);
        binding.txtTitle.setText(context.getString(R.string.kiran_gems));

        binding.btnOk.setText(positiveText);
        binding.btnCancel.setText(negativeText);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so 56 means 56 px on every screen density, not 56 dp.
        layoutParams.setMargins(56, 0, 56, 0);
        binding.linMain.setLayoutParams(layoutParams);

        binding.included.recyclerView.setHasFixedSize(true);
        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Row taps are accepted and ignored; the list is for display only.
        OfferRowAdapter adapter = new OfferRowAdapter(context, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
            }
        });
        // The adapter gets the model's own list, so the rows reflect that list as it is when the
        // popup opens.
        adapter.setArrayList(model.getOfferRowModelArrayList());
        binding.included.recyclerView.setAdapter(adapter);

        binding.btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btnlistener.positiveClick();
                alertPopup.dismiss();

            }
        });
        binding.btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btnlistener.negativeClick();
                alertPopup.dismiss();

            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });

        alertPopup.show();

    }

    /**
     * Discount-or-price entry popup. A radio pair picks the mode, the field's input type and hint
     * follow the mode, and discount entries are held within -100 to 100 while typing.
     */
    public void showEditTextPopup(final Context context, String title, String msg, boolean isDiscountZero, String positiveText, String negativeText, boolean checkCondition, final EditTextListener btnListener) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(R.color.white_alpha_50);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.remark_poup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        CustomTextView btnCancel = alertPopup.findViewById(R.id.btnCancel);
        CustomTextView btnOk = alertPopup.findViewById(R.id.btnOk);
        TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        CustomEditText etData = alertPopup.findViewById(R.id.etData);
        CustomRadioButton rbDiscount = alertPopup.findViewById(R.id.rbDiscount);
        CustomRadioButton rbPrice = alertPopup.findViewById(R.id.rbPrice);
        // The price label carries the currency symbol and doubles as the hint and as the name in
        // the empty-field toast.
        rbPrice.setText(context.getString(R.string.price_dol) + " (" + AppConstant.getCurrencySymbol() + " )");
        // isDiscountZero picks the starting mode: false starts in discount mode, true starts in
        // price mode.
        if (!isDiscountZero) {
            etData.setHint(context.getString(R.string.discount));
            etData.getText().clear();
            rbDiscount.setChecked(true);
            // Discount mode allows a sign and decimals, so values like -12.5 can be typed; price
            // mode below drops the sign flag.
            etData.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else {
            etData.setHint(rbPrice.getText().toString());
            etData.getText().clear();
            rbPrice.setChecked(true);
            etData.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        txtTitle.setText(Html.fromHtml(title));
        txtMessage.setText(Html.fromHtml(msg));
        btnOk.setText(positiveText);
        btnCancel.setText(negativeText);
        // Switching to discount clears the field, so a price typed earlier is never checked
        // against the ±100 limit.
        rbDiscount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                etData.setHint(context.getString(R.string.discount));
                etData.getText().clear();
                etData.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }
        });
        // Keeps the text from just before each edit so an out-of-range edit can be rolled back.
        etData.addTextChangedListener(new TextWatcher() {
            String dataValue;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saved on every change, so dataValue always holds the text from one keystroke
                // earlier.
                if (s.toString() != null)
                    dataValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The range check applies only in discount mode; price entries are not limited
                // here.
                if (rbDiscount.isChecked()) {
                    // Normalises partial entries like "." or "-" so parseDouble below does not
                    // throw on them.
                    String valueString = getEditTextValue(etData.getText().toString());

                    if (valueString != null && valueString.length() > 0) {

                        // Rejects anything past ±100. For example, "10" followed by "5" gives 105,
                        // which is over 100, so the field goes back to "10"; "-100" is kept
                        // because 100 is not greater than 100.
                        if ((Double.parseDouble(valueString) * -1) > 100 || (Double.parseDouble(valueString) > 100)) {
                            // setText fires this watcher again with the earlier text; the cursor
                            // would land at the start, which the delayed call below corrects.
                            etData.setText(dataValue);
                            // Moving the cursor after a 100 ms delay keeps it outside the current
                            // text-change pass and puts it at the end of the restored text.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    etData.setSelection(etData.getText().toString().length());
                                }
                            }, 100);

                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Switching to price clears the field and drops the sign flag from the input type, so the
        // keyboard no longer offers a minus key.
        rbPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                etData.setHint(rbPrice.getText().toString());
                etData.getText().clear();
                etData.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            }
        });
        // When checkCondition is true, OK needs non-blank text and sends it with a flag that is
        // true for discount mode. An empty field shows a toast naming the current mode's field and
        // keeps the popup open.
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null) {
                    if (checkCondition) {
                        if (etData.getText().toString() != null && etData.getText().toString().trim().length() > 0) {
                            appConstant.hideKeyboard(context, btnOk);
                            btnListener.positiveClick(etData.getText().toString(), rbDiscount.isChecked());
                            alertPopup.dismiss();
                        } else if (rbDiscount.isChecked()) {
                            showLongToast(context, "Please add " + context.getString(R.string.discount));
                        } else {
                            showLongToast(context, "Please add " + rbPrice.getText().toString());
                        }

                    } else {
                        // With checkCondition false the text is discarded: the keyboard hides and
                        // the popup closes without calling positiveClick.
                        appConstant.hideKeyboard(context, btnOk);
                        alertPopup.dismiss();
                    }
                }
            }
        });

        // Cancel notifies the listener, closes, and then hides the keyboard using the cancel
        // button's window token.
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null)
                    btnListener.negativeClick();
                alertPopup.dismiss();
                appConstant.hideKeyboard(context, btnCancel);
            }
        });
        alertPopup.show();
    }

    /**
     * Turns inputs that are legal while typing but not parseable into numbers: "." and "-" become
     * "0.0", and "-." becomes "-0.0". Any other string is returned unchanged.
     */
    private String getEditTextValue(String valueString) {
        if (valueString.equals(".") || valueString.equals("-")) {
            valueString = "0.0";
        }
        if (valueString.equals("-.")) {
            valueString = "-0.0";
        }
        return valueString;
    }

    /**
     * Name-entry popup for saving a search. The keyboard is requested before the dialog appears,
     * and when checkCondition is true, OK needs non-blank text and shows validationMsg otherwise.
     */
    public void showSaveAndSearch(final Context context, String title, String hint, String msg, String positiveText, String negativeText, boolean checkCondition, final String validationMsg, final EditTextListener btnListener) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(R.color.white_alpha_50);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.save_search_popup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        CustomTextView btnCancel = alertPopup.findViewById(R.id.btnCancel);
        CustomTextView btnOk = alertPopup.findViewById(R.id.btnOk);
        TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
        CustomEditText etData = alertPopup.findViewById(R.id.etData);
        // Requested before show(), while the field is not yet attached to a visible window.
        appConstant.showKeyboard(context, etData);
        txtTitle.setText(Html.fromHtml(title));
        txtMessage.setText(Html.fromHtml(msg));
        btnOk.setText(positiveText);
        btnCancel.setText(negativeText);
        etData.setHint(hint);
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null) {
                    // On success the typed text is passed untrimmed, and the flag is always false
                    // in this popup.
                    if (checkCondition) {
                        if (etData.getText().toString() != null && etData.getText().toString().trim().length() > 0) {
                            appConstant.hideKeyboard(context, btnOk);
                            btnListener.positiveClick(etData.getText().toString(), false);
                            alertPopup.dismiss();

                        } else {
                            showShortToast(context, validationMsg);
                        }

                    } else {
                        appConstant.hideKeyboard(context, btnOk);
                        alertPopup.dismiss();
                    }
                }
            }
        });

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                appConstant.hideKeyboard(context, btnCancel);
                if (btnListener != null)
                    btnListener.negativeClick();
                alertPopup.dismiss();
            }
        });
        alertPopup.show();
    }

    /**
     * Searchable picker over copies of arrayListDefault. Single-select reports one item at once;
     * multi-select reports all chosen names joined on Done, and only Done or Clear write the
     * copies back into the caller's list.
     */
    public void displayListPopup(final Context context, boolean isSearchShow, final int servicePosition, ArrayList<PopUpListModel> arrayListDefault, boolean isMultiSelection, String title, CountryClick locationItemClick) {

        // arrayListMain is the full working set and arrayList the filtered view; both start out
        // holding the same copied model objects.
        final ArrayList<PopUpListModel> arrayListMain = new ArrayList<>();
        ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        arrayList.clear();
        arrayListMain.clear();
        // Each model is copied with name, id, code and selected flag, so toggling rows does not
        // change the caller's objects until they are written back.
        for (int i = 0; i < arrayListDefault.size(); i++) {
            arrayList.add(new PopUpListModel(arrayListDefault.get(i).getName(), arrayListDefault.get(i).getId(), arrayListDefault.get(i).getCode(), arrayListDefault.get(i).isSelected()));
        }
        arrayListMain.addAll(arrayList);
        final CountryClick itemClick = locationItemClick;
        final Dialog locationPopup = new Dialog(context);
        locationPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationPopup.setContentView(R.layout.location_popup);
        locationPopup.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        CardView cardViewSearch = locationPopup.findViewById(R.id.cardViewSearch);
        LinearLayout searchLinLay = locationPopup.findViewById(R.id.searchLay);
        LinearLayout linMulti = locationPopup.findViewById(R.id.linMulti);
        linMulti.setVisibility(isMultiSelection ? View.VISIBLE : View.GONE);
        searchLinLay.setVisibility(isSearchShow ? View.VISIBLE : View.GONE);
        cardViewSearch.setVisibility(View.VISIBLE);
        SearchView searchView = locationPopup.findViewById(R.id.searchView);
        RecyclerView recyclerView = locationPopup.findViewById(R.id.recyclerView);
        TextView txtTitle = locationPopup.findViewById(R.id.txtTitle);
        TextView txtClear = locationPopup.findViewById(R.id.txtClear);
        TextView txtDone = locationPopup.findViewById(R.id.txtSelect);
        final TextView txtNoDataFound = locationPopup.findViewById(R.id.txtNoDataFound);
        ImageView imgClose = locationPopup.findViewById(R.id.imgClose);
        // Close restores the view list from the caller's list and dismisses without calling
        // itemClick.
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayList.clear();
                arrayList.addAll(arrayListDefault);
                recyclerView.getAdapter().notifyDataSetChanged();
                locationPopup.dismiss();
            }
        });
        // Done makes the caller's list hold the working copies, then joins the selected names. For
        // example, selected "India" and "Japan" give "India , Japan", and none selected gives "".
        txtDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing and refilling arrayListDefault changes the caller's list in place, so
                // the caller keeps the new selection flags after the popup closes.
                arrayListDefault.clear();
                arrayListDefault.addAll(arrayListMain);
                String name = "";
                int count = 0;
                for (int i = 0; i < arrayListMain.size(); i++) {
                    if (arrayListMain.get(i).isSelected()) {
                        if (count == 0) {
                            name = arrayListMain.get(i).getName();
                        } else {
                            name = name + " , " + arrayListMain.get(i).getName();
                        }
                        count++;
                    }
                }
                // Code is always "" here, and servicePosition tells the caller which field opened
                // the popup.
                itemClick.onItemClick(name, "", servicePosition);
                locationPopup.dismiss();
            }
        });
        // Clear first hands the working copies to the caller's list and then unselects them.
        // Because both lists now hold the same objects, the caller sees the cleared flags even if
        // Done is never tapped.
        txtClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayListDefault.clear();
                arrayListDefault.addAll(arrayListMain);
                for (int i = 0; i < arrayListMain.size(); i++) {
                    arrayListMain.get(i).setSelected(false);
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });


        // The title string is built into fixed English phrases, for example "Select Country" and
        // "No Country Found".
        txtTitle.setText("Select " + title);
        txtNoDataFound.setText("No " + title + " Found");
        locationPopup.show();


        RecyclerView.LayoutManager myLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(myLayoutManager);
        // The adapter and this click handler share arrayList, so Position is an index into the
        // filtered list, not into the full one.
        ListPopuPopupAdapter locationAdapter = new ListPopuPopupAdapter(context, arrayList, new LocationClick() {
            @Override
            public void onItemClick(int Position) {
                appConstant.hideKeyboard(context, recyclerView);
                // Single-select: clears every visible row, marks the tapped one, reports its name
                // and code, and closes. Rows hidden by the search keep their flags.
                if (!isMultiSelection) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setSelected(false);
                    }
                    arrayList.get(Position).setSelected(true);
                    recyclerView.getAdapter().notifyDataSetChanged();
                    // Reports Position within the filtered list. After a search, for example, the
                    // first match is reported as 0 even if it is far down the full list.
                    itemClick.onItemClick(arrayList.get(Position).getName(), arrayList.get(Position).getCode(), Position);
                    locationPopup.dismiss();
                } else {
                    // Multi-select just flips the tapped row; nothing is reported until Done.
                    arrayList.get(Position).setSelected(!arrayList.get(Position).isSelected());
                    recyclerView.getAdapter().notifyDataSetChanged();

                }
            }
        });
        recyclerView.setAdapter(locationAdapter);
        // Not focusable at first, so the keyboard does not pop up the moment the list opens.
        searchView.setFocusable(false);
        appConstant.setSearchtextSize(searchView, 14);
        searchView.setQueryHint("Search " + title);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String strName) {
                // Submit does the same filtering as typing, but only for a non-empty query, and it
                // also clears focus and hides the keyboard.
                if (strName.length() > 0) {
                    searchView.clearFocus();
                    appConstant.hideKeyboard(context, searchView);
                    arrayList.clear();

                    if (strName == null) {
                        arrayList.addAll(arrayListMain);
                    } else {
                        // Matching is a lowercase substring test in the default locale. For
                        // example, "in" matches "India" and "China".
                        strName = strName.toLowerCase(Locale.getDefault());
                        for (int i = 0; i < arrayListMain.size(); i++) {
                            try {
                                // Items with an empty name are never shown while a query is
                                // active; an exception on any one item is printed and skips only
                                // that item.
                                if (arrayListMain.get(i).getName().length() > 0) {
                                    if (arrayListMain.get(i).getName().toLowerCase(Locale.getDefault()).contains(strName)) {
                                        arrayList.add(arrayListMain.get(i));
                                    }
                                    recyclerView.getAdapter().notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                    if (arrayList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        txtNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        txtNoDataFound.setVisibility(View.GONE);
                    }
                }
                return false;
            }

            // Refilters on every keystroke. An empty query matches every item with a non-empty
            // name, so clearing the box brings the list back.
            @Override
            public boolean onQueryTextChange(String strName) {
                arrayList.clear();

                if (strName == null) {
                    arrayList.addAll(arrayListMain);
                } else {
                    strName = strName.toLowerCase(Locale.getDefault());
                    for (int i = 0; i < arrayListMain.size(); i++) {
                        try {
                            if (arrayListMain.get(i).getName().length() > 0) {
                                if (arrayListMain.get(i).getName().toLowerCase(Locale.getDefault()).contains(strName)) {
                                    arrayList.add(arrayListMain.get(i));
                                }
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                // Shows the "No ... Found" text in place of the list whenever the filter leaves
                // nothing.
                if (arrayList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    txtNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    txtNoDataFound.setVisibility(View.GONE);
                }
                return false;
            }
        });

    }

    /**
     * Picker for a server-paged list. Scrolling to the end or typing at least two characters asks
     * scrollClick to load more, and the shown rows are then refreshed from arrayListMain.
     * Selection flags live on the caller's own objects.
     */
    public void displayClientListPopup(final Context context, boolean isSearchShow, final int servicePosition, final int totalCount, ArrayList<PopUpListModel> arrayListMain, boolean isMultiSelection, boolean isSelectAll, String title, CountryClick locationItemClick, final OnScrollClick scrollClick) {

        // Both lists hold the caller's objects, not copies, so every toggle lands directly in
        // arrayListMain; oldArrayList is the snapshot restored when a query is too short.
        final ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        final ArrayList<PopUpListModel> oldArrayList = new ArrayList<>();
        arrayList.clear();
        oldArrayList.clear();
        oldArrayList.addAll(arrayListMain);
        arrayList.addAll(arrayListMain);
        final CountryClick itemClick = locationItemClick;
        final Dialog locationPopup = new Dialog(context);
        locationPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationPopup.setContentView(R.layout.location_popup);
        locationPopup.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        CardView cardViewSearch = locationPopup.findViewById(R.id.cardViewSearch);
        LinearLayout searchLinLay = locationPopup.findViewById(R.id.searchLay);
        LinearLayout linMulti = locationPopup.findViewById(R.id.linMulti);
        LinearLayout linSelectAll = locationPopup.findViewById(R.id.linSelectAll);
        final ImageView imgSelected = locationPopup.findViewById(R.id.imgSelected);
        final ProgressBar progressBar = locationPopup.findViewById(R.id.progressBar);
        // The select-all row appears only when both multi-selection and isSelectAll are on.
        linSelectAll.setVisibility(isMultiSelection && isSelectAll ? View.VISIBLE : View.GONE);
        // The multi-select action row is always visible here, since selection is reported only
        // through Done.
        linMulti.setVisibility(View.VISIBLE);
        searchLinLay.setVisibility(isSearchShow ? View.VISIBLE : View.GONE);
        cardViewSearch.setVisibility(View.VISIBLE);
        final SearchView searchView = locationPopup.findViewById(R.id.searchView);
        final RecyclerView recyclerView = locationPopup.findViewById(R.id.recyclerView);
        TextView txtTitle = locationPopup.findViewById(R.id.txtTitle);
        TextView txtClear = locationPopup.findViewById(R.id.txtClear);
        TextView txtDone = locationPopup.findViewById(R.id.txtSelect);
        final TextView txtNoDataFound = locationPopup.findViewById(R.id.txtNoDataFound);
        ImageView imgClose = locationPopup.findViewById(R.id.imgClose);
        // Marks every visible row; after a search this is only the visible subset. The icon is
        // then refreshed from the same rows.
        linSelectAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelected(true);
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                setAllSelection(imgSelected, getUnSelectedCount(arrayList));
            }
        });
        // Close resets the view list to the full arrayListMain and dismisses without reporting;
        // selections already made stay on the shared objects.
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayList.clear();
                arrayList.addAll(arrayListMain);
                recyclerView.getAdapter().notifyDataSetChanged();
                locationPopup.dismiss();
            }
        });
        // Joins the selected names across all of arrayListMain with " , ", whatever the current
        // filter shows.
        txtDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = "";
                int count = 0;
                for (int i = 0; i < arrayListMain.size(); i++) {
                    if (arrayListMain.get(i).isSelected()) {
                        if (count == 0) {
                            name = arrayListMain.get(i).getName();
                        } else {
                            name = name + " , " + arrayListMain.get(i).getName();
                        }
                        count++;
                    }
                }
                // The position argument is the fixed value 1 here; servicePosition is not passed.
                itemClick.onItemClick(name, "", 1);
                locationPopup.dismiss();
            }
        });
        // Clear unselects every item in arrayListMain; since the visible rows are the same
        // objects, the icon then shows at least one unselected whenever any rows exist.
        txtClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < arrayListMain.size(); i++) {
                    arrayListMain.get(i).setSelected(false);
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                setAllSelection(imgSelected, getUnSelectedCount(arrayList));
            }
        });


        txtTitle.setText("Select " + title);
        txtNoDataFound.setText("No " + title + " Found");
        locationPopup.show();


        RecyclerView.LayoutManager myLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(myLayoutManager);
        // Single-select only moves the mark and neither reports nor closes; the result is read on
        // Done.
        ListPopuPopupAdapter locationAdapter = new ListPopuPopupAdapter(context, arrayList, new LocationClick() {
            @Override
            public void onItemClick(int Position) {
                appConstant.hideKeyboard(context, recyclerView);
                if (!isMultiSelection) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setSelected(false);
                    }
                    arrayList.get(Position).setSelected(true);
                    recyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    // Multi-select toggles the row and refreshes the select-all icon from the
                    // visible rows.
                    arrayList.get(Position).setSelected(!arrayList.get(Position).isSelected());
                    recyclerView.getAdapter().notifyDataSetChanged();
                    setAllSelection(imgSelected, getUnSelectedCount(arrayList));
                }
            }
        });
        recyclerView.setAdapter(locationAdapter);

        // Paging trigger, checked whenever the scroll state changes.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // visible children plus the first visible index reaching the item count means the
                // last row is on screen. For example, 8 visible starting at 12 gives 20, which
                // reaches 20 items.
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (visibleItemCount + firstVisibleItem >= recyclerView.getLayoutManager().getItemCount()) {
                    // Loads only while the server total exceeds what is held locally. With
                    // totalCount 50 and 50 items held, nothing more is requested.
                    if (totalCount > arrayListMain.size()) {
                        // The numeric 3 and the booleans are passed through to scrollClick; this
                        // method does not read them. The callback later rebuilds the visible rows.
                        scrollClick.onClick(progressBar, false, new OnRecyclerItemClick() {
                            @Override
                            public void onClick(int position, int type) {
                                // Rebuilds the visible rows from arrayListMain after loading, so
                                // items the scrollClick handler has put into that list by then
                                // become visible.
                                getSearch(arrayListMain, arrayList, searchView.getQuery().toString());
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }, 3, searchView.getQuery().toString(), true);
                    }
                }
            }
        });
        searchView.setFocusable(false);
        appConstant.setSearchtextSize(searchView, 14);
        searchView.setQueryHint("Search " + title);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String strName) {
                searchView.clearFocus();
                // A query of two or more characters asks scrollClick for results, but only while
                // more items exist remotely; otherwise the list goes back to the snapshot taken at
                // open.
                if (strName.length() > 1 && totalCount > arrayListMain.size()) {
                    scrollClick.onClick(progressBar, false, new OnRecyclerItemClick() {
                        @Override
                        public void onClick(int position, int type) {
                            getSearch(arrayListMain, arrayList, searchView.getQuery().toString());
                            setAllSelection(imgSelected, getUnSelectedCount(arrayList));
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }, 3, strName, false);
                } else {
                    // No local filtering happens in this popup: a short query, or one typed with
                    // everything already loaded, shows the snapshot unchanged.
                    arrayList.clear();
                    arrayList.addAll(oldArrayList);
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                // The empty-state check runs right after the request is started, so it reflects
                // the list before any asynchronous result arrives.
                if (arrayList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    txtNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    txtNoDataFound.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String strName) {

                // Same rule as submit, run on each keystroke. For example, "a" restores the
                // snapshot and "ab" starts a remote request.
                if (strName.length() > 1 && totalCount > arrayListMain.size()) {
                    scrollClick.onClick(progressBar, false, new OnRecyclerItemClick() {
                        @Override
                        public void onClick(int position, int type) {
                            getSearch(arrayListMain, arrayList, searchView.getQuery().toString());
                            setAllSelection(imgSelected, getUnSelectedCount(arrayList));
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }, 3, strName, false);
                } else {
                    arrayList.clear();
                    arrayList.addAll(oldArrayList);
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                if (arrayList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    txtNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    txtNoDataFound.setVisibility(View.GONE);
                }
                return false;
            }
        });

    }


    /**
     * isunSelected true shows icon_checkbox_1 and false shows icon_checkbox_2, so the select-all
     * icon tracks whether every visible row is chosen.
     */
    private void setAllSelection(ImageView imgSelected, boolean isunSelected) {
        imgSelected.setImageDrawable(isunSelected ? BaseAppClass.getInstance().getResources().getDrawable(R.drawable.icon_checkbox_1) : BaseAppClass.getInstance().getResources().getDrawable(R.drawable.icon_checkbox_2));
    }

    /**
     * Returns true as soon as any row is unselected, and false for an empty list, so an empty view
     * shows the all-selected icon.
     */
    private boolean getUnSelectedCount(ArrayList<PopUpListModel> arrayList) {
        boolean isUnselected = false;
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).isSelected()) {
                isUnselected = true;
            }
        }
        return isUnselected;
    }

    /**
     * Replaces arrayList's contents with every item of arrayListMain; both then share the same
     * objects.
     */
    private void getSearch(ArrayList<PopUpListModel> arrayListMain, ArrayList<PopUpListModel> arrayList, String strName) {
        arrayList.clear();
        arrayList.addAll(arrayListMain);
    }

    /**
     * Shares str as plain text through a system chooser titled "Share".
     */
    public void share(Context context, StringBuilder str) {

        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, str.toString());
        context.startActivity(Intent.createChooser(txtIntent, "Share"));
    }

    /**
     * Fills the calculator from model. txtPriceCarat shows the price per carat. checkCondition
     * false makes OK just close, and a null listener makes OK do nothing.
     */
    public void showCalculatorPopup(final Context context, final Validation mValidation, DiamondListModel model, boolean checkCondition, final EditTextListener btnListener) {
        // Opens over the same half-transparent full-screen window as the other form popups; the
        // header rows are filled once from model and are not updated by any input.
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(R.color.white_alpha_50);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.calculator_poup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        CustomTextView btnCancel = alertPopup.findViewById(R.id.btnCancel);
        CustomTextView btnOk = alertPopup.findViewById(R.id.btnOk);
        ImageView imgClose = alertPopup.findViewById(R.id.imgClose);
        TextView txtPcs = alertPopup.findViewById(R.id.txtPcs);
        TextView txtCts = alertPopup.findViewById(R.id.txtCts);
        TextView txtRap = alertPopup.findViewById(R.id.txtRap);
        TextView txtDisc = alertPopup.findViewById(R.id.txtdisc);
        TextView txtAmtTitle = alertPopup.findViewById(R.id.txtAmtTitle);
        TextView txtPriceCarat = alertPopup.findViewById(R.id.txtPriceCts);
        TextView txtAmount = alertPopup.findViewById(R.id.txtAmt);
        LinearLayout linDisc = alertPopup.findViewById(R.id.linDisc);
        LinearLayout linFinalAmount = alertPopup.findViewById(R.id.linFinalAmount);
        CustomEditText etData = alertPopup.findViewById(R.id.etData);
        CustomEditText etSlabDisc = alertPopup.findViewById(R.id.etSlabDisc);
        CustomEditText etOnlineDisc = alertPopup.findViewById(R.id.etOnlineDisc);
        CustomEditText etDaysInterest = alertPopup.findViewById(R.id.etDaysInterest);
        CustomEditText etAdat_disc = alertPopup.findViewById(R.id.etAdat_disc);
        CustomRadioButton rbDiscount = alertPopup.findViewById(R.id.rbDiscount);
        CustomRadioButton rbPrice = alertPopup.findViewById(R.id.rbPrice);
        ScrollView scrollView = alertPopup.findViewById(R.id.scrollView);
        // Pieces count is turned into text by string concatenation; the other model values are set
        // as they come.
        txtPcs.setText(model.getPcs() + "");
        txtCts.setText(model.getCts());
        txtDisc.setText(model.getDisc());
        txtRap.setText(model.getRapPrice());
        txtPriceCarat.setText(model.getPrice());
        txtAmount.setText(model.getAmt());
        // Both labels append the currency symbol from AppConstant, so currency changes show up
        // without touching the layout.
        txtAmtTitle.setText(context.getString(R.string.amtDoller) + " " + AppConstant.getCurrencySymbol());
        rbPrice.setText(context.getString(R.string.final_amount_dol) + " " + AppConstant.getCurrencySymbol());
        // Discount mode: shows the four discount fields and clears them, so switching back always
        // starts from empty.
        rbDiscount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                linFinalAmount.setVisibility(View.GONE);
                linDisc.setVisibility(View.VISIBLE);
                etSlabDisc.getText().clear();
                etOnlineDisc.getText().clear();
                etDaysInterest.getText().clear();
                etAdat_disc.getText().clear();
            }
        });
        // Each of the four discount watchers keeps values within -100 to 100. Unlike
        // showEditTextPopup, the check runs in afterTextChanged with an immediate cursor move.
        etSlabDisc.addTextChangedListener(new TextWatcher() {
            String dataValue;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Remembers the text from before each edit so an out-of-range result can be put
                // back.
                if (s.toString() != null)
                    dataValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text skips the check, so clearing the field is always allowed.
                if (etSlabDisc.getText().toString() != null && etSlabDisc.getText().toString().length() > 0) {
                    String valueString = etSlabDisc.getText().toString().toString();
                    // Same partial-input normalisation as getEditTextValue, repeated inline: "."
                    // and "-" become "0.0", and "-." becomes "-0.0".
                    if (valueString.equals(".") || valueString.equals("-")) {
                        valueString = "0.0";
                    }
                    if (valueString.equals("-.")) {
                        valueString = "-0.0";
                    }
                    // Posted to the view queue so the scroll happens after layout; only the slab
                    // field does this, keeping the lower fields in view while typing.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                    // For example, "99" followed by "9" gives 999, which is over 100, so the field
                    // goes back to "99", and the cursor is put at its end.
                    if ((Double.parseDouble(valueString) * -1) > 100 || (Double.parseDouble(valueString) > 100)) {
                        etSlabDisc.setText(dataValue);
                        etSlabDisc.setSelection(etSlabDisc.getText().toString().length());
                    }
                }

            }
        });
        // Online discount field, with the same ±100 rollback as the slab field but without
        // auto-scrolling.
        etOnlineDisc.addTextChangedListener(new TextWatcher() {
            String dataValue;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString() != null)
                    dataValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etOnlineDisc.getText().toString() != null && etOnlineDisc.getText().toString().length() > 0) {
                    String valueString = etOnlineDisc.getText().toString().toString();
                    if (valueString.equals(".") || valueString.equals("-")) {
                        valueString = "0.0";
                    }
                    if (valueString.equals("-.")) {
                        valueString = "-0.0";
                    }
                    if ((Double.parseDouble(valueString) * -1) > 100 || (Double.parseDouble(valueString) > 100)) {
                        etOnlineDisc.setText(dataValue);
                        etOnlineDisc.setSelection(etOnlineDisc.getText().toString().length());
                    }
                }

            }
        });
        // Days-interest field, held to the same ±100 range and rollback as the discount fields.
        etDaysInterest.addTextChangedListener(new TextWatcher() {
            String dataValue;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString() != null)
                    dataValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etDaysInterest.getText().toString() != null && etDaysInterest.getText().toString().length() > 0) {
                    String valueString = etDaysInterest.getText().toString().toString();
                    if (valueString.equals(".") || valueString.equals("-")) {
                        valueString = "0.0";
                    }
                    if (valueString.equals("-.")) {
                        valueString = "-0.0";
                    }
                    if ((Double.parseDouble(valueString) * -1) > 100 || (Double.parseDouble(valueString) > 100)) {
                        etDaysInterest.setText(dataValue);
                        etDaysInterest.setSelection(etDaysInterest.getText().toString().length());
                    }
                }

            }
        });
        // Adat field, held to the same ±100 range and rollback as the other three.
        etAdat_disc.addTextChangedListener(new TextWatcher() {
            String dataValue;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString() != null)
                    dataValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etAdat_disc.getText().toString() != null && etAdat_disc.getText().toString().length() > 0) {
                    String valueString = etAdat_disc.getText().toString().toString();
                    if (valueString.equals(".") || valueString.equals("-")) {
                        valueString = "0.0";
                    }
                    if (valueString.equals("-.")) {
                        valueString = "-0.0";
                    }
                    if ((Double.parseDouble(valueString) * -1) > 100 || (Double.parseDouble(valueString) > 100)) {
                        etAdat_disc.setText(dataValue);
                        etAdat_disc.setSelection(etAdat_disc.getText().toString().length());
                    }
                }

            }
        });
        // Final-amount mode: hides the discount block and clears only etData; values in the
        // discount fields stay but are not sent in this mode.
        rbPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                linDisc.setVisibility(View.GONE);
                linFinalAmount.setVisibility(View.VISIBLE);
                etData.getText().clear();

            }
        });
        // The close icon is the only control here that dismisses without a result; Cancel below
        // resets the form instead.
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                appConstant.hideKeyboard(context, imgClose);
                alertPopup.dismiss();
            }
        });
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null) {
                    if (checkCondition) {
                        // The checked radio decides which fields are validated and which JSON
                        // shape is sent; the boolean passed to positiveClick tells the listener
                        // which one it got.
                        if (rbDiscount.isChecked()) {

                            // Fields are checked in screen order, and only the first empty one
                            // gets a message and the cursor.
                            if (mValidation.isStringEmpty(etSlabDisc.getText().toString())) {
                                mValidation.showMessageAndSetCursor(context, etSlabDisc, context.getString(R.string.empty_msg, context.getString(R.string.slab_disc), context.getString(R.string.slab_disc)));

                            } else if (mValidation.isStringEmpty(etOnlineDisc.getText().toString())) {
                                mValidation.showMessageAndSetCursor(context, etOnlineDisc, context.getString(R.string.empty_msg, context.getString(R.string.online_disc), context.getString(R.string.online_disc)));

                            } else if (mValidation.isStringEmpty(etDaysInterest.getText().toString())) {
                                mValidation.showMessageAndSetCursor(context, etDaysInterest, context.getString(R.string.empty_msg, context.getString(R.string.days_interest), context.getString(R.string.days_interest)));

                            } else if (mValidation.isStringEmpty(etAdat_disc.getText().toString())) {
                                mValidation.showMessageAndSetCursor(context, etAdat_disc, context.getString(R.string.empty_msg, context.getString(R.string.adat_disc), context.getString(R.string.adat_disc)));

                            } else {
                                appConstant.hideKeyboard(context, btnOk);
                                // All values go in as strings exactly as typed, for example
                                // {"SlabDiscount":"2","OnlineDiscount":"1.5","DayInterest":"0","Adat":"-1"}.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("SlabDiscount", etSlabDisc.getText().toString());
                                    jsonObject.put("OnlineDiscount", etOnlineDisc.getText().toString());
                                    jsonObject.put("DayInterest", etDaysInterest.getText().toString());
                                    jsonObject.put("Adat", etAdat_disc.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The JSON is passed as text with true for discount mode; the
                                // dialog closes only after the listener returns.
                                btnListener.positiveClick(jsonObject.toString(), true);
                                alertPopup.dismiss();

                            }
                        } else {
                            // Final-amount mode needs only etData filled, and its message reuses
                            // the final-amount label.
                            if (mValidation.isStringEmpty(etData.getText().toString())) {
                                mValidation.showMessageAndSetCursor(context, etData, context.getString(R.string.empty_msg, context.getString(R.string.final_amount_dol), context.getString(R.string.final_amount_dol)));

                            } else {
                                appConstant.hideKeyboard(context, btnOk);
                                JSONObject jsonObject = new JSONObject();
                                try {

                                    jsonObject.put("FinalAmount", etData.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Sends {"FinalAmount": "<typed text>"} with false, so the
                                // listener can tell the two result shapes apart.
                                btnListener.positiveClick(jsonObject.toString(), false);
                                alertPopup.dismiss();

                            }

                        }

                    } else {
                        appConstant.hideKeyboard(context, btnOk);
                        alertPopup.dismiss();
                    }
                }
            }
        });

        // Cancel does not close the dialog: it returns to discount mode and empties every field.
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rbDiscount.setChecked(true);
                etSlabDisc.getText().clear();
                etOnlineDisc.getText().clear();
                etDaysInterest.getText().clear();
                etAdat_disc.getText().clear();
                etData.getText().clear();
                linFinalAmount.setVisibility(View.GONE);
                linDisc.setVisibility(View.VISIBLE);
            }
        });
        alertPopup.show();
    }

    /**
     * Asks how to split an order, by selection or by location, and reports the choice as a boolean
     * with empty text. Selection is preselected.
     */
    public void showSplitOrderPopup(final Context context, String title, String msg, final EditTextListener btnListener) {
        final Dialog alertPopup = new Dialog(context);
        alertPopup.getWindow().setBackgroundDrawableResource(R.color.white_alpha_50);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.split_order_poup);
        alertPopup.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        CustomTextView btnCancel = alertPopup.findViewById(R.id.btnCancel);
        CustomTextView btnOk = alertPopup.findViewById(R.id.btnOk);
        CustomTextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
        CustomTextView txtMsg = alertPopup.findViewById(R.id.txtMsg);
        ImageView imgClose = alertPopup.findViewById(R.id.imgClose);
        ImageView imgLocation = alertPopup.findViewById(R.id.imgLocation);
        ImageView imgSelection = alertPopup.findViewById(R.id.imgSelection);
        LinearLayout rbSelection = alertPopup.findViewById(R.id.rbSelection);
        LinearLayout rbLocation = alertPopup.findViewById(R.id.rbLocation);
        // Local state for the two choices; the click handlers keep exactly one flag set, and OK
        // reads the flags.
        final SplitOrdrSelModel model = new SplitOrdrSelModel();
        model.setSelection(true);
        txtTitle.setText(title);
        txtMsg.setText(msg);
        // Location row: sets the flags and swaps the check icons so only location appears chosen.
        rbLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setSelection(false);
                model.setLocation(true);
                setRadioSelection(imgLocation, imgSelection, false, true);
            }
        });
        rbSelection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setSelection(true);
                model.setLocation(false);
                setRadioSelection(imgLocation, imgSelection, true, false);
            }
        });
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                appConstant.hideKeyboard(context, imgClose);
                alertPopup.dismiss();
            }
        });
        // A null listener leaves OK doing nothing, not even dismissing.
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null) {
                    // true means split by selection and false means by location; empty text is
                    // sent because this popup takes no input.
                    if (model.isSelection) {
                        btnListener.positiveClick("", true);
                    } else if (model.isLocation) {
                        btnListener.positiveClick("", false);
                    }
                    alertPopup.dismiss();

                }
            }
        });

        // Cancel and the close icon both just hide the keyboard and dismiss, with no callback.
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                appConstant.hideKeyboard(context, btnCancel);
                alertPopup.dismiss();
            }
        });
        alertPopup.show();
    }

    /**
     * Puts icon_checkbox_2 on the chosen row and icon_checkbox_1 on the other.
     */
    private void setRadioSelection(ImageView imgLocation, ImageView imgSelection, boolean isSelection, boolean isLocation) {
        imgLocation.setImageDrawable(BaseAppClass.getInstance().getResources().getDrawable(isLocation ? R.drawable.icon_checkbox_2 : R.drawable.icon_checkbox_1));
        imgSelection.setImageDrawable(BaseAppClass.getInstance().getResources().getDrawable(isSelection ? R.drawable.icon_checkbox_2 : R.drawable.icon_checkbox_1));
    }

    public void openFacebook(Context context, String url) {
        if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + url)));
        }
    }

    /**
     * A full link opens as given; a bare handle is appended to the twitter.com base.
     */
    public void openTwitter(Context context, String twitter) {
        if (URLUtil.isValidUrl(twitter) && Patterns.WEB_URL.matcher(twitter).matches()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(twitter)));
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + twitter)));

        }
    }

    /**
     * A bare profile id is wrapped as plus.google.com/<id>/posts; full links open as given.
     */
    public void openGPlus(Context context, String profile) {
        if (URLUtil.isValidUrl(profile) && Patterns.WEB_URL.matcher(profile).matches()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(profile)));
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/" + profile + "/posts")));

        }
    }

    /**
     * memberid is parsed unchanged in either branch, so it must already be a usable URI.
     */
    public void openLinkedIn(Context context, String memberid) {
        if (URLUtil.isValidUrl(memberid) && Patterns.WEB_URL.matcher(memberid).matches()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(memberid)));
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(memberid)));

        }
    }

    /**
     * A bare name is appended to the dribbble.com base; full links open as given.
     */
    public void openDribble(Context context, String profile) {
        if (URLUtil.isValidUrl(profile) && Patterns.WEB_URL.matcher(profile).matches()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(profile)));
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://dribbble.com/" + profile)));

        }
    }

    /**
     * Tries to open an app intent built inside the try block, marked FLAG_ACTIVITY_NEW_TASK; if
     * any step there throws, it falls back to opening the web address.
     */
    public void openTumblr(Context context, String url) {
        try {
            Uri uri = Uri.parse("https://blog.example/");
            String user = uri.getHost().substring(0, uri.getHost().indexOf('.'));
            Uri tumblrUri = Uri.parse(String.format("com.tumblr", user));
            if (uri.getPathSegments().size() > 0) {
                String postId = uri.getPathSegments().get(1);
                tumblrUri = Uri.parse(String.format("com.tumblr", user, postId));
            }
            Intent i = new Intent(Intent.ACTION_VIEW, tumblrUri);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback: url opens directly when it is a full web link; otherwise it is appended to
            // the tumblr.com base.
            if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tumblr.com/" + url)));
            }
        }
    }

    /**
     * A bare value is treated as a channel id under the youtube.com channel path; full links open
     * as given.
     */
    public void openYoutube(Context context, String profile) {
        if (URLUtil.isValidUrl(profile) && Patterns.WEB_URL.matcher(profile).matches()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(profile)));
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/channel/" + profile)));

        }
    }

    public void openPintrest(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("pinterest://www.pinterest.com/" + url)));
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pinterest.com/" + url)));
        }

    }

    /**
     * The _u path opens the profile in the Instagram app.
     */
    public void openInstagram(Context context, String url) {
        Uri uri = Uri.parse("http://instagram.com/_u/" + url);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Pinning the package means startActivity throws ActivityNotFoundException when the app is
        // not installed, which leads to the web profile below.
        likeIng.setPackage("com.instagram.android");

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + url)));
        }

    }

    /**
     * SHOW_IMPLICIT is a soft request: the input method may ignore it, for example when the view
     * is not focused.
     */
    public void showKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * Opens this app's store listing: the market: scheme first, then the https store page when no
     * store app is present.
     */
    public void openPlayStore(Context context) {
        String appPackageName = getPackageName(context);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // If getPackageName failed and returned null, the query ends in id=null.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    /**
     * Shared intent extra keys; the sending and receiving screens must use these same strings.
     */
    public static final String INTENT_DATE_TYPE = "dateType";
    public static final String INTENT_SKIP_ENABLED = "isSkipEnabled";
    public static final String INTENT_RETURN_ENABLED = "isReturnEnabled";
    public static final String START_DATE_TITLE = "depTimeTitle";
    public static final String END_DATE_TITLE = "retTimeTitle";
    public static final String PASSANGER_COUNT = "passangerCount";
    public static final String TO_CITY = "toCityName";
    public static final String FROM_CITY = "fromCityName";
    public static final String MULTI_CITY_POSITION = "MultiCityPos";

    public static final String DEP_TIME = "depTime";
    public static final String RET_TIME = "retTime";

    /**
     * Request and result codes shared with callers, so startActivityForResult and onActivityResult
     * can match them.
     */
    public static final int CAL_RESULT_CODE = 9;
    public static final int INTENT_SEARCH = 1;

    /**
     * Reads this app's own package name through PackageManager; any exception is printed and null
     * is returned.
     */
    public String getPackageName(Context context) {
        PackageManager manager = context.getPackageManager();
        String packageName = null;
        try {
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            packageName = info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }


}
