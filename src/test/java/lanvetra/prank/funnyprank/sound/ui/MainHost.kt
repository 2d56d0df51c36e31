package lanvetra.prank.funnyprank.sound.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import lanvetra.prank.funnyprank.sound.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's host as a launch from the app's other screens starts it (no extras). */
fun launchMain(): MainActivityV2 = Robolectric.buildActivity(MainActivityV2::class.java).setup().get().also { idle() }

/** Runs the main looper for a while: taps post their navigation 100 ms later. */
fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun MainActivityV2.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

fun MainActivityV2.destination(): Int = navController().currentDestination!!.id

fun MainActivityV2.screen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** Taps a list row as a user does, then lets the screen react. */
fun RecyclerView.tapRow(position: Int) {
    row(position).findViewById<View>(R.id.btn_click).performClick()
    idle()
}
