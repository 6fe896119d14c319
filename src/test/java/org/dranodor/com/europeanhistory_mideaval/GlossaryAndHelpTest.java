/*
 * Robolectric tests for the screens reached from MainActivity's navigation drawer: the glossary,
 * similar courses, help and feedback, and the feedback form behind the help screen. fromDrawer
 * launches a fresh main screen and fires a drawer item on it, and feedbackForm chains on from the
 * help screen, so each test starts from its own new activities. Checks read the adapters and views
 * directly rather than scrolling the lists on screen.
 */
package org.dranodor.com.europeanhistory_mideaval;

import static org.dranodor.com.europeanhistory_mideaval.Screens.assertOpened;
import static org.dranodor.com.europeanhistory_mideaval.Screens.chosen;
import static org.dranodor.com.europeanhistory_mideaval.Screens.launch;
import static org.dranodor.com.europeanhistory_mideaval.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GlossaryAndHelpTest {

    private static Activity fromDrawer(int item) {
        Activity main = launch();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        return open(main);
    }

    private static Activity feedbackForm() {
        Activity help = fromDrawer(R.id.help_and_feedback_menu_item);
        // Goes through the text button; bothHelpButtonsOpenFeedbackForm also checks the image
        // button.
        help.findViewById(R.id.send_feedback_button).performClick();
        return open(help);
    }

    @Test
    public void glossaryShowsTwentyRowsEachWithItsOwnTermAndDefinition() {
        Activity glossary = fromDrawer(R.id.glossary_menu);
        ListView list = glossary.findViewById(R.id.glossary_list_view);
        ListAdapter rows = list.getAdapter();
        assertEquals(20, rows.getCount());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < rows.getCount(); i++) {
            // Passing null as the recycled view asks the adapter for a fresh row at each position.
            View row = rows.getView(i, null, list);
            String title = ((TextView) row.findViewById(R.id.glossary_title_textView)).getText().toString();
            String definition = ((TextView) row.findViewById(R.id.glossary_word_definition_textView)).getText().toString();
            assertNotEquals(title, definition);
            shown.add(title);
            shown.add(definition);
        }
        // 20 rows give 40 strings; 40 distinct values means no title or definition repeats
        // anywhere, not even a title reused as another row's definition.
        assertEquals(40, shown.size());
        // instanceof also fails when the view is missing, since null is never an instance.
        assertTrue(glossary.findViewById(R.id.adView_glossary_activity) instanceof AdView);
    }

    @Test
    public void similarCoursesListsSixteenCoursesWithNameAndDescription() {
        Activity courses = fromDrawer(R.id.similar_menu);
        RecyclerView list = courses.findViewById(R.id.similar_courses_recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(16, adapter.getItemCount());
        // One holder is bound to every position in turn, so each bind must overwrite both text
        // fields.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        for (int position = 0; position < 16; position++) {
            adapter.bindViewHolder(row, position);
            String name = ((TextView) row.itemView.findViewById(R.id.similar_courses_title_textView)).getText().toString();
            String description = ((TextView) row.itemView.findViewById(R.id.course_description_textview)).getText().toString();
            // For example, Nuclear Physics trims and splits to Nuclear, so its description must
            // contain world of Nuclear; position 0 must carry that name.
            if (position == 0) {
                assertEquals("Nuclear Physics", name);
            }
            // Each row describes its own course, named by the title's first word.
            assertTrue(name + ": " + description, description.contains("world of " + name.trim().split(" ")[0]));
        }
    }

    @Test
    public void bothHelpButtonsOpenFeedbackForm() {
        Activity help = fromDrawer(R.id.help_and_feedback_menu_item);
        help.findViewById(R.id.send_feedback_button).performClick();
        assertOpened(help, FeedbackFormActivity.class);
        help.findViewById(R.id.send_feedback_image_button).performClick();
        assertOpened(help, FeedbackFormActivity.class);
    }

    @Test
    public void feedbackFormSendsWrittenMessageThroughChooser() {
        Activity form = feedbackForm();
        ((EditText) form.findViewById(R.id.feedback_message_edittext)).setText("More maps, please");
        form.findViewById(R.id.feedback_send_button).performClick();
        Intent send = chosen(form);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text has no outer spaces, so trimming leaves it unchanged.
        assertEquals("More maps, please", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(form.getString(R.string.feedback_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void feedbackFormRefusesEmptyOrBlankMessage() {
        Activity form = feedbackForm();
        EditText message = form.findViewById(R.id.feedback_message_edittext);
        for (String text : new String[] {"", "   "}) {
            message.setText(text);
            // Clearing the error before each click keeps the second, blank case from passing on
            // the error left by the empty one.
            message.setError(null);
            form.findViewById(R.id.feedback_send_button).performClick();
            // Three spaces trim to empty, so both inputs take the same refusal path.
            assertEquals(form.getString(R.string.feedback_empty_error), String.valueOf(message.getError()));
            // No recorded start means the chooser was never launched.
            assertNull(shadowOf(form).getNextStartedActivity());
        }
    }
}
