/*
 * Mutable holder for one result: result and source text, a MakeupParams extra, and lists of
 * MakeupColor and TranslationItem. All fields start null, and the setters store the given
 * reference, so the lists are shared with the caller rather than copied.
 */
package app.bean;

import app.makeup.model.MakeupParams;

import java.util.List;

public class ResultBean {

    private String resultText ;
    private String sourceText ;
    private MakeupParams extra ;
    private List<MakeupColor> colors ;
    private List<TranslationItem> items ;


    public void setItems(List<TranslationItem> items) {
        this.items = items;
    }

    public List<TranslationItem> getItems() {
        return items;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void setExtra(MakeupParams extra) {
        this.extra = extra;
    }

    public String getResultText() {
        return resultText;
    }

    public String getSourceText() {
        return sourceText;
    }

    public List<MakeupColor> getColors() {
        return colors;
    }

    public void setColors(List<MakeupColor> colors) {
        this.colors = colors;
    }

    public MakeupParams getExtra() {
        return extra;
    }

}
