/*
 * Mutable record of one sticker: its names and file paths, an optional decoded bitmap, timing
 * values, transform values such as scale, rotation and alpha, a blend mode and a time-ordered map
 * of Keyframe objects. All accessors store and return values as given, with no checks between
 * related fields. clone copies field values only, so the copy shares its bitmap, position and
 * keyframe map with the original.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class StickerItem implements Cloneable{
    //贴纸名称
    private String name;
    //贴纸标志
    private String tag;
    //贴纸标签
    private String label;
    //贴纸图标路径
    private String iconPath;
    //贴纸位图
    private Bitmap bitmap;
    //贴纸文件路径
    private String path;
    //贴纸遮罩路径
    private String maskPath;
    //贴纸顺序
    private long order;
    //贴纸图层级别
    private long layer;
    //贴纸描述
    private String note = "";
    //贴纸时间戳
    private long startTime;
    /**
     * endTime, duration and offset are set independently; nothing keeps duration equal to endTime
     * minus startTime.
     */
    private long endTime;
    private long duration;
    private long offset;
    /**
     * Scale and alpha default to 1, so a new sticker is unscaled and fully opaque until they are
     * set.
     */
    private float scale=1f;
    //贴纸角度
    private float rotation=0f;
    private float alpha=1f;
    private boolean selected =false;
    private boolean visible=false;
    /**
     * position stays null until setPosition is called, so readers of getPosition must handle null.
     */
    private PointF position=null;
    private String effectName=null;
    //混合效果
    private int blendMode=0;
    //关键帧，按时间排序
    private Map<Long, Keyframe> keyframes = new TreeMap<Long, Keyframe>(new Comparator<Long>() {
        @Override
        public int compare(Long o1, Long o2) {
            return o1.compareTo(o2);
        }
    });

    public boolean isSelected() {
        return selected;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public long getOffset() {
        return offset;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getRotation() {
        return rotation;
    }

    public String getPath() {
        return path;
    }

    public String getLabel() {
        return label;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMaskPath(String maskPath) {
        this.maskPath = maskPath;
    }

    public float getScale() {
        return scale;
    }

    public String getEffectName() {
        return effectName;
    }

    public void setLayer(long layer) {
        this.layer = layer;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The null check matters because setKeyframes can store null; in that case the keyframe is
     * silently dropped.
     */
    public void putKeyframe(long time, Keyframe keyframe) {
        if (this.keyframes != null)
            this.keyframes.put(time, keyframe);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The given map is stored by reference and replaces the sorted one, so iteration order then
     * follows that map's own ordering.
     */
    public void setKeyframes(Map<Long, Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public long getDuration() {
        return duration;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Returns the live map, so changes made by the caller show up in this item and in any clone
     * sharing it.
     */
    public Map<Long, Keyframe> getKeyframes() {
        return keyframes;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @NonNull
    @Override
    public StickerItem clone() {
        try {
            StickerItem item = (StickerItem) super.clone();

            return item;
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, since the class implements Cloneable and Object.clone
            // therefore does not throw.
            return null;
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getNote() {
        return note;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public long getOrder() {
        return order;
    }

    public String getTag() {
        return tag;
    }

    public long getLayer() {
        return layer;
    }

    public String getMaskPath() {
        return maskPath;
    }

    public PointF getPosition() {
        return position;
    }

    public int getBlendMode() {
        return blendMode;
    }

    public long getStartTime() {
        return startTime;
    }

    public float getAlpha() {
        return alpha;
    }
}
