package listener

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/** Key listener of the non-cancelable base-app dialogs: the back key closes the dialog and is consumed. */
class BackKeyListener(private val dialogFragment: DialogFragment) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) dialogFragment.dismiss()
        return true
    }
}
