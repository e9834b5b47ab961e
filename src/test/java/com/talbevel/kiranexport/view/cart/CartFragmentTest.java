/*
 * Robolectric tests of the cart screen, plus static helpers that the other order tests (history,
 * detail) reuse. Each test seeds the server held by AppTestSupport with fresh copies of stock
 * stones and sets a user's server-side cart. It then signs in, opens My Cart from the drawer, and
 * drives the UI by clicking rows, buttons, the more menu and popups. Outcomes are checked on the
 * screen's binding and CartModel and on the server's data: cart rows, the newest order and stone
 * statuses. Steps only assert after AppTestSupport.waitUntil or settle has let the screen load its
 * rows and finish its call.
 */
package com.talbevel.kiranexport.view.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.databinding.ActivityDiamondsDetailPagerBinding;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.databinding.FragmentCartBinding;
import com.talbevel.kiranexport.databinding.MorePopupBinding;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.diamond.detail.DiamondsDetailActivity;
import com.talbevel.kiranexport.viewmodel.cart.CartModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    /**
     * Server-side user ids behind the "buyer" and "manager" logins used below; carts and orders on
     * the server are read and written under these ids.
     */
    public static final String BUYER = "101", MANAGER = "201";
    /**
     * Counter behind new lot ids, shared by every caller of stone in the JVM, so each call gets an
     * id not handed out before.
     */
    private static int lastStone = 0;
    /**
     * Calls AppTestSupport.server() once before the tests, so it is in place when the first test
     * seeds data; the returned value is not used.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    // ---- helpers shared by the order tests (cart, history, split, filter) ----

    /** A stone of the test's own in the stock: a copy of a stock stone under a new lot id, with this status. */
    public static String stone(String copyOf, String status) {
        // Holding the data object's lock keeps the counter bump and the table add together, so two
        // callers cannot get the same lot id or see a half-added stone.
        synchronized (AppTestSupport.server().data()) {
            // deepCopy lets the new stone's fields change without touching the stock stone it
            // copies.
            JsonObject stone = AppTestSupport.server().data().find("stones", "LotId", copyOf).deepCopy();
            // Pre-increment: the first call makes 1300001, the next 1300002, and so on.
            String lotId = String.valueOf(1_300_000 + ++lastStone);
            stone.addProperty("LotId", lotId);
            // StoneNo is T plus the lot id, e.g. T1300001; the Excel checks later search served
            // pages for this text.
            stone.addProperty("StoneNo", "T" + lotId);
            stone.addProperty("Status", status);
            AppTestSupport.server().data().table("stones").add(stone);
            return lotId;
        }
    }

    /**
     * Tests read Status from the record this returns after an app action, to check what the server
     * did to the stone.
     */
    public static JsonObject stock(String lotId) {
        return AppTestSupport.server().data().find("stones", "LotId", lotId);
    }

    /** Sets the user's cart on the server to these stones. */
    public static void cart(String userId, String... lotIds) {
        // Clears the user's server cart list and refills it with copies of the stock records, so
        // cart rows are separate objects from the stock.
        synchronized (AppTestSupport.server().data()) {
            List<JsonObject> cart = AppTestSupport.server().data().list("cart", userId);
            cart.clear();
            // The order of lotIds becomes the cart's row order, which the tests rely on when they
            // tap rows by position.
            for (String lotId : lotIds)
                cart.add(stock(lotId).deepCopy());
        }
    }

    /**
     * Lot ids in the user's server cart, in list order, gathered under the lock into a new list.
     */
    public static List<String> cartLots(String userId) {
        List<String> lots = new ArrayList<>();
        synchronized (AppTestSupport.server().data()) {
            for (JsonObject stone : AppTestSupport.server().data().list("cart", userId))
                lots.add(stone.get("LotId").getAsString());
        }
        return lots;
    }

    /** The user's newest order on the server. */
    public static JsonObject lastOrder(String userId) {
        // The last list entry counts as newest; an empty list gives null, which waitForOrder then
        // accepts as its before value.
        synchronized (AppTestSupport.server().data()) {
            List<JsonObject> orders = AppTestSupport.server().data().list("orders", userId);
            return orders.isEmpty() ? null : orders.get(orders.size() - 1);
        }
    }

    /**
     * Lot ids of the order's Stones array, in array order; a null order throws a
     * NullPointerException.
     */
    public static List<String> lots(JsonObject order) {
        List<String> lots = new ArrayList<>();
        for (JsonElement stone : order.getAsJsonArray("Stones"))
            lots.add(stone.getAsJsonObject().get("LotId").getAsString());
        return lots;
    }

    /** Places an order of the stones through the stand-in (createordercart); answers its order number. */
    public static String order(String command, String companyId, String... lotIds) {
        // Places the order through AppTestSupport.api rather than the UI, with AdditionalDisc 0
        // and the lot ids joined by commas, e.g. "1300001,1300002".
        JsonObject answer = AppTestSupport.api("createordercart", "Command", command, "CompanyId", companyId, "AdditionalDisc", "0", "LotId", String.join(",", lotIds));
        // Fails with the whole answer as the message when flag is false.
        assertTrue(answer.toString(), answer.get("flag").getAsBoolean());
        return answer.getAsJsonObject("data").get("OrderNo").getAsString();
    }

    /**
     * Walks every adapter position of the drawer's RecyclerView and taps the first row whose
     * txtName equals name; rows without txtName are skipped, and a missing entry fails the test.
     */
    public static void drawer(MainActivity main, String name) {
        RecyclerView list = ((ActivityMainBinding) AppTestSupport.binding(main)).recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView text = row.findViewById(R.id.txtName);
            if (text != null && name.contentEquals(text.getText())) {
                // The click goes to linMain, not to the text view.
                row.findViewById(R.id.linMain).performClick();
                AppTestSupport.settle(200);
                return;
            }
        }
        throw new AssertionError("no drawer row " + name);
    }

    public static View row(RecyclerView list, int position) {
        // Measures and lays out the list 1080 wide and 1 << 20 (1048576) px tall so the wanted
        // position gets a bound view holder; findViewHolderForAdapterPosition returns null for a
        // row that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1 << 20, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1 << 20);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of a list (more menu, client picker, ...) whose txtName reads name. */
    public static void pick(RecyclerView list, String name) {
        // Same walk as drawer, but here every row is read for txtName; the click goes to linMain
        // when the row has one, otherwise to container.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.txtName)).getText())) {
                (row.findViewById(R.id.linMain) != null ? row.findViewById(R.id.linMain) : row.findViewById(R.id.container)).performClick();
                AppTestSupport.settle(200);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Picks an entry of the more popup by its visible label.
     */
    public static void more(MorePopupBinding popup, String name) {
        pick(popup.recyclerView, name);
    }

    /** Answers the latest two-button popup (create_account_popup) with its first or second button. */
    public static void answer(boolean yes) {
        // Settles first so the popup can show, clicks btnOk for yes or btnCancel for no, then
        // settles again so the calls the answer starts can run.
        AppTestSupport.settle(300);
        popup().findViewById(yes ? R.id.btnOk : R.id.btnCancel).performClick();
        AppTestSupport.settle(200);
    }

    /** The two-button popup showing now (a progress dialog may show over it). */
    public static Dialog popup() {
        // A two-button popup is recognised by its txtMessage view.
        return showing(R.id.txtMessage);
    }

    /** The dialog showing now that holds a view with this id. */
    public static Dialog showing(int viewId) {
        // Walks the shown dialogs newest first and returns the first one still showing that holds
        // viewId, so a progress dialog on top without that view is passed over.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null)
                return shown.get(i);
        throw new AssertionError("no dialog showing");
    }

    public static String popupMessage() {
        return ((TextView) popup().findViewById(R.id.txtMessage)).getText().toString();
    }

    /** In the client picker now showing, picks the client and presses Done. */
    public static void client(String name) {
        // The picker is the showing dialog with txtSelect, the Done control; its list fills in
        // later, so wait for at least one client row before picking.
        Dialog picker = showing(R.id.txtSelect);
        RecyclerView clients = picker.findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> clients.getAdapter().getItemCount() > 0);
        pick(clients, name);
        picker.findViewById(R.id.txtSelect).performClick();
        AppTestSupport.settle(200);
    }

    public static void waitForOrder(String userId, JsonObject before) {
        // Compares by reference: it waits until the newest order is a different object from
        // before, then settles so the screen can react to the answer.
        AppTestSupport.waitUntil(() -> lastOrder(userId) != before);
        AppTestSupport.settle(300);
    }

    /** Builds the activity the screen started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue; the activity is then built with
        // that same intent so its extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // ---- the cart screen ----

    private MainActivity main;

    /**
     * Signs in through AppTestSupport.startMain and keeps the activity in main, which later
     * asserts read for strings and the toolbar.
     */
    private FragmentCartBinding openCart(String user, String password, int rows) {
        main = AppTestSupport.startMain(user, password, true);
        return openCart(main, rows);
    }

    /** Opens My Cart from the drawer and waits for its rows. */
    public static FragmentCartBinding openCart(MainActivity main, int rows) {
        // The drawer label comes from the app's resources.
        drawer(main, main.getString(R.string.menuMyCart));
        // The fragment now current in main is cast to CartFragment; any other fragment fails the
        // cast.
        CartFragment fragment = (CartFragment) AppTestSupport.current(main);
        FragmentCartBinding binding = DataBindingUtil.getBinding(fragment.getView());
        loaded(binding, rows);
        return binding;
    }

    public static void loaded(FragmentCartBinding binding, int rows) {
        // Ready means exactly rows items and no API call active; waiting on the count alone could
        // pass before a reload has ended.
        AppTestSupport.waitUntil(() -> binding.recyclerView.getAdapter().getItemCount() == rows && !binding.getCartModel().isApiCallActive());
        AppTestSupport.settle(300);
    }

    public static void tap(FragmentCartBinding binding, int position) {
        // Clicking cardView toggles the row's selection, as the tests below check.
        row(binding.recyclerView, position).findViewById(R.id.cardView).performClick();
        AppTestSupport.settle(300);
    }

    /**
     * Lot ids of the selected rows, in model order.
     */
    private static List<String> selected(CartModel model) {
        List<String> lots = new ArrayList<>();
        for (DiamondRowModel row : model.getStoneDetails())
            if (row.isSelected())
                lots.add(row.getLotId());
        return lots;
    }

    /** The stones' amount as the screens show it. */
    public static String amount(String... lotIds) {
        // Sums each stone's Amt from server stock and formats the total with
        // AppConstant.getRoundPrice, so the string can be compared with txtAmt; e.g. 1200.5 and
        // 800 give getRoundPrice(2000.5).
        double amt = 0;
        for (String lotId : lotIds)
            amt += stock(lotId).get("Amt").getAsDouble();
        return AppConstant.getRoundPrice(amt);
    }

    @Test
    public void cartShowsTheServersCartWithTotalsAndSelection() throws Exception {
        // Fresh lot ids on each run keep this test's cart apart from stones that earlier tests put
        // in carts and orders.
        String a = stone("10002", "Available"), b = stone("10004", "Available"), held = stone("10003", "Hold");
        cart(BUYER, a, b, held);
        FragmentCartBinding binding = openCart("buyer", "buyer123", 3);
        CartModel model = binding.getCartModel();
        // The buyer sees Buy and not Confirm.
        assertEquals(View.VISIBLE, binding.llBuy.getVisibility());
        assertEquals(View.GONE, binding.llConfirm.getVisibility());
        // the stone on hold starts selected; the header covers the whole cart
        assertEquals(Collections.singletonList(held), selected(model));
        assertEquals(3, model.getPcs());
        assertEquals(amount(a, b, held), binding.txtAmt.getText().toString());

        // After the first tap only a is selected, and pieces and amount now cover the selection
        // rather than the whole cart.
        tap(binding, 0);
        assertEquals(Collections.singletonList(a), selected(model));
        assertEquals(1, model.getPcs());
        assertEquals(amount(a), binding.txtAmt.getText().toString());
        tap(binding, 1);
        assertEquals(amount(a, b), binding.txtAmt.getText().toString());

        // Select all lives in the main activity's toolbar (included.txtOtherText), not in the
        // fragment; its label flips to deselect all once every row is selected.
        TextView selectAll = ((ActivityMainBinding) AppTestSupport.binding(main)).included.txtOtherText;
        assertEquals(main.getString(R.string.selectAll), selectAll.getText().toString());
        selectAll.performClick();
        AppTestSupport.settle(300);
        assertEquals(3, selected(model).size());
        assertEquals(main.getString(R.string.deSelectAll), selectAll.getText().toString());
        // Clearing the selection through the more menu brings the header back to the whole cart's
        // total.
        binding.llMore.performClick();
        more(binding.included, main.getString(R.string.clearSelection));
        assertTrue(selected(model).isEmpty());
        assertEquals(amount(a, b, held), binding.txtAmt.getText().toString());

        // A stone added on the server shows only after a pull to refresh, as the fourth row since
        // cart keeps the given order.
        String c = stone("10008", "Available");
        cart(BUYER, a, b, held, c);
        AppTestSupport.pullToRefresh(binding.swiperefresh);
        loaded(binding, 4);
        assertEquals(c, model.getStoneDetails().get(3).getLotId());
        assertEquals(amount(a, b, held, c), binding.txtAmt.getText().toString());
    }

    @Test
    public void deleteSelectedAndEmptyTheCartAfterConfirming() {
        String a = stone("10002", "Available"), b = stone("10004", "Available"), c = stone("10006", "Available");
        cart(BUYER, a, b, c);
        FragmentCartBinding binding = openCart("buyer", "buyer123", 3);
        // Delete with nothing selected only shows a toast.
        binding.llDelete.performClick();
        assertEquals("Please select stone(s) to delete from the cart", ShadowToast.getTextOfLatestToast());

        tap(binding, 1);
        binding.llDelete.performClick();
        // Cancel leaves the server cart at three stones.
        answer(false);
        assertEquals(3, cartLots(BUYER).size());
        binding.llDelete.performClick();
        answer(true);
        // After confirming, the list reloads to two rows and the middle stone b is gone from the
        // server cart.
        loaded(binding, 2);
        assertEquals(Arrays.asList(a, c), cartLots(BUYER));

        // Empty cart needs no selection and asks before clearing.
        binding.llEmpty.performClick();
        assertEquals("Do you want to empty your cart?", popupMessage());
        answer(true);
        loaded(binding, 0);
        assertTrue(cartLots(BUYER).isEmpty());
    }

    @Test
    public void buyerPutsTheSelectionOnAnInterestSlipAndOpensIt() {
        String a = stone("10002", "Available"), b = stone("10004", "Available");
        cart(BUYER, a, b);
        FragmentCartBinding binding = openCart("buyer", "buyer123", 2);
        // Only b, the second row, is selected.
        tap(binding, 1);
        // Taken before the action so waitForOrder can tell when the new order arrives.
        JsonObject before = lastOrder(BUYER);
        binding.llMore.performClick();
        more(binding.included, main.getString(R.string.interestSlip));
        AppTestSupport.settle(300);
        // The message counts the selected stones.
        assertEquals("Do you want to put 1 stones(s) to interest slip ?", popupMessage());
        answer(true);
        waitForOrder(BUYER, before);

        JsonObject order = lastOrder(BUYER);
        // The slip gets an IS- number and CompanyId 1; b stays Available on the server and leaves
        // the cart.
        assertTrue(order.get("OrderNo").getAsString().startsWith("IS-"));
        assertEquals("1", order.get("CompanyId").getAsString());
        assertEquals(Collections.singletonList(b), lots(order));
        assertEquals("Available", stock(b).get("Status").getAsString());
        loaded(binding, 1);
        assertEquals(Collections.singletonList(a), cartLots(BUYER));

        // A second popup offers to open cart history; accepting starts the detail with the order
        // number and receive id as extras.
        assertEquals(main.getString(R.string.goToCartHistory), ((TextView) popup().findViewById(R.id.btnOk)).getText().toString());
        answer(true);
        CartHistoryDetailActivity detail = started(main, CartHistoryDetailActivity.class);
        assertEquals(order.get("OrderNo").getAsString(), detail.getIntent().getStringExtra(main.getString(R.string.orderNo)));
        assertEquals(order.get("ReceiveId").getAsString(), detail.getIntent().getStringExtra(main.getString(R.string.receivedId)));
        CartHistoryDetailActivityTest.loaded(CartHistoryDetailActivityTest.binding(detail));
        assertEquals(b, CartHistoryDetailActivityTest.binding(detail).getDiamondListModel().getArrayList().get(0).getLotId());
    }

    @Test
    public void managerPicksAClientAndActsOnAvailableStonesOnly() {
        String a = stone("10002", "Available"), held = stone("10003", "Hold"), c = stone("10004", "Available");
        cart(MANAGER, a, held, c);
        FragmentCartBinding binding = openCart("manager", "manager123", 3);
        // The manager sees Confirm, and neither Interest slip nor Buy.
        assertEquals(View.VISIBLE, binding.llConfirm.getVisibility());
        assertEquals(View.GONE, binding.llInterestSlip.getVisibility());
        assertEquals(View.GONE, binding.llBuy.getVisibility());
        // the stone on hold is selected after the load, and on the whole cart too
        binding.llConfirm.performClick();
        // With only the held stone selected, Confirm shows the selectAvailableDiamond toast.
        assertEquals(main.getString(R.string.selectAvailableDiamond), ShadowToast.getTextOfLatestToast());

        // Tapping row 0 leaves only a selected; Hold then asks for a client, and the chosen one
        // gives the H- order CompanyId 3.
        tap(binding, 0);
        JsonObject before = lastOrder(MANAGER);
        binding.llMore.performClick();
        more(binding.included, main.getString(R.string.hold));
        client("Golden Gate Gems");
        waitForOrder(MANAGER, before);

        JsonObject order = lastOrder(MANAGER);
        assertTrue(order.get("OrderNo").getAsString().startsWith("H-"));
        assertEquals("3", order.get("CompanyId").getAsString());
        assertEquals(Collections.singletonList(a), lots(order));
        assertEquals("Hold", stock(a).get("Status").getAsString());
        // Held stone a leaves the cart (three rows to two); accepting the next popup starts an
        // activity with the new order number.
        loaded(binding, 2);
        answer(true);
        assertEquals(order.get("OrderNo").getAsString(),
                shadowOf(main).getNextStartedActivity().getStringExtra(main.getString(R.string.orderNo)));

        // the picker lists the clients again for the next order
        tap(binding, 0);
        tap(binding, 1);
        assertEquals(Collections.singletonList(c), selected(binding.getCartModel()));
        binding.llMore.performClick();
        more(binding.included, main.getString(R.string.memo));
        client("Lotus Diamonds");
        waitForOrder(MANAGER, order);
        // Memo orders get an @H- number; the client chosen here gives CompanyId 5.
        assertTrue(lastOrder(MANAGER).get("OrderNo").getAsString().startsWith("@H-"));
        assertEquals("5", lastOrder(MANAGER).get("CompanyId").getAsString());
        assertEquals(Collections.singletonList(c), lots(lastOrder(MANAGER)));
    }

    @Test
    public void stoneDetailFromTheCartActsOnThatStone() {
        String a = stone("10002", "Available"), b = stone("10004", "Available"), c = stone("10006", "Available");
        cart(MANAGER, a, b, c);
        FragmentCartBinding binding = openCart("manager", "manager123", 3);

        // Clicking swipView, not cardView, opens the stone pager at that row's position.
        row(binding.recyclerView, 1).findViewById(R.id.swipView).performClick();
        DiamondsDetailActivity detail = started(main, DiamondsDetailActivity.class);
        ActivityDiamondsDetailPagerBinding page = (ActivityDiamondsDetailPagerBinding) AppTestSupport.binding(detail);
        AppTestSupport.waitUntil(() -> page.viewPager.getCurrentItem() == 1);
        // Deleting from the pager removes only b from the server cart and finishes with isCallApi
        // true.
        page.linDelete.performClick();
        answer(true);
        AppTestSupport.waitUntil(detail::isFinishing);
        assertEquals(Arrays.asList(a, c), cartLots(MANAGER));
        Intent result = shadowOf(detail).getResultIntent();
        assertTrue(result.getBooleanExtra(main.getString(R.string.isCallApi), false));
        // receiveResult hands the pager's result to main, after which the cart reloads to two
        // rows.
        shadowOf(main).receiveResult(new Intent(main, DiamondsDetailActivity.class), Activity.RESULT_OK, result);
        loaded(binding, 2);

        // Row 0 is now a; a memo from its pager puts only a on an @H- order, sets it to Hold,
        // takes it out of the cart and finishes the pager.
        row(binding.recyclerView, 0).findViewById(R.id.swipView).performClick();
        detail = started(main, DiamondsDetailActivity.class);
        ActivityDiamondsDetailPagerBinding first = (ActivityDiamondsDetailPagerBinding) AppTestSupport.binding(detail);
        JsonObject before = lastOrder(MANAGER);
        first.linMore.performClick();
        more(first.included, main.getString(R.string.memo));
        client("Lotus Diamonds");
        waitForOrder(MANAGER, before);
        JsonObject memo = lastOrder(MANAGER);
        assertTrue(memo.get("OrderNo").getAsString().startsWith("@H-"));
        assertEquals("5", memo.get("CompanyId").getAsString());
        assertEquals(Collections.singletonList(a), lots(memo));
        assertEquals("Hold", stock(a).get("Status").getAsString());
        assertFalse(cartLots(MANAGER).contains(a));
        AppTestSupport.waitUntil(detail::isFinishing);
    }
}
