/*
 * Routes search-box edits either to a caller-supplied search listener or to the view's built-in
 * search, never both.
 */
package app.city.widget.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.xs.widget.view.CitySelectView;

/**
 * 搜索框监听
 */
public class SearchTextWatcher implements TextWatcher {
    public final CitySelectView citySelectView;
    public SearchTextWatcher(CitySelectView citySelectView) {
        this.citySelectView = citySelectView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //回调给使用者
        if (CitySelectView.getSearchListener(this.citySelectView) != null) {
            // Receives the full current text on every edit, including the empty string after
            // clearing.
            CitySelectView.getSearchListener(this.citySelectView).onSearch(s.toString());
        } else {
            //默认处理逻辑
            CitySelectView.search(this.citySelectView, s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
