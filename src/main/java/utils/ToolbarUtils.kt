/*
 * Installs the toolbar as the activity's action bar, and only then sets the title from a string
 * resource, because supportActionBar is null until then.
 */
package utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

object ToolbarUtils {
    fun setSupportActionBar(activity: AppCompatActivity, title: Int, toolbar: Toolbar) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setTitle(title)
    }
}
