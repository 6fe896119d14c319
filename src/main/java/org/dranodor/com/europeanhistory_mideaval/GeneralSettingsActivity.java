/*
 * Shows a settings screen that lists four fixed options in a ListView. Tapping an option opens the
 * matching settings screen. onCreate sets up the toolbar, builds the option list, hands it to the
 * adapter and registers a click listener that routes by title. The options menu links to the help,
 * settings and home screens, and Up starts SettingsActivity.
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

import java.util.Arrays;
import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.Adapters.GeneralSettingsAdapter;
import org.dranodor.com.europeanhistory_mideaval.model.SettingOption;

public class GeneralSettingsActivity extends AppCompatActivity {

    /**
     * Held as a field so the click listener can fetch the tapped option from it.
     */
    private ListView generalSettingsListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_settings);
        Toolbar toolbar = findViewById(R.id.general_settings_toolbar);
        generalSettingsListView = findViewById (R.id.settings_general_section_listview);
        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it. If none is installed, the title and Up setup below are skipped.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.general_settings_text);
        }

        // These titles are literal strings, but the click handler compares them against string
        // resources. Both must stay in agreement for a tap to open anything.
        List<SettingOption> settingOptions =
                Arrays.asList(
                        new SettingOption ("Notification", "Manage notification settings"),
                        new SettingOption ("Auto-update Content", "Auto-update chapter content over wifi only"),
                        new SettingOption("Theme", "Change application theme."),
                        new SettingOption("About", "About Learn Physics")
                );

        GeneralSettingsAdapter adapter = new GeneralSettingsAdapter(settingOptions, getApplicationContext());
        generalSettingsListView.setAdapter(adapter);

        generalSettingsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long l) {
                // The cast expects the adapter to return a SettingOption for each position.
                SettingOption option = (SettingOption) generalSettingsListView.getItemAtPosition(pos);

                if (option != null) {
                    // The checks run in order and the first resource string found inside the title
                    // wins. A title that contains none of them starts nothing.
                    if (option.getTitle().contains(getResources().getString(R.string.notification_text))) {
                        startActivity(new Intent(v.getContext(), NotificationSettingsActivity.class));
                    }
                    else if(option.getTitle().contains(getResources().getString(R.string.auto_update_content))) {
                        startActivity(new Intent(GeneralSettingsActivity.this, AutoUpdateSettingActivity.class));
                    }
                    else if(option.getTitle().contains(getResources().getString(R.string.theme_text))) {
                        startActivity(new Intent(GeneralSettingsActivity.this, ThemeSettingsActivity.class));
                    }
                    else if (option.getTitle().contains(getResources().getString(R.string.about))) {
                        startActivity(new Intent(GeneralSettingsActivity.this, AboutActivity.class));
                    }

                }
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
            // Up starts a new SettingsActivity instead of finishing this screen. As the last case,
            // it needs no break.
            case android.R.id.home:
                startActivity(new Intent(this, SettingsActivity.class));

        }

        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }
}
