/*
 * Checks the quick search grid against counts computed from the stub server's stones. For a carat
 * range, each of the ten colour rows holds seven clarity cells, and each cell's value must equal
 * the number of unsold stones matching that colour, clarity and range. The test checks the opening
 * range, switches to the 1.00-1.49 box and checks again. It then opens the fullest cell and
 * expects the result list to hold exactly those stones in stock order.
 */
package com.talbevel.kiranexport.view.diamond;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.FragmentQuickSearchBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.home.DiamondFragment;
import com.talbevel.kiranexport.viewmodel.diamond.QuickSearchItemModel;
import com.talbevel.kiranexport.viewmodel.diamond.QuickSearchModel;
import com.talbevel.kiranexport.viewmodel.home.DiamondListModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.lotIds;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.num;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.results;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.row;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.stock;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.str;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuickSearchFragmentTest {

    /**
     * Grid row labels in order; the last row groups the single-letter colours from M upward.
     */
    private static final List<String> COLORS = Arrays.asList("D", "E", "F", "G", "H", "I", "J", "K", "L", "M & -");
    /**
     * Each entry is one grid column, and the first clarity names the column in failure messages.
     * Grouped clarities count together, e.g. column 6 adds SI2 through NONE.
     */
    private static final String[][] CLARITIES = {{"FL", "IF"}, {"VVS1"}, {"VVS2"}, {"VS1"}, {"VS2"}, {"SI1"}, {"SI2", "SI3", "I1", "I2", "I3", "NONE"}};

    @BeforeClass
    public static void startServer() {
        DiamondScreens.users();
    }

    /** The stones a cell counts: white, in the carat range, of the row's colour(s) and the column's clarities. */
    private static Predicate<JsonObject> cell(double from, double to, int color, int clarity) {
        // Index 9 is the "M & -" row, where a stone counts when its colour is a single letter at
        // or after M by string order. So M or N counts, but a two-letter value does not. Both
        // carat bounds are inclusive, and stock has already dropped sold stones.
        return s -> num(s, "Cts") >= from && num(s, "Cts") <= to && Arrays.asList(CLARITIES[clarity]).contains(str(s, "Clr"))
                && (color < 9 ? str(s, "Col").equals(COLORS.get(color)) : str(s, "Col").length() == 1 && str(s, "Col").compareTo("M") >= 0);
    }

    private static void assertCounts(QuickSearchModel model, double from, double to) {
        // Waits until the model holds all ten colour rows before reading any cell.
        AppTestSupport.waitUntil(() -> model.getArrayList().size() == COLORS.size());
        for (int i = 0; i < COLORS.size(); i++) {
            QuickSearchItemModel color = model.getArrayList().get(i);
            assertEquals(COLORS.get(i), color.getColorName());
            // Cell values are strings, so the expected count is converted; the message names the
            // row and first clarity of a failing cell.
            for (int j = 0; j < CLARITIES.length; j++)
                assertEquals(COLORS.get(i) + " " + CLARITIES[j][0], String.valueOf(stock(cell(from, to, i, j)).size()), color.getArrayList().get(j).getValue());
        }
    }

    @Test
    public void caratBoxGivesTheServersCountsAndACellOpensItsStones() {
        MainActivity main = DiamondScreens.main(DiamondScreens.BUYER);
        Fragment quick = DiamondScreens.tile(main, DiamondScreens.QUICK);
        assertTrue(quick instanceof QuickSearchFragment);
        FragmentQuickSearchBinding binding = DataBindingUtil.getBinding(quick.getView());
        QuickSearchModel model = binding.getQuickSearchModel();
        // The grid opens on the 0.18-0.29 box.
        assertCounts(model, 0.18, 0.29);

        // Box 8 of the carat strip is the 1.00-1.49 range; tapping its container reloads the grid
        // for that range.
        View box = row(binding.recyclerViewCarat, 8);
        assertEquals("1.00-1.49", ((TextView) box.findViewById(R.id.txtCarat)).getText().toString());
        tap(box.findViewById(R.id.linMain));
        assertCounts(model, 1.00, 1.49);

        // Finds the cell with the most stones, starting from the first cell and keeping the first
        // one found on ties, so the opened list is as large as possible.
        int color = 0, clarity = 0;
        for (int i = 0; i < COLORS.size(); i++)
            for (int j = 0; j < CLARITIES.length; j++)
                if (stock(cell(1, 1.49, i, j)).size() > stock(cell(1, 1.49, color, clarity)).size()) {
                    color = i;
                    clarity = j;
                }
        List<String> expected = stock(cell(1, 1.49, color, clarity));
        // Each colour row holds its own nested list of clarity cells.
        RecyclerView cells = row(binding.recyclerView, color).findViewById(R.id.recyclerView);
        View cell = row(cells, clarity);
        assertEquals(String.valueOf(expected.size()), ((TextView) cell.findViewById(R.id.txtName)).getText().toString());
        tap(cell.findViewById(R.id.linMain));
        // Tapping a cell replaces the grid with the diamond list screen, whose results must be
        // those stones in the same order.
        assertTrue(current(main) instanceof DiamondFragment);
        DiamondListModel list = results(current(main));
        assertEquals(expected, lotIds(list.getArrayList()));
    }
}
