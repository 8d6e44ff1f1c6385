/*
 * A shape entry that adds a display degree name and an asset path to BaseParam and includes both
 * in its string form.
 */
package app.makeup.model;

public class ShapeParam extends BaseParam {

    /**
     * 显示名称
     */
    private String degreeName;

    /**
     * 贴图文件
     */
    private String assetsPath;

    public String getAssetsPath() {
        return assetsPath;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    @Override
    public String toString() {
        // Reads type directly as a field but gets packageId through its getter, because only type
        // is visible to subclasses.
        return "ShapeParam{"
                + "degreeName='" + degreeName + '\''
                + ", assetsPath='" + assetsPath + '\''
                + ", type='" + type + '\''
                + ", packageId='" + getPackageId() + '\''
                + '}';
    }

}
