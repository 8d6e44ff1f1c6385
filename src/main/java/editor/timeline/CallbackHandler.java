/*
 * Adds window connection and playback toggling requests on top of the timeline listening
 * callbacks.
 */
package editor.timeline;

public interface CallbackHandler extends TimelineListener {
    /**
     * 连接窗口
     */
    void connectTimelineWithWindow();

    /**
     * 切换回放请求
     */
    boolean onTogglePlaybackRequest();
    /**
     * 切换播放操作
     */
    boolean onTogglePlaybackAction();
}
