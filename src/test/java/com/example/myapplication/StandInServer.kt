/*
 * Runs the test server as its own Java process and gives the tests user-level steps: fill fields,
 * tap buttons, wait for the next screen or toast, and read printed SMS codes. waitFor runs the
 * main looper's queued work between polls, so Volley replies and screen starts land while a test
 * waits.
 */
package com.example.myapplication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText

import com.example.myapplication.Activitys.Activity_CeckhCode
import com.example.myapplication.Activitys.MainActivity
import com.example.myapplication.Activitys.Profile_activity

import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The stand-in server from stubs/ in its own process, and the steps the tests take as a user would. */
object StandInServer {
    /**
     * Maps each phone to its code; the output reader thread writes it and test code reads it,
     * hence the concurrent map.
     */
    private val sms = ConcurrentHashMap<String, String>()
    /**
     * newPhone's first value is "09120" + 100001, that is "09120100001", and each later value is
     * one higher, unique within the test run.
     */
    private val phones = AtomicInteger(100000)

    val baseurl: String by lazy {
        val process = ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/ShopServer.java", "0")
            .redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val out = process.inputStream.bufferedReader()
        // The server's first line must be "baseurl " followed by the URL.
        val first = out.readLine()
        val reader = Thread {
            // The daemon thread keeps draining the output, so the process never blocks on a full
            // pipe, and it stores each printed code by phone.
            out.forEachLine { line -> Regex("SMS to (\\S+): (\\d+)").find(line)?.let { sms[it.groupValues[1]] = it.groupValues[2] } }
        }
        reader.isDaemon = true
        reader.start()
        first.removePrefix("baseurl ")
    }

    /** A server that takes connections and never answers, and the error toast a timed-out call shows. */
    private val silentSocket by lazy { ServerSocket(0, 50, InetAddress.getLoopbackAddress()) }
    /**
     * With a backlog of 50, the system completes connections that are never accepted, so a request
     * sits until Volley's timeout.
     */
    val silent: String get() = "http://127.0.0.1:${silentSocket.localPort}/profile/"
    /**
     * TimeoutError carries no message, so its toString is the class name.
     */
    const val timeout = "com.android.volley.TimeoutError"

    fun newPhone(): String = "09120" + phones.incrementAndGet()

    /** The SMS code the server printed for this phone. */
    fun code(phone: String): String {
        waitFor { sms.containsKey(phone) }
        // Removing the code makes a later request for the same phone wait for a new line.
        return sms.remove(phone)!!
    }

    fun waitFor(done: () -> Boolean) {
        // Polls for up to 20000 ms in 20 ms steps; running out throws IllegalStateException "timed
        // out".
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun nextStarted(activity: Activity): Intent {
        var started: Intent? = null
        // nextStartedActivity takes the intent off the queue, so the next call waits for a newer
        // screen.
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    fun toastAfter(action: () -> Unit): String {
        val shown = ShadowToast.shownToastCount()
        action()
        waitFor { ShadowToast.shownToastCount() > shown }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    fun fill(activity: Activity, vararg fields: Pair<Int, String>) {
        for ((id, text) in fields) activity.findViewById<EditText>(id).setText(text)
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<Button>(id).performClick()
    }

    /** Signs a phone up on the launcher screen; the intent that opens the code screen. */
    fun register(phone: String, password: String): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fill(main, R.id.Et_phone to phone, R.id.Et_password to password)
        click(main, R.id.Btn_insert)
        return nextStarted(main)
    }

    /** Types the code on the code screen that this intent opens; the screen. */
    fun enterCode(codeScreen: Intent, code: String): Activity {
        val check = Robolectric.buildActivity(Activity_CeckhCode::class.java, codeScreen).setup().get()
        fill(check, R.id.Et_phone to code)
        click(check, R.id.Btn_insert)
        return check
    }

    /** Signs up and confirms the code, as a user does; ends on the profile, signed in. */
    fun signUp(phone: String, password: String) {
        val codeScreen = register(phone, password)
        val check = enterCode(codeScreen, code(phone))
        assertEquals(Profile_activity::class.java.name, nextStarted(check).component!!.className)
    }
}
