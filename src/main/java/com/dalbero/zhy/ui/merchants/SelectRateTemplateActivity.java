/*
 * Lists rate templates for either the team or one merchant, chosen by the "type_class" extra,
 * filtered by the search text and ordered by a descending or ascending choice. initView sets
 * agentId and type, creates the TeamViewModel, wires the adapter and listeners, and loads the
 * list. request reads the search box and sortOrder on each call, so it always reflects the current
 * text and sort choice. The sort popup is built lazily by SortPopupFactory the first time
 * getBasicFilter is called, filled from listFilter and shown under tvSort. Both the back key and
 * onDestroy hide it.
 */
package com.dalbero.zhy.ui.merchants;

import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.BasicFilterBean;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.TeamRateTemplateRequest;
import com.dalbero.zhy.ui.adapter.SelectRateTemplateAdapter;
import com.dalbero.zhy.widget.ClearEditText;

import app.common.UserSession;
import app.common.utils.ViewUtilsKt;
import app.filter.dialog.IndexedFilterPopup;
import app.home.callback.TeamViewModel;
import app.merchant.callback.RateTemplateChildClickListener;
import app.merchant.callback.RateTemplatesUpdater;
import app.merchant.callback.SortDismissAction;
import app.merchant.callback.SortItemSelectListener;
import app.merchant.callback.SortPopupClickHandler;
import app.merchant.callback.SortPopupFactory;
import app.merchant.callback.SortTouchListener;
import app.merchant.callback.TemplateSearchWatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * 选择费率模版
 */
public final class SelectRateTemplateActivity extends UenLoadingActivity {
    public TeamViewModel teamViewModel;
    public SelectRateTemplateAdapter rateAdapter;
    /**
     * Starts as "1", matching the entry that is selected by default in listFilter, and is changed
     * only through accessSetSortOrder.
     */
    public String sortOrder = "1"; // 1 降序，0 升序
    /**
     * Stays "" unless type_class matches; in the rate_team case it becomes null when no session
     * info is present.
     */
    public String agentId = "";
    /**
     * Set to "1" for rate_team and "2" for rate_merchants; any other value leaves it "".
     */
    public String type = "";
    /**
     * Holds the two sort options; the descending entry starts out selected.
     */
    public ArrayList<BasicFilterBean> listFilter = new ArrayList<>();
    /**
     * The popup is not built until basicFilterLazy.getValue is first called.
     */
    public final Lazy basicFilterLazy = LazyKt.lazy(new SortPopupFactory(SelectRateTemplateActivity.this));

    {
        // This instance initializer runs at construction, so both options exist before initView or
        // showSortDialog uses the list.
        listFilter.add(new BasicFilterBean("1", "降序", true, null));
        listFilter.add(new BasicFilterBean("0", "升序", false, null));
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            String typeClass = getIntent().getStringExtra("type_class");

            if (typeClass != null) {
                // A string switch is matched by hashCode and then confirmed with equals, so a hash
                // collision or an unknown value such as "x" falls through to break and leaves
                // agentId and type at "".
                switch (typeClass.hashCode()) {
                    case 216578652:
                        if (typeClass.equals("rate_team")) {
                            // The team case takes the agent id from the logged-in session.
                            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
                            agentId = info != null ? info.getAgentId() : null;
                            type = "1";
                            break;
                        }

                        break;
                    case 817569548:
                        if (typeClass.equals("rate_merchants")) {
                            // The merchant case takes the agent id passed in the intent, which is
                            // null if the extra is absent.
                            agentId = getIntent().getStringExtra("shop_agent_id");
                            type = "2";
                            break;
                        }

                        break;
                    default:
                        break;
                }
            }
        }

        setTitleText("选择费率模版");

        // Created directly by the factory, the same way the rate screen creates its ShopViewModel.
        teamViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(TeamViewModel.class);

        // The adapter is built before the listeners and the first request, so the child click
        // listener can be attached.
        initAdapter();
        initListener();
        request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Calling getBasicFilter here creates the popup if it was never shown, and then hides it.
        getBasicFilter().hide();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When hide() returns true, back only resets the sort arrow state; otherwise the screen
        // finishes. Both paths return true, so super never handles the back key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            final IndexedFilterPopup basicFilter = getBasicFilter();
            if (basicFilter.hide()) {
                ((TextView) findViewById(R.id.tvSort)).setSelected(false);
                return true;
            } else {
                finish();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public final void initAdapter() {
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvRateTemplate);

        recyclerView.setLayoutManager(new LinearLayoutManager(SelectRateTemplateActivity.this));

        rateAdapter = new SelectRateTemplateAdapter(new ArrayList<>());

        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.rvRateTemplate);
        recyclerView2.setAdapter(rateAdapter);
    }

    public final void initListener() {
        // The child click listener is attached only if the adapter already exists.
        if (rateAdapter != null) {
            rateAdapter.setOnItemChildClickListener(new RateTemplateChildClickListener(SelectRateTemplateActivity.this));
        }
        ViewUtilsKt.setOnClick((TextView) findViewById(R.id.tvSort), new SortPopupClickHandler(SelectRateTemplateActivity.this));
        ((ClearEditText) findViewById(R.id.etSearch)).setOnTouchListener(new SortTouchListener(SelectRateTemplateActivity.this));
        ((ClearEditText) findViewById(R.id.etSearch)).addTextChangedListener(new TemplateSearchWatcher(SelectRateTemplateActivity.this));
    }

    public final void request() {
        // The text is trimmed, so "  vip " is sent as "vip", and no null check is made on the
        // view.
        Editable text = ((ClearEditText) findViewById(R.id.etSearch)).getText();
        // The request carries the agent id, the sort order, the type and the keyword, in that
        // order; the results go to RateTemplatesUpdater.
        teamViewModel.loadRateTemplateList(new TeamRateTemplateRequest(agentId, sortOrder, type,
                StringsKt.trim(text).toString()), new RateTemplatesUpdater(SelectRateTemplateActivity.this));
    }

    public final void showSortDialog() {
        // The options are set again before every show.
        getBasicFilter().setData(listFilter);
        IndexedFilterPopup basicFilter = getBasicFilter();
        TextView tvSort = (TextView) findViewById(R.id.tvSort);
        // The popup is anchored under tvSort, and tvSort is marked selected; the back key path
        // clears that mark.
        basicFilter.show(tvSort);
        TextView tvSort2 = (TextView) findViewById(R.id.tvSort);
        tvSort2.setSelected(true);

        // The selection and dismiss listeners are replaced each time the dialog is shown.
        getBasicFilter().setOnSelectedListener(new SortItemSelectListener(SelectRateTemplateActivity.this));
        getBasicFilter().setOnDismissListener(new SortDismissAction(SelectRateTemplateActivity.this));
    }

    /**
     * Each access* helper only forwards to the given activity's field or method.
     */
    public static final SelectRateTemplateAdapter accessGetAdapter(SelectRateTemplateActivity activity) {
        return activity.rateAdapter;
    }

    public static final IndexedFilterPopup accessGetBasicFilter(SelectRateTemplateActivity activity) {
        return activity.getBasicFilter();
    }

    public static final ArrayList<BasicFilterBean> accessGetListFilter(SelectRateTemplateActivity activity) {
        return activity.listFilter;
    }

    public static final void accessRequest(SelectRateTemplateActivity activity) {
        activity.request();
    }

    public static final void accessShowSortDialog(SelectRateTemplateActivity activity) {
        activity.showSortDialog();
    }

    public static final void accessSetSortOrder(SelectRateTemplateActivity activity, String sortOrder) {
        activity.sortOrder = sortOrder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_rate_template;
    }

    /**
     * The first call constructs the popup through SortPopupFactory, and later calls return that
     * same instance.
     */
    public final IndexedFilterPopup getBasicFilter() {
        return (IndexedFilterPopup) basicFilterLazy.getValue();
    }
}
