// Stand-in for BottomNavigationViewEx (ittianyu, not served by any registry): a material
// BottomNavigationView with the switches the app calls, under their minified names:
// b = enableAnimation, c = enableItemShiftingMode, d = enableShiftingMode, m = setTextSize (sp).
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewEx extends BottomNavigationView {
    private float textSizeSp = -1f;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** enableAnimation: without it, selected and unselected labels keep one size. */
    public BottomNavigationViewEx b(boolean enable) {
        if (!enable && textSizeSp < 0) {
            textSizeSp = 12f;
        }
        applyTextSize();
        return this;
    }

    /** enableItemShiftingMode: items move sideways when selected. */
    public BottomNavigationViewEx c(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** enableShiftingMode: only the selected item shows its label. */
    public BottomNavigationViewEx d(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** setTextSize, in sp, for every item label. */
    public BottomNavigationViewEx m(float sp) {
        textSizeSp = sp;
        applyTextSize();
        return this;
    }

    private void applyTextSize() {
        if (textSizeSp > 0) setLabels(this);
    }

    private void setLabels(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setLabels(group.getChildAt(i));
        }
    }
}
