/*
 * Maps each data-binding variable name to a fixed integer id, from _all at 0 through showEmpty at
 * 6.
 */
package com.eltevel.mainAppProject;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int click = 2;

  public static final int isCheck = 3;

  public static final int listPresenter = 4;

  public static final int showClose = 5;

  public static final int showEmpty = 6;
}
