/*
 * Builds its four children in code, left to right: the play button, the text set by setStartText,
 * the seek bar and the text set by setCurrentText. Each seek bar event and button tap goes to at
 * most one listener and is dropped while that listener is null. The view keeps no playback state:
 * the caller sets the maximum, progress, texts and button icon itself.
 */
package com.elvivan.implement_module_norbezo.meis.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Playback bar of the video editor: a play/pause button, the position text, a seek bar and the
 * length text. Seek bar changes go to the progress listener, button taps to the play listener.
 */
public class PlayControlView extends LinearLayout {

    public interface OnProgressChangeListener {
        /**
         * Also called when setProgress runs from code, with fromUser false, so a listener that
         * seeks on every change should check it.
         */
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    public interface OnPlayClickListener {
        void onPlayClick();
    }

    private final ImageView playButton;
    private final TextView startText;
    private final SeekBar seekBar;
    private final TextView currentText;
    private OnProgressChangeListener listener;
    private OnPlayClickListener onPlayClickListener;

    public PlayControlView(Context context) {
        this(context, null);
    }

    public PlayControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The button is a 36 dp square, converted to px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        // The tap does not switch the icon; the caller does that through setPlaying.
        playButton.setOnClickListener(v -> {
            if (onPlayClickListener != null) {
                onPlayClickListener.onPlayClick();
            }
        });
        addView(playButton, new LayoutParams(size, size));
        startText = newText(context);
        addView(startText);
        seekBar = new SeekBar(context);
        // Width 0 with weight 1 gives the seek bar all the width the button and texts leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        currentText = newText(context);
        addView(currentText);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(bar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(bar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(bar);
                }
            }
        });
    }

    private static TextView newText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return text;
    }

    public void setListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onPlayClickListener = listener;
    }

    public void setMax(int max) {
        // SeekBar keeps progress within 0..max, so set the maximum first, or a larger progress is
        // cut to the old maximum.
        seekBar.setMax(max);
    }

    public void setProgress(int progress) {
        // A changed value reaches the progress listener with fromUser false.
        seekBar.setProgress(progress);
    }

    public void setStartText(String text) {
        startText.setText(text);
    }

    public void setCurrentText(String text) {
        currentText.setText(text);
    }

    public void setPlaying(boolean playing) {
        // While playing, the button shows the pause icon; otherwise it shows the play icon.
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
