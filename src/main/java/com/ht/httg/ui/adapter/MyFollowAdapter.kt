/*
 * Renders a list of followed users. convert loads the avatar, sets the name and a subtitle built
 * from age, province and order count, then sets the follow button's label and selected state. Both
 * depend on the mode given to setMode and on has_follow. mode is read only while binding, so set
 * it before the list binds or refresh afterwards.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemMyFollowBinding
import com.ht.httg.ext.buildSubtitle
import com.ht.httg.ext.loadSizedImage
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.FollowUserResponse

/**
 * 描述：我的关注
 */
class MyFollowAdapter(layoutResId: Int, data: MutableList<FollowUserResponse>) : BaseQuickAdapter<FollowUserResponse, BaseDataBindingHolder<RvItemMyFollowBinding>>(layoutResId, data) {
    /**
     * 0 selects the first label set. Any other value switches to the set that offers 回粉.
     */
    private var mode = 0

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<FollowUserResponse>) : this(R.layout.rv_item_my_follow, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemMyFollowBinding>, item: FollowUserResponse) {
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
             //头像
            loadSizedImage(dataBinding.ivUserIcon.context, item.head_ico, dataBinding.ivUserIcon)
            //名称
            dataBinding.tvUserName.text = item.mt_name
            dataBinding.tvUserInfo.text = buildSubtitle(item.mt_age, item.province, item.send_order_num)
            when (mode) {
                0 -> {
                    // In mode 0 the button is never selected, and only the label varies.
                    // has_follow "1" gives 相互关注, and any other value, null included, gives 取消关注.
                    dataBinding.tvUserFollow.isSelected = false
                    dataBinding.tvUserFollow.text = if (item.has_follow=="1") "相互关注" else "取消关注"
                }
                else -> {
                    // Selected only when has_follow is not "1". An unreciprocated user therefore
                    // gets a selected 回粉 button, and a mutual one an unselected 相互关注.
                    dataBinding.tvUserFollow.isSelected = item.has_follow != "1"
                    dataBinding.tvUserFollow.text = if (item.has_follow=="1") "相互关注" else "回粉"
                }
            }
        }
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

}
