package lanvetra.prank.funnyprank.sound

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import java.time.Duration
import org.robolectric.Robolectric
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would: the host's part (the process-lifecycle provider) first, then the manifest's
 * launcher activity; each activity the app starts next is created with the intent it was started with, until
 * the app rests on one screen for [settleMillis] of looper time. Returns that activity.
 */
fun startFromLauncher(extras: Intent? = null, settleMillis: Long = 3000): Activity {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    extras?.let { launcher.putExtras(it) }
    val cls = Class.forName(launcher.component!!.className).asSubclass(Activity::class.java)
    return follow(Robolectric.buildActivity(cls, launcher).setup().get(), settleMillis)
}

/** Runs the looper and follows the activities that [from] starts, as the system would. */
fun follow(from: Activity, settleMillis: Long = 3000): Activity {
    var current = from
    val looper = shadowOf(Looper.getMainLooper())
    var idle = 0L
    while (idle < settleMillis) {
        looper.idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
        idle += 100
        val next = shadowOf(current).nextStartedActivity ?: continue
        val component = next.component ?: continue
        val previous = current
        current = Robolectric.buildActivity(Class.forName(component.className).asSubclass(Activity::class.java), next).setup().get()
        if (previous.isFinishing) InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(previous); callActivityOnStop(previous); callActivityOnDestroy(previous)
        }
        idle = 0
    }
    return current
}

/** The texts a user sees on the activity's screen, top to bottom. */
fun screenTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}
