/*
 * Describes the step from the category screen to the play screen, carrying a Sound and a Boolean
 * flag. getArguments builds the Bundle that the navigation controller hands to the play fragment.
 */
package fragment.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Sound
import java.io.Serializable

data class ActionCategoryFragmentToPlayFragment(
    val sound: Sound,
    val fromNoti5: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoryFragment_to_playFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // Parcelable is tried first, then Serializable. A class offering neither throws
        // UnsupportedOperationException when the arguments are built, not when the action is
        // created.
        if (Parcelable::class.java.isAssignableFrom(Sound::class.java)) {
            bundle.putParcelable("sound", sound)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Sound::class.java)) {
                throw UnsupportedOperationException(Sound::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("sound", sound as Serializable)
        }
        bundle.putBoolean("fromNoti5", fromNoti5)
        return bundle
    }
}
