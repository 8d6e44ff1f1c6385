/*
 * Common base for the makeup parameter types. It holds a type string, an integer replace flag, a
 * list of key-value Param entries and a package id. It implements Serializable, so subclasses and
 * MakeupParams lists can be passed where Serializable is expected.
 */
package app.makeup.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class BaseParam implements Serializable {
    /**
     * Public, so subclasses such as ShapeParam can read it directly in toString.
     */
    public String type;

    private int canReplace;

    private List<Param> params;

    /**
     * Gson reads and writes this field under the JSON name uuid rather than packageId.
     */
    @SerializedName("uuid")
    private String packageId;

    public void setParams(List<Param> params) {
        this.params = params;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isReplaceable() {
        // Any positive flag counts as replaceable; 0 and negative values do not.
        return canReplace > 0;
    }

    public String getType() {
        return type;
    }

    public int getCanReplace() {
        return canReplace;
    }

    public void setCanReplace(int canReplace) {
        this.canReplace = canReplace;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageId() {
        return packageId;
    }

    public List<Param> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "BaseParam{"
                + "type='" + type + '\''
                + ", canReplace=" + canReplace
                + ", params=" + params
                + ", packageId='" + packageId + '\''
                + '}';
    }

    /**
     * One named parameter whose value is untyped; a separate type string is stored alongside the
     * value.
     */
    public static class Param implements Serializable {
        private String key;

        /**
         * Declared as Object; when Gson parses JSON into an Object field, numbers arrive as
         * Double, so callers must check the actual class before using the value.
         */
        private Object value;

        private String type;

        public void setValue(Object value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Param{" +
                    "key='" + key + '\'' +
                    ", value=" + value +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

}
