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
import com.google.android.gms.ads.MobileAds;

/**
 * Chapter one reading screen with two rating-capped banners. It also requests an interstitial when
 * the user leaves via Back or Up.
 */
public class IntroductionActivity extends AppCompatActivity {

    /**
     * Built in onCreate and reused by both banners and the interstitial. loadInterstitial
     * therefore relies on onCreate having already run, and inherits the same content cap.
     */
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;

    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_one);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // collapsing toolbar
        CollapsingToolbarLayout collapsingToolbarLayout;

        collapsingToolbarLayout = findViewById(R.id.collapseit);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        Toolbar toolbar = findViewById(R.id.read_view_toolbar);
        setSupportActionBar(toolbar);
        // set up collapsing title bar
        collapsingToolbarLayout.setTitle(getString(R.string.chapter_one_title_text_text));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle(getString(R.string.chapter_one_title_text_text));
        }

        // limit ad content to the teen rating
        Bundle extras = new Bundle();
        // The cap reaches AdMob only through the network extras bundle attached below. Requests
        // built without it are not limited.
        extras.putString("max_ad_content_rating", "T");


        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // Each banner is optional in the layout. It loads only if found, and a missing one is just
        // logged.
        AdView adViewTop = findViewById(R.id.ad_chapter_one_banner_one);
        if (adViewTop == null) {
            Log.e("", "Null About Layout adView");
        }

        AdView adViewBottom = findViewById(R.id.ad_chapter_one_banner_two);
        if (adViewBottom == null) {
            Log.e("", "Null About Layout adView");
        }
        if (adViewTop == null) {
            Log.e("", "Null About Layout adRequest");
        }

        if (adViewTop != null) {
            adViewTop.loadAd(adRequest);
        }

        if (adViewBottom == null) {
            Log.e("", "Null About Layout adRequest");
        }

        if (adViewBottom != null) {
            adViewBottom.loadAd(adRequest);
        }
    }

    /**
     * Creates a new InterstitialAd on every call, replacing the previous one. The ad shows itself
     * as soon as it loads. Closing it or a load failure sends the user to MainActivity, so that
     * navigation depends on the ad callback.
     */
    public void loadInterstitial() {
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // set ad request for the interstitial ad
        mInterstitialAd.loadAd(adRequest);

        // Set an AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                }

            }

            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                startActivity(new Intent(IntroductionActivity.this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }

            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            public void onAdClosed() {
                // Code to be executed when when the interstitial ad is closed.
                startActivity(new Intent(IntroductionActivity.this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Like Up, Back goes through the interstitial: the ad shows over this screen, which stays open
     * until its callbacks return to MainActivity.
     */
    @Override
    public void onBackPressed() {
        loadInterstitial();

    }

    /**
     * Has the public void method with a single View parameter that a layout android:onClick
     * handler requires, so the name and parameter must stay as they are.
     */
    public void shareTopic(View view) {

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_body_text));
        sharingIntent.setType(getString(R.string.text_plain_intent_type));

        // The chooser title reuses the share body text.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_body_text)));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.help_and_feedback_menu_item:
                startActivity(new Intent(this, HelpAndFeedbackActivity.class));
                break;
            case R.id.settings_menu_item:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.home_menu_item:
                startActivity(new Intent(this, MainActivity.class));
                break;
            // Up requests an interstitial. When that ad closes or fails to load, MainActivity is
            // started.
            case android.R.id.home:
                loadInterstitial();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.global_context_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
