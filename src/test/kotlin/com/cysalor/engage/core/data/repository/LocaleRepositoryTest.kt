/*
 * Checks that LocaleRepository.changeLanguage returns a context whose first configured locale
 * follows the cached user's portal language once a user is saved; before any user is stored it
 * gives en here.
 */
package com.cysalor.engage.core.data.repository

import com.cysalor.engage.core.di.AppModule
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleRepositoryTest {

    @Test
    fun theContextSpeaksTheCachedUsersLanguageElseTheDevicesSupportedOne() {
        val context = RuntimeEnvironment.getApplication()
        val deviceLocale = Locale.getDefault()
        // Calls changeLanguage afresh each time, so each check reflects whatever the user store
        // holds at that moment.
        fun language() = LocaleRepository.changeLanguage(context).resources.configuration.locales[0].language
        assertEquals("en", language())

        val user = UserEntity("1001", "mona.adel", "Mona", "Adel", "mona.adel@nile.test", PortalEntity("101", languageCode = "fr"))
        UserLocalDS(UserCache(AppModule.provideSharedPreference(context)), Gson())
            .saveUser(UserWithPortalIdEntity(user, "101")).blockingAwait()
        // Saving a user whose portal languageCode is fr switches both the returned context's
        // locale and currentLanguage.
        assertEquals("fr", language())
        assertEquals("fr", LocaleRepository.currentLanguage)
        // Puts back the default locale captured at the start, so later tests in the same JVM do
        // not start with fr.
        Locale.setDefault(deviceLocale)
    }
}
