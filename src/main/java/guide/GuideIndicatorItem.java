package guide;

import java.io.Serializable;

/**
 * One page of the start-up guide: a local picture and title picture (used while the server gives
 * none), the server's picture urls, the button text and whether its indicator dot is selected.
 */
public class GuideIndicatorItem implements Serializable {

    private int imageRes;
    private int titleRes;
    private String buttonText;
    private String imageUrl;
    private String titleImageUrl;
    private boolean selected;

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitleImageUrl() {
        return titleImageUrl;
    }

    /** The local picture shown when the page has no server picture. */
    public Integer getDefaultImageUrl() {
        return imageRes;
    }

    /** The local title picture shown when the page has no server title picture. */
    public Integer getDefaultTitleImageUrl() {
        return titleRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
