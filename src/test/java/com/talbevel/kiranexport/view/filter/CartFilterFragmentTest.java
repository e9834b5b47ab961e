/*
 * Checks the order-history filter form for manager and buyer accounts. openFilter signs in, opens
 * the form from the drawer and waits for its rows. The helpers find a row by its label, tap option
 * chips, or set dates through the picker dialog. The manager test walks through the form's
 * validation, then applies a full filter, reads the JSON request the history fragment receives,
 * and checks the listed orders against ones created for the test.
 */
package com.talbevel.kiranexport.view.filter;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.FragmentCartFilterBinding;
import com.talbevel.kiranexport.databinding.FragmentCartHistoryBinding;
import com.talbevel.kiranexport.util.DateUtils;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.cart.CartHistoryFragment;
import com.talbevel.kiranexport.view.cart.CartHistoryFragmentTest;
import com.talbevel.kiranexport.viewmodel.Filter.FilterModel;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static com.talbevel.kiranexport.view.cart.CartFragmentTest.client;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.drawer;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.order;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.pick;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.row;
import static com.talbevel.kiranexport.view.cart.CartFragmentTest.stone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CartFilterFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private MainActivity main;
    private FragmentCartFilterBinding binding;

    private FilterModel openFilter(String user, String password) {
        main = AppTestSupport.startMain(user, password, true);
        drawer(main, main.getString(R.string.menuOrderHistory));
        Fragment fragment = AppTestSupport.current(main);
        assertTrue(fragment instanceof CartFilterFragment);
        binding = DataBindingUtil.getBinding(fragment.getView());
        // Rows arrive asynchronously, so looking up rows before the adapter has items would fail.
        AppTestSupport.waitUntil(() -> binding.recyclerView.getAdapter().getItemCount() > 0);
        return binding.getCartFilterModel();
    }

    private List<String> labels(FilterModel model) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < model.getArrayList().size(); i++)
            labels.add(model.getArrayList().get(i).getLable());
        return labels;
    }

    private View filterRow(String label) {
        FilterModel model = binding.getCartFilterModel();
        // Resolves the row position from the model's label list; labels are expected to be unique.
        return row(binding.recyclerView, labels(model).indexOf(label));
    }

    /** Taps the option chip of a status or location row. */
    private void chip(String label, String name) {
        View row = filterRow(label);
        // Options can sit in either of two containers, so both are searched in turn; the first
        // chip with a matching name is clicked and the search stops.
        for (int id : new int[]{R.id.linContainer, R.id.linContainer2}) {
            ViewGroup chips = row.findViewById(id);
            for (int i = 0; i < chips.getChildCount(); i++)
                if (name.contentEquals(((TextView) chips.getChildAt(i).findViewById(R.id.txtName)).getText())) {
                    chips.getChildAt(i).findViewById(R.id.linMain).performClick();
                    AppTestSupport.settle(100);
                    return;
                }
        }
        throw new AssertionError("no option " + name);
    }

    private void pickDate(int field, Calendar day) {
        filterRow(main.getString(R.string.date)).findViewById(field).performClick();
        // The date field opens a dialog, and the latest one shown is taken as the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.btnOk).performClick();
        AppTestSupport.settle(100);
    }

    private static String ddMMyy(Calendar day) {
        // A fixed Locale.US keeps the formatted string independent of the device locale.
        return new SimpleDateFormat(DateUtils.DF_DDMMYY, Locale.US).format(day.getTime());
    }

    @Test
    public void managerFiltersByDateClientManagerStatusAndLocation() throws Exception {
        FilterModel model = openFilter("manager", "manager123");
        // Four orders are created, and only inHongKong is expected to pass the filter applied
        // below; the others are expected to be left out.
        String inHongKong = order("Hold", "3", stone("10002", "Available"));
        String inIndia = order("Hold", "3", stone("10006", "Available"));
        String otherClient = order("Hold", "4", stone("10025", "Available"));
        String memo = order("Memo", "3", stone("10015", "Available"));

        Calendar today = Calendar.getInstance(), monthAgo = Calendar.getInstance(), yesterday = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(Arrays.asList(main.getString(R.string.date), main.getString(R.string.clientName), main.getString(R.string.accontManager),
                main.getString(R.string.Status), main.getString(R.string.location)), labels(model));
        // Defaults: From is one month before today and To is today, both in DF_DDMMYY format.
        assertEquals(ddMMyy(monthAgo), model.getArrayList().get(0).getFrom());
        assertEquals(ddMMyy(today), model.getArrayList().get(0).getTo());

        pickDate(R.id.etFromDate, today);
        // From today and To yesterday makes the range run backwards, which the apply button
        // rejects with a toast.
        pickDate(R.id.etToDate, yesterday);
        binding.btnApplay.performClick();
        assertEquals("TO date must be greater than FROM date.", ShadowToast.getTextOfLatestToast());
        pickDate(R.id.etToDate, today);

        // After one tap on each of these five chips no status is expected to remain chosen, so
        // apply is refused. Tapping Hold again then leaves Hold as the only status.
        for (int status : new int[]{R.string.hold_title, R.string.memo_title, R.string.confirm_title, R.string.bid_title, R.string.deal})
            chip(main.getString(R.string.Status), main.getString(status));
        binding.btnApplay.performClick();
        assertEquals("Please select Status.", ShadowToast.getTextOfLatestToast());
        chip(main.getString(R.string.Status), main.getString(R.string.hold_title));

        filterRow(main.getString(R.string.clientName)).performClick();
        client("Golden Gate Gems");
        assertEquals("Golden Gate Gems", model.getArrayList().get(1).getName());
        filterRow(main.getString(R.string.accontManager)).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        Dialog managers = ShadowDialog.getLatestDialog();
        RecyclerView people = managers.findViewById(R.id.recyclerView);
        // The manager chooser lists three people.
        assertEquals(3, people.getAdapter().getItemCount());
        pick(people, "Karan Joshi");
        managers.findViewById(R.id.txtSelect).performClick();
        AppTestSupport.settle(100);
        assertEquals("Karan Joshi", model.getArrayList().get(2).getName());
        chip(main.getString(R.string.location), main.getString(R.string.hongkong));

        binding.btnApplay.performClick();
        AppTestSupport.settle(300);
        Fragment history = AppTestSupport.current(main);
        assertTrue(history instanceof CartHistoryFragment);
        // The history fragment receives the filter as a JSON string argument. The test expects
        // client Golden Gate Gems as CompanyId 3, Karan Joshi as manager 2, Hong Kong as location
        // 3 and Hold as order type H.
        JSONObject request = new JSONObject(history.getArguments().getString(main.getString(R.string.request)));
        assertEquals("3", request.getString("CompanyId"));
        assertEquals("2", request.getString("AccountManagerId"));
        assertEquals("3", request.getString("Location"));
        assertEquals("H", request.getString("OrderType"));
        FragmentCartHistoryBinding list = DataBindingUtil.getBinding(history.getView());
        // Waits for the history call to finish and for rows to appear before reading them.
        AppTestSupport.waitUntil(() -> !list.getCartHistoryModel().isApiCallActive() && list.recyclerView.getAdapter().getItemCount() > 0);
        List<String> shown = CartHistoryFragmentTest.shown(list.getCartHistoryModel());
        assertTrue(shown.contains(inHongKong));
        assertFalse(shown.contains(inIndia) || shown.contains(otherClient) || shown.contains(memo));
    }

    @Test
    public void buyerFiltersByDateAndStatusOnly() {
        FilterModel model = openFilter("buyer", "buyer123");
        // A buyer's form is expected to have only the date and status rows.
        assertEquals(Arrays.asList(main.getString(R.string.date), main.getString(R.string.Status)), labels(model));
    }
}
