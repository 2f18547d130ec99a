/*
 * Shows an order's submitted report as a four-column grid of image and video URLs and lets the
 * user view, copy or re-upload it. initView copies Bundle arguments into observable view model
 * fields and fills the grid from the stored report. ReportActions, set as the binding's click
 * target, reads those same fields, so its methods depend on initView having run. Tapping a tile
 * opens a viewer over the whole adapter list, and uploading forwards the stored values plus a
 * URL-to-selected map.
 */
package com.ht.httg.ui.fragment.order

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentOrderDetailReportBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.showToast
import com.ht.httg.ext.splitList
import com.ht.httg.model.bean.Comment
import com.ht.httg.model.bean.OrderReport
import com.ht.httg.ui.activity.ImageLookActivity
import com.ht.httg.ui.activity.UploadReportActivity
import com.ht.httg.ui.adapter.ReportAdapter
import com.ht.httg.viewmodel.state.OrderDetailReportInfoViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration

class OrderDetailReportInfoFragment : BaseFragment<OrderDetailReportInfoViewModel, FragmentOrderDetailReportBinding>() {

    private val reportAdapter: ReportAdapter by lazy { ReportAdapter(arrayListOf()) }

    override fun layoutId() = R.layout.fragment_order_detail_report

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ReportActions()
        mDatabind.viewModel = mViewModel
        bindLoadService(mDatabind.root)
        val args = arguments
        if (null != args) {
            // Each string is stored only when present, so a missing key leaves the field at
            // whatever value it already held.
            args.getString("ORDER_DETAIL_ID")?.let { mViewModel.sourceType.set(it) }
            args.getString("KEY_NOTICE_TASK_ORDER_TASK_REQUIRE")?.let { mViewModel.uploadType.set(it) }
            args.getString("ORDER_DETAIL_CAN_UPLOAD")?.let { mViewModel.auditStatusFilter.set(it) }
            args.getString("NOTICE_TASK_ORDER_XHS_NOTE_SAVE_TIME")?.let { mViewModel.reportName.set(it) }

            // Bundle getters return false or 0 for a missing key, so these three fields are always
            // overwritten.
            mViewModel.checked.set(args.getBoolean("NOTICE_TASK_ORDER_VIDEO_CHECK"))
            mViewModel.maxCount.set(args.getInt("NOTICE_TASK_ORDER_VIDEO_LEN"))
            mViewModel.selectedCount.set(args.getInt("NOTICE_TASK_ORDER_IMAGE_LEN"))

            val report = args.getParcelable<OrderReport>("ORDER_DETAIL_REPORT_BEAN")
            mViewModel.report.set(report)
            val comment = args.getParcelable<Comment>("ORDER_DETAIL_COMMENT_BEAN")
            mViewModel.comment.set(comment)
        }
        mDatabind.rvOrderReport.run {
            initRecyclerView(GridLayoutManager(this@OrderDetailReportInfoFragment.context, 4), reportAdapter)
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5.0f), SizeUtils.dp2px(10.0f), true, false))
        }
        // 设置选中状态
        reportAdapter.setSelectedMap(mViewModel.selectedMap.get())
        reportAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(context, ImageLookActivity::class.java)
            // The full adapter list is passed with the tapped position as the start index, so the
            // viewer can page across all tiles.
            intent.putExtra("LOOK_IMAGE_LIST", adapter.data as ArrayList<*>)
            intent.putExtra("LOOK_IMAGE_SELECT_INDEX", position)
            startActivity(intent)
        }
        mViewModel.report.get()?.let { report ->
            // 状态为 "3" 且有驳回图片时只显示驳回图片
            if ("3" == report.state && report.refuse_img.isNullOrEmpty().not()) {
                reportAdapter.setList(report.refuse_img.splitList())
            } else {
                // Photos come first and videos are appended after them, so grid positions and
                // viewer indices follow that order.
                val urls = report.photos.splitList()
                urls.addAll(report.videos.splitList())
                reportAdapter.setList(urls)
            }
        }
    }

    inner class ReportActions {
        // 复制笔记内容
        fun copyXhsNote() {
            // Nothing is copied and no toast appears when the report or its note text is null;
            // copyXhsUrl behaves the same for the link.
            mViewModel.report.get()?.xhs_note_str?.let {
                ClipboardUtils.copyText(it)
                showToast("复制成功")
            }
        }

        // 复制笔记链接
        fun copyXhsUrl() {
            mViewModel.report.get()?.xhs_note_url?.let {
                ClipboardUtils.copyText(it)
                showToast("复制成功")
            }
        }

        fun uploadReport() {
            val intent = Intent(context, UploadReportActivity::class.java)
            intent.putExtra("NOTICE_TASK_ORDER_XHS_NOTE_SAVE_TIME", mViewModel.reportName.get())
            intent.putExtra("KEY_NOTICE_TASK_ORDER_TASK_REQUIRE", mViewModel.uploadType.get())
            // The values received as arguments are passed on, but the one read from
            // ORDER_DETAIL_ID goes out under NOTICE_TASK_ORDER_ID.
            intent.putExtra("NOTICE_TASK_ORDER_ID", mViewModel.sourceType.get())

            intent.putExtra("NOTICE_TASK_ORDER_VIDEO_CHECK", mViewModel.checked.get())
            intent.putExtra("NOTICE_TASK_ORDER_VIDEO_LEN", mViewModel.maxCount.get())
            intent.putExtra("NOTICE_TASK_ORDER_IMAGE_LEN", mViewModel.selectedCount.get())

            // 没有选中记录时, 以当前所有图片为未选中
            val selectedMap: HashMap<String, Boolean> =
                mViewModel.selectedMap.get().let {
                    // A null or empty map is replaced by one mapping every URL in the grid to
                    // false, e.g. two tiles give {a=false, b=false}.
                    if (it.isNullOrEmpty()) {
                        val map = hashMapOf<String, Boolean>()
                        reportAdapter.data.forEach { url ->
                            map[url] = false
                        }
                        map
                    } else it
                }
            intent.putExtra("UPLOAD_REPORT_URLS", selectedMap)
            // The flag depends only on map size: with the fallback above, it is 1 whenever the
            // grid has any URL and 0 only when both the stored map and the grid are empty.
            intent.putExtra("UPLOAD_REPORT_FROM", if (selectedMap.size > 0) 1 else 0)
            startActivity(intent)
        }
    }
}
