/*
 * A serializable wrapper holding one AigcBean under the field AIGC. It is null until set.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class AigcFatherBean implements Serializable {
    private AigcBean AIGC;

    public AigcBean getAIGC() {
        return AIGC;
    }

    public void setAIGC(AigcBean AIGC) {
        this.AIGC = AIGC;
    }
}
