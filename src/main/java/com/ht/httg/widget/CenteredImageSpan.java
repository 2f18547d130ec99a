/*
 * An ImageSpan that centres its drawable on the middle of the text's font box instead of the
 * span's default vertical alignment.
 */
package com.ht.httg.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

/**
 * 图文混排垂直居中样式
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    public CenteredImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so (2y + descent + ascent) / 2 is the font box
        // middle; bounds.bottom serves as the height when bounds start at 0. For example, y=100,
        // ascent=-40, descent=10 gives 85, and a 30px drawable is drawn from 70 to 100.
        int transY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - b.getBounds().bottom / 2;
        LogUtils.i("translationY:" + transY);
        // Saving and restoring the canvas keeps the translation from shifting anything drawn after
        // this span.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
