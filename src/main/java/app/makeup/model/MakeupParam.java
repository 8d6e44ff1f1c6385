/*
 * A makeup entry that adds color data and a list of recommended colors to the type, package id,
 * replace flag and key-value params it inherits from BaseParam.
 */
package app.makeup.model;

import app.bean.MakeupColor;
import java.util.List;

public class MakeupParam extends BaseParam {

    /**
     * 颜色数据
     */
    private ColorData colorData;

    /**
     * 推荐颜色
     */
    private List<MakeupColor> makeupRecommendColors;

    public ColorData getColorData() {
        return this.colorData;
    }

    public List<MakeupColor> getMakeupRecommendColors() {
        // Returns the stored list itself, so changes a caller makes to it show up in this object.
        return makeupRecommendColors;
    }

    public void setMakeupRecommendColors(List<MakeupColor> makeupRecommendColors) {
        this.makeupRecommendColors = makeupRecommendColors;
    }

    public void setColorData(ColorData colorData) {
        this.colorData = colorData;
    }

}
