/*
 * Drives the main screen's navigation drawer against the test server. It reads the drawer's row
 * names, taps rows and checks which fragment and toolbar title follow, then covers the back-press
 * exit dialog, the manager's different menu and the cart badge count. The helpers build on one
 * another: start launches MainActivity and waits for the dashboard, openDrawer clicks the toolbar
 * icon, and waitForDrawer draws frames until the slide ends. names reads each row's label, and
 * tapRow combines these to pick a row by its text. A dedicated user is seeded once into the shared
 * StubData, and every edit to that data is made while holding its lock.
 */
package com.talbevel.kiranexport.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.view.bid.BidHistoryFragment;
import com.talbevel.kiranexport.view.cart.CartFragment;
import com.talbevel.kiranexport.view.contactus.AboutFragment;
import com.talbevel.kiranexport.view.contactus.ContactUsFragment;
import com.talbevel.kiranexport.view.contactus.TermsAndConditionsFragment;
import com.talbevel.kiranexport.view.dashboard.DashBoardFragment;
import com.talbevel.kiranexport.view.filter.CartFilterFragment;
import com.talbevel.kiranexport.view.notification.NotificationFragment;
import com.talbevel.kiranexport.view.notification.SendNotificationFragment;
import com.talbevel.kiranexport.view.track.TrackDiamondFragment;
import com.talbevel.kiranexport.view.userauth.SignUpActivity;
import com.talbevel.stubserver.StubData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityDrawerTest {

    /**
     * Credentials of the user seeded in seedUser. Its cart can be emptied and refilled by the
     * badge test without touching the rows of the shared "buyer" account.
     */
    private static final String USER = "j11main", PASSWORD = "j11main123";
    private static StubData data;
    /**
     * Filled by seedUser; the badge test uses it as the key of this user's cart list on the
     * server.
     */
    private static String userId;
    private MainActivity main;

    @BeforeClass
    public static void seedUser() {
        data = AppTestSupport.server().data();
        // The lookup and the add run under one lock on the data. Another edit made under the same
        // lock cannot slip in between the check and the insert.
        synchronized (data) {
            JsonObject user = data.find("users", "UserName", USER);
            // A user left by an earlier run in the same process is reused; otherwise the "buyer"
            // row is copied, so every field not overwritten below matches that account.
            if (user == null) {
                // deepCopy keeps the property edits off the original buyer row. nextId supplies a
                // fresh UserId for the copy.
                user = data.find("users", "UserName", "buyer").deepCopy();
                user.addProperty("UserId", data.nextId("users", "UserId"));
                user.addProperty("UserName", USER);
                user.addProperty("UserPassword", PASSWORD);
                user.addProperty("EmailId", USER + "@shop.example");
                data.table("users").add(user);
            }
            userId = user.get("UserId").getAsString();
        }
    }

    private void start(String user, String password) {
        // Once the dashboard's list has more than one item, content beyond the first row has
        // arrived from the server, so callers can rely on a loaded screen.
        main = AppTestSupport.startMain(user, password, false);
        // The dashboard list is looked up once here and then polled inside the wait.
        RecyclerView dashboard = current(main).getView().findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> dashboard.getAdapter().getItemCount() > 1);
    }

    private DrawerLayout drawer() {
        return ((ActivityMainBinding) AppTestSupport.binding(main)).drawerLayout;
    }

    private RecyclerView rows() {
        return ((ActivityMainBinding) AppTestSupport.binding(main)).recyclerView;
    }

    /** Draws frames (Robolectric draws none by itself) until the drawer's slide has ended open or closed. */
    private void waitForDrawer(boolean open) {
        // Only the draw pass matters, since it moves the drawer's slide along; the 1x1 bitmap
        // receives pixels nobody reads.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        AppTestSupport.waitUntil(() -> {
            main.getWindow().getDecorView().draw(canvas);
            // "Closed" needs both checks: a drawer sliding shut is already no longer open but is
            // still visible until it finishes.
            return open ? drawer().isDrawerOpen(Gravity.START) : !drawer().isDrawerOpen(Gravity.START) && !drawer().isDrawerVisible(Gravity.START);
        });
    }

    /** The names the drawer's rows show, top to bottom. */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Rows are read by adapter position, so the list order matches the drawer from top to
        // bottom.
        for (int i = 0; i < rows().getAdapter().getItemCount(); i++)
            names.add(((TextView) row(rows(), i).findViewById(R.id.txtName)).getText().toString());
        return names;
    }

    private void openDrawer() {
        // imgBack is the toolbar icon that opens the drawer on this screen.
        main.findViewById(R.id.imgBack).performClick();
        waitForDrawer(true);
    }

    /** Opens the drawer from the toolbar's menu icon and taps the row showing the name. */
    private void tapRow(String name) {
        openDrawer();
        // The name must be among the drawer's rows; its index in names() is the adapter position
        // to click.
        row(rows(), names().indexOf(name)).performClick();
        waitForDrawer(false);
        // Waiting for the drawer to close and then settling lets the screen change finish before
        // the caller asserts on it.
        AppTestSupport.settle(300);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.txtTitle)).getText().toString();
    }

    private void assertScreen(Class<?> screen, String title) {
        // The fragment class and the toolbar title are checked together, because the title is set
        // separately from the fragment swap.
        assertEquals(screen, current(main).getClass());
        assertEquals(title, title());
    }

    private String text(int id) {
        return main.getString(id);
    }

    @Test
    public void drawerRowsOpenTheirScreensAndBackReturnsToTheDashboard() {
        start(USER, PASSWORD);
        assertScreen(DashBoardFragment.class, text(R.string.dashboard));
        // The expected order: the signed-in user's name comes first, then the menu entries, ending
        // with logout.
        assertEquals(Arrays.asList(BaseAppClass.getPreferences().getUserName(), text(R.string.dashboard), text(R.string.menuMyCart),
                text(R.string.menuOrderHistory), text(R.string.menuBidHistory), text(R.string.menuWatchlist), text(R.string.menuNotification),
                text(R.string.menuAboutUs), text(R.string.menuContactUs), text(R.string.menuTermsAndConditions), text(R.string.menuLogout)), names());

        openDrawer();
        // A back press while the drawer is open only closes the drawer, so the dashboard must
        // still be showing afterwards.
        main.onBackPressed();
        waitForDrawer(false);
        assertScreen(DashBoardFragment.class, text(R.string.dashboard));

        // These three arrays are parallel and share index i: a row label, the fragment it opens
        // and the title expected. Two titles differ from their label: Order History opens
        // CartFilterFragment titled with its TAG, and Watchlist shows the watchlist string.
        int[] rowNames = {R.string.menuMyCart, R.string.menuOrderHistory, R.string.menuBidHistory, R.string.menuWatchlist,
                R.string.menuNotification, R.string.menuAboutUs, R.string.menuContactUs, R.string.menuTermsAndConditions};
        Class<?>[] screens = {CartFragment.class, CartFilterFragment.class, BidHistoryFragment.class, TrackDiamondFragment.class,
                NotificationFragment.class, AboutFragment.class, ContactUsFragment.class, TermsAndConditionsFragment.class};
        String[] titles = {text(R.string.menuMyCart), CartFilterFragment.TAG, text(R.string.menuBidHistory), text(R.string.watchlist),
                text(R.string.menuNotification), text(R.string.menuAboutUs), text(R.string.menuContactUs), text(R.string.menuTermsAndConditions)};
        for (int i = 0; i < rowNames.length; i++) {
            tapRow(text(rowNames[i]));
            assertScreen(screens[i], titles[i]);
            // Back from each opened screen must lead to the dashboard before the next row is
            // tried.
            main.onBackPressed();
            AppTestSupport.settle(300);
            assertScreen(DashBoardFragment.class, text(R.string.dashboard));
        }

        tapRow(text(R.string.menuAboutUs));
        // The dashboard row is tapped from another screen, because tapping it from the dashboard
        // would prove nothing.
        tapRow(text(R.string.dashboard));
        assertScreen(DashBoardFragment.class, text(R.string.dashboard));

        // The first row, labelled with the user name, opens SignUpActivity instead of a fragment.
        // Its isUpdate extra is true, which marks it as update mode.
        tapRow(BaseAppClass.getPreferences().getUserName());
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getBooleanExtra(main.getString(R.string.isUpdate), false));

        // On the dashboard with the drawer closed, back asks for confirmation to exit. Cancel
        // keeps the activity running, and the second back followed by OK finishes it.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.app_exit), ((TextView) exit.findViewById(R.id.txtMessage)).getText().toString());
        exit.findViewById(R.id.btnCancel).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void managerHasSendNotificationInsteadOfTerms() {
        // Signs in as the manager; its menu carries Send Notification and lacks Terms and
        // Conditions.
        start("manager", "manager123");
        List<String> names = names();
        assertTrue(names.contains(text(R.string.menuSendNotification)));
        assertFalse(names.contains(text(R.string.menuTermsAndConditions)));
        tapRow(text(R.string.menuSendNotification));
        assertScreen(SendNotificationFragment.class, text(R.string.menuSendNotification));
    }

    @Test
    public void rowTapFetchesTheServersCartCountForTheBadge() {
        start(USER, PASSWORD);
        // The server's cart list for the seeded user, changed directly and under the data's lock.
        List<JsonObject> cart = data.list("cart", userId);
        synchronized (data) {
            cart.clear();
            cart.add(data.table("stones").get(0).deepCopy());
            cart.add(data.table("stones").get(1).deepCopy());
        }
        // Tapping any drawer row, here one that has nothing to do with the cart, makes the app
        // fetch the server's cart count into preferences. The count becomes 2, from the two stones
        // copied in above.
        tapRow(text(R.string.menuAboutUs));
        AppTestSupport.waitUntil(() -> BaseAppClass.getPreferences().getCartCount() == 2);
        openDrawer();
        View cartRow = row(rows(), names().indexOf(text(R.string.menuMyCart)));
        // The My Cart row's badge shows the fetched count as plain text.
        assertEquals("2", ((TextView) cartRow.findViewById(R.id.txtCartCount)).getText().toString());
        // The cart is emptied again, so later tests with this user start with no stones.
        synchronized (data) {
            cart.clear();
        }
    }
}
