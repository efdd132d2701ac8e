/*
 * Rate-editing screen that fills a list of trade-type rates from a chosen rate template. initView
 * reads the policy and agent ids from the launching intent and creates a TeamViewModel. It then
 * sets up the list and its click and text listeners, and asks the view model for the rate
 * templates of agentPolicyInfoId through TemplateRateLoadCallback. When a result with request code
 * 257 comes back, each TemplateRateBean row takes the credit card rate of the template child with
 * the same trade type, and the adapter redraws. Other classes reach the fields through the static
 * access methods, and access$setList$p can replace the whole list.
 */
package com.dalbero.zhy.ui.merchants;

import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.RateTemplateBean;
import com.dalbero.zhy.bean.RateTemplateChildBean;
import com.dalbero.zhy.bean.TeamRateInfoRequest;
import com.dalbero.zhy.bean.TemplateRateBean;
import com.dalbero.zhy.ui.adapter.BasicRateAdapter;

import app.merchant.callback.EmptyRateItemListener;
import app.merchant.callback.SubmitRateClickAction;
import app.merchant.callback.TemplateRateLoadCallback;
import app.merchant.callback.TemplateRateSelectAction;
import app.home.callback.TeamViewModel;
import app.common.log.Logger;
import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TemplateRateActivity extends UenLoadingActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Created in initAdapter and null before that, which is why initListener and onActivityResult
     * check it first.
     */
    public BasicRateAdapter adapter;
    public String agentId;
    public String agentPolicyInfoId;
    /**
     * Rows whose credit card rate onActivityResult overwrites. Because access$setList$p can
     * replace the list with any value, including null, onActivityResult tests it for null.
     */
    public ArrayList<TemplateRateBean> list = new ArrayList<>();
    public String policyId;
    public String custId;
    /**
     * Assigned in initView; request and access$getTeamViewModel$p throw an uninitialized-property
     * exception if they read it earlier.
     */
    public TeamViewModel teamViewModel;

    public final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) findViewById(com.dalbero.zhy.R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // The layout manager reports that it cannot scroll vertically, so this RecyclerView never
        // scrolls its own rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter gets a new empty ArrayList of its own, a different object from the list
        // field.
        this.adapter = new BasicRateAdapter(new ArrayList());
        RecyclerView recyclerView2 = (RecyclerView) findViewById(com.dalbero.zhy.R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(this.adapter);
    }

    public final void initListener() {
        ViewUtilsKt.setClick((RelativeLayout) findViewById(com.dalbero.zhy.R.id.rlSelectTemplate), new TemplateRateSelectAction(this));
        ViewUtilsKt.setClick((Button) findViewById(com.dalbero.zhy.R.id.btnSave), new SubmitRateClickAction(this));
        // The text listener is attached only if initAdapter has already run, which initView
        // ensures by calling it first.
        BasicRateAdapter basicRateAdapter = this.adapter;
        if (basicRateAdapter != null) {
            basicRateAdapter.setOnTextChangedListener(new EmptyRateItemListener());
        }
    }

    public final void request() {
        TeamViewModel teamViewModel2 = this.teamViewModel;
        if (teamViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamViewModel");
            throw null;
        }
        // Sends agentPolicyInfoId, which is null if the intent lacked that extra, together with
        // the fixed string "1". policyId, custId and agentId are not part of this request.
        teamViewModel2.loadRateInfoTemplates(new TeamRateInfoRequest(this.agentPolicyInfoId, "1"), new TemplateRateLoadCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_template_rate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // result of the template selection screen
        if (requestCode == 257 && resultCode == -1) {
            // resultCode -1 is Activity.RESULT_OK. A null intent, missing template or null child
            // list is carried on as null rather than throwing.
            RateTemplateBean rateTemplateBean = intent != null ? (RateTemplateBean) intent.getParcelableExtra("data_data") : null;
            List<RateTemplateChildBean> agentRateDtoList = rateTemplateBean != null ? rateTemplateBean.getAgentRateDtoList() : null;
            TextView textView = (TextView) findViewById(com.dalbero.zhy.R.id.tvSelectTemplate);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvSelectTemplate");
            // The label is set before the empty checks, so a template with no child rates still
            // shows its name.
            textView.setText(rateTemplateBean != null ? rateTemplateBean.getName() : null);
            Collection<TemplateRateBean> collection = this.list;
            // Nothing is merged when there are no rows or no child rates, and the adapter is not
            // notified in that case.
            if ((collection == null || collection.isEmpty()) || agentRateDtoList == null || agentRateDtoList.isEmpty()) {
                return;
            }
            // Every row is scanned against the children in order. For example, with rows of trade
            // types A and B and one child of type B, row B takes that child's rate and row A keeps
            // its old rate.
            int listIndex = 0;
            for (TemplateRateBean templateRateBean : this.list) {
                Logger.debug("--- list --- " + listIndex + " ---");
                int childIndex = 0;
                for (RateTemplateChildBean rateTemplateChildBean : agentRateDtoList) {
                    Logger.debug("--- beanList --- " + childIndex + " ---");
                    // Intrinsics.areEqual counts two null trade types as equal, so a row and a
                    // child that both lack a trade type also match.
                    if (Intrinsics.areEqual((Object) templateRateBean.getTradeType(), (Object) rateTemplateChildBean.getTradeType())) {
                        templateRateBean.setCreditCardRateDf(rateTemplateChildBean.getCreditCardRateDf());
                        // Only the first child with a matching trade type is applied; later
                        // children with the same trade type are skipped.
                        break;
                    }
                    childIndex++;
                }
                listIndex++;
            }
            // One full redraw after all rows are updated, not a change event per row.
            RecyclerView.Adapter adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView() {
        // Extras missing from the intent leave the matching fields null.
        if (getIntent() != null) {
            Intent intent = getIntent();
            this.agentPolicyInfoId = intent != null ? intent.getStringExtra("agentPolicyInfoId") : null;
            Intent intent2 = getIntent();
            this.policyId = intent2 != null ? intent2.getStringExtra("policyId") : null;
            Intent intent3 = getIntent();
            this.custId = intent3 != null ? intent3.getStringExtra("child_custId") : null;
            Intent intent4 = getIntent();
            this.agentId = intent4 != null ? intent4.getStringExtra("child_agentId") : null;
        }
        setTitleText("费率修改");
        // AndroidViewModelFactory.create builds a new instance directly, not through a
        // ViewModelProvider, so the view model is not kept when the activity is re-created.
        ViewModel viewModel = new androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory(getApplication()).create(TeamViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider.Androi…eamViewModel::class.java)");
        this.teamViewModel = (TeamViewModel) viewModel;
        // Order matters: teamViewModel must be set before request, and initAdapter must run before
        // initListener so the text listener finds an adapter.
        initAdapter();
        initListener();
        request();
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * These static accessors let other classes read the activity's fields and replace its list;
     * each returns or stores the field as it is.
     */
    public static final BasicRateAdapter access$getAdapter$p(TemplateRateActivity templateRateActivity) {
        return templateRateActivity.adapter;
    }

    public static final String access$getAgentId$p(TemplateRateActivity templateRateActivity) {
        return templateRateActivity.agentId;
    }

    public static final String access$getCustId$p(TemplateRateActivity templateRateActivity) {
        return templateRateActivity.custId;
    }

    public static final ArrayList access$getList$p(TemplateRateActivity templateRateActivity) {
        return templateRateActivity.list;
    }

    public static final String access$getPolicyId$p(TemplateRateActivity templateRateActivity) {
        return templateRateActivity.policyId;
    }

    /**
     * Unlike the other accessors, this one throws when teamViewModel has not been assigned yet.
     */
    public static final TeamViewModel access$getTeamViewModel$p(TemplateRateActivity templateRateActivity) {
        TeamViewModel teamViewModel2 = templateRateActivity.teamViewModel;
        if (teamViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamViewModel");
            throw null;
        }
        return teamViewModel2;
    }

    public static final void access$setList$p(TemplateRateActivity templateRateActivity, ArrayList list) {
        templateRateActivity.list = list;
    }
}
