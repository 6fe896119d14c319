/*
 * Holds one glossary term and its definition as an immutable pair, set by the constructor and read
 * through getters.
 */
package org.dranodor.com.europeanhistory_mideaval;

public class Glossary_Entry {

    private final String title;
    private final String definition;

    public String getTitle() {
        return title;
    }

    public String getDefinition() {
        return definition;
    }

    public Glossary_Entry(String title, String definition) {
        this.title = title;
        this.definition = definition;
    }
}
