/*
 * Exposes one order report entry to data binding on an order detail screen. The caller sets
 * report, auditStatusFilter, uploadType and comment. Each derived field is an anonymous Observable
 * subclass that lists those sources as dependencies, so setting a source makes bound views re-read
 * the field. Its overridden get() recomputes from the current source values on every read and
 * caches nothing. The only order needed is to set the sources; the derived fields follow on their
 * own.
 */
package com.ht.httg.viewmodel.state

import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.GsonUtils
import com.ht.httg.R
import com.ht.httg.ext.highlightBold
import com.ht.httg.ext.redFont
import com.ht.httg.ext.toHtml
import com.ht.httg.model.bean.Comment
import com.ht.httg.model.bean.OrderReport
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderDetailReportInfoViewModel : BaseViewModel() {
    //数据类型
    var sourceType = StringObservableField()

    //任务类型
    var uploadType = StringObservableField()

    var reportName = StringObservableField()

    //是否勾选
    val checked = BooleanObservableField()

    //最大上传数量
    var maxCount = IntObservableField(10)

    //已选中数量
    var selectedCount = IntObservableField()

    //类型
    var auditStatusFilter = StringObservableField()


    /**
     * Source for most fields below; a null report makes every state check fail, so they fall to
     * their empty, unknown or GONE branch.
     */
    var report = ObservableField<OrderReport>()

    /**
     * Parses the report's sel_index JSON into a key-to-Boolean map each time it is read; returns
     * null when report or sel_index is null.
     */
    var selectedMap = object : ObservableField<HashMap<String, Boolean>>(report) {
        override fun get(): HashMap<String, Boolean>? {
            var selectedMap: HashMap<String, Boolean>? = null
            try {
                val bean = report.get()
                val pair =
                    bean?.sel_index?.let { GsonUtils.fromJson(it, HashMap::class.java) } as HashMap<String, Boolean>?
                selectedMap = pair
            } catch (e: Throwable) {
            }
            return selectedMap
        }
    }

    var stateVisibility = object : ObservableInt(report) {
        override fun get(): Int {
            val orderReport = report.get()
            return if (orderReport?.state.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Maps state "1", "2" and "3" to their labels; any other value, or no report, gives an empty
     * string.
     */
    var stateText = object : ObservableField<String>(report) {
        override fun get(): String {
            var result = ""
            val orderReport = report.get()
            when (orderReport?.state) {
                "1" -> {
                    result = "待审核"
                }

                "2" -> {
                    result = "审核通过"
                }

                "3" -> {
                    result = "审核拒绝"
                }
            }
            return result
        }
    }

    /**
     * Only states "1" and "3" get their own drawable; every other state, "2" included, keeps the
     * unknown icon.
     */
    var stateIcon = object : ObservableInt(report) {
        override fun get(): Int {
            var result = R.drawable.ic_order_detail_report_state_unknown
            val orderReport = report.get()
            when (orderReport?.state) {
                "1" -> {
                    result = R.drawable.ic_order_detail_report_state_waiting
                }

                "3" -> {
                    result = R.drawable.ic_order_detail_report_state_reject
                }
            }
            return result
        }
    }
    /**
     * True only for state "3", the same state that selects the reject label and icon.
     */
    var refuse = object : ObservableBoolean(report) {
        override fun get(): Boolean {
            val orderReport = report.get()
            return orderReport?.state == "3"
        }
    }

    var refuseReasonText = object : ObservableField<String>(report) {
        override fun get(): String {
            val orderReport = report.get()
            return "拒绝原因：${orderReport?.refuse_reason}"
        }
    }

    var auditMsgVisibility = object : ObservableInt(report) {
        override fun get(): Int {
            val orderReport = report.get()
            return if (orderReport?.audit_msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    //拒绝原因显示 状态是3并且有原因才显示
    var refuseVisibility = object : ObservableInt(report) {
        override fun get(): Int {
            val orderReport = report.get()
            // Needs both a non-empty refuse_reason and state "3"; for example, a reason with state
            // "1" stays GONE.
            return if (orderReport?.refuse_reason.isNullOrEmpty() || orderReport?.state != "3") View.GONE else View.VISIBLE
        }
    }
    /**
     * Depends on auditStatusFilter too, so changing the filter alone also refreshes this.
     */
    var uploadVisibility = object : ObservableInt(report, auditStatusFilter) {
        override fun get(): Int {
            val orderReport = report.get()
            val auditStatusFilterValue = auditStatusFilter.get()
            // Visible only when state is "1" or "3" and the filter is exactly "1"; state "3" with
            // filter "0" is GONE.
            return if (!(orderReport?.state == "1" || orderReport?.state == "3") || (auditStatusFilterValue != "1")) View.GONE else View.VISIBLE
        }
    }

    //没有id且类型为"0"时不显示
    var pendingVisibility = object : ObservableInt(report, auditStatusFilter) {
        override fun get(): Int {
            val bean = report.get()
            // Hidden only when id is null or empty and the filter is "0"; a report with an id
            // always shows.
            return if ((bean?.id.isNullOrEmpty() && auditStatusFilter.get()=="0")) View.GONE else View.VISIBLE
        }
    }

    //笔记
    var xhsNoteUrlVisibility =
        object : ObservableInt(report) {
            override fun get(): Int {
                val bean = report.get()
                return if (bean?.xhs_note_url.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

    var xhsNoteStrVisibility =
        object : ObservableInt(report) {
            override fun get(): Int {
                val bean = report.get()
                return if (bean?.xhs_note_str.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

    /**
     * Shown when at least one of photos or videos is non-empty.
     */
    var mediaVisibility =
        object : ObservableInt(report) {
            override fun get(): Int {
                val bean = report.get()
                return if (bean?.photos.isNullOrEmpty() && bean?.videos.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

    //上传时间
    var addTimeVisibility =
        object : ObservableInt(report) {
            override fun get(): Int {
                val bean = report.get()
                return if (bean?.add_time.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

    /**
     * Visible only for a report with no id while the filter is "1".
     */
    var resubmitVisibility =
        object : ObservableInt(report,auditStatusFilter) {
            override fun get(): Int {
                val bean = report.get()
                return if (bean?.id.isNullOrEmpty() && auditStatusFilter.get()=="1") View.VISIBLE else View.GONE
            }
        }

    /**
     * Reads only uploadType, so a report change does not refresh it; type "4" selects the note
     * label, anything else the report label.
     */
    var uploadButtonText =
        object : ObservableField<String>(uploadType) {
            override fun get(): String {
                return if (uploadType.get() == "4") "上传笔记" else "上传报告"
            }
        }

    var tipText =
        object : ObservableField<Spanned>(report) {
            override fun get(): Spanned {
                val bean = report.get()
                // The first three branches all need at least one photo or video. They split on
                // state and on whether sel_index is set: state "2" with a selection, state "3"
                // with a selection, or state "3" without one.
                return if (bean?.state == "2" && !bean?.sel_index.isNullOrEmpty() && !(bean?.videos.isNullOrEmpty() && bean?.photos.isNullOrEmpty())) {
                    toHtml("${bean?.add_time}  ${redFont("审核通过")}  请使用 ${redFont("已选")} 图片/视频完成任务")
                } else if (bean?.state == "3" && !bean?.sel_index.isNullOrEmpty() && !(bean?.videos.isNullOrEmpty() && bean?.photos.isNullOrEmpty())) {
                    toHtml("${bean?.add_time}  ${redFont("审核拒绝")}  请重拍 ${highlightBold("未选中")} 图片/视频")
                } else if (bean?.state == "3" && bean?.sel_index.isNullOrEmpty() && !(bean?.videos.isNullOrEmpty() && bean?.photos.isNullOrEmpty())) {
                    toHtml("${bean?.add_time}  ${redFont("审核拒绝")}  ${highlightBold("请重新拍摄")}")
                } else {
                    // Fallback for every other case, such as state "1" or no media; with no report
                    // the interpolation prints null.
                    toHtml("${bean?.add_time}")
                }
            }
        }

    var passVisibility = object : ObservableInt(report) {
        override fun get(): Int {
            val orderReport = report.get()
            return if (orderReport?.state == "2") View.VISIBLE else View.GONE
        }
    }

    var comment = ObservableField<Comment>()

    //需要显示类型
    val commentType =
        object : ObservableInt(comment) {
            override fun get(): Int {
                // No comment object at all hides the comment area.
                val bean = comment.get() ?: return View.GONE
                // Either comment_value or content alone is enough to show it.
                return if (!(bean.comment_value.isNullOrEmpty()) || !(bean.content.isNullOrEmpty())) View.VISIBLE else View.GONE
            }
        }

    val commentText =
        object : ObservableField<String>(comment) {
            override fun get(): String {
                var bean = comment.get()
                    // The local named content holds comment_value, and comment_value holds content
                    // after a newline. So comment_value "5" with content "good" gives "5" then
                    // "good" on the next line. Content alone gives a string that begins with a
                    // newline.
                    val content = if (bean?.comment_value.isNullOrEmpty()) "" else bean?.comment_value.toString()
                    val comment_value = if (bean?.content.isNullOrEmpty()) "" else "\n" + bean?.content
                    return "$content$comment_value"

            }
        }
}
