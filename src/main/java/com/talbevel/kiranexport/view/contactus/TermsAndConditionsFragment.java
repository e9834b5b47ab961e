/*
 * Shows a terms document in a WebView. onCreateView binds a fresh AboutRowModel and runs initView,
 * whose setModelData step calls setWebView with a fixed PDF address. setWebView configures the
 * WebView and installs a client that shows the progress bar while a page loads and hides it when
 * loading ends. It then loads the document through an embedded viewer URL. onResume sets the
 * toolbar title through the inherited openFrag when it is present.
 */
package com.talbevel.kiranexport.view.contactus;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.FragmentTermsConditionBinding;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.viewmodel.contactus.AboutRowModel;

public class TermsAndConditionsFragment extends BaseFragment implements View.OnClickListener {
    private FragmentTermsConditionBinding binding;
    private AboutRowModel model;
    public static final String TAG = "Terms & Conditions";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.menuTermsAndConditions), false, false, false, false, false, false,
                    null, false, false, false);
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_condition, container, false);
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
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void setModelData() {
        setWebView("http://diamonds.vendor.example/Online/Temp1/termsncondition.pdf");
    }

    private void setAboutDetails() {

    }

    private void setWebView(String path) {
        // A null or empty path skips all setup and loading, so the WebView gets no content.
        if ( path != null && path.length() > 0) {

            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setAllowFileAccess(true);
            binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
            binding.webView.getSettings().setAppCacheEnabled(true);
            // getActivity() must be non-null here, which holds while onCreateView runs. The app
            // cache lives in the activity's cache directory, and LOAD_DEFAULT lets cached copies
            // be used according to their HTTP cache headers.
            binding.webView.getSettings().setAppCachePath(getActivity().getCacheDir().getPath());
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            binding.webView.getSettings().setBuiltInZoomControls(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            // Installing a WebViewClient keeps links and redirects loading inside this WebView
            // instead of handing them to another app. onPageStarted and onPageFinished fire for
            // each page load, so the progress bar is shown and hidden once per load.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    binding.progressBar.setVisibility(View.VISIBLE);

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    binding.progressBar.setVisibility(View.GONE);
                }
            });

            // The PDF is shown through the Google Docs viewer
            binding.webView.loadUrl("https://docs.google.com/viewer?embedded=true&url=" + path);
        }
    }
}
