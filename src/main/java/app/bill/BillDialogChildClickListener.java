/*
 * Records the tapped child row as the dialog's child selection, then returns the chosen child's id
 * and idSec, plus the current type and child positions, to the caller as the activity result and
 * closes the dialog. All selection state lives in BillDialogActivity and is read through its
 * static accessors, so currentIndex is whatever the type list last stored there.
 */
package app.bill;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.ui.bill.BillDialogActivity;

/**
 * Filter child item click listener.
 * Propagates selected child data back via intent and finishes activity with RESULT_OK.
 */
public final class BillDialogChildClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BillDialogActivity activity;

    public BillDialogChildClickListener(BillDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The index is stored first because the lookups below read it back from the activity
        // instead of using position; for example, tapping row 3 returns the fourth child's id and
        // idSec.
        BillDialogActivity.setCurrentChildIndex(activity, position);
        Intent intent = new Intent();
        intent.putExtra("id", BillDialogActivity.getChildList(activity).get(BillDialogActivity.getCurrentChildIndex(activity)).getId());
        intent.putExtra("idSec", BillDialogActivity.getChildList(activity).get(BillDialogActivity.getCurrentChildIndex(activity)).getIdSec());
        intent.putExtra("currentIndex", BillDialogActivity.getCurrentIndex(activity));
        intent.putExtra("currentChildIndex", BillDialogActivity.getCurrentChildIndex(activity));
        // -1 is Activity.RESULT_OK; setResult has to come before finish so that the caller
        // receives this intent.
        activity.setResult(-1, intent);
        activity.finish();
    }
}
