/*
 * Confirmation screen shown after a policy is configured for a provider. initView obtains an
 * activity-scoped BasisViewModel and reads the business name, business id and policy name from the
 * intent. It then wires the next-step and back buttons and draws one sentence built from the name,
 * a fixed phrase, the policy name and a fixed question, with both fixed phrases in grey. Static
 * getters expose businessId and businessName to other classes.
 */
package com.dalbero.zhy.ui.policy;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.splash.BasisViewModel;
import app.policy.SuccessBackClick;
import app.policy.SuccessDistributionClick;
import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AllocationPolicySuccessActivity extends UenLoadingActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public BasisViewModel basisModel;
    public String businessId = "";
    public String businessName = "";
    public String policyName = "";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void highlightContent() {
        // Entries 1 and 3 are fixed phrases of 5 and 10 characters, which are the span lengths
        // used below.
        String[] strArr = {this.businessName, "已成功配置", this.policyName, "是否继续给他分配终端"};
        StringBuilder sb = new StringBuilder();
        sb.append(strArr[0]);
        sb.append(strArr[1]);
        sb.append(strArr[2]);
        sb.append(strArr[3]);
        String sb2 = sb.toString();
        // The search starts at index 0 and finds the first occurrence. For example, with a
        // 4-character business name the first phrase starts at 4, so its span covers 4 to 9.
        int indexOf$default = StringsKt.indexOf((CharSequence) sb2, strArr[1], 0, false);
        int indexOf$default2 = StringsKt.indexOf((CharSequence) sb2, strArr[3], 0, false);
        SpannableString spannableString = new SpannableString(sb2);
        // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE: text inserted at the end of the span takes
        // the grey colour, and text inserted at its start does not.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c999999)), indexOf$default, indexOf$default + 5, 34);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c999999)), indexOf$default2, indexOf$default2 + 10, 34);
        TextView textView = (TextView) findViewById(R.id.tvContent);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvContent");
        textView.setText(spannableString);
    }

    public final void initListener() {
        ViewUtilsKt.setClick((Button) findViewById(R.id.btnNextStep), new SuccessDistributionClick(this));
        ViewUtilsKt.setClick((Button) findViewById(R.id.btnLastStep), new SuccessBackClick(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allocation_policy_success;
    }

    @Override
    public void initView() {
        // A ViewModelProvider with this activity as owner returns the same BasisViewModel when the
        // activity is re-created, unlike calling the factory's create directly.
        ViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BasisViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(\n     …:class.java\n            )");
        this.basisModel = (BasisViewModel) viewModel;
        // String.valueOf turns a missing extra into the four-letter text "null", so these fields
        // are never null.
        this.businessName = String.valueOf(getIntent().getStringExtra("business_name"));
        this.businessId = String.valueOf(getIntent().getStringExtra("business_id"));
        this.policyName = String.valueOf(getIntent().getStringExtra("policy_name"));
        setTitleText("分配政策");
        // Listeners are wired before the text is drawn; both only rely on the fields set above.
        initListener();
        highlightContent();
    }

    /**
     * Static getters that return the current field values to other classes.
     */
    public static final String getBusinessId(AllocationPolicySuccessActivity allocationPolicySuccessActivity) {
        return allocationPolicySuccessActivity.businessId;
    }

    public static final String getBusinessName(AllocationPolicySuccessActivity allocationPolicySuccessActivity) {
        return allocationPolicySuccessActivity.businessName;
    }
}
