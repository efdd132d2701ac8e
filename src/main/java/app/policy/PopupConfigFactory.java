/*
 * Creates the filter popup for the rate policy fragment. It is placed directly below the
 * default-sort label and uses the background colour resource read from the activity.
 */
package app.policy;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.policy.RatePolicyFragment;

import app.filter.dialog.IndexedFilterPopup;
import app.common.utils.KeyboardUtils;
import app.util.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupConfigFactory extends Lambda<IndexedFilterPopup> implements Function0<IndexedFilterPopup> {
    public final RatePolicyFragment fragment;

    public PopupConfigFactory(RatePolicyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final IndexedFilterPopup invoke() {
        FragmentActivity act = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(act, "requireActivity()");
        // The vertical offset is the label's screen Y plus its height: a label at 300 px that is
        // 48 px tall puts the popup at 348 px. The label has to be laid out already, or its height
        // reads 0.
        int offset = ViewUtils.getScreenY(fragment.getView().findViewById(R.id.tvDefaultSort));
        TextView tv = fragment.getView().findViewById(R.id.tvDefaultSort);
        Intrinsics.checkNotNullExpressionValue(tv, "tvDefaultSort");
        offset += tv.getHeight();
        FragmentActivity act2 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(act2, "requireActivity()");
        int bg = KeyboardUtils.getColor(act2, R.color.color_000000_50);
        return new IndexedFilterPopup(act, true, 0, offset, bg);
    }
}
