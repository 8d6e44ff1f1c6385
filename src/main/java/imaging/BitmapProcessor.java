package imaging;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture for a locked or background preview: scales it down, box-blurs it and scales it
 * back up to its size.
 */
public class BitmapProcessor {
    private static final int SAMPLE = 8;
    private static final int RADIUS = 3;

    private BitmapProcessor() {
    }

    public static BitmapProcessor with(Context context) {
        return new BitmapProcessor();
    }

    public Bitmap process(Bitmap source) {
        int w = Math.max(1, source.getWidth() / SAMPLE);
        int h = Math.max(1, source.getHeight() / SAMPLE);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blur(px, tmp, w, h, 1, w);
        blur(tmp, px, h, w, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return Bitmap.createScaledBitmap(out, source.getWidth(), source.getHeight(), true);
    }

    /** One box-blur pass along lines of length n (step along, stride between lines). */
    private static void blur(int[] in, int[] out, int n, int lines, int step, int stride) {
        for (int l = 0; l < lines; l++) {
            int base = l * stride;
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, c = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(n - 1, i + RADIUS); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    c++;
                }
                out[base + i * step] = (a / c) << 24 | (r / c) << 16 | (g / c) << 8 | (b / c);
            }
        }
    }
}
