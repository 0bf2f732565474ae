/*
 * Puts a back button in AGScaffold's navigation slot.
 */
package widget

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.norbelia.total.activity.AGBackButton

/** A screen with the title in its top bar and a back arrow that finishes the activity. */
@Composable
fun AGBack(title: String, content: @Composable () -> Unit) {
    // as? yields null when the composition's context is not an Activity, and then the back button
    // does nothing.
    val activity = LocalContext.current as? Activity
    AGScaffold(title, navigationIcon = { AGBackButton(onBack = { activity?.finish() }) }, content = content)
}
