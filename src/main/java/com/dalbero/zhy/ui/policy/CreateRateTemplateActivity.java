/*
 * Screen for creating, editing or viewing a rate template. With tag 1, initView requests a new
 * rate section through loadAgentRateSection. With any other tag, it queries an existing template
 * by id and adds a delete action; tag 3 additionally makes the screen read-only. The view model's
 * section and toast results arrive through two observers that initListener registers with
 * observeForever and onDestroy removes. checkDatas reads sectionBean to decide whether the save
 * button is enabled. initView builds the adapter and listeners before it triggers any load.
 */
package com.dalbero.zhy.ui.policy;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.AgentRateSectionBean;
import com.dalbero.zhy.bean.AgentRateSectionDetailBean;
import com.dalbero.zhy.bean.AgentRateSectionRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.adapter.PolicyRateAdapter;

import app.common.UserSession;
import app.policy.DefaultTypeListener;
import app.policy.TagExtraGetter;
import app.policy.DeleteTemplateAction;
import app.policy.RateNameWatcher;
import app.policy.RateSectionObserver;
import app.policy.RateTemplateItemListener;
import app.policy.RateTemplateViewModelLazy;
import app.policy.SaveRateClickAction;
import app.policy.SelectedPolicyHolder;
import app.policy.TemplateIdProvider;
import app.policy.TemplateSaveObserver;
import app.policy.TitleExtraGetter;
import app.policy.TypeExtraGetter;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;

import ext.ViewVisibility;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

import app.policy.AgentPolicyViewModel;

public final class CreateRateTemplateActivity extends UenLoadingActivity {
    /**
     * View model is created by RateTemplateViewModelLazy on the first getViewModel call and then
     * reused for every query, load and observer registration.
     */
    public final Lazy viewModelDelegate =
            LazyKt.lazy(new RateTemplateViewModelLazy(this));
    public final Lazy typeDelegate = LazyKt.lazy(new TypeExtraGetter(this));
    public final Lazy titleValue = LazyKt.lazy(new TitleExtraGetter(this));
    public final Lazy idValue = LazyKt.lazy(new TemplateIdProvider(this));
    public final Lazy tagValue = LazyKt.lazy(new TagExtraGetter(this));
    /**
     * Companion has no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);
    public PolicyRateAdapter adapter;
    /**
     * Section being edited; checkDatas treats a null bean like an empty name and disables save.
     */
    public AgentRateSectionBean sectionBean;
    /**
     * The exact observer instances are kept in fields because observeForever registrations must be
     * removed with the same objects in onDestroy.
     */
    private RateSectionObserver rateSectionObserver;
    private TemplateSaveObserver templateSaveObserver;

    // Save is enabled only when the template has a name and every default value is complete and within its min/max range.
    public final void checkDatas() {
        // Tag 3 is the read-only mode: the method returns without touching the button, which
        // initView has already hidden. A null tag is treated as editable.
        Integer type = getTag();
        if (type == null || type.intValue() != 3) {
            AgentRateSectionBean bean = this.sectionBean;
            CharSequence name = bean != null ? bean.getName() : null;
            if (name == null || name.length() == 0) {
                Button button = (Button) findViewById(R.id.btnSave);
                Intrinsics.checkExpressionValueIsNotNull(button, "btnSave");
                button.setEnabled(false);
                return;
            }
            AgentRateSectionBean bean2 = this.sectionBean;
            if (bean2 != null) {
                Iterable<AgentRateSectionDetailBean> details = bean2.getDetails();
                if (details != null) {
                    Collection<Unit> checked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
                    for (AgentRateSectionDetailBean detail : details) {
                        String value = detail.getDefaultValue();
                        // A missing default value counts as "0.00", that is 0, and must still lie
                        // within the detail's range.
                        if (value == null) {
                            value = "0.00";
                        }
                        // An empty value or one ending in a dot, such as "1.", disables save while
                        // the number is still being typed.
                        if (value.length() == 0 || value.charAt(StringsKt.getLastIndex(value)) == '.') {
                            Button button2 = (Button) findViewById(R.id.btnSave);
                            Intrinsics.checkExpressionValueIsNotNull(button2, "btnSave");
                            button2.setEnabled(false);
                            return;
                        }
                        // Text that is not a number makes parseDouble throw, and nothing in this
                        // method catches it.
                        double current = Double.parseDouble(value);
                        String maxValue = detail.getMaxValue();
                        // A missing max or min counts as 0.0. With min "0.30", max "0.60" and
                        // value "0.55" the check passes, while "0.65" disables save; with no max,
                        // only values of at most 0 pass.
                        double max = maxValue != null ? Double.parseDouble(maxValue) : 0.0;
                        String minValue = detail.getMinValue();
                        double min = minValue != null ? Double.parseDouble(minValue) : 0.0;
                        if (current < min || current > max) {
                            Button button3 = (Button) findViewById(R.id.btnSave);
                            Intrinsics.checkExpressionValueIsNotNull(button3, "btnSave");
                            button3.setEnabled(false);
                            return;
                        }
                        checked.add(Unit.INSTANCE);
                    }
                }
            }
            // Reached when every detail passes. It is also reached when the details list is null
            // or empty, which enables save.
            Button button4 = (Button) findViewById(R.id.btnSave);
            Intrinsics.checkExpressionValueIsNotNull(button4, "btnSave");
            button4.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_rate_template;
    }

    @Override
    public void initView() {
        String titleText = getTitleText();
        // A missing title becomes an empty toolbar title.
        setToolbarTitle(titleText != null ? titleText : "");
        initAdapter();
        initListener();
        Integer type = getTag();
        // Any tag other than 1, including null, means an existing template that is queried by id.
        if (type == null || type.intValue() != 1) {
            AgentPolicyViewModel viewModel = getViewModel();
            String id = getId();
            // An existing template requires an id; a null id throws a NullPointerException via
            // throwNpe.
            if (id != null) {
                Intrinsics.checkExpressionValueIsNotNull(id, "id!!");
                viewModel.queryAgentRateSection(id);
                // Adds a toolbar action labeled "delete template" in dark grey, handled by
                // DeleteTemplateAction.
                setRightAction("删除模版", KeyboardUtils.getColor(this, R.color.c333333), new DeleteTemplateAction(this));
                Integer type2 = getTag();
                // Tag 3 hides the default-type row and the save button and locks the name field,
                // so nothing on screen can be changed.
                if (type2 != null && type2.intValue() == 3) {
                    RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rlDefault);
                    Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "rlDefault");
                    ViewVisibility.setVisible(relativeLayout, false);
                    Button button = (Button) findViewById(R.id.btnSave);
                    Intrinsics.checkExpressionValueIsNotNull(button, "btnSave");
                    ViewVisibility.setVisible(button, false);
                    EditText editText = (EditText) findViewById(R.id.etRateTemplateName);
                    Intrinsics.checkExpressionValueIsNotNull(editText, "etRateTemplateName");
                    editText.setEnabled(false);
                    EditText editText2 = (EditText) findViewById(R.id.etRateTemplateName);
                    Intrinsics.checkExpressionValueIsNotNull(editText2, "etRateTemplateName");
                    editText2.setFocusable(false);
                    return;
                }
                // Other tags, for example 2, keep the screen editable after the query.
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // Tag 1 builds a request from the session's agent id (null when there is no login info),
        // the selected policy id and the type.
        AgentPolicyViewModel viewModel2 = getViewModel();
        UserSession session = UserSession.INSTANCE;
        LoginExpandInfoBean info = session.getInfo();
        viewModel2.loadAgentRateSection(new AgentRateSectionRequest(info != null ? info.getAgentId() : null, SelectedPolicyHolder.INSTANCE.getSelectedPolicyId(), getType()));
    }

    public final String getId() {
        return (String) this.idValue.getValue();
    }

    /**
     * May be null; every caller checks for null before comparing the value.
     */
    public final Integer getTag() {
        return (Integer) this.tagValue.getValue();
    }

    public final String getTitleText() {
        return (String) this.titleValue.getValue();
    }

    public final String getType() {
        return (String) this.typeDelegate.getValue();
    }

    public final AgentPolicyViewModel getViewModel() {
        return (AgentPolicyViewModel) this.viewModelDelegate.getValue();
    }

    public final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // Disables vertical scrolling inside the RecyclerView itself, so its rows do not scroll on
        // their own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Adapter starts empty; rows arrive later from the view model's results.
        ArrayList datas = new ArrayList();
        this.adapter = new PolicyRateAdapter(datas);
        PolicyRateAdapter policyRateAdapter = this.adapter;
        if (policyRateAdapter != null) {
            Integer type = getTag();
            // Rows are editable unless the tag is 3; a null tag is editable.
            policyRateAdapter.setEditable(type == null || type.intValue() != 3);
        }
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(this.adapter);
        PolicyRateAdapter policyRateAdapter2 = this.adapter;
        if (policyRateAdapter2 != null) {
            // Edits in individual rows are reported to RateTemplateItemListener.
            policyRateAdapter2.setOnTextChangedListener(new RateTemplateItemListener(this));
        }
    }

    public final void initListener() {
        // Observers registered with observeForever are not bound to the activity lifecycle. That
        // is why onDestroy must remove them; otherwise they would keep receiving values after the
        // screen is gone.
        this.rateSectionObserver = new RateSectionObserver<>(this);
        this.templateSaveObserver = new TemplateSaveObserver<>(this);
        getViewModel().getAgentRateSection().observeForever(this.rateSectionObserver);
        getViewModel().getToastMessage().observeForever(this.templateSaveObserver);
        EditText editText = (EditText) findViewById(R.id.etRateTemplateName);
        Intrinsics.checkExpressionValueIsNotNull(editText, "etRateTemplateName");
        // Name edits go to RateNameWatcher, save clicks to SaveRateClickAction, and the default
        // switch to DefaultTypeListener.
        editText.addTextChangedListener(new RateNameWatcher(this));
        ViewUtilsKt.setOnClick((Button) findViewById(R.id.btnSave), new SaveRateClickAction(this));
        ((Switch) findViewById(R.id.sw)).setOnCheckedChangeListener(new DefaultTypeListener(this));
    }

    @Override
    public void onDestroy() {
        // The null checks cover an activity destroyed before initListener assigned the observers.
        if (this.rateSectionObserver != null) {
            getViewModel().getAgentRateSection().removeObserver(this.rateSectionObserver);
        }
        if (this.templateSaveObserver != null) {
            getViewModel().getToastMessage().removeObserver(this.templateSaveObserver);
        }
        // The observers are removed before super.onDestroy.
        super.onDestroy();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
