/*
 * Takes the width as a plain Int of dp, e.g. 8 becomes 8.dp, and passes it to
 * widget.HorizontalSpacer.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalSpacer(wide: Int) = widget.HorizontalSpacer(wide.dp)
