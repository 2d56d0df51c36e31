/*
 * Reacts to switch changes on two screens, chosen by changeType. A value of 0 applies the loop
 * setting to PlayFragment's player, and any other value saves the vibrate preference in
 * SettingFragment. A changeType that does not match the fragment's real class throws
 * ClassCastException.
 */
package fragment.listeners

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.CompoundButton
import app.settings.AppPrefs
import lanvetra.prank.funnyprank.sound.ui.BaseFragment
import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment
import lanvetra.prank.funnyprank.sound.ui.screen.SettingFragment

class ToggleCheckListener(
    private val fragment: BaseFragment<*>,
    private val changeType: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (changeType) {
            0 -> (fragment as PlayFragment).run {
                // Toggling while a sound plays stops it at position 0 and starts the icon's
                // zoom-in animation. A player that is not playing keeps its position.
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                    mediaPlayer?.seekTo(0)
                    binding?.imgIcon?.startAnimation(zoomInAnimation)
                }
                mediaPlayer?.isLooping = isChecked
                loopEnabled = isChecked
                setupListeners()
                binding?.pushing?.visibility = View.GONE
                stopVibration()
            }

            else -> (fragment as SettingFragment).run {
                val editor = AppPrefs.preferences.edit()
                editor.putBoolean("vibrate", isChecked)
                editor.apply()
                // Turning the switch on gives one 500 ms vibration, and only on devices that
                // report a vibrator. Turning it off just saves false.
                if (isChecked) {
                    val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(500)
                    }
                }
            }
        }
    }
}
