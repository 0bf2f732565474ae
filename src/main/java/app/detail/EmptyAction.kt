/*
 * A shared no-op callback, the default click handler for optional buttons.
 */
package app.detail

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
