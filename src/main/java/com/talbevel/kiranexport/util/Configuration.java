/*
 * Exposes build-time feature switches and a few strings, read from the app's resources, behind a
 * single shared instance. Every getter goes through BaseAppClass.getInstance() to the current
 * Resources on each call, and nothing is cached. Each getter therefore needs that application
 * instance to exist, and returns whatever value the resource set holds. AppPreference uses
 * getDefaultLanguage as the fallback when no language has been saved.
 */
package com.talbevel.kiranexport.util;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;

public class Configuration {
    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    private static Configuration instance;

    /**
     * Private so the only way to get an instance is getInstance.
     */
    private Configuration() {
    }

    /**
     * Creates the instance only when the field is still null, then returns it.
     */
    public static Configuration getInstance() {
        if (instance == null)
            instance = new Configuration();

        return instance;
    }

    /**
     * Reads a boolean resource at call time, so the answer follows the resource set in use. All
     * boolean getters below follow this same pattern, each with its own resource key.
     */
    public boolean getDashboard() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.dashboard);
    }

    public boolean getCart() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.my_cart);
    }
    public boolean getOrderHistory() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.order_History);
    }

    public boolean getBidHistory() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.bid_History);
    }

    public boolean getMyWatchList() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.my_watch_list);
    }

    public boolean getNotification() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.notification);
    }

    /**
     * Reads send_notification, a different resource key from the notification flag above.
     */
    public boolean getSendNotification() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.send_notification);
    }

    public boolean getAboutUS() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.aboutUs);
    }

    public boolean getContactUs() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.contactUs);
    }

    public boolean getTermsAndCondition() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.termsAndCondition);
    }

    public boolean getLogout() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.logout);
    }

    public boolean getShare() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.share);
    }

    public boolean getSalesPerson() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.sales_person);
    }

    public boolean getPolicyBlock() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.policy_block);
    }

    public boolean getDeal() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.deal);
    }

    public boolean getConfirm() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.confirm);
    }

    public boolean getBuyRequest() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.buy_request);
    }

    public boolean getBid() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.bid);
    }

    public boolean getHold() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.hold);
    }

    public boolean getMemo() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.memo);
    }

    public boolean getSold() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.sold);
    }

    public boolean getCalculateDiscount() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.calculate_discount);
    }

    public boolean getNarration() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.narration);
    }

    public boolean getSplitOrder() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.split_order);
    }

    public boolean getDownloadExcel() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.download_excel);
    }

    /**
     * Reads the interestSlip resource key.
     */
    public boolean getInterstSlip() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.interestSlip);
    }

    public boolean getDownloadInvoice() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.download_invoice);
    }

    public boolean getAddCart() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.add_cart);
    }

    public boolean getAddWatchList() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.add_watchlist);
    }

    public boolean getEmail() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.email);
    }



    /**
     * The five dash_* getters each read their own boolean resource.
     */
    public boolean getWhiteSearch() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.dash_white_search);
    }

    public boolean getFancySearch() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.dash_fancy_search);
    }

    public boolean getBidSearch() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.dash_bid_search);
    }

    public boolean getQuickSearch() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.dash_quick_search);
    }

    public boolean getStoneSearch() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.dash_stone_search);
    }

    /**
     * The english and chinese boolean resources are read independently, so both, one or neither
     * may be true.
     */
    public boolean getEnglish() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.english);
    }

    public boolean getChinese() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.chinese);
    }

    /**
     * Returns the default_language string resource. AppPreference.getAppLanguage falls back to
     * this value when no language was saved, and setLocale turns it into a Locale.
     */
    public String getDefaultLanguage() {
        return BaseAppClass.getInstance().getResources().
                getString(R.string.default_language);
    }

    /**
     * Reads the buyer boolean resource; isManagerLogin below reads the separate manager resource,
     * and the two are not checked against each other here.
     */
    public boolean isBuyerLogin() {
        return  BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.buyer);
    }

    public boolean isManagerLogin() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.manager);
    }

    /**
     * Returns the identifier string resource as stored, with no processing.
     */
    public String getIdentifier() {
        return BaseAppClass.getInstance().getResources().
                getString(R.string.identifier);
    }

    public boolean isCreateAccount() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.createAnAccount);
    }

    public boolean isEditProfile() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.edit_profile);
    }

    /**
     * Reads the currency boolean resource, not a stored currency; the chosen currency itself is
     * kept by AppPreference.saveCurrency.
     */
    public boolean getChangeCurrency() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.currency);
    }

    public boolean getChangeLanguage() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.language);
    }

    public boolean getCompanyPromoter() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.company_promoter_detail);
    }

    /**
     * Reads the location boolean resource at call time, like the other getters.
     */
    public boolean isLocation() {
        return BaseAppClass.getInstance().getResources().
                getBoolean(R.bool.location);
    }
}
