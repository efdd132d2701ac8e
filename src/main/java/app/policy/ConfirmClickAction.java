/*
 * Handles the confirm click on the allocation screen: it hides the keyboard, then picks a path
 * from the activity's type. For type "2" it sends the shop ids of checked merchants to
 * allotShopRateTemplate. For type "1" with no policy type it sends the agent ids of checked child
 * agents to allotRateTemplate. For type "1" with a policy type it opens SetActivityTypeActivity
 * with the checked agents instead. Both requests carry the session's agent id, the globally
 * selected policy id and the activity's template id.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.bean.AllotTemplateRequest;
import com.dalbero.zhy.bean.ChildAgentResponse;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.MerchantAgentResponse;
import com.dalbero.zhy.ui.policy.AllocationMerchantsActivity;
import com.dalbero.zhy.ui.policy.SetActivityTypeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.common.UserSession;
import app.common.utils.KeyboardUtils;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AllocationMerchantsActivity activity;

    public ConfirmClickAction(AllocationMerchantsActivity allocationMerchantsActivity) {
        super(1);
        this.activity = allocationMerchantsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        onConfirmClicked((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onConfirmClicked(TextView textView) {
        KeyboardUtils.hideKeyboard(textView);
        // A null type, or any type other than "1" and "2", falls through without doing anything.
        String type = AllocationMerchantsActivity.getType(this.activity);
        if (type != null) {
            // The type is matched by hash first, then by equals. "1".hashCode() is 49 and
            // "2".hashCode() is 50. Another string with a matching hash still fails equals and
            // does nothing.
            int hashCode = type.hashCode();
            // Stays null when the session holds no user info, so the request is built with a null
            // agent id.
            String agentId = null;
            if (hashCode != 49) {
                if (hashCode == 50 && type.equals("2")) {
                    AgentPolicyViewModel viewModel = AllocationMerchantsActivity.getViewModelFor(this.activity);
                    LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
                    if (info != null) {
                        agentId = info.getAgentId();
                    }
                    String selectedPolicyId = SelectedPolicyHolder.INSTANCE.getSelectedPolicyId();
                    String templateId = AllocationMerchantsActivity.getTemplateId(this.activity);
                    Iterable iterable2 = AllocationMerchantsActivity.getMerchantAgentList(this.activity);
                    // Only checked merchants are kept. If none are checked, an empty shop id list
                    // is still sent to the view model.
                    ArrayList arrayList = new ArrayList<>();
                    for (Object next : iterable2) {
                        if (((MerchantAgentResponse) next).isChecked()) {
                            arrayList.add(next);
                        }
                    }
                    // The capacity is the number of checked items. The shop ids keep the order of
                    // the merchant list.
                    ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((MerchantAgentResponse) it2.next()).getShopId());
                    }
                    viewModel.allotShopRateTemplate(new AllotTemplateRequest(agentId, selectedPolicyId, templateId, arrayList2));
                }
            } else if (type.equals("1")) {
                CharSequence policyType = AllocationMerchantsActivity.getPolicyType(this.activity);
                // A null or empty policy type allots the template directly. Otherwise the user
                // must first pick an activity type on the next screen.
                if (policyType == null || policyType.length() == 0) {
                    AgentPolicyViewModel viewModel2 = AllocationMerchantsActivity.getViewModelFor(this.activity);
                    LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
                    if (info2 != null) {
                        agentId = info2.getAgentId();
                    }
                    String selectedPolicyId2 = SelectedPolicyHolder.INSTANCE.getSelectedPolicyId();
                    String templateId2 = AllocationMerchantsActivity.getTemplateId(this.activity);
                    Iterable iterable3 = AllocationMerchantsActivity.getChildAgentList(this.activity);
                    ArrayList arrayList3 = new ArrayList<>();
                    for (Object next2 : iterable3) {
                        if (((ChildAgentResponse) next2).isChecked()) {
                            arrayList3.add(next2);
                        }
                    }
                    // Maps each checked child agent to its agent id, keeping list order; no check
                    // blocks an empty list.
                    ArrayList<String> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it4 = arrayList3.iterator();
                    while (it4.hasNext()) {
                        arrayList4.add(((ChildAgentResponse) it4.next()).getAgentId());
                    }
                    viewModel2.allotRateTemplate(new AllotTemplateRequest(agentId, selectedPolicyId2, templateId2, arrayList4));
                } else {
                    Iterable iterable4 = AllocationMerchantsActivity.getChildAgentList(this.activity);
                    ArrayList arrayList5 = new ArrayList<>();
                    for (Object next3 : iterable4) {
                        if (((ChildAgentResponse) next3).isChecked()) {
                            arrayList5.add(next3);
                        }
                    }
                    // Each Pair holds the agent id, then the agent name, and is sent as the "data"
                    // extra. The policy type goes under "ActivityType", the key that
                    // ActivityTypeLoader reads back.
                    Collection arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
                    for (ChildAgentResponse childAgentResponse : (ArrayList<ChildAgentResponse>) arrayList5) {
                        arrayList6.add(new Pair<>(childAgentResponse.getAgentId(), childAgentResponse.getAgentName()));
                    }
                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, SetActivityTypeActivity.class,
                            new Pair[]{TuplesKt.to("ActivityType", AllocationMerchantsActivity.getPolicyType(this.activity)),
                            TuplesKt.to("data", arrayList6)});
                }
            }
        }
    }
}
