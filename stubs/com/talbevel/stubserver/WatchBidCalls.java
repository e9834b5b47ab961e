// Calls of the stand-in for the app's backend API (see StubServer): watch list and bids.
package com.talbevel.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import static com.talbevel.stubserver.Json.ids;
import static com.talbevel.stubserver.Json.now;
import static com.talbevel.stubserver.Json.num;
import static com.talbevel.stubserver.Json.obj;
import static com.talbevel.stubserver.Json.round;
import static com.talbevel.stubserver.Json.str;
import static com.talbevel.stubserver.StubServer.buyer;
import static com.talbevel.stubserver.StubServer.fail;
import static com.talbevel.stubserver.StubServer.ok;

final class WatchBidCalls {

    static final String WATCH = "watch", BIDS = "bids";
    private static final String[] BID_STATUS = {"Pending", "Accepted", "Rejected"};

    private WatchBidCalls() {
    }

    static void register(StubServer server, StubData data) {
        server.on("watchlistdetailjson", "showwatch", true, (q, u) -> watchList(q, u, data, "Success"));
        server.on("watchlistdetailjson", "Addwatch", true, (q, u) -> {
            List<String> companyIds = ids(str(q, "CompanyId"));
            if (companyIds.isEmpty())
                companyIds.add(str(u, "CompanyId"));
            List<JsonObject> watch = data.list(WATCH, str(u, "UserId"));
            int added = 0;
            for (String lotId : ids(str(q, "LotId"))) {
                JsonObject stone = data.find("stones", "LotId", lotId);
                if (stone == null)
                    return fail(400, "Stone " + lotId + " is not in the stock.");
                for (String companyId : companyIds) {
                    boolean watched = false;
                    for (JsonObject row : watch)
                        watched |= lotId.equals(str(row, "LotId")) && Objects.equals(companyId, str(row, "CompanyId"));
                    if (watched)
                        continue;
                    JsonObject company = data.find("companies", "CompanyId", companyId);
                    watch.add(obj("WatchTranId", data.nextId(WATCH, "WatchTranId"), "LotId", lotId, "CompanyId", companyId,
                            "CompanyName", company != null ? str(company, "CompanyName") : str(u, "CompanyName"),
                            "CreatedOnDate", now(), "OldRapaportRate", stone.get("Rap"), "OldDisc", stone.get("Disc"),
                            "OldPrice", stone.get("Price"), "OldAmt", stone.get("Amt")));
                    added++;
                }
            }
            if (added == 0)
                return fail(400, "The stone(s) are already in the watch list.");
            return ok(added + " stone(s) added to the watch list.", null);
        });
        server.on("watchlistdetailjson", "deletewatch", true, (q, u) -> {
            List<String> watchIds = ids(str(q, "WatchId"));
            if (watchIds.isEmpty())
                return fail(400, "Select stone(s) to delete from the watch list.");
            for (JsonObject user : watchers(u, data))
                data.list(WATCH, str(user, "UserId")).removeIf(w -> watchIds.contains(str(w, "WatchTranId")));
            return watchList(q, u, data, watchIds.size() + " stone(s) deleted from the watch list.");
        });

        server.on("bidhistoryjson", null, true, (q, u) -> {
            List<String> statuses = ids(str(q, "Status")), companyIds = ids(str(q, "CompanyId")), stoneNos = ids(str(q, "StoneNo"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bid : data.table(BIDS)) {
                JsonObject stone = data.find("stones", "LotId", str(bid, "LotId"));
                if (stone == null || buyer(u) && !Objects.equals(str(u, "CompanyId"), str(bid, "CompanyId"))
                        || !statuses.isEmpty() && !statuses.contains(String.valueOf(Arrays.asList(BID_STATUS).indexOf(str(bid, "BidStatus")) + 1))
                        || !companyIds.isEmpty() && !companyIds.contains(str(bid, "CompanyId")))
                    continue;
                boolean stoneNo = stoneNos.isEmpty();
                for (String no : stoneNos)
                    stoneNo |= no.equalsIgnoreCase(str(stone, "StoneNo"));
                if (!stoneNo)
                    continue;
                JsonObject row = stone.deepCopy();
                for (String key : bid.keySet())
                    row.add(key, bid.get(key));
                rows.add(row);
            }
            return ok("Success", Json.paged(q, Json.newestFirst(rows), "StoneDetails"));
        });
        server.on("bidrequestjson", null, true, (q, u) -> {
            JsonObject stone = data.find("stones", "LotId", str(q, "LotId"));
            if (stone == null)
                return fail(400, "Stone " + str(q, "LotId") + " is not in the stock.");
            if ("Sold".equalsIgnoreCase(str(stone, "Status")))
                return fail(400, "Stone " + str(stone, "StoneNo") + " is sold.");
            double rap, disc, price;
            try {
                rap = Double.parseDouble(str(q, "RapaportRate") != null ? str(q, "RapaportRate") : str(stone, "Rap"));
                if (str(q, "Disc") != null) {
                    disc = Double.parseDouble(str(q, "Disc"));
                    price = rap * (1 + disc / 100);
                } else {
                    price = Double.parseDouble(str(q, "Price"));
                    disc = (price / rap - 1) * 100;
                }
            } catch (RuntimeException e) {
                return fail(400, "Please add a discount or a price.");
            }
            if (price <= 0)
                return fail(400, "The bid price must be above zero.");
            JsonObject company = data.find("companies", "CompanyId", str(u, "CompanyId"));
            data.table(BIDS).add(obj("BidID", data.nextId(BIDS, "BidID"), "LotId", str(stone, "LotId"),
                    "CompanyId", str(u, "CompanyId"), "CompanyName", company != null ? str(company, "CompanyName") : str(u, "CompanyName"),
                    "BidStatus", BID_STATUS[0], "BidDate", now(), "BidRap", round(rap), "BidDisc", round(disc), "BidPrice", round(price),
                    "BidAmt", round(price * Double.parseDouble(str(stone, "Cts")))));
            return ok("Your bid on " + str(stone, "StoneNo") + " has been placed.", null);
        });
        server.on("bidrequestjson", "AcceptRequest", true, (q, u) -> decide(q, u, data, BID_STATUS[1]));
        server.on("bidrequestjson", "RejectRequest", true, (q, u) -> decide(q, u, data, BID_STATUS[2]));
    }

    private static JsonObject decide(JsonObject q, JsonObject u, StubData data, String status) {
        if (buyer(u))
            return fail(400, "Only a manager can accept or reject a bid.");
        JsonObject bid = data.find(BIDS, "BidID", str(q, "BidId"));
        if (bid == null)
            return fail(400, "No such bid.");
        if (!BID_STATUS[0].equals(str(bid, "BidStatus")))
            return fail(400, "This bid is already " + str(bid, "BidStatus").toLowerCase() + ".");
        bid.addProperty("BidStatus", status);
        return ok("The bid is " + status.toLowerCase() + ".", null);
    }

    /** The watch lists a user sees (a manager sees every client's), newest first, each row the stone as the stock has it now. */
    private static JsonObject watchList(JsonObject q, JsonObject u, StubData data, String message) {
        List<String> companyIds = ids(str(q, "CompanyId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : watchers(u, data))
            for (JsonObject watch : data.list(WATCH, str(user, "UserId"))) {
                JsonObject stone = data.find("stones", "LotId", str(watch, "LotId"));
                if (stone == null || !companyIds.isEmpty() && !companyIds.contains(str(watch, "CompanyId")))
                    continue;
                JsonObject row = stone.deepCopy();
                for (String key : watch.keySet())
                    row.add(key, watch.get(key));
                row.add("RapaportRate", stone.get("Rap"));
                rows.add(row);
            }
        rows.sort((a, b) -> num(b, "WatchTranId", 0) - num(a, "WatchTranId", 0));
        return ok(message, Json.paged(q, rows, "StoneDetails"));
    }

    private static List<JsonObject> watchers(JsonObject u, StubData data) {
        return buyer(u) ? Arrays.asList(u) : data.table("users");
    }
}
