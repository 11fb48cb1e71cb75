/*
 * Drives the sign-up, code, login, forgotten-password, account and change-password screens under
 * Robolectric against the server that StandInServer starts. It checks the screens each step opens,
 * the toasts it shows and the token Tokenuser reads afterwards. Each test takes a fresh phone from
 * newPhone, so accounts made by earlier tests never clash. Tests wait on the main looper because
 * Volley delivers its replies there.
 */
package com.example.myapplication

import android.content.Context
import android.content.Intent
import android.widget.TextView


import com.example.myapplication.Activitys.Activity_CeckhCode
import com.example.myapplication.Activitys.Activity_Login
import com.example.myapplication.Activitys.Changepassword
import com.example.myapplication.Activitys.Forget_Password
import com.example.myapplication.Activitys.Infoactivity
import com.example.myapplication.Activitys.MainActivity
import com.example.myapplication.Activitys.More_post
import com.example.myapplication.Activitys.Profile_activity
import com.example.myapplication.StandInServer.click
import com.example.myapplication.StandInServer.code
import com.example.myapplication.StandInServer.enterCode
import com.example.myapplication.StandInServer.fill
import com.example.myapplication.StandInServer.newPhone
import com.example.myapplication.StandInServer.nextStarted
import com.example.myapplication.StandInServer.register
import com.example.myapplication.StandInServer.signUp
import com.example.myapplication.StandInServer.toastAfter
import com.example.myapplication.StandInServer.waitFor
import com.example.myapplication.Token.Tokenuser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtStandIn() {
        // Reading baseurl the first time starts the server process, so only the first test pays
        // for its start; a test may then switch the property to StandInServer.silent.
        System.setProperty("baseurl", StandInServer.baseurl)
    }

    private fun signOut() {
        // commit() writes at once, so the next screen built sees no token.
        context.getSharedPreferences("token", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /**
     * Returns the login screen and the text of the first toast after the tap, which is the
     * server's success or error text.
     */
    private fun logIn(phone: String, password: String): Pair<Activity_Login, String> {
        val login = Robolectric.buildActivity(Activity_Login::class.java).setup().get()
        fill(login, R.id.Et_phone to phone, R.id.Et_password to password)
        return login to toastAfter { click(login, R.id.Btn_insert) }
    }

    @Test
    fun signUpConfirmsTheSmsCodeAndSignsIn() {
        val phone = newPhone()
        val codeScreen = register(phone, "secret1")
        assertEquals(Activity_CeckhCode::class.java.name, codeScreen.component!!.className)
        assertEquals(phone, codeScreen.getStringExtra("check"))
        // code waits for the server's printed SMS line for this phone.
        val check = enterCode(codeScreen, code(phone))
        assertEquals(Profile_activity::class.java.name, nextStarted(check).component!!.className)
        // Getcode_send finishes the code screen after opening the profile.
        assertTrue(check.isFinishing)
        assertNotEquals("", Tokenuser().Gettoken(context))
    }

    @Test
    fun wrongCodeShowsTheServersError() {
        val phone = newPhone()
        val codeScreen = register(phone, "secret1")
        val real = code(phone)
        val check = Robolectric.buildActivity(Activity_CeckhCode::class.java, codeScreen).setup().get()
        // The wrong code is another five-digit string: "00000", or "11111" when "00000" is the
        // real code. On this screen Et_phone is the code field.
        fill(check, R.id.Et_phone to if (real == "00000") "11111" else "00000")
        assertEquals("کد وارد شده اشتباه است", toastAfter { click(check, R.id.Btn_insert) })
        assertNull(shadowOf(check).nextStartedActivity)
        // No token is saved when the server refuses the code.
        assertEquals("", Tokenuser().Gettoken(context))

    }

    @Test
    fun emptyFieldsGiveTheirToastAndSendNothing() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity checks the phone field before the password, so the second message needs a
        // phone filled in first.
        assertEquals("لطفا شماره موبایل را وارد کنید...", toastAfter { click(main, R.id.Btn_insert) })
        fill(main, R.id.Et_phone to newPhone())
        assertEquals("لطفا پسورد عبور را وارد کنید...", toastAfter { click(main, R.id.Btn_insert) })
        val login = Robolectric.buildActivity(Activity_Login::class.java).setup().get()
        fill(login, R.id.Et_phone to newPhone())
        assertEquals("لطفا پسورد عبور را وارد کنید...", toastAfter { click(login, R.id.Btn_insert) })
        val check = Robolectric.buildActivity(Activity_CeckhCode::class.java).setup().get()
        assertEquals("لطفا کد ارسالی را وارد نمایید", toastAfter { click(check, R.id.Btn_insert) })
        val forget = Robolectric.buildActivity(Forget_Password::class.java).setup().get()
        assertEquals("لطفا شماره موبایل را وارد نمایید", toastAfter { click(forget, R.id.Btn_insert) })
        val change = Robolectric.buildActivity(Changepassword::class.java).setup().get()
        assertEquals("لطفا پسورد جدید را وارد کنید..", toastAfter { click(change, R.id.Btn_insert) })
        // On Changepassword, Et_phone holds the new password and Et_password holds its repeat.
        fill(change, R.id.Et_phone to "new")
        assertEquals("لطفا پسورد را تکرار نمایید", toastAfter { click(change, R.id.Btn_insert) })
        // More_post needs only a title here, since the count check fails before anything is sent.
        val item = Intent(context, More_post::class.java).putExtra("title", "هدفون")
        val order = Robolectric.buildActivity(More_post::class.java, item).setup().get()
        assertEquals("لطفا تعداد را وارد کنید...", toastAfter { click(order, R.id.Btn_insert) })
        // None of the six screens opened another.
        for (screen in listOf(main, login, check, forget, change, order)) assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun forgottenPasswordSendsANewCodeThatSignsIn() {
        val phone = newPhone()
        signUp(phone, "secret1")
        // Clearing the token means the token checked at the end must come from the forget flow,
        // not from the earlier sign-up.
        signOut()
        val forget = Robolectric.buildActivity(Forget_Password::class.java).setup().get()
        fill(forget, R.id.Et_phone to phone)
        click(forget, R.id.Btn_insert)
        val codeScreen = nextStarted(forget)
        assertEquals(phone, codeScreen.getStringExtra("check"))
        // code(phone) waits for a second SMS line, because signUp already removed the first code
        // from the map.
        val check = enterCode(codeScreen, code(phone))
        assertEquals(Profile_activity::class.java.name, nextStarted(check).component!!.className)
        assertNotEquals("", Tokenuser().Gettoken(context))
    }

    @Test
    fun logInWithThePasswordOnly() {
        val phone = newPhone()
        signUp(phone, "secret1")
        signOut()
        val (refused, error) = logIn(phone, "wrong")
        assertEquals("شماره موبایل یا رمز عبور اشتباه است", error)
        assertNull(shadowOf(refused).nextStartedActivity)
        val (login, _) = logIn(phone, "secret1")
        val profile = nextStarted(login)
        assertEquals(Profile_activity::class.java.name, profile.component!!.className)
        // The login screen passes the phone on to the profile in its "phone" extra.
        assertEquals(phone, profile.getStringExtra("phone"))
        assertNotEquals("", Tokenuser().Gettoken(context))
    }

    @Test
    fun logInToASilentServerTimesOut() {
        System.setProperty("baseurl", StandInServer.silent)
        // The silent server never replies, so the toast is TimeoutError's text after Api_post's 10
        // s limit, well inside waitFor's 20 s.
        assertEquals(StandInServer.timeout, logIn(newPhone(), "secret1").second)
    }

    @Test
    fun savedTokenGoesStraightToTheProfile() {
        // Any non-empty token makes both the launcher and the login screen open the profile and
        // finish at once.
        context.getSharedPreferences("token", Context.MODE_PRIVATE).edit().putString("token", "saved").commit()
        for (screen in listOf(MainActivity::class.java, Activity_Login::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            assertEquals(Profile_activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun accountShowsPhoneAndPassword() {
        val phone = newPhone()
        signUp(phone, "secret1")
        val info = Robolectric.buildActivity(Infoactivity::class.java).setup().get()
        // Infoactivity fills these views only when the info.php reply arrives, so the test polls
        // until the mobile text is set.
        waitFor { info.findViewById<TextView>(R.id.textViewMobile).text.isNotEmpty() }
        assertEquals(phone, info.findViewById<TextView>(R.id.textViewMobile).text.toString())
        // The server hands back the password as it was typed at sign-up.
        assertEquals("secret1", info.findViewById<TextView>(R.id.textViewPass).text.toString())
    }

    @Test
    fun changePasswordNeedsAMatchingRepeat() {
        val phone = newPhone()
        signUp(phone, "secret1")
        val change = Robolectric.buildActivity(Changepassword::class.java).setup().get()
        fill(change, R.id.Et_phone to "secret2", R.id.Et_password to "secret3")
        // With secret2 against secret3, the server rejects the unequal repeat, and its error text
        // is the toast.
        assertEquals("رمز عبور و تکرار آن یکسان نیستند", toastAfter { click(change, R.id.Btn_insert) })
        fill(change, R.id.Et_password to "secret2")
        assertEquals("رمز عبور تغییر کرد", toastAfter { click(change, R.id.Btn_insert) })
        signOut()
        // After signing out, only the new password logs in.
        assertEquals("شماره موبایل یا رمز عبور اشتباه است", logIn(phone, "secret1").second)
        assertEquals("وارد شدید", logIn(phone, "secret2").second)
    }
}
