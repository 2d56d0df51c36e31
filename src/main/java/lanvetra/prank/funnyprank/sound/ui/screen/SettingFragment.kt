/*
 * Builds the settings screen from its binding: the back button and the rate, share, language and
 * privacy rows get click listeners, and the vibrate switch shows the stored value before its
 * change listener is attached. The rating callback is a field, so it can be handed to a rating
 * dialog that answers later, and it picks the feedback screen or the store by the star count. The
 * companion's navigate lets code outside the class leave this screen through the host activity.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import app.settings.AppPrefs
import databinding.SettingBinding
import feedback.FeedbackActivity
import fragment.listeners.BackClickListener
import fragment.listeners.ToggleCheckListener
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ui.BaseFragment
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import ub.CoroutineLauncher

/** Settings: rate, share, language, privacy rows, the vibrate switch and back. */
class SettingFragment : BaseFragment<SettingBinding>() {

    /**
     * requireActivity throws when the fragment is detached, and the cast throws when the host is
     * not MainActivityV2.
     */
    companion object {
        @JvmStatic
        fun navigate(fragment: SettingFragment, direction: NavDirections) {
            (fragment.requireActivity() as MainActivityV2).navigateSafely(direction, R.id.settingFragment)
        }
    }

    /** The rating dialog's answer: fewer than 4 stars opens the feedback screen, else the store. */
    @JvmField
    val ratingCallback: (Int) -> Unit = { stars ->
        if (isAdded) {
            // For example, 3 stars starts FeedbackActivity and 4 calls rateApp; the isAdded check
            // above keeps a late answer from reaching requireActivity.
            if (stars < 4) {
                startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
            } else {
                CoroutineLauncher.rateApp(requireActivity())
            }
        }
    }

    override fun createBinding(): SettingBinding = SettingBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from feedback or the store logs the screen again.
        Analytics.logScreen("SettingScreen", "SettingFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener(BackClickListener(this, 2))
        binding.btnRate.setOnClickListener(SettingOptionClickListener(this, 0))
        binding.btnShare.setOnClickListener(SettingOptionClickListener(this, 2))
        binding.btnLanguage.setOnClickListener(SettingOptionClickListener(this, 3))
        binding.btnPrivacy.setOnClickListener(SettingOptionClickListener(this, 4))
        // Set before the listener is attached, so showing the stored value neither stores nor vibrates.
        binding.switchVibrate.isChecked =
            AppPrefs.preferences.getBoolean("vibrate", AppPrefs.vibrate.second as Boolean)
        binding.switchVibrate.setOnCheckedChangeListener(ToggleCheckListener(this, 1))
    }
}
