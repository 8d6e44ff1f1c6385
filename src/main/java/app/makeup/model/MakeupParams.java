/*
 * Groups the parameter lists for filters, makeup, beauty, shape and micro shape. Any of these
 * lists may be null, and only the makeup list has helper lookups.
 */
package app.makeup.model;

import java.io.Serializable;
import java.util.List;

public class MakeupParams implements Serializable {

    private List<FilterParam> filter;

    private List<MakeupParam> makeup;

    private List<BeautyParam> beauty;

    /**
     * Shape and micro shape are declared with the base type, so their entries carry only the
     * common fields.
     */
    private List<BaseParam> shape;

    private List<BaseParam> microShape;

    public void setMicroShape(List<BaseParam> microShape) {
        this.microShape = microShape;
    }

    public List<BaseParam> getMicroShape() {
        return microShape;
    }

    public List<BaseParam> getShape() {
        return shape;
    }

    /**
     * Returns false both when makeup is null and when it holds zero or several entries.
     */
    public boolean hasSingleMakeup() {
        return makeup != null && makeup.size() == 1;
    }

    public void setBeauty(List<BeautyParam> beauty) {
        this.beauty = beauty;
    }

    public List<BeautyParam> getBeauty() {
        return beauty;
    }

    public MakeupParam getMakeupAt(int index) {
        if (makeup == null) {
            return null;
        }
        // An out-of-range index returns null instead of throwing; for example, index 2 on a
        // two-entry list gives null.
        if (index >= 0 && index < makeup.size()) {
            return makeup.get(index);
        }
        return null;
    }

    public List<MakeupParam> getMakeup() {
        return makeup;
    }

    public void setMakeup(List<MakeupParam> makeup) {
        this.makeup = makeup;
    }

    public void setShape(List<BaseParam> shape) {
        this.shape = shape;
    }

    public List<FilterParam> getFilter() {
        return filter;
    }

    public void setFilter(List<FilterParam> filter) {
        this.filter = filter;
    }

}
