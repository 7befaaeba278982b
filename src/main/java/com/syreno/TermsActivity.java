/*
 * Shows a web page in a WebView, taking the toolbar title and the URL from the intent extras
 * "title" and "url"; the progress bar is hidden once the page finishes loading.
 */
package com.syreno;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.syreno.databinding.ActivityAboutUsBinding;

public class TermsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar19.setTitle(getIntent().getStringExtra("title"));
        binding.toolbar19.setNavigationOnClickListener(v -> finish());
        // JavaScript stays at the WebView default, which is off, unlike WebAppActivity.
        binding.webviewTerms.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.termProgressbar.setVisibility(View.GONE);
            }
        });
        binding.webviewTerms.loadUrl(getIntent().getStringExtra("url"));
    }
}
