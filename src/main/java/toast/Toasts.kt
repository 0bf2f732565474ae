/*
 * show passes a string resource id straight to toast.ToastUtils.
 */
package toast

object Toasts {
    fun show(resId: Int) = ToastUtils.show(resId)
}
