/*
 * Robolectric tests of three drawer screens, each logged in as a buyer: about, contact us and
 * terms. tap clicks a view and returns the intent that the click started, as Robolectric records
 * it. texts gathers every TextView string under a view depth-first, so a contact row can be
 * checked without knowing its layout. The terms test calls the WebView client's callbacks by hand
 * to check that the progress bar follows page loading.
 */
package com.talbevel.kiranexport.view.contactus;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talbevel.kiranexport.AppTestSupport;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.notification.NotificationFragmentTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutContactTermsTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    /**
     * getNextStartedActivity takes the next intent from the activity's started queue, so each call
     * sees only intents that earlier calls have not taken; it gives null if the click started
     * nothing.
     */
    private static Intent tap(MainActivity main, View view) {
        view.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Views that extend TextView, such as buttons, also add their text; children are visited in
     * layout order.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView)
            into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), into);
    }

    @Test
    public void aboutShowsTextAndStartsLinks() {
        MainActivity main = AppTestSupport.startMain("buyer", "buyer123", false);
        Fragment about = NotificationFragmentTest.openFromDrawer(main, R.string.menuAboutUs);
        assertTrue(about instanceof AboutFragment);
        View view = about.getView();
        assertEquals("V.1.0", ((TextView) view.findViewById(R.id.txtVersion)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.txtAboutUs)).getText().toString().contains("Natural Polished Diamonds"));
        assertEquals(main.getString(R.string.info_email), ((TextView) view.findViewById(R.id.txtEmail)).getText().toString());
        assertEquals(main.getString(R.string.web_site), ((TextView) view.findViewById(R.id.txtWebsite)).getText().toString());

        // Email is sent as a chooser, and the actual send intent is inside EXTRA_INTENT; its first
        // recipient is checked.
        Intent mail = tap(main, view.findViewById(R.id.txtEmail));
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.info_email), send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(main.getString(R.string.kiran_gems_url), tap(main, view.findViewById(R.id.txtWebsite)).getDataString());
        assertEquals(main.getString(R.string.facebookUrl), tap(main, view.findViewById(R.id.imgFacebook)).getDataString());
        assertEquals(main.getString(R.string.instaLink), tap(main, view.findViewById(R.id.imgInsta)).getDataString());
        // Pinterest is opened with its own URI scheme followed by the string resource, not with
        // the resource alone.
        assertEquals("pinterest://www.pinterest.com/" + main.getString(R.string.pintressUrl), tap(main, view.findViewById(R.id.imgPintrest)).getDataString());
        assertEquals(main.getString(R.string.twiterLink), tap(main, view.findViewById(R.id.imgTwiter)).getDataString());
        assertEquals(main.getString(R.string.youtubUrl), tap(main, view.findViewById(R.id.imgYoutube)).getDataString());
    }

    @Test
    public void contactUsListsOfficesAndStartsDialAndMail() {
        MainActivity main = AppTestSupport.startMain("buyer", "buyer123", false);
        Fragment contact = NotificationFragmentTest.openFromDrawer(main, R.string.menuContactUs);
        assertTrue(contact instanceof ContactUsFragment);
        RecyclerView list = contact.getView().findViewById(R.id.recyclerView);
        // These are parallel arrays: index i of each belongs to office i, so every array must be
        // at least as long as names.
        String[] names = main.getResources().getStringArray(R.array.jewelName);
        String[] addresses = main.getResources().getStringArray(R.array.jewelAddress);
        String[] cities = main.getResources().getStringArray(R.array.jewelCity);
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            List<String> shown = new ArrayList<>();
            // Child i is taken as adapter position i, which holds while the list shows from its
            // first row with every row attached.
            texts(list.getChildAt(i), shown);
            assertTrue(shown.contains(names[i]) && shown.contains(addresses[i]) && shown.contains(cities[i]));
        }

        // Only the last office's links are tested; at is its index in the arrays.
        View last = list.getChildAt(names.length - 1);
        int at = names.length - 1;
        Intent dial = tap(main, last.findViewById(R.id.txtMobile));
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        // Both the mobile and fax fields use ACTION_VIEW with a tel: URI built from the matching
        // array entry.
        assertEquals("tel:" + main.getResources().getStringArray(R.array.jewelMobail)[at], dial.getData().toString());
        Intent fax = tap(main, last.findViewById(R.id.txtFax));
        assertEquals(Intent.ACTION_VIEW, fax.getAction());
        assertEquals("tel:" + main.getResources().getStringArray(R.array.jewelFax)[at], fax.getData().toString());
        Intent mail = tap(main, last.findViewById(R.id.txtEmail));
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals(main.getResources().getStringArray(R.array.jewelEmail)[at], ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void termsLoadInWebViewWithProgress() {
        MainActivity main = AppTestSupport.startMain("buyer", "buyer123", false);
        Fragment terms = NotificationFragmentTest.openFromDrawer(main, R.string.menuTermsAndConditions);
        assertTrue(terms instanceof TermsAndConditionsFragment);
        WebView web = terms.getView().findViewById(R.id.webView);
        String url = "https://docs.google.com/viewer?embedded=true&url=http://diamonds.vendor.example/Online/Temp1/termsncondition.pdf";
        // The fragment loads this exact URL; Robolectric's WebView does not fetch it, but it
        // records the last URL loaded.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        View progress = terms.getView().findViewById(R.id.progressBar);
        // Because no page really loads, the client's start and finish callbacks are called
        // directly to drive the progress bar.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
