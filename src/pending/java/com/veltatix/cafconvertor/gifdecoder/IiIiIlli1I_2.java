/*
 * Reads a whole GIF stream into memory, parses it with GifHeaderParser, and passes the resulting
 * GifHeader and the same bytes to a GifFrameDecoder. read must run first, because the other
 * methods check the parser's valid flag through isHeaderValid and return null or 0 until a parse
 * has succeeded. The first-frame and total-duration methods both call rewind and then advance
 * on the one shared decoder.
 */
package com.veltatix.cafconvertor.gifdecoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IiIiIlli1I_2 {

    /**
     * Status codes: read returns 0 after full setup and 2 for null input or any exception, while
     * the shown code never returns 1.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_PARTIAL = 1;
    public static final int STATUS_ERROR = 2;

    private GifHeader header;
    private GifHeaderParser headerParser;
    private GifFrameDecoder frameDecoder;

    private final String TAG = "NvsGifDecoder";

    /**
     * Copies the stream to its end in 1024-byte chunks, and the finally block closes the stream
     * even when a read throws.
     */
    private byte[] readAll(InputStream input) throws IOException {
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
    public GifFrameDecoder getFrame(){
        if (!isHeaderValid()) {
            return null;
        }
        return frameDecoder;
    }
    /**
     * 解析第一帧
     *
     * */
    public Bitmap getFirstFrame(){
        if (frameDecoder == null || !isHeaderValid()) {
            return null;
        }
        frameDecoder.rewind();
        frameDecoder.advance();
        return frameDecoder.getCurrentFrame();

    }
    /**
     * 解析单帧延时
     *
     * */
    public int getDelay(int frame) {
        // Returns 0 only when no decoder exists, because the parse flag is not consulted here.
        return frameDecoder == null ? 0 : frameDecoder.getDelay(frame);
    }
    public int getLoopCount() {
        // Reads the loopCount field of the parsed header, or gives 0 before a successful read.
        return header == null || !isHeaderValid() ? 0 : header.loopCount;
    }
    public boolean isHeaderValid() {
        return headerParser != null && headerParser.valid;
    }
    /**
     * 计算所有帧延时之和
     *
     * */
    public long getTotalDuration(){
        long totalDuration = 0;
        if (header == null || frameDecoder == null || !isHeaderValid()) {
            return totalDuration;
        }
        // For three frames with delays 100, 100 and 50, the loop calls advance three times and
        // returns 250.
        int frameCount = header.getFrameCount();
        frameDecoder.rewind();
        for (int i = 0; i < frameCount; i++) {
            frameDecoder.advance();
            totalDuration += frameDecoder.getDelay(i);
        }
        return totalDuration;
    }
    /**
     * 读取GIF数据流并初始化解码器，返回状态码
     *
     * */
    public int read(InputStream input) {
        if (input == null) {
            return STATUS_ERROR;
        }
        // Starts at the failure code, so an exception anywhere below leaves 2 as the result.
        int status = STATUS_ERROR;

        try {

            byte[] buffer = readAll(input);
            headerParser = new GifHeaderParser();
            headerParser.setData(buffer);
            header = headerParser.parseHeader();
            GifFrameDecoder.BitmapProvider bitmapProvider = new GifFrameDecoder.BitmapProvider() {
                @Override
                public Bitmap obtain(int width, int height, Bitmap.Config config) {
                    return Bitmap.createBitmap(width, height, config);
                }

                @Override
                public void release(Bitmap bitmap) {

                }

            };

            // The decoder gets its bitmaps from the provider above, which creates each one with
            // Bitmap.createBitmap at the requested size and config.
            frameDecoder = new GifFrameDecoder(bitmapProvider);
            frameDecoder.setData(header, buffer);
            // Reached only after the decoder holds the header and data; exceptions skip this step
            // and only print a stack trace.
            status = STATUS_OK;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

}
