/*
 * Tests the feedback screen, a FeedbackFragment placed in android.R.id.content of
 * FeedbackActivity. Whether sending is enabled is read from the resource id of the send icon's
 * drawable. Each send is judged by the next activity queued on the application's shadow. The first
 * test registers a Gmail compose activity for ACTION_SEND with message/rfc822, so the send targets
 * that package. The second has no such activity, so the send opens a chooser around a mailto
 * selector. With activity checks on, nothing resolves and the no_email_app toast appears instead.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import feedback.FeedbackActivity
import lanvetra.prank.funnyprank.sound.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openFeedback(): FeedbackActivity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    /**
     * The cast fails if any other fragment sits in the content container.
     */
    private fun FeedbackActivity.screen() =
        supportFragmentManager.findFragmentById(android.R.id.content) as FeedbackFragment

    @Test
    fun typingEnablesSendWhichMailsThroughGmailFirstAndBackCloses() {
        val gmail = ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail")
        // The package manager now resolves ACTION_SEND with message/rfc822 to this component, and
        // the send then targets its package.
        shadowOf(app.packageManager).addActivityIfNotPresent(gmail)
        shadowOf(app.packageManager).addIntentFilterForActivity(gmail, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("message/rfc822")
        })
        val activity = openFeedback()
        val feedback = activity.screen().binding

        assertEquals(R.drawable.ic_send_off, shadowOf(feedback.imgBtnSend.drawable).createdFromResId)
        // empty text sends nothing
        feedback.btnSend.performClick()
        // The queue stays empty, so the click on empty text started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        feedback.editText.setText("Louder horns please")
        // Setting text swaps the icon to ic_send_on.
        assertEquals(R.drawable.ic_send_on, shadowOf(feedback.imgBtnSend.drawable).createdFromResId)

        feedback.btnSend.performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("com.google.android.gm", mail.`package`)
        assertArrayEquals(arrayOf(app.getString(R.string.feedback_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(app.getString(R.string.rating_subject_email), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Louder horns please", mail.getStringExtra(Intent.EXTRA_TEXT))

        feedback.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutGmailAMailChooserOpensAndWithNoMailAppTheToast() {
        val feedback = openFeedback().screen().binding
        feedback.editText.setText("Quieter bells")

        feedback.btnSend.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail intent's selector carries a bare mailto: URI, while the text travels on the
        // wrapped intent.
        assertEquals(Uri.parse("mailto:"), mail.selector!!.data)
        assertEquals("Quieter bells", mail.getStringExtra(Intent.EXTRA_TEXT))

        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves, and the screen answers with the no_email_app toast.
        shadowOf(app).checkActivities(true)
        feedback.btnSend.performClick()
        assertEquals(app.getString(R.string.no_email_app), ShadowToast.getTextOfLatestToast())
    }
}
