package org.belrato.simplified.ui.screen

/**
 * Information about the size of the screen, handed to the cells that lay themselves out by it.
 */
interface ScreenSizeInformationType
