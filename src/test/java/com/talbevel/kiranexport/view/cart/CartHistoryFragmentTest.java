/*
 * Robolectric tests of the order history screen, driven through the main activity against a test
 * server that is started once for the class. openHistory goes through the drawer to the filter
 * screen, clicks the requested status chips, applies the filter and waits in loaded until the
 * history list has rows. shown turns the model's rows into order numbers, and tap uses that list
 * to find a row's position, so taps follow the model's order. The test seeds orders that each
 * break one merge rule. It then checks selection counts and totals, each rejection toast, a real
 * merge, deletion with confirmation, and the search button leading back to the filter.
 */
package com.talbevel.kiranexport.view.cart;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryRowModel;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.databinding.FragmentCartFilterBinding;
import com.talbevel.kiranexport.databinding.FragmentCartHistoryBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.filter.CartFilterFragment;
import com.talbevel.kiranexport.viewmodel.cart.CartHistoryModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.talbevel.kiranexport.view.cart.CartFragmentTest.MANAGER;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.answer;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.drawer;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.order;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.popupMessage;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.row;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.stock;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.stone;
import static com.talbevel.kiranexport.view.cart.CartHistoryDetailActivityTest.serverOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CartHistoryFragmentTest {

    /**
     * Runs once before any test, so all tests in the class share one server and its data.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    /** Opens Order History from the drawer and applies the filter as it starts (Hold, Memo, Confirm, ...), plus the statuses named. */
    public static FragmentCartHistoryBinding openHistory(MainActivity main, int... statuses) {
        drawer(main, main.getString(R.string.menuOrderHistory));
        Fragment fragment = AppTestSupport.current(main);
        FragmentCartFilterBinding filter = DataBindingUtil.getBinding(fragment.getView());
        // The chips live inside the filter's rows, so the loop below must not run until the
        // adapter has bound at least one row.
        AppTestSupport.waitUntil(() -> filter.recyclerView.getAdapter().getItemCount() > 0);
        for (int status : statuses) {
            int position = 0;
            // The Status row is found by its label, not by a fixed position; if no row carries
            // that label, get throws IndexOutOfBoundsException.
            while (!filter.getCartFilterModel().getArrayList().get(position).getLable().equals(main.getString(R.string.Status)))
                position++;
            ViewGroup chips = row(filter.recyclerView, position).findViewById(R.id.linContainer);
            for (int i = 0; i < chips.getChildCount(); i++)
                if (main.getString(status).contentEquals(((TextView) chips.getChildAt(i).findViewById(R.id.txtName)).getText()))
                    chips.getChildAt(i).findViewById(R.id.linMain).performClick();
        }
        filter.btnApplay.performClick();
        // Lets the fragment transaction finish, so that current(main) returns the history fragment
        // rather than the filter.
        AppTestSupport.settle(300);
        FragmentCartHistoryBinding history = DataBindingUtil.getBinding(AppTestSupport.current(main).getView());
        loaded(history);
        return history;
    }

    public static void loaded(FragmentCartHistoryBinding history) {
        // Requires both conditions, so a list that still shows rows while a request is running
        // does not count as loaded.
        AppTestSupport.waitUntil(() -> !history.getCartHistoryModel().isApiCallActive() && history.recyclerView.getAdapter().getItemCount() > 0);
        AppTestSupport.settle(300);
    }

    public static List<String> shown(CartHistoryModel model) {
        List<String> orderNos = new ArrayList<>();
        for (CartHistoryRowModel row : model.getArrayList())
            orderNos.add(row.getOrderNo());
        return orderNos;
    }

    public static void tap(FragmentCartHistoryBinding history, String orderNo) {
        // The row position is the order's index in the model list, so the adapter must present
        // rows in model order for the right order to be tapped.
        row(history.recyclerView, shown(history.getCartHistoryModel()).indexOf(orderNo)).findViewById(R.id.llMain).performClick();
        AppTestSupport.settle(300);
    }

    @Test
    public void historySelectsMergesAndDeletesOrders() {
        MainActivity main = AppTestSupport.startMain("manager", "manager123", true);
        // Two holds for client "3", one stone each; a memo for the same client; a hold for client
        // "4"; and an IS order. Each differs from the first hold in one respect that merge must
        // refuse.
        String a = stone("10002", "Available"), b = stone("10004", "Available");
        String hold1 = order("Hold", "3", a), hold2 = order("Hold", "3", b), memo = order("Memo", "3", stone("10006", "Available"));
        String otherClient = order("Hold", "4", stone("10008", "Available")), slip = order("IS", "3", stone("10015", "Available"));
        // Interest slip is added to the filter so that the IS order is listed along with the
        // default statuses.
        FragmentCartHistoryBinding history = openHistory(main, R.string.interest_slip);
        CartHistoryModel model = history.getCartHistoryModel();
        assertTrue(shown(model).containsAll(Arrays.asList(hold1, hold2, memo, otherClient, slip)));
        // With nothing selected, the model's count equals the number of rows; after a tap it
        // counts only selected orders, as the asserts that follow show.
        assertEquals(shown(model).size(), model.getOrderNo());

        tap(history, hold1);
        assertEquals("1 Selected", ((ActivityMainBinding) AppTestSupport.binding(main)).included.txtTitle.getText().toString());
        assertEquals(1, model.getOrderNo());
        assertEquals(CartFragmentTest.amount(a), history.txtAmt.getText().toString());
        // A merge needs at least two selected orders, so one selection gives the minimum toast.
        history.linMerge.performClick();
        assertEquals(main.getString(R.string.minimum_Merge), ShadowToast.getTextOfLatestToast());
        // Each wrong partner is tapped once to select it, merged to get its refusal, then tapped
        // again to deselect it, so each check tests one rule with only the first hold left
        // alongside.
        tap(history, slip);
        history.linMerge.performClick();
        assertEquals(main.getString(R.string.notMergeThisTypeOfOrder), ShadowToast.getTextOfLatestToast());
        tap(history, slip);
        tap(history, memo);
        history.linMerge.performClick();
        assertEquals(main.getString(R.string.belongToSameOrderStatus), ShadowToast.getTextOfLatestToast());
        tap(history, memo);
        tap(history, otherClient);
        history.linMerge.performClick();
        assertEquals(main.getString(R.string.belongToSameCompanyName), ShadowToast.getTextOfLatestToast());
        tap(history, otherClient);
        tap(history, hold2);
        assertEquals(2, model.getOrderNo());
        history.linMerge.performClick();
        // The merge moves the second hold's stone into the first hold and removes the second hold
        // from the server; waiting for that removal shows the request has completed.
        AppTestSupport.waitUntil(() -> serverOrder(MANAGER, hold2) == null);
        loaded(history);
        assertEquals(Arrays.asList(a, b), CartFragmentTest.lots(serverOrder(MANAGER, hold1)));
        assertFalse(shown(model).contains(hold2));
        // The merged order now lists 2 pieces: one stone from each hold.
        assertEquals("2", model.getArrayList().get(shown(model).indexOf(hold1)).getPcs());

        // The merge appears to clear the selection, since delete with nothing selected shows the
        // prompt toast.
        history.linDelete.performClick();
        assertEquals(main.getString(R.string.delete_selection_order_history_msg), ShadowToast.getTextOfLatestToast());
        tap(history, hold1);
        history.linDelete.performClick();
        assertEquals(main.getString(R.string.order_delete_msg), popupMessage());
        answer(true);
        AppTestSupport.waitUntil(() -> serverOrder(MANAGER, hold1) == null);
        AppTestSupport.waitUntil(() -> !shown(model).contains(hold1));
        // Deleting the order returns both stones to Available in stock.
        assertEquals("Available", stock(a).get("Status").getAsString());
        assertEquals("Available", stock(b).get("Status").getAsString());

        history.txtSearch.performClick();
        AppTestSupport.settle(300);
        assertTrue(AppTestSupport.current(main) instanceof CartFilterFragment);
    }
}
