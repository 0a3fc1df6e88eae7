/*
 * Displays a bundled HTML page named by the launching intent's "name" extra, under a banner ad and
 * with an interstitial ad. onCreate builds both ads and loads the page, and loadAds runs again on
 * restart and after Back. onResume hides the layout holding the banner when no network is
 * reported.
 */
package com.sydato.lal.kitab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class webview extends Activity {
    RelativeLayout layout;
    InterstitialAd interstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview);

        interstitialAds = new InterstitialAd(this);
        interstitialAds.setAdUnitId(Global.interid);

        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(Global.bannerid);
        mAdView.setAdSize(AdSize.BANNER);
        // The banner is added in code to mainLayout at full width and its own height, and onResume
        // hides this same layout when offline.
        layout = (RelativeLayout) findViewById(R.id.mainLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(mAdView, params);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        loadAds();

        Intent i = getIntent();
        String pageName = i.getStringExtra("name");
        WebView myWebView = (WebView) findViewById(R.id.webview11);
        // Pages come from assets/www, and a missing "name" extra makes the path end in the text
        // null.
        myWebView.loadUrl("file:///android_asset/www/" + pageName);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (Common.isNetworkAvailable(this)) {
            layout.setVisibility(View.VISIBLE);

        } else {
            layout.setVisibility(View.GONE);
        }
    }


    public void loadAds() {

        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAds.loadAd(adRequest);
        // isLoaded is checked right after loadAd, so the interstitial shows only if it already
        // reports loaded at this moment.
        if (interstitialAds.isLoaded()) {
            interstitialAds.show();
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // super runs first, so the default Back handling happens before the interstitial request.
        loadAds();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadAds();

    }
}
