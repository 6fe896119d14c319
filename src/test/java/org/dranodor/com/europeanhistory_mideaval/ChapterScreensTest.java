/*
 * Robolectric tests that walk all eighteen chapter cards on one MainActivity and check each
 * chapter screen it opens. Every test starts from openEachChapter, then inspects the chapter's
 * content view for titles, text, banners and the share button, or drives its options menu and
 * Back. Starts are read back through the Screens helpers and the shadow's record of started
 * intents, so the order of clicks within a test matters.
 */
package org.dranodor.com.europeanhistory_mideaval;

import static org.dranodor.com.europeanhistory_mideaval.Screens.assertOpened;
import static org.dranodor.com.europeanhistory_mideaval.Screens.chosen;
import static org.dranodor.com.europeanhistory_mideaval.Screens.launch;
import static org.dranodor.com.europeanhistory_mideaval.Screens.open;
import static org.dranodor.com.europeanhistory_mideaval.Screens.started;
import static org.dranodor.com.europeanhistory_mideaval.Screens.tapCard;
import static org.dranodor.com.europeanhistory_mideaval.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Every chapter screen, each opened by tapping its card on MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChapterScreensTest {

    /**
     * Taps cards 0 to 17 in turn on the same main screen and keeps the activity opened after each
     * tap, in card order.
     */
    private static List<Activity> openEachChapter() {
        Activity main = launch();
        List<Activity> chapters = new ArrayList<>();
        for (int card = 0; card < 18; card++) {
            tapCard(main, card);
            chapters.add(open(main));
        }
        return chapters;
    }

    private static View content(Activity activity) {
        // android.R.id.content is the root holding the inflated layout, so the searches below stay
        // inside it.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void eachChapterShowsItsTitleTextAndTwoBanners() {
        Set<String> texts = new HashSet<>();
        for (Activity chapter : openEachChapter()) {
            CharSequence title = ((AppCompatActivity) chapter).getSupportActionBar().getTitle();
            // The action bar title must equal that of the first CollapsingToolbarLayout found,
            // since onCreate sets both from the chapter string.
            assertEquals(title, views(content(chapter), CollapsingToolbarLayout.class).get(0).getTitle());
            assertTrue(title.length() > 0);
            String longest = "";
            for (TextView text : views(content(chapter), TextView.class)) {
                if (text.getText().length() > longest.length()) {
                    longest = text.getText().toString();
                }
            }
            // The chapter's body is taken as its longest TextView; it must exceed 500 characters.
            assertTrue(chapter.getLocalClassName() + " shows no text", longest.length() > 500);
            texts.add(longest);
            assertEquals(2, views(content(chapter), AdView.class).size());
        }
        // The set drops duplicates, so 18 means no two chapters share the same body text.
        assertEquals(18, texts.size());
    }

    @Test
    public void eachChapterShareButtonOpensTextChooser() {
        for (Activity chapter : openEachChapter()) {
            for (Button button : views(content(chapter), Button.class)) {
                // Only buttons labelled with the share string are clicked, so the chooser checked
                // below comes from that button.
                if (button.getText().toString().equals(chapter.getString(R.string.share_text))) {
                    button.performClick();
                }
            }
            Intent share = chosen(chapter);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals(chapter.getString(R.string.share_body_text), share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void eachChapterLeavesToMainThroughInterstitialAndMenuOpensHelpAndSettings() {
        for (Activity chapter : openEachChapter()) {
            shadowOf(chapter).clickMenuItem(R.id.help_and_feedback_menu_item);
            assertOpened(chapter, HelpAndFeedbackActivity.class);
            // Help and settings come first, before the three ways back to MainActivity.
            shadowOf(chapter).clickMenuItem(R.id.settings_menu_item);
            assertOpened(chapter, SettingsActivity.class);
            shadowOf(chapter).clickMenuItem(R.id.home_menu_item);
            assertOpened(chapter, MainActivity.class);
            shadowOf(chapter).clickMenuItem(android.R.id.home);
            // Up must lead to exactly one MainActivity start, the same as the home item above.
            assertReturnedOnceToMain(chapter);
            chapter.onBackPressed();
            // The interstitial shows over this screen, which is still open until the return.
            assertFalse(chapter.getLocalClassName(), chapter.isFinishing());
            assertReturnedOnceToMain(chapter);
        }
    }

    /** One start of MainActivity, which brings back the main screen below instead of stacking a new one. */
    private static void assertReturnedOnceToMain(Activity chapter) {
        Intent main = started(chapter);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A bitwise check, so other flags such as FLAG_ACTIVITY_SINGLE_TOP may be set alongside.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // A second start still recorded, for example one from both a failed load and a closed ad,
        // would show up here.
        assertNull(chapter.getLocalClassName() + " started MainActivity twice",
                shadowOf(chapter).getNextStartedActivity());
    }
}
