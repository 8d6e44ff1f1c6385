/*
 * Reads a whole GIF stream into memory, parses it with l1i111l1Ii_2, and passes the resulting
 * iIIlI1ii_2 header and the same bytes to a lIiI_2 decoder. llli must run first, because the other
 * methods check the parser's IiIiIlli1I flag through lIillil1 and return null or 0 until a parse
 * has succeeded. The first-frame and total-duration methods both call li1iII11 and then IiIiIlli1I
 * on the one shared decoder.
 */
package com.veltatix.cafconvertor.gifdecoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IiIiIlli1I_2 {

    /**
     * Status codes: llli returns 0 after full setup and 2 for null input or any exception, while
     * the shown code never returns 1.
     */
    public static final int IiIiIlli1I = 0;
    public static final int ii111I1i1i = 1;
    public static final int lIillil1 = 2;

    private iIIlI1ii_2 iIIlI1ii;
    private l1i111l1Ii_2 iiIl;
    private lIiI_2 l1i111l1Ii;

    private final String lIiI = "NvsGifDecoder";

    /**
     * Copies the stream to its end in 1024-byte chunks, and the finally block closes the stream
     * even when a read throws.
     */
    private byte[] lIiI(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            for (int len; (len = input.read(buffer)) != -1;){
                output.write(buffer, 0, len);
            }
        } finally {
            input.close();
        }
        return output.toByteArray();
    }
    public lIiI_2 IiIiIlli1I(){
        if (!lIillil1()) {
            return null;
        }
        return l1i111l1Ii;
    }
    /**
     * 解析第一帧
     *
     * */
    public Bitmap iIIlI1ii(){
        if (l1i111l1Ii == null || !lIillil1()) {
            return null;
        }
        l1i111l1Ii.li1iII11();
        l1i111l1Ii.IiIiIlli1I();
        return l1i111l1Ii.iiIii1l1iI();

    }
    /**
     * 解析单帧延时
     *
     * */
    public int iiIl(int frame) {
        // Returns 0 only when no decoder exists, because the parse flag is not consulted here.
        return l1i111l1Ii == null ? 0 : l1i111l1Ii.i1Ii1liil(frame);
    }
    public int l1i111l1Ii() {
        // Reads the iIIlI1ii field of the parsed header, or gives 0 before a successful llli.
        return iIIlI1ii == null || !lIillil1() ? 0 : iIIlI1ii.iIIlI1ii;
    }
    public boolean lIillil1() {
        return iiIl != null && iiIl.IiIiIlli1I;
    }
    /**
     * 计算所有帧延时之和
     *
     * */
    public long ii111I1i1i(){
        long totalDuration = 0;
        if (iIIlI1ii == null || l1i111l1Ii == null || !lIillil1()) {
            return totalDuration;
        }
        // For three frames with delays 100, 100 and 50, the loop calls IiIiIlli1I three times and
        // returns 250.
        int frameCount = iIIlI1ii.iiIl();
        l1i111l1Ii.li1iII11();
        for (int i = 0; i < frameCount; i++) {
            l1i111l1Ii.IiIiIlli1I();
            totalDuration += l1i111l1Ii.i1Ii1liil(i);
        }
        return totalDuration;
    }
    /**
     * 读取GIF数据流并初始化解码器，返回状态码
     *
     * */
    public int llli(InputStream input) {
        if (input == null) {
            return lIillil1;
        }
        // Starts at the failure code, so an exception anywhere below leaves 2 as the result.
        int status = lIillil1;

        try {

            byte[] buffer = lIiI(input);
            iiIl = new l1i111l1Ii_2();
            iiIl.iiIii1l1iI(buffer);
            iIIlI1ii = iiIl.li1IlIill();
            lIiI_2.lIiI_3 bitmapProvider = new lIiI_2.lIiI_3() {
                @Override
                public Bitmap iiIl(int width, int height, Bitmap.Config config) {
                    return Bitmap.createBitmap(width, height, config);
                }

                @Override
                public void lIiI(Bitmap bitmap) {

                }

            };

            // The decoder gets its bitmaps from the provider above, which creates each one with
            // Bitmap.createBitmap at the requested size and config.
            l1i111l1Ii = new lIiI_2(bitmapProvider);
            l1i111l1Ii.ii1l1(iIIlI1ii, buffer);
            // Reached only after the decoder holds the header and data; exceptions skip this step
            // and only print a stack trace.
            status = IiIiIlli1I;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

}
