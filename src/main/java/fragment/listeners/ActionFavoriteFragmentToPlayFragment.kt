/*
 * Describes the step from the favorites screen to the play screen, carrying a Sound under "sound"
 * and the flag under "fromNoti5". These key strings must match the keys the receiving fragment
 * reads.
 */
package fragment.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Sound
import java.io.Serializable

data class ActionFavoriteFragmentToPlayFragment(
    val sound: Sound,
    val fromNoti5: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_favoriteFragment_to_playFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // This is the same class-level check as in the other actions: Parcelable first,
        // Serializable as the fallback, and otherwise an exception.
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
