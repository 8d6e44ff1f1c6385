package me.charity.core

/**
 * The name some callers give [GlideApp] (`ImageLoader.with(..)`).
 */
typealias ImageLoader = GlideApp
