/*
 * A dialog button handler that shows a short toast. The text is the string resource whose id is
 * stored under "not_granted_message" in the arguments Bundle, so that key must hold a valid string
 * resource id.
 */
package app.camera.capture;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.talnevel.camera.ConfirmationDialogFragment;

public class NotGrantedClickListener implements DialogInterface.OnClickListener {

    public final Bundle arguments;
    public final ConfirmationDialogFragment fragment;

    public NotGrantedClickListener(ConfirmationDialogFragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(fragment.getActivity(),
                arguments.getInt("not_granted_message"),
                Toast.LENGTH_SHORT).show();
    }
}
