/*
 * Holds a constant integer identifier for one layout.
 */
package com.blankj.utilcode;

public final class R$layout {
  public static final int utils_toast_view = 2131493477;

  /**
   * Blocks instantiation.
   */
  private R$layout() {}
}
