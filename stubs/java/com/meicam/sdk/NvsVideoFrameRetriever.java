/*
 * Stand-in for the Meishe video engine's NvsVideoFrameRetriever (com.meicam.sdk), which no
 * registry serves: grabs the picture of a media file at a time. Pictures give themselves; videos
 * give MediaMetadataRetriever's frame; a file compiled by the plain engine gives the frame of the
 * clip at that time; where none can be had, the frame is a plain picture whose colour follows the
 * file and the time.
 */
package com.meicam.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class NvsVideoFrameRetriever {
    private final String path;

    NvsVideoFrameRetriever(String path) {
        this.path = path;
    }

    /** The frame at timestamp (µs), scaled to the given height. */
    public Bitmap getFrameAtTime(long timestamp, int height) {
        return frameOf(path, timestamp, height <= 0 ? 720 : height, 0);
    }

    /** Frees the retriever; the stand-in holds nothing between frames. */
    public void release() {
    }

    private static Bitmap frameOf(String path, long timestamp, int height, int depth) {
        NvsAVFileInfo info = NvsAVFileInfo.read(path);
        Bitmap frame = null;
        if (!info.spans.isEmpty() && depth < 4) {
            for (int i = 0; i < info.spans.size(); i++) {
                long[] span = info.spans.get(i);
                if (timestamp >= span[0] && timestamp < span[1]) {
                    return frameOf(info.sources.get(i), span[2] + timestamp - span[0], height, depth + 1);
                }
            }
        } else if (info.getAVFileType() == NvsAVFileInfo.AV_FILE_TYPE_IMAGE) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = Math.max(1, info.getVideoHeight() / height);
            frame = BitmapFactory.decodeFile(path, options);
        } else if (info.getAVFileType() == NvsAVFileInfo.AV_FILE_TYPE_AUDIOVIDEO) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                frame = retriever.getFrameAtTime(timestamp, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (RuntimeException ignored) {
                // no decoder for this file
            } finally {
                try {
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                }
            }
        }
        if (frame != null && frame.getHeight() > 0) {
            int width = Math.max(1, Math.round(frame.getWidth() * (height / (float) frame.getHeight())));
            return Bitmap.createScaledBitmap(frame, width, height, true);
        }
        int width = info.getVideoHeight() > 0 ? Math.max(1, info.getVideoWidth() * height / info.getVideoHeight())
                : Math.max(1, height * 9 / 16);
        Bitmap plain = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int seed = (path == null ? 0 : path.hashCode()) ^ (int) (timestamp / 40000L) * 0x9E3779B1;
        plain.eraseColor(0xFF000000 | (seed & 0x00FFFFFF));
        return plain;
    }
}
