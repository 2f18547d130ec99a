/*
 * Lists saved addresses with name, phone and detail text, and marks at most one row whose id
 * matches selectedAddress. The two-argument constructor seeds that selection. Callers may reassign
 * selectedAddress later, but rows only reflect the change once they are rebound.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemChooseAddressBinding
import com.ht.httg.ext.maskIdCard
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.AddressResponse

class ChooseAddressAdapter(layoutResId: Int, data: MutableList<AddressResponse>) :
    BaseQuickAdapter<AddressResponse, BaseDataBindingHolder<RvItemChooseAddressBinding>>(
        layoutResId, data
    ) {
    var selectedAddress: AddressResponse? = null

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<AddressResponse>, selectItem: AddressResponse?) :
            this(R.layout.rv_item_choose_address, data) {
        // Seeding uses equals through contains. A selectItem that is absent from the list, or an
        // empty list, leaves no selection.
        if (data.isNotEmpty()) {
            selectedAddress = if (data.contains(selectItem)) {
                selectItem
            } else {
                null
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemChooseAddressBinding>,
        item: AddressResponse
    ) {
        holder.dataBinding?.apply {
            tvName.text = item.receive_name
            tvPhone.text = (item.receive_phone.maskIdCard())
            tvAddress.text = item.detail
            // Compares by id rather than by equals, so a different object with the same id is
            // still shown as selected.
            iv.isSelected = selectedAddress?.id == item.id
        }
    }
}
