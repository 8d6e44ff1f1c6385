/*
 * Static helpers around the shared NvsStreamingContext. getVideoResolution reads a file's picture
 * size, createTimeline turns a resolution into a timeline, and addTracks asks each TrackGroup to
 * add itself to that timeline.
 */
package timeline;

import com.elvivan.implement_module_norbezo.meis.engine.bean.TrackGroup;
import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

import java.util.List;

/**
 * Makes timelines: the picture size of a media file, a timeline of a size (25 fps, 44.1 kHz
 * stereo) and its tracks from track groups.
 */
public class TimelineUtil {
    /** Used when the file's picture size can't be read. */
    private static final int DEFAULT_WIDTH = 720;
    /**
     * Pairs with DEFAULT_WIDTH: a 720x1280 fallback.
     */
    private static final int DEFAULT_HEIGHT = 1280;

    public static NvsVideoResolution getVideoResolution(String path) {
        NvsAVFileInfo info = NvsStreamingContext.getInstance().getAVFileInfo(path);
        NvsVideoResolution resolution = new NvsVideoResolution();
        // Both dimensions must be positive, or both defaults are used. A null info for an
        // unreadable path gives 720x1280.
        boolean known = info != null && info.getVideoWidth() > 0 && info.getVideoHeight() > 0;
        resolution.imageWidth = known ? info.getVideoWidth() : DEFAULT_WIDTH;
        resolution.imageHeight = known ? info.getVideoHeight() : DEFAULT_HEIGHT;
        // Square pixels.
        resolution.imagePAR = new NvsRational(1, 1);
        return resolution;
    }

    public static NvsTimeline createTimeline(NvsVideoResolution resolution) {
        NvsAudioResolution audioRes = new NvsAudioResolution();
        audioRes.sampleRate = 44100;
        audioRes.channelCount = 2;
        // 25 frames per second, 44100 Hz, two channels.
        return NvsStreamingContext.getInstance().createTimeline(resolution, new NvsRational(25, 1), audioRes);
    }

    /**
     * Same result as createTimeline.
     */
    public static NvsTimeline newTimeline(NvsVideoResolution resolution) {
        return createTimeline(resolution);
    }

    /**
     * Delegates to addTracks, which takes a wider list type.
     */
    public static void buildTimeline(NvsTimeline timeline, List<TrackGroup<?>> trackGroups) {
        addTracks(timeline, trackGroups);
    }

    public static void addTracks(NvsTimeline timeline, List<? extends TrackGroup<?>> trackGroups) {
        // A null timeline or list adds nothing. Groups are added in list order.
        if (timeline == null || trackGroups == null) {
            return;
        }
        for (TrackGroup<?> group : trackGroups) {
            group.addTo(timeline);
        }
    }
}
