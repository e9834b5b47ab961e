/*
 * Host-side contract for adding fragments and for setting the title, toolbar and menu icon.
 */
package com.talbevel.kiranexport.callbacks;

import android.support.v4.app.Fragment;

public interface OpenFragment {

    void addNewFragment(Fragment fragment, Fragment fragment1, String from);

    /**
     * Callers pass nine booleans and two strings purely by position, so keep every argument in
     * this exact order.
     */
    void setTitleAndToolbar(String title, boolean enableBackButton,
                            boolean enableDrawer, boolean disableShowSearch,
                            boolean checkForInternetConnectivity,
                            boolean disableToolbar, boolean enableAnimation,
                            String comingFrom, boolean enableLocation,
                            boolean openNotification, boolean enableLogout);

    void selectedData();

    void setToolbarHeight(int value);

    void setToolbarMenuIcon(int isChange);
}
