/*
 * Shows a glossary of twenty terms with their definitions, with a banner ad below. onCreate
 * initializes the Mobile Ads SDK before any ad is requested, then sets up the toolbar. It builds
 * the entries from paired term and definition string resources, hands them to a list adapter, and
 * requests the banner last. Up returns by starting MainActivity, and the options menu is inflated
 * from a menu resource of its own.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.Adapters.GlossaryListViewAdapter;

public class GlossaryActivity extends AppCompatActivity {

    SearchView searchView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, since every view here comes
        // from activity_glossary.
        setContentView(R.layout.activity_glossary);

        // -------------- Admob initialization ----------------------------------------------------
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        Toolbar toolbar = findViewById(R.id.glossary_toolbar);

        // Installing the toolbar first is what lets getSupportActionBar below return non-null.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.glossary_title_text));
        }

        // Entries go to the adapter in exactly this order. Each entry pairs a term resource with
        // its definition resource, so a new term needs both strings plus one line here.
        List <Glossary_Entry> list = new ArrayList<>();
        list.add(new Glossary_Entry(getString(R.string.term_one), getString(R.string.term_one_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_two_text), getString(R.string.term_two_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_three_text), getString(R.string.term_three_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_four_text), getString(R.string.term_four_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_five_text), getString(R.string.term_five_defintion)));
        list.add(new Glossary_Entry(getString(R.string.term_six_text), getString(R.string.term_six_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_seven_text), getString(R.string.term_seven_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_eight_text), getString(R.string.term_eight_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_nine_text), getString(R.string.term_nine_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_ten_text), getString(R.string.term_ten_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_eleven_text), getString(R.string.term_eleven_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_twelve_text), getString(R.string.term_twelve_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_thirteen_text), getString(R.string.term_thirteen_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_fourteen_text), getString(R.string.term_fourteen_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_fifteen_text), getString(R.string.term_fifteen_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_sixteen_text), getString(R.string.term_sixteen_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_seventeen_text), getString(R.string.term_seventeen_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_eighteen_text), getString(R.string.term_eighteen_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_nineteen_text), getString(R.string.term_nineteen_definition)));
        list.add(new Glossary_Entry(getString(R.string.term_twenty_text), getString(R.string.term_twenty_definition)));


        // The list view must exist in the layout, or setAdapter below throws a
        // NullPointerException.
        ListView listView = findViewById (R.id.glossary_list_view);

        // The list is handed over as built, with no sorting or filtering done here.
        listView.setAdapter(new GlossaryListViewAdapter(getApplicationContext(), list));



        // ----------------- add Banner Ad to Glossary activity ---------------------------------------
        AdView adView = findViewById(R.id.adView_glossary_activity);
        // The size and ad unit ID have to be set before loadAd. The request below is built with no
        // extras or targeting.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest request = new AdRequest.Builder().build();
        // Loading runs asynchronously, so onCreate returns before the banner appears.
        adView.loadAd(request);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up starts MainActivity as a new launch instead of finishing this screen. Every other
        // item is left to the superclass.
        if (id == android.R.id.home) {
            startActivity(new Intent(this, MainActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.glossary_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

}
