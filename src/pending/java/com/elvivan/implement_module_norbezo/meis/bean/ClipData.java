/*
 * Mutable holder for the settings of one video clip: source path, frame bounds, transform, look,
 * audio and speed values, plus optional sub-objects such as filter, transition, animation,
 * keyframes and effect lists. Nearly every member is a plain getter or setter with no validation,
 * so callers own any range checks. clone() gives a copy whose filter, audio effect, animation,
 * transition, keyframes and effect items are cloned one by one, while rects, the callback, the
 * motion curve and keyframe map values stay shared. Keyframe values sit in a map kept in ascending
 * time-key order, and named effects sit in a map keyed by type. removeBackgroundFx is the one
 * method that reaches into an NvsVideoClip, and it keeps that map in step with the clip.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.RectF;
import android.text.TextUtils;

import com.elvivan.implement_module_norbezo.meis.engine.bean.AudioEffect;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ClipData {
    public boolean selected = false;
    public int index = 0;
    private String path = null;

    // ===== 核心参数 =====
    private float scaleValue = 1.0f;
    private float volume;
    private boolean muted = false;
    /**
     * Both frame bounds start at -1 until a caller sets them; nothing here checks that the end
     * comes after the start.
     */
    private long startFrame = -1;
    private long endFrame = -1;

    // ===== 变换参数 =====
    private float rotation = 0f;
    /**
     * alpha, volume, opacity, saturation, brightness and pitch have no initializer, so a new clip
     * holds 0 for each of them, unlike zoom and gain, which start at 1.
     */
    private float alpha;
    private BlendMode blendMode;
    private float offsetX = 0f;
    private float offsetY = 0f;
    /**
     * Read and written only through getLabel and setLabel; getScale returns the float scaleValue
     * instead, and clone does not copy this string.
     */
    private String scale;

    // ===== 效果参数 =====
    private float fadeIn = 0f;
    private float fadeOut = 0f;
    private float opacity;
    private float blur = 0f;
    private float zoom = 1f;
    private int quality = 0;
    private int priority = 2001;
    private String text;

    private float saturation;
    private float brightness;
    private float pitch;

    private int keyframeIndex = -2;

    private int sourceTrack = -2;
    private String subtitle;

    private float vignette = 0f;
    private float sharpness = 0f;
    private boolean visible = true;

    // ===== 辅助 =====
    private int renderOrder = 0;
    private RectF rect;
    /**
     * speedRatio and playbackSpeed both start at 1 and are stored separately; no code here derives
     * one from the other.
     */
    private double speedRatio =1;
    private double playbackSpeed = 1;
    private boolean reversed = false;

    private Filter filter;
    private MotionModel.Curve motion;

    // ===== 特效链 =====
    private final List<ClipItem> items = new ArrayList<>();
    private List<EffectItem> effects;
    private Animation animation;
    private Transition transition;
    private long inPoint;
    private float gain = 1.0f;
    /**
     * One effect per type string, so addFx with a type that is already present overwrites the
     * earlier effect; clone does not copy this map, so a clone starts with it empty.
     */
    private Map<String, FxEffect> fxByName = new TreeMap<>();
    private long startTime;
    private AudioEffect audioFx;
    private ClipCallback callback;
    private RectF cropRect;
    // 按时间键升序排列
    private Map<Long, KeyframeValue> keyframeMap = new TreeMap<>(new Comparator<Long>() {
        @Override
        public int compare(Long o1, Long o2) {
            return o1.compareTo(o2);
        }
    });
    private List<Keyframe> keyframes;
    private int trackIndex;
    private int layer;
    private String tag;
    private String name;


    // ===== 克隆 =====
    @Override
    public ClipData clone() {
        // Copies scalar fields through the setters. trackIndex, layer, the label string, the
        // effect-by-type map and the items list are not copied, so the copy keeps their defaults:
        // 0, null, an empty map and an empty list.
        ClipData n = new ClipData();
        n.selected = selected;
        n.index = index;

        n.setPath(path);
        n.setMuted(muted);
        n.setScale(scaleValue);
        n.setVisible(visible);
        n.setBlendMode(blendMode);
        n.setStartFrame(startFrame);
        n.setEndFrame(endFrame);
        // The new TreeMap uses natural Long order, which matches the ascending comparator; the
        // KeyframeValue objects inside are the same instances as in this clip, and a null map
        // stays null.
        n.setKeyframeMap(keyframeMap != null ? new TreeMap<>(keyframeMap) : null);

        n.setRotation(rotation);
        n.setOffsetY(offsetY);
        n.setOffsetX(offsetX);
        n.setFadeOut(fadeOut);
        n.setFadeIn(fadeIn);
        n.setOpacity(opacity);
        n.setVolume(volume);
        n.setAlpha(alpha);
        n.setSaturation(saturation);
        n.setBrightness(brightness);
        n.setBlur(blur);
        n.setPitch(pitch);
        n.setZoom(zoom);
        n.setRenderOrder(renderOrder);
        n.setQuality(quality);
        n.setKeyframeIndex(keyframeIndex);
        n.setSourceTrack(sourceTrack);
        n.setCallback(callback);
        n.setStartTime(startTime);
        n.setPriority(priority);
        n.setReversed(reversed);
        // rect and cropRect are passed by reference, so both clips share the same RectF objects,
        // and changing one changes the other.
        n.setRect(rect);
        n.setCropRect(cropRect);
        n.setVignette(vignette);
        n.setSharpness(sharpness);
        n.setCallback(callback);
        n.setPlaybackSpeed(playbackSpeed);
        n.setSpeedRatio(speedRatio);
        n.setGain(gain);
        n.setInPoint(inPoint);
        n.setText(text);
        n.setSubtitle(subtitle);
        n.setName(name);
        n.setTag(tag);

        // Filter, audio effect, animation and transition are each cloned only when present; a null
        // stays null in the copy.
        Filter f = getFilter();
        if (f!=null)
            n.setFilter(f.clone());

        AudioEffect a = getAudioFx();
        if (a!=null)
            n.setAudioFx(a.clone());

        List<Keyframe> kfs = getKeyframes();
        if (kfs!=null){
            // Each Keyframe and each EffectItem is cloned into a new list, so editing the copy's
            // list or its elements leaves this clip untouched; a null list stays null.
            List<Keyframe> list = new ArrayList<>();
            for (int i=0;i<kfs.size();i++){
                list.add(kfs.get(i).clone());
            }
            n.setKeyframes(list);
        }


        List<EffectItem> effs = getEffects();
        if (effs!=null){
            List<EffectItem> list = new ArrayList<>();
            for (int i=0;i<effs.size();i++){
                list.add(effs.get(i).clone());
            }
            n.setEffects(list);
        }

        Animation an = getAnimation();
        if (an!=null)
            n.setAnimation(an.clone());

        Transition alpha =getTransition();
        if (alpha!=null)
            n.setTransition(alpha.clone());

        // Unlike the other sub-objects, the motion curve is shared by reference and not cloned.
        MotionModel.Curve r = getMotion();
        if (r!=null)
            n.setMotion(r);
        return n;
    }

    public Map<Long, KeyframeValue> getKeyframeMap() {
        return keyframeMap;
    }

    /**
     * Stored as given, so a map that is not sorted loses the ascending key order; clone copies
     * whatever map is set here, including null.
     */
    public void setKeyframeMap(Map<Long, KeyframeValue> keyframeParams) {
        this.keyframeMap = keyframeParams;
    }


    // ===== 基础参数 =====
    public void setOpacity(float opacity) { this.opacity = opacity; }


    public float getBrightness() { return brightness; }
    public void setBrightness(float brightness) { this.brightness = brightness; }

    public float getSaturation() { return saturation; }
    public void setSaturation(float saturation) { this.saturation = saturation; }

    // ===== 画面参数 =====


    public float getOffsetX() { return offsetX; }
    public void setOffsetX(float offsetX) { this.offsetX = offsetX; }

    public float getOffsetY() { return offsetY; }
    public void setOffsetY(float offsetY) { this.offsetY = offsetY; }

    public BlendMode getBlendMode() { return blendMode; }
    public void setBlendMode(BlendMode blendMode) { this.blendMode = blendMode; }

    // ===== 关键帧 =====
    public int getKeyframeIndex() { return keyframeIndex; }
    public void setKeyframeIndex(int currentKeyframeIndex) { keyframeIndex = currentKeyframeIndex; }

    public int getSourceTrack() {
        return sourceTrack;
    }

    public void setSourceTrack(int sourceTrack) {
        this.sourceTrack = sourceTrack;
    }

    public void setStartFrame(long startFrame) { this.startFrame = startFrame; }

    public long getEndFrame() { return endFrame; }

    public void setEndFrame(long endFrame) { this.endFrame = endFrame; }

    // ===== 特效 =====
    public void addFx(String type, FxEffect fx) {
        // Only updates the map; it adds nothing to any NvsVideoClip.
        fxByName.put(type,fx);
    }

    /**
     * Returns quietly, changing nothing, when the map is empty, holds no "background" entry, the
     * clip is null, or the clip has no matching fx; only a successful removal from the clip also
     * drops the map entry.
     */
    public void removeBackgroundFx(NvsVideoClip clip){
        if (fxByName.isEmpty()){
            return;
        }
        FxEffect fx = fxByName.get("background");
        if (fx == null){
            return;
        }
        if (clip == null){
            return;
        }
        // The effect's own key is used to find it on the clip; a null result means the clip no
        // longer holds it, and the stale map entry is then left in place.
        NvsVideoFx videoFx = fx.findVideoFx(clip,fx.getKey());
        if (videoFx == null){
            return;
        }
        // Removes by the fx's current index on the clip first, then forgets the entry, so the map
        // never loses an effect that is still on the clip.
        clip.removeFx(videoFx.getIndex());
        fxByName.remove("background");
    }

    /**
     * The map must stay non-null, because addFx and removeBackgroundFx dereference it without a
     * check.
     */
    public void setFxByName(Map<String, FxEffect> fxByName) {
        this.fxByName = fxByName;
    }


    // ===== 转场 =====
    public Transition getTransition() { return transition; }
    public void setTransition(Transition transitionEffect) { transition = transitionEffect; }

    /**
     * Creates a Transition on first use and reuses it afterwards, so repeated calls only change
     * the index of the same object, which is also what getTransition returns.
     */
    public Transition applyTransition(int index) {
        if (transition ==null){
            transition =new Transition();
        }
        transition.setIndex(index);
        return getTransition();
    }

    // ===== 关键帧特效 =====
    public List<Keyframe> getKeyframes() { return keyframes; }
    public void setKeyframes(List<Keyframe> keyframeEffects) { keyframes = keyframeEffects; }

    // ===== 音频特效 =====
    public AudioEffect getAudioFx() { return audioFx; }
    public void setAudioFx(AudioEffect audioEffect) { audioFx = audioEffect; }

    // ===== 运动 =====
    public MotionModel.Curve getMotion() { return motion; }
    public void setMotion(MotionModel.Curve motionTemplate) { motion = motionTemplate; }

    // ===== 动画 =====
    public Animation getAnimation() { return animation; }
    public void setAnimation(Animation animation) { this.animation = animation; }

    // ===== 滤镜 =====
    public Filter getFilter() { return filter; }
    public void setFilter(Filter filter) { this.filter = filter; }

    public String getTag() { return tag; }

    public void setTag(String tag) { this.tag = tag; }

    /**
     * Returns the String field scale, not the float that getScale returns.
     */
    public String getLabel() { return scale; }

    public void setLabel(String scale) { this.scale = scale; }

    public float getPitch() { return pitch; }

    public void setPitch(float pitch) { this.pitch = pitch; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public RectF getRect() { return rect; }

    public void setRect(RectF rect) { this.rect = rect; }

    public int getQuality() { return quality; }

    public double getPlaybackSpeed() { return playbackSpeed; }

    public void setPlaybackSpeed(double speed) { playbackSpeed = speed; }

    public double getSpeedRatio() { return speedRatio; }

    public void setSpeedRatio(double speedRatio) { this.speedRatio = speedRatio; }

    public String getSubtitle() { return subtitle; }

    public void setSubtitle(String subtitles) { subtitle = subtitles; }

    public float getVignette() { return vignette; }

    public void setVignette(float vignette) { this.vignette = vignette; }

    public float getFadeIn() { return fadeIn; }

    public int getTrackIndex() { return trackIndex; }

    public void setTrackIndex(int currentTrackIndex) { trackIndex = currentTrackIndex; }

    public int getLayer() { return layer; }

    public void setLayer(int currentVideoFxLayer) { layer = currentVideoFxLayer; }

    public long getStartTime() { return startTime; }

    public void setStartTime(long glSurfaceViewClickTime) { startTime = glSurfaceViewClickTime; }

    public long getInPoint() { return inPoint; }

    public void setInPoint(long inPoint) { this.inPoint = inPoint; }

    public boolean getMuted() { return muted; }

    public void setMuted(boolean muted) { this.muted = muted; }

    public float getAlpha() { return alpha; }

    public void setAlpha(float alpha) { this.alpha = alpha; }

    public float getBlur() { return blur; }

    public void setBlur(float blur) { this.blur = blur; }

    public float getScale() { return scaleValue; }

    public void setScale(float scale) { this.scaleValue = scale; }

    public float getRotation() { return rotation; }

    public void setRotation(float degree) { rotation = degree; }

    public void setFadeIn(float fadeIn) { this.fadeIn = fadeIn; }

    public float getFadeOut() { return fadeOut; }

    public void setFadeOut(float fadeOut) { this.fadeOut = fadeOut; }

    public float getZoom() { return zoom; }

    public void setZoom(float zoom) { this.zoom = zoom; }

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }

    public float getSharpness() { return sharpness; }

    public void setSharpness(float sharpness) { this.sharpness = sharpness; }

    public boolean getVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public int getRenderOrder() { return renderOrder; }

    public void setRenderOrder(int renderOrder) { this.renderOrder = renderOrder; }

    public boolean getReversed() { return reversed; }

    public void setReversed(boolean reversed) { this.reversed = reversed; }

    public RectF getCropRect() { return cropRect; }

    public void setCropRect(RectF cropRect) { this.cropRect = cropRect; }

    // ===== 时间轴 =====
    public long getStartFrame() { return startFrame; }

    public List<EffectItem> getEffects() { return effects; }

    public void setEffects(List<EffectItem> effects) { this.effects = effects; }

    public float getGain() { return gain; }

    public void setGain(float gain) { this.gain = gain; }

    public void setQuality(int quality) { this.quality = quality; }

    public ClipCallback getCallback() { return callback; }

    public void setCallback(ClipCallback callback) { this.callback = callback; }

    public float getOpacity() { return opacity; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public float getVolume() { return volume; }

    public void setVolume(float volume) { this.volume = volume; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    // ===== 查找 =====
    public ClipItem findItemByName(String name) {
        // A null or empty name returns null at once; otherwise the first item whose name equals it
        // wins, and items with a null name never match and never throw.
        if (TextUtils.isEmpty(name)) return null;
        for (ClipItem item : items) {
            if (name.equals(item.getName())) return item;
        }
        return null;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers change this clip's items
     * directly.
     */
    public List<ClipItem> getItems() { return items; }
}
