package editor.timeline;

import com.elvivan.implement_module_norbezo.meis.engine.bean.ClipInfo;
import com.meicam.sdk.NvsTimeline;

/**
 * 持有时间线的实体
 */
public interface TimelineHolder {
    /**
     * 得到时间线
     */
    NvsTimeline getTimeline();
    /**
     * 获取持续时间
     */
    long getDuration();
    /**
     * 获取帧信息
     */
    ClipInfo getFrameInfo(long timestamp, int displayMode);
}
