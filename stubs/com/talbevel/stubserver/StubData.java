// Data of the stand-in for the app's backend API (see StubServer): read from data.json (next to
// this class on the class path) at start; what the calls change lives in memory for the run.
package com.talbevel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubData {

    static final String CART = "cart", ORDERS = "orders", SAVED_SEARCHES = "savedSearches", RECENT_SEARCHES = "recentSearches";

    final JsonObject file;
    /** Access token to UserId. */
    final Map<String, String> tokens = new HashMap<>();
    /** Bodies of the push registrations (create-endpoint-arn), in arrival order. */
    final List<JsonObject> registrations = new ArrayList<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, List<JsonObject>> userLists = new HashMap<>();
    /** The last id nextId gave out, by table or kind of list. */
    private final Map<String, Integer> lastIds = new HashMap<>();

    StubData(Reader in) {
        file = new JsonParser().parse(in).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : file.entrySet())
            if (e.getValue().isJsonArray())
                tables.put(e.getKey(), Json.list(e.getValue().getAsJsonArray()));
        lastIds.put(ORDERS, 1000);
    }

    static StubData load() throws IOException {
        InputStream in = StubData.class.getResourceAsStream("data.json");
        if (in == null)
            throw new IOException("com/talbevel/stubserver/data.json is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StubData(reader);
        }
    }

    /** The rows of a named array of data.json (users, companies, salesPersons, stones, ...); changes stay for the run. */
    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null)
            tables.put(name, rows = new ArrayList<>());
        return rows;
    }

    /** First row of a table whose key equals value, ignoring case; null if none. */
    public JsonObject find(String table, String key, String value) {
        if (value == null)
            return null;
        for (JsonObject row : table(table))
            if (value.equalsIgnoreCase(Json.str(row, key)))
                return row;
        return null;
    }

    /**
     * A new id for a row of a table or of the users' lists of a kind (orders, watch, ...): one above the key of every such
     * row and every id given out before, so a deleted row's id stays unused. Order ids start at 1001.
     */
    public String nextId(String kind, String key) {
        int last = lastIds.getOrDefault(kind, 0);
        List<List<JsonObject>> lists = new ArrayList<>();
        if (tables.containsKey(kind))
            lists.add(tables.get(kind));
        for (Map.Entry<String, List<JsonObject>> e : userLists.entrySet())
            if (e.getKey().startsWith(kind + "/"))
                lists.add(e.getValue());
        for (List<JsonObject> rows : lists)
            for (JsonObject row : rows)
                last = Math.max(last, Json.num(row, key, 0));
        lastIds.put(kind, last + 1);
        return String.valueOf(last + 1);
    }

    public JsonObject userByToken(String token) {
        return token == null ? null : find("users", "UserId", tokens.get(token));
    }

    /** A user's list of one kind (cart, orders, ...), oldest first. */
    public List<JsonObject> list(String kind, String userId) {
        String key = kind + "/" + userId;
        List<JsonObject> rows = userLists.get(key);
        if (rows == null)
            userLists.put(key, rows = new ArrayList<>());
        return rows;
    }

    public List<JsonObject> registrations() {
        return registrations;
    }
}
