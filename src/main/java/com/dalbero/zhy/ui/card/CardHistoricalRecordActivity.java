/*
 * Shows the logged-in agent's bank card change records as a paged list with load-more. initView
 * creates a BankCardViewModel, installs an empty adapter and requests the first page. requestList
 * queries 10 records per page and passes the page number to a success callback and an error
 * handler. Those handlers, like the load-more listener, hold only the activity and use the static
 * accessors to read total, startPage and the adapter, to request more pages and to end the refresh
 * indicators through finishRefresh.
 */
package com.dalbero.zhy.ui.card;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CardChangeRecordBean;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.adapter.CardHistoricalRecordAdapter;
import com.xs.template.bean.RequestPage;

import app.common.UserSession;
import app.card.CardRecordsCallback;
import app.card.BankCardViewModel;
import app.card.HistoryErrorHandler;
import app.card.HistoryRefreshListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CardHistoricalRecordActivity extends UenLoadingActivity {

  public CardHistoricalRecordAdapter adapter;
  public BankCardViewModel viewModel;
  /**
   * startPage begins at 1 and is the page requested in initView. total starts at 0 and is read by
   * the handlers through getTotal.
   */
  public int startPage = 1;
  public int total;

  // Static accessors used by the paging handlers of this screen.
  public static final int getTotal(CardHistoricalRecordActivity activity) {
    return activity.total;
  }

  public static final int getStartPage(CardHistoricalRecordActivity activity) {
    return activity.startPage;
  }

  public static final CardHistoricalRecordAdapter getAdapter(CardHistoricalRecordActivity activity) {
    return activity.adapter;
  }

  public static final void requestListFor(CardHistoricalRecordActivity activity, int page) {
    activity.requestList(page);
  }

  public static final void finishRefreshFor(CardHistoricalRecordActivity activity, boolean isSuccess, int createRefresh) {
    activity.finishRefresh(isSuccess, createRefresh);
  }

  @Override
  public void initView() {
    setCenterTitle("历史变更记录");
    // Calling the factory's create directly builds a new instance each time, and that instance is
    // not kept in a ViewModelStore across configuration changes.
    ViewModel viewModelInstance = new ViewModelProvider.AndroidViewModelFactory(getApplication())
        .create(BankCardViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModelInstance, "ViewModelProvider.Androi…ardViewModel::class.java)");
    viewModel = (BankCardViewModel) viewModelInstance;

    // The adapter is set up before the first request, so it exists when results come back.
    initAdapter();
    requestList(startPage);
    ((SmartRefreshLayout) findViewById(R.id.refreshLayout))
        .setOnLoadMoreListener(new HistoryRefreshListener(this));
  }

  public final void requestList(final int page) {
    BankCardViewModel bankCardRepository = this.viewModel;
    // viewModel is null only if initView has not run yet, and in that case the intrinsic throws
    // UninitializedPropertyAccessException.
    if (bankCardRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
    String agentId = info != null ? info.getAgentId() : null;
    // The request filters only by the session's agent id, with every other field null, and that id
    // is null when there is no session info. Both handlers are given the requested page number.
    bankCardRepository.queryChangeRecords(
        new CommonAgentIdRequest(agentId, null, null, null, null),
        new RequestPage(page, 10),
        new CardRecordsCallback(this, page),
        new HistoryErrorHandler(this, page));
  }

  public final void finishRefresh(boolean isSuccess, int createRefresh) {
    // A createRefresh value of 1 ends the pull-to-refresh indicator, and any other value ends the
    // load-more footer, each with the given success flag.
    if (createRefresh == 1) {
      ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).
          finishRefresh(isSuccess);
    } else {
      ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).finishLoadMore(isSuccess);
    }
  }

  public final void initAdapter() {
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    ArrayList<CardChangeRecordBean> arrayList = new ArrayList<>();
    // The adapter starts with an empty list.
    this.adapter = new CardHistoricalRecordAdapter(arrayList);
    RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView);
    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
    recyclerView2.setAdapter(this.adapter);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_card_historical_record;
  }
}
