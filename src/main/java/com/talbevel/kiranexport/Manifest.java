/*
 * Holds one permission name as a string constant, C2D_MESSAGE, inside a nested permission class.
 */
package com.talbevel.kiranexport;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.dnk.kiran_gems.permission.C2D_MESSAGE";
  }
}
