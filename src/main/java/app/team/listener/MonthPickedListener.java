/*
 * Reacts to a date chosen in the expand-data picker. It stores the date on the fragment, shows it
 * in the label, and reloads the list from its first page.
 */
package app.team.listener;

import android.view.View;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.ExpandDataDetailsFragment;

import java.util.Date;

import app.common.log.DateUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * 日期选择监听器
 * 用于处理展开数据页面的日期选择功能
 */
public final class MonthPickedListener implements OnTimeSelectListener {

    public final ExpandDataDetailsFragment fragment;
    
    public MonthPickedListener(ExpandDataDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        // currentDate keeps the full yyyy-MM-dd form, while the label below shows only MM-dd.
        fragment.currentDate = DateUtils.formatDate(date, "yyyy-MM-dd");
        TextView textView = (TextView) fragment.getView().findViewById(R.id.tvCurrentMonth);
        Intrinsics.checkNotNullExpressionValue(textView, "tvCurrentMonth");
        textView.setText(DateUtils.formatDate(date, "MM-dd"));
        // startPage is reset to 1 before initRequest, so paging and later load-more requests count
        // from the new date's first page.
        fragment.startPage = 1;
        fragment.initRequest(fragment.startPage);
    }
}
