/*
 * Exercises the stone detail pager opened from a round-stone result list, for buyer and manager
 * accounts. rounds signs in, searches a tile for Round and keeps the list fragment, its binding
 * and its model. open taps a row, reads back the started intent and builds the detail activity
 * from it. Order, cart and watch effects are checked directly in the shared stub data, mostly
 * while holding its lock. Tests that order a stone put its stock status back in a finally block,
 * and after an order the detail's result intent is handed back to main so the list reloads.
 */
package com.talbevel.kiranexport.view.diamond.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.databinding.ActivityDiamondsDetailPagerBinding;
import com.talbevel.kiranexport.databinding.FragmentDiamondBinding;
import com.talbevel.kiranexport.model.ImagesDataModel;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.diamond.DiamondScreens;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailSection;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;
import com.talbevel.stubserver.StubData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.client;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.dialog;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.lotIds;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.option;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.results;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.row;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.tap;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiamondsDetailActivityTest {

    /**
     * Stub data shared by every test in the class, assigned once in startServer.
     */
    private static StubData data;
    private MainActivity main;
    private Fragment list;
    private FragmentDiamondBinding binding;
    private DiamondListModel model;
    /**
     * Intent that started the latest detail activity; receiveResult needs it to route the detail's
     * result back to main.
     */
    private Intent opened;

    @BeforeClass
    public static void startServer() {
        data = DiamondScreens.users();
    }

    /** Signs in and lists the round stones of a search tile. */
    private void rounds(String user, int tile) {
        main = DiamondScreens.main(user);
        DiamondScreens.tile(main, tile);
        // The first filter row is the shape row; picking Round narrows the search.
        option(current(main).getView().findViewById(R.id.recyclerView), 0, "Round");
        tap(current(main).getView().findViewById(R.id.btnSearch));
        list = current(main);
        binding = DataBindingUtil.getBinding(list.getView());
        model = results(list);
    }

    /** The last listed stone of a status (the stock's end, which the other suites leave alone). */
    private int last(String status) {
        // Walks from the end of the list, so the highest index with a matching status wins; the
        // status comparison ignores case. The test fails when no row matches.
        for (int i = model.getArrayList().size() - 1; i >= 0; i--)
            if (status.equalsIgnoreCase(model.getArrayList().get(i).getStatus()))
                return i;
        throw new AssertionError("no " + status + " stone");
    }

    private DiamondsDetailActivity open(int position) {
        tap(row(binding.recyclerView, position).findViewById(R.id.swipView));
        // Robolectric records the start request without launching it, so the intent is read back
        // and the activity built from it with setup, which runs it through to resume.
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DiamondsDetailActivity.class.getName(), opened.getComponent().getClassName());
        DiamondsDetailActivity detail = Robolectric.buildActivity(DiamondsDetailActivity.class, opened).setup().get();
        AppTestSupport.settle(300);
        return detail;
    }

    private static List<JsonObject> orderStones(String user, String prefix) {
        List<JsonObject> stones = new ArrayList<>();
        // Builds the list while holding data's lock, so the orders are not read while another
        // holder of that lock changes them.
        synchronized (data) {
            for (JsonObject order : data.list("orders", DiamondScreens.userId(user)))
                if (order.get("OrderNo").getAsString().startsWith(prefix + "-"))
                    for (com.google.gson.JsonElement stone : order.getAsJsonArray("Stones"))
                        stones.add(stone.getAsJsonObject());
        }
        return stones;
    }

    private static boolean ordered(String user, String prefix, String lotId) {
        for (JsonObject stone : orderStones(user, prefix))
            if (lotId.equals(stone.get("LotId").getAsString()))
                return true;
        return false;
    }

    @Test
    public void detailSwipesThroughTheStonesWithTheirSectionsAndMedia() {
        rounds(DiamondScreens.BUYER, DiamondScreens.WHITE);
        // Opening position 1 makes the counter one-based: it should read "2 out of" the list size.
        DiamondsDetailActivity detail = open(1);
        int count = model.getArrayList().size();
        TextView counter = detail.findViewById(R.id.txtCount);
        ViewPager pages = detail.findViewById(R.id.viewPager);
        assertEquals("2 out of " + count, counter.getText().toString());
        DiamondRowModel stone = model.getArrayList().get(1);
        Map<String, String> rows = shown(detail);
        assertEquals(stone.getStoneNo(), rows.get(detail.getString(R.string.stoneId)));
        // Carat rows carry a " cts" suffix, for example 1.02 shown as "1.02 cts".
        assertEquals(stone.getCts() + " cts", rows.get(detail.getString(R.string.carat)));
        assertEquals(stone.getClr(), rows.get(detail.getString(R.string.clarity)));
        assertEquals(stone.getLab(), rows.get(detail.getString(R.string.laboratory)));
        assertEquals(stone.getRepNo(), rows.get(detail.getString(R.string.certNo)));
        assertNotNull(text(pages, stone.getFormatedDisc()));

        // Paging to index 2 should move the counter to "3 out of" and swap the section rows to
        // that stone.
        pages.setCurrentItem(2);
        AppTestSupport.settle(200);
        assertEquals("3 out of " + count, counter.getText().toString());
        assertEquals(model.getArrayList().get(2).getStoneNo(), shown(detail).get(detail.getString(R.string.stoneId)));
        stone = model.getArrayList().get(2);
        JsonObject served = data.find("stones", "LotId", stone.getLotId());

        // The certificate URL of the served stone is expected among the pages that some web view
        // in the pager has loaded.
        assertTrue(loaded(pages).contains(served.get("certificate").getAsString()));

        tap(pages.findViewById(R.id.imgShare));
        // The share tap starts a chooser; the actual send intent rides in its EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains(stone.getStoneNo()) && shared.contains("Image : " + served.get("daylight").getAsString()));

        tap(pages.findViewById(R.id.imgZoom));
        Intent zoom = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), zoom.getComponent().getClassName());
        // Media order is daylight image first, then certificate, which is the order the image
        // pager's next button steps through.
        ArrayList<ImagesDataModel> media = zoom.getParcelableArrayListExtra(detail.getString(R.string.arrayList));
        assertEquals(served.get("daylight").getAsString(), media.get(0).getPath());
        assertEquals(served.get("certificate").getAsString(), media.get(1).getPath());
        Activity images = Robolectric.buildActivity(ImagePagerActivity.class, zoom).setup().get();
        assertEquals(stone.getStoneNo(), ((TextView) images.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(images.getString(R.string.image), ((TextView) images.findViewById(R.id.txtName)).getText().toString());
        images.findViewById(R.id.imgnext).performClick();
        assertEquals(images.getString(R.string.certificate), ((TextView) images.findViewById(R.id.txtName)).getText().toString());
    }

    /** The pages the web views of the media pager have loaded. */
    private static List<String> loaded(View view) {
        List<String> urls = new ArrayList<>();
        // Depth-first walk: a web view adds its last loaded URL, a view group adds its children's
        // results, and any other view adds nothing.
        if (view instanceof WebView)
            urls.add(shadowOf((WebView) view).getLastLoadedUrl());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                urls.addAll(loaded(((ViewGroup) view).getChildAt(i)));
        return urls;
    }

    /** The label and value rows of the stone the pager shows, section by section. */
    private static Map<String, String> shown(DiamondsDetailActivity detail) {
        Map<String, String> rows = new LinkedHashMap<>();
        // The first child of the content frame is the root of the pager layout, from which data
        // binding returns the bound model.
        ActivityDiamondsDetailPagerBinding binding = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        for (DiamondDetailSection section : binding.getDiamondDetailPagerModel().getArrayListSection())
            for (DiamondDetailRowModel row : section.getArrayList())
                rows.put(row.getName(), row.getValue());
        return rows;
    }

    @Test
    public void buyerAddsToCartAndWatchListBuysAndRequestsAStoneOnHold() {
        synchronized (data) {
            // Emptying the cart first lets buyAndRequest expect the added stone at index 0.
            data.list("cart", DiamondScreens.userId(DiamondScreens.BUYER)).clear();
        }
        rounds(DiamondScreens.BUYER, DiamondScreens.WHITE);
        // Both stones are captured before ordering, so restore can write back their original
        // statuses even if an assertion fails midway.
        DiamondRowModel stone = model.getArrayList().get(last("Available")), held = model.getArrayList().get(last("Hold"));
        try {
            buyAndRequest(stone, held);
        } finally {
            restore(stone, held);
        }
    }

    /** Puts back the stock status of stones this suite ordered. */
    private static void restore(DiamondRowModel... stones) {
        synchronized (data) {
            for (DiamondRowModel stone : stones)
                data.find("stones", "LotId", stone.getLotId()).addProperty("Status", stone.getStatus());
        }
    }

    private void buyAndRequest(DiamondRowModel stone, DiamondRowModel held) {
        DiamondsDetailActivity detail = open(last("Available"));
        // The confirm bar is expected hidden for a buyer; the manager test checks that the buy bar
        // is hidden instead.
        assertEquals(View.GONE, detail.findViewById(R.id.linConfirm).getVisibility());
        tap(detail.findViewById(R.id.imgAddToCart));
        AppTestSupport.waitUntil(() -> dialog().isShowing());
        assertEquals("1 stone(s) added to your cart.", ((TextView) dialog().findViewById(R.id.txtMessage)).getText().toString());
        tap(dialog().findViewById(R.id.btnCancel));
        tap(detail.findViewById(R.id.imgWishList));
        // The watch-list confirmation is recognised by its OK button reading goToWatchList, which
        // tells it apart from the earlier cart dialog.
        AppTestSupport.waitUntil(() -> dialog().isShowing() && dialog().findViewById(R.id.btnOk) != null
                && main.getString(R.string.goToWatchList).contentEquals(((TextView) dialog().findViewById(R.id.btnOk)).getText()));
        synchronized (data) {
            assertEquals(stone.getLotId(), data.list("cart", DiamondScreens.userId(DiamondScreens.BUYER)).get(0).get("LotId").getAsString());
            assertTrue(data.list("watch", DiamondScreens.userId(DiamondScreens.BUYER)).stream().anyMatch(w -> stone.getLotId().equals(w.get("LotId").getAsString())));
        }
        tap(dialog().findViewById(R.id.btnCancel));

        tap(detail.findViewById(R.id.linBuyer));
        // Buying finishes the detail activity, and the stone must then appear in an order numbered
        // with "SB".
        AppTestSupport.waitUntil(detail::isFinishing);
        assertTrue(ordered(DiamondScreens.BUYER, "SB", stone.getLotId()));
        // Feeding the detail's result back to main makes the list reload without the bought stone.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        model = results(list);
        assertFalse(lotIds(model.getArrayList()).contains(stone.getLotId()));

        // With the bought stone gone, the last Hold row is expected to still be the captured held
        // stone.
        assertEquals(held.getLotId(), model.getArrayList().get(last("Hold")).getLotId());
        detail = open(last("Hold"));
        tap(detail.findViewById(R.id.linBuyer));
        // A held stone asks for confirmation with buyRequestMsg before the buy request is sent.
        Dialog ask = dialog();
        assertEquals(detail.getString(R.string.buyRequestMsg), ((TextView) ask.findViewById(R.id.txtMessage)).getText().toString());
        tap(ask.findViewById(R.id.btnOk));
        DiamondsDetailActivity requested = detail;
        AppTestSupport.waitUntil(requested::isFinishing);
        // A confirmed request shows up as an order numbered with "BR" and a toast.
        assertTrue(ordered(DiamondScreens.BUYER, "BR", held.getLotId()));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void managerConfirmsAStoneForTheClientPicked() {
        rounds(DiamondScreens.MANAGER, DiamondScreens.WHITE);
        DiamondRowModel stone = model.getArrayList().get(last("Available"));
        try {
            confirm(stone);
        } finally {
            restore(stone);
        }
    }

    private void confirm(DiamondRowModel stone) {
        DiamondsDetailActivity detail = open(last("Available"));
        assertEquals(View.GONE, detail.findViewById(R.id.linBuyer).getVisibility());
        tap(detail.findViewById(R.id.linConfirm));
        // Picks the client from the chooser. The filter test ties this name to CompanyId "3",
        // which the order check below expects.
        client("Golden Gate Gems");
        AppTestSupport.waitUntil(detail::isFinishing);
        boolean found = false;
        synchronized (data) {
            for (JsonObject order : data.list("orders", DiamondScreens.userId(DiamondScreens.MANAGER)))
                for (com.google.gson.JsonElement s : order.getAsJsonArray("Stones"))
                    found |= "3".equals(order.get("CompanyId").getAsString()) && stone.getLotId().equals(s.getAsJsonObject().get("LotId").getAsString());
        }
        assertTrue(found);
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        model = results(list);
        // After the reload, the row of the confirmed stone, if still listed, must show the status
        // the stub now holds.
        for (DiamondRowModel row : model.getArrayList())
            if (row.getLotId().equals(stone.getLotId()))
                assertEquals(data.find("stones", "LotId", stone.getLotId()).get("Status").getAsString(), row.getStatus());
    }

    @Test
    public void buyerBidsFromABidSearchAfterTheTerms() {
        rounds(DiamondScreens.BUYER, DiamondScreens.BID);
        DiamondRowModel stone = model.getArrayList().get(0);
        DiamondsDetailActivity detail = open(0);
        // Stones from the bid tile hide add-to-cart.
        assertEquals(View.GONE, detail.findViewById(R.id.imgAddToCart).getVisibility());
        tap(detail.findViewById(R.id.txtBid));
        // The first dialog is the terms; accepting it opens the bid form.
        tap(dialog().findViewById(R.id.btnOk));
        Dialog bid = dialog();
        TextView price = bid.findViewById(R.id.rbPrice);
        tap(price);
        tap(bid.findViewById(R.id.btnOk));
        // Choosing price and submitting an empty field gives a toast that names the chosen field.
        assertEquals("Please add " + price.getText(), ShadowToast.getTextOfLatestToast());
        tap(bid.findViewById(R.id.rbDiscount));
        tap(bid.findViewById(R.id.btnOk));
        assertEquals("Please add " + detail.getString(R.string.discount), ShadowToast.getTextOfLatestToast());
        ((EditText) bid.findViewById(R.id.etData)).setText("-25");
        tap(bid.findViewById(R.id.btnOk));
        AppTestSupport.waitUntil(() -> ("Your bid on " + stone.getStoneNo() + " has been placed.").equals(ShadowToast.getTextOfLatestToast()));
        JsonObject placed = null;
        synchronized (data) {
            // Keeps the last bid record on that lot, so an earlier bid on the same stone does not
            // hide this one.
            for (JsonObject b : data.table("bids"))
                if (stone.getLotId().equals(b.get("LotId").getAsString()))
                    placed = b;
        }
        assertNotNull(placed);
        // A tolerance of 0.001 allows for the value being stored as a double.
        assertEquals(-25, placed.get("BidDisc").getAsDouble(), 0.001);
    }
}
