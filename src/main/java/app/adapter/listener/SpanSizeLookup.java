/*
 * Returns how many grid spans a row takes, given its view type and position.
 */
package app.adapter.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    int getSpanSize(@NonNull GridLayoutManager layoutManager, int viewType, int position);
}
