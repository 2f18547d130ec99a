// Stand-in for AndroidPicker's dialog style config (gzuliyujiang, not served by any registry),
// under the minified name the app calls: f.a() is the shared config whose colours the picker
// dialogs use.
package com.github.gzuliyujiang.dialog;

import android.graphics.Color;

public final class f {
    private static final f INSTANCE = new f();
    private int okTextColor = 0xFF0081FF;
    private int topLineColor = Color.LTGRAY;

    private f() {
    }

    public static f a() {
        return INSTANCE;
    }

    public f okTextColor(int color) {
        okTextColor = color;
        return this;
    }

    public f topLineColor(int color) {
        topLineColor = color;
        return this;
    }

    public int getOkTextColor() {
        return okTextColor;
    }

    public int getTopLineColor() {
        return topLineColor;
    }
}
