/*
 * Holds the app's shared constants in one class: broadcast action names, numeric codes for field,
 * input, attachment, click, screen and user types, activity request and permission codes, trade
 * status strings, language and currency codes, and two nested enums of sign-in and OTP outcomes.
 * Fields given a literal are compile-time constants, so the compiler copies their values into the
 * code that reads them. Only tokenExpire and imageDir are read from the class at run time. Many
 * codes repeat a number under another name, so a value means something only within its own group.
 */
package com.talbevel.kiranexport.util;

import android.os.Environment;

import java.io.File;

public class Constants {

    // Broadcast actions
    public static final String smsBroadCast = "SmsBroadcast";
    /**
     * Action strings for broadcasts; a receiver gets a broadcast only if its filter names exactly
     * the same string.
     */
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String PUSH_NOTIFICATION_DETAIL = "pushNotificationDetail";
    public static final String UPLOAD_BROADCAST = "uploadBroadcast";
    public static final String UPLOAD_STATUS = "uploadStatus";

    /**
     * Not final, unlike the fields around it, so it is read from the class at run time and never
     * copied into callers; any code may reassign it.
     */
    public static int tokenExpire = 1001;
    /**
     * Field type codes written in hex: 0x01 to 0x05 are 1 to 5, and TYPE_ATTACHMENT at 0x0B is 11,
     * so 6 to 10 have no name in this group.
     */
    public static final int TYPE_LABLE = 0x00000001;
    public static final int TYPE_DATE = 0x00000002;
    public static final int TYPE_LIST = 0x00000003;
    public static final int TYPE_CHECKBOX = 0x00000004;
    public static final int TYPE_SPINNER = 0x00000005;
    public static final int TYPE_ATTACHMENT = 0x0000000B;

    // Input field constants
    public static final int INPUT_TEXT = 0x00000001;
    /**
     * Input kinds run 1 to 9 in steps of one, starting at INPUT_TEXT; they overlap the TYPE_*
     * numbers, so the two groups can't be told apart by value.
     */
    public static final int INPUT_NUMBER = 0x00000002;
    public static final int INPUT_PASSWORD = 0x00000003;
    public static final int INPUT_PHONE = 0x00000004;
    public static final int INPUT_EMAIL = 0x00000005;
    public static final int INPUT_EDIT_TEXT = 0x00000006;
    public static final int INPUT_LABEL = 0x00000007;
    public static final int INPUT_MOBILE = 0x00000008;
    public static final int INPUT_DROP_DOWN = 0x00000009;

    //region CHAT +++++++++++++++++++++++++++++++++++++++++++++++
    public static final String TOPIC_GLOBAL = "global";
    public static final String FOLDER_TOPIC_IMAGE = "topic-image";
    public static final String FOLDER_TOPIC_DOCUMENT = "topic-docs";

    /**
     * Chat attachment kinds and download states each run 1 to 4; the ATTACHMENT_TYPE_* codes below
     * use the same numbers in the same order, so an image is 1 in both schemes.
     */
    public static final int CHAT_ATTACHMENT_TYPE_IMAGE = 1;
    public static final int CHAT_ATTACHMENT_TYPE_VIDEO = 2;
    public static final int CHAT_ATTACHMENT_TYPE_DOCUMENT = 3;
    public static final int CHAT_ATTACHMENT_TYPE_AUDIO = 4;

    public static final int ATTACHMENT_NOT_DOWNLOADED = 1;
    public static final int ATTACHMENT_DOWNLOADING = 2;
    public static final int ATTACHMENT_DOWNLOADED = 3;
    public static final int ATTACHMENT_DOWNLOADING_ERROR = 4;

    //endregion -------------------------------------------------

    public static final int ATTACHMENT_TYPE_IMAGE = 1;
    public static final int ATTACHMENT_TYPE_VIDEO = 2;
    public static final int ATTACHMENT_TYPE_DOCUMENT = 3;
    public static final int ATTACHMENT_TYPE_AUDIO = 4;
    public static final int STOCK_TYPE_CONSIGNMENT_OUT = 2;
    public static final int STOCK_TYPE_CONSIGNMENT_IN = 3;
    public static final int STOCK_TYPE_CONSIGNMENT_IN_OUT = 4;
    /**
     * Picker modes DATE, DATE_TIME and TIME are 0 to 2, while FROM_DATE and TO_DATE are 1 and 2,
     * so DATE_TIME and FROM_DATE share the value 1.
     */
    public static final int DATE = 0;
    public static final int DATE_TIME = 1;
    public static final int TIME = 2;
    public static final int FROM_DATE = 1;
    public static final int TO_DATE = 2;

    public static final int ADAT = 13;
    public static final int ADDITIONAL_INFO = 14;
    /**
     * BUY, IS and BR hold the same text as Intrest_slip and Buy_Request further down, so equals()
     * between the matching pairs is true.
     */
    public static final String BUY = "BUY";
    public static final String IS = "IS";
    public static final String BR = "BR";

    public static final int FALSE = 0;
    public static final int TRUE = 1;

    public static final int SCROLL_CLICK = 3;
    public static final int LIST_CLEAR = 4;
    public static final int IMAGE_CLICK = 8;
    public static final int VIDEO_CLICK = 9;
    public static final int DATE_CLICK = 2;

    public static final int CART = 7;
    public static final int DIAMOND_LIST = 1;
    public static final int DIAMONDS = 2;
    public static final int DIAMENTION = 10;
    public static final int CALL = 5;
    public static final int EMAIL = 4;
    public static final int FAX = 6;
    public static final int ABOUT_US = 10;
    public static final int CONTACT_US = 11;
    public static final int LOGOUT = 12;
    public static final int TERMS_AND_CONDITIONS = 17;

    public static final int LOGIN_REQUEST_CODE = 4;

    public static final int SEND_NOTIFICATION = 18;
    public static final int NOTIFICATION = 9;
    public static final int SEARCH = 3;
    public static final int RATE = 9;
    public static final int ROW_CLICK = 0;
    public static final int ROW_BTN_CLICK = 1;

    public static final int REQUEST_PROFILE = 23;

    public static final int POP_UP = 12;
    public static final int PLOTTING = 11;

    public static final int INVOICE_NO = 10;
    public static final int INVOICE_DATE = 11;

    public static final int DAYS_INTEREST = 12;

    public static final int SLAB_DISC = 2;

    public static final int SELECT = 1;

    //region SORTING PARAM+++++++++++++++++
    public static final int LIST_SEARCH = 1;
    /**
     * LIST_PRICE has the same value 1 as LIST_SEARCH, and Java rejects two case labels of equal
     * value, so one switch can't have a case for each.
     */
    public static final int LIST_PRICE = 1;
    public static final int LIST_ITEM = 3;
    public static final int LIST_DONE = 2;
    //endregion -------------------------------------------------

    public static final int DE_SELECT_ALL = 3;
    public static final int SELECT_ALL = 2;

    //    Offer Detail list
    public static final int OFFER_KIRAN = 1;
    public static final int OFFER_CLIENT = 2;

    public static final int CART_PAGE = 1;
    public static final int CART_LIST = 2;
    public static final int CART_HISTORY_LIST = 3;
    public static final int TRACK_LIST = 4;

    //    User types
    public static final int USER_TYPE_BUYER = 1;
    public static final int USER_TYPE_SALES_EXICUTIVE = 2;
    public static final int USER_TYPE_SALES_MANAGER = 4;
    public static final int USER_TYPE_REGION_MANAGER = 6;

    /**
     * MY_CART, SALES_PERSON and CART are all 7, and DELIVERY_TERM and ORDER_HISTORY below are both
     * 6.
     */
    public static final int MY_CART = 7;
    public static final int SALES_PERSON = 7;
    public static final int WATCHLIST = 8;
    public static final int BID_LIST = 5;
    public static final int TERM = 3;

    public static final int DELIVERY_TERM = 6;
    public static final int ORDER_HISTORY = 6;
    public static final int BID_HISTORY = 15;
    public static final int DASHBOARD = 16;
    public static final int BID_SEARCH = 13;
    public static final int SAVE_OFFER = 14;
    public static final int ROW_BTN_CONTINUE = 13;
    public static final int ROW_BTN_BUY = 14;
    public static final int ROW_BTN_BUY_REQUEST = 15;

    public static final int QUICK_SEARCH = 4;
    public static final int STONE_SEARCH = 5;
    public static final int BROKER = 8;
    public static final int PARTY = 4;
    public static final int PCS = 5;

    /**
     * Request codes for activities started for a result; the result comes back with the same
     * number, which is the only thing that ties it to its request.
     */
    public static final int REQUEST_CODE_GALLERY = 1;
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    public static final int REQUEST_CODE_CHECK_OUT_BACK = 5;
    /**
     * Shares 1 with REQUEST_CODE_GALLERY, so a result handler that reads only the code treats both
     * requests alike.
     */
    public static final int REQUEST_CODE_PICK_IMEI = 1;
    public static final int REQUEST_CODE_OTP_VERIFICATION = 9;
    public static final int REQUEST_CODE_SEARCH = 17;
    public static final int REQUEST_CODE_QUICK_SEARCH = 18;

    //region PERMISSIONS +++++++++++++++++++++++++++
    public static final int PERMISSION_WRITE_READ_CARD = 6;
    public static final int PERMISSION_FILE_MANAGER = 8;
    public static final int PERMISSION_CAMERA = 7;

    //endregion -------------------------------------------------
    public static final int REQUEST_SPLIT_ORDER = 33;
    public static final int REQUEST_BUY = 32;
    public static final int REQUEST_NARRATION = 25;

    public static final int REQUEST_ROUGH_STOCK_FILTER = 16;

    public static final int REQUEST_CART_FILTER = 19;
    public static final int REQUEST_CART_FILTER1 = 20;
    public static final int REQUEST_DIAMOND_COMPARE = 21;
    public static final int REQUEST_DIAMOND_DETAIL = 22;
    public static final int REQUEST_CART_HISTORY_DETAIL = 24;

    //region SIGN UP ERROR TYPE ++++++++++++++++++++++++
    public enum SignInSignUpErrorType {
        /**
         * Constants take ordinals in declaration order, EMPTY_FNAME at 0 through NONE at 16, so
         * inserting or reordering entries changes every ordinal() after that point.
         */
        EMPTY_FNAME,
        EMPTY_NAME,
        EMPTY_USERTYPE,
        EMPTY_LANGUAGE,
        EMPTY_LNAME,
        EMPTY_MOBILE,
        INVALID_MOBILE,
        INVALID_EMAIL,
        EMPTY_EMAIL,
        EMPTY_USERNAME,
        INVALID_PASSWORD,
        INVALID_CONFORM_PASS,
        EMPTY_CONFORM_PASS,
        EMPTY_PASSWORD,
        EMAIL_OR_MOBILE,
        UNCHECHED,
        NONE
    }//End of enum SignInSignUpErrorType

    /**
     * Its EMPTY_MOBILE and INVALID_MOBILE are of a different type from the same-named
     * SignInSignUpErrorType constants, so comparing the two with == does not compile.
     */
    public enum OtpButtonClickType {
        OTP,
        EMPTY_MOBILE,
        INVALID_MOBILE,
        RESEND
    }//End of enum OtpButtonClickType
//endregion -------------------------------------------------

    public static final int PROFILE = 1;

    public static final String APPLICATION_ID = "com.dnk.kiran_gems";
    public static final String FOLDER_NAME = "KiranExport";
    /**
     * Built once, when Constants is first initialised, from the external storage root plus
     * KiranExport/Images, so a root of /sdcard gives /sdcard/KiranExport/Images. Reading this
     * field is one way to trigger that initialisation. The File only names the path and creates no
     * directory.
     */
    public static final File imageDir = new File(Environment.getExternalStorageDirectory() + "/" + Constants.FOLDER_NAME + "/Images/");

    public static final String INR = "INR";
    public static final String USD = "USD";
    public static final String CNY = "CNY";
    public static final String Bid = "BID";
    public static final String Deal = "Deal";

    public static final String Buy_Request = "BR";
    public static final String AcceptRequest = "AcceptRequest";
    public static final String RejectRequest = "RejectRequest";
    public static final String Hold = "H";
    public static final String Memo = "@H";
    public static final String Confirm = "CH";
    public static final String Intrest_slip = "IS";
    public static final String Sold_S = "S";
    public static final String Sold_SC = "SC";
    public static final String Sold_SHK = "SHK";
    public static final String Sold_SHK1 = "SHK1";

    public static final String Sold_SB = "SB";
    public static final String Sold_SM = "SM";
    public static final String Sold_SD = "SD";
    public static final int interruptNotificationID = 1;
    public static final String SOLD = "Sold";
    public static final String HOLD = "Hold";
    public static final String MEMO = "Memo";
    public static final String CONFIRM = "Confirm";

    public static final int CART_LIMIT = 5000;
    public static final int LIMIT = 100;
    public static final int COMPANY_LIST_LIMIT = 50000;
    public static final String LANGUAGE = "Language";
    /**
     * Language codes follow ISO 639-1; DEFAULT_LANGUAGE and ENGLISH_LANGUAGE are both "en", so the
     * default can change without touching the English code.
     */
    public static final String DEFAULT_LANGUAGE = "en";
    public static final String ENGLISH_LANGUAGE = "en";
    public static final String CHINESE_LANGUAGE = "zh";
    public static final int COMMAND_IS = 1;
    public static final int COMMAND_BUY = 2;
    public static final int COMMAND_BR = 3;
    public static final int COMMAND_CONFIRM = 4;
    public static final int COMMAND_HOLD = 5;
    public static final int COMMAND_MEMO = 6;
    public static final int COMMAND_SOLD = 7;
    public static final int COMMAND_WISHLIST = 8;

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    //Email Un Verified
    public static final int EMAIL_UN_VERIFIED = 101;
    public static final int TAB_MARGIN = 8;
}
