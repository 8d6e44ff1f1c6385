/*
 * Stand-in for CompressHelper (com.nanchen.compresshelper, not served): scales a picture down to
 * at most maxWidth x maxHeight with the in-tree BitmapUtil decoder and writes it in the chosen
 * format into the destination directory under the given name.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Builds a fixed compressor from Builder settings (720x960, JPEG and quality 80 by default, the
 * cache directory when no destination is set). compressToFile decodes a sampled bitmap and writes
 * it under the given or source base name with an extension matching the format. It returns the
 * input file if decoding, making the directory or writing fails.
 */
public class CompressHelper {
    private final float maxWidth;
    private final float maxHeight;
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;
    private final String destinationDirectoryPath;
    private final String fileName;

    private CompressHelper(Builder builder) {
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.compressFormat = builder.compressFormat;
        this.quality = builder.quality;
        this.destinationDirectoryPath = builder.destinationDirectoryPath != null ? builder.destinationDirectoryPath
                : builder.context.getCacheDir().getAbsolutePath();
        this.fileName = builder.fileName;
    }

    public File compressToFile(File file) {
        Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFile(file.getAbsolutePath(), (int) maxWidth, (int) maxHeight);
        if (bitmap == null) return file;
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists() && !dir.mkdirs()) return file;
        String name = (fileName != null ? fileName : file.getName().replaceFirst("\\.[^.]*$", ""))
                + "." + (compressFormat == Bitmap.CompressFormat.PNG ? "png"
                : compressFormat == Bitmap.CompressFormat.JPEG ? "jpg" : "webp");
        File out = new File(dir, name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, stream);
        } catch (IOException e) {
            return file;
        }
        return out;
    }

    public static class Builder {
        private final Context context;
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private final int quality = 80;
        private String destinationDirectoryPath;
        private String fileName;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
