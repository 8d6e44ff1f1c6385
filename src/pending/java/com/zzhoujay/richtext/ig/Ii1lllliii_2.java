package com.zzhoujay.richtext.ig;

import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream任务
 */
class Ii1lllliii_2 extends lll1_2<InputStream> implements Runnable {

    private InputStream IIIlIIl;

    Ii1lllliii_2(com.zzhoujay.richtext.l1li_2 config, com.zzhoujay.richtext.IIiiIliIl_2 attachHolder, TextView textView,
            com.zzhoujay.richtext.drawable.l1li_2 placeHolder, I1iI1li.IIiiIliIl_2 imageHolder, InputStream stream) {
        super(config, attachHolder, textView, placeHolder, imageHolder, lii1_2.l1li);
        this.IIIlIIl = stream;
    }

    @Override
    public void run() {
        if (IIIlIIl == null) {
            onFailure(new ilIill1lI.l1l1lI_2());
            return;
        }
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(IIIlIIl);
            try {
                IIiiIliIl(bufferedInputStream);
            } finally {
                bufferedInputStream.close();
                IIIlIIl.close();
            }
        } catch (IOException e) {
            onFailure(e);
        } catch (OutOfMemoryError e) {
            onFailure(new ilIill1lI.iil1iIli_2(e));
        }
    }
}
