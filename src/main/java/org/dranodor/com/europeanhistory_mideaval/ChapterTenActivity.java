/*
 * Shows a chapter reading screen from activity_chapter_ten with a collapsing toolbar, two banner
 * ads and a share action. onCreate builds one AdRequest with a teen content-rating cap and keeps
 * it in a field. Later interstitial requests reuse that field, so onCreate must run before
 * loadInterstitial. Back, the Up arrow and the home menu item all go through loadInterstitial,
 * whose listener returns to MainActivity once the ad is closed or fails to load.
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

public class ChapterTenActivity extends AppCompatActivity {
    /**
     * Each loadInterstitial call replaces this with a new instance, and the listener reads the
     * field, so it always refers to the newest ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Built once in onCreate and shared by both banners and every interstitial request; it is null
     * until onCreate has run.
     */
    AdRequest adRequest;
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_ten);

        Toolbar toolbar = findViewById(R.id.chapter_ten_toolbar);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.chapter_ten_collapseit);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        // The toolbar must become the support action bar before getSupportActionBar can return it
        // for the Up-arrow setup below.
        setSupportActionBar(toolbar);
        collapsingToolbarLayout.setTitle(getString(R.string.chapter_ten_title));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        if(getSupportActionBar() !=null){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.chapter_ten_title));
        }
        // AdMob network extras: the max_ad_content_rating key set to "T" limits served ads to
        // teen-rated content or lower.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "T");
        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        AdView mAdViewOne;
        AdView mAdViewTwo;
        // If the layout lacks this banner id, the result is null; that case is only logged, and
        // the screen still opens without the ad.
        mAdViewOne = findViewById(R.id.ad_chapter_ten_banner_one);
        if (mAdViewOne != null){
        } else {
            Log.e("", "Null About Layout adView");
        }

        mAdViewTwo = findViewById(R.id.ad_chapter_ten_banner_two);
        if (mAdViewTwo != null){
        } else {
            Log.e("", "Null About Layout adView");
        }
        if (mAdViewOne != null){
        } else {
            Log.e("", "Null About Layout adRequest");
        }
        if (mAdViewOne != null){
            mAdViewOne.loadAd(adRequest);
        }
        if (mAdViewTwo != null){
        } else {
            Log.e("", "Null About Layout adRequest");
        }
        if (mAdViewTwo != null){
            mAdViewTwo.loadAd(adRequest);
        }
    }

    /**
     * Takes a View so it can act as an android:onClick handler from the layout; one string serves
     * as both the shared text and the chooser title.
     */
    public void shareTopic(View view){
        Intent share  = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_body_text));
        share.setType(getString(R.string.text_plain_intent_type));
        startActivity(Intent.createChooser(share, getString(R.string.share_body_text)));
    }

    public void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(adRequest);
        // These callbacks fire after the asynchronous load finishes or the ad is dismissed, so the
        // chapter stays visible until one of them runs.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            // Without an ad, the user still leaves the chapter and goes straight to MainActivity.
            public void onAdFailedToLoad(int errorCode) {
                // CLEAR_TOP finishes the activities above an existing MainActivity, this one
                // included. SINGLE_TOP hands the intent to that instance instead of creating a new
                // one.
                startActivity(new Intent(ChapterTenActivity.this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }

            public void onAdOpened() {

            }

            public void onAdLeftApplication() {

            }

            public void onAdClosed() {
                startActivity(new Intent(ChapterTenActivity.this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Like Up, Back goes through the interstitial; the ad shows over this screen, which stays
        // open until the return to MainActivity.
        loadInterstitial();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's Up arrow, enabled in onCreate, arrives with this platform id.
        if (id == android.R.id.home) {
            loadInterstitial();
        }
        if (id == R.id.help_and_feedback_menu_item){
            Intent emailIntent = new Intent(this, HelpAndFeedbackActivity.class);
            startActivity(emailIntent);
        }
        if (id == R.id.home_menu_item) {
            loadInterstitial();
        }
        if (id == R.id.settings_menu_item) {
            Intent settingsIntent = new Intent(this, SettingsActivity.class);
            startActivity(settingsIntent);
        }
        // The item checks are independent ifs with no early return, so every path ends here and
        // returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.global_context_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }
}
