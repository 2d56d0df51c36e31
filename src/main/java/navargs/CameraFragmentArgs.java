/*
 * Reads the camera screen's Sound argument out of a navigation Bundle and holds it. fromBundle
 * checks in turn that the key exists, that Sound can be carried in a Bundle and that the value is
 * non-null, and throws at the first check that fails, so a built instance always holds a Sound.
 */
package navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import lanvetra.prank.funnyprank.sound.model.Sound;

/**
 * Navigation arguments for the camera screen: the Sound under the key "data", required and non-null.
 */
public final class CameraFragmentArgs implements NavArgs {

    public final Sound data;

    public CameraFragmentArgs(Sound data) {
        this.data = data;
    }

    public static CameraFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The app's class loader must be set before reading so that a parcelled Sound can be
        // unmarshalled.
        bundle.setClassLoader(CameraFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        Sound data;
        // Both tests are on the class, not on the value, so a value of another type under "data"
        // fails at the cast.
        if (Parcelable.class.isAssignableFrom(Sound.class) || Serializable.class.isAssignableFrom(Sound.class)) {
            data = (Sound) bundle.get("data");
        } else {
            throw new UnsupportedOperationException(Sound.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (data == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        return new CameraFragmentArgs(data);
    }
}
