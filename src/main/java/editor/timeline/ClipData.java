/*
 * Describes a timeline clip's editable attributes: timing (start, end, in and out points, trim,
 * duration, speed), placement (track, layer), a volume curve, rotation and alpha, and caption,
 * text, label and source path. Getters and setters do not come in matching pairs, so some values
 * can only be written and others only read.
 */
package editor.timeline;

public interface ClipData {
    long getDurationValue();

    void setDuration(long duration);

    void setStartTime(long startTime);

    double getSpeed();
    void setSpeed(double speed);

    String getType();
    float[] getVolumeCurve();
    void setVolumeCurve(float[] curve);

    String getFilePath();

    void setFilePath(String path);

    Object getExtra();

    long getTrimIn();
    void setTrimIn(long trimIn);

    void setOutPoint(long outPoint);

    void setTrackIndex(int index);

    String getCaption();
    void setCaption(String caption);

    String getText();

    int getRotation();

    void setRotation(int rotation);

    long getEffectId();

    void setEffectId(String id);

    int getAlpha();
    void setAlpha(int alpha);

    String getLabel();

    void setLabel(String label);

    void setTitle(String title);

    void setTag(Object o);

    int getTrackIndex();

    int getLayer();

    void setLayer(int layer);

    long getEndTime();

    long getStartTime();

    void setInPoint(long inPoint);
}
