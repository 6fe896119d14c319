package org.dranodor.com.europeanhistory_mideaval.model;

/**
 * One row of a settings list: a title and the line under it.
 */
public class SettingOption {
    private final String title;
    private final String subTitle;

    public SettingOption(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
