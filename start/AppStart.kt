// The README's start command: launches MainActivity under Robolectric, the app's host here, with
// the tweet API stand-in running and the app pointed at it, optionally with a link shared to the
// app (-Dshare=<link>). It prints what the screen shows and, where Robolectric's native graphics
// allow it, writes target/screen.png. A start, not a test: it asserts nothing.
package com.talnetix.twittervideodownloader

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        val shared = System.getProperty("share")?.takeIf { it.isNotBlank() }
        launch(shared?.let { Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it) })
        settle(if (shared == null) 500 else 3000)
        val screens = listOf(activity.window.decorView) + navHost.childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        screens.forEach { screen ->
            println("---- screen ----")
            describe(screen).forEach(::println)
        }
        try {
            val root = screens.last()
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: app/target/screen.png")
        } catch (e: Throwable) {
            println("no screenshot: $e")
        }
    }

    private fun describe(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf("[field] ${view.text.ifEmpty { view.hint ?: "" }}")
        view is android.widget.Button -> listOf("[button] ${view.text}")
        view is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { describe(view.getChildAt(it)) }
        else -> emptyList()
    }
}
