/*
 * Groups four integer view identifiers as static constants, one per icon side.
 */
package com.blankj.utilcode;

public final class R$id {
  public static final int utvBottomIconView = 2131298619;

  public static final int utvLeftIconView = 2131298620;

  public static final int utvRightIconView = 2131298621;

  public static final int utvTopIconView = 2131298622;

  /**
   * Prevents instantiation.
   */
  private R$id() {}
}
