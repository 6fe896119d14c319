/*
 * Immutable name-and-description pair, creatable only within this package, that
 * SimilarCoursesActivity lists and hands to SimilarCourseAdapter.
 */
package org.dranodor.com.europeanhistory_mideaval;

public class SimilarCourse{
    public String getAppName() {
        return appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    private final String appName;
    private final String appDescription;

    SimilarCourse( String appName,  String appDescription) {
        this.appName = appName;
        this.appDescription = appDescription;
    }
}
