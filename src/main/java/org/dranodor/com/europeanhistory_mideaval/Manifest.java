/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package org.dranodor.com.europeanhistory_mideaval;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "org.dranodor.com.europeanhistory_mideaval.permission.C2D_MESSAGE";
  }
}
