/*
 * Runs the app's upload screens end to end under Robolectric: each test starts real activities,
 * taps their views and then checks what the API server kept in its store and the bytes it holds at
 * each uploaded URL. putMedia writes photos and videos to storage and registers them in
 * TestMediaStore, which answers the picture selector's media queries, so media must be put before
 * pick opens the selector. Screens started from another screen are built from the intent captured
 * by shadowOf and recorded in screens, visited or main, so that tearDown can destroy them in
 * reverse order. setUp logs in as user 1001 before any screen starts, because every flow relies on
 * the saved login.
 */
package com.ht.httg.ui

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ht.httg.R
import com.ht.httg.TestServer
import com.ht.httg.TestServer.waitFor
import com.ht.httg.bus.PrefStore
import com.ht.httg.ui.activity.BuyerShowPhotoActivity
import com.ht.httg.ui.activity.EditZhongCaoVideoActivity
import com.ht.httg.ui.activity.ImageSortActivity
import com.ht.httg.ui.activity.MainActivity
import com.ht.httg.ui.activity.ModelDetailActivity
import com.ht.httg.ui.activity.UploadBuyerShowActivity
import com.ht.httg.ui.activity.OrderActivity
import com.ht.httg.ui.activity.OrderDetailActivity
import com.ht.httg.ui.activity.UploadImageActivity
import com.ht.httg.ui.activity.UploadReportActivity
import com.ht.httg.ui.activity.UploadVideoActivity
import com.ht.httg.ui.adapter.OrderNormalAdapter
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.model.bean.ZhongCao
import com.ht.httg.ui.adapter.BuyerShowPhotoAdapter
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.adapter.VideoUploadAdapter
import com.ht.httg.ui.fragment.me.MineFragment
import com.ht.httg.ui.fragment.photo.ModelZhongCaoFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.utils.DoubleUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.net.URL
import javax.imageio.ImageIO
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Uploads through the picture selector and the COS stand-in, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UploadJobsTest {

    /** The device's media store as Android answers MediaStore queries: the files the test put into storage. */
    class TestMediaStore : ContentProvider() {
        /**
         * Returning true reports the provider as ready; it keeps no state of its own, because
         * every row comes from the shared media list.
         */
        override fun onCreate() = true

        /**
         * Builds a new cursor on each query from the media list as it is at that moment, so files
         * put after setUp still appear. A null projection fails on the !! here.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // A projection entry written as "expression AS alias" becomes a column named by its
            // alias, so "COUNT(*) AS count" gives "count"; entries without " AS " keep their whole
            // text as the name.
            val columns = projection!!.map { it.substringAfterLast(" AS ") }.toTypedArray()
            val cursor = MatrixCursor(columns)
            // The index gives each entry its 1-based _id and spreads the date_added values.
            media.forEachIndexed { i, (file, duration) ->
                val type = if (duration > 0) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                // Selection arguments are treated as a media-type filter: a row is kept only when
                // its type number, as text, is one of the args, and null args list every file.
                if (args != null && type.toString() !in args) return@forEachIndexed
                // Width and height are fixed at 64 to match the images putMedia writes. bucket_id
                // hashes the parent path, so all files in one directory share a bucket. Adding the
                // index to date_added keeps later entries later, even when files were written in
                // the same second.
                val row = mapOf("_id" to i + 1L, "_data" to file.absolutePath, "mime_type" to if (duration > 0) "video/mp4" else "image/png",
                    "width" to 64, "height" to 64, "duration" to duration, "_size" to file.length(),
                    "bucket_display_name" to file.parentFile!!.name, "_display_name" to file.name,
                    "bucket_id" to file.parent.hashCode().toLong(), "date_added" to file.lastModified() / 1000 + i,
                    "orientation" to 0, "count" to 1)
                // Columns are filled in projection order, and a requested column missing from the
                // row map gets null.
                cursor.addRow(columns.map { row[it] })
            }
            return cursor
        }

        /**
         * The provider is read-only: inserts return null, and deletes and updates report that no
         * rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        /**
         * The media list is shared by every provider instance and every test, so setUp clears it
         * before each test.
         */
        companion object {
            /** Files in storage, with the duration (ms) of videos; 0 for images. */
            val media = mutableListOf<Pair<File, Long>>()
        }
    }

    /**
     * Looked up again on each use, so it always reflects the server that TestServer is currently
     * running.
     */
    private val store get() = TestServer.server.store()

    @Before
    fun setUp() {
        // The server must be running before the login request, because that request goes to it.
        TestServer.start()
        // Logs in as the seeded user 1001 the way LoginActivity keeps the answer.
        val vm = LoginRequestViewModel()
        // The password comes from the seeded user record in the server's store, so the login
        // matches the server's own data; the !! fails if that phone number is not seeded.
        vm.loginWithPhonePwd("13800000001", store.userByPhone("13800000001")!!.get("password").asString)
        val state = TestServer.await(vm.phonePwdLoginResult)
        // The view model's error message becomes the assertion message when the login fails.
        assertTrue(state.errorMsg, state.isSuccess)
        // Saved to PrefStore so that the screens and requests started later see the user as logged
        // in.
        PrefStore.saveLoginInfo(state.data)
        TestMediaStore.media.clear()
        // The selector's double-tap guard keeps its last tap time across tests, while the clock starts again.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        // Registered under the "media" authority that MediaStore URIs use, so the selector's
        // content-resolver queries reach TestMediaStore.
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        // The user allows the picker and camera when asked.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Holds the main screen that showMine starts; it stays null in tests that never open the Mine
     * tab.
     */
    private var main: ActivityController<MainActivity>? = null
    /** The screens a visit to a model's page started. */
    private val visited = mutableListOf<ActivityController<*>>()

    /** The other screens a test started, ended with it so that none of their work runs into the next test. */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Destroys the screens in reverse start order, so each screen goes before the one that started
     * it.
     */
    @After
    fun tearDown() {
        // The main screen observes app-wide state; it goes with its test.
        main?.pause()?.stop()?.destroy()
        // This list is filled by the callback passed to TestServer.visitModel.
        visited.reversed().forEach { it.pause().stop().destroy() }
        screens.reversed().forEach { it.pause().stop().destroy() }
        // Leaves the selector's double-tap guard as a fresh run finds it, for the tests that follow.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
    }

    /** Taps a view as a user would: only one that is shown. */
    private fun click(view: View) = TestServer.click(view)

    /**
     * Collects texts depth-first in child order. EditText is a TextView, so typed text counts too,
     * and views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A toast with a custom view is read through the texts in that view, joined with ", ". A plain
     * toast gives its text, and if no toast has been shown the result is an empty string.
     */
    private fun toast(): String = ShadowToast.getLatestToast()?.let { t -> t.view?.let { texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast() }.orEmpty()

    /**
     * Waits until a fragment with the tag is added, then casts it; a fragment that is not a
     * DialogFragment fails the cast.
     */
    private fun dialog(activity: FragmentActivity, tag: String): DialogFragment {
        waitFor("dialog $tag") { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /**
     * A RecyclerView creates row views only after it has been measured and laid out. The fixed
     * 1080 by 4000 pixel size gives rows to every item that fits in that height, and items below
     * it get no view.
     */
    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /** Puts a PNG photo (or, with a duration, an MP4 video) into the device's storage; returns its bytes. */
    private fun putMedia(name: String, durationMs: Long = 0): ByteArray {
        // Videos go to the Movies directory and photos to DCIM, in the external storage
        // Robolectric provides.
        val dir = Environment.getExternalStoragePublicDirectory(if (durationMs > 0) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_DCIM)
        // The directory is created before the file is written; a file of the same name is
        // overwritten.
        val file = File(dir.apply { mkdirs() }, name)
        if (durationMs > 0) {
            // A short fixed header followed by 4096 random bytes, so each call produces different
            // bytes and an uploaded copy can be matched to its own file.
            file.writeBytes(byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray() + Random.nextBytes(4096))
        } else {
            // Fills the image with random pixels, so no two photos share their bytes; the 64 by 64
            // size matches what the provider reports.
            val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, Random.nextInt())
            ImageIO.write(image, "png", file)
        }
        // Registered only after writing, so a query that lists the file also sees its final size
        // and duration.
        TestMediaStore.media.add(file to durationMs)
        // The bytes are read back from disk so that callers compare uploads with the PNG as it was
        // encoded, not with the pixels.
        return file.readBytes()
    }

    /** Picks "从相册选择" in the PicChooseDialog shown in [fm], a moment after the last pick (the selector ignores double taps). */
    private fun fromAlbum(fm: FragmentManager) {
        // Advancing the main looper by one second puts this tap clear of the selector's double-tap
        // guard and also runs the work the previous step left pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("PicChooseDialog") { fm.findFragmentByTag("PicChooseDialog") != null }
        // requireView throws if the dialog has no view yet.
        click((fm.findFragmentByTag("PicChooseDialog") as DialogFragment).requireView().findViewById<View>(R.id.tv_album))
    }

    /**
     * Answers the picture selector that [starter] opened: the selector lists the storage's media,
     * the first [count] items are ticked and "完成" pressed; its result goes back to the starter.
     */
    private fun pick(starter: Activity, count: Int) {
        // Pulls the started-for-result intents in order and skips any that are not the selector.
        // If the queue runs out first, the sequence ends on null and first throws.
        val started = generateSequence { shadowOf(starter).nextStartedActivityForResult }
            .first { it.intent.component?.className == PictureSelectorSupporterActivity::class.java.name }
        // Recorded in screens so that tearDown destroys the selector with the test.
        val selector = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, started.intent).also { screens += it }.setup().get()
        val list = selector.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        // Media load asynchronously, so this waits until at least count items are listed before
        // any of them is ticked.
        waitFor("media listed") { (list.adapter?.itemCount ?: 0) >= count }
        // Lays out the list so that its row views, and the check buttons in them, exist.
        layout(list)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(com.luck.picture.lib.R.id.btnCheck) }
            .filterNotNull().take(count).forEach { click(it) }
        click(selector.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select))
        // The selector finishes only after it has set its result, so its result code and intent
        // can be read after this point.
        waitFor("selector closed") { selector.isFinishing }
        // Hands the selector's result back to the starter activity. The activity receives it even
        // when a dialog inside it opened the selector, as happens in the tests that pick from a
        // dialog.
        shadowOf(starter).receiveResult(started.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
    }

    /** The bytes the COS stand-in keeps at an uploaded URL. */
    private fun stored(url: String): ByteArray = URL(TestServer.server.url() + "cos/" + url.substringAfter("img.example/")).readBytes()

    /** The adapter a list shows (SwipeRecyclerView wraps it for its header and footer). */
    private fun adapterOf(list: RecyclerView) = (list as? SwipeRecyclerView)?.originAdapter ?: list.adapter!!

    /** The row at a data position, laid out so its holder exists. */
    private fun rowAt(list: RecyclerView, position: Int): View {
        // Lays out the list first, because findViewHolderForAdapterPosition finds only holders
        // that are bound.
        layout(list)
        // SwipeRecyclerView puts its header rows ahead of the data, so the adapter position is the
        // data position plus headerCount; a plain list adds 0. The !! fails if the row lies
        // outside the laid-out area.
        return list.findViewHolderForAdapterPosition(position + ((list as? SwipeRecyclerView)?.headerCount ?: 0))!!.itemView
    }

    /** Starts the main screen and taps its last tab (我的), which loads and keeps the user's profile. */
    private fun showMine(): MineFragment {
        PrefStore.setPolicyShown(true) // accepted on an earlier start
        // The controller is kept in main so that tearDown destroys this screen.
        val home = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        val tabs = home.findViewById<LinearLayout>(R.id.main_tab_bar)
        // The last child of the tab bar is the Mine tab.
        click(tabs.getChildAt(tabs.childCount - 1))
        // The profile counts as loaded once PrefStore holds user 1001.
        waitFor("profile") { PrefStore.user?.user_id == "1001" }
        // Searches nested child managers too, because MineFragment need not be a direct child of
        // the activity; first throws if no such fragment exists.
        return fragments(home.supportFragmentManager).filterIsInstance<MineFragment>().first()
    }

    /**
     * Depth-first: each fragment is followed by every fragment under its child manager.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Opens the Mine tab and taps its menu entry. */
    private fun tapMine(name: String): MineFragment {
        val mine = showMine()
        val menu = mine.mDatabind.rvMenu
        layout(menu)
        // List.contains compares whole texts, so a menu row matches only when one of its texts
        // equals the name exactly, not when the name is only part of a text.
        click((0 until menu.childCount).map { menu.getChildAt(it) }.first { texts(it).contains(name) })
        return mine
    }

    /** Opens the Mine tab, taps its menu entry and returns the screen it starts. */
    private fun openFromMine(name: String): Intent = shadowOf(tapMine(name).requireActivity()).nextStartedActivity

    /** How many records of a server list belong to the user 1001. */
    private fun mine(list: String) = store.list(list).count { it.asJsonObject.get("mt_id").asString == "1001" }

    /** The list position of the buyer-show set with this id. */
    private fun setAt(list: RecyclerView, id: String) = (adapterOf(list) as BuyerShowPhotoAdapter).data.indexOfFirst { it.bg_id == id }

    /**
     * Returns the first record whose key has this string value, or null when no record has it.
     */
    private fun record(list: String, key: String, id: String): JsonObject? =
        store.list(list).map { it.asJsonObject }.firstOrNull { it.get(key).asString == id }

    /**
     * Works like record for orders, but throws when the order is missing.
     */
    private fun order(id: String): JsonObject =
        store.list("orders").map { it.asJsonObject }.first { it.get("order_id").asString == id }

    @Test
    fun uploadReport_fromTheOrderRow_keepsPhotoAndVideoAndTheDetailShowsThem() {
        // Both media are put before the screen opens, so the selector lists them when it is asked.
        val photo = putMedia("report.png")
        val video = putMedia("report.mp4", 15_000)
        // The menu title extra picks which order list the screen shows.
        val orders = Robolectric.buildActivity(OrderActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            OrderActivity::class.java).putExtra("ORDER_MENU_TITLE", "待拍摄")).also { screens += it }.setup().get()
        val list = orders.mDatabind.list.recycler.recyclerView as SwipeRecyclerView
        // Waits for the list result, because before it arrives the adapter holds no orders to
        // find.
        waitFor("order list") { orders.requestViewModel.orderListResult.value != null }
        // Uses the data position; the click below adds the header offset to it.
        val position = (list.originAdapter as OrderNormalAdapter).data.indexOfFirst { it.order_id == "9471" }
        layout(list)
        click(list.findViewHolderForAdapterPosition(position + list.headerCount)!!.itemView.findViewById<View>(R.id.btnJoinNow))
        // Builds the upload screen from the intent that the row's button started.
        val upload = Robolectric.buildActivity(UploadReportActivity::class.java, shadowOf(orders).nextStartedActivity).also { screens += it }.setup().get()

        // A video report needs a video.
        click(upload.findViewById<View>(R.id.tv_submit))
        assertEquals("请至少选择1个视频", toast())

        val pics = upload.mDatabind.rvUploadPic
        layout(pics)
        // Tapping the first row opens the PicChooseDialog that fromAlbum waits for.
        click(pics.findViewHolderForAdapterPosition(0)!!.itemView)
        fromAlbum(upload.supportFragmentManager)
        pick(upload, 1)
        val videos = upload.mDatabind.rvUploadVideo
        layout(videos)
        click(videos.findViewHolderForAdapterPosition(0)!!.itemView)
        fromAlbum(upload.supportFragmentManager)
        pick(upload, 1)
        // Both uploads count as finished once the last entry of each list has an http URL instead
        // of a local path.
        waitFor("uploaded") { upload.mViewModel.picList.value!!.last().url.startsWith("http") && upload.mViewModel.videoList.value!!.last().videoUrl.startsWith("http") }
        click(upload.findViewById<View>(R.id.tv_submit))
        // The order has a baogao_info object only after the server has accepted the report.
        waitFor("report kept") { order("9471").has("baogao_info") }

        val report = order("9471").getAsJsonObject("baogao_info")
        // Keeping the report changes the order's status to "6".
        assertEquals("6", order("9471").get("order_status").asString)
        // The bytes the server holds at each kept URL must equal the files that were picked.
        assertArrayEquals(photo, stored(report.get("photos").asString))
        assertArrayEquals(video, stored(report.get("videos").asString))
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            OrderDetailActivity::class.java).putExtra("ORDER_ID", "9471")).also { screens += it }.setup().get()
        // The detail screen's report list must show two items, the photo and the video.
        waitFor("report part") { detail.findViewById<RecyclerView>(R.id.rv_order_report)?.adapter?.itemCount == 2 }
        assertTrue(texts(detail.findViewById(R.id.flReportInfo)).contains("待审核"))

        // While it waits for review the report part uploads it again, now with the note link.
        click(detail.findViewById<View>(R.id.tv_upload_report))
        // The second upload screen is started from the detail screen's button, with the report
        // already filled in.
        val again = Robolectric.buildActivity(UploadReportActivity::class.java, shadowOf(detail).nextStartedActivity).also { screens += it }.setup().get()
        // Only the link changes; no new media is picked before submitting.
        again.mDatabind.tvLinkAddr.setText("https://xhs.example/note/1")
        click(again.findViewById<View>(R.id.tv_submit))
        waitFor("link kept") { order("9471").getAsJsonObject("baogao_info").get("xhs_note_str").asString == "https://xhs.example/note/1" }
        // The video URL kept the first time survives the second submit.
        assertEquals(report.get("videos").asString, order("9471").getAsJsonObject("baogao_info").get("videos").asString)
    }

    @Test
    fun buyerShowAlbum_fromMine_hidesOneSetAndDeletesAnother() {
        // openFromMine returns the intent that the menu entry started, and the album is built from
        // it.
        val album = Robolectric.buildActivity(BuyerShowPhotoActivity::class.java, openFromMine("我的模特图")).also { screens += it }.setup().get()
        val list = album.mDatabind.list.recycler.recyclerView
        // The list is complete once its data rows equal user 1001's records in mjx.
        waitFor("sets listed") { adapterOf(list).itemCount == mine("mjx") }
        // The first two texts next to the title form the heading with the count of sets.
        assertEquals("我的模特图(${mine("mjx")})", texts(album.mDatabind.tvTitle.parent as View).take(2).joinToString(""))
        val refused = rowAt(list, setAt(list, "812"))
        // The list of row texts is the assertion message, so a failure shows what the row held.
        assertTrue(texts(refused).toString(), texts(refused).contains("审核拒绝"))
        // Tapping the eye icon changes the row's label before anything is sent.
        click(refused.findViewById<View>(R.id.iv_hide))
        assertEquals("仅自己可见", refused.findViewById<TextView>(R.id.tv_self_look).text.toString())
        // Set 812 is expected to change on the server only after this tap.
        click(refused.findViewById<View>(R.id.iv_deleteSelected))
        // The server marks a hidden set with cus_show 0.
        waitFor("hidden on the server") { record("mjx", "id", "812")!!.get("cus_show").asInt == 0 }
        // The row is looked up again, because the list can rebind its rows after the server
        // answers.
        waitFor("shown hidden") { !rowAt(list, setAt(list, "812")).findViewById<View>(R.id.iv_hide).isSelected }

        // Edit mode shows the delete control on each row.
        click(album.mDatabind.tvEdit)
        click(rowAt(list, setAt(list, "813")).findViewById<View>(R.id.cl_delete))
        waitFor("deleted on the server") { record("mjx", "id", "813") == null }
        // The set must leave the adapter's data and the count must match the server's records
        // again.
        waitFor("row removed") { setAt(list, "813") < 0 && adapterOf(list).itemCount == mine("mjx") }
    }

    @Test
    fun seedingVideos_fromMine_deletesTheChosenOne() {
        val edit = Robolectric.buildActivity(EditZhongCaoVideoActivity::class.java, openFromMine("短视频相册")).also { screens += it }.setup().get()
        val list = edit.mDatabind.rv
        waitFor("videos listed") { adapterOf(list).itemCount == mine("zhongcao") }
        // Selection mode must show the delete bar before the delete button can be tapped.
        click(edit.mDatabind.tvSelect)
        waitFor("delete bar") { edit.mDatabind.tvDelete.isShown }
        click(edit.mDatabind.tvDelete)
        // Deleting with nothing chosen only shows a toast.
        assertEquals("至少选择一个删除", toast())
        // Finds video 862 by its id in the adapter data, then taps that row's choose button.
        click(rowAt(list, (adapterOf(list) as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as ZhongCao).id == "862" })
            .findViewById<View>(R.id.iv_choose))
        click(edit.mDatabind.tvDelete)
        waitFor("deleted on the server") { record("zhongcao", "id", "862") == null }
        // After the delete the list reloads until it holds as many videos as the server keeps for
        // user 1001.
        waitFor("list reloaded") { adapterOf(list).itemCount == mine("zhongcao") }
        assertTrue((adapterOf(list) as BaseQuickAdapter<*, *>).data.none { (it as ZhongCao).id == "862" })
    }

    @Test
    fun seedingVideo_fromMyModelPage_isKeptAndShownAgain() {
        val video = putMedia("seed.mp4", 15_000)
        // The Mine tab's head opens the user's own page; its video tab counts all the user's posts.
        val tab = showMine()
        // click only taps views that are shown, so the head image must be visible first.
        assertTrue(tab.mDatabind.ivHead.isShown)
        click(tab.mDatabind.ivHead)
        val page = Robolectric.buildActivity(ModelDetailActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).also { screens += it }.setup().get()
        // The page is ready when the model info has loaded and the toggle is shown.
        waitFor("model page") { page.stateViewModel.otherModelInfo.get() != null && page.binding.rawPicList.isShown }
        click(page.binding.rawPicList)
        // The tab count must equal user 1001's posts in zhongcao, and the upload entry must be
        // shown.
        waitFor("video tab") { page.binding.publishChannelVisibility.text.toString() == mine("zhongcao").toString() && page.binding.closeDateVisibility.isShown }
        assertEquals("种草视频", page.binding.selfConfVisibility.text.toString())
        // This tap starts the video upload screen built below.
        click(page.binding.closeDateVisibility)
        val upload = Robolectric.buildActivity(UploadVideoActivity::class.java, shadowOf(page).nextStartedActivity).also { screens += it }.setup().get()
        click(upload.findViewById<View>(R.id.tv_upload))
        // Submitting with no video only shows a toast.
        assertEquals("至少上传1个视频", toast())

        // The first row of the upload list opens UploadVideoDialog.
        click(rowAt(upload.findViewById(R.id.recycler_view), 0))
        val info = dialog(upload, "UploadVideoDialog")
        val form = info.requireView()
        form.findViewById<EditText>(R.id.et_video_title).setText("保温杯开箱二")
        // Picks the type row at position 1; the test later expects the kept post to have type "2".
        click(rowAt(form.findViewById(R.id.rv_video_type), 1).findViewById<View>(R.id.tv_item_type))
        // The first row of the dialog's video list opens the choose dialog in the dialog's own
        // fragment manager.
        click(rowAt(form.findViewById(R.id.rv_video), 0))
        fromAlbum(info.childFragmentManager)
        // The selector's result goes to the upload activity even though the dialog opened it.
        pick(upload, 1)
        val picked = form.findViewById<RecyclerView>(R.id.rv_video).adapter as VideoUploadAdapter
        // Two entries means the add row plus the picked video, and the video counts as uploaded
        // once it has an http URL.
        waitFor("video uploaded") { picked.data.size == 2 && (picked.data[1] as UploadVideoMultipleEntity).videoUrl.startsWith("http") }
        click(form.findViewById<View>(R.id.tv_video_confirm))
        // Opened again from its row and confirmed as it is, the video keeps its type.
        click(rowAt(upload.findViewById(R.id.recycler_view), 1).findViewById<View>(R.id.iv_video_title))
        click(dialog(upload, "UploadVideoDialog").requireView().findViewById<View>(R.id.tv_video_confirm))
        click(upload.findViewById<View>(R.id.tv_upload))
        waitFor("post kept") { store.list("zhongcao").any { it.asJsonObject.get("title").asString == "保温杯开箱二" } }

        val post = store.list("zhongcao").map { it.asJsonObject }.first { it.get("title").asString == "保温杯开箱二" }
        // The kept post belongs to user 1001, has type "2" and state "1".
        assertEquals(listOf("1001", "2", "1"), listOf("mt_id", "type", "state").map { post.get(it).asString })
        assertArrayEquals(video, stored(post.get("videos").asString))
        // The success toast is shown once the server has answered.
        waitFor("answer shown") { toast() == "上传成功,等待审核" }
        // Finds the video list on the model page that stayed open behind the upload screen.
        val posts = page.supportFragmentManager.fragments.filterIsInstance<ModelZhongCaoFragment>().first().mDatabind.rv.let { adapterOf(it) as BaseQuickAdapter<*, *> }
        // The page shows the new post again, matched by its video URL.
        waitFor("shown again") { posts.data.any { (it as ZhongCao).videos == post.get("videos").asString } }
    }

    @Test
    fun seedingVideo_deletedOnMyModelPage_tabCountsTheRest() {
        // More posts than the first page (10) holds; in review, so other tests' feeds don't show them.
        val added = (870..880).map { n -> JsonObject().apply {
            // Eleven records, ids 870 to 880, all owned by user 1001, so the user's posts run past
            // a first page of ten.
            for ((k, v) in listOf("id" to "$n", "mt_id" to "1001", "title" to "开箱$n", "videos" to "https://img.example/zc/$n.mp4",
                "type" to "1", "state" to "1", "cus_show" to "1", "cover" to "", "add_time" to "1764550000")) addProperty(k, v)
        } }
        // The records are added to the server's live list; the finally block removes them even
        // when an assertion fails.
        added.forEach { store.list("zhongcao").add(it) }
        try {
            // The total is counted after the additions, so it includes them.
            val total = mine("zhongcao")
            val tab = showMine()
            click(tab.mDatabind.ivHead)
            val page = Robolectric.buildActivity(ModelDetailActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).also { screens += it }.setup().get()
            waitFor("model page") { page.stateViewModel.otherModelInfo.get() != null && page.binding.rawPicList.isShown }
            click(page.binding.rawPicList)
            // The tab count must show the total, added records included.
            waitFor("video tab") { page.binding.publishChannelVisibility.text.toString() == total.toString() }
            // Tapping the label shows the video list that belongs to the tab.
            click(page.binding.publishChannelLabel)
            val list = page.supportFragmentManager.fragments.filterIsInstance<ModelZhongCaoFragment>().first().mDatabind.rv
            // Waits until the delete icon on the first row is shown, because click taps only shown
            // views.
            waitFor("delete shown") { rowAt(list, 0).findViewById<View>(R.id.iv_photo_album_delete).isShown }
            click(rowAt(list, 0).findViewById(R.id.iv_photo_album_delete))
            // The server keeps one fewer of user 1001's posts after the delete.
            waitFor("deleted on the server") { mine("zhongcao") == total - 1 }
            waitFor("tab counts the rest") { page.binding.publishChannelVisibility.text.toString() == (total - 1).toString() }
        } finally {
            // Removes the added records by equality of content; a record the server already
            // deleted is simply not found.
            added.forEach { store.list("zhongcao").remove(it) }
        }
    }

    @Test
    fun mainImages_fromMine_keepsATitledGroup() {
        // Three photos, put before any selector opens.
        val photos = (1..3).map { putMedia("main$it.png") }
        val mine = tapMine("上传作品")
        // The upload type dialog opens in the Mine fragment's child manager, and its first type
        // starts UploadImageActivity.
        waitFor("type dialog") { mine.childFragmentManager.findFragmentByTag("UploadTypeDialog") != null }
        click((mine.childFragmentManager.findFragmentByTag("UploadTypeDialog") as DialogFragment).requireView()
            .findViewById<View>(R.id.tvTypeOne))
        val upload = Robolectric.buildActivity(UploadImageActivity::class.java, shadowOf(mine.requireActivity()).nextStartedActivity).also { screens += it }.setup().get()
        click(upload.findViewById<View>(R.id.tv_submit))
        // Submitting with no group only shows a toast.
        assertEquals("至少选择1组照片", toast())

        // Each pass fills one group: a title, three photos from the selector and a confirm. Both
        // passes pick the same first three listed media.
        for (group in 1..2) {
            click(rowAt(upload.findViewById(R.id.recycler_view), 0))
            val info = dialog(upload, "UploadImageDialog")
            val form = info.requireView()
            form.findViewById<EditText>(R.id.et_image_title).setText("主图$group")
            click(rowAt(form.findViewById(R.id.rv_image), 0))
            fromAlbum(info.childFragmentManager)
            pick(upload, 3)
            val picked = (form.findViewById<RecyclerView>(R.id.rv_image).adapter as PicUploadAdapter).data
            // Four entries means the add row plus the three photos.
            waitFor("photos picked") { picked.size == 4 }
            waitFor("photos uploaded") { picked.drop(1).all { it.url.startsWith("http") } }
            click(form.findViewById<View>(R.id.btn_confirm))
            // The group counts as added once the dialog has been removed.
            waitFor("group added") { !info.isAdded }
        }
        click(upload.findViewById<View>(R.id.tv_submit))
        // Exactly two groups for user 1001 must be kept after the single submit.
        waitFor("groups kept") { mine("zhutu") == 2 }

        // The two groups are the last records in zhutu, in the order they were kept.
        val groups = store.list("zhutu").map { it.asJsonObject }.takeLast(2)
        assertEquals(listOf("主图1", "主图2"), groups.map { it.get("title").asString })
        // Photo URLs in a group are joined with commas.
        val urls = groups[0].get("photos").asString.split(",")
        assertEquals(3, urls.size)
        // Compared as sets of byte lists because the upload order may differ; toList makes
        // equality depend on content, since arrays compare by identity.
        assertEquals(photos.map { it.toList() }.toSet(), urls.map { stored(it).toList() }.toSet())
        waitFor("answer shown") { toast() == "上传成功,等待审核" }
    }

    @Test
    fun reportModel_fromTheModelPage_keepsReasonAndImage() {
        val photo = putMedia("proof.png")
        // visitModel opens the page of the model with that name and passes each screen it starts
        // to the callback, which records it for tearDown.
        val page = TestServer.visitModel("小美") { visited += it }
        waitFor("model page") { page.stateViewModel.otherModelInfo.get() != null }
        val button = page.binding.taskRequireIcon.findViewById<TextView>(R.id.subtitle_text)
        // The report button is the subtitle text inside taskRequireIcon, and it must be shown for
        // click to tap it.
        assertTrue(button.isShown && button.text.toString() == "举报")
        click(button)
        val report = dialog(page, "ReportModelDialog")
        val form = report.requireView()
        // Submitting without a reason only shows a toast.
        click(form.findViewById<View>(R.id.btn_submit))
        assertEquals("请输入举报原因", toast())

        form.findViewById<EditText>(R.id.et_report_content).setText("盗用我的照片")
        click(rowAt(form.findViewById(R.id.rv_report_pic), 0))
        fromAlbum(report.childFragmentManager)
        // The selector's result goes to the model page activity that holds the dialog.
        pick(page, 1)
        val picked = (form.findViewById<RecyclerView>(R.id.rv_report_pic).adapter as PicUploadAdapter).data
        // Two entries means the add row plus the photo, and the photo counts as uploaded once it
        // has an http URL.
        waitFor("photo uploaded") { picked.size == 2 && picked[1].url.startsWith("http") }
        click(form.findViewById<View>(R.id.btn_submit))
        waitFor("report kept") { store.list("mt_reports").any { it.asJsonObject.get("reason").asString == "盗用我的照片" } }

        val kept = store.list("mt_reports").last().asJsonObject
        // The kept report has user 1001 as reporter, model 1004 as target, type "1" and the typed
        // reason.
        assertEquals(listOf("1001", "1004", "1", "盗用我的照片"), listOf("user_id", "mt_id", "type", "reason").map { kept.get(it).asString })
        // A single picked image is kept as one URL in attach.
        assertArrayEquals(photo, stored(kept.get("attach").asString))
        waitFor("answer shown") { toast() == "举报成功" }
        // The dialog closes after a successful report.
        waitFor("dialog closed") { !report.isAdded }
    }

    @Test
    fun buyerShowSet_fromTheAlbum_isKeptAndListed() {
        // Five photos, all ticked later by one pick.
        val photos = (1..5).map { putMedia("show$it.png") }
        val album = Robolectric.buildActivity(BuyerShowPhotoActivity::class.java, openFromMine("我的模特图")).also { screens += it }.setup().get()
        val list = album.mDatabind.list.recycler.recyclerView
        waitFor("sets listed") { adapterOf(list).itemCount == mine("mjx") }
        val before = mine("mjx")
        // The upload button starts UploadBuyerShowActivity, built from the captured intent.
        click(album.mDatabind.tvUpload)
        val upload = Robolectric.buildActivity(UploadBuyerShowActivity::class.java, shadowOf(album).nextStartedActivity).also { screens += it }.setup().get()
        click(upload.mDatabind.submitView)
        // A set without a title only shows a toast.
        assertEquals("请输入模特图标题", toast())

        upload.mDatabind.contentEdit.setText("夏日草帽")
        // Moves one second ahead so the next tap clears the selector's double-tap guard; here the
        // add row opens the selector directly, with no choose dialog between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(rowAt(upload.mDatabind.rvUploadPic, 0))
        pick(upload, 5)
        val picked = (adapterOf(upload.mDatabind.rvUploadPic) as PicUploadAdapter).data
        // Six entries means the add row plus five photos, and every photo must have an http URL.
        waitFor("photos uploaded") { picked.size == 6 && picked.drop(1).all { it.url.startsWith("http") } }
        click(upload.mDatabind.submitView)
        // The server keeps exactly one more set for user 1001.
        waitFor("set kept") { mine("mjx") == before + 1 }

        val set = store.list("mjx").map { it.asJsonObject }.last()
        assertEquals(listOf("1001", "夏日草帽", "1"), listOf("mt_id", "title", "state").map { set.get(it).asString })
        // Photo URLs of a buyer-show set are joined with semicolons, unlike the commas in zhutu.
        val urls = set.get("photos").asString.split(";")
        assertEquals(photos.map { it.toList() }.toSet(), urls.map { stored(it).toList() }.toSet())
        // The album refreshes until it lists the new set by its id.
        waitFor("album lists it") { setAt(list, set.get("id").asString) >= 0 }
        // A new set shows "审核中" in its row.
        assertTrue(texts(rowAt(list, setAt(list, set.get("id").asString))).contains("审核中"))
    }

    @Test
    fun sortPhotos_ofAnAlbumSet_keepsTheNewOrderAndTheAlbumShowsIt() {
        val album = Robolectric.buildActivity(BuyerShowPhotoActivity::class.java, openFromMine("我的模特图")).also { screens += it }.setup().get()
        val list = album.mDatabind.list.recycler.recyclerView
        waitFor("sets listed") { adapterOf(list).itemCount == mine("mjx") }
        // Takes the first two comma-separated photo URLs of set 811; the destructuring fails if
        // the set has fewer than two.
        val (first, second) = record("mjx", "id", "811")!!.get("photos").asString.split(",")
        // The row must be shown before the long press, which starts ImageSortActivity.
        rowAt(list, setAt(list, "811")).also { assertTrue("set row is not shown", it.isShown) }.performLongClick()
        val sort = Robolectric.buildActivity(ImageSortActivity::class.java, shadowOf(album).nextStartedActivity).also { screens += it }.setup().get()
        val photos = sort.findViewById<RecyclerView>(R.id.recycler_view)
        layout(photos)
        // Drags the second photo onto the first, as the page's touch helper reports a long-press drag.
        val helper = (0 until photos.itemDecorationCount).map { photos.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // Calls the helper's callback directly with the holder at position 1 moved onto position
        // 0, which swaps the first two photos.
        ReflectionHelpers.getField<ItemTouchHelper.Callback>(helper, "mCallback")
            .onMove(photos, photos.findViewHolderForAdapterPosition(1)!!, photos.findViewHolderForAdapterPosition(0)!!)
        click(sort.findViewById<View>(R.id.tv_submit))
        // The server keeps the swapped order, second URL first.
        waitFor("order kept") { record("mjx", "id", "811")!!.get("photos").asString == "$second,$first" }
        waitFor("answer shown") { toast() == "排序修改成功" }
        // The album's data for set 811 must now start with the photo that was moved forward.
        waitFor("album shows it") {
            (adapterOf(list) as BuyerShowPhotoAdapter).data.first { it.bg_id == "811" }.photos.startsWith(second)
        }
    }
}
