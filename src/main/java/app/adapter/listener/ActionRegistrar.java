/*
 * Accepts one Action listener; the Nullable annotation permits passing null.
 */
package app.adapter.listener;

import androidx.annotation.Nullable;

public interface ActionRegistrar {
    void setActionListener(@Nullable Action action);
}
