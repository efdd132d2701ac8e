/*
 * Click action on the terminal-allocation button of the salesman basic fragment: it builds an
 * intent for the distribution terminal activity carrying the fragment's businessId and
 * businessName, and launches it through tLauncher.
 */
package app.team.listener;

import android.content.Intent;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.main.team.SalesmanBasicFragment;
import com.dalbero.zhy.ui.terminal.DistributionTerminalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [OpenTerminalAction] 点击“分配终端”跳转。
 */
public final class OpenTerminalAction extends Lambda implements Function1 {
    public final SalesmanBasicFragment fragment;

    public final void openTerminal(RoundTextView it) {
        Intent intent = new Intent(fragment.getActivity(), DistributionTerminalActivity.class);
        intent.putExtra("businessId", fragment.businessId);
        intent.putExtra("businessName", fragment.businessName);
        // The result is delivered to whatever callback tLauncher was registered with, not returned
        // here.
        fragment.tLauncher.launch(intent);
    }

    @Override
    public Object invoke(Object o) {
        openTerminal((RoundTextView) o);
        return Unit.INSTANCE;
    }

    public OpenTerminalAction(SalesmanBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
