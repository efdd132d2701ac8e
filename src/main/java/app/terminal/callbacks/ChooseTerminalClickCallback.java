/*
 * Click handler bound to DistributionTerminalActivity that lets the device chooser open only once
 * a policy has been chosen. The Function1 entry casts its argument to RelativeLayout and delegates
 * to onChoosePolicyClick. That method reads the tvChoosePolicy text and either shows a toast
 * asking the user to pick a policy first, or starts DistributionChooseTerminalActivity for a
 * result. The started activity carries the owner's agent policy id and policy id as the extras
 * agent_policy_id and policy_id.
 */
package app.terminal.callbacks;

import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;
import com.dalbero.zhy.ui.terminal.DistributionTerminalActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChooseTerminalClickCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DistributionTerminalActivity owner;

    public ChooseTerminalClickCallback(DistributionTerminalActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void onChoosePolicyClick(RelativeLayout relativeLayout) {
        boolean hasText = true;
        TextView textView = (TextView) this.owner.findViewById(R.id.tvChoosePolicy);
        CharSequence text = textView.getText();
        // Null or empty text counts as no policy chosen, while text made only of spaces still
        // counts as chosen.
        if (!(text != null && text.length() != 0)) {
            hasText = false;
        }
        if (!hasText) {
            ViewUtilsKt.showToast("请选择政策后，再选择所要分配的机具");
        } else {
            // starts the terminal chooser for a result with request code 4118, for the chosen
            // policy (agentPolicyId holds its agent policy id)
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(this.owner, DistributionChooseTerminalActivity.class, 4118,
                    new Pair[]{TuplesKt.to("agent_policy_id", this.owner.getAgentPolicyId()), TuplesKt.to("policy_id", this.owner.getPolicyId())});
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        onChoosePolicyClick((RelativeLayout) obj);
        return Unit.INSTANCE;
    }
}
