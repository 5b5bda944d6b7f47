// Stand-in for the maker's StkPermissionHelper (stark.common): asks for runtime permissions (and
// all-files access) through the activity on top, answering on an ACallback.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class StkPermissionHelper {
    /** The maker's pseudo permission for reading the phone's pictures and videos. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final List<String> permissions = new ArrayList<>();
    private boolean manageStorage;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper() {
    }

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    helper.permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    helper.permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    helper.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                helper.permissions.add(permission);
            }
        }
        return helper;
    }

    /** All-files access (Android 11+), or read/write external storage below. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            StkPermissionHelper helper = new StkPermissionHelper();
            helper.manageStorage = true;
            return helper;
        }
        return permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return isStorageManager();
        }
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The purpose shown to the user while the permission is asked for. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context app = Utils.getApp();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted(app, permission)) {
                missing.add(permission);
            }
        }
        if (manageStorage ? isStorageManager() : missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onDenied();
            }
            return;
        }
        if (desc != null && desc.length() > 0) {
            Toast.makeText(top, desc, Toast.LENGTH_LONG).show();
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.manageStorage = manageStorage;
        fragment.permissions = missing.toArray(new String[0]);
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    /** All-files access (Android 11+); the same as Environment.isExternalStorageManager(). */
    private static boolean isStorageManager() {
        return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Callback of a request; onDenied is optional. */
    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    /** Headless fragment that makes the request and receives its answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5a;
        ACallback callback;
        boolean manageStorage;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null || permissions == null) {
                // recreated without its request: nothing to answer
                finish();
                return;
            }
            if (!manageStorage) {
                requestPermissions(permissions, REQUEST_CODE);
                return;
            }
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName()));
            try {
                startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                try {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), REQUEST_CODE);
                } catch (ActivityNotFoundException e2) {
                    answer(false);
                }
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer(all);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE) {
                answer(isStorageManager());
            }
        }

        private void answer(boolean granted) {
            ACallback cb = callback;
            callback = null;
            finish();
            if (cb != null) {
                if (granted) {
                    cb.onGranted();
                } else {
                    cb.onDenied();
                }
            }
        }

        private void finish() {
            if (isAdded()) {
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
