/*
 * Shows a four-page swipeable intro, where each page has HTML-styled text over an image and a dot
 * indicator tracks the current page. Buttons lead on to sign-in or sign-up, and skip leads to the
 * main screen or sign-in. onCreate clears the intro flag in preferences, binds the four views and
 * then calls initViews, which attaches the adapter and the indicator to the pager. Each way out
 * starts the next screen and then finishes this one, so this screen stays out of the back stack.
 */
package com.talbevel.kiranexport.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.view.userauth.SignInActivity;
import com.talbevel.kiranexport.view.userauth.SignUpActivity;
import com.example.user.customwidgets.CircleIndicator;

public class IntroScreen extends AppCompatActivity {


    private ViewPager imgViewPager;
    private CircleIndicator circleIndicator;
    private RelativeLayout signIn;
    private RelativeLayout signUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Runs on every creation, before any view is bound, so the flag is rewritten even when the
        // screen is recreated.
        BaseAppClass.getPreferences().saveIsIntro(false);
        imgViewPager = (ViewPager) findViewById(R.id.imgViewPager);
        circleIndicator = (CircleIndicator) findViewById(R.id.circleIndicator);
        signIn = (RelativeLayout) findViewById(R.id.signIn);
        signUp = (RelativeLayout) findViewById(R.id.signUp);
        initViews();
    }


    public void initViews() {
        TextAdapter mTextPagerAdapter = new TextAdapter(this);
        imgViewPager.setAdapter(mTextPagerAdapter);
        circleIndicator.setViewPager(imgViewPager);
        // The listener hands each event to the pager and returns false, so the pager's normal
        // touch dispatch still runs after this call.
        imgViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                imgViewPager.onTouchEvent(event);
                return false;
            }
        });
    }

    /**
     * This is public with a single View parameter, the form Android needs for an android:onClick
     * handler named in a layout. Renaming it or changing its signature would break such a binding.
     */
    public void signInPressed(View view) {
        openSignInActivity();
    }

    public void signUpPressed(View view) {
        openSignUpActivity();
    }

    public void skipPressed(View view) {
        // Users who are logged in skip straight to the main screen. Everyone else goes to sign-in,
        // never to sign-up.
        if (!BaseAppClass.getPreferences().isUserLoggedIn()) {
            openSignInActivity();
        } else {
            openMainActivity();
        }
    }

    /**
     * The adapter builds each page on demand from two parallel arrays. The page count comes from
     * introData.
     */
    class TextAdapter extends PagerAdapter {

        Context mContext;
        LayoutInflater mLayoutInflater;
        /**
         * Html.fromHtml renders this markup in instantiateItem, so the font colours and the line
         * break take effect on screen.
         */
        public String data = "<font color=\"#EB484343\">Welcome to</font><font color=\"#eb7989\"> Organic Home </font><font color=\"#EB484343\"><br />The home to a healthier living</font>";
        String[] introData = {data, data, data, data};
        /**
         * Must hold at least as many entries as introData. Otherwise instantiateItem throws
         * ArrayIndexOutOfBoundsException on the last pages.
         */
        int[] mResources = {
                R.drawable.logo,
                R.drawable.logo,
                R.drawable.logo,
                R.drawable.logo
        };

        public TextAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return introData.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This is an identity check on the page view. The cast requires the root of
            // intro_pager_text_item to be a LinearLayout, or a ClassCastException follows.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflates without attaching, because the view is added to the container by hand
            // below. Attaching it here as well would add it twice.
            View itemView = mLayoutInflater.inflate(R.layout.intro_pager_text_item, container, false);

            TextView txtIntro = (TextView) itemView.findViewById(R.id.txtIntro);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
            txtIntro.setText(Html.fromHtml(introData[position]));
            imageView.setImageResource(mResources[position]);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned, which lets the pager release
            // pages it no longer keeps.
            container.removeView((LinearLayout) object);
        }
    }

    private void openSignInActivity() {
        startActivity(new Intent(IntroScreen.this, SignInActivity.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openSignUpActivity() {
        startActivity(new Intent(IntroScreen.this, SignUpActivity.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * finishAffinity clears every activity of this task's affinity, not just this one. Back from
     * the main screen then cannot reach the intro or any sign-in screen left below it.
     */
    private void openMainActivity() {
        startActivity(new Intent(IntroScreen.this, MainActivity.class));
        finishAffinity();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Only finishes the activity and skips the superclass handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
