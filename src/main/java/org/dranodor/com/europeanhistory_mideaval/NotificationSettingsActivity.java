/*
 * Shows two notification options in a list through NotificationSettingsListAdapter, each built
 * with an on or off state. It borrows activity_general_settings, so the toolbar and list ids match
 * those of SettingsActivity and ThemeSettingsActivity.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.Adapters.NotificationSettingsListAdapter;
import org.dranodor.com.europeanhistory_mideaval.model.NotificationSettingOption;

/**
 * Notification options, each with a checkbox showing whether it is on.
 */
public class NotificationSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_settings);
        Toolbar toolbar = findViewById(R.id.general_settings_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.notification_text);
        }

        // Labels are fixed English text, not string resources; the third argument is each row's
        // starting state, so New chapters begins checked and Reading reminder unchecked.
        // Arrays.asList gives a fixed-size list.
        List<NotificationSettingOption> options = Arrays.asList(
                new NotificationSettingOption("New chapters", "Notify me when new chapters are added", true),
                new NotificationSettingOption("Reading reminder", "Remind me daily to continue reading", false)
        );
        ListView listView = findViewById(R.id.settings_general_section_listview);
        // The adapter gets the activity itself as its context.
        listView.setAdapter(new NotificationSettingsListAdapter(options, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up opens GeneralSettingsActivity, the screen that lists this one.
        if (item.getItemId() == android.R.id.home) {
            // Starts a new GeneralSettingsActivity instead of finishing this screen.
            startActivity(new Intent(this, GeneralSettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
