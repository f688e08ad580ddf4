/*
 * Persists user settings in the app's default SharedPreferences: language, the tutorial flag, map
 * type, map layers and session. Language, layers and session are stored as Moshi JSON strings, and
 * each call builds a new Moshi. The tutorial flag and the map type are stored as primitives. Each
 * getter falls back to a default when nothing usable is stored. Writes go through apply, so they
 * are queued rather than committed before the method returns.
 */
package gal.xunta.parciu.data.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.squareup.moshi.Moshi
import gal.xunta.parciu.AgaderApplication
import gal.xunta.parciu.domain.Session
import gal.xunta.parciu.domain.utils.findAvailableLanguage
import java.util.Locale

object PreferenceUtils {

    private const val KEY_LANGUAGE = "language"
    private const val KEY_SHOW_TUTORIAL = "show_tutorial"
    private const val KEY_MAP_TYPE = "map_type"
    private const val KEY_MAP_LAYERS = "map_layers"
    private const val KEY_SESSION = "session"

    /**
     * Every accessor except getLanguage reads through AgaderApplication.appContext, so that
     * context must be set before any of them runs.
     */
    private fun getSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(AgaderApplication.appContext)
    }

    fun saveLanguage(language: Language?) {
        val editor = getSharedPreferences().edit()
        if (language == null) {
            editor.remove(KEY_LANGUAGE)
            editor.apply()
        } else {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(Language::class.java)
            editor.putString(KEY_LANGUAGE, jsonAdapter.toJson(language))
            editor.apply()
        }
    }

    /**
     * Uses the caller's context instead. A stored value wins. Otherwise the device locale's
     * language goes to findAvailableLanguage, and if that finds nothing the result is Spanish.
     * With nothing stored and no match for the locale, the result is Language("es", "Español",
     * "es_ES").
     */
    fun getLanguage(context: Context): Language {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val languageJson = prefs.getString(KEY_LANGUAGE, null)
        var result: Language? = null
        // TextUtils.isEmpty is true for null, so the !! below runs only on a non-null string.
        if (!TextUtils.isEmpty(languageJson)) {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(Language::class.java)
            result = jsonAdapter.fromJson(languageJson!!)
        }
        return result ?: run {
            val langId = Locale.getDefault().language
            findAvailableLanguage(langId) ?: Language("es", "Español", "es_ES")
        }
    }

    fun saveShowTutorial(show: Boolean) {
        val editor = getSharedPreferences().edit()
        editor.putBoolean(KEY_SHOW_TUTORIAL, show)
        editor.apply()
    }

    fun getShowTutorial(): Boolean {
        // Defaults to true, so the tutorial shows until saveShowTutorial(false) has been stored.
        return getSharedPreferences().getBoolean(KEY_SHOW_TUTORIAL, true)
    }

    fun saveMapType(mapType: Int?) {
        val editor = getSharedPreferences().edit()
        if (mapType == null) {
            editor.remove(KEY_MAP_TYPE)
            editor.apply()
        } else {
            editor.putInt(KEY_MAP_TYPE, mapType)
            editor.apply()
        }
    }

    fun getMapType(): Int {
        // Returns 1 when the key is unset, including after saveMapType(null) has removed it.
        return getSharedPreferences().getInt(KEY_MAP_TYPE, 1)
    }

    fun saveMapLayers(selectedLayers: BooleanArray) {
        val editor = getSharedPreferences().edit()
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(BooleanArray::class.java)
        editor.putString(KEY_MAP_LAYERS, jsonAdapter.toJson(selectedLayers))
        editor.apply()
    }

    fun getMapLayers(): BooleanArray {
        val mapLayersJson = getSharedPreferences().getString(KEY_MAP_LAYERS, null)
        var result: BooleanArray? = null
        if (!TextUtils.isEmpty(mapLayersJson)) {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(BooleanArray::class.java)
            result = jsonAdapter.fromJson(mapLayersJson!!)
        }
        // With nothing stored, this returns three false entries. A stored array keeps whatever
        // length it was saved with.
        return result ?: run {
            // Default map layers
            BooleanArray(3)
        }
    }

    /**
     * Unlike saveLanguage and saveMapType, a null argument does not remove the key; it is passed
     * through the adapter like any other value.
     */
    fun saveSession(session: Session?) {
        val editor = getSharedPreferences().edit()
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(Session::class.java)
        editor.putString(KEY_SESSION, jsonAdapter.toJson(session))
        editor.apply()
    }

    /**
     * Reads and parses storage again on every access. Returns null when no non-empty JSON is
     * stored.
     */
    val session: Session? get() {
        val sessionJson = getSharedPreferences().getString(KEY_SESSION, null)
        var result: Session? = null
        if (!TextUtils.isEmpty(sessionJson)) {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(Session::class.java)
            result = jsonAdapter.fromJson(sessionJson!!)
        }
        return result
    }
}
