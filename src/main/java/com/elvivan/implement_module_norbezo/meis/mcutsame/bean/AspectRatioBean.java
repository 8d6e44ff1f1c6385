/*
 * One aspect ratio a template can be made in: its shown name (e.g. "9:16") and the ratio value
 * handed to the editor.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

public class AspectRatioBean {
    private String name;
    private int ratio;

    public AspectRatioBean(String name, int ratio) {
        this.name = name;
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public int getRatio() {
        return ratio;
    }
}
