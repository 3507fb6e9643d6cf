/*
 * Shows the page at AppLinks.privacyLink in a full-screen WebView with JavaScript enabled. Web
 * links stay inside the view, other schemes are handed to the system as ACTION_VIEW intents, and
 * load errors appear as a toast.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;

import unnamed.AppLinks;

public class WebActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onBackPressed() {
        // Back closes the screen directly instead of stepping back through the WebView's history.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_web);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int i, String description, String failingUrl) {
                // The WebView's own error description is shown as is, for a short duration.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https pages itself. A mailto:
                // link, for example, falls through to an outside app.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    WebActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles this scheme: the link opens nothing.
                }
                // Returning true tells the WebView not to load the URL itself, whether or not an
                // app took it.
                return true;
            }
        });
        // The address is read when the screen opens, so a privacy_link that loadMoreApps already
        // applied from the cached JSON is the one that loads.
        this.webView.loadUrl(AppLinks.privacyLink);
    }
}
