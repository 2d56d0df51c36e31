/*
 * Describes the step from the play screen to a category screen, carrying the Category under
 * "category". getArguments creates a fresh Bundle on each call.
 */
package fragment.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import java.io.Serializable

data class ActionPlayFragmentToCategoryFragment(val category: Category) : NavDirections {
    override fun getActionId(): Int = R.id.action_playFragment_to_categoryFragment

    override fun getArguments(): Bundle {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                bundle.putParcelable("category", category)
            } else {
                // The error message takes the class name at runtime and is thrown only when
                // Category implements neither interface.
                if (!Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    throw UnsupportedOperationException(Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("category", category as Serializable)
            }
            return bundle
    }
}
