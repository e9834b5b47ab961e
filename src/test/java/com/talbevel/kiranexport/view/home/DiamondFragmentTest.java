/*
 * Covers the diamond result list reached from the white-stone tile. It tests paging and each sort
 * order, selection with cart and compare, the more menu for watch list and mail, and a recent
 * search reopened from the dashboard and then refined through the filter activity. Expected
 * results come from stock, which filters the stub data in its own order, so every list assertion
 * compares lot ids in order. search sets main, then list captures the list fragment, binding and
 * model, and select taps a row card. Stub tables are read through userList, which copies them
 * under data's lock.
 */
package com.talbevel.kiranexport.view.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DashBoardAdapter;
import com.talbevel.kiranexport.databinding.FragmentDiamondBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.basecomponent.FragmentFilterActivity;
import com.talbevel.kiranexport.view.cart.CartFragment;
import com.talbevel.kiranexport.view.diamond.DiamondScreens;
import com.talbevel.kiranexport.view.track.TrackDiamondFragment;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;
import com.talbevel.stubserver.StubData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.client;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.dialog;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.lotIds;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.num;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.option;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.results;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.row;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.stock;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.str;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.tap;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.white;
import static com.talbevel.kiranexport.view.track.TrackDiamondFragmentTest.lotIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiamondFragmentTest {

    /**
     * Colour and clarity grades in rank order; a stone sorts by the index of its grade here.
     */
    private static final List<String> COLORS = Arrays.asList("D,E,F,G,H,I,J,K,L,M,N".split(","));
    private static final List<String> CLARITIES = Arrays.asList("FL,IF,VVS1,VVS2,VS1,VS2,SI1,SI2,SI3,I1,I2,I3".split(","));
    private static StubData data;
    private MainActivity main;
    private Fragment list;
    private FragmentDiamondBinding binding;
    private DiamondListModel model;

    @BeforeClass
    public static void startServer() {
        data = DiamondScreens.users();
    }

    /** Signs in, searches white stones of a shape (or all) from the dashboard tile, and waits for the list. */
    private void search(String user, String shape) {
        main = DiamondScreens.main(user);
        DiamondScreens.tile(main, DiamondScreens.WHITE);
        if (shape != null)
            option(current(main).getView().findViewById(R.id.recyclerView), 0, shape);
        tap(current(main).getView().findViewById(R.id.btnSearch));
        // list must run after the search so the fields point at the new fragment.
        list();
    }

    private void list() {
        list = current(main);
        assertTrue(list instanceof DiamondFragment);
        binding = DataBindingUtil.getBinding(list.getView());
        model = results(list);
    }

    private void select(int position) {
        tap(row(binding.recyclerView, position).findViewById(R.id.cardView));
    }

    private List<JsonObject> userList(String kind, String user) {
        synchronized (data) {
            // Copying under the lock gives a snapshot that later stub changes do not alter.
            return new ArrayList<>(data.list(kind, DiamondScreens.userId(user)));
        }
    }

    @Test
    public void pagesOnScrollAndSortsByEachOrder() {
        search(DiamondScreens.BUYER, null);
        List<String> stock = stock(DiamondScreens::white);
        // More than 100 stones are needed, so the first page of 100 rows is not the whole stock.
        assertTrue(stock.size() > 100);
        assertEquals(stock.size(), model.getCount());
        assertEquals(stock.subList(0, 100), lotIds(model.getArrayList()));
        // Scrolling to the last loaded row triggers loading the rest; the wait ends when the list
        // holds every stone.
        binding.recyclerView.smoothScrollToPosition(99);
        AppTestSupport.waitUntil(() -> model.getArrayList().size() == stock.size());
        assertEquals(stock, lotIds(model.getArrayList()));

        // Sort rows 1 to 6 map to these: discount and price ascending, colour and clarity by grade
        // index, carat descending, then carat ascending.
        List<Comparator<JsonObject>> orders = Arrays.asList(
                Comparator.comparingDouble(s -> num(s, "Disc")),
                Comparator.comparingDouble(s -> num(s, "Price")),
                Comparator.comparingInt(s -> COLORS.indexOf(str(s, "Col"))),
                Comparator.comparingInt(s -> CLARITIES.indexOf(str(s, "Clr"))),
                Comparator.comparingDouble(s -> -num(s, "Cts")),
                Comparator.comparingDouble(s -> num(s, "Cts")));
        for (int i = 0; i <= orders.size(); i++) {
            // i runs from 0 to 6, so sort takes 1, 2, 3, 4, 5, 6 and then 0. Row 0 is expected to
            // restore stock order, so sorted stays unsorted for it.
            int sort = (i + 1) % (orders.size() + 1);
            tap(binding.linImgSort);
            assertTrue(model.isSortClick());
            tap(row(binding.sortRecyclerView, sort).findViewById(R.id.linMain));
            assertFalse(model.isSortClick());
            model = results(list);
            List<JsonObject> sorted = new ArrayList<>();
            for (String lotId : stock)
                sorted.add(data.find("stones", "LotId", lotId));
            // List.sort is stable, so ties keep stock order, which the app's list is expected to
            // match.
            if (sort > 0)
                sorted.sort(orders.get(sort - 1));
            List<String> shown = lotIds(model.getArrayList());
            assertTrue(shown.size() >= 100);
            // Only the loaded prefix is compared, since after a re-sort the list may hold just the
            // first page.
            assertEquals("sort " + sort, lotIds(sorted).subList(0, shown.size()), shown);
        }
    }

    @Test
    public void selectedStonesGoToTheCartAndCompareNeedsTwo() {
        synchronized (data) {
            // Emptying the cart makes it hold afterwards exactly what the test adds.
            data.list("cart", DiamondScreens.userId(DiamondScreens.BUYER)).clear();
        }
        search(DiamondScreens.BUYER, "Oval");
        List<String> oval = stock(s -> white(s) && str(s, "Shp").equals("OL"));
        assertTrue(oval.size() > 2);
        assertEquals(oval, lotIds(model.getArrayList()));

        tap(binding.linAddToCart);
        // With nothing selected, add-to-cart and compare each show a toast; compare still refuses
        // with one selection.
        assertEquals(main.getString(R.string.selectedDiamondMsg), ShadowToast.getTextOfLatestToast());
        tap(binding.linCompare);
        assertEquals(main.getString(R.string.selectDiamond), ShadowToast.getTextOfLatestToast());
        select(0);
        assertEquals(1, model.getSelectionCount());
        tap(binding.linCompare);
        assertEquals(main.getString(R.string.selectDiamond), ShadowToast.getTextOfLatestToast());
        select(2);
        tap(binding.linAddToCart);
        AppTestSupport.waitUntil(() -> userList("cart", DiamondScreens.BUYER).size() == 2);
        // Cart entries keep the selection order: rows 0 and 2.
        assertEquals(Arrays.asList(oval.get(0), oval.get(2)), lotIds(userList("cart", DiamondScreens.BUYER)));
        Dialog popup = dialog();
        AppTestSupport.waitUntil(popup::isShowing);
        assertEquals("2 stone(s) added to your cart.", ((TextView) popup.findViewById(R.id.txtMessage)).getText().toString());
        assertEquals(main.getString(R.string.goToCart), ((TextView) popup.findViewById(R.id.btnOk)).getText().toString());
        tap(popup.findViewById(R.id.btnOk));
        assertTrue(current(main) instanceof CartFragment);
        main.onBackPressed();
        AppTestSupport.settle(200);

        TextView selectAll = main.findViewById(R.id.txtOtherText);
        assertEquals(main.getString(R.string.selectAll), selectAll.getText().toString());
        tap(selectAll);
        assertEquals(oval.size(), model.getSelectionCount());
        assertEquals(main.getString(R.string.deSelectAll), selectAll.getText().toString());
        tap(selectAll);
        assertEquals(0, model.getSelectionCount());

        select(0);
        select(1);
        // Rows 0 and 2 are already in the cart, so add-all should add the rest; for example, five
        // oval stones give "3 stone(s) added".
        tap(binding.linAddAllToCart);
        AppTestSupport.waitUntil(() -> userList("cart", DiamondScreens.BUYER).size() == oval.size());
        popup = dialog();
        AppTestSupport.waitUntil(popup::isShowing);
        assertEquals((oval.size() - 2) + " stone(s) added to your cart.", ((TextView) popup.findViewById(R.id.txtMessage)).getText().toString());
        tap(popup.findViewById(R.id.btnCancel));
        assertTrue(current(main) instanceof DiamondFragment);
        // Cancelling keeps the list unchanged and with no selection, so compare starts nothing.
        assertEquals(oval, lotIds(results(list).getArrayList()));
        assertEquals(0, model.getSelectionCount());
        tap(binding.linCompare);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void buyerAddsToTheWatchListAndMailsTheResults() {
        search(DiamondScreens.BUYER, "Marquise");
        select(0);
        String lotId = model.getArrayList().get(0).getLotId();
        more(main.getString(R.string.addToWatchList));
        AppTestSupport.waitUntil(() -> lotIds(userList("watch", DiamondScreens.BUYER)).contains(lotId));
        Dialog popup = dialog();
        assertEquals(main.getString(R.string.goToWatchList), ((TextView) popup.findViewById(R.id.btnOk)).getText().toString());
        tap(popup.findViewById(R.id.btnOk));
        assertTrue(current(main) instanceof TrackDiamondFragment);
        main.onBackPressed();
        AppTestSupport.settle(200);

        // Mails are counted first, so the new mail is the one at that index.
        int mails = userList("mails", DiamondScreens.BUYER).size();
        more(main.getString(R.string.email));
        AppTestSupport.waitUntil(() -> userList("mails", DiamondScreens.BUYER).size() == mails + 1);
        JsonObject mail = userList("mails", DiamondScreens.BUYER).get(mails);
        assertEquals(DiamondScreens.COMPANY, str(mail, "CompanyId"));
        // The mail records the total result count, not the selection.
        assertEquals(String.valueOf(model.getCount()), str(mail, "Stones"));
    }

    @Test
    public void managerPicksTheClientsForTheWatchListAndTheMail() {
        search(DiamondScreens.MANAGER, "Marquise");
        select(1);
        String lotId = model.getArrayList().get(1).getLotId();
        more(main.getString(R.string.addToWatchList));
        // For a manager the action asks for a client; the test expects Lotus Diamonds stored as
        // CompanyId 5 and Orchid Jewels as 7.
        client("Lotus Diamonds");
        AppTestSupport.waitUntil(() -> userList("watch", DiamondScreens.MANAGER).stream()
                .anyMatch(w -> lotId.equals(str(w, "LotId")) && "5".equals(str(w, "CompanyId"))));

        int mails = userList("mails", DiamondScreens.MANAGER).size();
        more(main.getString(R.string.email));
        client("Orchid Jewels");
        AppTestSupport.waitUntil(() -> userList("mails", DiamondScreens.MANAGER).size() == mails + 1);
        assertEquals("7", str(userList("mails", DiamondScreens.MANAGER).get(mails), "CompanyId"));
    }

    private void more(String entry) {
        // Opens the more menu and taps the first entry whose name matches; the test fails when
        // none does.
        tap(binding.linMore);
        assertTrue(model.isMoreClick());
        RecyclerView menu = binding.included.recyclerView;
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++)
            if (entry.contentEquals(((TextView) row(menu, i).findViewById(R.id.txtName)).getText())) {
                tap(row(menu, i).findViewById(R.id.linMain));
                return;
            }
        throw new AssertionError("no " + entry + " in the menu");
    }

    @Test
    public void recentSearchOpensFromTheDashboardAndItsFilterReloadsTheList() {
        search(DiamondScreens.BUYER, "Heart");
        // The first search is recorded, so signing in again shows the dashboard with a
        // recently-searched row.
        main = DiamondScreens.main(DiamondScreens.BUYER);
        RecyclerView dashboard = current(main).getView().findViewById(R.id.recyclerView);
        View recent = null;
        for (int i = 0; i < dashboard.getAdapter().getItemCount(); i++)
            if (dashboard.getAdapter().getItemViewType(i) == DashBoardAdapter.TYPE_RECENTLY_SEARCHED)
                recent = row(dashboard, i);
        assertNotNull(recent);
        tap(row(recent.findViewById(R.id.recyclerView), 0).findViewById(R.id.cardView));
        list();
        // The reopened list is flagged as a recent search through its arguments.
        assertTrue(list.getArguments().getBoolean(main.getString(R.string.isRecentlySearch)));
        Predicate<JsonObject> heart = s -> white(s) && str(s, "Shp").equals("HT");
        assertEquals(stock(heart), lotIds(model.getArrayList()));
        synchronized (data) {
            data.list("cart", DiamondScreens.userId(DiamondScreens.BUYER)).clear();
        }
        // Add-all on the recent Heart list should put every white Heart stone in the emptied cart,
        // in list order.
        tap(binding.linAddAllToCart);
        AppTestSupport.waitUntil(() -> dialog().isShowing());
        assertEquals(stock(heart), lotIds(userList("cart", DiamondScreens.BUYER)));
        tap(dialog().findViewById(R.id.btnCancel));
        model = results(list);

        tap(binding.linFilter);
        Intent filter = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentFilterActivity.class.getName(), filter.getComponent().getClassName());
        // The filter activity is started with view identity 3.
        assertEquals(3, filter.getIntExtra(main.getString(R.string.viewIdentyNo), 0));
        Activity form = Robolectric.buildActivity(FragmentFilterActivity.class, filter).setup().get();
        AppTestSupport.settle(300);
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        option(rows, 0, "Heart");
        option(rows, 0, "Oval");
        form.findViewById(R.id.btnSearch).performClick();
        assertTrue(form.isFinishing());
        // Handing the form's result back reloads the list with its new criteria; white Heart and
        // Oval stones are expected.
        shadowOf(main).receiveResult(filter, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        model = results(list);
        List<String> both = stock(s -> white(s) && Arrays.asList("HT", "OL").contains(str(s, "Shp")));
        assertEquals(both, lotIds(model.getArrayList()));

        tap(binding.linFilter);
        filter = shadowOf(main).getNextStartedActivity();
        form = Robolectric.buildActivity(FragmentFilterActivity.class, filter).setup().get();
        AppTestSupport.settle(300);
        rows = form.findViewById(R.id.recyclerView);
        option(rows, 0, "Oval");
        // Uses the fancy toggle of the third row with "pink" typed into its from field. After
        // another Oval tap, the list is expected to hold non-white Heart stones whose remark
        // contains "pink", ignoring case.
        tap(row(rows, 2).findViewById(R.id.txtFancy));
        ((EditText) row(rows, 2).findViewById(R.id.etFrom)).setText("pink");
        form.findViewById(R.id.btnSearch).performClick();
        shadowOf(main).receiveResult(filter, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        model = results(list);
        List<String> pink = stock(s -> !white(s) && str(s, "Shp").equals("HT") && str(s, "Remark").toLowerCase().contains("pink"));
        assertFalse(pink.isEmpty());
        assertEquals(pink, lotIds(model.getArrayList()));
    }
}
