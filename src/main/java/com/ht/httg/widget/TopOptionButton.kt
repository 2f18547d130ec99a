/*
 * Provides a tappable option tile made of a name label, an icon and a tip badge, inflated from
 * view_top_button and added as the only child. The constructors that take attributes fill these
 * views from styled attributes, and the setters change them later. performClick reports this
 * view's id to a Selectable.OnSelectedListener. With the context-only constructor, initView never
 * runs, so the view fields stay null and every setter does nothing.
 */
package com.ht.httg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ht.httg.R

class TopOptionButton : FrameLayout, Selectable {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private var nameView: TextView? = null
    private var imageView: ImageView? = null
    private var tipView: TextView? = null

    private fun initView(context: Context, attrs: AttributeSet) {
        // Attributes are read by raw index matching positions in R.styleable.TopOptionButton, and
        // the array is recycled before inflation.
        context.obtainStyledAttributes(attrs, R.styleable.TopOptionButton).apply {
            val name = getString(2)
            val image = getDrawable(0)

            val width = getDimension(1, 0F)
            val tip = getString(4)
            var tipBack = getDrawable(3)
            recycle();
            val inflater: LayoutInflater = LayoutInflater.from(context);
            val v = inflater.inflate(R.layout.view_top_button, null);
            nameView = v.findViewById<View>(R.id.name) as TextView
            imageView = v.findViewById<View>(R.id.icon_image_view) as ImageView
            tipView = v.findViewById<View>(R.id.tipsView) as TextView
            nameView?.text = name;
            imageView?.apply {
                val l = layoutParams
                // A positive size attribute sets both the icon's width and height, giving a square
                // icon. A size of 0, or no size attribute, keeps the layout's own size.
                if (width > 0) {
                    l?.width = width.toInt()
                    l?.height = width.toInt()
                    layoutParams = l
                }
            }


            if(image!=null){
               // The drawable is set as the background, not the image source, so it is stretched
               // to the view's bounds.
               imageView?.background = image
            }
            if (tipBack != null) {
                tipView?.background = tipBack
            }
            // An empty or missing tip hides the badge with INVISIBLE, so it keeps its space;
            // setTip applies the same rule later.
            if (tip.isNullOrEmpty()) {
                tipView?.visibility = View.INVISIBLE
            } else {
                tipView?.visibility = View.VISIBLE
                tipView?.text = tip
            }
            addView(v)
        }
    }

    override fun performClick(): Boolean {
        // The listener, if set, receives this view's id before the normal click handling runs.
        listener?.onSelected(id)
        return super.performClick()
    }


    fun setImage(resId: Int) {
        imageView?.setBackgroundResource(resId)
    }

    fun setName(value: String?) {
        // A null value leaves the current name unchanged.
        if (value != null) {
            nameView?.text = value
        }
    }

    fun setName(resId: Int) {
        setName(context.getString(resId))
    }

    private var listener: Selectable.OnSelectedListener? = null

    override fun setOnSelectedListener(onViewSelectListener: Selectable.OnSelectedListener) {
        this.listener = onViewSelectListener
    }

    fun setTip(tip: String?) {
        if (tip.isNullOrEmpty()) {
            tipView?.visibility = View.INVISIBLE
        } else {
            tipView?.visibility = View.VISIBLE
            tipView?.text = tip
        }
    }

    fun setTipImage(resId: Int) {
        tipView?.setBackgroundResource(resId)
    }

    fun setTipVisibility(tip: Int) {
        tipView?.visibility = tip
    }
}
