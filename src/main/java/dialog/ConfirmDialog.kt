/*
 * Wraps an AlertDialog.Builder so that one setup call sets the title, the message, both buttons
 * and whether the dialog can be cancelled, and show() then builds the dialog from those settings.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The confirm dialog: Builder(context).setup(...) sets it up, show() shows it. */
class ConfirmDialog {
    class Builder(context: Context) {
        private val builder = AlertDialog.Builder(context)

        /**
         * Each button runs only its own callback. With cancelable set to false, back and outside
         * taps no longer close the dialog. Returning the same Builder lets show() be chained.
         */
        fun setup(
            title: String,
            content: String,
            cancel: String,
            confirm: String,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            cancelable: Boolean,
        ): Builder {
            builder.setTitle(title)
                .setMessage(content)
                .setNegativeButton(cancel) { _, _ -> onCancel() }
                .setPositiveButton(confirm) { _, _ -> onConfirm() }
                .setCancelable(cancelable)
            return this
        }

        /**
         * Every call creates and shows a new dialog from the same settings.
         */
        fun show(): AlertDialog = builder.show()
    }
}
