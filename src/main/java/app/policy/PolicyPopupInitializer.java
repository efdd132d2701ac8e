/*
 * Fills the policy selection bottom dialog with a vertical list of the activity's current
 * policies. Each tap goes to a PolicyItemClickListener that holds this initializer and the dialog.
 * invoke receives the dialog and its root view from the two-argument callback and casts them.
 */
package app.policy;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.adapter.BasicFilterAdapter;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicyActivity;

import java.util.ArrayList;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PolicyPopupInitializer extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final SalesAllocationPolicyActivity activity;

    public PolicyPopupInitializer(SalesAllocationPolicyActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void setupPopup(BottomDialog d, View v) {
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(v, "v");
        RecyclerView rv = v.findViewById(R.id.recyclerView);
        // If the layout has no recycler view, the adapter and click listener are still created,
        // but nothing is displayed.
        if (rv != null) {
            rv.setLayoutManager(new LinearLayoutManager(activity));
        }
        // The adapter gets a copy of the list made at this moment, so later changes to the
        // activity's list do not show in an open popup. Tap positions are still looked up in the
        // activity's list.
        ArrayList list = new ArrayList<>();
        list.addAll(SalesAllocationPolicyActivity.getPolicyList(activity));
        BaseQuickAdapter<Object, BaseViewHolder> adapter = new BasicFilterAdapter(list);
        if (rv != null) {
            rv.setAdapter(adapter);
        }
        adapter.setOnItemClickListener(new PolicyItemClickListener(this, d));
    }

    @Override
    public Unit invoke(Object o, Object o2) {
        setupPopup((BottomDialog) o, (View) o2);
        return Unit.INSTANCE;
    }
}
