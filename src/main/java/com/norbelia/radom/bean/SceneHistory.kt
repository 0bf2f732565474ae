/*
 * One result recorded for a named scene, stamped at creation.
 */
package com.norbelia.radom.bean

data class SceneHistory(
    val id: Int = 0,

    val sceneName: String,

    val result: String,

    val timestamp: Long = System.currentTimeMillis()
)
