/*
 * Runs the fifteenth chapter screen: onCreate sets the collapsing toolbar title and up arrow, then
 * loads two banners with one AdRequest that it stores for later. Back, the up arrow and the home
 * menu item all call loadInterstitial. It creates a new interstitial from that stored request and
 * navigates to MainActivity only from its listener, when the ad closes or fails to load. Because
 * of that shared request, onCreate must run before any exit path. The remaining menu items open
 * help or settings, and shareTopic shares plain text through a chooser.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ChapterFifteenActivity extends AppCompatActivity {
    /**
     * Overwritten with a new ad each time loadInterstitial runs; the listener reads this field
     * rather than a captured local.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Assigned in onCreate and reused for both banners and each interstitial load, so it is null
     * before onCreate.
     */
    AdRequest adRequest;
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_fifteen);

        Toolbar toolbar = findViewById(R.id.chapter_fifteen_toolbar);
        CollapsingToolbarLayout collapsingToolbarLayout =
                findViewById(R.id.chapter_fifteen_collapseit);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        // The action bar set here is the one the null-checked calls below configure.
        setSupportActionBar(toolbar);

        collapsingToolbarLayout.setTitle(getString(R.string.chapter_fifteen_title));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        // When present, the bar shows an up arrow whose android.R.id.home click leads to
        // loadInterstitial.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.chapter_fifteen_title));
        }

        // Extras bundle is a generic Bundle of key-value pairs that can be used to
        // pass extra network-specific parameters to an ad adapter.
        Bundle extras =
                new Bundle();

        // Passes T under the max_ad_content_rating key to the AdMob adapter for every request
        // built with these extras.
        extras.putString("max_ad_content_rating", "T");

        // One request serves all ads on this screen; it is stored so the interstitial can reuse it
        // after onCreate returns.
        adRequest = new AdRequest.Builder()
                // Add the custom parameters to the request
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // Each banner may be null if its id is missing from the layout; a null banner is skipped
        // with an error log and not loaded.
        AdView adView = findViewById(R.id.ad_chapter_fifteen_banner_one);
        if (adView == null)
            Log.e("", "Null About Layout adView");

        AdView adViewTwo = findViewById(R.id.ad_chapter_fifteen_banner_two);
        if (adViewTwo == null)
            Log.e("", "Null About Layout adView");

        if (adView == null)
            Log.e("", "Null About Layout adRequest");

        // The banners load separately, so the second still loads when the first is missing.
        if (adView != null)
            adView.loadAd(adRequest);
        if (adViewTwo == null)
            Log.e("", "Null About Layout adRequest");

        if (adViewTwo != null)
            adViewTwo.loadAd(adRequest);
    }

    /**
     * Every call makes a new InterstitialAd with its own listener, so pressing Back twice starts
     * two loads. Leaving the chapter happens only in the listener, after the ad closes or fails.
     */
    public void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                if (mInterstitialAd.isLoaded()) {
                    // The isLoaded check keeps show from running on an ad that is not ready.
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Intent upIntent = new Intent(ChapterFifteenActivity.this, MainActivity.class);
                // CLEAR_TOP plus SINGLE_TOP reuses an existing MainActivity, finishing what is
                // above it, so a failed load still brings the user home.
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(upIntent);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.

            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Intent upIntent = new Intent(ChapterFifteenActivity.this, MainActivity.class);
                // Closing the ad leads home with the same flags, removing this chapter from the
                // back stack.
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(upIntent);
            }
        });

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Leaves out the super call, so Back alone does not close the screen; it waits on the
     * interstitial's close or failure callback.
     */
    @Override
    public void onBackPressed() {
        loadInterstitial();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // The up arrow and the home menu item share the ad-then-home path.
            case android.R.id.home:
                loadInterstitial();
                break;
            // Help opens above this chapter, so coming back returns here and shows no ad.
            case R.id.help_and_feedback_menu_item:
                Intent openHelpAndFeedback = new Intent(ChapterFifteenActivity.this, HelpAndFeedbackActivity.class);
                startActivity(openHelpAndFeedback);
                break;
            case R.id.home_menu_item:
                loadInterstitial();
                break;
            case R.id.settings_menu_item:
                Intent openSettings = new Intent(ChapterFifteenActivity.this, SettingsActivity.class);
                startActivity(openSettings);
                break;
        }

        // The superclass still sees every item, matched or not, and its result is what is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.global_context_menu, menu);
        // The global menu inflated here provides the help, home and settings ids used above.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The View parameter lets it act as a click handler. The ACTION_SEND intent carries the share
     * text as EXTRA_TEXT with a type from resources, and the chooser is titled with that same
     * text.
     */
    public void shareTopic(View view) {
        Intent shareTopicIntent = new Intent();
        shareTopicIntent.setAction(Intent.ACTION_SEND);
        shareTopicIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_body_text));
        shareTopicIntent.setType(getString(R.string.text_plain_intent_type));
        startActivity(Intent.createChooser(shareTopicIntent, getString(R.string.share_body_text)));
    }
}
