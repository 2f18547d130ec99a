/*
 * A RelativeLayout that clips its children, and optionally its own drawing, to a rounded
 * rectangle. The radius and the clip flag come from styleable attributes, and setRadius can change
 * the radius later. On API 28 and above the canvas is clipped with clipPath. Below API 28 the
 * content is drawn into an offscreen layer and then masked by painting the rounded path with a
 * DST_IN paint. bounds is updated in onSizeChanged, and the path is rebuilt from it on every draw.
 */
package com.ht.httg.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ht.httg.R;

public class RoundRelativeLayout extends RelativeLayout {

    private float radius;//圆角半径
    private Path clipPath;//剪裁Path
    private Paint paint;
    private boolean clipEnabled;
    /**
     * Local view rectangle set in onSizeChanged; it stays empty until the first size change.
     */
    private RectF bounds;

    public RoundRelativeLayout(@NonNull Context context) {
        this(context,null);
    }


    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        // Indices 0 and 1 are positions within the R.styleable.RoundRelativeLayout array; a
        // default radius of 0 gives square corners and clipping of the view itself is on by
        // default.
        radius = typedArray.getDimension(1,0);//属性索引1：圆角半径
        clipEnabled = typedArray.getBoolean(0,true);//属性索引0：是否裁剪自身
        typedArray.recycle();
        clipPath = new Path();//新建Path
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);//初始化Paint
        bounds = new RectF();
        // DST_IN keeps layer pixels only where the path is painted, so everything outside the
        // rounded rectangle becomes transparent with antialiased edges.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * 低于API28：在新图层中绘制子View，再用 DST_IN 混合圆角路径进行裁剪
     */
    private void dispatchDrawLayer(Canvas canvas){
        // The separate layer confines the DST_IN mask to this view's own pixels, leaving what was
        // already drawn beneath it untouched.
        canvas.saveLayer(bounds,null,Canvas.ALL_SAVE_FLAG);//创建新图层
        super.dispatchDraw(canvas);//System绘制 子View
        canvas.drawPath(buildRoundPath(), paint);//绘制圆角遮罩
        canvas.restore();//关闭图层
    }


    /**
     * API28及以上：直接用 clipPath 裁剪子View
     */
    private void dispatchDrawClip(Canvas canvas){
        canvas.save();
        canvas.clipPath(buildRoundPath());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * 低于API28：开启裁剪时，在新图层中绘制自身并用圆角遮罩混合
     */
    private void drawLayer(Canvas canvas){
        if(clipEnabled){
            canvas.saveLayer(bounds,null,Canvas.ALL_SAVE_FLAG);//创建新图层
            // View.draw also calls the overridden dispatchDraw, so the children pass through their
            // own rounded clipping inside this layer as well.
            super.draw(canvas);//System绘制 包括子View
            canvas.drawPath(buildRoundPath(), paint);//绘制圆角遮罩
            canvas.restore();//关闭图层
        }else {
            super.draw(canvas);
        }
    }

    /**
     * API28及以上：开启裁剪时，用 clipPath 裁剪自身绘制
     */
    private void drawClip(Canvas canvas){
        if(clipEnabled){
            canvas.save();
            canvas.clipPath(buildRoundPath());
            super.draw(canvas);
            canvas.restore();
        }else {
            super.draw(canvas);
        }
    }

    //构建圆角路径
    private Path buildRoundPath(){
        // Resetting stops rounded rectangles from piling up in the reused Path on every frame.
        clipPath.reset();
        clipPath.addRoundRect(bounds,radius,radius, Path.Direction.CW);
        return clipPath;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {//用于裁剪子View
        if(Build.VERSION.SDK_INT>=28){
            dispatchDrawClip(canvas);
        }else {
           dispatchDrawLayer(canvas);
        }
    }

    /**
     * The lint check is suppressed because super.draw is called from drawClip or drawLayer rather
     * than directly here.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        if(Build.VERSION.SDK_INT>=28){
            drawClip(canvas);
        }else {
            drawLayer(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0,0,w,h);
    }

    /**
     * @param radius 单位 px
     */
    public void setRadius(float radius){
        this.radius = radius;
        // postInvalidate schedules the redraw and can be called off the UI thread.
        postInvalidate();
    }
}
