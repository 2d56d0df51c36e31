/*
 * Describes the step from the favorites screen to the category screen, packing one Category under
 * the key "category" for the target fragment to read back.
 */
package fragment.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import java.io.Serializable

data class ActionFavoriteFragmentToCategoryFragment(val category: Category) : NavDirections {
    override fun getActionId(): Int = R.id.action_favoriteFragment_to_categoryFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            bundle.putParcelable("category", category)
        } else {
            // Reached only when Category is not Parcelable, so the cast to Serializable below
            // cannot fail once this check passes.
            if (!Serializable::class.java.isAssignableFrom(Category::class.java)) {
                throw UnsupportedOperationException(Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("category", category as Serializable)
        }
        return bundle
    }
}
