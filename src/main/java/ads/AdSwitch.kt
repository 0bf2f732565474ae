/*
 * Forwards to AdController, so both answer from the same stored flag.
 */
package ads

object AdSwitch {
    fun isEnabled(): Boolean = AdController.isAdEnabled()
}
