/*
 * A frame view that plays lesson videos through a TXVodPlayer taken from a VodPlayerWrapper.
 * setTXVodPlayer must come first: it attaches the player to the inflated player view and routes
 * the player's events to the listener, and every playback call does nothing while no player is
 * set. startPlay shows the thumbnail and starts a main-thread tick that reports the played seconds
 * every 500 ms while the video plays. stopPlay and release cancel that tick, and release also
 * detaches the player's listener and drops both references.
 */
package com.dorveren.course.widget.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorveren.course.databinding.BaseVideoViewBinding;
import com.tencent.rtmp.TXVodPlayer;

import player.VodPlayerWrapper;

/**
 * The lesson player: plays a video url in its player view, reports the play position (seconds)
 * every half second, the player's state changes and the end of the video.
 */
public class VideoView extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 500;

    public interface OnVideoListener {
        void onPlayProgress(int progress);

        void onPlayStateChanged(int state);

        void onVideoPlayEnd();
    }

    private final BaseVideoViewBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXVodPlayer vodPlayer;
    private OnVideoListener listener;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (vodPlayer != null && listener != null && vodPlayer.isPlaying()) {
                // The float seconds are cast to int, which truncates them, so 12.8 is reported as
                // 12.
                listener.onPlayProgress((int) vodPlayer.getCurrentPlaybackTime());
            }
            // The tick reposts itself even while paused or with no listener, so it keeps running
            // until stopPlay or release removes it.
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = BaseVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTXVodPlayer(VodPlayerWrapper wrapper) {
        // Switching to a different player stops the old one first. Passing the same player again
        // keeps its playback going and only re-registers the view and the listener.
        if (vodPlayer != null && vodPlayer != wrapper.getPlayer()) {
            stopPlay();
        }
        vodPlayer = wrapper.getPlayer();
        vodPlayer.setPlayerView(binding.videoPlayer);
        // This replaces any earlier vod listener on the player. EVT_PLAY_BEGIN hides the thumbnail
        // that startPlay showed, and EVT_PLAY_END calls onVideoPlayEnd after the general state
        // callback.
        vodPlayer.setVodListener((player, event, param) -> {
            if (event == TXVodPlayer.EVT_PLAY_BEGIN) {
                binding.thumbImage.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.onPlayStateChanged(event);
                if (event == TXVodPlayer.EVT_PLAY_END) {
                    listener.onVideoPlayEnd();
                }
            }
        });
    }

    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public void setListener(OnVideoListener listener) {
        this.listener = listener;
    }

    public void startPlay(String url) {
        if (vodPlayer == null) {
            return;
        }
        binding.thumbImage.setVisibility(View.VISIBLE);
        vodPlayer.startVodPlay(url);
        // Removing before posting keeps a single tick scheduled when startPlay is called more than
        // once.
        handler.removeCallbacks(progressTick);
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    public void setLoop(boolean loop) {
        if (vodPlayer != null) {
            vodPlayer.setLoop(loop);
        }
    }

    /** Length of the video in seconds (0 until it is known). */
    public float getDuration() {
        return vodPlayer == null ? 0 : vodPlayer.getDuration();
    }

    public boolean isPlaying() {
        return vodPlayer != null && vodPlayer.isPlaying();
    }

    public void pause() {
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    public void resume() {
        if (vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(progressTick);
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
    }

    public void release() {
        stopPlay();
        if (vodPlayer != null) {
            // Clearing the vod listener stops the player's events from reaching this view once it
            // is released.
            vodPlayer.setVodListener(null);
        }
        vodPlayer = null;
        listener = null;
    }
}
