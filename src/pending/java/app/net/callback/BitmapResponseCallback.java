/*
 * Decodes an HTTP response into a Bitmap with a BitmapConverter, set up by whichever constructor
 * is used, then closes the response.
 */
package app.net.callback;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.net.convert.BitmapConverter;

import okhttp3.Response;

public abstract class BitmapResponseCallback extends BaseCallback<Bitmap> {

    private BitmapConverter converter;

    public BitmapResponseCallback() {
        converter = new BitmapConverter();
    }

    public BitmapResponseCallback(int maxWidth, int maxHeight) {
        converter = new BitmapConverter(maxWidth, maxHeight);
    }

    /**
     * Passes the size limits, decode config and scale type to BitmapConverter unchanged.
     */
    public BitmapResponseCallback(int maxWidth, int maxHeight, Bitmap.Config decodeConfig, ImageView.ScaleType scaleType) {
        converter = new BitmapConverter(maxWidth, maxHeight, decodeConfig, scaleType);
    }

    @Override
    public Bitmap convertResponse(Response response) throws Throwable {
        // The converter is created once per callback and reused for every response, and close runs
        // only after a successful conversion.
        Bitmap result = converter.convertResponse(response);
        response.close();
        return result;
    }
}
