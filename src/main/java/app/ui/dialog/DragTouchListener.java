/*
 * Reports a drag as an int x offset with float width and height offsets, then reports its release.
 */
package app.ui.dialog;

public interface DragTouchListener {
    void onDrag(int xOffset, float widthOffset, float heightOffset);
    void onRelease();
}
