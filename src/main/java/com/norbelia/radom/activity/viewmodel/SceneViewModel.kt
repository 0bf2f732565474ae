/*
 * Keeps scenes, weighted items and the draw history in Compose state lists, so the screen
 * recomposes when they change. Items and draws refer to their scene by name. draw picks an item by
 * weight through pick and puts the result at the head of history.
 */
package com.norbelia.radom.activity.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.norbelia.radom.bean.Scene
import com.norbelia.radom.bean.SceneHistory
import com.norbelia.radom.bean.SceneItem
import kotlin.random.Random

/** Scenes, their weighted items and the draws, held for the activity's life. */
class SceneViewModel : ViewModel() {
    val scenes = mutableStateListOf<Scene>()
    val items = mutableStateListOf<SceneItem>()

    /** Newest first. */
    val history = mutableStateListOf<SceneHistory>()
    val selectedScene = mutableStateOf<String?>(null)

    fun addScene(name: String) {
        if (name.isBlank()) return
        // Ids count up from 1 by list size, and nothing is ever removed, so they stay unique.
        scenes.add(Scene(id = scenes.size + 1, name = name))
        selectedScene.value = name
    }

    fun addItem(sceneName: String, name: String, weight: Double = 1.0) {
        if (name.isBlank()) return
        items.add(SceneItem(id = items.size + 1, sceneName = sceneName, name = name, weight = weight))
    }

    fun itemsOf(sceneName: String) = items.filter { it.sceneName == sceneName }

    fun historyOf(sceneName: String) = history.filter { it.sceneName == sceneName }

    /** Draws one of the scene's items and keeps the draw; null when no item has weight. */
    fun draw(sceneName: String): SceneItem? {
        val item = pick(itemsOf(sceneName), Random) ?: return null
        // Inserting at index 0 keeps history newest first; the id is the size before the insert
        // plus one.
        history.add(0, SceneHistory(id = history.size + 1, sceneName = sceneName, result = item.name))
        return item
    }

    companion object {
        /** One item at random, each in proportion to its weight. */
        fun pick(items: List<SceneItem>, random: Random): SceneItem? {
            val total = items.sumOf { it.weight }
            // nextDouble needs a positive bound, so an empty list, all-zero weights or a negative
            // total return null here.
            if (total <= 0.0) return null
            var left = random.nextDouble(total)
            // E.g. weights 1 and 3 give a total of 4; a roll of 2.5 leaves 1.5 after the first
            // item and -1.5 after the second, so the second is picked.
            for (item in items) {
                left -= item.weight
                if (left < 0) return item
            }
            // Reached only if rounding keeps left at or above zero; total is positive here, so
            // some item has a positive weight and last finds it.
            return items.last { it.weight > 0 }
        }
    }
}
