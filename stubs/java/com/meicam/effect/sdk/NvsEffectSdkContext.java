/*
 * Stand-in for the Meishe effect engine's NvsEffectSdkContext (com.meicam.effect.sdk), which no
 * registry serves (native in the real SDK). The plain stand-in renders no effects. Its licence
 * check stays in force: init() accepts no licence file (the stand-in holds no key).
 */
package com.meicam.effect.sdk;

import android.content.Context;
import android.util.Log;

public class NvsEffectSdkContext {
    private static NvsEffectSdkContext instance;

    private NvsEffectSdkContext() {
    }

    /** Starts the effect engine with its licence file; no licence is accepted, it runs unlicensed. */
    public static synchronized NvsEffectSdkContext init(Context context, String licenseFilePath, int flags) {
        if (instance == null) {
            instance = new NvsEffectSdkContext();
        }
        Log.w("NvsEffectSdkContext", "effect SDK licence not accepted: " + licenseFilePath);
        return instance;
    }
}
