/*
 * Resolves a string resource through the application, then shows it as a short toast.
 */
package toast

import com.norbelia.radom.App

object ToastUtils {
    fun show(resId: Int) = utils.ToastUtils.show(App.instance.getString(resId))
}
