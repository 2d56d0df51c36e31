/*
 * Reads an optional Category from a navigation Bundle into a typed holder with equality based on
 * that argument. A missing "category" key gives a null field instead of an exception, and a key
 * stored with a null value also gives null. hashCode maps null to 0, so two empty holders are
 * equal and hash alike, which keeps hashCode consistent with equals.
 */
package fragment.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import lanvetra.prank.funnyprank.sound.model.Category;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class HomeFragmentArgs implements NavArgs {

    public final Category category;

    public HomeFragmentArgs(Category category) {
        this.category = category;
    }


    public static HomeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());

        Category category;
        if (bundle.containsKey("category")) {
            // This class-level check runs only when the key is present, so an absent key never
            // throws.
            if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
                category = (Category) bundle.get("category");
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A null category is a valid result here; callers must handle it.
            category = null;
        }
        return new HomeFragmentArgs(category);
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeFragmentArgs that = (HomeFragmentArgs) object;
        if (!Intrinsics.areEqual(category, that.category)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a holder built from an empty Bundle hashes to 0.
        return category != null ? category.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "HomeFragmentArgs(" +
                "category=" + category +
                ")";
    }

}
