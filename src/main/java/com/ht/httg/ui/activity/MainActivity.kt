package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.blankj.utilcode.util.AppUtils
import com.ht.httg.ImInitializer
import com.ht.httg.NimSDKOptionConfig
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivityMainBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.parseIntPart
import com.ht.httg.ext.showToast
import com.ht.httg.ui.dialog.AppPrivacyPolicyDialog
import com.ht.httg.ui.dialog.PolicyDisagreeDialog
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.ui.dialog.UpdateDialog
import com.ht.httg.viewmodel.request.HomeRequestViewModel
import com.ht.umeng.UmengShare
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.common.http.MessageEvent
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home host activity. It owns the nav graph, back handling and startup loads, and it routes bus
 * events by code to HomeRequestViewModel requests.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    private val homeRequestViewModel: HomeRequestViewModel by viewModels()

    // Time of the last back press on the home screen, used for double-press exit
    var lastBackPressTime: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the graph for the host NavController
        findNavController(R.id.host_fragment).setGraph(R.navigation.home_graph)
        // The callback is enabled for the whole activity lifetime, so every system back press goes
        // through it.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Overrides the back press handling to navigate up in the NavController
                    val nav = findNavController(R.id.host_fragment)
                    // Any destination other than homeFragment pops the stack. A null destination
                    // falls through to the exit check.
                    if (nav.currentDestination != null && nav.currentDestination!!.id != R.id.homeFragment) {
                        nav.navigateUp()
                        return
                    }

                    // If on the home fragment, double back press to exit app
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        // lastBackPressTime starts at 0, so the first press always shows the
                        // toast. Presses at 10000 and 11500 ms exit. Presses at 10000 and 12500 ms
                        // show the toast again and restart the 2000 ms window.
                        showToast(resources.getString(R.string.press_again_exit_app))
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        finish()
                    }
                }
            }
        )

        // Check if we need to directly open a P2P chat
        openChatFromIntent(intent)

        // Load user remarks if logged in
        if (PrefStore.isLoggedIn) {
            homeRequestViewModel.loadAllUserRemarks()
        }

        // Load chat area list if not available
        if (PrefStore.areaList.isNullOrEmpty()) {
            loadChatList()
        }

        // Load configuration
        loadConfig()

        // Show Privacy Policy the first time
        if (!PrefStore.isPolicyShown) {
            // Until the policy is accepted, loadHomeData waits for the dialog callbacks, which
            // also initialize the share and IM SDKs.
            showPrivacyPolicyDialog()
        } else {
            // If policy already agreed, load initial home data
            loadHomeData()
        }

        if (PrefStore.isLoggedIn) {
            // Check Netease Messaging login status and request if invalid
            val status = NIMClient.getStatus()
            val loginInfo = NimSDKOptionConfig.loginInfo
            // Any one condition triggers a token request: no stored login info, info failing
            // valid(), a null status, or a client that is not LOGINED.
            if (loginInfo == null || !loginInfo.valid() || status == null || status.value != StatusCode.LOGINED.value) {
                requestLogin()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun loadHomeData() {
        homeRequestViewModel.loadAppVersion() // Check for app version updates
        loadNotice() // Load notice dialog info
    }

    private fun handleOpenTab(intent: Intent?) {
        // A null intent or a missing extra yields -1, and only non-negative tabs are posted. Only
        // onNewIntent calls this, so a tab extra on the launching intent is not applied.
        val tab = intent?.getIntExtra("OPEN_MAIN_TAB", -1) ?: -1 // Get the requested main tab ID
        if (tab >= 0) {
            eventViewModel.openTab.value = tab
        }
    }

    /**
     * Opens the Netease chat screen if the intent carries an account id.
     * Called on launch and again from onNewIntent.
     */
    private fun openChatFromIntent(intent: Intent?) {
        // A present "account" key starts the chat even if its value is null. The null is then
        // passed on as the extra.
        val extras = intent?.extras ?: return // Returns if there are no extras in the intent
        if(extras.containsKey("account")) { // Checks if the intent extras contain an 'account' key
            startActivity(Intent(this, P2PMessageActivity::class.java).apply {
                putExtra("account", extras.getString("account")) // Puts the 'account' string extra into the intent
                putExtra("customization", DefaultP2PSessionCustomization()) // Puts default P2P session customization
            })
        }
    }

    private fun loadChatList() {
        homeRequestViewModel.loadAreaData() // Triggers the load of all chat area data
    }

    private fun loadConfig() {
        homeRequestViewModel.loadChatTipText() // Triggers the load of the chat tip text
    }

    private fun loadUserInfo() {
        homeRequestViewModel.loadDefaultAddress()
    }

    private fun checkOrder(orderId: String) {
        homeRequestViewModel.loadInviteOrderStatus(orderId)
    }

    private fun loadNotice() {
        homeRequestViewModel.loadNoticeDialog() // Triggers the load of the notice dialog
    }

    private fun loadMessages() {
        homeRequestViewModel.loadQuickMessageWord()
    }

    private fun handleSystemMessage(message: String) {
        homeRequestViewModel.loadSellerNoticeCard(message)
    }

    private var tipDialog: DialogFragment? = null

    /**
     * Fetches the Netease SDK token.
     */
    private fun requestLogin() {
        homeRequestViewModel.loadYXToken()
    }

    private fun handleChatMessage(message: String) {
        homeRequestViewModel.sendMessage(message)
    }

    private fun showFreezeDialog() {
        // Returns while a previous tip dialog is still resumed, so repeated freeze events neither
        // stack dialogs nor repeat the logout.
        if (tipDialog != null && tipDialog!!.isResumed) return
        // The local session is cleared first. The IM logout runs only when the client reports
        // LOGINED.
        PrefStore.logout()
        val status = NIMClient.getStatus()
        if (status != null && status.value == StatusCode.LOGINED.value) {
            NIMClient.getService(AuthService::class.java).logout()
        }
        tipDialog = TextTipOneButtonDialog.newInstance(
            title = "提示",
            content = "您的账号已封禁，请重新登录",
            cancelable = false,
            onButtonClick = { startActivity(Intent(this, LoginActivity::class.java)) }
        )
        tipDialog?.show(supportFragmentManager, "TextTipOneButtonDialog")
    }

    override fun initData() {
        // Observe freeze status
        eventViewModel.freezeStatus.observeInActivity(this) { showFreezeDialog() }
        eventViewModel.refresh.observeInActivity(this) {
            // Dismisses a tip dialog that is still showing before the remarks reload.
            if (tipDialog?.userVisibleHint == true) tipDialog?.dismiss()
            homeRequestViewModel.loadAllUserRemarks()
            // A login in LoginActivity also logs the IM in (the token is asked for again).
            requestLogin()
        }

        // Observe chat tip text and update UI globally
        homeRequestViewModel.chatTipText.observe(this, ChatTipObserver)

        // Observe user info to handle the speech ban globally
        appViewModel.userInfo.observeInActivity(this, UserInfoObserver)

        // Observe and handle app version changes to show update dialog
        homeRequestViewModel.appVersion.observe(this) {
            // apply_version is parsed with parseIntPart and compared with the installed version
            // code. Only a strictly greater value shows the dialog.
            if (it.isSuccess && parseIntPart(it.data?.apply_version) > AppUtils.getAppVersionCode()) {
                // Only forced_update == 1 makes the update forced. Null data or any other value
                // gives an optional update.
                val forced = (it.data?.forced_update == 1)
                val version = it.data?.apply_version ?: AppUtils.getAppVersionName()
                val desc = it.data?.version_desc ?: ""
                val url = it.data?.download_url ?: ""
                UpdateDialog.newInstance(forced, version, desc, url).show(supportFragmentManager, "UpdateDialog")
            }
        }

        // Observe notice dialog state and show if necessary
        homeRequestViewModel.noticeDialog.observe(this) {
            // Shown only when the request succeeded and state is exactly 1.
            if (it.isSuccess && it.data?.state == 1) {
                TextTipOneButtonDialog.newInstance(
                    title = it.data?.title,
                    content = it.data?.content
                ).show(supportFragmentManager, "TextTipOneButtonDialog")
            }
        }

        // Observe Netease token
        homeRequestViewModel.yxToken.observe(this, LoginTokenObserver)

        // The chat's text check (code 24): a refusal is shown over the chat; the answer goes back (25, empty when it passed).
        homeRequestViewModel.sendMessageResult.observe(this) {
            if (!it.isSuccess) showToast(it.errorMsg)
            EventBus.getDefault().post(MessageEvent(25, if (it.isSuccess) "" else it.errorMsg))
        }
    }

    /**
     * Delivered on the main thread, so handlers may touch view models and dialogs. Codes not
     * listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.code) {
            24 -> {
                handleChatMessage(event.message)
            }

            22 -> {
                // The message carries "account:remark"
                try {
                    // Split at the first colon: "abc:my:note" gives account "abc" and remark
                    // "my:note". Without a colon indexOf returns -1, substring throws, and the
                    // catch drops the event.
                    val name = event.message.substring(0, event.message.indexOf(":"))
                    val remake = event.message.substring(event.message.indexOf(":") + 1, event.message.length)
                    handleFriendRequest(name, remake)
                } catch (ignore: Exception) { }
            }
            20 -> {
                loadMessages()
            }
            18 -> {
                loadUserInfo()
            }
            16 -> {
                checkOrder(event.message)
            }
            11 -> {
                handleSystemMessage(event.message)
            }
        }
    }

    /**
     * Shows the privacy policy dialog for user consent.
     */
    private fun showPrivacyPolicyDialog() {
        val dialog = AppPrivacyPolicyDialog.newInstance(
            object : AppPrivacyPolicyDialog.Listener {
                // Order: SDK init, then the stored flag, then the home loads, then policyAgreed
                // for observers.
                override fun onConfirm() {
                    // Initialize APIs now that the user agrees
                    UmengShare.instance.init(this@MainActivity)
                    ImInitializer.instance.init(this@MainActivity)
                    PrefStore.setPolicyShown(true)
                    loadHomeData()
                    // Trigger initial data load
                    eventViewModel.policyAgreed.value = true
                }

                override fun onCancel() {
                    // Cancelling does not close the app. It opens a follow-up dialog that can
                    // still accept or finish.
                    showPolicyDisagreeDialog()
                }
            },
            false
        )
        dialog.show(supportFragmentManager, "AppPrivacyPolicyDialog")
    }

    /**
     * Shows a dialog warning the user what happens if they disagree with the policy.
     */
    private fun showPolicyDisagreeDialog() {
        val dialog = PolicyDisagreeDialog.newInstance(
            object : PolicyDisagreeDialog.PolicyListener {
                // onDisagree runs the same acceptance steps as AppPrivacyPolicyDialog's onConfirm,
                // so keep the two in step. onAgree only finishes the activity.
                override fun onDisagree() {
                    // User changed their mind, initialize APIs
                    UmengShare.instance.init(this@MainActivity)
                    ImInitializer.instance.init(this@MainActivity)
                    PrefStore.setPolicyShown(true)
                    loadHomeData()
                    // Trigger initial data load
                    eventViewModel.policyAgreed.value = true
                }

                override fun onAgree() {
                    finish()
                }
            },
            false
        )
        dialog.show(supportFragmentManager, "PolicyDisagreeDialog")
    }

    // Handles intent when activity is reused
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The tab switch is posted first, then the chat activity is started on top.
        handleOpenTab(intent)
        openChatFromIntent(intent)
    }

    private fun handleFriendRequest(account: String, remake: String) {
        homeRequestViewModel.updateRemark(account, remake)
    }
}
