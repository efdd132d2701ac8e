/*
 * Listens for CommonBusEvent events for SalesAllocationPolicy1Fragment and reacts only to the
 * "CHOOSE_POLICY" code. It stores the event payload as the fragment's agentPolicyId and swaps the
 * normal panel for the rate list and confirm button. It then calls request to load data for the
 * chosen policy. Events with any other code are ignored.
 */
package app.policy;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy1Fragment;
import com.xs.template.bean.CommonBusEvent;

import app.common.utils.ViewUtilsKt;

public final class SalesPolicy1ChoosePolicyObserver<T> implements Observer<CommonBusEvent> {
    public final SalesAllocationPolicy1Fragment fragment;

    public SalesPolicy1ChoosePolicyObserver(SalesAllocationPolicy1Fragment salesAllocationPolicy1Fragment) {
        this.fragment = salesAllocationPolicy1Fragment;
    }

    @Override
    public final void onChanged(CommonBusEvent commonBusEvent) {
        String code = commonBusEvent.getCode();
        // The hash comparison only pre-filters; equals decides the match.
        if (code != null && code.hashCode() == 735048794 && code.equals("CHOOSE_POLICY")) {
            // String.valueOf turns a null payload into the text "null", not into null.
            this.fragment.agentPolicyId = String.valueOf(commonBusEvent.getObj());
            LinearLayout linearLayout = (LinearLayout) this.fragment.getView().findViewById(R.id.linNormal);
            ViewUtilsKt.hide(linearLayout);
            linearLayout = (LinearLayout) this.fragment.getView().findViewById(R.id.linRateList);
            ViewUtilsKt.show(linearLayout);
            FrameLayout frameLayout = (FrameLayout) this.fragment.getView().findViewById(R.id.flSure);
            ViewUtilsKt.show(frameLayout);
            this.fragment.request();
        }
    }
}
