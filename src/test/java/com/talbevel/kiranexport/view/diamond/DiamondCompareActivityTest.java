/*
 * Drives the compare flow end to end against the stub server. A buyer runs a white search for
 * Emerald, selects the first three result rows and opens the compare screen through the intent
 * that MainActivity records. The test then checks the title count and the columns, removes columns
 * until the screen refuses to go below two, and follows one column's certificate and daylight
 * links. It hands the remaining selection back to the list through the activity result. A second
 * launch adds one stone to an emptied cart and follows the dialog's OK to the cart screen, so
 * every step depends on the one before it.
 */
package com.talbevel.kiranexport.view.diamond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.databinding.FragmentDiamondBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.cart.CartFragment;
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
import java.util.List;

import static com.talbevel.kiranexport.AppTestSupport.current;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.dialog;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.option;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.results;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.row;
import static com.talbevel.kiranexport.view.diamond.DiamondScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiamondCompareActivityTest {

    /**
     * Stub server data shared by the whole class; read for the expected link values and for the
     * cart contents.
     */
    private static StubData data;

    @BeforeClass
    public static void startServer() {
        // Adds the suite's buyer and manager if they are missing, so the sign-in below has an
        // account; runs once for the class.
        data = DiamondScreens.users();
    }

    @Test
    public void comparedStonesSideBySideKeepTwoOpenLinksAndGoToTheCart() {
        MainActivity main = DiamondScreens.main(DiamondScreens.BUYER);
        DiamondScreens.tile(main, DiamondScreens.WHITE);
        // Row 0 of the search form is the shape row; picking Emerald narrows the results before
        // the search runs.
        option(current(main).getView().findViewById(R.id.recyclerView), 0, "Emerald");
        tap(current(main).getView().findViewById(R.id.btnSearch));
        Fragment list = current(main);
        FragmentDiamondBinding binding = DataBindingUtil.getBinding(list.getView());
        DiamondListModel model = results(list);
        // Copies the first three rows before any tapping, so later checks compare against these
        // stones; subList throws if the search returned fewer than three.
        List<DiamondRowModel> stones = new ArrayList<>(model.getArrayList().subList(0, 3));
        // Tapping each card selects its stone for comparison, so the compare bar then launches
        // with these three.
        for (int i = 0; i < 3; i++)
            tap(row(binding.recyclerView, i).findViewById(R.id.cardView));
        tap(binding.linCompare);

        // Robolectric records the started intent instead of showing the activity, so the intent is
        // replayed into a built DiamondCompareActivity below.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DiamondCompareActivity.class.getName(), open.getComponent().getClassName());
        DiamondCompareActivity compare = Robolectric.buildActivity(DiamondCompareActivity.class, open).setup().get();
        TextView title = compare.findViewById(R.id.txtTitle);
        // The title carries the column count, e.g. with three stones it reads "<compare> (3
        // <diamond>)".
        assertEquals(compare.getString(R.string.compare) + " (3 " + compare.getString(R.string.diamond) + ")", title.getText().toString());
        RecyclerView columns = compare.findViewById(R.id.recyclerView);
        assertEquals(3, columns.getAdapter().getItemCount());
        // Columns follow the selection order, so column 1 holds the second stone's RepNo.
        assertEquals(stones.get(1).getRepNo(), ((TextView) row(columns, 1).findViewById(R.id.txtRepNO)).getText().toString());

        // Deleting the first column leaves two columns, and the title count drops to match.
        tap(row(columns, 0).findViewById(R.id.txtDelete));
        assertEquals(2, columns.getAdapter().getItemCount());
        assertEquals(compare.getString(R.string.compare) + " (2 " + compare.getString(R.string.diamond) + ")", title.getText().toString());
        // With two columns left, a further delete is refused with a toast and the count stays at
        // 2.
        tap(row(columns, 0).findViewById(R.id.txtDelete));
        assertEquals(compare.getString(R.string.deleteCompareDiamond), ShadowToast.getTextOfLatestToast());
        assertEquals(2, columns.getAdapter().getItemCount());

        // Column 0 now holds the second selected stone because the first was deleted; its server
        // record holds the links the taps must open.
        JsonObject second = data.find("stones", "LotId", stones.get(1).getLotId());
        tap(row(columns, 0).findViewById(R.id.txtRepNO));
        // Tapping the report number starts an intent whose data is the certificate link; the
        // daylight label opens the daylight link the same way.
        assertEquals(second.get("certificate").getAsString(), shadowOf(compare).getNextStartedActivity().getDataString());
        tap(row(columns, 0).findViewById(R.id.txtDaylight));
        assertEquals(second.get("daylight").getAsString(), shadowOf(compare).getNextStartedActivity().getDataString());

        // Back finishes the compare screen. Robolectric does not deliver its result, so the result
        // intent is passed to MainActivity by hand. The list then shows the first stone deselected
        // and the other two still selected.
        tap(compare.findViewById(R.id.imgBack));
        assertTrue(compare.isFinishing());
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(compare).getResultIntent());
        AppTestSupport.settle(100);
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(model.getArrayList().get(0).isSelected(),
                model.getArrayList().get(1).isSelected(), model.getArrayList().get(2).isSelected()));

        // The cart is cleared under the data lock because the stub server thread uses the same
        // data; this lets entry 0 be read as the stone just added.
        synchronized (data) {
            data.list("cart", DiamondScreens.userId(DiamondScreens.BUYER)).clear();
        }
        // Reopens compare with the two stones still selected, so column 1 is the third original
        // stone.
        tap(binding.linCompare);
        open = shadowOf(main).getNextStartedActivity();
        compare = Robolectric.buildActivity(DiamondCompareActivity.class, open).setup().get();
        columns = compare.findViewById(R.id.recyclerView);
        tap(row(columns, 1).findViewById(R.id.imgAddtoCart));
        // Adding to the cart goes through a server call, so the test waits for the confirmation
        // dialog instead of a fixed delay.
        AppTestSupport.waitUntil(() -> dialog() != null && dialog().isShowing());
        Dialog popup = dialog();
        assertEquals("1 stone(s) added to your cart.", ((TextView) popup.findViewById(R.id.txtMessage)).getText().toString());
        synchronized (data) {
            assertEquals(stones.get(2).getLotId(), data.list("cart", DiamondScreens.userId(DiamondScreens.BUYER)).get(0).get("LotId").getAsString());
        }
        // OK finishes the compare screen; once its result is delivered, the main screen switches
        // to the cart.
        tap(popup.findViewById(R.id.btnOk));
        assertTrue(compare.isFinishing());
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(compare).getResultIntent());
        AppTestSupport.settle(200);
        assertTrue(current(main) instanceof CartFragment);
    }
}
