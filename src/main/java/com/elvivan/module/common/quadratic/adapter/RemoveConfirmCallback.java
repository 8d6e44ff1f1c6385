/*
 * Answers the removal confirm popup: on a true result it sets the adapter's removing flag, removes
 * the user image at the captured position through the traced removeUserImage, and schedules the
 * flag's reset.
 */
package com.elvivan.module.common.quadratic.adapter;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class RemoveConfirmCallback implements Function1<Boolean, Unit> {
    final int position;
    final QuadraticImmersiveAdapter adapter;

    RemoveConfirmCallback(QuadraticImmersiveAdapter quadraticImmersiveAdapter, int position) {
        this.adapter = quadraticImmersiveAdapter;
        this.position = position;
    }

    @Override
    public Unit invoke(Boolean aBoolean) {
        if (aBoolean) {
            adapter.removing = true;
            adapter.userImageAdapter.removeUserImage(position);
            // The reset runs on the main looper 500 ms later, whatever thread invoke was called
            // on.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.removing = false;
                }
            }, 500);
        }
        return null;
    }
}
