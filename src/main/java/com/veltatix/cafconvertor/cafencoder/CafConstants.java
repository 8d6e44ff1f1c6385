/*
 * Constants for the CAF file that CafEncoder writes: the four-byte file tag, the format version,
 * the header size and the four-character codec tags stored in the header.
 */
package com.veltatix.cafconvertor.cafencoder;

public class CafConstants {
    public static final String CAF_EXTENSION = ".CAF";
    public static final int VERSION_ONE = 1;
    public static final int HEADER_SIZE = 64;
    /**
     * The trailing space keeps this tag four characters long, the same width as the JPEG tag, so
     * the header's codec field has one fixed size.
     */
    public static final String PNG_CODEC = "PNG ";
    public static final String JPEG_CODEC = "JPEG";
    public static final int ENCODING_RAW4 = 4;
    public static final int CHANNELS_RGB = 3;
    public static final int NO_QUALITY = -1;
    public static final int NO_VALUE = -1;
    public static final int LAYOUT_DEFAULT = 0;
    public static final int LPCM_NONE = 0;
    public static final int LAYOUT_ZERO = 0;
    public static final int LAYOUT_ONE = 1;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_CODE_ONE = 1;
    public static final int MODE_CODE_TWO = 2;
    public static final int MODE_CODE_THREE = 3;
    public static final int CHANNELS_TWO = 2;
}
