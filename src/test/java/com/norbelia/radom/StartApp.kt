/*
 * Launches one activity under Robolectric and lets the main looper run for a while. It then walks
 * the view tree, including any Compose semantics trees inside it, printing every shown text.
 * Finally it draws the decor view into a bitmap and saves it as a PNG. The two collect overloads
 * call into each other: the View one hands each Compose host to the SemanticsNode one. Native
 * graphics mode is what gives root.draw real pixels to put in the bitmap.
 */
package com.norbelia.radom

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README), kept out of the test run: starts MainActivity, or the activity that
 * -Dactivity=<class name> names, under Robolectric, prints the texts on its screen and writes a PNG
 * of it to -Dshot.path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // A blank -Dactivity falls back to MainActivity, the same as leaving it out. The name must
        // be a full class name inside the app's package.
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() } ?: MainActivity::class.java.name
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext<App>(), name)
        // use closes the scenario, and so destroys the activity, only after the text and the PNG
        // are written.
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            // lets the screens' background loads come in
            repeat(20) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            scenario.onActivity { activity ->
                val root = activity.window.decorView.rootView
                val texts = mutableListOf<String>()
                collect(root, texts)
                println("$name shows:")
                texts.forEach { println("  $it") }
                // The bitmap takes the decor view's laid-out size. createBitmap throws if the
                // width or height is zero.
                val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(shot))
                val file = File(System.getProperty("shot.path", "screen.png")).absoluteFile
                // The quality value 100 has no effect for PNG, which is lossless.
                file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: $file")
            }
        }
    }

    /**
     * Depth-first, in child order. A shown TextView with text adds it, where isShown also requires
     * every ancestor to be visible. A Compose host adds its semantics texts, and a group recurses
     * into its children.
     */
    private fun collect(view: View, texts: MutableList<String>) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) texts += view.text.toString()
        // The unmerged tree keeps each text on its own node instead of folding it into a clickable
        // parent, so the recursion below meets every string once.
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        // A text field holds its typed value under EditableText and its label under Text, so both
        // are taken. The typed value is added even when empty.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotEmpty()) texts += it.text }
        node.children.forEach { collect(it, texts) }
    }
}
