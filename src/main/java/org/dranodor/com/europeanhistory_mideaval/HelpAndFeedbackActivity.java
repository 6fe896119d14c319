/*
 * Shows a help screen with two feedback controls, a text button and an image button. Both open
 * FeedbackFormActivity through one shared helper. onCreate wires the toolbar and both listeners.
 * The options menu offers help, settings and home, and Up starts MainActivity.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class HelpAndFeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_feedback);
        Toolbar toolbar = findViewById(R.id.help_and_feedback_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(R.string.help_and_feedback_text));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }

        // get references to all widgets
        Button feedback_button = findViewById(R.id.send_feedback_button);
        // Both widgets must exist in the layout, or the listener setup below throws.
        ImageButton send_feedback_imageButton = findViewById(R.id.send_feedback_image_button);

        // setting an onclicklistener that will start the feedback activity when clicked
        send_feedback_imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedbackActivity();
            }
        });
        // sets an onclicklistener that will start the feedback activity when clicked
        feedback_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedbackActivity();
            }
        });
    }

    /**
     * Both click listeners call this, so the feedback destination is defined in one place.
     */
    private void showFeedbackActivity() {
        // opens the feedback activity
        startActivity(new Intent(this, FeedbackFormActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Choosing help here starts this same activity again.
            case R.id.help_and_feedback_menu_item:
                startActivity(new Intent(this, HelpAndFeedbackActivity.class));
                break;
            case R.id.settings_menu_item:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.home_menu_item:
                startActivity(new Intent(this, MainActivity.class));
                break;
            // Up starts MainActivity as a new launch rather than finishing this screen.
            case android.R.id.home:
                startActivity(new Intent(this, MainActivity.class));
                break;

        }
        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same menu resource as GeneralSettingsActivity, so the item IDs handled
        // above must exist in it.
        getMenuInflater().inflate(R.menu.global_context_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
