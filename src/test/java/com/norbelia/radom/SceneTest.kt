/*
 * Tests the scene screen in two ways. One test drives SceneActivity through its Compose UI under
 * Robolectric: it adds a scene and two items, draws twice, and checks both the view model's
 * history and the rows shown on screen. The other test calls SceneViewModel.pick directly with
 * seeded Random instances to check how weights steer the draw. The UI test finds fields and
 * buttons only by their label texts, so renaming a label breaks it.
 */
package com.norbelia.radom

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.norbelia.radom.activity.SceneActivity
import com.norbelia.radom.bean.SceneItem
import com.norbelia.radom.activity.viewmodel.SceneViewModel
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneTest {
    @get:Rule
    val rule = createAndroidComposeRule<SceneActivity>()

    /**
     * Replaces the text of the Item and Weight fields, found by their labels, and presses Add
     * item. The weight text goes in exactly as given, even when blank.
     */
    private fun addItem(name: String, weight: String) {
        rule.onNodeWithText("Item").performTextReplacement(name)
        rule.onNodeWithText("Weight").performTextReplacement(weight)
        rule.onNodeWithText("Add item").performClick()
    }

    @Test
    fun drawsAnItemOfTheSceneAndKeepsTheDraw() {
        rule.onNodeWithText("Scene").performTextReplacement("Lunch")
        rule.onNodeWithText("Add scene").performClick()
        // A blank weight still adds Rice, which is shown below with weight 1.0. Noodles gets
        // weight 0, so every draw that follows must give Rice.
        addItem("Rice", "")
        addItem("Noodles", "0")
        rule.onNodeWithText("Rice × 1.0").assertExists()
        rule.onNodeWithText("Draw").performClick()
        rule.onNodeWithText("Draw").performClick()

        // The history is read from the view model the activity itself holds, so it reflects what
        // the two button presses did.
        val history = rule.activity.viewModel<SceneViewModel>().history
        assertEquals(listOf("Lunch" to "Rice", "Lunch" to "Rice"), history.map { it.sceneName to it.result })
        // History rows can lie outside the composed part of the scrolling list, so the list is
        // scrolled to a row containing "  Rice" before the rows are counted.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("  Rice", substring = true))
        // The two leading spaces keep the item row "Rice × 1.0" out of the match. A count of 2
        // therefore means one shown history row per draw.
        assertEquals(2, rule.onAllNodesWithText("  Rice", substring = true).fetchSemanticsNodes().size)
    }

    @Test
    fun anItemOfWeightZeroIsNeverDrawn() {
        val items = listOf(SceneItem(sceneName = "s", name = "never", weight = 0.0), SceneItem(sceneName = "s", name = "a", weight = 0.5),
            SceneItem(sceneName = "s", name = "b", weight = 2.0))
        // Seeds 0 to 499 make the 500 draws repeatable. With weights 0.5 and 2.0, a is expected in
        // about a fifth of them (0.5 / 2.5), roughly 100, so both names appear. The !! requires
        // pick to return an item whenever some weight is positive.
        val drawn = (0 until 500).map { SceneViewModel.pick(items, Random(it))!!.name }.toSet()
        assertEquals(setOf("a", "b"), drawn)
        // When the only item has weight 0, pick returns null rather than an item.
        assertEquals(null, SceneViewModel.pick(items.take(1), Random(1)))
    }
}
