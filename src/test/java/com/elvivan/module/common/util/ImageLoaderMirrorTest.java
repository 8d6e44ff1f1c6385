/*
 * Runs ImageLoader.mirrorImage on a 400×400 source, with the overlay picture served by a stub
 * backend started for each test. Native graphics mode gives real pixel values, so getPixel reads
 * what was drawn. The result comes through a callback on another thread, so the test polls up to
 * 100 times at 50 ms while draining the main looper. The output must keep the source's size, with
 * white at points inside the silhouette placed at the offset (50, 60) and black outside it.
 */
package com.elvivan.module.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import me.charity.core.base.mvp.BaseView;
import stubserver.BackendServer;

/** The mirror page's hair overlay: the downloaded picture becomes a white silhouette placed on black. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderMirrorTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mirrorImageDrawsTheSilhouetteAtItsOffsetOnBlack() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Utils.init(activity.getApplication());
        // A blank 400×400 source, which the output must match in size.
        Bitmap source = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        AtomicReference<Bitmap> result = new AtomicReference<>();

        // 50 and 60 are the x and y offsets of the silhouette. The callback stores the result for
        // the poll below.
        ImageLoader.mirrorImage(source, server.baseUrl() + "img/hair_1.png", 50f, 60f, new View(activity), result::set);
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        Bitmap out = result.get();
        assertNotNull(out);
        assertEquals(400, out.getWidth());
        assertEquals(400, out.getHeight());
        // (60, 70) lies 10 px past both offsets, and (300, 310) is also inside the silhouette, so
        // both are white.
        assertEquals(Color.WHITE, out.getPixel(60, 70));
        assertEquals(Color.WHITE, out.getPixel(300, 310));
        // (40, 70) is left of the x offset of 50, and (320, 330) lies past the silhouette's far
        // corner, so both stay black.
        assertEquals(Color.BLACK, out.getPixel(40, 70));
        assertEquals(Color.BLACK, out.getPixel(320, 330));
    }

    /**
     * A minimal BaseView that returns the activity as both Context and LifecycleOwner and ignores
     * every UI call. Its name hides android.view.View inside this test.
     */
    private static final class View implements BaseView {
        private final AppCompatActivity activity;

        View(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override public Context getContext() { return activity; }
        @Override public LifecycleOwner getLifecycleOwner() { return activity; }
        @Override public void showLoading(String msg) { }
        @Override public void dismissLoading() { }
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) { }
        @Override public void showLoadingDialog(String msg) { }
        @Override public void hideLoadingDialog() { }
        @Override public void showErrorMessage(String msg) { }
        @Override public void showToast(String message) { }
    }
}
