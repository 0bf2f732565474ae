/*
 * fromValue maps a stored number back to its mode; a number that no mode has, such as 2, throws
 * NoSuchElementException.
 */
package mode

/** How a history record was made; value is what the database stores. */
enum class RandomMode(val value: Int) {
    OneRangeToMore(0),
    MoreRangeToMore(1);

    companion object {
        fun fromValue(value: Int): RandomMode = entries.first { it.value == value }
    }
}
