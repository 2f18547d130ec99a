/*
 * Application class that wires up app-wide services when the process starts. Its init block
 * registers the default refresh header and footer creators. onCreate then sets up MMKV storage and
 * stores itself and two app-scoped view models in companion fields. It also starts the Umeng and
 * IM SDKs depending on the policy flag, registers LoadSir page states, and configures logging,
 * picker dialog colours and the crash page. Other code, including the top-level appViewModel and
 * eventViewModel, reaches the stored objects through the companion getters.
 */
package com.ht.httg

import androidx.multidex.MultiDex
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.blankj.utilcode.util.LogUtils
import com.github.gzuliyujiang.dialog.f
import com.ht.httg.bus.PrefStore
import com.ht.httg.event.AppViewModel
import com.ht.httg.event.EventViewModel
import com.ht.httg.ui.activity.ErrorActivity
import com.ht.httg.ui.activity.WelcomeActivity
import com.ht.httg.widget.loadCallBack.EmptyCallback
import com.ht.httg.widget.loadCallBack.ErrorCallback
import com.ht.httg.widget.loadCallBack.LoadingCallback
import com.ht.httg.widget.loadCallBack.ModelAuthRejectCallback
import com.ht.httg.widget.loadCallBack.PayResultLoadingCallback
import com.ht.httg.widget.loadCallBack.WaitCheckCallback
import com.ht.httg.widget.loadCallBack.ZfbPayLoadingCallback
import com.ht.umeng.UmengShare
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.util.c_2

class HttgApp : BaseApp() {
    companion object {
        /**
         * These lateinit fields are set in onCreate, so calling a companion getter before then
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: HttgApp
        private lateinit var eventViewModelInstance: EventViewModel
        private lateinit var appViewModelInstance: AppViewModel
        fun getInstance(): HttgApp {
            return instance
        }

        fun getAppViewModel(): AppViewModel {
            return appViewModelInstance
        }

        fun getEventViewModel(): EventViewModel {
            return eventViewModelInstance
        }
    }

    /**
     * Runs when the Application object is constructed, before onCreate, so refresh layouts built
     * later pick up these header and footer creators.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(MaterialHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterCreator)
    }

    override fun onCreate() {
        super.onCreate()
        c_2.i(false)  //关闭框架日志打印
        MMKV.j(filesDir.absolutePath + "/mmkv")
        // Must stay ahead of ImInitializer.init below, which calls HttgApp.getInstance() and would
        // throw if this were not yet assigned.
        instance = this
        // Each view model is fetched once here and kept, so every later caller of the getters
        // shares that one object.
        eventViewModelInstance = getAppViewModelProvider().get(EventViewModel::class.java)
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)
        MultiDex.install(this)
        // Until the policy flag is set, Umeng only gets preInit and the IM SDK is not initialised
        // for this process start.
        if (PrefStore.instance.isPolicyShown) {
            UmengShare.getInstance().init(this)
            ImInitializer.getInstance().init(this)
        } else {
            UmengShare.getInstance().preInit(this)
        }
        // Registers the page-state callbacks LoadSir can switch to; SuccessCallback is the default
        // state, so registered views start out showing their own content.
        LoadSir
            .beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(ModelAuthRejectCallback())
            .addCallback(PayResultLoadingCallback())
            .addCallback(ZfbPayLoadingCallback())
            .addCallback(WaitCheckCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        //日志配置
        LogUtils.getConfig().setBorderSwitch(false).setLogHeadSwitch(false)
        f.a().okTextColor(resources.getColor(R.color.mainColor))
        f.a().topLineColor(resources.getColor(R.color.divider))
        //崩溃页配置
        CaocConfig.Builder.create()
            .backgroundMode(0)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(WelcomeActivity::class.java)
            .errorActivity(ErrorActivity::class.java)
            .apply()
    }
}
