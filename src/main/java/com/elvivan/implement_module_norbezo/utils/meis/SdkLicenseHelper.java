/*
 * Starts the streaming engine and the effect engine from a licence path, with one shared flags
 * value.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.Context;

import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsStreamingContext;

/**
 * Starts the video engines with their licence file (an "assets:/" path).
 */
public class SdkLicenseHelper {
    /**
     * Passed unchanged to both init calls, so both engines start with the same flags.
     */
    private static final int INIT_FLAGS = 0;

    public static NvsStreamingContext initStreamingContext(Context context, String licenseAsset) {
        return NvsStreamingContext.init(context, licenseAsset, INIT_FLAGS);
    }

    public static NvsEffectSdkContext initEffectSdkContext(Context context, String licenseAsset) {
        return NvsEffectSdkContext.init(context, licenseAsset, INIT_FLAGS);
    }
}
