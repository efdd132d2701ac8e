/*
 * Message notification screen. initView creates a MessageViewModel and shows a vertical list whose
 * adapter holds three empty strings, so three rows appear at once. It then sends taps on the
 * official row to OfficialNavClick, sends load-more events on the refresh layout to
 * NoOpRefreshListener.INSTANCE, and calls loadPage with startPage.
 */
package com.dalbero.zhy.ui.message;

import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.message.center.MessageAdapter;
import app.message.center.MessageViewModel;
import app.message.center.NoOpRefreshListener;
import app.message.center.OfficialNavClick;
import app.common.utils.ViewUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCenterActivity extends UenLoadingActivity {
    /**
     * Built in initView by calling the factory's create directly, so each creation of the activity
     * gets a new instance.
     */
    public MessageViewModel mModel;
    /**
     * Page number passed to loadPage on first display; it starts at 1.
     */
    public int startPage = 1;
    /**
     * Built when the activity object is constructed, so it already exists when initAdapter
     * attaches it.
     */
    public final MessageAdapter adapter = new MessageAdapter(this);

    public final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) findViewById(com.dalbero.zhy.R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) findViewById(com.dalbero.zhy.R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(this.adapter);
        // Three empty strings, so the list shows three rows before anything else is loaded.
        this.adapter.setData(CollectionsKt.listOf("", "", ""));
    }

    public final void initListener() {
        ViewUtilsKt.setClick((RelativeLayout) findViewById(com.dalbero.zhy.R.id.rlOfficial), new OfficialNavClick(this));
        ((SmartRefreshLayout) findViewById(com.dalbero.zhy.R.id.smart_refresh)).setOnLoadMoreListener(NoOpRefreshListener.INSTANCE);
    }

    public final void loadPage(int page) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initView() {
        setTitleText("消息通知");
        ViewModel viewModel = new androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory(getApplication()).create(MessageViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider.Androi…MessageModel::class.java)");
        this.mModel = (MessageViewModel) viewModel;
        // The adapter and listeners are set up before loadPage asks for the first page.
        initAdapter();
        initListener();
        loadPage(this.startPage);
    }
}
