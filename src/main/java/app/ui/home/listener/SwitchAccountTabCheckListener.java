/*
 * Toggles the switch-account screen between its two lists when a tab radio button is checked. The
 * salesman tab shows the salesman RecyclerView and hides the other, the service-provider tab does
 * the reverse, and each sets its matching title text. The views are looked up on the activity on
 * every change.
 */
package app.ui.home.listener;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.home.SwitchAccountActivity;

import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 切换服务商/业务员标签：更新标题并切换显示的列表。
 */
public final class SwitchAccountTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final SwitchAccountActivity activity;

    public SwitchAccountTabCheckListener(SwitchAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checked ID, including -1 when the group is cleared, changes nothing.
        if (checkedId == R.id.rbSalesman) {
            TextView textView = (TextView) this.activity.findViewById(R.id.tvTitle);
            // These null checks throw with the view's name if the layout lacks the ID, rather than
            // failing later at setText.
            Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
            textView.setText("\u8f7b\u89e6\u4e1a\u52a1\u5458\u540d\u79f0\u5207\u6362\u8d26\u53f7");
            RecyclerView recyclerView = (RecyclerView) this.activity.findViewById(R.id.rvSwitchAccount);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvSwitchAccount");
            // Hiding one list and showing the other leaves a single list on screen after each tab
            // change.
            ViewUtilsKt.hide(recyclerView);
            RecyclerView recyclerView2 = (RecyclerView) this.activity.findViewById(R.id.rvSwitchAccountSalesman);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvSwitchAccountSalesman");
            ViewUtilsKt.show(recyclerView2);
        } else if (checkedId == R.id.rbServiceProvider) {
            TextView textView2 = (TextView) this.activity.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvTitle");
            textView2.setText("\u8f7b\u89e6\u670d\u52a1\u5546\u540d\u79f0\u5207\u6362\u8d26\u53f7");
            RecyclerView recyclerView3 = (RecyclerView) this.activity.findViewById(R.id.rvSwitchAccount);
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvSwitchAccount");
            ViewUtilsKt.show(recyclerView3);
            RecyclerView recyclerView4 = (RecyclerView) this.activity.findViewById(R.id.rvSwitchAccountSalesman);
            Intrinsics.checkNotNullExpressionValue(recyclerView4, "rvSwitchAccountSalesman");
            ViewUtilsKt.hide(recyclerView4);
        }
    }
}
