/*
 * Makeup parameter that adds to the shape fields a list of recommended MakeupColor entries and one
 * ColorData. Both are stored and returned by reference without copying, and they stay null until
 * set.
 */
package app.model3;

import java.util.List;

import app.bean.MakeupColor;
import app.makeup.model.ColorData;

public class MakeupParam extends ShapeParam {

    private List<MakeupColor> makeupRecommendColors;
    private ColorData colorData;

    public void setColorData(ColorData colorData){
        this.colorData=colorData;
    }


    public List<MakeupColor> getMakeupRecommendColors() {
        return makeupRecommendColors;
    }

    public void setMakeupRecommendColors(List<MakeupColor> makeupRecommendColors) {
        this.makeupRecommendColors = makeupRecommendColors;
    }

    public ColorData getColorData(){
        return colorData;
    }

}
