/*
 * Observes an Integer for the salesman list fragment; only an emitted 1 makes it request the total
 * again and clear the search box, while null or any other value is ignored.
 */
package app.team.listener;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.MySalesmanFragment;
import com.dalbero.zhy.widget.ClearEditText;

/**
 * [SalesmanTotalObserver] 观察到值为 1 时重新获取总数并清空搜索框。
 */
public final class SalesmanTotalObserver<T> implements Observer<Integer> {
    public final MySalesmanFragment fragment;

    @Override
    public final void onChanged(Integer it) {
        if (it != null && it == 1) {
            fragment.requestTotal();
            ClearEditText searchView = (ClearEditText)fragment.getView().findViewById(R.id.etSearch);
            searchView.setText("");
        }

    }

    public SalesmanTotalObserver(MySalesmanFragment fragment) {
        this.fragment = fragment;
    }
}
