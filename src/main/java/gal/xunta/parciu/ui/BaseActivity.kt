/*
 * Makes each subclassing activity attach a base context that has first been passed through
 * RuntimeLocaleChanger.wrapContext.
 */
package gal.xunta.parciu.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import gal.xunta.parciu.domain.utils.RuntimeLocaleChanger

open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(RuntimeLocaleChanger.wrapContext(newBase))
    }
}
