/*
 * Holds the form state for adding a channel account. Plain input fields receive what bindings
 * write, and derived ObservableField/ObservableInt objects compute labels, hints and View
 * visibilities in get() each time they are read. channelType drives most of the derived values,
 * sometimes through a chain such as channelType, then typeName, then accountIdLabel. Each derived
 * object lists its inputs as dependencies, so bindings refresh when those inputs change. The
 * getter-only aliases near the end return the same instances under form-specific names, and the
 * init block seeds the level list.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ht.httg.ext.getChannelAvatarUrl
import com.ht.httg.ext.getChannelIconRes
import com.ht.httg.ext.getChannelName
import com.ht.httg.ext.toLongSafe
import com.ht.httg.model.bean.ItemBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChannelAddViewModel : BaseViewModel() {
    /**
     * Compared against the codes "1" and "3" through "7"; any code not listed takes the default
     * branch of each derived field.
     */
    var channelType = StringObservableField()
    /**
     * This field and tagLabel switch to their own wording only for code "4"; every other type
     * shares the second text.
     */
    val domainLabel =
        object : ObservableField<String>(channelType) {
            override fun get(): String {
                return if (channelType.get() == "4") "带货类目" else "账号内容领域"
            }
        }
    val tagLabel =
        object : ObservableField<String>(channelType) {
            override fun get(): String {
                return if (channelType.get() == "4") "达人类目" else "特色标签"
            }
        }
    /**
     * typeName and typeValue come from extension functions on the type code, and both recompute
     * whenever channelType is set.
     */
    var typeName =
        object : ObservableField<String>(channelType) {
            override fun get(): String {
                return channelType.get().getChannelName()
            }
        }
    var typeValue =
        object : ObservableInt(channelType) {
            override fun get(): Int {
                return channelType.get().getChannelIconRes()
            }
        }
    var homepageHint =
        object : ObservableField<String>(channelType) {
            override fun get(): String {
                return "请输入" + channelType.get().getChannelName() + "个人主页链接"
            }
        }
    var inputUrl=StringObservableField()
    var remark=StringObservableField()
    var accountName=StringObservableField()
    /**
     * Hidden for codes "6" and "7", shown for every other type.
     */
    val inputVisibility =object : ObservableInt(channelType) {
        override fun get(): Int {
             return if(channelType.get() == "6" || channelType.get() == "7") View.GONE else View.VISIBLE
        }
    }
    /**
     * Depends on typeName, not channelType, but still refreshes on a type change because typeName
     * itself notifies when channelType changes; accountIdHint works the same way.
     */
    var accountIdLabel=object : ObservableField<String>(typeName) {
        override fun get(): String {
            return typeName.get()+"号"
        }
    }
    var accountIdHint=object : ObservableField<String>(typeName) {
        override fun get(): String {
            return "请输入"+typeName.get()+"号"
        }
    }
    /**
     * Shows the first label while inputUrl is empty and the second once it holds any text; homeUrl
     * and homeUrlActionText are these same two objects.
     */
    var pasteButtonText =object : ObservableField<String>(inputUrl) {
        override fun get(): String {
            return if(inputUrl.get().isEmpty()) "粘贴" else "清除"
        }
    }
    var accountId=StringObservableField()
    var accountIdDisplay =object : ObservableField<String>(accountId) {
        override fun get(): String {
            return accountId.get()
        }
    }
    var accountPhone=StringObservableField()
    /**
     * Notifies only when accountId or accountPhone changes; isSubmitEnabled is read on each get
     * but is not a dependency. It is visible when either field has text and isSubmitEnabled is
     * true, for example accountId "a", an empty accountPhone and enabled true give VISIBLE.
     */
    var submitVisibility=object : ObservableInt(accountId,accountPhone) {
        override fun get(): Int {
            return if((accountId.get().isEmpty() && accountPhone.get().isEmpty()) || !isSubmitEnabled.get()) View.GONE else View.VISIBLE
        }
    }
    var channelName=StringObservableField()
    /**
     * Falls back to getChannelAvatarUrl() of the type code while channelName, which is aliased as
     * headIconPath, is empty.
     */
    var channelDisplayName =object : ObservableField<String>(channelType,channelName) {
        override fun get(): String {
            return if(channelName.get().isEmpty()) channelType.get().getChannelAvatarUrl() else channelName.get()
        }
    }
    var channelId =StringObservableField()
    var noteVisibility=object : ObservableInt(channelType) {
        override fun get(): Int {
            return if(channelType.get() == "3") View.VISIBLE else View.GONE
        }
    }
    var followerCount=StringObservableField()
    var bio=StringObservableField()
    var workCount=StringObservableField()
    /**
     * Codes "3", "6" and "7" each get their own count label, and every other type gets the generic
     * one; countInputHint wraps this text and follows it through its dependency.
     */
    var countUnitLabel=object : ObservableField<String>(channelType) {
        override fun get(): String {
            return when(channelType.get()) {
                "3" -> "笔记数"
                "6" -> "微博数"
                "7" -> "投稿数"
                else -> "作品数"
            }
        }
    }
    var countInputHint =object : ObservableField<String>(countUnitLabel) {
        override fun get(): String {
            return "请输入"+countUnitLabel.get()+"量"
        }
    }
    var noteCountVisibility=object : ObservableInt(channelType) {
        override fun get(): Int {
            return if(channelType.get() == "3") View.VISIBLE else View.GONE
        }
    }
    /**
     * shopVisibility and shopName cover codes "4" and "5", with shopName giving an empty string
     * for any other type; shopFieldVisibility uses a different set, "1", "5" and "7".
     */
    var shopVisibility = object : ObservableInt(channelType) {
        override fun get(): Int {
            return if(channelType.get() == "4" || channelType.get() == "5") View.VISIBLE else View.GONE
        }
    }
    var shopName=object : ObservableField<String>(channelType) {
        override fun get(): String {
            return when(channelType.get()) {
                "4" -> "抖音橱窗"
                "5" -> "快手小店"
                else -> ""
            }
        }
    }
    var shopInput=StringObservableField()
    var shopFieldVisibility=object : ObservableInt(channelType) {
        override fun get(): Int {
            return if(channelType.get() == "5" || channelType.get() == "1" || channelType.get() == "7") View.VISIBLE else View.GONE
        }
    }

    /**
     * Starts at 0, which equals View.VISIBLE, so maskVisibility, an alias of this field, begins
     * visible.
     */
    var selectedIndex=IntObservableField(0)
    var uniqueId =StringObservableField()
    var contactInput=StringObservableField()
    var descriptionInput=StringObservableField()
    var extraInput=StringObservableField()
    var introInput=StringObservableField()
    /**
     * Counts the characters of introInput, aliased as desc, against 100: 37 characters give
     * "37/100". It only displays the count and does not cut the input.
     */
    var introCounter=object : ObservableField<String>(introInput) {
        override fun get(): String {
            return introInput.get().length.toString()+"/100"
        }
    }
    /**
     * These lists start as empty mutable lists, so reads return an empty list rather than null
     * until something else is set.
     */
    var tagNames=ObservableField<List<String>>(mutableListOf())
    var selectedTags=ObservableField<List<String>>(mutableListOf())
    var categoryItems=ObservableField<List<ItemBean>>(mutableListOf())
    var selectedItems=ObservableField<List<ItemBean>>(mutableListOf())
    val selectedCount=IntObservableField()
    val noteAreaVisibility=object : ObservableInt(channelType) {
        override fun get(): Int {
            return if(channelType.get() == "3") View.VISIBLE else View.GONE
        }
    }
    // Built and bound to channelType, but never read
    private val noteSectionVisibility=object : ObservableInt(channelType) {
        override fun get(): Int {
            return if(channelType.get() == "3") View.VISIBLE else View.GONE
        }
    }
    /**
     * followerCount goes through toLongSafe with 0 as its argument; the field is visible from 1000
     * up, so "999" gives GONE and "1000" gives VISIBLE.
     */
    val followerVisibility=object : ObservableInt(followerCount) {
        override fun get(): Int {
            return if(followerCount.get().toLongSafe(0) >= 1000) View.VISIBLE else View.GONE
        }
    }
    /**
     * VISIBLE only when shopInput, aliased as tiktokWindow, is "1" together with type code "4";
     * both are dependencies, so a change to either refreshes it.
     */
    var shopPlaceholderVisibility = object : ObservableInt(shopInput, channelType) {
        override fun get(): Int {
            return if (shopInput.get() == "1" && channelType.get() == "4") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
    val displayNameInput=StringObservableField()
    val phoneInput=StringObservableField()
    val emailInput=StringObservableField()
    val websiteInput=StringObservableField()
    val qqInput=StringObservableField()
    val wechatInput=StringObservableField()
    var noteInput=StringObservableField()
    var noteDisplay=object : ObservableField<String>(noteInput ) {
        override fun get(): String {
            return noteInput.get()
        }
    }
    var typeSelection=StringObservableField()
    /**
     * Shown as soon as noteInput or typeSelection holds text, and hidden only when both are empty.
     */
    var typeHintVisibility=object : ObservableInt(noteInput ,typeSelection) {
        override fun get(): Int {
            return if(noteInput.get().isEmpty() && typeSelection.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }
    var primaryInput=StringObservableField()
    var primaryLabel=object : ObservableField<String>(primaryInput) {
        override fun get(): String {
            return primaryInput.get()
        }
    }

    var secondaryInput=StringObservableField()
    /**
     * Same rule as typeHintVisibility, applied to primaryInput and secondaryInput, which are the
     * sales screenshot path and URL aliases.
     */
    var primaryHintVisibility=object : ObservableInt(primaryInput ,secondaryInput) {
        override fun get(): Int {
            return if(primaryInput.get().isEmpty() && secondaryInput.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }
    val levelItems=ObservableField<MutableList<ItemBean>>()
    val selectedItem=ObservableField<ItemBean>()
    val remarkInput=StringObservableField()
    /**
     * These toggles all start true, and each *Editable alias below points at one of them or at a
     * field also created true, so every editable flag begins on.
     */
    val isDefaultOn=ObservableBoolean(true)
    val isEditable=ObservableBoolean(true)
    var isSubmitEnabled=ObservableBoolean(true)
    var isAgreed=ObservableBoolean(true)
    var isPublic=ObservableBoolean(true)
    var isVerified=ObservableBoolean(true)
    /**
     * 0 equals View.VISIBLE, so fetchTipVisibility, which aliases this field, starts visible.
     */
    var tabCount=ObservableInt(0)
    var isNotifyEnabled=ObservableBoolean(true)
    var isHighlighted=ObservableBoolean(true)
    var isAutoSync=ObservableBoolean(true)
    var isPinned=ObservableBoolean(true)

    // The add screen keeps its form under these names; most are the fields the layout binds.
    val homeUrl get() = inputUrl
    /**
     * Each alias getter returns the existing instance, so these fields share state with the
     * derived fields above: writing accountId through homeScreenshotPath updates accountIdDisplay
     * and submitVisibility. The aliased properties declared var must keep their instances, because
     * derived fields registered their callbacks on the originals.
     */
    val homeUrlActionText get() = pasteButtonText
    val commerceLevelList get() = levelItems
    val commerceLevel get() = selectedItem
    val homeScreenshotUrl get() = accountPhone
    val homeScreenshotPath get() = accountId
    val headIconUrl get() = channelId
    val headIconPath get() = channelName
    val goodsScreenshotUrl get() = typeSelection
    val goodsScreenshotPath get() = noteInput
    val salesScreenshotUrl get() = secondaryInput
    val salesScreenshotPath get() = primaryInput
    val nickname get() = accountName
    val redId get() = remark
    val fansCount get() = followerCount
    val likeCount get() = bio
    val discoveryCount get() = workCount
    val collectedCount get() = contactInput
    val weixin get() = extraInput
    val phone get() = descriptionInput
    val desc get() = introInput
    val sellerText get() = remarkInput
    val tiktokWindow get() = shopInput
    val imagePrice get() = displayNameInput
    val videoPrice get() = qqInput
    val storyPrice get() = websiteInput
    val graphicPrice get() = emailInput
    val shortVideoPrice get() = phoneInput
    val liveSalePrice get() = wechatInput
    val homeScreenshotEditable get() = isAgreed
    val headIconEditable = BooleanObservableField(true)
    val nicknameEditable get() = isVerified
    val redIdEditable get() = isNotifyEnabled
    val fansCountEditable get() = isPinned
    val likeCountEditable get() = isHighlighted
    val discoveryCountEditable get() = isAutoSync
    val weixinEditable get() = isEditable
    val phoneEditable get() = isDefaultOn
    val fetchEnabled = BooleanObservableField(true)
    val maskVisibility get() = selectedIndex
    val fetchTipVisibility get() = tabCount
    val headIconTipVisibility = IntObservableField(View.VISIBLE)
    val pickImageType = IntObservableField()
    val quoteMode = IntObservableField()
    val channelTypeList = ObservableField<List<ItemBean>>()
    val channelTagList = ObservableField<List<ItemBean>>()
    val selectedTypeList = ObservableField<List<String>>()
    val selectedTagList get() = selectedTags
    val selectedDomains get() = selectedTypeList
    /**
     * Fills levelItems with seven entries in order, "LV0"/"0" through "LV6"/"6"; selectedItem,
     * aliased as commerceLevel, stays unset here.
     */
    init {
        levelItems.set(mutableListOf<ItemBean>().apply {
            add(ItemBean("LV0", "0"))
            add(ItemBean("LV1", "1"))
            add(ItemBean("LV2", "2"))
            add(ItemBean("LV3", "3"))
            add(ItemBean("LV4", "4"))
            add(ItemBean("LV5", "5"))
            add(ItemBean("LV6", "6"))
        })

    }
}
