/*
 * Keeps the running Application in companion statics and applies the locale chosen through
 * RuntimeLocaleChanger to the process. The base context is wrapped before it is attached, and the
 * locale is applied again on every configuration change.
 */
package gal.xunta.parciu

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import gal.xunta.parciu.domain.utils.RuntimeLocaleChanger

class AgaderApplication : Application() {

    companion object {
        private var instance: AgaderApplication? = null

        @Synchronized
        fun getInstance(): AgaderApplication? {
            return instance
        }

        /**
         * Stays null until onCreate runs.
         */
        var appContext: Context? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        instance = this
    }

    override fun attachBaseContext(base: Context?) {
        if (base != null) {
            super.attachBaseContext(RuntimeLocaleChanger.wrapContext(base))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        RuntimeLocaleChanger.overrideLocale(this)
    }
}
