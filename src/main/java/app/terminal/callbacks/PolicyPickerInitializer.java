/*
 * Builds the policy picker inside a bottom dialog, which arrives with its content view as invoke's
 * two arguments, in that order. The code finds the RecyclerView rv_filter_list, gives it a
 * vertical LinearLayoutManager, and binds a BasicFilterAdapter over a copy of the activity's
 * policies. It then registers PolicySelectClickListener, which receives this initializer and the
 * dialog so that a tap can update the activity and close the dialog.
 */
package app.terminal.callbacks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.adapter.BasicFilterAdapter;
import com.dalbero.zhy.ui.terminal.DistributionTerminalActivity;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class PolicyPickerInitializer extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final DistributionTerminalActivity activity;

    public PolicyPickerInitializer(DistributionTerminalActivity ac) {
        super(2);
        this.activity = ac;
    }

    @Override
    public Unit invoke(Object o1, Object o2) {
        this.setupPolicyList(
                (BottomDialog) o1,
                (View) o2
        );
        return Unit.INSTANCE;
    }

    public final void setupPolicyList(BottomDialog dialog, View view) {
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_filter_list);
        // If the view has no rv_filter_list, the layout manager and adapter are not attached. The
        // adapter and its click listener are still created.
        if (rv != null) {
            Context context = activity;
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            rv.setLayoutManager(layoutManager);
        }
        // The adapter gets a snapshot of getPolicies. Click positions are resolved against the
        // activity's live list, so that list must keep the same order and length while the dialog
        // is open.
        ArrayList list = new ArrayList<>();
        list.addAll(activity.getPolicies());
        BaseQuickAdapter adp = new BasicFilterAdapter(list);
        if (rv != null) {
            rv.setAdapter(adp);
        }
        adp.setOnItemClickListener(new PolicySelectClickListener(this, dialog));
    }
}
