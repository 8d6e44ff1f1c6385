/*
 * An ImageView that plays an animated WebP. loadStream splits the RIFF/WEBP container into its ANMF
 * frames (position, size, duration, blending and disposal); start shows them one after another on
 * the main looper, each frame's data wrapped as a still WebP, decoded by BitmapFactory and drawn on
 * the animation's canvas, and hands each shown picture with the frame's duration to the callback.
 */
package com.veltatix.cafconvertor.webpcoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class WebpImageView extends ImageView {

    public interface WebpFrameCallback {
        /**
         * timeOffset receives the frame's own duration in milliseconds, not the time since the
         * animation began.
         */
        void onFrame(int index, Bitmap frame, long timeOffset);
    }

    private static class Frame {
        /**
         * x and y place the frame on the canvas in pixels, width and height give its size, and
         * duration is its display time in milliseconds.
         */
        int x, y, width, height, duration;
        /**
         * blend false means the frame replaces the pixels under it; dispose true means its area is
         * cleared before the next frame is drawn.
         */
        boolean blend, dispose;
        byte[] webp;
    }

    /**
     * Drawing with this paint makes every pixel it covers fully transparent.
     */
    private static final Paint CLEAR = new Paint();
    static {
        CLEAR.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Frame> frames = new ArrayList<>();
    private Bitmap canvasBitmap;
    private WebpFrameCallback callback;
    private int loopCount, loops, index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Frame 0 starts from a fully transparent canvas. For later frames, the area of a
            // disposing previous frame is cleared first, and a frame that does not blend also
            // clears its own area so its pixels replace what was there.
            Canvas canvas = new Canvas(canvasBitmap);
            if (index == 0) {
                canvasBitmap.eraseColor(0);
            } else if (frames.get(index - 1).dispose) {
                clear(canvas, frames.get(index - 1));
            }
            Frame frame = frames.get(index);
            if (!frame.blend) {
                clear(canvas, frame);
            }
            // If a frame does not decode, the canvas keeps what was composed so far, but the frame
            // is still shown, reported and timed.
            Bitmap picture = BitmapFactory.decodeByteArray(frame.webp, 0, frame.webp.length);
            if (picture != null) {
                canvas.drawBitmap(picture, frame.x, frame.y, null);
            }
            setImageBitmap(canvasBitmap);
            invalidate();
            if (callback != null) {
                // The callback gets a copy because the next frame draws into canvasBitmap again.
                callback.onFrame(index, canvasBitmap.copy(Bitmap.Config.ARGB_8888, false), frame.duration);
            }
            index = (index + 1) % frames.size();
            // loops counts finished passes. With 3 frames and loopCount 2, frames 0,1,2,0,1,2 are
            // shown and then nothing more is posted. loopCount 0 or 1 gives a single pass, and the
            // last frame's delay is never waited out.
            if (index > 0 || ++loops < loopCount) {
                handler.postDelayed(this, frame.duration);
            }
        }
    };

    public WebpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWebpFrameCallback(WebpFrameCallback callback) {
        this.callback = callback;
    }

    public int getCount() {
        return frames.size();
    }

    /** Reads the whole animated WebP; start then plays its frames loopCount times. */
    public void loadStream(InputStream inputStream, int loopCount) {
        // release drops any pending frame step and the old frame list, so frames from two files
        // never mix.
        release();
        this.loopCount = loopCount;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            for (int n; (n = inputStream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // RIFF sizes are little-endian, so this byte order lets getInt read them directly.
            ByteBuffer data = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
            // The first 12 bytes must be "RIFF", the size and "WEBP"; any other data leaves the
            // frame list empty.
            if (!"RIFF".equals(fourCc(data, 0)) || !"WEBP".equals(fourCc(data, 8))) {
                return;
            }
            // Each chunk is a 4-byte id and a 4-byte size, followed by that many bytes of payload.
            for (int pos = 12; pos + 8 <= data.limit(); ) {
                String id = fourCc(data, pos);
                int size = data.getInt(pos + 4);
                // A negative size, or one that runs past the data, ends the scan and keeps the
                // frames found so far.
                if (size < 0 || size > data.limit() - pos - 8) {
                    break;
                }
                if ("VP8X".equals(id)) {
                    // After 4 flag bytes, the VP8X payload holds canvas width minus one and height
                    // minus one as 24-bit values; for example, the bytes FF 01 00 give a width of
                    // 512.
                    canvasBitmap = Bitmap.createBitmap(uint24(data, pos + 12) + 1, uint24(data, pos + 15) + 1, Bitmap.Config.ARGB_8888);
                } else if ("ANMF".equals(id)) {
                    frames.add(frame(data, pos + 8, size));
                }
                // Chunks are padded to an even length, so a 13-byte chunk moves pos by 8 + 13 + 1
                // = 22.
                pos += 8 + size + (size & 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void start() {
        handler.removeCallbacks(next);
        index = loops = 0;
        if (!frames.isEmpty()) {
            handler.post(next);
        }
    }

    public void release() {
        handler.removeCallbacks(next);
        frames.clear();
    }

    private static Frame frame(ByteBuffer data, int pos, int size) {
        Frame frame = new Frame();
        // ANMF stores x and y halved, so a stored 5 places the frame at pixel 10.
        frame.x = uint24(data, pos) * 2;
        frame.y = uint24(data, pos + 3) * 2;
        frame.width = uint24(data, pos + 6) + 1;
        frame.height = uint24(data, pos + 9) + 1;
        frame.duration = uint24(data, pos + 12);
        // In the flags byte, bit 1 set means do not blend and bit 0 set means dispose.
        frame.blend = (data.get(pos + 15) & 2) == 0;
        frame.dispose = (data.get(pos + 15) & 1) != 0;
        // The frame's ALPH and VP8, or VP8L, chunks behind a VP8X header of the frame's size
        int length = size - 16;
        // A 12-byte RIFF header and an 18-byte VP8X chunk (30 bytes) come before the copied
        // chunks; length is the ANMF payload minus its 16-byte frame header.
        ByteBuffer webp = ByteBuffer.allocate(30 + length).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 4 for "WEBP" plus 18 for VP8X
        // plus the chunks, which is 22 + length.
        webp.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(22 + length)
                .put("WEBPVP8X".getBytes(StandardCharsets.US_ASCII)).putInt(10)
                .putInt("ALPH".equals(fourCc(data, pos + 16)) ? 0x10 : 0);
        // The still picture's canvas is the frame's own size, stored minus one as in the
        // container.
        putUint24(webp, frame.width - 1);
        putUint24(webp, frame.height - 1);
        webp.put(data.array(), pos + 16, length);
        frame.webp = webp.array();
        return frame;
    }

    private static void clear(Canvas canvas, Frame frame) {
        canvas.drawRect(frame.x, frame.y, frame.x + frame.width, frame.y + frame.height, CLEAR);
    }

    private static String fourCc(ByteBuffer data, int pos) {
        // Reads from the backing array at an absolute offset, ignoring the buffer's position.
        return new String(data.array(), pos, 4, StandardCharsets.US_ASCII);
    }

    private static int uint24(ByteBuffer data, int pos) {
        // Reads an unsigned little-endian 24-bit value, so the bytes 10 27 00 give 10000.
        return (data.get(pos) & 0xFF) | (data.get(pos + 1) & 0xFF) << 8 | (data.get(pos + 2) & 0xFF) << 16;
    }

    private static void putUint24(ByteBuffer buffer, int value) {
        buffer.put((byte) value).put((byte) (value >> 8)).put((byte) (value >> 16));
    }
}
