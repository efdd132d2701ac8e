/*
 * Shows the user profile screen and chooses its data source by role. Business users get the ID
 * number row hidden and their basic info loaded through SalesmanViewModel; all other users have
 * their info loaded through AuthViewModel. initView must create both view models before calling
 * role(), because the request methods use the fields directly. Results go to UserInfoBinder or
 * SalesmanInfoBinder, each holding this activity.
 */
package com.dalbero.zhy.ui.main.my;

import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;

import app.common.utils.ViewUtilsKt;
import app.common.UserSession;
import app.auth.card.AuthViewModel;
import app.main.my.attorney.SalesmanInfoBinder;
import app.main.my.attorney.UserInfoBinder;
import app.salesman.SalesmanViewModel;
import app.util.SessionKt;

public final class UserActivity extends UenLoadingActivity {
   public AuthViewModel authViewModel;
   public SalesmanViewModel model;

   public final void requestAuthModel() {
      AuthViewModel authModel = this.authViewModel;
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      // The request carries only the customer id from the session, in the third slot; with no
      // login info held, every field is null.
      authModel.requestUserInfo(new CommonAgentIdRequest(null, null, info != null ? info.getCustId() : null, null, null), new UserInfoBinder(this));
   }

   public final void requestAgentId() {
      SalesmanViewModel model = this.model;
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      String agentId = info != null ? info.getAgentId() : null;
      LoginExpandInfoBean businessInfo = UserSession.INSTANCE.getInfo();
      String businessId = businessInfo != null ? businessInfo.getBusinessId() : null;
      // The agent id goes in the first slot and the business id in the fifth; each is null when
      // the session has no info.
      model.loadBasicInfo(new CommonAgentIdRequest(agentId, null, null, null, businessId), new SalesmanInfoBinder(this));
   }

   @Override
   public void initView() {
      this.setPageTitle("");
      // Each model comes straight from the factory's create call rather than from a
      // ViewModelProvider, so every initView makes new instances.
      ViewModel viewModel = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(AuthViewModel.class);
      this.authViewModel = (AuthViewModel)viewModel;
      viewModel = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(SalesmanViewModel.class);
      this.model = (SalesmanViewModel)viewModel;
      this.role();
   }

   public final void role() {
      if(SessionKt.isBusinessRole()) {
         RelativeLayout idNoLayout = (RelativeLayout)this.findViewById(R.id.rlIdNo);
         ViewUtilsKt.hide(idNoLayout);
         this.requestAgentId();
      } else {
         this.requestAuthModel();
      }

   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_user;
   }
}
