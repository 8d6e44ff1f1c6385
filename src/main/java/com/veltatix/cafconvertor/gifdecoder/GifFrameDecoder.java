/*
 * Decodes the frames of a parsed GIF one by one (rewind, advance, getCurrentFrame) with Glide's
 * served StandardGifDecoder; frame bitmaps come from the caller's BitmapProvider.
 */
package com.veltatix.cafconvertor.gifdecoder;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

public class GifFrameDecoder {

    public interface BitmapProvider {
        Bitmap obtain(int width, int height, Bitmap.Config config);

        void release(Bitmap bitmap);
    }

    private final StandardGifDecoder decoder;

    public GifFrameDecoder(BitmapProvider provider) {
        decoder = new StandardGifDecoder(new Provider(provider));
    }

    public void setData(GifHeader header, byte[] data) {
        decoder.setData(header.parsed, data);
    }

    /** The next advance goes to the first frame. */
    public void rewind() {
        decoder.resetFrameIndex();
    }

    public void advance() {
        decoder.advance();
    }

    /** Delay of frame n in milliseconds. */
    public int getDelay(int n) {
        return decoder.getDelay(n);
    }

    /** The frame the last advance went to, decoded. */
    public Bitmap getCurrentFrame() {
        return decoder.getNextFrame();
    }

    static class Provider implements GifDecoder.BitmapProvider {
        private final BitmapProvider bitmaps;

        Provider(BitmapProvider bitmaps) {
            this.bitmaps = bitmaps;
        }

        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return bitmaps != null ? bitmaps.obtain(width, height, config) : Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
            if (bitmaps != null) {
                bitmaps.release(bitmap);
            }
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
