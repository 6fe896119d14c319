/*
 * Holds one update setting as a title, a description and a selection flag, all passed to the
 * constructor and read back through getters.
 */
package org.dranodor.com.europeanhistory_mideaval.model;

public class UpdateSettingOption {
    private final String settingTitle;
    private final Boolean isSelected;
    private String settingDescription;

    public UpdateSettingOption(String settingTitle, String settingDescription, Boolean isSelected) {
        this.settingTitle = settingTitle;
        this.isSelected = isSelected;
        this.settingDescription = settingDescription;
    }

    public String getSettingTitle() {
        return settingTitle;
    }

    /**
     * Returns the boxed flag unchanged; callers that unbox it must expect null if null was passed
     * in.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public String getSettingDescription() {
        return settingDescription;
    }
}
