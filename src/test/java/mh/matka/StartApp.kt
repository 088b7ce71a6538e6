package mh.matka

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File
import java.nio.file.Path

/**
 * The app's start, with Robolectric as its host (README): starts the stand-in server on its port,
 * points the app at it, launches the manifest's MAIN/LAUNCHER activity, prints the texts the
 * screen shows and saves a screenshot to target/start-screen.png. Not a test: Maven's test runs
 * leave it out, and the README's start command names it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // -1 takes the port from settings.properties, so the server listens on a fixed address.
        val server = StandInServer(Path.of("stubs/server"), -1)
        Common.baseUrl = "http://localhost:${server.port()}/"
        println("Stand-in server at ${Common.baseUrl}")
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        val root = Robolectric.buildActivity(screen, intent).setup().get().window.decorView

        println("Screen: ${screen.simpleName}")
        fun texts(view: View): List<String> = when {
            // Hidden views and all their children are left out. An empty TextView gives its hint
            // instead.
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        texts(root).filter { it.isNotEmpty() }.forEach { println("  $it") }

        // Sized from the decor view once setup() has laid it out. NATIVE graphics mode makes draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory, where the target folder is expected.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        server.stop()
    }
}
