/*
 * Tests that the permissions screen asks only for the dangerous permissions it needs at runtime.
 * It also checks that the screen still moves on to Sec_Start_Activity and finishes when every
 * permission is denied. The PermissionInfo entries are registered before the activity is built
 * because the request is made during setup.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    @Test
    public void asksForRuntimePermissionsThenGoesOnWhateverTheAnswer() {
        // The host's package manager knows no platform permissions: describe the manifest's ones.
        for (String name : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET}) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            // INTERNET is registered as a normal permission, which Android grants at install, so
            // it must not appear in the request. RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are
            // dangerous and must appear.
            info.protectionLevel = name.equals(Manifest.permission.INTERNET) ? PermissionInfo.PROTECTION_NORMAL : PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        }
        Permissions_Activity activity = Robolectric.buildActivity(Permissions_Activity.class).setup().get();
        // This is the request that the activity made while it was being set up.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        List<String> asked = Arrays.asList(request.requestedPermissions);
        assertTrue(asked.contains(Manifest.permission.RECORD_AUDIO));
        assertTrue(asked.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertFalse(asked.contains(Manifest.permission.INTERNET));

        // The results array has one entry per requested permission, all of them denied. It is
        // passed back with the request's own code and permission list, as the system would do.
        int[] denied = new int[asked.size()];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Even with everything denied, the screen goes on to the start screen instead of stopping.
        assertEquals(Sec_Start_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
