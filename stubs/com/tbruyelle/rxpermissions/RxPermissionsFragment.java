// Part of the RxPermissions 0.9.x stand-in (com.tbruyelle.rxpermissions): a headless fragment that asks Android for
// permissions and passes each answer to the subject waiting for it.
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import rx.subjects.PublishSubject;

/**
 * Never calls setRetainInstance(true), unlike the library's fragment.
 */
public class RxPermissionsFragment extends Fragment {
    static final int REQUEST_CODE = 42;
    private final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    PublishSubject<Permission> subjectFor(String permission) {
        PublishSubject<Permission> subject = subjects.get(permission);
        if (subject == null) {
            subject = PublishSubject.create();
            subjects.put(permission, subject);
        }
        return subject;
    }

    void ask(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) continue;
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onCompleted();
        }
    }
}
