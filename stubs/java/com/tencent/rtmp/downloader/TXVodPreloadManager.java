/*
 * Stand-in for Tencent's LiteAV player (com.tencent.rtmp, not served): downloads the first
 * megabytes of a video into the app's cache on a background thread, so playing it starts sooner.
 */
package com.tencent.rtmp.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TXVodPreloadManager {
    private static volatile TXVodPreloadManager instance;

    private final File cacheDir;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Future<?>> tasks = new ConcurrentHashMap<>();
    private int nextTaskId;

    private TXVodPreloadManager(Context context) {
        cacheDir = new File(context.getCacheDir(), "vod_preload");
    }

    public static TXVodPreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TXVodPreloadManager.class) {
                if (instance == null) {
                    instance = new TXVodPreloadManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Starts loading up to preloadSizeMB of url; returns the task id for stopPreload. */
    public synchronized int startPreload(final String url, int preloadSizeMB, long preferredResolution,
                                         final ITXVodPreloadListener listener) {
        // preferredResolution is never read, so every preload fetches the URL as given, unlike the
        // Tencent SDK, which uses this value to choose the resolution to preload from a
        // multi-bitrate HLS stream.
        final int taskId = ++nextTaskId;
        final long limit = preloadSizeMB * 1024L * 1024L;
        tasks.put(taskId, executor.submit(() -> {
            try {
                load(url, limit, taskId);
                tasks.remove(taskId);
                if (listener != null) {
                    main.post(() -> listener.onComplete(taskId, url));
                }
            } catch (Exception e) {
                tasks.remove(taskId);
                if (listener != null && !Thread.currentThread().isInterrupted()) {
                    main.post(() -> listener.onError(taskId, url, -1, String.valueOf(e.getMessage())));
                }
            }
        }));
        return taskId;
    }

    public void stopPreload(int taskId) {
        Future<?> task = tasks.remove(taskId);
        if (task != null) {
            task.cancel(true);
        }
    }

    private void load(String url, long limit, int taskId) throws Exception {
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IllegalStateException("no cache folder " + cacheDir);
        }
        File out = new File(cacheDir, Integer.toHexString(url.hashCode()) + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int n;
                while (total < limit && (n = in.read(buffer)) > 0) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException("preload " + taskId + " stopped");
                    }
                    os.write(buffer, 0, n);
                    total += n;
                }
            }
        }
    }
}
