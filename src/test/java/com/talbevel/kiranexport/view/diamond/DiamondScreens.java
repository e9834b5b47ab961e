package com.talbevel.kiranexport.view.diamond;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.DashBoardAdapter;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.databinding.FragmentDiamondBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;
import com.talbevel.stubserver.StubData;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of the diamond search tests: own users, the dashboard's search tiles, the form's rows, the result list. */
public final class DiamondScreens {

    public static final String BUYER = "j12buyer", MANAGER = "j12manager", PASSWORD = "j12pass";
    /** The suite buyer's company (not the stand-in buyer's, so bids and mails stay apart). */
    public static final String COMPANY = "8";
    public static final int WHITE = 0, FANCY = 1, BID = 2, QUICK = 3, STONE = 4;

    private DiamondScreens() {
    }

    /** Starts the server and adds this suite's buyer (of the stand-in buyer's company) and manager, once. */
    public static StubData users() {
        StubData data = AppTestSupport.server().data();
        synchronized (data) {
            for (String[] user : new String[][]{{BUYER, "buyer"}, {MANAGER, "manager"}})
                if (data.find("users", "UserName", user[0]) == null) {
                    JsonObject copy = data.find("users", "UserName", user[1]).deepCopy();
                    copy.addProperty("UserId", data.nextId("users", "UserId"));
                    copy.addProperty("UserName", user[0]);
                    copy.addProperty("UserPassword", PASSWORD);
                    copy.addProperty("EmailId", user[0] + "@diamonds.example");
                    if (user[0].equals(BUYER)) {
                        copy.addProperty("CompanyId", COMPANY);
                        copy.addProperty("CompanyName", "Silverline Retail");
                    }
                    data.table("users").add(copy);
                }
        }
        return data;
    }

    public static String userId(String user) {
        return AppTestSupport.server().data().find("users", "UserName", user).get("UserId").getAsString();
    }

    /** Signs in and returns the main screen with its dashboard loaded. */
    public static MainActivity main(String user) {
        MainActivity main = AppTestSupport.startMain(user, PASSWORD, false);
        RecyclerView list = current(main).getView().findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 1);
        return main;
    }

    /** Taps a search tile of the dashboard (WHITE ... STONE) and returns the screen it opens. */
    public static Fragment tile(MainActivity main, int index) {
        RecyclerView list = current(main).getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (list.getAdapter().getItemViewType(i) == DashBoardAdapter.TYPE_DIAMOND)
                tap(row(row(list, i).findViewById(R.id.recyclerView), index).findViewById(R.id.cardView));
        return current(main);
    }

    /** The item view of a list's position, scrolled into view. */
    public static View row(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        AppTestSupport.settle(60);
        RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The first text view under root showing exactly this text. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown())
            return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Clicks the view (which the user must see), or the nearest clickable view holding it, and lets the app run a little. */
    public static void tap(View view) {
        assertNotNull(view);
        assertTrue("not shown: " + view, view.isShown());
        while (!view.isClickable())
            view = (View) view.getParent();
        view.performClick();
        AppTestSupport.settle(150);
    }

    /** Taps the option showing this text in a row of a list (the search form's rows). */
    public static void option(RecyclerView form, int row, String name) {
        tap(text(row(form, row), name));
    }

    /** The result list's model once its call has been answered. */
    public static DiamondListModel results(Fragment list) {
        DiamondListModel model = ((FragmentDiamondBinding) DataBindingUtil.getBinding(list.getView())).getDiamondListModel();
        AppTestSupport.waitUntil(() -> !model.isApiCallActive());
        AppTestSupport.settle(100);
        return model;
    }

    public static List<String> lotIds(List<DiamondRowModel> rows) {
        List<String> ids = new ArrayList<>();
        for (DiamondRowModel row : rows)
            ids.add(row.getLotId());
        return ids;
    }

    /** The server's unsold stones that satisfy the test, in stock order. */
    public static List<String> stock(Predicate<JsonObject> test) {
        StubData data = AppTestSupport.server().data();
        List<String> ids = new ArrayList<>();
        synchronized (data) {
            for (JsonObject stone : data.table("stones"))
                if (!"Sold".equalsIgnoreCase(stone.get("Status").getAsString()) && test.test(stone))
                    ids.add(stone.get("LotId").getAsString());
        }
        return ids;
    }

    public static String str(JsonObject stone, String key) {
        return stone.has(key) ? stone.get(key).getAsString() : "";
    }

    public static double num(JsonObject stone, String key) {
        return stone.get(key).getAsDouble();
    }

    public static boolean white(JsonObject stone) {
        return !"FANCY".equals(str(stone, "Col"));
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
