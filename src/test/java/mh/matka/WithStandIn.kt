/*
 * The base class for tests whose screens call the server. Before each test it starts a fresh
 * StandInServer on a free port and points Common.baseUrl at it, and after each test it stops that
 * server and any server made by otherServer. The other helpers fill fields, click controls, read
 * the "sara777" preferences and the latest toast, and run the main looper, where Volley delivers
 * its replies, until a condition holds.
 */
package mh.matka

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.net.InetSocketAddress
import java.nio.file.Path
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/** Base of the tests whose screens reach the back-end: each test gets a fresh stand-in server. */
abstract class WithStandIn {
    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var server: StandInServer
    /**
     * Cleanup actions for servers made by otherServer, run after each test.
     */
    private val stops = mutableListOf<() -> Unit>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, so servers from separate test runs do not
        // collide.
        server = StandInServer(Path.of("stubs/server"), 0)
        Common.baseUrl = "http://127.0.0.1:${server.port()}/"
    }

    @After
    fun stopServer() {
        server.stop()
        stops.forEach { it() }
    }

    /** Points the app at a server that answers every request with [reply], or never with null. */
    protected fun otherServer(reply: String?) {
        val held = CountDownLatch(1)
        // A cached pool gives each exchange its own thread, so a handler blocked on the latch does
        // not hold up later requests.
        val threads = Executors.newCachedThreadPool()
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        other.executor = threads
        other.createContext("/") { exchange ->
            exchange.requestBody.readAllBytes()
            // With a null reply, the handler blocks until cleanup counts the latch down, so the
            // client waits until its own timeout.
            if (reply == null) held.await()
            val bytes = (reply ?: "").toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        other.start()
        Common.baseUrl = "http://127.0.0.1:${other.address.port}/"
        // The latch is released first so that blocked handler threads finish before the server and
        // its pool are stopped.
        stops += { held.countDown(); other.stop(0); threads.shutdownNow() }
    }

    /** Runs the main looper, where Volley answers, until the condition holds. */
    protected fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        // Each pass sleeps 20 ms, so 50 passes make about a second. The default of 10 gives 500
        // passes before the test fails.
        repeat(seconds * 50) {
            // idle() runs every task queued on the main looper, including the reply callbacks
            // Volley posts there.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("no answer in time")
    }

    protected fun nextScreen(activity: Activity): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in a variable as soon
        // as one appears.
        waitUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    protected fun fill(activity: Activity, vararg fields: Pair<Int, String>) {
        for ((id, text) in fields) activity.findViewById<EditText>(id).setText(text)
    }

    protected fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    protected fun prefs() = app.getSharedPreferences("sara777", 0)

    protected fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    protected fun walletOnServer(phone: String): String =
        server.answer("get_wallet.php", mapOf("phone_number" to phone)).getJSONObject("data").getString("wallet")
}
