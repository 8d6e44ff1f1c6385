/*
 * Reads image and video entries from the device media store into MediaData lists, and registers
 * new video files with it. loadMedia runs its queries on the executor returned by
 * ThreadUtils.getIoPool(): each cursor from queryMedia feeds addMediaFromCursor, and the finished
 * list reaches the callback through ThreadUtils.runOnUiThread. insertVideo writes a media-store
 * row for an existing file and falls back to a media scan when the insert yields no Uri. All
 * content-resolver access goes through the context from AppContextHelper.getContext().
 */
package com.elvivan.implement_module_norbezo.meis.base.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.FileUtils;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaData;
import com.elvivan.implement_module_norbezo.utils.meis.AppContextHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MediaStoreHelper {

    /**
     * Receives the finished list on the UI thread; the list may be empty but is never null.
     */
    public interface MediaListCallback {
        void onLoaded(List<MediaData> mediaList);
    }

    /**
     * @param type 0 = images and videos, 1 = videos, 2 = images
     */
    public static void loadMedia(final int type, final MediaListCallback callback) {
        // The result list is built entirely inside this Runnable and is handed to the callback
        // only once it is complete.
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                final List<MediaData> result = new ArrayList<>();
                // Combined mode queries images first, then videos, and merges both into one list
                // before sorting.
                if (type == 0) {
                    Cursor cursor = queryMedia(2);
                    if (cursor != null) {
                        addMediaFromCursor(cursor, result, false);
                        cursor.close();
                    }
                    cursor = queryMedia(1);
                    if (cursor != null) {
                        addMediaFromCursor(cursor, result, true);
                        cursor.close();
                    }
                    // Orders the list descending by getDuration, which addMediaFromCursor sets to
                    // DATE_ADDED in milliseconds for both kinds, so the merged list runs newest
                    // first; e.g. 2000 sorts before 1000. The explicit comparisons avoid casting a
                    // long difference to int.
                    Collections.sort(result, new Comparator<MediaData>() {
                        @Override
                        public int compare(MediaData a, MediaData b) {
                            if (b.getDuration() < a.getDuration()) {
                                return -1;
                            } else if (b.getDuration() == a.getDuration()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        }
                    });
                } else {
                    // Types 1 and 2 go straight to queryMedia, with type 1 flagged as video; any
                    // other value gives a null cursor and an empty list.
                    Cursor cursor = queryMedia(type);
                    if (cursor != null) {
                        addMediaFromCursor(cursor, result, type == 1);
                        cursor.close();
                    }
                }
                // With a null callback the list is still built, then discarded.
                if (callback != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(result);
                        }
                    });
                }
            }
        });
    }

    /**
     *
     * @param filePath 文件路径
     * @param width 视频文件宽度
     * @param height 视频文件高度
     * @param durationSec 视频时长
     * @return Uri
     */
    public static Uri insertVideo(String filePath, int width, int height, int durationSec) {
        // Returns null without touching the media store when the file does not exist.
        Uri videoUri = null;
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues(11);
        values.put(MediaStore.Video.Media.DATA, filePath);
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        // DURATION is stored in milliseconds, so 12 seconds becomes 12000.
        values.put(MediaStore.Video.Media.DURATION, durationSec * 1000);
        values.put(MediaStore.Video.Media.WIDTH, width);
        values.put(MediaStore.Video.Media.HEIGHT, height);
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.DATE_TAKEN, now);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        // DATE_MODIFIED and DATE_ADDED are written in seconds, while DATE_TAKEN keeps the
        // millisecond value of now.
        values.put(MediaStore.Video.Media.DATE_MODIFIED, now / 1000);
        values.put(MediaStore.Video.Media.DATE_ADDED, now / 1000);
        // The MIME type is always video/mp4, whatever the file's extension.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");

        ContentResolver cr = AppContextHelper.getContext().getContentResolver();
        if (cr != null) {
            // Insert failures are printed and swallowed, which leaves videoUri null so the scan
            // fallback below runs.
            try {
                videoUri = cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When no Uri was obtained, the file is handed to MediaScannerConnection; the completion
        // listener ignores its result, so the method still returns null in this case.
        if (videoUri == null) {
            MediaScannerConnection.scanFile(AppContextHelper.getContext(), new String[]{filePath}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        }
        return videoUri;
    }

    /**
     * @param type 1 = videos, 2 = images
     */
    @SuppressLint("InlinedApi")
    private static Cursor queryMedia(int type) {
        // These stay null when type is neither 1 nor 2, which triggers the null return below.
        String[] projection = null;
        Uri uri = null;
        String sortOrder = null;
        if (type == 1) {
            projection = new String[]{
                    MediaStore.Video.VideoColumns._ID,
                    MediaStore.Video.VideoColumns._ID,
                    MediaStore.Video.VideoColumns.DATA,
                    MediaStore.Video.VideoColumns.DURATION,
                    MediaStore.Video.VideoColumns.SIZE,
                    MediaStore.Video.VideoColumns.DATE_ADDED,
                    MediaStore.Video.VideoColumns.DISPLAY_NAME,
                    MediaStore.Video.VideoColumns.DATE_MODIFIED
            };
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // Rows come back newest first, by DATE_ADDED descending.
            sortOrder = MediaStore.Video.VideoColumns.DATE_ADDED + " DESC ";
        } else if (type == 2) {
            projection = new String[]{
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
            };
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            sortOrder = MediaStore.Images.ImageColumns.DATE_ADDED + " DESC ";
        }
        if (projection == null) {
            return null;
        }
        // The caller owns the returned cursor and must close it; the query itself may also return
        // null, which callers check for.
        return AppContextHelper.getContext().getContentResolver().query(uri, projection, null, null, sortOrder);
    }

    @SuppressLint("InlinedApi")
    private static void addMediaFromCursor(Cursor cursor, List<MediaData> list, boolean isVideo) {
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int sourceType = cursor.getInt(cursor.getColumnIndex(isVideo ? MediaStore.Video.VideoColumns._ID : MediaStore.Images.ImageColumns._ID));
                String path = cursor.getString(cursor.getColumnIndex(isVideo ? MediaStore.Video.VideoColumns.DATA : MediaStore.Images.ImageColumns.DATA));
                String caption = cursor.getString(cursor.getColumnIndex(isVideo ? MediaStore.Video.VideoColumns.DISPLAY_NAME : MediaStore.Images.ImageColumns.DISPLAY_NAME));
                // DATE_ADDED is stored in seconds, so it is multiplied by 1000 to get
                // milliseconds; 1700 becomes 1700000.
                long time = 1000 * cursor.getLong(cursor.getColumnIndex(isVideo ? MediaStore.Video.VideoColumns.DATE_ADDED : MediaStore.Images.ImageColumns.DATE_ADDED));
                // Rows for which FileUtils.isFileExists(path) returns false are skipped before the suffix
                // check.
                if (!FileUtils.isFileExists(path)) {
                    continue;
                }
                // The suffix is the text after the last dot and is compared case-sensitively, so
                // "a.mkv" is skipped but "a.MKV" is kept; a path with no dot yields the whole path
                // as the suffix.
                String suffix = path.substring(path.lastIndexOf(".") + 1);
                if (!TextUtils.isEmpty(suffix) && (suffix.equals("mpg") || suffix.equals("mkv"))) {
                    continue;
                }
                // setSourceType receives the row's _ID, and setDuration receives the date-added
                // time in milliseconds.
                MediaData item = new MediaData().setSourceType(sourceType).setPath(path).setDuration(time).setCaption(caption);
                // type 1 = video, 2 = image
                if (isVideo) {
                    // For videos, the DURATION column value goes into setSize; images get no size
                    // at all.
                    item.setType(1).setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)));
                } else {
                    item.setType(2);
                }
                list.add(item);
            }
        }
    }

}
