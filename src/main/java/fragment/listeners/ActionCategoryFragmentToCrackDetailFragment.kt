/*
 * Describes the step from the category screen to the crack-detail screen, packing one Sound under
 * the key "sound". The navigation controller reads the destination from getActionId and passes the
 * Bundle to the target fragment.
 */
package fragment.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Sound
import java.io.Serializable

data class ActionCategoryFragmentToCrackDetailFragment(val sound: Sound) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoryFragment_to_crackDetailFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The test checks the class, not the instance, so each call takes the same branch, and
        // Parcelable wins when both apply.
        if (Parcelable::class.java.isAssignableFrom(Sound::class.java)) {
            bundle.putParcelable("sound", sound)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Sound::class.java)) {
                throw UnsupportedOperationException(Sound::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("sound", sound as Serializable)
        }
        return bundle
    }
}
