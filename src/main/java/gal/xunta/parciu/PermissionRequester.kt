/*
 * Turns one Dexter runtime-permission check into a Boolean callback, so the caller passes in a
 * context and a permission string and does not handle Dexter listener types.
 */
package gal.xunta.parciu

import android.content.Context

import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener

class PermissionRequester(private val context: Context?, private val permission: String) {
    /**
     * check() starts the request, and the continuation gets true from onPermissionGranted or false
     * from onPermissionDenied.
     */
    fun request(continuation: (Boolean) -> Unit) {
        Dexter.withContext(context)
            .withPermission(permission)
            .withListener(object : BasePermissionListener() {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    continuation(true)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    continuation(false)
                }
            })
            .check()
    }
}
