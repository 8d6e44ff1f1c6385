/*
 * Stand-in for the Meishe video engine's NvsAVFileInfo (com.meicam.sdk), which no registry serves:
 * what the engine knows of a media file (kind, length, picture size). Pictures are read with
 * BitmapFactory, videos with MediaMetadataRetriever, and the files this plain engine writes when
 * it compiles a timeline (see NvsStreamingContext.compileTimeline) from their own header.
 */
package com.meicam.sdk;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class NvsAVFileInfo {
    public static final int AV_FILE_TYPE_UNKNOWN = -1;
    public static final int AV_FILE_TYPE_AUDIOVIDEO = 0;
    public static final int AV_FILE_TYPE_AUDIO = 1;
    public static final int AV_FILE_TYPE_IMAGE = 2;

    /** First line of a file compiled by the plain engine. */
    static final String PLAIN_HEADER = "NvsPlainVideo 1";

    private int type = AV_FILE_TYPE_UNKNOWN;
    private long duration;
    private int width;
    private int height;
    /** For a compiled file: its clips as {inPoint, outPoint, trimIn} with their source paths. */
    final List<long[]> spans = new ArrayList<>();
    final List<String> sources = new ArrayList<>();

    public int getAVFileType() {
        return type;
    }

    /** Length in microseconds (0 for a picture). */
    public long getDuration() {
        return duration;
    }

    public int getVideoWidth() {
        return width;
    }

    public int getVideoHeight() {
        return height;
    }

    static NvsAVFileInfo read(String path) {
        NvsAVFileInfo info = new NvsAVFileInfo();
        if (path == null || !new File(path).isFile()) {
            return info;
        }
        if (info.readPlain(path)) {
            return info;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            info.type = AV_FILE_TYPE_IMAGE;
            info.width = options.outWidth;
            info.height = options.outHeight;
            return info;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (ms != null) {
                info.duration = Long.parseLong(ms) * 1000L;
                info.type = w != null ? AV_FILE_TYPE_AUDIOVIDEO : AV_FILE_TYPE_AUDIO;
            }
            if (w != null && h != null) {
                info.width = Integer.parseInt(w);
                info.height = Integer.parseInt(h);
            }
        } catch (RuntimeException ignored) {
            // not a media file the platform can read
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        return info;
    }

    private boolean readPlain(String path) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            if (!PLAIN_HEADER.equals(reader.readLine())) {
                return false;
            }
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(" ", 5);
                if (parts[0].equals("size") && parts.length >= 3) {
                    width = Integer.parseInt(parts[1]);
                    height = Integer.parseInt(parts[2]);
                } else if (parts[0].equals("clip") && parts.length == 5) {
                    long in = Long.parseLong(parts[1]);
                    long out = Long.parseLong(parts[2]);
                    spans.add(new long[]{in, out, Long.parseLong(parts[3])});
                    sources.add(parts[4]);
                    duration = Math.max(duration, out);
                }
            }
            type = AV_FILE_TYPE_AUDIOVIDEO;
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
