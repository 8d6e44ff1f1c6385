/*
 * Stand-in for BackgroundLibrary (com.noober.background, not served): reads the bl_* layout
 * attributes (bl_corners_radius, bl_solid_color, bl_gradient_startColor/endColor/angle) by name
 * and gives the view the matching background.
 */
package com.noober.background.view;

import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

/**
 * Reads bl_* attributes from the res-auto namespace, each as a resource reference or a literal:
 * colours only as "#" strings, dimensions in px, sp or else dp. A background is set only when a
 * solid or start colour exists, and a gradient needs both start and end colours.
 */
final class BLAttributes {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private BLAttributes() {
    }

    static void apply(View view, AttributeSet attrs) {
        if (attrs == null) return;
        Resources res = view.getResources();
        Integer solid = color(res, attrs, "bl_solid_color");
        Integer start = color(res, attrs, "bl_gradient_startColor");
        Integer end = color(res, attrs, "bl_gradient_endColor");
        if (solid == null && start == null) return;
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        if (start != null && end != null) {
            builder.setGradientColor(start, end).setGradientAngle(attrs.getAttributeIntValue(NS, "bl_gradient_angle", 0));
        } else if (solid != null) {
            builder.setSolidColor(solid);
        }
        builder.setCornersRadius(dimension(res, attrs, "bl_corners_radius"));
        view.setBackground(builder.build());
    }

    private static Integer color(Resources res, AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        if (id != 0) return res.getColor(id, null);
        String value = attrs.getAttributeValue(NS, name);
        if (value == null || !value.startsWith("#")) return null;
        return android.graphics.Color.parseColor(value);
    }

    private static float dimension(Resources res, AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        if (id != 0) return res.getDimension(id);
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) return 0f;
        float number = Float.parseFloat(value.replaceAll("[a-z]+$", ""));
        int unit = value.endsWith("px") ? TypedValue.COMPLEX_UNIT_PX
                : value.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(unit, number, res.getDisplayMetrics());
    }
}
