/*
 * Builds a screen as a Material Scaffold whose TopAppBar shows the title and the navigation icon.
 * The Int overload resolves a string resource and delegates to the String overload.
 */
package widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A screen: a top bar with the title and the navigation icon, and below it the content. */
@Composable
fun AGScaffold(title: Int, navigationIcon: @Composable () -> Unit, content: @Composable () -> Unit) =
    AGScaffold(stringResource(title), navigationIcon, content)

@Composable
fun AGScaffold(title: String, navigationIcon: @Composable () -> Unit, content: @Composable () -> Unit) {
    // The Scaffold's inner padding goes on a Box around the content, so the content starts below
    // the top bar instead of underneath it.
    Scaffold(topBar = { TopAppBar(title = { Text(title) }, navigationIcon = navigationIcon) }) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
