/*
 * Submit handler for OpenMerchantsFragment2 that gathers values held in the fragment's basis model
 * into one AddShopRequest and hands it to that model's addShop. The request carries the logged-in
 * agent id, fixed type codes, identity fields, a nested ShopCardRequest for settlement, and three
 * image entries whose paths are prefixed with EnvConfig's image URL. No field is validated here,
 * so every value goes out exactly as the model holds it at click time, nulls included.
 */
package app.development.merchant;

import android.widget.TextView;

import com.dalbero.zhy.bean.AddShopRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.ShopCardRequest;
import com.dalbero.zhy.bean.ShopPicRequest;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment2;

import java.util.ArrayList;

import app.common.EnvConfig;
import app.common.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitAddShopAction extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment2 fragment;

   public SubmitAddShopAction(OpenMerchantsFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object arg) {
      this.onSubmitClick((TextView)arg);
      return Unit.INSTANCE;
   }

   public final void onSubmitClick(TextView it) {
      AddShopRequest request = new AddShopRequest();
      // With no session info the agent id stays null instead of stopping the submit.
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      String agentId;
      if (info != null) {
         agentId = info.getAgentId();
      } else {
         agentId = null;
      }

      request.setAgentId(agentId);
      // The literal codes here and below ("2", "1", "4", "5", "11") are sent as fixed strings, and
      // nothing in this class varies them.
      request.setShopType("2");
      request.setLegalName((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getIdCardName().getValue());
      request.setCertNo((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getIdNumber().getValue());
      request.setCertValidStart((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getValidityStart().getValue());
      request.setCertValidEnd((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getValidityEnd().getValue());
      request.setBizDistrict((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getAreaCode().getValue());
      // The legal address is always sent as null, so the area code above is the only location
      // field filled.
      request.setLegalAddress(null);
      ShopCardRequest cardRequest = new ShopCardRequest();
      // The account holder name is the same ID card name used for legalName above.
      cardRequest.setAcctName((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getIdCardName().getValue());
      cardRequest.setAcctType("1");
      cardRequest.setCardNo((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getCardNo().getValue());
      cardRequest.setParentBankNo((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getParentBankNo().getValue());
      cardRequest.setBankNo((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getBankNo().getValue());
      cardRequest.setBankName((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getBankName().getValue());
      cardRequest.setBankBranch((String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getBankBranchCode().getValue());
      request.setSettlementInfo(cardRequest);
      ArrayList pictures = new ArrayList();
      // Each image URL is the EnvConfig base joined to a stored path. Java string joining turns a
      // null path into the text "null", so a missing front image becomes the base followed by
      // "null".
      pictures.add(new ShopPicRequest("4", EnvConfig.INSTANCE.getImageUrl() + (String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getIdCardFrontImageUrl().getValue()));
      pictures.add(new ShopPicRequest("5", EnvConfig.INSTANCE.getImageUrl() + (String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getIdCardBackImageUrl().getValue()));
      pictures.add(new ShopPicRequest("11", EnvConfig.INSTANCE.getImageUrl() + (String)OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).getBankCardFrontSavePath().getValue()));
      request.setImageInfos(pictures);
      // AddShopSuccessCallback handles the result and receives this action.
      OpenMerchantsFragment2.access$getBasisModel$p(this.fragment).addShop(request, new AddShopSuccessCallback(this));
   }
}
