/*
 * Serializable bundle of parameter lists grouped by kind: beauty, shape, micro shape, filter and
 * makeup. Each list is stored and returned by reference with no copying or null checks. Callers
 * sharing a list therefore see each other's changes, and groups that were never set come back
 * null.
 */
package app.model3;

import java.io.Serializable;
import java.util.List;

public class ParamGroup implements Serializable {

    private List<BeautyParam> beauty;
    private List<ShapeParam> shape;
    /**
     * Micro shape reuses ShapeParam rather than having a type of its own.
     */
    private List<ShapeParam> microShape;
    private List<BuiltInParam> filter;
    private List<MakeupParam> makeupArgs;

    public void setBeauty(List<BeautyParam> beautyParam){
        beauty=beautyParam;
    }

    public List<ShapeParam> getShape() {
        return shape;
    }

    public void setFilter(List<BuiltInParam> filterParams){
        filter=filterParams;
    }

    public void setMakeupArgs(List<MakeupParam> makeupParams){
        makeupArgs=makeupParams;
    }

    public List<BeautyParam> getBeauty() {
        return beauty;
    }

    public List<MakeupParam> getMakeupArgs(){
        return makeupArgs;
    }

    public List<ShapeParam> getMicroShape(){
        return microShape;
    }

    public void setShape(List<ShapeParam> shapeParam){
        shape=shapeParam;
    }

    public List<BuiltInParam> getFilter() {
        return filter;
    }

    public void setMicroShape(List<ShapeParam> microShapeParam){
        microShape=microShapeParam;
    }
}
