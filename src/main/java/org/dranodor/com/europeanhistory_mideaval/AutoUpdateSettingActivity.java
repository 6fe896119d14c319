/*
 * Shows the auto-update setting screen. onCreate reuses the general settings layout under its own
 * toolbar title, builds a one-item option list and hands it to AutoUpdateSettingsAdapter, which
 * fills the ListView. Up returns to GeneralSettingsActivity.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.Collections;
import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.Adapters.AutoUpdateSettingsAdapter;
import org.dranodor.com.europeanhistory_mideaval.model.UpdateSettingOption;

/**
 * The auto-update option: update chapter content over Wi-Fi only.
 */
public class AutoUpdateSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the general settings layout is reused here, the toolbar and ListView ids below
        // are the ones that layout defines.
        setContentView(R.layout.activity_general_settings);
        Toolbar toolbar = findViewById(R.id.general_settings_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.auto_update_content);
        }

        // Collections.singletonList is immutable and holds exactly one element, so offering a
        // second option means building a different list here.
        List<UpdateSettingOption> options = Collections.singletonList(
                new UpdateSettingOption("Wi-Fi only", "Auto-update chapter content over Wi-Fi only", true));
        ListView listView = findViewById(R.id.settings_general_section_listview);
        listView.setAdapter(new AutoUpdateSettingsAdapter(options, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up opens GeneralSettingsActivity, the screen that lists this one.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, GeneralSettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
