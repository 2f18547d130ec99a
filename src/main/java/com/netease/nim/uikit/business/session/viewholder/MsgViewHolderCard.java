/*
 * Renders a custom card message in the chat list. getContentResId names the layout,
 * inflateContentView looks up its views once, and bindContentView fills them for each message from
 * the CardMsgAttachment. Binding sets the bubble background and padding by direction, chooses
 * between a notice layout and an order layout, loads the goods picture, and builds a title whose
 * leading placeholder characters are replaced by tag images. Taps go to onItemClick and long
 * presses go to the base long-click listener.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.extension.CardMsgAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.widget.RoundedTransformation;
import com.netease.nim.uikit.common.util.media.GlideUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.text.DecimalFormat;

/**
 *   Description :  聊天框 - 卡片消息
 */
public class MsgViewHolderCard extends MsgViewHolderBase {

    private ConstraintLayout noticeCard;
    private ImageView ivNoticeImg;
    private TextView tvNoticeTitle;
    private TextView tvNoticePrice;
    private TextView tvNoticeCom;
    private TextView tvNoticeNo;
    private TextView tvNoticeInvite;

    public MsgViewHolderCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);

    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_card;
    }

    @Override
    public void inflateContentView() {
        // bindContentView uses these fields without null checks, so they must be set before any
        // bind.
        noticeCard = findViewById(R.id.noticeCard);
        tvNoticeNo = findViewById(R.id.tvNoticeNo);
        tvNoticeInvite = findViewById(R.id.tvNoticeInvite);
        tvNoticeCom = findViewById(R.id.tvNoticeCom);
        ivNoticeImg = findViewById(R.id.ivNoticeImg);
        tvNoticeTitle = findViewById(R.id.tvNoticeTitle);
        tvNoticePrice = findViewById(R.id.tvNoticePrice);
    }

    /**
     * 添加布局方向
     */
    private void layoutDirection() {
        // Received messages get the left bubble with 15dp padding on the left, and sent messages
        // get the right bubble with 15dp on the right; the other side uses 10dp, the top 10dp and
        // the bottom 0.
        if (isReceivedMessage()) {
            noticeCard.setBackgroundResource(R.drawable.ic_msg_left_bg);
            noticeCard.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(10), ScreenUtil.dip2px(10), 0);
        } else {
            noticeCard.setBackgroundResource(R.drawable.ic_msg_white_right);
            noticeCard.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(10), ScreenUtil.dip2px(15), 0);
        }
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        // Listeners are set on every bind, and each one replaces the previous listener on the same
        // view.
        noticeCard.setOnClickListener(v -> onCardClicked(v));
        noticeCard.setOnLongClickListener(longClickListener);
        // If the attachment is null nothing below runs, so the views keep whatever they showed
        // before.
        CardMsgAttachment noticeMessage = (CardMsgAttachment) message.getAttachment();
        if (noticeMessage != null) {
            // 仅邀请卡片(order_card_type为1)显示邀请标识
            if ("1".equals(noticeMessage.order_card_type)) {
                tvNoticeInvite.setVisibility(View.VISIBLE);
            } else {
                tvNoticeInvite.setVisibility(View.GONE);
            }

            // 无订单编号或邀请卡片：显示通告信息
            if (StringUtil.isEmpty(noticeMessage.order_sn) || "1".equals(noticeMessage.order_card_type)) {
                tvNoticeNo.setText("通告编号：" + noticeMessage.task_sn);
                // Notice branch: the commodity value row is visible only for task_type "1", but
                // its label and price text are set either way.
                if ("1".equals(noticeMessage.task_type)) {
                    tvNoticeCom.setVisibility(View.VISIBLE);
                    tvNoticePrice.setVisibility(View.VISIBLE);
                } else {
                    tvNoticeCom.setVisibility(View.GONE);
                    tvNoticePrice.setVisibility(View.GONE);
                }
                tvNoticeCom.setText("商品价值：");
                // The price is cleared first so that an empty or missing price shows nothing
                // instead of text left over from an earlier bind.
                tvNoticePrice.setText("");
                String exp = noticeMessage.goods_price;
                // A null or empty price leaves the price text empty.
                if (exp != null && !exp.isEmpty()) {
                    // goods_price is divided by 100 before formatting; for example "12345" becomes
                    // 123.45 and shows as ￥123.45. DecimalFormat rounds half-even by default.
                    double d = StringUtil.parseDouble(noticeMessage.goods_price) / 100d;
                    DecimalFormat f = new DecimalFormat("0.00");
                    exp = f.format(d);
                    tvNoticePrice.setText("￥" + exp);
                }
            } else {
                // 订单卡片：显示订单编号与佣金
                tvNoticeNo.setText("订单编号：" + noticeMessage.order_sn);
                tvNoticeCom.setText("佣金：");
                tvNoticeCom.setVisibility(View.VISIBLE);
                tvNoticePrice.setVisibility(View.VISIBLE);
                tvNoticePrice.setText("");
                String exp = noticeMessage.mt_price;
                if (exp != null && !exp.isEmpty()) {
                    // Unlike goods_price, mt_price is formatted as it is, without dividing by 100,
                    // so "12.5" shows as ￥12.50.
                    double d = StringUtil.parseDouble(noticeMessage.mt_price);
                    DecimalFormat f = new DecimalFormat("0.00");
                    exp = f.format(d);
                    tvNoticePrice.setText("￥" + exp);
                }
            }


            // 通告图片
            Glide.with(context)
                    .asBitmap()
                    .load(GlideUtils.buildUrl(noticeMessage.goods_pic))
                    .transform(new RoundedTransformation(ScreenUtil.dip2px(4), RoundedTransformation.CornerType.ALL))
                    .into(ivNoticeImg);

            // 平台标签
            Drawable platformDrawable = null;
            // task_require picks one platform drawable, and "4" is further split by xhs_prom_type.
            // Any value outside "2" to "11", including null, takes the final else, so
            // platformDrawable is never null after this chain.
            if ("11".equals(noticeMessage.task_require)) {
                platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_lite_video_tag);
            } else if ("10".equals(noticeMessage.task_require)) {
                platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_blbl_tag);
            } else if ("9".equals(noticeMessage.task_require)) {
                platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_wb_tag);
            } else if ("8".equals(noticeMessage.task_require)) {
                platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_ks_tag);
            } else if ("7".equals(noticeMessage.task_require)) {
                platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_jd_tag);
            } else if ("6".equals(noticeMessage.task_require)) {
                platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_dy_tag);
            } else if ("5".equals(noticeMessage.task_require)) {
                platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_tb_tag);
            } else if ("4".equals(noticeMessage.task_require)) {
                // 小红书类型标签
                // 1图文 2视频 其他为文字
                if ("1".equals(noticeMessage.xhs_prom_type)) {
                    platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_xhs_image_type_tag);
                } else if ("2".equals(noticeMessage.xhs_prom_type)) {
                    platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_xhs_video_type_tag);
                } else {
                    platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_xhs_text_type_tag);
                }

            } else if ("3".equals(noticeMessage.task_require)) {
                platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_ztxqy_tag);
            } else if ("2".equals(noticeMessage.task_require)) {
                platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_zc_tag);
            } else {
                platformDrawable = context.getResources().getDrawable(R.drawable.ic_page_mjx_tag);
            }

            // 0寄拍 1招拍
            Drawable typeDrawable = null;
            // typeDrawable is assigned in both branches, which is why it is used below without a
            // null check.
            if ("1".equals(noticeMessage.task_type)) {
                typeDrawable = context.getResources().getDrawable(R.drawable.ic_page_zp_tag);
            } else {
                typeDrawable = context.getResources().getDrawable(R.drawable.ic_page_jp_tag);
            }

            // 推送渠道标签
            Drawable pushDrawable = null;
            // A push_way outside "1" to "4", including null, leaves pushDrawable null, and then no
            // placeholder or span is added for it.
            if ("1".equals(noticeMessage.push_way)) {
                pushDrawable = context.getResources().getDrawable(R.drawable.ic_nim_push_way_1);
            } else if ("2".equals(noticeMessage.push_way)) {
                pushDrawable = context.getResources().getDrawable(R.drawable.ic_nim_push_way_2);
            } else if ("3".equals(noticeMessage.push_way)) {
                pushDrawable = context.getResources().getDrawable(R.drawable.ic_nim_push_way_3);
            } else if ("4".equals(noticeMessage.push_way)) {
                pushDrawable = context.getResources().getDrawable(R.drawable.ic_nim_push_way_4);
            }

            String id = noticeMessage.goods_name;

            // 每个标签占用一个占位字符加一个空格
            if (pushDrawable != null) {
                // All placeholders are the same character, so the order of these prefixes does not
                // decide which image appears where; the spans below decide that, by index.
                id = "\ufffc " + id;
            }
            if (platformDrawable != null) {
                id = "\ufffc " + id;
            }
            if (typeDrawable != null) {
                id = "\ufffc " + id;
            }

            // Example with a push tag: the string is three placeholder-space pairs before
            // goods_name, so platform covers index 0, push covers index 2 and type covers index 4.
            // Without a push tag there are two pairs, with platform at 0 and type at 2.
            SpannableString spannableString = new SpannableString(id);
            if (platformDrawable != null) {
                // Bounds are set to the intrinsic size because an image span measures and draws
                // the drawable by its bounds; with unset bounds the image would have no size.
                platformDrawable.setBounds(0, 0, platformDrawable.getIntrinsicWidth(), platformDrawable.getIntrinsicHeight());
                CenterAlignImageSpan span1 = new CenterAlignImageSpan(platformDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
                // Each span covers exactly one placeholder character, start inclusive and end
                // exclusive, and replaces that character with the image.
                spannableString.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (pushDrawable != null) {
                pushDrawable.setBounds(0, 0, pushDrawable.getIntrinsicWidth(), pushDrawable.getIntrinsicHeight());
                CenterAlignImageSpan span3 = new CenterAlignImageSpan(pushDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
                spannableString.setSpan(span3, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // 无推送渠道标签时类型标签紧随平台标签
            int typeStart = pushDrawable != null ? 4 : 2;
            typeDrawable.setBounds(0, 0, typeDrawable.getIntrinsicWidth(), typeDrawable.getIntrinsicHeight());
            CenterAlignImageSpan span2 = new CenterAlignImageSpan(typeDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
            spannableString.setSpan(span2, typeStart, typeStart + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Setting the SpannableString replaces the whole title, so no tag images from an
            // earlier bind remain.
            tvNoticeTitle.setText(spannableString);

        }
    }

    /**
     * Forwards the tap to the base class's onItemClick; the clicked view is not used.
     */
    private void onCardClicked(View v) {
        onItemClick();
    }

}
