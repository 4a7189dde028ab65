/*
 * Renders an artwork image from a URL by one of three paths, picked by ImageTag from the URL's
 * shape. A Wikipedia or Commons media-viewer link becomes a direct upload URL built by hashing the
 * file name. A Commons file page, or any string without "http", is resolved asynchronously in
 * WikimediaImage. Any other http URL is loaded as is. Each path that yields a URL shows a spinner
 * while loading and overlays a small white caption at the bottom end.
 */
package com.obleria.publicartexplorer.detailview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImage

import com.obleria.publicartexplorer.R
import com.obleria.publicartexplorer.capitalize
import com.obleria.publicartexplorer.getDirectImageUrl

import java.net.URL
import java.net.URLDecoder
import java.security.MessageDigest

/**
 * The checks run in order, so a media-viewer URL takes the hashing path even if it also contains
 * the Commons file-page prefix.
 */
@Composable
fun ImageTag(imageUrl: String) {
    val isWikimediaImageUrl = isMediaViewerUrl(imageUrl)
    val wikime = "https://commons.wikimedia.org/wiki/File:"
    if (isWikimediaImageUrl) {

        // The whole viewer URL is passed on, so this call takes the file name from the fragment
        // whatever its extension. A URL the resolver cannot read gives null and nothing is drawn.
        val s = imageUrl
        val wikimediaImageUrl = getWikimediaImageUrl(s)
        wikimediaImageUrl?.let {
            // The built URL always has the upload.wikimedia.org host, so this lookup gives
            // "wikimedia" and the fallback is not reached.
            val input = extractWikiWord(it) ?: stringResource(R.string.unknown)
            ShowImage(it, input.capitalize())
        }
    } else

        if (imageUrl.contains(wikime)) {

            WikimediaImage(imageUrl)

        } else {
            if (imageUrl.contains("http")) {
                // The caption reads "wikipedia" or "wikimedia" only when the URL names one as a
                // whole word. Otherwise it uses the localized unknown string.
                val author = extractWikiWord(imageUrl) ?: stringResource(R.string.unknown)
                Box(contentAlignment = Alignment.TopStart) {

                    SubcomposeAsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        loading = { CircularProgressIndicator() }
                    )

                    Text(
                        "© ${author.capitalize()}",
                        color = Color.White,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .align(Alignment.BottomEnd),
                        textAlign = TextAlign.End
                    )
                }

                Text("")

            } else {

                WikimediaImage(imageUrl)
            }

        }

}

fun isMediaViewerUrl(urlString: String): Boolean {
    return try {
        val url = URL(urlString)
        val hostRegex = Regex("^([a-z]{2,3}\\.wikipedia\\.org|commons\\.wikimedia\\.org)$")
        val isValidHost = hostRegex.matches(url.host)
        val isWikiPath = url.path.startsWith("/wiki/")
        val ref = url.ref ?: ""
        val hasMediaOrDatei = ref.contains("/media/File:") || ref.contains("/media/Datei:")
        isValidHost && isWikiPath && hasMediaOrDatei
    } catch (e: Exception) {
        false
    }
}

// Erzeugt aus der URLEncodedKlartext Version die correcte WIKIMEDIA Commons URL für das Bild
fun getWikimediaImageUrl(inputUrl: String): String? {
    // Fragment markers are tested before path markers, so .../wiki/File:A.jpg#/media/File:B.jpg
    // yields B.jpg. Input ending in .jpg or .png, in any case, is used whole.
    val fileName = when {
        inputUrl.contains("#/media/File:") -> inputUrl.substringAfter("#/media/File:")
        inputUrl.contains("#/media/Datei:") -> inputUrl.substringAfter("#/media/Datei:")
        inputUrl.contains("/wiki/File:") -> inputUrl.substringAfter("/wiki/File:")
        inputUrl.contains("/wiki/Datei:") -> inputUrl.substringAfter("/wiki/Datei:")
        inputUrl.endsWith(".jpg", ignoreCase = true) || inputUrl.endsWith(
            ".png",
            ignoreCase = true
        ) -> inputUrl

        else -> return null
    }

    // The name has to be decoded before hashing, because the hash and the path segment both use
    // the plain file name. A malformed percent sequence returns null.
    val decodedFileName = runCatching { URLDecoder.decode(fileName, "UTF-8") }.getOrNull() ?: return null

    // Each byte formats as two lowercase hex digits, giving 32 characters.
    val md5 = MessageDigest.getInstance("MD5")
        .digest(decodedFileName.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

    // A digest starting "3f" gives the path /3/3f/ followed by the decoded name.
    val firstChar = md5.substring(0, 1)
    val firstTwoChars = md5.substring(0, 2)

    return "https://upload.wikimedia.org/wikipedia/commons/$firstChar/$firstTwoChars/$decodedFileName"
}

/**
 * The caller supplies the caption text, and no error content is set, unlike WikimediaImage.
 */
@Composable
fun ShowImage(imageUrl: String, attribution: String) {
    Box(contentAlignment = Alignment.TopStart) {

        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = null,
            loading = { CircularProgressIndicator() }
        )

        Text(
            "© $attribution",
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier
                .padding(end = 8.dp)
                .align(Alignment.BottomEnd),
            textAlign = TextAlign.End
        )
    }
    Text("")
}

/**
 * Word boundaries make "de.wikipedia.org" yield "wikipedia" but "wikipedias" yield nothing. The
 * first match is lowercased, and the result is null when neither word appears.
 */
fun extractWikiWord(input: String): String? {
    val regex = Regex("\\b(wikipedia|wikimedia)\\b", RegexOption.IGNORE_CASE)
    return regex.find(input)?.value?.lowercase()
}


/**
 * remember is not keyed on filePageUrl, so after a URL change the previous image stays until the
 * new lookup assigns its result.
 */
@Composable
fun WikimediaImage(filePageUrl: String) {
    var imageUrl by remember { mutableStateOf<String?>(null) }

    // Resolve the file page into the direct image URL
    LaunchedEffect(filePageUrl) {
        val url = getDirectImageUrl(filePageUrl);
        imageUrl = url
    }

    // While imageUrl is null, including when the lookup returns null, only the spinner shows.
    if (imageUrl != null) {
        Box(contentAlignment = Alignment.TopStart) {

            // Only this loader supplies error content.
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = null,
                loading = { CircularProgressIndicator() },
                error = { Text("Error") }
            )

            Text(
                "© Wikimedia",
                color = Color.White,
                fontSize = 12.sp,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .align(Alignment.BottomEnd),
                textAlign = TextAlign.End
            )
        }
        Text("")
    } else {
        CircularProgressIndicator()
    }
}
