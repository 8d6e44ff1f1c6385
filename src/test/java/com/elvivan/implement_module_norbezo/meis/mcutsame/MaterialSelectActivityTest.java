/*
 * Robolectric tests of picking media for a template's clip slots. MediaStoreProvider answers
 * queries to the "media" authority from an in-memory SQLite table that addMedia fills directly.
 * The first test builds the activity with two empty slots. It then polls the main looper through
 * await until the all-media tab holds its five rows, lays the list out, taps one row, and checks
 * the slot list and the counter. The second test drives MediaSelectedAdapter alone, with no
 * activity or RecyclerView, to follow how the selected slot moves as picks and removals come in.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaData;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaItem;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.adapter.MediaSelectedAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.MediaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Material selection of a template: the "all" tab lists the device's media from the MediaStore,
 * newest first under date headers, and a tapped item fills the template's selected clip slot.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialSelectActivityTest {

    /** The device's MediaStore ("media" authority): an SQLite table of files, as the platform keeps it. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Set only in onCreate, so the provider must be created before addMedia writes to it;
         * Robolectric.setupContentProvider does that.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database with no cursor factory, so each provider
            // instance, and so each test, starts with an empty table.
            db = SQLiteDatabase.create(null);
            // The columns carry MediaStore's Files column names, so projections, selections and
            // sort orders written against those names resolve here.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                    + " media_type INTEGER, bucket_id INTEGER, bucket_display_name TEXT, width INTEGER, height INTEGER,"
                    + " duration INTEGER, _size INTEGER, orientation INTEGER, date_added INTEGER, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored, so every content URI under the authority (images, video or
            // files) reads the same table; grouping and having are left null.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            // The Bundle form of query carries selection, arguments, sort order and limit under
            // these platform keys; a missing limit comes back null and means no limit, so paged
            // and unpaged queries both work.
            return db.query("files", projection, queryArgs.getString("android:query-arg-sql-selection"),
                    queryArgs.getStringArray("android:query-arg-sql-selection-args"), null, null,
                    queryArgs.getString("android:query-arg-sql-sort-order"), queryArgs.getString("android:query-arg-sql-limit"));
        }

        @Override public String getType(Uri uri) { return null; }
        /**
         * Returns the uri with the new row id appended; a failed insert appends -1.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "" + db.insert("files", null, values)); }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /**
     * Adds one row in the fixed "Camera" bucket (id 7), 720x1280, 2048 bytes, with date_added and
     * date_modified both set to the given seconds.
     */
    private static void addMedia(MediaStoreProvider store, long id, String name, String mime, int mediaType, long addedSeconds) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("_data", "/sdcard/DCIM/Camera/" + name);
        values.put("_display_name", name);
        values.put("mime_type", mime);
        values.put("media_type", mediaType);
        values.put("bucket_id", 7);
        values.put("bucket_display_name", "Camera");
        values.put("width", 720);
        values.put("height", 1280);
        // In MediaStore's media_type values, 3 is video and 1 is image, so only videos get a 5000
        // duration and images get 0.
        values.put("duration", mediaType == 3 ? 5000 : 0);
        values.put("_size", 2048);
        values.put("orientation", 0);
        values.put("date_added", addedSeconds);
        values.put("date_modified", addedSeconds);
        // Writes straight to the table rather than through insert, so the explicit _id is kept.
        store.db.insert("files", null, values);
    }

    /**
     * Each round runs every task queued on the main looper and then sleeps 10 ms so background
     * work can post its result; after 10 seconds the condition is checked once more and the test
     * fails with "no answer in time".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void allTabListsTheDeviceMediaAndAPickFillsTheSelectedClip() throws Exception {
        MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // b.mp4 is 100,000 s (more than a day) after a.jpg, and c.jpg only 100 s after b.mp4,
        // which gives two date groups.
        addMedia(store, 1, "a.jpg", "image/jpeg", 1, 1_700_000_000L);          // 2023-11-14
        addMedia(store, 2, "b.mp4", "video/mp4", 3, 1_700_100_000L);           // 2023-11-16
        addMedia(store, 3, "c.jpg", "image/jpeg", 1, 1_700_100_100L);          // 2023-11-16

        ArrayList<TemplateClip> clips = new ArrayList<>();
        // Two slots make the counter's total 2.
        clips.add(new TemplateClip().setClipIndex(0).setDuration(2_000_000L));
        clips.add(new TemplateClip().setClipIndex(1).setDuration(3_000_000L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialSelectActivity.class)
                .putExtra("template", new Template())
                .putExtra("template.id", "clip-info")
                .putParcelableArrayListExtra("template.clip.list", clips);
        MaterialSelectActivity activity = Robolectric.buildActivity(MaterialSelectActivity.class, intent).setup().get();

        RecyclerView all = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Of the MediaFragment tabs, only the one whose "media.type" argument is 0 is the all
            // tab; its list is the one kept.
            if (fragment instanceof MediaFragment && fragment.requireArguments().getInt("media.type") == 0) {
                all = fragment.requireView().findViewById(R.id.rv_media_list);
            }
        }
        // An effectively final copy so the lambda below can read it.
        RecyclerView allTab = all;
        // Five rows: two date headers plus the three media items.
        await(() -> allTab.getAdapter() != null && allTab.getAdapter().getItemCount() == 5);
        @SuppressWarnings("unchecked")
        List<MediaItem> rows = ((BaseQuickAdapter<MediaItem, ?>) all.getAdapter()).getData();
        // newest first, a date header before each day's media
        assertTrue(rows.get(0).isHeader);
        // Newest first: row 1 is c.jpg, row 2 is b.mp4 (its getType is 1), row 3 is the earlier
        // day's header, and row 4 is a.jpg; the source types 3, 2, 1 asserted follow the inserted
        // ids.
        assertEquals(3, rows.get(1).t.getSourceType());
        assertEquals(2, rows.get(2).t.getSourceType());
        assertEquals(1, rows.get(2).t.getType());
        assertTrue(rows.get(3).isHeader);
        assertEquals(1, rows.get(4).t.getSourceType());

        // Without a measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        all.measure(0, 0);
        all.layout(0, 0, 1080, 1920);
        // Position 2 is b.mp4.
        all.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the work the click posted before the checks read its effects.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows.get(2).t.isSelected());
        RecyclerView slots = activity.findViewById(R.id.rv_selected_list);
        List<?> filled = ((BaseQuickAdapter<?, ?>) slots.getAdapter()).getData();
        // Slot 0 was the selected slot, so it takes the picked file's path.
        assertEquals(rows.get(2).t.getPath(), ((TemplateClip) filled.get(0)).getFilePath());
        // One of two slots is filled, so the counter reads 1/2.
        assertEquals("已选 1/2", ((TextView) activity.findViewById(R.id.tv_selected_num)).getText().toString());
    }

    /** The clip slots: a pick fills the selected slot and moves on to the first empty one; a freed slot takes the next pick; when all are full a pick is dropped. */
    @Test
    public void picksFillTheFirstEmptySlotAndAFullTemplateDropsThem() {
        // Three empty slots, with slot 0 selected at the start.
        MediaSelectedAdapter slots = new MediaSelectedAdapter();
        List<TemplateClip> clips = new ArrayList<>();
        for (int i = 0; i < 3; i++) clips.add(new TemplateClip().setClipIndex(i));
        slots.setNewData(clips);

        // a fills slot 0 and b fills slot 1; the selection then moves on to the first empty slot,
        // 2.
        slots.fillSelectedClip(new MediaData().setPath("/a.jpg"));
        slots.fillSelectedClip(new MediaData().setPath("/b.jpg"));
        assertEquals(2, slots.getSelectedPosition());
        // Freeing slot 0 makes it the selected slot again.
        slots.removeClipAt(0);
        assertEquals(0, slots.getSelectedPosition());
        // c fills slot 0 and d fills slot 2; with no empty slot left the selection becomes -1, so
        // e is dropped.
        slots.fillSelectedClip(new MediaData().setPath("/c.jpg"));
        slots.fillSelectedClip(new MediaData().setPath("/d.jpg"));
        assertEquals(-1, slots.getSelectedPosition());
        slots.fillSelectedClip(new MediaData().setPath("/e.jpg"));

        assertEquals("/c.jpg", clips.get(0).getFilePath());
        assertEquals("/b.jpg", clips.get(1).getFilePath());
        assertEquals("/d.jpg", clips.get(2).getFilePath());
        // b is still in slot 1, while a was removed with its slot and then replaced by c.
        assertTrue(slots.containsPath("/b.jpg"));
        assertFalse(slots.containsPath("/a.jpg"));
    }
}
