/*
 * Sends ACTION_SEND intents to MainActivity and checks the result: only an image share that
 * carries an EXTRA_STREAM is copied, byte for byte, into the app's files/shared folder.
 */
package com.obleria.publicartexplorer

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedImageTest {
    @After
    fun tearDown() = closeApp()

    /**
     * The stream extra is added only when one is given, so a share can be built without it.
     */
    private fun share(type: String, stream: Uri?) = Intent(app, MainActivity::class.java)
        .setAction(Intent.ACTION_SEND).setType(type).apply { if (stream != null) putExtra(Intent.EXTRA_STREAM, stream) }

    @Test
    fun aSharedImageIsCopiedIntoTheAppsFilesAndOtherSharesImportNothing() {
        // 300 varied bytes, so both the copy's length and its content identify it.
        val bytes = ByteArray(300) { it.toByte() }
        val image = File(app.cacheDir, "photo.png").apply { writeBytes(bytes) }
        val shared = File(app.filesDir, "shared")
        // listFiles gives null while the folder does not exist yet, so orEmpty turns that into an
        // empty list.
        fun imported() = shared.listFiles().orEmpty().toList()

        // turned away: a share that is no image, and an image share without its stream
        startApp(intent = share("text/plain", Uri.fromFile(image)))
        startApp(intent = share("image/png", null))
        // imported: an image share with its stream
        startApp(intent = share("image/png", Uri.fromFile(image)))
        // The copy finishes in the background; the loop polls for a 300-byte file for up to 10 s.
        val deadline = System.currentTimeMillis() + 10_000
        while (imported().none { it.length() == 300L } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A further pause and idle, so a late copy from one of the turned-away shares would still
        // be counted below.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, imported().size)
        assertArrayEquals(bytes, imported().single().readBytes())
    }
}
