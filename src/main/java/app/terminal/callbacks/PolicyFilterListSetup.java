/*
 * Two-argument Kotlin function that builds the policy list shown in a bottom dialog for
 * TerminalManagementActivity. It finds rvList, gives it a vertical LinearLayoutManager and a
 * BasicFilterAdapter over the activity's policies, and attaches a PolicyFilterItemClickListener.
 * The listener holds both this setup and the dialog, so a tap can update the activity and close
 * the dialog.
 */
package app.terminal.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.adapter.BasicFilterAdapter;
import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class PolicyFilterListSetup extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final TerminalManagementActivity activity;

    public final void setupFilterList(BottomDialog bottomDialog, View view) {
        // d and v are the dialog and its content view; if either is null, this throws before any
        // setup.
        Intrinsics.checkParameterIsNotNull(bottomDialog, "d");
        Intrinsics.checkParameterIsNotNull(view, "v");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvList);
        // If rvList is not in the given view, the layout manager and adapter are not attached, but
        // the adapter and its listener are still created.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        }
        // The adapter gets its own ArrayList, so a later clear or addAll on the activity's
        // policies does not change the rows already shown. The item objects are shared, so
        // selection flags set on a tap are seen through both lists.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(TerminalManagementActivity.getPolicies(this.activity));
        BaseQuickAdapter basicFilterAdapter = new BasicFilterAdapter(arrayList);
        if (recyclerView != null) {
            recyclerView.setAdapter(basicFilterAdapter);
        }
        basicFilterAdapter.setOnItemClickListener(new PolicyFilterItemClickListener(this, bottomDialog));
    }

    @Override
    public Unit invoke(Object obj, Object obj2) {
        setupFilterList((BottomDialog) obj, (View) obj2);
        return Unit.INSTANCE;
    }

    public PolicyFilterListSetup(TerminalManagementActivity terminalManagementActivity) {
        super(2);
        this.activity = terminalManagementActivity;
    }
}
