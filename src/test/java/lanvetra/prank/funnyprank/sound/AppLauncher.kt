package lanvetra.prank.funnyprank.sound

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric from its launcher activity and prints the screen it reaches. Not a test (its
 * name keeps it out of surefire's default run): `mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val screen = startFromLauncher()
        println("Screen: " + screen.javaClass.simpleName)
        screenTexts(screen).forEach { println("  " + it) }
    }
}
