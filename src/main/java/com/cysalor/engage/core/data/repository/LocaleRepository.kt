/*
 * Keeps the app's active language code and builds contexts that use it. changeLanguage uses an
 * explicit code when one is given. Otherwise it takes the cached user's portal language, falling
 * back to the device language narrowed to the five supported codes. It then sets the JVM default
 * locale, records `currentLanguage`, and returns a new context with that locale. `currentLanguage`
 * is lateinit, so `isArabic` throws until changeLanguage has run, and isCurrentLanguageInitialized
 * lets callers check first.
 */
package com.cysalor.engage.core.data.repository

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.google.gson.Gson
import com.cysalor.engage.core.di.AppModule
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import java.util.Locale

object LocaleRepository {
    lateinit var currentLanguage: String
        private set

    fun isCurrentLanguageInitialized() = this::currentLanguage.isInitialized

    fun getLanguageFromCache(context: Context): String {
        val userCache =
            UserCache(AppModule.provideSharedPreference(context))
        val userData = userCache.getUserData()
        val cachedUser = Gson().fromJson(userData, UserWithPortalIdEntity::class.java)
        // The safe calls cover a null result from Gson and missing user or portal fields. In any
        // of those cases the device language is used.
        return cachedUser?.user?.portalInfo?.languageCode ?: getDefaultDeviceLanguage()
    }

    internal fun loadLanguage(context: Context) = getLanguageFromCache(context)

    fun changeLanguage(context: Context, languageIdentifier: String? = null): Context {
        // This is lazy, so the user cache is read only when no languageIdentifier is passed.
        val defaultLanguageCode: String by lazy { loadLanguage(context) }

        val languageCode = languageIdentifier ?: defaultLanguageCode
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        // Works on a copy, so the caller's context configuration is left unchanged.
        val localeConfiguration = Configuration(configuration)
        localeConfiguration.setLocale(locale)
        currentLanguage = languageCode

        return context.createConfigurationContext(localeConfiguration)
    }

    fun resetAppLanguage(context: Context): Context {
        return changeLanguage(context, LanguageCode.ENGLISH.code)
    }


    fun getDefaultDeviceLanguage(): String {
        val deviceLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        // Unsupported device languages collapse to English: a device set to "de" yields "en",
        // while "ar" stays "ar".
        return deviceLocale.language.getSupportedLanguage()
    }

    val isArabic: Boolean
        get() = currentLanguage == LanguageCode.ARABIC.code



    /**
     * Declared inside the object, so it is callable only within LocaleRepository or with it in
     * scope. The match is exact, so a value such as "EN" falls through to English.
     */
    fun String.getSupportedLanguage(): String {
        return when (this) {
            ARABIC, SPANISH, FRENCH, PORTUGUESE -> {
                this
            }
            else -> {
                ENGLISH
            }
        }
    }

    /**
     * List of supported languages
     */
    enum class LanguageCode(val code: String) {
        ENGLISH(LocaleRepository.ENGLISH),
        ARABIC(LocaleRepository.ARABIC),
        SPANISH(LocaleRepository.SPANISH),
        FRENCH(LocaleRepository.FRENCH),
        PORTUGUESE(LocaleRepository.PORTUGUESE)
    }

    private const val ENGLISH = "en"
    private const val ARABIC = "ar"
    private const val SPANISH = "es"
    private const val FRENCH = "fr"
    private const val PORTUGUESE = "pt"
}
