/*
 * Builds the about screen. onCreateView inflates the data-bound layout, binds a fresh
 * AboutRowModel and runs initView, which registers click handlers, fills the model and shows a
 * fixed HTML description. Taps on the email view, the website view and five social views all reach
 * one onClick. It passes the model's email or a link from string resources, with the host
 * activity, to the inherited mAlertDialogAndIntents helper. onResume sets the toolbar title
 * through the inherited openFrag when it is present.
 */
package com.talbevel.kiranexport.view.contactus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.FragmentAboutBinding;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.viewmodel.contactus.AboutRowModel;

public class AboutFragment extends BaseFragment implements View.OnClickListener {
    private FragmentAboutBinding binding;
    private AboutRowModel model;
    public static final String TAG = "About Kiran";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        // The title is set only when the inherited openFrag is non-null, so the fragment still
        // resumes when no host has supplied it.
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.menuAboutUs), false, false, false, false, false, false,
                    null, false, false, false);
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container. A new model is made on each call, so a recreated view starts with fresh
        // values.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        model = new AboutRowModel();
        binding.setAboutRowModel(model);
        initView();
        return binding.getRoot();
    }


    private void initView() {
        setOnClicks();
        setModelData();
        setAboutDetails();
    }

    private void setOnClicks() {
        // Only these seven views use this fragment as their listener, so any view added here needs
        // a matching case in onClick.
        binding.txtEmail.setOnClickListener(this);
        binding.txtWebsite.setOnClickListener(this);
        binding.imgFacebook.setOnClickListener(this);
        binding.imgInsta.setOnClickListener(this);
        binding.imgPintrest.setOnClickListener(this);
        binding.imgTwiter.setOnClickListener(this);
        binding.imgYoutube.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The email case reads the model's email, which setModelData filled from the info_email
        // string before any click could arrive. An id with no case does nothing.
        switch (v.getId()) {
            case R.id.txtEmail:
                mAlertDialogAndIntents.sendEmail(getActivity(), model.getEmail());
                break;
            case R.id.txtWebsite:
                mAlertDialogAndIntents.openUrl(getActivity(), getString(R.string.kiran_gems_url));
                break;
            case R.id.imgFacebook:
                mAlertDialogAndIntents.openFacebook(getActivity(), getString(R.string.facebookUrl));
                break;
            case R.id.imgInsta:
                mAlertDialogAndIntents.openYoutube(getActivity(), getString(R.string.instaLink));
                break;
            case R.id.imgPintrest:
                mAlertDialogAndIntents.openPintrest(getActivity(), getString(R.string.pintressUrl));
                break;
            case R.id.imgTwiter:
                mAlertDialogAndIntents.openTwitter(getActivity(), getString(R.string.twiterLink));
                break;
            case R.id.imgYoutube:
                mAlertDialogAndIntents.openYoutube(getActivity(), getString(R.string.youtubUrl));
                break;
        }
    }

    private void setModelData() {
        model.setEmail(getString(R.string.info_email));
        model.setLink(getString(R.string.web_site));
        model.setVersion("V.1.0");
    }

    private void setAboutDetails() {
        String data = "<font>Acme Diamonds is <b>“The World’s Largest Manufacturer of Diamonds”</b>. The company has " +
                "been supplying <b>Natural Polished Diamonds</b>  to the world’s best and most revered jewellery " +
                "and watch manufacturers, retailers and brands. Acme Diamonds is a bench mark in terms of " +
                "ethical manufacturing, quality diamonds, precision, diamond variety and quantity. The " +
                "company’s unmatched strength lies in its excellent state of the art manufacturing facility.</font>";

        // Html.fromHtml turns the markup into styled text, so the bold runs render in bold and no
        // tags appear on screen.
        binding.txtAboutUs.setText(Html.fromHtml(data));

    }

}
