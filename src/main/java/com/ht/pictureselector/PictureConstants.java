package com.ht.pictureselector;

/**
 * Binding variable ids of this module's layouts (0 is _all).
 */
public final class PictureConstants {
    public static final int LISTENER = 1;

    private PictureConstants() {
    }
}
