/*
 * Robolectric tests of the narration form, opened from an order's detail screen through its More
 * menu. The first test fills four text fields and picks a person from a dialog, then submits. It
 * checks the comma-joined string stored on the server order, feeds RESULT_OK back to the detail
 * screen and reopens the form to see the values parsed back. The second test stores a shorter
 * narration through the API and checks that the form still resolves the executive from it once the
 * sales-person list has loaded.
 */
package com.talbevel.kiranexport.view.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityNarrationBinding;
import com.talbevel.kiranexport.databinding.CartHistoryDetailListBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.viewmodel.narration.NarrationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.talbevel.kiranexport.view.cart.CartFragmentTest.MANAGER;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.more;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.order;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.pick;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.row;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.started;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.stone;
import static com.talbevel.kiranexport.view.cart.CartHistoryDetailActivityTest.binding;
import static com.talbevel.kiranexport.view.cart.CartHistoryDetailActivityTest.openDetail;
import static com.talbevel.kiranexport.view.cart.CartHistoryDetailActivityTest.serverOrder;
import static com.talbevel.kiranexport.view.cart.CartHistoryFragmentTest.openHistory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NarrationActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    /**
     * Opens the More panel, picks the narration entry and returns the activity that the detail
     * screen started, after letting it lay out.
     */
    private static NarrationActivity openNarration(CartHistoryDetailActivity detail) {
        CartHistoryDetailListBinding binding = binding(detail);
        binding.linMore.performClick();
        more(binding.included, detail.getString(R.string.narration));
        NarrationActivity narration = started(detail, NarrationActivity.class);
        AppTestSupport.settle(300);
        return narration;
    }

    /**
     * Sets text directly on the row's field; the stored string checked later shows that these
     * edits reach the model.
     */
    private static void type(RecyclerView rows, int position, String text) {
        ((EditText) row(rows, position).findViewById(R.id.etFrom)).setText(text);
    }

    @Test
    public void narrationIsSavedOnTheOrderAndShownAgain() {
        MainActivity main = AppTestSupport.startMain("manager", "manager123", true);
        String hold = order("Hold", "3", stone("10002", "Available"), stone("10004", "Available"));
        CartHistoryDetailActivity detail = openDetail(main, openHistory(main), hold);

        NarrationActivity narration = openNarration(detail);
        ActivityNarrationBinding form = (ActivityNarrationBinding) AppTestSupport.binding(narration);
        NarrationModel model = form.getNarrationModel();
        // The form always has 14 rows, one per comma-separated field of the stored narration.
        assertEquals(14, model.getArrayList().size());
        type(form.recyclerView, 0, "5200");
        type(form.recyclerView, 2, "30 days");
        type(form.recyclerView, 3, "Mehta");
        type(form.recyclerView, 13, "Rush");
        // Row 6 is a picker rather than a text field: clicking it opens a dialog, and the wait
        // holds until that dialog's list exists.
        row(form.recyclerView, 6).findViewById(R.id.etFrom).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        Dialog people = ShadowDialog.getLatestDialog();
        pick(people.findViewById(R.id.recyclerView), "Wing Chan");
        assertEquals("Wing Chan", model.getArrayList().get(6).getValue());

        form.btnSubmit.performClick();
        AppTestSupport.waitUntil(narration::isFinishing);
        JsonObject order = serverOrder(MANAGER, hold);
        // 14 fields: index 0 is 5200, 2 is the terms, 3 is the party and 13 is "Rush". Index 6
        // holds "3", the picked person's id rather than the name the form shows. Untouched fields
        // are "", "0" or "0.0".
        assertEquals("5200,0.0,30 days,Mehta,0,,3,,0.0,,,0.0,0.0,Rush", order.get("Narration").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(narration).getResultCode());

        // Hands RESULT_OK back to the detail screen as if the narration activity had returned; the
        // detail screen then reloads, and the wait holds until its narration matches the server's.
        shadowOf(detail).receiveResult(new Intent(detail, NarrationActivity.class), Activity.RESULT_OK, null);
        AppTestSupport.waitUntil(() -> order.get("Narration").getAsString().equals(binding(detail).getDiamondListModel().getNarration()));
        narration = openNarration(detail);
        model = ((ActivityNarrationBinding) AppTestSupport.binding(narration)).getNarrationModel();
        // model is reassigned above, so a final copy is needed for the lambda.
        NarrationModel reopened = model;
        // The name at row 6 appears only after the stored id is matched against the loaded person
        // list, so it is waited for.
        AppTestSupport.waitUntil(() -> "Wing Chan".equals(reopened.getArrayList().get(6).getValue()));
        assertEquals("5200", model.getArrayList().get(0).getValue());
        assertEquals("30 days", model.getArrayList().get(2).getValue());
        assertEquals("Rush", model.getArrayList().get(13).getValue());
        // Exactly one person is selected, with id "3", matching index 6 of the stored string.
        assertTrue(model.getSelectedPersonList().size() == 1 && "3".equals(model.getSelectedPersonList().get(0).getId()));
    }

    @Test
    public void shortNarrationKeepsItsLastValue() {
        MainActivity main = AppTestSupport.startMain("manager", "manager123", true);
        String hold = order("Hold", "3", stone("10002", "Available"));
        // Stores a narration with only seven values, ending at ExecutiveId, so the stored string
        // stops after the person field.
        AppTestSupport.api("narrationdiscountaddedit", "Command", "Narration", "OrderNo", hold,
                "ListPrice", "5200", "SlabDiscount", "0.0", "Terms", "30 days", "Party", "Mehta", "Pcs", "0", "ExecutiveId", "3");
        CartHistoryDetailActivity detail = openDetail(main, openHistory(main), hold);
        NarrationModel model = ((ActivityNarrationBinding) AppTestSupport.binding(openNarration(detail))).getNarrationModel();
        // The executive id can only be turned into a name once the sales-person list has arrived.
        AppTestSupport.waitUntil(() -> model.getSalesPersonListMain().size() > 0);
        assertEquals("Wing Chan", model.getArrayList().get(6).getValue());
    }
}
