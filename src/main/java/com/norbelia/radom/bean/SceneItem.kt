/*
 * Named item of a scene, weighted 1.0 unless given.
 */
package com.norbelia.radom.bean

data class SceneItem(
    val id: Int = 0,

    val sceneName: String,

    val name: String,

    val weight: Double = 1.0,

    val timestamp: Long = System.currentTimeMillis()
)
