/*
 * Stand-in for Tencent's LiteAV player (com.tencent.rtmp, not served; the real one is a native
 * engine): a plain video player on android.media.MediaPlayer that renders into a
 * TXCloudVideoView. Times are in seconds.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final int EVT_PLAY_BEGIN = 1;
    public static final int EVT_PLAY_END = 2;
    public static final int EVT_PLAY_PAUSE = 3;
    public static final int EVT_PLAY_ERROR = -1;

    private final Context context;
    private MediaPlayer mediaPlayer;
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private boolean loop;
    private boolean prepared;
    private boolean playWhenPrepared;
    private int renderMode;
    private int playMode;
    private boolean autoPlay = true;
    private boolean mute;
    private boolean hardwareDecode;

    public TXVodPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
        if (view != null) {
            view.setPlayer(this);
        }
    }

    /** How the picture fills the view (0 fills and crops, 1 fits whole); the plain view stretches it to its size. */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /** Whether playing starts as soon as the video is ready (else on resume()). */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        }
    }

    /** MediaPlayer picks its decoder itself; the wish is kept and reported as taken. */
    public boolean enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
        return true;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Starts playing url; returns 0 when the source was accepted, -1 otherwise. */
    public int startVodPlay(String url) {
        stopPlay(true);
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
        } catch (Exception e) {
            Log.w("TXVodPlayer", "cannot play " + url, e);
            player.release();
            notifyEvent(EVT_PLAY_ERROR);
            return -1;
        }
        mediaPlayer = player;
        playWhenPrepared = autoPlay;
        player.setLooping(loop);
        if (mute) {
            player.setVolume(0f, 0f);
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenPrepared) {
                mp.start();
                notifyEvent(EVT_PLAY_BEGIN);
            }
        });
        player.setOnCompletionListener(mp -> notifyEvent(EVT_PLAY_END));
        player.setOnErrorListener((mp, what, extra) -> {
            notifyEvent(EVT_PLAY_ERROR);
            return true;
        });
        Surface surface = playerView == null ? null : playerView.getSurface();
        if (surface != null) {
            player.setSurface(surface);
        }
        player.prepareAsync();
        return 0;
    }

    /** Called by the view when its surface comes or goes. */
    public void onSurfaceChanged(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void pause() {
        playWhenPrepared = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            notifyEvent(EVT_PLAY_PAUSE);
        }
    }

    public void resume() {
        playWhenPrepared = true;
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            notifyEvent(EVT_PLAY_BEGIN);
        }
    }

    /**
     * clearLastFrame is ignored here, whereas the LiteAV player clears the last frame from its
     * view when it is true.
     */
    public int stopPlay(boolean clearLastFrame) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playWhenPrepared = false;
        return 0;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public float getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() / 1000f : 0f;
    }

    public float getCurrentPlaybackTime() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() / 1000f : 0f;
    }

    public void seek(int seconds) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(seconds * 1000);
        }
    }

    /**
     * Every event carries an empty Bundle and no progress event is ever sent, unlike the LiteAV
     * player, whose event bundles carry details such as a message and which reports progress while
     * playing.
     */
    private void notifyEvent(int event) {
        if (listener != null) {
            listener.onPlayEvent(this, event, new Bundle());
        }
    }
}
