/*
 * Checks that PermissionRequester hands the user's camera answer to its callback, first a denial
 * and then a grant. Each round starts the request, launches the activity Dexter asks for, feeds it
 * a permission result and runs the main looper until the callback fires.
 */
package gal.xunta.parciu

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {

    @Before
    fun setUp() {
        Host.server()
    }

    /** Dexter starts its activity, which asks the system; the user's answer comes back through it. */
    private fun answer(result: Int): List<Boolean> {
        val answers = mutableListOf<Boolean>()
        val app = RuntimeEnvironment.getApplication()
        PermissionRequester(app, CAMERA).request { answers += it }
        val activity = Host.launch(Host.nextStarted()!!) as DexterActivity
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(CAMERA), asked.requestedPermissions.toList())
        // The shadow grant is made before the result is delivered, so a permission check after the
        // result reads granted.
        if (result == PERMISSION_GRANTED) shadowOf(app).grantPermissions(CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        Host.settle(1000) { answers.isNotEmpty() }
        return answers
    }

    @Test
    fun answersDeniedThenGranted() {
        // Denial comes first because the shadow application keeps a grant for the rest of the
        // test.
        assertEquals(listOf(false), answer(PERMISSION_DENIED))
        assertEquals(listOf(true), answer(PERMISSION_GRANTED))
    }
}
