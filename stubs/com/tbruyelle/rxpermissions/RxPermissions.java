// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions, RxJava 1): checks permissions with Android's
// permission API and, on subscribe, asks the user for those not yet granted, emitting the answers.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        // Asks Android even below version 6, where RxPermissions reports the permission as granted
        // without checking.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Boolean: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) if (!p.granted) return false;
            return true;
        });
    }

    /** One Permission per name, in the order given. */
    public Observable<Permission> requestEach(String... permissions) {
        // No permissions gives an empty stream here, whereas RxPermissions throws
        // IllegalArgumentException.
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            RxPermissionsFragment fragment = null;
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                } else {
                    if (fragment == null) fragment = fragment();
                    answers.add(fragment.subjectFor(permission));
                    missing.add(permission);
                }
            }
            if (fragment != null) fragment.ask(missing.toArray(new String[0]));
            return Observable.concat(Observable.from(answers));
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }
}
