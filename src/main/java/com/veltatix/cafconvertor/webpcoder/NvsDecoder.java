/*
 * An Activity that hosts a WebpImageView from its layout and publishes itself through
 * DecoderHolder.decoder so callers can stream WebP data into the view, read its frame count and
 * attach a per-frame callback. onCreate must run first: loadWebp dereferences the view unchecked,
 * while setFrameCallback skips and getFrameCount returns -1 until the view is found.
 */
package com.veltatix.cafconvertor.webpcoder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import com.veltatix.cafconvertor.R;

import java.io.InputStream;

public class NvsDecoder extends Activity {
    private String logTag = NvsDecoder.class.getSimpleName();
    private WebpImageView webpImageView;
    private int currentIndex = -1;

    public void setFrameCallback(WebpImageView.WebpFrameCallback webpFrameCallback) {
        if (webpImageView != null) {
            webpImageView.setOnWebpFrameCallback(webpFrameCallback);
        }
    }

    public void loadWebp(InputStream inputStream) {
        webpImageView.loadStream(inputStream, 1);
        webpImageView.start();
    }

    public int getFrameCount() {
        if (webpImageView != null) {
            return webpImageView.getCount();
        }
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is published before the view is inflated, so anything reading the holder
        // during onCreate still sees a null view.
        DecoderHolder.decoder = this;
        // Size the window to the screen height minus the status bar
        int screenHeight = getScreenHeight(this) - getStatusBarHeight(this);
        // For example, a 1920-pixel screen with a 72-pixel status bar gives 1848; a zero result
        // falls back to MATCH_PARENT.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : screenHeight);
        setContentView(R.layout.activity_nvs_decoder);
        webpImageView = (WebpImageView) findViewById(R.id.webp_image_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webpImageView.release();
        if (DecoderHolder.decoder == this) {
            DecoderHolder.decoder = null;
        }
    }

    private static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }

    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int height = 0;
        // getIdentifier returns 0 when the platform has no such dimen, which leaves the height at
        // 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }
}
