/*
 * Keeps one Context in a static field shared by all instances; the constructor and the setter both
 * overwrite it, and the last call wins.
 */
package com.talbevel.kiranexport.util;

import android.content.Context;

public class StringUtil {
    public static Context context;

    public StringUtil(Context context) {
        StringUtil.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        StringUtil.context = context;
    }
}
