/*
 * Keeps the data-binding state of a channel edit form in observable fields, most of them computed
 * from two sources: the channelType code string and the ChannelDetailResponse held in
 * channelDetail. Each derived field passes its sources to the ObservableField constructor, so a
 * change to a source notifies it, and its overridden get() recomputes the value whenever the
 * layout reads it. Setting channelDetail copies several detail values into plain fields and picks
 * the matching commerce level item from levelList. The editable text fields read from the detail
 * when it has a value and write back into it once it has a channel_id, so edits and loaded data
 * share one object. levelList is filled in init, after every property initializer, so
 * channelDetail.set can only select a level once construction is done.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.ext.getChannelAvatarUrl
import com.ht.httg.ext.getChannelName
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.orDefaultIfZero
import com.ht.httg.ext.toIntOrDefault
import com.ht.httg.ext.toIntSafe
import com.ht.httg.ext.toLongSafe
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.ChannelDetailResponse
import com.ht.httg.model.bean.ItemBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChannelEditViewModel : BaseViewModel() {

    /**
     * Type code as a string; nearly every derived label and visibility below depends on it, and
     * every comparison is an exact string match such as "4", so a code like "04" matches none of
     * them.
     */
    var channelType = StringObservableField("")
    var counter = IntObservableField(0)
    var authUrl = StringObservableField("")
    var mode = ObservableInt(0)
    /**
     * Re-read by the layout whenever channelType notifies; type "4" gets the first label, and
     * every other code, including the initial empty string, gets the second.
     */
    val domainLabel: ObservableField<String> = object : ObservableField<String>(channelType) {
        override fun get(): String? =
            if (channelType.get() == "4") "带货类目" else "账号内容领域"
    }
    val featureLabel: ObservableField<String> = object : ObservableField<String>(channelType) {
        override fun get(): String? =
            if (channelType.get() == "4") "达人类目" else "特色标签"
    }
    var extraText = StringObservableField("")
    /**
     * Delegates to getChannelName; numberLabel and inputNumberHint depend on this field, so a
     * channelType change reaches them through it.
     */
    var accountHint: ObservableField<String> = object : ObservableField<String>(channelType) {
        override fun get(): String? = getChannelName(channelType.get())
    }
    var personalPageHint: ObservableField<String> = object : ObservableField<String>(channelType) {
        override fun get(): String? = "请输入${getChannelName(channelType.get())}个人主页链接"
    }
    /**
     * The first label shows while authUrl is empty and the second once it holds anything;
     * channelDetail.set overwrites authUrl, so loading a detail can flip it.
     */
    var pasteOrClearLabel: ObservableField<String> = object : ObservableField<String>(authUrl) {
        override fun get(): String? =
            if (authUrl.get().isEmpty()) "粘贴" else "清除"
    }
    var channelDetail: ObservableParcelable<ChannelDetailResponse> =
        object : ObservableParcelable<ChannelDetailResponse>() {
            // Stores the detail first so dependents read the new object, then pushes values into
            // fields declared further down; those fields are initialized after this object, so
            // calling set from a property initializer placed above them would find them still
            // null.
            override fun set(value: ChannelDetailResponse?) {
                super.set(value)
                // currentLevel mirrors tiktok_window with "0" as the orDefault fallback; its value
                // "1" drives levelSelectedVisible, tiktokWindowVisible and commerceSalesVisible.
                currentLevel.set(value?.tiktok_window.orDefault("0"))
                levelKey.set(value?.live_express.orDefault("0"))
                commerceSales.set(value?.commerce_sales.orDefaultIfZero())
                // A null detail clears authUrl, commerceImg and commerceSalesImg to empty strings
                // instead of keeping the previous detail's values.
                authUrl.set(value?.auth_url ?: "")
                commerceImg.set(value?.commerce_img ?: "")
                commerceSalesImg.set(value?.commerce_sales_img ?: "")
                // commerce_level is used as an index into levelList: with -1 as the toIntSafe
                // fallback, a missing level skips selection, and the index must also be below the
                // list size. Example: "3" with the seven init items selects the fourth item, while
                // "9" fails 7 > 9 and selects nothing.
                if (toIntSafe(value?.commerce_level, -1) >= 0) {
                    val count = unboxOrDefault(levelList.get()?.size, 0)
                    if (toIntSafe(value?.commerce_level, -1) >= 0 && count > toIntSafe(
                            value?.commerce_level,
                            -1
                        )
                    ) {
                        // The bounds check above keeps this get(index) in range; when the check
                        // fails selectedLevelItem is not cleared, so an earlier selection stays.
                        selectedLevelItem.set(
                            levelList.get()?.get(
                                toIntOrDefault(
                                    value?.commerce_level,
                                    0
                                )
                            )
                        )
                    }
                }
            }
        }
    var avatarOverride = StringObservableField("")
    /**
     * Precedence: a non-empty avatarOverride wins, then the detail's auth_headico, then the
     * per-type default from getChannelAvatarUrl; all three sources are dependencies, so a change
     * to any of them refreshes the image.
     */
    var avatar: ObservableField<String> =
        object : ObservableField<String>(channelType, channelDetail, avatarOverride) {
            override fun get(): String? =
                if (avatarOverride.get().isEmpty()) (if (channelDetail.get()?.auth_headico.isNullOrEmpty()) getChannelAvatarUrl(
                    channelType.get()
                ) else channelDetail.get()?.auth_headico!!) else avatarOverride.get()
        }
    var draftText = StringObservableField("")

    // Backed by the loaded channel detail once it has a value; otherwise keeps its own value.
    var fansNum: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            // Returns the detail's fans_num when non-empty, else the locally stored value, else an
            // empty string; a local value therefore stays hidden while the detail carries its own
            // fans_num.
            override fun get(): String? =
                if (channelDetail.get()?.fans_num.isNullOrEmpty()) super.get() ?: "" else channelDetail.get()?.fans_num!!

            // The value goes into the detail only when the detail has a non-empty channel_id; a
            // null detail or one without an id keeps it in this field. notifyChange on
            // channelDetail then refreshes every field depending on it, including this one and,
            // through it, fansThresholdVisible.
            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.fans_num = value
                    channelDetail.notifyChange()
                }
            }
        }
    /**
     * likeCount, zpNum, collectedCount, authNickname, weixin, phone, desc and the four price
     * fields follow the fansNum pattern: they read from the detail when non-empty and write back
     * into it when it has a channel_id.
     */
    var likeCount: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.like_count.isNullOrEmpty()) super.get() ?: "" else channelDetail.get()?.like_count!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.like_count = value
                    channelDetail.notifyChange()
                }
            }
        }
    var zpNum: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.zp_num.isNullOrEmpty()) super.get() ?: "" else channelDetail.get()?.zp_num!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.zp_num = value
                    channelDetail.notifyChange()
                }
            }
        }
    /**
     * Types "3", "6" and "7" each get their own noun and any other code the generic one;
     * editTextHint builds its input hint from this.
     */
    var contentLabel: ObservableField<String> = object : ObservableField<String>(channelType) {
        override fun get(): String? =
            when (channelType.get()) {
                "3" -> "笔记"
                "6" -> "微博"
                "7" -> "投稿"
                else -> "作品"
            }
    }
    /**
     * Depends on contentLabel instead of channelType; contentLabel itself depends on channelType,
     * so a type change still reaches this hint through the chain.
     */
    private val editTextHint: ObservableField<String> = object : ObservableField<String>(contentLabel) {
        override fun get(): String? =
            "请输入${contentLabel.get()}量"
    }
    var noteVisible: ObservableInt =
        object : ObservableInt(channelType) {
            override fun get(): Int =
                if (channelType.get() == "3") View.VISIBLE else View.GONE
        }
    /**
     * Visible for types "4" and "5", the same two codes that shopTitleLabel and shopValue handle.
     */
    private val shopVisible: ObservableInt = object : ObservableInt(channelType) {
        override fun get(): Int =
            if (channelType.get() == "4" || channelType.get() == "5") View.VISIBLE else View.GONE
    }

    private val shopTitleLabel: ObservableField<String> = object : ObservableField<String>(channelType) {
        override fun get(): String? =
            when (channelType.get()) {
                "4" -> "抖音橱窗"
                "5" -> "快手小店"
                else -> ""
            }
    }
    /**
     * Picks the detail field by type: tiktok_window for "4" and ks_shop for "5"; a null detail, a
     * null field or any other type yields "0".
     */
    private val shopValue: ObservableField<String> =
        object : ObservableField<String>(channelType, channelDetail) {
            override fun get(): String? =
                when (channelType.get()) {
                    "4" -> channelDetail.get()?.tiktok_window ?: "0"
                    "5" -> channelDetail.get()?.ks_shop ?: "0"
                    else -> "0"
                }
        }

    /**
     * Visible for types "1", "5" and "7" and hidden for the rest, including the initial empty
     * type.
     */
    var shopEnabled: ObservableInt =
        object : ObservableInt(channelType) {
            override fun get(): Int =
                if (channelType.get() == "5" || channelType.get() == "1" || channelType.get() == "7") View.VISIBLE else View.GONE
        }
    /**
     * Overwritten from the detail's live_express by channelDetail.set, with "0" as the fallback.
     */
    var levelKey: StringObservableField = StringObservableField("0")
    var collectedCount: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.collected_count.isNullOrEmpty()) super.get() ?: "" else channelDetail.get()?.collected_count!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.collected_count = value
                    channelDetail.notifyChange()
                }
            }
        }
    var authNickname: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.auth_nickname.isNullOrEmpty()) super.get() ?: "" else channelDetail.get()?.auth_nickname!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.auth_nickname = value
                    channelDetail.notifyChange()
                }
            }
        }
    var authorId: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.author_id.isNullOrEmpty()) super.get() ?: "" else channelDetail.get()?.author_id!!

            // Unlike the other write-back fields, this one tests author_id instead of channel_id:
            // a value goes into the detail only when it already has a non-empty author_id, and
            // otherwise stays local, where get shows it only while author_id is empty.
            override fun set(value: String?) {
                if (channelDetail.get()?.author_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.author_id = value
                    channelDetail.notifyChange()
                }
            }
        }
    /**
     * Inverse rule: hidden only for types "6" and "7", so the initial empty type shows it.
     */
    val weiboVisible: ObservableInt = object : ObservableInt(channelType) {
        override fun get(): Int =
            if (channelType.get() == "6" || channelType.get() == "7") View.GONE else View.VISIBLE
    }
    /**
     * Appends a fixed suffix to whatever accountHint yields for the current type; inputNumberHint
     * wraps the same text in an input prompt.
     */
    var numberLabel: ObservableField<String> = object : ObservableField<String>(accountHint) {
        override fun get(): String? = "${accountHint.get()}号"
    }
    var inputNumberHint: ObservableField<String> = object : ObservableField<String>(accountHint) {
        override fun get(): String? = "请输入${accountHint.get()}号"
    }
    var weixin: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.weixin.isNullOrEmpty()) super.get() ?: "" else channelDetail.get()?.weixin!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.weixin = value
                    channelDetail.notifyChange()
                }
            }
        }
    var phone: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.phone.isNullOrEmpty()) super.get() ?: "" else channelDetail.get()?.phone!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.phone = value
                    channelDetail.notifyChange()
                }
            }
        }
    var desc: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.desc.isNullOrEmpty()) super.get() ?: "" else channelDetail.get()?.desc!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.desc = value
                    channelDetail.notifyChange()
                }
            }
        }
    /**
     * Plain holders that start as empty lists and depend on nothing; mutating a list in place
     * notifies no observer, only set with a different list does.
     */
    var tagNames: ObservableField<MutableList<String>> =
        ObservableField<MutableList<String>>(ArrayList())
    var categoryNames: ObservableField<MutableList<String>> =
        ObservableField<MutableList<String>>(ArrayList())
    var levelItems: ObservableField<List<ItemBean>> =
        ObservableField<List<ItemBean>>(ArrayList())
    var productItems: ObservableField<List<ItemBean>> =
        ObservableField<List<ItemBean>>(ArrayList())
    /**
     * Parses fansNum with toLongSafe and a 0 fallback: "1500" shows the row, while "999" or an
     * empty string hides it. Depending on fansNum instead of channelDetail still tracks loads,
     * because fansNum forwards the detail's notifications.
     */
    val fansThresholdVisible: ObservableInt = object : ObservableInt(fansNum) {
        override fun get(): Int =
            if (toLongSafe(fansNum.get(), 0L) >= 1000) View.VISIBLE else View.GONE
    }
    /**
     * In the price getters the elvis sits on its own line, but it still binds to super.get(), so
     * the empty-string fallback applies only to the local branch.
     */
    val fbbImgtextPrice: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.fbb_imgtext_price.isNullOrEmpty()) super.get()
                    ?: "" else channelDetail.get()?.fbb_imgtext_price!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.fbb_imgtext_price = value
                    channelDetail.notifyChange()
                }
            }
        }
    val bbImgtextPrice: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.bb_imgtext_price.isNullOrEmpty()) super.get()
                    ?: "" else channelDetail.get()?.bb_imgtext_price!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.bb_imgtext_price = value
                    channelDetail.notifyChange()
                }
            }
        }

    val fbbVideoPrice: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.fbb_video_price.isNullOrEmpty()) super.get()
                    ?: "" else channelDetail.get()?.fbb_video_price!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.fbb_video_price = value
                    channelDetail.notifyChange()
                }
            }
        }
    val bbVideoPrice: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.bb_video_price.isNullOrEmpty()) super.get()
                    ?: "" else channelDetail.get()?.bb_video_price!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.bb_video_price = value
                    channelDetail.notifyChange()
                }
            }
        }
    val fbbVideoSixprice: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.fbb_video_sixprice.isNullOrEmpty()) super.get()
                    ?: "" else channelDetail.get()?.fbb_video_sixprice!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.fbb_video_sixprice = value
                    channelDetail.notifyChange()
                }
            }
        }
    val bbVideoSixprice: ObservableField<String> =
        object : ObservableField<String>(channelDetail) {
            override fun get(): String? =
                if (channelDetail.get()?.bb_video_sixprice.isNullOrEmpty()) super.get()
                    ?: "" else channelDetail.get()?.bb_video_sixprice!!

            override fun set(value: String?) {
                if (channelDetail.get()?.channel_id.isNullOrEmpty()) {
                    super.set(value)
                } else {
                    channelDetail.get()?.bb_video_sixprice = value
                    channelDetail.notifyChange()
                }
            }
        }
    var tiktokVisible: ObservableInt =
        object : ObservableInt(channelType) {
            override fun get(): Int =
                if (channelType.get() == "4") View.VISIBLE else View.GONE
        }
    /**
     * Holds the detail's tiktok_window after channelDetail.set; only the value "1" enables
     * levelSelectedVisible, tiktokWindowVisible and commerceSalesVisible.
     */
    var currentLevel: StringObservableField = StringObservableField("0")
    /**
     * Needs currentLevel "1" and type "4" together; both are dependencies, so a change to either
     * refreshes it.
     */
    var levelSelectedVisible: ObservableInt =
        object : ObservableInt(currentLevel, channelType) {
            override fun get(): Int =
                if (currentLevel.get() == "1" && channelType.get() == "4") View.VISIBLE else View.GONE
        }
    val selectedType: IntObservableField = IntObservableField(0)
    var salesText: StringObservableField = StringObservableField("")
    var salesImgHint: StringObservableField = StringObservableField("")
    /**
     * Mirrors salesText unchanged; commerceImgLabel mirrors salesImgHint the same way.
     */
    var salesTextLabel: ObservableField<String> = object : ObservableField<String>(salesText) {
        override fun get(): String? = salesText.get()
    }
    var commerceImgLabel: ObservableField<String> =
        object : ObservableField<String>(salesImgHint) {
            override fun get(): String? = salesImgHint.get()
        }
    var commerceImg: StringObservableField = StringObservableField("")
    /**
     * Hidden only when both salesText and commerceImg are empty; one non-empty value is enough to
     * show it.
     */
    var commerceEmptyVisible: ObservableInt =
        object : ObservableInt(salesText, commerceImg) {
            override fun get(): Int =
                if (salesText.get().isEmpty() && commerceImg.get().isEmpty()) View.GONE else View.VISIBLE
        }
    var avatarField: StringObservableField = StringObservableField("")
    var avatarLabel: ObservableField<String> = object : ObservableField<String>(avatarField) {
        override fun get(): String? = avatarField.get()
    }
    var commerceSalesImg: StringObservableField = StringObservableField("")
    /**
     * Same rule for avatarField and commerceSalesImg; channelDetail.set overwrites
     * commerceSalesImg, so loading a detail can show this.
     */
    var avatarEmptyVisible: ObservableInt =
        object : ObservableInt(avatarField, commerceSalesImg) {
            override fun get(): Int =
                if (avatarField.get().isEmpty() && commerceSalesImg.get().isEmpty()) View.GONE else View.VISIBLE
        }
    /**
     * Starts without a value and is filled in init with seven items, whose positions 0 to 6 are
     * the indexes that channelDetail.set accepts from commerce_level.
     */
    val levelList: ObservableField<MutableList<ItemBean>> =
        ObservableField()
    /**
     * Returns the same levelList instance, so observers of either name see the same changes.
     */
    val carLevelItems get() = levelList
    val selectedLevelItem: ObservableField<ItemBean> = ObservableField()
    val commerceSales: StringObservableField = StringObservableField("")
    /**
     * With currentLevel "1" the row shows unless the detail's tiktok_window is "1" and its
     * commerce_level equals the selected item's id; any other currentLevel hides it. Example:
     * after loading a detail with tiktok_window "1", picking an item whose id differs from
     * commerce_level shows the row.
     */
    var tiktokWindowVisible: ObservableInt =
        object : ObservableInt(currentLevel, channelDetail, selectedLevelItem) {
            override fun get(): Int {
                if (currentLevel.get() == "1") {
                    if (channelDetail.get()?.tiktok_window == "1" && channelDetail.get()?.commerce_level == selectedLevelItem.get()?.id) {
                        return View.GONE
                    }
                    return View.VISIBLE
                }
                return View.GONE
            }
        }
    /**
     * Shows when currentLevel is "1" and commerceSales differs from the detail's commerce_sales;
     * with a null detail the comparison is against null, so any value counts as different.
     */
    var commerceSalesVisible: ObservableInt =
        object : ObservableInt(currentLevel, channelDetail, commerceSales) {
            override fun get(): Int {
                // commerceSales is seeded through orDefaultIfZero, so whether it equals
                // commerce_sales right after a load depends on what that extension returns.
                if (currentLevel.get() == "1" && channelDetail.get()?.commerce_sales != commerceSales.get()) {
                    return View.VISIBLE
                }
                return View.GONE
            }
        }


    /**
     * Declared after every property, so it runs last during construction; channelDetail.set needs
     * levelList filled here before it can select a level.
     */
    init {
        val list = ArrayList<ItemBean>()
        list.add(ItemBean("LV0", "0"))
        list.add(ItemBean("LV1", "1"))
        list.add(ItemBean("LV2", "2"))
        list.add(ItemBean("LV3", "3"))
        list.add(ItemBean("LV4", "4"))
        list.add(ItemBean("LV5", "5"))
        list.add(ItemBean("LV6", "6"))
        // set stores the list and notifies observers of levelList, which carLevelItems also
        // returns.
        levelList.set(list)
    }
}
