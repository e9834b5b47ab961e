/*
 * Robolectric tests of the notification list screen, reached from the navigation drawer, checked
 * against the server's per-user notification store. The first test seeds one row more than a page,
 * reads the first page newest first, scrolls to load the rest, and then pulls to refresh so that
 * only a first page with the new row is left. The second test signs in as an account with no
 * notifications and expects the empty message in place of the list. openFromDrawer is public and
 * shared by other screen tests, which reach their fragments through it.
 */
package com.talbevel.kiranexport.view.notification;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.cart.CartFragmentTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test of the class, so the shared server is up before the tests read
        // or seed its stores.
        AppTestSupport.server();
    }

    /** Opens the drawer with the toolbar's menu icon and taps the row with that name; returns the screen shown. */
    public static Fragment openFromDrawer(MainActivity main, int name) {
        ((ActivityMainBinding) AppTestSupport.binding(main)).included.imgBack.performClick();
        // Gives the drawer time to open before its row is looked up by text.
        AppTestSupport.settle(200);
        CartFragmentTest.drawer(main, main.getString(name));
        return AppTestSupport.current(main);
    }

    /**
     * The index is of the on-screen child views, not of the adapter, so child 0 is the first item
     * only while the list is scrolled to the top.
     */
    private static String rowTitle(RecyclerView list, int child) {
        return ((TextView) list.getChildAt(child).findViewById(R.id.titleView)).getText().toString();
    }

    @Test
    public void notificationsPageAndRefresh() throws Exception {
        // The live store of user 101, whose rows the buyer sign-in below is expected to receive;
        // rows added here or later show up on the next load.
        List<JsonObject> store = AppTestSupport.server().data().list("notifications", "101");
        // 101 rows is one more than a page of 100, so at least one row has to come from a second
        // page.
        for (int i = 1; i <= 101; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("Title", "Paged " + i);
            row.addProperty("Message", "Message " + i);
            row.addProperty("Date", "2024-03-05T14:30:00");
            store.add(row);
        }
        // Taken before the extra row is added, and it also counts any rows other tests left in
        // this store.
        final int total = store.size();
        MainActivity main = AppTestSupport.startMain("buyer", "buyer123", false);
        Fragment fragment = openFromDrawer(main, R.string.menuNotification);
        assertTrue(fragment instanceof NotificationFragment);
        final RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // The first load stops at a page of 100 however many rows the store holds.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 100);
        // The row appended last is shown on top, so the list runs newest first.
        assertEquals("Paged 101", rowTitle(list, 0));
        assertEquals("Message 101", ((TextView) list.getChildAt(0).findViewById(R.id.txtArticlesShortDesc)).getText().toString());
        // The stored ISO timestamp is shown as day-month-year with a 12-hour clock and AM/PM.
        assertEquals("05-03-2024 02:30 PM", ((TextView) list.getChildAt(0).findViewById(R.id.txtStartDate)).getText().toString());

        // the end of the list loads the next page
        list.smoothScrollToPosition(99);
        // Reaching the last loaded row asks for the next page, which brings the count up to every
        // stored row.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == total);

        // a pull from the top reloads the first page, with what arrived since
        JsonObject fresh = new JsonObject();
        fresh.addProperty("Title", "Fresh");
        fresh.addProperty("Message", "Arrived later");
        store.add(fresh);
        list.scrollToPosition(0);
        AppTestSupport.settle(300);
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.swiperefresh);
        assertTrue(swipe.isEnabled() && !swipe.canChildScrollUp());
        AppTestSupport.pullToRefresh(swipe);
        AppTestSupport.waitUntil(() -> "Fresh".equals(rowTitle(list, 0)));
        // A refresh replaces the list with one first page, dropping the rows the second page had
        // added.
        assertEquals(100, list.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.txtNodata).getVisibility());
    }

    @Test
    public void noNotificationsShowsMessage() {
        // Relies on the manager account having no notifications stored.
        MainActivity main = AppTestSupport.startMain("manager", "manager123", false);
        Fragment fragment = openFromDrawer(main, R.string.menuNotification);
        final TextView noData = fragment.getView().findViewById(R.id.txtNodata);
        AppTestSupport.waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.no_notification_found), noData.getText().toString());
        // The list is hidden while the empty message is shown.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.recyclerView).getVisibility());
    }
}
