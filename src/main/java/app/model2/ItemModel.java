/*
 * Mutable holder that pairs a title string with a selected flag.
 */
package app.model2;

public class ItemModel {
    private String title;//标题
    /**
     * Java sets a boolean field to false by default, so a new item starts unselected.
     */
    private boolean selected;//false:未选中，true:已选中
    public String getTitle() {
        return title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }
}
