package com.fentafen.blur.task;

import android.graphics.Bitmap;

import blurapi.BlurProcessor;
import blurapi.ResultDispatcher;

/**
 * Runs one blur job on the calling thread and always hands exactly one result to the dispatcher,
 * even when processing throws.
 */
public abstract class IiiiIiil1_2<T> implements Runnable{

    BlurProcessor iilili;
    private T IiI1iill;
    private IiiiIiil1_2.iil1_2 iIll1ll;
    private ResultDispatcher Ii1i;

    public IiiiIiil1_2(BlurProcessor engine, T source, IiiiIiil1_2.iil1_2 callback, ResultDispatcher dispatcher) {
        this.iilili = engine;
        this.IiI1iill = source;
        this.iIll1ll = callback;
        this.Ii1i = dispatcher;
    }

    @Override
    public void run() {
        Ii1I_2 result = new Ii1I_2(iIll1ll);
        try {
            // With no processor the job reports failure without a throwable, so receivers cannot
            // tell it apart by error alone.
            if (iilili == null){
                result.iIii1ill1i(false);
                return;
            }

            result.Ii1I(iil1(IiI1iill));
            result.iIii1ill1i(true);

        }catch (Throwable throwable){
            throwable.printStackTrace();
            result.iIii1ill1i(false);
            result.iI1Iiiil11(throwable);
        }finally {
            // Runs in finally, so delivery also happens after the early return and after a caught
            // failure.
            com.fentafen.blur.util.ilI1i.ilI1i(Ii1i,"dispatcher == null");
            Ii1i.deliver(iI1Iiiil11_2.iil1(result));
        }
    }

    /**
     * Subclasses turn the source into a bitmap; anything thrown here becomes a failed result.
     */
    protected abstract Bitmap iil1(T source);

    public static interface iil1_2{
        void ilI1i(Bitmap result);

        void iil1(Throwable throwable);
    }
}
