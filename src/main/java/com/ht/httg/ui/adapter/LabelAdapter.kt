/*
 * Renders a list of strings as tag labels whose text colour and background depend on a type code
 * fixed at construction. The code lives in labelType and is read on every bind, so all rows of one
 * adapter share one style.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemLabelBinding
import com.ht.httg.ext.setAdapterAnimation

class LabelAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<RvItemLabelBinding>>(
        layoutResId,data
    ) {

    /**
     * Stays "0" when the primary constructor is called directly. Only the secondary constructor
     * overwrites it, and it does so after the init block has run.
     */
    private var labelType="0"

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(type: String,data: MutableList<String>) : this(R.layout.rv_item_label, data) {
        labelType = type
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemLabelBinding>, item: String) {
        holder.dataBinding?.apply {
            tvLabel.text=item
            // Code "1" gives white text on the cyan-bordered shape, and "2" gives white text on
            // the purple gradient. Any other code, including the default "0", gives cyan text on
            // the cyan-bordered shape.
            when(labelType){
                "1"->{
                    tvLabel.setTextColor(context.resources.getColor(R.color.white))
                    tvLabel.setBackgroundResource(R.drawable.shape_round_cyan10_border_cyan)
                }
                "2"->{
                    tvLabel.setTextColor(context.resources.getColor(R.color.white))
                    tvLabel.setBackgroundResource(R.drawable.shape_gradient_slant_purple)
                }
                else->{
                    tvLabel.setTextColor(context.resources.getColor(R.color.cyan))
                    tvLabel.setBackgroundResource(R.drawable.shape_round_cyan10_border_cyan)
                }
            }
        }
    }


}
