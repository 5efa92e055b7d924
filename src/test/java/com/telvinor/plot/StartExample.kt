/*
 * Runs the app once for inspection rather than for assertions. It launches LaunchActivity with a
 * location, then waits in turn for HomeFragment, the request for all parking areas, and the end of
 * the private-area load. It then prints the fragment tree, the visible texts with their resource
 * ids and the server calls, and saves a PNG of the window. NATIVE graphics mode and the fixed
 * qualifiers, 360×640 dp at xhdpi or 720×1280 px, let root.draw produce real pixels at a known
 * size.
 */
package com.telvinor.plot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telvinor.plot.ui.home.fragments.HomeFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start example (README's start command; the test suite leaves it out): the phone starts the
 * app from LaunchActivity against the backend stand-in; it prints the screens shown and their
 * texts and writes a picture of the window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartExample {
    @get:Rule
    val backend = Backend()

    @Test
    fun start() {
        phoneWithLocation()
        val activity = launch().get()
        val home = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        waitFor { backend.callsTo("/api/Area/GetAllParkingAreas").firstOrNull() }
        // Ends only once the home view exists and stillLoadingPrivateAreas is false.
        waitFor(5) { home.view?.takeIf { !home.stillLoadingPrivateAreas } }

        println("Fragments shown:")
        // Prints each fragment, then its child fragments indented two more spaces, recursing to
        // any depth.
        fun list(fragments: List<Fragment>, indent: String) {
            fragments.forEach {
                println(indent + it.javaClass.simpleName)
                list(it.childFragmentManager.fragments, "$indent  ")
            }
        }
        list(activity.supportFragmentManager.fragments, "  ")
        println("Texts on screen:")
        fun texts(view: View) {
            // Views that are invisible or gone are skipped together with their whole subtree.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) {
                // A TextView without an id prints bare; otherwise its resource entry name comes
                // first.
                val id = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id) + ": "
                println("  $id${view.text}")
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
        }
        texts(activity.window.decorView)
        println("Server calls:")
        backend.server.calls().forEach { println("  $it") }

        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        // PNG is lossless, so the quality value of 100 has no effect. The relative path resolves
        // against the working directory.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window picture: ${png.absolutePath}")
    }
}
