/*
 * Holds a constant integer identifier for one drawable.
 */
package com.blankj.utilcode;

public final class R$drawable {
  public static final int utils_toast_bg = 2131231873;

  /**
   * Blocks instantiation.
   */
  private R$drawable() {}
}
