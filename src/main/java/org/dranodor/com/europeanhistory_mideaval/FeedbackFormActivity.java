/*
 * Collects a feedback message and passes it on as a plain-text ACTION_SEND through a chooser.
 * onCreate installs the toolbar, then wires the send button to read the message field at click
 * time, so the text checked is whatever is in the field when Send is tapped. Up leaves for the
 * help screen.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Feedback form opened from HelpAndFeedbackActivity. Send hands the written message on through a
 * chooser; an empty message is refused with an error on the field.
 */
public class FeedbackFormActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_form);
        Toolbar toolbar = findViewById(R.id.feedback_form_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.feedback_form_title);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Final so the click listener below can read it; the field is looked up once here, not on
        // each click.
        final EditText messageEditText = findViewById(R.id.feedback_message_edittext);
        Button sendButton = findViewById(R.id.feedback_send_button);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a blank entry such as three spaces count as empty, and the
                // trimmed text is what gets sent.
                String message = messageEditText.getText().toString().trim();
                if (TextUtils.isEmpty(message)) {
                    messageEditText.setError(getString(R.string.feedback_empty_error));
                    return;
                }
                Intent feedback = new Intent();
                feedback.setAction(Intent.ACTION_SEND);
                // The subject travels with the text as a separate extra; a receiving app may use
                // or ignore it.
                feedback.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
                feedback.putExtra(Intent.EXTRA_TEXT, message);
                feedback.setType(getString(R.string.text_plain_intent_type));
                startActivity(Intent.createChooser(feedback, getString(R.string.send_feedback_text)));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up opens HelpAndFeedbackActivity, the screen that opens this one.
        if (item.getItemId() == android.R.id.home) {
            // A new instance is started rather than finishing this one; super still runs and its
            // result is returned.
            startActivity(new Intent(this, HelpAndFeedbackActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
