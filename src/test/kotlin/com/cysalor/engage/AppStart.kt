/*
 * Boots the app as the launcher would, against a local BackendServer serving the five route sets,
 * and records what the first real screen shows. It starts the launcher activity and polls until
 * that activity starts another one or ten seconds pass. It then builds that next activity, lets
 * the main looper settle, prints every visible text, saves a PNG of the window and stops the
 * server.
 */
package com.cysalor.engage

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cysalor.engage.stubs.backend.AssignRoutes
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.CreationRoutes
import com.cysalor.engage.stubs.backend.PaymentRoutes
import com.cysalor.engage.stubs.backend.QuestionRoutes
import com.cysalor.engage.stubs.backend.UserManagementRoutes
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the app from its manifest against the backend stand-in, past the splash
 * screen; prints the screen it reaches and draws it to target/app-start.png. Not a test: surefire
 * runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = BackendServer.start(UserManagementRoutes, PaymentRoutes, QuestionRoutes, CreationRoutes, AssignRoutes)
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives the activity through create, start and resume. The class name comes from
        // the manifest's launcher intent, and the unchecked cast assumes that entry is an
        // Activity.
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        println("App: ${app.javaClass.name}, launcher: ${activity.javaClass.simpleName}")
        // The splash screen waits 3 s on a real thread before it opens the next screen.
        val deadline = System.currentTimeMillis() + 10_000
        // The shadow only records startActivity calls and launches nothing, so the next screen has
        // to be built by hand below.
        var next = shadowOf(activity).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            // Idling runs anything posted to the main looper, so a start issued from there reaches
            // the shadow.
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        // When ten seconds pass with no start recorded, the splash activity itself is printed and
        // drawn.
        if (next != null) activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Twenty rounds of 25 ms, about half a second, let work posted to the main looper run
        // before the views are read.
        repeat(20) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }

        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // createBitmap throws if the window has a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${png.absolutePath} (${root.width}x${root.height})")
        server.stop()
    }

    /**
     * Collects texts depth-first in child order and skips hidden branches. A TextView with blank
     * text yields its hint in brackets; for example, an empty field with the hint Email gives
     * "[Email]". A TextView with neither text nor hint yields nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        else -> emptyList()
    }
}
