/*
 * Navigation directions that carry a Category from the play screen back to the home screen.
 * getActionId names the navigation action, and getArguments packs the category into a Bundle under
 * the key "category". equals, hashCode and toString look only at the category, so two directions
 * holding equal categories are interchangeable.
 */
package fragment.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.model.Category;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionPlayFragmentToHomeFragment implements NavDirections {

  public final Category category;

  public ActionPlayFragmentToHomeFragment(Category category) {
    this.category = category;
  }

  @Override
  public int getActionId() {
    return R.id.action_playFragment_to_homeFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Category's type is checked at runtime; if it is neither Parcelable nor Serializable, the
    // bundle comes back empty with no error.
    if (Parcelable.class.isAssignableFrom(Category.class)) {
      bundle.putParcelable("category", this.category);
    } else if (Serializable.class.isAssignableFrom(Category.class)) {
      bundle.putSerializable("category", (Serializable)this.category);
    }

    return bundle;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionPlayFragmentToHomeFragment)) {
      return false;
    } else {
      ActionPlayFragmentToHomeFragment action = (ActionPlayFragmentToHomeFragment)other;
      if (!Intrinsics.areEqual(this.category, action.category)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * A null category hashes to 0, which agrees with equals treating two null categories as equal.
   */
  public int hashCode() {
    int result;
    if (this.category == null) {
      result = 0;
    } else {
      result = this.category.hashCode();
    }

    return result;
  }

  public String toString() {
    return "ActionPlayFragmentToHomeFragment(category=" + this.category + ")";
  }
}
