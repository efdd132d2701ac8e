/*
 * Replaces the rows of the expand-data fragment's eAdapter with the list passed to invoke, which
 * casts the argument to List and returns Unit.INSTANCE.
 */
package app.team.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.ExtendedDataBean;
import com.dalbero.zhy.ui.main.team.SalesmanExpandDataFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [ExtendedDataListUpdateAction] 更新扩展数据列表。
 */
public final class ExtendedDataListUpdateAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesmanExpandDataFragment fragment;

    public final void updateList(List<ExtendedDataBean> it) {
        BaseQuickAdapter adapter = fragment.eAdapter;
        // If the fragment has no adapter yet, the new list is dropped and nothing is shown.
        if (adapter != null) {
            adapter.setNewData(it);
        }

    }

    @Override
    public Unit invoke(Object o) {
        updateList((List) o);
        return Unit.INSTANCE;
    }

    public ExtendedDataListUpdateAction(SalesmanExpandDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
