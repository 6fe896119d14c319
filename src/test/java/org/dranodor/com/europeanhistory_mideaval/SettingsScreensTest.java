/*
 * Walks the settings screens as a user would: the drawer's Settings item, then the single General
 * settings row, then each general option, building every screen from the intent the previous tap
 * started. The private helpers chain in that order, so option(n) runs the whole path from launch
 * and each test works on fresh activities. Rows are read from the adapter, while taps go through
 * the ListView's item click.
 */
package org.dranodor.com.europeanhistory_mideaval;

import static org.dranodor.com.europeanhistory_mideaval.Screens.assertOpened;
import static org.dranodor.com.europeanhistory_mideaval.Screens.launch;
import static org.dranodor.com.europeanhistory_mideaval.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Performing the drawer item only queues an intent; open pops it and builds the activity it
     * names.
     */
    private static Activity settingsFromDrawer() {
        Activity main = launch();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.settings_menu, 0);
        return open(main);
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.settings_general_section_listview);
    }

    /**
     * Asking the adapter with a null convertView builds a new row, so the check does not depend on
     * which rows the ListView has laid out.
     */
    private static View row(Activity activity, int position) {
        return list(activity).getAdapter().getView(position, null, list(activity));
    }

    private static void tap(Activity activity, int position) {
        ListView list = list(activity);
        // performItemClick is given the laid-out child at that index, so only rows already on
        // screen can be tapped; the position also serves as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private static Activity generalSettings() {
        Activity settings = settingsFromDrawer();
        tap(settings, 0);
        return open(settings);
    }

    /** The screen the option at {@code position} of General settings opens. */
    private static Activity option(int position) {
        Activity general = generalSettings();
        tap(general, position);
        return open(general);
    }

    @Test
    public void settingsListsGeneralSettingsWhichOpensIt() {
        Activity settings = settingsFromDrawer();
        assertEquals(1, list(settings).getAdapter().getCount());
        assertEquals(settings.getString(R.string.general_settings_text),
                ((TextView) row(settings, 0).findViewById(R.id.settings_listview_title_textView)).getText().toString());
        tap(settings, 0);
        assertOpened(settings, GeneralSettingsActivity.class);
    }

    @Test
    public void generalSettingsOptionsOpenTheirScreensAndUpOpensSettings() {
        Activity general = generalSettings();
        // All four taps use the same general screen; each assertOpened pops the intent of the tap
        // just before it.
        tap(general, 0);
        assertOpened(general, NotificationSettingsActivity.class);
        tap(general, 1);
        assertOpened(general, AutoUpdateSettingActivity.class);
        tap(general, 2);
        assertOpened(general, ThemeSettingsActivity.class);
        tap(general, 3);
        assertOpened(general, AboutActivity.class);
        // clickMenuItem with android.R.id.home acts as the up arrow, which must start
        // SettingsActivity.
        shadowOf(general).clickMenuItem(android.R.id.home);
        assertOpened(general, SettingsActivity.class);
    }

    @Test
    public void notificationOptionsShowTheirStateInTheCheckbox() {
        Activity notifications = option(0);
        assertEquals(2, list(notifications).getAdapter().getCount());
        View on = row(notifications, 0);
        assertEquals("New chapters",
                ((TextView) on.findViewById(R.id.notifications_title_textview)).getText().toString());
        // The first option shows checked and the second unchecked, so the checkbox state must come
        // from each option, not from one shared value.
        assertTrue(((CheckBox) on.findViewById(R.id.notification_setting_checkbox)).isChecked());
        assertFalse(((CheckBox) row(notifications, 1).findViewById(R.id.notification_setting_checkbox)).isChecked());
    }

    @Test
    public void autoUpdateShowsWifiOnlyOptionChecked() {
        View wifiOnly = row(option(1), 0);
        assertEquals("Wi-Fi only",
                ((TextView) wifiOnly.findViewById(R.id.autoupdate_title_textview)).getText().toString());
        assertTrue(((CheckBox) wifiOnly.findViewById(R.id.autoupdate_setting_checkbox)).isChecked());
    }

    @Test
    public void themeSpinnerOffersThemesListArray() {
        Activity theme = option(2);
        // The spinner's adapter is compared item by item against themes_list_array, so both order
        // and count must match.
        SpinnerAdapter choices = ((Spinner) row(theme, 0).findViewById(R.id.theme_setting_spinner)).getAdapter();
        String[] themes = theme.getResources().getStringArray(R.array.themes_list_array);
        assertEquals(themes.length, choices.getCount());
        for (int i = 0; i < themes.length; i++) {
            assertEquals(themes[i], choices.getItem(i).toString());
        }
    }

    @Test
    public void aboutShowsItsText() {
        Activity about = option(3);
        boolean shown = false;
        for (TextView text : Screens.views(about.findViewById(android.R.id.content), TextView.class)) {
            // The |= keeps any earlier match, so the test passes if any TextView in the content
            // tree shows about_text.
            shown |= text.getText().toString().equals(about.getString(R.string.about_text));
        }
        assertTrue(shown);
    }
}
