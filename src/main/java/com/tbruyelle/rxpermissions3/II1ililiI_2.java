/*
 * Wraps Android runtime permission requests in RxJava 3 streams through a headless
 * RxPermissionsFragment that is found by tag or added once to the given FragmentManager, then
 * reached through a lazily filled, synchronized supplier. Every public request form composes a
 * trigger through a transformer that checks prerequisites and then, per permission, emits an
 * immediate result when already granted or denied, or reuses or creates a PublishSubject stored in
 * the fragment. Only permissions with no pending subject go to requestPermissions, in one batch.
 * Results are concatenated in argument order, and the boolean and combined forms buffer them into
 * one list per request.
 */
package com.tbruyelle.rxpermissions3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Handle the permission requests
 */
public class II1ililiI_2 {


    /**
     * Supplies the current {@link Fragment} used to make the permission requests.
     */
    @FunctionalInterface
    public interface llI11_2<V> {
        /**
         * Return the current Fragment from the {@link FragmentManager}
         */
        V get();
    }

    /**
     * Tag for adding and finding the fragment, so a second instance on the same FragmentManager
     * reuses the fragment already added.
     */
    static final String ll1l = "II1ililiI";
    /**
     * Sentinel emitted to start a request; only its emission matters, since the flatMap ignores
     * the item.
     */
    static final Object II1ililiI = new Object();

    /**
     * Every call site goes through get(), so the fragment is created on first use rather than in
     * the constructor, and tests can swap in their own supplier.
     */
    @VisibleForTesting
    llI11_2<RxPermissionsFragment> lil1ii;

    /**
     * Constructor taking a {@link FragmentActivity}.
     *
     * @param activity  whose support fragment manager hosts the permissions fragment
     */
    public II1ililiI_2(@NonNull FragmentActivity activity) {
        // Uses the activity's support manager; the Fragment constructor uses the child manager
        // instead, nesting the helper fragment under that fragment.
        lil1ii = i1I11ili1I(activity.getSupportFragmentManager());
    }

    public II1ililiI_2(@NonNull Fragment fragment) {
        lil1ii = i1I11ili1I(fragment.getChildFragmentManager());
    }

    @NonNull
    private llI11_2<RxPermissionsFragment> i1I11ili1I(@NonNull final FragmentManager fragmentManager) {
        // Caches the fragment in the supplier; the synchronized get keeps two threads from both
        // looking up and adding a fragment on first use.
        return new llI11_2<RxPermissionsFragment>() {

            private RxPermissionsFragment lil1ii;

            @Override
            public synchronized RxPermissionsFragment get() {
                if (lil1ii == null) {
                    lil1ii = ll1lii(fragmentManager);
                }
                return lil1ii;
            }
        };
    }

    /**
     * commitNow finishes the add synchronously, so the fragment is attached before get() returns
     * it and a later lookup by tag finds it instead of adding a second one.
     */
    private RxPermissionsFragment ll1lii(@NonNull FragmentManager fragmentManager) {
        RxPermissionsFragment rxPermissionsFragment = illiIi111(fragmentManager);
        boolean isNewInstance = rxPermissionsFragment == null;
        if (isNewInstance) {
            rxPermissionsFragment = new RxPermissionsFragment();
            fragmentManager
                    .beginTransaction()
                    .add(rxPermissionsFragment, ll1l)
                    .commitNow();
        }

        return rxPermissionsFragment;
    }

    private RxPermissionsFragment illiIi111(@NonNull FragmentManager fragmentManager) {
        return (RxPermissionsFragment) fragmentManager.findFragmentByTag(ll1l);
    }

    /**
     * Calling this creates or attaches the fragment if no earlier call did.
     */
    public void liilll(boolean logging) {
        lil1ii.get().illII(logging);
    }

    /**
     * Map emitted items from the source observable into {@link ll1l} objects for each
     * permission in parameters.<br>
     * <p>
     * Permissions that are neither granted nor denied and have no pending request
     * are requested through the fragment.
     */
    public <T> ObservableTransformer<T, ll1l> IIIlII111(final String... permissions) {
        return new ObservableTransformer<T, ll1l>() {
            @Override
            public ObservableSource<ll1l> apply(Observable<T> o) {
                return IIiIII1i(o, permissions);
            }
        };
    }

    /**
     * Request permissions immediately.
     *
     * @param permissions list of permissions
     * @return a sequence of {@link ll1l} for each provided permission.
     */
    public Observable<ll1l> i1IIlI(final String... permissions) {
        // The sentinel acts as a one-shot trigger, so the request runs as soon as the result is
        // subscribed.
        return Observable.just(II1ililiI).compose(IIIlII111(permissions));
    }

    /**
     * Map emitted items from the source observable to boolean indicating if permissions are granted.<br>
     * <p>
     * Permissions that are neither granted nor denied and have no pending request
     * are requested through the fragment.
     */
    public <T> ObservableTransformer<T, Boolean> iiii(final String... permissions) {
        return new ObservableTransformer<T, Boolean>() {
            @Override
            public ObservableSource<Boolean> apply(Observable<T> o) {
                // buffer(permissions.length) gathers exactly one result per requested permission
                // into one list per request. Example: three permissions yielding true, false, true
                // fill a list of three, and the loop returns false at the second.
                return IIiIII1i(o, permissions)
                        .buffer(permissions.length)
                        .flatMap(new Function<List<ll1l>, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(List<ll1l> permissionResults) {
                                // An empty list yields no value rather than true.
                                if (permissionResults.isEmpty()) {
                                    return Observable.empty();
                                }
                                // all permissions must be granted.
                                for (ll1l result : permissionResults) {
                                    if (!result.ll1l) {
                                        return Observable.just(false);
                                    }
                                }
                                return Observable.just(true);
                            }
                        });
            }
        };
    }

    /**
     * Request permissions immediately.
     *
     * @param permissions list of permissions
     * @return a {@link Observable} emitting one boolean indicating if all permissions
     * are granted or not.
     */
    public Observable<Boolean> lii1II(final String... permissions) {
        return Observable.just(II1ililiI).compose(iiii(permissions));
    }

    /**
     * Map emitted items from the source observable into one {@link ll1l} object combining
     * all permissions in parameters.<br>
     * <p>
     * Permissions that are neither granted nor denied and have no pending request
     * are requested through the fragment.
     */
    public <T> ObservableTransformer<T, ll1l> llI11(final String... permissions) {
        return new ObservableTransformer<T, ll1l>() {
            @Override
            public ObservableSource<ll1l> apply(Observable<T> o) {
                return IIiIII1i(o, permissions)
                        .buffer(permissions.length)
                        .flatMap(new Function<List<ll1l>, ObservableSource<ll1l>>() {
                            @Override
                            public ObservableSource<ll1l> apply(List<ll1l> permissionResults) {
                                if (permissionResults.isEmpty()) {
                                    return Observable.empty();
                                }
                                // The whole list is folded into a single ll1l through its list
                                // constructor.
                                return Observable.just(new ll1l(permissionResults));
                            }
                        });
            }
        };
    }

    /**
     * Request permissions immediately.
     *
     * @param permissions list of permissions
     * @return a single {@link ll1l} combining all provided permissions.
     */
    public Observable<ll1l> liiIlIli(final String... permissions) {
        return Observable.just(II1ililiI).compose(llI11(permissions));
    }

    /**
     * Returns true if the permission is already granted.
     * <p>
     * Always true if SDK &lt; 23.
     */
    public boolean lii1(String permission) {
        // Below API 23 this short-circuits to true without touching the fragment.
        return !li1lllIIi() ||
                lil1ii.get().iill1IlI1(permission);
    }

    /**
     * Returns true if the fragment reports the permission as denied.
     * <p>
     * This method is always false if SDK &lt; 23.
     */
    public boolean I1i1iI(String permission) {
        // Below API 23 this short-circuits to false, so the check never creates the fragment
        // there.
        return li1lllIIi() &&
                lil1ii.get().I1i1ii1i(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private Observable<ll1l> I1lIiI(String... permissions) {
        // One source per permission in argument order, so concat later emits results in that same
        // order.
        List<Observable<ll1l>> observables = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();

        // Reuse a pending subject per permission, or create one for permissions not yet requested
        for (String permission : permissions) {
            lil1ii.get().liil("Requesting permission " + permission);
            // Granted permissions get an immediate result built with true, false; only ungranted
            // ones reach the denied check, whose result is built with false, false.
            if (lii1(permission)) {
                observables.add(Observable.just(new ll1l(permission, true, false)));
                continue;
            }

            if (I1i1iI(permission)) {
                observables.add(Observable.just(new ll1l(permission, false, false)));
                continue;
            }

            // A subject already stored for this permission is reused instead of asking again; a
            // new one is stored in the fragment before the request goes out, so the fragment holds
            // it by the time a result arrives.
            PublishSubject<ll1l> pending = lil1ii.get().illlIllIl1(permission);
            if (pending == null) {
                unrequestedPermissions.add(permission);
                pending = PublishSubject.create();
                lil1ii.get().llIlll(permission, pending);
            }
            observables.add(pending);
        }

        // New permissions go out in a single call; if every permission was resolved or already
        // pending, no request is made.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            Il1lll1I(unrequestedPermissionsArray);
        }
        // concat subscribes to each source in turn, so a pending subject holds back later results
        // until it emits and completes.
        return Observable.concat(Observable.fromIterable(observables));
    }

    @TargetApi(Build.VERSION_CODES.M)
    void Il1lll1I(String[] permissions) {
        lil1ii.get().liil("requestPermissionsFromFragment " + TextUtils.join(", ", permissions));
        lil1ii.get().requestPermissions(permissions);
    }

    /**
     * The rationale array is all false, same length as permissions, and is passed with the grant
     * results to the fragment.
     */
    void ilIi11IlI(String[] permissions, int[] grantResults) {
        boolean[] shouldShowRequestPermissionRationaleArray = new boolean[permissions.length];
        lil1ii.get().ll11lIl1i1(permissions, grantResults, shouldShowRequestPermissionRationaleArray);
    }

    /**
     * Emits false if SDK &lt; 23; otherwise emits whether every permission is either
     * granted or should show a request rationale in the activity.
     */
    public Observable<Boolean> iil1iI1l(Activity activity, String... permissions) {
        if (!li1lllIIi()) {
            return Observable.just(false);
        }

        // The rationale check runs when this method is called, not on subscription; the Observable
        // only carries the computed value.
        return Observable.just(IIIIiI1l(activity, permissions));
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean IIIIiI1l(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!lii1(permission)) {
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    return false;
                }
            }
        }

        return true;
    }

    private Observable<ll1l> IIiIII1i(Observable<?> trigger,
                                      final String... permissions) {
        // Null or empty input is rejected up front, since the transformers buffer by
        // permissions.length and no result could be produced.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        // Each item from the merged stream starts a fresh request pass through flatMap.
        return lili1i1I(trigger, i1i1i(permissions)).flatMap(new Function<Object, Observable<ll1l>>() {
            @Override
            public Observable<ll1l> apply(Object empty) {
                return I1lIiI(permissions);
            }
        });
    }

    /**
     * Emits the sentinel only when the fragment's iil1iI1l is true for every permission; if any is
     * false it emits nothing, leaving only the trigger to start requests.
     */
    private Observable<?> i1i1i(final String... permissions) {
        for (String permission : permissions) {
            boolean prerequisiteStreamExists  = lil1ii.get().iil1iI1l(permission);
            if (!prerequisiteStreamExists) {
                return Observable.empty();
            }
        }

        return Observable.just(II1ililiI);
    }

    private Observable<?> lili1i1I(Observable<?> trigger, Observable<?> checkPrerequisites) {
        // A null trigger becomes a single sentinel, and the prerequisite stream is then not used.
        if (trigger == null) {
            return Observable.just(II1ililiI);
        }

        // With merge, an item from either the trigger or the prerequisite check starts one request
        // pass.
        return Observable.merge(trigger, checkPrerequisites);
    }

    /**
     * Every check and request branches on this API 23 (M) test, the level where runtime
     * permissions begin.
     */
    boolean li1lllIIi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
