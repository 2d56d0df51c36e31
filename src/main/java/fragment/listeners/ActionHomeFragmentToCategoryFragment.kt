/*
 * Describes the step from the home screen to the category screen, wrapping the chosen Category in
 * a Bundle under "category". As a data class, two actions with equal categories compare equal.
 */
package fragment.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import java.io.Serializable

data class ActionHomeFragmentToCategoryFragment(val category: Category) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_categoryFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The branch depends only on the Category class, so a given build always stores it the
        // same way.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            bundle.putParcelable("category", category)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Category::class.java)) {
                throw UnsupportedOperationException(Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("category", category as Serializable)
        }
        return bundle
    }
}
