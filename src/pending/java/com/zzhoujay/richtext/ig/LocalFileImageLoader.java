/*
 * Loads a rich-text image whose holder source is a string, handled by the local-file decode mode,
 * and is meant to run on a worker thread.
 */
package com.zzhoujay.richtext.ig;

import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.ImageLoadNotify;
import com.zzhoujay.richtext.drawable.DrawableWrapper;
import com.zzhoujay.richtext.exceptions.ImageDecodeException;

/**
 * 字符串流类任务
 */
class LocalFileImageLoader extends AbstractImageLoader<String> implements Runnable {

    @Override
    public void run() {
        try {
            doLoadImage(holder.getSource());
        } catch (Exception e) {
            onFailure(new ImageDecodeException(e));
        } catch (OutOfMemoryError e) {
            onFailure(new ImageDecodeException(e));
        }
    }

    LocalFileImageLoader(ImageHolder holder, RichTextConfig config, TextView textView,
            DrawableWrapper drawableWrapper, ImageLoadNotify iln) {
        super(holder, config, textView, drawableWrapper, iln, SourceDecode.LOCAL_FILE_SOURCE_DECODE);
    }
}
