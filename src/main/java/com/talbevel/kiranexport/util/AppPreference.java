/*
 * Stores and reads per-user, login, language and notification values in several Android
 * SharedPreferences files, one file per group of values. Instance methods use the Context given to
 * the constructor, while the static methods and the language methods take a Context argument.
 * Every write goes through commit(), so it is on disk before the call returns. clearUserPrefs is
 * the logout path: it wipes the user-data, master-sync and notification files, and wipes the
 * remember-me file only when its own flag is off. The language setting lives in a separate file,
 * and setConfiguration applies it to the app's resources.
 */
package com.talbevel.kiranexport.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AppPreference {

    /**
     * File name used only by the static getPreferences. None of the instance or static accessors
     * in this class read or write this file.
     */
    public static final String PREFERENCES_NAME = "ru.aviasales";
    public static final String CURRENCY = "Currency";

    public static final String FILTER_CRITERIA = "filterCriteria";

    /**
     * Returns the private preferences file named by PREFERENCES_NAME. Values read through it are
     * separate from the SAVE_USER_DATA file used by the other accessors.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Set once by the constructor and read by every non-static accessor except the language ones.
     * If it is null, the first access throws NullPointerException.
     */
    private Context context;

    /**
     * Sets the JVM default locale and pushes a fresh Configuration carrying only that locale onto
     * the context's Resources. The null second argument keeps the current display metrics.
     */
    protected static void setLocale(Context ctx, String lang) {
        Locale loc = new Locale(lang);
        Locale.setDefault(loc);
        android.content.res.Configuration cfg = new android.content.res.Configuration();
        cfg.locale = loc;
        ctx.getResources().updateConfiguration(cfg, null);
    }

    /**
     * Saves before applying, because setConfiguration reads the language back from preferences.
     * Reversing the two calls would apply the previous language.
     */
    public void setLanguage(Context context, String language) {
        saveAppLanguage(context, language);
        setConfiguration(context);
    }

    /**
     * Re-applies whatever language is stored, or the resource default when nothing is saved.
     */
    public void setConfiguration(Context context) {
        setLocale(context, getAppLanguage(context));
    }


    public static final String USER_MEMBERSHIP_CODE = "membershipCode";

    public static final String USER_CART_COUNT = "cartCount";

    public static final String USER_COMPANY_ID = "CompanyId";
    public static final String USER_ID = "userId";

    public static final String USER_SEND_NOTIFICATION = "isNotificationSend";

    /**
     * commit() writes synchronously and returns a success flag that is ignored here. The same
     * pattern holds for every save method in this class.
     */
    public void saveCartCount(int count) {
        context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE)
                .edit()
                .putInt(USER_CART_COUNT, count)
                .commit();
    }

    /**
     * Returns 0 when nothing was saved or after clearUserData has emptied the file.
     */
    public int getCartCount() {
        return context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).
                getInt(USER_CART_COUNT, 0);
    }

    public void saveCompanyId(String id) {
        context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).
                edit().putString(USER_COMPANY_ID, id).commit();
    }

    public String getCompanyId() {
        return context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).
                getString(USER_COMPANY_ID, "");
    }

    public void saveId(String id) {
        context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).
                edit().putString(USER_ID, id).commit();
    }

    /**
     * Defaults to null, not the empty string most other string getters return, so callers must
     * handle null.
     */
    public String getUserId() {
        return context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).
                getString(USER_ID, null);
    }

    public void saveAppLanguage(Context context, String language) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .edit()
                .putString(SET_LANGUAGE, language)
                .commit();
    }

    /**
     * Falls back to Configuration's default_language resource when no language was saved. The
     * SETTINGS file is not touched by clearUserPrefs, so the choice survives logout.
     */
    public String getAppLanguage(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getString(SET_LANGUAGE, Configuration.getInstance().getDefaultLanguage());
    }

    public void saveIsNotificationSend(boolean value) {
        context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(USER_SEND_NOTIFICATION, value)
                .commit();
    }

    /**
     * Defaults to false until saveIsNotificationSend(true) is called.
     */
    public boolean IsNotificationSend() {
        return context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).
                getBoolean(USER_SEND_NOTIFICATION, false);
    }

    public void saveCurrency(String currency) {
        context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE)
                .edit()
                .putString(CURRENCY, currency)
                .commit();
    }

    public String getCurrency() {
        return context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).
                getString(CURRENCY, "");
    }


  private static final String SAVE_HOTEL_DATA = "hotelData";

    private static final String HOTEL_SEARCH_DATA = "hotelSearchData";

    private static final String HOTEL_TOKEN = "hotelToken";
    private static final String HOTEL_TRACE_ID = "hotelTraceId";

    private static final String HOTEL_LIST = "hotelList";
    private static final String HOTEL_CHECK_IN = "hotelCheckIn";
    private static final String HOTEL_CHECK_OUT = "hotelCheckOut";


    public static final String USER_NAME = "userName";
    public static final String USER_PARTNER_ID = "partnerId";
    public static final String USER_FIRST_NAME = "firstName";
    public static final String USER_LAST_NAME = "lastName";
    public static final String USER_EMAIL = "email";
    public static final String USER_MOBILE = "mobile";
    public static final String USER_LINE1 = "line1";
    public static final String USER_LINE2 = "line2";
    public static final String USER_PINCODE = "pincode";
    public static final String USER_CITY = "city";
    public static final String USER_STATE = "state";
    public static final String USER_TYPE = " type";
    public static final String USER_MIDDLE_NAME = "middleName";
    public static final String USER_GENDER = "gender";
    public static final String USER_DOB = "dob";

    public static final String USER_AlTERNATE_MOB_NO = "aleternate_mob_no";
    public static final String USER_PAN_NO = "panNo";

    public static final String USER_MONTHLY_INCOME = "monthly_income";
    public static final String USER_EMI = "currently_month_emi";
    public static final String PRIVILEDGE_LEVEL_ID = "priviledgeLevelId";
    public static final String USER_CREDIT_BALANCE = "creditBalance";
    public static final String USER_INVESTOR_BALANCE_DETAILS = "investorBalanceDetails";

    public static final String USER_INVEST_DETAIL = "InvestDetail";


    public static final String STORE_TIME = "store_time";
    public static final String DEFAULT_SYNC_TIME_ISO = "1970-01-01T00:00:00.000Z";
    public static String isIntroScreen = "isIntroScreen";
    public static String COMPANY_TIME = "companyTime";
    public static String SETTING_DATA = "settingData";
    public static String token = "token";
    public static String endArn = "endarn";

    /**
     * Name of the file holding most per-user values. clearUserData empties it completely, so every
     * key written here is lost at logout.
     */
    private static String SAVE_USER_DATA = "saveUserID";

    private static String USER_DATA = "userData";
    private static final String USER_TOKEN = "userToken";

    private static String REMEMBER_ME = "rememberMe";
    private static String REMEMBER_USER_NAME = "rememberUserName";
    private static String REMEMBER_PASS = "rememberPass";
    /**
     * File holding the remember-me flag together with the remembered user name and password. It
     * survives clearUserPrefs only while that flag is true.
     */
    private static String SAVE_REMEMBER_ME = "rememberMe";

    private static String Notification_Count = "notificationCount";

    private static String MASTER_SYNC_LAST_DATE = "masterSyncDate";
    private static String ROUGH_STOCK_SYNC_LAST_DATE = "roughStockSyncDate";

    /**
     * File holding the language choice; no clear method in this class empties it.
     */
    private static final String SETTINGS = "userSetting";

    private static String INTRO_PREF = "Intro";
    private static String SET_LANGUAGE = "setLanguage";

    private static String SAVE_FLIGHT_DATA = "flightData";
    private static String FLIGHT_SEARCH = "flightSearch";
    private static String FLIGHT_DESTINATION_SEARCH = "flightDestinationSearch";


    private static String SAVE_MASTER_SYNC = "saveMasterSync";
    private static String SAVE_STOCK_MASTER_SYNC = "saveStockMasterSync";

    private static final String USER_PROFILE = "userPofile";
    private static final String USER_SERVICES = "userServices";

    private static String NOTIFICATION_DATA_PREF = "notificationUserData";

    private static String ARN_PREF = "arnData";

    private static String RECENT_SEARCH_Locaton = "recentSearchLocation";
    private static String RECENT_SEARCH_LiSt = "recentSearchLocationList";

    /**
     * Writes under the key `token` in ARN_PREF, the same file that holds the endpoint ARN. Neither
     * value is cleared by clearUserPrefs.
     */
    public static void saveFCMToken(Context context, String strEndArn) {
        context.getSharedPreferences(
                ARN_PREF,
                Context.MODE_PRIVATE
        ).edit().putString(token, strEndArn).commit();
    }

    public static String getFCMToken(Context context) {
        return context.getSharedPreferences(
                ARN_PREF,
                Context.MODE_PRIVATE).getString(token, null);
    }

    /**
     * Kept in the user-data file, so logout resets the count to 0.
     */
    public static void saveNotificationCount(Context context, int count) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putInt(Notification_Count, count).commit();
    }

    public static int getNotificationCount(Context context) {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getInt(Notification_Count, 0);
    }


    public void saveUserName(String userName) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_NAME, userName).commit();
    }

    public String getUserName() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_NAME, "");
    }

    public void savePriviledgeLevelId(int priviledgeLevelId) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putInt(PRIVILEDGE_LEVEL_ID, priviledgeLevelId).commit();
    }

    public int getPriviledgeLevelId() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getInt(PRIVILEDGE_LEVEL_ID, 0);
    }

    public void saveUserFirstName(String frstName) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_FIRST_NAME, frstName).commit();
    }

    public String getUserFirstName() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_FIRST_NAME, "");
    }


    public void saveUserLastName(String lastName) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_LAST_NAME, lastName).commit();
    }

    public String getUserLastName() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_LAST_NAME, "");
    }

    public void saveUserEmail(String email) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_EMAIL, email).commit();
    }

    public String getUserEmail() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_EMAIL, "");
    }

    public void saveUserMobile(String mobile) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_MOBILE, mobile).commit();
    }

    public String getUserMobile() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_MOBILE, "");
    }

    public void saveUserLine1(String line1) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_LINE1, line1).commit();
    }

    public String getUserLine1() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_LINE1, "");
    }

    public void saveUserLine2(String line2) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_LINE2, line2).commit();
    }

    public String getUserLine2() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_LINE2, "");
    }


    public void savePincode(String pincode) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_PINCODE, pincode).commit();
    }

    public String getPincode() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_PINCODE, "");
    }

    public void saveUserCity(String city) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_CITY, city).commit();
    }

    public String getUserCity() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_CITY, "");
    }

    public void saveUserState(String state) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_STATE, state).commit();
    }

    public String getUserState() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_STATE, "");
    }

    public void saveUserType(String type) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_TYPE, type).commit();
    }

    /**
     * The type is saved as a string and parsed here. An absent or empty value gives 0, and "3"
     * gives 3. A non-numeric stored string makes Integer.parseInt throw NumberFormatException.
     */
    public int getUserType() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_TYPE, "").length() > 0 ?
                Integer.parseInt(context.getSharedPreferences(
                        SAVE_USER_DATA,
                        Context.MODE_PRIVATE).getString(USER_TYPE, "")) : 0;
    }

    public void saveUserPartnerId(String partnerId) {
        context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE)
                .edit().putString(USER_PARTNER_ID, partnerId).commit();
    }

    public String getUserPartnerId() {
        return context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE)
                .getString(USER_PARTNER_ID, "");
    }


    public void saveUserMiddleName(String middleName) {
        context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE)
                .edit().putString(USER_MIDDLE_NAME, middleName).commit();
    }

    public String getUserMiddleName() {
        return context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE)
                .getString(USER_MIDDLE_NAME, "");
    }

    public void saveUserGender(String gender) {
        context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE)
                .edit().putString(USER_GENDER, gender).commit();
    }

    public String getUserGender() {
        return context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE)
                .getString(USER_GENDER, "");
    }

    /**
     * Defaults to true, so the first launch reports true until saveIsIntro(false) is stored.
     * INTRO_PREF is not cleared at logout.
     */
    public boolean getIsIntro() {
        return context.getSharedPreferences(INTRO_PREF, Context.MODE_PRIVATE)
                .getBoolean(isIntroScreen, true);
    }

    public void saveIsIntro(boolean isIntro) {
        context.getSharedPreferences(INTRO_PREF, Context.MODE_PRIVATE)
                .edit().putBoolean(isIntroScreen, isIntro)
                .commit();
    }

    public void saveToken(String token) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_TOKEN, token).commit();
    }

    /**
     * Returns null when no token is stored; isUserLoggedIn and getBearerToken build on this value.
     */
    public String getToken() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_TOKEN, null);
    }

    /**
     * For a stored token "abc" the result is "Bearer abc". With no token, StringBuilder.append
     * appends the text "null", giving "Bearer null".
     */
    public String getBearerToken() {
        return new StringBuilder().append("Bearer ").append(getToken()).toString();
    }

    public void saveUserProfile(String token) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putString(USER_PROFILE, token).commit();
    }

    /**
     * Returns the stored value only when it is non-null and non-empty; otherwise it returns the
     * fixed drawable URI string. The same key is read from preferences up to three times.
     */
    public String getUserProfile() {
        if (context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_PROFILE, null) != null
                && context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getString(USER_PROFILE, null).length() > 0) {
            return context.getSharedPreferences(
                    SAVE_USER_DATA,
                    Context.MODE_PRIVATE).getString(USER_PROFILE, null);
        } else {
            return "drawable://2130837719";
        }

    }

    /**
     * Logged in means a non-null, non-empty token. After clearUserData this returns false.
     */
    public boolean isUserLoggedIn() {
        return getToken() != null && getToken().length() != 0;
    }

    /**
     * Reads a JSON array of strings from its own preferences file. For example, ["A","B"] gives a
     * two-element list, and an absent key gives an empty list.
     */
    public ArrayList<String> getLoacationRecentSearch() {

        SharedPreferences editSharedPreferences = context.getSharedPreferences(
                RECENT_SEARCH_Locaton,
                Context.MODE_PRIVATE
        );
        ArrayList<String> list = new ArrayList<>();
        if (editSharedPreferences.contains(RECENT_SEARCH_LiSt)) {
            String jsonData = editSharedPreferences.getString(RECENT_SEARCH_LiSt, null);
            Gson gson = new Gson();
            // Gson builds a String[] from the stored JSON, which Arrays.asList then wraps.
            String[] notificationItems = gson.fromJson(jsonData, String[].class);
            List<String> itemList = Arrays.asList(notificationItems);
            // Copied into an ArrayList because the Arrays.asList view has a fixed size, and
            // callers receive a list they can add to.
            list = new ArrayList<String>(itemList);
        } else {
            list = new ArrayList<>();
        }
        return list;
    }



    /**
     * Stored under key `endArn` in ARN_PREF, next to the FCM token.
     */
    public void saveEndpointArn(String strEndArn) {
        context.getSharedPreferences(
                ARN_PREF,
                Context.MODE_PRIVATE
        ).edit().putString(endArn, strEndArn).commit();
    }

    public String getEndpointArn() {
        return context.getSharedPreferences(
                ARN_PREF,
                Context.MODE_PRIVATE).getString(endArn, null);
    }


    /**
     * The remember-me flag is read before anything is cleared, because it lives in the file that
     * clearRememberMeData empties. When the flag is true, the remembered name and password are
     * kept. The settings, intro, ARN and recent-search files are left untouched.
     */
    public void clearUserPrefs() {
        if (!isRememberMe())
            clearRememberMeData();

        clearUserData();
        clearMasterSync();
        clearNotificationDataPref();
    }

    public void clearUserData() {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().clear().commit();
    }

    /**
     * Empties the whole remember-me file, which also resets isRememberMe to false.
     */
    public void clearRememberMeData() {
        context.getSharedPreferences(
                SAVE_REMEMBER_ME,
                Context.MODE_PRIVATE
        ).edit().clear().commit();
    }

    /**
     * Only the SAVE_MASTER_SYNC file is emptied here.
     */
    public void clearMasterSync() {
        context.getSharedPreferences(
                SAVE_MASTER_SYNC,
                Context.MODE_PRIVATE
        ).edit().clear().commit();
    }

    public void clearNotificationDataPref() {
        context.getSharedPreferences(
                NOTIFICATION_DATA_PREF,
                Context.MODE_PRIVATE
        ).edit().clear().commit();
    }


    /**
     * Stored in the same file as the remembered credentials, so clearRememberMeData also resets
     * this flag.
     */
    public void saveRememberMe(boolean isChecked) {
        context.getSharedPreferences(
                SAVE_REMEMBER_ME,
                Context.MODE_PRIVATE
        ).edit().putBoolean(REMEMBER_ME, isChecked).commit();
    }

    /**
     * Defaults to false, so clearUserPrefs removes remembered credentials unless
     * saveRememberMe(true) was stored.
     */
    public boolean isRememberMe() {
        return context.getSharedPreferences(
                SAVE_REMEMBER_ME,
                Context.MODE_PRIVATE).getBoolean(REMEMBER_ME, false);
    }

    public void saveRememberUserName(String name) {
        context.getSharedPreferences(
                SAVE_REMEMBER_ME,
                Context.MODE_PRIVATE
        ).edit().putString(REMEMBER_USER_NAME, name).commit();
    }

    public String getRememberUserName() {
        return context.getSharedPreferences(
                SAVE_REMEMBER_ME,
                Context.MODE_PRIVATE).getString(REMEMBER_USER_NAME, "");
    }

    public String getRememberPass() {
        return context.getSharedPreferences(
                SAVE_REMEMBER_ME,
                Context.MODE_PRIVATE).getString(REMEMBER_PASS, "");
    }

    public void saveRememberUserPass(String pass) {
        context.getSharedPreferences(
                SAVE_REMEMBER_ME,
                Context.MODE_PRIVATE
        ).edit().putString(REMEMBER_PASS, pass).commit();
    }

    /**
     * Instance accessors use this context for every read and write, so it must be non-null.
     */
    public AppPreference(Context context) {
        this.context = context;
    }

    /**
     * Kept in the user-data file as a long. getCompanyTimesStore returns 0 when it is absent or
     * after logout.
     */
    public void saveCompanyTimeStore(long currentTimeStamp) {
        context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE
        ).edit().putLong(COMPANY_TIME, currentTimeStamp).commit();
    }

    public long getCompanyTimesStore() {
        return context.getSharedPreferences(
                SAVE_USER_DATA,
                Context.MODE_PRIVATE).getLong(COMPANY_TIME, 0);
    }
}
