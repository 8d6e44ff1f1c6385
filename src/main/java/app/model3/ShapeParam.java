/*
 * Shape parameter that adds a degree name and an assets path to the base fields from BaseParam.
 */
package app.model3;

public class ShapeParam extends BaseParam {

    private String degreeName;
    private String assetsPath;

    public void setAssetsPath(String path){
        assetsPath=path;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    @Override
    public String toString() {
        // Reads type directly because it is a public field and the rest through getters because
        // they are private in BaseParam; canReplace appears as the boolean from isCanReplace, not
        // as the stored int.
        return "ShapeParam{" +
                "degreeName='" + degreeName + '\'' +
                ", assetsPath='" + assetsPath + '\'' +
                "type='" + type + '\'' +
                ", canReplace=" + isCanReplace() +
                ", paramKey='" + getParamKey() + '\'' +
                ", packageId='" + getPackageId() + '\'' +
                ", value=" + getValue() +
                '}';
    }
}
