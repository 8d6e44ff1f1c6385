/*
 * Serializable holder for one makeupColor string, which stays null until set and is stored without
 * checks.
 */
package app.bean;

import java.io.Serializable;

public class MakeupColor implements Serializable {
    private String makeupColor ;

    public String getMakeupColor() {
        return makeupColor;
    }

    public void setMakeupColor(String makeupColor) {
        this.makeupColor = makeupColor;
    }
}
