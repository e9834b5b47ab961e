/*
 * Combines static formatting helpers with instance helpers for device, session and navigation
 * tasks. Number formatting is pinned to Locale.US, so output uses a dot for decimals and commas
 * for grouping whatever the device locale. Currency helpers read the stored currency code from the
 * app preferences and fall back to USD. The remaining methods wrap system services, preferences
 * and AlertDialogAndIntents.
 */
package com.talbevel.kiranexport.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.SearchView;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.view.SplashActivity;
import com.talbevel.kiranexport.view.userauth.SignInActivity;

import java.math.RoundingMode;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Currency;
import java.util.Locale;

public class AppConstant {

    private static final int BUYER_PRIVILEDGE_LEVEL = 1;
    private static final String DEFAULT_CURRENCY = "USD";

    public static String getRoundPercentage(double value) {
        // %.2f with Locale.US gives two decimals and a dot, so 3.14159 becomes 3.14.
        return String.format(Locale.US, "%.2f", value);
    }

    public static String getRoundPrice(double value) {
        // Grouped with two decimals, so 1234567.891 becomes 1,234,567.89.
        return format("#,##0.00", value);
    }

    public static String getRoundWithoutDecimal(double value) {
        return format("#,##0", value);
    }

    public static String getFormattedCarat(String carat) {
        // Throws NumberFormatException for text that is not a number; "0.5" becomes 0.50.
        return getRoundPercentage(Double.parseDouble(carat));
    }

    private static String format(String pattern, double value) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        // DecimalFormat rounds half-even by default. HALF_UP makes getRoundWithoutDecimal(2.5)
        // give 3 instead of 2.
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    public double getTwoDecimalDouble(double value) {
        // Rounds to cents: 1.234 times 100 is 123.4, which rounds to 123 and gives 1.23.
        return Math.round(value * 100) / 100.0;
    }

    private static String getCurrency() {
        String currency = BaseAppClass.getPreferences().getCurrency();
        // An empty stored currency falls back to USD.
        return currency.length() > 0 ? currency : DEFAULT_CURRENCY;
    }

    public static String getCurrencySymbol() {
        try {
            // Upper-casing lets a stored usd resolve, and USD gives $. Codes that Currency does
            // not know throw IllegalArgumentException, and the raw code is shown instead.
            return Currency.getInstance(getCurrency().toUpperCase(Locale.US)).getSymbol(Locale.US);
        } catch (IllegalArgumentException e) {
            return getCurrency();
        }
    }

    public static String getCountryCurrency() {
        // Adds a leading space and parentheses, so USD yields " (USD)", ready to append to a
        // label.
        return " (" + getCurrency() + ")";
    }

    public static String getPricePerCts() {
        return " (" + getCurrencySymbol() + "/Cts)";
    }

    public static int dpToPx(int dp, Context context) {
        // Scales by screen density and rounds: 16 dp at density 2.0 gives 32 px, and 3 dp at 1.5
        // gives 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public int dp2px(Context context, int dp) {
        return dpToPx(dp, context);
    }

    public static int getScreenWidht(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to be hidden.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(Context context, View view) {
        view.requestFocus();
        new AlertDialogAndIntents(this).showKeyBoard(context, view);
    }

    public void setSearchtextSize(SearchView searchView, int size) {
        TextView searchText = searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        // SP units make the text follow the user's font scale.
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public boolean isAndroid6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean isBuyer() {
        return BaseAppClass.getPreferences().getPriviledgeLevelId() == BUYER_PRIVILEDGE_LEVEL;
    }

    public String getImei(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without phone-state permission this throws SecurityException. A null result or that
            // exception falls through to the ANDROID_ID setting.
            String imei = telephonyManager.getDeviceId();
            if (imei != null) {
                return imei;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getIpAddress(Context context) {
        try {
            // Returns the first non-loopback IPv4 address in enumeration order and skips IPv6
            // addresses. An empty string comes back when none is found or enumeration fails.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getLanguageCode(String language) {
        // A null or blank code falls back to the configured default language; otherwise
        // surrounding spaces are trimmed, so " en " becomes en.
        if (language == null || language.trim().length() == 0) {
            return Configuration.getInstance().getDefaultLanguage();
        }
        return language.trim();
    }

    public void clearData() {
        BaseAppClass.getPreferences().clearUserPrefs();
    }

    public void startSignInActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so Back cannot return to them.
        activity.finishAffinity();
    }

    public void startSplashActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finishAffinity();
    }

    public void closeNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    public void makeCall(Context context, String phoneNo) {
        new AlertDialogAndIntents(this).makeCall(context, phoneNo);
    }

    public void sendEmail(Context context, String emailId) {
        new AlertDialogAndIntents(this).sendEmail(context, emailId);
    }
}
