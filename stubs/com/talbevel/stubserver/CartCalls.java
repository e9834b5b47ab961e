// Calls of the stand-in for the app's backend API (see StubServer): cart and orders,
// and the order files (Excel sheet, invoice) their links point to.
package com.talbevel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.talbevel.stubserver.Json.ids;
import static com.talbevel.stubserver.Json.num;
import static com.talbevel.stubserver.Json.obj;
import static com.talbevel.stubserver.Json.round;
import static com.talbevel.stubserver.Json.str;
import static com.talbevel.stubserver.StubServer.fail;
import static com.talbevel.stubserver.StubServer.ok;

final class CartCalls {

    /** Order number prefixes by command, as the app reads them (S and SB are kinds of sold). */
    private static final Map<String, String> PREFIX = new LinkedHashMap<>();
    private static final List<String> SOLD = Arrays.asList("S", "SB", "SC", "SD", "SHK", "SHK1", "SM");
    private static final List<String> HOLDING = Arrays.asList("H", "@H", "CH");
    /** Location filter ids of the app to the stones' Loc codes. */
    private static final Map<String, String> LOCATION = SearchCalls.byId(SearchCalls.LOCATIONS);

    static {
        String[] prefixes = {"IS", "IS", "BUY", "SB", "BR", "BR", "Confirm", "CH", "Hold", "H", "Memo", "@H", "Sold", "S"};
        for (int i = 0; i < prefixes.length; i += 2)
            PREFIX.put(prefixes[i].toLowerCase(), prefixes[i + 1]);
    }

    private final StubServer server;
    private final StubData data;

    private CartCalls(StubServer server, StubData data) {
        this.server = server;
        this.data = data;
    }

    static void register(StubServer server, StubData data) {
        CartCalls c = new CartCalls(server, data);
        server.on("cartdetailjson", "showcart", true, (q, u) -> c.cart(q, u, "Success"));
        server.on("cartdetailjson", "addtocart", true, c::addToCart);
        server.on("cartdetailjson", "deletelot", true, (q, u) -> {
            List<String> lotIds = ids(str(q, "LotId"));
            if (lotIds.isEmpty())
                return fail(400, "Select stone(s) to delete from the cart.");
            data.list(StubData.CART, str(u, "UserId")).removeIf(s -> lotIds.contains(str(s, "LotId")));
            return c.cart(q, u, lotIds.size() + " stone(s) deleted from your cart.");
        });
        server.on("cartdetailjson", "deleteall", true, (q, u) -> {
            data.list(StubData.CART, str(u, "UserId")).clear();
            return c.cart(q, u, "Your cart is empty.");
        });
        server.on("createordercart", null, true, c::orderFromCart);
        server.on("createorderbyorder", null, true, c::orderFromOrder);
        server.on("orderhistorydetailjson", null, true, c::history);
        server.on("orderdetailjson", null, true, c::detail);
        server.on("orderstonedeletejson", null, true, c::deleteStones);
        server.on("orderdeletejson", null, true, c::deleteOrders);
        server.on("ordermergejson", null, true, c::merge);
        server.on("ordersplitjson", "SplitBySelection", true, c::splitBySelection);
        server.on("ordersplitjson", "SplitByLocation", true, c::splitByLocation);
        server.on("narrationdiscountaddedit", "Narration", true, c::narration);
        server.on("narrationdiscountaddedit", "AdditionalDiscount", true, c::additionalDiscount);
        server.on("orderexceldownload", null, true, (q, u) -> {
            JsonObject order = c.order(u, str(q, "OrderNo"), str(q, "ReceiveId"));
            return order == null ? fail(400, "No such order.")
                    : ok("Success", obj("Downloadlink", server.baseUrl() + "/orderfile/" + str(order, "ReceiveId") + "/" + str(order, "OrderNo") + ".xls"));
        });
        server.on("salepersondetailjson", null, true, (q, u) -> {
            String like = Json.value(q, "LikeString").toLowerCase();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject person : data.table("salesPersons"))
                if (str(person, "Name").toLowerCase().contains(like))
                    rows.add(obj("Id", str(person, "Id"), "SrNo", String.valueOf(rows.size() + 1), "Name", str(person, "Name")));
            return ok("Success", obj("SalesPersonDetails", rows));
        });
    }

    /** GET /orderfile/ReceiveId/OrderNo.xls (the order's sheet) and /orderfile/ReceiveId/invoice.html (a sold order's invoice). */
    static HttpHandler files(StubData data) {
        return exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            String type = "text/plain", body = "Not found";
            int status = 404;
            synchronized (data) {
                for (JsonObject user : data.table("users"))
                    for (JsonObject order : data.list(StubData.ORDERS, str(user, "UserId")))
                        if (parts.length == 4 && parts[2].equals(str(order, "ReceiveId"))) {
                            if (parts[3].equals(str(order, "OrderNo") + ".xls")) {
                                StringBuilder sheet = new StringBuilder("Stone No\tShape\tCts\tColour\tClarity\tLab\tRap\tDisc %\tPrice/Ct\tAmount\n");
                                for (JsonObject s : priced(data, order))
                                    sheet.append(String.join("\t", str(s, "StoneNo"), str(s, "Shp"), str(s, "Cts"), str(s, "Col"), str(s, "Clr"),
                                            str(s, "Lab"), str(s, "Rap"), str(s, "Disc"), str(s, "Price"), str(s, "Amt"))).append('\n');
                                type = "application/vnd.ms-excel";
                                body = sheet.toString();
                                status = 200;
                            } else if (parts[3].equals("invoice.html") && !str(order, "Invoice").isEmpty()) {
                                type = "text/html; charset=utf-8";
                                body = "<html><body><h2>Invoice " + str(order, "OrderNo") + "</h2><p>" + str(order, "CompanyName") + "</p><p>"
                                        + str(order, "Pcs") + " pcs, " + str(order, "Cts") + " cts, amount " + str(order, "Amt") + "</p></body></html>";
                                status = 200;
                            }
                        }
            }
            StubServer.send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
        };
    }

    /** The user's cart with each stone as the stock has it now, by Page and Limit. */
    private JsonObject cart(JsonObject q, JsonObject u, String message) {
        List<JsonObject> cart = data.list(StubData.CART, str(u, "UserId"));
        for (int i = 0; i < cart.size(); i++) {
            JsonObject stone = data.find("stones", "LotId", str(cart.get(i), "LotId"));
            if (stone != null)
                cart.set(i, stone.deepCopy());
        }
        JsonObject answer = Json.paged(q, cart, "StoneDetails");
        answer.addProperty("AdditionalDiscount", "0");
        return ok(message, answer);
    }

    private JsonObject addToCart(JsonObject q, JsonObject u) {
        List<JsonObject> cart = data.list(StubData.CART, str(u, "UserId"));
        List<JsonObject> stones = stones(ids(str(q, "LotId")));
        if (stones == null)
            return fail(400, "Some of these stones are not in the stock.");
        int added = 0;
        for (JsonObject stone : stones)
            if (find(cart, str(stone, "LotId")) == null) {
                cart.add(stone.deepCopy());
                added++;
            }
        if (added == 0)
            return fail(400, "The stone(s) are already in your cart.");
        return ok(added + " stone(s) added to your cart.", null);
    }

    private JsonObject orderFromCart(JsonObject q, JsonObject u) {
        String prefix = PREFIX.get(String.valueOf(str(q, "Command")).toLowerCase());
        List<JsonObject> stones = stones(ids(str(q, "LotId")));
        if (prefix == null)
            return fail(400, "Unknown order type " + str(q, "Command") + ".");
        if (stones == null || stones.isEmpty())
            return fail(400, "Select stones in the stock.");
        String wrong = wrongStatus(prefix, stones, null);
        if (wrong != null)
            return fail(400, wrong);
        List<JsonObject> companies = companies(u, str(q, "CompanyId"), null);
        if (companies == null)
            return fail(400, "Please select a client.");
        List<String> lotIds = ids(str(q, "LotId"));
        data.list(StubData.CART, str(u, "UserId")).removeIf(s -> lotIds.contains(str(s, "LotId")));
        return created(u, prefix, companies, stones, number(q, "AdditionalDisc"), null);
    }

    private JsonObject orderFromOrder(JsonObject q, JsonObject u) {
        String prefix = PREFIX.get(String.valueOf(str(q, "Command")).toLowerCase());
        JsonObject source = order(u, str(q, "OrderNo"), str(q, "ReceiveId"));
        if (prefix == null)
            return fail(400, "Unknown order type " + str(q, "Command") + ".");
        if (source == null)
            return fail(400, "No such order.");
        List<JsonObject> stones = orderStones(source, ids(str(q, "LotId")));
        if (stones == null || stones.isEmpty())
            return fail(400, "Select stones of this order.");
        String wrong = wrongStatus(prefix, stones, source);
        if (wrong != null)
            return fail(400, wrong);
        List<JsonObject> companies = companies(u, str(q, "CompanyId"), str(source, "CompanyId"));
        if (companies == null)
            return fail(400, "Please select a client.");
        boolean move = !prefix.equals("IS") && !prefix.equals("BR");
        return created(u, prefix, companies, stones, number(q, "AdditionalDisc"), move ? source : null);
    }

    /** Makes one order per company from the stones, takes them out of the source order if given, and sets the stones' status. */
    private JsonObject created(JsonObject u, String prefix, List<JsonObject> companies, List<JsonObject> stones, double additionalDisc, JsonObject source) {
        List<String> orderNos = new ArrayList<>(), receiveIds = new ArrayList<>();
        for (JsonObject company : companies) {
            JsonObject order = newOrder(u, prefix, company, stones, additionalDisc);
            orderNos.add(str(order, "OrderNo"));
            receiveIds.add(str(order, "ReceiveId"));
        }
        if (source != null)
            removeStones(u, source, stones, false);
        String status = SOLD.contains(prefix) ? "Sold" : HOLDING.contains(prefix) ? "Hold" : null;
        if (status != null)
            for (JsonObject stone : stones)
                data.find("stones", "LotId", str(stone, "LotId")).addProperty("Status", status);
        return ok("Order " + String.join(", ", orderNos) + " placed for " + stones.size() + " stone(s).",
                obj("OrderNo", String.join(",", orderNos), "ReceiveId", String.join(",", receiveIds)));
    }

    private JsonObject newOrder(JsonObject u, String prefix, JsonObject company, List<JsonObject> stones, double additionalDisc) {
        String n = data.nextId(StubData.ORDERS, "ReceiveId");
        JsonArray copies = new JsonArray();
        for (JsonObject stone : stones)
            copies.add(stone.deepCopy());
        boolean sold = SOLD.contains(prefix);
        JsonObject order = obj("OrderNo", prefix + "-" + n, "ReceiveId", n, "CompanyId", str(company, "CompanyId"),
                "CompanyName", str(company, "CompanyName"), "Date", Json.now(),
                "Narration", "", "NarrationId", "", "Invoice", sold ? server.baseUrl() + "/orderfile/" + n + "/invoice.html" : "", "Lock", sold,
                "AccountManagerId", str(u, "SalesPersonId"), "AdditionalDiscount", additionalDisc, "Stones", copies);
        totals(order);
        data.list(StubData.ORDERS, str(u, "UserId")).add(order);
        return order;
    }

    private JsonObject history(JsonObject q, JsonObject u) throws ParseException {
        List<String> types = ids(str(q, "OrderType")), companies = ids(str(q, "CompanyId")), managers = ids(str(q, "AccountManagerId")), locations = new ArrayList<>();
        for (String id : ids(str(q, "Location")))
            locations.add(LOCATION.get(id));
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yy", Locale.US), stamp = new SimpleDateFormat(Json.STAMP, Locale.US);
        Date from = str(q, "FromDate") == null ? null : day.parse(str(q, "FromDate"));
        Date to = str(q, "ToDate") == null ? null : new Date(day.parse(str(q, "ToDate")).getTime() + 24 * 3600 * 1000L);
        List<JsonObject> rows = new ArrayList<>();
        double pcs = 0, cts = 0, amt = 0;
        for (JsonObject order : Json.newestFirst(data.list(StubData.ORDERS, str(u, "UserId")))) {
            String prefix = str(order, "OrderNo").split("-")[0];
            Date date = stamp.parse(str(order, "Date"));
            if (!types.contains(SOLD.contains(prefix) ? "S" : prefix) || from != null && date.before(from) || to != null && !date.before(to)
                    || !companies.isEmpty() && !companies.contains(str(order, "CompanyId"))
                    || !managers.isEmpty() && !managers.contains(str(order, "AccountManagerId")) || !locations.isEmpty() && !at(order, locations))
                continue;
            JsonObject row = order.deepCopy();
            for (String key : new String[]{"Stones", "AccountManagerId", "AdditionalDiscount", "NarrationId"})
                row.remove(key);
            row.addProperty("SrNo", String.valueOf(rows.size() + 1));
            rows.add(row);
            pcs += num(order, "Pcs", 0);
            cts += Double.parseDouble(str(order, "Cts"));
            amt += Double.parseDouble(str(order, "Amt"));
        }
        return ok("Success", obj("OrderDetail", rows, "TotalOrder ", String.valueOf(rows.size()), "TotalPcs ", String.valueOf((int) pcs),
                "TotalQty ", round(cts), "TotalAmt ", round(amt), "TotalPrice ", round(cts > 0 ? amt / cts : 0)));
    }

    private JsonObject detail(JsonObject q, JsonObject u) {
        JsonObject order = order(u, str(q, "OrderNo"), str(q, "ReceiveId"));
        if (order == null)
            return fail(400, "No such order.");
        JsonObject answer = Json.paged(q, priced(data, order), "StoneDetails");
        for (String key : new String[]{"AdditionalDiscount", "Narration", "NarrationId"})
            answer.addProperty(key, str(order, key));
        return ok("Success", answer);
    }

    private JsonObject deleteStones(JsonObject q, JsonObject u) {
        JsonObject order = order(u, str(q, "OrderNo"), str(q, "ReceiveId"));
        if (order == null)
            return fail(400, "No such order.");
        if (order.get("Lock").getAsBoolean())
            return fail(400, "Order " + str(order, "OrderNo") + " is locked.");
        List<JsonObject> stones = orderStones(order, ids(str(q, "LotId")));
        if (stones == null || stones.isEmpty())
            return fail(400, "Select stones of this order.");
        removeStones(u, order, stones, true);
        return ok(stones.size() + " stone(s) deleted from order " + str(order, "OrderNo") + ".", null);
    }

    private JsonObject deleteOrders(JsonObject q, JsonObject u) {
        List<String> orderNos = ids(str(q, "OrderNo")), receiveIds = ids(str(q, "ReceiveId"));
        if (orderNos.isEmpty() || orderNos.size() != receiveIds.size())
            return fail(400, "Select orders to delete.");
        List<JsonObject> orders = new ArrayList<>();
        for (int i = 0; i < orderNos.size(); i++) {
            JsonObject order = order(u, orderNos.get(i), receiveIds.get(i));
            if (order == null)
                return fail(400, "No such order " + orderNos.get(i) + ".");
            if (order.get("Lock").getAsBoolean())
                return fail(400, "Order " + orderNos.get(i) + " is locked.");
            orders.add(order);
        }
        for (JsonObject order : orders)
            removeStones(u, order, Json.list(order.getAsJsonArray("Stones")), true);
        return ok(orders.size() + " order(s) deleted.", null);
    }

    private JsonObject merge(JsonObject q, JsonObject u) {
        List<JsonObject> orders = new ArrayList<>();
        for (String orderNo : ids(str(q, "OrderNo"))) {
            JsonObject order = order(u, orderNo, null);
            if (order == null)
                return fail(400, "No such order " + orderNo + ".");
            orders.add(order);
        }
        if (orders.size() < 2)
            return fail(400, "Select at least two orders to merge.");
        orders.sort(Comparator.comparingInt(data.list(StubData.ORDERS, str(u, "UserId"))::indexOf));
        JsonObject first = orders.get(0);
        String prefix = str(first, "OrderNo").split("-")[0];
        for (JsonObject order : orders)
            if (!HOLDING.contains(str(order, "OrderNo").split("-")[0]) || order.get("Lock").getAsBoolean())
                return fail(400, "Order " + str(order, "OrderNo") + " cannot be merged.");
            else if (!str(order, "OrderNo").startsWith(prefix + "-") || !str(order, "CompanyId").equals(str(q, "CompanyId")))
                return fail(400, "The orders must have the same status and company.");
        for (JsonObject order : orders.subList(1, orders.size())) {
            first.getAsJsonArray("Stones").addAll(order.getAsJsonArray("Stones"));
            data.list(StubData.ORDERS, str(u, "UserId")).remove(order);
        }
        totals(first);
        return ok(orders.size() + " orders merged into " + str(first, "OrderNo") + ".", null);
    }

    private JsonObject splitBySelection(JsonObject q, JsonObject u) {
        JsonObject order = order(u, str(q, "OrderNo"), str(q, "ReceiveId"));
        if (order == null)
            return fail(400, "No such order.");
        List<JsonObject> stones = orderStones(order, ids(str(q, "SelectedStone")));
        if (stones == null || stones.isEmpty())
            return fail(400, "Select the stones to split off.");
        if (stones.size() == order.getAsJsonArray("Stones").size())
            return fail(400, "Leave at least one stone in the order.");
        JsonObject part = split(u, order, stones);
        return ok("Order " + str(order, "OrderNo") + " split: the selected stones are now order " + str(part, "OrderNo") + ".", null);
    }

    private JsonObject splitByLocation(JsonObject q, JsonObject u) {
        JsonObject order = order(u, str(q, "OrderNo"), str(q, "ReceiveId"));
        if (order == null)
            return fail(400, "No such order.");
        Map<String, List<JsonObject>> byLocation = new LinkedHashMap<>();
        for (JsonObject stone : Json.list(order.getAsJsonArray("Stones")))
            byLocation.computeIfAbsent(str(stone, "Loc"), k -> new ArrayList<>()).add(stone);
        if (byLocation.size() < 2)
            return fail(400, "All stones of order " + str(order, "OrderNo") + " are at one location.");
        List<String> parts = new ArrayList<>();
        for (List<JsonObject> stones : new ArrayList<>(byLocation.values()).subList(1, byLocation.size()))
            parts.add(str(split(u, order, stones), "OrderNo"));
        return ok("Order " + str(order, "OrderNo") + " split by location into " + String.join(", ", parts) + ".", null);
    }

    private JsonObject split(JsonObject u, JsonObject order, List<JsonObject> stones) {
        String prefix = str(order, "OrderNo").split("-")[0];
        JsonObject part = newOrder(u, prefix, order, stones, Double.parseDouble(str(order, "AdditionalDiscount")));
        for (String key : new String[]{"Narration", "NarrationId", "AccountManagerId", "Lock"})
            part.add(key, order.get(key));
        removeStones(u, order, stones, false);
        return part;
    }

    private JsonObject narration(JsonObject q, JsonObject u) {
        JsonObject order = order(u, str(q, "OrderNo"), str(q, "ReceiveId"));
        if (order == null)
            return fail(400, "No such order.");
        List<String> values = new ArrayList<>();
        for (String key : new String[]{"ListPrice", "SlabDiscount", "Terms", "Party", "Pcs", "DeliveryTerm", "ExecutiveId", "Broker",
                "Rate", "InvNo", "InvDate", "DaysInt", "Adat", "AdditionalInfo"})
            values.add(Json.value(q, key));
        order.addProperty("Narration", String.join(",", values));
        order.addProperty("NarrationId", str(order, "ReceiveId"));
        return ok("The narration of order " + str(order, "OrderNo") + " has been saved.", null);
    }

    private JsonObject additionalDiscount(JsonObject q, JsonObject u) {
        JsonObject order = order(u, str(q, "OrderNo"), str(q, "ReceiveId"));
        if (order == null)
            return fail(400, "No such order.");
        double discount;
        try {
            if (q.has("FinalAmount")) {
                double base = 0, amount = Double.parseDouble(str(q, "FinalAmount"));
                for (JsonObject stone : Json.list(order.getAsJsonArray("Stones")))
                    base += Double.parseDouble(str(stone, "Amt"));
                if (amount <= 0)
                    return fail(400, "The final amount must be more than 0.");
                discount = (1 - amount / base) * 100;
            } else {
                discount = 0;
                for (String key : new String[]{"SlabDiscount", "OnlineDiscount", "DayInterest", "Adat"})
                    discount += Double.parseDouble(str(q, key));
            }
        } catch (RuntimeException e) {
            return fail(400, "Enter the discounts as numbers.");
        }
        order.addProperty("AdditionalDiscount", discount);
        totals(order);
        return ok("An additional discount of " + round(discount) + " % is applied to order " + str(order, "OrderNo") + ".", null);
    }

    /** Takes the stones out of the order (dropping it once empty); released ones go back to the stock as available. */
    private void removeStones(JsonObject u, JsonObject order, List<JsonObject> stones, boolean release) {
        List<String> lotIds = new ArrayList<>();
        for (JsonObject stone : stones)
            lotIds.add(str(stone, "LotId"));
        JsonArray left = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("Stones"))
            if (!lotIds.contains(str(e.getAsJsonObject(), "LotId")))
                left.add(e);
        order.add("Stones", left);
        totals(order);
        if (left.size() == 0)
            data.list(StubData.ORDERS, str(u, "UserId")).remove(order);
        if (release && HOLDING.contains(str(order, "OrderNo").split("-")[0]))
            for (String lotId : lotIds) {
                JsonObject stone = data.find("stones", "LotId", lotId);
                if ("Hold".equalsIgnoreCase(str(stone, "Status")))
                    stone.addProperty("Status", "Available");
            }
    }

    /** Null if the stones may go into an order of this kind, else why not. */
    private String wrongStatus(String prefix, List<JsonObject> stones, JsonObject source) {
        boolean heldBySource = source != null && HOLDING.contains(str(source, "OrderNo").split("-")[0]);
        for (JsonObject stone : stones) {
            String status = str(data.find("stones", "LotId", str(stone, "LotId")), "Status");
            if (prefix.equals("BR") && !"Hold".equalsIgnoreCase(status))
                return "Stone " + str(stone, "StoneNo") + " is not on hold; buy it instead.";
            if (!prefix.equals("IS") && !prefix.equals("BR") && !"Available".equalsIgnoreCase(status) && !(heldBySource && "Hold".equalsIgnoreCase(status)))
                return "Stone " + str(stone, "StoneNo") + " is not available.";
        }
        return null;
    }

    /** The companies an order is for: a buyer's own; for others the ids sent, else the fallback; null if none. */
    private List<JsonObject> companies(JsonObject u, String sent, String fallback) {
        List<String> companyIds = StubServer.buyer(u) ? Arrays.asList(str(u, "CompanyId"))
                : !ids(sent).isEmpty() ? ids(sent) : fallback != null ? Arrays.asList(fallback) : new ArrayList<>();
        List<JsonObject> companies = new ArrayList<>();
        for (String id : companyIds) {
            JsonObject company = data.find("companies", "CompanyId", id);
            if (company == null)
                return null;
            companies.add(company);
        }
        return companies.isEmpty() ? null : companies;
    }

    /** The user's order with this number (and receive id, when given). */
    private JsonObject order(JsonObject u, String orderNo, String receiveId) {
        for (JsonObject order : data.list(StubData.ORDERS, str(u, "UserId")))
            if (str(order, "OrderNo").equals(orderNo) && (receiveId == null || receiveId.equals(str(order, "ReceiveId"))))
                return order;
        return null;
    }

    /** The stones of the stock with these lot ids, or null if one is unknown. */
    private List<JsonObject> stones(List<String> lotIds) {
        List<JsonObject> stones = new ArrayList<>();
        for (String lotId : lotIds) {
            JsonObject stone = data.find("stones", "LotId", lotId);
            if (stone == null)
                return null;
            stones.add(stone.deepCopy());
        }
        return stones;
    }

    /** The order's stones with these lot ids, or null if one is not in the order. */
    private static List<JsonObject> orderStones(JsonObject order, List<String> lotIds) {
        List<JsonObject> stones = new ArrayList<>();
        for (String lotId : lotIds) {
            JsonObject stone = find(Json.list(order.getAsJsonArray("Stones")), lotId);
            if (stone == null)
                return null;
            stones.add(stone);
        }
        return stones;
    }

    /** The order's stones at their order prices less its additional discount, with their status in the stock now. */
    private static List<JsonObject> priced(StubData data, JsonObject order) {
        double discount = Double.parseDouble(str(order, "AdditionalDiscount"));
        List<JsonObject> stones = new ArrayList<>();
        for (JsonObject stone : Json.list(order.getAsJsonArray("Stones"))) {
            JsonObject s = stone.deepCopy();
            JsonObject stock = data.find("stones", "LotId", str(s, "LotId"));
            if (stock != null)
                s.add("Status", stock.get("Status"));
            double price = Double.parseDouble(str(s, "Price")) * (1 - discount / 100), rap = Double.parseDouble(str(s, "Rap"));
            s.addProperty("Price", round(price));
            s.addProperty("Amt", round(Double.parseDouble(str(s, "Amt")) * (1 - discount / 100)));
            if (rap > 0)
                s.addProperty("Disc", round((price / rap - 1) * 100));
            stones.add(s);
        }
        return stones;
    }

    private void totals(JsonObject order) {
        double cts = 0, amt = 0;
        List<JsonObject> stones = priced(data, order);
        for (JsonObject stone : stones) {
            cts += Double.parseDouble(str(stone, "Cts"));
            amt += Double.parseDouble(str(stone, "Amt"));
        }
        order.addProperty("Pcs", String.valueOf(stones.size()));
        order.addProperty("Cts", round(cts));
        order.addProperty("Amt", round(amt));
        order.addProperty("Price", round(cts > 0 ? amt / cts : 0));
    }

    private static boolean at(JsonObject order, List<String> locations) {
        for (JsonObject stone : Json.list(order.getAsJsonArray("Stones")))
            if (locations.contains(str(stone, "Loc")))
                return true;
        return false;
    }

    private static double number(JsonObject q, String key) {
        try {
            return Double.parseDouble(str(q, key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject find(List<JsonObject> rows, String lotId) {
        for (JsonObject row : rows)
            if (lotId.equals(str(row, "LotId")))
                return row;
        return null;
    }
}
