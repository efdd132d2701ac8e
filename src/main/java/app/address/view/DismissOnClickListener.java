/*
 * On any click of the view it is attached to, calls dismiss on the SelectAddressPop passed to the
 * constructor.
 */
package app.address.view;

import android.view.View;

import com.talnevel.utilslib.widget.selAddress.view.SelectAddressPop;

public class DismissOnClickListener implements View.OnClickListener {

    public final SelectAddressPop pop;

    public DismissOnClickListener(SelectAddressPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        pop.dismiss();
    }
}
