/*
 * String keys that name animatable properties: scale on X and Y, translation on X and Y, and
 * rotation about Z. Only scale and rotation also have "extra" keys; TAG is a label string.
 */
package app.util3;

public class AnimationProperties {
   public static final String PROP_SCALE_X = "scaleX";
   public static final String PROP_SCALE_Y = "scaleY";
   public static final String PROP_TRANS_X = "transX";
   public static final String PROP_TRANS_Y = "transY";
   public static final String PROP_ROTATION_Z = "rotationZ";
   /**
    * The extra keys mirror the base scale and rotation keys, and translation has no extra
    * counterpart.
    */
   public static final String PROP_EXTRA_SCALE_X = "extraScaleX";
   public static final String PROP_EXTRA_SCALE_Y = "extraScaleY";
   public static final String PROP_EXTRA_ROTATION_Z = "extraRotationZ";
   
   private static final String TAG = "StoryboardUtil";
}
