/*
 * Holds one effect's transform and timing values (alpha, scale, position, rotation, anchor, start
 * time, duration) plus a list of KeyFrame entries. Each keyframe describes one property at one
 * frame, with its curve, tangents and easing. Callers fill an instance through the setters and
 * addKeyFrame, read it back through the getters, and use clone to derive a new instance. Nothing
 * is validated: every setter stores its argument as given. The getters return the stored objects
 * themselves, so PointF values and the key frame list stay shared with whoever passed or fetched
 * them.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.PointF;

import java.util.ArrayList;

public class EffectParams {

    /**
     * Defaults to false because it has no initializer, unlike alpha and scale, which start at 1.0.
     */
    private boolean enabled;
    private float alpha = 1.0F;
    private float scale = 1.0F;
    /**
     * Stays null until setPosition is called, so readers of getPosition must handle null; the same
     * holds for anchor.
     */
    private PointF position = null;
    private float rotation = 0.0F;
    private PointF anchor = null;
    private long startTime = 0L;
    private long duration = 0L;
    private String name = "";
    private int type = 0;
    /**
     * Starts as an empty list and has no setter, so each instance keeps this one list for its
     * whole life; addKeyFrame only appends and accepts duplicates.
     */
    private ArrayList<KeyFrame> keyFrames = new ArrayList<>();

    public void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getAlpha() {
        return alpha;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public float getScale() {
        return scale;
    }

    public PointF getAnchor() {
        return anchor;
    }


    public void addKeyFrame(KeyFrame keyFrame) {
        this.keyFrames.add(keyFrame);
    }

    public PointF getPosition() {
        return position;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the live list rather than a copy, so a caller that adds, removes or reorders entries
     * changes this instance's key frames.
     */
    public ArrayList<KeyFrame> getKeyFrames() {
        return keyFrames;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * Builds the copy through the constructor and setters instead of super.clone, so no Cloneable
     * check is involved and no exception can arise. Position and anchor are copied by reference,
     * so moving a PointF on the copy moves it on the original too.
     */
    @Override
    public EffectParams clone(){
        EffectParams e = new EffectParams();
        e.setPosition(this.getPosition());
        e.setRotation(this.getRotation());
        e.setAlpha(this.getAlpha());
        e.setScale(this.getScale());
        e.setAnchor(this.getAnchor());
        e.setStartTime(this.getStartTime());
        e.setDuration(this.getDuration());
        e.setType(this.getType());
        e.setName(this.getName());
        e.setEnabled(this.getEnabled());
        // key frames are shared, not copied
        ArrayList<KeyFrame> keyFrameArrayList = this.getKeyFrames();
        if(keyFrameArrayList != null){
            int j = keyFrameArrayList.size();
            for (int i = 0; i < j; i++) {
                e.addKeyFrame(keyFrameArrayList.get(i));
            }
        }
        return e;
    }

    public static class KeyFrame {
        private boolean selected;
        private String label;
        private String value;
        private String unit;
        private String property;
        private String curve;
        /**
         * inTangent, outTangent and tangentMode start at KeyframeInfo.DEFAULT_VALUE;
         * interpolation, easeType, frame and keyIndex start at 0, and the String fields at null.
         */
        private int inTangent = KeyframeInfo.DEFAULT_VALUE;
        private int outTangent = KeyframeInfo.DEFAULT_VALUE;
        private int interpolation;
        private int easeType;
        private int frame;
        private int tangentMode = KeyframeInfo.DEFAULT_VALUE;
        private int keyIndex;

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public void setOutTangent(int outTangent) {
            this.outTangent = outTangent;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setInterpolation(int interpolation) {
            this.interpolation = interpolation;
        }

        public String getUnit() {
            return unit;
        }

        public int getInterpolation() {
            return interpolation;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getValue() {
            return value;
        }

        public void setCurve(String curve) {
            this.curve = curve;
        }

        public int getFrame() {
            return frame;
        }

        public String getCurve() {
            return curve;
        }

        public void setInTangent(int inTangent) {
            this.inTangent = inTangent;
        }

        public int getOutTangent() {
            return outTangent;
        }

        public int getInTangent() {
            return inTangent;
        }

        /**
         * Copies all thirteen fields, including selected; because they are primitives or immutable
         * Strings, the result shares no mutable state with the source, unlike EffectParams.clone,
         * which shares its KeyFrame objects.
         */
        @Override
        public KeyFrame clone(){
            KeyFrame s = new KeyFrame();
            s.setLabel(this.getLabel());
            s.setValue(this.getValue());
            s.setUnit(this.getUnit());
            s.setProperty(this.getProperty());
            s.setCurve(this.getCurve());
            s.setEaseType(this.getEaseType());
            s.setOutTangent(this.getOutTangent());
            s.setInTangent(this.getInTangent());
            s.setTangentMode(this.getTangentMode());
            s.setInterpolation(this.getInterpolation());
            s.setFrame(this.getFrame());
            s.setKeyIndex(this.getKeyIndex());
            s.setSelected(this.isSelected());
            return s;
        }

        public int getKeyIndex() {
            return keyIndex;
        }

        public void setTangentMode(int tangentMode) {
            this.tangentMode = tangentMode;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getEaseType() {
            return easeType;
        }

        public void setKeyIndex(int keyIndex) {
            this.keyIndex = keyIndex;
        }

        public void setFrame(int frame) {
            this.frame = frame;
        }

        public String getProperty() {
            return property;
        }

        public int getTangentMode() {
            return tangentMode;
        }

        public void setEaseType(int easeType) {
            this.easeType = easeType;
        }
    }
}
