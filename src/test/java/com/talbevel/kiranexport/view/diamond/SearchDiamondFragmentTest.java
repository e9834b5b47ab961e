/*
 * Exercises the search form behind the dashboard tiles against the stub server. Each test signs in
 * the buyer, fills form rows by tapping options or typing into range fields, and runs the search.
 * It then compares the result list's lot ids with the unsold stones that its own predicate
 * selects, in stock order. Cases cover the white, fancy and bid tiles, checks on typed carat and
 * discount ranges with a picked certificate date, a lone decimal point in the carat field, and a
 * saved search that is named, listed, reopened and deleted. The form, search and back helpers act
 * on whatever fragment is current, so each depends on the previous navigation step.
 */
package com.talbevel.kiranexport.view.diamond;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.databinding.FragmentSearchBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.home.DiamondFragment;
import com.talbevel.kiranexport.viewmodel.diamond.SearchModel;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;
import com.talbevel.stubserver.StubData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.dialog;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.lotIds;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.num;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.option;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.results;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.row;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.stock;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.str;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.tap;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.tile;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.white;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchDiamondFragmentTest {

    /**
     * Positions of rows in the search form's list, passed to row() to scroll to and fetch them.
     */
    private static final int SHAPE = 0, CARAT = 1, COLOR = 2, CLARITY = 3, LAB = 4, STATUS = 9, DISCOUNT = 17, CERT_DATE = 27;
    private static StubData data;
    /**
     * A fresh main screen for each test from signIn, so every test starts on the dashboard.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        data = DiamondScreens.users();
    }

    @Before
    public void signIn() {
        main = DiamondScreens.main(DiamondScreens.BUYER);
    }

    private RecyclerView form() {
        return current(main).getView().findViewById(R.id.recyclerView);
    }

    private DiamondListModel search() {
        // Clicks directly instead of through tap, then expects the list screen and waits for its
        // call to be answered.
        current(main).getView().findViewById(R.id.btnSearch).performClick();
        AppTestSupport.settle(200);
        assertTrue(current(main) instanceof DiamondFragment);
        return results(current(main));
    }

    private static void type(EditText field, String text) {
        // setText fires the field's text watchers, which is where the input checks run; the short
        // settle lets their posted work finish.
        field.setText(text);
        AppTestSupport.settle(50);
    }

    private void back() {
        // Goes back one screen; two calls return from a result list to the dashboard.
        main.onBackPressed();
        AppTestSupport.settle(200);
    }

    @Test
    public void whiteTileSearchListsExactlyTheStonesOfTheChosenCriteria() {
        assertTrue(tile(main, DiamondScreens.WHITE) instanceof SearchDiamondFragment);
        option(form(), SHAPE, "Round");
        // Both carat options stay selected together, so the search spans 1 to 1.99, which is the
        // span the expected predicate uses.
        option(form(), CARAT, "1ct");
        option(form(), CARAT, "1.5ct");
        option(form(), CLARITY, "VS1");
        option(form(), CLARITY, "VS2");
        option(form(), LAB, "GIA");
        DiamondListModel list = search();

        // Round is sent as RB. Checking that the expected list is non-empty first stops an empty
        // result from passing trivially.
        List<String> expected = stock(s -> white(s) && str(s, "Shp").equals("RB") && num(s, "Cts") >= 1 && num(s, "Cts") <= 1.99
                && Arrays.asList("VS1", "VS2").contains(str(s, "Clr")) && str(s, "Lab").equals("GIA"));
        assertFalse(expected.isEmpty());
        assertEquals(expected, lotIds(list.getArrayList()));
        // The count the model reports must match the listed rows.
        assertEquals(expected.size(), list.getCount());
        assertEquals(main.getString(R.string.searchResult), ((TextView) main.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void fancyTileSearchesFancyStonesByShadeAndBidTileTheBidStock() {
        tile(main, DiamondScreens.FANCY);
        ((EditText) row(form(), COLOR).findViewById(R.id.etFrom)).setText("yellow");
        DiamondListModel list = search();
        List<String> expected = stock(s -> !white(s) && str(s, "Remark").toLowerCase().contains("yellow"));
        assertFalse(expected.isEmpty());
        assertEquals(expected, lotIds(list.getArrayList()));
        // Two backs leave the fancy list and its form, so the bid tile can be tapped on the
        // dashboard.
        back();
        back();

        tile(main, DiamondScreens.BID);
        assertEquals(main.getString(R.string.bidSearch), ((TextView) main.findViewById(R.id.txtTitle)).getText().toString());
        option(form(), STATUS, "HOLD");
        list = search();
        // The list opened from the bid form carries the isBidSearch flag in its arguments.
        assertTrue(current(main).getArguments().getBoolean(main.getString(R.string.isBidSearch)));
        expected = stock(s -> str(s, "Status").equalsIgnoreCase("Hold"));
        assertFalse(expected.isEmpty());
        assertEquals(expected, lotIds(list.getArrayList()));
    }

    @Test
    public void typedRangesAreCheckedAndSentWithTheDates() {
        tile(main, DiamondScreens.WHITE);
        EditText from = row(form(), CARAT).findViewById(R.id.etFrom), to = row(form(), CARAT).findViewById(R.id.etTo);
        // 25 is rejected as a carat value and the field is emptied.
        type(from, "25");
        assertEquals("", from.getText().toString());
        type(from, "1.5");
        type(to, "1");
        // Done on the to field compares the pair: 1 is below 1.5, so a toast shows and only the to
        // field is cleared.
        to.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppTestSupport.settle(50);
        assertEquals(main.getString(R.string.toValueGreaterThenFromValue), ShadowToast.getTextOfLatestToast());
        assertEquals("", to.getText().toString());
        type(from, "1");
        type(to, "1.2");

        View discount = row(form(), DISCOUNT);
        EditText discFrom = discount.findViewById(R.id.etFrom), discTo = discount.findViewById(R.id.etTo);
        // Discounts are typed as negatives, and -120 is rejected and cleared.
        type(discFrom, "-120");
        assertEquals("", discFrom.getText().toString());
        discTo.requestFocus();
        type(discTo, "-10");
        // When focus leaves a discount field the pair is checked. From -30 with to -10 is refused,
        // and the from field is cleared. The accepted order is from -10 to -30, which means 10 to
        // 30 in absolute value, as the expected predicate uses.
        discFrom.requestFocus();
        type(discFrom, "-30");
        discTo.requestFocus();
        AppTestSupport.settle(50);
        assertEquals("", discFrom.getText().toString());
        type(discFrom, "-10");
        type(discTo, "-30");

        // The from-date field opens a picker dialog. DatePicker months are zero-based, and OK
        // writes the chosen day into the field as dd/MM/yy.
        row(form(), CERT_DATE).findViewById(R.id.etFromDate).performClick();
        Dialog picker = dialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(2024, 0, 1);
        picker.findViewById(R.id.btnOk).performClick();
        AppTestSupport.settle(100);
        assertEquals("01/01/24", ((TextView) row(form(), CERT_DATE).findViewById(R.id.etFromDate)).getText().toString());

        DiamondListModel list = search();
        // CertDate is compared as text, which orders correctly for zero-padded, year-first date
        // strings.
        List<String> expected = stock(s -> white(s) && num(s, "Cts") >= 1 && num(s, "Cts") <= 1.2
                && Math.abs(num(s, "Disc")) >= 10 && Math.abs(num(s, "Disc")) <= 30 && str(s, "CertDate").compareTo("2024-01-01") >= 0);
        assertFalse(expected.isEmpty());
        assertEquals(expected, lotIds(list.getArrayList()));
    }

    @Test
    public void aLonePointTypedAsCaratFromPassesTheDoneCheck() {
        tile(main, DiamondScreens.WHITE);
        EditText from = row(form(), CARAT).findViewById(R.id.etFrom), to = row(form(), CARAT).findViewById(R.id.etTo);
        // A lone point is not a number, yet the done check leaves both fields exactly as typed.
        type(from, ".");
        type(to, "1");
        to.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppTestSupport.settle(50);
        assertEquals(".", from.getText().toString());
        assertEquals("1", to.getText().toString());
    }

    @Test
    public void savedSearchIsNamedSavedOpenedAndDeleted() {
        tile(main, DiamondScreens.WHITE);
        option(form(), SHAPE, "Pear");
        option(form(), COLOR, "M & -");
        type(row(form(), DISCOUNT).findViewById(R.id.etFrom), "-10");
        type(row(form(), DISCOUNT).findViewById(R.id.etTo), "-30");
        current(main).getView().findViewById(R.id.btnSaveSearch).performClick();
        Dialog popup = dialog();
        // OK with no name is refused with the validation toast, and the dialog stays open for a
        // name.
        popup.findViewById(R.id.btnOk).performClick();
        assertEquals(main.getString(R.string.searchValidationMsg), ShadowToast.getTextOfLatestToast());
        // The name is unique per run because saved searches persist on the shared server; the
        // saved list's first entry is expected to be this newest save.
        String name = "Pears " + System.nanoTime();
        ((EditText) popup.findViewById(R.id.etData)).setText(name);
        // Saving also runs the search, landing on the result list with a toast that names the
        // search.
        popup.findViewById(R.id.btnOk).performClick();
        AppTestSupport.settle(200);
        DiamondListModel list = results(current(main));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(name));
        // Pear is sent as PE, and "M & -" selects colours at or after M by string order.
        List<String> expected = stock(s -> white(s) && str(s, "Shp").equals("PE") && str(s, "Col").compareTo("M") >= 0
                && Math.abs(num(s, "Disc")) >= 10 && Math.abs(num(s, "Disc")) <= 30);
        assertFalse(expected.isEmpty());
        assertEquals(expected, lotIds(list.getArrayList()));
        back();

        Fragment form = current(main);
        SearchModel model = ((FragmentSearchBinding) DataBindingUtil.getBinding(form.getView())).getSearchModel();
        // Opening the saved list loads it from the server into the model, and the wait covers that
        // call.
        tap(form.getView().findViewById(R.id.linSavedSearch));
        AppTestSupport.waitUntil(() -> model.isShow() && !model.getSavedSearchArrayList().isEmpty());
        assertEquals(name, model.getSavedSearchArrayList().get(0).getSearchName());
        RecyclerView saved = form.getView().findViewById(R.id.recyclerViewSaved);
        tap(row(saved, 0).findViewById(R.id.imgSelected));
        list = results(current(main));
        // A saved search opens the list with the isSavedSearch flag and gives the same stones as
        // the first run.
        assertTrue(current(main).getArguments().getBoolean(main.getString(R.string.isSavedSearch)));
        assertEquals(expected, lotIds(list.getArrayList()));
        back();

        int before = model.getSavedSearchArrayList().size();
        // Deleting needs a confirmation. The wait is on the list shrinking by one; after that,
        // neither the model nor the buyer's saved searches on the server may still hold the name.
        tap(row(saved, 0).findViewById(R.id.imgDelete));
        dialog().findViewById(R.id.btnOk).performClick();
        AppTestSupport.waitUntil(() -> model.getSavedSearchArrayList().size() == before - 1);
        for (SavedSearchRowModel row : model.getSavedSearchArrayList())
            assertFalse(name.equals(row.getSearchName()));
        // Server data is read under its lock because the stub server thread writes to it.
        synchronized (data) {
            for (JsonObject row : data.list("savedSearches", DiamondScreens.userId(DiamondScreens.BUYER)))
                assertFalse(name.equals(row.get("SearchName").getAsString()));
        }
    }
}
