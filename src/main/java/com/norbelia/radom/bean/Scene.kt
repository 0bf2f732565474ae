/*
 * Scene record whose timestamp defaults to creation time in milliseconds.
 */
package com.norbelia.radom.bean

data class Scene(
    val id: Int = 0,

    val name: String,

    val description: String = "",

    val type: String = "",

    val timestamp: Long = System.currentTimeMillis()
)
