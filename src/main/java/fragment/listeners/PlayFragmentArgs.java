/*
 * Navigation arguments for the play screen: a required Sound and an optional fromNoti5 flag.
 * fromBundle rebuilds them from the Bundle a destination receives, insisting that "sound" is
 * present and non-null, and equals and hashCode compare both fields.
 */
package fragment.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import lanvetra.prank.funnyprank.sound.model.Sound;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PlayFragmentArgs implements NavArgs {

  public final Sound sound;

  public final boolean fromNoti5;

  public PlayFragmentArgs(Sound sound, boolean fromNoti5) {
    this.sound = sound;
    this.fromNoti5 = fromNoti5;
  }

  public static final PlayFragmentArgs fromBundle(Bundle bundle) {
    // Setting the class loader first lets the bundle unmarshal the app's own Sound class when it
    // was parcelled.
    bundle.setClassLoader(PlayFragmentArgs.class.getClassLoader());

    Sound sound;
    boolean fromNoti5;
    if (bundle.containsKey("sound")) {
      Sound value;
      // Sound's type is checked before reading; if it is neither Parcelable nor Serializable, the
      // call fails with UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(Sound.class) && !Serializable.class.isAssignableFrom(Sound.class)) {
        throw new UnsupportedOperationException(Sound.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      value = (Sound)bundle.get("sound");
      if (value == null) {
        throw new IllegalArgumentException("Argument \"sound\" is marked as non-null but was passed a null value.");
      }

      sound = value;
    } else {
      throw new IllegalArgumentException("Required argument \"sound\" is missing and does not have an android:defaultValue");
    }

    // A missing flag defaults to false, so a bundle holding only "sound" yields fromNoti5 false.
    if (bundle.containsKey("fromNoti5")) {
      fromNoti5 = bundle.getBoolean("fromNoti5");
    } else {
      fromNoti5 = false;
    }

    return new PlayFragmentArgs(sound, fromNoti5);
  }

  /**
   * Equal when sounds match under Intrinsics.areEqual and the flags are equal, consistent with hashCode.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PlayFragmentArgs)) {
      return false;
    } else {
      PlayFragmentArgs args = (PlayFragmentArgs)other;
      if (!Intrinsics.areEqual(this.sound, args.sound)) {
        return false;
      } else {
        return this.fromNoti5 == args.fromNoti5;
      }
    }
  }

  public int hashCode() {
    // Example: a sound hashing to 10 with fromNoti5 true gives 10*31+1 = 311, and with false gives
    // 310. sound.hashCode() is called directly, so a null sound passed to the constructor throws
    // NullPointerException here.
    int result = this.sound.hashCode();
    byte flag;
    if (this.fromNoti5) {
      flag = 1;
    } else {
      flag = 0;
    }

    return result * 31 + flag;
  }

  public String toString() {
    return "PlayFragmentArgs(sound=" + this.sound + ", fromNoti5=" + this.fromNoti5 + ")";
  }
}
