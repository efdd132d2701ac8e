/*
 * Replaces the rows of the salesman basic fragment's pAdapter with the list passed to invoke,
 * which casts the argument to List and returns Unit.INSTANCE.
 */
package app.team.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean;
import com.dalbero.zhy.ui.main.team.SalesmanBasicFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [PolicyListUpdateAction] 更新政策列表 Action。
 */
public final class PolicyListUpdateAction extends Lambda implements Function1 {
    public final SalesmanBasicFragment fragment;

    public final void updatePolicyList(List<SalesmanDetailsPolicyInfoBean> it) {
        BaseQuickAdapter adapter = fragment.pAdapter;
        // If the fragment has no policy adapter yet, the new list is dropped and nothing is shown.
        if (adapter != null) {
            adapter.setNewData(it);
        }

    }

    @Override
    public Object invoke(Object o) {
        updatePolicyList((List) o);
        return Unit.INSTANCE;
    }

    public PolicyListUpdateAction(SalesmanBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
