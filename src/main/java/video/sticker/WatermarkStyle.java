/*
 * Mutable watermark description made of a name, layer, kind and text. The setters and getters turn
 * null strings into "", but the four-argument constructor stores them as given. Equality rests on
 * the name alone.
 */
package video.sticker;

public class WatermarkStyle {
    private String name;
    private int layer;
    private int kind;
    private String text;
    public final static int KIND_STATIC = 0;
    public final static int KIND_DYNAMIC = 1;

    public WatermarkStyle() {
    }

    public void setText(String text) {
        // Null becomes "", so a value set here is never null.
        this.text = text == null ? "" : text;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public int getLayer() {
        return layer;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getKind() {
        return kind;
    }

    /**
     * No null normalization happens here, unlike in the setters.
     */
    public WatermarkStyle(int kind, int layer, String name, String text) {
        this.kind = kind;
        this.layer = layer;
        this.name = name;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WatermarkStyle) {
            WatermarkStyle style = (WatermarkStyle) obj;
            // Either name may be null; two null names are equal, and a null name never equals a
            // non-null one.
            return name == null ? style.name == null : name.equals(style.name);
        }
        // Reached for null or any other type; this is always false, since this object is itself a
        // WatermarkStyle.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
