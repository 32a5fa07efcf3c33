/*
 * Gives each bindable property name a fixed integer id, with _all as zero, for data-binding
 * lookups.
 */
package com.eltevel.commlibrary;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int click = 2;

  public static final int isCheck = 3;

  public static final int listPresenter = 4;

  public static final int showClose = 5;

  public static final int showEmpty = 6;
}
