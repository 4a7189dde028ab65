/*
 * Checks the crash path end to end under Robolectric. After the app starts, an exception is handed
 * to ACRA's error reporter, and the test polls until ACRA starts its CrashReportDialog. It builds
 * that activity from the intent and checks the dialog's title, texts and buttons. It then
 * registers a mail app that accepts the intents a mail sender may use, presses OK and polls for
 * the mail, unwrapping a chooser, before checking the recipient, subject and attached crash log.
 * closeApp runs after each test.
 */
package com.obleria.publicartexplorer

import android.content.ComponentName
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.acra.ACRA
import org.acra.dialog.CrashReportDialog
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = closeApp()

    @Test
    fun aCrashBringsUpTheDialogAndItsOkMailsTheReportAsCrashLogTxt() {
        startApp()
        // Emptying the queue of started activities means the poll below sees only what the crash
        // starts.
        shadowOf(app).clearNextStartedActivities()
        // what ACRA's uncaught-exception handler does, short of ending the process
        ACRA.errorReporter.handleException(IllegalStateException("test crash"))
        // The poll stops after ten seconds. If the dialog never started, dialogIntent stays null
        // and the !! below fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        var dialogIntent: Intent? = null
        while (dialogIntent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each call takes one intent off the queue, so intents for other activities are
            // dropped and the next one is checked.
            dialogIntent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CrashReportDialog::class.java.name }
        }
        // setup runs the activity through create, start and resume, so its AlertDialog can be
        // fetched on the next line.
        val crashDialog = Robolectric.buildActivity(CrashReportDialog::class.java, dialogIntent!!).setup().get()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val shown = shadowOf(dialog)
        assertEquals("Public Art Explorer crashed", shown.title)
        // Collects the text of every TextView in the tree, depth first. An EditText counts too,
        // since it is a TextView.
        fun texts(view: View): List<String> = (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())
        val dialogTexts = texts(dialog.window!!.decorView)
        assertTrue(dialogTexts.toString(), "The app has crashed. Send a crash report by mail?" in dialogTexts)
        assertTrue(dialogTexts.toString(), "What were you doing? (optional)" in dialogTexts)
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)

        // a mail app on the device, for the mail sender to hand the report to
        val mailApp = ComponentName("org.example.mail", "org.example.mail.Compose")
        val packages = shadowOf(app.packageManager)
        packages.addActivityIfNotPresent(mailApp)
        // A mailto SENDTO filter, plus SEND and SEND_MULTIPLE filters for any type, let whichever
        // intent the sender builds resolve to this activity.
        packages.addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
        for (action in listOf(Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE)) {
            packages.addIntentFilterForActivity(mailApp, IntentFilter(action).apply { addDataType("*/*"); addCategory(Intent.CATEGORY_DEFAULT) })
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var mail: Intent? = null
        val mailDeadline = System.currentTimeMillis() + 10_000
        while (mail == null && System.currentTimeMillis() < mailDeadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The mail may be started from the application context or from the dialog activity, so
            // both queues are checked.
            mail = shadowOf(app).nextStartedActivity ?: shadowOf(crashDialog).nextStartedActivity
            Thread.sleep(10)
        }
        val send = if (mail!!.action == Intent.ACTION_CHOOSER) mail.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else mail
        assertArrayEquals(arrayOf("crashreports@mail.example"), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Public Art Explorer crashed", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // A single attachment arrives as one Uri and several arrive as a list. With neither, the
        // list is empty and the check below fails.
        val attachments = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)
            ?: listOfNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
        assertTrue(attachments.toString(), attachments.any { it.toString().endsWith("crashLog.txt") })
    }
}
