/*
 * Adds an fxId string, with getter and setter, to BaseBeautyItem.
 */
package zenvovia;

public class FxInfo extends BaseBeautyItem {

    private String fxId;

    public void setFxId(String fxId) {
        this.fxId = fxId;
    }

    public String getFxId() {
        return fxId;
    }
}
