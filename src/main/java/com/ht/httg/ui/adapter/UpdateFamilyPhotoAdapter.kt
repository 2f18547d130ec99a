/*
 * Shows one row per family photo album: a title from the model type name, a picture count, a cover
 * image and an audit status label. The count is the size of splitList applied to photo_list, and
 * the cover URL is its firstSegment, so both come from the same field.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.databinding.RvItemUpdateFamilyPhotoBinding
import com.ht.httg.ext.firstSegment
import com.ht.httg.ext.getModelTypeName
import com.ht.httg.ext.loadSizedImage
import com.ht.httg.ext.splitList
import com.ht.httg.model.bean.FamilyPhotoResponse
import me.hgj.jetpackmvvm.ext.c.b

class UpdateFamilyPhotoAdapter : BaseQuickAdapter<FamilyPhotoResponse, BaseDataBindingHolder<RvItemUpdateFamilyPhotoBinding>> {

    protected constructor() : super(0)

    override fun convert(holder: BaseDataBindingHolder<RvItemUpdateFamilyPhotoBinding>, item: FamilyPhotoResponse) {
        val mBinding: RvItemUpdateFamilyPhotoBinding? = holder.dataBinding
        mBinding?.run {
            // The name from getModelTypeName gets the fixed suffix 相册 appended.
            tvPhotoName.text = getModelTypeName(item.md_type) + "相册"
            tvPicCount.text = item.photo_list.splitList().size.toString()
            val url = item.photo_list.firstSegment()
            loadSizedImage(context, url, iv)

            // audit_status is matched as a string. "1", "2" and "3" each call b.g on tvState and
            // set their own label. Any other value goes to else, which calls b.d and empties the
            // text so a recycled row keeps no earlier label.
            when (item.audit_status) {
                "1" -> {
                    b.g(tvState)
                    tvState.text = "审核中"
                }

                "2" -> {
                    b.g(tvState)
                    tvState.text = "已通过"
                }

                "3" -> {
                    b.g(tvState)
                    tvState.text = "审核拒绝"
                }

                else -> {
                    b.d(tvState)
                    tvState.text = ""
                }
            }
        }
    }

}
