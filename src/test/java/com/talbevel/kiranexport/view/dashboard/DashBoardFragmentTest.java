/*
 * Robolectric tests of the dashboard for a dedicated user, who is seeded once into the shared test
 * server with 101 saved searches and three orders. Before each test a fresh main activity logs in
 * and waits for the dashboard sections. section finds a section row by view type, item reaches a
 * row of that section's nested list, tap clicks and runs the main looper, and back checks the
 * return to the dashboard. Edits to server data hold the data object's lock. The edits that other
 * tests would notice, an extra order and the app version, are undone in finally.
 */
package com.talbevel.kiranexport.view.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DashBoardAdapter;
import com.talbevel.kiranexport.apimodels.dashboard.RecentlySearchRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.databinding.FragmentDashboardBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.cart.CartHistoryDetailActivity;
import com.talbevel.kiranexport.view.home.DiamondFragment;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardModel;
import com.talbevel.stubserver.StubData;
import com.talbevel.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashBoardFragmentTest {

    /**
     * The login for the seeded user; the other users on the server are left as they are.
     */
    private static final String USER = "j11dash", PASSWORD = "j11dash123";
    private static StubServer server;
    /**
     * Read from the server in seedUser and used as the key for this user's lists in every test.
     */
    private static String userId;
    /**
     * Replaced before each test by openDashboard.
     */
    private MainActivity main;

    /** An own user with more saved searches than one page of 100 and three orders, put on the server directly. */
    @BeforeClass
    public static void seedUser() {
        server = AppTestSupport.server();
        StubData data = server.data();
        // The data object is the lock, as it is for every other edit in this class.
        synchronized (data) {
            JsonObject user = data.find("users", "UserName", USER);
            // If the user already exists on the shared server, its id is reused and nothing is
            // seeded again, so rows are never added twice.
            if (user != null) {
                userId = user.get("UserId").getAsString();
                return;
            }
            // A deep copy of the buyer's record, so the new user gets the buyer's other fields
            // while the buyer's own entry is left unchanged.
            user = data.find("users", "UserName", "buyer").deepCopy();
            userId = data.nextId("users", "UserId");
            user.addProperty("UserId", userId);
            user.addProperty("UserName", USER);
            user.addProperty("UserPassword", PASSWORD);
            user.addProperty("EmailId", USER + "@shop.example");
            data.table("users").add(user);
            // 101 rows, one more than a page of 100, so that View All must load a second page.
            for (int n = 1; n <= 101; n++)
                data.list("savedSearches", userId).add(savedSearch(n));
            for (int n = 1; n <= 3; n++)
                data.list("orders", userId).add(order(n));
        }
    }

    /**
     * Builds saved search n with SrNo and SearchId both n and name "Search n"; every filter key is
     * "1,2" and carats run from 0.30 to 1.00.
     */
    private static JsonObject savedSearch(int n) {
        JsonObject row = new JsonObject();
        row.addProperty("SrNo", String.valueOf(n));
        row.addProperty("SearchId", String.valueOf(n));
        row.addProperty("SearchName", "Search " + n);
        for (String key : new String[]{"Shp", "Col", "Clr", "Cut", "Pol", "Sym"})
            row.addProperty(key, "1,2");
        row.addProperty("CtsFrom", "0.30");
        row.addProperty("CtsTo", "1.00");
        row.addProperty("Date", "2026-01-05T10:00:00");
        return row;
    }

    /**
     * Builds order n as "J11-n" with ReceiveId 900 + n, so order 3 has receive id "903", as the
     * first test expects; the stone list is empty.
     */
    private static JsonObject order(int n) {
        JsonObject row = new JsonObject();
        row.addProperty("SrNo", String.valueOf(n));
        row.addProperty("OrderNo", "J11-" + n);
        row.addProperty("ReceiveId", String.valueOf(900 + n));
        row.addProperty("CompanyId", "1");
        row.addProperty("CompanyName", "Mehta Jewellers");
        row.addProperty("Pcs", "1");
        row.addProperty("Cts", "0.53");
        row.addProperty("Price", "1794.03");
        row.addProperty("Amt", "950.84");
        row.addProperty("Date", "2026-01-05T10:00:00");
        row.add("Stones", new JsonArray());
        return row;
    }

    @Before
    public void openDashboard() {
        main = AppTestSupport.startMain(USER, PASSWORD, false);
        // More than one item means the sections beyond the first have been added.
        AppTestSupport.waitUntil(() -> list().getAdapter().getItemCount() > 1);
    }

    private RecyclerView list() {
        return current(main).getView().findViewById(R.id.recyclerView);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.txtTitle)).getText().toString();
    }

    /** The dashboard row (section) of a view type, scrolled into view. */
    private View section(int viewType) {
        RecyclerView list = list();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (list.getAdapter().getItemViewType(i) == viewType)
                return row(list, i);
        // Fails the test when no section of that view type is present.
        throw new AssertionError("no section of type " + viewType);
    }

    private static View item(View section, int position) {
        return row(section.findViewById(R.id.recyclerView), position);
    }

    private Fragment tap(View view) {
        view.performClick();
        // Runs 500 ms of main-looper time so that posted clicks and fragment transactions finish
        // before the current fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return current(main);
    }

    private void back() {
        main.onBackPressed();
        AppTestSupport.settle(200);
        // Also checks the title, so that a dashboard fragment left under another screen's title
        // would fail.
        assertTrue(current(main) instanceof DashBoardFragment);
        assertEquals(main.getString(R.string.dashboard), title());
    }

    @Test
    public void searchesAndOrdersOpenWithTheirData() throws Exception {
        // a search saved and a search run before, put on the server directly
        JsonObject rounds = savedSearch(102), lastSearch = new JsonObject();
        rounds.addProperty("SearchName", "J11 rounds");
        lastSearch.addProperty("Shp", "RB");
        for (String key : new String[]{"Col", "Clr", "Cut", "CtsBoxId", "CtsFrom", "CtsTo", "CtsBox"})
            lastSearch.addProperty(key, "");
        lastSearch.addProperty("Date", "2026-01-06T10:00:00");
        synchronized (server.data()) {
            server.data().list("savedSearches", userId).add(rounds);
            server.data().list("recentSearches", userId).add(lastSearch);
        }
        // The dashboard only shows the new rows after it reloads from the server.
        pullToRefresh();

        Fragment result = tap(item(section(DashBoardAdapter.TYPE_RECENTLY_SEARCHED), 0).findViewById(R.id.cardView));
        assertTrue(result instanceof DiamondFragment);
        // A recent search opens the diamond list flagged as a recent search and carries the row
        // itself as a parcelable.
        assertTrue(result.getArguments().getBoolean(main.getString(R.string.isRecentlySearch)));
        RecentlySearchRowModel recent = result.getArguments().getParcelable(main.getString(R.string.data));
        assertEquals(lastSearch.get("Shp").getAsString(), recent.getShp());
        assertEquals(lastSearch.get("Date").getAsString(), recent.getDate());
        back();

        // newest first, two on the dashboard
        View saved = section(DashBoardAdapter.TYPE_SAVED_SEARCH);
        // The section shows only two saved searches, and the newest, "J11 rounds", is first.
        assertEquals(2, ((RecyclerView) saved.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        result = tap(item(saved, 0).findViewById(R.id.txtName));
        assertTrue(result instanceof DiamondFragment);
        Bundle args = result.getArguments();
        assertTrue(args.getBoolean(main.getString(R.string.isSavedSearch)) && args.getBoolean(main.getString(R.string.isSearch)));
        assertEquals("J11 rounds", ((SavedSearchRowModel) args.getParcelable(main.getString(R.string.data))).getSearchName());
        back();

        View orders = section(DashBoardAdapter.TYPE_RECENT_ORDER);
        assertEquals(2, ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The first recent order is J11-3 with receive id 903, so orders are listed newest first;
        // a tap starts the detail activity with both values as extras.
        tap(item(orders, 0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CartHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("J11-3", detail.getStringExtra(main.getString(R.string.orderNo)));
        assertEquals("903", detail.getStringExtra(main.getString(R.string.receivedId)));
    }

    @Test
    public void viewAllPagesThroughTheServersList() {
        Fragment all = tap(section(DashBoardAdapter.TYPE_SAVED_SEARCH).findViewById(R.id.txtViewAll));
        assertTrue(all instanceof ViewAllFragment);
        assertEquals(main.getString(R.string.savedSearch), title());
        final RecyclerView list = all.getView().findViewById(R.id.recyclerView);
        // Only the first page of 100 is loaded at first.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 100);
        int total;
        synchronized (server.data()) {
            // The total is read from the server instead of being fixed at 101, since another test
            // may have added a saved search that stays.
            total = server.data().list("savedSearches", userId).size();
        }
        // Scrolling to the last loaded row makes the list fetch the next page, until the count
        // matches the server's.
        list.smoothScrollToPosition(99);
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == total);
        View last = row(list, total - 1);
        // "Search 1" comes last, which shows that the list is ordered with the newest search
        // first.
        assertEquals("Search 1", ((TextView) last.findViewById(R.id.txtName)).getText().toString());
        back();

        all = tap(section(DashBoardAdapter.TYPE_RECENT_ORDER).findViewById(R.id.txtViewAll));
        assertEquals(main.getString(R.string.recentOrders), title());
        final RecyclerView orders = all.getView().findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> orders.getAdapter().getItemCount() == 3);
        // Row 2 of three is the oldest order, J11-1.
        tap(row(orders, 2));
        assertEquals("J11-1", shadowOf(main).getNextStartedActivity().getStringExtra(main.getString(R.string.orderNo)));
    }

    @Test
    public void salesPersonAndGuidelineStartTheirIntents() {
        // The sales person with Id "1" is the one the dashboard is expected to show, and its email
        // and mobile number are checked.
        JsonObject person = server.data().find("salesPersons", "Id", "1");
        tap(section(DashBoardAdapter.TYPE_SALES_PERSON).findViewById(R.id.linEmail));
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent inner = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(person.get("EmailId").getAsString(), inner.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        tap(section(DashBoardAdapter.TYPE_SALES_PERSON).findViewById(R.id.linPhone));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals("tel:" + person.get("MobileNo").getAsString(), dial.getData().toString());

        List<JsonObject> guidelines = server.data().table("guidelines");
        tap(item(section(DashBoardAdapter.TYPE_GUIDELINE), 1).findViewById(R.id.linGuide));
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Guideline rows follow the order of the server's guidelines table, so row 1 opens entry
        // 1's link.
        assertEquals(guidelines.get(1).get("GuidelineLink").getAsString(), link.getData().toString());
    }

    @Test
    public void pullToRefreshReloadsFromTheServer() throws Exception {
        // Order 4 is newer than the seeded three, so it should head the recent-orders section
        // after a refresh.
        JsonObject newest = order(4);
        synchronized (server.data()) {
            server.data().list("orders", userId).add(newest);
        }
        try {
            pullToRefresh();
            View first = item(section(DashBoardAdapter.TYPE_RECENT_ORDER), 0);
            assertEquals("#J11-4", ((TextView) first.findViewById(R.id.txtOrderNo)).getText().toString());
        } finally {
            // Removed again so that the other tests still see exactly three orders.
            synchronized (server.data()) {
                server.data().list("orders", userId).remove(newest);
            }
        }
    }

    @Test
    public void newerVersionWithHardUpdateShowsTheUpdatePopup() throws Exception {
        JsonObject android = appVersion().getAsJsonObject("Android");
        String version = android.get("Version").getAsString();
        // The original values are kept so that finally can restore them for later tests.
        boolean hard = android.get("isHardUpdate").getAsBoolean();
        try {
            setVersion(android, "9.5", false);
            // The latest dialog before any refresh is the baseline; assertSame then shows that no
            // new dialog was created.
            Dialog before = ShadowDialog.getLatestDialog();
            pullToRefresh();
            assertSame(before, ShadowDialog.getLatestDialog());

            // A hard update at "1.0" shows nothing either, so the popup needs both a newer version
            // and the hard-update flag.
            setVersion(android, "1.0", true);
            pullToRefresh();
            assertSame(before, ShadowDialog.getLatestDialog());

            setVersion(android, "9.5", true);
            pullToRefresh();
            Dialog popup = ShadowDialog.getLatestDialog();
            assertNotSame(before, popup);
            assertTrue(popup.isShowing());
            assertEquals(main.getString(R.string.appVersionMsg), ((TextView) popup.findViewById(R.id.txtMessage)).getText().toString());
            popup.findViewById(R.id.btnUpdate).performClick();
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The update button opens a store page whose link ends with this app's package id.
            assertTrue(store.getData().toString().endsWith("id=" + main.getPackageName()));
        } finally {
            setVersion(android, version, hard);
        }
    }

    /** Pulls the dashboard to refresh and waits for the reload. */
    private void pullToRefresh() throws Exception {
        SwipeRefreshLayout swipe = current(main).getView().findViewById(R.id.swiperefresh);
        AppTestSupport.pullToRefresh(swipe);
        DashboardModel model = ((FragmentDashboardBinding) DataBindingUtil.getBinding(current(main).getView())).getDashboardModel();
        // Checks that the reload really started; otherwise the wait below could pass at once on
        // the old state.
        assertTrue(model.isApiCallActive());
        AppTestSupport.waitUntil(() -> !model.isApiCallActive() && !swipe.isRefreshing());
    }

    /** The server's app version entry (data.json's appVersion), which the stand-in has no call to change. */
    private static JsonObject appVersion() throws Exception {
        // Reads the private field file by reflection; the object returned is the live one, so
        // edits made through it change what the server sends.
        Field file = StubData.class.getDeclaredField("file");
        file.setAccessible(true);
        return ((JsonObject) file.get(server.data())).getAsJsonObject("appVersion");
    }

    private static void setVersion(JsonObject android, String version, boolean hard) {
        synchronized (server.data()) {
            android.addProperty("Version", version);
            android.addProperty("isHardUpdate", hard);
        }
    }
}
