/*
 * Converts points between a centre-origin system with y pointing up and top-left screen
 * coordinates for a given width and height. The two conversions undo each other.
 */
package app.util3;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class PointConverter {

  // Converts a point relative to the centre (y pointing up) into top-left based coordinates.
  private static PointF toAbsolutePoint(PointF pointF, int mWidth, int mHeight) {
    PointF p = new PointF();
    // For width 200 and height 100, the relative point (10, 20) maps to (110, 30).
    p.x = pointF.x + mWidth / 2f;
    p.y = mHeight / 2f - pointF.y;
    return p;
  }

  public static List<PointF> toAbsolutePoints(List<PointF> points, int mWidth, int mHeight) {
    // Builds a new list and leaves the input points unchanged; an empty input gives an empty list.
    List<PointF> ps = new ArrayList<>();
    for (int i = 0; i < points.size(); i++) {
      PointF point = points.get(i);
      ps.add(toAbsolutePoint(point, mWidth, mHeight));
    }
    return ps;
  }

  // Converts a top-left based point into one relative to the centre (y pointing up).
  public static PointF toRelativePoint(PointF point, int w, int h) {
    PointF relativePoint = new PointF();
    // Halving with 2f keeps odd sizes exact, so width 201 gives a centre x of 100.5.
    relativePoint.x = point.x - w / 2f;
    relativePoint.y = h / 2f - point.y;
    return relativePoint;
  }
}
