package com.cysalor.engage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cysalor.engage.core.di.AppModule
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.PaymentRoutes
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/* What the job tests share: the app's user store, starting screens, waiting for the app's work. */

/** The app's own store of the signed-in user. */
fun userStore() = UserLocalDS(UserCache(AppModule.provideSharedPreference(RuntimeEnvironment.getApplication())), Gson())

/** What a signed-in educator (the seeded mona.adel, user 1001 of portal 101, cluster-1) leaves in the app's store. */
fun signedIn() = userStore().saveUser(
    UserWithPortalIdEntity(UserEntity("1001", "mona.adel", "Mona", "Adel", "mona.adel@nile.test", PortalEntity("101", countryCode = "EG", languageCode = "en")), "101")
).andThen(userStore().saveClusterId("cluster-1")).blockingAwait()

/** The backend stand-in with the payment service and [areas], payment switched to paid, and the educator signed in. */
fun paidEducator(vararg areas: BackendServer.Routes): BackendServer =
    BackendServer.start(PaymentRoutes, *areas).also { PaymentRoutes.paid = true; signedIn() }

/** Starts the screen that [intent] names, as the app would, up to resumed. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> launch(intent: Intent): A =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

/** The next screen [from] opens, once the app's background work has led there. */
fun opened(from: Activity): Intent = until({ shadowOf(from).nextStartedActivity }) { it != null }!!

/** Runs the main looper, letting real time pass for the app's Rx threads, until [value] passes [done]. */
fun <T> until(value: () -> T, done: (T) -> Boolean): T {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val current = value()
        if (done(current)) return current
        check(System.currentTimeMillis() < deadline) { "timed out at $current" }
        Thread.sleep(10)
    }
}

/** The shown text view of this screen that reads [text], once the app's work has put it there. */
fun Activity.shown(text: String): TextView = window.decorView.shown(text)

/** The shown text view in this view that reads [text], once the app's work has put it there. */
fun View.shown(text: String): TextView = until({ find(text) }) { it != null }!!

private fun View.find(text: String): TextView? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** Presses [button] (DialogInterface.BUTTON_…) of the dialog shown last and returns its message. */
fun pressDialog(button: Int): String {
    val dialog = until({ ShadowDialog.getLatestDialog() as? AlertDialog }) { it?.isShowing == true }!!
    val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    dialog.getButton(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return message
}

/** Deletes the signed-in educator's sessions and question sets: Firestore outlives each test. */
fun forgetSessionsAndSets() = listOf("sessions", "question_sets").forEach { collection ->
    val store = FirebaseFirestore.getInstance()
    store.collection(collection).whereEqualTo("educator.id", 1001L).get().result.documents
        .forEach { store.collection(collection).document(it.id).delete() }
}
