/*
 * Exercises the bid history screen against the test server. Bids are placed by direct API calls,
 * and then the screen is opened from the drawer. The tests check row counts through loading,
 * paging, the client filter, the accept, reject and pending filters, the stone-number filter and
 * refresh. They also check that the buyer's accept is refused while the manager's accept and
 * reject succeed. detail opens a row's detail screen from the intent the list starts, and rows and
 * shows read the list's adapter and first child. Sign-in, buyer creation, popup lookup and row
 * lookup come from TrackDiamondFragmentTest.
 */
package com.talbevel.kiranexport.view.bid;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityDiamondsDetailPagerBinding;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.databinding.FragmentBidHistoryBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.diamond.detail.DiamondsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static com.talbevel.kiranexport.view.track.TrackDiamondFragmentTest.hasText;
import static com.talbevel.kiranexport.view.track.TrackDiamondFragmentTest.newBuyer;
import static com.talbevel.kiranexport.view.track.TrackDiamondFragmentTest.popup;
import static com.talbevel.kiranexport.view.track.TrackDiamondFragmentTest.row;
import static com.talbevel.kiranexport.view.track.TrackDiamondFragmentTest.signInToMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BidHistoryFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void managerDecidesBidsPlacedFromBidSearch() {
        MainActivity buyer = signInToMain(newBuyer("7"));
        // Two bids at a discount of -25, on lots 10001 and 10004; the list then shows exactly
        // these 2 rows.
        bid("-25", "10001", "10004");
        FragmentBidHistoryBinding history = openBidHistory(buyer);
        AppTestSupport.waitUntil(() -> rows(history) == 2);
        // The buyer's accept is refused with a toast; only the manager below can decide a bid.
        detail(buyer, history, "RB-0.53").imgAccept.performClick();
        AppTestSupport.waitUntil(() -> "Only a manager can accept or reject a bid.".equals(ShadowToast.getTextOfLatestToast()));

        // Signs in as the account that accepts and rejects the bids below.
        MainActivity manager = signInToMain("201");
        FragmentBidHistoryBinding all = openBidHistory(manager);
        AppTestSupport.waitUntil(() -> rows(all) > 0);
        // The client filter: the search narrows the popup's list, a client row is picked and
        // txtSelect confirms it. The list then shows the 2 bids placed above.
        all.llCompany.performClick();
        Dialog clients = popup(null, R.id.txtSelect);
        ((SearchView) clients.findViewById(R.id.searchView)).setQuery("Orchid", false);
        row((RecyclerView) clients.findViewById(R.id.recyclerView), "Orchid Jewels").performClick();
        clients.findViewById(R.id.txtSelect).performClick();
        AppTestSupport.waitUntil(() -> rows(all) == 2);
        ActivityDiamondsDetailPagerBinding detail = detail(manager, all, "RB-0.53");
        // The accept and reject bar is visible on the manager's detail screen.
        assertEquals(View.VISIBLE, detail.linBidBottom.getVisibility());
        detail.imgAccept.performClick();
        AppTestSupport.waitUntil(() -> "The bid is accepted.".equals(ShadowToast.getTextOfLatestToast()));
        detail(manager, all, "RB-1.51").imgReject.performClick();
        AppTestSupport.waitUntil(() -> "The bid is rejected.".equals(ShadowToast.getTextOfLatestToast()));

        // The status filters toggle on and off. After RB-0.53 was accepted and RB-1.51 rejected,
        // the counts run: accept on gives 1 (RB-0.53), reject also on gives 2, accept off gives 1
        // (RB-1.51) and reject off gives 0. Neither bid is pending any more, so the pending filter
        // yields none either.
        all.llAccept.performClick();
        AppTestSupport.waitUntil(() -> rows(all) == 1 && shows(all, "RB-0.53"));
        all.llReject.performClick();
        AppTestSupport.waitUntil(() -> rows(all) == 2);
        all.llAccept.performClick();
        AppTestSupport.waitUntil(() -> rows(all) == 1 && shows(all, "RB-1.51"));
        all.llReject.performClick();
        AppTestSupport.waitUntil(() -> rows(all) == 0);
        all.llPending.performClick();
        AppTestSupport.settle(1000);
        assertEquals(0, rows(all));

        ((ActivityMainBinding) AppTestSupport.binding(manager)).included.imgrefresh.performClick();
        // After refresh the list shows every pending bid on the server, capped at a first page of
        // 100. For example, 130 pending bids show 100 rows.
        int pending = 0;
        for (JsonObject bid : AppTestSupport.server().data().table("bids"))
            pending += "Pending".equals(bid.get("BidStatus").getAsString()) ? 1 : 0;
        final int page = Math.min(pending, 100);
        AppTestSupport.waitUntil(() -> rows(all) == page);
    }

    @Test
    public void buyerPagesAndFiltersByStoneNumber() {
        MainActivity main = signInToMain(newBuyer("6"));
        String[] lots = {"10001", "10002", "10003", "10004", "10006"};
        // 105 bids cycle through 5 lots, so each lot gets 21. That is the count the stone-number
        // filter returns below.
        for (int i = 0; i < 105; i++)
            bid("-30", lots[i % 5]);
        FragmentBidHistoryBinding history = openBidHistory(main);
        // The first page holds 100 rows; the last 5 arrive only after scrolling.
        AppTestSupport.waitUntil(() -> rows(history) == 100);
        // Jumping near the end and then smooth-scrolling to the last row lets the list reach its
        // end, which loads the next page: 100 + 5 = 105.
        history.recyclerView.scrollToPosition(98);
        AppTestSupport.settle(100);
        history.recyclerView.smoothScrollToPosition(99);
        AppTestSupport.waitUntil(() -> rows(history) == 105);

        history.llStoneNo.performClick();
        Dialog stoneNo = popup(null, R.id.etData);
        // OK with an empty field only shows the stoneNoMsg toast and applies no filter.
        stoneNo.findViewById(R.id.btnOk).performClick();
        assertEquals(main.getString(R.string.stoneNoMsg), ShadowToast.getTextOfLatestToast());
        ((EditText) stoneNo.findViewById(R.id.etData)).setText("KE10003");
        stoneNo.findViewById(R.id.btnOk).performClick();
        AppTestSupport.waitUntil(() -> rows(history) == 21);

        ((ActivityMainBinding) AppTestSupport.binding(main)).included.imgrefresh.performClick();
        AppTestSupport.waitUntil(() -> rows(history) == 100);
    }

    /** Bids on stones through the stand-in, as the detail of a bid search's result does. */
    private static void bid(String disc, String... lotIds) {
        // Each bid must be accepted, with flag true, and the message must name the stone's StoneNo
        // from the server's stones table. On failure, the whole answer is shown.
        for (String lotId : lotIds) {
            JsonObject answer = AppTestSupport.api("bidrequestjson", "Command", " ", "LotId", lotId, "Disc", disc);
            assertTrue(answer.toString(), answer.get("flag").getAsBoolean());
            String stoneNo = AppTestSupport.server().data().find("stones", "LotId", lotId).get("StoneNo").getAsString();
            assertEquals("Your bid on " + stoneNo + " has been placed.", answer.get("message").getAsString());
        }
    }

    private static FragmentBidHistoryBinding openBidHistory(MainActivity main) {
        RecyclerView drawer = ((ActivityMainBinding) AppTestSupport.binding(main)).recyclerView;
        row(drawer, main.getString(R.string.menuBidHistory)).findViewById(R.id.linMain).performClick();
        AppTestSupport.waitUntil(() -> current(main) instanceof BidHistoryFragment);
        return DataBindingUtil.getBinding(current(main).getView());
    }

    /**
     * Robolectric records a started intent without launching it, so the detail activity is built
     * from that intent here. The intent must carry fromListType 5. settle lets the detail screen
     * load before its binding is returned.
     */
    private static ActivityDiamondsDetailPagerBinding detail(MainActivity main, FragmentBidHistoryBinding history, String shapeCarat) {
        row(history.recyclerView, shapeCarat).findViewById(R.id.swipView).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(5, intent.getIntExtra("fromListType", 0));
        DiamondsDetailActivity detail = Robolectric.buildActivity(DiamondsDetailActivity.class, intent).setup().get();
        AppTestSupport.settle(300);
        return (ActivityDiamondsDetailPagerBinding) AppTestSupport.binding(detail);
    }

    private static int rows(FragmentBidHistoryBinding history) {
        // Counts the adapter's items, including rows not currently laid out.
        return history.recyclerView.getAdapter().getItemCount();
    }

    private static boolean shows(FragmentBidHistoryBinding history, String text) {
        // settle lets the list lay out its latest data first. Only the first visible child is
        // checked for the text.
        AppTestSupport.settle(100);
        return history.recyclerView.getChildCount() > 0 && hasText(history.recyclerView.getChildAt(0), text);
    }
}
