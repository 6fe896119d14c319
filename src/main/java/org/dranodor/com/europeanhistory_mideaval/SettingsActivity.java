/*
 * Shows one settings row, General settings, through GeneralSettingsAdapter, and routes the shared
 * options menu. A tap on the row opens GeneralSettingsActivity; the menu's help, settings, home
 * and Up entries each start their screen without finishing this one.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Collections;
import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.Adapters.GeneralSettingsAdapter;
import org.dranodor.com.europeanhistory_mideaval.model.SettingOption;

/**
 * Lists the settings sections. General settings is the only one; tapping it opens
 * GeneralSettingsActivity.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_settings);
        Toolbar toolbar = findViewById(R.id.general_settings_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.settings_text);
        }

        // singletonList is immutable and holds exactly one row, so the list can't grow here.
        List<SettingOption> settingOptions = Collections.singletonList(
                new SettingOption(getString(R.string.general_settings_text),
                        getString(R.string.general_settings_description)));

        ListView settingsListView = findViewById(R.id.settings_general_section_listview);
        // Unlike the notification and theme screens, this adapter is given the application
        // context.
        settingsListView.setAdapter(new GeneralSettingsAdapter(settingOptions, getApplicationContext()));
        settingsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long l) {
                // pos is ignored, so any tapped row opens general settings; with one row it is
                // always 0.
                startActivity(new Intent(SettingsActivity.this, GeneralSettingsActivity.class));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.global_context_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.help_and_feedback_menu_item:
                startActivity(new Intent(this, HelpAndFeedbackActivity.class));
                break;
            case R.id.settings_menu_item:
                // Choosing settings from here starts another SettingsActivity on top of this one.
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            // home_menu_item falls through to the Up case, so both start MainActivity, here with
            // no intent flags.
            case R.id.home_menu_item:
            case android.R.id.home:
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
        // Reached for every item, handled or not, so the return value always comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
}
