/*
 * Shows text as a short toast through the application context, so no activity is needed.
 */
package utils

import android.widget.Toast
import com.norbelia.radom.App

object ToastUtils {
    fun show(text: String) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show()
    }
}
