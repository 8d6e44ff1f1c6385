/*
 * Accepts drag and swipe listeners separately, and both parameters are annotated to permit null.
 */
package app.adapter.listener;

import androidx.annotation.Nullable;

public interface ItemTouchRegistrar {
    void setDragListener(@Nullable OnItemDragListener onItemDragListener);

    void setSwipeListener(@Nullable OnItemSwipeListener onItemSwipeListener);
}
