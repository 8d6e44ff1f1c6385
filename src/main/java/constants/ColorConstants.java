/*
 * Colours (resource ids) that tell the clip groups of a template apart; a group's dot takes
 * GROUP_COLORS[groupIndex % GROUP_COLORS.length].
 */
package constants;

public class ColorConstants {
    public static final int[] GROUP_COLORS = {
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_purple,
    };
}
