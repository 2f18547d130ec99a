/*
 * Extension helpers that set up Android views: inline image spans and badge counts on TextViews,
 * popup height measurement, cursor tinting by reflection, keyboard hiding, list and pager wiring,
 * tab strips, list-state updates and status-bar presets. The four RecyclerView aliases forward to
 * initRecyclerView, and initViewPager and initViewPager2 wrap a caller-owned fragment list in an
 * adapter. Each MagicIndicator helper builds a CommonNavigator whose adapter supplies the tab
 * count, a line indicator and one title view per string. The two bindViewPager2 overloads then
 * register a pager callback that forwards scroll and selection events back into the indicator. The
 * two update functions route a ListDataUiState to the adapter, the LoadService page and the list's
 * paging controls.
 */
package com.ht.httg.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gyf.immersionbar.ImmersionBar
import com.ht.httg.bus.ThemeColor
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.ui.fragment.NoticeTaskFragment
import com.ht.httg.ui.fragment.home.BestCaseFragment
import com.ht.httg.ui.fragment.me.MineFragment
import com.ht.httg.ui.fragment.order.OrderFragment
import com.ht.httg.widget.CenteredImageSpan
import com.ht.httg.widget.recyclerview.DefineLoadMoreView
import com.ht.httg.widget.viewpager.BoldAllPagerTitleView
import com.ht.httg.widget.viewpager.BoldPagerTitleView
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.kingja.loadsir.core.LoadService
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.util.b
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @وصف：自定义View扩展
 */

/**
 * 设置CenterImg Span
 */
fun TextView.setCenterImgSpannable(text: String, imgDrawable: Drawable?){
    // A null drawable falls back to the plain text, so no replacement character or leading space
    // appears.
    if (imgDrawable == null) {
        setText(text)
        return
    }
    val str = "\uFFFC $text"// \uFFFC是文本替换符
    val spannableString = SpannableString(str)
    // A drawable's bounds start empty, so they are set to the intrinsic size here, otherwise the
    // image would be drawn at zero size.
    imgDrawable.setBounds(0, 0, imgDrawable.intrinsicWidth, imgDrawable.intrinsicHeight)
    val cis = CenteredImageSpan(imgDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
    spannableString.setSpan(cis, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(spannableString)
}

/**
 * 设置CenterImg Span
 */
fun TextView.setCenterImgSpannable(text: String, leftResId: Int, rightResId: Int){
    // Delegates to createCenterImgSpannable with this view's context; passing 0 for either
    // resource id leaves that side without an image.
    setText(createCenterImgSpannable(this.context, text, leftResId, rightResId))
}

/**
 * 设置CenterImg Span
 */
fun TextView.setEndCenterImgSpannable(text: String, imgDrawable: Drawable?){
    if (imgDrawable == null) {
        setText(text)
        return
    }
    val str = "${text} \uFFFC"// \uFFFC是文本替换符
    val spannableString = SpannableString(str)
    imgDrawable.setBounds(0, 0, imgDrawable.intrinsicWidth, imgDrawable.intrinsicHeight)
    val centerImageSpan = CenteredImageSpan(imgDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
    spannableString.setSpan(centerImageSpan, text.length, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(spannableString)
}

/**
 * 设置CenterImg Span
 */
fun TextView.setDrawableSpannable(text: String, imgDrawable: Drawable?) = setCenterImgSpannable(text, imgDrawable)

/**
 * 创建CenterImg Span
 */
fun createCenterImgSpannable(context: Context?, text: String, leftResId: Int, rightResId: Int): SpannableString {
    var leftDrawable: Drawable? = null
    var strLeft = ""
    if (leftResId != 0) {
        leftDrawable = context?.resources?.getDrawable(leftResId)
        strLeft = "\uFFFC "// \uFFFC是文本替换符
    }

    var rightDrawable: Drawable? = null
    var strRight = ""
    if (rightResId != 0) {
        rightDrawable = context?.resources?.getDrawable(rightResId)
        strRight = "\uFFFC "
    }
    val str = "$strLeft$text$strRight"
    val spannableString = SpannableString(str)
    if (leftDrawable != null){
        leftDrawable.setBounds(0, 0, leftDrawable.intrinsicWidth, leftDrawable.intrinsicHeight)
        val cis = CenteredImageSpan(leftDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        spannableString.setSpan(cis, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    if (rightDrawable != null){
        rightDrawable.setBounds(0, 0, rightDrawable.intrinsicWidth, rightDrawable.intrinsicHeight)
        val cisRight = CenteredImageSpan(rightDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        // The right segment ends with a space, so its replacement character sits at str.length - 2
        // and the trailing space stays plain text.
        spannableString.setSpan(cisRight, str.length - 2, str.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

/**
 * 设置ImageView src，如果resId=0就隐藏imageView
 */
fun ImageView.setImageResourceBg(resId: Int) {
    // Id 0 means no image: GONE removes the view from layout, while any other id makes it visible
    // again, so a recycled view can switch either way.
    if (resId != 0){
        this.visibility = View.VISIBLE
        this.setImageResource(resId)
    }else {
        this.visibility = View.GONE
    }
}

/**
 * Shows a message count in a badge TextView and resizes it to a fixed width; a null receiver
 * returns at once.
 */
fun TextView?.setBadgeNumber(newMsgNum: Int) {
    if (this == null) return

    // The same params object is changed and then assigned back at the end, because that assignment
    // is what makes the view lay itself out again with the new width.
    val lp: ViewGroup.LayoutParams = this.layoutParams
    // 获取当前屏幕密度
    val dm: DisplayMetrics = this.resources.displayMetrics
    this.visibility = View.VISIBLE
    // Every visible case sets the width to 16 dp converted to pixels, e.g. 48 px at density 3.0.
    // Counts 1 to 99 show the number itself, counts above 99 show the text 99, and zero or
    // negative counts hide the badge.
    if (newMsgNum in 1..9) {
        lp.width = (16 * dm.density).toInt()
        this.text = "${newMsgNum}"
    } else if (newMsgNum in 10..99) {
        lp.width = (16 * dm.density).toInt()
        this.text = "${newMsgNum}"
    } else if (newMsgNum <= 0) {
        // Only visibility changes here; the width and text keep their previous values.
        this.visibility = View.GONE
    } else {
        lp.width = (16 * dm.density).toInt()
        this.text = "99"
    }
    this.layoutParams = lp
}

/**
 * 获取窗口高度
 */
fun PopupWindow.calculatePopWindowHeight(context: Context): Int {
    // An explicit positive height is returned unchanged; otherwise the content view is measured to
    // find the height it needs.
    var popupHeight = 0
    val screenWidth = context.resources.displayMetrics.widthPixels

    popupHeight = if (height > 0) {
        height
    } else {
        //未设置具体高度，则用测量的高度
        //处理宽高可能设置为MATCH_PARENT的情况
        val widthSpec = if (width > 0) {
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        } else if (width == LinearLayout.LayoutParams.MATCH_PARENT) {
            // MATCH_PARENT measures the content at the full screen width.
            MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY)
        } else if (width == LinearLayout.LayoutParams.WRAP_CONTENT) {
            // A WRAP_CONTENT width is replaced on the popup itself by half the screen width, e.g.
            // 540 for a 1080 px wide screen, so the change persists after this call and the
            // content is measured at that exact width.
            width = screenWidth / 2
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        } else {
            // Any other width value gives spec 0, which is size 0 with mode UNSPECIFIED, so the
            // content picks its own width.
            0
        }
        // An UNSPECIFIED height lets the content report its full natural height, which is then
        // read back from measuredHeight.
        contentView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        contentView.measuredHeight
    }
    return popupHeight
}

/**
 * 设置光标颜色
 */
fun EditText.setCursorDrawableColor(color: Int) {
    // Reads the cursor drawable resource id and the editor object from private TextView fields by
    // reflection, builds tinted copies of that drawable and writes them into the editor's cursor
    // field. SRC_IN keeps the drawable's shape and replaces its color. Any exception, including a
    // field that does not exist on a given platform version, is caught and ignored, leaving the
    // cursor unchanged.
    try {
        val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
        field.isAccessible = true
        val drawableResId = field.getInt(this)

        val editorField = TextView::class.java.getDeclaredField("mEditor")
        editorField.isAccessible = true
        val editor = editorField[this]

        val drawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
        drawableField.isAccessible = true
        // The field is written with a two-element array; each slot is loaded separately from the
        // same resource id and tinted the same way.
        val drawables = arrayOfNulls<Drawable>(2)
        drawables[0] = ResourceUtils.getDrawable(drawableResId)
        drawables[1] = ResourceUtils.getDrawable(drawableResId)
        drawables[0]?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        drawables[1]?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        drawableField[editor] = drawables
    } catch (ignored: Throwable) {
    }
}

/**
 * 隐藏软键盘
 *
 * @param activity 上下文
 */
fun hideKeyboard(activity: Activity?) {
    // Nothing happens for a null activity or when no view has focus. The focused view's window
    // token picks the window whose keyboard is hidden, and HIDE_NOT_ALWAYS leaves the keyboard
    // open if it was shown with the forced flag.
    if (activity != null) {
        val view: View? = activity.currentFocus
        view?.let {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * Layout manager, fixed-size hint, adapter and nested scrolling are set in one call and the same
 * view is returned for chaining. setHasFixedSize(true) tells RecyclerView that adapter changes do
 * not alter its own size, so item updates need not request a full layout; passing false for
 * isNestedScrolling keeps the list out of nested scrolling with its parents.
 */
fun RecyclerView.initRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isNestedScrolling: Boolean = true): RecyclerView {
    this.layoutManager = layoutManager
    this.setHasFixedSize(true)
    this.adapter = adapter
    this.isNestedScrollingEnabled = isNestedScrolling

    return this
}

/**
 * This and the three functions below forward unchanged to initRecyclerView and differ only in
 * name.
 */
fun RecyclerView.init(layoutManager: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isNestedScrolling: Boolean = true): RecyclerView =
    initRecyclerView(layoutManager, bindAdapter, isNestedScrolling)

fun RecyclerView.initGridSA(layoutManager: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isNestedScrolling: Boolean = true): RecyclerView =
    initRecyclerView(layoutManager, bindAdapter, isNestedScrolling)

fun RecyclerView.setupRecyclerView(layoutManager: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isNestedScrolling: Boolean = true): RecyclerView =
    initRecyclerView(layoutManager, bindAdapter, isNestedScrolling)

fun RecyclerView.initStatusRecyclerView(layoutManager: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isNestedScrolling: Boolean = true): RecyclerView =
    initRecyclerView(layoutManager, bindAdapter, isNestedScrolling)

/**
 * The adapter reads the given list on each call, so page i is fragments[i] and the page count is
 * the list size at that moment; the fragments are managed by the activity's
 * supportFragmentManager.
 */
fun ViewPager.initViewPager(activity: FragmentActivity, fragments: ArrayList<androidx.fragment.app.Fragment>): ViewPager {
    val adapter = object :
        FragmentPagerAdapter(activity.supportFragmentManager) {
        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    this.adapter = adapter
    return this
}

/**
 * isScroll false turns off swiping only; setting currentItem still changes pages. The adapter is
 * tied to this fragment and reads the list the same way initViewPager does.
 */
fun ViewPager2.initViewPager2(fragment: androidx.fragment.app.Fragment, fragments: ArrayList<androidx.fragment.app.Fragment>, isScroll: Boolean = true): ViewPager2 {
    isUserInputEnabled = isScroll
    adapter = object :
        FragmentStateAdapter(fragment){
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return fragments[position]
        }
    }
    return this
}

/**
 * Same as the fragment overload, but the adapter is tied to the activity.
 */
fun ViewPager2.initViewPager2(activity: FragmentActivity, fragments: ArrayList<androidx.fragment.app.Fragment>, isScroll: Boolean = true): ViewPager2 {
    isUserInputEnabled = isScroll
    adapter = object :
        FragmentStateAdapter(activity){
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return fragments[position]
        }
    }
    return this
}

/**
 * Forwards to the activity overload of initViewPager2.
 */
fun ViewPager2.initViewPager2ForActivity(activity: FragmentActivity, fragments: ArrayList<androidx.fragment.app.Fragment>, isScroll: Boolean = true): ViewPager2 =
    initViewPager2(activity, fragments, isScroll)

fun BottomNavigationViewEx.initBottomNavigation(onNavigationItemSelectedAction: (Int) -> Unit): BottomNavigationViewEx {
    b(false)
    d(false)
    c(true)
    // A null tint list makes the icons draw in their own colors instead of being tinted by state.
    itemIconTintList = null
    m(10f)
    // The listener passes the tapped item's id to the callback and returns true, which tells the
    // view to show that item as selected.
    setOnNavigationItemSelectedListener { menuItem ->
        onNavigationItemSelectedAction.invoke(menuItem.itemId)
        true
    }

    return this
}

/**
 * Same steps as initRecyclerView, kept separate so the result is typed as SwipeRecyclerView for
 * chaining.
 */
fun SwipeRecyclerView.initSwipeRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isNestedScrolling: Boolean = true): SwipeRecyclerView {
    this.layoutManager = layoutManager
    this.setHasFixedSize(true)
    this.adapter = adapter
    this.isNestedScrollingEnabled = isNestedScrolling

    return this
}

/**
 * Builds a tab strip driven by a FragmentContainerHelper instead of a pager. The helper is
 * attached first, then a CommonNavigator gets an adapter whose a() returns the number of titles,
 * b() an optional line indicator and c() one title view per index. A title click passes the index
 * to helper.handlePageSelected and only then calls action, so the helper is updated before the
 * caller reacts.
 */
fun MagicIndicator.initMagicIndicator(helper: FragmentContainerHelper, hasIndicator: Boolean = true,
                                      stringList: List<String> = arrayListOf(),
                                      size: Float = 15f,
                                      @ColorRes normalColorRes: Int = 2131099695,
                                      @ColorRes selectedColorRes: Int = 2131099727,
                                      action: (Int) -> Unit = {}
) {

    helper.attachMagicIndicator(this)
    val commonNavigator = CommonNavigator(me.hgj.jetpackmvvm.base.a())
    val adapter: net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a() {
        override fun a(): Int {
            return stringList.size
        }

        override fun b(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2? {
            // With hasIndicator false, b() returns null and the strip shows titles without a line.
            return if(hasIndicator){
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    // MODE_EXACTLY draws the line at the fixed lineWidth regardless of the title's
                    // width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = net.lucode.hackware.magicindicator.d.b.a(me.hgj.jetpackmvvm.base.a(), 3.0).toFloat()
                    lineWidth = net.lucode.hackware.magicindicator.d.b.a(me.hgj.jetpackmvvm.base.a(), 30.0).toFloat()
                    roundRadius = net.lucode.hackware.magicindicator.d.b.a(me.hgj.jetpackmvvm.base.a(), 1.5).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(me.hgj.jetpackmvvm.base.a().resources.getColor(2131099727))
                }
                indicator
            }else {
                null
            }
        }

        override fun c(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2 {

            val boldPagerTitleView = BoldPagerTitleView(me.hgj.jetpackmvvm.base.a())
            // The count from a() is stringList.size, so index stays inside the list as long as the
            // list is not changed after setup.
            boldPagerTitleView.text = stringList[index].b()
            boldPagerTitleView.textSize = size
            // Colors are resolved from the given color resource ids each time a title view is
            // created.
            boldPagerTitleView.normalColor = me.hgj.jetpackmvvm.base.a().resources.getColor(normalColorRes)
            boldPagerTitleView.selectedColor = me.hgj.jetpackmvvm.base.a().resources.getColor(selectedColorRes)
            boldPagerTitleView.setOnClickListener { view: View? ->
                val helperC = helper
                helperC.handlePageSelected(index, true)
                action.invoke(index)
            }
            return boldPagerTitleView
        }
    }
    commonNavigator.adapter = adapter
    this.navigator = commonNavigator
}

/**
 * Tab strip bound to a ViewPager2 with fixed styling: a title click sets currentItem, and the
 * callback registered below forwards the pager's scroll state, offsets and selection into the
 * indicator, so the strip follows clicks and swipes alike. Each call registers one more callback,
 * so binding the same pager twice forwards every event twice. A two-argument call resolves to this
 * overload, because Kotlin prefers the candidate that needs no default values.
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, stringList: List<String>) {
    val commonNavigator = CommonNavigator(me.hgj.jetpackmvvm.base.a())
    val adapter: net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a() {
        override fun a(): Int {
            return stringList.size
        }

        override fun b(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2 {
            val indicator = LinePagerIndicator(context)
            indicator.apply {
                // MODE_WRAP_CONTENT sizes the line to each title's content width rather than to a
                // fixed width.
                mode = LinePagerIndicator.MODE_WRAP_CONTENT
                lineHeight = net.lucode.hackware.magicindicator.d.b.a(me.hgj.jetpackmvvm.base.a(), 3.0).toFloat()
                lineWidth = net.lucode.hackware.magicindicator.d.b.a(me.hgj.jetpackmvvm.base.a(), 30.0).toFloat()
                roundRadius = net.lucode.hackware.magicindicator.d.b.a(me.hgj.jetpackmvvm.base.a(), 1.5).toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(me.hgj.jetpackmvvm.base.a().resources.getColor(2131099727))
            }
            return indicator
        }

        override fun c(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2 {

            val boldPagerTitleView = BoldAllPagerTitleView(me.hgj.jetpackmvvm.base.a())
            val padding = net.lucode.hackware.magicindicator.d.b.a(context, 10.0)
            // Padding is horizontal only and equal on both sides, which spaces the titles apart.
            boldPagerTitleView.setPadding(padding,0,padding,0)
            boldPagerTitleView.text = stringList[index].b()
            boldPagerTitleView.textSize = 15f
            boldPagerTitleView.normalColor = me.hgj.jetpackmvvm.base.a().resources.getColor(2131099698)
            boldPagerTitleView.selectedColor = me.hgj.jetpackmvvm.base.a().resources.getColor(2131099727)
            // Only the pager is changed here; the indicator moves when the callback below receives
            // onPageSelected.
            boldPagerTitleView.setOnClickListener { view: View? ->
                viewPager.currentItem = index
            }
            return boldPagerTitleView
        }
    }
    commonNavigator.adapter = adapter
    this.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            this@bindViewPager2.a(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.c(position)
        }
    })
}

/**
 * Like the overload above but with caller-chosen size, colors and action. action runs from
 * onPageSelected on each page change, whether it comes from a swipe, a title click or code setting
 * currentItem.
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, stringList: List<String> = arrayListOf(),
                                  size: Float = 14f,
                                  @ColorRes normalColorRes: Int = 2131099695,
                                  @ColorRes selectedColorRes: Int = 2131099727,
                                  action: (Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(me.hgj.jetpackmvvm.base.a())
    val adapter: net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a() {
        override fun a(): Int {
            return stringList.size
        }

        override fun b(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2 {
            val indicator = LinePagerIndicator(context)
            indicator.apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = net.lucode.hackware.magicindicator.d.b.a(me.hgj.jetpackmvvm.base.a(), 3.0).toFloat()
                lineWidth = net.lucode.hackware.magicindicator.d.b.a(me.hgj.jetpackmvvm.base.a(), 30.0).toFloat()
                roundRadius = net.lucode.hackware.magicindicator.d.b.a(me.hgj.jetpackmvvm.base.a(), 1.5).toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(me.hgj.jetpackmvvm.base.a().resources.getColor(2131099727))
            }
            return indicator
        }

        override fun c(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2 {

            val boldPagerTitleView = BoldPagerTitleView(me.hgj.jetpackmvvm.base.a())
            boldPagerTitleView.text = stringList[index].b()
            boldPagerTitleView.textSize = size
            boldPagerTitleView.normalColor = me.hgj.jetpackmvvm.base.a().resources.getColor(normalColorRes)
            boldPagerTitleView.selectedColor = me.hgj.jetpackmvvm.base.a().resources.getColor(selectedColorRes)
            // Setting currentItem fires onPageSelected below. A click on the page already shown
            // does not, so action is invoked here only in that case.
            boldPagerTitleView.setOnClickListener { view: View? ->
                val samePage = viewPager.currentItem == index
                viewPager.currentItem = index
                if (samePage) action.invoke(index)
            }
            return boldPagerTitleView
        }
    }
    commonNavigator.adapter = adapter
    this.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            this@bindViewPager2.a(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.c(position)
            // The indicator is updated before action runs, so code in action sees the strip
            // already on the new position.
            action.invoke(position)
        }
    })
}

/**
 * 绑定RecyclerView和FloatingActionButton
 */
fun RecyclerView.bindFloatButton(floatBtn: FloatingActionButton) {
    /**
     * RecyclerView滚动监听
     */
    this.addOnScrollListener(object : RecyclerView.OnScrollListener(){
        @SuppressLint("RestrictedApi")
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // canScrollVertically(-1) false means the list is at its top, so the button is hidden
            // there whatever the layout manager.
            if (!recyclerView.canScrollVertically(-1)){
                floatBtn.visibility = View.INVISIBLE
            }else {
                // GridLayoutManager extends LinearLayoutManager and takes this branch too. The
                // button shows once the first visible position is above 2, i.e. from the fourth
                // item on; positions 0 to 2 hide it. Lists with any other layout manager keep the
                // button's current visibility when scrolled away from the top.
                if(recyclerView.layoutManager is LinearLayoutManager) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (linearLayoutManager.findFirstVisibleItemPosition() > 2){
                        floatBtn.visibility = View.VISIBLE
                    }else {
                        floatBtn.visibility = View.INVISIBLE
                    }
                }else if(recyclerView.layoutManager is StaggeredGridLayoutManager){
                    val staggeredGridLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    // findFirstVisibleItemPositions fills one slot per span and needs an array at
                    // least as long as the span count, so this branch expects at most two spans;
                    // only the first span's position is compared.
                    val array = intArrayOf(0, 0)
                    staggeredGridLayoutManager.findFirstVisibleItemPositions(array)
                    if (array[0] > 2){
                        floatBtn.visibility = View.VISIBLE
                    }else {
                        floatBtn.visibility = View.INVISIBLE
                    }
                }
            }
        }
    })
    floatBtn.setOnClickListener {
        if(this.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = this.layoutManager as LinearLayoutManager
            // Far down the list an instant jump is used, near the top a smooth scroll: a last
            // visible position of 45 jumps, 20 scrolls smoothly. Staggered grids always jump.
            if (linearLayoutManager.findLastVisibleItemPosition() >= 40){
                this.scrollToPosition(0)
            }else {
                this.smoothScrollToPosition(0)
            }
        }else if(this.layoutManager is StaggeredGridLayoutManager) {
            val staggeredGridLayoutManager = this.layoutManager as StaggeredGridLayoutManager
            this.scrollToPosition(0)
        }
    }
}

/**
 * Creates a footer tinted from the theme color, adds it both as a footer and as the list's
 * load-more view, and returns it so the caller can change its state later. The footer's own
 * listener puts it into its loading state and then calls loadMoreListener; the same listener is
 * also set directly on the list.
 */
fun SwipeRecyclerView.initLoadMoreFooter(context: Context, loadMoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val loadMoreView = DefineLoadMoreView(context)
    loadMoreView.setLoadViewColor(ThemeColor.Instance.createColorStateList(context))
    loadMoreView.setLoadMoreListener {
        loadMoreView.onLoading()
        loadMoreListener.onLoadMore()
    }
    this.addFooterView(loadMoreView)
    this.setLoadMoreView(loadMoreView)

    this.setLoadMoreListener(loadMoreListener)
    return loadMoreView
}

/**
 * Same footer setup without any load-more listener.
 */
fun SwipeRecyclerView.initNoMoreFooter(context: Context): DefineLoadMoreView {
    val loadMoreView = DefineLoadMoreView(context).apply {
        setLoadViewColor(ThemeColor.Instance.createColorStateList(context))
    }
    this.addFooterView(loadMoreView)
    this.setLoadMoreView(loadMoreView)

    return loadMoreView
}

/**
 * 带动画的adapter的使用
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(position: Int) {
    // 0 turns item animations off; any other value n turns them on and picks
    // AnimationType.values()[n - 1], so 1 selects the first type. n must lie between 1 and the
    // number of types or the array lookup throws.
    if (position == 0) {
        this.animationEnable = false
    } else {
        /**
         * 设置Item进入动画
         */
        this.animationEnable = true
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[position-1])
    }
}

/** The same, called with the adapter as the first argument. */
@JvmName("setAdapterAnimationOf")
fun setAdapterAnimation(adapter: BaseQuickAdapter<*, *>, position: Int) = adapter.setAdapterAnimation(position)

/**
 * 在RecyclerView Adapter中更新数据以及加载出错/空布局
 *
 * @param data 列表数据对象
 * @param baseQuickAdapter 列表适配器
 * @param service 状态页面管理类
 * @param recyclerView 列表控件
 */
fun <T> updateRecyclerView(data: ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, service: LoadService<*>?, recyclerView: SwipeRecyclerView) {
    // loadMoreFinish is called first on every result, with isFirstEmpty and hasMore, before any of
    // the branches below run.
    recyclerView.loadMoreFinish(data.isFirstEmpty, data.hasMore)
    // Success with an empty first page shows the empty page; other successes replace the list on
    // refresh or append otherwise, then show content. A failed refresh shows the error page, and a
    // failed load-more reports the error on the list with code 0. A null service skips every page
    // switch.
    if (data.isSuccess) {
        if (data.isFirstEmpty) { //显示空布局
            service?.showEmpty()
        } else {
            if (data.isRefresh) {
                // setList replaces all items, while addData appends after the current ones.
                baseQuickAdapter.setList(data.listData)
            } else {
                baseQuickAdapter.addData(data.listData)
            }
            service?.showSuccess()
        }
    } else {
        if (data.isRefresh) {
            //如果是第一次加载就显示错误布局
            service?.showError(data.errMessage)
        } else {
            recyclerView.loadMoreError(
                0,
                data.errMessage
            )
        }
    }
}

/**
 * 在RecyclerView Adapter中更新数据以及加载出错/空布局
 *
 * @param data 列表数据对象
 * @param baseQuickAdapter 列表适配器
 * @param service 状态页面管理类
 * @param refreshLayout 外层SmartRefreshLayout控件
 */
fun <T> updateListWithRefresh(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    service: LoadService<*>?,
    refreshLayout: SmartRefreshLayout
) {
    // Same routing as updateRecyclerView, but paging goes through the SmartRefreshLayout: refresh
    // branches call x and load-more branches call t, with true on success and false on failure. A
    // successful refresh passes !hasMore to H, while a successful append calls H(true) only when
    // hasMore is false and otherwise leaves H untouched.
    if (data.isSuccess) {
        if (data.isFirstEmpty) { //显示空布局
            refreshLayout.x(true)
            service?.showEmpty()
        } else {
            if (data.isRefresh) {
                refreshLayout.x(true)
                baseQuickAdapter.setList(data.listData)
                service?.showSuccess()
                refreshLayout.H(!data.hasMore)
            } else {
                refreshLayout.t(true)
                baseQuickAdapter.addData(data.listData)
                service?.showSuccess()
                if (!data.hasMore) {
                    refreshLayout.H(true)
                }
            }
        }
    } else {
        if (data.isRefresh) {
            //如果是第一次加载就显示错误布局
            service?.showError(data.errMessage)
            refreshLayout.x(false)
        } else {
            refreshLayout.t(false)
        }
    }
}

/**
 * Only adapts the lambda: the listener passed to J ignores its own argument and calls
 * onRefreshListener.
 */
fun SmartRefreshLayout.initRefresh(onRefreshListener: () -> Unit) {
    G(false)
    J {
        onRefreshListener.invoke()
    }
}

fun SmartRefreshLayout.initLoadMore(onLoadMoreListener: () -> Unit) {
    e(false)
    F(true)
    I {
        onLoadMoreListener.invoke()
    }
}

/**
 * 主页 ViewPager2
 */
fun ViewPager2.initMainPager(fragment: androidx.fragment.app.Fragment, pageCount: Int): ViewPager2 {
    // Swiping is off, so pages change only through currentItem, for example from a bottom
    // navigation listener. offscreenPageLimit keeps pageCount pages on each side attached;
    // ViewPager2 rejects values below 1 other than its default of -1, so pageCount must be at
    // least 1.
    isUserInputEnabled = false
    offscreenPageLimit = pageCount
    adapter = object :
        FragmentStateAdapter(fragment) {
        // The count is fixed at 5, and positions 0 to 4 map to the five main fragments, each
        // created new when the adapter asks for it; else is required because when is used as an
        // expression over Int.
        override fun getItemCount(): Int = 5

        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return when(position){
                0 -> NoticeTaskFragment()
                1 -> BestCaseFragment()
                2 -> OrderFragment()
                3 -> RecentContactsFragment()
                4 -> MineFragment()
                else -> {
                    androidx.fragment.app.Fragment()
                }
            }
        }
    }
    return this
}

/**
 * Applies bar colors by resource id, dark status-bar text, dark navigation icons and
 * fitsSystemWindows(true), which keeps content out from under the bars. init() applies the
 * collected settings, so it has to be the last call.
 */
fun Activity.initNormalStatusBar(){
    val immersionBar = ImmersionBar.with(this)
    immersionBar.statusBarColor(2131099694)
    immersionBar.statusBarDarkFont(true)
    immersionBar.navigationBarColor(2131099694)
    immersionBar.navigationBarDarkIcon(true)
    immersionBar.fitsSystemWindows(true)
    immersionBar.init()
}

/**
 * Same settings as the activity version, applied to this fragment.
 */
fun androidx.fragment.app.Fragment.initNormalStatusBar(){
    val immersionBar = ImmersionBar.with(this)
    immersionBar.statusBarColor(2131099694)
    immersionBar.statusBarDarkFont(true)
    immersionBar.navigationBarColor(2131099694)
    immersionBar.navigationBarDarkIcon(true)
    immersionBar.fitsSystemWindows(true)
    immersionBar.init()
}

/**
 * Uses its own status and navigation color resources; fitsSystemWindows follows isFullHide, so
 * with the default false the content draws under the status bar.
 */
fun Activity.initTransparentStatusBar(isFullHide: Boolean = false){
    val immersionBar = ImmersionBar.with(this)
    immersionBar.statusBarColor(2131100083)
    immersionBar.statusBarDarkFont(true)
    immersionBar.navigationBarColor(2131100072)
    immersionBar.navigationBarDarkIcon(true)
    immersionBar.fitsSystemWindows(isFullHide)
    immersionBar.init()
}

/**
 * Same as the activity version, with fitsSystemWindows always false.
 */
fun androidx.fragment.app.Fragment.initTransparentStatusBar(){
    val immersionBar = ImmersionBar.with(this)
    immersionBar.statusBarColor(2131100083)
    immersionBar.statusBarDarkFont(true)
    immersionBar.navigationBarColor(2131100072)
    immersionBar.navigationBarDarkIcon(true)
    immersionBar.fitsSystemWindows(false)
    immersionBar.init()
}

/**
 * Same as initNormalStatusBar except for the status bar color resource.
 */
fun Activity.initPinkStatusBar(){
    val immersionBar = ImmersionBar.with(this)
    immersionBar.statusBarColor(2131099727)
    immersionBar.statusBarDarkFont(true)
    immersionBar.navigationBarColor(2131099694)
    immersionBar.navigationBarDarkIcon(true)
    immersionBar.fitsSystemWindows(true)
    immersionBar.init()
}

/**
 * Same as initNormalStatusBar except for the status bar color resource.
 */
fun Activity.initWhiteStatusBar(){
    val immersionBar = ImmersionBar.with(this)
    immersionBar.statusBarColor(2131099740)
    immersionBar.statusBarDarkFont(true)
    immersionBar.navigationBarColor(2131099694)
    immersionBar.navigationBarDarkIcon(true)
    immersionBar.fitsSystemWindows(true)
    immersionBar.init()
}

/**
 * Same values as the activity initWhiteStatusBar, applied to this fragment.
 */
fun androidx.fragment.app.Fragment.initWhiteStatusBar(){
    val immersionBar = ImmersionBar.with(this)
    immersionBar.statusBarColor(2131099740)
    immersionBar.statusBarDarkFont(true)
    immersionBar.navigationBarColor(2131099694)
    immersionBar.navigationBarDarkIcon(true)
    immersionBar.fitsSystemWindows(true)
    immersionBar.init()
}

/**
 * 绑定底部导航栏，使其无长按效果
 */
fun BottomNavigationViewEx.interceptLongClick(vararg viewId: Int) {
    // Child 0 is taken as the container of the menu item views. For each index i, the view with id
    // viewId[i] inside the i-th item gets a long-click listener that returns true, which consumes
    // the long press so nothing else reacts to it. There must be no more ids than items, and each
    // id must exist inside its item, or the lookup fails with an exception.
    val viewGroup = this.getChildAt(0) as ViewGroup
    for(index in viewId.indices) {
        viewGroup.getChildAt(index).findViewById<View>(viewId[index]).setOnLongClickListener {
            true
        }
    }
}
