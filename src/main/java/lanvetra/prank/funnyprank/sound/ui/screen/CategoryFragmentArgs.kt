/*
 * fromBundle rebuilds the arguments from a navigation Bundle. It checks in turn that the key
 * exists, that Category can be stored in a Bundle, and that the stored value is non-null, and each
 * failed check throws.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import lanvetra.prank.funnyprank.sound.model.Category
import java.io.Serializable

/**
 * Navigation arguments of the category screen: one required, non-null Category under "category".
 */
data class CategoryFragmentArgs(val category: Category) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
            // The class loader is set first so that the Bundle can unparcel the Category when get
            // reads it.
            bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("category")) {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Category::class.java) && !Serializable::class.java.isAssignableFrom(Category::class.java)) {
                throw UnsupportedOperationException(Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A value of another type under "category" fails the cast with ClassCastException,
            // while an explicit null gets the IllegalArgumentException.
            val category = bundle.get("category") as Category?
                ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            return CategoryFragmentArgs(category)
        }
    }
}
