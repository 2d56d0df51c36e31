package feedback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lanvetra.prank.funnyprank.sound.ui.screen.FeedbackFragment

/** Opened by the base-app rating dialogs: shows the feedback screen; its back button closes the activity. */
class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, FeedbackFragment())
                .commit()
        }
    }
}
