package org.belrato.simplified.ui.catalog.withoutGroups

/**
 * The download of a book: [progress] is its percentage, or null while none is known.
 */
data class DownloadState(val progress: Int?)
