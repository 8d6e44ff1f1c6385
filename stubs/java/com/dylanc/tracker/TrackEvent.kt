// Stand-in for DylanCai's Tracker (com.dylanc.tracker, not served): one posted event and its parameters.
package com.dylanc.tracker

class TrackEvent(val eventId: String, val params: Map<String, String>)
