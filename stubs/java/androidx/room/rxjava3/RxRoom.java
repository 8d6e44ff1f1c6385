/*
 * Stand-in for androidx.room:room-rxjava3 (not served): RxRoom, the RxJava 3 helper that
 * Room's generated DAOs (AidmArtDao_Impl) use for their Single queries.
 */
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public class RxRoom {
    private RxRoom() {
    }

    /** Runs the query when subscribed and emits its result (or the error it threw). */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
