package com.zzhoujay.richtext.ig;

import android.widget.TextView;

/**
 * 字符串流类任务
 */
class Ilil1i_2 extends lll1_2<String> implements Runnable {

    @Override
    public void run() {
        try {
            IIiiIliIl(lii1.lliI());
        } catch (Exception e) {
            onFailure(new ilIill1lI.iil1iIli_2(e));
        } catch (OutOfMemoryError e) {
            onFailure(new ilIill1lI.iil1iIli_2(e));
        }
    }

    Ilil1i_2(com.zzhoujay.richtext.l1li_2 config, com.zzhoujay.richtext.IIiiIliIl_2 attachHolder, TextView textView,
            com.zzhoujay.richtext.drawable.l1li_2 placeHolder, I1iI1li.IIiiIliIl_2 imageHolder) {
        super(config, attachHolder, textView, placeHolder, imageHolder, lii1_2.lIl1l);
    }
}
