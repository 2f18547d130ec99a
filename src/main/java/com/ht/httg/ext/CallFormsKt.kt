/*
 * Provides the second call form for helpers that are defined elsewhere in one form only. Every
 * function here is a one-line delegate that adds no logic beyond a few null-handling steps and
 * default arguments. Extension forms pass their receiver as the first argument of the plain
 * helper, and plain forms call the extension on their first argument. So the two forms produce the
 * same result, except where this file drops nulls or substitutes a value before delegating.
 */
package com.ht.httg.ext

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.network.result.ListDataUiState
import com.kingja.loadsir.core.LoadService
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.cos.xml.transfer.TransferState
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.CoroutineScope

/**
 * The other call form of the helpers in this package: callers use both `f(x)` and `x.f()`, so each
 * helper written in one form is also reachable in the other here.
 */

// Extension forms of plain helpers
fun Any?.redFont(): String = redFont(this)
/**
 * As with redFont, passing the receiver as the only argument resolves to a one-parameter helper
 * rather than back to this zero-parameter extension, so none of these forms calls itself.
 */
fun Any?.pinkFont(): String = pinkFont(this)
fun Any?.greyFont(): String = greyFont(this)
fun Any?.fontDark(): String = fontDark(this)
fun Any?.redBold(): String = redBold(this)
fun Any?.bigRedBold(): String = bigRedBold(this)
fun Any?.boldTag(): String = boldTag(this)
fun Any?.wrapInBr(): String = wrapInBr(this)
fun String?.showToast() = showToast(this)
fun String?.getChannelAvatarUrl() = getChannelAvatarUrl(this)
fun String?.getChannelIconRes(): Int = getChannelIconRes(this)
fun String?.getChannelName(): String = getChannelName(this)
fun String?.getBadgeIconRes(): Int = getBadgeIconRes(this)
fun String?.getCourseIconRes(): Int = getCourseIconRes(this)
fun String?.getModelTypeCode(): String = getModelTypeCode(this)
fun String?.getModelTypeName(): String = getModelTypeName(this)
fun String?.getNoteTypeInfo(): Pair<String, String> = getNoteTypeInfo(this)
/**
 * Null entries are removed before delegating, and a null list stays null through the safe call.
 * The ";" separator default exists only in this form.
 */
fun List<UploadPicMultipleEntity?>?.joinPicUrls(con: String = ";"): String = joinPicUrls(this?.filterNotNull(), con)
/**
 * Unlike joinPicUrls, the filtered list is copied into a MutableList before being passed on, and
 * the separator has no default here.
 */
fun List<UploadPicMultipleEntity?>?.joinPicData(con: String): String = joinPicData(this?.filterNotNull()?.toMutableList(), con)
/**
 * A null url becomes "" before the plain loader sees it. The placeholder id may itself be null and
 * is passed on unchanged.
 */
fun Activity.loadActivityImage(url: String?, imageView: ImageView, @DrawableRes placeholderResId: Int?) =
    loadActivityWithPlaceholderSized(this, url.orEmpty(), imageView, placeholderResId)
/**
 * T ties the list state to the adapter's item type, so a mismatched adapter is rejected at compile
 * time.
 */
fun <T> ListDataUiState<T>.updateRecyclerView(adapter: BaseQuickAdapter<T, *>, service: LoadService<*>?, recyclerView: SwipeRecyclerView) =
    updateRecyclerView(this, adapter, service, recyclerView)
fun <T> ListDataUiState<T>.updateListWithRefresh(adapter: BaseQuickAdapter<T, *>, service: LoadService<*>?, refreshLayout: SmartRefreshLayout) =
    updateListWithRefresh(this, adapter, service, refreshLayout)

// Plain forms of extension helpers
fun toHtml(text: String) = text.toHtml()
/**
 * From here the direction flips: each plain function calls the extension on its first argument. A
 * non-extension function cannot be invoked with a receiver, so these calls cannot loop back to
 * themselves.
 */
fun getStatusGroup(status: Int): String = status.getStatusGroup()
fun urlForState(state: TransferState, key: String): String = state.urlForState(key)
fun splitList(value: String?): MutableList<String> = value.splitList()
fun splitTwoLines(value: String?): String = value.splitTwoLines()
fun maskIdCard(value: String?): String = value.maskIdCard()
fun maskPhone(value: String?): String = value.maskPhone()
fun isNotEmptyNorZero(value: String?): Boolean = value.isNotEmptyNorZero()
fun parseIntPart(value: String?): Int = value.parseIntPart()
fun parseDoubleOrZero(value: String?): Double = value.parseDoubleOrZero()
fun mapTypeToCode(value: String?): String = value.mapTypeToCode()
/**
 * ext keeps its default of 100 in this form too, so divideToFixedString(v) and
 * v.divideToFixedString() agree when ext is omitted.
 */
fun divideToFixedString(value: String?, ext: Int = 100): String = value.divideToFixedString(ext)
fun relativeUrl(value: String): String = value.relativeUrl()
fun formatLevels(value: String): String = value.formatLevels()
fun formatFee(value: String, suffix: String = ""): String = value.formatFee(suffix)
fun formatMoney(value: Double): String = value.formatMoney()
fun unboxOrDefault(value: Int?, normal: Int = 0): Int = value.unboxOrDefault(normal)
fun picUploadResult(list: List<UploadPicMultipleEntity>?) = list.picUploadResult()
fun videoUploadResult(list: List<UploadVideoMultipleEntity>?) = list.videoUploadResult()
/**
 * The Activity and Fragment overloads are chosen at compile time from the argument's static type.
 */
fun initWhiteStatusBar(activity: Activity) = activity.initWhiteStatusBar()
fun initWhiteStatusBar(fragment: Fragment) = fragment.initWhiteStatusBar()
fun initNormalStatusBar(activity: Activity) = activity.initNormalStatusBar()
fun initNormalStatusBar(fragment: Fragment) = fragment.initNormalStatusBar()
fun calculatePopWindowHeight(popupWindow: PopupWindow, context: Context): Int = popupWindow.calculatePopWindowHeight(context)
fun timeCountDown(activity: FragmentActivity, time: Int, start: (CoroutineScope) -> Unit, finish: () -> Unit, next: (Int) -> Unit) =
    activity.timeCountDown(time, start, finish, next)
fun bindFloatButton(recyclerView: RecyclerView, floatBtn: FloatingActionButton) = recyclerView.bindFloatButton(floatBtn)
/**
 * isNestedScrolling defaults to true here. Callers that want it off must pass false explicitly.
 */
fun initRecyclerView(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isNestedScrolling: Boolean = true) =
    recyclerView.initRecyclerView(layoutManager, adapter, isNestedScrolling)
fun initSwipeRecyclerView(recyclerView: SwipeRecyclerView, layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isNestedScrolling: Boolean = true) =
    recyclerView.initSwipeRecyclerView(layoutManager, adapter, isNestedScrolling)
fun initLoadMoreFooter(recyclerView: SwipeRecyclerView, context: Context?, loadMoreListener: SwipeRecyclerView.LoadMoreListener) =
    recyclerView.initLoadMoreFooter(context ?: recyclerView.context, loadMoreListener)
fun jumpByLogin(navController: NavController, action: (NavController) -> Unit) = navController.jumpByLogin(action)
fun initRefresh(refreshLayout: SmartRefreshLayout, onRefreshListener: () -> Unit) = refreshLayout.initRefresh(onRefreshListener)
fun initLoadMore(refreshLayout: SmartRefreshLayout, onLoadMoreListener: () -> Unit) = refreshLayout.initLoadMore(onLoadMoreListener)
