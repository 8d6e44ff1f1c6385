package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elvivan.implement_module_norbezo.databinding.TailorViewBinding;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TailorClip;

/**
 * The trimming strip: thumbnails of the clip scroll under a fixed window (the cover) as wide as
 * the longest span that may be chosen; a playhead (the scroller) moves through the window while
 * the chosen span plays (state 0) and hides when idle (state 1).
 */
public class TailorView extends FrameLayout {
    public static final int STATE_PLAYING = 0;
    public static final int STATE_IDLE = 1;

    private final TailorViewBinding binding;
    private TailorClip tailorClip;

    public TailorView(Context context) {
        this(context, null);
    }

    public TailorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TailorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = TailorViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOnScrollListener(MultiThumbnailSequenceView2.ScrollListener listener) {
        binding.sequenceView.setScrollListener(listener);
    }

    /** Lays the clip out so that its longest choosable span fills the window. */
    public void setTailorClip(TailorClip clip) {
        this.tailorClip = clip;
        if (binding.cover.getWidth() > 0) {
            layoutClip();
        } else {
            post(this::layoutClip);
        }
    }

    private void layoutClip() {
        TailorClip clip = tailorClip;
        int windowWidth = binding.cover.getWidth();
        if (clip == null || windowWidth <= 0) {
            return;
        }
        long span = clip.getTrimOut() - clip.getTrimIn();
        long windowLength = clip.getLimitLength() > 0 && clip.getLimitLength() < span ? clip.getLimitLength() : span;
        if (windowLength <= 0) {
            return;
        }
        binding.sequenceView.setPixelPerMicrosecond(windowWidth / (double) windowLength);
        binding.sequenceView.setStartPadding(binding.cover.getLeft());
        binding.sequenceView.setEndPadding(getWidth() - binding.cover.getRight());
        binding.sequenceView.setMediaInfo(clip.getFilePath(), clip.getTrimIn(), clip.getTrimOut());
    }

    public double getPixelPerMicrosecond() {
        return binding.sequenceView.getPixelPerMicrosecond();
    }

    public void scrollToPosition(int x) {
        binding.sequenceView.scrollTo(x, 0);
    }

    public void setState(int state) {
        binding.scroller.setVisibility(state == STATE_PLAYING ? View.VISIBLE : View.INVISIBLE);
    }

    /** Puts the playhead at playPosition inside the window that starts at windowStart (µs). */
    public void updatePlayPosition(long playPosition, int state, long windowStart) {
        setState(state);
        float x = (float) ((playPosition - windowStart) * getPixelPerMicrosecond());
        binding.scroller.setTranslationX(Math.max(0, Math.min(x, binding.cover.getWidth())));
    }
}
