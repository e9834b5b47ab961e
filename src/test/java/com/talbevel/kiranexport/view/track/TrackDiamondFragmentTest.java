/*
 * Robolectric tests of the watch list (track) screen: deleting and adding selected or all stones
 * to the cart from the list, doing both from the stone detail screen, and a manager paging through
 * every client's rows and filtering by one client. Each buyer test creates a new buyer, so its
 * watch list and cart start empty, and checks its results both on screen and in the server's
 * per-user stores. The public static helpers (new buyer, sign-in, seeding, opening the list,
 * waiting for popups and rows, reading stores) are shared with other test classes. Rows are found
 * by the text they show, and popups by being newer than an earlier one, because the tests drive
 * the screens as a user would.
 */
package com.talbevel.kiranexport.view.track;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityDiamondsDetailPagerBinding;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.databinding.FragmentTrackDiamondBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.cart.CartFragment;
import com.talbevel.kiranexport.view.diamond.detail.DiamondsDetailActivity;
import com.talbevel.stubserver.StubData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackDiamondFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void buyerDeletesAndAddsSelectedOrAllToCart() {
        // A new buyer of company 5, so only this test's stones are on its lists.
        String userId = newBuyer("5");
        MainActivity main = signInToMain(userId);
        watch("10006", "10007", "10008");
        // Waits until all three seeded stones are listed.
        FragmentTrackDiamondBinding list = openWatchList(main, 3);

        list.linDelete.performClick();
        // Deleting with nothing selected only shows a toast.
        assertEquals("Please select stone(s) to delete from your Track", ShadowToast.getTextOfLatestToast());
        // Rows show each lot id with a "KE" prefix; tapping the row body toggles its selection.
        row(list, "KE10008").findViewById(R.id.linMain).performClick();
        list.linMore.performClick();
        // Clear selection in the More menu undoes the tick, which the toast for an empty selection
        // confirms on the next step.
        row(list.included.recyclerView, main.getString(R.string.clearSelection)).findViewById(R.id.linMain).performClick();
        list.linAddToCart.performClick();
        assertEquals(main.getString(R.string.selectedDiamondMsg), ShadowToast.getTextOfLatestToast());

        row(list, "KE10008").findViewById(R.id.linMain).performClick();
        list.linDelete.performClick();
        popup(null).findViewById(R.id.btnOk).performClick();
        // The row goes only after the confirm popup's OK, and the list reloads to two.
        AppTestSupport.waitUntil(() -> list.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(2, server("watch", userId).size());
        assertFalse(lotIds(server("watch", userId)).contains("10008"));

        row(list, "KE10007").findViewById(R.id.linMain).performClick();
        list.linAddToCart.performClick();
        Dialog added = popup(null);
        // Cancel closes the added-to-cart popup while the cart already holds the stone.
        added.findViewById(R.id.btnCancel).performClick();
        assertEquals("[10007]", lotIds(server("cart", userId)).toString());

        list.linAddAllToCart.performClick();
        // popup(added) skips the earlier dialog and waits for the add-all confirmation.
        popup(added).findViewById(R.id.btnOk).performClick();
        AppTestSupport.settle(300);
        assertTrue(current(main) instanceof CartFragment);
        // Add-all leaves 10007 where it was and appends only 10006, so the stone already in the
        // cart is not added twice.
        assertEquals("[10007, 10006]", lotIds(server("cart", userId)).toString());
    }

    @Test
    public void detailDeletesFromWatchListAndAddsToCart() {
        String userId = newBuyer("5");
        MainActivity main = signInToMain(userId);
        watch("10009", "10010");
        FragmentTrackDiamondBinding list = openWatchList(main, 2);

        // From the watch list, the detail shows a delete control for the watched stone.
        ActivityController<DiamondsDetailActivity> detail = openDetail(main, list, "KE10010");
        ActivityDiamondsDetailPagerBinding binding = (ActivityDiamondsDetailPagerBinding) AppTestSupport.binding(detail.get());
        assertEquals(View.VISIBLE, binding.llTrackDelete.getVisibility());
        binding.imgDelete.performClick();
        popup(null).findViewById(R.id.btnOk).performClick();
        // The detail's result has to reach the main screen before the list reloads.
        returnTo(main, detail);
        AppTestSupport.waitUntil(() -> list.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("[10009]", lotIds(server("watch", userId)).toString());

        detail = openDetail(main, list, "KE10009");
        ((ActivityDiamondsDetailPagerBinding) AppTestSupport.binding(detail.get())).imgAddToCartTrack.performClick();
        popup(null).findViewById(R.id.btnOk).performClick();
        returnTo(main, detail);
        // Adding to the cart from the detail switches the main screen to the cart.
        AppTestSupport.waitUntil(() -> current(main) instanceof CartFragment);
        assertEquals("[10009]", lotIds(server("cart", userId)).toString());
    }

    @Test
    public void managerPagesAndFiltersByClient() {
        // 201 is the manager account, which sees every client's watch list.
        MainActivity main = signInToMain("201");
        StringBuilder lotIds = new StringBuilder();
        // A comma-separated list of the first 30 lot ids in the server's stone table.
        for (JsonObject stone : AppTestSupport.server().data().table("stones").subList(0, 30))
            lotIds.append(lotIds.length() > 0 ? "," : "").append(stone.get("LotId").getAsString());
        // Adds those 30 stones to the watch lists of companies 2, 3, 4 and 5 in one call.
        AppTestSupport.api("watchlistdetailjson", "Command", "Addwatch", "CompanyId", "2,3,4,5", "LotId", lotIds.toString());
        int total = 0, golden = 0;
        // Counts every watch row on the server, and separately the rows of company 3, the client
        // chosen in the filter below.
        for (JsonObject user : AppTestSupport.server().data().table("users"))
            for (JsonObject watch : server("watch", user.get("UserId").getAsString())) {
                total++;
                golden += "3".equals(watch.get("CompanyId").getAsString()) ? 1 : 0;
            }

        // The first page holds 100 rows, so the test needs at least that many watch rows.
        FragmentTrackDiamondBinding list = openWatchList(main, 100);
        list.recyclerView.scrollToPosition(98);
        AppTestSupport.settle(100);
        // A jump near the end and then a smooth scroll to the last row trigger the next page,
        // which adds up to 100 more; hence the cap of 200.
        list.recyclerView.smoothScrollToPosition(99);
        final int pages = Math.min(total, 200);
        AppTestSupport.waitUntil(() -> list.recyclerView.getAdapter().getItemCount() == pages);

        ((ActivityMainBinding) AppTestSupport.binding(main)).included.imgFilter.performClick();
        // Waits for a dialog holding the Done control, since the client picker has no OK button.
        Dialog clients = popup(null, R.id.txtSelect);
        row((RecyclerView) clients.findViewById(R.id.recyclerView), "Golden Gate Gems").performClick();
        clients.findViewById(R.id.txtSelect).performClick();
        // The filter reloads the list with only this client's rows, at most one page of them.
        final int rows = Math.min(golden, 100);
        AppTestSupport.waitUntil(() -> list.recyclerView.getAdapter().getItemCount() == rows);
        AppTestSupport.settle(200);
        list.recyclerView.getChildAt(0).findViewById(R.id.linMain).performClick();
        list.linDelete.performClick();
        popup(null).findViewById(R.id.btnOk).performClick();
        // Deleting one filtered row leaves one less, still capped at a page.
        final int left = Math.min(golden - 1, 100);
        AppTestSupport.waitUntil(() -> list.recyclerView.getAdapter().getItemCount() == left);
        // Every row still on screen shows the chosen client's name.
        for (int i = 0; i < list.recyclerView.getChildCount(); i++)
            assertTrue(hasText(list.recyclerView.getChildAt(i), "Golden Gate Gems"));
    }

    private static ActivityController<DiamondsDetailActivity> openDetail(MainActivity main, FragmentTrackDiamondBinding list, String stoneNo) {
        row(list, stoneNo).findViewById(R.id.swipView).performClick();
        // Only peeks, so the started intent stays queued for returnTo to collect.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        // 4 is the list type this screen passes to the detail.
        assertEquals(4, intent.getIntExtra("fromListType", 0));
        // Robolectric records the start without launching it, so the detail is built from the same
        // intent.
        ActivityController<DiamondsDetailActivity> detail = Robolectric.buildActivity(DiamondsDetailActivity.class, intent).setup();
        AppTestSupport.settle(300);
        return detail;
    }

    /** Waits until the detail has closed and hands its result to the screen that opened it. */
    private static void returnTo(MainActivity main, ActivityController<DiamondsDetailActivity> detail) {
        AppTestSupport.waitUntil(() -> detail.get().isFinishing());
        // Consumes the queued start and passes the detail's result code and data to the main
        // screen, as the platform would on return.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(detail.get()).getResultCode(), shadowOf(detail.get()).getResultIntent());
    }

    /** A buyer of the company made for this test (the watch list and cart start empty); its UserId. */
    public static String newBuyer(String companyId) {
        StubData data = AppTestSupport.server().data();
        // Locked on the data object so that taking the next id and adding the row happen together
        // while the server may be reading or writing the same tables.
        synchronized (data) {
            // A deep copy of the stock buyer, so the new user keeps its password and the original
            // row is not changed.
            JsonObject user = data.find("users", "UserName", "buyer").deepCopy();
            String id = data.nextId("users", "UserId");
            user.addProperty("UserId", id);
            user.addProperty("UserName", "buyer" + id);
            user.addProperty("EmailId", "buyer" + id + "@shop.example");
            user.addProperty("CompanyId", companyId);
            data.table("users").add(user);
            return id;
        }
    }

    public static MainActivity signInToMain(String userId) {
        // 201 signs in as manager; any other id signs in as "buyer" plus the id, so only users
        // made by newBuyer work here (101 would become buyer101).
        String name = userId.equals("201") ? "manager" : "buyer" + userId;
        return AppTestSupport.startMain(name, userId.equals("201") ? "manager123" : "buyer123", false);
    }

    /** Adds stones to the watch list through the stand-in, as a search's result does. */
    static void watch(String... lotIds) {
        // Without a CompanyId the server adds the lots for the user who is signed in.
        JsonObject answer = AppTestSupport.api("watchlistdetailjson", "Command", "Addwatch", "LotId", String.join(",", lotIds));
        // The whole answer becomes the failure message when the flag is false.
        assertTrue(answer.toString(), answer.get("flag").getAsBoolean());
    }

    static FragmentTrackDiamondBinding openWatchList(MainActivity main, int rows) {
        RecyclerView drawer = ((ActivityMainBinding) AppTestSupport.binding(main)).recyclerView;
        row(drawer, main.getString(R.string.menuWatchlist)).findViewById(R.id.linMain).performClick();
        AppTestSupport.waitUntil(() -> current(main) instanceof TrackDiamondFragment);
        FragmentTrackDiamondBinding list = DataBindingUtil.getBinding(current(main).getView());
        // Waits for the expected row count, and then for layout, so rows can be found by their
        // text.
        AppTestSupport.waitUntil(() -> list.recyclerView.getAdapter().getItemCount() == rows);
        AppTestSupport.settle(200);
        return list;
    }

    /** The popup shown after the one given. */
    public static Dialog popup(Dialog before) {
        return popup(before, R.id.btnOk);
    }

    /** The popup shown after the one given that holds the view given. */
    public static Dialog popup(Dialog before, int viewId) {
        // A dialog counts only once it is newer than the one given, showing, and holds the view,
        // so a dialog still latest from an earlier step is not picked by mistake.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    static View row(FragmentTrackDiamondBinding list, String text) {
        return row(list.recyclerView, text);
    }

    /** The row of the list that shows the text, once it shows. */
    public static View row(RecyclerView recyclerView, String text) {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] row = new View[1];
        AppTestSupport.waitUntil(() -> {
            // Scans only the rows laid out on screen and stops at the first one whose view tree
            // shows the text.
            for (int i = 0; i < recyclerView.getChildCount() && row[0] == null; i++)
                if (hasText(recyclerView.getChildAt(i), text))
                    row[0] = recyclerView.getChildAt(i);
            return row[0] != null;
        });
        return row[0];
    }

    public static boolean hasText(View view, String text) {
        // contentEquals compares the full text even when it is a styled CharSequence; a partial
        // match does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    public static List<JsonObject> server(String kind, String userId) {
        // The server's live list for that user, so the tests see rows added after they fetched it.
        return AppTestSupport.server().data().list(kind, userId);
    }

    public static List<String> lotIds(List<JsonObject> rows) {
        List<String> ids = new ArrayList<>();
        for (JsonObject row : rows)
            ids.add(row.get("LotId").getAsString());
        return ids;
    }
}
