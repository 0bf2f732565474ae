/*
 * Lays out one tappable menu entry as a 40 dp icon above a centred title, in a fixed 96 dp wide
 * column that calls onClick when tapped.
 */
package app.norbelia.customnumber

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** One entry of the main menu: an icon over its title. */
@Composable
fun MenuItem(title: String, onClick: () -> Unit, icon: ImageVector) {
    Column(
        modifier = Modifier.padding(8.dp).width(96.dp).clickable(onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No content description, because the title below already names the entry for screen
        // readers.
        Icon(icon, contentDescription = null, modifier = Modifier.size(40.dp))
        Text(title, textAlign = TextAlign.Center)
    }
}
