/*
 * Robolectric tests of the manager's send-notification screen: clients are picked in a popup, a
 * title and message are typed, and the server's store for user 101 shows whether anything was
 * delivered. Sending is checked in a fixed order (client, then title, then message) and is refused
 * without a server call until all three are given. A successful send clears the form and shows a
 * toast that begins "Your notification has been sent". One test also signs in as the buyer to see
 * the sent row at the top of that account's list. field and pickClients find the inputs by hint
 * and by visible row name, because the tests work through the screen as a user would.
 */
package com.talbevel.kiranexport.view.notification;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SendNotificationFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private static EditText field(View view, String hint) {
        // Finds the first EditText whose hint equals the text, searching the view tree depth
        // first; returns null when none matches.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint())))
            return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Opens the client popup and ticks the clients with those names (none: select all), then Done. */
    private static void pickClients(Fragment fragment, String... names) {
        // Tapping the picker opens the client dialog, which is then taken as the latest dialog
        // shown.
        fragment.getView().findViewById(R.id.linPopup).performClick();
        final Dialog popup = ShadowDialog.getLatestDialog();
        final RecyclerView list = popup.findViewById(R.id.recyclerView);
        // Rows load asynchronously, so the wait and the settle let the list fill and lay out
        // before names are matched.
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        AppTestSupport.settle(500);
        // With no names, the select-all control ticks every client instead.
        if (names.length == 0)
            popup.findViewById(R.id.linSelectAll).performClick();
        // Only rows laid out on screen are matched, and each matching row is tapped once, so a
        // client listed twice would be toggled twice.
        for (String name : names)
            for (int i = 0; i < list.getChildCount(); i++)
                if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString()))
                    list.getChildAt(i).performClick();
        // The Done control closes the dialog and writes the choice back to the screen.
        popup.findViewById(R.id.txtSelect).performClick();
        AppTestSupport.settle(200);
    }

    @Test
    public void managerSendsToClientWhoSeesIt() {
        MainActivity main = AppTestSupport.startMain("manager", "manager123", false);
        Fragment fragment = NotificationFragmentTest.openFromDrawer(main, R.string.menuSendNotification);
        assertTrue(fragment instanceof SendNotificationFragment);
        pickClients(fragment, "Mehta Jewellers");
        TextView chosen = fragment.getView().findViewById(R.id.txtPopup);
        assertEquals("Mehta Jewellers", chosen.getText().toString());
        field(fragment.getView(), "Title").setText("Viewing day");
        field(fragment.getView(), "Message").setText("New goods on Monday");
        fragment.getView().findViewById(R.id.btnSendNotification).performClick();
        // String.valueOf keeps the check false instead of throwing while no toast has been shown
        // yet.
        AppTestSupport.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Your notification has been sent"));
        // A successful send empties both the client choice and the typed fields.
        assertEquals("", chosen.getText().toString());
        assertEquals("", field(fragment.getView(), "Title").getText().toString());

        // The buyer is expected to belong to the client picked above, so the new notification is
        // the newest row in that account's list.
        MainActivity buyer = AppTestSupport.startMain("buyer", "buyer123", false);
        Fragment notifications = NotificationFragmentTest.openFromDrawer(buyer, R.string.menuNotification);
        final RecyclerView list = notifications.getView().findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        assertEquals("Viewing day", ((TextView) list.getChildAt(0).findViewById(R.id.titleView)).getText().toString());
        assertEquals("New goods on Monday", ((TextView) list.getChildAt(0).findViewById(R.id.txtArticlesShortDesc)).getText().toString());
    }

    @Test
    public void checksThenSendsToAllClients() {
        List<JsonObject> buyerStore = AppTestSupport.server().data().list("notifications", "101");
        // Size of the buyer's live store, taken so the test can tell whether a send reached the
        // server.
        int before = buyerStore.size();
        MainActivity main = AppTestSupport.startMain("manager", "manager123", false);
        Fragment fragment = NotificationFragmentTest.openFromDrawer(main, R.string.menuSendNotification);
        View send = fragment.getView().findViewById(R.id.btnSendNotification);
        // With nothing filled in, the client check is reported first.
        send.performClick();
        assertEquals(main.getString(R.string.pleaseSelectClient), ShadowToast.getTextOfLatestToast());
        pickClients(fragment);
        // Select-all is shown as "All" in the picker field.
        assertEquals("All", ((TextView) fragment.getView().findViewById(R.id.txtPopup)).getText().toString());
        field(fragment.getView(), "Message").setText("Closed on Friday");
        send.performClick();
        assertEquals(main.getString(R.string.pleaseEnterTitle), ShadowToast.getTextOfLatestToast());
        field(fragment.getView(), "Title").setText("Holiday");
        // A single space counts as no message, so the text is trimmed before the check.
        field(fragment.getView(), "Message").setText(" ");
        send.performClick();
        assertEquals(main.getString(R.string.pleaseEnterMessage), ShadowToast.getTextOfLatestToast());
        // None of the three refused sends added a row to the buyer's store.
        assertEquals(before, buyerStore.size());

        field(fragment.getView(), "Message").setText("Closed on Friday");
        send.performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Your notification has been sent"));
        // A send to all clients adds exactly one row to this buyer's store, appended at the end.
        assertEquals(before + 1, buyerStore.size());
        assertEquals("Holiday", buyerStore.get(buyerStore.size() - 1).get("Title").getAsString());
    }

    @Test
    public void sendsOnlyToTheClientFoundBySearch() {
        List<JsonObject> buyerStore = AppTestSupport.server().data().list("notifications", "101");
        int before = buyerStore.size();
        MainActivity main = AppTestSupport.startMain("manager", "manager123", false);
        Fragment fragment = NotificationFragmentTest.openFromDrawer(main, R.string.menuSendNotification);
        fragment.getView().findViewById(R.id.linPopup).performClick();
        final Dialog popup = ShadowDialog.getLatestDialog();
        final RecyclerView list = popup.findViewById(R.id.recyclerView);
        // Waits for more than one client so the search below has rows to filter out.
        AppTestSupport.waitUntil(() -> list.getChildCount() > 1);
        AppTestSupport.settle(500);
        // Closes the dialog and opens it again; the test then keeps using the same dialog object,
        // so it relies on the screen reusing it.
        popup.findViewById(R.id.imgClose).performClick();
        fragment.getView().findViewById(R.id.linPopup).performClick();
        ((SearchView) popup.findViewById(R.id.searchView)).setQuery("Lotus", false);
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        popup.findViewById(R.id.txtSelect).performClick();
        AppTestSupport.settle(200);
        assertEquals("Lotus Diamonds", ((TextView) fragment.getView().findViewById(R.id.txtPopup)).getText().toString());
        field(fragment.getView(), "Title").setText("Lotus visit");
        field(fragment.getView(), "Message").setText("Your stones are ready");
        fragment.getView().findViewById(R.id.btnSendNotification).performClick();
        AppTestSupport.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Your notification has been sent"));
        // The toast reports zero recipients for this client, and the buyer's store stays the same
        // size.
        assertEquals("Your notification has been sent to 0 users.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, buyerStore.size());
    }
}
