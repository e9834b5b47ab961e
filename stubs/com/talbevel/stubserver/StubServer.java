// Stand-in for the app's backend API (the paths of asynctask/TalbevelApiPath on base_url, and the push
// registration on notification_base_url), which can't be had here. It does the work on its own data
// (StubData, data.json) and listens on 127.0.0.1 only. Start:
//   java -cp <classes>:stubs:<gson.jar> com.talbevel.stubserver.StubServer <port>
package com.talbevel.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import static com.talbevel.stubserver.Json.num;
import static com.talbevel.stubserver.Json.obj;
import static com.talbevel.stubserver.Json.str;

public final class StubServer {

    /** One call of the API: the request's JSON and the user its Token names (null for calls open without one). */
    interface Action {
        JsonObject run(JsonObject request, JsonObject user) throws Exception;
    }

    private static final String API = "/GemKOnline/mobileapi/";
    private static final String[] PROFILE_KEYS = {"FirstName", "LastName", "Designation", "CompanyName", "Address1", "Address2",
            "City", "State", "CountryName", "CountryId", "PinCode", "PhoneNo", "PhoneCountryCode", "PhoneCity", "FaxNo",
            "FaxCountryCode", "FaxCity", "MobileNo", "MobileCountryCode", "EmailId", "WebSite", "IMId", "IMName", "Active",
            "PromotorId", "PromotorFirstName", "PromotorLastName", "PromotorDesignation", "PromotorEmailId", "PromotorMobileNo",
            "PromotorIsdCode"};

    private final HttpServer server;
    private final StubData data;
    private final Map<String, Action> actions = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    private StubServer(int port) throws IOException {
        data = StubData.load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        for (JsonObject stone : data.table("stones")) {
            stone.addProperty("daylight", baseUrl() + "/media/" + str(stone, "LotId") + ".png");
            stone.addProperty("certificate", baseUrl() + "/cert/" + str(stone, "LotId") + ".html");
        }
        server.createContext(API, this::api);
        server.createContext("/api/v1/notification/create-endpoint-arn", this::register);
        server.createContext("/media/", this::image);
        server.createContext("/cert/", this::certificate);
        server.createContext("/orderfile/", CartCalls.files(data));
        accountCalls();
        dashboardCalls();
        SearchCalls.register(this, data);
        CartCalls.register(this, data);
        WatchBidCalls.register(this, data);
        NotificationCalls.register(this, data);
    }

    public static StubServer start(int port) throws IOException {
        StubServer stubServer = new StubServer(port);
        stubServer.server.start();
        return stubServer;
    }

    public static void main(String[] args) throws IOException {
        StubServer stubServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in API listening on " + stubServer.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public StubData data() {
        return data;
    }

    /** Adds a call: the API path's name (logindetail, ...) and its Command, or null where the call sends none. */
    void on(String path, String command, boolean needsToken, Action action) {
        String key = key(path, command);
        actions.put(key, action);
        if (!needsToken)
            open.add(key);
    }

    static JsonObject ok(String message, JsonObject data) {
        JsonObject answer = obj("flag", true, "code", 200, "message", message);
        if (data != null)
            answer.add("data", data);
        return answer;
    }

    static JsonObject fail(int code, String message) {
        return obj("flag", false, "code", code, "message", message);
    }

    /** A buyer (PriviledgeLevelId 1) sees and orders for their own company only; the other levels act for clients. */
    static boolean buyer(JsonObject user) {
        return num(user, "PriviledgeLevelId", 1) == 1;
    }

    private static String key(String path, String command) {
        return (path + "#" + (command == null ? "" : command.trim())).toLowerCase();
    }

    private void api(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(API.length()).split("/")[0];
            JsonObject request = Json.parse(query(exchange.getRequestURI().getRawQuery(), "jsonstring"));
            String key = key(path, str(request, "Command"));
            if (!actions.containsKey(key))
                key = key(path, null);
            synchronized (data) {
                JsonObject user = data.userByToken(str(request, "Token"));
                if (!actions.containsKey(key))
                    answer = fail(404, "Unknown call " + path + " " + str(request, "Command"));
                else if (user == null && !open.contains(key))
                    answer = fail(401, "Your session has expired. Please sign in again.");
                else
                    answer = actions.get(key).run(request, user);
            }
        } catch (Exception e) {
            answer = fail(400, "Bad request: " + e);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void accountCalls() {
        on("logindetail", null, false, (q, u) -> {
            String name = URLDecoder.decode(String.valueOf(str(q, "UserName")), "UTF-8");
            JsonObject user = data.find("users", "UserName", name);
            if (user == null)
                user = data.find("users", "EmailId", name);
            if (user == null || !str(user, "UserPassword").equals(str(q, "Password")))
                return fail(400, "The user name or password is wrong.");
            String token = UUID.randomUUID().toString();
            data.tokens.put(token, str(user, "UserId"));
            return ok("Signed in.", obj(
                    "Token", obj("AccessToken", token, "PriviledgeLevelId", num(user, "PriviledgeLevelId", 1)),
                    "UserInfo", obj("UserId", str(user, "UserId"), "SendNotification", user.get("SendNotification"),
                            "Name", (str(user, "FirstName") + " " + str(user, "LastName")).trim(),
                            "EmailAddress", str(user, "EmailId"), "PhoneNumber", str(user, "MobileNo"),
                            "Address", str(user, "Address1"), "City", str(user, "City"), "State", str(user, "State"),
                            "CurrencyType", str(user, "CurrencyType"), "Language", str(user, "Language"))));
        });
        // This stub sends no e-mail; it only gives back the message, which says a reset link went
        // out to the address found in the users table.
        on("forgetpasswordjson", null, false, (q, u) -> {
            JsonObject user = data.find("users", "EmailId", str(q, "EmailId"));
            return user == null ? fail(400, "No account is registered with this e-mail address.")
                    : ok("A link to reset your password has been sent to " + str(user, "EmailId") + ".", null);
        });
        on("userprofiledetailjson", "CheckUserEmailExit", false, (q, u) ->
                data.find("users", "EmailId", str(q, "EmailId")) != null
                        ? fail(400, "This e-mail address is already registered.") : ok("This e-mail address is free.", null));
        on("userprofiledetailjson", "CheckUserNameExit", false, (q, u) ->
                data.find("users", "UserName", str(q, "UserName")) != null
                        ? fail(400, "This user name is already taken.") : ok("This user name is free.", null));
        on("userprofiledetailjson", "NewUserSignUp", false, (q, u) -> {
            if (str(q, "UserName") == null || str(q, "UserPassword") == null || str(q, "EmailId") == null)
                return fail(400, "A user name, password and e-mail address are needed.");
            if (data.find("users", "UserName", str(q, "UserName")) != null)
                return fail(400, "This user name is already taken.");
            if (data.find("users", "EmailId", str(q, "EmailId")) != null)
                return fail(400, "This e-mail address is already registered.");
            JsonObject company = data.find("companies", "CompanyName", str(q, "CompanyName"));
            if (company == null && str(q, "CompanyName") != null)
                data.table("companies").add(company = obj("CompanyId", data.nextId("companies", "CompanyId"), "CompanyName", str(q, "CompanyName")));
            JsonObject user = q.deepCopy();
            user.remove("Command");
            user.remove("RetypePassword");
            user.addProperty("UserId", data.nextId("users", "UserId"));
            user.addProperty("PriviledgeLevelId", 1);
            user.addProperty("CompanyId", str(company, "CompanyId"));
            user.addProperty("Active", "1");
            user.addProperty("SendNotification", false);
            user.addProperty("CurrencyType", str(data.table("currencies").get(0), "CurrencyName"));
            user.addProperty("Language", str(data.table("languages").get(0), "Code"));
            user.addProperty("SalesPersonId", str(data.table("salesPersons").get(0), "Id"));
            data.table("users").add(user);
            return ok("Your account has been created. You can sign in now.", null);
        });
        on("userprofiledetailjson", "showprofile", true, (q, u) -> ok("Success", profile(u)));
        on("userprofiledetailjson", "updateprofile", true, (q, u) -> {
            JsonObject other = data.find("users", "EmailId", str(q, "EmailId"));
            if (other != null && other != u)
                return fail(400, "This e-mail address is already registered.");
            for (String key : PROFILE_KEYS)
                if (q.has(key))
                    u.add(key, q.get(key));
            return ok("Your profile has been updated.", profile(u));
        });
        on("userprofiledetailjson", "updatepassword", true, (q, u) -> {
            if (str(q, "UserPassword") == null || str(q, "UserPassword").isEmpty())
                return fail(400, "A new password is needed.");
            u.addProperty("UserPassword", str(q, "UserPassword"));
            return ok("Your password has been changed.", profile(u));
        });
        on("languageandexchangerate", "ShowLanguage", true, (q, u) ->
                ok("Success", obj("LanguageDetail", data.table("languages"))));
        on("languageandexchangerate", "ShowCurrencyType", true, (q, u) ->
                ok("Success", obj("CurrencyDetails", data.table("currencies"))));
        on("languageandexchangerate", "UpdateLanguage", true, (q, u) -> {
            if (!str(u, "UserId").equals(str(q, "UserId")))
                return fail(400, "These settings belong to another user.");
            if (data.find("languages", "Code", str(q, "Language")) == null)
                return fail(400, "Unknown language.");
            u.addProperty("Language", str(q, "Language"));
            return ok("Your language has been changed.", null);
        });
        on("languageandexchangerate", "UpdateCurrency", true, (q, u) -> {
            if (!str(u, "UserId").equals(str(q, "UserId")))
                return fail(400, "These settings belong to another user.");
            if (data.find("currencies", "CurrencyName", str(q, "CurrencyType")) == null)
                return fail(400, "Unknown currency.");
            u.addProperty("CurrencyType", str(q, "CurrencyType"));
            return ok("Your currency has been changed.", null);
        });
        on("logoutuser", "LogOut", true, (q, u) -> {
            data.tokens.remove(str(q, "Token"));
            return ok("Signed out.", null);
        });
        on("companynamelistjson", null, true, (q, u) -> {
            String like = Json.value(q, "LikeString").toLowerCase();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject company : data.table("companies"))
                if ((!buyer(u) || str(company, "CompanyId").equals(str(u, "CompanyId")))
                        && str(company, "CompanyName").toLowerCase().contains(like)) {
                    JsonObject row = company.deepCopy();
                    row.addProperty("SrNo", String.valueOf(rows.size() + 1));
                    rows.add(row);
                }
            return ok("Success", Json.paged(q, rows, "CompanyDetails"));
        });
    }

    /** The user's profile as the profile calls answer it, without the password. */
    private static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("UserPassword");
        return obj("UserProfileDetail", Collections.singletonList(profile));
    }

    private void dashboardCalls() {
        on("dashboardjson", null, true, (q, u) -> {
            String id = str(u, "UserId");
            int view = num(q, "View", Integer.MAX_VALUE);
            List<JsonObject> salesPersons = new ArrayList<>();
            JsonObject salesPerson = data.find("salesPersons", "Id", str(u, "SalesPersonId"));
            if (salesPerson != null) {
                salesPerson = salesPerson.deepCopy();
                salesPerson.add("AccountManagerName", salesPerson.get("Name"));
                salesPersons.add(salesPerson);
            }
            return ok("Success", obj(
                    "UserDetail", Collections.singletonList(obj("CompanyId", str(u, "CompanyId"))),
                    "CartStoneCounter", Collections.singletonList(obj("Count", data.list(StubData.CART, id).size())),
                    "RecentlySearchDetail", Json.page(Json.newestFirst(data.list(StubData.RECENT_SEARCHES, id)), 1, view),
                    "SavedSearchDetail", Json.page(Json.newestFirst(data.list(StubData.SAVED_SEARCHES, id)), 1, view),
                    "RecentOrderDetail", Json.page(Json.newestFirst(data.list(StubData.ORDERS, id)), 1, view),
                    "SalesPersonDetail", salesPersons,
                    "GuidelinesDetail", data.table("guidelines"),
                    "AppVersion", Collections.singletonList(data.file.get("appVersion")),
                    "ContactsDetail", data.table("contacts")));
        });
        on("dashboardjson", "Addtocartstonecount", true, (q, u) ->
                ok("Success", obj("Count", data.list(StubData.CART, str(u, "UserId")).size())));
        on("dashboardjson", "savesearchdetail", true, (q, u) ->
                ok("Success", Json.paged(q, Json.newestFirst(data.list(StubData.SAVED_SEARCHES, str(u, "UserId"))), "SavedSearchDetail")));
        on("dashboardjson", "recentorderdetail", true, (q, u) ->
                ok("Success", Json.paged(q, Json.newestFirst(data.list(StubData.ORDERS, str(u, "UserId"))), "RecentOrderDetail")));
    }

    private void register(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            JsonObject body = Json.parse(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
            synchronized (data) {
                JsonObject user = data.userByToken(str(body, "userToken"));
                if (user == null || !str(user, "UserId").equals(str(body, "userId"))) {
                    answer = fail(401, "Unknown user or token.");
                } else {
                    // No endpoint is created with any push service here: the body is only kept in
                    // memory, and the endpoint name in the answer is made up from the user's id
                    // and the count of registrations so far, so the third registration, made by
                    // user 7, gets arn:stub:endpoint/7/3.
                    data.registrations.add(body);
                    answer = ok("Endpoint created.", obj("endPointArn", "arn:stub:endpoint/" + str(user, "UserId") + "/" + data.registrations.size()));
                }
            }
        } catch (Exception e) {
            answer = fail(400, "Bad request: " + e);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** /media/LotId.png: a small picture of the stone, drawn here. */
    private void image(HttpExchange exchange) throws IOException {
        JsonObject stone = stone(exchange, "/media/", ".png");
        if (stone == null)
            return;
        int size = 160, tint = str(stone, "LotId").hashCode() & 0x3F3F3F;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++)
            for (int y = 0; y < size; y++) {
                boolean inside = Math.abs(x - size / 2) + Math.abs(y - size / 2) < size * 2 / 5;
                image.setRGB(x, y, !inside ? 0xF4F4F4 : ((x < size / 2) == (y < size / 2) ? 0xC0D8F0 : 0x90B0D8) ^ tint);
            }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    /** /cert/LotId.html: the stone's grading report. */
    private void certificate(HttpExchange exchange) throws IOException {
        JsonObject stone = stone(exchange, "/cert/", ".html");
        if (stone == null)
            return;
        String[][] rows = {{"Stone", "StoneNo"}, {"Shape", "Shp"}, {"Carat", "Cts"}, {"Colour", "Col"}, {"Clarity", "Clr"},
                {"Cut", "Cut"}, {"Polish", "Pol"}, {"Symmetry", "Sym"}, {"Fluorescence", "Flr"}, {"Measurements", "dimension"},
                {"Table %", "Tbl"}, {"Depth %", "TD"}};
        StringBuilder html = new StringBuilder("<html><body><h2>" + str(stone, "Lab") + " report " + str(stone, "RepNo") + "</h2><table>");
        for (String[] row : rows)
            html.append("<tr><td>").append(row[0]).append("</td><td>").append(str(stone, row[1])).append("</td></tr>");
        send(exchange, 200, "text/html; charset=utf-8", html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject stone(HttpExchange exchange, String prefix, String suffix) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject stone = path.endsWith(suffix)
                ? data.find("stones", "LotId", path.substring(prefix.length(), path.length() - suffix.length())) : null;
        if (stone == null)
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        return stone;
    }

    private static String query(String rawQuery, String name) throws IOException {
        if (rawQuery != null)
            for (String pair : rawQuery.split("&"))
                if (pair.startsWith(name + "="))
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
        throw new IOException("no " + name + " in the query");
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
