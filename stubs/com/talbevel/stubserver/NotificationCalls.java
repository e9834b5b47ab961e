// Calls of the stand-in for the app's backend API (see StubServer): notifications.
package com.talbevel.stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static com.talbevel.stubserver.Json.obj;
import static com.talbevel.stubserver.Json.str;

final class NotificationCalls {

    static final String NOTIFICATIONS = "notifications";

    private NotificationCalls() {
    }

    static void register(StubServer server, StubData data) {
        server.on("notification", "ShowNotification", true, (q, u) -> {
            List<JsonObject> rows = Json.newestFirst(data.list(NOTIFICATIONS, str(u, "UserId")));
            return StubServer.ok("Success", Json.paged(q, rows, "NotificationDetails"));
        });
        // The send command (Command " "): UserId is "ALL" or the chosen clients' company ids, joined by commas.
        server.on("notification", null, true, (q, u) -> {
            if (!u.has("SendNotification") || !u.get("SendNotification").getAsBoolean())
                return StubServer.fail(403, "You may not send notifications.");
            String to = str(q, "UserId"), title = str(q, "Title"), body = str(q, "Body");
            if (to == null || to.trim().isEmpty())
                return StubServer.fail(400, "Choose the clients to send to.");
            if (title == null || title.trim().isEmpty() || body == null || body.trim().isEmpty())
                return StubServer.fail(400, "A title and a message are needed.");
            List<String> companies = Arrays.asList(to.replace(" ", "").split(","));
            JsonObject notification = obj("Title", title, "Message", body, "Date", Json.now());
            int users = 0;
            for (JsonObject user : data.table("users"))
                if (str(user, "CompanyId") != null && ("ALL".equalsIgnoreCase(to) || companies.contains(str(user, "CompanyId")))) {
                    data.list(NOTIFICATIONS, str(user, "UserId")).add(notification.deepCopy());
                    users++;
                }
            return StubServer.ok("Your notification has been sent to " + users + (users == 1 ? " user." : " users."), null);
        });
    }
}
