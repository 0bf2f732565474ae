/*
 * Reads the current values out of the Compose state holders used by the number screen. Each public
 * getter forwards to an internal reader that returns the holder's value as it stands.
 */
package app.norbelia.customnumber

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 读取屏幕状态值的辅助函数。
 */
object ScreenContent {

    /**
     * Reading the state's value during composition subscribes that composition to it, so later
     * writes to the holder recompose the caller.
     */
    fun getFirstText(firstTextState: MutableState<TextFieldValue>): TextFieldValue {
        return readFirstText(firstTextState)
    }

    fun getSecondText(secondTextState: MutableState<TextFieldValue>): TextFieldValue {
        return readSecondText(secondTextState)
    }

    fun getItemList(itemListState: MutableState<List<Int>>): List<Int> {
        return readItemList(itemListState)
    }

    internal fun readFirstText(firstTextState: MutableState<TextFieldValue>): TextFieldValue {
        return firstTextState.value
    }

    internal fun readSecondText(secondTextState: MutableState<TextFieldValue>): TextFieldValue {
        return secondTextState.value
    }

    internal fun readItemList(
        itemListState: MutableState<List<Int>>,
    ): List<Int> {
        return itemListState.value
    }
}
