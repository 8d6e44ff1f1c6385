/* Stand-in for uCrop (com.yalantis.ucrop, not served): the crop screen; it crops at once and returns. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle options = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        try {
            setResult(RESULT_OK, CropWorker.crop(this, options));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
