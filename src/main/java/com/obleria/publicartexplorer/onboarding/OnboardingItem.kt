/*
 * Lays out one onboarding page from an OnboardingModel: the image at a fixed height, the title
 * under it, then the description. All three sit centred in a column that fills the width.
 */
package com.obleria.publicartexplorer.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingItem(page: OnboardingModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // page.image is a drawable resource id. With no content description, accessibility
        // services treat the image as decorative.
        Image(
            painter = painterResource(page.image),
            contentDescription = null,
            modifier = Modifier.height(200.dp)
        )
        Text(
            text = page.title,
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(top = 24.dp)
        )
        // Centring the text itself matters once the description wraps, because horizontalAlignment
        // only centres the block as a whole.
        Text(
            text = page.description,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
