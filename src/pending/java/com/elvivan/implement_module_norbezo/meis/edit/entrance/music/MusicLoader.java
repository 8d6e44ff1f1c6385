/*
 * Queries the shared external audio store for rows flagged as music and builds one MusicItem per
 * row, tagged with the caller's asset type. Each item's trim range covers the whole track.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.music;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.elvivan.implement_module_norbezo.meis.bean.MusicItem;

import java.util.ArrayList;
import java.util.List;

public class MusicLoader {
    public static List<MusicItem> queryMusic(int assetType, Context context) {
        List<MusicItem> item = new ArrayList<>();
        Cursor cursor = null;
        ContentResolver resolver = context.getContentResolver();
        // A null projection returns all columns, and the selection keeps only rows whose IS_MUSIC
        // is non-zero.
        cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0", null, null);
        // If the query returns null, the list comes back empty.
        if (null != cursor) {
            while (cursor.moveToNext()) {
                //音频文件获取地址 String
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                //持续时间 int
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));

                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                MusicItem musicItem = new MusicItem();
                // The same path is stored as both file path and local path.
                musicItem.setFilePath(path);
                musicItem.setLocalPath(path);
                // MediaStore durations are in milliseconds, and the long multiply turns them into
                // microseconds, for example 215000 ms into 215000000.
                musicItem.setDuration(duration * 1000L);
                musicItem.setTitle(title);
                musicItem.setArtist(artist);
                musicItem.setAssetType(assetType);
                // Trim in 0 and trim out equal to the duration select the whole track.
                musicItem.setTrimIn(0L);
                musicItem.setTrimOut(musicItem.getDuration());
                musicItem.setTrimIn(0L);
                musicItem.setTrimOut(musicItem.getDuration());
                item.add(musicItem);
            }
            cursor.close();
        }
        return item;
    }
}
