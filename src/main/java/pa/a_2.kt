package pa

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The confirm dialog: a_3(context).a(...) sets it up, F() shows it. */
class a_2 {
    class a_3(context: Context) {
        private val builder = AlertDialog.Builder(context)

        fun a(
            title: String,
            content: String,
            cancel: String,
            confirm: String,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            cancelable: Boolean,
        ): a_3 {
            builder.setTitle(title)
                .setMessage(content)
                .setNegativeButton(cancel) { _, _ -> onCancel() }
                .setPositiveButton(confirm) { _, _ -> onConfirm() }
                .setCancelable(cancelable)
            return this
        }

        fun F(): AlertDialog = builder.show()
    }
}
