/*
 * Shows a bottom-anchored dialog describing order statuses. It has a horizontal status list, three
 * HTML text blocks and a vertical question list, all read from OrderDescViewModel. Tapping a
 * status stores its index in viewModel.position, then re-reads the texts and questions from the
 * view model and scrolls the content to the top. Those reads must therefore come after the
 * position update. The question list holds one selected row, and a second tap on it clears the
 * selection.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseVMDialogFragment
import com.ht.httg.databinding.DialogOrderDescLayoutBinding
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.setupRecyclerView
import com.ht.httg.ui.adapter.OrderDescQuestionAdapter
import com.ht.httg.ui.adapter.OrderDescStatusAdapter
import com.ht.httg.viewmodel.state.OrderDescViewModel
import com.ht.httg.widget.HtmlColorHandler

/**
 * Describe:订单状态描述
 */

class OrderDescDialog : BaseVMDialogFragment<OrderDescViewModel, DialogOrderDescLayoutBinding>() {

    private val statusAdapter by lazy { OrderDescStatusAdapter(arrayListOf()) }

    private val questionAdapter by lazy { OrderDescQuestionAdapter(arrayListOf()) }

    companion object {
        fun newInstance(): OrderDescDialog {
            return OrderDescDialog()
        }
    }

    override fun initView() {
        // Hands the view model to the binding so the layout's expressions can read it.
        mDatabind.setViewModel(viewModel)
        bindHtmlTexts()
        mDatabind.rvOrderStatus.setupRecyclerView(
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), statusAdapter
        )
        // A tap on the already selected status does nothing. The whole list is refreshed because
        // both the old and new selected rows change. Texts and questions are re-read only after
        // position.set, so they match the new status.
        statusAdapter.setOnItemClickListener { adapter, view, position ->
            if (statusAdapter.selectedPosition != position) {
                statusAdapter.selectedPosition = position
                viewModel.position.set(position)
                statusAdapter.notifyDataSetChanged()
                bindHtmlTexts()
                questionAdapter.setList(viewModel.questions.get())
                mDatabind.svContent.scrollTo(0, 0)
            }
        }
        // The first texts and question list shown use whatever position the view model already
        // holds.
        statusAdapter.setList(viewModel.orderDescList.get())
        mDatabind.rvQuestion.setupRecyclerView(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false), questionAdapter
        )
        // Choosing a different question refreshes everything so the previous row redraws too.
        // Tapping the same one sets -1, leaving no row selected, and only that row redraws.
        questionAdapter.setOnItemClickListener { adapter, view, position ->
            if (questionAdapter.selectedPosition != position) {
                questionAdapter.selectedPosition = position
                questionAdapter.notifyDataSetChanged()
            } else {
                questionAdapter.selectedPosition = -1
                questionAdapter.notifyItemChanged(position)
            }
        }
        questionAdapter.setList(viewModel.questions.get())
    }

    /**
     * Each text gets the same rewrite before parsing. Every "span" substring becomes "fontstyle",
     * and each strong element gets an inner fontstyle element. For example, <strong
     * style=x>a</strong> becomes <strong><fontstyle style=x>a</fontstyle></strong>. Html.fromHtml
     * passes tags it does not recognize, such as fontstyle, to the supplied tag handler, which is
     * built with the view's current text colors.
     */
    private fun bindHtmlTexts() {
        mDatabind.tvTitle.text = Html.fromHtml(
            viewModel.desc2.get().orDefault().replace("span", "fontstyle")
                .replace("<strong", "<strong><fontstyle")
                .replace("</strong>", "</fontstyle></strong>"),
            null,
            HtmlColorHandler(context, mDatabind.tvTitle.textColors)
        )
        mDatabind.tvTipContent.text = Html.fromHtml(
            viewModel.tip2.get().orDefault().replace("span", "fontstyle")
                .replace("<strong", "<strong><fontstyle")
                .replace("</strong>", "</fontstyle></strong>"),
            null,
            HtmlColorHandler(context, mDatabind.tvTipContent.textColors)
        )
        mDatabind.tvWarnContent.text = Html.fromHtml(
            viewModel.warn2.get().orDefault().replace("span", "fontstyle")
                .replace("<strong", "<strong><fontstyle")
                .replace("</strong>", "</fontstyle></strong>"),
            null,
            HtmlColorHandler(context, mDatabind.tvWarnContent.textColors)
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing the decor view padding lets the MATCH_PARENT width reach both screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog?.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.windowAnimations = R.style.CustomAnimations
        lp?.width = LinearLayout.LayoutParams.MATCH_PARENT
        // Multiplication comes first, so a 2400 px screen gives 2400*3 = 7200, divided by 5 = 1440
        // px.
        lp?.height = ScreenUtils.getScreenHeight() * 3 / 5
        dialog?.window?.attributes = lp
    }

    override fun layoutId(): Int {
        return R.layout.dialog_order_desc_layout
    }
}
