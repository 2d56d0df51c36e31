/*
 * Checks under Robolectric how the main activity handles the POST_NOTIFICATIONS permission,
 * judging each step by whether NotifyService has been started. The first test follows the request
 * path. It feeds a denial, an empty result array and a grant through onRequestPermissionsResult
 * with request code 100. The second test grants the permission on the application shadow first, so
 * no request is recorded and the service starts straight away.
 */
package lanvetra.prank.funnyprank.sound.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import lanvetra.prank.funnyprank.sound.ui.noti.NotifyService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** On API 33+ (Robolectric runs 35) Main asks for POST_NOTIFICATIONS; only a grant starts NotifyService. */
@RunWith(RobolectricTestRunner::class)
class NotifyPermissionTest {
    /**
     * nextStartedService removes the intent it returns from the shadow's queue. Each call
     * therefore sees only the starts made since the previous call, and null means nothing was
     * started.
     */
    private fun startedService(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService

    @Test
    fun mainAsksForTheNotificationPermissionAndADenialStartsNothingWhileAGrantStartsTheService() {
        val main = launchMain()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(100, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        assertNull(startedService())

        main.onRequestPermissionsResult(100, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(startedService())
        // a cancelled request answers with no results
        main.onRequestPermissionsResult(100, request.requestedPermissions, intArrayOf())
        assertNull(startedService())

        main.onRequestPermissionsResult(100, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Only the grant queues a start, and its component must be NotifyService.
        assertEquals(NotifyService::class.java.name, startedService()!!.component!!.className)
    }

    @Test
    fun withThePermissionAlreadyGrantedMainStartsTheServiceWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = launchMain()
        assertNull(shadowOf(main).lastRequestedPermission)
        assertEquals(NotifyService::class.java.name, startedService()!!.component!!.className)
    }
}
