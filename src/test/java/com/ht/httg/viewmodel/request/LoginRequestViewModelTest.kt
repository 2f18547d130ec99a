/*
 * Drives LoginRequestViewModel against the test server and compares each answer with the server's
 * store. TestServer.start runs before every test. Each request is followed by TestServer.await on
 * the matching result field, which yields a state carrying isSuccess, errorMsg and data. sendCode
 * requests an SMS code and reads the issued code back from the store. The tests cover three cases:
 * a code login whose token and expiry are checked and then kept through PrefStore, a wrong code
 * that returns the server's message, and a password login followed by a refused wrong password.
 */
package com.ht.httg.viewmodel.request

import com.ht.httg.TestServer
import com.ht.httg.bus.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Login by SMS code and by password against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRequestViewModelTest {

    /**
     * The getter is evaluated on every use, so it always reads the store of the server as it
     * stands at that moment.
     */
    private val store get() = TestServer.server.store()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** Asks the server for a code for the phone through the view model; returns the code sent. */
    private fun sendCode(vm: LoginRequestViewModel, phone: String): String {
        vm.sendPhoneCode(phone)
        val sent = TestServer.await(vm.phoneCodeResult)
        assertTrue(sent.errorMsg, sent.isSuccess)
        // The !! fails the test if the store holds no code for this phone.
        return store.lastCode(phone)!!
    }

    @Test
    fun smsCode_logsInAndLoginInfoIsKept() {
        val vm = LoginRequestViewModel()
        val phone = "13911112222"
        vm.loginWithPhoneCode(phone, sendCode(vm, phone))
        val state = TestServer.await(vm.phoneCodeLoginResult)

        assertTrue(state.errorMsg, state.isSuccess)
        val info = state.data!!
        assertEquals(store.userByPhone(phone)!!.get("token").asString, info.access_token)
        // expire_time is compared with the current time in epoch seconds, so it must lie in the
        // future.
        assertTrue(info.expire_time > System.currentTimeMillis() / 1000)
        // LoginActivity keeps the answer this way.
        PrefStore.saveLoginInfo(info)
        assertTrue(PrefStore.isLoggedIn())
        assertEquals(info.access_token, PrefStore.loginInfo!!.access_token)
    }

    @Test
    fun wrongSmsCode_givesServerMessage() {
        val vm = LoginRequestViewModel()
        val phone = "13933334444"
        val code = sendCode(vm, phone)
        // This picks a code that is guaranteed to differ from the one sent: if the sent code is
        // "000000", "111111" is used.
        val wrong = if (code == "000000") "111111" else "000000"
        vm.loginWithPhoneCode(phone, wrong)
        val state = TestServer.await(vm.phoneCodeLoginResult)

        assertFalse(state.isSuccess)
        assertEquals("验证码错误", state.errorMsg)
        // A failed attempt leaves the issued code in the store.
        assertNotNull(store.lastCode(phone))
    }

    @Test
    fun password_logsIn_wrongPasswordRefused() {
        val vm = LoginRequestViewModel()
        val user = store.userByPhone("13800000002")!!
        // The correct password is read from the store's user, so the test does not depend on a
        // fixed value.
        vm.loginWithPhonePwd("13800000002", user.get("password").asString)
        val ok = TestServer.await(vm.phonePwdLoginResult)
        assertTrue(ok.errorMsg, ok.isSuccess)
        assertEquals(user.get("token").asString, ok.data!!.access_token)

        // A separate view model keeps the refused result apart from the successful one already
        // held by vm.
        val vm2 = LoginRequestViewModel()
        vm2.loginWithPhonePwd("13800000002", "not-the-password")
        val refused = TestServer.await(vm2.phonePwdLoginResult)
        assertFalse(refused.isSuccess)
        assertEquals("手机号或密码错误", refused.errorMsg)
    }
}
