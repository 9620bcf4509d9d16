package com.cysalor.engage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.cysalor.engage.core.di.AppModule
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* What the job tests share: the app's user store, starting screens, waiting for the app's work. */

/** The app's own store of the signed-in user. */
fun userStore() = UserLocalDS(UserCache(AppModule.provideSharedPreference(RuntimeEnvironment.getApplication())), Gson())

/** What a signed-in educator (the seeded mona.adel, user 1001 of portal 101) leaves in the app's store. */
fun signedIn() = userStore().saveUser(
    UserWithPortalIdEntity(UserEntity("1001", "mona.adel", "Mona", "Adel", "mona.adel@nile.test", PortalEntity("101", countryCode = "EG", languageCode = "en")), "101")
).blockingAwait()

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
