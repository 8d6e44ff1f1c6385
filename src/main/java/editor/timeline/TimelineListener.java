package editor.timeline;

import com.meicam.sdk.NvsTimeline;

/**
 * 时间线监听
 */
public interface TimelineListener {
    /**
     * 准备监听
     */
    void onTimelineReady(NvsTimeline timeline);

    /**
     * 状态变化
     */
    void onPlayStateChanged(int state);
    /**
     * 移动
     */
    void onSeekPosition(NvsTimeline timeline, long timestamp);
    /**
     * 连接时间线
     */
    void connectTimeline(NvsTimeline timeline);
    /**
     * 滑动定位时间线位置
     */
    void onSeekingTimelinePosition(NvsTimeline timeline, long timeStamp);



}
