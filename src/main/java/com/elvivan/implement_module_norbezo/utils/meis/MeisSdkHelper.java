package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.Context;

import com.meicam.sdk.NvsStreamingContext;

/**
 * Starts the video engine for the template screens.
 */
public class MeisSdkHelper {
    /** The engine's licence file in the app's assets. */
    public static final String LICENSE_ASSET = "assets:/21953-941-0bf70a99c8af3aede16253b3f09d94c7.lic";

    public static NvsStreamingContext initSdk(Context context) {
        return SdkLicenseHelper.initStreamingContext(context.getApplicationContext(), LICENSE_ASSET);
    }
}
