/*
 * Starts the activity that the manifest names as launcher and waits up to 3000 for a dialog to
 * show. It then prints the visible texts of the screen and of the latest dialog, and saves a PNG
 * of both. NATIVE graphics mode makes Canvas draw real pixels. The dialog has its own window, so
 * it is drawn on top of the screen, centred.
 */
package com.wx.calendar.swing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.FileOutputStream

/**
 * Starts the app as its host does (README): the manifest's launcher activity, with the stub API
 * server up; prints the texts of the screen it reaches and writes target/start.png. Not part of
 * the test suite (run it with -Dtest=StartApp).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Taken from the package manager as the system does, so the launcher comes from the
        // manifest. The !! fails if no launcher is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        idleUntil(3_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val screen = activity.window.decorView
        val dialog = ShadowDialog.getLatestDialog()?.window?.decorView
        println("== ${activity.javaClass.simpleName}")
        listOfNotNull(screen, dialog).forEach { printTexts(it) }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        if (dialog != null) {
            // Moves the canvas by half the size difference to centre the dialog. For example, a
            // 1080×1920 screen and a 900×600 dialog give offsets of 90 and 660.
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== wrote target/start.png")
    }

    private fun printTexts(view: View) {
        // Only TextViews that are shown and not empty get printed. The walk is depth-first in
        // child order, so texts come out in layout order.
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
