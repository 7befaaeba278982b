/*
 * Opens the URL from the intent extra "url" in a WebView with JavaScript enabled, hides the
 * progress bar when a page finishes loading, and closes on the back button.
 */
package com.syreno;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.syreno.databinding.ActivityWebAppBinding;

public class WebAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebAppBinding binding = ActivityWebAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webAppBackBtn.setOnClickListener(v -> finish());
        // Unlike TermsActivity, scripts run here, so pages that need JavaScript work.
        binding.webviewTerms.getSettings().setJavaScriptEnabled(true);
        binding.webviewTerms.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.termProgressbar.setVisibility(View.GONE);
            }
        });
        binding.webviewTerms.loadUrl(getIntent().getStringExtra("url"));
    }
}
