/*
 * Click handler for the sort control. It marks tvDefaultSort as selected, hides the keyboard and
 * asks the fragment to show its sort dialog. SortResetAction clears that selected state.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.policy.RatePolicyFragment;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RatePolicyFragment fragment;

    public SortClickAction(RatePolicyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        onSortClicked((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onSortClicked(TextView textView) {
        // Fragment.getView() is null before the view is created and after it is destroyed, so this
        // must run only while the fragment's view exists.
        TextView tvDefaultSort = (TextView) this.fragment.getView().findViewById(R.id.tvDefaultSort);
        tvDefaultSort.setSelected(true);
        KeyboardUtils.hideKeyboard(textView);
        this.fragment.showSortDialog();
    }
}
