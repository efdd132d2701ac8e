/*
 * A dialog button handler that starts the system permission request. It reads the permission names
 * and request code from the arguments Bundle. The activity's permission result callback later
 * receives that same request code.
 */
package app.camera.capture;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.talnevel.camera.ConfirmationDialogFragment;

public class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    public final Bundle arguments;
    public final ConfirmationDialogFragment fragment;

    public PermissionRequestClickListener(ConfirmationDialogFragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] permissions = arguments.getStringArray("permissions");
        // A Bundle without the "permissions" array makes the click throw instead of sending an
        // empty request.
        if (permissions == null) {
            throw new IllegalArgumentException();
        }
        ActivityCompat.requestPermissions(fragment.getActivity(), permissions,
                arguments.getInt("request_code"));
    }
}
