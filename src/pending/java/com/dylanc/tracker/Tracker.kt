package com.dylanc.tracker

/**
 * Interface definition for track event interface.
 */
fun interface Tracker<T : TrackEvent> {
  fun T.track()
}
