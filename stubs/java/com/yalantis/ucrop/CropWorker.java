/* Stand-in for uCrop (com.yalantis.ucrop, not served): the crop itself. */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

final class CropWorker {
    private CropWorker() {
    }

    /**
     * Cuts the largest centred area of the wanted ratio out of the input picture and writes it to
     * the output; answers the result intent (EXTRA_OUTPUT_URI) or throws.
     */
    static Intent crop(Context context, Bundle options) throws Exception {
        Uri input = options.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = options.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) {
            throw new IllegalArgumentException("no input or output picture");
        }
        Bitmap source;
        try (InputStream in = context.getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IllegalArgumentException("not a picture: " + input);
        }
        float ratioX = options.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = options.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                options.getString(UCrop.EXTRA_COMPRESSION_FORMAT, Bitmap.CompressFormat.JPEG.name()));
        try (OutputStream out = context.getContentResolver().openOutputStream(output)) {
            if (out == null || !cropped.compress(format, 90, out)) {
                throw new IllegalStateException("cannot write " + output);
            }
        }
        // The result intent carries only the output URI, unlike uCrop, whose result also holds the
        // crop's aspect ratio, the output width and height, and the crop offset.
        return new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output);
    }
}
