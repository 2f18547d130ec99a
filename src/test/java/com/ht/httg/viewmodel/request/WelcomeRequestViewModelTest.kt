package com.ht.httg.viewmodel.request

import com.ht.httg.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The version check gives the version data the API server stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class WelcomeRequestViewModelTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun getAppVersion_givesServerVersionData() {
        val version = TestServer.server.store().`object`("app_version")
        val kept = version.deepCopy()
        try {
            version.addProperty("apply_version", "2.4.1")
            version.addProperty("forced_update", 1)
            version.addProperty("version_desc", "修复若干问题")

            val vm = WelcomeRequestViewModel()
            vm.getAppVersion()
            val state = TestServer.await(vm.versionResult)

            assertTrue(state.errorMsg, state.isSuccess)
            val data = state.data!!
            assertEquals("2.4.1", data.apply_version)
            assertEquals(1, data.forced_update)
            assertEquals("修复若干问题", data.version_desc)
            assertEquals(TestServer.server.url() + version.get("download_url").asString, data.download_url)
        } finally {
            // The server is shared by the tests of this JVM: later ones see the seeded version.
            kept.entrySet().forEach { version.add(it.key, it.value) }
        }
    }
}
