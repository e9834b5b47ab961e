/*
 * Drives the stone-search screen as a buyer and checks that each search mode lists exactly the
 * stones a plain filter over the stub data picks out, in the same order. Each test starts from a
 * freshly opened search tile. find switches the mode, types the numbers, runs the search, reads
 * the listed lot ids and backs out so the same search fragment serves the next mode. The
 * similar-stone rule is rebuilt in similar and compared against the app's result list.
 */
package com.talbevel.kiranexport.view.diamond;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.home.DiamondFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.lotIds;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.results;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.stock;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.str;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StoneSearchFragmentTest {

    private MainActivity main;
    private Fragment search;

    @BeforeClass
    public static void startServer() {
        DiamondScreens.users();
    }

    @Before
    public void openStoneSearch() {
        main = DiamondScreens.main(DiamondScreens.BUYER);
        search = DiamondScreens.tile(main, DiamondScreens.STONE);
        assertTrue(search instanceof StoneSearchFragment);
    }

    /**
     * The mode view is tapped before the text is set, since the mode decides how the input is read
     * and how empty input is reported. Backing out and settling leaves search current again for
     * the next call.
     */
    private List<String> find(int mode, String numbers) {
        tap(search.getView().findViewById(mode));
        ((EditText) search.getView().findViewById(R.id.etvalue)).setText(numbers);
        tap(search.getView().findViewById(R.id.btnSearch));
        assertTrue(current(main) instanceof DiamondFragment);
        List<String> found = lotIds(results(current(main)).getArrayList());
        main.onBackPressed();
        AppTestSupport.settle(200);
        return found;
    }

    @Test
    public void stoneReportAndSimilarSearchesFindTheirStones() {
        List<String> named = stock(s -> Arrays.asList("KE10002", "KE10024").contains(str(s, "StoneNo")));
        assertFalse(named.isEmpty());
        // Lower-case "ke10002" and a space separator are expected to match the same stones as
        // upper-case numbers.
        assertEquals(named, find(R.id.linStoneNo, "ke10002 KE10024"));

        List<String> reports = stock(s -> Arrays.asList("2194108345", "463395669").contains(str(s, "RepNo")));
        assertFalse(reports.isEmpty());
        // A newline also works as a separator for report numbers.
        assertEquals(reports, find(R.id.linReportNo, "2194108345\n463395669"));

        List<String> similar = stock(s -> similar(s, "10006") || similar(s, "10070"));
        assertFalse(similar.isEmpty());
        assertEquals(similar, find(R.id.linSimilarDiamond, "KE10006 KE10070"));
    }

    /** Not the stone itself; its shape, colour and clarity each within a grade, and within a tenth of its weight. */
    private static boolean similar(JsonObject s, String lotId) {
        JsonObject named = AppTestSupport.server().data().find("stones", "LotId", lotId);
        List<String> colors = Arrays.asList("DEFGHIJKLMNOPQRSTUVWXYZ".split("")), clarities = Arrays.asList("FL,IF,VVS1,VVS2,VS1,VS2,SI1,SI2,SI3,I1,I2,I3,NONE".split(","));
        return !str(s, "LotId").equals(lotId) && str(s, "Shp").equals(str(named, "Shp"))
                && Math.abs(colors.indexOf(str(s, "Col")) - colors.indexOf(str(named, "Col"))) <= 1
                && Math.abs(clarities.indexOf(str(s, "Clr")) - clarities.indexOf(str(named, "Clr"))) <= 1
                && Math.abs(s.get("Cts").getAsDouble() - named.get("Cts").getAsDouble()) <= named.get("Cts").getAsDouble() / 10;
    }

    @Test
    public void emptyFieldGetsTheMessageOfItsMode() {
        // With nothing typed, the default mode is expected to be stone number, so its empty
        // message is shown.
        tap(search.getView().findViewById(R.id.btnSearch));
        assertEquals(main.getString(R.string.emptyStoneNoMsg), ShadowToast.getTextOfLatestToast());
        tap(search.getView().findViewById(R.id.linReportNo));
        ((EditText) search.getView().findViewById(R.id.etvalue)).setText(" \n ");
        tap(search.getView().findViewById(R.id.btnSearch));
        assertEquals(main.getString(R.string.emptyReportNoMsg), ShadowToast.getTextOfLatestToast());
        // No search ran, so the search fragment stays current.
        assertTrue(current(main) instanceof StoneSearchFragment);
    }
}
