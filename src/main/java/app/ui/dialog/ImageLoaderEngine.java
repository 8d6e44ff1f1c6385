/*
 * Loads the image at an index into an ImageView, and returns the cache File for a given image
 * object.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface ImageLoaderEngine {
    void load(int index, @NonNull Object thumbnail, @NonNull ImageView imageView);
    File getCacheFile(@NonNull Context context, @NonNull Object image);
}
