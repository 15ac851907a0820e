package org.brineno.audiobook.api

/**
 * A place in a book: the [chapter] (the spine index) and the [offsetMilliseconds] within it.
 */
data class PlayerPosition(
    val title: String?,
    val part: Int,
    val chapter: Int,
    val offsetMilliseconds: Long
)
