/*
 * Stand-in for the Meishe video engine's NvsStreamingContext (com.meicam.sdk), which no registry
 * serves (the real engine is a native library). A plain engine in Java: timelines hold their
 * tracks and clips for real; playback moves the position on the main thread in real time and
 * shows it in a connected NvsLiveWindow; seeking reports the position; compiling writes a small
 * file that lists the timeline's clips (NvsAVFileInfo and NvsVideoFrameRetriever read it back), so
 * frames of a compiled file are the frames of its sources.
 *
 * The engine's licence checks stay in force: init() checks the SDK licence and accepts none (the
 * stand-in holds no key; the plain engine runs unlicensed), and asset packages such as templates
 * are never installed (see NvsAssetPackageManager), so a timeline is never made from a template.
 */
package com.meicam.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.List;

public class NvsStreamingContext {
    private static final String TAG = "NvsStreamingContext";

    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int STREAMING_ENGINE_STATE_SEEKING = 4;
    public static final int STREAMING_ENGINE_STATE_COMPILE = 5;

    private static final long FRAME_INTERVAL_MS = 40;

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    public interface PlaybackCallback2 {
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface StreamingEngineCallback {
        void onStreamingEngineStateChanged(int state);

        void onFirstVideoFramePresented(NvsTimeline timeline);
    }

    public interface SeekingCallback {
        void onSeekingTimelinePosition(NvsTimeline timeline, long position);
    }

    public static class SdkVersion {
        public int majorVersion;
        public int minorVersion;
        public int revisionNumber;
    }

    /** A footage of a template and the file put in its place. */
    public static class templateFootageInfo {
        public String footageId;
        public String filePath;
        public String reverseFilePath;
    }

    private static NvsStreamingContext instance;

    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = STREAMING_ENGINE_STATE_STOPPED;

    private CompileCallback compileCallback;
    private CompileCallback2 compileCallback2;
    private PlaybackCallback2 playbackCallback2;
    private StreamingEngineCallback engineCallback;
    private SeekingCallback seekingCallback;

    private NvsTimeline liveTimeline;
    private NvsLiveWindow liveWindow;
    private NvsTimeline playingTimeline;
    private long playStart;
    private long playEnd;
    private long playStartedAt;
    private final java.util.Map<NvsTimeline, Long> positions = new java.util.WeakHashMap<>();
    private NvsTimeline compilingTimeline;
    private Runnable pendingCompile;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            NvsTimeline timeline = playingTimeline;
            if (timeline == null) {
                return;
            }
            long position = playStart + (SystemClock.uptimeMillis() - playStartedAt) * 1000L;
            boolean end = position >= playEnd;
            if (end) {
                position = playEnd;
            }
            showPosition(timeline, position);
            if (playbackCallback2 != null) {
                playbackCallback2.onPlaybackTimelinePosition(timeline, position);
            }
            if (end) {
                playingTimeline = null;
                setState(STREAMING_ENGINE_STATE_STOPPED);
            } else {
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    private NvsStreamingContext() {
    }

    /** The engine (made on first use, unlicensed). */
    public static synchronized NvsStreamingContext getInstance() {
        if (instance == null) {
            instance = new NvsStreamingContext();
        }
        return instance;
    }

    /**
     * Starts the engine with the SDK licence file (an "assets:/" path or a file path). No licence
     * is accepted (see the top of the file); the engine runs unlicensed.
     */
    public static NvsStreamingContext init(Context context, String sdkLicenseFilePath, int flags) {
        NvsStreamingContext ctx = getInstance();
        if (!NvsAssetPackageManager.licenseAccepted(sdkLicenseFilePath)) {
            Log.w(TAG, "SDK licence not accepted: " + sdkLicenseFilePath);
        }
        return ctx;
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    public SdkVersion getSdkVersion() {
        SdkVersion version = new SdkVersion();
        version.majorVersion = 0;
        version.minorVersion = 0;
        version.revisionNumber = 0;
        return version;
    }

    public int getStreamingEngineState() {
        return state;
    }

    public NvsTimeline createTimeline(NvsVideoResolution videoRes, NvsRational videoFps, NvsAudioResolution audioRes) {
        if (videoRes == null || videoRes.imageWidth <= 0 || videoRes.imageHeight <= 0) {
            return null;
        }
        return new NvsTimeline(videoRes, null);
    }

    /**
     * A timeline made from an installed template with the given files in its footages' places;
     * null when the template is not installed, which is always the case here.
     */
    public NvsTimeline createTimeline(String templateId, List<templateFootageInfo> footages) {
        // only an installed template gives a timeline, and none is installed (licence refused)
        return null;
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        if (timeline == null) {
            return false;
        }
        if (timeline == playingTimeline || timeline == compilingTimeline) {
            stop();
        }
        if (timeline == liveTimeline) {
            liveTimeline = null;
        }
        positions.remove(timeline);
        return true;
    }

    public NvsAVFileInfo getAVFileInfo(String path) {
        return NvsAVFileInfo.read(path);
    }

    public NvsVideoFrameRetriever createVideoFrameRetriever(String path) {
        return new NvsVideoFrameRetriever(path);
    }

    /** The plain engine keeps no decoded media in memory between calls. */
    public void clearCachedResources(boolean asynchronous) {
    }

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setCompileCallback2(CompileCallback2 callback) {
        compileCallback2 = callback;
    }

    public void setPlaybackCallback2(PlaybackCallback2 callback) {
        playbackCallback2 = callback;
    }

    public void setStreamingEngineCallback(StreamingEngineCallback callback) {
        engineCallback = callback;
    }

    public void setSeekingCallback(SeekingCallback callback) {
        seekingCallback = callback;
    }

    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow window) {
        if (timeline == null || window == null) {
            return false;
        }
        liveTimeline = timeline;
        liveWindow = window;
        window.show(timeline, getTimelineCurrentPosition(timeline));
        return true;
    }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        Long position = timeline == null ? null : positions.get(timeline);
        return position == null ? 0 : position;
    }

    /** Shows the frame at position and reports it through the seeking callback. */
    public boolean seekTimeline(NvsTimeline timeline, long position) {
        if (timeline == null) {
            return false;
        }
        stop();
        position = Math.max(0, Math.min(position, timeline.getDuration()));
        setState(STREAMING_ENGINE_STATE_SEEKING);
        showPosition(timeline, position);
        if (seekingCallback != null) {
            seekingCallback.onSeekingTimelinePosition(timeline, position);
        }
        setState(STREAMING_ENGINE_STATE_STOPPED);
        return true;
    }

    /** Plays [start, end) of the timeline (end -1: to its end). */
    public boolean playbackTimeline(NvsTimeline timeline, long start, long end) {
        if (timeline == null) {
            return false;
        }
        long duration = timeline.getDuration();
        if (end < 0 || end > duration) {
            end = duration;
        }
        if (start < 0 || start >= end) {
            return false;
        }
        stop();
        playingTimeline = timeline;
        playStart = start;
        playEnd = end;
        playStartedAt = SystemClock.uptimeMillis();
        setState(STREAMING_ENGINE_STATE_PLAYBACK);
        showPosition(timeline, start);
        handler.postDelayed(tick, FRAME_INTERVAL_MS);
        return true;
    }

    /** Stops playback (reported as stopped) or a compile (reported as cancelled). */
    public void stop() {
        if (playingTimeline != null) {
            NvsTimeline timeline = playingTimeline;
            playingTimeline = null;
            handler.removeCallbacks(tick);
            positions.put(timeline, Math.min(playEnd, playStart + (SystemClock.uptimeMillis() - playStartedAt) * 1000L));
            setState(STREAMING_ENGINE_STATE_STOPPED);
        }
        if (pendingCompile != null) {
            handler.removeCallbacks(pendingCompile);
            pendingCompile = null;
            NvsTimeline timeline = compilingTimeline;
            compilingTimeline = null;
            setState(STREAMING_ENGINE_STATE_STOPPED);
            if (compileCallback2 != null) {
                compileCallback2.onCompileCompleted(timeline, true);
            }
        }
    }

    /**
     * Compiles [start, end) of the timeline to outputPath at the given height. The plain engine
     * writes the clips of the span (with the picture size) instead of encoding a video; progress,
     * finish or failure and completion are reported on the main thread.
     */
    public boolean compileTimeline(NvsTimeline timeline, long start, long end, String outputPath,
                                   int height, Hashtable<String, Object> configurations) {
        if (timeline == null || outputPath == null || state == STREAMING_ENGINE_STATE_COMPILE) {
            return false;
        }
        stop();
        long duration = timeline.getDuration();
        final long from = Math.max(0, start);
        final long to = end < 0 || end > duration ? duration : end;
        compilingTimeline = timeline;
        setState(STREAMING_ENGINE_STATE_COMPILE);
        pendingCompile = () -> {
            pendingCompile = null;
            compilingTimeline = null;
            boolean written = to > from && writeCompiled(timeline, from, to, outputPath, height);
            setState(STREAMING_ENGINE_STATE_STOPPED);
            if (compileCallback != null) {
                if (written) {
                    compileCallback.onCompileProgress(timeline, 100);
                    compileCallback.onCompileFinished(timeline);
                } else {
                    compileCallback.onCompileFailed(timeline);
                }
            }
            if (compileCallback2 != null) {
                compileCallback2.onCompileCompleted(timeline, false);
            }
        };
        handler.post(pendingCompile);
        return true;
    }

    private static boolean writeCompiled(NvsTimeline timeline, long from, long to, String outputPath, int height) {
        File out = new File(outputPath);
        File dir = out.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        NvsVideoResolution res = timeline.getVideoRes();
        int outHeight = height > 0 ? height : res.imageHeight;
        int outWidth = res.imageHeight > 0 ? res.imageWidth * outHeight / res.imageHeight : res.imageWidth;
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(out), StandardCharsets.UTF_8)) {
            writer.write(NvsAVFileInfo.PLAIN_HEADER + "\n");
            writer.write("size " + outWidth + " " + outHeight + "\n");
            NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
            if (track != null) {
                for (NvsClip clip : track.clips) {
                    long in = Math.max(clip.inPoint, from);
                    long outPoint = Math.min(clip.outPoint, to);
                    if (outPoint > in) {
                        writer.write("clip " + (in - from) + " " + (outPoint - from) + " "
                                + (clip.trimIn + in - clip.inPoint) + " " + clip.filePath + "\n");
                    }
                }
            }
            return true;
        } catch (IOException e) {
            out.delete();
            return false;
        }
    }

    private void showPosition(NvsTimeline timeline, long position) {
        positions.put(timeline, position);
        if (liveWindow != null && timeline == liveTimeline) {
            liveWindow.show(timeline, position);
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (engineCallback != null) {
                engineCallback.onStreamingEngineStateChanged(newState);
            }
        }
    }
}
