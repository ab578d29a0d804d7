/*
 * Holds one permission-name string constant inside a nested class called permission.
 */
package com.dradarix.muma;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE = "com.dradarix.muma.permission.JPUSH_MESSAGE";
  }
}
