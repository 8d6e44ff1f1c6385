/*
 * Runs one blur as a Runnable. A subclass's makeBlur produces the bitmap. Success, a missing
 * processor or any thrown error is recorded in a BlurResult built around the callback, and the
 * finally block passes that result to the dispatcher.
 */
package com.fentafen.blur.task;

import android.graphics.Bitmap;

import blurapi.BlurProcessor;
import blurapi.ResultDispatcher;

public abstract class AsyncBlurTask<T> implements Runnable{

    BlurProcessor mProcessor;
    private T mTarget;
    private AsyncBlurTask.Callback mCallback;
    private ResultDispatcher mResultDispatcher;

    public AsyncBlurTask(BlurProcessor engine, T source, AsyncBlurTask.Callback callback, ResultDispatcher dispatcher) {
        this.mProcessor = engine;
        this.mTarget = source;
        this.mCallback = callback;
        this.mResultDispatcher = dispatcher;
    }

    @Override
    public void run() {
        BlurResult result = new BlurResult(mCallback);
        try {
            // With no processor, the result is marked failed but carries no error, and the finally
            // block still dispatches it.
            if (mProcessor == null){
                result.setSuccess(false);
                return;
            }

            result.setBitmap(makeBlur(mTarget));
            result.setSuccess(true);

        }catch (Throwable throwable){
            throwable.printStackTrace();
            result.setSuccess(false);
            result.setError(throwable);
        }finally {
            // This sits in finally so that the early return and the catch path deliver too; a null
            // dispatcher fails here instead of dropping the result.
            com.fentafen.blur.util.Preconditions.checkNotNull(mResultDispatcher,"dispatcher == null");
            mResultDispatcher.deliver(BlurResultRunnable.of(result));
        }
    }

    protected abstract Bitmap makeBlur(T source);

    public static interface Callback{
        void onBlurSuccess(Bitmap result);

        void onBlurFailed(Throwable throwable);
    }
}
