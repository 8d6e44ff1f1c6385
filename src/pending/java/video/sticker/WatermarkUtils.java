/*
 * Applies a Transition to an NvsTimeline as a watermark. Depending on the style's layer, it either
 * adds a plain timeline watermark or replaces any existing one with a storyboard sticker effect
 * built from an XML description. Several Transition fields are reused for other roles: zIndex
 * becomes the track width, position becomes the scene size, and rotation and scale become x and y
 * offsets.
 */
package video.sticker;

import com.elvivan.implement_module_norbezo.utils.meis.MeisTimelineUtils;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineVideoFx;

import app.util3.PathUtils;

public class WatermarkUtils {

    public static NvsTimelineVideoFx addStickerFx(NvsTimeline timeline, int width, int height, String path,
                                                  int w, int h, String assets, float x, float y, float pivot) {
        // The effect spans the whole timeline, from 0 to its current duration.
        NvsTimelineVideoFx videoFx = timeline.addBuiltinTimelineVideoFx(0, timeline.getDuration(), WatermarkConstants.TYPE_STORYBOARD);
        // The scene size comes from width and height; a single track plays path at w by h in a
        // 2000-length clip that repeats.
        String definition = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "        <storyboard sceneWidth=\"" + width + "\" sceneHeight=\"" + height + "\">" +
                "           <track source=\"" + path + "\" width=\"" + w + "\" height=\"" + h + "\" clipStart=\"0\" clipDuration=\"2000\" repeat=\"true\">" +
                "<effect name=\"transform\"><param name=\"opacity\" value=\"1\"/><param name=\"transX\" value=\"0\"/><param name=\"transY\" value=\"0\"/>" +
                "</effect></track>" +
                "</storyboard>";
        videoFx.setStringVal("Resource Dir", assets);
        videoFx.setStringVal("Description String", definition);
        videoFx.setBooleanVal("Is Animated Sticker", true);
        videoFx.setFloatVal("Sticker Scale", pivot);
        videoFx.setFloatVal("Sticker TransX", x);
        // The y offset is negated, so y = 20 is set as -20.
        videoFx.setFloatVal("Sticker TransY", -y);
        return videoFx;
    }

    public static void applyWatermark(NvsTimeline timeline, Transition sticker) {
        // Returns early on null input. The style must still be non-null, because getStyle() is
        // called without a check.
        if (sticker == null || timeline == null) return;
        int layer = sticker.getStyle().getLayer();
        int w = sticker.getWidth();
        int h = sticker.getHeight();
        String id = sticker.getStyle().getName();
        int duration = sticker.getZIndex();
        int kind = sticker.getType();
        // Compares the layer, not the kind, with KIND_STATIC (0); any other layer takes the
        // sticker branch.
        if (layer == WatermarkStyle.KIND_STATIC) {
            // Passes name, zIndex, height, 1.0, 0, width and type, in that order.
            timeline.addWatermark(id, duration, h, 1.0F, 0, w, kind);
        } else {
            // Clears both any plain watermark and any earlier watermark effect before the new
            // sticker is added.
            timeline.deleteWatermark();
            MeisTimelineUtils.removeWatermarkFx(timeline);
            String text = sticker.getStyle().getText();
            String assets;
            // A text containing the default picture name reads its resources from the local
            // watermark directory instead of the asset path.
            if (text.contains(WatermarkConstants.DEFAULT_PICTURE_NAME)) {
                assets = PathUtils.getWatermarkDir();
            } else {
                assets = WatermarkConstants.WATERMARK_ASSET_PATH;
            }
            int width = sticker.getPosition().x;
            int height = sticker.getPosition().y;
            float x = sticker.getRotation();//here rotation change to x offset
            float y = sticker.getScale();
            float pivot = 1.0F;
            // The style name serves as the track source and zIndex as the track width. For
            // example, position (720, 1280), rotation 10 and scale 20 give a 720 by 1280 scene
            // with TransX 10 and TransY -20.
            addStickerFx(timeline, width, height, id, duration, h, assets, x, y, pivot);
        }
    }

}
