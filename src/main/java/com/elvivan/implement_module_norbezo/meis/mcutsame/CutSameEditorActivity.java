/*
 * Cut-same editor: builds the installed template's timeline with the user's media in its footages
 * (one per clip group), shows it in the video fragment and plays it under the play control (seek
 * bar in milliseconds, times as mm:ss).
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.databinding.ActivityCutSameEditorBinding;
import com.elvivan.implement_module_norbezo.meis.base.utils.TimeFormatter;
import com.elvivan.implement_module_norbezo.meis.base.view.PlayControlView;
import com.elvivan.implement_module_norbezo.meis.engine.editor.TemplateEditorManager;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.BaseVideoFragment;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.TimelinePresenter;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.hilt.android.AndroidEntryPoint;
import editor.timeline.CallbackHandler;

@AndroidEntryPoint
@Route(path = "/norbezo/CutSameEditorActivity")
public class CutSameEditorActivity extends Hilt_CutSameEditorActivity<ActivityCutSameEditorBinding, CutSameContract.View2, TimelinePresenter>
        implements CutSameContract.View2, CallbackHandler {

    /**
     * Set only once a timeline was built, and stays null when onCreate finishes early; hence the
     * check in onPlayStateChanged.
     */
    private BaseVideoFragment videoFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String templateId = extras == null ? null : extras.getString("template.id");
        ArrayList<TemplateClip> clips = extras == null ? null : extras.getParcelableArrayList("template.clip.list");
        // There is no timeline when the extras lack a non-empty id or a clip list, or when the
        // manager builds none. In that case the activity toasts and finishes, and the return keeps
        // the rest of setup from running.
        NvsTimeline timeline = TextUtils.isEmpty(templateId) || clips == null ? null
                : TemplateEditorManager.getInstance().createTimelineFromTemplate(NvsStreamingContext.getInstance(), templateId, footagesOf(clips));
        if (timeline == null) {
            ToastUtils.showShort(R.string.install_fail);
            finish();
            return;
        }
        // Must come before initPlayControl, which reads the duration from the manager.
        TemplateEditorManager.getInstance().setTimeline(timeline);
        videoFragment = BaseVideoFragment.newInstance(true);
        videoFragment.setCallbackHandler(this);
        // The callback handler is set before the fragment is committed, so its callbacks reach
        // this activity from the start.
        getSupportFragmentManager().beginTransaction().add(R.id.cut_editor_fragment_container, videoFragment).commit();
        initPlayControl();
    }

    /** One footage per clip group (clips of a footage take the same media). */
    private List<NvsStreamingContext.templateFootageInfo> footagesOf(List<TemplateClip> clips) {
        List<NvsStreamingContext.templateFootageInfo> footages = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (TemplateClip clip : clips) {
            // Set.add returns false for a footage id already seen, so the first clip of each group
            // supplies the paths. E.g. clips A, B, A give footages A then B.
            if (!seen.add(clip.getFootageId())) {
                continue;
            }
            NvsStreamingContext.templateFootageInfo footage = new NvsStreamingContext.templateFootageInfo();
            footage.footageId = clip.getFootageId();
            footage.filePath = clip.getFilePath();
            footage.reverseFilePath = clip.getReverseFilePath();
            footages.add(footage);
        }
        return footages;
    }

    private void initPlayControl() {
        long duration = TemplateEditorManager.getInstance().getDuration();
        // The seek bar works in milliseconds: a 15,000,000 µs timeline gives a maximum of 15000.
        getBinding().cutEditorPlayView.setMax((int) (duration / 1000));
        getBinding().cutEditorPlayView.setStartText("00:00");
        // Set to the total duration, while the start text is updated with the position as the bar
        // moves.
        getBinding().cutEditorPlayView.setCurrentText(TimeFormatter.formatTime(duration));
        getBinding().cutEditorPlayView.setOnPlayClickListener(new PlayControlView.OnPlayClickListener() {
            @Override
            public void onPlayClick() {
                onTogglePlaybackRequest();
            }
        });
        getBinding().cutEditorPlayView.setListener(new PlayControlView.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The multiply back to microseconds is done in long, because an int would overflow
                // past 2,147,483 ms.
                getBinding().cutEditorPlayView.setStartText(TimeFormatter.formatTime(progress * 1000L));
                // Progress set by code arrives with fromUser false, so only a drag seeks the
                // timeline.
                if (fromUser) {
                    TemplateEditorManager.getInstance().seekTo(progress * 1000L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback pauses when a drag begins, and releasing does nothing, so it stays
                // paused after a seek.
                TemplateEditorManager.getInstance().pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onTimelineReady(NvsTimeline timeline) {
    }

    @Override
    public void onPlayStateChanged(int state) {
        // Reads the state from the manager rather than from the passed state code.
        boolean playing = TemplateEditorManager.getInstance().isPlaying();
        getBinding().cutEditorPlayView.setPlaying(playing);
        if (videoFragment != null) {
            videoFragment.showPlayButton(!playing);
        }
    }

    @Override
    public void onSeekPosition(NvsTimeline timeline, long timestamp) {
        // Timestamps are in microseconds and the bar takes milliseconds.
        getBinding().cutEditorPlayView.setProgress((int) (timestamp / 1000));
    }

    @Override
    public void connectTimeline(NvsTimeline timeline) {
    }

    @Override
    public void onSeekingTimelinePosition(NvsTimeline timeline, long timeStamp) {
        // Same conversion as onSeekPosition, for positions reported while seeking.
        getBinding().cutEditorPlayView.setProgress((int) (timeStamp / 1000));
    }

    @Override
    public void connectTimelineWithWindow() {
        // Once the timeline is bound to its window, it is put at its start.
        TemplateEditorManager.getInstance().seekTimeline(0);
    }

    @Override
    public boolean onTogglePlaybackRequest() {
        if (TemplateEditorManager.getInstance().isPlaying()) {
            TemplateEditorManager.getInstance().stop();
        } else {
            // Plays from the current position to the end of the timeline.
            TemplateEditorManager.getInstance().playVideo(TemplateEditorManager.getInstance().getCurrentPosition(),
                    TemplateEditorManager.getInstance().getDuration());
        }
        // Always reports the request as handled.
        return true;
    }

    @Override
    public boolean onTogglePlaybackAction() {
        // Both toggle routes share one behaviour.
        return onTogglePlaybackRequest();
    }

    @Override
    protected void onDestroy() {
        // Stops playback before the activity is torn down.
        TemplateEditorManager.getInstance().stop();
        super.onDestroy();
    }
}
