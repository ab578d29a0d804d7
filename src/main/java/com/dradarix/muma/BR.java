/*
 * Holds two static int constants: 0 for _all and 1 for listener.
 */
package com.dradarix.muma;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;
}
