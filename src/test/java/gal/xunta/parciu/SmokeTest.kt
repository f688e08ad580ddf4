package gal.xunta.parciu

import gal.xunta.parciu.data.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun signsIn() {
        Host.server()
        val session = Host.signIn()
        assertEquals(session.accessToken, PreferenceUtils.session!!.accessToken)
    }
}
