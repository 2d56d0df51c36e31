package lordadex

import android.os.Parcel
import android.os.Parcelable
import android.content.Context
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList

class CategoryCreator : Parcelable.Creator<Category> {

    companion object {
        @JvmStatic
        fun loadCategories(context: Context): ArrayList<Category> {
            val categories = ArrayList<Category>()
            var json: String? = null
            val `is`: InputStream =
                context.getResources().openRawResource(R.raw.home)
            // readText consumes the whole stream at once, decoding it as UTF-8.
            json = BufferedReader(InputStreamReader(`is`, Charsets.UTF_8)).use { it.readText() }


            val obj = JSONArray(json)
            for (i in 0 until obj.length()) {
                val category = Category()
                category.id = (obj.get(i) as JSONObject).getString("id")
                category.name = (obj.get(i) as JSONObject).getString("name")
                category.iconTitle = (obj.get(i) as JSONObject).getString("icon_title")
                category.icon = (obj.get(i) as JSONObject).getString("icon")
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
