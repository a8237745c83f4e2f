package com.seltador.bear.ec.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.Constants;

/**
 * Sets up a WebView for the app's pages and loads one. Web links stay in the view; any other
 * scheme (a pay app's link) goes to the app that handles it. A page of the backend (BASE_URL) is
 * loaded from BASE_URL_CONFIG, as the requests are.
 */
public class MyWetViewCommon {

    public static void initAndLoad(WebView webView, String url, final Activity activity, boolean noCache, boolean zoom) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(settings.getUserAgentString() + " " + Constants.MY_USER_AGENT);
        settings.setCacheMode(noCache ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(zoom);
        settings.setBuiltInZoomControls(zoom);
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    return false;
                }
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException ignored) {
                    // no app for that link: the page stays
                }
                return true;
            }
        });
        if (url != null && url.startsWith(CommonAPI.BASE_URL)) {
            url = CommonAPI.BASE_URL_CONFIG + url.substring(CommonAPI.BASE_URL.length());
        }
        webView.loadUrl(url);
    }
}
