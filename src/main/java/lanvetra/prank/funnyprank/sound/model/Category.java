/*
 * Carries one category's four strings between screens as a Parcelable. writeToParcel writes id,
 * name, iconTitle and icon in that order, and the Parcel constructor reads them back in the same
 * order. The static CREATOR is the field Android uses to rebuild the object, and loadCategories
 * hands building the list to CategoryCreator.
 */
package lanvetra.prank.funnyprank.sound.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lordadex.CategoryCreator;

/**
 * One category of the home list: its id (its sounds are raw "category_<id>"), the string its name
 * looks up, and the drawables of its title and icon.
 */
public class Category implements Parcelable {
    public static final CategoryCreator CREATOR = new CategoryCreator();

    private String id;
    private String name;
    private String iconTitle;
    private String icon;

    public Category() {
    }

    /**
     * Reads must stay in the writeToParcel order. All four fields are strings, so swapping two
     * lines would put values in the wrong fields without any error.
     */
    public Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        iconTitle = in.readString();
        icon = in.readString();
    }

    public static ArrayList<Category> loadCategories(Context context) {
        return CategoryCreator.loadCategories(context);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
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
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(iconTitle);
        dest.writeString(icon);
    }
}
