package lanvetra.prank.funnyprank.sound.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lordadex.SoundRepository;

/**
 * One prank sound: its title, the resource its sound names (a raw audio file, or a drawable for a
 * crack screen) and its icon drawable. Gson stores favourites from these three fields alone.
 */
public class Sound implements Parcelable {
    public static final SoundRepository CREATOR = new SoundRepository();

    private String name;
    private String sound;
    private String icon;

    public Sound() {
    }

    public Sound(Parcel in) {
        name = in.readString();
        sound = in.readString();
        icon = in.readString();
    }

    public static ArrayList<Sound> getSound(Context context, Category category) {
        return SoundRepository.loadSounds(context, category);
    }

    public static boolean isFavorite(Sound sound) {
        return SoundRepository.isFavorite(sound);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(sound);
        dest.writeString(icon);
    }
}
