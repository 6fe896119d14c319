/*
 * Holds one notification setting as a title, a description and a selection flag, all fixed at
 * construction and read back through plain getters.
 */
package org.dranodor.com.europeanhistory_mideaval.model;

public class NotificationSettingOption {
private final String settingTitle;
private final String settingDescription;
private final Boolean isSelected;

    public NotificationSettingOption(String settingTitle, String settingDescription, Boolean isSelected) {
        this.settingTitle = settingTitle;
        this.settingDescription = settingDescription;
        this.isSelected = isSelected;
    }

    public String getSettingTitle() {
        return settingTitle;
    }

    public String getSettingDescription() {
        return settingDescription;
    }

    /**
     * Returns the boxed flag exactly as given, so it is null when the constructor got null.
     */
    public Boolean getSelected() {
        return isSelected;
    }
}
