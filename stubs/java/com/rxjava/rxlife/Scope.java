// Stand-in for RxLife (com.rxjava.rxlife, not served): where a stream lives; the scope disposes it when it ends.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Scope {
    void onScopeStart(Disposable d);

    void onScopeEnd();
}
