/*
 * Shows only a toolbar titled with the sign-in string over its layout; it enables no Up arrow and
 * handles no menu items, so system Back is how it is left.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * The sign-in screen MainActivity.updateUI opens. Sign-in itself is not part of this app.
 */
public class GoogleAuthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_auth);
        Toolbar toolbar = findViewById(R.id.google_auth_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.sign_in_text);
        }
    }
}
