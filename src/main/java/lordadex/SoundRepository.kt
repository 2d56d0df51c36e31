/*
 * Loads the sounds of a category from a raw JSON resource, keeps a favorites list as JSON in
 * shared preferences, and serves as the Parcelable creator for Sound. isFavorite and
 * toggleFavorite both reload the stored list through loadFavorites on every call and compare
 * sounds by name, sound and icon together. toggleFavorite writes the changed list back under the
 * same key that loadFavorites reads.
 */
package lordadex

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.settings.AppPrefs
import com.google.gson.Gson
import lanvetra.prank.funnyprank.sound.model.Category
import lanvetra.prank.funnyprank.sound.model.Sound
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList

class SoundRepository : Parcelable.Creator<Sound> {

    override fun createFromParcel(source: Parcel): Sound {
        return Sound(source)
    }

    override fun newArray(size: Int): Array<Sound?> {
        return arrayOfNulls(size)
    }

    companion object {

        @JvmStatic
        fun loadSounds(context: Context, category: Category): ArrayList<Sound> {
            val soundArr = ArrayList<Sound>()
            var json: String? = null
            val resources = context.resources
            // The resource name comes from the category id, so id "3" looks up raw resource
            // category_3; an unknown name gives 0, and openRawResource then throws
            // Resources.NotFoundException.
            val resourceId =
                resources.getIdentifier("category_" + category.id, "raw", context.packageName)
            json = BufferedReader(InputStreamReader(context.resources.openRawResource(resourceId), Charsets.UTF_8)).use { it.readText() }

            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val sound = Sound()
                sound.name = (jsonArray.get(i) as JSONObject).getString("name")
                sound.sound = (jsonArray.get(i) as JSONObject).getString("sound")
                sound.icon = (jsonArray.get(i) as JSONObject).getString("icon")
                soundArr.add(sound)
            }
            return soundArr
        }

        @JvmStatic
        fun loadFavorites(): java.util.ArrayList<Sound> {
            val favorites = ArrayList<Sound>()
            // The empty default covers a key that was never written, so the first call returns an
            // empty list instead of parsing.
            if (AppPrefs.preferences.getString("favorite_sound", "") != "") {
                val json = AppPrefs.preferences.getString("favorite_sound", "")
                val jsonArray = JSONArray(json)
                for (i in 0 until jsonArray.length()) {
                    val sound = Sound()
                    sound.name = (jsonArray.get(i) as JSONObject).getString("name")
                    sound.sound = (jsonArray.get(i) as JSONObject).getString("sound")
                    sound.icon = (jsonArray.get(i) as JSONObject).getString("icon")
                    favorites.add(sound)
                }
            }
            return favorites
        }

        @JvmStatic
        fun isFavorite(sound: Sound): Boolean {
            val favorites = loadFavorites()
            var isfavorite = false
            for (favorite in favorites) {
                // The loop does not stop early, but the result is the same; all three fields must
                // be equal for a match.
                if (favorite.sound == sound.sound && sound.icon == favorite.icon && favorite.name == sound.name) {
                    isfavorite = true
                }
            }
            return isfavorite
        }

        @JvmStatic
        fun toggleFavorite(sound: Sound) {
            var positionInFavorite = -1
            val favorites = loadFavorites()
            for (i in favorites.indices) {
                if (favorites[i].sound == sound.sound && sound.icon == favorites[i].icon && favorites[i].name == sound.name) {
                    // If duplicates exist, the last matching index wins and only that one entry is
                    // removed.
                    positionInFavorite = i
                }
            }
            if (positionInFavorite == -1) {
                // New favorites go to the front, so the stored list is newest first.
                favorites.add(0, sound)
            } else {
                favorites.removeAt(positionInFavorite)
            }
            val gson = Gson()
            // Gson writes every serialized field of Sound, while loadFavorites reads back only
            // name, sound and icon from each object.
            val json = gson.toJson(favorites)

            val sharedPreferences = AppPrefs.preferences
            val editor = sharedPreferences.edit()
            editor.putString("favorite_sound", json)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so an immediate loadFavorites already sees the change.
            editor.apply()
        }
    }

}
