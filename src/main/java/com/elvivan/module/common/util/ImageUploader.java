/*
 * Uploads a batch of local pictures (e.g. a clip's frames) through OssUploader, one request per
 * file, and reports each finished file: the URLs stand in the order of the given paths, a failed
 * file leaves an empty entry. When every file has finished, onSuccess gets the URLs if all went up,
 * onFailure the paths that did not.
 */
package com.elvivan.module.common.util;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageUploader {

    public interface UploadListener {
        void onSuccess(@NonNull List<String> urlList);

        /** taskId: index of the file that just finished; failedCount + successCount files have finished. */
        void onProgress(int taskId, int failedCount, int successCount, @NonNull List<String> urls);

        void onFailure(@NonNull List<String> failUrls);
    }

    private UploadListener listener;
    private int successCount;
    private int failedCount;

    public void upload(@NonNull final List<String> paths, @NonNull UploadListener listener) {
        this.listener = listener;
        final String[] urls = new String[paths.size()];
        Arrays.fill(urls, "");
        final List<String> failed = new ArrayList<>();
        successCount = 0;
        failedCount = 0;
        for (int i = 0; i < paths.size(); i++) {
            OssUploader.getInstance().uploadImage(paths.get(i), i, new OssUploader.UploadCallback() {
                @Override
                public void onFailed(String error, int index) {
                    synchronized (ImageUploader.this) {
                        failedCount++;
                        failed.add(paths.get(index));
                        finished(index);
                    }
                }

                @Override
                public void onSuccess(String url, int index) {
                    synchronized (ImageUploader.this) {
                        successCount++;
                        urls[index] = url;
                        finished(index);
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                }

                private void finished(int index) {
                    if (listener == null) {
                        return;
                    }
                    List<String> list = Arrays.asList(urls);
                    listener.onProgress(index, failedCount, successCount, list);
                    if (failedCount + successCount == paths.size()) {
                        if (failed.isEmpty()) {
                            listener.onSuccess(list);
                        } else {
                            listener.onFailure(failed);
                        }
                    }
                }
            });
        }
    }

    /** Sets (or with null drops, e.g. when the page closes) who hears of the uploads. */
    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }
}
