package com.talbevel.kiranexport.view.cart;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.databinding.FragmentCartBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.userauth.SignInActivity;
import com.talbevel.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    static MainActivity main(String user, String password) {
        ActivityController<SignInActivity> signIn = AppTestSupport.signIn(user, password, true);
        AppTestSupport.waitUntil(() -> shadowOf(signIn.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(signIn.get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    static void drawer(MainActivity main, String name) {
        RecyclerView list = ((ActivityMainBinding) AppTestSupport.binding(main)).recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView text = row.findViewById(R.id.txtName);
            if (text != null && name.contentEquals(text.getText())) {
                row.findViewById(R.id.linMain).performClick();
                return;
            }
        }
        throw new AssertionError("no drawer row " + name);
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<JsonObject> cart(String userId, String... lotIds) {
        StubServer server = AppTestSupport.server();
        List<JsonObject> cart = server.data().list("cart", userId);
        cart.clear();
        for (String lotId : lotIds)
            cart.add(server.data().find("stones", "LotId", lotId).deepCopy());
        return cart;
    }

    @Test
    public void cartShowsServerCart() {
        cart("101", "10001", "10002", "10003");
        MainActivity main = main("buyer", "buyer123");
        drawer(main, "My Cart");
        AppTestSupport.settle(500);
        CartFragment fragment = (CartFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        FragmentCartBinding b = (FragmentCartBinding) android.databinding.DataBindingUtil.getBinding(fragment.getView());
        AppTestSupport.waitUntil(() -> b.recyclerView.getAdapter().getItemCount() == 3);
        AppTestSupport.settle(500);
        System.out.println("PCS " + b.getCartModel().getPcs() + " CTS " + b.getCartModel().getCts() + " AMT " + b.txtAmt.getText());
    }
}
