/*
 * Replaces the rows of the salesman basic fragment's tAdapter with the list passed to invoke,
 * which casts the argument to List and returns Unit.INSTANCE.
 */
package app.team.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.SalesmanDetailsTerminalInfoBean;
import com.dalbero.zhy.ui.main.team.SalesmanBasicFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [TerminalListUpdateAction] 更新终端列表 Action。
 */
public final class TerminalListUpdateAction extends Lambda implements Function1 {
    public final SalesmanBasicFragment fragment;

    public final void updateTerminalList(List<SalesmanDetailsTerminalInfoBean> it) {
        BaseQuickAdapter adapter = fragment.tAdapter;
        // If the fragment has no terminal adapter yet, the new list is dropped and nothing is
        // shown.
        if (adapter != null) {
            adapter.setNewData(it);
        }

    }

    @Override
    public Object invoke(Object o) {
        updateTerminalList((List) o);
        return Unit.INSTANCE;
    }

    public TerminalListUpdateAction(SalesmanBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
