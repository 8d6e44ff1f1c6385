// Stand-in for DylanCai's Tracker (com.dylanc.tracker, not served): the parameters a track event carries.
package com.dylanc.tracker

class TrackParams {
    private val map = LinkedHashMap<String, String>()

    fun put(key: String, value: Any?): TrackParams {
        map[key] = value?.toString().orEmpty()
        return this
    }

    fun toMap(): Map<String, String> = LinkedHashMap(map)
}
