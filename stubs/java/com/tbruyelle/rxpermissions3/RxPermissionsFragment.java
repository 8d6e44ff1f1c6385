/*
 * Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions3, not served), with
 * the member names the in-tree RxPermissions (II1ililiI_2) calls. It keeps one pending subject per
 * requested permission, asks the system, and answers each subject with its result.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;
    private final Map<String, PublishSubject<ll1l>> subjects = new HashMap<>();
    private boolean logging;

    /** Asks the system for the permissions. */
    void requestPermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CODE) return;
        boolean[] rationale = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            rationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }
        ll11lIl1i1(permissions, grantResults, rationale);
    }

    /** Answers and completes the pending subject of each permission. */
    void ll11lIl1i1(String[] permissions, int[] grantResults, boolean[] shouldShowRequestPermissionRationale) {
        for (int i = 0; i < permissions.length; i++) {
            liil("onRequestPermissionsResult  " + permissions[i]);
            PublishSubject<ll1l> subject = subjects.remove(permissions[i]);
            if (subject == null) continue;
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new ll1l(permissions[i], granted, shouldShowRequestPermissionRationale[i]));
            subject.onComplete();
        }
    }

    /** Granted. */
    boolean iill1IlI1(String permission) {
        return ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Revoked by policy. */
    boolean I1i1ii1i(String permission) {
        return requireActivity().getPackageManager().isPermissionRevokedByPolicy(permission, requireActivity().getPackageName());
    }

    /** The pending subject of a permission. */
    PublishSubject<ll1l> illlIllIl1(@NonNull String permission) {
        return subjects.get(permission);
    }

    /** Whether a permission has a pending subject. */
    boolean iil1iI1l(@NonNull String permission) {
        return subjects.containsKey(permission);
    }

    /** Stores the pending subject of a permission. */
    void llIlll(@NonNull String permission, @NonNull PublishSubject<ll1l> subject) {
        subjects.put(permission, subject);
    }

    /** Turns logging on or off. */
    void illII(boolean logging) {
        this.logging = logging;
    }

    /** Logs when logging is on. */
    void liil(String message) {
        if (logging) Log.d("RxPermissions", message);
    }
}
