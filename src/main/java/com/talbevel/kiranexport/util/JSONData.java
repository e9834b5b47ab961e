/*
 * Reads values out of an org.json JSONObject without throwing. Every getter tests has() and
 * isNull() before calling the typed accessor. Any exception, including one from a null jsonObject,
 * is caught, its stack trace printed, and a per-method default returned. The methods differ only
 * in type and default: plain forms fall back to an empty string, zero, false, or a fresh empty
 * object or array, and DefNull forms fall back to null. A few return a marker such as "-", "0" or
 * true, and only DefNull results need a null check.
 */
package com.talbevel.kiranexport.util;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONData {

    /**
     * A key holding JSON null is stopped by the isNull test, so the method returns null here
     * instead of handing the null marker to getString.
     */
    public static String getStringDefNull(JSONObject jsonObject, String key) {
        String value = null;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = jsonObject.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A missing key and a JSON null both give "", so callers cannot tell the two apart from the
     * result.
     */
    public static String getString(JSONObject jsonObject, String key) {
        String value = "";
        try {
            if (jsonObject.has(key)) {
                if (jsonObject.isNull(key)) value = "";
                else value = jsonObject.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same flow as getString, but with "-" as the fallback for a missing, null or failing value.
     */
    public static String getStringDefDash(JSONObject jsonObject, String key) {
        String value = "-";
        try {
            if (jsonObject.has(key)) {
                if (jsonObject.isNull(key)) value = "-";
                else value = jsonObject.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean getBoolean(JSONObject jsonObject, String key) {
        boolean value = false;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = jsonObject.getBoolean(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Mirror of getBoolean whose fallback is true, so an absent or null key reads as true.
     */
    public static boolean getBooleanDefTrue(JSONObject jsonObject, String key) {
        boolean value = true;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = jsonObject.getBoolean(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns 0 when the key is missing or null, so a stored 0 and an absent key look the same to
     * the caller.
     */
    public static int getInt(JSONObject jsonObject, String key) {
        int value = 0;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = jsonObject.getInt(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * The declared int return can never carry null: a missing key, a JSON null or a failing getInt
     * all come back as 0, with a stack trace printed each time.
     */
    public static int getIntDefNull(JSONObject jsonObject, String key) {
        try {
            // a missing or null key unboxes null and ends in the catch below
            return jsonObject.has(key) && !jsonObject.isNull(key) ? jsonObject.getInt(key) : (Integer) null;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long getLong(JSONObject jsonObject, String key) {
        long value = 0;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = jsonObject.getLong(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns a boxed Double that is 0.0 rather than null for a missing or null key;
     * getDoubleDefNull is the variant that shows absence.
     */
    public static Double getDouble(JSONObject jsonObject, String key) {
        Double value = 0.0;
        try {
            if (jsonObject.has(key)) {
                if (jsonObject.isNull(key)) value = 0.0;
                else value = jsonObject.getDouble(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Goes through the double's string form: a stored 2.5 becomes "2.5" and then 2.5f, and
     * Float.parseFloat rounds any value a float cannot hold exactly.
     */
    public static float getFloat(JSONObject jsonObject, String key) {
        float value = 0;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = Float.parseFloat(jsonObject.getDouble(key) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static Double getDoubleDefNull(JSONObject jsonObject, String key) {
        Double value = null;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = jsonObject.getDouble(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Hands back a new empty JSONObject for a missing or null key, so chained reads such as
     * getString(getJSONObject(o, "a"), "b") fall to their own defaults instead of failing.
     */
    public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
        JSONObject value = new JSONObject();
        try {
            if (jsonObject.has(key)) {
                if (jsonObject.isNull(key)) value = new JSONObject();
                else value = jsonObject.getJSONObject(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static JSONObject getJSONObjectDefNull(JSONObject jsonObject, String key) {
        JSONObject value = null;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = jsonObject.getJSONObject(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same pattern for arrays: a missing or null key yields a new empty JSONArray, so a loop up to
     * length() runs zero times.
     */
    public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
        JSONArray value = new JSONArray();
        try {
            if (jsonObject.has(key)) {
                if (jsonObject.isNull(key)) value = new JSONArray();
                else value = jsonObject.getJSONArray(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static JSONArray getJSONArrayDefNull(JSONObject jsonObject, String key) {
        JSONArray value = null;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = jsonObject.getJSONArray(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * The fallback is a fresh bare Object, never null, and it is none of the JSON value types, so
     * instanceof checks on the result fail for a missing key.
     */
    public static Object getObject(JSONObject jsonObject, String key) {
        Object value = new Object();
        try {
            if (jsonObject.has(key)) {
                if (jsonObject.isNull(key)) value = new Object();
                else value = jsonObject.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static Object getObjectDefNull(JSONObject jsonObject, String key) {
        Object value = null;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = jsonObject.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * String read with "0" as the fallback, so a missing or null price comes back as the numeric
     * text "0".
     */
    public static String getStringPrice(JSONObject jsonObject, String key) {
        String value = "0";
        try {
            if (jsonObject.has(key)) {
                if (jsonObject.isNull(key)) value = "0";
                else value = jsonObject.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
