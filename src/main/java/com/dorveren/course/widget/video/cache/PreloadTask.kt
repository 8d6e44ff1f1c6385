package com.dorveren.course.widget.video.cache

/** One video being preloaded by VideoPreloadManager: its url, list position and player task id. */
class PreloadTask {
    var mRawUrl: String? = null
    var mPosition = 0
    var mTaskId = 0
}
