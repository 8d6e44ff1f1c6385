/*
 * Accepts a completion callback for load-more handling; the annotation permits null.
 */
package app.adapter.listener;

import androidx.annotation.Nullable;

public interface LoadMoreRegistrar {
    void setCompletionCallback(@Nullable CompletionCallback completionCallback);
}
