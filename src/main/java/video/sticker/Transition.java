/*
 * Mutable placement record for a sticker: points, position, offsets, size, zIndex, type, opacity,
 * path and style. WatermarkUtils reads position as the scene size, zIndex as the track width and
 * type as a watermark argument, and it needs a non-null style. Neither constructor sets rotation,
 * scale or opacity, so they start at 0 until their setters are called.
 */
package video.sticker;

import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class Transition {
    private List<PointF> points;
    private Point position;
    private float rotation;//here means x offset
    private float scale;//here means y offset
    private int width;
    private int height;
    private int zIndex;
    private int type;
    private float opacity;
    private String path;
    private WatermarkStyle style;

    /**
     * Takes width, type, zIndex and height in that order; height is not next to width. Style is
     * left null and must be set before the watermark is applied.
     */
    public Transition(List<PointF> points, int width, int type, int zIndex, int height, String path, Point position) {
        this.points = points;
        this.width = width;
        this.type = type;
        this.zIndex = zIndex;
        this.height = height;
        // Stored as given, even if null; getPath() still returns "" in that case.
        this.path = path;
        this.position = position;
    }

    public Transition(List<PointF> points, int width, int type, int zIndex, int height, String path, Point position, WatermarkStyle style) {
        this.points = points;
        this.width = width;
        this.type = type;
        this.zIndex = zIndex;
        this.height = height;
        this.path = path;
        this.style = style;
        this.position = position;
    }

    public void setPath(String path) {
        // Null becomes "", matching getPath().
        this.path = path == null ? "" : path;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setPosition(Point position) {
        this.position = position;
    }

    public float getScale() {
        return scale;
    }

    public int getZIndex() {
        return zIndex;
    }

    public List<PointF> getPoints() {
        // When points is null, a fresh empty list is returned but not stored, so items added to it
        // are lost.
        return points == null ? new ArrayList<>() : points;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getOpacity() {
        return opacity;
    }

    public Point getPosition() {
        // Returns the stored Point itself, so changing it changes this record.
        return position;
    }

    public WatermarkStyle getStyle() {
        return style;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setPoints(List<PointF> points) {
        this.points = points;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getRotation() {
        return rotation;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStyle(WatermarkStyle style) {
        this.style = style;
    }
}
