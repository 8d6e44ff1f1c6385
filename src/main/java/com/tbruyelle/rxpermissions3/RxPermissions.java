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
public class RxPermissions {


    /**
     * Supplies the current {@link Fragment} used to make the permission requests.
     */
    @FunctionalInterface
    public interface Lazy<V> {
        /**
         * Return the current Fragment from the {@link FragmentManager}
         */
        V get();
    }

    /**
     * Tag for adding and finding the fragment, so a second instance on the same FragmentManager
     * reuses the fragment already added.
     */
    static final String TAG = "II1ililiI";
    /**
     * Sentinel emitted to start a request; only its emission matters, since the flatMap ignores
     * the item.
     */
    static final Object TRIGGER = new Object();

    /**
     * Every call site goes through get(), so the fragment is created on first use rather than in
     * the constructor, and tests can swap in their own supplier.
     */
    @VisibleForTesting
    Lazy<RxPermissionsFragment> mRxPermissionsFragment;

    /**
     * Constructor taking a {@link FragmentActivity}.
     *
     * @param activity  whose support fragment manager hosts the permissions fragment
     */
    public RxPermissions(@NonNull FragmentActivity activity) {
        // Uses the activity's support manager; the Fragment constructor uses the child manager
        // instead, nesting the helper fragment under that fragment.
        mRxPermissionsFragment = getLazySingleton(activity.getSupportFragmentManager());
    }

    public RxPermissions(@NonNull Fragment fragment) {
        mRxPermissionsFragment = getLazySingleton(fragment.getChildFragmentManager());
    }

    @NonNull
    private Lazy<RxPermissionsFragment> getLazySingleton(@NonNull final FragmentManager fragmentManager) {
        // Caches the fragment in the supplier; the synchronized get keeps two threads from both
        // looking up and adding a fragment on first use.
        return new Lazy<RxPermissionsFragment>() {

            private RxPermissionsFragment rxPermissionsFragment;

            @Override
            public synchronized RxPermissionsFragment get() {
                if (rxPermissionsFragment == null) {
                    rxPermissionsFragment = getRxPermissionsFragment(fragmentManager);
                }
                return rxPermissionsFragment;
            }
        };
    }

    /**
     * commitNow finishes the add synchronously, so the fragment is attached before get() returns
     * it and a later lookup by tag finds it instead of adding a second one.
     */
    private RxPermissionsFragment getRxPermissionsFragment(@NonNull FragmentManager fragmentManager) {
        RxPermissionsFragment rxPermissionsFragment = findRxPermissionsFragment(fragmentManager);
        boolean isNewInstance = rxPermissionsFragment == null;
        if (isNewInstance) {
            rxPermissionsFragment = new RxPermissionsFragment();
            fragmentManager
                    .beginTransaction()
                    .add(rxPermissionsFragment, TAG)
                    .commitNow();
        }

        return rxPermissionsFragment;
    }

    private RxPermissionsFragment findRxPermissionsFragment(@NonNull FragmentManager fragmentManager) {
        return (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
    }

    /**
     * Calling this creates or attaches the fragment if no earlier call did.
     */
    public void setLogging(boolean logging) {
        mRxPermissionsFragment.get().setLogging(logging);
    }

    /**
     * Map emitted items from the source observable into {@link Permission} objects for each
     * permission in parameters.<br>
     * <p>
     * Permissions that are neither granted nor denied and have no pending request
     * are requested through the fragment.
     */
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return new ObservableTransformer<T, Permission>() {
            @Override
            public ObservableSource<Permission> apply(Observable<T> o) {
                return request(o, permissions);
            }
        };
    }

    /**
     * Request permissions immediately.
     *
     * @param permissions list of permissions
     * @return a sequence of {@link Permission} for each provided permission.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        // The sentinel acts as a one-shot trigger, so the request runs as soon as the result is
        // subscribed.
        return Observable.just(TRIGGER).compose(ensureEach(permissions));
    }

    /**
     * Map emitted items from the source observable to boolean indicating if permissions are granted.<br>
     * <p>
     * Permissions that are neither granted nor denied and have no pending request
     * are requested through the fragment.
     */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return new ObservableTransformer<T, Boolean>() {
            @Override
            public ObservableSource<Boolean> apply(Observable<T> o) {
                // buffer(permissions.length) gathers exactly one result per requested permission
                // into one list per request. Example: three permissions yielding true, false, true
                // fill a list of three, and the loop returns false at the second.
                return request(o, permissions)
                        .buffer(permissions.length)
                        .flatMap(new Function<List<Permission>, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(List<Permission> permissionResults) {
                                // An empty list yields no value rather than true.
                                if (permissionResults.isEmpty()) {
                                    return Observable.empty();
                                }
                                // all permissions must be granted.
                                for (Permission result : permissionResults) {
                                    if (!result.granted) {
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
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensure(permissions));
    }

    /**
     * Map emitted items from the source observable into one {@link Permission} object combining
     * all permissions in parameters.<br>
     * <p>
     * Permissions that are neither granted nor denied and have no pending request
     * are requested through the fragment.
     */
    public <T> ObservableTransformer<T, Permission> ensureEachCombined(final String... permissions) {
        return new ObservableTransformer<T, Permission>() {
            @Override
            public ObservableSource<Permission> apply(Observable<T> o) {
                return request(o, permissions)
                        .buffer(permissions.length)
                        .flatMap(new Function<List<Permission>, ObservableSource<Permission>>() {
                            @Override
                            public ObservableSource<Permission> apply(List<Permission> permissionResults) {
                                if (permissionResults.isEmpty()) {
                                    return Observable.empty();
                                }
                                // The whole list is folded into a single Permission through its list
                                // constructor.
                                return Observable.just(new Permission(permissionResults));
                            }
                        });
            }
        };
    }

    /**
     * Request permissions immediately.
     *
     * @param permissions list of permissions
     * @return a single {@link Permission} combining all provided permissions.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensureEachCombined(permissions));
    }

    /**
     * Returns true if the permission is already granted.
     * <p>
     * Always true if SDK &lt; 23.
     */
    public boolean isGranted(String permission) {
        // Below API 23 this short-circuits to true without touching the fragment.
        return !isMarshmallow() ||
                mRxPermissionsFragment.get().isGranted(permission);
    }

    /**
     * Returns true if the fragment reports the permission as denied.
     * <p>
     * This method is always false if SDK &lt; 23.
     */
    public boolean isRevoked(String permission) {
        // Below API 23 this short-circuits to false, so the check never creates the fragment
        // there.
        return isMarshmallow() &&
                mRxPermissionsFragment.get().isRevoked(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private Observable<Permission> requestImplementation(String... permissions) {
        // One source per permission in argument order, so concat later emits results in that same
        // order.
        List<Observable<Permission>> observables = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();

        // Reuse a pending subject per permission, or create one for permissions not yet requested
        for (String permission : permissions) {
            mRxPermissionsFragment.get().log("Requesting permission " + permission);
            // Granted permissions get an immediate result built with true, false; only ungranted
            // ones reach the denied check, whose result is built with false, false.
            if (isGranted(permission)) {
                observables.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }

            if (isRevoked(permission)) {
                observables.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }

            // A subject already stored for this permission is reused instead of asking again; a
            // new one is stored in the fragment before the request goes out, so the fragment holds
            // it by the time a result arrives.
            PublishSubject<Permission> pending = mRxPermissionsFragment.get().getSubjectByPermission(permission);
            if (pending == null) {
                unrequestedPermissions.add(permission);
                pending = PublishSubject.create();
                mRxPermissionsFragment.get().setSubjectForPermission(permission, pending);
            }
            observables.add(pending);
        }

        // New permissions go out in a single call; if every permission was resolved or already
        // pending, no request is made.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            requestPermissionsFromFragment(unrequestedPermissionsArray);
        }
        // concat subscribes to each source in turn, so a pending subject holds back later results
        // until it emits and completes.
        return Observable.concat(Observable.fromIterable(observables));
    }

    @TargetApi(Build.VERSION_CODES.M)
    void requestPermissionsFromFragment(String[] permissions) {
        mRxPermissionsFragment.get().log("requestPermissionsFromFragment " + TextUtils.join(", ", permissions));
        mRxPermissionsFragment.get().requestPermissions(permissions);
    }

    /**
     * The rationale array is all false, same length as permissions, and is passed with the grant
     * results to the fragment.
     */
    void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        boolean[] shouldShowRequestPermissionRationaleArray = new boolean[permissions.length];
        mRxPermissionsFragment.get().onRequestPermissionsResult(permissions, grantResults, shouldShowRequestPermissionRationaleArray);
    }

    /**
     * Emits false if SDK &lt; 23; otherwise emits whether every permission is either
     * granted or should show a request rationale in the activity.
     */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        if (!isMarshmallow()) {
            return Observable.just(false);
        }

        // The rationale check runs when this method is called, not on subscription; the Observable
        // only carries the computed value.
        return Observable.just(shouldShowRequestPermissionRationaleImplementation(activity, permissions));
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean shouldShowRequestPermissionRationaleImplementation(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    return false;
                }
            }
        }

        return true;
    }

    private Observable<Permission> request(Observable<?> trigger,
                                      final String... permissions) {
        // Null or empty input is rejected up front, since the transformers buffer by
        // permissions.length and no result could be produced.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        // Each item from the merged stream starts a fresh request pass through flatMap.
        return oneOf(trigger, pending(permissions)).flatMap(new Function<Object, Observable<Permission>>() {
            @Override
            public Observable<Permission> apply(Object empty) {
                return requestImplementation(permissions);
            }
        });
    }

    /**
     * Emits the sentinel only when the fragment's containsByPermission is true for every permission; if any is
     * false it emits nothing, leaving only the trigger to start requests.
     */
    private Observable<?> pending(final String... permissions) {
        for (String permission : permissions) {
            boolean prerequisiteStreamExists  = mRxPermissionsFragment.get().containsByPermission(permission);
            if (!prerequisiteStreamExists) {
                return Observable.empty();
            }
        }

        return Observable.just(TRIGGER);
    }

    private Observable<?> oneOf(Observable<?> trigger, Observable<?> checkPrerequisites) {
        // A null trigger becomes a single sentinel, and the prerequisite stream is then not used.
        if (trigger == null) {
            return Observable.just(TRIGGER);
        }

        // With merge, an item from either the trigger or the prerequisite check starts one request
        // pass.
        return Observable.merge(trigger, checkPrerequisites);
    }

    /**
     * Every check and request branches on this API 23 (M) test, the level where runtime
     * permissions begin.
     */
    boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
