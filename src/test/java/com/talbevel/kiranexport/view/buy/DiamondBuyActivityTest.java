/*
 * Walks a buyer's cart through buying against the test server. With one available and one held
 * stone, the buy table reports both. Its Buy button orders only the available stone, with an order
 * number starting "SB-" and the stone becoming Sold. Its Buy Request button asks for the held
 * stone, with an order number starting "BR-" and the stone staying Hold. When the cart holds only
 * an available stone, Buy skips the table and confirms in a popup before ordering. Stock and carts
 * are seeded, and each new order is awaited against the previous last order, using helpers from
 * CartFragmentTest.
 */
package com.talbevel.kiranexport.view.buy;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityDiamondBuyBinding;
import com.talbevel.kiranexport.databinding.FragmentCartBinding;
import com.talbevel.kiranexport.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.talbevel.kiranexport.view.cart.CartFragmentTest.BUYER;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.amount;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.answer;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.cart;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.lastOrder;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.loaded;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.lots;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.more;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.openCart;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.popupMessage;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.row;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.started;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.stock;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.stone;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.waitForOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiamondBuyActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void buyerBuysAvailableStonesAndRequestsHeldOnes() throws Exception {
        // Stock rows are seeded with the given status; the values returned are what lots() later
        // lists for an order.
        String a = stone("10002", "Available"), held = stone("10003", "Hold"), b = stone("10004", "Available");
        cart(BUYER, a, held);
        MainActivity main = AppTestSupport.startMain("buyer", "buyer123", true);
        FragmentCartBinding binding = openCart(main, 2);
        // With the selection cleared, Buy takes both cart stones into the table: one available
        // piece and one held.
        binding.llMore.performClick();
        more(binding.included, main.getString(R.string.clearSelection));
        binding.llBuy.performClick();
        DiamondBuyActivity buy = started(main, DiamondBuyActivity.class);
        ActivityDiamondBuyBinding table = (ActivityDiamondBuyBinding) AppTestSupport.binding(buy);
        // The table rows read this way: row 0 holds the column headings, row 1 the piece counts
        // ("1 Pcs" in each column) and row 6 the held stone's amount. Row 8 carries the buttons.
        assertEquals(main.getString(R.string.available), table.getDiamondCompareModel().getBuyArrayList().get(0).getAvailabie());
        assertEquals("1 Pcs", table.getDiamondCompareModel().getBuyArrayList().get(1).getAvailabie());
        assertEquals("1 Pcs", table.getDiamondCompareModel().getBuyArrayList().get(1).getHold());
        assertEquals(amount(held), table.getDiamondCompareModel().getBuyArrayList().get(6).getHold());

        // The last order before the click lets waitForOrder detect the new one.
        JsonObject before = lastOrder(BUYER);
        row(table.recyclerView, 8).findViewById(R.id.txtBuy).performClick();
        waitForOrder(BUYER, before);
        JsonObject bought = lastOrder(BUYER);
        assertTrue(bought.get("OrderNo").getAsString().startsWith("SB-"));
        assertEquals(Collections.singletonList(a), lots(bought));
        assertEquals("Sold", stock(a).get("Status").getAsString());
        AppTestSupport.waitUntil(buy::isFinishing);
        // Robolectric does not return results on its own, so RESULT_OK is handed to the main
        // screen. The cart then reloads with the held stone as its only row.
        shadowOf(main).receiveResult(new Intent(main, DiamondBuyActivity.class), Activity.RESULT_OK, null);
        loaded(binding, 1);

        binding.llBuy.performClick();
        buy = started(main, DiamondBuyActivity.class);
        table = (ActivityDiamondBuyBinding) AppTestSupport.binding(buy);
        // With only the held stone left, the Hold column has its heading and the Available heading
        // is empty.
        assertEquals(main.getString(R.string.hold), table.getDiamondCompareModel().getBuyArrayList().get(0).getHold());
        assertEquals("", table.getDiamondCompareModel().getBuyArrayList().get(0).getAvailabie());
        row(table.recyclerView, 8).findViewById(R.id.txtBuyRequest).performClick();
        waitForOrder(BUYER, bought);
        JsonObject request = lastOrder(BUYER);
        assertTrue(request.get("OrderNo").getAsString().startsWith("BR-"));
        assertEquals(Collections.singletonList(held), lots(request));
        assertEquals("Hold", stock(held).get("Status").getAsString());
        AppTestSupport.waitUntil(buy::isFinishing);
        // After the request the buy screen finishes and no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        cart(BUYER, b);
        // The cart now holds one available stone; pulling to refresh reloads it as a single row.
        AppTestSupport.pullToRefresh(binding.swiperefresh);
        loaded(binding, 1);
        binding.llBuy.performClick();
        // With no held stone, Buy asks in a popup instead of opening the table; answering yes
        // places the order directly.
        assertEquals("Do you want to put 1 stones(s) to Buy ?", popupMessage());
        answer(true);
        waitForOrder(BUYER, request);
        assertEquals(Collections.singletonList(b), lots(lastOrder(BUYER)));
        assertEquals("Sold", stock(b).get("Status").getAsString());
        // No buy screen was started on this path.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
