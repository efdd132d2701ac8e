/*
 * Plain View.OnClickListener that calls PowerAttorneyActivity's save-album helper; the clicked
 * view is ignored.
 */
package app.main.my.attorney;

import android.view.View;

import com.dalbero.zhy.ui.main.my.PowerAttorneyActivity;

public final class PowerAttorneyClickListener implements View.OnClickListener {
    public PowerAttorneyClickListener(PowerAttorneyActivity activity) { this.activity = activity; }

    public final PowerAttorneyActivity activity;

    @Override
    public final void onClick(View it) {
        PowerAttorneyActivity.callSaveAlbum(activity);
    }
}
