// JSON helpers of the stand-in for the app's backend API (see StubServer).
package com.talbevel.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Json {

    static final Gson GSON = new Gson();
    /** The pattern of the API's times (order, search, watch, bid and notification dates). */
    static final String STAMP = "yyyy-MM-dd'T'HH:mm:ss";

    private Json() {
    }

    static JsonObject parse(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** An object from key, value pairs; values are strings, numbers, booleans, JSON elements or lists. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2)
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The request's value of key as sent, or "" if absent. */
    static String value(JsonObject q, String key) {
        return str(q, key) == null ? "" : str(q, key);
    }

    static int num(JsonObject o, String key, int otherwise) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array)
            list.add(e.getAsJsonObject());
        return list;
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    /** Page (from 1) of limit rows. */
    static List<JsonObject> page(List<JsonObject> list, int page, int limit) {
        long from = Math.max(0, (page - 1L) * limit);
        return from >= list.size() ? new ArrayList<JsonObject>() : list.subList((int) from, (int) Math.min(list.size(), from + limit));
    }

    /** The rows' totalCount and, under name, the page the request's Page and Limit ask for (all rows if it sends none). */
    static JsonObject paged(JsonObject q, List<JsonObject> rows, String name) {
        return obj("totalCount", rows.size(), name, page(rows, num(q, "Page", 1), num(q, "Limit", Integer.MAX_VALUE)));
    }

    /** The comma-separated values (ids, lot ids, order numbers, ...), trimmed, without blanks. */
    static List<String> ids(String values) {
        List<String> ids = new ArrayList<>();
        if (values != null)
            for (String value : values.split(","))
                if (!value.trim().isEmpty())
                    ids.add(value.trim());
        return ids;
    }

    static String now() {
        return new SimpleDateFormat(STAMP, Locale.US).format(new Date());
    }

    static String round(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
