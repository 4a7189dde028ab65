/*
 * Provides Compose building blocks for the app's screens: an address search field, clickable links
 * and e-mail addresses, and remote photos from Panoramax and Mapillary with an attribution
 * overlay. It also has non-UI helpers that build Wikipedia URLs, turn a Wikimedia Commons file
 * page into a direct image URL, draw an icon onto a map pin, share the artwork list as
 * comma-separated text, and pick locale-specific tag values. The functions share no state; each
 * composable keeps its own remembered state. Network work runs on Dispatchers.IO, and
 * MapillaryImage writes its results back into Compose state to switch what it shows.
 */
package com.obleria.publicartexplorer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable

import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage

import com.obleria.publicartexplorer.data.ViewModel
import com.obleria.publicartexplorer.ui.theme.link

import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

@Composable
fun AddressInput(
    onSearch: (String) -> Unit
) {
    // The typed text is kept across recompositions and is lost only when the composable leaves the
    // composition.
    var state by remember { mutableStateOf("") }
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        TextField(
            value = state,
            onValueChange = { state = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Address") },
            singleLine = true
        )
        Spacer(Modifier.height(8.dp))
        // The button is disabled while the text is blank, so onSearch never gets an empty or
        // whitespace-only string; the text is passed untrimmed.
        Button(
            onClick = { onSearch(state) },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enabled = state.isNotBlank()
        ) {
            Text("Search")
        }
    }
}

/**
 * send clickable url to webbrowser
 */
@Composable
fun ClickableString(
    preText: String,
    url: String?,
    postText: String = ""
) {
    // With no text argument, the link label is the url itself.
    val composedString = createClickableUrl(url)

    if (composedString.isNotEmpty()) {
        Row {
            Text(preText)
            Text(composedString)
            if (postText.isNotEmpty()) {
                Text(postText)
            }
            Text("")
        }
    }
}

@Composable
fun createClickableUrl(url: String?, text: String = ""): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        // A null url becomes an empty link target; the link colour comes from the theme's link
        // colour.
        val link = LinkAnnotation.Url(
            url ?: "",
            TextLinkStyles(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.link,
                    textDecoration = TextDecoration.Underline
                )
            )
        )
        // The whole appended label sits inside one link span, so a tap anywhere on it opens the
        // url.
        withLink(link) {
            if (text.isNotEmpty()) {
                append(text) // clickable text
            } else {
                append(url)  // clickable url
            }
        }
    }
    return annotatedString
}

/**
 * get the Wikipedia url
 */
fun createWikipediaUrl(wiki: String): String {
    // Stays empty when the input has no colon, and is then returned as is.
    var wikiUrl = ""

    if (wiki.contains(":")) {
        // example wiki: en:Air Jordan
        val splitWiki = wiki.split(":", limit = 2)
        // Only the part before the first colon is used as the language subdomain, so "en:Air
        // Jordan" gives "en" and the title "Air Jordan". Input without a colon yields an empty
        // url.
        val lang = splitWiki[0]
        // URLEncoder form-encodes spaces as "+", which are then turned into underscores, so "Air
        // Jordan" becomes "Air_Jordan". A literal "+" in the title is encoded as %2B and is not
        // affected.
        val clickUrl = URLEncoder.encode(splitWiki[1], StandardCharsets.UTF_8.toString())
            .replace("+", "_")
        wikiUrl = "https://" + lang + ".wikipedia.org/wiki/" + clickUrl
    }
    return wikiUrl
}

/**
 * Show panoramax image
 */
@Composable
fun PanoramaxImage(panoramaxId: String) {
    // The id is inserted into the path without encoding.
    val imageUrl = "https://api.panoramax.xyz/api/pictures/$panoramaxId/sd.jpg"

    Box {
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = null,  // decorative image
            loading = { CircularProgressIndicator() }
        )
        // Box stacks its children, so the attribution is drawn over the bottom-end corner of the
        // image.
        Text(
            text = "© Panoramax",
            modifier = Modifier
                .padding(end = 8.dp)
                .align(Alignment.BottomEnd),
            textAlign = TextAlign.End,
            fontSize = 12.sp,
            color = Color.White
        )
    }
    Text("")
}

/**
 * Show mapillary image
 */
@Composable
fun MapillaryImage(
    imageId: String,
    accessToken: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    var imageUrl by remember { mutableStateOf<String?>(null) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // load thumb url
    LaunchedEffect(imageId, accessToken) {
        // The effect is keyed on imageId and accessToken. A change cancels the running load and
        // restarts it. Resetting both states shows the spinner again instead of the previous
        // result.
        imageUrl = null
        errorMessage = null
        try {
            val apiUrl =
                "https://graph.mapillary.com/$imageId?access_token=$accessToken&fields=thumb_2048_url"
            // The blocking read runs off the main thread.
            val jsonString = withContext(Dispatchers.IO) {
                URL(apiUrl).readText()
            }
            val json = JSONObject(jsonString)
            // optString gives an empty string, not null, when the field is absent, so the image
            // branch below is still chosen.
            imageUrl = json.optString("thumb_2048_url")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a key change or leaving the composition is not
            // reported as a load error by the catch below.
            throw e
        } catch (e: Exception) {
            // The message is the localized text plus the exception message, which can itself be
            // null.
            errorMessage = context.getString(R.string.failedToLoadImage) + ": " + e.message
        }
    }

    Box(modifier = modifier) {
        // An error takes precedence over an image, and the spinner shows only while both are null.
        when {
            errorMessage != null -> {
                // errorMessage is a delegated state variable and can't be smart-cast, hence the
                // fallback.
                Text(
                    text = errorMessage ?: stringResource(R.string.unknownError),
                    color = MaterialTheme.colorScheme.error
                )
            }

            imageUrl != null -> {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "Mapillary Image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                )
                Text(
                    text = "© Mapillary",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .align(Alignment.BottomEnd),
                    textAlign = TextAlign.End,
                    fontSize = 12.sp,
                    color = Color.White
                )
            }

            else -> {
                CircularProgressIndicator()
            }
        }
    }
    Text("")
}

/**
 * start an intent to select a mail client
 */
@Composable
fun ClickableEmail(email: String) {
    val context = LocalContext.current
    val annotatedString = buildAnnotatedString {
        // The EMAIL annotation covers exactly the appended address, and pop closes it.
        pushStringAnnotation(tag = "EMAIL", annotation = email)
        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.link)) {
            append(email)
        }
        pop()
    }

    @Suppress("DEPRECATION")
    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "EMAIL",
                start = offset, end = offset
            ).firstOrNull()?.let { annotation ->
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle mail
                    // addresses.
                    data = Uri.parse("mailto:${annotation.item}")
                }
                context.startActivity(intent)
            }
        }
    )
}

// Extrem vereinfachte Methode mit Kotlin und org.json (wirft im Fehlerfall einfach null zurück)
suspend fun getDirectImageUrl(filePageUrl: String): String? = withContext(Dispatchers.IO) {
    // A page URL ending in "File:Some_Statue.jpg" yields "Some Statue.jpg", which is the title
    // form the API query expects.
    val fileName = filePageUrl.substringAfterLast(":").replace("_", " ")
    val apiUrl = "https://commons.wikimedia.org/w/api.php?action=query&titles=File:${
        URLEncoder.encode(fileName, "UTF-8")
    }&prop=imageinfo&iiprop=url&format=json"
    try {
        // The call blocks, which is acceptable here because it runs on Dispatchers.IO. A new
        // client is created on every call.
        val response = OkHttpClient().newCall(Request.Builder().url(apiUrl).build()).execute()
        val json = response.body?.string() ?: return@withContext null
        val pages = JSONObject(json)
            .getJSONObject("query")
            .getJSONObject("pages")
        // The result pages are keyed by page id, and only the first one is read. A missing file
        // has no imageinfo, so getJSONArray throws and the catch returns null.
        val page = pages.keys().asSequence().map { pages.getJSONObject(it) }.firstOrNull()
        return@withContext page?.getJSONArray("imageinfo")?.getJSONObject(0)?.getString("url")
    } catch (_: Exception) {
        return@withContext null
    }
}

/**
 * combine 2 icons into 1 icon
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun getPinWithIcon(context: Context, pinResId: Int, iconResId: Int): Drawable {
    // Both resource ids must resolve to drawables, or the non-null assertions throw.
    val pin = ContextCompat.getDrawable(context, pinResId)!!
    val icon = ContextCompat.getDrawable(context, iconResId)!!

    // The bitmap takes the pin's intrinsic size, so the pin needs one; drawables without an
    // intrinsic size report -1.
    val width = pin.intrinsicWidth
    val height = pin.intrinsicHeight
    val bitmap = createBitmap(width, height)
    val canvas = Canvas(bitmap)

    pin.setBounds(0, 0, width, height)
    pin.draw(canvas)

    // Adapt icon size
    val iconSize = (width * 0.5).toInt()
    // With a 96×128 pin, iconSize is 48, left is 24 and top is 40, so a 48×48 icon is centred. The
    // icon is always square, sized from the width only.
    val left = (width - iconSize) / 2
    val top = (height - iconSize) / 2
    icon.setBounds(left, top, left + iconSize, top + iconSize)
    icon.draw(canvas)

    // Passing resources lets the resulting BitmapDrawable use the display density.
    return bitmap.toDrawable(context.resources)
}

/**
 * convert the first letter to uppercase
 */
fun capitalize(input: String): String {
    return if (input.isNotEmpty()) {
        // Only the first character changes, using the default locale, so "statue" becomes
        // "Statue". titlecase can return more than one character for some letters.
        input[0].titlecase(Locale.getDefault()) + input.substring(1)
    } else input
}

/**
 * share the list of artworks as text
 */
fun downloadArtworkList(context: Context, viewModel: ViewModel) {
    // With no artworks, nothing is shared and no chooser opens.
    if (viewModel.artworks.isEmpty()) {
        // Kein Fehlerhandling, keine Ausgabe
        return
    }
    val stringBuilder = StringBuilder()
    // The header row names the four comma-separated columns in the order written below.
    stringBuilder.append("longitude,latitude,type,name${System.lineSeparator()}")
    viewModel.artworks.forEach { item ->
        val type = item.tags["artwork_type"] ?: ""
        val name = item.tags["name"] ?: "No name"
        // An artwork at lon 13.4 and lat 52.5 with type "statue" and no name gives
        // "13.4,52.5,statue,No name". Values are written without quoting.
        stringBuilder.append("${item.lon},${item.lat},${type},${name}${System.lineSeparator()}")
    }
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, stringBuilder.toString())
        type = "text/plain"
    }
    // The chooser lets the user pick the target app, and its title is a fixed English string.
    val shareIntent = Intent.createChooser(sendIntent, "Share via")
    context.startActivity(shareIntent)
}

/**
 * current locale
 */
fun currentLocale(context: Context): String {
    val configuration = context.resources.configuration
    // Only the first locale in the configuration's list is used, and only its language code, such
    // as "de".
    val locale = configuration.locales[0]
    return locale.language
}

/**
 * get the localized value of a string
 */
fun getLocalValue(key: String, tags: Map<String, String>, context: Context): String {
    var returnString = ""
    var defaultString = ""
    val locale = currentLocale(context)
    // Entries are walked in reverse, and a later match overwrites an earlier one, so the first
    // matching entry in the map's own order wins for each of the two slots. A key like "name"
    // matches "name" and "name:de", but not "old_name".
    for ((mapKey, value) in tags.entries.reversed()) {
        if (mapKey == key || mapKey.startsWith("$key:")) {
            // For tags name=Brunnen and name:en=Fountain with locale "en", returnString becomes
            // "Fountain". With locale "fr", both go to defaultString, and "Brunnen" wins because
            // it comes first in map order.
            if (mapKey.contains(":$locale")) {
                returnString = value
            } else {
                defaultString = value
            }
        }
    }
    // This falls back when no locale-specific value matched, or when the matched value is empty;
    // if no key matches at all, "" is returned.
    if (returnString.isEmpty()) {
        returnString = defaultString
    }
    return returnString
}
