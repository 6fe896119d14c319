/*
 * Shows the about screen. onCreate inflates the layout, installs its toolbar as the action bar,
 * and turns on the Up arrow with the about title. onOptionsItemSelected answers Up by starting
 * MainActivity.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * About the app: a toolbar with Up and the about text.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.about_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the Up and title settings apply only when an
        // action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.about);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Up still falls through to the superclass, whose result is returned for every item.
        return super.onOptionsItemSelected(item);
    }
}
