/*
 * Fills each balance-history row from an EarningsDetailResponse, using extension helpers for the
 * two amounts and the time. The status string picks the label text. The secondary constructor
 * supplies the default layout, and because it delegates to the primary one, the init block always
 * passes ThemeColor.instance.mode to setAdapterAnimation.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemAccountBalanceDetailBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.divideToFixedString
import com.ht.httg.ext.splitTwoLines
import com.ht.httg.model.bean.EarningsDetailResponse

import me.hgj.jetpackmvvm.ext.c.b

class AccountBalanceDetailAdapter(layoutResId: Int, data: MutableList<EarningsDetailResponse>) :
    BaseQuickAdapter<EarningsDetailResponse, BaseDataBindingHolder<RvItemAccountBalanceDetailBinding>>(
        layoutResId,
        data
    ) {
    init {
        setAdapterAnimation(ThemeColor.instance.mode)
    }

    /**
     * Delegates to the primary constructor with rv_item_account_balance_detail, so callers pass
     * only the list and init still runs.
     */
    constructor(data: MutableList<EarningsDetailResponse>) : this(R.layout.rv_item_account_balance_detail, data)

    override fun convert(
        holder: BaseDataBindingHolder<RvItemAccountBalanceDetailBinding>,
        item: EarningsDetailResponse
    ) {
        // dataBinding is nullable. When it is null, the ?.apply below sets nothing and the item
        // view keeps its previous content.
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            tvMoneyChange.text = item.change_amount.divideToFixedString()
            tvMoneyDate.text = item.add_time.splitTwoLines()
            tvMoneyBalance.text = item.new_amount.divideToFixedString()
            tvMoneyRemark.text = item.remark
            // The status label is shown only for the known states below
            when (item.status) {
                //状态：1,待审核，2审核通过打款中，3已打款，4失败已退回
                "1" -> {
                    // Each known branch calls b.g on the label before setting its text. status is
                    // compared as text, so a null value or a padded one such as "01" goes to the
                    // else branch.
                    b.g(tvMoneyRemarkStatus)
                    tvMoneyRemarkStatus.text = "待审核"
                }
                "2" -> {
                    b.g(tvMoneyRemarkStatus)
                    tvMoneyRemarkStatus.text = "审核通过打款中"
                }
                "3" -> {
                    b.g(tvMoneyRemarkStatus)
                    tvMoneyRemarkStatus.text = "已打款"
                }
                "4" -> {
                    b.g(tvMoneyRemarkStatus)
                    tvMoneyRemarkStatus.text = "打款失败已退回"
                }
                else -> b.d(tvMoneyRemarkStatus)

            }
        }
    }
}
