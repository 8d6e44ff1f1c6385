/*
 * Keeps a single shared instance that starts the NvsDecoder activity and, one second later on the
 * main thread, hands the stream to the decoder stored in DecoderHolder.decoder. Before loading the
 * stream it registers itself as that decoder's frame callback, and it passes each frame on to the
 * optional FrameListener. Call setListener before decodeStream so early frames are not dropped.
 */
package com.veltatix.cafconvertor.webpcoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

public class WebpDecodeManager implements WebpImageView.WebpFrameCallback {

    private static final String TAG  = "WebpDecodeManager";
    private static WebpDecodeManager instance;
    private Context context;
    /**
     * Stays -1 until feedDecoder runs with a decoder present, then holds that decoder's frame
     * count.
     */
    public int resultCode = -1;

    private WebpDecodeManager(Context context) {
        this.context = context;
    }

    /**
     * Only the context from the first call is stored; contexts passed in later calls are ignored.
     */
    public static WebpDecodeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WebpDecodeManager.class) {
                if (instance == null) {
                    instance = new WebpDecodeManager(context);
                }
            }
        }
        return instance;
    }

    private FrameListener listener;

    public void setListener(FrameListener listener) {
        this.listener = listener;
    }

    /**
     * Returns at once; if no decoder is held when the delay ends, the stream is never read and
     * resultCode stays unchanged.
     */
    public void decodeStream(InputStream is) {
        Intent intent = new Intent(context,NvsDecoder.class);
        context.startActivity(intent);
        scheduleDecode(is);
    }

    @Override
    public void onFrame(int frameIndex, Bitmap bitmap, long timeOffset) {
        // Frames that arrive while no listener is set are discarded.
        if(listener != null){
            listener.onFrame(frameIndex,bitmap,timeOffset);
        }
    }

    protected void feedDecoder(InputStream is) {
        if(DecoderHolder.decoder != null){
            DecoderHolder.decoder.loadWebp(is);
            resultCode = DecoderHolder.decoder.getFrameCount();
        }
    }

    /**
     * Does nothing when no decoder is held.
     */
    public void finishActivity(){
        if (DecoderHolder.decoder != null){
            DecoderHolder.decoder.finish();
            DecoderHolder.decoder = null;
        }
    }

    public interface FrameListener{
        void onFrame(int frameIndex, Bitmap bitmap, long timeOffset);
    }
    /**
     * The Runnable always runs on the main looper, whatever thread calls this, so loadWebp runs on
     * the main thread.
     */
    protected void scheduleDecode(InputStream is) {
        // Give the decoder activity time to start before feeding it the stream
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(DecoderHolder.decoder != null){
                    DecoderHolder.decoder.setFrameCallback(WebpDecodeManager.this);
                    feedDecoder(is);
                }
            }
        },1000);

    }
}
