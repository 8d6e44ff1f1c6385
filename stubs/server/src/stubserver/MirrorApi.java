// Part of the backend stand-in (stubs/server): serves the mirror page's pose information and cut-outs, and collecting a work.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * The mirror page: the pose information of a picture this server holds (index/painting_new/get_pos_info,
 * type 1 hair, 2 face, 3 head, 4 body; image_type "mask" asks for the body as a mask) and collecting a
 * work (index/painting_new/collect_waterfall, type 1 collect, 2 drop). There is no detector here: the
 * stand-in finds one person at the picture's centre, the face an upright ellipse whose size follows the
 * picture's, and cuts the hair, head and body out of the picture itself.
 */
final class MirrorApi {
    /** The face outline as the client traces it (landmark ids in order); 98 is the chin. */
    private static final int[] OUTLINE = {96, 101, 99, 103, 98, 104, 100, 102, 97, 13, 19, 18, 14, 2, 5, 4, 0};
    private static final int LANDMARKS = 105;

    private MirrorApi() {}

    static void register(BackendServer s) {
        s.route("/index/painting_new/get_pos_info", r -> posInfo(s, r));
        s.route("/index/painting_new/collect_waterfall", MirrorApi::collect);
    }

    /** Where the face sits in a w x h picture: centre and radii. */
    private record Face(double cx, double cy, double rx, double ry) {
        static Face of(int w, int h) {
            double rx = Math.min(w, h) * 0.2;
            return new Face(w / 2.0, h * 0.42, rx, rx * 1.3);
        }

        /** Hair: the cap above the forehead. */
        double[] hairBox() {
            return new double[]{cx - rx * 1.15, cy - ry * 1.35, rx * 2.3, ry};
        }

        /** Head: hair and face. */
        double[] headBox() {
            return new double[]{cx - rx * 1.15, cy - ry * 1.35, rx * 2.3, ry * 2.35};
        }
    }

    private static Object posInfo(BackendServer s, Req r) {
        String url = r.need("image", "缺少参数image");
        long type = r.num("type", 0);
        if (type < 1 || type > 4) throw new Req.ApiError(400, "参数type错误");
        BufferedImage src = read(s.picture(url));
        Face f = Face.of(src.getWidth(), src.getHeight());
        JsonObject o = new JsonObject();
        if (type == 1) {
            double[] b = f.hairBox();
            Shape cap = new Ellipse2D.Double(b[0], b[1], b[2], b[3] * 2);
            o.add("hair", cutoutList(s, "hair", src, b, cap));
        } else if (type == 2) {
            o.add("face", face(f));
        } else if (type == 3) {
            double[] b = f.headBox();
            o.add("head", cutoutList(s, "head", src, b, new Ellipse2D.Double(b[0], b[1], b[2], b[3])));
        } else {
            double[] b = f.headBox();
            Area person = new Area(new Ellipse2D.Double(b[0], b[1], b[2], b[3]));
            Path2D trunk = new Path2D.Double();
            trunk.moveTo(f.cx - f.rx * 0.6, f.cy + f.ry * 0.8);
            trunk.lineTo(f.cx + f.rx * 0.6, f.cy + f.ry * 0.8);
            trunk.lineTo(f.cx + f.rx * 2.4, src.getHeight());
            trunk.lineTo(f.cx - f.rx * 2.4, src.getHeight());
            trunk.closePath();
            person.add(new Area(trunk));
            boolean mask = "mask".equals(r.str("image_type"));
            JsonObject body = new JsonObject();
            double[] whole = {0, 0, src.getWidth(), src.getHeight()};
            body.addProperty("imageURL", s.putImage("body", png(cutout(src, whole, person, mask))));
            o.add("body", body);
        }
        return o;
    }

    /** 105 landmarks as a flat x,y list: the outline ids around the face ellipse (the chin at the
     *  bottom), the others on an inner ellipse; an upright pose; one face. */
    private static JsonObject face(Face f) {
        double[] xy = new double[LANDMARKS * 2];
        for (int i = 0; i < LANDMARKS; i++) {
            double a = 2 * Math.PI * i / LANDMARKS;
            xy[2 * i] = f.cx + f.rx * 0.5 * Math.cos(a);
            xy[2 * i + 1] = f.cy + f.ry * 0.5 * Math.sin(a);
        }
        for (int k = 0; k < OUTLINE.length; k++) {
            double a = Math.PI / 2 + 2 * Math.PI * (k - 4) / OUTLINE.length;
            xy[2 * OUTLINE[k]] = f.cx + f.rx * Math.cos(a);
            xy[2 * OUTLINE[k] + 1] = f.cy + f.ry * Math.sin(a);
        }
        JsonArray landmarks = new JsonArray();
        for (double v : xy) landmarks.add((float) v);
        JsonArray pose = new JsonArray();
        for (int i = 0; i < 3; i++) pose.add(0f);
        JsonObject face = new JsonObject();
        face.add("landmarks", landmarks);
        face.add("poseList", pose);
        face.addProperty("faceCount", 1);
        return face;
    }

    private static JsonArray cutoutList(BackendServer s, String kind, BufferedImage src, double[] box, Shape shape) {
        JsonObject part = new JsonObject();
        part.addProperty("imageURL", s.putImage(kind, png(cutout(src, box, shape, false))));
        part.addProperty("x", (float) box[0]);
        part.addProperty("y", (float) box[1]);
        if (kind.equals("hair")) {
            part.addProperty("width", (float) box[2]);
            part.addProperty("height", (float) box[3]);
        }
        JsonArray list = new JsonArray();
        list.add(part);
        return list;
    }

    /** The box of the picture, opaque inside the shape (the picture's pixels, or white for a mask)
     *  and transparent outside it. */
    private static BufferedImage cutout(BufferedImage src, double[] box, Shape shape, boolean mask) {
        int x0 = (int) Math.floor(box[0]);
        int y0 = (int) Math.floor(box[1]);
        int w = Math.max(1, (int) Math.ceil(box[2]));
        int h = Math.max(1, (int) Math.ceil(box[3]));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sx = x0 + x;
                int sy = y0 + y;
                if (sx < 0 || sy < 0 || sx >= src.getWidth() || sy >= src.getHeight()) continue;
                if (!shape.contains(sx + 0.5, sy + 0.5)) continue;
                out.setRGB(x, y, mask ? 0xffffffff : 0xff000000 | src.getRGB(sx, sy));
            }
        }
        return out;
    }

    private static BufferedImage read(byte[] bytes) {
        if (bytes == null) throw new Req.ApiError(400, "图片无法读取");
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) throw new Req.ApiError(400, "图片无法识别");
            return img;
        } catch (IOException e) {
            throw new Req.ApiError(400, "图片无法识别");
        }
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Type 1 keeps the work among the user's collected ones, type 2 drops it. */
    private static Object collect(Req r) {
        Store.User u = r.user();
        long id = r.num("waterfall_id", -1);
        long type = r.num("type", 0);
        if (type != 1 && type != 2) throw new Req.ApiError(400, "参数type错误");
        boolean exists = r.store().table("works").stream().anyMatch(w -> w.get("id").getAsLong() == id);
        if (!exists) throw new Req.ApiError(400, "作品不存在");
        var collects = r.store().table("collects");
        collects.removeIf(c -> c.get("user_id").getAsLong() == u.id && c.get("waterfall_id").getAsLong() == id);
        if (type == 1) {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", u.id);
            c.addProperty("waterfall_id", id);
            c.addProperty("collect_id", r.store().newId());
            c.addProperty("createtime", r.store().now() / 1000);
            collects.add(c);
            r.msg = "收藏成功";
        } else {
            r.msg = "已取消收藏";
        }
        return "";
    }
}
