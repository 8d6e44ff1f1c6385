/*
 * A filter entry that adds a float strength value and an integer built-in flag to BaseParam.
 */
package app.makeup.model;

public class FilterParam extends BaseParam {
    private int isBuiltIn;

    private float value;

    public void setValue(float value) {
        this.value = value;
    }

    public int getBuiltIn() {
        return isBuiltIn;
    }

    public float getValue() {
        return this.value;
    }

    public void setBuiltIn(int isBuiltIn) {
        this.isBuiltIn = isBuiltIn;
    }

    public boolean isBuiltIn() {
        // Any flag of 1 or more counts as built in; 0 and negative values do not.
        return isBuiltIn >= 1;
    }

}
