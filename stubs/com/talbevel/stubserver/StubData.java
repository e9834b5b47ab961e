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

    StubData(Reader in) {
        file = new JsonParser().parse(in).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : file.entrySet())
            if (e.getValue().isJsonArray())
                tables.put(e.getKey(), Json.list(e.getValue().getAsJsonArray()));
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

    public String nextId(String table, String key) {
        int max = 0;
        for (JsonObject row : table(table))
            max = Math.max(max, Json.num(row, key, 0));
        return String.valueOf(max + 1);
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
