/*
 * Stand-in for XXPermissions (com.hjq.permissions, not served). isGranted asks the context's own
 * permission check. request() answers at once when everything is granted; otherwise a headless
 * fragment asks the system and reports granted and denied permissions (doNotAskAgain when the
 * system would no longer show the rationale).
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /**
     * Every permission goes through the plain runtime permission check. The library gives special
     * permissions, such as SYSTEM_ALERT_WINDOW or MANAGE_EXTERNAL_STORAGE, their own checks, which
     * this stub does not.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        String[] asked = permissions.toArray(new String[0]);
        if (isGranted(activity, asked)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // An activity that is not a FragmentActivity gets an immediate denial of all permissions
        // with doNotAskAgain false, and no system prompt. The library can also request from a
        // plain Activity.
        if (!(activity instanceof FragmentActivity)) {
            callback.onDenied(new ArrayList<>(permissions), false);
            return;
        }
        RequestFragment fragment = new RequestFragment(asked, callback);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(asked, RequestFragment.REQUEST_CODE);
    }

    public static final class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 1025;
        private final String[] asked;
        private final OnPermissionCallback callback;

        public RequestFragment() {
            this(new String[0], null);
        }

        RequestFragment(String[] asked, OnPermissionCallback callback) {
            this.asked = asked;
            this.callback = callback;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    if (!shouldShowRequestPermissionRationale(names[i])) doNotAskAgain = true;
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
        }
    }
}
