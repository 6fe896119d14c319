/*
 * Holds one theme setting title, set once at construction and read back through its getter.
 */
package org.dranodor.com.europeanhistory_mideaval.model;

import java.util.List;

public class ThemeSettingsSelection {
    private final String settingTitle;

    public ThemeSettingsSelection(String settingTitle, List<String> allThemes) {
        this.settingTitle = settingTitle;
    }

    public String getSettingTitle() {
        return settingTitle;
    }
}
