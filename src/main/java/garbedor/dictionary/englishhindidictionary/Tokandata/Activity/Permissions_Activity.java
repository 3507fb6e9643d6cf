/*
 * Runs the permission step: onCreate collects the dangerous permissions the manifest requests that
 * are not yet granted and requests them in one batch, and goOn opens Sec_Start_Activity either at
 * once when none are missing or after the result arrives, granted or not.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * After the splash: asks for the manifest's runtime permissions that are not granted yet, then goes
 * on to the start screen whatever the answer.
 */
public class Permissions_Activity extends AppCompatActivity {

    public static final int REQUEST_PERMISSIONS = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> missing = new ArrayList<>();
        for (String permission : requestedPermissions()) {
            // Only dangerous-level permissions are granted at runtime; others are skipped, as are
            // names the system does not know.
            if (isDangerous(permission)
                    && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            goOn();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            // Any answer, a denial included, moves on to the start screen.
            goOn();
        }
    }

    public final void goOn() {
        startActivity(new Intent(this, Sec_Start_Activity.class));
        // Finishing keeps back from the start screen from returning here.
        finish();
    }

    public final String[] requestedPermissions() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            // An app requesting no permissions has a null array; returning an empty one makes
            // onCreate's loop run zero times and call goOn at once.
            return info.requestedPermissions == null ? new String[0] : info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return new String[0];
        }
    }

    public final boolean isDangerous(String permission) {
        try {
            PermissionInfo info = getPackageManager().getPermissionInfo(permission, 0);
            // protectionLevel may carry extra flag bits, so only the base bits are compared.
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
