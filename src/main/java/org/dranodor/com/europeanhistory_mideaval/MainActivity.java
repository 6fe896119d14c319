/*
 * Runs the home screen: a toolbar with a drawer toggle, a navigation drawer, a vertical list of
 * chapter lessons and a banner ad. onCreate wires these once, in this order: layout, ad SDK
 * start-up, toolbar and drawer toggle, lesson list, then the banner request. After that, control
 * returns only through framework callbacks (options menu, drawer item taps, configuration changes
 * and activity results), and most menu and drawer items simply start another activity. The toggle
 * and drawer layout are kept in fields because later callbacks need the same instances that
 * onCreate built.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.Adapters.TopicsRecyclerViewAdapter;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Kept as a field because onConfigurationChanged must forward new configurations to the same
     * toggle that onCreate attached to the drawer.
     */
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Set in onCreate; onNavigationItemSelected later uses it as the anchor view for the donate
     * Snackbar.
     */
    private DrawerLayout drawerLayout;
    private FirebaseAuth mAuth;
    final int RC_SIGN_IN = 1;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called or the framework throws SuperNotCalledException; the views
        // looked up below exist only after setContentView inflates activity_main.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Build a GoogleSignInOptions object that contains the request ID token.

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResources().getString(R.string.default_web_client_id))
                .requestEmail()
                .build();


        //ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //locating tool bar
        Toolbar toolbar = findViewById(R.id.toolbar);

        //locating drawer_layout
        drawerLayout = findViewById(R.id.drawer_layout);

        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu appears on
        // it and its clicks reach onOptionsItemSelected. Because the toggle below is built with
        // this toolbar, the toggle handles the hamburger click itself.
        setSupportActionBar(toolbar);

        //locating navigation_view
        NavigationView navigationView = findViewById(R.id.navigation_view);

        //setting up actionbardrawer
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);

        //you must add a drawer listener
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        //for the hamburger button
        actionBarDrawerToggle.syncState();

        //calling a method to control the logic of the navigation_view
        navigationView.setNavigationItemSelectedListener(this);

        // Lessons are listed vertically; the layout manager and the DividerDecorator item
        // decoration are set up before the adapter, and nothing renders until both a manager and
        // an adapter are attached.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerDecorator(getApplicationContext()));

        // Arrays.asList gives a fixed-size list, so entries can be read or replaced but any add or
        // remove on it throws UnsupportedOperationException. It holds eighteen chapter lessons in
        // order, followed by a nineteenth whose title and description are both empty.
        List<Lesson> lessons = Arrays.asList(
                new Lesson(
                        getString(R.string.chapter_one_title_text_text),
                        getString(R.string.chapter_one_description)
                ),
                new Lesson(
                        getString(R.string.chapter_two_title),
                        getString(R.string.chapter_two_description)
                ),
                new Lesson(
                        getString(R.string.chapter_three_title),
                        getString(R.string.chapter_three_description)
                ),
                new Lesson(
                        getString(R.string.chapter_four_title),
                        getString(R.string.chapter_four_description)
                ),
                new Lesson(
                        getString(R.string.chapter_five_title),
                        getString(R.string.chapter_five_description)
                ),
                new Lesson(
                        getString(R.string.chapter_six_title),
                        getString(R.string.chapter_six_description)
                ),
                new Lesson(
                        getString(R.string.chapter_seven_title),
                        getString(R.string.chapter_seven_description)
                ),
                new Lesson(
                        getString(R.string.chapter_eight_title),
                        getString(R.string.chapter_eight_description)
                ),
                new Lesson(
                        getString(R.string.chapter_nine_title),
                        getString(R.string.chapter_nine_description)
                ),
                new Lesson(
                        getString(R.string.chapter_ten_title),
                        getString(R.string.chapter_ten_description)
                ),
                new Lesson(
                        getString(R.string.chapter_eleven_title),
                        getString(R.string.chapter_eleven_description_text)
                ),
                new Lesson(
                        getString(R.string.chapter_twelve_title),
                        getString(R.string.chapter_twelve_description_text)
                ),
                new Lesson(
                        getString(R.string.chapter_thirteen_title),
                        getString(R.string.chapter_thirteen_description)
                ),
                new Lesson(
                        getString(R.string.chapter_fourteen_title),
                        getString(R.string.chapter_fourteen_description)
                ),
                new Lesson(
                        getString(R.string.chapter_fifteen_title),
                        getString(R.string.chapter_fifteen_description)
                ),
                new Lesson(
                        getString(R.string.chapter_sixteen_title),
                        getString(R.string.chapter_sixteen_description)
                ),
                new Lesson(
                        getString(R.string.chapter_seventeen_title),
                        getString(R.string.chapter_seventeen_description)
                ),
                new Lesson(
                        getString(R.string.chapter_eighteen_title),
                        getString(R.string.chapter_eighteen_description)
                ),

                new Lesson("", "")
        );
        TopicsRecyclerViewAdapter recyclerViewAdapter = new TopicsRecyclerViewAdapter(lessons);
        recyclerView.setAdapter(recyclerViewAdapter);

        //banner
        Bundle extras = new Bundle();
        // Passed to the AdMob adapter as network extras, this caps the content rating of ads
        // served for this request at the "T" level.
        extras.putString("max_ad_content_rating", "T");
        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        AdView adBanner = findViewById(R.id.activity_main_ad_banner);
        // The banner loads only if the inflated layout contains the ad view; otherwise no ad is
        // requested and onCreate still completes.
        if (adBanner != null) {
            adBanner.loadAd(adRequest);
        }
    }

    /**
     * The (View) parameter matches the signature that a layout's android:onClick attribute
     * requires, and the view itself is ignored. An ACTION_VIEW intent on the store URL lets the
     * system pick which app opens the listing.
     */
    public void openLearnPhysicsAccount(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.historyapp"));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: any activity that returns result code 11 opens
        // HelpAndFeedbackActivity, whatever requestCode it was started with.
        if (resultCode == 11) {
            startActivity(new Intent(this, HelpAndFeedbackActivity.class));
        }
    }

    //firebase updateUI
    private void updateUI(FirebaseUser firebaseUser) {

        // A null user leaves the screen as it is; any non-null user launches GoogleAuthActivity on
        // top of this one.
        if (firebaseUser != null) {
            Log.e("", "User is not logged in");
            startActivity(new Intent(this, GoogleAuthActivity.class));
        }
    }

    //menu activity start
    //creating the logic for item selections
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // Every item, including the three handled here, is still passed to super, and super's
        // result is what this method returns.
        final int itemId = item.getItemId();
        switch (itemId) {
            case R.id.home_menu_item:
                // Launches MainActivity again with no intent flags, even though this screen is
                // already MainActivity.
                startActivity(new Intent(this, MainActivity.class));
                break;

            case R.id.help_and_feedback_menu_item:
                startActivity(new Intent(this, HelpAndFeedbackActivity.class));
                break;

            case R.id.settings_menu_item:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        // Both this activity and SimilarCoursesActivity inflate the same global_context_menu, so
        // its item ids must match the cases in their onOptionsItemSelected switches.
        menuInflater.inflate(R.menu.global_context_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    //menu activity end

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarding lets the toggle recompute its drawer indicator for the new configuration;
        // without it the indicator can fall out of step with the drawer.
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    //navigation items logic start
    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
        // Drawer item ids differ from the options menu ids except help_and_feedback_menu_item,
        // which both switches handle the same way.
        switch (item.getItemId()) {
            case R.id.home_menu:
                startActivity(new Intent(this, MainActivity.class));
                break;

            case R.id.glossary_menu:
                startActivity(new Intent(this, GlossaryActivity.class));
                break;

            case R.id.similar_menu:
                startActivity(new Intent(this, SimilarCoursesActivity.class));
                break;

            case R.id.help_and_feedback_menu_item:
                startActivity(new Intent(this, HelpAndFeedbackActivity.class));
                break;

            case R.id.settings_menu:
                startActivity(new Intent(this, SettingsActivity.class));
                break;

            case R.id.invite_freinds_menu:
                // Builds a plain-text ACTION_SEND intent whose text is the share message followed
                // directly by the share body, with no separator added, and wraps it in a chooser
                // so the user picks the target app.
                final Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message_text)
                        + getString(R.string.share_body_text));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with..."));
                // The toast appears as soon as the chooser is launched, whether or not anything is
                // actually shared.
                Toast.makeText(this, R.string.invite_friends_text, Toast.LENGTH_LONG).show();
                break;

            case R.id.donate_menu:
                // Only shows a message anchored to the drawer layout; no activity is started.
                Snackbar.make(drawerLayout, "Support app coming soon", Snackbar.LENGTH_LONG).show();
                break;

            case R.id.about_menu:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
        // Returning true for every id, matched or not, tells NavigationView the selection was
        // handled, so the tapped item is shown as selected.
        return true;
    }

    public void signInAndInitializeGmailAccount(final View view) {
        //set the profile image
        final CircleImageView circleImageView = view.findViewById(R.id.circleImageView);
        // The image view is looked up within the passed view's subtree, not the activity's, so the
        // caller must pass a view that contains circleImageView or setImageResource throws
        // NullPointerException.
        circleImageView.setImageResource(R.drawable.sam);
        final TextView appThemeTextView = findViewById(R.id.app_theme_textview);

    }
}
