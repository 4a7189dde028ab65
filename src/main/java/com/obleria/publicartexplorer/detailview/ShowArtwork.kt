/*
 * Renders an artwork's detail view from its map-style tag map, reading each tag with a missing key
 * treated as empty so that each section appears only when its value is present. Images come first,
 * from up to four sources. A museum branch or an artwork branch follows, then the website,
 * wheelchair access and relations. A full-width button ends the view and hands the coordinates to
 * an external maps app. ArtistWikipedia, ArtistWikidata and WikimediaCommonsImage are helpers
 * called from ShowArtwork, which owns the order of the sections.
 */
package com.obleria.publicartexplorer.detailview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.obleria.publicartexplorer.Artwork
import com.obleria.publicartexplorer.ClickableEmail
import com.obleria.publicartexplorer.MapillaryImage
import com.obleria.publicartexplorer.PanoramaxImage
import com.obleria.publicartexplorer.R
import com.obleria.publicartexplorer.ShowRelationsData
import com.obleria.publicartexplorer.capitalize
import com.obleria.publicartexplorer.createClickableUrl
import com.obleria.publicartexplorer.createWikipediaUrl
import com.obleria.publicartexplorer.data.ViewModel
import com.obleria.publicartexplorer.getLocalValue
import java.net.URLEncoder
import java.security.MessageDigest

@Composable
fun ShowArtwork(viewModel: ViewModel, selectedArtwork: Artwork) {
    val context = LocalContext.current
    val imageTag = selectedArtwork.tags["image"] ?: ""
    if (imageTag.isNotEmpty()) {
        ImageTag(imageTag)
    }

    // find returns the first matching entry in the map's iteration order, so only one Panoramax
    // image is shown even when several panoramax or panoramax:* keys exist.
    val panoramaxKey = selectedArtwork.tags.entries.find { it.key == "panoramax" || it.key.startsWith("panoramax:") }
    val panoramax = panoramaxKey?.value ?: ""
    if (panoramax.isNotEmpty()) {
        PanoramaxImage(panoramax)
    }

    val wikimediaCommonsTag = selectedArtwork.tags["wikimedia_commons"] ?: ""
    if (wikimediaCommonsTag.isNotEmpty()) {
        WikimediaCommonsImage(wikimediaCommonsTag)
    }

    val mapillary = selectedArtwork.tags["mapillary"] ?: ""
    if (mapillary.isNotEmpty()) {
        val token = "MLY|YOUR_CLIENT_ID|YOUR_CLIENT_TOKEN"
        MapillaryImage(mapillary, token)
    }

    val name = selectedArtwork.tags["name"] ?: ""
    if (name.isNotEmpty()) {
        Text(text = context.getString(R.string.tag_name) + ": " + name)
    }

    val subjectWikiPedia = selectedArtwork.tags["subject:wikipedia"] ?: ""
    // The tag defaults to an empty string and is passed on regardless, so the link appears only
    // when createWikipediaUrl returns a non-empty URL.
    val urlSW = createWikipediaUrl(subjectWikiPedia)
    if (urlSW.isNotEmpty()) {
        Text(text = createClickableUrl(urlSW, stringResource(R.string.artwork) + " Wikipedia"))
        // An empty Text acts as a blank spacer line after the link; the same pattern recurs below.
        Text(text = "")
    }

    val description = getLocalValue("description", selectedArtwork.tags, context)
    if (description.isNotEmpty()) {
        Text(text = context.getString(R.string.tag_description) + ": " + description)
        Text(text = "")
    }

    val tourism = selectedArtwork.tags["tourism"] ?: ""
    // contains is a substring test, so any tourism value that includes museum takes the
    // contact-info branch, and the artist, subject, material and date fields are then skipped.
    if (tourism.contains("museum")) {
        val hours = selectedArtwork.tags["opening_hours"] ?: ""
        if (hours.isNotEmpty()) {
            Text(text = hours)
        }
        val phone = selectedArtwork.tags["phone"] ?: ""
        if (phone.isNotEmpty()) {
            Text(text = phone)
        }
        val email = selectedArtwork.tags["email"] ?: ""
        if (email.isNotEmpty()) {
            ClickableEmail(email)
        }
        val wikipedia = selectedArtwork.tags["wikipedia"] ?: ""
        if (wikipedia.isNotEmpty()) {
            val wUrl = createWikipediaUrl(wikipedia)
            if (wUrl.isNotEmpty()) {
                Text(text = createClickableUrl(wUrl))
            }
        }
    } else {
        val artistName = selectedArtwork.tags["artist_name"] ?: ""
        if (artistName.isNotEmpty()) {
            Text(text = context.getString(R.string.tag_artist) + ": " + artistName)
        }
        val artistWikiPedia = selectedArtwork.tags["artist:wikipedia"] ?: ""
        // Called with an empty string when the tag is missing; the helper itself checks for empty
        // input.
        ArtistWikipedia(artistWikiPedia)
        val artistWikiData = selectedArtwork.tags["artist:wikidata"] ?: ""
        ArtistWikidata(artistWikiData)

        var subject = selectedArtwork.tags["artwork_subject"] ?: ""
        if (subject.isNotEmpty()) {
            // Use a translated string resource if one exists for the tag value
            val identifier = context.resources.getIdentifier(subject, "string", context.packageName)
            if (identifier != 0) {
                subject = context.getString(identifier)
            }
        }
        if (subject.isNotEmpty()) {
            subject = capitalize(subject)
            Text(text = context.getString(R.string.tag_subject) + ": " + subject)
        }
        var material = selectedArtwork.tags["material"] ?: ""
        if (material.isNotEmpty()) {
            val identifier = context.resources.getIdentifier(material, "string", context.packageName)
            if (identifier != 0) {
                material = context.getString(identifier)
            }
        }
        if (material.isNotEmpty()) {
            material = capitalize(material)
            // stone is appended only when a material exists, and it is not translated. For
            // example, material "stone" with stone "granite" (and no matching resource) displays
            // "Stone, granite".
            val stone = selectedArtwork.tags["stone"] ?: ""
            if (stone.isNotEmpty()) {
                material = material + ", " + stone
            }
            Text(text = context.getString(R.string.tag_material) + ": " + material)
        }
        val startDate = selectedArtwork.tags["start_date"] ?: ""
        if (startDate.isNotEmpty()) {
            Text(text = context.getString(R.string.tag_created) + ": " + startDate)
        }
    }

    val website = selectedArtwork.tags["website"] ?: ""
    if (website.isNotEmpty()) {
        Text(
            text = createClickableUrl(website, stringResource(R.string.website)),
            overflow = TextOverflow.Clip
        )
        Text(text = "")
    }

    var wheelchair = selectedArtwork.tags["wheelchair"] ?: ""
    if (wheelchair.isNotEmpty()) {
        // Same resource lookup as subject and material, but the result is shown without
        // capitalization.
        val identifier = context.resources.getIdentifier(wheelchair, "string", context.packageName)
        if (identifier != 0) {
            wheelchair = context.getString(identifier)
        }
        Text(text = context.getString(R.string.tag_wheelchair) + ": " + wheelchair)
    }
    // Runs for every artwork, in both branches, after the tag sections.
    ShowRelationsData(viewModel, selectedArtwork.id)

    // Space before a Navigation Button
    Text(text = "")
    HorizontalDivider(color = MaterialTheme.colorScheme.primary, thickness = 1.dp)
    Text(text = "")

    // Navigation button, hands the location to a maps app
    val navigationButtonModifier = Modifier
        .fillMaxWidth()
    // Keyed on the artwork and context, so the click lambda is rebuilt only when either changes.
    // For lat 52.5 and lon 13.4 it builds "geo:52.5,13.4".
    val onClick = remember(selectedArtwork, context) {
        {
            val navigationUri = "geo:" + selectedArtwork.lat + "," + selectedArtwork.lon
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(navigationUri))
            // Does nothing if no app can handle geo URIs.
            try {
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
    TextButton(
        onClick = onClick,
        modifier = navigationButtonModifier,
    ) {
        Text(stringResource(R.string.big_navigation_arrow))
    }
}

/**
 * Shows one link for the artist's Wikipedia tag. A value containing http is used as the URL
 * directly. A value containing a colon goes through createWikipediaUrl and is shown only if that
 * returns non-empty. Any other value renders nothing.
 */
@Composable
fun ArtistWikipedia(artistWikiPedia: String) {
    val atistWiki = stringResource(R.string.tag_artist) + " Wikipedia"
    if (artistWikiPedia.isNotEmpty()) {
        // The http check comes first because a full URL also contains a colon and would otherwise
        // go to the converter.
        if (artistWikiPedia.contains("http")) {
            Text(text = createClickableUrl(artistWikiPedia, atistWiki))
            Text(text = "")
        } else if (artistWikiPedia.contains(":")) {
            val urlAW = createWikipediaUrl(artistWikiPedia)
            if (urlAW.isNotEmpty()) {
                Text(text = createClickableUrl(urlAW, atistWiki))
                Text(text = "")
            }
        }
    }
}

/**
 * Mirrors ArtistWikipedia for the artist:wikidata tag with a Wikidata label: a direct URL when the
 * value contains http, a converted one when it contains a colon, and nothing otherwise.
 */
@Composable
fun ArtistWikidata(artistWikiData: String) {
    val atistData= stringResource(R.string.tag_artist) + " Wikidata"
    if (artistWikiData.isNotEmpty()) {
        if (artistWikiData.contains("http")) {
            Text(text = createClickableUrl(artistWikiData, atistData))
            Text(text = "")
        } else if (artistWikiData.contains(":")) {
            val urlAD = createWikipediaUrl(artistWikiData)
            if (urlAD.isNotEmpty()) {
                Text(text = createClickableUrl(urlAD, atistData))
                Text(text = "")
            }
        }
    }
}

/**
 * Builds a direct upload URL for a Wikimedia Commons file from its tag value and shows the image
 * with a credit overlaid in the corner. Commons stores files in directories named after the
 * leading hex digits of the MD5 of the underscored file name.
 */
@Composable
fun WikimediaCommonsImage(osmTag: String) {
    // substringAfter returns the whole string when "File:" is absent, so bare file names also
    // work. For example, "File:My Photo.jpg" becomes "My_Photo.jpg".
    val fileName = osmTag.substringAfter("File:").trim().replace(' ', '_')

    // use a URLEncoder to URLEncode the filename
    var encFileName = URLEncoder.encode(fileName, "UTF-8")

    // Keep underscores and literal parentheses in the file name
    encFileName = encFileName.replace("+", "_").replace("%28", "(").replace("%29", ")")
    // The upload path is derived from the MD5 of the unencoded file name
    val md5 = MessageDigest.getInstance("MD5").digest(fileName.toByteArray())
    // Create Hex String
    val computedHash= md5.joinToString("") { "%02x".format(it) }

    // For a hash starting "a1", the path becomes a/a1/<encoded name>.
    val firstPart = computedHash.substring(0, 1)
    val secondPart = computedHash.substring(0, 2)

    // The URL joins the unencoded-name hash with the encoded name, so the two must come from the
    // same underscored fileName.
    val filename= "https://upload.wikimedia.org/wikipedia/commons/$firstPart/$secondPart/$encFileName"
    Box(contentAlignment = Alignment.TopStart) {
        AsyncImage(
            model = filename,
            contentDescription = null,
        )
       // Aligned to the bottom end of the Box, this credit sits over the image's lower corner and
       // is not placed below it.
       Text(
           text = "© Wikipedia",
           modifier = Modifier
               .padding(8.dp)
               .align(Alignment.BottomEnd),
           color = Color.White,
           textAlign = TextAlign.End,
           fontSize = 12.sp,
       )
    }
    // Adds a blank line after the image, like the spacers in ShowArtwork.
    Text(text = "")
}
