/*
 * Loads a rich-text image from an InputStream given at construction, meant to run on a worker
 * thread. A null stream is reported through onFailure straight away. Otherwise the stream is
 * wrapped in a buffer, passed to doLoadImage and then closed.
 */
package com.zzhoujay.richtext.ig;

import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.ImageLoadNotify;
import com.zzhoujay.richtext.drawable.DrawableWrapper;
import com.zzhoujay.richtext.exceptions.BitmapInputStreamNullPointException;
import com.zzhoujay.richtext.exceptions.ImageDecodeException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream任务
 */
class InputStreamImageLoader extends AbstractImageLoader<InputStream> implements Runnable {

    private InputStream inputStream;

    InputStreamImageLoader(ImageHolder holder, RichTextConfig config, TextView textView,
            DrawableWrapper drawableWrapper, ImageLoadNotify iln, InputStream stream) {
        super(holder, config, textView, drawableWrapper, iln, SourceDecode.INPUT_STREAM_DECODE);
        this.inputStream = stream;
    }

    @Override
    public void run() {
        if (inputStream == null) {
            onFailure(new BitmapInputStreamNullPointException());
            return;
        }
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            try {
                doLoadImage(bufferedInputStream);
            } finally {
                // Both the buffer and the stream it wraps are closed, even if loading threw. An
                // IOException from closing reaches the same catch as one from loading.
                bufferedInputStream.close();
                inputStream.close();
            }
        } catch (IOException e) {
            onFailure(e);
        } catch (OutOfMemoryError e) {
            onFailure(new ImageDecodeException(e));
        }
    }
}
