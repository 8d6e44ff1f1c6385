/*
 * Mask settings for a clip: a region shape from the SDK's NvsMaskRegionInfo, an inverted flag and
 * a feather amount. getValue copies the current field values into a new MaskRegionBean on each
 * call.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.BeanAdapter;
import com.elvivan.implement_module_norbezo.meis.engine.bean.MaskRegionBean;
import com.meicam.sdk.NvsMaskRegionInfo;

public class MaskRegionParam implements Cloneable, BeanAdapter<MaskRegionBean> {
    private NvsMaskRegionInfo region;
    private boolean inverted;
    private float feather;

    @Override
    public MaskRegionBean getValue() {
        MaskRegionBean maskRegionBean = new MaskRegionBean();
        maskRegionBean.setRegionInfo(getRegion());
        maskRegionBean.setFeather(getFeather());
        maskRegionBean.setInverted(isInverted());
        return maskRegionBean;
    }

    public boolean isInverted() {
        return inverted;
    }

    public float getFeather() {
        return feather;
    }

    public NvsMaskRegionInfo getRegion() {
        return region;
    }

    public void setFeather(float feather) {
        this.feather = feather;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setRegion(NvsMaskRegionInfo region) {
        this.region = region;
    }
}
