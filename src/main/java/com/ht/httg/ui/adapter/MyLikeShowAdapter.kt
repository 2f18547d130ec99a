/*
 * Binds liked show posts to cards. convert checks the videos field to choose the cover source,
 * loads that cover rounded and resized to 171x226 dp, then fills the title, avatar, user name and
 * order count. When the bitmap arrives, a callback sets the image view's height from the bitmap's
 * aspect ratio so the card keeps the picture's proportions.
 */
package com.ht.httg.ui.adapter

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemMyLikeShowBinding
import com.ht.httg.ext.loadBitmapResizedWithTransform
import com.ht.httg.ext.loadSizedImage
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.splitList
import com.ht.httg.model.bean.MyLikeShowResponse
import com.ht.httg.widget.glide.RoundedCornersTransformation
import me.hgj.jetpackmvvm.ext.c.h

/**
 * 描述：我的点赞秀单
 */
class MyLikeShowAdapter(layoutResId: Int, data: MutableList<MyLikeShowResponse>) : BaseQuickAdapter<MyLikeShowResponse, BaseDataBindingHolder<RvItemMyLikeShowBinding>>(layoutResId, data) {

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<MyLikeShowResponse>) : this(R.layout.rv_item_my_like_show, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemMyLikeShowBinding>, item: MyLikeShowResponse) {
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
            // True when videos is null or empty. In that case the cover comes from photos,
            // otherwise from item.cover.
            val isTypeVideo=(item.videos?.isEmpty()?:true)

            //类型看是否有视频
            dataBinding.tvBuyerShowPicCount.h(isTypeVideo)
            //视频标识
            dataBinding.tvBuyerShowVideo.h(!isTypeVideo)

            val showUrl:String?
            if (isTypeVideo){
                val photos=item.photos.splitList()
                dataBinding.tvBuyerShowPicCount.text=photos.size.toString()
                // An empty photo list yields an empty URL instead of an index error.
                showUrl=if (photos.isNotEmpty()) photos[0] else ""
            }else{
                showUrl=item.cover
            }
            //封面图
            loadBitmapResizedWithTransform(context, showUrl,
                dataBinding.ivBuyerShowPic, RoundedCornersTransformation(SizeUtils.dp2px(7f), RoundedCornersTransformation.CornerType.ALL),SizeUtils.dp2px(171f),SizeUtils.dp2px(226f)) {
                // The callback may receive null, and then the view's size is left as it was.
                if (it != null) {
                    //根据比例设置高度，防止高度无约束控件塌陷情况
                    val layoutParams=dataBinding.ivBuyerShowPic.layoutParams
                    // Half the app screen width minus 34, in raw pixels, with integer division. On
                    // a 1080 px screen, (1080-34)/2 = 523.
                    val width=(ScreenUtils.getAppScreenWidth()-34)/2
                    // Adding 0.0f forces float division, which integer division would cut to 0 for
                    // wide images. A 600x800 bitmap gives 523*(800/600) ≈ 697.3, which is stored
                    // as 697.
                    val height=width*((it.height+0.0f)/it.width)
                    // Only the height comes from the ratio. The width stays MATCH_PARENT, so the
                    // computed width serves only to scale the height.
                    layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height=height.toInt()
                    dataBinding.ivBuyerShowPic.layoutParams=layoutParams
                }
            }
            //标题
            dataBinding.tvBuyerShowTitle.text=item.title
            //标题没有直接隐藏
            dataBinding.tvBuyerShowTitle.h(!item.title.isNullOrEmpty())
            //用户头像
            loadSizedImage(context, item.head_ico, dataBinding.ivBuyerShowUserImg)
            //用户账号
            dataBinding.tvBuyerShowUserName.text=item.mt_name
            //成交单
            dataBinding.tvBuyerShowOrderCount.text=item.send_order_num+"单"
        }
    }

}
