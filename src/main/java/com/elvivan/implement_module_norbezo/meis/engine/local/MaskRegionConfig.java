/*
 * Mutable settings for a mask region that convert into a MaskInfo2 bean. Setters fill the fields,
 * and toBean copies them across. A new instance holds scale 0, enabled false and a null region
 * until the setters run.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.bean.MaskInfo2;
import com.meicam.sdk.NvsMaskRegionInfo;

public class MaskRegionConfig implements Cloneable, Convertible<MaskInfo2> {

    private float scale;

    private boolean enabled;

    private NvsMaskRegionInfo maskInfo;


    public MaskRegionConfig() {
    }


    public void setMaskInfo(NvsMaskRegionInfo maskInfo) {
        this.maskInfo = maskInfo;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public NvsMaskRegionInfo getMaskInfo() {
        return maskInfo;
    }

    @Override
    public MaskInfo2 toBean() {
        MaskInfo2 maskInfo = new MaskInfo2();
        maskInfo.setRegion(getMaskInfo());
        maskInfo.setFeatherWidth(getScale());
        maskInfo.setRevert(isEnabled());
        return maskInfo;
    }
}
