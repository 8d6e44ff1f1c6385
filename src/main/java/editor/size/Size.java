/*
 * Mutable width and height pair with value equality, hashing and a "WxH" text form; the copy
 * constructor duplicates another Size and rejects null.
 */
package editor.size;

public final class Size {
    private int width;
    private int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (obj instanceof Size) {
            final Size other = (Size) obj;
            return getWidth() == other.getWidth() && getHeight() == other.getHeight();
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Swaps the 16-bit halves of width and XORs in height, so swapped dimensions hash
        // differently: 1x2 gives 0x10000 ^ 2 = 65538, while 2x1 gives 0x20001.
        return height ^ ((width >>> 16) | (width << 16));
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Changing width or height also changes what equals and hashCode return for this object.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For 1920 by 1080 this builds "1920x1080".
        sb.append(width);
        sb.append("x");
        sb.append(height);
        return sb.toString();
    }

    public Size(Size size) {
        if (size == null) {
            throw new IllegalArgumentException("size is null");
        }
        width = size.getWidth();
        height = size.getHeight();
    }
}
