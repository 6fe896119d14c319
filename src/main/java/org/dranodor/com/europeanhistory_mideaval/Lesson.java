/*
 * Holds an immutable lesson title and description. The package-private constructor lets only
 * classes in this package create one.
 */
package org.dranodor.com.europeanhistory_mideaval;

public class Lesson {
    private final String lessonTitle;
    private final String lessonDescription;

    Lesson(String lessonTitle, String lessonDescription) {
        this.lessonTitle = lessonTitle;
        this.lessonDescription = lessonDescription;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public String getLessonDescription() {
        return lessonDescription;
    }
}
