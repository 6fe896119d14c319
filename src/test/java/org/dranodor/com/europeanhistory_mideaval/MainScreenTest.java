/*
 * Drives MainActivity under Robolectric through the helpers in Screens. Each test launches from
 * the manifest's launcher entry and acts on a card, a toolbar menu item, a drawer item, a header
 * view or a result callback. It then pops the next started intent from the activity's shadow queue
 * and checks its target or contents. Each check pops exactly one intent, so every action must be
 * asserted before the next one is taken, or intents would pair with the wrong actions.
 */
package org.dranodor.com.europeanhistory_mideaval;

import static org.dranodor.com.europeanhistory_mideaval.Screens.assertOpened;
import static org.dranodor.com.europeanhistory_mideaval.Screens.chosen;
import static org.dranodor.com.europeanhistory_mideaval.Screens.launch;
import static org.dranodor.com.europeanhistory_mideaval.Screens.tapCard;
import static org.dranodor.com.europeanhistory_mideaval.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void launcherOpensChapterListWithDrawerToggleDividersAndBanner() {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        assertEquals(main.getString(R.string.app_name),
                ((AppCompatActivity) main).getSupportActionBar().getTitle());
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        RecyclerView cards = main.findViewById(R.id.recycler_view);
        // Nineteen items: eighteen chapter cards that open screens plus one last card that opens
        // nothing, matching the next test's loop over positions 0 to 17 and its tap on 18.
        assertEquals(19, cards.getAdapter().getItemCount());
        assertTrue(cards.getItemDecorationAt(0) instanceof DividerDecorator);
        assertTrue(main.findViewById(R.id.activity_main_ad_banner) instanceof AdView);

        // Position 0 is laid out by setup, so its holder is found without the scroll and idle that
        // tapCard does for later cards.
        TextView title = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_title);
        assertEquals(main.getString(R.string.chapter_one_title_text_text), title.getText().toString());
    }

    @Test
    public void eachChapterCardOpensItsOwnScreenAndTheBlankCardNothing() {
        Activity main = launch();
        Set<String> opened = new HashSet<>();
        for (int card = 0; card < 18; card++) {
            tapCard(main, card);
            // started pops the intent from the shadow queue, so each loop pass reads only the
            // intent of its own tap.
            opened.add(Screens.started(main).getComponent().getClassName());
        }
        // The names go into a set, so if two cards opened the same screen the size would drop
        // below 18.
        assertEquals(18, opened.size());
        assertTrue(opened.contains(IntroductionActivity.class.getName()));
        assertTrue(opened.contains(ChapterEighteenActivity.class.getName()));

        tapCard(main, 18);
        // Every earlier intent was popped in the loop, so null here means the tap on card 18
        // started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void optionsMenuHoldsHomeHelpAndSettingsAndOpensThem() {
        Activity main = launch();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertEquals(3, menu.size());
        // Home is expected to start MainActivity again rather than do nothing.
        menu.performIdentifierAction(R.id.home_menu_item, 0);
        assertOpened(main, MainActivity.class);
        menu.performIdentifierAction(R.id.help_and_feedback_menu_item, 0);
        assertOpened(main, HelpAndFeedbackActivity.class);
        menu.performIdentifierAction(R.id.settings_menu_item, 0);
        assertOpened(main, SettingsActivity.class);
    }

    @Test
    public void drawerItemsOpenTheirScreensInviteSharesAndDonateShowsSnackbar() {
        Activity main = launch();
        Menu drawer = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        drawer.performIdentifierAction(R.id.home_menu, 0);
        assertOpened(main, MainActivity.class);
        drawer.performIdentifierAction(R.id.glossary_menu, 0);
        assertOpened(main, GlossaryActivity.class);
        drawer.performIdentifierAction(R.id.similar_menu, 0);
        assertOpened(main, SimilarCoursesActivity.class);
        drawer.performIdentifierAction(R.id.help_and_feedback_menu_item, 0);
        assertOpened(main, HelpAndFeedbackActivity.class);
        drawer.performIdentifierAction(R.id.settings_menu, 0);
        assertOpened(main, SettingsActivity.class);
        drawer.performIdentifierAction(R.id.about_menu, 0);
        assertOpened(main, AboutActivity.class);

        // Invite is checked twice: through the send intent wrapped in the chooser, and through a
        // toast raised by the same tap.
        drawer.performIdentifierAction(R.id.invite_freinds_menu, 0);
        Intent invite = chosen(main);
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertEquals("text/plain", invite.getType());
        assertEquals("Learn the history of medieval Europe with me: Medieval European History, a free course app.",
                invite.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(main.getString(R.string.invite_friends_text), ShadowToast.getTextOfLatestToast());

        drawer.performIdentifierAction(R.id.donate_menu, 0);
        // The snackbar is added through posted work, so the main looper is drained before its text
        // view is looked up; without this the lookup can return null.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = main.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Support app coming soon", snackbar.getText().toString());
    }

    @Test
    public void drawerHeaderShowsProfileImageAndMoreAppsOpensStoreLink() {
        Activity main = launch();
        View header = ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0);
        // The click goes to the image's parent view, and afterwards the image must still hold the
        // drawable built from R.drawable.sam.
        View profile = header.findViewById(R.id.circleImageView);
        ((View) profile.getParent()).performClick();
        assertEquals(R.drawable.sam,
                shadowOf(((android.widget.ImageView) profile).getDrawable()).getCreatedFromResId());

        // The More apps entry is found by its text among every TextView in the header tree rather
        // than by id, and every match is clicked.
        for (TextView text : views(header, TextView.class)) {
            if (text.getText().toString().equals(main.getString(R.string.more_apps_text))) {
                text.performClick();
            }
        }
        // The click must start a view intent for the store page directly, with no chooser around
        // it.
        Intent store = Screens.started(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.historyapp"),
                store.getData());
    }

    @Test
    public void resultCodeElevenOpensHelpAndOtherResultsNothing() {
        Activity main = launch();
        // callOnActivityResult calls onActivityResult directly; RESULT_OK is -1, which must start
        // nothing, while result code 11 with the same request code must open
        // HelpAndFeedbackActivity.
        shadowOf(main).callOnActivityResult(1, Activity.RESULT_OK, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(main).callOnActivityResult(1, 11, null);
        assertOpened(main, HelpAndFeedbackActivity.class);
    }
}
