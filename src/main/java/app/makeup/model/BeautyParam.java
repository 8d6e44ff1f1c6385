/*
 * A beauty entry that adds a single float strength value to BaseParam.
 */
package app.makeup.model;

public class BeautyParam extends BaseParam {
    private float value;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
