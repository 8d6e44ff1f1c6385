/*
 * Keeps one shared draft of an editing session: clip lists per kind, music, keyframes, transition,
 * effect, resolution and playback settings such as speed, volume and scale. getInstance creates
 * the single object on first use, and fromJson2 can swap it for one rebuilt by Gson. The get
 * methods hand out the live lists, so changes made through them alter the draft. The copy methods
 * instead build new lists from each element's clone or copy. reset empties the lists in place and
 * restores defaults, so anyone still holding one of those lists sees it emptied.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import com.google.gson.Gson;
import com.meicam.sdk.NvsVideoResolution;

import keyframe.FxKeyframe;
import transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditDraft {

    /**
     * Created by getInstance and replaced outright by fromJson2; Gson skips static fields, so it
     * never appears in the JSON from toJson2.
     */
    private static EditDraft instance;

    /**
     * Speed, volume and scale start at 1.0, and reset puts them back there.
     */
    private float speed = 1.0f;
    private float volume = 1.0f;
    private float scale = 1.0f;

    private NvsVideoResolution resolution;
    private ArrayList<VideoClip> videoClips;
    /**
     * musicClips, subtitleClips and keyframeMap are not created by the constructor, so they stay
     * null until set, and code reading them must allow for null.
     */
    private List<MusicClip> musicClips;
    private ArrayList<FilterClip> filterClips;
    private ArrayList<ImageClip> imageClips;
    private ArrayList<CaptionClip> captionClips;
    private ArrayList<EffectClip> effectClips;
    private HashMap<String, FxKeyframe> keyframeMap;
    private String title;
    private ArrayList<SubtitleClip> subtitleClips;
    private String projectName;
    private TimelineClip timelineClip;

    private int selectedIndex;
    
    private int mode;

    private long duration;
    
    private Transition transition;

    private String caption;

    private EffectInfo effect;

    /**
     * Starts with empty lists for filters, videos, images, captions and effects, an empty title
     * and caption, mode 0 and a freshly built resolution.
     */
    private EditDraft() {
        this.mode = 0;
        musicClips = null;
        resolution = new NvsVideoResolution();
        title = "";
        this.caption = "";
        filterClips = new ArrayList<>();
        videoClips = new ArrayList<>();
        imageClips = new ArrayList<>();
        captionClips = new ArrayList<>();
        effectClips = new ArrayList<>();
    }

    public HashMap<String, FxKeyframe> getKeyframeMap() {
        return keyframeMap;
    }

    public void setKeyframeMap(HashMap<String, FxKeyframe> keyframeMap) {
        this.keyframeMap = keyframeMap;
    }

    public static EditDraft getInstance() {
        // The outer test skips locking once the draft exists; the inner test stops a thread that
        // waited on the lock from building a second draft.
        if (instance == null) {
            synchronized (EditDraft.class) {
                if (instance == null) {
                    instance = new EditDraft();
                }
            }
        }
        return instance;
    }

    public void setEffect(EffectInfo effect) {
        this.effect = effect;
    }

    public float getSpeed() {
        return speed;
    }

    public TimelineClip getTimelineClip() {
        return timelineClip;
    }

    /**
     * Returns the live list, so edits made through it change the draft; copyVideoClips gives a new
     * list instead.
     */
    public ArrayList<VideoClip> getVideoClips() {
        return videoClips;
    }

    public float getVolume() {
        return volume;
    }

    public ArrayList<FilterClip> getFilterClips() {
        return filterClips;
    }


    public ArrayList<EffectClip> getEffectClips() {
        return effectClips;
    }

    public ArrayList<CaptionClip> getCaptionClips() {
        return captionClips;
    }

    /**
     * Builds a new list holding each element's clone(); how much a clone shares with its source
     * depends on ImageClip.
     */
    public ArrayList<ImageClip> copyImageClips() {
        ArrayList<ImageClip> list = new ArrayList<>();
        for (ImageClip imageClip : this.imageClips) {
            list.add(imageClip.clone());
        }
        return list;
    }

    public void clearEffect() {
        this.effect = null;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public Transition getTransition() {
        return transition;
    }

    public void setResolution(NvsVideoResolution resolution) {
        this.resolution = resolution;
    }

    public void setFilterClips(ArrayList<FilterClip> filterClips) {
        this.filterClips = filterClips;
    }

    public ArrayList<VideoClip> copyVideoClips() {
        ArrayList<VideoClip> list = new ArrayList<>();
        for (VideoClip videoClip : videoClips) {
            list.add(videoClip.clone());
        }
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setEffectClips(ArrayList<EffectClip> effectClips) {
        this.effectClips = effectClips;
    }

    public long getDuration() {
        return duration;
    }

    public ArrayList<EffectClip> copyEffectClips() {
        ArrayList<EffectClip> list = new ArrayList<>();
        for (EffectClip effectClip : effectClips) {
            list.add(effectClip.clone());
        }
        return list;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public NvsVideoResolution getResolution() {
        return resolution;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setTimelineClip(TimelineClip timelineClip) {
        this.timelineClip = timelineClip;
    }

    public ArrayList<CaptionClip> copyCaptionClips() {
        ArrayList<CaptionClip> list = new ArrayList<>();
        for (CaptionClip captionClip : captionClips) {
            list.add(captionClip.clone());
        }
        return list;
    }

    public ArrayList<SubtitleClip> getSubtitleClips() {
        return subtitleClips;
    }

    public String getProjectName() {
        return projectName;
    }

    public void removeCaptionClip(int index) {
        // Indexes at or past the end are ignored; with three captions, index 3 does nothing, while
        // index 1 removes the second caption and moves the third to index 1.
        if (index < this.captionClips.size()) {
            this.captionClips.remove(index);
        }
    }


    public void setScale(float scale) {
        this.scale = scale;
    }

    public ArrayList<FilterClip> copyFilterClips() {
        // Unlike the other copy methods, this one calls copy() and returns null when filterClips
        // is null, which is the state reset leaves behind.
        if (filterClips == null) {
            return null;
        }
        ArrayList<FilterClip> list = new ArrayList<>();
        for (FilterClip filterClip : filterClips) {
            list.add(filterClip.copy());
        }
        return list;
    }

    public void setImageClips(ArrayList<ImageClip> imageClips) {
        this.imageClips = imageClips;
    }

    public EffectInfo getEffect() {
        return effect;
    }

    public void setCaptionClips(ArrayList<CaptionClip> captionClips) {
        this.captionClips = captionClips;
    }


    // Passing null also empties the previously held list.
    public void setMusicClips(List<MusicClip> musicClips) {
        // Clearing the old list before dropping it means a caller that got it earlier from
        // getMusicClips also sees it empty.
        if (musicClips == null) {
            List<MusicClip> musicClips2 = this.musicClips;
            if (musicClips2 != null) {
                musicClips2.clear();
            }
        }
        this.musicClips = musicClips;
    }

    public TimelineClip copyTimelineClip() {
        if (this.timelineClip == null) {
            return null;
        }
        // Only the in and out points are carried into the new TimelineClip.
        TimelineClip newClip = new TimelineClip();
        newClip.setInPoint(this.timelineClip.getInPoint());
        newClip.setOutPoint(this.timelineClip.getOutPoint());
        return newClip;
    }

    public ArrayList<ImageClip> getImageClips() {
        return imageClips;
    }

    public void addVideoClip(VideoClip videoClip) {
        this.videoClips.add(videoClip);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void clearTransition() {
        this.transition = null;
    }

    public void setVideoClips(ArrayList<VideoClip> videoClips) {
        this.videoClips = videoClips;
    }

    public void setTransition(Transition transition) {
        this.transition = transition;
    }

    public float getScale() {
        return scale;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getCaptionCount() {
        return this.captionClips.size();
    }

    public void setSubtitleClips(ArrayList<SubtitleClip> subtitleClips) {
        this.subtitleClips = subtitleClips;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Clears each list in place, so references handed out earlier are emptied too. Mode, title,
     * caption, duration, selectedIndex and effect are left as they were.
     */
    public void reset() {
        ArrayList<CaptionClip> list = this.captionClips;
        if (list != null) {
            list.clear();
        }

        ArrayList<FilterClip> clips = this.filterClips;
        if (clips != null) {
            clips.clear();
            // filterClips becomes null rather than empty, so getFilterClips returns null and
            // copyFilterClips returns null until setFilterClips is called.
            this.filterClips = null;
        }

        ArrayList<VideoClip> clips2 = this.videoClips;
        if (clips2 != null) {
            clips2.clear();
        }

        ArrayList<ImageClip> clips3 = this.imageClips;
        if (clips3 != null) {
            clips3.clear();
        }

        ArrayList<SubtitleClip> clips4 = this.subtitleClips;
        if (clips4 != null) {
            clips4.clear();
        }

        ArrayList<EffectClip> clips5 = this.effectClips;
        if (clips5 != null) {
            clips5.clear();
        }

        List<MusicClip> clips6 = this.musicClips;
        if (clips6 != null) {
            clips6.clear();
        }
        if (this.keyframeMap!=null){
            this.keyframeMap.clear();
        }
        this.speed = 1.0f;
        this.volume = 1.0f;
        this.scale = 1.0f;
        // Unlike the constructor's default object, resolution becomes null here, so getResolution
        // and copyResolution then return null.
        this.resolution = null;
        this.timelineClip = null;
        this.projectName = "";
        clearTransition();
    }

    public List<MusicClip> copyMusicClips() {
        // A null music list stays null in the copy; otherwise each clip is cloned into a new list.
        if (this.musicClips == null) {
            return null;
        }
        List<MusicClip> list = new ArrayList<>();
        for (MusicClip musicClip : musicClips) {
            list.add(musicClip.clone());
        }
        return list;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getMode() {
        return mode;
    }

    public void addCaptionClip(CaptionClip captionClip) {
        this.captionClips.add(captionClip);
    }

    public NvsVideoResolution copyResolution() {
        if (resolution == null) {
            return null;
        }
        // Only imageWidth and imageHeight are copied into the new resolution object.
        NvsVideoResolution newResolution = new NvsVideoResolution();
        newResolution.imageWidth = resolution.imageWidth;
        newResolution.imageHeight = resolution.imageHeight;
        return newResolution;
    }

    public List<MusicClip> getMusicClips() {
        return musicClips;
    }

    public static String toJson2() {
        // Serializes whatever the shared instance currently is, including its live lists and
        // settings.
        return new Gson().toJson(instance);
    }

    public static EditDraft fromJson2(String json) {
        // Assigns the parsed draft to the shared instance, so later getInstance calls return it;
        // the previous draft's lists are not cleared.
        return instance = new Gson().fromJson(json, EditDraft.class);
    }
}
