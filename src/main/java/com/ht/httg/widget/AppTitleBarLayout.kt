/*
 * Provides a reusable title bar that inflates view_app_title_bar through data binding and applies
 * the XML attributes for the title, colours, left icon and right icon or text. The binding root is
 * then added as this FrameLayout's only child. After construction, each setter writes straight to
 * the binding's views through null-safe calls on mBinding. The right-side icon is set as the
 * background of subtitleText, so an icon and text can both appear, with the text drawn over the
 * icon.
 */
package com.ht.httg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.ht.httg.R
import com.ht.httg.databinding.ViewAppTitleBarBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class AppTitleBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mBinding: ViewAppTitleBarBinding? = null

    init {

        // Colours missing from the XML fall back to the resources passed to getColor here, and
        // strings and drawables missing from it come back null.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBarLayout)
        //标题
        val title = ta.getString(R.styleable.AppTitleBarLayout_title_text)
        //标题颜色
        val titleColor = ta.getColor(
            R.styleable.AppTitleBarLayout_title_text_color,
            getResources().getColor(2131099695)
        )
        //title bar 背景颜色
        val containerBackgroundColor = ta.getColor(R.styleable.AppTitleBarLayout_container_background_color,getResources().getColor(2131099694))
        //左侧图标
        val leftIcon = ta.getDrawable(R.styleable.AppTitleBarLayout_left_icon)
        //右侧按钮图标
        val rightIcon = ta.getDrawable(R.styleable.AppTitleBarLayout_right_icon)
        //右侧按钮文字
        val rightText = ta.getString(R.styleable.AppTitleBarLayout_right_text)
        // Every value is read before the TypedArray is recycled, because reading it afterwards is
        // not allowed.
        ta.recycle()

        // Inflating with a null parent drops the root's layout_* attributes; addView below
        // attaches it with FrameLayout's default MATCH_PARENT params.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_app_title_bar, null, false)
        //设置背景颜色
        mBinding?.container?.setBackgroundColor(containerBackgroundColor)
        //设置标题内容
        mBinding?.titleText?.text = title
        //设置左侧图标
        if (leftIcon != null) {
            // Without left_icon, the icon defined in the layout stays in place.
            mBinding?.icon?.setImageDrawable(leftIcon)
        }

        //设置右侧按钮
        if (rightIcon != null) {
            //图标
            mBinding?.subtitleText?.setBackgroundDrawable(rightIcon)
        }

        // rightIcon and rightText are independent, so with both set the text sits on the icon
        // background.
        if (rightText != null) {
            //文字
            mBinding?.subtitleText?.text = rightText
        }

        addView(mBinding?.root)


    }

    fun hideTitle() {
        mBinding?.titleText?.gone()
    }

    fun showTitle() {
        mBinding?.titleText?.visible()
    }

    fun getTitle(): String? {
        return mBinding?.titleText?.text?.toString()
    }

    /**
     * Takes a colour resource id, not an ARGB value, and resolves it through
     * getResources().getColor.
     */
    fun setBarBgColor(@ColorRes color: Int) {
        mBinding?.container?.setBackgroundColor(getResources().getColor(color))
    }

    fun setLeftImg(@DrawableRes img: Int) {
        mBinding?.icon?.setImageResource(img)
    }

    fun setLeftImgOnClickListener(listener: OnClickListener) {
        mBinding?.icon?.setOnClickListener(listener)
    }

    /**
     * Uses the background of subtitleText, the same slot the right_icon attribute fills.
     */
    fun setRightImg(@DrawableRes img: Int) {
        mBinding?.subtitleText?.setBackgroundResource(img)
    }

    fun setRightImgOnClickListener(listener: OnClickListener) {
        mBinding?.subtitleText?.setOnClickListener(listener)
    }

    fun setRightText(text: String) {
        mBinding?.subtitleText?.text = text
    }

    fun setRightVisibility(visibility: Int) {
        mBinding?.subtitleText?.setVisibility(visibility)
    }

    fun setTitle(title: String) {
        mBinding?.titleText?.text = title
    }


    /**
     * alpha = 0 全透明
     * alpha = 1 不透明
     * @param alpha
     */
    fun setTitleAlpha(alpha : Float) {
        // Maps 0..1 onto 0..255 with truncation, e.g. 0.5 gives 127.5, stored as 127; a bar with
        // no background is left unchanged.
        mBinding?.container?.background?.alpha = (255 * alpha).toInt()
    }
}
