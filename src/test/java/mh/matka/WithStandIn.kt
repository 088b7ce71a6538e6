package mh.matka

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.nio.file.Path

/** Base of the tests whose screens reach the back-end: each test gets a fresh stand-in server. */
abstract class WithStandIn {
    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(Path.of("stubs/server"), 0)
        Common.baseUrl = "http://127.0.0.1:${server.port()}/"
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper, where Volley answers, until the condition holds. */
    protected fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("no answer in time")
    }

    protected fun nextScreen(activity: Activity): Intent {
        var started: Intent? = null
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
