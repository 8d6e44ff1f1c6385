package com.veltatix.cafconvertor.cafencoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * The sticker encoder writes a CAF file: a 64-byte header, the frame index after it and each frame
 * as a PNG chunk at a 16-byte aligned offset.
 */
@RunWith(RobolectricTestRunner.class)
public class CafEncoderTest {

    @Test
    public void writesHeaderIndexAndAlignedFrames() throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sticker.caf");
        CafEncoder encoder = new CafEncoder(RuntimeEnvironment.getApplication(), out.getPath(), 0, 0, 1, null, null, 1);
        Bitmap red = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);

        assertTrue(encoder.addFrame(red, 90));
        assertTrue(encoder.addFrame(blue, 90));
        assertTrue(encoder.writeHeader());
        assertTrue(encoder.finish());

        ByteBuffer caf = ByteBuffer.wrap(Files.readAllBytes(out.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(".CAF", new String(caf.array(), 0, 4));
        assertEquals("PNG ", new String(caf.array(), 12, 4));
        assertEquals(4, caf.getInt(20));
        assertEquals(3, caf.getInt(24));
        assertEquals(2, caf.getInt(44));
        assertEquals(64, caf.getLong(56));
        long first = caf.getLong(64);
        int firstSize = caf.getInt(72);
        long second = caf.getLong(80);
        assertEquals(64 + 4096, first);
        assertEquals(0, second % 16);
        assertTrue(second >= first + firstSize);
        Bitmap scaled = BitmapFactory.decodeByteArray(caf.array(), (int) second, caf.getInt(88));
        assertEquals(4, scaled.getWidth());
        assertEquals(3, scaled.getHeight());
    }
}
