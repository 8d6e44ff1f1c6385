/*
 * Decodes a GIF from an InputStream. read loads all bytes into memory, parses the header with
 * GifHeaderParser and hands header and bytes to a GifFrameDecoder. read must be called before the
 * other methods. Frame count, loop count, first frame and total duration give 0 or null unless the
 * parser flagged the header valid. getFirstFrame and getTotalDuration share one frame decoder and
 * rewind it, so they reset its current frame.
 */
package com.veltatix.cafconvertor.gifdecoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDecoder {

    private final String TAG = "NvsGifDecoder";
    private GifFrameDecoder frameDecoder;
    private GifHeader header;

    private GifHeaderParser headerParser;// 头解析器

    /**
     * 从流中获取结果
     *
     * @throws IOException
     */
    private byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            int len = 0;
            // Copies the input in 1024-byte reads until the end of the stream. The finally block
            // closes the input even when a read fails.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } finally {
            is.close();

        }
        return os.toByteArray();
    }

    /**
     * Gif帧解码器
     */
    public GifFrameDecoder getFrame() {
        // Returns null until read has parsed a header that the parser marked valid.
        if(isHeaderValid()){
            return frameDecoder;
        }
        return null;
    }
    /**
     * 获取总时长
     */
    public long getTotalDuration() {
        long duration = 0;// 总时长
        if (header != null && frameDecoder != null) {
            if (isHeaderValid()) {
                int frameCount = header.getFrameCount();
                // Rewinds, then decodes every frame in turn and sums each delay; frames with
                // delays 100, 100 and 50 give 250.
                frameDecoder.rewind();
                for (int i = 0; i < frameCount; i++) {
                    frameDecoder.advance();// 解码一帧
                    int delay = frameDecoder.getDelay(i);// 获取第index帧的时长
                    duration += delay;
                }
            }
        }
        return duration;
    }
    /**
     * 将流解析成帧数据
     *
     * @return 解码状态
     */
    public int read(InputStream is) {
        if (is == null) {
            return GifDecoder.STATUS_ERROR;
        }
        try {
            // 获取字节
            byte[] data = readAll(is);
            // 初始化数据解析器
            headerParser = new GifHeaderParser();
            headerParser.setData(data);
            header = headerParser.parseHeader();
            // 初始化帧解析器
            GifFrameDecoder.BitmapProvider bitmapProvider = new GifFrameDecoder.BitmapProvider() {

                // release does nothing and obtain allocates a new bitmap on each call, so no
                // bitmaps are pooled.
                @Override
                public void release(Bitmap bitmap) {

                }

                @Override
                public Bitmap obtain(int width, int height, Bitmap.Config config) {
                    return Bitmap.createBitmap(width, height, config);
                }
            };
            frameDecoder = new GifFrameDecoder(bitmapProvider);
            // 将所有可能部分信息设置进帧解析器中
            frameDecoder.setData(header, data);
        } catch (Exception e) {
            e.printStackTrace();
            return GifDecoder.STATUS_ERROR;
        }
        // STATUS_OK only means no exception occurred. Callers still need isHeaderValid to know
        // whether the data parsed as a GIF.
        return GifDecoder.STATUS_OK;
    }

    /**
     * Header是否有效
     */
    public boolean isHeaderValid() {
        return headerParser != null && headerParser.valid;
    }

    /**
     * 获取第一帧
     *
     * @return 如果有错误返回null
     */
    public Bitmap getFirstFrame() {
        if (frameDecoder != null) {
            if (isHeaderValid()) {
                // Rewinds first, so the result is frame 0 whatever frame was decoded before.
                frameDecoder.rewind();
                // 解码第一帧
                frameDecoder.advance();
                // 获取结果
                return frameDecoder.getCurrentFrame();
            }
        }
        return null;
    }

    public int getFrameCount(){
        if(header!=null){
            if(isHeaderValid()){
                return header.getFrameCount();
            }
        }
        return 0;
    }

    public int getLoopCount(){
        if(header!=null){
            if(isHeaderValid()){
                return header.loopCount;
            }
        }
        return 0;
    }
    /**
     * 获取帧时长
     *
     * @param n 第几帧
     */
    public int getDelay(int n) {
        // Unlike the other getters, this does not check header validity. It returns 0 only when
        // read has not built a frame decoder.
        return frameDecoder == null ? 0 : frameDecoder.getDelay(n);
    }   // 解析成功
    public static final int STATUS_OK = 0;
    // 解码部分完成
    public static final int STATUS_PARTIAL = 1;
    // 解析错误
    public static final int STATUS_ERROR = 2;
}
