// Calls of the stand-in for the app's backend API (see StubServer): cart and orders (issues: cart, order history).
package com.talbevel.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.talbevel.stubserver.Json.num;
import static com.talbevel.stubserver.Json.obj;
import static com.talbevel.stubserver.Json.str;
import static com.talbevel.stubserver.StubServer.fail;
import static com.talbevel.stubserver.StubServer.ok;

final class CartCalls {

    private CartCalls() {
    }

    static void register(StubServer server, StubData data) {
        server.on("cartdetailjson", "showcart", true, (q, u) -> cart(q, u, data, "Success"));
        server.on("cartdetailjson", "addtocart", true, (q, u) -> {
            List<JsonObject> cart = data.list(StubData.CART, str(u, "UserId"));
            int added = 0;
            for (String lotId : ids(q, "LotId")) {
                JsonObject stone = data.find("stones", "LotId", lotId);
                if (stone == null)
                    return fail(400, "Stone " + lotId + " is not in the stock.");
                if (find(cart, lotId) == null) {
                    cart.add(stone.deepCopy());
                    added++;
                }
            }
            if (added == 0)
                return fail(400, "The stone(s) are already in your cart.");
            return ok(added + " stone(s) added to your cart.", null);
        });
        server.on("cartdetailjson", "deletelot", true, (q, u) -> {
            List<String> lotIds = ids(q, "LotId");
            if (lotIds.isEmpty())
                return fail(400, "Select stone(s) to delete from the cart.");
            data.list(StubData.CART, str(u, "UserId")).removeIf(s -> lotIds.contains(str(s, "LotId")));
            return cart(q, u, data, lotIds.size() + " stone(s) deleted from your cart.");
        });
        server.on("cartdetailjson", "deleteall", true, (q, u) -> {
            data.list(StubData.CART, str(u, "UserId")).clear();
            return cart(q, u, data, "Your cart is empty.");
        });
    }

    /** The user's cart with each stone as the stock has it now, by Page and Limit. */
    private static JsonObject cart(JsonObject q, JsonObject u, StubData data, String message) {
        List<JsonObject> cart = data.list(StubData.CART, str(u, "UserId"));
        for (int i = 0; i < cart.size(); i++) {
            JsonObject stone = data.find("stones", "LotId", str(cart.get(i), "LotId"));
            if (stone != null)
                cart.set(i, stone.deepCopy());
        }
        int page = num(q, "Page", 1), limit = num(q, "Limit", Integer.MAX_VALUE);
        return ok(message, obj("page", page, "limit", limit, "totalCount", cart.size(),
                "AdditionalDiscount", str(u, "AdditionalDiscount") == null ? "0" : str(u, "AdditionalDiscount"),
                "StoneDetails", Json.page(cart, page, limit)));
    }

    static List<String> ids(JsonObject q, String key) {
        List<String> ids = new ArrayList<>();
        if (str(q, key) != null)
            for (String id : str(q, key).split(","))
                if (!id.trim().isEmpty())
                    ids.add(id.trim());
        return ids;
    }

    static JsonObject find(List<JsonObject> rows, String lotId) {
        for (JsonObject row : rows)
            if (lotId.equals(str(row, "LotId")))
                return row;
        return null;
    }
}
