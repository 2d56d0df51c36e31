/*
 * Turns a navigation Bundle into a typed holder for one required Sound argument, with equality
 * based on that argument. fromBundle is the entry point and throws in three cases: the "sound" key
 * is absent, the Sound class is neither Parcelable nor Serializable, or the stored value is null.
 * Every instance it returns therefore holds a non-null sound. equals, hashCode and toString all
 * read only that one field.
 */
package fragment.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import lanvetra.prank.funnyprank.sound.model.Sound;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CrackDetailFragmentArgs implements NavArgs {

    public final Sound sound;

    public CrackDetailFragmentArgs(Sound sound) {
        this.sound = sound;
    }


    public static CrackDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle can rebuild a Sound that was
        // stored as a Parcelable.
        bundle.setClassLoader(CrackDetailFragmentArgs.class.getClassLoader());

        Sound sound;
        if (!bundle.containsKey("sound")) {
            throw new IllegalArgumentException("Required argument \"sound\" is missing and does not have an android:defaultValue");
        }
        // The test looks at the Sound class, not at the stored value, so it gives the same result
        // on every call.
        if (Parcelable.class.isAssignableFrom(Sound.class) || Serializable.class.isAssignableFrom(Sound.class)) {
            sound = (Sound) bundle.get("sound");
        } else {
            throw new UnsupportedOperationException(Sound.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (sound == null) {
            throw new IllegalArgumentException("Argument \"sound\" is marked as non-null but was passed a null value.");
        }
        return new CrackDetailFragmentArgs(sound);
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CrackDetailFragmentArgs that = (CrackDetailFragmentArgs) object;
        if (!Intrinsics.areEqual(sound, that.sound)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on sound being non-null, which fromBundle guarantees.
        return sound.hashCode();
    }

    @Override
    public String toString() {
        return "CrackDetailFragmentArgs(" +
                "sound=" + sound +
                ")";
    }

}
