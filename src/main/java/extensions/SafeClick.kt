package extensions

import android.view.View
import com.fenvano.baseapp.utils.SafeClickHandler

/** Sets a click listener that hands each click to onSafeClick through SafeClickHandler. */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
    val handler = SafeClickHandler(onSafeClick)
    setOnClickListener { handler(it) }
}
