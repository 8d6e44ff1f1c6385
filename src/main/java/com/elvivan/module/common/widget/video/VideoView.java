/*
 * Wraps a TXVodPlayer in a FrameLayout. The player renders into a TXCloudVideoView, and a cover
 * ImageView sits above it until playback begins. The view registers itself as the player's
 * listener. On EVT_PLAY_BEGIN it hides the cover and starts a once-a-second progress ticker, and
 * any other event cancels the ticker. Every event is forwarded to an OnVideoListener. Control
 * calls do nothing until a player is set, and release detaches the listener and drops the player.
 */
package com.elvivan.module.common.widget.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays one video with a TXVodPlayer: an optional cover (setThumb) shows until the video starts,
 * and a listener hears the progress (seconds, once a second), the state (a TXVodPlayer.EVT_* value)
 * and the end.
 */
public class VideoView extends FrameLayout implements ITXVodPlayListener {

    public interface OnVideoListener {
        void onPlayProgress(int progress);

        void onPlayStateChanged(int state);

        void onVideoPlayEnd();
    }

    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final TXCloudVideoView cloudVideoView;
    private final ImageView thumbView;
    private TXVodPlayer vodPlayer;
    private OnVideoListener listener;
    /**
     * Runs on the UI thread through post. It reschedules itself only while the player is playing,
     * so a pause or a stop ends the chain at the next tick.
     */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (vodPlayer != null && vodPlayer.isPlaying()) {
                if (listener != null) {
                    // Playback time in seconds, rounded; for example, 12.6 gives 13.
                    listener.onPlayProgress(Math.round(vodPlayer.getCurrentPlaybackTime()));
                }
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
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
        cloudVideoView = new TXCloudVideoView(context);
        addView(cloudVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbView = new ImageView(context);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbView.setVisibility(GONE);
        // Added after the video surface, so the cover draws on top of it.
        addView(thumbView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTXVodPlayer(TXVodPlayer player) {
        // A different player that is already attached is stopped before it is replaced. Setting
        // the same player again only rebinds the view and the listener. player must not be null.
        if (vodPlayer != null && vodPlayer != player) {
            vodPlayer.stopPlay(true);
        }
        vodPlayer = player;
        player.setPlayerView(cloudVideoView);
        player.setVodListener(this);
    }

    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public void setListener(OnVideoListener listener) {
        this.listener = listener;
    }

    public void setThumb(String url) {
        thumbView.setVisibility(VISIBLE);
        // The cover is made visible again, so calling this after playback began shows the cover
        // until the next EVT_PLAY_BEGIN.
        Glide.with(this).load(url).into(thumbView);
    }

    public void setLoop(boolean loop) {
        if (vodPlayer != null) {
            vodPlayer.setLoop(loop);
        }
    }

    public void startPlay(String url) {
        if (vodPlayer != null) {
            vodPlayer.startVodPlay(url);
        }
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
        removeCallbacks(progressTicker);
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
    }

    /** Stops playing and lets the player go. */
    public void release() {
        // stopPlay runs while the player is still set. Then the listener is cleared, so this view
        // receives no more events.
        stopPlay();
        if (vodPlayer != null) {
            vodPlayer.setVodListener(null);
            vodPlayer = null;
        }
    }

    public boolean isPlaying() {
        return vodPlayer != null && vodPlayer.isPlaying();
    }

    /** Length of the video in seconds (0 until it is ready). */
    public float getDuration() {
        return vodPlayer == null ? 0f : vodPlayer.getDuration();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXVodPlayer.EVT_PLAY_BEGIN) {
            thumbView.setVisibility(GONE);
            // Removing before posting keeps a single ticker chain even if the begin event arrives
            // more than once.
            removeCallbacks(progressTicker);
            post(progressTicker);
        } else {
            removeCallbacks(progressTicker);
        }
        if (listener != null) {
            listener.onPlayStateChanged(event);
            if (event == TXVodPlayer.EVT_PLAY_END) {
                // At the end the full duration is reported cast to int, so 12.7 s reports 12, and
                // then the end callback follows.
                listener.onPlayProgress((int) player.getDuration());
                listener.onVideoPlayEnd();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the ticker is stopped here. The player keeps its state until stopPlay or release.
        removeCallbacks(progressTicker);
        super.onDetachedFromWindow();
    }
}
