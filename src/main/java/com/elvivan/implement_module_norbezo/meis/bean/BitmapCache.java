/*
 * Keeps one shared, ordered list of Bitmap objects for the process, reached through getInstance or
 * getSafeInstance. Index-based insert and replace check bounds and report failure by returning
 * false.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class BitmapCache {
    private static volatile BitmapCache instance;
    private ArrayList<Bitmap> bitmaps;

    private BitmapCache() {
        bitmaps = new ArrayList<>();
    }

    public static synchronized BitmapCache getInstance() {
        if (BitmapCache.instance == null) {
            BitmapCache.instance = new BitmapCache();
        }
        return BitmapCache.instance;
    }

    public static BitmapCache getSafeInstance() {
        if (BitmapCache.instance == null) {
            // Rechecking inside the class lock stops two callers that both saw null from each
            // creating an instance.
            synchronized (BitmapCache.class) {
                if (BitmapCache.instance == null) {
                    BitmapCache.instance = new BitmapCache();
                }
            }
        }
        return BitmapCache.instance;
    }

    public boolean insertBitmap(int position, Bitmap bitmap) {
        if (bitmaps == null)
            return false;
        // Appending is allowed: with 3 bitmaps, position 3 adds at the end and position 4 returns
        // false.
        if (position < 0 || bitmaps.size() < position)
            return false;
        bitmaps.add(position, bitmap);
        return true;
    }

    public void setBitmaps(ArrayList<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public boolean replaceBitmap(int position, Bitmap bitmap) {
        if (bitmaps == null)
            return false;
        // Only existing slots can be replaced: with 3 bitmaps, position 2 works and position 3
        // returns false.
        if (position < 0 || bitmaps.size() <= position)
            return false;
        bitmaps.set(position, bitmap);
        return true;
    }

    public void clear() {
        bitmaps.clear();
    }

    public ArrayList<Bitmap> getBitmaps() {
        return bitmaps;
    }

    /**
     * The new list holds the same Bitmap objects; only the list itself is new.
     */
    public ArrayList<Bitmap> copyBitmaps() {
        ArrayList<Bitmap> result = new ArrayList<>();
        for (Bitmap item : bitmaps) {
            result.add(item);
        }
        return result;
    }
}
