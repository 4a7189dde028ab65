/*
 * Renders the relation that lists a given member id in two forms: a summary showing its name and
 * Wikipedia link, and a raw dump of every tag. Both composables find the relation through
 * lookUpRelation over viewModel.relations. When no relation lists the id, they draw nothing, not
 * even the divider.
 */
package com.obleria.publicartexplorer

import android.content.Context
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obleria.publicartexplorer.data.ViewModel

@Composable
fun ShowRelationsData(viewModel : ViewModel,
                      id : String
) {
    val context: Context = LocalContext.current

    val myRelation = lookUpRelation(viewModel = viewModel, id) ?: return
    HorizontalDivider(
        color = MaterialTheme.colorScheme.primary,
        thickness = 1.dp
    )
    Text("")
    Text(stringResource(R.string.relation) + ":")
    // A missing name tag and an empty one are treated alike, and the name line is skipped.
    if((myRelation.tags["name"] ?: "").length > 0) {
        Text(context.getString(R.string.tag_name) + ": " + (myRelation.tags["name"] ?: ""))
    }
    // A missing wikipedia tag becomes an empty string; the link and its spacer line appear only
    // when createWikipediaUrl returns a non-empty string.
    val url = createWikipediaUrl(myRelation.tags["wikipedia"] ?: "")
    if(url.length > 0) {
        Text(createClickableUrl(url, stringResource(R.string.relation) + " Wikipedia"))
        Text("")
    }
}

@Composable
fun ShowRelationsRawData(viewModel : ViewModel,
                      id : String
) {
    val myRelation = lookUpRelation(viewModel = viewModel, id) ?: return
    HorizontalDivider(
        color = MaterialTheme.colorScheme.primary,
        thickness = 1.dp
    )
    Text("")
    Text(stringResource(R.string.relation) + ":")
    // Tags print in the map's iteration order, each as key=value through the entry's toString.
    for(tag in myRelation.tags){
        Text(
            text = tag.toString(),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary
        )
    }
    Text("")
}

fun lookUpRelation(viewModel : ViewModel,
                   id : String
): Relation? {
    var myRelation: Relation? = null
    // The scan never stops early, so if several relations list the id, the last one in
    // viewModel.relations wins; an id in the 2nd and 5th relations returns the 5th.
    for (relation in viewModel.relations) {
        for (member in relation.members) {
            if(member == id){
                myRelation  = relation
            }
        }
    }
    return myRelation
}
