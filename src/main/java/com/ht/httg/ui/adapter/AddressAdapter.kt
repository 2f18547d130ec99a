/*
 * Fills each address row from an AddressResponse. The is_default flag drives both the selected
 * state of the icon and the visibility of the default tag, and the secondary constructor supplies
 * rv_item_address.
 */
package com.ht.httg.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemAddressBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.maskIdCard
import com.ht.httg.model.bean.AddressResponse

class AddressAdapter(layoutResId: Int, data: MutableList<AddressResponse>) :
    BaseQuickAdapter<AddressResponse, BaseDataBindingHolder<RvItemAddressBinding>>(layoutResId, data) {
    init {
        setAdapterAnimation(ThemeColor.instance.mode)
    }

    constructor(data: MutableList<AddressResponse>) : this(R.layout.rv_item_address, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemAddressBinding>, item: AddressResponse) {
        val binding = holder.dataBinding
        binding?.apply {
            //是否默认：1是
            ivAddress.isSelected = item.is_default == "1"
            // Uses the same is_default == "1" test as the line above, so icon and tag stay in
            // step. Any other value, null included, makes the tag GONE, so it takes no space.
            tvAddressNormal.visibility = if (item.is_default=="1") View.VISIBLE else View.GONE
            tvAddressName.text = item.receive_name
            tvAddressPhone.text = item.receive_phone.maskIdCard()
            tvAddressContent.text = item.detail
        }
    }
}
