/*
 * Drives the app's real screens under Robolectric against the in-process TestServer, checking what
 * they show and what the server's store holds afterwards. Each test logs in through the real
 * request view models when it needs a user, starts activities through Robolectric controllers, and
 * follows navigation by reading the intent each screen asked for. Network and coroutine work
 * finish on other threads or after delays, so waitFor polls a condition while moving the main
 * looper's clock forward. Every controller is recorded in started so tearDown can destroy it, and
 * tearDown also clears the login kept in appViewModel and PrefStore so no test inherits a session.
 * The tall screen qualifier on the class lets more list rows be laid out and counted at once.
 */
package com.ht.httg.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.EncryptUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.appViewModel
import com.ht.httg.bus.PrefStore
import com.ht.httg.ui.activity.BuyerShowImageLookActivity
import com.ht.httg.ui.activity.BuyerShowVideoLookActivity
import com.ht.httg.ui.activity.ImageLookActivity
import com.ht.httg.ui.activity.ImageZoomActivity
import com.ht.httg.ui.activity.LiveDescActivity
import com.ht.httg.ui.activity.LoginActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.ModelDetailActivity
import com.ht.httg.ui.activity.ModelRankActivity
import com.ht.httg.ui.activity.MyFollowActivity
import com.ht.httg.ui.activity.MyLikeShowActivity
import com.ht.httg.ui.activity.NewUseHelpActivity
import com.ht.httg.ui.activity.NoticeApplyActivity
import com.ht.httg.ui.activity.NoticeApplyFinishActivity
import com.ht.httg.ui.activity.NoticeTaskDetailActivity
import com.ht.httg.ui.activity.OrderActivity
import com.ht.httg.ui.activity.OrderDetailActivity
import com.ht.httg.ui.activity.VideoDetailActivity
import com.ht.httg.ui.dialog.AppealRecordDialog
import com.ht.httg.ui.dialog.ImageTipSaveDialog
import com.ht.httg.ui.fragment.buyershow.BuyerShowImageFragment
import com.ht.httg.ui.fragment.buyershow.BuyerShowVideoFragment
import com.ht.httg.ui.fragment.buyershow.XhsNoteListFragment
import com.ht.httg.ui.fragment.order.OrderFragment
import com.ht.httg.viewmodel.request.AccountBalanceDetailRequestViewModel
import com.ht.httg.viewmodel.request.HomeRequestViewModel
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Ranking, feeds, likes and follows, invitations, image and video viewers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class FeedJobsTest {

    /**
     * A getter rather than a stored value, so the store is looked up only when a test uses it,
     * after setUp has started the server.
     */
    private val store get() = TestServer.server.store()

    /**
     * Each controller from start, plus the two MainActivity controllers built by hand, is appended
     * here in start order; tearDown relies on that order.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        TestServer.start()
        PrefStore.setPolicyShown(true)
    }

    @After
    fun tearDown() {
        // Reversed, so the screen started last is paused, stopped and destroyed first, before the
        // screens below it.
        started.reversed().forEach { it.pause().stop().destroy() }
        // A toast left showing would be cancelled by the next test's first toast.
        com.blankj.utilcode.util.ToastUtils.cancel()
        // login writes both the in-memory appViewModel fields and the PrefStore copies, so all
        // four are cleared; leaving one would start the next test already logged in.
        appViewModel.loginInfo.set(null)
        appViewModel.userInfo.value = null
        PrefStore.saveLoginInfo(null)
        PrefStore.saveUser(null)
    }

    /**
     * Runs every task queued on the paused main looper up to the current virtual time, without
     * moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls cond until it holds or millis of wall time pass. Each pass moves the looper clock 10
     * ms and sleeps 10 ms of real time, so both delay()-based coroutines and background threads
     * make progress. The shown lambda is only evaluated to build the failure message, so it can be
     * costly or verbose.
     */
    private fun waitFor(what: String, millis: Long = 30_000, shown: () -> Any? = { null }, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!cond() && System.currentTimeMillis() < end) {
            // Lets the main looper's clock move too, for the coroutines that wait with delay().
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // Flushes anything posted at the moment cond became true; cond is then checked once more,
        // so a loop that ended on the time limit still fails with the diagnostic text.
        idle()
        assertTrue("timed out waiting for $what; shown: ${shown()}", cond())
    }

    private fun click(v: View) = TestServer.click(v)

    /** Navigation drops a second move within 500 ms (a double tap); a person takes longer. */
    private fun userPause() = Thread.sleep(600)

    /**
     * The controller is recorded before setup() runs the create-to-resume lifecycle, so it is in
     * started even if setup throws partway.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()

    /** Starts the screen the activity just asked for, checking it is the expected one. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // can be read only once; with none started the class name is null and the assertion fails.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return start(cls, intent)
    }

    /** Logs a seeded user in by password, as LoginActivity keeps the answer, and loads center/indexv2 as the Mine tab does. */
    private fun login(phone: String) {
        // Goes through the real password login request, using the password the store keeps for
        // that seeded user; a phone not in the store throws on the !! before any request.
        val vm = LoginRequestViewModel()
        vm.loginWithPhonePwd(phone, store.userByPhone(phone)!!.get("password").asString)
        val state = TestServer.await(vm.phonePwdLoginResult)
        assertTrue(state.errorMsg, state.isSuccess)
        // The login answer is kept in PrefStore before the user-info request is made, and the
        // second answer is put into appViewModel.userInfo, where screens read the logged-in user.
        PrefStore.saveLoginInfo(state.data)
        val info = AccountBalanceDetailRequestViewModel()
        info.loadUserInfo()
        appViewModel.userInfo.value = TestServer.await(info.userInfoData).data
    }

    private fun userId(phone: String) = store.userByPhone(phone)!!.get("user_id").asString

    /**
     * Depth-first pre-order search: the view itself is tested first, then each child subtree in
     * index order, returning the first match or null.
     */
    private fun View.find(test: (View) -> Boolean): View? {
        if (test(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
        return null
    }

    /**
     * Matches the whole text exactly, so a label that is part of a longer text is not found.
     */
    private fun Activity.text(text: String): View? = window.decorView.find { it is TextView && it.text.toString() == text }

    /**
     * Collects TextView texts depth-first in child order; views that are neither, such as images,
     * add nothing. A ranking row, for example, yields its four texts from rank to amount.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The last toast ToastUtils made (it keeps it in sWeakToast), as its class and text. */
    private fun lastToast(): Pair<String, String>? {
        // The static field holds a WeakReference that may be empty or already cleared, in which
        // case there is no toast to report and null is returned.
        val weak = com.blankj.utilcode.util.ToastUtils::class.java.getDeclaredField("sWeakToast").apply { isAccessible = true }.get(null)
        val toast = (weak as java.lang.ref.WeakReference<*>?)?.get() ?: return null
        var cls: Class<*>? = toast.javaClass
        // Climbs from the toast's runtime class up its superclasses until one declares mToastView;
        // if none does, the view is null and the text is reported as an empty string.
        while (cls != null && cls.declaredFields.none { it.name == "mToastView" }) cls = cls.superclass
        val view = cls?.getDeclaredField("mToastView")?.apply { isAccessible = true }?.get(toast) as View?
        return toast.javaClass.simpleName to (view?.let { texts(it).joinToString("") } ?: "")
    }

    /**
     * Passed as the shown lambda to waitFor, so a timeout message includes the last toast's class
     * and text.
     */
    private fun toastDebug(): String = "toast=${lastToast()}"

    /** The text of the last toast shown. */
    private fun toast(): String? = lastToast()?.second

    /** The popup last shown, once its binding has run. */
    private fun popup(): android.widget.PopupWindow {
        // Moves the clock 100 ms so the popup's content binding runs before the shadow application
        // hands back the latest popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
    }

    /** The list's item rows (the load-more footer left out). */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it).itemViewType < 100_000 }

    /**
     * Recursive, listing each fragment before the fragments of its child manager, so nested
     * fragments such as tab pages are found too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * first() throws if no fragment of type F exists, and the cast fails for an activity that is
     * not a FragmentActivity.
     */
    private inline fun <reified F : Fragment> Activity.fragment(): F =
        fragments((this as FragmentActivity).supportFragmentManager).filterIsInstance<F>().first()

    /**
     * Store rows are matched on the user's id as a string; the result keeps the store's order.
     */
    private fun likes(phone: String) = store.list("likes").map { it.asJsonObject }.filter { it["user_id"].asString == userId(phone) }

    /**
     * Returns only the followed ids, in store order, so assertions can compare whole lists such as
     * a single id.
     */
    private fun follows(phone: String) =
        store.list("follows").map { it.asJsonObject }.filter { it["user_id"].asString == userId(phone) }.map { it["follow_id"].asString }

    @Test
    fun modelRanking_fromTaskTab_filtersByDateSortAndType_andOpensModel() {
        // The entry shows to a logged-in user who doesn't follow the official account (subscribe "0").
        login("13800000005")
        val main = start(MainActivity::class.java)
        // Found by content description because the entry is an image with no text.
        val entry = main.window.decorView.find { it is ImageView && it.contentDescription == "模特排行榜" }!!
        waitFor("ranking entry") { entry.isShown }
        userPause()
        click(entry)
        val rank = next(main, ModelRankActivity::class.java)
        val list = rank.mDatabind.rvModelRank
        fun firstRow(): List<String> = rows(list).firstOrNull()?.let { texts(it) }.orEmpty()
        // 30 days, task type 1, by orders: 小美 4, 安安 3, 阿青 2 in the header, 木木 (1) the first row.
        waitFor("ranking", shown = ::firstRow) { firstRow() == listOf("04", "木木", "暂无签名", "1单") }
        assertEquals(listOf("小美", "安安", "阿青"),
            listOf(rank.mDatabind.rankName, rank.mDatabind.nextRankName, rank.mDatabind.preRankName).map { it.text.toString() })

        // By value: 安安 240, 小美 160, 木木 100, 阿青 40.
        click(rank.text("按价值")!!)
        // By value the order is 240, 160, 100, 40: the header leads with 240 and the 40 entry
        // becomes row 04.
        waitFor("by value", shown = ::firstRow) { firstRow() == listOf("04", "阿青", "暂无签名", "￥40.00") }
        assertEquals("￥240.00", rank.mDatabind.rankValue.text.toString())

        // The last 7 days only: 安安 160, 木木 100, 小美 60, 阿青 20.
        click(rank.mDatabind.headerLayout)
        // The period popup lists 7 days first, so item1 is 近7天 and item2 is 近30天.
        assertEquals(listOf("近7天", "近30天"), texts(popup().contentView))
        click(popup().contentView.findViewById(R.id.item1))
        waitFor("7 days", shown = ::firstRow) { firstRow() == listOf("04", "阿青", "暂无签名", "￥20.00") }
        assertEquals("近7天", (rank.mDatabind.headerLayout.getChildAt(0) as TextView).text.toString())

        // Task type 2 (寄拍佣金) over 30 days: 小林 60, 阿青 45, 木木 30, 安安 25.
        click(rank.mDatabind.headerLayout)
        click(popup().contentView.findViewById(R.id.item2))
        // Going back to 30 days restores the by-value list from before, so row 04 shows ￥40.00
        // again until the task type changes.
        waitFor("30 days", shown = ::firstRow) { firstRow() == listOf("04", "阿青", "暂无签名", "￥40.00") }
        click(rank.mDatabind.sortNameText)
        click(popup().contentView.findViewById(R.id.item1))
        // With type 2 values 60, 45, 30 and 25, the header takes the first three and row 04 shows
        // ￥25.00.
        waitFor("task type 2", shown = ::firstRow) { firstRow() == listOf("04", "安安", "暂无签名", "￥25.00") }
        assertEquals("寄拍佣金", rank.mDatabind.sortNameText.text.toString())

        click(rows(list)[0])
        val model = shadowOf(rank).nextStartedActivity
        assertEquals(ModelDetailActivity::class.java.name, model.component!!.className)
        // The fourth-ranked user for type 2 over 30 days is the one with id 1005.
        assertEquals("1005", model.getStringExtra("USER_ID"))
    }

    @Test
    fun bestCases_listVideosAndNotes_andVideoOpensPlayer() {
        // A video without a cover and a note without a picture are listed too.
        val video = store.list("zhongcao")[0].asJsonObject
        val note = store.list("xhs_notes")[1].asJsonObject
        val cover = video["cover"].asString
        val picture = note["image_url"].asString
        // Cleared only in the store objects the server answers from; the saved cover and picture
        // are put back once both lists have loaded.
        video.addProperty("cover", "")
        note.addProperty("image_url", "")
        val main = start(MainActivity::class.java)
        val tabBar = main.findViewById<LinearLayout>(R.id.main_tab_bar)
        // Child 1 of the tab bar is the buyer-show tab, whose video and note pages are both read
        // below.
        click(tabBar.getChildAt(1))
        val videos = main.fragment<BuyerShowVideoFragment>().mDatabind.listLayout.recycler.recyclerView
        // Newest first; a guest sees both seeded videos.
        waitFor("videos", shown = { "${videos.adapter?.itemCount} ${videos.childCount}" }) { rows(videos).size == 2 }
        assertEquals("帆布包上身", rows(videos)[0].findViewById<TextView>(R.id.tv_buyer_show_title).text.toString())
        assertEquals("小美", rows(videos)[0].findViewById<TextView>(R.id.tv_buyer_show_user_name).text.toString())

        val notes = main.fragment<XhsNoteListFragment>().mDatabind.listLayout.recycler.recyclerView
        waitFor("notes") { rows(notes).size == 2 }
        video.addProperty("cover", cover)
        note.addProperty("image_url", picture)
        assertEquals(listOf("秋冬护肤清单", "小美的笔记", "128"),
            listOf(R.id.tv_xhs_title, R.id.tv_xhs_name, R.id.tv_like_count).map { rows(notes)[0].findViewById<TextView>(it).text.toString() })

        userPause()
        click(rows(videos)[1])
        val look = shadowOf(main).nextStartedActivity
        assertEquals(BuyerShowVideoLookActivity::class.java.name, look.component!!.className)
        // The second row is video 851, and its URL is the first zhongcao entry's, so that entry is
        // 851; videos carry type 2.
        assertEquals("851", look.getStringExtra("BUYER_SHOW_VIDEO_PHOTO_ID"))
        assertEquals(store.list("zhongcao")[0].asJsonObject["video"].asString, look.getStringExtra("VIDEO_URL"))
        assertEquals(2, look.getIntExtra("BUYER_SHOW_VIDEO_PHOTO_TYPE", 0))
    }

    @Test
    fun buyerShowImages_tabListsShownPosts_andTapOpensBigPhoto() {
        val main = start(MainActivity::class.java)
        click(main.findViewById<LinearLayout>(R.id.main_tab_bar).getChildAt(1))
        // The image page is reached by tapping the 模特图 tab label inside the buyer-show tab.
        click(main.text("模特图")!!)
        val images = main.fragment<BuyerShowImageFragment>().mDatabind.listLayout.recycler.recyclerView
        // 803 is still under review, so only 802 and 801 show.
        waitFor("images", shown = { "${images.adapter?.itemCount} ${images.childCount}" }) { rows(images).size == 2 }
        assertEquals(listOf("居家好物", "通勤穿搭"), rows(images).map { it.findViewById<TextView>(R.id.tv_buyer_show_title).text.toString() })

        userPause()
        click(rows(images)[1])
        val look = shadowOf(main).nextStartedActivity
        assertEquals(BuyerShowImageLookActivity::class.java.name, look.component!!.className)
        assertEquals("801", look.getStringExtra("BUYER_SHOW_IMAGE_PHOTO_ID"))
        // The post's photos are stored as one comma-separated string, handed over as a list in the
        // same order.
        assertEquals(store.list("mjx")[0].asJsonObject["photos"].asString.split(","), look.getStringArrayListExtra("LOOK_IMAGE_LIST"))
    }

    /** What BuyerShowImageFragment hands the big-photo screen for post 801 (the buyer-show images test checks the tap). */
    private fun photoIntent(): Intent = Intent(ApplicationProvider.getApplicationContext(), BuyerShowImageLookActivity::class.java)
        .putStringArrayListExtra("LOOK_IMAGE_LIST", ArrayList(store.list("mjx")[0].asJsonObject["photos"].asString.split(",")))
        .putExtra("BUYER_SHOW_IMAGE_PHOTO_ID", "801")
        .putExtra("BUYER_SHOW_IMAGE_PHOTO_TYPE", 1)

    @Test
    fun buyerShowImages_likeAndFollow_areKeptOnServer() {
        // A guest's like opens the login screen instead.
        val guest = start(BuyerShowImageLookActivity::class.java, photoIntent())
        waitFor("detail") { guest.binding.tvNickName.text.toString() == "小美" }
        click(guest.binding.tvLike)
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        login("13800000001")
        val look = start(BuyerShowImageLookActivity::class.java, photoIntent())
        val b = look.binding
        waitFor("detail") { b.tvTitle.text.toString() == "通勤穿搭" }
        // The indicator reads 1/3 because post 801 has three photos; the like count starts at 1
        // and rises to 2 when liked.
        assertEquals(listOf("1/3", "1", "关注"), listOf(b.tvIndicator, b.tvLike, b.tvFollow).map { it.text.toString() })
        click(b.tvLike)
        // isSelected marks the liked state, so both the count and the selection must change.
        waitFor("liked") { b.tvLike.text.toString() == "2" && b.tvLike.isSelected }
        assertEquals(listOf("801"), likes("13800000001").map { it["photo_id"].asString })
        click(b.tvFollow)
        waitFor("followed") { b.tvFollow.text.toString() == "已关注" }
        assertEquals(listOf("1004"), follows("13800000001"))

        // Opened again, the screen shows what the server keeps; a second tap takes the like back.
        val again = start(BuyerShowImageLookActivity::class.java, photoIntent()).binding
        waitFor("kept") { again.tvFollow.text.toString() == "已关注" && again.tvLike.isSelected }
        click(again.tvLike)
        // The second tap removes the like: the count drops back to 1 and the store has no like
        // left for this user.
        waitFor("unliked") { again.tvLike.text.toString() == "1" && !again.tvLike.isSelected }
        assertTrue(likes("13800000001").isEmpty())
    }

    @Test
    fun seedingVideo_likeAndFollow_areKeptOnServer() {
        login("13800000003")
        // The second zhongcao entry is video 852, opened with type 2 like the list does.
        val post = store.list("zhongcao")[1].asJsonObject
        val intent = Intent(ApplicationProvider.getApplicationContext(), BuyerShowVideoLookActivity::class.java)
            .putExtra("VIDEO_COVER_URL", post["cover"].asString).putExtra("VIDEO_URL", post["video"].asString)
            .putExtra("BUYER_SHOW_VIDEO_PHOTO_ID", "852").putExtra("BUYER_SHOW_VIDEO_PHOTO_TYPE", 2)
        val look = start(BuyerShowVideoLookActivity::class.java, intent)
        val b = look.mDatabind
        waitFor("detail") { b.userName.text.toString() == "小美" }
        assertEquals(listOf("帆布包上身", "0", "关注"), listOf(b.sv, b.thumbCount, b.mtName).map { it.text.toString() })
        click(b.thumbCount)
        waitFor("liked") { b.thumbCount.text.toString() == "1" }
        // Filtered on type 2 so only video likes are compared.
        assertEquals(listOf("852"), likes("13800000003").filter { it["type"].asString == "2" }.map { it["photo_id"].asString })
        click(b.mtName)
        waitFor("followed", shown = ::toast) { b.mtName.text.toString() == "已关注" }
        assertEquals(listOf("1004"), follows("13800000003"))
        // Checked after the follow text has changed, when the toast for that follow is the last
        // one made.
        assertEquals("关注成功", toast())
    }

    @Test
    fun myLikesFollowsAndFans_fromMineTab_listServerState() {
        // What liking and following leave: 阿青 likes video 851 and follows 安安 (who follows back); 小美 and 安安 follow 阿青.
        val like = JsonObject().apply {
            // Rows are added straight to the store with user and photo ids as strings, as the like
            // and follow code compares them.
            addProperty("id", "91"); addProperty("user_id", "1002"); addProperty("photo_id", "851"); addProperty("type", "2")
        }
        store.list("likes").add(like)
        store.list("follows").add(JsonObject().apply { addProperty("id", "91"); addProperty("user_id", "1002"); addProperty("follow_id", "1005") })
        login("13800000002")
        val main = start(MainActivity::class.java)
        // Child 4 of the tab bar is the Mine tab holding the menu.
        click(main.findViewById<LinearLayout>(R.id.main_tab_bar).getChildAt(4))
        fun menu(name: String): View {
            var item = main.text(name)!!
            // Climbs from the label to the view whose parent is the RecyclerView, that is the menu
            // row, so the click reaches the row; a label outside a list ends in a cast failure at
            // the window root.
            while ((item.parent as View) !is RecyclerView) item = item.parent as View
            return item
        }
        waitFor("mine menu") { main.text("我喜欢的") != null }

        click(menu("我喜欢的"))
        val liked = next(main, MyLikeShowActivity::class.java)
        val likedList = liked.mDatabind.listLayout.recycler.recyclerView
        waitFor("my likes") { rows(likedList).size == 1 }
        assertEquals("保温杯开箱", rows(likedList)[0].findViewById<TextView>(R.id.tv_buyer_show_title).text.toString())
        click(rows(likedList)[0])
        assertEquals("851", shadowOf(liked).nextStartedActivity.getStringExtra("BUYER_SHOW_VIDEO_PHOTO_ID"))

        click(menu("我的关注"))
        val follows = next(main, MyFollowActivity::class.java)
        val followList = follows.mDatabind.listLayout.recycler.recyclerView
        waitFor("my follows") { rows(followList).size == 1 }
        // The followed user also follows back, so the row reads 相互关注 rather than a one-way state.
        assertEquals(listOf("安安", "相互关注"), listOf(R.id.tv_user_name, R.id.tv_user_follow).map { rows(followList)[0].findViewById<TextView>(it).text.toString() })
        click(rows(followList)[0].findViewById(R.id.tvFollow))
        // Unfollowing removes both the store row and the adapter item, so the list ends empty.
        waitFor("unfollowed") { follows("13800000002").isEmpty() && followList.adapter!!.itemCount == 0 }

        click(menu("我的粉丝"))
        // The fans list is the same activity class as the follow list; only the intent tells them
        // apart.
        val fans = next(main, MyFollowActivity::class.java)
        val fanList = fans.mDatabind.listLayout.recycler.recyclerView
        waitFor("my fans") { rows(fanList).size == 2 }
        assertEquals(listOf("安安" to "回粉", "小美" to "回粉"), rows(fanList).map {
            it.findViewById<TextView>(R.id.tv_user_name).text.toString() to it.findViewById<TextView>(R.id.tv_user_follow).text.toString()
        })
        // 回粉 on 小美 follows her back (相互关注); a second tap takes it back.
        fun meiFollow() = rows(fanList)[1].findViewById<TextView>(R.id.tv_user_follow).text.toString()
        click(rows(fanList)[1].findViewById(R.id.tvFollow))
        // Following back adds a single follow row, to id 1004, and the fan's label turns to 相互关注.
        waitFor("followed back") { follows("13800000002") == listOf("1004") && meiFollow() == "相互关注" }
        click(rows(fanList)[1].findViewById(R.id.tvFollow))
        waitFor("follow taken back") { follows("13800000002").isEmpty() && meiFollow() == "回粉" }
    }

    @Test
    fun acceptInvitation_fromOrderDetail_movesOrderOn() {
        login("13800000003")
        // The order tab's entry 被邀请 lists it; its row opens the detail.
        val menu = OrderFragment()
        // The order menu fragment is hosted in a plain FragmentActivity and its menu is waited on
        // before the 被邀请 list is opened by title.
        start(FragmentActivity::class.java).supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        waitFor("order menu") { (menu.mDatabind.firstRecyclerView.adapter?.itemCount ?: 0) > 0 }
        val invited = start(OrderActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), OrderActivity::class.java).putExtra("ORDER_MENU_TITLE", "被邀请"))
        waitFor("invited row") { rows(invited.mDatabind.list.recycler.recyclerView).size == 1 }
        click(rows(invited.mDatabind.list.recycler.recyclerView)[0])
        val detail = next(invited, OrderDetailActivity::class.java)
        // Order 9901 is the invitation shown in the list's only row.
        waitFor("invited order") { detail.viewModel.orderDetail.get()?.order_id == "9901" }
        assertTrue(detail.mDatabind.demand.isShown)
        click(detail.mDatabind.demand)
        val apply = next(detail, NoticeApplyActivity::class.java)
        // Waits until the address and its hint have loaded, so the submit below uses a complete
        // form.
        waitFor("form") { apply.viewModel.address.get() != null && !apply.viewModel.addressHint.get().isNullOrEmpty() }
        assertEquals("同意邀请", apply.viewModel.actionText.get())

        // The promise time cleared: the form says so and sends nothing.
        apply.mDatabind.timeEdit.setText("")
        click(apply.mDatabind.submitView)
        waitFor("tip", shown = ::toastDebug) { toast() == "请输入您的承诺时间" }
        apply.mDatabind.timeEdit.setText("36")
        click(apply.mDatabind.submitView)
        // Lets the confirmation dialog attach; single() fails if no dialog, or more than one, is
        // showing.
        idle()
        click(apply.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
            .findViewById(R.id.tvLeft))
        var finish: Intent? = null
        // The intent is kept the first time it is read, because reading consumes it and a later
        // poll would see null.
        waitFor("agreed") { finish != null || shadowOf(apply).nextStartedActivity?.also { finish = it } != null }
        assertEquals(NoticeApplyFinishActivity::class.java.name, finish!!.component!!.className)
        assertTrue(finish!!.getBooleanExtra("IS_INVITE_NOTICE", false))
        val order = store.list("orders").map { it.asJsonObject }.single { it["order_id"].asString == "9901" }
        // Status 3, the promise time 36 typed into the form, and address 402, which the form had
        // loaded.
        assertEquals(listOf("3", "36", "402"), listOf("order_status", "promise_commit_time", "addr_id").map { order[it].asString })

        // The invitation check (MainActivity's event 16) now reads it as agreed.
        val home = HomeRequestViewModel()
        home.loadInviteOrderStatus("9901")
        // invite_status 1 means the invitation is read as agreed after the form was sent.
        assertEquals("1", TestServer.await(home.inviteOrderStatus).data!!.invite_status)
    }

    /**
     * Opens the screen shown after applying for task 503 under order 9999, as used by the next two
     * tests.
     */
    private fun finishScreen(): NoticeApplyFinishActivity = start(NoticeApplyFinishActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), NoticeApplyFinishActivity::class.java)
            .putExtra("NOTICE_TASK_BEAN", "503").putExtra("ORDER_ID", "9999"))

    @Test
    fun afterApplying_recommendsOtherTasks_opensOne_andGoesHome() {
        login("13800000003")
        // The main screen stays open below, on the Mine tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup()
        click(main.get().findViewById<ViewGroup>(R.id.main_tab_bar).getChildAt(4))
        val finish = finishScreen()
        val list = finish.mDatabind.rv
        // 503 was applied for and 505 is the user's invitation: the rest, newest first.
        waitFor("recommended") { rows(list).size == 3 }
        assertEquals(listOf("蓝牙耳机", "保温杯", "帆布包"), rows(list).map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        click(rows(list)[0])
        val task = shadowOf(finish).nextStartedActivity
        assertEquals(NoticeTaskDetailActivity::class.java.name, task.component!!.className)
        assertEquals("504", task.getStringExtra("NOTICE_TASK_BEAN"))

        assertTrue(finish.mDatabind.backButton.isShown)
        click(finish.mDatabind.backButton)
        val home = shadowOf(finish).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(finish.isFinishing)
        // MainActivity is the one main screen (singleTask): the intent goes to the open one, which shows the task tab.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, finish.packageManager.getActivityInfo(home.component!!, 0).launchMode)
        // Robolectric does not route intents by launch mode, so the test hands the home intent to
        // the open main screen itself.
        main.newIntent(home)
        idle()
        // Child 0 of the tab bar is the task tab, selected by the new intent.
        assertTrue(main.get().findViewById<ViewGroup>(R.id.main_tab_bar).getChildAt(0).isSelected)
    }

    @Test
    fun inviteSwitch_onOrderTab_isKeptOnServer_andShownOnReturn() {
        login("13800000002")
        /** The main screen's order tab (the third), and its invite switch once shown. */
        fun orderTab(): Pair<MainActivity, View> {
            val main = start(MainActivity::class.java)
            click(main.findViewById<LinearLayout>(R.id.main_tab_bar).getChildAt(2))
            waitFor("switch row") { main.window.decorView.find { it.id == R.id.tvTitle && it.isShown } != null }
            return main to main.window.decorView.find { it.id == R.id.tvTitle }!!
        }
        /** Whether the switch picture beside the title shows "on". */
        fun on(switch: View) = android.R.attr.state_selected in (switch as TextView).compoundDrawablesRelative[2]!!.state
        val (main, switch) = orderTab()
        assertTrue(!on(switch))
        click(switch)
        idle()
        // The confirm dialog is added to OrderFragment's child manager under this tag; tvRight is
        // pressed here to go ahead.
        click((main.fragment<OrderFragment>().childFragmentManager.findFragmentByTag("TextTipTwoButtonDialog") as DialogFragment).requireView()
            .findViewById(R.id.tvRight))
        waitFor("switched on") { store.userByPhone("13800000002")!!.get("ht_enable_invited")?.asString == "1" && on(switch) }

        // Back on the tab later (the app started again): the user is read from the server again and the switch shows it.
        started.removeAt(started.lastIndex).pause().stop().destroy()
        // Clearing the user first makes the next login read ht_enable_invited from the server
        // rather than keep the old value.
        appViewModel.userInfo.value = null
        login("13800000002")
        assertTrue(on(orderTab().second))
    }

    @Test
    fun imagePager_startsAtTappedImage_andPages() {
        // Three picture URLs served by the test server, joined with commas for the dialog.
        val urls = (1..3).map { "${TestServer.server.url()}cos/appeal-$it.png" }
        val host = start(FragmentActivity::class.java)
        AppealRecordDialog.newInstance("物流延误", urls.joinToString(","), "2026-12-01", "证据不足")
            .show(host.supportFragmentManager, "AppealRecordDialog")
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("AppealRecordDialog") as DialogFragment
        val pics = dialog.requireView().find { it is RecyclerView } as RecyclerView
        waitFor("pictures") { rows(pics).size == 3 }
        // Tapping the second of three pictures opens the pager on index 1, shown as 2/3.
        click(rows(pics)[1])
        val look = next(host, ImageLookActivity::class.java)
        assertEquals("2/3", look.mDatabind.indicatorView.text.toString())
        assertEquals(1, look.mDatabind.banner.currentItem)
        // Jumps without animation, so one idle is enough for the indicator to read 3/3.
        look.mDatabind.banner.setCurrentItem(2, false)
        idle()
        assertEquals("3/3", look.mDatabind.indicatorView.text.toString())
    }

    @Test
    // MediaStore decodes the saved image, which needs the native graphics.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun groupImage_savesIntoGallery_zoomSaves_andLiveTabOpensDesc() {
        // The user's group picture (seeded), as the server hands it out.
        login("13800000001")
        val url = appViewModel.userInfo.value!!.httg_qun_imgurl!!
        // The bytes are downloaded directly so the saved files can be compared with them byte for
        // byte.
        val image = URL(url).readBytes()
        // Storage may be read (PermissionUtils asks the app utilcode keeps).
        for (app in setOf(ApplicationProvider.getApplicationContext<android.app.Application>(), com.blankj.utilcode.util.Utils.getApp())) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        val finish = finishScreen()
        click(finish.text("加入通告群")!!)
        idle()
        val dialog = finish.supportFragmentManager.findFragmentByTag("ImageTipSaveDialog") as ImageTipSaveDialog
        // The image itself opens the zoom screen.
        click(dialog.requireView().findViewById(R.id.iv))
        val zoomIntent = shadowOf(finish).nextStartedActivity
        assertEquals(ImageZoomActivity::class.java.name, zoomIntent.component!!.className)
        click(dialog.requireView().findViewById(R.id.title_view))
        // This save names the cache file by the MD5 hex of the URL followed by _.png.
        val saved = File(finish.cacheDir, EncryptUtils.encryptMD5ToString(url) + "_.png")
        waitFor("saved", shown = ::toastDebug) { saved.exists() && toast() == "保存成功" }
        assertArrayEquals(image, saved.readBytes())

        // The zoom screen shows the same image and saves it too.
        val zoom = start(ImageZoomActivity::class.java, zoomIntent)
        assertEquals(url, zoom.i().imageUrl.get())
        click(zoom.mDatabind.titleBar.find { it is TextView && it.text.toString() == "保存" }!!)
        // The zoom screen writes to a fixed httg.png in its cache directory instead.
        waitFor("zoom saved", shown = ::toastDebug) { toast() == "保存成功" && File(zoom.cacheDir, "httg.png").exists() }
        assertArrayEquals(image, File(zoom.cacheDir, "httg.png").readBytes())

        // The task tab shows a 直播 tab while the server turns live on (zb_btn); it opens the live description.
        val conf = store.`object`("task_conf")
        // Turned on only for this part and reset in finally, so a failed assertion does not leave
        // live on in the store.
        conf.addProperty("zb_btn", 1)
        try {
            val main = start(MainActivity::class.java)
            // The task tab's TabLayout is the one with more than four tabs; the live tab, when
            // present, is the last.
            val tabs = main.window.decorView.find { it is TabLayout && it.tabCount > 4 } as TabLayout
            waitFor("live tab") { tabs.getTabAt(tabs.tabCount - 1)!!.text == "直播" }
            userPause()
            // Selected through the TabLayout rather than clicked, and the pause before it keeps
            // the move from being dropped as a double tap.
            tabs.selectTab(tabs.getTabAt(tabs.tabCount - 1))
            idle()
            assertEquals(LiveDescActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        } finally {
            conf.addProperty("zb_btn", 0)
        }
    }

    @Test
    fun videoPlayer_fromHelpVideo_playsGivenUrl() {
        val help = start(NewUseHelpActivity::class.java)
        val list = help.binding.list.recycler.recyclerView
        waitFor("help video") { list.childCount > 0 }
        click(list.getChildAt(0).findViewById(R.id.iv))
        val player = next(help, VideoDetailActivity::class.java)
        val url = store.`object`("tutorial").getAsJsonObject("video")["video_url"].asString
        // The player's data source must hold the exact tutorial video URL the store keeps.
        assertEquals(url, player.mDatabind.video.jzDataSource.currentUrl.toString())
        assertTrue(player.text("视频详情") != null)
    }
}
