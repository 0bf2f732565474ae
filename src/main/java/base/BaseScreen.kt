/*
 * Passes the title and content straight to widget.AGBack.
 */
package base

import androidx.compose.runtime.Composable
import widget.AGBack

@Composable
fun BaseScreen(topBarTitle: String, content: @Composable () -> Unit) = AGBack(topBarTitle, content)
