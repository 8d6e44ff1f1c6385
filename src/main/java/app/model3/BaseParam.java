/*
 * Serializable base for effect parameters that Gson maps from JSON, where the keys className and
 * uuid fill paramKey and packageId. Replaceability is stored as an int and read back as a boolean.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseParam implements Serializable {

    /**
     * Gson reads this from the JSON key className rather than paramKey.
     */
    @SerializedName(value = "className")
    private String paramKey;
    /**
     * Public, so callers and subclasses can read or write it directly without going through
     * setType.
     */
    public String type;
    private int canReplace;//能否被替换
    /**
     * Gson reads this from the JSON key uuid rather than packageId.
     */
    @SerializedName(value = "uuid")
    private String packageId;
    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not the most negative float.
     */
    private float value=Float.MIN_VALUE;

    public void setParamKey(String key){
        paramKey=key;
    }

    public void setType(String type){
        this.type=type;
    }

    /**
     * Any positive value means true and zero or a negative value means false; for example 2 gives
     * true and 0 gives false.
     */
    public boolean isCanReplace() {
        if(canReplace>0){
            return true;
        }
        return false;
    }

    public String getType() {
        return type;
    }

    public void setValue(float f){
        value=f;
    }

    public boolean isValueValid(){
        // Only strictly positive values other than the unset default pass, so 0.5 is valid while 0, -1 and Float.MIN_VALUE are not.
        return value>0 && value!=Float.MIN_VALUE;
    }

    public String getParamKey() {
        return paramKey;
    }

    public void setCanReplace(int can) {
        canReplace = can;
    }

    public void setPackageId(String p) {
        packageId = p;
    }

    public String getPackageId() {
        return packageId;
    }

    public float getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "BaseParam{" +
                "type='" + type + '\'' +
                ", canReplace=" + canReplace +
                ", paramKey='" + paramKey + '\'' +
                ", packageId='" + packageId + '\'' +
                ", value=" + value +
                '}';
    }
}
