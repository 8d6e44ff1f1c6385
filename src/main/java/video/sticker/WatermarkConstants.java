/*
 * Shared constants for watermarks. WatermarkUtils uses TYPE_STORYBOARD as the name of the built-in
 * effect, and it uses DEFAULT_PICTURE_NAME to choose between the asset path and a local directory.
 */
package video.sticker;

public class WatermarkConstants {
    public static final String WATERMARK_ASSET_PATH = "assets:/watermark";
    public static final String DEFAULT_PICTURE_NAME = "default_dynamic_picture.png";
    public static final String TYPE_STORYBOARD = "Storyboard";
    public static final String WATERMARK_TYPE_KEY = "waterMarkType";
    public static final int WATERMARK_TYPE_STATIC = 1;
    public static final int WATERMARK_TYPE_DYNAMIC = 2;
    public static final int WATERMARK_TYPE_NONE = 0;
    /**
     * Holds only NONE (0) and STATIC (1), in that order; DYNAMIC (2) is not included.
     */
    public static final int[] WATERMARK_TYPE_VALUES = new int[]{
            WATERMARK_TYPE_NONE,
            WATERMARK_TYPE_STATIC,
    };
}
