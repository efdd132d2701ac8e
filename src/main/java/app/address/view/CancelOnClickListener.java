/*
 * Closes the given SelectAddressPop by calling its dismiss when the view this listener is attached
 * to is clicked.
 */
package app.address.view;

import android.view.View;

import com.talnevel.utilslib.widget.selAddress.view.SelectAddressPop;

public class CancelOnClickListener implements View.OnClickListener {

    public final SelectAddressPop pop;

    public CancelOnClickListener(SelectAddressPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        pop.dismiss();
    }
}
