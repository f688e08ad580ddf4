/*
 * Lets a suspended coroutine wait for a GoogleMap. When onMapReady fires, the held continuation
 * resumes with the map. A continuation can only be resumed once, so each instance serves one wait.
 */
package gal.xunta.parciu.ui.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AwaitMapCallback(private val continuation: CancellableContinuation<GoogleMap>) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        continuation.resume(map)
    }
}
