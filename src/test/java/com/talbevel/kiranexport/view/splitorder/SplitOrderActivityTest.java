/*
 * Robolectric tests of splitting an order from its cart-history detail, once by hand-picked stones
 * and once by location. split opens the detail, picks Split order from the More menu and confirms
 * the popup with either choice. backInHistory waits for the detail to finish, hands its result to
 * the main screen and waits for the history to reload to an expected number of orders. newParts
 * compares the history with a snapshot of order numbers and returns the stones of each order that
 * has appeared since. The split orders are compared through the server's copy of each order.
 */
package com.talbevel.kiranexport.view.splitorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivitySplitOrderSelectionBinding;
import com.talbevel.kiranexport.databinding.CartHistoryDetailListBinding;
import com.talbevel.kiranexport.databinding.FragmentCartHistoryBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.cart.CartHistoryDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.talbevel.kiranexport.view.cart.CartFragmentTest.MANAGER;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.lots;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.more;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.order;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.row;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.started;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.stone;
import static com.talbevel.kiranexport.view.cart.CartHistoryDetailActivityTest.openDetail;
import static com.talbevel.kiranexport.view.cart.CartHistoryDetailActivityTest.serverOrder;
import static com.talbevel.kiranexport.view.cart.CartHistoryFragmentTest.openHistory;
import static com.talbevel.kiranexport.view.cart.CartHistoryFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplitOrderActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    /** In the order's detail, chooses Split order from More and answers the popup: by selection or by location. */
    private static CartHistoryDetailActivity split(MainActivity main, FragmentCartHistoryBinding history, String orderNo, boolean bySelection) {
        // Opens the order from the history and reads its data binding to reach the More control.
        CartHistoryDetailActivity detail = openDetail(main, history, orderNo);
        CartHistoryDetailListBinding binding = (CartHistoryDetailListBinding) AppTestSupport.binding(detail);
        binding.linMore.performClick();
        more(binding.included, main.getString(R.string.split_order));
        Dialog popup = ShadowDialog.getLatestDialog();
        // By selection is the popup's preselected choice, so only the location choice needs a tap.
        if (!bySelection)
            popup.findViewById(R.id.rbLocation).performClick();
        popup.findViewById(R.id.btnOk).performClick();
        AppTestSupport.settle(200);
        return detail;
    }

    /** The orders now listed in the history besides the ones given, with their stones. */
    private static List<List<String>> newParts(FragmentCartHistoryBinding history, List<String> before) {
        List<List<String>> parts = new ArrayList<>();
        // Keeps the history's display order; every order number not in the snapshot counts as a
        // part made by the split.
        for (String orderNo : shown(history.getCartHistoryModel()))
            if (!before.contains(orderNo))
                parts.add(lots(serverOrder(MANAGER, orderNo)));
        return parts;
    }

    private static void backInHistory(MainActivity main, CartHistoryDetailActivity detail, FragmentCartHistoryBinding history, int orders) {
        // The detail has to finish with RESULT_OK before the main screen is told of it.
        AppTestSupport.waitUntil(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Robolectric does not route a finished activity's result on its own, so the test delivers
        // it to the main screen, which is what triggers the history reload.
        shadowOf(main).receiveResult(new Intent(main, CartHistoryDetailActivity.class), Activity.RESULT_OK, null);
        // Waits until no call is in flight and the list holds the expected count, so a
        // half-finished reload cannot pass.
        AppTestSupport.waitUntil(() -> !history.getCartHistoryModel().isApiCallActive() && history.recyclerView.getAdapter().getItemCount() == orders);
    }

    @Test
    public void ordersSplitBySelectionAndByLocation() throws Exception {
        MainActivity main = AppTestSupport.startMain("manager", "manager123", true);
        // Three available stones; stone returns the lot id each one is later compared by.
        String hk = stone("10002", "Available"), uae = stone("10004", "Available"), india = stone("10006", "Available");
        String hold = order("Hold", "3", hk, uae, india);
        FragmentCartHistoryBinding history = openHistory(main);
        // Snapshot of the order numbers listed before any split.
        List<String> before = new ArrayList<>(shown(history.getCartHistoryModel()));

        CartHistoryDetailActivity detail = split(main, history, hold, true);
        SplitOrderActivity selection = started(detail, SplitOrderActivity.class);
        ActivitySplitOrderSelectionBinding screen = (ActivitySplitOrderSelectionBinding) AppTestSupport.binding(selection);
        assertEquals(3, screen.getDiamondListModel().getArrayList().size());
        // btnCancel submits the selection here; with no stone chosen the split is refused with a
        // toast.
        screen.btnCancel.performClick();
        assertEquals(main.getString(R.string.please_select_atleast_one_stone), ShadowToast.getTextOfLatestToast());
        // txtOtherText selects every stone, and a split that would move all of them is refused, so
        // at least one stone must stay behind.
        screen.included.txtOtherText.performClick();
        screen.btnCancel.performClick();
        assertEquals(main.getString(R.string.you_van_not_select_all_stones), ShadowToast.getTextOfLatestToast());
        // A second tap clears the selection again before a single stone is picked.
        screen.included.txtOtherText.performClick();
        row(screen.recyclerView, 1).findViewById(R.id.cardView).performClick();
        // The model records the chosen stone as its lot id prefixed with "T".
        assertEquals("T" + uae, screen.getDiamondListModel().getStoneNo());
        screen.btnCancel.performClick();
        AppTestSupport.waitUntil(selection::isFinishing);
        // The original order keeps the two stones that were not picked.
        assertEquals(Arrays.asList(hk, india), lots(serverOrder(MANAGER, hold)));
        // The selection screen's RESULT_OK is handed to the detail, which then finishes itself.
        shadowOf(detail).receiveResult(new Intent(detail, SplitOrderActivity.class), Activity.RESULT_OK, null);
        backInHistory(main, detail, history, before.size() + 1);
        // Exactly one new order appears, holding only the picked stone.
        assertEquals(Collections.singletonList(Collections.singletonList(uae)), newParts(history, before));

        List<String> afterSelection = new ArrayList<>(shown(history.getCartHistoryModel()));
        String hk2 = stone("10022", "Available"), uae2 = stone("10011", "Available"), hk3 = stone("10015", "Available");
        String memo = order("Memo", "3", hk2, uae2, hk3);
        // A pull-to-refresh makes the history list the order created just above.
        AppTestSupport.pullToRefresh(history.swiperefresh);
        AppTestSupport.waitUntil(() -> shown(history.getCartHistoryModel()).contains(memo));
        // The new order goes into the snapshot so it is not counted as a part of the split.
        afterSelection.add(memo);
        // The location choice opens no selection screen; the detail finishes straight away.
        detail = split(main, history, memo, false);
        backInHistory(main, detail, history, afterSelection.size() + 1);
        // After the location split, the order keeps lots 10022 and 10015 and the single new part
        // holds lot 10011.
        assertEquals(Arrays.asList(hk2, hk3), lots(serverOrder(MANAGER, memo)));
        List<List<String>> parts = newParts(history, afterSelection);
        assertEquals(Collections.singletonList(Collections.singletonList(uae2)), parts);
        // Checks the number format of the order now listed first.
        assertTrue(shown(history.getCartHistoryModel()).get(0).startsWith("@H-"));
    }
}
