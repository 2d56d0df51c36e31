/*
 * Builds the category list from the bundled home JSON resource and serves as the Parcelable
 * creator for Category. loadCategories reads the whole resource as UTF-8 text, parses it as a JSON
 * array, and copies four string fields from each object into a new Category, keeping array order.
 */
package lordadex

import android.os.Parcel
import android.os.Parcelable
import android.content.Context
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList

class CategoryCreator : Parcelable.Creator<Category> {

    companion object {
        @JvmStatic
        fun loadCategories(context: Context): ArrayList<Category> {
            val categories = ArrayList<Category>()
            var json: String? = null
            json = BufferedReader(InputStreamReader(context.getResources().openRawResource(R.raw.home), Charsets.UTF_8)).use { it.readText() }


            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val category = Category()
                // getString throws JSONException when a key is absent, so one incomplete entry
                // fails the whole load rather than being skipped.
                category.id = (jsonArray.get(i) as JSONObject).getString("id")
                category.name = (jsonArray.get(i) as JSONObject).getString("name")
                category.iconTitle = (jsonArray.get(i) as JSONObject).getString("icon_title")
                category.icon = (jsonArray.get(i) as JSONObject).getString("icon")
                categories.add(category)
            }
            return categories
        }
    }

    override fun createFromParcel(source: Parcel): Category {
        return Category(source)
    }

    override fun newArray(size: Int): Array<Category?> {
        return arrayOfNulls(size)
    }

}
