/*
 * Robolectric tests of the order detail screen that the cart history opens. Each test places
 * orders straight on the server with CartFragmentTest.order, opens the history through
 * CartHistoryFragmentTest helpers, and swipes the order's row to start the detail. It then drives
 * the detail's buttons, more menu, popups and the stone pager it starts. Results are checked on
 * the screen's DiamondListModel and on server data: the order's stones, new orders by number
 * prefix, stone statuses, and pages served for opened links. Finished activities' results are
 * handed back to the opening screen with receiveResult so it reloads.
 */
package com.talbevel.kiranexport.view.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityDiamondsDetailPagerBinding;
import com.talbevel.kiranexport.databinding.CartHistoryDetailListBinding;
import com.talbevel.kiranexport.databinding.FragmentCartHistoryBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.diamond.detail.DiamondsDetailActivity;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Scanner;

import static com.talbevel.kiranexport.view.cart.CartFragmentTest.BUYER;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.MANAGER;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.amount;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.answer;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.lastOrder;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.lots;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.more;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.order;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.popupMessage;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.row;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.started;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.stock;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.stone;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.waitForOrder;
import static com.talbevel.kiranexport.view.cart.CartHistoryFragmentTest.loaded;
import static com.talbevel.kiranexport.view.cart.CartHistoryFragmentTest.openHistory;
import static com.talbevel.kiranexport.view.cart.CartHistoryFragmentTest.shown;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.lotIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartHistoryDetailActivityTest {

    /**
     * Calls AppTestSupport.server() once before the tests, so it is in place when the first test
     * places orders; the returned value is not used.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    /** Swipes the order's row in the history and opens its detail, as the history starts it. */
    public static CartHistoryDetailActivity openDetail(MainActivity main, FragmentCartHistoryBinding history, String orderNo) {
        // The row index is the order's place in the numbers the history model shows; an order not
        // shown gives -1, and the row lookup then fails.
        row(history.recyclerView, shown(history.getCartHistoryModel()).indexOf(orderNo)).findViewById(R.id.swipView).performClick();
        CartHistoryDetailActivity detail = started(main, CartHistoryDetailActivity.class);
        // Returns only after the detail has loaded its stones.
        loaded(binding(detail));
        return detail;
    }

    public static CartHistoryDetailListBinding binding(CartHistoryDetailActivity detail) {
        return (CartHistoryDetailListBinding) AppTestSupport.binding(detail);
    }

    public static void loaded(CartHistoryDetailListBinding binding) {
        // Loaded means no API call is running and at least one stone is listed; an order with no
        // stones never passes.
        AppTestSupport.waitUntil(() -> !binding.getDiamondListModel().isApiCallActive() && binding.getDiamondListModel().getArrayList().size() > 0);
        AppTestSupport.settle(300);
    }

    public static void tap(CartHistoryDetailListBinding binding, int position) {
        // Clicking cardView toggles the row's selection.
        row(binding.recyclerView, position).findViewById(R.id.cardView).performClick();
        AppTestSupport.settle(200);
    }

    /**
     * Looks the order up by number in the user's server orders; null once the server has removed
     * it, as after a confirm or a full buy.
     */
    public static JsonObject serverOrder(String userId, String orderNo) {
        for (JsonObject order : AppTestSupport.server().data().list("orders", userId))
            if (order.get("OrderNo").getAsString().equals(orderNo))
                return order;
        return null;
    }

    /** The page a link the screen opened serves. */
    public static String opened(Activity from) throws IOException {
        // Takes the next started intent and checks it is a VIEW intent before fetching its data
        // URL.
        Intent view = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        try (InputStream in = new URL(view.getData().toString()).openStream()) {
            // The \A delimiter makes Scanner return the whole page as one token; an empty page
            // makes next throw.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    @Test
    public void managerWorksOnAHoldOrder() {
        MainActivity main = AppTestSupport.startMain("manager", "manager123", true);
        String s1 = stone("10002", "Available"), s2 = stone("10004", "Available"), s3 = stone("10006", "Available");
        // The hold order for company 3 is placed before the history opens, so the list shows it.
        String hold = order("Hold", "3", s1, s2, s3);
        FragmentCartHistoryBinding history = openHistory(main);
        CartHistoryDetailActivity detail = openDetail(main, history, hold);
        CartHistoryDetailListBinding binding = binding(detail);
        DiamondListModel model = binding.getDiamondListModel();
        // txtName carries the order number.
        assertEquals(hold, binding.txtName.getText().toString());
        assertEquals(3, model.getPcs());
        assertEquals(amount(s1, s2, s3), binding.txtAmt.getText().toString());
        // A hold order shows delete, interest slip, confirm and more, and hides buy and invoice.
        for (View shown : new View[]{binding.linDelete, binding.linInterestSlip, binding.linConfirm, binding.linMore})
            assertEquals(View.VISIBLE, shown.getVisibility());
        for (View hidden : new View[]{binding.linBuy, binding.linInvoice})
            assertEquals(View.GONE, hidden.getVisibility());

        // With one stone selected the totals follow it; Confirm then only shows the
        // removeSelection toast.
        tap(binding, 0);
        assertEquals(1, model.getPcs());
        assertEquals(amount(s1), binding.txtAmt.getText().toString());
        binding.linConfirm.performClick();
        assertEquals(main.getString(R.string.removeSelection), ShadowToast.getTextOfLatestToast());
        // Clearing the selection returns the totals to all three stones, and Delete then asks for
        // a selection.
        binding.linMore.performClick();
        more(binding.included, main.getString(R.string.clearSelection));
        assertEquals(3, model.getPcs());
        binding.linDelete.performClick();
        assertEquals(main.getString(R.string.selectDiamondMsg), ShadowToast.getTextOfLatestToast());

        // Deleting the third stone drops it from the server order and sets it back to Available;
        // the list reloads to s1 and s2.
        tap(binding, 2);
        binding.linDelete.performClick();
        answer(true);
        AppTestSupport.waitUntil(() -> lots(serverOrder(MANAGER, hold)).size() == 2);
        loaded(binding);
        assertEquals(Arrays.asList(s1, s2), lotIds(model.getArrayList()));
        assertEquals("Available", stock(s3).get("Status").getAsString());

        // The calculator dialog starts with the screen's price per carat; under rbPrice, 5000
        // makes the server store a positive AdditionalDiscount and the order total about 5000.
        binding.linMore.performClick();
        more(binding.included, main.getString(R.string.calculator));
        Dialog calculator = ShadowDialog.getLatestDialog();
        assertEquals(binding.txtprice.getText().toString(), ((TextView) calculator.findViewById(R.id.txtPriceCts)).getText().toString());
        calculator.findViewById(R.id.rbPrice).performClick();
        ((EditText) calculator.findViewById(R.id.etData)).setText("5000");
        calculator.findViewById(R.id.btnOk).performClick();
        AppTestSupport.waitUntil(() -> serverOrder(MANAGER, hold).get("AdditionalDiscount").getAsDouble() > 0);
        loaded(binding);
        // each stone's amount is rounded to the cent
        AppTestSupport.waitUntil(() -> Math.abs(Double.parseDouble(binding.txtAmt.getText().toString().replace(",", "")) - 5000) < 0.015);

        JsonObject before = lastOrder(MANAGER);
        // Confirm opens a client dialog; pressing txtClear there still places the order, which
        // keeps CompanyId 3.
        binding.linConfirm.performClick();
        AppTestSupport.settle(300);
        Dialog clients = ShadowDialog.getLatestDialog();
        clients.findViewById(R.id.txtClear).performClick();
        waitForOrder(MANAGER, before);
        JsonObject confirmed = lastOrder(MANAGER);
        // Confirming makes a CH- order with the two remaining stones and removes the hold order
        // from the server.
        assertTrue(confirmed.get("OrderNo").getAsString().startsWith("CH-"));
        assertEquals("3", confirmed.get("CompanyId").getAsString());
        assertEquals(Arrays.asList(s1, s2), lots(confirmed));
        assertNull(serverOrder(MANAGER, hold));
        // The detail finishes with RESULT_OK; passing that to main makes the history reload with
        // the new order and without the old one.
        AppTestSupport.waitUntil(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        shadowOf(main).receiveResult(new Intent(main, CartHistoryDetailActivity.class), Activity.RESULT_OK, null);
        CartHistoryFragmentTest.loaded(history);
        AppTestSupport.waitUntil(() -> shown(history.getCartHistoryModel()).contains(confirmed.get("OrderNo").getAsString()));
        assertFalse(shown(history.getCartHistoryModel()).contains(hold));
    }

    @Test
    public void buyerBuysFromAnInterestSlipAndRequestsHeldStones() {
        MainActivity main = AppTestSupport.startMain("buyer", "buyer123", true);
        String a1 = stone("10002", "Available"), a2 = stone("10004", "Available"), a3 = stone("10006", "Available"), held = stone("10003", "Hold");
        // Two interest slips for company 1: one of three available stones, one holding the held
        // stone.
        String slip = order("IS", "1", a1, a2, a3), heldSlip = order("IS", "1", held);
        // The history opens on its interest slip tab.
        FragmentCartHistoryBinding history = openHistory(main, R.string.interest_slip);
        CartHistoryDetailActivity detail = openDetail(main, history, slip);
        CartHistoryDetailListBinding binding = binding(detail);
        // A slip's detail offers Buy, but neither interest slip nor delete.
        assertEquals(View.VISIBLE, binding.linBuy.getVisibility());
        assertEquals(View.GONE, binding.linInterestSlip.getVisibility());
        assertEquals(View.GONE, binding.linDelete.getVisibility());

        // one stone bought from its own page: it leaves the slip for a sold order
        JsonObject before = lastOrder(BUYER);
        // Row 2 opens the pager at the third stone; Buy there makes an order of a3 alone and trims
        // the slip to a1 and a2.
        row(binding.recyclerView, 2).findViewById(R.id.swipView).performClick();
        DiamondsDetailActivity stone = started(detail, DiamondsDetailActivity.class);
        ActivityDiamondsDetailPagerBinding page = (ActivityDiamondsDetailPagerBinding) AppTestSupport.binding(stone);
        AppTestSupport.waitUntil(() -> page.viewPager.getCurrentItem() == 2);
        page.linBuy.performClick();
        waitForOrder(BUYER, before);
        assertEquals(Collections.singletonList(a3), lots(lastOrder(BUYER)));
        assertEquals(Arrays.asList(a1, a2), lots(serverOrder(BUYER, slip)));
        AppTestSupport.waitUntil(stone::isFinishing);
        // The pager's result is passed to the detail, which reloads to two stones.
        shadowOf(detail).receiveResult(new Intent(detail, DiamondsDetailActivity.class), Activity.RESULT_OK, shadowOf(stone).getResultIntent());
        AppTestSupport.waitUntil(() -> binding.getDiamondListModel().getArrayList().size() == 2);

        before = lastOrder(BUYER);
        // Buying the rest asks with a count of 2, makes an SB- order, marks the stones Sold and
        // removes the slip from the server.
        binding.linBuy.performClick();
        assertEquals("Do you want to put 2 stones(s) to buy?", popupMessage());
        answer(true);
        waitForOrder(BUYER, before);
        JsonObject bought = lastOrder(BUYER);
        assertTrue(bought.get("OrderNo").getAsString().startsWith("SB-"));
        assertEquals(Arrays.asList(a1, a2), lots(bought));
        assertEquals("Sold", stock(a1).get("Status").getAsString());
        assertNull(serverOrder(BUYER, slip));
        AppTestSupport.waitUntil(detail::isFinishing);
        // Once main gets the result, the history drops the slip and still lists heldSlip.
        shadowOf(main).receiveResult(new Intent(main, CartHistoryDetailActivity.class), Activity.RESULT_OK, null);
        AppTestSupport.waitUntil(() -> !shown(history.getCartHistoryModel()).contains(slip) && shown(history.getCartHistoryModel()).contains(heldSlip));
        CartHistoryFragmentTest.loaded(history);

        // In the slip with the held stone that stone starts selected, and Buy turns into a buy
        // request: a BR- order, with the stone left on Hold.
        detail = openDetail(main, history, heldSlip);
        assertTrue(binding(detail).getDiamondListModel().getArrayList().get(0).isSelected());
        binding(detail).linBuy.performClick();
        assertEquals(main.getString(R.string.buyRequestMsg), popupMessage());
        answer(true);
        waitForOrder(BUYER, bought);
        JsonObject request = lastOrder(BUYER);
        assertTrue(request.get("OrderNo").getAsString().startsWith("BR-"));
        assertEquals(Collections.singletonList(held), lots(request));
        assertEquals("Hold", stock(held).get("Status").getAsString());
    }

    @Test
    public void soldOrderOpensItsExcelSheetAndInvoice() throws IOException {
        MainActivity main = AppTestSupport.startMain("manager", "manager123", true);
        String s = stone("10008", "Available");
        // Placing a Sold order sets the stone's status to Sold at once.
        String sold = order("Sold", "3", s);
        assertEquals("Sold", stock(s).get("Status").getAsString());
        FragmentCartHistoryBinding history = openHistory(main, R.string.sold_title);
        CartHistoryDetailActivity detail = openDetail(main, history, sold);
        CartHistoryDetailListBinding binding = binding(detail);
        // Sold orders hide more and delete.
        assertEquals(View.GONE, binding.linMore.getVisibility());
        assertEquals(View.GONE, binding.linDelete.getVisibility());
        // Invoice opens a page whose text includes "Invoice " and the order number.
        binding.linInvoice.performClick();
        assertTrue(opened(detail).contains("Invoice " + sold));
        binding.linDownload.performClick();
        // The download link starts only after a delay, so wait until an activity is queued; peek
        // leaves it in place for opened to take.
        AppTestSupport.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The Excel page lists the stone by its StoneNo, T plus the lot id.
        assertTrue(opened(detail).contains("T" + s));
    }

    @Test
    public void stoneDetailFromAnOrderActsThroughTheOrder() throws IOException {
        MainActivity main = AppTestSupport.startMain("manager", "manager123", true);
        String s1 = stone("10002", "Available"), s2 = stone("10004", "Available");
        String hold = order("Hold", "3", s1, s2);
        FragmentCartHistoryBinding history = openHistory(main);
        CartHistoryDetailActivity detail = openDetail(main, history, hold);
        CartHistoryDetailListBinding binding = binding(detail);
        // A pager opened from an order, here at the second stone, shows linHistoryConfirm.
        row(binding.recyclerView, 1).findViewById(R.id.swipView).performClick();
        DiamondsDetailActivity stone = started(detail, DiamondsDetailActivity.class);
        ActivityDiamondsDetailPagerBinding page = (ActivityDiamondsDetailPagerBinding) AppTestSupport.binding(stone);
        AppTestSupport.waitUntil(() -> page.viewPager.getCurrentItem() == 1);
        assertEquals(View.VISIBLE, page.linHistoryConfirm.getVisibility());

        page.linMore.performClick();
        // Download Excel from the pager yields a sheet listing that stone's StoneNo.
        more(page.included, main.getString(R.string.downloadExcel));
        AppTestSupport.waitUntil(() -> shadowOf(stone).peekNextStartedActivity() != null);
        assertTrue(opened(stone).contains("T" + s2));

        JsonObject before = lastOrder(MANAGER);
        // A memo from the pager, sent with txtClear, makes an @H- order of s2 for company 3 and
        // leaves s1 alone in the hold order.
        page.linMore.performClick();
        more(page.included, main.getString(R.string.memo));
        ShadowDialog.getLatestDialog().findViewById(R.id.txtClear).performClick();
        waitForOrder(MANAGER, before);
        JsonObject memo = lastOrder(MANAGER);
        assertTrue(memo.get("OrderNo").getAsString().startsWith("@H-"));
        assertEquals("3", memo.get("CompanyId").getAsString());
        assertEquals(Collections.singletonList(s2), lots(memo));
        assertEquals(Collections.singletonList(s1), lots(serverOrder(MANAGER, hold)));
        AppTestSupport.waitUntil(stone::isFinishing);
        Intent result = shadowOf(stone).getResultIntent();
        // Passing the pager's result to the detail makes it reload to s1 alone.
        shadowOf(detail).receiveResult(new Intent(detail, DiamondsDetailActivity.class), Activity.RESULT_OK, result);
        AppTestSupport.waitUntil(() -> binding.getDiamondListModel().getArrayList().size() == 1);
        assertEquals(Collections.singletonList(s1), lotIds(binding.getDiamondListModel().getArrayList()));
    }
}
