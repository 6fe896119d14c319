/*
 * Declares an empty, package-private class with no fields, constructors or methods.
 */
package org.dranodor.com.europeanhistory_mideaval;

class LearnFragment {
}
