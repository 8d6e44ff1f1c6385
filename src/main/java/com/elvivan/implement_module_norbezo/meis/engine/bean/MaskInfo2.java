/*
 * Carries a mask region, an inversion flag and a feather width, and converts them into a
 * MaskRegionConfig. The region is transient and so is dropped on serialization, while the flag and
 * the width are kept.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.LocalConvertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.MaskRegionConfig;
import com.meicam.sdk.NvsMaskRegionInfo;

import java.io.Serializable;

public class MaskInfo2 implements Cloneable, Serializable, LocalConvertible<MaskRegionConfig> {
    private transient NvsMaskRegionInfo region;
    private boolean mRevert;
    private float mFeatherWidth;

    @Override
    public MaskRegionConfig toLocal() {
        MaskRegionConfig maskRegionConfig = new MaskRegionConfig();
        // The feather width goes into the config's scale and the revert flag into its enabled
        // setting.
        maskRegionConfig.setMaskInfo(getRegion());
        maskRegionConfig.setScale(getFeatherWidth());
        maskRegionConfig.setEnabled(isRevert());
        return maskRegionConfig;
    }

    public void setFeatherWidth(float featherWidth) {
        mFeatherWidth = featherWidth;
    }

    public void setRegion(NvsMaskRegionInfo region) {
        this.region = region;
    }

    public void setRevert(boolean revert) {
        mRevert = revert;
    }

    public float getFeatherWidth() {
        return mFeatherWidth;
    }

    public NvsMaskRegionInfo getRegion() {
        return region;
    }

    public boolean isRevert() {
        return mRevert;
    }
}
