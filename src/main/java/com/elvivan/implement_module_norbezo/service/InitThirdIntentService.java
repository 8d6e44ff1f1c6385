package com.elvivan.implement_module_norbezo.service;

import android.app.IntentService;
import android.content.Intent;

import com.elvivan.implement_module_norbezo.utils.meis.MeisSdkHelper;
import com.elvivan.implement_module_norbezo.utils.meis.SdkLicenseHelper;

/**
 * Starts the effect engine off the main thread when the template module starts.
 */
public class InitThirdIntentService extends IntentService {

    public InitThirdIntentService() {
        super("InitThirdIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SdkLicenseHelper.initEffectSdkContext(getApplicationContext(), MeisSdkHelper.LICENSE_ASSET);
    }
}
