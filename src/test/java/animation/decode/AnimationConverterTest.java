/*
 * Builds an animated WebP byte by byte from lossless still frames and runs the converter,
 * including the decoder activity it starts, under Robolectric. It then reads the frame index of
 * the CAF output and checks two pixels of each frame.
 */
package animation.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.veltatix.cafconvertor.webpcoder.NvsDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;

/**
 * An animated WebP of three frames (the middle one a smaller patch over the first) converts
 * through the WebP decoder screen to a CAF file that indexes three frames.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationConverterTest {

    @Test
    public void animatedWebpBecomesCafFrames() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        // The first and last frames cover the whole 8 by 6 area. The middle one is a 4 by 2 patch
        // at (2, 2), so it covers x 2 to 5 and y 2 to 3.
        anmf(frames, 0, 8, 6, Color.RED);
        anmf(frames, 2, 4, 2, Color.GREEN);
        anmf(frames, 0, 8, 6, Color.BLUE);
        // The 12-byte RIFF header, the 18-byte VP8X chunk (8 header plus 10 payload) and the
        // 14-byte ANIM chunk (8 plus 6) come before the frames. The RIFF size field is the
        // capacity less its own first 8 bytes.
        ByteBuffer webp = ByteBuffer.allocate(12 + 18 + 14 + frames.size()).order(ByteOrder.LITTLE_ENDIAN);
        webp.put("RIFF".getBytes()).putInt(webp.capacity() - 8).put("WEBPVP8X".getBytes()).putInt(10)
                .putInt(0x02).put(new byte[]{7, 0, 0, 5, 0, 0})
                .put("ANIM".getBytes()).putInt(6).put(new byte[6]).put(frames.toByteArray());
        File source = new File(activity.getCacheDir(), "sticker.webp");
        File caf = new File(activity.getCacheDir(), "sticker.caf");
        Files.write(source.toPath(), webp.array());
        boolean[] finished = {false};
        AnimationConverter converter = new AnimationConverter(activity, source.getPath(), caf.getPath(), 0, 0, 1, new Fraction(10, 1), null, 1);
        converter.setListener(new AnimationConverter.DecodeCallback() {
            @Override public void onFrame(Bitmap bitmap) { }
            @Override public void onFinish(boolean success) { finished[0] = success; }
        });

        assertEquals(AnimationConverter.STATE_RUNNING, converter.startEncode());
        // Robolectric only records the activity the converter starts, so the test builds and sets
        // it up itself from that intent.
        Robolectric.buildActivity(NvsDecoder.class, shadowOf(activity).getNextStartedActivity()).setup();
        // Runs two seconds of main-looper time, so that the posted decode steps and the finish
        // callback have run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(finished[0]);
        ByteBuffer out = ByteBuffer.wrap(Files.readAllBytes(caf.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // The count sits at byte 44. From byte 64, each frame has a 16-byte index entry holding an
        // 8-byte offset and then a 4-byte length.
        assertEquals(3, out.getInt(44));
        // Pixel (3, 3) of the second frame is green because the patch covers it. Pixel (0, 0)
        // stays red from the first frame, which shows that the patch was drawn over the earlier
        // canvas.
        int[][] pixels = {{Color.RED, Color.RED}, {Color.RED, Color.GREEN}, {Color.BLUE, Color.BLUE}};
        for (int i = 0; i < 3; i++) {
            Bitmap frame = BitmapFactory.decodeByteArray(out.array(), (int) out.getLong(64 + 16 * i), out.getInt(72 + 16 * i));
            assertEquals(pixels[i][0], frame.getPixel(0, 0));
            assertEquals(pixels[i][1], frame.getPixel(3, 3));
        }
    }

    /** One 100 ms ANMF frame at (offset, offset): a still WebP's VP8L chunk from Bitmap.compress. */
    private static void anmf(ByteArrayOutputStream out, int offset, int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream still = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, still);
        ByteBuffer webp = ByteBuffer.wrap(still.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        int pos = 12;
        // Walks the still's chunks from just past its 12-byte RIFF header. Each step skips an
        // 8-byte header, the payload and a pad byte when the size is odd; a size of 13 moves 22
        // bytes.
        while (!"VP8L".equals(new String(webp.array(), pos, 4))) {
            pos += 8 + webp.getInt(pos + 4) + (webp.getInt(pos + 4) & 1);
        }
        // The whole VP8L chunk with header and padding is copied. The ANMF payload is the 16 bytes
        // of frame fields plus that chunk, and 8 more bytes for its own header give the buffer
        // size.
        int chunk = 8 + webp.getInt(pos + 4) + (webp.getInt(pos + 4) & 1);
        ByteBuffer frame = ByteBuffer.allocate(24 + chunk).order(ByteOrder.LITTLE_ENDIAN);
        frame.put("ANMF".getBytes()).putInt(16 + chunk)
                .put(new byte[]{(byte) (offset / 2), 0, 0, (byte) (offset / 2), 0, 0, (byte) (width - 1), 0, 0,
                        (byte) (height - 1), 0, 0, 100, 0, 0, 0})
                .put(webp.array(), pos, chunk);
        out.write(frame.array(), 0, frame.capacity());
    }
}
