/*
 * Keeps one shared editing state, made on first use: the current timeline, an end position for
 * playback and a listener. Every engine call goes through NvsStreamingContext.getInstance(). A
 * timeline is set first, then connectLiveWindow shows it, and play, seek and stop act on it;
 * several methods are plain aliases of others. setTimelineListener turns the engine's playback,
 * seek and state callbacks into listener calls. compileVideo installs compile callbacks that stay
 * until finishCompile removes them, and release undoes all of this in order.
 */
package com.elvivan.implement_module_norbezo.meis.engine.editor;

import com.elvivan.implement_module_norbezo.meis.engine.bean.template.FootageInfo;
import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import editor.timeline.TimelineListener;

/**
 * The one timeline being edited or played, over the streaming engine: play / seek / stop, the
 * conversions between strip pixels and time, compiling, and reading an installed template's
 * footages.
 */
public class TemplateEditorManager {
    private static TemplateEditorManager instance;

    private NvsTimeline timeline;
    /**
     * -1 until playVideo or setEndPosition sets it. setTimeline and clearTimeline put it back to
     * -1, so play() never ends at a point from an earlier timeline.
     */
    private long endPosition = -1;
    private TimelineListener timelineListener;

    private TemplateEditorManager() {
    }

    public static synchronized TemplateEditorManager getInstance() {
        if (instance == null) {
            instance = new TemplateEditorManager();
        }
        return instance;
    }

    /**
     * Not cached; each call asks the engine for its context.
     */
    public NvsStreamingContext getStreamingContext() {
        return NvsStreamingContext.getInstance();
    }

    public NvsTimeline getTimeline() {
        return timeline;
    }

    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
        endPosition = -1;
    }

    public NvsTimeline getCurrentTimeline() {
        return getTimeline();
    }

    public void setCurrentTimeline(NvsTimeline timeline) {
        setTimeline(timeline);
    }

    /** Sends the engine's playback, seek and state reports of the timeline to the listener. */
    public void setTimelineListener(TimelineListener listener) {
        timelineListener = listener;
        NvsStreamingContext context = getStreamingContext();
        // The callbacks belong to the shared engine context, so null here clears them for every
        // user of that context.
        if (listener == null) {
            context.setPlaybackCallback2(null);
            context.setSeekingCallback(null);
            context.setStreamingEngineCallback(null);
            return;
        }
        context.setPlaybackCallback2((t, position) -> {
            if (timelineListener != null) {
                timelineListener.onSeekPosition(t, position);
            }
        });
        context.setSeekingCallback((t, position) -> {
            if (timelineListener != null) {
                timelineListener.onSeekingTimelinePosition(t, position);
                // A seek is reported twice, as seeking and as a position, so a listener that
                // tracks the position through onSeekPosition sees both playback and seeks.
                timelineListener.onSeekPosition(t, position);
            }
        });
        context.setStreamingEngineCallback(new NvsStreamingContext.StreamingEngineCallback() {
            @Override
            public void onStreamingEngineStateChanged(int state) {
                if (timelineListener != null) {
                    timelineListener.onPlayStateChanged(state);
                }
            }

            @Override
            public void onFirstVideoFramePresented(NvsTimeline t) {
            }
        });
    }

    /** Shows the timeline in the window and tells the listener it is ready. */
    public boolean connectLiveWindow(NvsLiveWindow liveWindow) {
        // Returns false with no timeline or when the engine refuses the window; onTimelineReady is
        // called only on success.
        if (timeline == null || !getStreamingContext().connectTimelineWithLiveWindow(timeline, liveWindow)) {
            return false;
        }
        if (timelineListener != null) {
            timelineListener.onTimelineReady(timeline);
        }
        return true;
    }

    public void clearTimeline() {
        if (timeline != null) {
            getStreamingContext().removeTimeline(timeline);
        }
        timeline = null;
        endPosition = -1;
    }

    public void release() {
        // Order: stop playback, drop the compile callbacks, unhook the engine callbacks, then
        // remove the timeline from the engine.
        stop();
        finishCompile();
        setTimelineListener(null);
        clearTimeline();
    }

    public void playVideo(long start, long end) {
        // Remembered so that later play() calls stop at the same end.
        endPosition = end;
        getStreamingContext().playbackTimeline(timeline, start, end);
    }

    /** Plays from the current position to the end position (or the end of the timeline). */
    public void play() {
        long position = getCurrentPosition();
        // At or past the end, playback restarts: with duration 10,000,000 µs and position
        // 10,000,000, play starts from 0. Without a timeline the check is skipped.
        if (timeline != null && position >= getDuration()) {
            position = 0;
        }
        getStreamingContext().playbackTimeline(timeline, position, endPosition);
    }

    public void pause() {
        // Same as stop; play() then resumes from getCurrentPosition.
        stop();
    }

    public void stop() {
        // Only the playback state counts, so this never stops a compile or any other engine state.
        if (isPlaying()) {
            getStreamingContext().stop();
        }
    }

    public boolean isPlaying() {
        return getStreamingContext().getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK;
    }

    public void seekTimeline(long position) {
        getStreamingContext().seekTimeline(timeline, position);
    }

    public void seekTo(long position) {
        seekTimeline(position);
    }

    public long getCurrentPosition() {
        return getStreamingContext().getTimelineCurrentPosition(timeline);
    }

    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }

    public long getDuration() {
        return timeline == null ? 0 : timeline.getDuration();
    }

    /** Length of a media file in microseconds; 0 when the engine can't read the file. */
    public long getVideoDuration(String path) {
        NvsAVFileInfo info = getStreamingContext().getAVFileInfo(path);
        return info == null ? 0 : info.getDuration();
    }

    public long getFileDuration(String path) {
        return getVideoDuration(path);
    }

    /** Strip pixels to microseconds at pixelPerMicrosecond. */
    public long lengthToDuration(int length, double pixelPerMicrosecond) {
        // Rounds half up: 150 px at 0.0001 px/µs gives 1,500,000 µs. A scale of 0 or less returns
        // 0 instead of dividing by it.
        return pixelPerMicrosecond <= 0 ? 0 : (long) Math.floor(length / pixelPerMicrosecond + 0.5);
    }

    /** Microseconds to strip pixels at pixelPerMicrosecond. */
    public int durationToLength(long duration, double pixelPerMicrosecond) {
        // The inverse, with no scale check: 1,500,000 µs at 0.0001 px/µs gives 150 px. Results
        // past the int range clamp to Integer.MAX_VALUE.
        return (int) Math.floor(duration * pixelPerMicrosecond + 0.5);
    }

    /** Compiles the whole timeline to outputPath at the given height; results go to the callbacks. */
    public boolean compileVideo(String outputPath, int height, Hashtable<String, Object> configurations,
                                NvsStreamingContext.CompileCallback callback, NvsStreamingContext.CompileCallback2 callback2) {
        NvsStreamingContext context = getStreamingContext();
        // Set on the shared context before starting and kept until finishCompile, which release
        // also calls.
        context.setCompileCallback(callback);
        context.setCompileCallback2(callback2);
        // Covers 0 to the full duration. The return value is the engine's answer to starting the
        // compile; the outcome comes through the callbacks.
        return context.compileTimeline(timeline, 0, getDuration(), outputPath, height, configurations);
    }

    public boolean compileTimeline(String outputPath, int height, Hashtable<String, Object> configurations,
                                   NvsStreamingContext.CompileCallback callback, NvsStreamingContext.CompileCallback2 callback2) {
        return compileVideo(outputPath, height, configurations, callback, callback2);
    }

    public boolean export(String outputPath, int height, Hashtable<String, Object> configurations,
                          NvsStreamingContext.CompileCallback callback, NvsStreamingContext.CompileCallback2 callback2) {
        return compileVideo(outputPath, height, configurations, callback, callback2);
    }

    /** Drops the compile callbacks once a compile has been handled. */
    public void finishCompile() {
        getStreamingContext().setCompileCallback(null);
        getStreamingContext().setCompileCallback2(null);
    }

    /** The footages of the installed template with this id (empty when it is not installed). */
    public List<FootageInfo> parseTemplates(String templateId) {
        List<FootageInfo> footages = new ArrayList<>();
        // A null or empty id returns the empty list without asking the engine.
        if (templateId == null || templateId.isEmpty()) {
            return footages;
        }
        for (NvsAssetPackageManager.NvsTemplateFootageDesc desc
                : getStreamingContext().getAssetPackageManager().getTemplateFootages(templateId)) {
            // Each description is copied into a FootageInfo field by field.
            footages.add(new FootageInfo(desc));
        }
        return footages;
    }

    public NvsTimeline createTimelineFromTemplate(NvsStreamingContext context, String templateId,
                                                  List<NvsStreamingContext.templateFootageInfo> footages) {
        // Does not make the result current; call setTimeline with it so that play and seek use it.
        return context.createTimeline(templateId, footages);
    }

    /** The clip at clipIndex of the track if it starts at inPoint, else the track's clip that does. */
    public NvsClip findClip(NvsTimeline timeline, int trackIndex, int clipIndex, long inPoint, long trimIn) {
        // Null when there is no timeline or no video track at that index.
        NvsVideoTrack track = timeline == null ? null : timeline.getVideoTrackByIndex(trackIndex);
        if (track == null) {
            return null;
        }
        NvsClip clip = track.getClipByIndex(clipIndex);
        // clipIndex is tried first as a hint. If that clip does not start at inPoint, the scan
        // below finds the first clip of the track that does, such as index 3 after a clip was
        // inserted before it.
        if (clip != null && clip.getInPoint() == inPoint) {
            return clip;
        }
        for (int i = 0; i < track.getClipCount(); i++) {
            clip = track.getClipByIndex(i);
            if (clip.getInPoint() == inPoint) {
                return clip;
            }
        }
        // Returns null when no clip starts at inPoint.
        return null;
    }
}
