package com.talbevel.kiranexport.view.track;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.databinding.ActivityDiamondsDetailPagerBinding;
import com.talbevel.kiranexport.databinding.ActivityMainBinding;
import com.talbevel.kiranexport.databinding.FragmentTrackDiamondBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.diamond.detail.DiamondsDetailActivity;
import com.talbevel.kiranexport.view.userauth.SignInActivity;
import com.talbevel.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackDiamondFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private MainActivity main(String user, String password) {
        ActivityController<SignInActivity> signIn = AppTestSupport.signIn(user, password, false);
        AppTestSupport.waitUntil(() -> shadowOf(signIn.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(signIn.get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void explore() {
        MainActivity main = main("buyer", "buyer123");
        ActivityMainBinding b = (ActivityMainBinding) AppTestSupport.binding(main);
        AppTestSupport.settle(500);
        RecyclerView drawer = b.recyclerView;
        System.out.println("DRAWER items " + drawer.getAdapter().getItemCount() + " children " + drawer.getChildCount());
        for (int i = 0; i < drawer.getChildCount(); i++) {
            android.widget.TextView t = findText(drawer.getChildAt(i));
            System.out.println("ROW " + i + " " + (t == null ? null : t.getText()));
        }
    }

    static android.widget.TextView findText(View v) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) return (android.widget.TextView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = findText(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }
}
