/*
 * Holds the editable state of one timeline clip (source location, trim times, picture and audio
 * adjustments, transform, attached effects, keyframes and subtitle), mostly through plain getters
 * and setters. clone builds a new instance field by field. It deep-copies the nested beans that
 * have their own clone and shares the rest by reference. removeBackgroundEffect is the one method
 * that acts on a live NvsVideoClip: it takes off the fx named by the "background" entry and then
 * forgets that entry. findClipEffect and obtainSubtitle look up or lazily create attached state.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.RectF;
import android.text.TextUtils;

import com.elvivan.implement_module_norbezo.meis.engine.bean.MediaInfo;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Video clip metadata for timeline editing.
 */
public class VideoClip {
    private float vignette;
    private RectF boundsRect;
    private float alpha;
    private float positionX;
    private String label;
    private MediaInfo mediaInfo;
    private List<KeyframeInfo> keyframes;
    private int orientation;
    private float positionY;
    private TransitionHolder.Transition transition;
    private FilterConfig filter;
    private String title;
    private int loopCount;
    private RectF cropRect;
    private String tag;
    private Subtitle subtitle;
    private long duration;
    private ClipSettings clipSettings;
    private long startOffset;
    private OverlayItem animation;
    private List<StickerItem> effects;
    private String thumbnailPath;
    private String path;
    private BlurConfig filterEffect;
    private float volumeLevel;
    private float brightness;
    /**
     * Public and read or written directly rather than through accessors; clone copies both enabled
     * and trackIndex along with the setter-based fields.
     */
    public boolean enabled = false;
    public int trackIndex = 0;
    private double playbackRate = 1.0;
    private double volumeScale = 1.0;
    private int encodeProfile = 2001;
    private boolean reversed = false;
    /**
     * Final and created once, so the list instance never changes and there is no setter.
     * getClipEffects hands out this same list for callers to fill or clear, and findClipEffect
     * searches it.
     */
    private final List<EffectInfo> clipEffects = new ArrayList<>();
    /**
     * Sorted ascending by its Long key, because the comparator only delegates to Long.compareTo. A
     * null key would throw on insertion. setEffectMap may replace this map with any other, and
     * clone hands the copy this same instance.
     */
    private Map<Long, TimedEffect> effectMap = new TreeMap<>(new Comparator<Long>() {
        @Override
        public int compare(Long aLong, Long aLong2) {
            return aLong.compareTo(aLong2);
        }
    });
    private float scale = 1.0F;
    /**
     * Named effects kept in name order. removeBackgroundEffect reads and drops the "background"
     * entry here. With natural String ordering, a null name passed to addNamedEffect throws.
     */
    private Map<String, NamedEffect> namedEffects = new TreeMap<>();
    private String sourceUri = null;
    private float pitch = 1.0F;
    private boolean muted = false;
    private long startTime = -1L;
    private long endTime = -1L;
    private float contrast = 0.0F;
    private float saturation = 0.0F;
    private float hue = 0.0F;
    private float sharpness = 0.0F;
    private float gamma = 0.0F;
    private float rotation = 0.0F;
    private float speed = 1.0F;
    private int layerIndex = 0;
    private int blendMode = -2;
    private int maskType = -2;
    private float tint = 0.0F;
    private float padding = 0.0F;
    private boolean looping = true;
    private int speedMode = 0;

    public float getVolume() {
        return volumeLevel;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public int getEncodeProfile() {
        return encodeProfile;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public float getVignette() {
        return vignette;
    }

    /**
     * Replaces the map outright. A map passed here keeps its own ordering, not the ascending
     * comparator built at construction.
     */
    public void setEffectMap(Map<Long, TimedEffect> effectMap) {
        this.effectMap = effectMap;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public float getTint() {
        return tint;
    }

    public float getAlpha() {
        return alpha;
    }

    public double getVolumeScale() {
        return volumeScale;
    }

    public float getContrast() {
        return contrast;
    }

    /**
     * Builds a fresh VideoClip and copies state through the accessors, with scalars copied by
     * value. Fields that have no line here keep the defaults of a new instance in the copy. These
     * include namedEffects and clipEffects, so a newly added field must be copied here explicitly.
     */
    @Override
    public VideoClip clone() {
        VideoClip item = new VideoClip();
        item.enabled = enabled;
        item.trackIndex = trackIndex;
        item.setPath(getPath());
        item.setStartOffset(getStartOffset());
        item.setPlaybackRate(getPlaybackRate());
        item.setVolumeScale(getVolumeScale());
        item.setScale(getScale());
        item.setTitle(getTitle());
        item.setTag(getTag());
        item.setLabel(getLabel());
        item.setThumbnailPath(getThumbnailPath());
        item.setOrientation(getOrientation());
        item.setLoopCount(getLoopCount());
        item.setSourceUri(getSourceUri());
        item.setMuted(isMuted());
        item.setPitch(getPitch());
        item.setLooping(isLooping());
        item.setAnimation(getAnimation());
        item.setStartTime(getStartTime());
        item.setEndTime(getEndTime());
        // The copy receives the same map instance, so putting a timed effect into either clip
        // shows in both.
        item.setEffectMap(getEffectMap());
        item.setContrast(getContrast());
        item.setHue(getHue());
        item.setSaturation(getSaturation());
        item.setGamma(getGamma());
        item.setSharpness(getSharpness());
        item.setVolume(getVolume());
        item.setPositionX(getPositionX());
        item.setPositionY(getPositionY());
        item.setBrightness(getBrightness());
        item.setAlpha(getAlpha());
        item.setRotation(getRotation());
        item.setVignette(getVignette());
        item.setSpeed(getSpeed());
        item.setSpeedMode(getSpeedMode());
        item.setLayerIndex(getLayerIndex());
        item.setBlendMode(getBlendMode());
        item.setMaskType(getMaskType());
        item.setFilter(getFilter());
        item.setDuration(getDuration());
        item.setEncodeProfile(getEncodeProfile());
        item.setReversed(isReversed());
        // cropRect and boundsRect are handed over as the same RectF objects. Changing one in
        // place, for example with set or offset, changes it for both clips.
        item.setCropRect(getCropRect());
        item.setBoundsRect(getBoundsRect());
        item.setTint(getTint());
        item.setPadding(getPadding());
        item.setFilter(getFilter());

        //非空，需要克隆
        ClipSettings settings = getClipSettings();
        // Each nested bean with its own clone is copied only when present, so a null in the source
        // stays null in the copy instead of failing.
        if (settings != null) {
            // ClipSettings.clone is protected; this call compiles because both classes sit in the
            // same package.
            item.setClipSettings(settings.clone());
        }
        MediaInfo info = getMediaInfo();
        if (info != null) {
            item.setMediaInfo(info.clone());
        }

        List<StickerItem> effectList = getEffects();
        if (effectList != null) {
            // Builds a new list with each sticker cloned in turn, keeping the order. The copy can
            // then add, remove or edit items without touching the source list.
            List<StickerItem> effectItems = new ArrayList<>();
            for (int i = 0; i < effectList.size(); i++) {
                effectItems.add(effectList.get(i).clone());
            }
            item.setEffects(effectItems);
        }
        List<KeyframeInfo> keyframeList = getKeyframes();
        if (keyframeList != null) {
            // Same per-item deep copy as the sticker list, preserving keyframe order.
            List<KeyframeInfo> keyframeItems = new ArrayList<>();
            for (int i = 0; i < keyframeList.size(); i++) {
                keyframeItems.add(keyframeList.get(i).clone());
            }
            item.setKeyframes(keyframeItems);
        }
        BlurConfig blurConfig = getFilterEffect();
        if (blurConfig != null) {
            item.setFilterEffect(blurConfig.clone());
        }
        Subtitle subtitleItem = getSubtitle();
        if (subtitleItem != null) {
            item.setSubtitle(subtitleItem.clone());
        }

        //不更新
        TransitionHolder.Transition transitionItem = getTransition();
        // The transition is passed as the same object, not cloned, so both clips point at one
        // Transition.
        if (transitionItem != null) {
            item.setTransition(transitionItem);
        }

        return item;
    }

    public String getTag() {
        return tag;
    }

    public FilterConfig getFilter() {
        return filter;
    }

    public int getMaskType() {
        return maskType;
    }

    public void setSubtitle(Subtitle subtitle) {
        this.subtitle = subtitle;
    }

    public void setVolume(float volumeLevel) {
        this.volumeLevel = volumeLevel;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public boolean isReversed() {
        return reversed;
    }

    public float getPositionX() {
        return positionX;
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    public ClipSettings getClipSettings() {
        return clipSettings;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public int getSpeedMode() {
        return speedMode;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setEncodeProfile(int encodeProfile) {
        this.encodeProfile = encodeProfile;
    }

    public float getSpeed() {
        return speed;
    }

    public void setEffects(List<StickerItem> effects) {
        this.effects = effects;
    }

    public int getOrientation() {
        return orientation;
    }

    public long getStartTime() {
        return startTime;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setSpeedMode(int speedMode) {
        this.speedMode = speedMode;
    }

    public void setTransition(TransitionHolder.Transition transition) {
        this.transition = transition;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }

    public String getSourceUri() {
        return sourceUri;
    }

    public void setBoundsRect(RectF boundsRect) {
        this.boundsRect = boundsRect;
    }

    public String getTitle() {
        return title;
    }

    public void setAnimation(OverlayItem animation) {
        this.animation = animation;
    }

    public OverlayItem getAnimation() {
        return animation;
    }

    public int getBlendMode() {
        return blendMode;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public Subtitle getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BlurConfig getFilterEffect() {
        return filterEffect;
    }

    public RectF getCropRect() {
        return cropRect;
    }

    public void setFilterEffect(BlurConfig filterEffect) {
        this.filterEffect = filterEffect;
    }

    public float getSharpness() {
        return sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    public float getGamma() {
        return gamma;
    }

    public void setTint(float tint) {
        this.tint = tint;
    }

    public List<KeyframeInfo> getKeyframes() {
        return keyframes;
    }

    public Map<Long, TimedEffect> getEffectMap() {
        return effectMap;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getHue() {
        return hue;
    }

    public void setVignette(float vignette) {
        this.vignette = vignette;
    }

    public List<StickerItem> getEffects() {
        return effects;
    }

    /**
     * Replaces the map that addNamedEffect writes to and removeBackgroundEffect reads from.
     */
    public void setNamedEffects(Map<String, NamedEffect> namedEffects) {
        this.namedEffects = namedEffects;
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Overwrites any earlier effect stored under the same name, as Map.put does.
     */
    public void addNamedEffect(String name, NamedEffect effect) {
        namedEffects.put(name, effect);
    }

    public long getStartOffset() {
        return startOffset;
    }

    public void setVolumeScale(double volumeScale) {
        this.volumeScale = volumeScale;
    }

    public float getPadding() {
        return padding;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setKeyframes(List<KeyframeInfo> keyframes) {
        this.keyframes = keyframes;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /**
     * Acts only when every check passes: the map is non-empty, it has a "background" entry, the
     * clip is non-null, and the entry's findFx locates an fx on that clip by its fx name. If any
     * check fails the method returns silently. In particular, when the fx is not found, the
     * "background" entry stays in namedEffects.
     */
    public void removeBackgroundEffect(NvsVideoClip videoClip) {
        if (namedEffects.isEmpty()) {
            return;
        }

        // 通过 "background" 别名获取 Effect 对象
        NamedEffect effect = namedEffects.get("background");

        if (effect == null) {
            return;
        }

        if (videoClip == null) {
            return;
        }
        NvsVideoFx fx = effect.findFx(videoClip, effect.getFxName());

        if (fx == null) {
            return;
        }

        // Removal uses the index the fx reports right now, found just above, rather than any
        // stored position.
        videoClip.removeFx(fx.getIndex());

        // Dropped only after the removal from the clip, so the map and the clip stay in step.
        namedEffects.remove("background");
    }

    public String getPath() {
        return path;
    }

    public void setClipSettings(ClipSettings clipSettings) {
        this.clipSettings = clipSettings;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPlaybackRate(double playbackRate) {
        this.playbackRate = playbackRate;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Scans clipEffects linearly and returns the first entry whose id equals the argument. A null
     * or empty argument returns null at once, as does no match. With duplicate ids, the earliest
     * added entry wins.
     */
    public EffectInfo findClipEffect(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        for (EffectInfo effectInfo : clipEffects) {
            if (str.equals(effectInfo.getId())) {
                return effectInfo;
            }
        }
        return null;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<EffectInfo> getClipEffects() {
        return clipEffects;
    }

    public RectF getBoundsRect() {
        return boundsRect;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFilter(FilterConfig filter) {
        this.filter = filter;
    }

    public void setSourceUri(String uri) {
        sourceUri = uri;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public TransitionHolder.Transition getTransition() {
        return transition;
    }

    public void setCropRect(RectF cropRect) {
        this.cropRect = cropRect;
    }

    public float getRotation() {
        return rotation;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public float getScale() {
        return scale;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Returns the subtitle, creating it when missing, after applying the given index.
     */
    public Subtitle obtainSubtitle(int index) {
        // The Subtitle is created at most once. Later calls reuse it and only overwrite its index;
        // for example, obtainSubtitle(2) then obtainSubtitle(5) leaves one object with index 5.
        if (this.subtitle == null) {
            this.subtitle = new Subtitle();
        }
        this.subtitle.setIndex(index);
        return this.getSubtitle();
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public float getSaturation() {
        return saturation;
    }

    public String getLabel() {
        return label;
    }
}
